/*
 * Builds a residential lease contract (주택임대차계약서) as a PDF from the fields of a ContractFormData,
 * then asks Android to open the file in a viewer. The constructor loads one font file and derives
 * every font size from contract.fontSize. exportPdf opens an output stream on outputTarget.uri,
 * binds a PdfWriter to it, and calls the write* section methods in a fixed order: parties and
 * property, payment terms, termination clauses, special clauses, landlord and tenant signatures,
 * optional broker signatures, then the legal notices. The section methods share only contract, the
 * font fields and the width arrays, all of which the constructor sets up. Money fields are text in
 * units of 10,000 won; each is extended by four zeros, spelled out by toKoreanAmount and shown
 * with digit grouping by formatWithCommas.
 */
package app.contract.house;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.calendar.PdfDocument;
import com.lowagie.text.pdf.PdfWriter;
import h7.c0_2;
import h7.d0_2;
import h7.e_2;
import h7.g_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;
import n7.b_2;
import n7.t1_2;
import n7.x1_2;
import util.DateUtils;
import util.StringUtils;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * All fields are public and non-final, so a caller can replace a font, a width array or contract
 * between construction and exportPdf, and the section methods will use whatever is there at call
 * time.
 */
public final class NortaVelPdf {
    /**
     * Only its uri is read: exportPdf uses it once to open the output stream and again to build
     * the view intent.
     */
    public PdfDocument outputTarget = null;
    /**
     * Loaded from the bundled NotoSansCJKkr-Thin.otf with the Identity-H encoding so that Hangul
     * text can be written. Every font field below is built from this one font object.
     */
    public b_2 baseFont = null;
    /**
     * The seven font fields below are sized in the constructor relative to contract.fontSize; the
     * constructor comment gives a worked set of sizes.
     */
    public n_2 headingFont = null;
    public n_2 noteFont = null;
    public n_2 smallFont = null;
    public n_2 bodyFont = null;
    public n_2 boldBodyFont = null;
    public n_2 smallBoldFont = null;
    public n_2 footnoteFont = null;
    public ContractFormData contract = null;
    /**
     * Each width array goes to a table, or to a StringUtils helper that handles that table, whose
     * count equals the array length. shortGaps and gapPair (2) go with two-count tables,
     * mediumGaps (5) with five-count rows and tightGaps (4) with the four-count row. Changing an
     * array's length without changing the matching count breaks that pairing.
     */
    public float[] shortGaps = { 2, 12 };
    public float[] mediumGaps = { 2, 2, 4, 2, 4 };
    public float[] tightGaps = { 2, 6, 2, 4 };
    public float[] gapPair = { 2, 8 };
    /**
     * writeSignatures uses threeCellWidths, sevenCellWidths and eightCellWidths.
     * writeAgentSignatures uses fourCellWidths, sixCellWidths and mixedWidths8. Each is matched to
     * a table of the same count.
     */
    public float[] threeCellWidths = { 5, 29, 3 };
    public float[] sevenCellWidths = { 5, 11, 5, 6, 3, 4, 3 };
    public float[] eightCellWidths = { 5, 3, 8, 5, 6, 3, 4, 3 };
    public float[] fourCellWidths = { 5, 14, 5, 14 };
    public float[] sixCellWidths = { 5, 5, 9, 5, 5, 9 };
    public float[] mixedWidths8 = { 5, 6, 3, 5, 5, 6, 3, 5 };

