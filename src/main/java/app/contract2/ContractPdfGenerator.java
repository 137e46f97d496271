/*
 * Turns the fields of one ContractForm into Korean contract text and tables, writing each payment
 * amount both in Korean words and in comma-grouped digits. The constructor loads the base font
 * once and derives five sized font fields from form.fontSize. Every add method reads those fields
 * and form, so they have to be set before exportContractPdf runs. exportContractPdf binds a
 * PdfWriter to a new document over the stream opened for outputTarget.uri, appends the sections,
 * and then starts an ACTION_VIEW intent for the file. Outcomes come back as a string: empty on
 * success, or a user-facing Korean message on failure.
 */
package app.contract2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import app.calendar.PdfDocument;
import com.lowagie.text.pdf.PdfWriter;
import h7.c0_2;
import h7.d0_2;
import h7.e_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;
import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import n7.b_2;
import n7.t1_2;
import n7.x1_2;

/**
 * Builds the real-estate sale contract PDF from one ContractForm and writes it to
 * outputTarget.uri. Each add method appends one section to an already opened document.
 * exportContractPdf calls them in the order they appear on the page.
 */
public final class ContractPdfGenerator {

    // 표 열 너비 비율
    public float[] labelValueWidths = {2.0F, 12.0F};
    /**
     * Five ratios, used with the land and building objects that are built with 5. Keep this length
     * equal to that count when editing either one.
     */
    public float[] propertyWidths = {2.0F, 2.0F, 4.0F, 2.0F, 4.0F};
    /**
     * Nine ratios for the party object built with 9 in addPartyInfo, which is filled once for the
     * seller and once for the buyer.
     */
    public float[] partyWidths = {1.0F, 5.0F, 3.0F, 8.0F, 5.0F, 6.0F, 3.0F, 4.0F, 3.0F};
    /**
     * Four ratios shared by tableAgentA, tableAgentB and tableAgentC. Each of these adds broker 1
     * entries first and then broker 2 entries.
     */
    public float[] agentPairWidths = {5.0F, 14.0F, 5.0F, 14.0F};
    /**
     * Six ratios shared by tableAgentD and tableAgentF: three entries for broker 1 followed by
     * three for broker 2.
     */
    public float[] agentSignWidths = {5.0F, 5.0F, 9.0F, 5.0F, 5.0F, 9.0F};
    /**
     * Eight ratios for tableAgentE: a registration label and value and a phone label and value,
     * once for each broker.
     */
    public float[] agentContactWidths = {5.0F, 6.0F, 3.0F, 5.0F, 5.0F, 6.0F, 3.0F, 5.0F};

    /**
     * Supplies the uri that exportContractPdf opens for writing and then passes to the viewer
     * intent.
     */
    public PdfDocument outputTarget;

    /**
     * Stays null if font loading throws. All five sized fonts below are built from it.
     */
    public b_2 baseFont = null;
    /**
     * largeBoldFont through form are assigned only at the end of a constructor run that loads
     * baseFont without throwing. An early return leaves every one of them null.
     */
    public n_2 largeBoldFont = null;
    public n_2 smallestFont = null;
    public n_2 smallFont = null;
    public n_2 bodyMedFont = null;
    public n_2 bodyBoldFont = null;
    public ContractForm form = null;

