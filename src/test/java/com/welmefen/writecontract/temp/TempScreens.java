/*
 * Test values for the 가계약 screens. The owner and buyer names are constants so a test can look for
 * the same strings it typed. fill writes a whole form through Screens.set, one field per id, with
 * amounts in 만원 and dates as 년월일 text.
 */
package com.welmefen.writecontract.temp;

import static com.welmefen.writecontract.host.Screens.set;

import android.view.View;

import com.welmefen.writecontract.R;

/** What a user types on the 가계약 screens. */
final class TempScreens {
	/**
	 * Only static members; no instance is made.
	 */
	private TempScreens() {
	}

	/**
	 * Typed into relation1 by fill.
	 */
	static final String OWNER = "김소유";
	/**
	 * Typed into relation2 by fill.
	 */
	static final String BUYER = "이매수";
	/**
	 * Joins both names, giving 가계약.김소유-이매수.
	 */
	static final String EVENT = "가계약." + OWNER + "-" + BUYER;

	/** Fills the form the way a user types a 가계약 (amounts in 만원). */
	static void fill(View form) {
		set(form, R.id.juso, "서울시 마포구 새집로 10");
		set(form, R.id.plottage, "120");
		set(form, R.id.building_area, "84");
		set(form, R.id.pre_date, "2025년03월20일");
		set(form, R.id.deposit, "10000");
		set(form, R.id.contract_money, "500");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.spcial_cont, "잔금일 조정 가능");
		set(form, R.id.relation1, OWNER);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.relation2, BUYER);
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juminmunber2, "800202-2345678");
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.relation4, "최대리");
		set(form, R.id.juso4, "서울시 은평구 4");
		set(form, R.id.realtor_juso1, "서울시 강남구 3");
		set(form, R.id.realtor_office_name1, "행복공인중개사");
		set(form, R.id.realtor_realtor_name1, "최중개");
		set(form, R.id.reg_numger1, "11-2025-7");
		set(form, R.id.realtor_phone1, "02-555-6666");
		set(form, R.id.realtorinoffice1, "박소속");
		set(form, R.id.memo, "메모");
	}
}
