/*
 * Test values for the warrant screens. AGENT, OWNER and ADDRESS are the strings the tests later
 * look for in the saved row, the search list and the PDF. fill types a full warrant by id,
 * choosing position 1 of the building-structure spinner, which the tests read back as 철근콘크리트조.
 */
package com.welmefen.writecontract.warrant;

import static com.welmefen.writecontract.host.Screens.set;

import android.view.View;
import android.widget.Spinner;

import com.welmefen.writecontract.R;

/** What a user types on the 위임장 screens. */
final class WarrantScreens {
	/**
	 * Only static members; no instance is made.
	 */
	private WarrantScreens() {
	}

	static final String AGENT = "김대리";
	static final String OWNER = "이소유";
	static final String ADDRESS = "서울시 마포구 위임로 9";

	/** Fills the form the way a user types a warrant. */
	static void fill(View form) {
		set(form, R.id.relation1, AGENT);
		set(form, R.id.phone1, "010-1111-2222");
		set(form, R.id.juminmunber1, "700101-1234567");
		set(form, R.id.juso1, "서울시 중구 1");
		set(form, R.id.reason1, "해외 체류");
		set(form, R.id.link1, "친구");
		set(form, R.id.juso, ADDRESS);
		set(form, R.id.plottage, "330");
		((Spinner) form.findViewById(R.id.buildingconst)).setSelection(1);
		set(form, R.id.building_area, "120");
		set(form, R.id.warrant_part, "전부");
		set(form, R.id.warrant_detail, "매매계약 체결 및 잔금 수령");
		set(form, R.id.contract_date, "2025년03월01일");
		set(form, R.id.relation2, OWNER);
		set(form, R.id.phone2, "010-3333-4444");
		set(form, R.id.juminmunber2, "800202-2345678");
		set(form, R.id.juso2, "서울시 종로구 2");
		set(form, R.id.memo, "메모");
	}
}
