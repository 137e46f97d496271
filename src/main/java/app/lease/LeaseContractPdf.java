/*
 * Builds a commercial-lease contract as a PDF from one ContractData record, then opens it in an
 * external viewer. The constructor loads one font asset and derives every font size from
 * contract.fontSize. exportPdf opens fileTarget.uri, binds it with PdfWriter and calls the write
 * methods in a fixed order, each passing paragraphs and tables to the same document object. Money
 * fields are digit strings that the code multiplies by 10,000 by appending "0000"; each amount is
 * printed both as Korean numeral words from toKoreanAmount and as grouped digits from
 * formatAmount. exportPdf returns an empty string on success and a user message otherwise.
 */
package app.lease;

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

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

import util.DateUtils;
import app.calendar.PdfDocument;
import util.StringUtils;

/**
 * All fields are public and mutable. The write methods read contract and the five fonts, so they
 * need a constructor run that got past font loading.
 */
public final class LeaseContractPdf {
    /**
     * Its uri is used twice: exportPdf writes the PDF to it and openPdf hands the same URI to the
     * viewer.
     */
    public PdfDocument fileTarget;
    /**
     * Every n_2 font below is built from this one object, so a load failure leaves them all null.
     */
    public b_2 baseFont = null;
    /**
     * Sizes derive from fontSize: with the default of 12, titleFont is 18, bodyFont and boldFont
     * are 12 and labelFont is 10, while smallFont is fixed at 8.
     */
    public n_2 titleFont = null;
    public n_2 smallFont = null;
    public n_2 labelFont = null;
    public n_2 bodyFont = null;
    public n_2 boldFont = null;
    /**
     * Set only after the font loads, so it stays null if the constructor returns early.
     */
    public ContractData contract = null;
    /**
     * Each widths array has as many entries as the count given when its table is created:
     * rowWidths (2) serves term1Table and propertyDetailTable1, priceRowWidths (5) the land and
     * building rows, and areaRowWidths (4) leasedPartTable. Keep each length equal to that count.
     */
    public float[] rowWidths = new float[]{2.0f, 12.0f};
    public float[] priceRowWidths = new float[]{2.0f, 2.0f, 4.0f, 2.0f, 4.0f};
    public float[] areaRowWidths = new float[]{2.0f, 6.0f, 2.0f, 4.0f};
    /**
     * partyWidths (3), contractWidths (7) and paymentWidths (8) size the tables of
     * writeSignatures, while amountWidths (4), signatureWidths (6) and agreementWidths (8) size
     * those of writeAgentSignatures. A length change must go with a matching change to the table's
     * count and to the cells added.
     */
    public float[] partyWidths = new float[]{5.0f, 29.0f, 3.0f};
    public float[] contractWidths = new float[]{5.0f, 11.0f, 5.0f, 6.0f, 3.0f, 4.0f, 3.0f};
    public float[] paymentWidths = new float[]{5.0f, 3.0f, 8.0f, 5.0f, 6.0f, 3.0f, 4.0f, 3.0f};
    public float[] amountWidths = new float[]{5.0f, 14.0f, 5.0f, 14.0f};
    public float[] signatureWidths = new float[]{5.0f, 5.0f, 9.0f, 5.0f, 5.0f, 9.0f};
    public float[] agreementWidths = new float[]{5.0f, 6.0f, 3.0f, 5.0f, 5.0f, 6.0f, 3.0f, 5.0f};

