/*
 * Renders a Korean standard private-rental lease contract as a PDF from a ContractRecord and then
 * asks Android to open the result in a viewer. The constructor loads one embedded font from the
 * app assets and derives six n_2 styles from the record's fontSize. exportPdf opens an output
 * stream on outputTarget.uri, binds a PdfWriter to it, and calls the write*Section methods in a
 * fixed order that keeps the printed headings 1 to 5 in sequence. The section writers share only
 * the style fields, the dash arrays and contractData, all set up by the constructor.
 * toKoreanAmount and formatWithCommas produce the spelled-out and digit forms of each amount,
 * which are printed side by side.
 */
package app.nortavel;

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

public final class NortaVelPdf {
	/**
	 * Only its uri is read, in exportPdf, both to open the output stream and as the data of the
	 * viewer intent.
	 */
	public PdfDocument outputTarget;
	/**
	 * Loaded once in the constructor; every n_2 style below is built on it, so if the load fails
	 * they all stay null.
	 */
	public b_2 baseFont = null;
	public n_2	titleFont = null;
	public n_2	footnoteFont = null;
	public n_2	smallFont = null;
	public n_2	bodyFont = null;
	public n_2	boldBodyFont = null;
	public n_2	boldSmallFont = null;
	/**
	 * Passed to H on the two-column period and payment-schedule tables in writePaymentSection.
	 */
	public float[] dashWideGap = { 2f, 12f };
	/**
	 * Passed to H on the deposit and rent table, the only three-column table in the document.
	 */
	public float[] dashTriple = { 2f, 6f, 6f };
	/**
	 * Passed to H on each of the six two-column property tables in writeTenantSection.
	 */
	public float[] dashNarrowGap = { 2f, 8f };
	/**
	 * Assigned only after the font has loaded; the section writers read every printed value from
	 * it.
	 */
	public ContractRecord contractData = null;

	public NortaVelPdf(final ContractRecord contractRecord, Activity activity, PdfDocument outputTarget) {
		this.outputTarget = outputTarget;
		
		try {
			// The font is read from the assets path with the Identity-H encoding. Each of the
			// three catches below returns before contractData and the styles are assigned, so they
			// remain null.
			baseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
		} catch (k_2 e1) {
			e1.printStackTrace();
			return;
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		} catch (OutOfMemoryError e) {
			// OutOfMemoryError is an Error, not an Exception, so it needs its own catch; the user
			// gets a toast instead of a crash.
			Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
			return;
		}
		
		Log.e("objBaseFont", baseFont==null?"is null":"is " + baseFont.toString());
		
		contractData = contractRecord;
		// 12 is kept when fontSize is null or not a whole number, because Long.parseLong throws
		// NumberFormatException in both cases and the failure is only logged.
		Long ft = 12L;
		try {
			ft = Long.parseLong(contractData.fontSize);
		} catch (Exception e) {
			Log.e("parseLong error", "font_size" + contractData.fontSize + "->" + e.getMessage());
		}

		// style 0 = normal, 1 = bold
		smallFont = new n_2(baseFont, (float) (ft - 2), 0, Color.BLACK);
		titleFont = new n_2(baseFont, (float) (ft + 6), 1, Color.BLACK);
		bodyFont = new n_2(baseFont, (float) (ft), 0, Color.BLACK);
		boldBodyFont = new n_2(baseFont, (float) (ft), 1, Color.BLACK);
		footnoteFont = new n_2(baseFont, 8f, 0, Color.BLACK);
		boldSmallFont = new n_2(baseFont, (float) (ft - 2), 1, Color.BLACK);
	}

	/**
	 * Passes the same contract title to j and i and a comma-separated form to h, then calls f and
	 * g; exportPdf calls it right after document.a().
	 */
	public static void writeDocumentInfo(j_2 document) {
		document.j("매입 임대차 계약서");
		document.i("매입 임대차 계약서");
        document.h("매입, 임대차, 계약서");
        document.f();
        document.g();
	}