    /**
     * contract must be non-null, because its fontSize is read here. activity is used only to show
     * the low-memory toast.
     */
    public NortaVelPdf(ContractFormData contract, Activity activity, PdfDocument outputTarget) {
        this.outputTarget = outputTarget;

        // Font loading can fail three ways. In each case the failure is reported and the
        // constructor returns at once, before contract is stored and before any font field is
        // built.
        try {
            baseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        } catch (k_2 e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (OutOfMemoryError e) {
            Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.e("objBaseFont", baseFont == null ? "is null" : "is " + baseFont.toString());
        this.contract = contract;
        long fontSize;
        // Any failure falls back to 12, including a null value, which makes Long.parseLong throw
        // NumberFormatException, and any non-numeric text. The error is logged together with the
        // raw value.
        try {
            fontSize = Long.parseLong(this.contract.fontSize);
        } catch (Exception e) {
            Log.e("parseLong error", "font_size" + this.contract.fontSize + "->" + e.getMessage());
            fontSize = 12;
        }
        // With the default 12, smallFont and smallBoldFont are 10, headingFont is 18, bodyFont and
        // boldBodyFont are 12. noteFont and footnoteFont stay at 8 whatever fontSize is.
        smallFont = new n_2(baseFont, fontSize - 2, 0, Color.BLACK);
        headingFont = new n_2(baseFont, fontSize + 6, 1, Color.BLACK);
        bodyFont = new n_2(baseFont, fontSize, 0, Color.BLACK);
        boldBodyFont = new n_2(baseFont, fontSize, 1, Color.BLACK);
        noteFont = new n_2(baseFont, 8.0F, 0, Color.BLACK);
        smallBoldFont = new n_2(baseFont, fontSize - 2, 1, Color.BLACK);
        footnoteFont = new n_2(baseFont, 8.0F, 2, Color.BLACK);
    }

    /**
     * Writes the header, the sentence naming both parties, the property tables and the tax and
     * fixed-date table. The property tables are chained: each StringUtils call gives one table its
     * last cells and returns the next table, created with the count for the next row. Every table
     * is filled before any is passed to doc, and they are passed in creation order.
     */
    public final void writeParties(j_2 doc) throws k_2 {
        c0_2 header = new c0_2();
        // The first paragraph is a small-font note about the standard form the contract is based
        // on. The title then appends transType in parentheses.
        header.add(new c0_2("   이 계약서는 법무부에서 배포한 주택임대차표준계약서를 기반으로 제작되었습니다.", smallFont));

        c0_2 title = new c0_2("주택임대차계약서(" + contract.transType + ")", headingFont);
        title.i = 1;
        header.add(title);

        // The subtitle paragraph holds an empty string. It gets the same setup as the title but
        // prints no text.
        c0_2 subtitle = new c0_2("", boldBodyFont);
        subtitle.i = 1;
        header.add(subtitle);
        addBlankLine(header);
        doc.d(header);

        // A one-count table holds a single cell with the intro sentence, which names relation1 as
        // 임대인 (landlord) and relation2 as 임차인 (tenant).
        x1_2 partyTable = new x1_2(1);
        partyTable.o = 100.0F;
        d0_2 intro = new d0_2("임대인(" + contract.relation1 + ")과 임차인(" + contract.relation2 + ")은 아래와 같이 임대차 계약을 체결한다", bodyFont, 0);
        t1_2 introCell = new t1_2(intro);
        introCell.A(5.0F);
        partyTable.c(introCell);
        doc.d(partyTable);

        x1_2 outerTable = new x1_2(1);
        outerTable.o = 100.0F;
        t1_2 outerCell = new t1_2(new c0_2("[임차주택의 표시]", boldBodyFont));
        outerCell.A(5.0F);
        outerCell.j = 0;
        // outerTable was created with a count of 1, and this single cell fills it. The helper
        // returns detailTable with a count of 2, which the two-entry shortGaps then configures.
        x1_2 detailTable = StringUtils.addCellThenNewTable(outerTable, outerCell, 2);
        detailTable.o = 100.0F;
        detailTable.H(shortGaps);

        t1_2 locationLabel = new t1_2(new c0_2("소  재  지", boldBodyFont));
        t1_2 locationValue = new t1_2(new c0_2(contract.juso, bodyFont));
        locationLabel.A(5.0F);
        locationValue.A(5.0F);
        locationLabel.v.g = 1;
        locationLabel.i = e_2.c;
        // detailTable receives its two cells here. The helper returns locationRow with a count of
        // 5, which matches the five entries of mediumGaps.
        x1_2 locationRow = StringUtils.addTwoCellsThenNewTable(detailTable, locationLabel, locationValue, 5);
        locationRow.o = 100.0F;
        locationRow.H(mediumGaps);

        t1_2 detailLabelText = new t1_2(new c0_2("토        지", boldBodyFont));
        t1_2 lotLabel = new t1_2(new c0_2("지목", bodyFont));
        t1_2 lotValue = new t1_2(new c0_2(contract.landUse, bodyFont));
        t1_2 areaLabel = new t1_2(new c0_2("면적", bodyFont));
        // Area fields get a " ㎡" suffix as plain text, with no numeric check. An empty plottage
        // prints only the unit.
        t1_2 areaValue = new t1_2(new c0_2(contract.plottage + " ㎡", bodyFont));
        detailLabelText.A(5.0F);
        lotLabel.A(5.0F);
        lotValue.A(5.0F);
        areaLabel.A(5.0F);
        areaValue.A(5.0F);
        detailLabelText.i = e_2.c;
        lotLabel.i = e_2.c;
        areaLabel.i = e_2.c;
        detailLabelText.v.g = 1;
        lotLabel.v.g = 1;
        areaLabel.v.g = 1;
        areaValue.v.g = 2;
        // locationRow's five slots are filled by these four cells plus areaValue in the next call.
        // That call also returns lotRow with a count of 5, so the land row fits mediumGaps again.
        StringUtils.addFourCells(locationRow, detailLabelText, lotLabel, lotValue, areaLabel);
        x1_2 lotRow = StringUtils.addCellThenNewTable(locationRow, areaValue, 5);
        lotRow.o = 100.0F;
        lotRow.H(mediumGaps);

        t1_2 buildingName = new t1_2(new c0_2("건        물", boldBodyFont));
        t1_2 buildingType = new t1_2(new c0_2("구조‧용도", bodyFont));
        // buildingConst and buildingUsing are joined with a hyphen exactly as entered. If both are
        // empty, the cell shows just "-".
        t1_2 buildingTypeValue = new t1_2(new c0_2(contract.buildingConst + "-" + contract.buildingUsing, bodyFont));
        t1_2 buildingArea = new t1_2(new c0_2("면적", bodyFont));
        t1_2 buildingAreaValue = new t1_2(new c0_2(contract.buildingArea + " ㎡", bodyFont));
        buildingName.A(5.0F);
        buildingType.A(5.0F);
        buildingTypeValue.A(5.0F);
        buildingArea.A(5.0F);
        buildingAreaValue.A(5.0F);
        buildingName.i = e_2.c;
        buildingType.i = e_2.c;
        buildingArea.i = e_2.c;
        buildingName.v.g = 1;
        buildingType.v.g = 1;
        buildingArea.v.g = 1;
        buildingAreaValue.v.g = 2;
        // The same four-plus-one pattern fills lotRow and returns buildingRow with a count of 4,
        // which pairs with the four-entry tightGaps.
        StringUtils.addFourCells(lotRow, buildingName, buildingType, buildingTypeValue, buildingArea);
        x1_2 buildingRow = StringUtils.addCellThenNewTable(lotRow, buildingAreaValue, 4);
        buildingRow.o = 100.0F;
        buildingRow.H(tightGaps);

        t1_2 leasedPart = new t1_2(new c0_2("임차할부분", boldBodyFont));
        t1_2 leasedValue = new t1_2(new c0_2(contract.rentPart, bodyFont));
        t1_2 leasedAreaLabel = new t1_2(new c0_2("면적", bodyFont));
        t1_2 leasedAreaValue = new t1_2(new c0_2(contract.rentArea + " ㎡", bodyFont));
        leasedPart.A(5.0F);
        leasedValue.A(5.0F);
        leasedAreaLabel.A(5.0F);
        leasedAreaValue.A(5.0F);
        leasedPart.i = e_2.c;
        leasedAreaLabel.i = e_2.c;
        leasedPart.v.g = 1;
        leasedAreaLabel.v.g = 1;
        leasedAreaValue.v.g = 2;
        // buildingRow has a count of 4, so these four leased-part cells fill it exactly and no
        // further table is chained.
        buildingRow.c(leasedPart);
        buildingRow.c(leasedValue);
        buildingRow.c(leasedAreaLabel);
        buildingRow.c(leasedAreaValue);

        x1_2 contractTypeTable = new x1_2(2);
        contractTypeTable.o = 100.0F;
        contractTypeTable.H(shortGaps);
        t1_2 contractTypeLabel = new t1_2(new c0_2("계약의종류", boldBodyFont));
        t1_2 contractTypeValue;
        // Only this exact string selects the renewal wording, which prints the pre-renewal dates
        // and amounts as entered with a 만원 suffix. Those amounts skip the ×10,000 conversion used
        // in writePaymentTerms. Any other value, including an empty string, is printed verbatim. A
        // null typeOfContract throws here.
        if (contract.typeOfContract.equals("계약갱신요구권 행사에 의한 갱신계약")) {
            contractTypeValue = new t1_2(
                    new c0_2("｢주택임대차보호법｣ 제6조의3의 계약갱신요구권 행사에 의한 갱신계약\n* 갱신 전 임대차계약 기간 및 금액\n  계약 기간 : " + contract.startDateBeforeRenewal + " ~ " + contract.endDateBeforeRenewal + "  보증금 : " + contract.depositBeforeRenewal + "만원, 차임 : 월 " + contract.hireBeforeRenewal + " 만원",
                            bodyFont));
        } else {
            contractTypeValue = new t1_2(new c0_2(contract.typeOfContract, bodyFont));
        }

        contractTypeLabel.A(5.0F);
        contractTypeValue.A(5.0F);
        contractTypeLabel.v.g = 1;
        contractTypeLabel.i = e_2.c;
        contractTypeTable.c(contractTypeLabel);
        contractTypeTable.c(contractTypeValue);
        // The tables reach doc only now, after every row is filled, in top-to-bottom order.
        // Reordering these calls reorders the printed rows.
        doc.d(outerTable);
        doc.d(detailTable);
        doc.d(locationRow);
        doc.d(lotRow);
        doc.d(buildingRow);
        doc.d(contractTypeTable);

        // occupancyTable has a count of 3: the three label cells come first, then the three value
        // cells (occupancyValue, deadlineStatusValue, deadlineNotice), giving two rows of three.
        x1_2 occupancyTable = new x1_2(3);
        occupancyTable.o = 100.0F;
        t1_2 occupancyLabel = new t1_2(new c0_2("미납 국세", bodyFont));
        t1_2 deadlineStatusLabel = new t1_2(new c0_2("선순위 확정일자 현황", bodyFont));
        t1_2 deadlineGrantLabel = new t1_2(new c0_2("확정일자 부여란", bodyFont));
        occupancyLabel.A(5.0F);
        deadlineStatusLabel.A(5.0F);
        deadlineGrantLabel.A(5.0F);
        occupancyLabel.v.g = 1;
        deadlineStatusLabel.v.g = 1;
        deadlineGrantLabel.v.g = 1;
        occupancyLabel.i = e_2.c;
        deadlineStatusLabel.i = e_2.c;
        deadlineGrantLabel.i = e_2.c;

        c0_2 occupancyStatus = new c0_2();
        new g_2();
        // notdotax and fixDate are compared with exact strings. A match prints the "none" wording
        // with the landlord's name (relation1) and a seal mark in smallBoldFont. Any other value,
        // including empty, prints the longer cross-reference text in the 8-point noteFont.
        occupancyStatus.add(contract.notdotax.equals("없음")
                ? new g_2("없음\n(임대인 서명 또는 날인 " + contract.relation1 + " ㊞)", smallBoldFont)
                : new g_2("있음\n(중개대상물 확인‧설명서 제2쪽 Ⅱ. 개업공인중개사 세부 확인사항 ‘⑨ 실제 권리관계 또는 공시되지 않은 물건의 권리사항’에 기재)", noteFont));
        t1_2 occupancyValue = new t1_2(occupancyStatus);
        occupancyValue.A(5.0F);

        c0_2 deadlineStatusParagraph = new c0_2();
        deadlineStatusParagraph.add(contract.fixDate.equals("해당 없음")
                ? new g_2("해당 없음\n(임대인 서명 또는 날인 " + contract.relation1 + " ㊞)", smallBoldFont)
                : new g_2("해당 있음\n(중개대상물 확인‧설명서 제2쪽 Ⅱ. 개업공인중개사 세부 확인사항 ‘⑨ 실제 권리관계 또는 공시되지 않은 물건의 권리사항’에 기재)", noteFont));
        t1_2 deadlineStatusValue = new t1_2(deadlineStatusParagraph);

        // The four leading newlines leave blank lines above the notice in the third column. The
        // notice itself does not depend on any contract field.
        t1_2 deadlineNotice = new t1_2(new c0_2("\n\n\n\n※주택임대차계약서를 제출하고 임대차 신고의 접수를 완료한 경우에는 별도로 확정일자 부여를 신청할 필요가 없습니다.", smallFont));
        deadlineStatusValue.A(5.0F);
        deadlineNotice.A(5.0F);
        occupancyValue.i = e_2.c;
        deadlineStatusValue.i = e_2.c;
        deadlineNotice.i = e_2.c;
        // Cell order matters here: the three labels must come first so that the values line up
        // under them in the three-count table.
        StringUtils.addFourCells(occupancyTable, occupancyLabel, deadlineStatusLabel, deadlineGrantLabel, occupancyValue);
        occupancyTable.c(deadlineStatusValue);
        occupancyTable.c(deadlineNotice);
        doc.d(occupancyTable);
    }

    /**
     * Writes the [계약내용] heading, article 1 with the payment table, then articles 2 to 4 with the
     * repair and expense tables. Money fields must be digit-only strings. Non-digit text makes
     * Long.parseLong or Integer.parseInt throw out of this method into exportPdf's catch.
     */
    public final void writePaymentTerms(j_2 doc) throws k_2 {
        doc.d(new c0_2("\n[계약내용]", boldBodyFont));

        d0_2 depositTitle = new d0_2("제1조(보증금과 차임 및 관리비)", boldBodyFont, 0);
        d0_2 depositBody = new d0_2(" 위 부동산의 임대차에 관하여 임대인과 임차인은 합의에 의하여 보증금 및 차임을 아래와 같이 지불하기로 한다.", bodyFont, 0);
        doc.d(depositTitle);
        doc.d(depositBody);

        x1_2 paymentTable = new x1_2(2);
        paymentTable.o = 100.0F;
        paymentTable.H(shortGaps);

        // Amounts are entered in units of 10,000 won, hence the appended "0000".
        t1_2 depositLabel = new t1_2(new c0_2("보  증  금", boldBodyFont));
        t1_2 depositValue;
        // An empty string or "0" prints "없음". Worked example: a deposit of "5000" becomes
        // "50000000", which prints as "금 오천만원정(￦50,000,000)". A null field throws on equals.
        if (contract.deposit.equals("") || contract.deposit.equals("0")) {
            depositValue = new t1_2(new c0_2("없음", bodyFont));
        } else {
            depositValue = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(contract.deposit + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contract.deposit + "0000")) + ")",
                    bodyFont));
        }

