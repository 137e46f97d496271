/*
 * Lays out a Korean real estate transaction confirmation as a series of PDF elements. The
 * constructor derives five n_2 fonts from one base font and the contract's font size. Each public
 * section method then reads fields of the shared ContractData and passes headings, tables and
 * paragraphs to the j_2 it receives, in a fixed order. Monetary fields have four zeros appended
 * before display, so they count in units of ten thousand won, and they are spelled out through
 * amountToKorean next to a comma-grouped figure. The section methods use the fonts and property
 * that a completed constructor sets, and the document's order is the order in which callers invoke
 * them.
 */
package app.realestate;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.calendar.PdfDocument;

import h7.c0_2;
import h7.d0_2;
import h7.e_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;

import java.awt.Color;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Calendar;

import realestate.ContractData;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

/**
 * Builds a PDF document representing real estate contract confirmation details.
 */
public final class RealEstateConfirmationBuilder {
    public PdfDocument listener;
    /**
     * Two entries, matching the two-column tables it is passed with in addPropertySection and
     * addContractSection.
     */
    public float[] dashPattern = { 2, 12 };
    /**
     * Five entries, matching the five-column land and building tables.
     */
    public float[] dashPatternWide = { 2, 2, 4, 2, 4 };
    /**
     * Nine entries, matching the 9 passed to x1_2 in addPartyTable, so changing one count needs a
     * matching change to the other.
     */
    public float[] columnWidths = { 1, 5, 3, 8, 5, 6, 3, 4, 3 };

    /**
     * Shared by all five n_2 fonts below, and stays null when the constructor returns early.
     */
    public b_2 baseFont = null;
    /**
     * These fonts stay null until the constructor reaches its font setup; their sizes are offsets
     * from the contract font size.
     */
    public n_2 titleFont = null;
    public n_2 noteFont = null;
    public n_2 labelFont = null;
    public n_2 bodyFont = null;
    public n_2 boldFont = null;

    /**
     * Set only after the base font loads, so an early constructor return leaves it null; the
     * section methods dereference it directly.
     */
    public ContractData property = null;