    /**
     * Loads the CJK font from assets, stores contractForm, and derives the sized fonts from its
     * fontSize. Any failure while loading the font returns before form is set. The object is then
     * left with a null form and null fonts, and an out-of-memory error also shows a toast on
     * activity. pdfDocument is stored first, so outputTarget is set even on an early return.
     */
    public ContractPdfGenerator(ContractForm contractForm, Activity activity, PdfDocument pdfDocument) {
        outputTarget = pdfDocument;

        try {
            baseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        } catch (k_2 documentException) {
            documentException.printStackTrace();
            return;
        } catch (IOException iOException) {
            iOException.printStackTrace();
            return;
        } catch (OutOfMemoryError outOfMemoryError) {
            // Catching OutOfMemoryError lets a failed font load end with a toast instead of ending
            // the process. The Toast needs the activity that was passed in.
            Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Logged at error level in both cases, so the font state shows in the log whether or not
        // loading produced an object.
        Log.e("objBaseFont", this.baseFont == null ? "is null" : "is " + this.baseFont.toString());
        this.form = contractForm;
        Long longValue;
        // A null, empty or non-numeric fontSize makes parseLong throw, and the catch below
        // replaces it with the default of 12.
        try {
            longValue = Long.parseLong(contractForm.fontSize);
        } catch (Exception exception) {
            Log.e("parseLong error", "font_size" + this.form.fontSize + "->" + exception.getMessage());
            longValue = 12L;
        }
        // Every size is an offset from one base value. Example: fontSize "10" gives smallFont 8,
        // largeBoldFont 16, bodyMedFont and bodyBoldFont 10, and smallestFont 7. With the fallback
        // of 12 they are 10, 18, 12, 12 and 9. The third argument is 1 only for the bold-named
        // fields.
        Color fontColor = Color.BLACK;
        this.smallFont = new n_2(this.baseFont, longValue - 2L, 0, fontColor);
        this.largeBoldFont = new n_2(this.baseFont, longValue + 6L, 1, fontColor);
        this.bodyMedFont = new n_2(this.baseFont, longValue, 0, fontColor);
        this.bodyBoldFont = new n_2(this.baseFont, longValue, 1, fontColor);
        this.smallestFont = new n_2(this.baseFont, longValue - 3L, 0, fontColor);
    }

    /**
     * Appends the title block, the opening sentence naming both parties, and the property
     * description rows. The building row is built on every call, but the conditional at the end
     * decides whether it is appended. Reads relation1, relation2, juso, landUse, plottage,
     * buildingConst, buildingUsing and buildingArea from form.
     */
    public final void addPropertySection(j_2 document) throws k_2 {
        c0_2 paragraphHeader = new c0_2();

        // 타이틀
        c0_2 title1 = new c0_2("부 동 산 매 매 계 약 서", largeBoldFont);
        title1.i = 1;
        paragraphHeader.add(title1);

        // 빈 줄
        c0_2 title2 = new c0_2("", bodyBoldFont);
        title2.i = 1;
        paragraphHeader.add(title2);

        // Runs exactly once, adding a single c0_2 built from null after the title and the
        // empty-text entry.
        for (int emptyLines = 0; emptyLines < 1; ++emptyLines) {
            paragraphHeader.add(new c0_2((Object) null));
        }

        // The whole header is appended as one object, ahead of every table.
        document.d(paragraphHeader);
        // 계약서 헤더 생성 완료

        x1_2 tableIntro = new x1_2(1);
        tableIntro.o = 100.0F;
        // The names are concatenated directly, so a null relation1 or relation2 prints as the text
        // null instead of failing.
        d0_2 chunkBody1 = new d0_2(
                "매도인(" + form.relation1 + ")과 매수인(" + form.relation2 + ")은 아래와 같이 매매계약을 체결한다",
                bodyMedFont, 0);
        t1_2 bodyCell1 = new t1_2(chunkBody1);
        bodyCell1.A(5.0F);
        tableIntro.c(bodyCell1);
        document.d(tableIntro);

        // tableProperty carries only the bracketed section heading. The location, land and
        // building rows follow in their own objects.
        x1_2 tableProperty = new x1_2(1);
        tableProperty.o = 100.0F;
        // 부동산의 표시
        t1_2 propertyHeadCell = new t1_2(new c0_2("[부동산의 표시]", bodyBoldFont));
        propertyHeadCell.A(5.0F);
        propertyHeadCell.j = 0;
        tableProperty.c(propertyHeadCell);
        x1_2 sectionTable1 = new x1_2(2);
        sectionTable1.o = 100.0F;
        sectionTable1.H(labelValueWidths);

        // 소재지
        t1_2 labelLocation = new t1_2(new c0_2("소  재  지", bodyBoldFont));
        // form.juso is passed unchanged, while the land and building area values below get the
        // square-metre unit appended.
        t1_2 valueLocation = new t1_2(new c0_2(form.juso, bodyMedFont));
        labelLocation.A(5.0F);
        valueLocation.A(5.0F);
        labelLocation.v.g = 1;
        // The same labelColor value is reused for every label entry in this section, including the
        // land and building labels.
        e_2 labelColor = e_2.c;
        labelLocation.i = labelColor;

        sectionTable1.c(labelLocation);
        sectionTable1.c(valueLocation);
        x1_2 sectionTable2 = new x1_2(5);
        sectionTable2.o = 100.0F;
        sectionTable2.H(propertyWidths);

        // 토지
        t1_2 labelCategory = new t1_2(new c0_2("토        지", bodyBoldFont));
        t1_2 fieldJimok = new t1_2(new c0_2("지목", bodyMedFont));
        t1_2 valueJimok = new t1_2(new c0_2(form.landUse, bodyMedFont));
        t1_2 fieldJimyun = new t1_2(new c0_2("면적", bodyMedFont));
        // An empty plottage still gets the unit, so it prints a lone " ㎡".
        t1_2 valueJimyun = new t1_2(new c0_2(form.plottage + " ㎡", bodyMedFont));

        labelCategory.A(5.0F);
        fieldJimok.A(5.0F);
        valueJimok.A(5.0F);
        fieldJimyun.A(5.0F);
        valueJimyun.A(5.0F);
        labelCategory.i = labelColor;
        fieldJimok.i = labelColor;
        fieldJimyun.i = labelColor;
        labelCategory.v.g = 1;
        fieldJimok.v.g = 1;
        fieldJimyun.v.g = 1;
        valueJimyun.v.g = 2;

        sectionTable2.c(labelCategory);
        sectionTable2.c(fieldJimok);
        sectionTable2.c(valueJimok);
        sectionTable2.c(fieldJimyun);
        sectionTable2.c(valueJimyun);

        x1_2 sectionTable4 = new x1_2(5);
        sectionTable4.o = 100.0F;
        sectionTable4.H(propertyWidths);

        // 건물
        t1_2 labelBuilding = new t1_2(new c0_2("건        물", bodyBoldFont));
        t1_2 fieldConstruction = new t1_2(new c0_2("구조‧용도", bodyMedFont));
        // Structure and use are joined with a hyphen, so an empty buildingUsing leaves a trailing
        // "-". The check at the end of this method looks only at buildingConst.
        t1_2 valueLot = new t1_2(new c0_2(form.buildingConst + "-" + form.buildingUsing, bodyMedFont));
        t1_2 fieldFloorArea = new t1_2(new c0_2("면적", bodyMedFont));
        t1_2 valueFloorArea = new t1_2(new c0_2(form.buildingArea + " ㎡", bodyMedFont));

        labelBuilding.A(5.0F);
        fieldConstruction.A(5.0F);
        valueLot.A(5.0F);
        fieldFloorArea.A(5.0F);
        valueFloorArea.A(5.0F);
        labelBuilding.i = labelColor;
        fieldConstruction.i = labelColor;
        fieldFloorArea.i = labelColor;
        labelBuilding.v.g = 1;
        fieldConstruction.v.g = 1;
        fieldFloorArea.v.g = 1;
        valueFloorArea.v.g = 2;

        sectionTable4.c(labelBuilding);
        sectionTable4.c(fieldConstruction);
        sectionTable4.c(valueLot);
        sectionTable4.c(fieldFloorArea);
        sectionTable4.c(valueFloorArea);

        // Appended in reading order: section heading, then location, then land. The building row
        // comes last, and only under the condition that follows.
        document.d(tableProperty);
        document.d(sectionTable1);
        document.d(sectionTable2);
        // The building row is emitted only when a main lot number is filled in. The location and
        // land rows always print. buildingConst must not be null here.
        if (!form.buildingConst.equals(""))
            document.d(sectionTable4);
    }


    // 계약내용: 매매대금, 계약금, 중도금, 잔금, 융자금, 임대보증금 및 제1~4조
    public final void addPaymentTerms(j_2 document) throws k_2 {
        // 제1조(매매대금)
        c0_2 bodyBoldTitle = new c0_2("[계약내용]", bodyBoldFont);

        // The Article 1 heading and text go into one t1_2 together with the [계약내용] title, above
        // the amount rows.
        d0_2 paymentMainBold = new d0_2("제1조(매매대금)", bodyBoldFont, 0);
        d0_2 paymentMainMed = new d0_2(" 위 부동산의 매매에 대하여 매도인과 매수인은 합의에 의하여 매매대금을 아래와 같이 지불하기로 한다.", bodyMedFont, 0);

        // paymentTable생성
        x1_2 paymentTable1 = new x1_2(2);
        paymentTable1.o = 100.0F;
        paymentTable1.H(labelValueWidths);

        t1_2 paymentCell = new t1_2();
        paymentCell.H = 2;
        paymentCell.o(bodyBoldTitle);
        paymentCell.o(paymentMainBold);
        paymentCell.o(paymentMainMed);
        paymentCell.j = 0;
        paymentTable1.c(paymentCell);
        document.d(paymentTable1);

        // The amount rows use the same two ratios as the property location row, with the label
        // first and the value second.
        x1_2 paymentTable2 = new x1_2(2);
        paymentTable2.o = 100.0F;
        paymentTable2.H(labelValueWidths);

        // 매매대금
        c0_2 bodyBoldTitle1 = new c0_2("매매대금", bodyBoldFont);
        t1_2 fieldFullPrice = new t1_2(bodyBoldTitle1);
        // Example: deposit "35000" prints "금 삼억오천만원정(￦350,000,000)". Only the exact strings ""
        // and "0" print "없음". Any other text reaches Long.parseLong. A non-number, or a value past
        // Long.MAX_VALUE once the four zeros are added, throws, and exportContractPdf reports that
        // as its general failure message. A null field throws NullPointerException at equals.
        t1_2 valueFullPrice;
        // 금액은 만원 단위로 입력되므로 "0000"을 붙여 원 단위로 만든다
        if (!form.deposit.equals("") && !form.deposit.equals("0")) {
            // toKoreanAmount 숫자 -> 한글로 변환
            valueFullPrice = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(form.deposit + "0000") + "정(￦"
                            + new DecimalFormat("#,###").format(Long.parseLong(form.deposit + "0000"))
                            + ")",
                    bodyMedFont));
        } else {
            valueFullPrice = new t1_2(new c0_2("없음", bodyMedFont));
        }

