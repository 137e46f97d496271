/*
 * Holds the values the house-contract tests type into the form and the party names they check
 * results against. fill sets every field through Screens.set, and PARTIES gives the title suffix
 * the tests expect on calendar events.
 */
package com.welmefen.writecontract.house;

import static com.welmefen.writecontract.host.Screens.set;

import android.view.View;

import com.welmefen.writecontract.R;

/** What a user types on the 주택임대차계약 screens. */
final class HouseScreens {
	private HouseScreens() {
	}

	static final String LESSOR = "김임대";
	static final String LESSEE = "이임차";
	/**
	 * Comes to ".김임대-이임차.월세". The tests put an event kind in front of it, as in "계약.김임대-이임차.월세".
	 */
	static final String PARTIES = "." + LESSOR + "-" + LESSEE + ".월세";

	/** Fills the form the way a user types a monthly-rent contract (amounts in 만원). */
	static void fill(View form) {
		set(form, R.id.relation1, LESSOR);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.relation2, LESSEE);
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juminmunber2, "800202-2345678");
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.relation3, "박대리");
		set(form, R.id.juso3, "인천시 남구 3");
		set(form, R.id.relation4, "최대리");
		set(form, R.id.phone4, "010-7777-8888");
		set(form, R.id.juso4, "수원시 팔달구 4");
		set(form, R.id.realtor_office_name2, "행복공인중개사");
		set(form, R.id.realtor_realtor_name2, "정중개");
		set(form, R.id.realtor_juso2, "서울시 강남구 5");
		set(form, R.id.reg_numger2, "11-2025-7");
		set(form, R.id.realtor_phone2, "02-555-6666");
		set(form, R.id.realtorinoffice2, "한소속");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.juso, "서울시 마포구 새집로 10");
		set(form, R.id.deposit, "5000");
		set(form, R.id.contract_money, "500");
		set(form, R.id.jungdo_date, "2025년03월10일");
		set(form, R.id.jungdo_kum, "1000");
		set(form, R.id.jan_date, "2025년03월15일");
		set(form, R.id.jan_kum, "3500");
		set(form, R.id.monthpay, "30");
		set(form, R.id.cont_start, "2025년03월15일");
		set(form, R.id.cont_end, "2027년03월14일");
		set(form, R.id.spcial_cont, "반려동물 금지");
		set(form, R.id.memo, "메모 한 줄");
	}
}
