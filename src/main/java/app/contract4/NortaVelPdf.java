/*
 * Builds a Korean standard rental contract as a PDF from a ContractForm, writes it to the Uri held
 * by outputFile, and then asks Android to show it in an installed PDF viewer. The constructor
 * loads one font asset and derives every text style from it and from the form's font size.
 * createAndOpenPdf opens the stream and document, sets metadata, and calls the section builders in
 * a fixed order: intro, parties, property table, payment terms, numbered articles, special terms
 * with the tax notice. Those builders share only the font fields and info. createAndOpenPdf
 * reports its outcome as a returned string: empty on success, otherwise a Korean message for the
 * caller to show.
 */
package app.contract4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.lowagie.text.pdf.PdfWriter;
import h7.c0_2;
import h7.d0_2;
import h7.e_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

import app.calendar.PdfDocument;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * One instance serves one output file: the constructor fixes the fonts and the form data, and each
 * section builder reads them without changing them.
 */
public final class NortaVelPdf {


	// 결과 PDF 저장 위치
	public PdfDocument outputFile;
	/**
	 * Loaded once in the constructor from the bundled asset with "Identity-H" encoding and the
	 * embedding argument true; each of the six derived fonts is built from it.
	 */
	public b_2 baseFont = null;
	/**
	 * Sized at the form font size plus 6, with style argument 1 like the other heading fonts.
	 */
	public n_2 titleFont = null;
	/**
	 * Fixed at size 8 whatever the form's font size, so footnotes keep one size.
	 */
	public n_2 noteFont = null;
	public n_2 smallFont = null;

	public n_2 bodyFont = null;

	public n_2 boldBodyFont = null;


	public n_2 smallBoldFont = null;

	/**
	 * Assigned only after the font loads; the builders concatenate its fields straight into text,
	 * so a null field prints as the word "null".
	 */
	public ContractForm info = null;

	// 표 열 너비 비율
	public float[] sparseDashes = new float[]{2, 12};
	/**
	 * Three entries, one per column of the three-column amount table in addPaymentTerms;
	 * sparseDashes and denseDots have two entries each and go only to two-column tables.
	 */
	public float[] dashDotDashes = new float[]{2, 6, 6};
	public float[] denseDots = new float[]{2, 8};