	/**
	 * Builds the opening block: a small-print notice, the title and subtitle, an empty bold
	 * paragraph and one element built from null. All of these are grouped in pagePara and handed
	 * over in one d call, followed by a one-cell table holding the preamble.
	 */
	public final void writeIntroSection(j_2 document) throws k_2 {
		c0_2 pagePara = new c0_2();
        c0_2 paragraph;
        c0_2 paragraphTitle;
        c0_2 paragraph2;
        c0_2 paragraphSub;

		paragraph = new c0_2(" 이 계약서는 "
				+ " 민간임대주택에 관한 특별법 시행규칙 [별지 제25호서식]을 기초로 프로그램화 되어 작성되었습니다. 임대주택의 면적란은 전용면적만 표시되도록 변경하였음을 알려드립니다.\n"
				, smallFont);
		pagePara.add(paragraph);

		// alignment 1 = centered
		paragraphTitle = new c0_2("표준임대차계약서(Ⅱ)", titleFont);
		paragraph2 = new c0_2("(그 밖의 민간임대주택용)", bodyFont);
		paragraphTitle.i = 1;
		paragraph2.i = 1;
		pagePara.add(paragraphTitle);
		pagePara.add(paragraph2);

		paragraphSub = new c0_2("", boldBodyFont);
		paragraphSub.i = 1;
		pagePara.add(paragraphSub);

		// The loop body runs exactly once, so it adds a single element constructed from a null
		// Object.
		for (int i = 0; i < 1; i++)
			pagePara.add(new c0_2((Object) null));

		document.d(pagePara);

		// Create a table with one cell
		x1_2 t = new x1_2(1);
		t.o = (100f);
		// The preamble names relation1 as party 갑 and relation2 as party 을; writePartiesSection
		// prints the same two fields again as the signatories.
		d0_2 c = new d0_2(
				"" +
				"   아래 표시주택을 임대차함에 있어 임대인 " + contractData.relation1
						+ "(이하 \"갑\"이라 한다)과 임차인 " + contractData.relation2
						+ "(이하 \"을\"이라 한다)은 아래의 내용으로 임대차계약을 체결하고 이를 증명하기 위하여 "
						+ "계약서 2통을 작성하여 \"갑\"과 \"을\"이 각각 서명날인한 후 각 1통씩 보관한다."
						+ "※ 개업공인중개사가 임대차계약서를 작성하는 경우에는 계약서 3통을 작성하여 "
						+ "\"갑\"과 \"을\" 및 개업공인중개사가 각각 서명날인한 후 각 1통씩 보관한다.",
				bodyFont, 0);

		t1_2 cc = new t1_2(c);
		cc.A(5f);
		t.c(cc);
		document.d(t);
	}

	/**
	 * Writes heading 4 and the property details as six separate two-column tables, each with one
	 * label cell and one value cell, then a one-cell footnote table. Every label cell gets A(5),
	 * v.g = 1 and the shared e_2.c value, while value cells get only A(5).
	 */
	public final void writeTenantSection(j_2 document) throws k_2 {
		document.d(new d0_2("\n4. 민간임대주택의 표시\n", boldBodyFont, 0));

		x1_2 t = new x1_2(2);
		t.o = (100f);
		t.H(dashNarrowGap);

		t1_2	cell1 = new t1_2(new c0_2("주택 소재지", boldBodyFont));
		t1_2	cell2 = new t1_2(new c0_2(contractData.juso, bodyFont));
		cell1.A(5);
		cell2.A(5);
		cell1.v.g = 1;
		e_2 pdfColor = e_2.c;
		cell1.i = pdfColor;
		t.c(cell1);
		t.c(cell2);

		x1_2 t2 = new x1_2(2);
		t2.o = (100f);
		t2.H(dashNarrowGap);

		t1_2	cell3 = new t1_2(new c0_2("주택 유형", boldBodyFont));
		t1_2 cell4 = new t1_2(new c0_2(contractData.rentalClass, bodyFont));
		cell3.A(5);
		cell4.A(5);
		cell3.v.g = 1;
		cell3.i = pdfColor;
		t2.c(cell3);
		t2.c(cell4);

		x1_2 t3 = new x1_2(2);
		t3.o = (100f);
		t3.H(dashNarrowGap);

		// Labels too long for boldBodyFont use boldSmallFont.
		t1_2	cell5 = new t1_2(new c0_2("민간임대주택 면적", boldSmallFont));
		t1_2 cell6 = new t1_2(new c0_2("전용면적 : " + contractData.rentExclusiveSize + "㎡", bodyFont));
		cell5.A(5);
		cell6.A(5);
		cell5.v.g = 1;
		cell5.i = pdfColor;
		t3.c(cell5);
		t3.c(cell6);

		x1_2 t4 = new x1_2(2);
		t4.o = (100f);
		t4.H(dashNarrowGap);

		t1_2	cell7 = new t1_2(new c0_2("민간임대주택의 종류", boldSmallFont));
		// This value is fixed text, not a record field, so every contract prints the same property
		// type here.
		t1_2 cell8 = new t1_2(new c0_2("민간매입임대주택", bodyFont));
		cell7.A(5);
		cell8.A(5);
		cell7.v.g = 1;
		cell7.i = pdfColor;
		t4.c(cell7);
		t4.c(cell8);

		x1_2 t5 = new x1_2(2);
		t5.o = (100f);
		t5.H(dashNarrowGap);

		t1_2	cell9 = new t1_2(new c0_2("민간임대주택에 딸린 부대시설ㆍ복리시설의 종류", boldSmallFont));
		t1_2 cell10 = new t1_2(new c0_2(contractData.facilityType, bodyFont));
		cell9.A(5);
		cell10.A(5);
		cell9.v.g = 1;
		cell9.i = pdfColor;
		t5.c(cell9);
		t5.c(cell10);

		x1_2 t6 = new x1_2(2);
		t6.o = (100f);
		t6.H(dashNarrowGap);

		t1_2	cell11 = new t1_2(new c0_2("담보물권 설정 여부", boldBodyFont));
		t1_2 cell12;

		// An empty pawnDetail prints 없음 instead of a blank cell; any other text is printed as
		// entered.
		if (contractData.pawnDetail.equals("")) {
			cell12 = new t1_2(new c0_2("없음", bodyFont));
		} else {
			cell12 = new t1_2(new c0_2(contractData.pawnDetail, bodyFont));
		}
		
		cell11.A(5);
		cell12.A(5);
		cell11.v.g = 1;
		cell11.i = pdfColor;
		t6.c( cell11);
		t6.c( cell12);

		// The tables are built first and appended afterwards in t to t6 order, so the order of
		// these d calls, not the construction order above, decides the sequence passed to
		// document.
		document.d(t);
		document.d(t2);
		document.d(t3);
		document.d(t4);
		document.d(t5);
		document.d(t6);

		x1_2 noteTable = new x1_2(1);
		noteTable.o = (100f);
		t1_2 tempCell = new t1_2(new d0_2(
				"※ 전용면적, 주거공용면적 및 그 밖의 공용면적의 구분은 「주택공급에 관한 규칙」 제21조제5항에 따른다."
				,
				footnoteFont, 0));
		tempCell.A(5f);
		tempCell.i = pdfColor;
		noteTable.c(tempCell);
		document.d(noteTable);
	}