        // 계약금
        c0_2 bodyBold0 = new c0_2("계  약  금", bodyBoldFont);
        t1_2 fieldDownPrice = new t1_2(bodyBold0);
        t1_2 valueDownPrice;
        // Contract money follows the same pattern as the sale price and then appends a fixed
        // receipt clause with a blank for the recipient. Example: "5000" becomes 50000000 won,
        // written 오천만원 in words and ￦50,000,000 in digits.
        if (!form.contractMoney.equals("") && !form.contractMoney.equals("0")) {
            valueDownPrice = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(form.contractMoney + "0000") + "정(￦"
                            + new DecimalFormat("#,###").format(Long.parseLong(form.contractMoney + "0000"))
                            + ")\uc740 \uacc4\uc57d\uc2dc\uc5d0 \uc9c0\ubd88\ud558\uace0 \uc601\uc218\ud568. \uc601\uc218\uc790 (                   \u329e)",
                    bodyMedFont));
        } else {
            valueDownPrice = new t1_2(new c0_2("없음", bodyMedFont));
        }

        // 중도금
        c0_2 bodyBoldTitle2 = new c0_2("중  도  금", bodyBoldFont);
        t1_2 fieldMiddlePrice = new t1_2(bodyBoldTitle2);
        t1_2 valueMiddlePrice;

        // The middle payment puts form.jungdoDate after the amount exactly as typed, so a null
        // date prints null.
        if (!form.jungdoKum.equals("") && !form.jungdoKum.equals("0")) {
            valueMiddlePrice = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(form.jungdoKum + "0000") + "정(￦"
                            + new DecimalFormat("#,###").format(Long.parseLong(form.jungdoKum + "0000"))
                            + ")은 " + form.jungdoDate + "에 지불하며",
                    bodyMedFont));
        } else {
            valueMiddlePrice = new t1_2(new c0_2("없음", bodyMedFont));
        }

        // 잔금
        c0_2 bodyBoldTitle3 = new c0_2("잔        금", bodyBoldFont);
        t1_2 fieldJangta3 = new t1_2(bodyBoldTitle3);
        t1_2 valueJangta3;

        // The balance follows the middle-payment pattern, using janKum and janDate.
        if (!form.janKum.equals("") && !form.janKum.equals("0")) {
            valueJangta3 = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(form.janKum + "0000") + "정(￦"
                            + new DecimalFormat("#,###").format(Long.parseLong(form.janKum + "0000"))
                            + ")은 " + form.janDate + "에 지불한다",
                    bodyMedFont));
        } else {
            valueJangta3 = new t1_2(new c0_2("없음", bodyMedFont));
        }

        // 융자금
        c0_2 bodyBoldTitle4 = new c0_2("융  자  금", bodyBoldFont);
        t1_2 fieldYoungjaPrice = new t1_2(bodyBoldTitle4);
        t1_2 valueYoungjaPrice;
        // The loan line has no digit form and no Long.parseLong call. Only toKoreanAmount parses
        // it, so a non-digit character there throws NumberFormatException from Integer.parseInt.
        // form.bank is inserted before the fixed 은행 suffix.
        if (!form.loan.equals("") && !form.loan.equals("0")) {
            valueYoungjaPrice = new t1_2(new c0_2(
                    "금 " + toKoreanAmount(form.loan + "0000") + "정(" + form.bank + "은행)을 승계키로 한다 ",
                    bodyMedFont));
        } else {
            valueYoungjaPrice = new t1_2(new c0_2("융자금 승계 없음", bodyMedFont));
        }

        // 임대보증금
        c0_2 bodyBoldTitle5 = new c0_2("임대보증금", bodyBoldFont);
        t1_2 rentGuarantee = new t1_2(bodyBoldTitle5);
        t1_2 valueRentGuarantee;
        // The rent deposit is written in words only and prefixed with 총 instead of 금.
        if (!form.rentDeposit.equals("") && !form.rentDeposit.equals("0")) {
            valueRentGuarantee = new t1_2(new c0_2(
                    "총 " + toKoreanAmount(form.rentDeposit + "0000") + "정을 승계키로 한다 ",
                    bodyMedFont));
        } else {
            valueRentGuarantee = new t1_2(new c0_2("임대보증금 승계 없음", bodyMedFont));
        }

        fieldFullPrice.A(5.0F);
        valueFullPrice.A(5.0F);
        fieldDownPrice.A(5.0F);
        valueDownPrice.A(5.0F);
        fieldMiddlePrice.A(5.0F);
        valueMiddlePrice.A(5.0F);
        fieldJangta3.A(5.0F);
        valueJangta3.A(5.0F);
        fieldYoungjaPrice.A(5.0F);
        valueYoungjaPrice.A(5.0F);
        rentGuarantee.A(5.0F);
        valueRentGuarantee.A(5.0F);
        // Label entries in this table share one labelColor value, while value entries keep their
        // default.
        e_2 labelColor = e_2.c;
        fieldFullPrice.i = labelColor;
        fieldDownPrice.i = labelColor;
        fieldMiddlePrice.i = labelColor;
        fieldJangta3.i = labelColor;
        fieldYoungjaPrice.i = labelColor;
        rentGuarantee.i = labelColor;
        fieldFullPrice.v.g = 1;
        fieldDownPrice.v.g = 1;
        fieldMiddlePrice.v.g = 1;
        fieldJangta3.v.g = 1;
        fieldYoungjaPrice.v.g = 1;
        rentGuarantee.v.g = 1;
        // Entries alternate between label and value in a fixed order: price, contract money,
        // middle payment, balance, loan, rent deposit. Moving one call would put every later value
        // beside the wrong label.
        paymentTable2.c(fieldFullPrice);
        paymentTable2.c(valueFullPrice);
        paymentTable2.c(fieldDownPrice);
        paymentTable2.c(valueDownPrice);
        paymentTable2.c(fieldMiddlePrice);
        paymentTable2.c(valueMiddlePrice);
        paymentTable2.c(fieldJangta3);
        paymentTable2.c(valueJangta3);
        paymentTable2.c(fieldYoungjaPrice);
        paymentTable2.c(valueYoungjaPrice);
        paymentTable2.c(rentGuarantee);
        paymentTable2.c(valueRentGuarantee);
        document.d(paymentTable2);

        // Article 2 embeds form.indoDate as the handover date. The doubled space before it is part
        // of the fixed text.
        d0_2 bodyBold5 = new d0_2("제2조(소유권 이전 등)", bodyBoldFont, 0);
        d0_2 bodyMed5 = new d0_2(
                "매도인은 매매대금의 잔금 수령과 동시에 매수인에게 소유권이전등기에 필요한 모든 서류를 교부하고 등기절차에 협력하며, 위 부동산의 인도일은  "
                        + form.indoDate + "로 한다.\n",
                bodyMedFont, 0);

        document.d(bodyBold5);
        document.d(bodyMed5);


        // Article 3 is fixed text split into two clauses, appended after its heading.
        d0_2 bodyBold6 = new d0_2("제3조(부동산에 대한 부담의 소멸 등)", bodyBoldFont, 0);
        d0_2 bodyMed6 = new d0_2(" ① 매도인은 위 부동산에 설정된 저당권, 전세권, 지상권 등 제한물권이나 가압류, 가처분 등 소유권의 행사를 제한하는 사유가 있는 경우 이들을 말소하여 제한이 없는 소유권을 이전하여야 한다. 다만, 승계하기로 합의하는 권리 및 금액은 그러하지 아니하다.\n",
                bodyMedFont, 0);
        d0_2 bodyMed7 = new d0_2("② 전기, 가스, 수도 요금 등의 공과금 중, 위 부동산을 넘겨주는 날까지 발생한 부분은 매도인이 부담하고, 그 다음 날부터 발생하는 부분은 매수인이 부담한다. 다만, 따로 정하는 경우 그에 따른다.\n",
                bodyMedFont, 0);

        document.d(bodyBold6);
        document.d(bodyMed6);
        document.d(bodyMed7);


        // Article 4 keeps both of its clauses in one d0_2, separated by a newline, unlike Article
        // 3.
        d0_2 bodyBold7 = new d0_2("제4조(하자의 부담)", bodyBoldFont, 0);
        d0_2 bodyMed8 = new d0_2(" ① 위 부동산에 하자가 있는 경우 매도인은 매수인에게 하자담보책임을 진다. 다만,매도인이 책임지는 기간을 따로 정하는 경우 그에 따른다.\n"
                + "② 위 부동산을 넘겨주는 날 이전에 위 부동산에 남아 있던 건축법 기타 법령위반의 사유로 인하여 매수인이 이행강제금 또는 벌금을 내게 되거나, 그 이외에 재산의 손해(원상회복비용 등)를 입은 경우, 매도인은 매수인에게 이를 배상하여야 한다.\n",
                bodyMedFont, 0);

        document.d(bodyBold7);
        document.d(bodyMed8);
    }

    /**
     * Appends Article 5 on every call, then Articles 6 and 7 only for the broker phrase.
     * realtorClass is compared with equals, so a null value throws NullPointerException, which
     * exportContractPdf catches as a general failure.
     */
    public final void addCancellationTerms(j_2 document) throws k_2 {
        d0_2 bodyRedBold = new d0_2("제5조(계약의 해제)", bodyBoldFont, 0);
        d0_2 bodyRedMed = new d0_2(" ① 매수인이 매도인에게 중도금을 주기 전까지(중도금을 정하지 않은 경우에는 잔금을 주기 전까지)는, 매도인은 매수인에게 계약금의 2배를 주고 이 계약을 해제할 수 있고, 매수인은 계약금을 포기하고 이 계약을 해제할 수 있다.\n",
                bodyMedFont, 0);
        d0_2 bodyRedMed2 = new d0_2("② 매도인 또는 매수인이 이 계약에 따른 채무를 이행하지 않은 경우 그 상대방은 채무를 이행하지 않은 당사자에게 이행을 촉구한 후 이 계약을 해제할 수 있다. 이 경우 채무를 이행하지 않은 당사자는 이로 인하여 상대방에게 발생한 손해를 배상하여야 한다. 다만, 손해배상액을 따로 정하는 경우 그에 따른다.\n",
                bodyMedFont, 0);

        document.d(bodyRedBold);
        document.d(bodyRedMed);
        document.d(bodyRedMed2);

        // The same exact realtorClass string gates addAgentInfo in exportContractPdf. Articles 6 and
        // 7 and the broker tables appear together or not at all, so both checks must change
        // together.
        if (form.realtorClass.equals("나는 중개사이다")) {
            // realtorRate and realtorFee are printed as typed, with no conversion. The fee is
            // followed by 만원, unlike the payment amounts, which get four zeros appended to reach
            // won.
            d0_2 bodyRedBold3 = new d0_2("제6조(중개보수 등)", bodyBoldFont, 0);
            // 거래가액의 ?% 인 ?만원(부가가치세 포함/불포함 여부)으로 매도인과 매수인이 각각 부담한다.
            d0_2 bodyRedMed3 = new d0_2(
                    " 중개보수는 거래 가액의 " + form.realtorRate + "% 인  " + form.realtorFee
                            + "만원(□ 부가가치세 포함  □ 불포함)으로 매도인과 매수인이 각각 부담한다. 다만, 개업공인중개사의 고의 또는 과실로 인하여 중개의뢰인간의 거래행위가 무효‧취소 또는 해제된 경우에는 그러하지 아니하다.\n",
                    bodyMedFont, 0);

            document.d(bodyRedBold3);
            document.d(bodyRedMed3);

            d0_2 bodyRedBold4 = new d0_2("제7조(중개대상물확인 설명서 교부)", bodyBoldFont, 0);
            // conformSheetDate is inserted exactly as typed between the fixed sentence parts.
            d0_2 bodyRedMed4 = new d0_2(
                    " 개업공인중개사는 중개대상물 확인 설명서를 작성하고 업무보증관계증서(공제증서등) 사본을 첨부하여 "
                            + form.conformSheetDate + " 매도인과 매수인에게 각각 교부한다.\n",
                    bodyMedFont, 0);

            document.d(bodyRedBold4);
            document.d(bodyRedMed4);
        }
    }

    /**
     * Appends the bracketed special-terms heading, form.specialCont as typed, the closing
     * statement with form.contractDate, and a one-space entry in smallestFont. exportContractPdf
     * adds the party tables right after this.
     */
    public final void addSpecialTerms(j_2 document) throws k_2 {
        c0_2 paragraphSpecial = new c0_2("[특약사항]", bodyBoldFont);
        document.d(paragraphSpecial);

        c0_2 paragraphOption = new c0_2(this.form.specialCont, this.bodyMedFont);
        document.d(paragraphOption);

        // contractDate follows three spaces after the closing bracket, and a null date prints
        // null.
        String claim = "[본 계약을 증명하기 위하여 계약 당사자가 이의 없음을 확인하고 각각 서명 날인 후 매도인, 매수인, 개업공인중개사는 매 장마다 간인하여, 각각 1통씩 보관한다.]   " + this.form.contractDate;
        c0_2 paragraphClaim = new c0_2(claim, this.bodyBoldFont);
        document.d(paragraphClaim);

        c0_2 paragraphBlank = new c0_2(" ", this.smallestFont);
        document.d(paragraphBlank);
    }

    /**
     * Builds one party block for either side. Only the exact text "[매도인]" selects the seller
     * fields: relation1, juso1, juminmunber1 and phone1, plus the agent fields juso3, juminmunber3
     * and relation3. Any other non-null string selects the buyer fields numbered 2 and 4. A null
     * partyType throws at the first equals.
     */
    public final void addPartyInfo(j_2 document, String partyType) throws k_2 {
        x1_2 tableParty = new x1_2(9);
        tableParty.o = 100.0F;
        tableParty.H(partyWidths);
        // The same equals test is repeated for every field, so all values in one call come from
        // the same side.
        String sellerOrBuyer = partyType.equals("[매도인]") ? "매도인" : "매수인";
        t1_2 headerCell = new t1_2(new c0_2(sellerOrBuyer, this.smallFont));
        headerCell.I = 3;
        headerCell.v.g = 1;
        headerCell.B();
        tableParty.c(headerCell);

        t1_2 addressLabel = new t1_2(new c0_2("주        소", this.smallFont));
        addressLabel.v.g = 1;
        addressLabel.B();
        e_2 labelColor = e_2.c;
        addressLabel.i = labelColor;
        tableParty.c(addressLabel);

        String addressValue = partyType.equals("[매도인]") ? this.form.juso1 : this.form.juso2;
        t1_2 addressCell = new t1_2(new c0_2(addressValue, smallFont));
        addressCell.A(5.0F);
        addressCell.H = 6;
        addressCell.B();
        tableParty.c(addressCell);

        // The signature entry holds only a caption ending in the seal mark and reads no form
        // field.
        t1_2 title1 = new t1_2(new c0_2("서명 또는 날인㊞", smallestFont));
        title1.I = 3;
        title1.v.g = 1;
        title1.B();
        title1.i = labelColor;
        tableParty.c(title1);

        // title2 through nameValueCell are created here but appended only after the signature
        // entry. The add calls further down set their order, not this creation order.
        t1_2 title2 = new t1_2(new c0_2("주민등록번호", this.smallFont));
        title2.i = labelColor;
        title2.v.g = 1;
        title2.B();

        String registrationNumberValue = partyType.equals("[매도인]") ? this.form.juminmunber1 : this.form.juminmunber2;
        t1_2 registrationValueCell = new t1_2(new c0_2(registrationNumberValue, this.smallFont));
        registrationValueCell.B();
        registrationValueCell.A(5.0F);
        registrationValueCell.H = 2;

        t1_2 phoneLabel = new t1_2(new c0_2("전화", this.smallFont));
        phoneLabel.i = labelColor;
        phoneLabel.v.g = 1;
        phoneLabel.B();

        String phoneNumberValue = partyType.equals("[매도인]") ? form.phone1 : form.phone2;
        t1_2 phoneNumberValueCell = new t1_2(new c0_2(phoneNumberValue, smallFont));
        phoneNumberValueCell.B();
        phoneNumberValueCell.A(5.0F);

        t1_2 nameLabel = new t1_2(new c0_2("성명", smallFont));
        nameLabel.i = labelColor;
        nameLabel.v.g = 1;
        nameLabel.B();

        // The name shown is relation1 or relation2, the same fields the opening sentence of the
        // contract uses for seller and buyer.
        String nameValue = partyType.equals("[매도인]") ? form.relation1 : form.relation2;
        t1_2 nameValueCell = new t1_2(new c0_2(nameValue, smallFont));
        nameValueCell.B();
        nameValueCell.A(5.0F);

        tableParty.c(title2);
        tableParty.c(registrationValueCell);
        tableParty.c(phoneLabel);
        tableParty.c(phoneNumberValueCell);
        tableParty.c(nameLabel);
        tableParty.c(nameValueCell);

        // 대리인
        t1_2 agentHeaderCell = new t1_2(new c0_2("대  리  인", smallFont));
        // The agent entries are appended to the same tableParty after the principal's entries, so
        // they continue under the same nine ratios.
        agentHeaderCell.i = labelColor;
        agentHeaderCell.v.g = 1;
        agentHeaderCell.B();
        tableParty.c(agentHeaderCell);

        t1_2 agentAddressLabel = new t1_2(new c0_2("주소", smallFont));
        agentAddressLabel.v.g = 1;
        agentAddressLabel.B();
        tableParty.c(agentAddressLabel);

        String agentAddressValue = partyType.equals("[매도인]") ? form.juso3 : form.juso4;
        t1_2 agentAddressCell = new t1_2(new c0_2(agentAddressValue, smallFont));
        agentAddressCell.A(5.0F);
        agentAddressCell.B();
        tableParty.c(agentAddressCell);

        t1_2 agentRegNumHeaderCell = new t1_2(new c0_2("주민등록번호", smallFont));
        agentRegNumHeaderCell.i = labelColor;
        agentRegNumHeaderCell.v.g = 1;
        agentRegNumHeaderCell.B();
        tableParty.c(agentRegNumHeaderCell);

        // The agent registration number comes from juminmunber3 for the seller and from
        // juminmunber4 for the buyer.
        String ownerRegNumValue = partyType.equals("[매도인]") ? form.juminmunber3 : form.juminmunber4;
        t1_2 agentRegNumValueCell = new t1_2(new c0_2(ownerRegNumValue, smallFont));
        agentRegNumValueCell.A(5.0F);
        agentRegNumValueCell.B();
        tableParty.c(agentRegNumValueCell);

        t1_2 agentNameHeaderCell = new t1_2(new c0_2("성명", smallFont));
        agentNameHeaderCell.i = labelColor;
        agentNameHeaderCell.v.g = 1;
        agentNameHeaderCell.B();
        tableParty.c(agentNameHeaderCell);

        String agentNameValue = partyType.equals("[매도인]") ? form.relation3 : form.relation4;
        t1_2 agentNameValueCell = new t1_2(new c0_2(agentNameValue, smallFont));
        agentNameValueCell.A(5.0F);
        agentNameValueCell.B();
        tableParty.c(agentNameValueCell);

        // The block is appended only once, at the end, so nothing reaches the document if building
        // it throws partway.
        document.d(tableParty);
    }

    /**
     * Builds six objects in order: a heading, then office address, office name, representative
     * signature, registration number with phone, and affiliated agent signature. Each of the last
     * five adds the broker 1 fields before the broker 2 fields. exportContractPdf calls this only
     * for the broker phrase in realtorClass.
     */
    public final void addAgentInfo(j_2 document) throws k_2 {
        x1_2 tableAgentA = new x1_2(4);
        tableAgentA.o = 100.0F;
        tableAgentA.H(agentPairWidths);

        // headerCell is the only entry in tableAgentA. Its H value of 4 equals that object's
        // count.
        t1_2 headerCell = new t1_2(new c0_2("중개업자", smallFont));
        headerCell.H = 4;
        tableAgentA.c(headerCell);

        x1_2 tableAgentB = new x1_2(4);
        tableAgentB.o = 100.0F;
        tableAgentB.H(agentPairWidths);

        x1_2 tableAgentC = new x1_2(4);
        tableAgentC.o = 100.0F;
        tableAgentC.H(agentPairWidths);

        x1_2 tableAgentD = new x1_2(6);
        tableAgentD.o = 100.0F;
        tableAgentD.H(agentSignWidths);

        x1_2 tableAgentE = new x1_2(8);
        tableAgentE.o = 100.0F;
        tableAgentE.H(agentContactWidths);

        x1_2 tableAgentF = new x1_2(6);
        tableAgentF.o = 100.0F;
        tableAgentF.H(agentSignWidths);

        t1_2 workAddressLabelCell = new t1_2(new c0_2("사무소소재지", smallFont));
        t1_2 workAddressValueCell1 = new t1_2(new c0_2(form.realtorJuso1, smallFont));
        t1_2 workAddressLabelCell2 = new t1_2(new c0_2("사무소소재지", smallFont));
        t1_2 workAddressValueCell2 = new t1_2(new c0_2(form.realtorJuso2, smallFont));

        workAddressLabelCell.A(5.0F);
        workAddressValueCell1.A(5.0F);
        workAddressLabelCell2.A(5.0F);
        workAddressValueCell2.A(5.0F);

        e_2 labelColor = e_2.c;
        workAddressLabelCell.i = labelColor;
        workAddressLabelCell2.i = labelColor;
        workAddressLabelCell.v.g = 1;
        workAddressLabelCell2.v.g = 1;

        tableAgentB.c(workAddressLabelCell);
        tableAgentB.c(workAddressValueCell1);
        tableAgentB.c(workAddressLabelCell2);
        tableAgentB.c(workAddressValueCell2);

        t1_2 officeNameLabelCell = new t1_2(new c0_2("사무소명칭", smallFont));
        t1_2 officeNameValueCell1 = new t1_2(new c0_2(form.realtorOfficeName1, smallFont));
        t1_2 officeNameLabelCell2 = new t1_2(new c0_2("사무소명칭", smallFont));
        t1_2 officeNameValueCell2 = new t1_2(new c0_2(form.realtorOfficeName2, smallFont));

        officeNameLabelCell.A(5.0F);
        officeNameValueCell1.A(5.0F);
        officeNameLabelCell2.A(5.0F);
        officeNameValueCell2.A(5.0F);
        officeNameLabelCell.i = labelColor;
        officeNameLabelCell2.i = labelColor;
        officeNameLabelCell.v.g = 1;
        officeNameLabelCell2.v.g = 1;

        tableAgentC.c(officeNameLabelCell);
        tableAgentC.c(officeNameValueCell1);
        tableAgentC.c(officeNameLabelCell2);
        tableAgentC.c(officeNameValueCell2);

        t1_2 representativeLabelCell = new t1_2(new c0_2("대        표", smallFont));
        t1_2 signatureLabelCell = new t1_2(new c0_2("서명 및 날인", smallFont));
        // The seal mark is appended to the name, so an empty realtorRealtorName1 still prints ㊞ on
        // its own.
        t1_2 representativeValueCell1 = new t1_2(new c0_2(form.realtorRealtorName1 + "㊞", smallFont));

        t1_2 representativeLabelCell2 = new t1_2(new c0_2("대        표", smallFont));
        t1_2 signatureLabelCell2 = new t1_2(new c0_2("서명 및 날인", smallFont));
        t1_2 representativeValueCell2 = new t1_2(new c0_2(form.realtorRealtorName2 + "㊞", smallFont));

        representativeLabelCell.A(5.0F);
        signatureLabelCell.A(5.0F);
        representativeValueCell1.A(5.0F);

        representativeLabelCell2.A(5.0F);
        signatureLabelCell2.A(5.0F);
        representativeValueCell2.A(5.0F);

        representativeLabelCell.i = labelColor;
        representativeLabelCell2.i = labelColor;
        representativeLabelCell.v.g = 1;
        signatureLabelCell.v.g = 1;
        representativeLabelCell2.v.g = 1;
        signatureLabelCell2.v.g = 1;
        representativeValueCell1.v.g = 2;
        representativeValueCell2.v.g = 2;

        tableAgentD.c(representativeLabelCell);
        tableAgentD.c(signatureLabelCell);
        tableAgentD.c(representativeValueCell1);
        tableAgentD.c(representativeLabelCell2);
        tableAgentD.c(signatureLabelCell2);
        tableAgentD.c(representativeValueCell2);

        // regNumger1 and regNumger2 hold the registration numbers printed here, next to
        // realtorPhone1 and realtorPhone2.
        t1_2 registrationNumberLabelCell = new t1_2(new c0_2("등 록 번 호", smallFont));
        t1_2 registrationNumberValueCell = new t1_2(new c0_2(form.regNumger1, smallFont));
        t1_2 phoneLabelCell = new t1_2(new c0_2("전화", smallFont));
        t1_2 phoneValueCell = new t1_2(new c0_2(form.realtorPhone1, smallFont));

        t1_2 registrationNumberLabelCell2 = new t1_2(new c0_2("등 록 번 호", smallFont));
        t1_2 registrationNumberValueCell2 = new t1_2(new c0_2(form.regNumger2, smallFont));
        t1_2 phoneLabelCell2 = new t1_2(new c0_2("전화", smallFont));
        t1_2 phoneValueCell2 = new t1_2(new c0_2(form.realtorPhone2, smallFont));

        registrationNumberLabelCell.A(5.0F);
        registrationNumberValueCell.A(5.0F);
        phoneLabelCell.A(5.0F);
        phoneValueCell.A(5.0F);
        registrationNumberLabelCell2.A(5.0F);
        registrationNumberValueCell2.A(5.0F);
        phoneLabelCell2.A(5.0F);
        phoneValueCell2.A(5.0F);

        registrationNumberLabelCell.i = labelColor;
        phoneLabelCell.i = labelColor;
        registrationNumberLabelCell2.i = labelColor;
        phoneLabelCell2.i = labelColor;

        registrationNumberLabelCell.v.g = 1;
        phoneLabelCell.v.g = 1;
        registrationNumberLabelCell2.v.g = 1;
        phoneLabelCell2.v.g = 1;

        tableAgentE.c(registrationNumberLabelCell);
        tableAgentE.c(registrationNumberValueCell);
        tableAgentE.c(phoneLabelCell);
        tableAgentE.c(phoneValueCell);
        tableAgentE.c(registrationNumberLabelCell2);
        tableAgentE.c(registrationNumberValueCell2);
        tableAgentE.c(phoneLabelCell2);
        tableAgentE.c(phoneValueCell2);

        // 소속공인중개사
        t1_2 affiliationLabelCell = new t1_2(new c0_2("소속공인중개사", smallestFont));
        // The affiliation label uses smallestFont, while the other entries in this object use
        // smallFont.
        t1_2 affiliationSigLabelCell = new t1_2(new c0_2("서명 및 날인", smallFont));
        t1_2 affiliationSigValueCell = new t1_2(new c0_2(form.realtorInOffice1 + "㊞", smallFont));

        t1_2 affiliationLabelCell2 = new t1_2(new c0_2("소속공인중개사", smallestFont));
        t1_2 affiliationSigLabelCell2 = new t1_2(new c0_2("서명 및 날인", smallFont));
        t1_2 affiliationSigValueCell2 = new t1_2(new c0_2(form.realtorInOffice2 + "㊞", smallFont));

        affiliationLabelCell.A(5.0F);
        affiliationSigLabelCell.A(5.0F);
        affiliationSigValueCell.A(5.0F);

        affiliationLabelCell2.A(5.0F);
        affiliationSigLabelCell2.A(5.0F);
        affiliationSigValueCell2.A(5.0F);

        affiliationLabelCell.i = labelColor;
        affiliationLabelCell2.i = labelColor;
        affiliationLabelCell.v.g = 1;
        affiliationSigLabelCell.v.g = 1;
        affiliationLabelCell2.v.g = 1;
        affiliationSigLabelCell2.v.g = 1;
        affiliationSigValueCell.v.g = 2;
        affiliationSigValueCell2.v.g = 2;

        tableAgentF.c(affiliationLabelCell);
        tableAgentF.c(affiliationSigLabelCell);
        tableAgentF.c(affiliationSigValueCell);
        tableAgentF.c(affiliationLabelCell2);
        tableAgentF.c(affiliationSigLabelCell2);
        tableAgentF.c(affiliationSigValueCell2);

        // Appended in the order the objects were built. tableAgentA goes first, so the heading
        // leads the broker block.
        document.d(tableAgentA);
        document.d(tableAgentB);
        document.d(tableAgentC);
        document.d(tableAgentD);
        document.d(tableAgentE);
        document.d(tableAgentF);
    }


    /**
     * Writes the full contract and then tries to open it. Returns an empty string once a viewer
     * starts, or one of three Korean messages. Any Exception while writing, such as a
     * NumberFormatException from an amount field or a null form field, gives the storage message.
     * An OutOfMemoryError gives the memory message, and having no app for application/pdf gives
     * the viewer-install message.
     */
    public final String exportContractPdf(Activity activity) {
        OutputStream outputStream = null;
        try {
            j_2 contractDocument = new j_2();

            ContentResolver contentResolver = activity.getContentResolver();
            // The stream comes from the activity's ContentResolver, so outputTarget.uri can be a
            // content URI as well as a file URI.
            outputStream = contentResolver.openOutputStream(outputTarget.uri);

            // The writer is bound before any content is added, so every later section is written
            // through outputStream.
            PdfWriter.getInstance(contractDocument, outputStream);

            // Keep this call ahead of setDocumentInfo and every section method, in line with the
            // class note that those methods expect an opened document.
            contractDocument.a();

            setDocumentInfo(contractDocument);

            // The sections follow the printed order of the contract: property, payment terms with
            // Articles 1 to 4, cancellation and broker articles, special terms, then parties and
            // brokers.
            addPropertySection(contractDocument);

            addPaymentTerms(contractDocument);

            addCancellationTerms(contractDocument);

            addSpecialTerms(contractDocument);

            // The seller block comes first. The exact "[매도인]" literal is what addPartyInfo tests
            // for.
            addPartyInfo(contractDocument, "[매도인]");
            addPartyInfo(contractDocument, "[매수인]");

            // Uses the same phrase as addCancellationTerms. Changing one without the other would
            // print the broker articles without the broker tables, or the reverse.
            if (this.form.realtorClass.equals("나는 중개사이다")) {
                addAgentInfo(contractDocument);
            }
            // contractDocument.close() runs only on the success path. The catch blocks close just
            // the raw stream.
            contractDocument.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure partway leaves whatever was already written at outputTarget.uri. Only the
            // stream is closed here.
            closeQuietly(outputStream);
            return "SD CARD 가 준비되어 있지 않습니다.";
        } catch (OutOfMemoryError e) {
            // Caught separately because OutOfMemoryError is an Error, not an Exception, so the
            // block above does not catch it.
            closeQuietly(outputStream);
            return "메모리가 부족합니다.";
        }

        Uri uri = outputTarget.uri;

        // 생성된 PDF를 뷰어 앱으로 연다
        Intent stackIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the viewer start from a context outside the current task stack.
        stackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stackIntent.setDataAndType(uri, "application/pdf");
        stackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The read and write grants let the receiving viewer app open the URI, which a content URI
        // needs because that viewer runs in another process.
        stackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        stackIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        try {
            // startActivity throws ActivityNotFoundException when no installed app handles
            // application/pdf. The PDF has already been written by then.
            activity.startActivity(stackIntent);
            return "";
        } catch (ActivityNotFoundException e) {
            Log.e("Exception is:", uri + "--" + e);
            return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
        }
    }

    /**
     * Closes the stream if one was opened and drops any IOException, so the caller still returns
     * its own failure message. A null argument means openOutputStream never returned a stream.
     */
    private static void closeQuietly(OutputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Passes the contract title to j and i and a comma-separated list to h, then calls f and g.
     * exportContractPdf runs it right after a() and before any section.
     */
    public static void setDocumentInfo(j_2 document) {
        document.j("부동산 매매 계약서");
        document.i("부동산 매매 계약서");
        document.h("주택, 매매, 계약서");
        document.f();
        document.g();
    }

    // 숫자 문자열을 한글 금액 표기로 변환
    public static String toKoreanAmount(String amount) {
        // digitNames maps 0 to the empty string, so zero digits write nothing. placeUnits covers
        // the four positions inside a group, and groupUnits the groups from units up to 경, which
        // caps input at 20 digits.
        String[] digitNames = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
        String[] placeUnits = {"", "십", "백", "천"};
        String[] groupUnits = {"", "만", "억", "조", "경"};
        StringBuffer stringBuffer = new StringBuffer();
        // i is the digit count, and j is the current digit's position counted from the right,
        // starting at the most significant digit.
        int i = amount.length();
        boolean groupHasDigit = false;

        for (int j = i - 1; j >= 0; j--) {
            // amount.substring(i - j - 1, i - j) is the single character at index i - j - 1 from
            // the left. Any non-digit character, including a minus sign or a space, makes
            // Integer.parseInt throw NumberFormatException.
            stringBuffer.append(digitNames[Integer.parseInt(amount.substring(i - j - 1, i - j))]);
            if (Integer.parseInt(amount.substring(i - j - 1, i - j)) > 0) {
                // A place unit follows only a non-zero digit, and a digit 1 still writes 일, so
                // "10" reads 일십원 and not 십원.
                stringBuffer.append(placeUnits[j % 4]);
                groupHasDigit = true;
            }
            // Example: "120000" gives 일십, then 이, then 만 at the group boundary j = 4. The four
            // trailing zeros add nothing, so the result is 일십이만원.
            if (j % 4 == 0) {
                // 네 자리가 모두 0인 묶음에는 만·억 등의 단위를 붙이지 않는다
                if (groupHasDigit)
                    stringBuffer.append(groupUnits[j / 4]);
                // Reset at every boundary, so each four-digit group decides its unit from its own
                // digits. With 21 or more digits, the boundary at j = 20 indexes groupUnits[5] and
                // throws ArrayIndexOutOfBoundsException if that group holds a non-zero digit.
                groupHasDigit = false;
            }
        }
        // An empty string skips the loop and returns "원" alone. The sale price, contract money,
        // middle payment, balance, loan and rent deposit callers avoid this by checking for "" and
        // "0" first.
        return stringBuffer.toString() + "원";
    }
}