        t1_2 balanceDateLabel = new t1_2(new c0_2("계  약  금", boldBodyFont));
        t1_2 balanceDateValue;
        // Besides the amount, the down-payment text carries a receipt line with an empty space
        // left for the recipient's seal.
        if (contract.contractMoney.equals("") || contract.contractMoney.equals("0")) {
            balanceDateValue = new t1_2(new c0_2("없음", bodyFont));
        } else {
            balanceDateValue = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(contract.contractMoney + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contract.contractMoney + "0000")) + ")은 계약시에 지불하고 영수함. 영수자 (                   ㊞)",
                    bodyFont));
        }

        t1_2 middlePaymentLabel = new t1_2(new c0_2("중  도  금", boldBodyFont));
        t1_2 middlePaymentValue;
        // The interim-payment cell appends jungdoDate after the amount. The balance cell below
        // does the same with janDate.
        if (contract.jungdoKum.equals("") || contract.jungdoKum.equals("0")) {
            middlePaymentValue = new t1_2(new c0_2("없음", bodyFont));
        } else {
            // Same conversion; jungdoDate is printed as given.
            middlePaymentValue = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(contract.jungdoKum + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contract.jungdoKum + "0000")) + ")은 " + contract.jungdoDate + "에 지불하며",
                    bodyFont));
        }

        t1_2 balanceLabel = new t1_2(new c0_2("잔        금", boldBodyFont));
        t1_2 balanceValue;
        if (contract.janKum.equals("") || contract.janKum.equals("0")) {
            balanceValue = new t1_2(new c0_2("없음", bodyFont));
        } else {
            // Same conversion; janDate is printed as given.
            balanceValue = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(contract.janKum + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contract.janKum + "0000")) + ")은 " + contract.janDate + "에 지불한다",
                    bodyFont));
        }

        t1_2 monthlyLabel = new t1_2(new c0_2("차임(월세)", boldBodyFont));
        t1_2 monthlyValue;
        // Worked example: a monthPay of "50" becomes "500000", which spells as 오십만원 with ￦500,000.
        // payoutDay, bank, bankNumber and bankOwner are inserted as given.
        if (contract.monthPay.equals("") || contract.monthPay.equals("0")) {
            monthlyValue = new t1_2(new c0_2("없음", bodyFont));
        } else {
            monthlyValue = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(contract.monthPay + "0000") + "정(￦" + formatWithCommas(Long.parseLong(contract.monthPay + "0000")) + ")은 매월 " + contract.payoutDay
                            + "일에 지불한다(입금계좌:" + contract.bank + " " + contract.bankNumber + "[" + contract.bankOwner + "])",
                    bodyFont));
        }

        t1_2 managementLabel = new t1_2(new c0_2("관리비", boldBodyFont));
        t1_2 managementValue;
        String selectedManagementFee = contract.administrativeExpensesSemen;
        // Only three exact strings are recognised. Any other value gives an empty cell, which
        // keeps the table at twelve cells. A null administrativeExpensesSemen makes the String
        // switch throw NullPointerException. The fixed-fee case converts semenText like the other
        // amounts.
        switch (selectedManagementFee) {
            case "관리비 정액인 경우":
                managementValue = new t1_2(new c0_2("금 " + toKoreanAmount(contract.semenText + "0000") + "정(￦"
                        + formatWithCommas(Long.parseLong(contract.semenText + "0000")) + ")", bodyFont));
                break;
            case "관리비 정액이 아닌 경우":
                managementValue = new t1_2(new c0_2(contract.noSemenText, bodyFont));
                break;
            case "관리비 없음":
                managementValue = new t1_2(new c0_2("없음", bodyFont));
                break;
            default:
                managementValue = new t1_2(new c0_2("", bodyFont));
        }

        depositLabel.A(5.0F);
        depositValue.A(5.0F);
        balanceDateLabel.A(5.0F);
        balanceDateValue.A(5.0F);
        middlePaymentLabel.A(5.0F);
        middlePaymentValue.A(5.0F);
        balanceLabel.A(5.0F);
        balanceValue.A(5.0F);
        monthlyLabel.A(5.0F);
        monthlyValue.A(5.0F);
        managementLabel.A(5.0F);
        managementValue.A(5.0F);

        depositLabel.i = e_2.c;
        balanceDateLabel.i = e_2.c;
        middlePaymentLabel.i = e_2.c;
        balanceLabel.i = e_2.c;
        monthlyLabel.i = e_2.c;
        managementLabel.i = e_2.c;

        depositLabel.v.g = 1;
        balanceDateLabel.v.g = 1;
        middlePaymentLabel.v.g = 1;
        balanceLabel.v.g = 1;
        monthlyLabel.v.g = 1;
        managementLabel.v.g = 1;

        // The table was created with a count of 2, so these three calls produce six label/value
        // rows in this order: deposit, down payment, interim payment, balance, monthly rent,
        // management fee.
        StringUtils.addFourCells(paymentTable, depositLabel, depositValue, balanceDateLabel, balanceDateValue);
        StringUtils.addFourCells(paymentTable, middlePaymentLabel, middlePaymentValue, balanceLabel, balanceValue);
        StringUtils.addFourCells(paymentTable, monthlyLabel, monthlyValue, managementLabel, managementValue);
        doc.d(paymentTable);

        d0_2 termTitle = new d0_2("\n제2조(임대차기간)", boldBodyFont, 0);
        // contStart and contEnd are inserted exactly as entered, as the handover date and the end
        // of the lease term.
        d0_2 termBody = new d0_2(" 임대인은 임차주택을 임대차 목적대로 사용‧수익할 수 있는 상태로 " + contract.contStart + "까지 임차인에게 인도하고, 임대차기간은 인도일로부터 " + contract.contEnd + "까지로 한다.\n",
                bodyFont, 0);
        doc.d(termTitle);
        doc.d(termBody);

        d0_2 handoverTitle = new d0_2("\n제3조(입주 전 수리)", boldBodyFont, 0);
        d0_2 handoverBody = new d0_2(" 임대인과 임차인은 임차주택의 수리가 필요한 시설물 및 비용부담에 관하여 다음과 같이 합의한다.", bodyFont, 0);
        doc.d(handoverTitle);
        doc.d(handoverBody);

        x1_2 repairTable = new x1_2(2);
        repairTable.o = 100.0F;
        repairTable.H(gapPair);

        t1_2 repairNeedLabel = new t1_2(new c0_2("수리 필요 시설", bodyFont));
        t1_2 repairDoneLabel = new t1_2(new c0_2("수리 완료 시기", bodyFont));
        t1_2 pendingLabel = new t1_2(new c0_2("약정한 수리 완료 시기까지 미 수리한 경우", smallFont));
        repairNeedLabel.A(5.0F);
        repairDoneLabel.A(5.0F);
        pendingLabel.A(5.0F);

        t1_2 repairNeedValue;
        t1_2 repairDoneValue;
        t1_2 pendingValue;
        // When fixUtil is "없음", the other two value cells are empty strings so that the six-cell
        // layout stays intact. Otherwise fixUtilDetail is shown, with checkbox lines left blank
        // for completion by hand.
        if (contract.fixUtil.equals("없음")) {
            repairNeedValue = new t1_2(new c0_2("없음", bodyFont));
            repairDoneValue = new t1_2(new c0_2("", bodyFont));
            pendingValue = new t1_2(new c0_2("", bodyFont));
        } else {
            repairNeedValue = new t1_2(new c0_2("있음(수리할 내용: " + contract.fixUtilDetail + ")", bodyFont));
            repairDoneValue = new t1_2(new c0_2("□ 잔금지급 기일인             년        월        일까지  □ 기타 (                                )", bodyFont));
            pendingValue = new t1_2(new c0_2("□ 수리비를 임차인이 임대인에게 지급하여야 할 보증금 또는 차임에서 공제\n□ 기타(                                                                                                                                      )", bodyFont));
        }

        repairNeedValue.A(5.0F);
        repairDoneValue.A(5.0F);
        pendingValue.A(5.0F);
        repairNeedLabel.i = e_2.c;
        repairDoneLabel.i = e_2.c;
        pendingLabel.i = e_2.c;
        repairNeedValue.i = e_2.c;
        repairDoneValue.i = e_2.c;
        pendingValue.i = e_2.c;
        repairNeedLabel.v.g = 1;
        repairDoneLabel.v.g = 1;
        pendingLabel.v.g = 1;
        // repairTable has a count of 2, so these six cells form three label/value rows.
        StringUtils.addFourCells(repairTable, repairNeedLabel, repairNeedValue, repairDoneLabel, repairDoneValue);
        repairTable.c(pendingLabel);
        repairTable.c(pendingValue);
        doc.d(repairTable);

        d0_2 managementTitle = new d0_2("\n제4조(임차주택의 사용·관리·수선)", boldBodyFont, 0);
        d0_2 managementBody = new d0_2(" ① 임차인은 임대인의 동의 없이 임차주택의 구조변경 및 전대나 임차권 양도를 할 수 없으며, 임대차 목적인 주거 이외의 용도로 사용할 수 없다.\n② 임대인은 계약 존속 중 임차주택을 사용·수익에 필요한 상태로 유지하여야 하고, 임차인은 임대인이 임차주택의 보존에 필요한 행위를 하는 때 이를 거절하지 못한다.\n③ 임대인과 임차인은 계약 존속 중에 발생하는 임차주택의 수리 및 비용부담에 관하여 다음과 같이 합의한다. 다만, 합의되지 아니한 기타 수선비용에 관한 부담은 민법, 판례 기타 관습에 따른다.",
                bodyFont, 0);
        doc.d(managementTitle);
        doc.d(managementBody);

        x1_2 expenseTable = new x1_2(2);
        expenseTable.o = 100.0F;
        expenseTable.H(shortGaps);

        t1_2 landlordExpenseLabel = new t1_2(new c0_2("임대인부담", bodyFont));
        // The two value cells hold fixed explanatory text in the 8-point footnoteFont. No contract
        // field is read in this table.
        t1_2 landlordExpenseValue = new t1_2(new c0_2("(예컨대, 난방, 상하수도, 전기시설 등 임차주택의 주요설비에 대한 노후·불량으로 인한 수선은 민법 제623조, 판례상 임대인이 부담하는 것으로 해석됨)", footnoteFont));
        t1_2 tenantExpenseLabel = new t1_2(new c0_2("임차인부담", bodyFont));
        t1_2 tenantExpenseValue = new t1_2(new c0_2("(예컨대, 임차인의 고의과실에 기한 파손, 전구 등 통상의 간단한 수선, 소모품 교체 비용은 민법 제623조, 판례상 임차인이 부담하는 것으로 해석됨)", footnoteFont));

        landlordExpenseLabel.A(5.0F);
        landlordExpenseValue.A(5.0F);
        tenantExpenseLabel.A(5.0F);
        tenantExpenseValue.A(5.0F);
        landlordExpenseLabel.i = e_2.c;
        tenantExpenseLabel.i = e_2.c;
        landlordExpenseValue.i = e_2.c;
        tenantExpenseValue.i = e_2.c;
        landlordExpenseLabel.v.g = 1;
        tenantExpenseLabel.v.g = 1;
        // Four cells in the two-count expenseTable give two rows: landlord-borne costs first, then
        // tenant-borne costs.
        StringUtils.addFourCells(expenseTable, landlordExpenseLabel, landlordExpenseValue, tenantExpenseLabel, tenantExpenseValue);
        doc.d(expenseTable);
        doc.d(new d0_2("④ 임차인이 임대인의 부담에 속하는 수선비용을 지출한 때에는 임대인에게 그 상환을 청구할 수 있다.\n", bodyFont, 0));
    }

    /**
     * Articles 5 to 11 are fixed text. Articles 12 and 13 appear only when realtorClass equals the
     * exact string tested below. exportPdf uses the same test before writeAgentSignatures, so the
     * brokerage articles and the broker signature block are always printed together.
     */
    public final void writeTerminationTerms(j_2 doc) throws k_2 {
        d0_2 terminationTitle = new d0_2("\n제5조(계약의 해제)", boldBodyFont, 0);
        d0_2 terminationBody = new d0_2(
                " 임차인이 임대인에게 중도금(중도금이 없을 때는 잔금)을 지급하기 전까지, 임대인은 계약금의 배액을 상환하고, 임차인은 계약금을 포기하고 이 계약을 해제할 수 있다.\n",
                bodyFont, 0);
        doc.d(terminationTitle);
        doc.d(terminationBody);

        d0_2 defaultTitle = new d0_2("\n제6조(채무불이행과 손해배상)", boldBodyFont, 0);
        d0_2 defaultBody = new d0_2(
                " 당사자 일방이 채무를 이행하지 아니하는 때에는 상대방은 상당한 기간을 정하여 그 이행을 최고하고 계약을 해제할 수 있으며, 그로 인한 손해배상을 청구할 수 있다. 다만, 채무자가 미리 이행하지 아니할 의사를 표시한 경우의 계약해제는 최고를 요하지 아니한다.\n",
                bodyFont, 0);
        doc.d(defaultTitle);
        doc.d(defaultBody);

        d0_2 terminationClauseTitle = new d0_2("\n제7조(계약의 해지)", boldBodyFont, 0);
        d0_2 terminationClauseBody1 = new d0_2(
                " ① 임차인은 본인의 과실 없이 임차주택의 일부가 멸실 기타 사유로 인하여 임대차의 목적대로 사용할 수 없는 경우에는 계약을 해지할 수 있다.\n",
                bodyFont, 0);
        d0_2 terminationClauseBody2 = new d0_2(
                " ② 임대인은 임차인이 2기의 차임액에 달하도록 연체하거나, 제4조 제1항을 위반한 경우 계약을 해지할 수 있다.\n",
                bodyFont, 0);
        doc.d(terminationClauseTitle);
        doc.d(terminationClauseBody1);
        doc.d(terminationClauseBody2);

        d0_2 releaseTitle = new d0_2("\n제8조(갱신요구와 거절)", boldBodyFont, 0);
        d0_2 releaseBody = new d0_2(
                " ① 임차인은 임대차기간이 끝나기 6개월 전부터 2개월 전까지의 기간에 계약갱신을 요구할 수 있다. 다만, 임대인은 자신 또는 그 직계존속·직계비속의 실거주 등 주택임대차보호법 제6조의3 제1항 각 호의 사유가 있는 경우에 한하여 계약갱신의 요구를 거절할 수 있다.\n",
                bodyFont, 0);
        d0_2 releaseBody2 = new d0_2(
                " ② 임대인이 주택임대차보호법 제6조의3 제1항 제8호에 따른 실거주를 사유로 갱신을 거절하였음에도 불구하고 갱신요구가 거절되지 아니하였더라면 갱신되었을 기간이 만료되기 전에 정당한 사유 없이 제3자에게 주택을 임대한 경우, 임대인은 갱신거절로 인하여 임차인이 입은 손해를 배상하여야 한다.\n",
                bodyFont, 0);
        d0_2 releaseBody3 = new d0_2(
                " ③ 제2항에 따른 손해배상액은 주택임대차보호법 제6조의3 제6항에 의한다.\n",
                bodyFont, 0);
        doc.d(releaseTitle);
        doc.d(releaseBody);
        doc.d(releaseBody2);
        doc.d(releaseBody3);

        d0_2 expirationTitle = new d0_2("\n제9조(계약의 종료)", boldBodyFont, 0);
        d0_2 expirationBody = new d0_2(
                " 임대차계약이 종료된 경우에 임차인은 임차주택을 원래의 상태로 복구하여 임대인에게 반환하고, 이와 동시에 임대인은 보증금을 임차인에게 반환하여야 한다. 다만, 시설물의 노후화나 통상 생길 수 있는 파손 등은 임차인의 원상복구의무에 포함되지 아니한다.\n",
                bodyFont, 0);
        doc.d(expirationTitle);
        doc.d(expirationBody);

        d0_2 expenseTitle = new d0_2("\n제10조(비용의 정산)", boldBodyFont, 0);
        d0_2 expenseBody1 = new d0_2(
                " ① 임차인은 계약종료 시 공과금과 관리비를 정산하여야 한다.\n",
                bodyFont, 0);
        d0_2 expenseBody2 = new d0_2(
                " ② 임차인은 이미 납부한 관리비 중 장기수선충당금을 임대인(소유자인 경우)에게 반환 청구할 수 있다. 다만, 관리사무소 등 관리주체가 장기수선충당금을 정산하는 경우에는 그 관리주체에게 청구할 수 있다.\n",
                bodyFont, 0);
        doc.d(expenseTitle);
        doc.d(expenseBody1);
        doc.d(expenseBody2);

        d0_2 dispuateTitle = new d0_2("\n제11조(분쟁의 해결)", boldBodyFont, 0);
        d0_2 dispuateBody = new d0_2(
                " 임대인과 임차인은 본 임대차계약과 관련한 분쟁이 발생하는 경우, 당사자 간의 협의 또는 주택임대차분쟁조정위원회의 조정을 통해 호혜적으로 해결하기 위해 노력한다.\n",
                bodyFont, 0);
        doc.d(dispuateTitle);
        doc.d(dispuateBody);

        // realtorRate, realtorFee and conformSheetDate are inserted into the sentences exactly as
        // entered, with no numeric check.
        if (contract.realtorClass.equals("나는 중개사이다")) {
            d0_2 brokerageTitle = new d0_2("\n제12조(중개보수 등)", boldBodyFont, 0);
            d0_2 brokerageBody = new d0_2(
                    " 중개보수는 거래 가액의 " + contract.realtorRate + "% 인  " + contract.realtorFee
                            + "만원(□ 부가가치세 포함  □ 불포함)으로 임대인과 임차인이 각각 부담한다. 다만, 개업공인중개사의 고의 또는 과실로 인하여 중개의뢰인간의 거래행위가 무효.취소 또는 해제된 경우에는 그러하지 아니하다.\n",
                    bodyFont, 0);
            doc.d(brokerageTitle);
            doc.d(brokerageBody);

            d0_2 confirmationTitle = new d0_2("\n제13조(중개대상물확인 설명서 교부)", boldBodyFont, 0);
            d0_2 confirmationBody = new d0_2(
                    " 개업공인중개사는 중개대상물 확인 설명서를 작성하고 업무보증관계증서(공제증서등) 사본을 첨부하여 "
                            + contract.conformSheetDate + " 임대인과 임차인에게 각각 교부한다.\n",
                    bodyFont, 0);
            doc.d(confirmationTitle);
            doc.d(confirmationBody);
        }
    }

    /**
     * spcialCont is printed verbatim. The clauses after it carry blanks and check boxes to be
     * completed by hand.
     */
    public final void writeSpecialClauses(j_2 doc) throws k_2 {
        // The heading goes in before the free-text special terms.
        doc.d(new c0_2("\n[특약사항]", boldBodyFont));

        doc.d(new c0_2(contract.spcialCont, bodyFont));

        doc.d(new d0_2("\n○ 주택을 인도받은 임차인은 _________년 ______월 ______일까지 주민등록(전입신고)과 주택임대차계약서상 확정일자를 받기로 하고, 임대인은 위 약정일자의 다음날까지 임차주택에 저당권 등 담보권을 설정할 수 없다.",
                bodyFont, 0));

        doc.d(new d0_2("\n○ 임대인이 위 특약에 위반하여 임차주택에 저당권 등 담보권을 설정한 경우에는 임차인은 임대차계약을 해제 또는 해지할 수 있다. 이 경우 임대인은 임차인에게 위 특약 위반으로 인한 손해를 배상하여야 한다.",
                bodyFont, 0));

        doc.d(new d0_2("\n○ 주택 임대차 계약과 관련하여 분쟁이 있는 경우 임대인 또는 임차인은 법원에 소를 제기하기 전에 먼저 주택임대차분쟁조정위원회에 조정을 신청한다 ( □ 동의    □ 미동의)\n    ※ 주택임대차분쟁조정위원회 조정을 통할 경우 60일(최대 90일) 이내 신속하게 조정 결과를 받아볼 수 있습니다.",
                bodyFont, 0));

        doc.d(new d0_2("\n○ 주택의 철거 또는 재건축에 관한 구체적 계획\n       ( □ 없음     □ 있음  ※공사시기 :                 ※ 소요기간 :      개월)",
                bodyFont, 0));

        doc.d(new d0_2("\n○ 상세주소가 없는 경우 임차인의 상세주소부여 신청에 대한 소유자 동의여부( □ 동의    □ 미동의)\n\n\n",
                bodyFont, 0));

        // contractDate is appended as given to the end of the closing bold statement, after three
        // spaces.
        doc.d(new c0_2(
                "[본 계약을 증명하기 위하여 계약 당사자가 이의 없음을 확인하고 각각 서명 날인 후 임대인, 임차인, 개업공인중개사는 매 장마다 간인하여, 각각 1통씩 보관한다.]   "
                        + contract.contractDate,
                boldBodyFont));
    }

    /**
     * signerRole picks the field set. Exactly "[임대인]" uses the fields ending in 1 for the signer
     * and in 3 for the agent; any other value uses 2 and 4. The role string itself is printed as
     * the block heading. The tables are chained with counts 1, 3, 7 and 8.
     */
    public final void writeSignatures(j_2 doc, String signerRole) throws k_2 {
        c0_2 spacer = new c0_2();
        addBlankLine(spacer);
        doc.d(spacer);

        x1_2 signTable = new x1_2(1);
        signTable.o = 100.0F;
        t1_2 signCell = new t1_2(new c0_2(signerRole, bodyFont));
        signCell.A(5.0F);
        signCell.j = 0;
        // signTable's single cell fills its count of 1, and content is returned with a count of 3.
        x1_2 content = StringUtils.addCellThenNewTable(signTable, signCell, 3);
        content.o = 100.0F;
        // The helper receives content, the three-entry threeCellWidths that matches content's
        // count, and 7 for contentWithGaps. The next call repeats this with sevenCellWidths and 8.
        x1_2 contentWithGaps = StringUtils.setWidthsThenNewTable(content, threeCellWidths, 7);
        contentWithGaps.o = 100.0F;
        x1_2 detailsTable = StringUtils.setWidthsThenNewTable(contentWithGaps, sevenCellWidths, 8);
        detailsTable.o = 100.0F;
        // detailsTable is the last table in the chain, so its eight-entry width array is set
        // directly rather than through a helper.
        detailsTable.H(eightCellWidths);

        t1_2 addressLabel = new t1_2(new c0_2("주        소", smallFont));
        t1_2 addressValue = new t1_2(new c0_2(
                signerRole.equals("[임대인]") ? contract.juso1 : contract.juso2,
                smallFont));
        t1_2 signLabel = new t1_2(new c0_2("서명", noteFont));
        addressLabel.A(5.0F);
        addressValue.A(5.0F);
        signLabel.A(5.0F);
        addressLabel.i = e_2.c;
        addressLabel.v.g = 1;
        signLabel.v.g = 1;
        signLabel.j = 0;

        // Address label, address value and the signature label fill content's count of 3.
        content.c(addressLabel);
        content.c(addressValue);
        content.c(signLabel);

        t1_2 registrationLabel = new t1_2(new c0_2("주민등록번호", smallFont));
        t1_2 registrationValue = new t1_2(new c0_2(
                signerRole.equals("[임대인]") ? contract.juminmunber1 : contract.juminmunber2,
                smallFont));
        t1_2 phoneLabel = new t1_2(new c0_2("전화", smallFont));
        t1_2 phoneValue = new t1_2(new c0_2(
                signerRole.equals("[임대인]") ? contract.phone1 : contract.phone2,
                smallFont));
        t1_2 nameLabel = new t1_2(new c0_2("성명", smallFont));
        t1_2 nameValue = new t1_2(new c0_2(
                signerRole.equals("[임대인]") ? contract.relation1 : contract.relation2,
                smallFont));
        t1_2 sealLabel = new t1_2(new c0_2("또는", noteFont));

        registrationLabel.A(5.0F);
        registrationValue.A(5.0F);
        phoneLabel.A(5.0F);
        phoneValue.A(5.0F);
        nameLabel.A(5.0F);
        nameValue.A(5.0F);
        sealLabel.A(5.0F);

        registrationLabel.i = e_2.c;
        phoneLabel.i = e_2.c;
        nameLabel.i = e_2.c;

        registrationLabel.v.g = 1;
        phoneLabel.v.g = 1;
        nameLabel.v.g = 1;
        sealLabel.v.g = 1;
        sealLabel.j = 0;

        // Four cells here and three added directly give contentWithGaps its seven cells:
        // registration number, phone, name and the "또는" seal label.
        StringUtils.addFourCells(contentWithGaps, registrationLabel, registrationValue, phoneLabel, phoneValue);
        contentWithGaps.c(nameLabel);
        contentWithGaps.c(nameValue);
        contentWithGaps.c(sealLabel);

        t1_2 agentLabel = new t1_2(new c0_2("대  리  인", smallFont));
        t1_2 agentAddressLabel = new t1_2(new c0_2("주소", smallFont));
        t1_2 agentAddressValue = new t1_2(new c0_2(signerRole.equals("[임대인]") ? contract.juso3 : contract.juso4, smallFont));
        t1_2 agentRegistrationLabel = new t1_2(new c0_2("주민등록번호", smallFont));
        t1_2 agentRegistrationValue = new t1_2(new c0_2(
                signerRole.equals("[임대인]") ? contract.juminmunber3 : contract.juminmunber4,
                smallFont));
        t1_2 agentNameLabel = new t1_2(new c0_2("성명", smallFont));
        t1_2 agentNameValue = new t1_2(new c0_2(
                signerRole.equals("[임대인]") ? contract.relation3 : contract.relation4,
                smallFont));
        t1_2 agentSealLabel = new t1_2(new c0_2("날인㊞", noteFont));

        agentLabel.A(5.0F);
        agentAddressLabel.A(5.0F);
        agentAddressValue.A(5.0F);
        agentRegistrationLabel.A(5.0F);
        agentRegistrationValue.A(5.0F);
        agentNameLabel.A(5.0F);
        agentNameValue.A(5.0F);
        agentSealLabel.A(5.0F);

        agentLabel.i = e_2.c;
        agentRegistrationLabel.i = e_2.c;
        agentNameLabel.i = e_2.c;

        agentLabel.v.g = 1;
        agentAddressLabel.v.g = 1;
        agentRegistrationLabel.v.g = 1;
        agentNameLabel.v.g = 1;
        agentSealLabel.v.g = 1;
        agentSealLabel.j = 0;

        // Two groups of four fill detailsTable's count of 8 with the agent's label, address,
        // registration number, name and seal mark.
        StringUtils.addFourCells(detailsTable, agentLabel, agentAddressLabel, agentAddressValue, agentRegistrationLabel);
        StringUtils.addFourCells(detailsTable, agentRegistrationValue, agentNameLabel, agentNameValue, agentSealLabel);

        // The tables are passed to doc in creation order, from the heading down, after all of them
        // are filled.
        doc.d(signTable);
        doc.d(content);
        doc.d(contentWithGaps);
        doc.d(detailsTable);
    }

    /**
     * Prints two broker offices side by side: fields ending in 1 on the left and in 2 on the
     * right. The table chain has counts 4, 4, 6, 8 and 6, and each width array is passed alongside
     * the table of the same count. This runs only when exportPdf's realtorClass test passes.
     */
    public final void writeAgentSignatures(j_2 doc) throws k_2 {
        c0_2 spacer = new c0_2();
        addBlankLine(spacer);
        doc.d(spacer);

        x1_2 signTable = new x1_2(1);
        signTable.o = 100.0F;
        t1_2 signCell = new t1_2(new c0_2("[중개업자]", bodyFont));
        signCell.A(5.0F);
        signCell.j = 0;

        x1_2 signTableWithMeta = StringUtils.addCellThenNewTable(signTable, signCell, 4);
        signTableWithMeta.o = 100.0F;
        // The pairs are signTableWithMeta (4) with fourCellWidths, metadataColumns (4) with
        // fourCellWidths, agentInfoTable (6) with sixCellWidths and assemblySigneeInfoTable (8)
        // with mixedWidths8.
        x1_2 metadataColumns = StringUtils.setWidthsThenNewTable(signTableWithMeta, fourCellWidths, 4);
        metadataColumns.o = 100.0F;
        x1_2 agentInfoTable = StringUtils.setWidthsThenNewTable(metadataColumns, fourCellWidths, 6);
        agentInfoTable.o = 100.0F;
        x1_2 assemblySigneeInfoTable = StringUtils.setWidthsThenNewTable(agentInfoTable, sixCellWidths, 8);
        assemblySigneeInfoTable.o = 100.0F;
        x1_2 subofficeInfoTable = StringUtils.setWidthsThenNewTable(assemblySigneeInfoTable, mixedWidths8, 6);
        subofficeInfoTable.o = 100.0F;
        subofficeInfoTable.H(sixCellWidths);

        // Despite the variable names, this row pairs realtorJuso1 on the left with
        // realtorJuso2 on the right.
        t1_2 subofficeLabel = new t1_2(new c0_2("사무소소재지", smallFont));
        t1_2 subofficeValue = new t1_2(new c0_2(contract.realtorJuso1, smallFont));
        t1_2 brokerOfficeLabel = new t1_2(new c0_2("사무소소재지", smallFont));
        t1_2 brokerOfficeValue = new t1_2(new c0_2(contract.realtorJuso2, smallFont));
        subofficeLabel.A(5.0F);
        subofficeValue.A(5.0F);
        brokerOfficeLabel.A(5.0F);
        brokerOfficeValue.A(5.0F);
        subofficeLabel.i = e_2.c;
        brokerOfficeLabel.i = e_2.c;
        subofficeLabel.v.g = 1;
        brokerOfficeLabel.v.g = 1;

        // These four cells fill signTableWithMeta's count of 4 with one office-address pair per
        // side.
        signTableWithMeta.c(subofficeLabel);
        signTableWithMeta.c(subofficeValue);
        signTableWithMeta.c(brokerOfficeLabel);
        signTableWithMeta.c(brokerOfficeValue);

        t1_2 subofficeNameLabel = new t1_2(new c0_2("사무소명칭", smallFont));
        t1_2 subofficeNameValue = new t1_2(new c0_2(contract.realtorOfficeName1, smallFont));
        t1_2 brokerNameLabel = new t1_2(new c0_2("사무소명칭", smallFont));
        t1_2 brokerNameValue = new t1_2(new c0_2(contract.realtorOfficeName2, smallFont));
        subofficeNameLabel.A(5.0F);
        subofficeNameValue.A(5.0F);
        brokerNameLabel.A(5.0F);
        brokerNameValue.A(5.0F);
        subofficeNameLabel.i = e_2.c;
        brokerNameLabel.i = e_2.c;
        subofficeNameLabel.v.g = 1;
        brokerNameLabel.v.g = 1;
        metadataColumns.c(subofficeNameLabel);
        metadataColumns.c(subofficeNameValue);
        metadataColumns.c(brokerNameLabel);
        metadataColumns.c(brokerNameValue);

        t1_2 assemblySigneeLabel = new t1_2(new c0_2("대        표", smallFont));
        t1_2 assemblySigneeSignatureLabel = new t1_2(new c0_2("서명 및 날인", smallFont));
        // Names get a ㊞ seal mark appended. An empty name prints only the mark.
        t1_2 assemblySigneeSignatureValue = new t1_2(new c0_2(contract.realtorRealtorName1 + "㊞", smallFont));
        t1_2 brokerAssemblySigneeLabel = new t1_2(new c0_2("대        표", smallFont));
        t1_2 brokerAssemblySigneeSignatureLabel = new t1_2(new c0_2("서명 및 날인", smallFont));
        t1_2 brokerAssemblySigneeSignatureValue = new t1_2(new c0_2(contract.realtorRealtorName2 + "㊞", smallFont));

        assemblySigneeLabel.A(5.0F);
        assemblySigneeSignatureLabel.A(5.0F);
        assemblySigneeSignatureValue.A(5.0F);
        brokerAssemblySigneeLabel.A(5.0F);
        brokerAssemblySigneeSignatureLabel.A(5.0F);
        brokerAssemblySigneeSignatureValue.A(5.0F);
        assemblySigneeLabel.i = e_2.c;
        brokerAssemblySigneeLabel.i = e_2.c;
        assemblySigneeLabel.v.g = 1;
        assemblySigneeSignatureLabel.v.g = 1;
        brokerAssemblySigneeLabel.v.g = 1;
        brokerAssemblySigneeSignatureLabel.v.g = 1;
        assemblySigneeSignatureValue.v.g = 2;
        brokerAssemblySigneeSignatureValue.v.g = 2;

        // Four cells plus two fill agentInfoTable's six slots: label, signature label and name for
        // each side.
        StringUtils.addFourCells(agentInfoTable, assemblySigneeLabel, assemblySigneeSignatureLabel, assemblySigneeSignatureValue, brokerAssemblySigneeLabel);
        agentInfoTable.c(brokerAssemblySigneeSignatureLabel);
        agentInfoTable.c(brokerAssemblySigneeSignatureValue);

        t1_2 registrationNumberLabel = new t1_2(new c0_2("등 록 번 호", smallFont));
        t1_2 registrationNumberValue = new t1_2(new c0_2(contract.regNumger1, smallFont));
        t1_2 phoneLabel = new t1_2(new c0_2("전화", smallFont));
        t1_2 phoneValue = new t1_2(new c0_2(contract.realtorPhone1, smallFont));
        t1_2 brokerRegistrationNumberLabel = new t1_2(new c0_2("등 록 번 호", smallFont));
        t1_2 brokerRegistrationNumberValue = new t1_2(new c0_2(contract.regNumger2, smallFont));
        t1_2 brokerPhoneLabel = new t1_2(new c0_2("전화", smallFont));
        t1_2 brokerPhoneValue = new t1_2(new c0_2(contract.realtorPhone2, smallFont));
        registrationNumberLabel.A(5.0F);
        registrationNumberValue.A(5.0F);
        phoneLabel.A(5.0F);
        phoneValue.A(5.0F);
        brokerRegistrationNumberLabel.A(5.0F);
        brokerRegistrationNumberValue.A(5.0F);
        brokerPhoneLabel.A(5.0F);
        brokerPhoneValue.A(5.0F);
        registrationNumberLabel.i = e_2.c;
        phoneLabel.i = e_2.c;
        brokerRegistrationNumberLabel.i = e_2.c;
        brokerPhoneLabel.i = e_2.c;
        registrationNumberLabel.v.g = 1;
        phoneLabel.v.g = 1;
        brokerRegistrationNumberLabel.v.g = 1;
        brokerPhoneLabel.v.g = 1;

        // Eight cells fill assemblySigneeInfoTable: registration number and phone for the left
        // office, then the same for the right.
        StringUtils.addFourCells(assemblySigneeInfoTable, registrationNumberLabel, registrationNumberValue, phoneLabel, phoneValue);
        assemblySigneeInfoTable.c(brokerRegistrationNumberLabel);
        assemblySigneeInfoTable.c(brokerRegistrationNumberValue);
        assemblySigneeInfoTable.c(brokerPhoneLabel);
        assemblySigneeInfoTable.c(brokerPhoneValue);

        t1_2 assemblyCompanyLabel = new t1_2(new c0_2("소속공인중개사", noteFont));
        t1_2 assemblyCompanySignatureLabel = new t1_2(new c0_2("서명 및 날인", smallFont));
        t1_2 assemblyCompanySignatureValue = new t1_2(new c0_2(contract.realtorinoffice1 + "㊞", smallFont));
        t1_2 brokerAssemblyCompanyLabel = new t1_2(new c0_2("소속공인중개사", noteFont));
        t1_2 brokerAssemblyCompanySignatureLabel = new t1_2(new c0_2("서명 및 날인", smallFont));
        t1_2 brokerAssemblyCompanySignatureValue = new t1_2(new c0_2(contract.realtorinoffice2 + "㊞", smallFont));
        assemblyCompanyLabel.A(5.0F);
        assemblyCompanySignatureLabel.A(5.0F);
        assemblyCompanySignatureValue.A(5.0F);
        brokerAssemblyCompanyLabel.A(5.0F);
        brokerAssemblyCompanySignatureLabel.A(5.0F);
        brokerAssemblyCompanySignatureValue.A(5.0F);
        assemblyCompanyLabel.i = e_2.c;
        brokerAssemblyCompanyLabel.i = e_2.c;
        assemblyCompanyLabel.v.g = 1;
        assemblyCompanySignatureLabel.v.g = 1;
        brokerAssemblyCompanyLabel.v.g = 1;
        brokerAssemblyCompanySignatureLabel.v.g = 1;
        assemblyCompanySignatureValue.v.g = 2;
        brokerAssemblyCompanySignatureValue.v.g = 2;

        // Six cells fill subofficeInfoTable with the affiliated-broker label, signature label and
        // name for each side.
        StringUtils.addFourCells(subofficeInfoTable, assemblyCompanyLabel, assemblyCompanySignatureLabel, assemblyCompanySignatureValue, brokerAssemblyCompanyLabel);
        subofficeInfoTable.c(brokerAssemblyCompanySignatureLabel);
        subofficeInfoTable.c(brokerAssemblyCompanySignatureValue);

        // The tables are passed to doc in creation order only after every one has been filled.
        doc.d(signTable);
        doc.d(signTableWithMeta);
        doc.d(metadataColumns);
        doc.d(agentInfoTable);
        doc.d(assemblySigneeInfoTable);
        doc.d(subofficeInfoTable);
    }

    /**
     * No contract field is read here, so this section prints the same way for every contract.
     * doc.b() is called before the heading paragraph.
     */
    public final void writeNoticeSection(j_2 doc) throws k_2 {
        doc.b();

        c0_2 noticeTitleParagraph = new c0_2();
        c0_2 noticeTitle = new c0_2("법의 보호를 받기 위한 중요사항! 반드시 확인하세요", headingFont);
        noticeTitle.i = 1;
        noticeTitleParagraph.add(noticeTitle);
        addBlankLine(noticeTitleParagraph);
        doc.d(noticeTitleParagraph);

        d0_2 contractCheckTitle = new d0_2("\n< 계약 체결 시 꼭 확인하세요 >\n\n", boldBodyFont, 0);
        d0_2 koreanTitleText = new d0_2("【대항력 및 우선변제권 확보】\n", boldBodyFont, 0);

        d0_2 priorityText = new d0_2(
                "   ① 임차인이 주택의 인도와 주민등록을 마친 때에는 그 다음날부터 제3자에게 임차권을 주장할 수 있고, 계약서에 확정일자까지 받으면 후순위권리자나 그 밖의 채권자에 우선하여 변제받을 수 있으며, 주택의 점유와 주민등록은 임대차 기간 중 계속 유지하고 있어야 합니다.\n"
                        + "   ② 등기사항증명서, 미납국세·지방세, 다가구주택 확정일자 현황 등을 반드시 확인하여 선순위 권리자 및 금액을 확인하고 계약 체결여부를 결정하여야 보증금을 지킬 수 있습니다.\n"
                        + " ※ 임차인은 임대인의 동의를 받아 미납국세·지방세는 관할 세무서에서, 확정일자 현황은 관할 주민센터‧등기소에서 확인할 수 있습니다.\n",
                smallFont, 0);

        d0_2 deedInfoTitle = new d0_2("【임대차 신고의무 및 확정일자 부여 의제】\n", boldBodyFont, 0);

        d0_2 deedInfoText = new d0_2(
                "   ① 수도권 전역, 광역시, 세종시 및 도(道)의 시(市) 지역에서 보증금 6천만원 또는 월차임 30만원을 초과하여 주택임대차계약을 체결(금액의 변동이 있는 재계약･갱신계약 포함)한 경우, 임대인과 임차인은 계약체결일로부터 30일 이내에 시군구청에 해당 계약을 공동(계약서를 제출하는 경우 단독신고 가능)으로 신고하여야 합니다.\n"
                        + "   ② 주택임대차계약서를 제출하고 임대차 신고의 접수를 완료한 경우, 임대차 신고필증상 접수완료일에 확정일자가 부여된 것으로 간주되므로, 별도로 확정일자 부여를 신청할 필요가 없습니다.\n",
                smallFont, 0);

        d0_2 contractPeriodCheckTitle = new d0_2("\n< 계약기간 중 꼭 확인하세요 >\n\n", boldBodyFont, 0);
        d0_2 depositClaimTitle = new d0_2("【차임증액청구】\n", boldBodyFont, 0);

        d0_2 depositClaimText = new d0_2(
                "  계약기간 중이나 임차인의 계약갱신요구권 행사로 인한 갱신 시 차임‧보증금을 증액하는 경우에는 기존 차임·보증금의 5%를 초과하여 증액하지 못하고, 계약체결 또는 약정한 차임 등의 증액이 있은 후 1년 이내에는 하지 못합니다. \n",
                smallFont, 0);

        d0_2 evaluationTitle = new d0_2("【묵시적 갱신 등】\n", boldBodyFont, 0);

        d0_2 evaluationText = new d0_2(
                " ① 임대인은 임대차기간이 끝나기 6개월부터 2개월* 전까지, 임차인은 2개월 전까지 각 상대방에게 계약을 종료하겠다거나 조건을 변경하여 재계약을 하겠다는 취지의 통지를 하지 않으면 종전 임대차와 동일한 조건으로 자동 갱신됩니다.\n    * 기존 규정은 1개월이고, ’20. 12. 10. 이후 최초로 체결되거나 갱신된 계약의 경우 2개월이 적용됩니다.\n"
                        + " ② 제1항에 따라 갱신된 임대차의 존속기간은 2년입니다. 이 경우, 임차인은 언제든지 계약을 해지할 수 있지만 임대인은 계약서 제7조의 사유 또는 임차인과의 합의가 있어야 계약을 해지할 수 있습니다.\n",
                smallFont, 0);

        d0_2 renewalTitle = new d0_2("【계약갱신요구 등】\n", boldBodyFont, 0);

        d0_2 renewalText = new d0_2(
                " ① 임차인이 임대차기간이 만료되기 6개월 전부터 2개월* 전까지 사이에 계약갱신을 요구할 경우 임대인은 정당한 사유 없이 거절하지 못하고, 갱신거절 시 별지 2에 게재된 계약갱신 거절통지서 양식을 활용할 수 있습니다.\n   * 기존 규정은 1개월이고, ’20. 12. 10. 이후 최초로 체결되거나 갱신된 계약의 경우 2개월이 적용됩니다.\n"
                        + " ② 임차인은 계약갱신요구권을 1회에 한하여 행사할 수 있고, 이 경우 갱신되는 임대차의 존속기간은 2년, 나머지 조건은 전 임대차와 동일한 조건으로 다시 계약된 것으로 봅니다. 다만, 차임과 보증금의 증액은 청구 당시의 차임 또는 보증금 액수의 100분의 5를 초과하지 아니하는 범위에서만 가능합니다.\n"
                        + " ③ 묵시적 갱신이나 합의에 의한 재계약의 경우 임차인이 갱신요구권을 사용한 것으로 볼 수 없으므로, 임차인은 주택임대차보호법에 따라 임대기간 중 1회로 한정되어 인정되는 갱신요구권을 차후에 사용할 수 있습니다.\n",
                smallFont, 0);

        d0_2 contractEndingCheckTitle = new d0_2("\n< 계약종료 시 꼭 확인하세요 >\n\n", boldBodyFont, 0);
        d0_2 depositRefundTitle = new d0_2("【보증금액 증액시 확정일자 날인】\n", boldBodyFont, 0);

        d0_2 depositRefundText = new d0_2(
                "  계약기간 중 보증금을 증액하거나, 재계약 또는 계약갱신 과정에서 보증금을 증액한 경우에는 증액된 보증금액에 대한 우선변제권을 확보하기 위하여 반드시 다시 확정일자를 받아야 합니다.\n",
                smallFont, 0);

        // Arguments are in reading order across the three calls and the three direct calls:
        // fifteen elements in all, with headings in boldBodyFont and bodies in smallFont.
        StringUtils.addFourElements(doc, contractCheckTitle, koreanTitleText, priorityText, deedInfoTitle);
        StringUtils.addFourElements(doc, deedInfoText, contractPeriodCheckTitle, depositClaimTitle, depositClaimText);
        StringUtils.addFourElements(doc, evaluationTitle, evaluationText, renewalTitle, renewalText);
        doc.d(contractEndingCheckTitle);
        doc.d(depositRefundTitle);
        doc.d(depositRefundText);
    }

    /**
     * Returns an empty string on success. Otherwise it returns a Korean message for the user: one
     * for any Exception during writing, one for running out of memory, and one when no app can
     * view the PDF.
     */
    public final String exportPdf(Activity activity) {
        j_2 doc = null;
        OutputStream out = null;
        try {
            doc = new j_2();
            // Any Exception from here through the last section lands in the first catch and yields
            // the same storage message. This includes NumberFormatException from a money field and
            // NullPointerException from a null contract field.
            out = activity.getContentResolver().openOutputStream(outputTarget.uri);
            // PdfWriter.getInstance binds doc to out and comes before doc.a() and before any
            // section is written.
            PdfWriter.getInstance(doc, out);
            doc.a();
            setDocumentInfo(doc);
            writeParties(doc);
            writePaymentTerms(doc);
            writeTerminationTerms(doc);
            writeSpecialClauses(doc);
            // The landlord block comes before the tenant block, and the role string also selects
            // which set of contract fields is printed.
            writeSignatures(doc, "[임대인]");
            writeSignatures(doc, "[임차인]");
            // This is the same exact-string test that writeTerminationTerms uses for articles 12
            // and 13.
            if (contract.realtorClass.equals("나는 중개사이다")) {
                writeAgentSignatures(doc);
            }
            writeNoticeSection(doc);
            doc.close();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(doc, out);
            return "SD CARD 가 준비되어 있지 않습니다.";
        } catch (OutOfMemoryError e) {
            closeQuietly(doc, out);
            return "메모리가 부족합니다.";
        }

        Uri uri = outputTarget.uri;
        Intent intent = DateUtils.createIntent("android.intent.action.VIEW", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri, "application/pdf", Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These flags let the receiving viewer read and write the content URI that it has not
        // opened itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivity(intent);
            return "";
        } catch (ActivityNotFoundException e) {
            DateUtils.logError(uri, new StringBuilder(), "--", e, "Exception is:");
            return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
        }
    }

    // Spells out a digit string as a Korean won amount, one digit at a time.
    public static String toKoreanAmount(String amount) {
        // nums[0] is empty, so zero digits print nothing. digits names the place within a
        // four-digit group and units names each group's power of 10,000.
        String[] nums = { "", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구" };
        String[] digits = { "", "십", "백", "천" };
        String[] units = { "", "만", "억", "조", "경" };

        StringBuffer result = new StringBuffer();
        int length = amount.length();
        boolean groupHasDigit = false;

        // i counts positions from the right while the scan reads the string left to right. i % 4
        // gives the place within a group and i / 4 the group index. Worked example: "12340000"
        // yields 일천, 이백, 삼십, 사 and then 만 at i = 4; the zeros add nothing, giving 일천이백삼십사만원.
        for (int i = length - 1; i >= 0; i--) {
            // Every character must be a decimal digit, or Integer.parseInt throws. units has five
            // entries, so i / 4 stays in range only for strings of at most 20 digits. An empty
            // string skips the loop and returns just "원".
            result.append(nums[Integer.parseInt(amount.substring(length - i - 1, length - i))]);

            if (Integer.parseInt(amount.substring(length - i - 1, length - i)) > 0) {
                // A leading 1 keeps its numeral, so "10" becomes 일십원, not 십원.
                result.append(digits[i % 4]);
                groupHasDigit = true;
            }

            // A four-digit group that is all zeros gets no unit.
            if (i % 4 == 0) {
                if (groupHasDigit) {
                    result.append(units[i / 4]);
                }
                groupHasDigit = false;
            }
        }

        result.append("원");
        return result.toString();
    }

    /**
     * Sets the same fixed title string twice and a comma-separated keyword string. exportPdf calls
     * it right after doc.a() and before any section is written.
     */
    public static void setDocumentInfo(j_2 doc) {
        doc.j("주택임대차 계약서");
        doc.i("주택임대차 계약서");
        doc.h("주택, 임대차, 계약서");
        doc.f();
        doc.g();
    }

    /**
     * The loop body runs exactly once and adds one c0_2 built from a null Object; the cast picks
     * that constructor overload.
     */
    public static void addBlankLine(c0_2 parag) {
        for (int i = 0; i < 1; i++) {
            parag.add(new c0_2((Object) null));
        }
    }

    public static String formatWithCommas(long number) {
        // The pattern groups digits by thousands with the default locale's separator, so 12340000
        // formats as "12,340,000".
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(number);
    }

    /**
     * Each close has its own try, so a failure while closing doc still lets out be closed. Any
     * exceptions are dropped so that exportPdf can return its message.
     */
    private static void closeQuietly(j_2 doc, OutputStream out) {
        try {
            if (doc != null) {
                doc.close();
            }
        } catch (Exception ignored) {
        }
        try {
            if (out != null) {
                out.close();
            }
        } catch (Exception ignored) {
        }
    }

}