    /**
     * Writes heading 5 and article 1. It builds a three-column table with a header row and an
     * amount row for deposit and rent, a two-column period table, clause ②, the three-row payment
     * schedule, and clauses ③ and ④. An amount field that is empty or "0" prints 없음; any other
     * value is shown both spelled out and with commas.
     */
    public final void writePaymentSection(j_2 document) throws k_2 {
        document.d(new c0_2("\n5. 계약조건", boldBodyFont));
        document.d(new d0_2("제1조(임대보증금ㆍ임대료 및 임대차 계약기간)",
                boldBodyFont, 0));
        document.d(new d0_2(
                " ① \"갑\"은 위 표시주택의 임대보증금, 임대료 및 임대차 계약기간을 아래와 같이 정하여 \"을\"에게 임대한다.",
                bodyFont, 0));
        x1_2 t = new x1_2(3);
        t.o = (100f);
        t.H(dashTriple);

        t1_2 ca1 = new t1_2(new c0_2("구분", boldBodyFont));
        t1_2 ca2 = new t1_2(new c0_2("임대보증금", boldBodyFont));
        t1_2 ca3 = new t1_2(new c0_2("임대료", boldBodyFont));

        ca1.A(5);
        ca2.A(5);
        ca3.A(5);
        ca1.v.g = 1;
        ca2.v.g = 1;
        ca3.v.g = 1;

        // amounts are entered in units of 10,000 won
        t1_2 cb1 = new t1_2(new c0_2("금액", boldBodyFont));
        t1_2 cb2;
        if (contractData.deposit.equals("") || contractData.deposit.equals("0")) {
            cb2 = new t1_2(new c0_2("없음", bodyFont));
        } else {
            // Appending "0000" scales the entry by 10,000 as text, so deposit 3000 becomes
            // 30000000 and prints as 금 삼천만원정(￦30,000,000). A non-digit entry makes parseLong or
            // toKoreanAmount throw, and exportPdf turns that into its failure message.
            cb2 = new t1_2(new c0_2("금 " + toKoreanAmount(contractData.deposit + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contractData.deposit + "0000")) + ")", bodyFont));
        }
        t1_2 cb3;
        if (contractData.monthPay.equals("") || contractData.monthPay.equals("0")) {
            cb3 = new t1_2(new c0_2("없음", bodyFont));
        } else {
            // Monthly rent follows the same rule: monthPay 50 becomes 500000 and prints as 금
            // 오십만원정(￦500,000).
            cb3 = new t1_2(new c0_2("금 " + toKoreanAmount(contractData.monthPay + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contractData.monthPay + "0000")) + ")", bodyFont));
        }
        cb1.A(5);
        cb2.A(5);
        cb3.A(5);
        cb1.v.g = 1;
        cb2.v.g = 1;
        cb3.v.g = 1;
        t.c(ca1);
        t.c(ca2);
        t.c(ca3);
        t.c(cb1);
        t.c(cb2);
        t.c(cb3);

        x1_2 periodTable = new x1_2(2);
        periodTable.o = (100f);
        periodTable.H(dashWideGap);

        t1_2 periodLabel = new t1_2(new c0_2("임대차\n계약기간", boldBodyFont));
        // contStart and contEnd are inserted as stored, with no parsing or formatting.
        t1_2 periodValue = new t1_2(new c0_2(new d0_2(contractData.contStart + " 부터 " + contractData.contEnd + "까지\n", bodyFont, 0)));
        periodLabel.A(5);
        periodValue.A(5);
        periodLabel.v.g = 1;
        periodTable.c(periodLabel);
        periodTable.c(periodValue);

        x1_2 paymentTable = new x1_2(2);
        paymentTable.o = (100f);
        paymentTable.H(dashWideGap);

        t1_2 cc1 = new t1_2(new c0_2("계  약  금", boldBodyFont));
        t1_2 cc2;
        if (contractData.contractMoney.equals("") || contractData.contractMoney.equals("0")) {
            cc2 = new t1_2(new c0_2("없음", bodyFont));
        } else {
            // The contract-money row ends with fixed text saying it is paid at signing. The
            // intermediate and balance rows below add their own date fields, jungdoDate and
            // janDate.
            cc2 = new t1_2(new c0_2("금 " + toKoreanAmount(contractData.contractMoney + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contractData.contractMoney + "0000")) + ")은 계약 시에 지불", bodyFont));
        }
        t1_2 cd1 = new t1_2(new c0_2("중  도  금", boldBodyFont));
        t1_2 cd2;
        if (contractData.jungdoKum.equals("") || contractData.jungdoKum.equals("0")) {
            cd2 = new t1_2(new c0_2("없음", bodyFont));
        } else {
            cd2 = new t1_2(new c0_2("금 " + toKoreanAmount(contractData.jungdoKum + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contractData.jungdoKum + "0000")) + ")은 " + contractData.jungdoDate + "에 지불", bodyFont));
        }
        t1_2 ce1 = new t1_2(new c0_2("잔        금", boldBodyFont));
        t1_2 ce2;
        if (contractData.janKum.equals("") || contractData.janKum.equals("0")) {
            ce2 = new t1_2(new c0_2("없음", bodyFont));
        } else {
            ce2 = new t1_2(new c0_2("금 " + toKoreanAmount(contractData.janKum + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contractData.janKum + "0000")) + ")은 " + contractData.janDate + "에 지불", bodyFont));
        }
        cc1.A(5);
        cc2.A(5);
        cd1.A(5);
        cd2.A(5);
        ce1.A(5);
        ce2.A(5);
        // In the schedule, only the three label cells get e_2.c; the amount cells keep the
        // default.
        e_2 pdfColor = e_2.c;
        cc1.i = pdfColor;
        cd1.i = pdfColor;
        ce1.i = pdfColor;
        cc1.v.g = 1;
        cd1.v.g = 1;
        ce1.v.g = 1;
        paymentTable.c(cc1);
        paymentTable.c(cc2);
        paymentTable.c(cd1);
        paymentTable.c(cd2);
        paymentTable.c(ce1);
        paymentTable.c(ce2);
        // The period table follows the amount table directly, and the schedule follows clause ②,
        // which introduces it.
        document.d(t);
        document.d(periodTable);
        document.d(new d0_2(" ② \"을\"은 제1항의 임대보증금을 아래와 같이 \"갑\"에게 지불하기로 한다.", bodyFont, 0));
        document.d(paymentTable);
        // overdueRate is placed as stored between 연 and %, with no numeric check.
        document.d(new d0_2(" ③ \"을\"은 제1항과 제2항에 따른 임대보증금을 이자 없이 \"갑\"에게 예치하여야 하며, 제2항의 지불기한까지 내지 않는 경우에는 연체이율(연" + contractData.overdueRate + "%)을 적용하여 계산한 연체료를 가산하여 내야 한다. 이 경우 연체이율은 「은행법」에 따른 은행으로서 가계자금 대출시장의 점유율이 최상위인 금융기관의 가계자금 대출이자율과 연체가산율을 합산한 이율을 고려하여 결정한다.\n", bodyFont, 0));
        document.d(new d0_2(" ④ \"을\"은 당월 분 임대료를 매달 말일까지 내야 하며, 이를 내지 않는 경우에는 연체된 금액에 제3항에 따른 연체이율을 적용하여 계산한 연체료를 더하여 내야 한다.\n", bodyFont, 0));
    }

	/**
	 * Writes articles 2 through 12. Only article 2 reads record fields, the move-in window from
	 * enterStart to enterEnd; the rest is fixed text. Each article is a bold heading chunk
	 * followed by body chunks, passed to d in reading order.
	 */
	public final void writeRulesSection(j_2 document) throws k_2 {
        d0_2 pdfChunk3 = new d0_2("\n제2조(민간임대주택의 입주일)",
                boldBodyFont, 0);
        c0_2 pdfPg = new c0_2(new d0_2(
                " 위 민간임대주택의 입주일은 " + contractData.enterStart + " 부터  " + contractData.enterEnd + "까지로 한다.\n",
                bodyFont, 0));

		document.d(pdfChunk3);
		document.d(pdfPg);

        // pdfChunk3 and the other chunk locals are reassigned for each article. Reassigning a
        // local does not change an object already passed to d, so only the order of the d calls
        // matters.
        pdfChunk3 = new d0_2("\n제3조(임대 조건 등의 변경)",
                boldBodyFont, 0);
        d0_2 pdfChunk2 = new d0_2(
                "  \"갑\"과 \"을\"은 다음 각 호의 어느 하나에 해당할 경우에는 임대보증금, 임대료, 관리비, 사용료 또는 제납입금을 조정할 수 있다. 다만, 임대보증금과 임대료(이하 \"차임등\"이라 한다)의 조정은 「민간임대주택에 관한 특별법」 및 「주택 임대차보호법」에서 정하는 바를 위반하여서는 안 되고, 「민간임대주택에 관한 특별법」 제44조제2항에 따라 임대료 증액청구는 연 5퍼센트의 범위에서 주거비 물가지수, 인근 지역의 임대료 변동률 등을 고려하여야 하며 임대차계약 또는 임대료 증액이 있은 후 1년 이내에는 그 임대료를 증액하지 못한다.\n",
                bodyFont, 0);
        d0_2 pdfChunk4 = new d0_2(
                "   1. 물가, 그 밖의 경제적 여건의 변동이 있을 때\n",
                bodyFont, 0);
        d0_2 pdfChunk5 = new d0_2(
                "   2. \"갑\"이 임대하는 주택 상호간 또는 인근 유사지역의 민간임대주택 간에 임대조건의 균형상 조정할 필요가 있을 때\n",
                bodyFont, 0);
        d0_2 pdfChunk6 = new d0_2(
                "   3. 민간임대주택과 부대시설 및 부지의 가격에 현저한 변동이 있을 때\n",
                bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk2);
		document.d(pdfChunk4);
		document.d(pdfChunk5);
		document.d(pdfChunk6);

		pdfChunk3 = new d0_2("\n제4조(\"을\"의 금지행위)", boldBodyFont, 0);
        d0_2 pdfChunk7 = new d0_2(
                " \"을\"은 다음 각 호의 어느 하나에 행위를 해서는 안 된다.\n",
                bodyFont, 0);
        pdfChunk4 = new d0_2(
                "   1. 임대사업자의 동의 없이 무단으로 임차권을 양도하거나 민간임대주택을 타인에게 전대하는 행위\n",
                bodyFont, 0);
        pdfChunk5 = new d0_2(
                "   2. 민간임대주택 및 그 부대시설을 개축ㆍ증축 또는 변경하거나 본래의 용도가 아닌 용도로 사용하는 행위\n",
                bodyFont, 0);
        pdfChunk6 = new d0_2(
                "   3. 민간임대주택 및 그 부대시설을 파손 또는 멸실하는 행위\n",
                bodyFont, 0);
        d0_2 pdfChunk8 = new d0_2(
                "   4. 민간임대주택 및 그 부대시설의 유지ㆍ관리를 위하여 \"갑\"과 \"을\"이 합의한 사항을 위반하는 행위\n",
                bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);
		document.d(pdfChunk4);
		document.d(pdfChunk5);
		document.d(pdfChunk6);
		document.d(pdfChunk8);

        pdfChunk3 = new d0_2("\n제5조(\"을\"의 의무)", boldBodyFont, 0);
        pdfChunk7 = new d0_2(" \"을\"은 위 주택을 선량한 관리자로서 유지ㆍ관리하여야 한다.\n",
                bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);

        pdfChunk3 = new d0_2("\n제6조(보수의 한계)", boldBodyFont, 0);
        pdfChunk7 = new d0_2(
                " ① 위 주택의 보수 및 수선은 \"갑\"의 부담으로 하되, 위 주택의 전용부분과 그 내부시설물을 \"을\"이 파손하거나 멸실한 부분 또는 소모성 자재(「주택법 시행규칙」 별표 5의 장기수선계획의 수립기준상 수선주기가 6년 이내인 자재를 말한다)의 보수주기에서의 보수 또는 수선은 \"을\"의 부담으로 한다.\n",
                bodyFont, 0);
        pdfChunk4 = new d0_2(
                " ② 제1항에 따른 소모성 자재 및 제1항에 따른 소모성 자재 외의 소모성 자재의 종류와 그 종류별 보수주기는 제12조에 따른 특약으로 따로 정할 수 있다. 다만, 본문에도 불구하고 벽지ㆍ장판ㆍ전등기구 및 콘센트의 보수주기는 다음 각 호와 같다.\n",
                bodyFont, 0);
        pdfChunk5 = new d0_2(
                "   1. 벽지 및 장판: 10년(변색ㆍ훼손ㆍ오염 등이 심한 경우에는 6년으로 하며, 적치물의 제거에 \"을\"이 협조한 경우만 해당한다)\n",
                bodyFont, 0);
        pdfChunk6 = new d0_2(
                "   2. 전등기구 및 콘센트: 10년. 다만, 훼손 등을 이유로 안전상의 위험이 우려되는 경우에는 조기 교체하여야 한다.\n",
                bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);
		document.d(pdfChunk4);
		document.d(pdfChunk5);
		document.d(pdfChunk6);

		pdfChunk3 = new d0_2("\n제7조(임대차계약의 해제 및 해지)",
				boldBodyFont, 0);
		pdfChunk7 = new d0_2(
				" \"을\"이 다음 각 호의 어느 하나에 해당하는 행위를 한 경우에는 \"갑\"은 이 계약을 해제 또는 해지하거나 임대차계약의 갱신을 거절할 수 있다.\n",
				bodyFont, 0);
		pdfChunk4 = new d0_2(
				"   1. 거짓이나 그 밖의 부정한 방법으로 민간임대주택을 임대받은 때\n",
				bodyFont, 0);
		pdfChunk5 = new d0_2(
				"   2. 법 제43조제1항 각 호의 시점으로부터 3개월 이내에 입주하지 않은 때. 다만, \"갑\"의 귀책사유로 입주가 지연된 때에는 그렇지 않다.\n",
				bodyFont, 0);
		pdfChunk6 = new d0_2(
				"   3. 임대료를 3개월 이상 연속하여 연체한 때\n",
				bodyFont, 0);
		pdfChunk8 = new d0_2(
				"   4. 민간임대주택 및 그 부대시설을 \"갑\"의 동의를 받지 않고 개축ㆍ증축 또는 변경하거나 본래의 용도가 아닌 용도로 사용한 때\n",
				bodyFont, 0);
		d0_2 pdfChunk9 = new d0_2(
				"   5. 민간임대주택 및 그 부대시설을 고의로 파손 또는 멸실한 때\n",
				bodyFont, 0);
		d0_2 pdfChunk10 = new d0_2(
				"   6. 그 밖에 이 표준임대차계약서상의 의무를 위반한 때\n",
				bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);
		document.d(pdfChunk4);
		document.d(pdfChunk5);
		document.d(pdfChunk6);
		document.d(pdfChunk8);
		document.d(pdfChunk9);
		document.d(pdfChunk10);

		pdfChunk3 = new d0_2("\n제8조(임대보증금의 반환)",
				boldBodyFont, 0);
		pdfChunk7 = new d0_2(
				" ① \"을\"이 \"갑\"에게 예치한 임대보증금은 이 계약이 끝나거나 해제 또는 해지되어 \"을\"이 \"갑\"에게 주택을 명도함과 동시에 반환한다.\n",
				bodyFont, 0);
		pdfChunk4 = new d0_2(
				" ② 제1항에 따라 반환할 경우 \"갑\"은 주택 및 내부 일체에 대한 점검을 실시한 후 \"을\"이 \"갑\"에게 내야 할 임대료, 관리비 등 제반 납부액과 제6조제1항에 따른 \"을\"의 수선유지 불이행에 따른 보수비 및 제11조에 따른 특약으로 정하는 위약금, 불법거주에 따른 배상금 또는 손해금 등 \"을\"의 채무를 임대보증금에서 우선 공제하고 그 잔액을 반환한다.\n",
				bodyFont, 0);
		pdfChunk5 = new d0_2(
				" ③ \"을\"은 위 주택을 \"갑\"에게 명도할 때까지 사용한 전기ㆍ수도ㆍ가스 등의 사용료(납부시효가 끝나지 아니한 것을 말한다)지불 영수증을 \"갑\"에게 제시 또는 예치하여야 한다.\n",
				bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);
		document.d(pdfChunk4);
		document.d(pdfChunk5);

		pdfChunk3 = new d0_2("\n제9조(민간임대주택의 양도)",
				boldBodyFont, 0);
		pdfChunk7 = new d0_2(
				" \"갑\"이 「민간임대주택에 관한 특별법」 제43조제2항에 따라 위 주택을 다른 임대사업자(이하 \"병\"이라 한다)에게 양도하는 경우에는 \"병\"과의 매매계약서에서 \"갑\"의 임대사업자로서의 지위를 \"병\"이 승계한다는 뜻을 명시한다.\n",
				bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);

		pdfChunk3 = new d0_2("\n제10조(소송)",
				boldBodyFont, 0);
		pdfChunk7 = new d0_2(
				" 이 계약에 관한 소송의 관할 법원은 \"갑\"과 \"을\"이 합의하여 결정하는 관할법원으로 하며, \"갑\"과 \"을\" 간에 합의가 이루어지지 않은 경우에는 위 주택소재지를 관할하는 법원으로 한다.\n",
				bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);

		pdfChunk3 = new d0_2("\n제11조(중개대상물의 확인ㆍ설명)",
				boldBodyFont, 0);
		pdfChunk7 = new d0_2(
				" 개업공인중개사가 임대차계약서를 작성하는 경우에는 중개대상물확인ㆍ설명서를 작성하고, 업무보증 관계증서(공제증서 등) 사본을 첨부하여 임대차계약을 체결할 때 \"갑\"과 \"을\"에게 교부한다.\n",
				bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);

		// Article numbers and cross-references inside these strings are literal text, so adding or
		// removing an article means editing each affected string by hand.
		pdfChunk3 = new d0_2("\n제12조(특약)", boldBodyFont, 0);
		pdfChunk7 = new d0_2(
				" \"갑\"과 \"을\"은 제1조부터 제13조까지에서 규정한 사항 외에 필요한 사항에 대하여는 따로 특약을 정할 수 있다. 다만, 특약의 내용은 「약관의 규제에 관한 법률」을 위반해서는 안 된다.\n",
				bodyFont, 0);

		document.d(pdfChunk3);
		document.d(pdfChunk7);
	}
	
	/**
	 * Prints specialContract as entered under its heading, followed by two line breaks, then a
	 * one-cell table holding a fixed tax-deduction notice.
	 */
	public final void writeSpecialNotesSection(j_2 document) throws k_2 {
		document.d(new c0_2("\n[특약사항]", boldBodyFont));
		document.d(new c0_2(contractData.specialContract + "\n\n", bodyFont));
		
		x1_2 t = new x1_2(1);
		t.o = (100f);
		t1_2 c = new t1_2(new c0_2(
				"◈ 주택월세 소득공제 안내\n" +
				"   근로소득이 있는 거주자(일용근로자는 제외한다)는 「소득세법」 및 「조세특례제한법」에 따라 주택월세에 대한 소득공제를 받을 수 있으며, 자세한 사항은 국세청 콜센터(국번 없이 126)로 문의하시기 바랍니다."
                , bodyFont));
		c.A(5f);
		t.c(c);
		document.d(t);
	}

	/**
	 * Writes headings 1 to 3: the lessor's name, address, phone, registration number and
	 * rental-business number, the same details for the lessee without a rental-business number,
	 * the realtor office, and the contract date. Every chunk is built first, then appended in
	 * order, and each string carries its own trailing line break. A null field is concatenated as
	 * the text "null".
	 */
	public final void writePartiesSection(j_2 document) throws k_2 {
		d0_2 header = new d0_2("\n1. 계약자\n", boldBodyFont, 0);
		d0_2 lessorLabel = new d0_2("  가. 갑\n", bodyFont, 0);
		d0_2 lessorName = new d0_2("     1) 성명(또는 회사명): " + contractData.relation1 + " (서명 또는 인)\n", bodyFont, 0);
		d0_2 lessorAddress = new d0_2("     2) 주소(주사무소 소재지): " + contractData.juso1 + " (전화번호) " + contractData.phone1 + "\n", bodyFont, 0);
		d0_2 lessorRegNumber = new d0_2("     3) 주민등록번호(사업자등록번호): " + contractData.juminNumber1 + "\n", bodyFont, 0);
		d0_2 lessorBusinessRegNumber = new d0_2("     4) 임대사업자등록번호: " + contractData.rentRegNumber1 + "\n", bodyFont, 0);
		d0_2 lesseeLabel = new d0_2("  나. 을\n", bodyFont, 0);
		d0_2 lesseeName = new d0_2("     1) 성명(또는 회사명): " + contractData.relation2 + " (서명 또는 인)\n", bodyFont, 0);
		d0_2 lesseeAddress = new d0_2("     2) 주소(주사무소 소재지): " + contractData.juso2 + " (전화번호) " + contractData.phone2 + "\n", bodyFont, 0);
		d0_2 lesseeRegNumber = new d0_2("     3) 주민등록번호(사업자등록번호): " + contractData.juminNumber2 + "\n", bodyFont, 0);
		d0_2 realtorHeader = new d0_2("\n2. 개업공인중개사\n", boldBodyFont, 0);
		d0_2 realtorOffice = new d0_2("     1) 사무소명: " + contractData.realtorOfficeName1 + "\n", bodyFont, 0);
		d0_2 realtorName = new d0_2("     2) 대표자 성명: " + contractData.realtorRealtorName1 + " (서명 또는 인)\n", bodyFont, 0);
		d0_2 realtorAddress = new d0_2("     3) 주소(주사무소 소재지): " + contractData.realtorJuso1 + " (전화번호) " + contractData.realtorPhone1 + "\n", bodyFont, 0);
		d0_2 realtorRegNumber = new d0_2("     4) 허가번호: " + contractData.regNumber1 + "\n", bodyFont, 0);
		d0_2 contractDate = new d0_2("\n3. 계약일: " + contractData.contractDate + "\n", boldBodyFont, 0);

		document.d(header);
		document.d(lessorLabel);
		document.d(lessorName);
		document.d(lessorAddress);
		document.d(lessorRegNumber);
		document.d(lessorBusinessRegNumber);
		document.d(lesseeLabel);
		document.d(lesseeName);
		document.d(lesseeAddress);
		document.d(lesseeRegNumber);
		document.d(realtorHeader);
		document.d(realtorOffice);
		document.d(realtorName);
		document.d(realtorAddress);
		document.d(realtorRegNumber);
		document.d(contractDate);
	}
	
	/**
	 * Returns an empty string when the PDF was written and a viewer was started, otherwise a
	 * message for the user. The section order below fixes the heading numbers: the parties (1 to
	 * 3) come before the property (4) and the terms (5).
	 */
	public final String exportPdf(Activity activity) {
		OutputStream outputStream = null;
		try {
			j_2 document = new j_2();
			outputStream = activity.getContentResolver().openOutputStream(outputTarget.uri);
			PdfWriter.getInstance(document, outputStream);

			// document.a() runs after the writer is attached and before any section is written.
			document.a();
			writeDocumentInfo(document);
			writeIntroSection(document);
			writePartiesSection(document);
			writeTenantSection(document);
			writePaymentSection(document);
			writeRulesSection(document);
			writeSpecialNotesSection(document);
			// close() is reached only when every section succeeded; the finally block closes the
			// output stream on every path, including after close().
			document.close();
		} catch (Exception e) {
			e.printStackTrace();
			return "SD CARD 가 준비되어 있지 않습니다.";
		} catch (OutOfMemoryError e) {
			return "메모리가 부족합니다.";
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException closeError) {
					closeError.printStackTrace();
				}
			}
		}

		// Reached only after a successful write; the same uri that received the bytes is passed to
		// the viewer.
		Uri uri = outputTarget.uri;	
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setDataAndType(uri, "application/pdf");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The URI grant flags let the receiving app open this URI without holding a permission of
		// its own.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		try {
			activity.startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Log.e("Exception is:", uri + "--" + e);
			return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
		}
		return "";
	}

	// 한글 숫자 표시
	public static String toKoreanAmount(String str) {
	    // Spells a string of decimal digits in Korean numerals, reading from the most significant
	    // digit. Each nonzero digit gets its numeral plus 십, 백 or 천 from its place within a
	    // four-digit group. At each group boundary, 만, 억, 조 or 경 is added only if that group held
	    // a nonzero digit. For example, 100010000 gives 일억일만원. An empty string returns just 원.
	    String[] han1 = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
		String[] han2 = {"", "십", "백", "천"};
		String[] han3 = {"", "만", "억", "조", "경"};

	    StringBuffer result = new StringBuffer();
		int str_len = str.length();
		// a group unit (만, 억, ...) is written only when its four digits are not all zero
		boolean groupHasDigit = false;
		
		for (int i = str_len - 1; i >= 0; i--) {
		    // The substring is the one digit at index str_len - i - 1, so i is the number of
		    // digits to its right. i % 4 then picks the unit within the group and i / 4 picks the
		    // group. han3 has five entries, which covers strings of up to 20 digits.
		    result.append(han1[Integer.parseInt(str.substring(str_len - i - 1, str_len - i))]);
			if (Integer.parseInt(str.substring(str_len - i - 1, str_len - i)) > 0) {
				result.append(han2[i % 4]);
				groupHasDigit = true;
			}
			// The flag is reset at every group boundary, so a group of four zeros, such as the
			// lower group of 30000000, adds no unit and gives 삼천만원.
			if (i % 4 == 0) {
				if (groupHasDigit)
					result.append(han3[i / 4]);
				groupHasDigit = false;
			}
		}
		return result.toString() + "원";
	}
	
	public static String formatWithCommas(long myNumber) {
	    // The pattern groups every three digits, so 30000000 becomes 30,000,000; the separator
	    // character comes from the default locale's symbols.
	    DecimalFormat myFormatter = new DecimalFormat("#,###");
	    String output = myFormatter.format(myNumber);
	    return output;
	}
}