    /**
     * activity is used only for the out-of-memory Toast. fileTarget is stored before font loading,
     * so it is set even when the constructor returns early.
     */
    public LeaseContractPdf(ContractData contractData, Activity activity, PdfDocument fileTarget) {
        this.fileTarget = fileTarget;
        try {
            // The asset path, the encoding name "Identity-H" and two flags are passed to b_2.e.
            // Every later font, and so all text in the PDF, is built from its result.
            b_2 font = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
            this.baseFont = font;
            // Only logs whether the returned font is null. A null result is not treated as a
            // failure here, and the constructor carries on.
            Log.e("objBaseFont", font == null ? "is null" : "is ".concat(this.baseFont.toString()));
        } catch (k_2 e) {
            // Each failure path returns before contract and the fonts are assigned. Only the
            // out-of-memory path shows a message to the user; the other two only print a stack
            // trace.
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (OutOfMemoryError e) {
            Toast.makeText(activity, "\uBA54\uBAA8\uB9AC\uAC00 \uBD80\uC871\uD569\uB2C8\uB2E4.", Toast.LENGTH_SHORT).show();
            return;
        }
        // contract is assigned only after the font loads, so an object whose constructor returned
        // early has both contract and every font null.
        this.contract = contractData;
        long fontSize;
        try {
            // Long.parseLong throws on null, blank or non-digit text; the catch covers all of
            // these and falls back to 12. For example, "14" gives labelFont 12, bodyFont and
            // boldFont 14, and titleFont 20.
            fontSize = Long.parseLong(contractData.fontSize);
        } catch (Exception e) {
            Log.e("parseLong error", "font_size" + contractData.fontSize + "->" + e.getMessage());
            fontSize = 12;
        }


        // The third argument is 1 for titleFont and boldFont and 0 for the other three. Every font
        // is black and shares baseFont.
        labelFont = new n_2(baseFont, (float) (fontSize - 2), 0, Color.BLACK);
        titleFont = new n_2(baseFont, (float) (fontSize + 6), 1, Color.BLACK);
        bodyFont = new n_2(baseFont, (float) fontSize, 0, Color.BLACK);
        boldFont = new n_2(baseFont, (float) fontSize, 1, Color.BLACK);
        // smallFont ignores fontSize and stays at 8, so notices and the small signature labels
        // keep their size when fontSize changes.
        smallFont = new n_2(baseFont, 8f, 0, Color.BLACK);

    }

    /**
     * Writes a heading, two paragraphs, a two-column table of six amount rows, a one-cell notice
     * table, then three heading/body paragraph pairs. A null amount field throws
     * NullPointerException, and one with a non-digit throws NumberFormatException. Neither is
     * caught here, so exportPdf reports both through its generic catch.
     */
    public final void writePaymentTerms(j_2 document) throws k_2 {
        document.d(new c0_2("\n[\uACC4\uC57D\uB0B4\uC6A9]", boldFont));
        document.d(new d0_2("\uC81C1\uC870(\uBCF4\uC99D\uAE08\uACFC \uCC28\uC784)", boldFont, 0));
        document.d(new d0_2("\uC704 \uC0C1\uAC00\uAC74\uBB3C\uC758 \uC784\uB300\uCC28\uC5D0 \uAD00\uD558\uC5EC \uC784\uB300\uC778\uACFC \uC784\uCC28\uC778\uC740 \uD569\uC758\uC5D0 \uC758\uD558\uC5EC \uBCF4\uC99D\uAE08 \uBC0F \uCC28\uC784\uC744 \uC544\uB798\uC640 \uAC19\uC774 \uC9C0\uAE09\uD558\uAE30\uB85C \uD55C\uB2E4.", bodyFont, 0));

        // Twelve cells go into this table below, six label/value pairs, which fits the two entries
        // of rowWidths.
        x1_2 term1Table = new x1_2(2);
        term1Table.o = 100; // 전체 너비를 100%로 설정
        term1Table.H(rowWidths);
        t1_2 headerCell1 = new t1_2(new c0_2("\uBCF4  \uC99D  \uAE08", boldFont));
        // Only the exact strings "" and "0" take the fallback cell. Otherwise "0000" is appended
        // before both conversions: deposit "5000" becomes "50000000", which toKoreanAmount turns
        // into 오천만원 and formatAmount into 50,000,000.
        t1_2 valueCell1 = !contract.deposit.equals("") && !contract.deposit.equals("0") ?
                new t1_2(new c0_2("\uAE08 " + toKoreanAmount(contract.deposit + "0000") + "\uc815(\uffe6" + formatAmount(Long.parseLong(contract.deposit + "0000")) + ")", bodyFont)) :
                new t1_2(new c0_2("\uC5C6\uC74C", bodyFont));
        t1_2 headerCell2 = new t1_2(new c0_2("\uACC4  \uC57D  \uAE08", boldFont));
        // Same pattern as the deposit cell, with fixed text after the amount.
        t1_2 valueCell2 = !contract.contractMoney.equals("") && !contract.contractMoney.equals("0") ?
                new t1_2(new c0_2("\uAE08 " + toKoreanAmount(contract.contractMoney + "0000") + "\uc815(\uffe6" + formatAmount(Long.parseLong(contract.contractMoney + "0000")) + ")\uc740 \uacc4\uc57d\uc2dc\uc5d0 \uc9c0\ubd88\ud558\uace0 \uc601\uc218\ud568. \uc601\uc218\uc790 (                   \u329e)", bodyFont)) :
                new t1_2(new c0_2("\uC5C6\uC74C", bodyFont));
        t1_2 headerCell3 = new t1_2(new c0_2("\uC911  \uB3C4  \uAE08", boldFont));
        // middleDate is inserted as written, with no date parsing or check.
        t1_2 valueCell3 = !contract.middleAmount.equals("") && !contract.middleAmount.equals("0") ?
                new t1_2(new c0_2("\uAE08 " + toKoreanAmount(contract.middleAmount + "0000") + "\uc815(\uffe6" + formatAmount(Long.parseLong(contract.middleAmount + "0000")) + ")\uc740 " + contract.middleDate + "\uc5d0 \uc9c0\ubd88\ud558\uba70", bodyFont)) :
                new t1_2(new c0_2("\uC5C6\uC74C", bodyFont));
        t1_2 headerCell4 = new t1_2(new c0_2("\uC794        \uAE08", boldFont));
        // balanceDate follows the amount as stored, in the same way middleDate does in the row
        // above.
        t1_2 valueCell4 = !contract.balanceAmount.equals("") && !contract.balanceAmount.equals("0") ?
                new t1_2(new c0_2("\uAE08 " + toKoreanAmount(contract.balanceAmount + "0000") + "\uc815(\uffe6" + formatAmount(Long.parseLong(contract.balanceAmount + "0000")) + ")\uc740 " + contract.balanceDate + "\uc5d0 \uc9c0\ubd88\ud55c\ub2e4", bodyFont)) :
                new t1_2(new c0_2("\uC5C6\uC74C", bodyFont));
        t1_2 headerCell5 = new t1_2(new c0_2("\uCC28\uC784(\uC6D4\uC138)", boldFont));
        // The rent cell also carries payoutDay, vatType and the bank account fields, inserted verbatim.
        // A null field prints as "null".
        t1_2 valueCell5 = !contract.monthlyPay.equals("") && !contract.monthlyPay.equals("0") ?
                new t1_2(new c0_2("\uAE08 " + toKoreanAmount(contract.monthlyPay + "0000") + "\uc815(\uffe6" + formatAmount(Long.parseLong(contract.monthlyPay + "0000")) + ")\uc740 \ub9e4\uc6d4 " + contract.payoutDay + "\uc77c\uc5d0 \uc9c0\ubd88\ud55c\ub2e4. \ubd80\uac00\uc138 " + contract.vatType + "\n(\uc785\uae08\uacc4\uc88c:" + contract.bankName + " " + contract.bankNumber + "[" + contract.bankOwner + "])", bodyFont)) :
                new t1_2(new c0_2("\uC5C6\uC74C", bodyFont));
        // 환산보증금 = 보증금 + 월세 x 100 (만원 단위)
        long KK = 0;
        // KK stays in 10,000 units, and "0000" is appended only when it is printed. Example:
        // deposit "5000" and monthlyPay "300" give 5000 + 100 × 300 = 35000, shown as 삼억오천만원 and
        // 350,000,000.
        if (!contract.deposit.equals("") && !contract.deposit.equals("0")) KK += Long.parseLong(contract.deposit);
        // The same "" and "0" test as the monthlyPay cell applies, so an empty rent adds nothing
        // to KK.
        if (!contract.monthlyPay.equals("") && !contract.monthlyPay.equals("0")) KK += 100 * Long.parseLong(contract.monthlyPay);
        // finalKK is 0 when both inputs took the fallback, and the cell then shows the same
        // fallback text as the other rows.
        long finalKK = KK;
        t1_2 headerCell6 = new t1_2(new c0_2("\uD658\uC0B0\uBCF4\uC99D\uAE08", boldFont));
        t1_2 valueCell6 = finalKK != 0 ?
                new t1_2(new c0_2("\uAE08 " + toKoreanAmount(finalKK + "0000") + "\uc815(\uffe6" + formatAmount(Long.parseLong(finalKK + "0000")) + ")", bodyFont)) :
                new t1_2(new c0_2("\uC5C6\uC74C", bodyFont));
        // Every one of the twelve cells gets the same A(5) call. The i and v.g assignments that
        // follow go to label cells only, never to value cells.
        headerCell1.A(5);
        valueCell1.A(5);
        headerCell2.A(5);
        valueCell2.A(5);
        headerCell3.A(5);
        valueCell3.A(5);
        headerCell4.A(5);
        valueCell4.A(5);
        headerCell5.A(5);
        valueCell5.A(5);
        headerCell6.A(5);
        valueCell6.A(5);
        headerCell1.i = e_2.c;
        headerCell2.i = e_2.c;
        headerCell3.i = e_2.c;
        headerCell4.i = e_2.c;
        headerCell5.i = e_2.c;
        headerCell6.i = e_2.c;
        headerCell1.v.g = 1;
        headerCell2.v.g = 1;
        headerCell3.v.g = 1;
        headerCell4.v.g = 1;
        headerCell6.v.g = 1;

        // Each call passes two label/value pairs, so the three calls place all twelve cells. Keep
        // every pair in label, value order so each value sits in the column that takes the 12
        // width.
        StringUtils.addFourCells(term1Table, headerCell1, valueCell1, headerCell2, valueCell2);
        StringUtils.addFourCells(term1Table, headerCell3, valueCell3, headerCell4, valueCell4);
        StringUtils.addFourCells(term1Table, headerCell5, valueCell5, headerCell6, valueCell6);

        // The table is passed only after every cell is added and set up.
        document.d(term1Table);

        // A separate one-cell table carries fixed notice text in smallFont, right after the
        // amounts table.
        x1_2 term1Notice = new x1_2(1);
        term1Notice.o = 100; // 전체 너비를 100%로 설정
        t1_2 noticeCell1 = new t1_2(new d0_2("\uc720\uc758\uc0ac\ud56d:\u2460 \ub2f9\ud574 \uacc4\uc57d\uc774 \ud658\uc0b0\ubcf4\uc99d\uae08\uc744 \ucd08\uacfc\ud558\ub294 \uc784\ub300\ucc28\uc778 \uacbd\uc6b0 \ud655\uc815\uc77c\uc790\ub97c \ubd80\uc5ec\ubc1b\uc744 \uc218 \uc5c6\uace0, \uc804\uc138\uad8c \ub4f1\uc744 \uc124\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4 \u2461 \ubcf4\uc99d\uae08 \ubcf4\ud638\ub97c \uc704\ud574 \ub4f1\uae30\uc0ac\ud56d\uc99d\uba85\uc11c, \ubbf8\ub0a9\uad6d\uc138, \uc0c1\uac00\uac74\ubb3c \ud655\uc815\uc77c\uc790 \ud604\ud669 \ub4f1\uc744 \ud655\uc778\ud558\ub294 \uac83\uc774 \uc88b\uc2b5\ub2c8\ub2e4 \u203b \ubbf8\ub0a9\uad6d\uc138\u2027\uc120\uc21c\uc704\ud655\uc815\uc77c\uc790 \ud604\ud669 \ud655\uc778\ubc29\ubc95\uc740 '\ubcc4\uc9c0'\ucc38\uc870", smallFont, 0));
        noticeCell1.A(5);
        noticeCell1.i = e_2.c;
        // term1Notice gets one cell, matching the count 1 it was created with.
        term1Notice.c(noticeCell1);

        document.d(term1Notice);

        // The article text is static apart from the inserted contractStart and contractEnd, which
        // are used verbatim.
        document.d(new d0_2("\n\uc81c2\uc870(\uc784\ub300\ucc28\uae30\uac04)", boldFont, 0));
        document.d(new d0_2(" \uc784\ub300\uc778\uc740 \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc744 \uc784\ub300\ucc28 \ubaa9\uc801\ub300\ub85c \uc0ac\uc6a9\u2027\uc218\uc775\ud560 \uc218 \uc788\ub294 \uc0c1\ud0dc\ub85c " + contract.contractStart + "\uae4c\uc9c0 \uc784\ucc28\uc778\uc5d0\uac8c \uc778\ub3c4\ud558\uace0, \uc784\ub300\ucc28\uae30\uac04\uc740 \uc778\ub3c4\uc77c\ub85c\ubd80\ud130" + contract.contractEnd + "\uae4c\uc9c0\ub85c \ud55c\ub2e4.\n", bodyFont, 0));

        document.d(new d0_2("\n\uc81c3\uc870(\uc784\ucc28\ubaa9\uc801)", boldFont, 0));
        // business is inserted as stored between fixed text, and no check is made on its value.
        document.d(new d0_2(" \uc784\ucc28\uc778\uc740 \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc744 " + contract.business + "(\uc5c5\uc885)\uc744 \uc704\ud55c \uc6a9\ub3c4\ub85c \uc0ac\uc6a9\ud55c\ub2e4.\n", bodyFont, 0));

        document.d(new d0_2("\n\uc81c4\uc870(\uc0ac\uc6a9\u00b7\uad00\ub9ac\u00b7\uc218\uc120)", boldFont, 0));
        // The rest of this body text is fixed and uses no contract field.
        document.d(new d0_2(" \u2460 \uc784\ucc28\uc778\uc740 \uc784\ub300\uc778\uc758 \ub3d9\uc758 \uc5c6\uc774 \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc758 \uad6c\uc870\u2027\uc6a9\ub3c4 \ubcc0\uacbd \ubc0f \uc804\ub300\ub098 \uc784\ucc28\uad8c \uc591\ub3c4\ub97c \ud560 \uc218 \uc5c6\ub2e4.\n\u2461 \uc784\ub300\uc778\uc740 \uacc4\uc57d \uc874\uc18d \uc911 \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc744 \uc0ac\uc6a9\u00b7\uc218\uc775\uc5d0 \ud544\uc694\ud55c \uc0c1\ud0dc\ub85c \uc720\uc9c0\ud558\uc5ec\uc57c \ud558\uace0, \uc784\ucc28\uc778\uc740 \uc784\ub300\uc778\uc774 \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc758 \ubcf4\uc874\uc5d0 \ud544\uc694\ud55c \ud589\uc704\ub97c \ud558\ub294 \ub54c \uc774\ub97c \uac70\uc808\ud558\uc9c0 \ubabb\ud55c\ub2e4.\n\u2462 \uc784\ucc28\uc778\uc774 \uc784\ub300\uc778\uc758 \ubd80\ub2f4\uc5d0 \uc18d\ud558\ub294 \uc218\uc120\ube44\uc6a9\uc744 \uc9c0\ucd9c\ud55c \ub54c\uc5d0\ub294 \uc784\ub300\uc778\uc5d0\uac8c \uadf8 \uc0c1\ud658\uc744 \uccad\uad6c\ud560 \uc218 \uc788\ub2e4.\n", bodyFont, 0));
    }

    /**
     * Writes the disclaimer, the title and the property description. The title includes
     * transType, and the parties line includes relation1 and relation2.
     */
    public final void writeContractDetails(j_2 document) throws k_2 {
        // The disclaimer, the title, an empty paragraph and one blank line are gathered into this
        // paragraph and passed to the document in a single call.
        c0_2 contractDetails = new c0_2();
        c0_2 disclaimer = new c0_2("   \uc774 \uacc4\uc57d\uc11c\ub294 \ubc95\ubb34\ubd80\uc5d0\uc11c \ub9cc\ub4e4\uace0 \ubc30\ud3ec\ud55c \uc0c1\uac00\uac74\ubb3c \uc784\ub300\ucc28 \ud45c\uc900\uacc4\uc57d\uc11c\uc785\ub2c8\ub2e4. \uae00\uc790\uc758 \uc704\uce58, \ud06c\uae30, \ud3f0\ud2b8, \ud45c\uc591\uc2dd \ub4f1\uc740 \ud504\ub85c\uadf8\ub7a8\ud654 \ud558\uba74\uc11c \ubcc0\uacbd\ub418\uc5c8\uc74c\uc744 \uc54c\ub824\ub4dc\ub9bd\ub2c8\ub2e4.", labelFont);
        contractDetails.add(disclaimer);

        c0_2 contractTitleParagraph = new c0_2("\uc0c1\uac00\uac74\ubb3c \uc784\ub300\ucc28 \uacc4\uc57d\uc11c(" + contract.transType + ")", titleFont);
        // i is set to 1 on the title and on the empty paragraph, but not on the disclaimer.
        contractTitleParagraph.i = 1;
        contractDetails.add(contractTitleParagraph);
        c0_2 emptyParagraph = new c0_2("", boldFont);
        emptyParagraph.i = 1;
        contractDetails.add(emptyParagraph);

        // addBlankLine adds one null-content child as the last item of the group.
        addBlankLine(contractDetails);
        document.d(contractDetails);
        x1_2 landlordTenantInfoTable = new x1_2(1);
        landlordTenantInfoTable.o = 100; // 전체 너비를 100%로 설정
        // relation1 and relation2 also fill the name row of the "[임대인]" and "[임차인]" signature
        // blocks, so both places show the same values.
        d0_2 landlordTenantInfo = new d0_2("\uc784\ub300\uc778(" + contract.relation1 + ")\uacfc \uc784\ucc28\uc778(" + contract.relation2 + ")\uc740 \uc544\ub798\uc640 \uac19\uc774 \uc784\ub300\ucc28 \uacc4\uc57d\uc744 \uccb4\uacb0\ud55c\ub2e4", bodyFont, 0);
        t1_2 landlordTenantInfoCell = new t1_2(landlordTenantInfo);
        landlordTenantInfoCell.A(5);
        landlordTenantInfoTable.c(landlordTenantInfoCell);

        document.d(landlordTenantInfoTable);


        // Tables in this section form a chain: each helper call takes cells for one table and
        // returns the next, whose count matches the widths later applied to it. The chain runs
        // headTable1 (1), propertyDetailTable1 (2), propertyDetailsTable (5), buildingTable (5)
        // and leasedPartTable (4).
        x1_2 headTable1 = new x1_2(1);
        headTable1.o = 100; // 전체 너비를 100%로 설정
        t1_2 headCell = new t1_2(new c0_2("[\uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc758 \ud45c\uc2dc]", boldFont));
        headCell.A(5);
        headCell.j = 0;
        // The returned table receives rowWidths below, the same two-entry widths as the amounts
        // table.
        x1_2 propertyDetailTable1 = StringUtils.addCellThenNewTable(headTable1, headCell, 2);


        propertyDetailTable1.o = 100; // 전체 너비를 100%로 설정
        propertyDetailTable1.H(rowWidths);
        t1_2 locationLabel = new t1_2(new c0_2("\uc18c  \uc7ac  \uc9c0", boldFont));
        // contract.address is printed as stored. It is a separate field from the party addresses,
        // which writeSignatures takes from juso1 or juso2.
        t1_2 locationValue = new t1_2(new c0_2(contract.address, bodyFont));
        locationLabel.A(5);
        locationValue.A(5);
        locationLabel.v.g = 1;
        locationLabel.i = e_2.c;
        // The location pair fills this table's two columns, and the call returns the five-count
        // table used for the land row.
        x1_2 propertyDetailsTable = StringUtils.addTwoCellsThenNewTable(propertyDetailTable1, locationLabel, locationValue, 5);

        propertyDetailsTable.o = 100; // 전체 너비를 100%로 설정
        propertyDetailsTable.H(priceRowWidths);
        t1_2 landCategoryLabel = new t1_2(new c0_2("\ud1a0        \uc9c0", boldFont));
        t1_2 landTypeLabel = new t1_2(new c0_2("\uc9c0\ubaa9", bodyFont));
        t1_2 landTypeValue = new t1_2(new c0_2(contract.landUse, bodyFont));
        t1_2 landAreaLabel = new t1_2(new c0_2("\uba74\uc801", bodyFont));
        // plottage is printed as stored with a fixed unit suffix. Because of string concatenation,
        // a null plottage prints as "null".
        t1_2 landAreaValue = new t1_2(new c0_2(contract.plottage + " \u33a1", bodyFont));
        landCategoryLabel.A(5);
        landTypeLabel.A(5);
        landTypeValue.A(5);
        landAreaLabel.A(5);
        landAreaValue.A(5);
        landCategoryLabel.i = e_2.c;
        landTypeLabel.i = e_2.c;
        landAreaLabel.i = e_2.c;
        landCategoryLabel.v.g = 1;
        landTypeLabel.v.g = 1;
        landAreaLabel.v.g = 1;
        landAreaValue.v.g = 2;
        // Four cells go in here, and landAreaValue, the fifth, goes in through the next helper
        // call, which also returns buildingTable. Moving that cell elsewhere would leave the
        // five-cell row short.
        StringUtils.addFourCells(propertyDetailsTable, landCategoryLabel, landTypeLabel, landTypeValue, landAreaLabel);
        x1_2 buildingTable = StringUtils.addCellThenNewTable(propertyDetailsTable, landAreaValue, 5);
        buildingTable.o = 100; // 전체 너비를 100%로 설정
        buildingTable.H(priceRowWidths);
        t1_2 areaTypeLabel = new t1_2(new c0_2("\uac74        \ubb3c", boldFont));
        t1_2 structureLabel = new t1_2(new c0_2("\uad6c\uc870\u2027\uc6a9\ub3c4", bodyFont));
        // The two fields are joined with a hyphen into one cell, so an empty field still leaves
        // the hyphen.
        t1_2 structureValue = new t1_2(new c0_2(contract.buildingConst + "-" + contract.buildingUse, bodyFont));
        t1_2 groundAreaLabel = new t1_2(new c0_2("\uba74\uc801", bodyFont));
        t1_2 groundAreaValue = new t1_2(new c0_2(contract.buildingArea + " \u33a1", bodyFont));
        areaTypeLabel.A(5);
        structureLabel.A(5);
        structureValue.A(5);
        groundAreaLabel.A(5);
        groundAreaValue.A(5);
        areaTypeLabel.i = e_2.c;
        structureLabel.i = e_2.c;
        groundAreaLabel.i = e_2.c;
        areaTypeLabel.v.g = 1;
        structureLabel.v.g = 1;
        groundAreaLabel.v.g = 1;
        groundAreaValue.v.g = 2;

        StringUtils.addFourCells(buildingTable, areaTypeLabel, structureLabel, structureValue, groundAreaLabel);
        // groundAreaValue is the fifth cell of the building row, and this call returns the
        // four-count leasedPartTable.
        x1_2 leasedPartTable = StringUtils.addCellThenNewTable(buildingTable, groundAreaValue, 4);

        leasedPartTable.o = 100; // 전체 너비를 100%로 설정
        // areaRowWidths has 4 entries, matching the four cells added below.
        leasedPartTable.H(areaRowWidths);
        t1_2 leasedAreaLabel = new t1_2(new c0_2("\uc784\ucc28\ud560\ubd80\ubd84", boldFont));
        t1_2 leasedAreaValue = new t1_2(new c0_2(contract.rentPart, bodyFont));
        t1_2 leasedAreaSizeLabel = new t1_2(new c0_2("\uba74\uc801", bodyFont));
        t1_2 leasedAreaSizeValue = new t1_2(new c0_2(contract.rentArea + " \u33a1", bodyFont));
        leasedAreaLabel.A(5);
        leasedAreaValue.A(5);
        leasedAreaSizeLabel.A(5);
        leasedAreaSizeValue.A(5);
        leasedAreaLabel.i = e_2.c;
        leasedAreaSizeLabel.i = e_2.c;
        leasedAreaLabel.v.g = 1;
        leasedAreaSizeLabel.v.g = 1;
        leasedAreaSizeValue.v.g = 2;
        StringUtils.addFourCells(leasedPartTable, leasedAreaLabel, leasedAreaValue, leasedAreaSizeLabel, leasedAreaSizeValue);

        // All five tables are built before any is passed. The order of these calls, not of the
        // creation calls, sets their order in the document.
        document.d(headTable1);
        document.d(propertyDetailTable1);
        document.d(propertyDetailsTable);
        document.d(buildingTable);
        document.d(leasedPartTable);
        // A separate one-cell notice in smallFont follows the property tables.
        x1_2 linkedUsageTable = new x1_2(1);
        linkedUsageTable.o = 100; // 전체 너비를 100%로 설정
        t1_2 linkedUsageCell = new t1_2(new d0_2("  \uc720\uc758\uc0ac\ud56d:\uc784\ucc28\ud560 \ubd80\ubd84\uc744 \ud2b9\uc815\ud558\uae30 \uc704\ud574\uc11c \ub3c4\uba74\uc744 \ucca8\ubd80\ud558\ub294 \uac83\uc774 \uc88b\uc2b5\ub2c8\ub2e4.", smallFont, 0));
        linkedUsageCell.A(5);
        linkedUsageCell.i = e_2.c;
        linkedUsageTable.c(linkedUsageCell);
        document.d(linkedUsageTable);
    }

    /**
     * Writes a series of fixed heading/body paragraph pairs, then two more pairs only for one
     * realtorType value. Apart from that check, only realtorRate, realtorFee and confirmDate are
     * read from contract, and a null realtorType throws NullPointerException.
     */
    public final void writeTerminationTerms(j_2 document) throws k_2 {
        document.d(new d0_2("\n\uc81c5\uc870(\uacc4\uc57d\uc758 \ud574\uc81c)", boldFont, 0));
        document.d(new d0_2(" \uc784\ucc28\uc778\uc774 \uc784\ub300\uc778\uc5d0\uac8c \uc911\ub3c4\uae08(\uc911\ub3c4\uae08\uc774 \uc5c6\uc744 \ub54c\ub294 \uc794\uae08)\uc744 \uc9c0\uae09\ud558\uae30 \uc804\uae4c\uc9c0, \uc784\ub300\uc778\uc740 \uacc4\uc57d\uae08\uc758 \ubc30\uc561\uc744 \uc0c1\ud658\ud558\uace0, \uc784\ucc28\uc778\uc740 \uacc4\uc57d\uae08\uc744 \ud3ec\uae30\ud558\uace0 \uacc4\uc57d\uc744 \ud574\uc81c\ud560 \uc218 \uc788\ub2e4.\n", bodyFont, 0));


        document.d(new d0_2("\n\uc81c6\uc870(\ucc44\ubb34\ubd88\uc774\ud589\uacfc \uc190\ud574\ubc30\uc0c1)", boldFont, 0));
        document.d(new d0_2(" \ub2f9\uc0ac\uc790 \uc77c\ubc29\uc774 \ucc44\ubb34\ub97c \uc774\ud589\ud558\uc9c0 \uc544\ub2c8\ud558\ub294 \ub54c\uc5d0\ub294 \uc0c1\ub300\ubc29\uc740 \uc0c1\ub2f9\ud55c \uae30\uac04\uc744 \uc815\ud558\uc5ec \uadf8 \uc774\ud589\uc744 \ucd5c\uace0\ud558\uace0 \uacc4\uc57d\uc744 \ud574\uc81c\ud560 \uc218 \uc788\uc73c\uba70, \uadf8\ub85c \uc778\ud55c \uc190\ud574\ubc30\uc0c1\uc744 \uccad\uad6c\ud560 \uc218 \uc788\ub2e4. \ub2e4\ub9cc, \ucc44\ubb34\uc790\uac00 \ubbf8\ub9ac \uc774\ud589\ud558\uc9c0 \uc544\ub2c8\ud560 \uc758\uc0ac\ub97c \ud45c\uc2dc\ud55c \uacbd\uc6b0\uc758 \uacc4\uc57d\ud574\uc81c\ub294 \ucd5c\uace0\ub97c \uc694\ud558\uc9c0 \uc544\ub2c8\ud55c\ub2e4.\n", bodyFont, 0));


        document.d(new d0_2("\n\uc81c7\uc870(\uacc4\uc57d\uc758 \ud574\uc9c0)", boldFont, 0));
        document.d(new d0_2(" \u2460 \uc784\ucc28\uc778\uc740 \ubcf8\uc778\uc758 \uacfc\uc2e4 \uc5c6\uc774 \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc758 \uc77c\ubd80\uac00 \uba78\uc2e4 \uae30\ud0c0 \uc0ac\uc720\ub85c \uc778\ud558\uc5ec \uc784\ub300\ucc28\uc758 \ubaa9\uc801\ub300\ub85c \uc0ac\uc6a9, \uc218\uc775\ud560 \uc218 \uc5c6\ub294 \ub54c\uc5d0\ub294 \uc784\ucc28\uc778\uc740 \uadf8 \ubd80\ubd84\uc758 \ube44\uc728\uc5d0 \uc758\ud55c \ucc28\uc784\uc758 \uac10\uc561\uc744 \uccad\uad6c\ud560 \uc218 \uc788\ub2e4. \uc774 \uacbd\uc6b0\uc5d0 \uadf8 \uc794\uc874\ubd80\ubd84\ub9cc\uc73c\ub85c \uc784\ucc28\uc758 \ubaa9\uc801\uc744 \ub2ec\uc131\ud560 \uc218 \uc5c6\ub294 \ub54c\uc5d0\ub294 \uc784\ucc28\uc778\uc740 \uacc4\uc57d\uc744 \ud574\uc9c0\ud560 \uc218 \uc788\ub2e4.\n", bodyFont, 0));
        document.d(new d0_2("\u2461 \uc784\ub300\uc778\uc740 \uc784\ucc28\uc778\uc774 3\uae30\uc758 \ucc28\uc784\uc561\uc5d0 \ub2ec\ud558\ub3c4\ub85d \ucc28\uc784\uc744 \uc5f0\uccb4\ud558\uac70\ub098, \uc81c4\uc870 \uc81c1\ud56d\uc744 \uc704\ubc18\ud55c \uacbd\uc6b0 \uacc4\uc57d\uc744 \ud574\uc9c0\ud560 \uc218 \uc788\ub2e4.\n", bodyFont, 0));


        document.d(new d0_2("\n\uc81c8\uc870(\uacc4\uc57d\uc758 \uc885\ub8cc\uc640 \uad8c\ub9ac\uae08\ud68c\uc218\uae30\ud68c \ubcf4\ud638)", boldFont, 0));
        document.d(new d0_2(" \u2460 \uacc4\uc57d\uc774 \uc885\ub8cc\ub41c \uacbd\uc6b0\uc5d0 \uc784\ucc28\uc778\uc740 \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc744 \uc6d0\uc0c1\ud68c\ubcf5\ud558\uc5ec \uc784\ub300\uc778\uc5d0\uac8c \ubc18\ud658\ud558\uace0, \uc774\uc640 \ub3d9\uc2dc\uc5d0 \uc784\ub300\uc778\uc740 \ubcf4\uc99d\uae08\uc744 \uc784\ucc28\uc778\uc5d0\uac8c \ubc18\ud658\ud558\uc5ec\uc57c \ud55c\ub2e4.\n", bodyFont, 0));
        document.d(new d0_2("\u2461 \uc784\ub300\uc778\uc740 \uc784\ub300\ucc28\uae30\uac04\uc774 \ub05d\ub098\uae30 3\uac1c\uc6d4 \uc804\ubd80\ud130 \uc784\ub300\ucc28 \uc885\ub8cc \uc2dc\uae4c\uc9c0 \u300c\uc0c1\uac00\uac74\ubb3c\uc784\ub300\ucc28\ubcf4\ud638\ubc95\u300d \uc81c10\uc870\uc7584\uc81c1\ud56d \uac01 \ud638\uc758 \uc5b4\ub290 \ud558\ub098\uc5d0 \ud574\ub2f9\ud558\ub294 \ud589\uc704\ub97c \ud568\uc73c\ub85c\uc368 \uad8c\ub9ac\uae08 \uacc4\uc57d\uc5d0 \ub530\ub77c \uc784\ucc28\uc778\uc774 \uc8fc\uc120\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\ub85c\ubd80\ud130 \uad8c\ub9ac\uae08\uc744 \uc9c0\uae09\ubc1b\ub294 \uac83\uc744 \ubc29\ud574\ud558\uc5ec\uc11c\ub294 \uc544\ub2c8 \ub41c\ub2e4. \ub2e4\ub9cc, \u300c\uc0c1\uac00\uac74\ubb3c\uc784\ub300\ucc28\ubcf4\ud638\ubc95\u300d \uc81c10\uc870\uc81c1\ud56d \uac01 \ud638\uc758 \uc5b4\ub290 \ud558\ub098\uc5d0 \ud574\ub2f9\ud558\ub294 \uc0ac\uc720\uac00 \uc788\ub294 \uacbd\uc6b0\uc5d0\ub294 \uadf8\ub7ec\ud558\uc9c0 \uc544\ub2c8\ud558\ub2e4.\n", bodyFont, 0));
        document.d(new d0_2("\u2462 \uc784\ub300\uc778\uc774 \uc81c2\ud56d\uc744 \uc704\ubc18\ud558\uc5ec \uc784\ucc28\uc778\uc5d0\uac8c \uc190\ud574\ub97c \ubc1c\uc0dd\ud558\uac8c \ud55c \ub54c\uc5d0\ub294 \uadf8 \uc190\ud574\ub97c \ubc30\uc0c1\ud560 \ucc45\uc784\uc774 \uc788\ub2e4. \uc774 \uacbd\uc6b0 \uadf8 \uc190\ud574\ubc30\uc0c1\uc561\uc740 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc784\ucc28\uc778\uc5d0\uac8c \uc9c0\uae09\ud558\uae30\ub85c \ud55c \uad8c\ub9ac\uae08\uacfc \uc784\ub300\ucc28 \uc885\ub8cc \ub2f9\uc2dc\uc758 \uad8c\ub9ac\uae08 \uc911 \ub0ae\uc740 \uae08\uc561\uc744 \ub118\uc9c0 \ubabb\ud55c\ub2e4.\n", bodyFont, 0));
        document.d(new d0_2("\u2463 \uc784\ucc28\uc778\uc740 \uc784\ub300\uc778\uc5d0\uac8c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\uc758 \ubcf4\uc99d\uae08 \ubc0f \ucc28\uc784\uc744 \uc9c0\uae09\ud560 \uc790\ub825 \ub610\ub294 \uadf8 \ubc16\uc5d0 \uc784\ucc28\uc778\uc73c\ub85c\uc11c\uc758 \uc758\ubb34\ub97c \uc774\ud589\ud560 \uc758\uc0ac \ubc0f \ub2a5\ub825\uc5d0 \uad00\ud558\uc5ec \uc790\uc2e0\uc774 \uc54c\uace0 \uc788\ub294 \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\uc5ec\uc57c \ud55c\ub2e4.\n", bodyFont, 0));


        document.d(new d0_2("\n\uc81c9\uc870(\uc7ac\uac74\ucd95 \ub4f1 \uacc4\ud68d\uacfc \uac31\uc2e0\uac70\uc808)", boldFont, 0));
        document.d(new d0_2(" \uc784\ub300\uc778\uc774 \uacc4\uc57d \uccb4\uacb0 \ub2f9\uc2dc \uacf5\uc0ac\uc2dc\uae30 \ubc0f \uc18c\uc694\uae30\uac04 \ub4f1\uc744 \ud3ec\ud568\ud55c \ucca0\uac70 \ub610\ub294 \uc7ac\uac74\ucd95 \uacc4\ud68d\uc744 \uc784\ucc28\uc778\uc5d0\uac8c \uad6c\uccb4\uc801\uc73c\ub85c \uace0\uc9c0\ud558\uace0 \uadf8 \uacc4\ud68d\uc5d0 \ub530\ub974\ub294 \uacbd\uc6b0, \uc784\ub300\uc778\uc740 \uc784\ucc28\uc778\uc774 \uc0c1\uac00\uac74\ubb3c\uc784\ub300\ucc28\ubcf4\ud638\ubc95 \uc81c10\uc870 \uc81c1\ud56d \uc81c7\ud638\uc5d0 \ub530\ub77c \uacc4\uc57d\uac31\uc2e0\uc744 \uc694\uad6c\ud558\ub354\ub77c\ub3c4 \uacc4\uc57d\uac31\uc2e0\uc758 \uc694\uad6c\ub97c \uac70\uc808\ud560 \uc218 \uc788\ub2e4.\n", bodyFont, 0));


        document.d(new d0_2("\n\uc81c10\uc870(\ube44\uc6a9\uc758 \uc815\uc0b0)", boldFont, 0));
        document.d(new d0_2(" \u2460 \uc784\ucc28\uc778\uc740 \uacc4\uc57d\uc774 \uc885\ub8cc\ub41c \uacbd\uc6b0 \uacf5\uacfc\uae08\uacfc \uad00\ub9ac\ube44\ub97c \uc815\uc0b0\ud558\uc5ec\uc57c \ud55c\ub2e4.\n", bodyFont, 0));
        document.d(new d0_2("\u2461 \uc784\ucc28\uc778\uc740 \uc774\ubbf8 \ub0a9\ubd80\ud55c \uad00\ub9ac\ube44 \uc911 \uc7a5\uae30\uc218\uc120\ucda9\ub2f9\uae08\uc744 \uc18c\uc720\uc790\uc5d0\uac8c \ubc18\ud658 \uccad\uad6c\ud560 \uc218 \uc788\ub2e4. \ub2e4\ub9cc, \uc784\ucc28 \uc0c1\uac00\uac74\ubb3c\uc5d0 \uad00\ud55c \uc7a5\uae30\uc218\uc120\ucda9\ub2f9\uae08\uc744 \uc815\uc0b0\ud558\ub294 \uc8fc\uccb4\uac00 \uc18c\uc720\uc790\uac00 \uc544\ub2cc \uacbd\uc6b0\uc5d0\ub294 \uadf8 \uc790\uc5d0\uac8c \uccad\uad6c\ud560 \uc218 \uc788\ub2e4.\n", bodyFont, 0));


        // Only this realtorType value gets the brokerage articles. Keep this check in step with the
        // role check in exportPdf that adds the broker signature block.
        if (contract.realtorType.equals("\ub098\ub294 \uc911\uac1c\uc0ac\uc774\ub2e4")) {
            document.d(new d0_2("\n\uc81c11\uc870(\uc911\uac1c\ubcf4\uc218 \ub4f1)", boldFont, 0));
            // realtorRate and realtorFee are inserted as text. No fee is computed here.
            document.d(new d0_2(" \uc911\uac1c\ubcf4\uc218\ub294 \uac70\ub798 \uac00\uc561\uc758 " + contract.realtorRate + "% \uc778  " + contract.realtorFee + "\ub9cc\uc6d0(\u25a1 \ubd80\uac00\uac00\uce58\uc138 \ud3ec\ud568  \u25a1 \ubd88\ud3ec\ud568)\uc73c\ub85c \uc784\ub300\uc778\uacfc \uc784\ucc28\uc778\uc774 \uac01\uac01 \ubd80\ub2f4\ud55c\ub2e4. \ub2e4\ub9cc, \uac1c\uc5c5\uacf5\uc778\uc911\uac1c\uc0ac\uc758 \uace0\uc758 \ub610\ub294 \uacfc\uc2e4\ub85c \uc778\ud558\uc5ec \uc911\uac1c\uc758\ub8b0\uc778\uac04\uc758 \uac70\ub798\ud589\uc704\uac00 \ubb34\ud6a8\u2027\ucde8\uc18c \ub610\ub294 \ud574\uc81c\ub41c \uacbd\uc6b0\uc5d0\ub294 \uadf8\ub7ec\ud558\uc9c0 \uc544\ub2c8\ud558\ub2e4.\n", bodyFont, 0));


            document.d(new d0_2("\n\uc81c12\uc870(\uc911\uac1c\ub300\uc0c1\ubb3c\ud655\uc778 \uc124\uba85\uc11c \uad50\ubd80)", boldFont, 0));
            // confirmDate is inserted as stored, and a null value prints as "null".
            document.d(new d0_2(" \uac1c\uc5c5\uacf5\uc778\uc911\uac1c\uc0ac\ub294 \uc911\uac1c\ub300\uc0c1\ubb3c \ud655\uc778 \uc124\uba85\uc11c\ub97c \uc791\uc131\ud558\uace0 \uc5c5\ubb34\ubcf4\uc99d\uad00\uacc4\uc99d\uc11c(\uacf5\uc81c\uc99d\uc11c\ub4f1) \uc0ac\ubcf8\uc744 \ucca8\ubd80\ud558\uc5ec " + contract.confirmDate + " \uc784\ub300\uc778\uacfc \uc784\ucc28\uc778\uc5d0\uac8c \uac01\uac01 \uad50\ubd80\ud55c\ub2e4.\n", bodyFont, 0));

        }
    }

    /**
     * Writes the heading, contract.specialTerms as one bodyFont paragraph, and a closing bold line
     * that ends with contractDate after three spaces.
     */
    public final void writeSpecialTerms(j_2 document) throws k_2 {
        document.d(new c0_2("\n[\ud2b9\uc57d\uc0ac\ud56d]", boldFont));
        // Unlike the amount cells, specialTerms gets no fallback text.
        document.d(new c0_2(contract.specialTerms, bodyFont));
        document.d(new c0_2("[\ubcf8 \uacc4\uc57d\uc744 \uc99d\uba85\ud558\uae30 \uc704\ud558\uc5ec \uacc4\uc57d \ub2f9\uc0ac\uc790\uac00 \uc774\uc758 \uc5c6\uc74c\uc744 \ud655\uc778\ud558\uace0 \uac01\uac01 \uc11c\uba85 \ub0a0\uc778 \ud6c4 \uc784\ub300\uc778, \uc784\ucc28\uc778, \uac1c\uc5c5\uacf5\uc778\uc911\uac1c\uc0ac\ub294 \ub9e4 \uc7a5\ub9c8\ub2e4 \uac04\uc778\ud558\uc5ec, \uac01\uac01 1\ud1b5\uc529 \ubcf4\uad00\ud55c\ub2e4.]   " + contract.contractDate, boldFont));
    }

    /**
     * Writes one party block. label is printed as the header and also picks the fields: exactly
     * "[임대인]" selects juso1, jumin1, phone1, relation1, juso3, jumin3 and relation3, and any other
     * label, such as "[임차인]" from exportPdf, selects the fields ending in 2 and 4. Tables chain
     * headerTable (1), mainTable (3), addressTable (7) and nameTable (8).
     */
    public final void writeSignatures(j_2 document, String label) throws k_2 {
        c0_2 spacerParagraph = new c0_2();
        // addBlankLine adds one null-content child, and the spacer is passed before the header
        // table.
        addBlankLine(spacerParagraph);

        document.d(spacerParagraph);

        x1_2 headerTable = new x1_2(1);
        headerTable.o = 100; // 전체 너비를 100%로 설정
        t1_2 headerCell = new t1_2(new c0_2(label, bodyFont));
        headerCell.A(5);
        headerCell.j = 0;

        // The header cell goes into headerTable, and the call returns mainTable with count 3 for
        // the address label, the address value and the signature label.
        x1_2 mainTable = StringUtils.addCellThenNewTable(headerTable, headerCell, 3);

        mainTable.o = 100; // 전체 너비를 100%로 설정
        // partyWidths (3 entries) fits mainTable, and the call returns addressTable with count 7
        // for the ID, phone and name cells.
        x1_2 addressTable = StringUtils.setWidthsThenNewTable(mainTable, partyWidths, 7);

        addressTable.o = 100; // 전체 너비를 100%로 설정
        // contractWidths (7 entries) fits addressTable, and the returned nameTable gets
        // paymentWidths (8 entries) just below.
        x1_2 nameTable = StringUtils.setWidthsThenNewTable(addressTable, contractWidths, 8);
        nameTable.o = 100; // 전체 너비를 100%로 설정

        nameTable.H(paymentWidths);
        t1_2 addressLabel = new t1_2(new c0_2("\uc8fc        \uc18c", labelFont));
        // The comparison is exact, so any label other than "[임대인]", even one that differs only in
        // spacing, falls to the fields ending in 2.
        String address = label.equals("[임대인]") ? contract.juso1 : contract.juso2;
        t1_2 addressValue = new t1_2(new c0_2(address, labelFont));
        t1_2 signatureLabel = new t1_2(new c0_2("서명", smallFont));

        addressLabel.A(5);
        addressValue.A(5);
        signatureLabel.A(5);
        addressLabel.i = e_2.c;
        addressLabel.v.g = 1;
        signatureLabel.v.g = 1;
        signatureLabel.j = 0;

        mainTable.c(addressLabel);
        mainTable.c(addressValue);
        mainTable.c(signatureLabel);

        t1_2 residentIdLabel = new t1_2(new c0_2("주민등록번호\n(법인등록번호)", smallFont));
        // Each field choice repeats the same label test, so adding another party would mean
        // changing every one of these ternaries.
        String residentId = label.equals("[임대인]") ? contract.jumin1 : contract.jumin2;
        t1_2 residentIdValue = new t1_2(new c0_2(residentId, labelFont));
        t1_2 phoneLabel = new t1_2(new c0_2("전화", labelFont));
        String phone = label.equals("[임대인]") ? contract.phone1 : contract.phone2;
        t1_2 phoneValue = new t1_2(new c0_2(phone, labelFont));
        t1_2 nameLabel = new t1_2(new c0_2("성명\n(회사명)", smallFont));
        String name = label.equals("[임대인]") ? contract.relation1 : contract.relation2;
        t1_2 nameValue = new t1_2(new c0_2(name, labelFont));
        t1_2 orLabel = new t1_2(new c0_2("또는", smallFont));

        residentIdLabel.A(5);
        residentIdValue.A(5);
        phoneLabel.A(5);
        phoneValue.A(5);
        nameLabel.A(5);
        nameValue.A(5);
        orLabel.A(5);

        residentIdLabel.i = e_2.c;
        phoneLabel.i = e_2.c;
        nameLabel.i = e_2.c;

        residentIdLabel.v.g = 1;
        phoneLabel.v.g = 1;
        nameLabel.v.g = 1;
        orLabel.v.g = 1;

        orLabel.j = 0;

        // Four cells through addFourCells plus three direct adds give the seven cells addressTable
        // was created for.
        StringUtils.addFourCells(addressTable, residentIdLabel, residentIdValue, phoneLabel, phoneValue);
        addressTable.c(nameLabel);
        addressTable.c(nameValue);
        addressTable.c(orLabel);

        t1_2 representativeIdLabel = new t1_2(new c0_2("\ub300  \ub9ac  \uc778", labelFont));
        t1_2 representativeAddressLabel = new t1_2(new c0_2("주소", labelFont));
        String representativeAddress = label.equals("[임대인]") ? contract.juso3 : contract.juso4;
        t1_2 representativeAddressValue = new t1_2(new c0_2(representativeAddress, labelFont));
        t1_2 representativeResidentIdLabel = new t1_2(new c0_2("주민등록번호", labelFont));
        String representativeResidentId = label.equals("[임대인]") ? contract.jumin3 : contract.jumin4;
        t1_2 representativeResidentIdValue = new t1_2(new c0_2(representativeResidentId, labelFont));
        t1_2 representativeNameLabel = new t1_2(new c0_2("성명", labelFont));
        // relation3 and relation4 fill representativeName and are separate from relation1 and
        // relation2, which fill the name row above.
        String representativeName = label.equals("[임대인]") ? contract.relation3 : contract.relation4;
        t1_2 representativeNameValue = new t1_2(new c0_2(representativeName, labelFont));
        t1_2 signatureDateLabel = new t1_2(new c0_2("\ub0a0\uc778\u329e", smallFont));

        representativeIdLabel.A(5);
        representativeAddressLabel.A(5);
        representativeAddressValue.A(5);
        representativeResidentIdLabel.A(5);
        representativeResidentIdValue.A(5);
        representativeNameLabel.A(5);
        representativeNameValue.A(5);
        signatureDateLabel.A(5);

        representativeIdLabel.i = e_2.c;
        representativeResidentIdLabel.i = e_2.c;
        representativeNameLabel.i = e_2.c;

        representativeIdLabel.v.g = 1;
        representativeAddressLabel.v.g = 1;
        representativeResidentIdLabel.v.g = 1;
        representativeNameLabel.v.g = 1;
        signatureDateLabel.v.g = 1;

        signatureDateLabel.j = 0;

        // The two calls place eight cells, one for each entry of paymentWidths. Swapping the
        // arguments would put values under the wrong labels.
        StringUtils.addFourCells(nameTable, representativeIdLabel, representativeAddressLabel, representativeAddressValue, representativeResidentIdLabel);
        StringUtils.addFourCells(nameTable, representativeResidentIdValue, representativeNameLabel, representativeNameValue, signatureDateLabel);

        // The four tables are passed in chain order, after all their cells are added.
        document.d(headerTable);
        document.d(mainTable);
        document.d(addressTable);
        document.d(nameTable);
    }

    /**
     * Adds exactly one child built from null, since the loop bound of 1 fixes the count. The
     * (Object) cast makes Java pick the c0_2 constructor whose single parameter accepts Object.
     */
    public static void addBlankLine(c0_2 paragraph) {
        for (int i = 0; i < 1; i++) {
            paragraph.add(new c0_2((Object) null));
        }
    }

    /**
     * Writes the broker block with two offices side by side: in each table the cells of the fields
     * ending in 1 come first, then those ending in 2. The chain is headerTable (1), termsTable
     * (4), businessAddressTable (4), representativeTable (6), contractTable (8) and finalTable
     * (6), and each receives exactly that many cells.
     */
    public final void writeAgentSignatures(j_2 document) throws k_2 {
        c0_2 spacerParagraph = new c0_2();
        addBlankLine(spacerParagraph);
        document.d(spacerParagraph);

        x1_2 headerTable = new x1_2(1);
        headerTable.o = 100; // 전체 너비를 100%로 설정
        t1_2 headerCell = new t1_2(new c0_2("[중개업자]", bodyFont));
        headerCell.A(5);
        headerCell.j = 0;

        x1_2 termsTable = StringUtils.addCellThenNewTable(headerTable, headerCell, 4);

        termsTable.o = 100; // 전체 너비를 100%로 설정
        // amountWidths (4 entries) fits termsTable. The same array is applied again on the next
        // call to businessAddressTable, which also has count 4.
        x1_2 businessAddressTable = StringUtils.setWidthsThenNewTable(termsTable, amountWidths, 4);

        businessAddressTable.o = 100; // 전체 너비를 100%로 설정
        x1_2 representativeTable = StringUtils.setWidthsThenNewTable(businessAddressTable, amountWidths, 6);

        representativeTable.o = 100; // 전체 너비를 100%로 설정
        // signatureWidths (6) fits representativeTable and agreementWidths (8) fits contractTable,
        // while finalTable gets signatureWidths again through H below.
        x1_2 contractTable = StringUtils.setWidthsThenNewTable(representativeTable, signatureWidths, 8);

        contractTable.o = 100; // 전체 너비를 100%로 설정
        x1_2 finalTable = StringUtils.setWidthsThenNewTable(contractTable, agreementWidths, 6);

        finalTable.o = 100; // 전체 너비를 100%로 설정

        // finalTable reuses signatureWidths because, like representativeTable, it holds two label
        // cells and one name cell for each office.
        finalTable.H(signatureWidths);
        t1_2 businessAddressLabel = new t1_2(new c0_2("사무소소재지", labelFont));
        t1_2 businessAddressValue = new t1_2(new c0_2(contract.realtorJuso1, labelFont));
        t1_2 offBusinessAddressLabel = new t1_2(new c0_2("사무소소재지", labelFont));
        t1_2 offBusinessAddressValue = new t1_2(new c0_2(contract.realtorJuso2, labelFont));
        businessAddressLabel.A(5);
        businessAddressValue.A(5);
        offBusinessAddressLabel.A(5);
        offBusinessAddressValue.A(5);
        businessAddressLabel.i = e_2.c;
        offBusinessAddressLabel.i = e_2.c;
        businessAddressLabel.v.g = 1;
        offBusinessAddressLabel.v.g = 1;
        termsTable.c(businessAddressLabel);
        termsTable.c(businessAddressValue);
        termsTable.c(offBusinessAddressLabel);
        termsTable.c(offBusinessAddressValue);

        t1_2 businessNameLabel = new t1_2(new c0_2("사무소명칭", labelFont));
        t1_2 businessNameValue = new t1_2(new c0_2(contract.realtorOffice1, labelFont));
        t1_2 offBusinessNameLabel = new t1_2(new c0_2("사무소명칭", labelFont));
        t1_2 offBusinessNameValue = new t1_2(new c0_2(contract.realtorOffice2, labelFont));
        businessNameLabel.A(5);
        businessNameValue.A(5);
        offBusinessNameLabel.A(5);
        offBusinessNameValue.A(5);
        businessNameLabel.i = e_2.c;
        offBusinessNameLabel.i = e_2.c;
        businessNameLabel.v.g = 1;
        offBusinessNameLabel.v.g = 1;
        businessAddressTable.c(businessNameLabel);
        businessAddressTable.c(businessNameValue);
        businessAddressTable.c(offBusinessNameLabel);
        businessAddressTable.c(offBusinessNameValue);

        t1_2 representativeLabel = new t1_2(new c0_2("\ub300        \ud45c", labelFont));
        t1_2 signatureDateLabel = new t1_2(new c0_2("서명 및 날인", labelFont));
        // realtorName1 gets a fixed suffix character, so a null name prints as "null" followed by
        // that character.
        t1_2 businessSignatureDate = new t1_2(new c0_2((contract.realtorName1 + "\u329e"), labelFont));
        t1_2 offRepresentativeLabel = new t1_2(new c0_2("\ub300        \ud45c", labelFont));
        t1_2 offSignatureDateLabel = new t1_2(new c0_2("서명 및 날인", labelFont));
        t1_2 officeSignatureDate = new t1_2(new c0_2((contract.realtorName2 + "\u329e"), labelFont));
        representativeLabel.A(5);
        signatureDateLabel.A(5);
        businessSignatureDate.A(5);
        offRepresentativeLabel.A(5);
        offSignatureDateLabel.A(5);
        officeSignatureDate.A(5);
        representativeLabel.i = e_2.c;
        offRepresentativeLabel.i = e_2.c;
        representativeLabel.v.g = 1;
        signatureDateLabel.v.g = 1;
        offRepresentativeLabel.v.g = 1;
        offSignatureDateLabel.v.g = 1;
        businessSignatureDate.v.g = 2;
        officeSignatureDate.v.g = 2;

        // Each office takes three cells, six in all, and the two direct adds after addFourCells
        // complete the second office.
        StringUtils.addFourCells(representativeTable, representativeLabel, signatureDateLabel, businessSignatureDate, offRepresentativeLabel);
        representativeTable.c(offSignatureDateLabel);
        representativeTable.c(officeSignatureDate);

        t1_2 registrationNumberLabel = new t1_2(new c0_2("등 록 번 호", labelFont));
        t1_2 registrationNumberValue = new t1_2(new c0_2(contract.regNo1, labelFont));
        t1_2 phoneNumberLabel = new t1_2(new c0_2("전화", labelFont));
        t1_2 phoneNumberValue = new t1_2(new c0_2(contract.realtorPhone1, labelFont));
        t1_2 offRegistrationNumberLabel = new t1_2(new c0_2("등 록 번 호", labelFont));
        t1_2 offRegistrationNumberValue = new t1_2(new c0_2(contract.regNo2, labelFont));
        t1_2 offPhoneNumberLabel = new t1_2(new c0_2("전화", labelFont));
        t1_2 offPhoneNumberValue = new t1_2(new c0_2(contract.realtorPhone2, labelFont));
        registrationNumberLabel.A(5);
        registrationNumberValue.A(5);
        phoneNumberLabel.A(5);
        phoneNumberValue.A(5);
        offRegistrationNumberLabel.A(5);
        offRegistrationNumberValue.A(5);
        offPhoneNumberLabel.A(5);
        offPhoneNumberValue.A(5);
        registrationNumberLabel.i = e_2.c;
        phoneNumberLabel.i = e_2.c;
        offRegistrationNumberLabel.i = e_2.c;
        offPhoneNumberLabel.i = e_2.c;
        registrationNumberLabel.v.g = 1;
        phoneNumberLabel.v.g = 1;
        offRegistrationNumberLabel.v.g = 1;
        offPhoneNumberLabel.v.g = 1;

        // Eight cells, four per office: registration label, registration value, phone label, phone
        // value.
        StringUtils.addFourCells(contractTable, registrationNumberLabel, registrationNumberValue, phoneNumberLabel, phoneNumberValue);
        contractTable.c(offRegistrationNumberLabel);
        contractTable.c(offRegistrationNumberValue);
        contractTable.c(offPhoneNumberLabel);
        contractTable.c(offPhoneNumberValue);

        t1_2 attachedLabel = new t1_2(new c0_2("소속공인중개사", smallFont));
        t1_2 attachedSignatureDate = new t1_2(new c0_2("서명 및 날인", labelFont));
        t1_2 attachedSignatureDateValue = new t1_2(new c0_2((contract.realtorInOffice1 + "\u329e"), labelFont));
        t1_2 offAttachedLabel = new t1_2(new c0_2("소속공인중개사", smallFont));
        t1_2 offAttachedSignatureDate = new t1_2(new c0_2("서명 및 날인", labelFont));
        t1_2 offAttachedSignatureDateValue = new t1_2(new c0_2((contract.realtorInOffice2 + "\u329e"), labelFont));
        attachedLabel.A(5);
        attachedSignatureDate.A(5);
        attachedSignatureDateValue.A(5);
        offAttachedLabel.A(5);
        offAttachedSignatureDate.A(5);
        offAttachedSignatureDateValue.A(5);
        attachedLabel.i = e_2.c;
        offAttachedLabel.i = e_2.c;
        attachedLabel.v.g = 1;
        attachedSignatureDate.v.g = 1;
        offAttachedLabel.v.g = 1;
        offAttachedSignatureDate.v.g = 1;
        attachedSignatureDateValue.v.g = 2;
        offAttachedSignatureDateValue.v.g = 2;

        // Same three-cells-per-office pattern as representativeTable, filling the six entries of
        // signatureWidths.
        StringUtils.addFourCells(finalTable, attachedLabel, attachedSignatureDate, attachedSignatureDateValue, offAttachedLabel);
        finalTable.c(offAttachedSignatureDate);
        finalTable.c(offAttachedSignatureDateValue);

        // Tables are passed in chain order, after every table is filled.
        document.d(headerTable);
        document.d(termsTable);
        document.d(businessAddressTable);
        document.d(representativeTable);
        document.d(contractTable);
        document.d(finalTable);
    }

    /**
     * Writes fixed notice text only and reads no contract field. document.b() runs before anything
     * else here, and the headings use boldFont while the bodies use labelFont.
     */
    public final void writeNotices(j_2 document) throws k_2 {
        document.b();

        c0_2 noticeHeader = new c0_2();
        // The title gets i = 1 like the contract title in writeContractDetails, and is grouped
        // with one blank line into noticeHeader.
        c0_2 noticeTitle = new c0_2("\ubc95\uc758 \ubcf4\ud638\ub97c \ubc1b\uae30 \uc704\ud55c \uc911\uc694\uc0ac\ud56d! \ubc18\ub4dc\uc2dc \ud655\uc778\ud558\uc138\uc694", titleFont);
        noticeTitle.i = 1;
        noticeHeader.add(noticeTitle);
        addBlankLine(noticeHeader);

        document.d(noticeHeader);

        d0_2 contractCheckTitle = new d0_2("\n< \uacc4\uc57d \uccb4\uacb0 \uc2dc \uaf2d \ud655\uc778\ud558\uc138\uc694 >\n\n", boldFont, 0);
        document.d(contractCheckTitle);

        document.d(new d0_2("\u3010\ub2f9\uc0ac\uc790 \ud655\uc778 / \uad8c\ub9ac\uc21c\uc704\uad00\uacc4 \ud655\uc778 / \uc911\uac1c\ub300\uc0c1\ubb3c \ud655\uc778\u2027\uc124\uba85\uc11c \ud655\uc778\u3011\n", boldFont, 0));
        document.d(new d0_2("   \u2460 \uc2e0\ubd84\uc99d\u2027\ub4f1\uae30\uc0ac\ud56d\uc99d\uba85\uc11c \ub4f1\uc744 \ud1b5\ud574 \ub2f9\uc0ac\uc790 \ubcf8\uc778\uc774 \ub9de\ub294\uc9c0, \uc801\ubc95\ud55c \uc784\ub300\u2027\uc784\ucc28\uad8c\ud55c\uc774 \uc788\ub294\uc9c0 \ud655\uc778\ud569\ub2c8\ub2e4.\n   \u2461 \ub300\ub9ac\uc778\uacfc \uacc4\uc57d \uccb4\uacb0 \uc2dc \uc704\uc784\uc7a5\u2027\ub300\ub9ac\uc778 \uc2e0\ubd84\uc99d\uc744 \ud655\uc778\ud558\uace0, \uc784\ub300\uc778(\ub610\ub294 \uc784\ucc28\uc778)\uacfc \uc9c1\uc811 \ud1b5\ud654\ud558\uc5ec \ud655\uc778\ud558\uc5ec\uc57c \ud558\uba70, \ubcf4\uc99d\uae08\uc740 \uac00\uae09\uc801 \uc784\ub300\uc778 \uba85\uc758 \uacc4\uc88c\ub85c \uc9c1\uc811 \uc1a1\uae08\ud569\ub2c8\ub2e4.\n   \u2462 \uc911\uac1c\ub300\uc0c1\ubb3c \ud655\uc778\u2027\uc124\uba85\uc11c\uc5d0 \ub204\ub77d\ub41c \uac83\uc740 \uc5c6\ub294\uc9c0, \uadf8 \ub0b4\uc6a9\uc740 \uc5b4\ub5a4\uc9c0 \uaf3c\uaf3c\ud788 \ud655\uc778\ud558\uace0 \uc11c\uba85\ud558\uc5ec\uc57c \ud569\ub2c8\ub2e4.\n", labelFont, 0));

        document.d(new d0_2("\u3010\ub300\ud56d\ub825 \ubc0f \uc6b0\uc120\ubcc0\uc81c\uad8c \ud655\ubcf4\u3011\n", boldFont, 0));
        document.d(new d0_2("   \u2460 \uc784\ucc28\uc778\uc774 \uc0c1\uac00\uac74\ubb3c\uc758 \uc778\ub3c4\uc640 \uc0ac\uc5c5\uc790\ub4f1\ub85d\uc744 \ub9c8\uce5c \ub54c\uc5d0\ub294 \uadf8 \ub2e4\uc74c\ub0a0\ubd80\ud130 \uc81c3\uc790\uc5d0\uac8c \uc784\ucc28\uad8c\uc744 \uc8fc\uc7a5\ud560 \uc218 \uc788\uace0, \ud658\uc0b0\ubcf4\uc99d\uae08\uc744 \ucd08\uacfc\ud558\uc9c0 \uc54a\ub294 \uc784\ub300\ucc28\uc758 \uacbd\uc6b0 \uacc4\uc57d\uc11c\uc5d0 \ud655\uc815\uc77c\uc790\uae4c\uc9c0 \ubc1b\uc73c\uba74, \ud6c4\uc21c\uc704\uad8c\ub9ac\uc790\ub098 \uadf8 \ubc16\uc758 \ucc44\uad8c\uc790\uc5d0 \uc6b0\uc120\ud558\uc5ec \ubcc0\uc81c\ubc1b\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n   \u203b \uc784\ucc28\uc778\uc740 \ucd5c\ub300\ud55c \uc2e0\uc18d\ud788 \u2460 \uc0ac\uc5c5\uc790\ub4f1\ub85d\uacfc \u2461 \ud655\uc815\uc77c\uc790\ub97c \ubc1b\uc544\uc57c \ud558\uace0, \uc0c1\uac00\uac74\ubb3c\uc758 \uc810\uc720\uc640 \uc0ac\uc5c5\uc790\ub4f1\ub85d\uc740 \uc784\ub300\ucc28 \uae30\uac04 \uc911 \uacc4\uc18d \uc720\uc9c0\ud558\uace0 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4.\n   \u2461 \ubbf8\ub0a9\uad6d\uc138\uc640 \ud655\uc815\uc77c\uc790 \ud604\ud669\uc740 \uc784\ub300\uc778\uc758 \ub3d9\uc758\ub97c \ubc1b\uc544 \uc784\ucc28\uc778\uc774 \uad00\ud560 \uc138\ubb34\uc11c\uc5d0\uc11c \ud655\uc778\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n", labelFont, 0));

        d0_2 contractEndTitle = new d0_2("\n< \uacc4\uc57d\uae30\uac04 \uc911 \uaf2d \ud655\uc778\ud558\uc138\uc694 >\n\n", boldFont, 0);
        document.d(contractEndTitle);

        d0_2 contractRenewalTitle = new d0_2("\u3010\uacc4\uc57d\uac31\uc2e0\uc694\uad6c\u3011\n", boldFont, 0);
        document.d(contractRenewalTitle);
        document.d(new d0_2("   \u2460 \uc784\ucc28\uc778\uc774 \uc784\ub300\ucc28\uae30\uac04\uc774 \ub9cc\ub8cc\ub418\uae30 6\uac1c\uc6d4 \uc804\ubd80\ud130 1\uac1c\uc6d4 \uc804\uae4c\uc9c0 \uc0ac\uc774\uc5d0 \uacc4\uc57d\uac31\uc2e0\uc744 \uc694\uad6c\ud560 \uacbd\uc6b0 \uc784\ub300\uc778\uc740 \uc815\ub2f9\ud55c \uc0ac\uc720(3\uae30\uc758 \ucc28\uc784\uc561 \uc5f0\uccb4 \ub4f1, \uc0c1\uac00\uac74\ubb3c \uc784\ub300\ucc28\ubcf4\ud638\ubc95 \uc81c10\uc870\uc81c1\ud56d \ucc38\uc870) \uc5c6\uc774 \uac70\uc808\ud558\uc9c0 \ubabb\ud569\ub2c8\ub2e4.\n", labelFont, 0));
        document.d(new d0_2("   \u2461 \uc784\ucc28\uc778\uc758 \uacc4\uc57d\uac31\uc2e0\uc694\uad6c\uad8c\uc740 \ucd5c\ucd08\uc758 \uc784\ub300\ucc28\uae30\uac04\uc744 \ud3ec\ud568\ud55c \uc804\uccb4 \uc784\ub300\ucc28\uae30\uac04\uc774 5\ub144\uc744 \ucd08\uacfc\ud558\uc9c0 \uc544\ub2c8\ud558\ub294 \ubc94\uc704\uc5d0\uc11c\ub9cc \ud589\uc0ac\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n", labelFont, 0));
        document.d(new d0_2("   \u2462 \uac31\uc2e0\ub418\ub294 \uc784\ub300\ucc28\ub294 \uc804 \uc784\ub300\ucc28\uc640 \ub3d9\uc77c\ud55c \uc870\uac74\uc73c\ub85c \ub2e4\uc2dc \uacc4\uc57d\ub41c \uac83\uc73c\ub85c \ubd05\ub2c8\ub2e4. \ub2e4\ub9cc, \ucc28\uc784\uacfc \ubcf4\uc99d\uae08\uc740 \uccad\uad6c\ub2f9\uc2dc\uc758 \ucc28\uc784 \ub610\ub294 \ubcf4\uc99d\uae08\uc758 100\ubd84\uc758 9\uc758 \uae08\uc561\uc744 \ucd08\uacfc\ud558\uc9c0 \uc544\ub2c8\ud558\ub294 \ubc94\uc704\uc5d0\uc11c \uc99d\uac10\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n", labelFont, 0));
        document.d(new d0_2("      \u203b \ud658\uc0b0\ubcf4\uc99d\uae08\uc744 \ucd08\uacfc\ud558\ub294 \uc784\ub300\ucc28\uc758 \uacc4\uc57d\uac31\uc2e0\uc758 \uacbd\uc6b0 \uc0c1\uac00\uac74\ubb3c\uc5d0 \uad00\ud55c \uc870\uc138, \uacf5\uacfc\uae08, \uc8fc\ubcc0 \uc0c1\uac00\uac74\ubb3c\uc758 \ucc28\uc784 \ubc0f \ubcf4\uc99d\uae08, \uadf8 \ubc16\uc758 \ubd80\ub2f4\uc774\ub098 \uacbd\uc81c\uc0ac\uc815\uc758 \ubcc0\ub3d9 \ub4f1\uc744 \uace0\ub824\ud558\uc5ec \ucc28\uc784\uacfc \ubcf4\uc99d\uae08\uc758 \uc99d\uac10\uc744 \uccad\uad6c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n", labelFont, 0));

        d0_2 otherIssuesTitle = new d0_2("\u3010\ubb35\uc2dc\uc801 \uac31\uc2e0 \ub4f1\u3011\n", boldFont, 0);
        document.d(otherIssuesTitle);
        document.d(new d0_2("   \u2460 \uc784\ub300\uc778\uc774 \uc784\ub300\ucc28\uae30\uac04\uc774 \ub9cc\ub8cc\ub418\uae30 6\uac1c\uc6d4 \uc804\ubd80\ud130 1\uac1c\uc6d4 \uc804\uae4c\uc9c0 \uc0ac\uc774\uc5d0 \uc784\ucc28\uc778\uc5d0\uac8c \uac31\uc2e0 \uac70\uc808\uc758 \ud1b5\uc9c0 \ub610\ub294 \uc870\uac74 \ubcc0\uacbd\uc758 \ud1b5\uc9c0\ub97c \ud558\uc9c0 \uc54a\uc73c\uba74 \uc885\uc804 \uc784\ub300\ucc28\uc640 \ub3d9\uc77c\ud55c \uc870\uac74\uc73c\ub85c \uc790\ub3d9 \uac31\uc2e0\ub429\ub2c8\ub2e4.\n      \u203b \ud658\uc0b0\ubcf4\uc99d\uae08\uc744 \ucd08\uacfc\ud558\ub294 \uc784\ub300\ucc28\uc758 \uacbd\uc6b0 \uc784\ub300\ucc28\uae30\uac04\uc774 \ub9cc\ub8cc\ud55c \ud6c4 \uc784\ucc28\uc778\uc774 \uc784\ucc28\ubb3c\uc758 \uc0ac\uc6a9, \uc218\uc775\uc744 \uacc4\uc18d\ud558\ub294 \uacbd\uc6b0\uc5d0 \uc784\ub300\uc778\uc774 \uc0c1\ub2f9\ud55c \uae30\uac04\ub0b4\uc5d0 \uc774\uc758\ub97c \ud558\uc9c0 \uc544\ub2c8\ud55c \ub54c\uc5d0\ub294 \uc885\uc804 \uc784\ub300\ucc28\uc640 \ub3d9\uc77c\ud55c \uc870\uac74\uc73c\ub85c \uc790\ub3d9 \uac31\uc2e0\ub429\ub2c8\ub2e4. \ub2e4\ub9cc, \ub2f9\uc0ac\uc790\ub294 \uc5b8\uc81c\ub4e0\uc9c0 \ud574\uc9c0\ud1b5\uace0\uac00 \uac00\ub2a5\ud569\ub2c8\ub2e4.\n   \uc81c1\ud56d\uc5d0 \ub530\ub77c \uac31\uc2e0\ub41c \uc784\ub300\ucc28\uc758 \uc874\uc18d\uae30\uac04\uc740 1\ub144\uc785\ub2c8\ub2e4. \uc774 \uacbd\uc6b0, \uc784\ucc28\uc778\uc740 \uc5b8\uc81c\ub4e0\uc9c0 \uacc4\uc57d\uc744 \ud574\uc9c0\ud560 \uc218 \uc788\uc9c0\ub9cc \uc784\ub300\uc778\uc740 \uacc4\uc57d\uc11c \uc81c8\uc870\uc758 \uc0ac\uc720 \ub610\ub294 \uc784\ucc28\uc778\uacfc\uc758 \ud569\uc758\uac00 \uc788\uc5b4\uc57c \uacc4\uc57d\uc744 \ud574\uc9c0\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n", labelFont, 0));

        d0_2 contractEndCheckTitle = new d0_2("\n< \uacc4\uc57d\uc885\ub8cc \uc2dc \uaf2d \ud655\uc778\ud558\uc138\uc694 >\n\n", boldFont, 0);
        document.d(contractEndCheckTitle);

        d0_2 depositChangeTitle = new d0_2("\u3010\ubcf4\uc99d\uae08\uc561 \ubcc0\uacbd\uc2dc \ud655\uc815\uc77c\uc790 \ub0a0\uc778\u3011\n", boldFont, 0);
        document.d(depositChangeTitle);
        document.d(new d0_2("   \uacc4\uc57d\uae30\uac04 \uc911 \ubcf4\uc99d\uae08\uc744 \uc99d\uc561\ud558\uac70\ub098, \uc7ac\uacc4\uc57d\uc744 \ud558\uba74\uc11c \ubcf4\uc99d\uae08\uc744 \uc99d\uc561\ud55c \uacbd\uc6b0\uc5d0\ub294 \uc99d\uc561\ub41c \ubcf4\uc99d\uae08\uc561\uc5d0 \ub300\ud55c \uc6b0\uc120\ubcc0\uc81c\uad8c\uc744 \ud655\ubcf4\ud558\uae30 \uc704\ud558\uc5ec \ubc18\ub4dc\uc2dc \ub2e4\uc2dc \ud655\uc815\uc77c\uc790\ub97c \ubc1b\uc544\uc57c \ud569\ub2c8\ub2e4.\n", labelFont, 0));

        d0_2 depositReleaseTitle = new d0_2("\u3010\uc784\ucc28\uad8c\ub4f1\uae30\uba85\ub839 \uc2e0\uccad\u3011\n", boldFont, 0);
        document.d(depositReleaseTitle);
        document.d(new d0_2("   \uc784\ub300\ucc28\uac00 \uc885\ub8cc\ub41c \ud6c4\uc5d0\ub3c4 \ubcf4\uc99d\uae08\uc774 \ubc18\ud658\ub418\uc9c0 \uc544\ub2c8\ud55c \uacbd\uc6b0 \uc784\ucc28\uc778\uc740 \uc784\ub300\uc778\uc758 \ub3d9\uc758 \uc5c6\uc774 \uc784\ucc28\uac74\ubb3c \uc18c\uc7ac\uc9c0 \uad00\ud560 \ubc95\uc6d0\uc5d0\uc11c \uc784\ucc28\uad8c\ub4f1\uae30\uba85\ub839\uc744 \ubc1b\uc544, \ub4f1\uae30\ubd80\uc5d0 \ub4f1\uc7ac\ub41c \uac83\uc744 \ud655\uc778\ud558\uace0 \uc774\uc0ac\ud574\uc57c \uc6b0\uc120\ubcc0\uc81c \uc21c\uc704\ub97c \uc720\uc9c0\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc774\ub54c, \uc784\ucc28\uc778\uc740 \uc784\ucc28\uad8c\ub4f1\uae30\uba85\ub839 \uad00\ub828 \ube44\uc6a9\uc744 \uc784\ub300\uc778\uc5d0\uac8c \uccad\uad6c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n", labelFont, 0));

        d0_2 refusePaymentTitle = new d0_2("\u3010\uc784\ub300\uc778\uc758 \uad8c\ub9ac\uae08 \ud68c\uc218\ubc29\ud574\uae08\uc9c0\u3011\n", boldFont, 0);
        document.d(refusePaymentTitle);
        document.d(new d0_2("   \uc784\ucc28\uc778\uc774 \uc2e0\uaddc\uc784\ucc28\uc778\uc73c\ub85c\ubd80\ud130 \uad8c\ub9ac\uae08\uc744 \uc9c0\uae09\ubc1b\ub294 \uac83\uc744 \uc784\ub300\uc778\uc774 \ubc29\ud574\ud558\ub294 \uac83\uc73c\ub85c \uae08\uc9c0\ub418\ub294 \ud589\uc704\ub294 \u2460 \uc784\ucc28\uc778\uc774 \uc8fc\uc120\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\uc5d0\uac8c \uad8c\ub9ac\uae08\uc744 \uc694\uad6c\ud558\uac70\ub098, \uc784\ucc28\uc778\uc774 \uc8fc\uc120\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\ub85c\ubd80\ud130 \uad8c\ub9ac\uae08\uc744 \uc218\uc218\ud558\ub294 \ud589\uc704,  \u2461 \uc784\ucc28\uc778\uc774 \uc8fc\uc120\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\ub85c \ud558\uc5ec\uae08 \uc784\ucc28\uc778\uc5d0\uac8c \uad8c\ub9ac\uae08\uc744 \uc9c0\uae09\ud558\uc9c0 \ubabb\ud558\uac8c \ud558\ub294 \ud589\uc704, \u2462 \uc784\ucc28\uc778\uc774 \uc8fc\uc120\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\uc5d0\uac8c \uc0c1\uac00\uac74\ubb3c\uc5d0 \uad00\ud55c \uc870\uc138, \uacf5\uacfc\uae08, \uc8fc\ubcc0 \uc0c1\uac00\uac74\ubb3c\uc758 \ucc28\uc784 \ubc0f \ubcf4\uc99d\uae08, \uadf8 \ubc16\uc758 \ubd80\ub2f4\uc5d0 \ub530\ub978 \uae08\uc561\uc5d0 \ube44\ucd94\uc5b4 \ud604\uc800\ud788 \uace0\uc561\uc758 \ucc28\uc784 \ub610\ub294 \ubcf4\uc99d\uae08\uc744 \uc694\uad6c\ud558\ub294 \ud589\uc704, \u2463 \uadf8 \ubc16\uc5d0 \uc815\ub2f9\ud55c \uc774\uc720 \uc5c6\uc774 \uc784\ucc28\uc778\uc774 \uc8fc\uc120\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\uc640 \uc784\ub300\ucc28\uacc4\uc57d\uc758 \uccb4\uacb0\uc744 \uac70\uc808\ud558\ub294 \ud589\uc704\uc785\ub2c8\ub2e4.\n   \uc784\ub300\uc778\uc774 \uc784\ucc28\uc778\uc774 \uc8fc\uc120\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uacfc \uc784\ub300\ucc28\uacc4\uc57d\uc758 \uccb4\uacb0\uc744 \uac70\uc808\ud560 \uc218 \uc788\ub294 \uc815\ub2f9\ud55c \uc774\uc720\ub85c\ub294 \uc608\ub97c \ub4e4\uc5b4 \u2460 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\uac00 \ubcf4\uc99d\uae08 \ub610\ub294 \ucc28\uc784\uc744 \uc9c0\uae09\ud560 \uc790\ub825\uc774 \uc5c6\ub294 \uacbd\uc6b0, \u2461 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790\uac00 \uc784\ucc28\uc778\uc73c\ub85c\uc11c\uc758 \uc758\ubb34\ub97c \uc704\ubc18\ud560 \uc6b0\ub824\uac00 \uc788\uac70\ub098, \uadf8 \ubc16\uc5d0 \uc784\ub300\ucc28\ub97c \uc720\uc9c0\ud558\uae30 \uc5b4\ub824\uc6b4 \uc0c1\ub2f9\ud55c \uc0ac\uc720\uac00 \uc788\ub294 \uacbd\uc6b0, \u2462 \uc784\ub300\ucc28\ubaa9\uc801\ubb3c\uc778 \uc0c1\uac00\uac74\ubb3c\uc744 1\ub144 6\uac1c\uc6d4 \uc774\uc0c1 \uc601\ub9ac\ubaa9\uc801\uc73c\ub85c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0, \u2463 \uc784\ub300\uc778\uc774 \uc120\ud0dd\ud55c \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc784\ucc28\uc778\uacfc \uad8c\ub9ac\uae08 \uacc4\uc57d\uc744 \uccb4\uacb0\ud558\uace0 \uadf8 \uad8c\ub9ac\uae08\uc744 \uc9c0\uae09\ud55c \uacbd\uc6b0\uc785\ub2c8\ub2e4.\n", labelFont, 0));
    }

    /**
     * Reads amount left to right while position counts the place value down from length - 1 to 0.
     * A non-zero digit adds its word plus units[position % 4], and at each multiple of 4
     * groupUnits[position / 4] is added if that group had a non-zero digit. A 1 is written out, so
     * "15" gives 일십오원. Input must be digits only, or NumberFormatException follows; a 21-digit
     * string throws ArrayIndexOutOfBoundsException, and "" gives 원.
     */
    public static String toKoreanAmount(String amount) {
        String[] digits = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
        String[] units = {"", "십", "백", "천"};
        String[] groupUnits = {"", "만", "억", "조", "경"};
        int digit = 0;
        int length = 0;
        boolean groupHasDigit = false;
        StringBuffer buffer = new StringBuffer();
        length = amount.length();
        for (int position = length - 1; position >= 0; position--) {
            // Because position counts down, length - position - 1 walks the characters from the
            // left. For "350000000" (length 9), position 8 reads index 0, the 3 in the 억 place.
            digit = Integer.parseInt(amount.substring(length - position - 1, length - position));
            buffer.append(digits[digit]);
            if (digit > 0) {
                // units[position % 4] is the place within the current four-digit group: none, 십, 백
                // or 천.
                buffer.append(units[position % 4]);
                groupHasDigit = true;
            }
            // 네 자리가 모두 0인 묶음에는 만/억 단위를 붙이지 않음
            if (position % 4 == 0) {
                // For "100000001", the top group adds 억, the all-zero 만 group adds nothing and the
                // last group gives 일, so the result is 일억일원.
                if (groupHasDigit) buffer.append(groupUnits[(position / 4)]);
                groupHasDigit = false;
            }
        }
        // 원 is always appended, so an all-zero input such as "0000" returns just 원.
        buffer.append("원");
        return buffer.toString();
    }

    /**
     * Groups digits in threes, so 350000000 gives 350,000,000 when the separator is a comma.
     * DecimalFormat(String) takes its symbols from the default locale, so the separator follows
     * that locale, and a new formatter is built on each call.
     */
    public static String formatAmount(long amount) {
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(amount);
    }

    /**
     * Opens the output at fileTarget.uri, binds PdfWriter, calls document.a(), sets the metadata,
     * writes each section, closes the document and only then opens the file. Any Exception on the
     * way, including a bad amount string or a null field inside a write method, ends with the
     * fixed SD card message.
     */
    public final String exportPdf(Activity activity) {
        OutputStream outputStream = null;
        try {
            j_2 document = new j_2();
            outputStream = activity.getContentResolver().openOutputStream(fileTarget.uri);
            // getInstance ties the writer to the stream, and is called before document.a() and
            // before any content.
            PdfWriter.getInstance(document, outputStream);
            document.a();

            // Metadata is set right after document.a() and before the first section.
            setDocumentInfo(document);

            // The call order is the page order: details, payment terms, termination terms, special
            // terms, both party blocks, the optional broker block and then the notices.
            writeContractDetails(document);
            writePaymentTerms(document);
            writeTerminationTerms(document);
            writeSpecialTerms(document);
            // The label doubles as the party selector inside writeSignatures, so it must match the
            // "[임대인]" literal there exactly.
            writeSignatures(document, "[임대인]");
            writeSignatures(document, "[임차인]");
            // This check and the realtorType check in writeTerminationTerms must accept the same
            // value, so that the broker signatures and the brokerage articles appear together.
            if (contract.realtorType.equals("나는 중개사이다")) {
                writeAgentSignatures(document);
            }
            writeNotices(document);

            // No separate stream close follows on success; closeQuietly runs only on the failure
            // paths.
            document.close();

        } catch (Exception e) {
            // outputStream is still null if openOutputStream itself threw, which closeQuietly
            // allows for.
            e.printStackTrace();
            closeQuietly(outputStream);
            return "SD CARD 가 준비되어 있지 않습니다.";
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs this separate catch, and
            // this path skips printStackTrace.
            closeQuietly(outputStream);
            return "메모리가 부족합니다.";
        }
        // openPdf runs only after a successful close, and its return value becomes the result.
        return openPdf(activity);
    }

    /**
     * Closes the stream when present and swallows any IOException, so cleanup never replaces the
     * message exportPdf is about to return.
     */
    private static void closeQuietly(OutputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Builds an ACTION_VIEW intent for fileTarget.uri with type application/pdf. It returns "" if
     * a viewer starts, or an install hint if none is found.
     */
    private String openPdf(Activity activity) {
        Uri pdfUri = fileTarget.uri;
        Intent pdfIntent = DateUtils.createIntent(Intent.ACTION_VIEW, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                pdfUri, "application/pdf", Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The two grant flags give the app that receives the intent temporary read and write
        // access to the URI in its data.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent, and that case is logged and turned into a user message.
            activity.startActivity(pdfIntent);
            return "";
        } catch (ActivityNotFoundException e) {
            DateUtils.logError(pdfUri, new StringBuilder(), "--", e, "Exception is:");
            return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
        }
    }

    /**
     * Passes fixed strings to three document setters, then calls f() and g(). It reads no contract
     * field, so every PDF gets the same values, and exportPdf calls it after document.a() and
     * before the first section.
     */
    public static void setDocumentInfo(j_2 document) {
        document.j("상가건물 임대차 계약서");
        document.i("상가건물 임대차 계약서");
        document.h("상가, 임대차, 계약서");
        document.f();
        document.g();
    }
}
