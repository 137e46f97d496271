/*
 * Holds the values that the sale-contract tests type into the form: one contract with seller,
 * buyer, both agents and two realtor offices, with amounts in 만원. The seller, buyer and contract
 * date are constants because the tests rebuild from them the list title, the calendar event names
 * and the PDF text they expect.
 */
package com.welmefen.writecontract.sale;

import static com.welmefen.writecontract.host.Screens.set;

import android.view.View;
import android.widget.Spinner;

import com.welmefen.writecontract.R;

/** What a user types on the 매매계약 screens. */
final class SaleScreens {
	/**
	 * Not instantiated; only the constants and fill are used.
	 */
	private SaleScreens() {
	}

	/**
	 * Together with BUYER, forms the seller-buyer part of list titles and of event names such as
	 * 계약.김매도-이매수.
	 */
	static final String SELLER = "김매도";
	static final String BUYER = "이매수";
	/**
	 * Also appears in parentheses in the search row title. The amounts set by fill add up: 3500
	 * down payment plus 10000 middle payment plus 21500 balance makes the 35000 price, which the
	 * PDF shows as 350,000,000.
	 */
	static final String CONTRACT_DATE = "2025년03월01일";

	/** Types one contract, with a realtor, the way a user does (amounts in 만원). */
	static void fill(View form) {
		((Spinner) form.findViewById(R.id.realtor_spinner)).setSelection(1);
		((Spinner) form.findViewById(R.id.landspinner2)).setSelection(5);
		set(form, R.id.juso, "서울시 마포구 매매로 10");
		set(form, R.id.plottage, "120");
		set(form, R.id.building_area, "85");
		set(form, R.id.deposit, "35000");
		set(form, R.id.contract_date, CONTRACT_DATE);
		set(form, R.id.contract_money, "3500");
		set(form, R.id.jungdo_date, "2025년04월01일");
		set(form, R.id.jungdo_kum, "10000");
		set(form, R.id.jan_date, "2025년05월01일");
		set(form, R.id.jan_kum, "21500");
		set(form, R.id.indo_date, "2025년05월02일");
		set(form, R.id.spcial_cont, "현 시설 상태의 매매");
		set(form, R.id.relation1, SELLER);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.relation2, BUYER);
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.relation3, "박대리");
		set(form, R.id.juso3, "매도대리인 주소 3");
		set(form, R.id.relation4, "정대리");
		set(form, R.id.phone4, "010-5555-6666");
		set(form, R.id.juminmunber4, "900404-1234567");
		set(form, R.id.juso4, "매수대리인 주소 4");
		set(form, R.id.realtor_office_name1, "행복공인중개사");
		set(form, R.id.realtor_realtor_name1, "최중개");
		set(form, R.id.realtor_juso1, "서울시 강남구 3");
		set(form, R.id.realtor_phone1, "02-555-6666");
		set(form, R.id.reg_numger1, "11-2025-7");
		set(form, R.id.realtorinoffice1, "한소속");
		set(form, R.id.realtor_office_name2, "믿음부동산");
		set(form, R.id.realtor_phone2, "02-777-8888");
	}
}
