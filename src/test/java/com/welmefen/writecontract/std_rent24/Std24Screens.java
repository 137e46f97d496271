/*
 * Shared test data for the 건설임대 screens. fill types a complete contract into a form, and the name
 * constants let the tests rebuild event titles and check stored values. fill types no 중도금 date or
 * amount, so the tests expect no 중도금 event.
 */
package com.welmefen.writecontract.std_rent24;

import static com.welmefen.writecontract.host.Screens.set;

import android.view.View;

import com.welmefen.writecontract.R;

/** What a user types on the 건설임대 screens. */
final class Std24Screens {
	/**
	 * Private so the class holds only static members and is never instantiated.
	 */
	private Std24Screens() {
	}

	/**
	 * The same constants are typed by fill and compared in the asserts, so the two cannot drift
	 * apart.
	 */
	static final String LESSOR = "김임대";
	static final String LESSEE = "이임차";
	/**
	 * fill never types CLASS; the tests expect the screen to store it and use it in event titles
	 * on its own.
	 */
	static final String CLASS = "아파트";

	/** Fills the form the way a user types a contract (amounts in 만원). */
	static void fill(View form) {
		set(form, R.id.relation1, LESSOR);
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.rent_regnumber1, "임대-2025-1");
		set(form, R.id.relation2, LESSEE);
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juminmunber2, "800202-2345678");
		set(form, R.id.realtor_office_name1, "행복공인중개사");
		set(form, R.id.realtor_realtor_name1, "최중개");
		set(form, R.id.realtor_juso1, "서울시 강남구 3");
		set(form, R.id.realtor_phone1, "02-555-6666");
		set(form, R.id.reg_numger1, "11-2025-7");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.juso, "서울시 마포구 새집로 10");
		set(form, R.id.deposit, "5000");
		set(form, R.id.monthpay, "30");
		set(form, R.id.cont_start, "2025년03월15일");
		set(form, R.id.cont_end, "2027년03월14일");
		set(form, R.id.contract_money, "500");
		set(form, R.id.jan_date, "2025년03월15일");
		set(form, R.id.jan_kum, "4500");
		set(form, R.id.spcial_cont, "반려동물 금지");
		set(form, R.id.transferable_time, "5");
	}
}
