/*
 * Holds the values that the request tests type into the form. CLIENT and ADDRESS are exposed so
 * the tests can compare saved rows, list rows, pick results and PDF text against them.
 */
package com.welmefen.writecontract.request;

import static com.welmefen.writecontract.host.Screens.set;

import android.view.View;
import android.widget.Spinner;

import com.welmefen.writecontract.R;

/** What a user types on the 의뢰계약 screens. */
final class RequestScreens {
	/**
	 * Not instantiated; only the constants and fill are used.
	 */
	private RequestScreens() {
	}

	/**
	 * The client name checked in saved rows, list titles and PDF text. The writing screen refuses
	 * a save without a client name.
	 */
	static final String CLIENT = "김의뢰";
	/**
	 * Compared with the saved juso column, the address pick result and the second line of a search
	 * row.
	 */
	static final String ADDRESS = "서울시 마포구 의뢰로 7";

	/** Fills the form the way a user types a request. */
	static void fill(View form) {
		set(form, R.id.juso, ADDRESS);
		set(form, R.id.plottage, "330");
		((Spinner) form.findViewById(R.id.trans_type)).setSelection(1);
		((Spinner) form.findViewById(R.id.buildingconst)).setSelection(1);
		set(form, R.id.building_area, "120");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.request_condition, "매도 희망가 5억원");
		set(form, R.id.spcial_cont, "주차 2대");
		set(form, R.id.owner_relation, "본인");
		set(form, R.id.relation1, CLIENT);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.realtor_juso1, "서울시 강남구 3");
		set(form, R.id.realtor_office_name1, "행복공인중개사");
		set(form, R.id.realtor_realtor_name1, "최중개");
		set(form, R.id.reg_numger1, "11-2025-7");
		set(form, R.id.realtor_phone1, "02-555-6666");
		set(form, R.id.realtorinoffice1, "박소속");
		set(form, R.id.memo, "메모");
	}
}