    /**
     * Constructor for RealEstateConfirmationBuilder.
     * <p>
     * Initializes fonts from the font size in the contract data.
     *
     * @param cd Contract data providing information.
     * @param a Activity for context.
     * @param pdfDoc Listener kept by this builder.
     */
    public RealEstateConfirmationBuilder(
            ContractData cd,
            Activity a,
            PdfDocument pdfDoc
    ) {
        listener = pdfDoc;

        // Each of the three failure paths returns before property and the fonts are assigned,
        // leaving those fields null. Only the out-of-memory path tells the user, with a short
        // toast saying memory is low.
        try {
            baseFont = b_2.e(
                    "assets/NotoSansCJKkr-Thin.otf",
                    "Identity-H",
                    true,
                    false
            );
        } catch (k_2 e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (OutOfMemoryError e) {
            Toast.makeText(a, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Logs at error level whether the base font is set; this is reached only when loading did
        // not throw.
        Log.e("objBaseFont" ,
                (baseFont == null) ? ("is null") :("is " + baseFont.toString()));

        property = cd;
        Long fontSize;

        // A missing or non-numeric fontSize falls back to 12. Example: "abc" throws
        // NumberFormatException, which is logged and replaced by 12.
        try {
            fontSize = Long.parseLong(property.fontSize);
        } catch (Exception e) {
            Log.e("parseLong error"
                    , ("font_size" + property.fontSize + "->" + e.getMessage()));
            fontSize = 12L;
        }

        // With fontSize 12 this gives label 10, title 18, body and bold 12, and note 9. Title and
        // bold get 1 as third argument, the others 0. A fontSize of 3 or less gives note a size of
        // zero or below.
        labelFont = new n_2(baseFont, fontSize-2, 0, Color.BLACK);
        titleFont = new n_2(baseFont, fontSize+6, 1, Color.BLACK);
        bodyFont = new n_2(baseFont, fontSize, 0, Color.BLACK);
        boldFont = new n_2(baseFont, fontSize, 1, Color.BLACK);
        noteFont = new n_2(baseFont, fontSize - 3, 0, Color.BLACK);

        long b1 = Math.round( 2 * fontSize / 3);
        long b2 = Math.round( fontSize / 2);
    }

    /**
     * Adds property information section to the document.
     * @param doc The document to which the section will be added.
     * @throws k_2 If an error occurs during PDF generation.
     */
    public final void addPropertySection(
            j_2 doc
    ) throws k_2 {

        // 제목
        c0_2 header = new c0_2();
        // The header collects the title, an empty bold paragraph and one paragraph built from
        // null, and goes to doc as a single element ahead of every table.
        c0_2 p = new c0_2(
                "부동산거래사실확인서", titleFont);
        p.i = 1;
        header.add(p);

        p = new c0_2("", boldFont);
        p.i = 1;
        header.add(p);

        // The body runs exactly once; raising the bound adds more null-built paragraphs to the
        // header.
        for (int i = 0; i < 1; i++) {
            header.add(new c0_2((Object) null));
        }
        doc.d(header);

        // One-column table holding only the section heading; the leading newline in its text puts
        // blank space above it.
        x1_2 table = new x1_2(1);
        table.o = 100;
        t1_2 cell = new t1_2(
                new c0_2("\n1. 부동산의 표시", boldFont)
        );
        cell.A(5f);

        cell.j = 0;
        table.c(cell);

        // 소재지
        x1_2 locationTable = new x1_2(2);
        // The label and the address, in that order, make this table's single row, and the address
        // is printed as stored.
        locationTable.o = 100;
        locationTable.H(dashPattern);

        cell = new t1_2(
                new c0_2("소  재  지", boldFont)
        );
        t1_2 cell2 = new t1_2(
                new c0_2(this.property.address, bodyFont)
        );

        cell.A(5f);
        cell2.A(5f);

        cell.v.g = 1;
        cell.i = e_2.c;

        locationTable.c(cell);
        locationTable.c(cell2);

        // 토지
        x1_2 landTable = new x1_2(5);
        landTable.o = 100;
        landTable.H(dashPatternWide);

        // These five cells, added in this order, make one row: label, 지목 caption, landUse, 면적
        // caption, plottage.
        cell = new t1_2(
                new c0_2("토        지", boldFont)
        );

        cell2 = new t1_2(
                new c0_2("지목", bodyFont)
        );

        t1_2 cellAddrKind = new t1_2(
                new c0_2(this.property.landUse, bodyFont)
        );

        t1_2 cellAddrSize = new t1_2(
                new c0_2("면적", bodyFont)
        );

        // The unit is appended even when plottage is empty, giving " ㎡" alone.
        t1_2 cellAddrSize2 = new t1_2(
                new c0_2(this.property.plottage + " ㎡", bodyFont)
        );

        cell.A(5f);
        cell2.A(5f);
        cellAddrKind.A(5f);
        cellAddrSize.A(5f);
        cellAddrSize2.A(5f);
        cell.i = e_2.c;
        cell2.i = e_2.c;
        cellAddrSize.i = e_2.c;

        cell.v.g = 1;
        cell2.v.g = 1;
        cellAddrSize.v.g = 1;
        cellAddrSize2.v.g = 2;

        landTable.c(cell);
        landTable.c(cell2);
        landTable.c(cellAddrKind);
        landTable.c(cellAddrSize);

        landTable.c(cellAddrSize2);

        // 건물
        x1_2 buildingTable = new x1_2(5);
        buildingTable.o = 100;
        buildingTable.H(dashPatternWide);

        cell = new t1_2(
                new c0_2("건        물", boldFont)
        );

        cell2 = new t1_2(
                new c0_2("구조\u2027용도", bodyFont)
        );

        // Structure and usage are joined with a hyphen even when usage is empty, so structure "A"
        // with an empty usage prints "A-".
        t1_2 cellStruncKind = new t1_2(
                new c0_2( this.property.buildingStructure + "-" + this.property.buildingUsage,
                        bodyFont)
        );

        // Reassigning cellAddrSize does not touch the land row's caption object, which was created
        // earlier and already passed to landTable.
        cellAddrSize = new t1_2(
                new c0_2("면적", bodyFont)
        );

        t1_2 cellBuildSize2 = new t1_2(
                new c0_2(this.property.buildingArea + " ㎡",
                        bodyFont)
        );

        cell.A(5f);
        cell2.A(5f);
        cellStruncKind.A(5f);
        cellAddrSize.A(5f);
        cellBuildSize2.A(5f);
        cell.i = e_2.c;
        cell2.i = e_2.c;
        cellAddrSize.i = e_2.c;

        cell.v.g = 1;
        cell2.v.g = 1;
        cellAddrSize.v.g = 1;
        cellBuildSize2.v.g = 2;

        buildingTable.c(cell);
        buildingTable.c(cell2);
        buildingTable.c(cellStruncKind);
        buildingTable.c(cellAddrSize);

        buildingTable.c(cellBuildSize2);

        // These calls fix the section's order: heading, location, land, then building. The
        // building table is built either way, and buildingStructure must be non-null for the
        // equals test below.
        doc.d(table);
        doc.d(locationTable);
        doc.d(landTable);
        // The building rows are only shown when a structure is given
        if (!this.property.buildingStructure.equals("")) {
            doc.d(buildingTable);
        }
    }

    /**
     * Writes four parts in order: the "2." heading, a two-column table of six payment rows, the
     * "3." contract date, the "4." heading, and finally specialTerms as its own element. Each
     * amount field must be non-null, and only exactly "" or "0" prints 없음. So "00" still takes the
     * amount path: amountToKorean("000000") returns just 원, giving "금 원정(￦0)".
     */
    public final void addContractSection(j_2 d) throws k_2 {
        c0_2 pp = null;


        x1_2 table = new x1_2(2);
        table.o = 100;
        table.H(dashPattern);

        t1_2 cell01 = null;

        pp = new c0_2("\n2. 계약내용", boldFont);
        cell01 = new t1_2();
        cell01.H = 2;
        cell01.o(pp);
        cell01.j = 0;

        table.c(cell01);
        d.d(table);

        // A fresh table for the payment rows, since the heading table was already passed to d.
        table = new x1_2(2);
        table.o = 100;
        table.H(dashPattern );

        n_2 labelFont1 = boldFont;
        c0_2 labelParagraph =
                new c0_2("거래금액", labelFont1);
        t1_2 labelCell1 = new t1_2(labelParagraph);
        t1_2 valueCell1 = null;

        // Appending "0000" multiplies by 10,000 before both renderings. Example: deposit "1234"
        // gives "금 일천이백삼십사만원정(￦12,340,000)". A non-digit character such as a comma makes
        // amountToKorean throw NumberFormatException. Long.parseLong throws the same once the
        // padded digits exceed the long range.
        if ( !this.property.deposit.equals("")
                && !this.property.deposit.equals("0")) {
            String contractAmountStr =
                    "금 "+
                            amountToKorean(this.property.deposit + "0000") + "정(￦" +
                            new DecimalFormat("#,###").format(Long.parseLong(this.property.deposit + "0000")) + ")";

            n_2 contractValueFont = bodyFont;
            c0_2 contractValueParagraph =
                    new c0_2(contractAmountStr, contractValueFont);
            valueCell1 = new t1_2(contractValueParagraph);

        } else {
            n_2 valueFont = bodyFont;
            c0_2 valueParagraph =
                    new c0_2("없음", valueFont);
            valueCell1 = new t1_2(valueParagraph);
        }

        n_2 labelFont2 = boldFont;
        c0_2 labelParagraph2 =
                new c0_2("계  약  금", labelFont2);
        t1_2 labelCell2 = new t1_2(labelParagraph2);
        t1_2 valueCell2 = null;

        // Uses the same test and amount format as the deposit, followed by a fixed clause about
        // payment at signing; no date field is read.
        if ( !this.property.contractMoney.equals("")
                && !this.property.contractMoney.equals("0")) {
            String contractValueStr =
                    "금 "+
                            amountToKorean(this.property.contractMoney + "0000") +
                            "정(￦" +
                            new DecimalFormat("#,###").format(Long.parseLong(this.property.contractMoney + "0000")) + ")은 "+
                            "계약시에 지불하고 영수함.";

            n_2 contractValueFont = bodyFont;
            c0_2 contractValueParagraph =
                    new c0_2(contractValueStr, contractValueFont);
            valueCell2 = new t1_2(contractValueParagraph);

        } else {
            n_2 valueFont = bodyFont;
            c0_2 valueParagraph =
                    new c0_2("없음", valueFont);
            valueCell2 = new t1_2(valueParagraph);
        }

        n_2 labelFont3 = boldFont;
        c0_2 labelParagraph3 =
                new c0_2("중  도  금", labelFont3);
        t1_2 labelCell3 = new t1_2(labelParagraph3);
        t1_2 valueCell3 = null;

        // Same rule. downPaymentDate is printed verbatim before 에.
        if ( !this.property.downPaymentAmount.equals("")
                && !this.property.downPaymentAmount.equals("0")) {
            String contractValueStr =
                    "금 "+
                            amountToKorean(this.property.downPaymentAmount + "0000") +
                            "정(￦" +
                            new DecimalFormat("#,###").format(Long.parseLong(this.property.downPaymentAmount + "0000")) + ")은 "+
                            this.property.downPaymentDate + "에 지불하고 영수함.";

            n_2 contractValueFont = bodyFont;
            c0_2 contractValueParagraph =
                    new c0_2(contractValueStr, contractValueFont);
            valueCell3 = new t1_2(contractValueParagraph);

        } else {
            n_2 valueFont = bodyFont;
            c0_2 valueParagraph =
                    new c0_2("없음", valueFont);
            valueCell3 = new t1_2(valueParagraph);
        }

        n_2 labelFont4 = boldFont;
        c0_2 labelParagraph4 =
                new c0_2("잔        금", labelFont4);
        t1_2 labelCell4 = new t1_2(labelParagraph4);
        t1_2 valueCell4 = null;

        // As with the interim payment, balanceDate is inserted verbatim before 에.
        if ( !this.property.balanceAmount.equals("")
                && !this.property.balanceAmount.equals("0")) {

            String contractValueStr =
                    "금 "+
                            amountToKorean(this.property.balanceAmount + "0000") +
                            "정(￦" +
                            new DecimalFormat("#,###").format(Long.parseLong(this.property.balanceAmount + "0000")) + ")은 "+
                            this.property.balanceDate + "에 지불하고 영수함.";

            n_2 contractValueFont = bodyFont;
            c0_2 contractValueParagraph =
                    new c0_2(contractValueStr, contractValueFont);
            valueCell4 = new t1_2(contractValueParagraph);

        } else {
            n_2 valueFont = bodyFont;
            c0_2 valueParagraph =
                    new c0_2("없음", valueFont);
            valueCell4 = new t1_2(valueParagraph);
        }

        n_2 labelFont5 = boldFont;
        c0_2 labelParagraph5 =
                new c0_2("융  자  금", labelFont5);
        t1_2 labelCell5 = new t1_2(labelParagraph5);
        c0_2 contractValueParagraph5 = null;
        t1_2 valueCell5 = null;

        // Only the loan and rent deposit label cells get these two settings.
        labelCell5.v.n = 0;
        labelCell5.v.o =1;

        // This row has no ￦ figure, and the bank name is followed by 은행. Example: loan "5000" with
        // bank "X" gives "금 오천만원정(X은행)을 승계키로 한다 ", ending in a trailing space.
        if ( !this.property.loan.equals("")
                && !this.property.loan.equals("0")) {
            contractValueParagraph5 =
                    new c0_2(
                            "금 "+
                                    amountToKorean(this.property.loan + "0000") + "정"+ "(" +
                                    this.property.bank + "은행)을 승계키로 한다 ",
                            bodyFont);
            valueCell5 = new t1_2(contractValueParagraph5);

        } else {

            contractValueParagraph5 =
                    new c0_2(
                            "융자금 승계 없음",
                            bodyFont);
            valueCell5 = new t1_2(contractValueParagraph5);
        }

        n_2 labelFont6 = boldFont;
        c0_2 labelParagraph6 =
                new c0_2("임대보증금", labelFont6);
        t1_2 labelCell6 = new t1_2(labelParagraph6);
        c0_2 contractValueParagraph6 = null;
        t1_2 valueCell6 = null;

        labelCell6.v.n = 0;
        labelCell6.v.o =1;

        // Prefixed with 총 instead of 금 and, unlike the loan row, names no bank.
        if ( !this.property.rentDeposit.equals("")
                && !this.property.rentDeposit.equals("0")) {

            contractValueParagraph6 =
                    new c0_2(
                            "총 "+
                                    amountToKorean(this.property.rentDeposit + "0000") + "정을 승계키로 한다 ",
                            bodyFont);

            valueCell6 = new t1_2(contractValueParagraph6);

        } else {

            contractValueParagraph6 =
                    new c0_2(
                            "임대보증금 승계 없음",
                            bodyFont);
            valueCell6 = new t1_2(contractValueParagraph6);
        }

        labelCell1.A(5f);
        valueCell1.A(5f);
        labelCell2.A(5f);
        valueCell2.A(5f);
        labelCell3.A(5f);
        valueCell3.A(5f);
        labelCell4.A(5f);
        valueCell4.A(5f);
        labelCell5.A(5f);
        valueCell5.A(5f);
        labelCell6.A(5f);
        valueCell6.A(5f);

        labelCell1.i = e_2.c;
        labelCell2.i = e_2.c;
        labelCell3.i = e_2.c;
        labelCell4.i = e_2.c;
        labelCell5.i = e_2.c;
        labelCell6.i = e_2.c;

        labelCell1.v.g = 1;
        labelCell2.v.g = 1;
        labelCell3.v.g = 1;
        labelCell4.v.g = 1;

        labelCell5.v.g = 1;
        labelCell6.v.g = 1;

        // Cells go in as label, value pairs, six rows in this order.
        table.c(labelCell1);
        table.c(valueCell1);
        table.c(labelCell2);
        table.c(valueCell2);

        table.c(labelCell3);
        table.c(valueCell3);
        table.c(labelCell4);
        table.c(valueCell4);
        table.c(labelCell5);
        table.c(valueCell5);
        table.c(labelCell6);
        table.c(valueCell6);

        d.d(table);

        table = new x1_2(1);
        table.o = 100;

        // contractDate is printed as stored; a null value is concatenated as the text "null".
        String contractDate = "\n3. 계약일자 : " + this.property.contractDate;
        c0_2 paratContractDate =
                new c0_2(contractDate, boldFont);
        t1_2 cellDate = new t1_2(paratContractDate);
        cellDate.A(5f);
        cellDate.j = 0;
        table.c(cellDate);
        d.d(table);

        table = new x1_2(1);
        table.o = 100;

        c0_2 paratOtherContract =
                new c0_2("\n4. 기타내용", boldFont);
        t1_2 cellOtherContract = new t1_2(paratOtherContract);
        cellOtherContract.A(5f);
        cellOtherContract.j = 0;
        table.c(cellOtherContract);
        d.d(table);

        // specialTerms follows a newline and a four-space indent. The trailing blank lines
        // separate it from whatever the next call adds.
        d.d(new d0_2(
                "\n    " + this.property.specialTerms + "\n\n\n",
                bodyFont ,
                0)
        );
    }

    /**
     * Adds current date and signature to the document.
     * @param doc The document to which the date and signature will be added.
     * @throws k_2 If an error occurs during PDF generation.
     */
    public final void addDateAndSignature(j_2 doc) throws k_2 {
        c0_2 p = null;

        StringBuilder sb = new StringBuilder();
        // The confirmation sentence starts after two blank lines and ends with a newline, so the
        // date sits on its own line.
        sb.append("\n\n상기 내용으로 거래한 사실을 확인하며 거래금액도 실거래금액임을 확인합니다.\n");

        // The date is the device's current date in the default time zone at call time, not any
        // date from the contract.
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DATE);

        // The year is written unpadded with no space before the month. For month index 2 and day 5
        // the text after the year digits is 년03월05일.
        String dateStr = y + "년";

        // Calendar months start at 0
        m++;
        if (m < 10) {
            dateStr = dateStr + "0" + m + "월";
        } else {
            dateStr = dateStr + m + "월";
        }

        // Days 1 to 9 get a leading zero to keep two digits, like the month.
        if (d < 10) {
            dateStr = dateStr + "0" + d + "일";
        } else {
            dateStr = dateStr + d + "일";
        }
        sb.append(dateStr);
        sb.append("\n\n");

        // The sentence and the date go out as one bold paragraph, followed by a single space in
        // noteFont as its own paragraph.
        p = new c0_2(sb.toString(), boldFont);
        doc.d(p);

        p = new c0_2(" ", noteFont);
        doc.d(p);
    }

    /**
     * Adds a party information table to the document.
     * @param doc The document to which the table will be added.
     * @param partyType The type of party ("[매도인]" for the seller, any other value for the buyer).
     * @throws k_2 If an error occurs during PDF generation.
     */
    public final void addPartyTable(
            j_2 doc,
            String partyType
    ) throws k_2 {
        x1_2 table = null;
        t1_2 labelCell = null;

        // Every label and value cell in this method uses labelFont, except the signature caption,
        // which uses noteFont.
        table = new x1_2(9);
        table.o = 100;
        table.H(columnWidths);

        // --- Row 1
        String partyTypeName = partyType.equals("[매도인]") ? "매도인" : "매수인";

        // Only the exact string "[매도인]" selects the seller's fields, those ending in 1 and 3. Any
        // other value, including "매도인" without brackets, selects the buyer's fields ending in 2
        // and 4. A null partyType throws NullPointerException at the equals call above.
        labelCell = new t1_2(
                new c0_2(partyTypeName, labelFont)
        );
        labelCell.I = 3;
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);


        labelCell = new t1_2(
                new c0_2("주        소", labelFont)
        );
        labelCell.v.g = 1;
        labelCell.B();
        labelCell.i = e_2.c;
        table.c(labelCell);

        String address = partyType.equals("[매도인]")
                ? property.address1
                : this.property.address2 ;
        labelCell = new t1_2(new c0_2(address, labelFont));
        labelCell.A(5f);
        labelCell.H = 6;
        labelCell.B();
        table.c(labelCell);

        // U+329E is a circled ideograph used as a seal mark, appended directly to the caption
        // text.
        labelCell = new t1_2(
                new c0_2("서명 또는 날인\u329e", noteFont)
        );
        labelCell.I = 3;
        labelCell.v.g = 1;
        labelCell.B();
        labelCell.i = e_2.c;
        table.c(labelCell);

        // --- Row 2
        labelCell = new t1_2(
                new c0_2("주민등록번호", labelFont)
        );
        labelCell.i = e_2.c;
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);

        String idNumber = partyType.equals("[매도인]")
                ? this.property.residentId1
                : this.property.residentId2;
        labelCell = new t1_2(new c0_2(idNumber, labelFont));
        labelCell.B();
        labelCell.A(5f);
        labelCell.H = 2;
        table.c(labelCell);

        labelCell = new t1_2(new c0_2("전화", labelFont));
        labelCell.i = e_2.c;
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);