	/**
	 * Loads the base font first and returns early if that fails, then stores the form and derives
	 * every font from its fontSize string.
	 */
	public NortaVelPdf(ContractForm info, Activity context, PdfDocument outputFile) {
		Long font_size = null;
		b_2 basefont = null;

		this.outputFile = outputFile;

		try {

			// A missing or unreadable asset lands in one of the catch blocks below rather than
			// leaving a half-built font.
			basefont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
			baseFont = basefont;

		} catch (k_2 e) {
			e.printStackTrace();
			// Returning here skips the assignment of info and of all derived fonts, so they keep
			// their null initial values.
			return;

		} catch (IOException e) {
			e.printStackTrace();
			return;
		} catch (OutOfMemoryError e) {
			// Out of memory while loading the large CJK font shows a toast on the supplied context
			// instead of throwing.
			Toast.makeText(context, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
			return;
		}

		String objBaseFont = (baseFont == null) ? "is null" : "is " + baseFont.toString();
		Log.e("objBaseFont", objBaseFont);

		this.info = info;


		try {
			// Any parse failure, including a null, empty or non-numeric string, falls back to 12.
			// With fontSize "10" the small and small-bold fonts get 8, the title gets 16, body and
			// bold body get 10, and the note stays 8.
			font_size = Long.parseLong(info.fontSize);
		} catch (Exception e) {
			Log.e("parseLong error", "font_size" + this.info.fontSize + "->" + e.getMessage());
			// The fallback keeps the size offsets valid; with 12 the title is 18 and the small
			// fonts are 10.
			font_size = 12L;
		}

		// 작은 글씨 폰트
		smallFont = new n_2(baseFont, font_size - 2, 0, Color.BLACK);
		// main title 폰트
		titleFont = new n_2(baseFont, font_size + 6, 1, Color.BLACK);
		// 본문 폰트
		bodyFont = new n_2(baseFont, font_size, 0, Color.BLACK);
		// 항목 제목 폰트
		boldBodyFont = new n_2(baseFont, font_size, 1, Color.BLACK);
		// 마지막 각주 형태의 글씨체 폰트
		noteFont = new n_2(baseFont, 8, 0, Color.BLACK);
		// 표 항목 제목용 작은 굵은 폰트
		smallBoldFont = new n_2(baseFont, font_size - 2, 1, Color.BLACK);


	}

	// 제목 본문 추가
	public final void addIntro(j_2 document) throws k_2 {
		// Collects the notice, centered title and subtitle in one container and passes it to the
		// document in a single call, then appends a one-column table with the preamble.
		c0_2 content;
		content = new c0_2();

		// "이 계약서는 ..." 안내문 추가
		String notePadphrase = " 이 계약서는  민간임대주택에 관한 특별법 시행규칙 [별지 제24호서식]을 기초로 프로그램화 되어 작성되었습니다. 임대주택의 면적란은 전용면적만 표시되도록 변경하였음을 알려드립니다.\n";
		// The notice uses smallFont, so it scales with the form's font size, unlike the footnote
		// in addPropertyTable.
		c0_2 notePragraph = new c0_2(notePadphrase, smallFont);
		content.add(notePragraph);

		String title = "표준임대차계약서(Ⅰ)";
		String subtitle = "(「주택법」 제16조에 따라 사업계획승인을 받아 건설한 민간임대주택용)";
		c0_2 mainTitle = new c0_2(title, titleFont);  // 1번째줄
		c0_2 mainSubTitle = new c0_2(subtitle, smallFont); //2번째줄
		// 가운데 정렬
		mainTitle.i = 1;
		mainSubTitle.i = 1;


		content.add(mainTitle);  // "표준임대차계약서(Ⅰ)" 추가
		content.add(mainSubTitle);   // "(「주택법」 제16조에 따라 사업계획승인을 받아 건설한 민간임대주택용)" 추가
		content.add(new c0_2(" ", smallFont));  // 한줄 공백 추가

		// The blank line added just before this call separates the subtitle from the preamble
		// table.
		document.d(content);   //document에 상기 내용 추가


		// Table을 이용하여 안에 문장 추가
		x1_2 value = new x1_2(1);    // 열의 개수를 1개 가진 table 개체 생성
		t1_2 valueCell;

		value.o = 100;


		// relation1 and relation2 become 갑 and 을 here; the same fields name the parties again in
		// addPartiesSection and in the signature box of article 13.
		d0_2 text = new d0_2("   아래 표시주택을 임대차함에 있어 임대인 "
				+ info.relation1 + "(이하 \"갑\"이라 한다)과 임차인 " + info.relation2
				+ "(이하 \"을\"이라 한다)은 아래의 내용으로 임대차계약을 체결하고 이를 증명하기 위하여 계약서 2통을 작성하여 \"갑\"과 \"을\"이 각각 서명날인한 후 각 1통씩 보관한다.", bodyFont, 0);
		valueCell = new t1_2(text);
		valueCell.A(5f);
		value.c(valueCell);

		document.d(value);

	}


	/**
	 * Writes heading 3 and then six separate two-column tables, each built with the same
	 * label-cell attributes, followed by a one-cell footnote table.
	 */
	public final void addPropertyTable(j_2 document) throws k_2 {
		// 3번 항목
		d0_2 chunk;
		x1_2 table = new x1_2(2);
		x1_2 typeTable;
		x1_2 sizeTable;
		x1_2 kindTable;
		x1_2 dutyTable;
		x1_2 facilityTable;
		table.o = (100);
		// Every table in this method gets denseDots, whose two entries match the two columns.
		table.H(denseDots);
		t1_2 cell;
		t1_2 cell2;

		chunk = new d0_2("\n3. 민간임대주택의 표시\n", boldBodyFont, 0);
		document.d(chunk);

		// 주택 소재지
		cell = new t1_2(new c0_2("주택 소재지", boldBodyFont));
		cell2 = new t1_2(new c0_2(info.juso, bodyFont));
		cell.A(5f);
		cell2.A(5f);

		// 항목 제목 칸: 가운데 정렬과 배경색
		cell.v.g = 1;
		// Every label cell in this method gets this same constant, while the value cells keep
		// their defaults.
		cell.i = e_2.c;
		table.c(cell);
		table.c(cell2);


		// 주택 유형
		typeTable = new x1_2(2);
		typeTable.o = (100);
		typeTable.H(denseDots);
		cell = new t1_2(new c0_2("주택 유형", boldBodyFont));
		cell2 = new t1_2(new c0_2(info.stdRentrealClass, bodyFont));
		cell.A(5f);
		cell2.A(5f);

		cell.v.g = 1;
		cell.i = e_2.c;
		typeTable.c(cell);
		typeTable.c(cell2);


		// 민간임대주택 면적
		sizeTable = new x1_2(2);
		sizeTable.o = (100);
		sizeTable.H(denseDots);
		// Labels longer than the first two use smallBoldFont, two points below the body size, so
		// the long wording fits the label column.
		cell = new t1_2(new c0_2("민간임대주택 면적", smallBoldFont));
		cell2 = new t1_2(new c0_2("전용면적 : " + info.rentExclusiveSize + "㎡", bodyFont));
		cell.A(5f);
		cell2.A(5f);

		cell.v.g = 1;
		cell.i = e_2.c;
		sizeTable.c(cell);
		sizeTable.c(cell2);


		// 민간임대주택의 종류
		kindTable = new x1_2(2);
		kindTable.o = (100);
		kindTable.H(denseDots);
		cell = new t1_2(new c0_2("민간임대주택의 종류", smallBoldFont));
		cell2 = new t1_2(new c0_2("민간건설임대주택", bodyFont));
		cell.A(5f);
		cell2.A(5f);

		cell.v.g = 1;
		cell.i = e_2.c;
		kindTable.c(cell);
		kindTable.c(cell2);


		// 임대의무기간
		dutyTable = new x1_2(2);
		dutyTable.o = (100);
		dutyTable.H(denseDots);
		cell = new t1_2(new c0_2("임대의무기간", smallBoldFont));
		cell2 = new t1_2(new c0_2(info.dutyTerm, bodyFont));
		cell.A(5f);
		cell2.A(5f);

		cell.v.g = 1;
		cell.i = e_2.c;
		dutyTable.c(cell);
		dutyTable.c(cell2);


		// 부대시설ㆍ복리시설의 종류
		facilityTable = new x1_2(2);
		facilityTable.o = (100);
		facilityTable.H(denseDots);
		cell = new t1_2(new c0_2("민간임대주택에 딸린 부대시설ㆍ복리시설의 종류", smallBoldFont));
		cell2 = new t1_2(new c0_2(info.facilityType, bodyFont));
		cell.A(5f);
		cell2.A(5f);

		cell.v.g = 1;
		cell.i = e_2.c;
		facilityTable.c(cell);
		facilityTable.c(cell2);

		// "담보물권설정 여부"
		cell = new t1_2(new c0_2("담보물권 설정 여부", boldBodyFont));

		// 내용이 비어 있으면 "없음" 표시
		if (info.pawnDetail.equals("")) {
			// pawnDetail must be non-null because equals is called on it; only the exact empty
			// string gives "없음", and any other text is printed unchanged.
			cell2 = new t1_2(new c0_2("없음", bodyFont));
		} else {
			cell2 = new t1_2(new c0_2(info.pawnDetail, bodyFont));
		}
		cell.A(5f);
		cell2.A(5f);
		cell.v.g = 1;
		cell.i = e_2.c;

		// The pawn row goes into facilityTable as its second row, so it is the only one of the six
		// tables with two rows.
		facilityTable.c(cell);
		facilityTable.c(cell2);

		// The page order comes from these calls, not from the order in which the tables were built
		// above.
		document.d(table);
		document.d(typeTable);
		document.d(sizeTable);
		document.d(kindTable);
		document.d(dutyTable);
		document.d(facilityTable);

		// The footnote box uses noteFont, so it stays at size 8 whatever the form's font size.
		x1_2 table4 = new x1_2(1);
		table4.o = (100);
		t1_2 cell22 = new t1_2(
				new d0_2("※ 전용면적, 주거공용면적 및 그 밖의 공용면적의 구분은 「주택공급에 관한 규칙」 제21조제5항에 따른다.", this.noteFont, 0));
		cell22.A(5f);

		cell22.i = e_2.c;
		table4.c(cell22);
		document.d(table4);
	}


	// 숫자 문자열을 한글 금액 표기로 변환하여 주는 메소드
	public static String toKoreanAmount(String s) {
		// Reads the digit string from left to right, where i is the power of ten of the current
		// digit. Each nonzero digit gets its word and its place inside a four-digit group, and a
		// group suffix is added when a group closes.
		String[] unit1 = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"}; // 숫자
		String[] unit2 = {"", "십", "백", "천"}; // 자릿수
		String[] unit3 = {"", "만", "억", "조", "경"}; // 네 자리 단위

		StringBuffer r = new StringBuffer();

		// 현재 네 자리 묶음에 0이 아닌 숫자가 있었는지
		boolean groupHasDigit = false;
		// Strings of up to 20 digits fit, because i / 4 then stays within the five unit3 entries.
		// Longer input, or any non-digit character, throws out of this method.
		int len = s.length();
		// Empty input skips the loop and returns just "원".
		for (int i = len - 1; i >= 0; i--) {
			// Zero maps to the empty word, so zeros produce no text of their own.
			r.append(unit1[Integer.parseInt(s.substring(len - i - 1, len - i))]);
			// The place name (십, 백, 천) is appended only after a nonzero digit, so "1005" gives
			// "일천오", not a 백 or 십 for the zeros.
			if (Integer.parseInt(s.substring(len - i - 1, len - i)) > 0) {
				r.append(unit2[i % 4]);
				groupHasDigit = true;
			}
			// At i = 0, 4, 8 and so on a four-digit group ends. Its suffix is written only if that
			// group had a nonzero digit, so "100000000" gives "일억" without a stray "만".
			if (i % 4 == 0) {
				if (groupHasDigit)
					r.append(unit3[i / 4]);
				groupHasDigit = false;
			}
		}
		// Worked example: "120000" reads 1 at i = 5 giving "일십", then 2 at i = 4 giving "일십이" plus
		// the group suffix "만", and then four zeros that add nothing, so the result is "일십이만원".
		// The leading "일" before 십 is kept.
		return r.toString() + "원";
	}

	/**
	 * Groups thousands with the default locale's separator, e.g. 50000000 becomes "50,000,000".
	 */
	public static String formatWithCommas(long i) {
		return new DecimalFormat("#,###").format(i);
	}


	/**
	 * Writes article 1: the amount table, the contract period, the payment schedule and the
	 * overdue clauses. Each amount is shown in words and in digits.
	 */
	public final void addPaymentTerms(j_2 document) throws k_2 {
		d0_2 chunk;
		x1_2 table;
		x1_2 periodTable;
		x1_2 paymentTable;
		t1_2 cell;

		document.d(new c0_2("\n4. 계약조건", boldBodyFont));


		chunk = new d0_2("제1조(임대보증금ㆍ임대료 및 임대차 계약기간)", boldBodyFont, 0);
		document.d(chunk);

		chunk = new d0_2(" ① \"갑\"은 위 표시주택의 임대보증금, 임대료 및 임대차 계약기간을 아래와 같이 정하여 \"을\"에게 임대한다.", bodyFont, 0);

		document.d(chunk);


		// 구분, 임대보증금, 임대료 table
		table = new x1_2(3);
		table.o = (100);
		// dashDotDashes has three entries to match this table's three columns.
		table.H(dashDotDashes);

		// 구분
		cell = new t1_2(new c0_2("구분", boldBodyFont));
		// 임대보증금
		t1_2 cell2 = new t1_2(new c0_2("임대보증금", boldBodyFont));
		// 임대료
		t1_2 cell3 = new t1_2(new c0_2("임대료", boldBodyFont));
		cell.A(5f);
		cell2.A(5f);
		cell3.A(5f);
		cell.v.g = 1;
		cell2.v.g = 1;
		cell3.v.g = 1;

		// Label of the second row, which holds the two converted amounts.
		t1_2 cell4 = new t1_2(new c0_2("금액", boldBodyFont));

		// 금액은 만원 단위로 입력되어 "0000"을 붙여 원 단위로 표시
		t1_2 cell5;
		// Only the exact strings "" and "0" count as no amount; a null field throws here, and the
		// exception reaches the catch in createAndOpenPdf.
		if (info.deposit.equals("") || info.deposit.equals("0")) {
			cell5 = new t1_2(new c0_2("없음", bodyFont));
		} else {
			// Example: deposit "5000" becomes "50000000", shown as "금 오천만원정(￦50,000,000)". If the
			// form holds more than 15 digits, the appended zeros make Long.parseLong overflow and
			// throw.
			cell5 = new t1_2(new c0_2("금 " + toKoreanAmount(info.deposit + "0000") + "정(￦"
					+ formatWithCommas(Long.parseLong(info.deposit + "0000")) + ")", bodyFont));
		}

		t1_2 cell6;
		if (info.monthpay.equals("") || info.monthpay.equals("0")) {
			cell6 = new t1_2(new c0_2("없음", bodyFont));
		} else {
			cell6 = new t1_2(new c0_2("금 " + toKoreanAmount(info.monthpay + "0000") + "정(￦"
					+ formatWithCommas(Long.parseLong(info.monthpay + "0000")) + ")", bodyFont));
		}

		cell4.A(5f);
		cell5.A(5f);
		cell6.A(5f);
		cell4.v.g = 1;
		cell5.v.g = 1;
		cell6.v.g = 1;

		// The six cells fill the three columns row by row: header labels first, then the amount
		// label and the two amounts.
		table.c(cell); // 구분
		table.c(cell2); // 임대보증금
		table.c(cell3); // 임대료
		table.c(cell4); // 금액
		table.c(cell5); // 임대보증금 금액
		table.c(cell6); // 임대료 금액


		// 임대차 계약기간
		periodTable = new x1_2(2);
		periodTable.o = (100);
		periodTable.H(sparseDashes);
		t1_2 cell7 = new t1_2(new c0_2("임대차\n계약기간", boldBodyFont));
		// The start and end strings are inserted as entered, with no date parsing or checking.
		t1_2 cell8 = new t1_2(new c0_2(new d0_2(info.contStart + " 부터 " + info.contEnd + "까지\n", bodyFont, 0)));
		cell7.A(5f);
		cell8.A(5f);
		cell7.v.g = 1;
		periodTable.c(cell7);
		periodTable.c(cell8);


		// 계약금, 중도금, 잔금
		paymentTable = new x1_2(2);
		paymentTable.o = (100);
		paymentTable.H(sparseDashes);

		t1_2 cell9 = new t1_2(new c0_2("계  약  금", boldBodyFont));
		t1_2 cell10;
		// The same empty-or-zero rule and the same 만원-to-원 conversion apply to each of the three
		// payments; only the trailing text differs.
		if (info.contractMoney.equals("") || info.contractMoney.equals("0")) {
			cell10 = new t1_2(new c0_2("없음", bodyFont));
		} else {
			cell10 = new t1_2(new c0_2("금 " + toKoreanAmount(info.contractMoney + "0000") + "정(￦"
					+ formatWithCommas(Long.parseLong(info.contractMoney + "0000")) + ")은 계약 시에 지불"
					, bodyFont));
		}

		t1_2 cell11 = new t1_2(new c0_2("중  도  금", boldBodyFont));
		t1_2 cell12;
		if (info.jungdoKum.equals("") || info.jungdoKum.equals("0")) {
			cell12 = new t1_2(new c0_2("없음", bodyFont));
		} else {
			// jungdoDate is printed only when an interim amount exists, and the same holds for
			// janDate below.
			cell12 = new t1_2(new c0_2("금 " + toKoreanAmount(info.jungdoKum + "0000") + "정(￦"
					+ formatWithCommas(Long.parseLong(info.jungdoKum + "0000")) + ")은 " + info.jungdoDate
					+ "에 지불", bodyFont));
		}

		t1_2 cell13 = new t1_2(new c0_2("잔        금", boldBodyFont));
		t1_2 cell14;
		if (info.janKum.equals("") || info.janKum.equals("0")) {
			cell14 = new t1_2(new c0_2("없음", bodyFont));
		} else {
			cell14 = new t1_2(new c0_2("금 " + toKoreanAmount(info.janKum + "0000") + "정(￦"
					+ formatWithCommas(Long.parseLong(info.janKum + "0000")) + ")은 " + info.janDate
					+ "에 지불", bodyFont));
		}

		cell9.A(5f);
		cell10.A(5f);
		cell11.A(5f);
		cell12.A(5f);
		cell13.A(5f);
		cell14.A(5f);
		cell9.i = e_2.c;
		cell11.i = e_2.c;
		cell13.i = e_2.c;
		cell9.v.g = 1;
		cell11.v.g = 1;
		cell13.v.g = 1;
		paymentTable.c(cell9); // 계약금
		paymentTable.c(cell10);
		paymentTable.c(cell11); // 중도금
		paymentTable.c(cell12);
		paymentTable.c(cell13); // 잔금
		paymentTable.c(cell14);


		// The order of these calls places clause ② between the period table and the payment table
		// it introduces.
		document.d(table);
		document.d(periodTable);
		document.d(new d0_2(" ② \"을\"은 제1항의 임대보증금을 아래와 같이 \"갑\"에게 지불하기로 한다.", bodyFont, 0));

		document.d(paymentTable);

		// overdueRate is inserted as given inside "(연…%)", so it is expected without a percent
		// sign.
		String tmp3 = " ③ \"을\"은 제1항과 제2항에 따른 임대보증금을 이자 없이 \"갑\"에게 예치하여야 하며, 제2항의 지불기한까지 내지 않는 경우에는 연체이율(연"
				+ info.overdueRate
				+ "%)을 적용하여 계산한 연체료를 가산하여 내야 한다. 이 경우 연체이율은 「은행법」에 따른 은행으로서 가계자금 대출시장의 점유율이 최상위인 금융기관의 가계자금 대출이자율과 연체가산율을 합산한 이율을 고려하여 결정한다.\n";
		document.d(new d0_2(tmp3, bodyFont, 0));

		document.d(new d0_2(" ④ \"을\"은 당월 분 임대료를 매달 말일까지 내야 하며, 이를 내지 않는 경우에는 연체된 금액에 제3항에 따른 연체이율을 적용하여 계산한 연체료를 더하여 내야 한다.\n", bodyFont, 0));

	}

	/**
	 * Writes articles 2 to 15 in sequence. Each article is a bold heading followed by body lines
	 * that the document receives one by one.
	 */
	public final void addTermsArticles(j_2 document) throws k_2 {
		d0_2 chunk;
		c0_2 paragraph;
		d0_2 chunk2;
		d0_2 chunk3;
		d0_2 chunk4;
		d0_2 chunk5;
		d0_2 chunk6;
		d0_2 chunk7;
		d0_2 chunk8;
		d0_2 chunk9;
		d0_2 chunk10;
		d0_2 chunk11;
		d0_2 chunk12;
		d0_2 chunk13;
		d0_2 chunk14;


		// 제2조 (민간임대주택의 입주일)
		chunk = new d0_2("\n제2조(민간임대주택의 입주일)", boldBodyFont, 0);
		// enterStart and enterEnd are the only form fields in article 2; the rest of the article
		// text is fixed.
		paragraph = new c0_2(
				new d0_2(" 위 민간임대주택의 입주일은 " + info.enterStart + " 부터  " + info.enterEnd + "까지로 한다.\n", bodyFont, 0));
		// The chunk variables are reused for every article. Each value is passed to the document
		// before the variable is reassigned, so the reuse does not change earlier text.
		document.d(chunk);
		document.d(paragraph);



		// 제3조 (임대료의 계산)
		chunk = new d0_2("\n제3조(임대료의 계산)", boldBodyFont, 0);
		paragraph = new c0_2(new d0_2(" ① 임대료는 월 단위로 산정한다. 다만, 임대기간이 월의 첫날부터 시작되지 아니하거나 월의 말일에 끝나지 않는 경우에는 그 임대기간이 시작되거나 끝나는 월의 임대료는 일할로 산정한다.\n", bodyFont, 0));

		c0_2 paragraph3 = new c0_2(new d0_2(" ② 입주 월의 임대료는 입주일부터 계산한다. 다만, 입주지정기간이 지나 입주하는 경우에는 입주지정기간이 끝난 날부터 계산한다.\n", bodyFont, 0));
		document.d(chunk);
		document.d(paragraph);
		document.d(paragraph3);


		// 제4조 (관리비와 사용료)
		chunk = new d0_2("\n제4조(관리비와 사용료)", boldBodyFont, 0);
		paragraph = new c0_2(new d0_2(" ① \"을\"은 관리비와 사용료를 \"갑\" 또는 \"갑\"이 지정한 관리주체에게 따로 특약으로 정하는 기한까지 내야 하며, 이를 내지 않을 경우에는 \"갑\"은 \"을\"로 하여금 연체된 금액에 대하여 제1조제3항에 따른 연체요율을 적용하여 계산한 연체료를 더하여 내게 할 수 있다.\n", bodyFont, 0));
		c0_2 paragraph5 = new c0_2(new d0_2(" ② \"갑\"이 관리비와 사용료를 징수할 때에는 관리비와 사용료의 부과 명세서를 첨부하여 \"을\"에게 이를 낼 것을 통지하여야 한다.\n", bodyFont, 0));
		document.d(chunk);
		document.d(paragraph);
		document.d(paragraph5);


		//제5조 (임대 조건 등의 변경)
		chunk = new d0_2("\n제5조(임대 조건 등의 변경)", boldBodyFont, 0);
		chunk2 = new d0_2("  \"갑\"과 \"을\"은 다음 각 호의 어느 하나에 해당할 경우에는 임대보증금, 임대료, 관리비, 사용료 또는 제납입금을 조정할 수 있다. 다만, 임대보증금과 임대료(이하 \"차임등\"이라 한다)의 조정은 「민간임대주택에 관한 특별법」 및 「주택 임대차보호법」에서 정하는 바를 위반하여서는 안 되고, 「민간임대주택에 관한 특별법」 제44조제2항에 따라 임대료 증액청구는 연 5퍼센트의 범위에서 주거비 물가지수, 인근 지역의 임대료 변동률 등을 고려하여야 하며 임대차계약 또는 임대료 증액이 있은 후 1년 이내에는 그 임대료를 증액하지 못한다.\n", bodyFont, 0);
		chunk3 = new d0_2("   1. 물가, 그 밖의 경제적 여건의 변동이 있을 때\n", bodyFont, 0);
		chunk4 = new d0_2("   2. \"갑\"이 임대하는 주택 상호간 또는 인근 유사지역의 민간임대주택 간에 임대조건의 균형상 조정할 필요가 있을 때\n", bodyFont, 0);
		chunk5 = new d0_2("   3. 민간임대주택과 부대시설 및 부지의 가격에 현저한 변동이 있을 때\n", bodyFont, 0);


		document.d(chunk);
		document.d(chunk2);
		document.d(chunk3);
		document.d(chunk4);
		document.d(chunk5);


		//제6조 ("을"의 금지행위)
		chunk = new d0_2("\n제6조(\"을\"의 금지행위)", boldBodyFont, 0);
		chunk2 = new d0_2(" \"을\"은 다음 각 호의 어느 하나에 행위를 해서는 안 된다.\n", bodyFont, 0);
		chunk3 = new d0_2("   1. 임대사업자의 동의 없이 무단으로 임차권을 양도하거나 민간임대주택을 타인에게 전대하는 행위\n", bodyFont, 0);
		chunk4 = new d0_2("   2. 민간임대주택 및 그 부대시설을 개축ㆍ증축 또는 변경하거나 본래의 용도가 아닌 용도로 사용하는 행위\n", bodyFont, 0);
		chunk5 = new d0_2("   3. 민간임대주택 및 그 부대시설을 파손 또는 멸실하는 행위\n", bodyFont, 0);
		chunk6 = new d0_2("   4. 민간임대주택 및 그 부대시설의 유지ㆍ관리를 위하여 \"갑\"과 \"을\"이 합의한 사항을 위반하는 행위\n", bodyFont, 0);

		document.d(chunk);
		document.d(chunk2);
		document.d(chunk3);
		document.d(chunk4);
		document.d(chunk5);
		document.d(chunk6);


		//제7조 ("을"의 의무)
		chunk = new d0_2("\n제7조(\"을\"의 의무)", boldBodyFont, 0);
		chunk2 = new d0_2(" \"을\"은 위 주택을 선량한 관리자로서 유지ㆍ관리하여야 한다.\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);


		//제8조 (민간임대주택관리의 범위)
		chunk = new d0_2("\n제8조(민간임대주택관리의 범위)", boldBodyFont, 0);
		chunk2 = new d0_2(" 위 주택의 공동부분과 그 부대시설 및 복리시설은 \"갑\" 또는 \"갑\"이 지정한 주택관리업자가 관리하고, 주택과 그 내부시설은 \"을\"이 관리한다.\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);


		//제9조 (보수의 한계)
		chunk = new d0_2("\n제9조(보수의 한계)", boldBodyFont, 0);
		chunk2 = new d0_2(" ① 위 주택의 보수 및 수선은 \"갑\"의 부담으로 하되, 위 주택의 전용부분과 그 내부시설물을 \"을\"이 파손하거나 멸실한 부분 또는 소모성 자재(「주택법 시행규칙」 별표 5의 장기수선계획의 수립기준상 수선주기가 6년 이내인 자재를 말한다)의 보수주기에서의 보수 또는 수선은 \"을\"의 부담으로 한다.\n", bodyFont, 0);
		chunk3 = new d0_2(" ② 제1항에 따른 소모성 자재 및 제1항에 따른 소모성 자재 외의 소모성 자재의 종류와 그 종류별 보수주기는 제12조에 따른 특약으로 따로 정할 수 있다. 다만, 본문에도 불구하고 벽지ㆍ장판ㆍ전등기구 및 콘센트의 보수주기는 다음 각 호와 같다.\n", bodyFont, 0);

		chunk4 = new d0_2("   1. 벽지 및 장판: 10년(변색ㆍ훼손ㆍ오염 등이 심한 경우에는 6년으로 하며, 적치물의 제거에 \"을\"이 협조한 경우만 해당한다)\n", bodyFont, 0);
		chunk5 = new d0_2("   2. 전등기구 및 콘센트: 10년. 다만, 훼손 등을 이유로 안전상의 위험이 우려되는 경우에는 조기 교체하여야 한다.\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);
		document.d(chunk3);
		document.d(chunk4);
		document.d(chunk5);

		//제10조 (임대차계약의 해제 및 해지)
		chunk = new d0_2("\n제10조(임대차계약의 해제 및 해지)", boldBodyFont, 0);
		chunk2 = new d0_2(" \"을\"이 다음 각 호의 어느 하나에 해당하는 행위를 한 경우에는 \"갑\"은 이 계약을 해제 또는 해지하거나 임대차계약의 갱신을 거절할 수 있다.\n", bodyFont, 0);
		chunk3 = new d0_2("   1. 거짓이나 그 밖의 부정한 방법으로 민간임대주택을 임대받은 때\n", bodyFont, 0);
		chunk4 = new d0_2("   2. 법 제43조제1항 각 호의 시점으로부터 3개월 이내에 입주하지 않은 때. 다만, \"갑\"의 귀책사유로 입주가 지연된 때에는 그렇지 않다.\n", bodyFont, 0);
		chunk5 = new d0_2("   3. 임대료를 3개월 이상 연속하여 연체한 때\n", bodyFont, 0);
		chunk6 = new d0_2("   4. 민간임대주택 및 그 부대시설을 \"갑\"의 동의를 받지 않고 개축ㆍ증축 또는 변경하거나 본래의 용도가 아닌 용도로 사용한 때\n", bodyFont, 0);
		chunk7 = new d0_2("   5. 민간임대주택 및 그 부대시설을 고의로 파손 또는 멸실한 때\n", bodyFont, 0);
		chunk8 = new d0_2("   6. 그 밖에 이 표준임대차계약서상의 의무를 위반한 때\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);
		document.d(chunk3);
		document.d(chunk4);
		document.d(chunk5);
		document.d(chunk6);
		document.d(chunk7);
		document.d(chunk8);


		//제11조 (임대보증금의 반환)
		chunk = new d0_2("\n제11조(임대보증금의 반환)", boldBodyFont, 0);
		chunk2 = new d0_2(" ① \"을\"이 \"갑\"에게 예치한 임대보증금은 이 계약이 끝나거나 해제 또는 해지되어 \"을\"이 \"갑\"에게 주택을 명도함과 동시에 반환한다.\n", bodyFont, 0);
		chunk3 = new d0_2(" ② 제1항에 따라 반환할 경우 \"갑\"은 주택 및 내부 일체에 대한 점검을 실시한 후 \"을\"이 \"갑\"에게 내야 할 임대료, 관리비 등 제반 납부액과 제6조제1항에 따른 \"을\"의 수선유지 불이행에 따른 보수비 및 제11조에 따른 특약으로 정하는 위약금, 불법거주에 따른 배상금 또는 손해금 등 \"을\"의 채무를 임대보증금에서 우선 공제하고 그 잔액을 반환한다.\n", bodyFont, 0);
		chunk4 = new d0_2(" ③ \"을\"은 위 주택을 \"갑\"에게 명도할 때까지 사용한 전기ㆍ수도ㆍ가스 등의 사용료(납부시효가 끝나지 아니한 것을 말한다)지불 영수증을 \"갑\"에게 제시 또는 예치하여야 한다.\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);
		document.d(chunk3);
		document.d(chunk4);


		// 제12조 (민간임대주택의 양도)
		chunk = new d0_2("\n제12조(민간임대주택의 양도)", boldBodyFont, 0);
		chunk2 = new d0_2(" ① \"갑\"은 다음 각 호의 조건에 따라 양도한다.\n", bodyFont, 0);

		// transferableTime is placed inside the parentheses before "년", so it is expected to be a
		// number of years.
		chunk3 = new d0_2("   1. 위 주택의 양도 가능 시기는 최초 입주지정기간이 끝난 후 ("
				+ info.transferableTime + ")년으로 한다. \n", bodyFont, 0);

		chunk4 = new d0_2("   2. 위 민간임대주택의 분양전환가격 산정 기준은 입주자 모집 공고에서 정한 바에 따른다. 다만, 입주자 모집 공고에서 정하지 않은 경우에는 별도 특약으로 정한다.\n", bodyFont, 0);
		chunk5 = new d0_2(" ② \"갑\"이 「민간임대주택에 관한 특별법」 제43조제2항에 따라 위 주택을 다른 임대사업자(이하 \"병\"이라 한다)에게 양도하는 경우에는 \"병\"과의 매매계약서에서 \"갑\"의 임대사업자로서의 지위를 \"병\"이 승계한다는 뜻을 명시한다.\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);
		document.d(chunk3);
		document.d(chunk4);
		document.d(chunk5);


		// 제13조(임대보증금에 대한 보증 및 민간임대주택 권리관계)
		chunk = new d0_2("\n제13조(임대보증금에 대한 보증 및 민간임대주택 권리관계) ", boldBodyFont, 0);
		chunk2 = new d0_2(" ① \"갑\"은 법 제49조에 따른 임대보증금에 대한 보증과 민간임대주택에 대한 권리관계와 관련하여 다음 각 호의 사항을 \"을\"이 이해할 수 있도록 설명하고, 설명의 근거자료를 제시하여야 한다.\n", bodyFont, 0);
		chunk3 = new d0_2("   1. 법 제49조에 따른 해당 민간임대주택의 임대보증금 보증대상액에 관한 사항\n", bodyFont, 0);
		chunk4 = new d0_2("   2. 해당 민간임대주택의 임대보증금 보증기간에 관한 사항\n", bodyFont, 0);
		chunk5 = new d0_2("   3. 임대보증금 보증 가입에 소요되는 보증수수료(이하 \"보증수수료\"라 한다) 산정방법 및 금액에 관한 사항\n", bodyFont, 0);
		chunk6 = new d0_2("   4. \"갑\"과 \"을\"의 보증수수료 분담비율에 관한 사항\n", bodyFont, 0);
		chunk7 = new d0_2("   5. \"을\"이 부담해야 할 보증수수료의 납부방법에 관한 사항\n", bodyFont, 0);
		chunk8 = new d0_2("   6. 보증기간 중 임대차계약이 해지ㆍ해제되거나 임대보증금의 증감이 있는 경우에 보증수수료의 환급 또는 추가 납부에 관한 사항\n", bodyFont, 0);
		chunk9 = new d0_2("   7. 임대차 계약기간 중 보증기간이 만료되는 경우에 재가입에 관한 사항\n", bodyFont, 0);
		chunk10 = new d0_2("   8. 민간임대주택에 설정된 제한물권, 압류ㆍ가압류ㆍ가처분 등에 관한 사항\n", bodyFont, 0);
		chunk11 = new d0_2("   9. \"갑\"의 국세ㆍ지방세 체납에 관한 사항\n", bodyFont, 0);
		chunk12 = new d0_2("   10. 임대의무기간 중 남아 있는 기간\n", bodyFont, 0);
		chunk13 = new d0_2(" ② \"갑\"은 임대차계약을 체결하거나 임대차 계약기간 중 보증기간이 만료되는 경우에는 지체 없이 보증에 가입하고 보증서 사본을 \"을\"에게 내주어야 한다.\n", bodyFont, 0);
		chunk14 = new d0_2(" ③ \"을\"은 \"갑\"으로부터 제1항 각 호의 사항에 대한 설명을 듣고 이해하였음을 아래와 같이 확인한다.\n", bodyFont, 0);

		document.d(chunk);
		document.d(chunk2);
		document.d(chunk3);
		document.d(chunk4);
		document.d(chunk5);
		document.d(chunk6);
		document.d(chunk7);
		document.d(chunk8);
		document.d(chunk9);
		document.d(chunk10);
		document.d(chunk11);
		document.d(chunk12);
		document.d(chunk13);
		document.d(chunk14);

		x1_2 table5;
		t1_2 cell5;
		c0_2 paragraph2;

		// After clause ③ of article 13, a one-cell box carries 을's confirmation line with
		// relation2 as the name to sign.
		table5 = new x1_2(1);
		table5.o = (100);
		// 서명
		paragraph2 = new c0_2(
				"  본인은 임대보증금 보증 및 민간임대주택의 권리관계에 관한 주요 내용에 대한 설명을 듣고  이해하였음.\n                 성명 :   "
						+ info.relation2 + "  (서명 또는 인)", boldBodyFont);

		cell5 = new t1_2(paragraph2);
		cell5.A(5f);
		table5.c(cell5);
		document.d(table5);



		//제14조(소송)
		chunk = new d0_2("\n제14조(소송)", boldBodyFont, 0);
		chunk2 = new d0_2(" 이 계약에 관한 소송의 관할 법원은 \"갑\"과 \"을\"이 합의하여 결정하는 관할법원으로 하며, \"갑\"과 \"을\" 간에 합의가 이루어지지 않은 경우에는 위 주택소재지를 관할하는 법원으로 한다.\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);



		//제15조(특약)
		chunk = new d0_2("\n제15조(특약)", boldBodyFont, 0);
		chunk2 = new d0_2(" \"갑\"과 \"을\"은 제1조부터 제14조까지에서 규정한 사항 외에 필요한 사항에 대하여는 따로 특약을 정할 수 있다. 다만, 특약의 내용은 「약관의 규제에 관한 법률」을 위반해서는 안 된다.\n", bodyFont, 0);
		document.d(chunk);
		document.d(chunk2);
	}



	// 특약사항과 주택월세 소득공제 안내
	public final void addPrivacyNotice(j_2 document) throws k_2 {

		// 특약사항
		document.d(new c0_2("\n[특약사항]", boldBodyFont));
		// spcialCont is printed as entered, in body font, followed by two blank lines before the
		// notice box.
		document.d(new c0_2(info.spcialCont + "\n\n", bodyFont));


		//표 상자 추가
		x1_2 table = new x1_2(1); // table 생성
		table.o = (100);
		// A one-column table gives the income-deduction notice a box of its own, apart from the
		// special terms text.
		t1_2 cell = new t1_2(
				new c0_2("◈ 주택월세 소득공제 안내\n" +
						"   근로소득이 있는 거주자(일용근로자는 제외한다)는 「소득세법」 및 「조세특례제한법」에 따라 주택월세에 대한 소득공제를 받을 수 있으며, 자세한 사항은 국세청 콜센터(국번 없이 126)로 문의하시기 바랍니다.", bodyFont));

		cell.A(5f);

		table.c(cell); // table에 cell 추가
		document.d(table); // 문서에 table 추가
	}


	// 계약자와 계약일 항목
	public final void addPartiesSection(j_2 document) throws k_2 {
		// Builds every line of the parties and contract-date block first, then hands them to the
		// document in the fixed order below.
		d0_2 heading;
		d0_2 partyAHeading;
		d0_2 partyAName;
		d0_2 partyAAddress;
		d0_2 partyARegNumber;
		d0_2 partyAEnterRegNumber;

		d0_2 partyBHeading;
		d0_2 partyBName;
		d0_2 partyBAddress;
		d0_2 partyBRegNumber;
		d0_2 contractDate;



		// 제목1. 계약자
		heading = new d0_2("\n1. 계약자\n", boldBodyFont, 0);

		// 갑
		partyAHeading = new d0_2("  가. 갑\n", bodyFont, 0);

		// 1) 성명(또는 회사명)
		partyAName = new d0_2("     1) 성명(또는 회사명): "
				+ info.relation1
				+ " (서명 또는 인)\n", bodyFont, 0);

		// 2) 주소(주사무소 소재지), 전화번호
		partyAAddress = new d0_2("     2) 주소(주사무소 소재지): "
				+ info.juso1
				+ " (전화번호) "
				+ info.phone1
				+ "\n", bodyFont, 0);

		// 3) 주민등록번호(사업자등록번호)
		partyARegNumber = new d0_2("     3) 주민등록번호(사업자등록번호): "
				+ info.juminmunber1
				+ "\n", bodyFont, 0);

		// 4) 임대사업자등록번호
		partyAEnterRegNumber = new d0_2("     4) 임대사업자등록번호: " + info.rentRegnumber1 + "\n", bodyFont, 0);

		// 을
		partyBHeading = new d0_2("  나. 을\n", bodyFont, 0);

		// 1) 성명(또는 회사명)
		partyBName = new d0_2("     1) 성명(또는 회사명): "
				+ info.relation2 + " (서명 또는 인)\n", bodyFont, 0);

		// 2) 주소(주사무소 소재지), 전화번호
		partyBAddress = new d0_2("     2) 주소(주사무소 소재지): "
				+ info.juso2 + " (전화번호) " + info.phone2 + "\n", bodyFont, 0);

		// 3) 주민등록번호(사업자등록번호)
		partyBRegNumber = new d0_2("     3) 주민등록번호(사업자등록번호): " + info.juminmunber2 + "\n", bodyFont, 0);

		// 제목2. 계약일
		contractDate = new d0_2("\n2. 계약일: " + info.contractDate + "\n", boldBodyFont, 0);

		// The lines leave in 갑 then 을 order, followed by the contract date under heading 2.
		document.d(heading);
		document.d(partyAHeading);
		document.d(partyAName);
		document.d(partyAAddress);
		document.d(partyARegNumber);
		document.d(partyAEnterRegNumber);
		document.d(partyBHeading);
		document.d(partyBName);
		document.d(partyBAddress);
		document.d(partyBRegNumber);
		document.d(contractDate);
	}


	/**
	 * Called by createAndOpenPdf after document.a() and before any content; it passes the same
	 * label twice, a comma-separated keyword string, and then makes two calls without arguments.
	 */
	public static void setMetadata(j_2 document) {
		document.j("매입 임대차 계약서");
		document.i("매입 임대차 계약서");
		document.h("매입, 임대차, 계약서");
		document.f();
		document.g();
	}


	/**
	 * Tolerates a null stream and swallows close errors, so the error paths in createAndOpenPdf
	 * can still return their message.
	 */
	private static void closeStream(OutputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Generates the whole file and then launches a viewer; the returned string is empty on success
	 * and a user-facing message otherwise.
	 */
	public final String createAndOpenPdf(Activity context) {
		Uri path = null;      // 결과물 경로

		j_2 document = null;
		OutputStream outputStream = null;

		try {


			document = new j_2(); // 문서 객체 생성
			// The target is the content Uri of outputFile, so the file is written through the
			// ContentResolver rather than through a file path.
			outputStream = context.getContentResolver().openOutputStream(outputFile.uri);
			PdfWriter.getInstance(document, outputStream); // 문서 작성객체 생성 및 문서 객체와 매핑
			// Must come after the writer is attached and before setMetadata and the section
			// builders, which all write into the open document.
			document.a(); // 문서 열기


			setMetadata(document); // 메타데이터 설정

			// The section order here is the page order; addPartiesSection comes second, so
			// headings 1 and 2 appear before the property table's heading 3.
			addIntro(document); // 제목 및 머리말
			addPartiesSection(document); // 계약자, 계약일

			addPropertyTable(document);
			addPaymentTerms(document);
			addTermsArticles(document);
			addPrivacyNotice(document);


			document.close();

		} catch (Exception e) { // 저장소가 준비되어 있지 않을 경우 오류처리
			// Any exception, including number-format or null errors raised inside the section
			// builders, ends up here with the same storage message.
			e.printStackTrace();
			closeStream(outputStream);

			return "SD CARD 가 준비되어 있지 않습니다.";

		} catch (OutOfMemoryError e) {
			// Out of memory during generation closes the stream and returns a message instead of
			// letting the error escape.
			closeStream(outputStream);
			return "메모리가 부족합니다.";
		}

		// The viewer is only launched after the document was closed without an exception.
		path = outputFile.uri;

		//생성한 PDF 파일 Open ----------------------------------------------------------------
		try {

			Intent it = new Intent(Intent.ACTION_VIEW);
			// setFlags replaces any earlier flags, so it has to precede the addFlags calls; the
			// later FLAG_ACTIVITY_CLEAR_TOP repeats a flag already set.
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			it.setDataAndType(path, "application/pdf");
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Both grants let the viewer app open the content Uri without its own storage
			// permission.
			it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			context.startActivity(it);
		} catch (ActivityNotFoundException e) {
			Log.e("Exception is:", path + "--" + e);
			// With no app that can show application/pdf, the file still exists, but the caller
			// gets an install hint.
			return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
		}

		// The empty string is how the caller recognizes success.
		return "";
	}
}