        String phoneNumber = partyType.equals("[매도인]")
                ? this.property.phone1
                : this.property.phone2;
        labelCell = new t1_2(new c0_2(phoneNumber, labelFont));
        labelCell.B();
        labelCell.A(5f);
        table.c(labelCell);

        labelCell = new t1_2(new c0_2("성명", labelFont));
        labelCell.i = e_2.c;
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);

        String partyName = partyType.equals("[매도인]")
                ? this.property.relation1
                : this.property.relation2;
        labelCell = new t1_2(new c0_2(partyName, labelFont));
        labelCell.B();
        labelCell.A(5f);
        table.c(labelCell);


        // --- Row 3 (대리인 정보)
        labelCell = new t1_2(
                new c0_2("대  리  인", labelFont)
        );
        // The delegate row adds six cells: address, resident number and name, each with its
        // caption. Row 1 adds four cells and row 2 six, sixteen in all, and their positions follow
        // the order of these calls.
        labelCell.i = e_2.c;
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);

        labelCell = new t1_2(new c0_2("주소", labelFont));
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);

        String address1 = partyType.equals("[매도인]")
                ? this.property.address3
                : this.property.address4;
        labelCell = new t1_2(new c0_2(address1, labelFont));
        labelCell.A(5);
        labelCell.B();
        table.c(labelCell);

        labelCell = new t1_2(
                new c0_2("주민등록번호", labelFont)
        );
        labelCell.i = e_2.c;
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);

        String delegateId = partyType.equals("[매도인]")
                ? this.property.residentId3
                : this.property.residentId4;
        labelCell = new t1_2(new c0_2(delegateId, labelFont));
        labelCell.A(5);
        labelCell.B();
        table.c(labelCell);

        labelCell = new t1_2(new c0_2("성명", labelFont));
        labelCell.i = e_2.c;
        labelCell.v.g = 1;
        labelCell.B();
        table.c(labelCell);

        String delegateName = partyType.equals("[매도인]")
                ? this.property.relation3
                : this.property.relation4;
        labelCell = new t1_2(new c0_2(delegateName, labelFont));
        labelCell.A(5);
        labelCell.B();
        table.c(labelCell);

        // The whole party block goes to doc as one table only after all sixteen cells are in.
        doc.d(table);
    }

    /**
     * Static and reads no builder state, so it works whether or not the constructor finished. It
     * passes the same caption to j and i and a comma-separated keyword list to h, then calls f and
     * g.
     */
    public static void setDocumentInfo(j_2 doc) {
        doc.j("부동산거래 확인서");
        doc.i("부동산거래 확인서");
        doc.h("부동산,거래,확인서");
        doc.f();
        doc.g();
    }

    /**
     * Spells out a string of digits as a Korean amount in words, ending in 원.
     */
    public static String amountToKorean(String s2) {
        // won1 maps a digit to its word, with "" for zero; won10 gives the place within a
        // four-digit group; won10K names each four-digit group.
        String[] won1 = {"","일","이","삼","사","오","육","칠","팔","구"};
        String[] won10 = {"","십","백","천"};
        String[] won10K = {"","만","억","조","경"};

        StringBuffer result = new StringBuffer();
        // Set once a digit of the current four-digit group is not zero
        boolean groupHasDigit = false;

        // i is the digit's power of ten counted from the right, so the loop walks the string left
        // to right, and the character at index s3-(i+1) is worth 10^i.
        int s3 = s2.length();

        for(int i = s3-1; i >= 0; i--){
            result.append(won1[Integer.parseInt(s2.substring(s3 - (i + 1), s3 - i ))] );

            // A zero adds neither a word nor a place, and a 1 keeps 일, so "1000" reads 일천원 rather
            // than 천원. A non-digit, including a minus sign, makes parseInt throw
            // NumberFormatException.
            if(Integer.parseInt(s2.substring(s3 - (i + 1), s3 - i )) >0) {
                result.append(won10[i%4]);
                groupHasDigit = true;
            }

            // At each group end the group name is added only if that group had a nonzero digit, so
            // empty groups vanish. Example: "12340000" gives 일천이백삼십사만원 and "100000000" gives 일억원.
            // Twenty-one or more digits index past 경 and throw ArrayIndexOutOfBoundsException,
            // while an empty string returns just 원.
            if (i%4 == 0) {
                if (groupHasDigit) result.append(won10K[i/4]);
                groupHasDigit = false;
            }
        }
        return result.toString()+"원";
    }

    /**
     * Adds the attachment note followed by a blank paragraph.
     */
    public final void addFootnote(j_2 doc) throws k_2 {
        // Ends with the same single-space noteFont paragraph that addDateAndSignature appends.
        c0_2 notePara = new c0_2(
                "\n※첨부 : 1.인감증명서 1부, 2.매매계약서 사본 1부", bodyFont);
        doc.d(notePara);

        c0_2 blankPara = new c0_2(" ", noteFont);
        doc.d(blankPara);
    }
}
