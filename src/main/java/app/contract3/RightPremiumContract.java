/*
 * Builds a fixed-layout PDF contract from one ContractRecord, writes it to the uri held in a
 * PdfDocument, and then asks Android to open the result in a PDF viewer. The constructor loads one
 * base font and derives six n_2 values from the record's fontSize. Each write method then appends
 * one section to a j_2 using those fields and contractData. exportPdf opens the output stream,
 * calls the write methods in page order, and turns any failure into a message string. The write
 * methods read the n_2 fields and contractData, so they rely on the constructor having run to its
 * end.
 */
package app.contract3;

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
 * An instance is bound to one record and one output target for its whole life. Every write method
 * reads that state and never changes it, and exportPdf opens a fresh output stream on each call.
 */
public final class RightPremiumContract {

    /**
     * Each dash array is passed to H on an x1_2 whose constructor argument equals the array's
     * length. dashShort (2) and dashMedium (2) go to x1_2(2) objects, dashDotted (4) to x1_2(4),
     * and dashWide (3), dashLongPattern (7) and dashExtendedPattern (8) to the x1_2 objects in
     * writePartyInfo. The arrays are public and shared, so changing one alters every section that
     * uses it.
     */
    public float[] dashShort = {2f, 12f};
    public float[] dashDotted = {2f, 6f, 2f, 4f};
    public float[] dashMedium = {2f, 8f};
    /**
     * Used only for the three-cell address row in writePartyInfo.
     */
    public float[] dashWide = {5f, 29f, 3f};
    /**
     * Used only for the seven-cell row in writePartyInfo.
     */
    public float[] dashLongPattern = {5f, 11f, 5f, 6f, 3f, 4f, 3f};
    /**
     * Used only for the eight-cell row in writePartyInfo.
     */
    public float[] dashExtendedPattern = {5f, 3f, 8f, 5f, 6f, 3f, 4f, 3f};
    /**
     * Only its uri field is read, once to open the output stream and once as the data of the
     * viewer intent.
     */
    public PdfDocument outputTarget;
    /**
     * Stays null when font loading fails, because the constructor then returns before anything
     * else is set.
     */
    public b_2 baseFont = null;
    /**
     * These n_2 fields and the ones on the next line are built only after baseFont loads. The
     * write methods pass them to every c0_2 and d0_2 they create.
     */
    public n_2 titleFont = null, signatureFont = null, footnoteFont = null;
    public n_2 bodyFont = null, headingFont = null, boldSmallFont = null;
    /**
     * Assigned only after the font has loaded, so it stays null when the constructor returns
     * early.
     */
    public ContractRecord contractData = null;

    /**
     * outputTarget is stored before the font load, so it is set even on the early-return paths
     * below.
     */
    public RightPremiumContract(ContractRecord contractRecord, Activity activity, PdfDocument documentTarget) {
        outputTarget = documentTarget;

        b_2 loadedFont;
        try {
            // The chained assignment makes loadedFont and baseFont the same reference, which is
            // why the log line below checks one and prints the other.
            loadedFont = baseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        } catch (k_2 pdfException) {
            // On this and the other two failures the constructor only logs or shows a Toast and
            // returns. The caller gets a half-built object whose n_2 fields and contractData are
            // still null.
            pdfException.printStackTrace();
            return;
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return;
        } catch (OutOfMemoryError outOfMemoryError) {
            // activity is used here only to show this Toast. The instance does not keep it.
            Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Logs either "is null" or "is " followed by the font's toString, as a trace of the load
        // result.
        Log.e("objBaseFont", loadedFont == null ? "is null" : new StringBuilder("is ").append(baseFont.toString()).toString());
        contractData = contractRecord;
        Long fontSize;
        try {
            // A blank, null or non-numeric fontSize makes Long.parseLong throw a
            // NumberFormatException, which the catch below handles.
            fontSize = Long.parseLong(contractRecord.fontSize);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("font_size").append(contractData.fontSize).append("->").append(e.getMessage());
            Log.e("parseLong error", sb.toString());
            // The fallback size is 12. With it, footnoteFont and boldSmallFont get 10, titleFont
            // gets 18, and bodyFont and headingFont get 12.
            fontSize = 12L;
        }
        long fontSizeVal = fontSize;

        // Sizes are offsets from fontSize. For "14" the values are 12 for footnote, 20 for title,
        // and 14 for body and heading. No bound is applied before the cast to float.
        footnoteFont = new n_2(baseFont, (float) (fontSizeVal - 2L), 0, Color.BLACK);
        titleFont = new n_2(baseFont, (float) (fontSizeVal + 6L), 1, Color.BLACK);
        bodyFont = new n_2(baseFont, (float) fontSizeVal, 0, Color.BLACK);
        headingFont = new n_2(baseFont, (float) fontSizeVal, 1, Color.BLACK);
        // signatureFont ignores fontSize and is always built with size 8.
        signatureFont = new n_2(baseFont, 8f, 0, Color.BLACK);
        boldSmallFont = new n_2(baseFont, (float) (fontSizeVal - 2L), 1, Color.BLACK);
    }

    /**
     * Writes the opening block. The paragraph goes first, then the parties sentence, the note, and
     * finally the three label/value tables under their heading. Only checkDoc.d decides the order
     * in the output, so tables built here can be written later than they are built.
     */
    public final void writeIntro(j_2 checkDoc) throws k_2 {
        c0_2 paragraph = new c0_2();
        // The lead-in text uses footnoteFont, and the title that follows uses titleFont.
        paragraph.add(new c0_2("   \uc774 \uacc4\uc57d\uc11c\ub294 \u300c\uc0c1\uac00\uac74\ubb3c \uc784\ub300\ucc28\ubcf4\ud638\ubc95\u300d\uc744 \uae30\uc900\uc73c\ub85c \ub9cc\ub4e4\uc5c8\uc2b5\ub2c8\ub2e4. \uc791\uc131\uc2dc\u3010\uc791\uc131\uc694\ub839\u3011(\ubcc4\uc9c0)\uc744 \uaf2d \ud655\uc778\ud558\uc2dc\uae30 \ubc14\ub78d\ub2c8\ub2e4.", footnoteFont));
        c0_2 title = new c0_2("\uc0c1\uac00\uac74\ubb3c \uc784\ub300\ucc28 \uad8c\ub9ac\uae08\uacc4\uc57d\uc11c", titleFont);
        title.i = 1;
        paragraph.add(title);

        // The loop runs exactly once and adds a single c0_2 built from null after the title.
        for (int i = 0; i < 1; i++) {
            paragraph.add(new c0_2((Object) null));
        }

        // The paragraph is passed to d before any x1_2 built below, so it comes first in the
        // output.
        checkDoc.d(paragraph);
        x1_2 partiesTable = new x1_2(1);
        partiesTable.o = 100f;
        // The parties sentence puts relation1 and relation2 between fixed text. Those same two
        // fields name the two parties again in writePartyInfo.
        String partiesText = new StringBuilder("\uc784\ucc28\uc778(").append(contractData.relation1)
                .append(")\uacfc \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790(")
                .append(contractData.relation2)
                .append(")\ub294 \uc544\ub798\uc640 \uac19\uc774 \uad8c\ub9ac\uae08 \uacc4\uc57d\uc744 \uccb4\uacb0\ud55c\ub2e4.")
                .toString();
        t1_2 partiesCell = new t1_2(new d0_2(partiesText, bodyFont, 0));
        partiesCell.A(5f);
        partiesTable.c(partiesCell);
        checkDoc.d(partiesTable);

        // The note goes into a one-argument x1_2 of its own and is written straight away, before
        // the heading table is even built.
        x1_2 noteTable = new x1_2(1);
        noteTable.o = 100f;
        t1_2 noteCell = new t1_2(new c0_2("\u203b \uc784\ucc28\uc778\uc740 \uad8c\ub9ac\uae08\uc744 \uc9c0\uae09\ubc1b\ub294 \uc0ac\ub78c\uc744, \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ub418\ub824\ub294 \uc790(\uc774\ud558 \u300c\uc2e0\uaddc\uc784\ucc28\uc778\u300d\uc774\ub77c\ud55c\ub2e4)\ub294 \uad8c\ub9ac\uae08\uc744 \uc9c0\uae09\ud558\ub294 \uc0ac\ub78c\uc744 \uc758\ubbf8\ud55c\ub2e4.", footnoteFont));
        noteCell.A(5f);
        noteCell.j = 0;
        noteTable.c(noteCell);
        checkDoc.d(noteTable);

        // Built here but passed to d only at the end of the method, together with the three tables
        // that follow it.
        x1_2 headingTable = new x1_2(1);
        headingTable.o = 100f;
        t1_2 headingCell = new t1_2(new c0_2("[\uc784\ub300\ucc28\ubaa9\uc801\ubb3c\uc778 \uc0c1\uac00\uac74\ubb3c\uc758 \ud45c\uc2dc]", headingFont));
        headingCell.A(5f);
        headingCell.j = 0;
        headingTable.c(headingCell);

        // Gets exactly four cells, label then value twice, which matches its constructor argument
        // and the length of dashDotted.
        x1_2 locationTable = new x1_2(4);
        locationTable.o = 100f;
        locationTable.H(dashDotted);
        t1_2 addressLabel = new t1_2(new c0_2("\uc18c  \uc7ac  \uc9c0", headingFont));
        t1_2 addressValue = new t1_2(new c0_2(contractData.address, bodyFont));
        t1_2 tradeNameLabel = new t1_2(new c0_2("\uc0c1       \ud638", headingFont));
        t1_2 tradeNameValue = new t1_2(new c0_2(contractData.tenantName, bodyFont));
        addressLabel.A(5f);
        addressValue.A(5f);
        // Only the label cells get v.g = 1 and i = e_2.c. The value cells receive only the A(5f)
        // call, and the same split is repeated in every label/value table in the file.
        addressLabel.v.g = 1;
        addressLabel.i = e_2.c;
        tradeNameLabel.A(5f);
        tradeNameValue.A(5f);
        tradeNameLabel.v.g = 1;
        tradeNameLabel.i = e_2.c;
        locationTable.c(addressLabel);
        locationTable.c(addressValue);
        locationTable.c(tradeNameLabel);
        locationTable.c(tradeNameValue);

        x1_2 areaTable = new x1_2(4);
        areaTable.o = 100f;
        areaTable.H(dashDotted);
        t1_2 leasedAreaLabel = new t1_2(new c0_2("\uc784 \ub300 \uba74 \uc801", headingFont));
        // plottage and buildingArea are printed as given, followed by a fixed unit suffix. No
        // numeric check or formatting is applied to them.
        t1_2 leasedAreaValue = new t1_2(new c0_2(contractData.plottage + " \u33a1", bodyFont));
        t1_2 exclusiveAreaLabel = new t1_2(new c0_2("\uc804 \uc6a9 \uba74 \uc801", headingFont));
        t1_2 exclusiveAreaValue = new t1_2(new c0_2(contractData.buildingArea + " \u33a1", bodyFont));
        leasedAreaLabel.A(5f);
        leasedAreaValue.A(5f);
        exclusiveAreaLabel.A(5f);
        exclusiveAreaValue.A(5f);
        leasedAreaLabel.i = e_2.c;
        exclusiveAreaLabel.i = e_2.c;
        leasedAreaLabel.v.g = 1;
        exclusiveAreaLabel.v.g = 1;
        areaTable.c(leasedAreaLabel);
        areaTable.c(leasedAreaValue);
        areaTable.c(exclusiveAreaLabel);
        areaTable.c(exclusiveAreaValue);

        x1_2 businessTable = new x1_2(4);
        businessTable.o = 100f;
        businessTable.H(dashDotted);
        t1_2 businessLabel = new t1_2(new c0_2("\uc5c5        \uc885", headingFont));
        t1_2 businessValue = new t1_2(new c0_2(contractData.businessType, bodyFont));
        // This label uses boldSmallFont where every other label in the table uses headingFont.
        t1_2 regNumberLabel = new t1_2(new c0_2("\ud5c8\uac00(\ub4f1\ub85d)\ubc88\ud638", boldSmallFont));
        t1_2 regNumberValue = new t1_2(new c0_2(contractData.regNumber, bodyFont));
        businessLabel.A(5f);
        businessValue.A(5f);
        regNumberLabel.A(5f);
        regNumberValue.A(5f);
        businessLabel.i = e_2.c;
        regNumberLabel.i = e_2.c;
        businessLabel.v.g = 1;
        regNumberLabel.v.g = 1;
        businessTable.c(businessLabel);
        businessTable.c(businessValue);
        businessTable.c(regNumberLabel);
        businessTable.c(regNumberValue);

        // The write order here fixes the layout: heading, location, area, then business.
        checkDoc.d(headingTable);
        checkDoc.d(locationTable);
        checkDoc.d(areaTable);
        checkDoc.d(businessTable);
    }

    /**
     * Writes the rent section: a heading, two four-cell tables and a two-cell period table. The
     * money fields go through toKoreanAmount, which needs them to be digit strings.
     */
    public final void writeStatusSection(j_2 checkDoc) throws k_2 {
        x1_2 headingTable = new x1_2(1);
        headingTable.o = 100f;
        // The leading "\n" puts a line break before the heading text.
        t1_2 headingCell = new t1_2(new c0_2("\n[\uc784\ucc28\uc778\uc758 \uc784\ub300\ucc28\uacc4\uc57d \ud604\ud669]", headingFont));
        headingCell.A(5f);
        headingCell.j = 0;
        headingTable.c(headingCell);

        x1_2 rentTable = new x1_2(4);
        rentTable.o = 100f;
        rentTable.H(dashDotted);
        t1_2 depositLabel = new t1_2(new c0_2("\uc784\ucc28\ubcf4\uc99d\uae08", headingFont));
        t1_2 depositValue;
        // Amounts are entered in units of 10,000 won.
        if (!contractData.rentDeposit.equals("") && !contractData.rentDeposit.equals("0")) {
            // Trace for rentDeposit "300": the text becomes "3000000", and toKoreanAmount returns
            // "삼백만원" for it. A fixed prefix is put before the result.
            depositValue = new t1_2(new c0_2(new StringBuilder("\uae08 ").append(toKoreanAmount(contractData.rentDeposit + "0000")).toString(), bodyFont));
        } else {
            depositValue = new t1_2(new c0_2("\uc5c6\uc74c", bodyFont));
        }

        t1_2 monthPayLabel = new t1_2(new c0_2("\uc6d4   \ucc28   \uc784", headingFont));
        t1_2 monthPayValue;
        // monthPay uses the same empty/zero rule and the same four-zero suffix as rentDeposit.
        if (!contractData.monthPay.equals("") && !contractData.monthPay.equals("0")) {
            monthPayValue = new t1_2(new c0_2(new StringBuilder("\uae08 ").append(toKoreanAmount(contractData.monthPay + "0000")).toString(), bodyFont));
        } else {
            monthPayValue = new t1_2(new c0_2("\uc5c6\uc74c", bodyFont));
        }

        depositLabel.A(5f);
        depositValue.A(5f);
        depositLabel.v.g = 1;
        depositLabel.i = e_2.c;
        monthPayLabel.A(5f);
        monthPayValue.A(5f);
        monthPayLabel.v.g = 1;
        monthPayLabel.i = e_2.c;
        rentTable.c(depositLabel);
        rentTable.c(depositValue);
        rentTable.c(monthPayLabel);
        rentTable.c(monthPayValue);

        x1_2 feeTable = new x1_2(4);
        feeTable.o = 100f;
        feeTable.H(dashDotted);
        t1_2 manageFeeLabel = new t1_2(new c0_2("\uad00   \ub9ac   \ube44", headingFont));
        t1_2 manageFeeValue;
        // manageFee follows the same rule. A non-digit character makes Integer.parseInt inside
        // toKoreanAmount throw, and exportPdf's catch then returns its error message.
        if (!contractData.manageFee.equals("") && !contractData.manageFee.equals("0")) {
            manageFeeValue = new t1_2(new c0_2(new StringBuilder("\uae08 ").append(toKoreanAmount(contractData.manageFee + "0000")).toString(), bodyFont));
        } else {
            manageFeeValue = new t1_2(new c0_2("\uc5c6\uc74c", bodyFont));
        }

        t1_2 vatLabel = new t1_2(new c0_2("\ubd80\uac00\uac00\uce58\uc138", headingFont));
        // vatOption has no empty check and is printed verbatim.
        t1_2 vatValue = new t1_2(new c0_2(contractData.vatOption, bodyFont));
        manageFeeLabel.A(5f);
        manageFeeValue.A(5f);
        vatLabel.A(5f);
        vatValue.A(5f);
        manageFeeLabel.i = e_2.c;
        vatLabel.i = e_2.c;
        manageFeeLabel.v.g = 1;
        vatLabel.v.g = 1;
        feeTable.c(manageFeeLabel);
        feeTable.c(manageFeeValue);
        feeTable.c(vatLabel);
        feeTable.c(vatValue);

        // Two cells to match x1_2(2) and the two-element dashShort.
        x1_2 periodTable = new x1_2(2);
        periodTable.o = 100f;
        periodTable.H(dashShort);
        t1_2 periodLabel = new t1_2(new c0_2("\uacc4\uc57d\uae30\uac04", headingFont));
        // contractStart and contractEnd are joined with a fixed suffix after each one. No date
        // parsing or validation happens here.
        t1_2 periodValue = new t1_2(new c0_2(new StringBuilder().append(contractData.contractStart).append("\ubd80\ud130 ").append(contractData.contractEnd).append("\uae4c\uc9c0").toString(), bodyFont));
        periodLabel.A(5f);
        periodValue.A(5f);
        periodLabel.i = e_2.c;
        periodLabel.v.g = 1;
        periodTable.c(periodLabel);
        periodTable.c(periodValue);
        // The heading is written before the three tables, in build order.
        checkDoc.d(headingTable);
        checkDoc.d(rentTable);
        checkDoc.d(feeTable);
        checkDoc.d(periodTable);
    }


    /**
     * Writes the clauses. The first clause is followed by a two-column payment table, the second
     * by a value table and a note, and then the remaining clause texts follow. The four money rows
     * share one rule: the placeholder for "" or "0", otherwise the spelled amount, the grouped
     * number and row-specific text.
     */
    public final void writeClauses(j_2 pdfDocument) throws k_2 {
        pdfDocument.d(new c0_2("\n[\uacc4\uc57d\ub0b4\uc6a9]", headingFont));
        d0_2 chunk = new d0_2("\uc81c1\uc870(\uad8c\ub9ac\uae08\uc758 \uc9c0\uae09)", headingFont, 0);
        d0_2 chunkText = new d0_2("\uc2e0\uaddc\uc784\ucc28\uc778\uc740 \uc784\ucc28\uc778\uc5d0\uac8c \ub2e4\uc74c\uacfc \uac19\uc774 \uad8c\ub9ac\uae08\uc744 \uc9c0\uae09\ud55c\ub2e4.", bodyFont, 0);
        pdfDocument.d(chunk);
        pdfDocument.d(chunkText);
        x1_2 paymentTable = new x1_2(2);
        paymentTable.o = 100f;
        paymentTable.H(dashShort);

        t1_2 totalLabel = new t1_2(new c0_2("\ucd1d \uad8c\ub9ac\uae08", headingFont));
        t1_2 totalValue;
        // The first branch calls toKoreanAmount before Long.parseLong. A non-digit character fails
        // in the former, while a digit string longer than 15 characters passes it but overflows
        // long once "0000" is appended.
        if (!contractData.deposit.equals("") && !contractData.deposit.equals("0")) {
            StringBuilder builder = new StringBuilder("\uae08 ").append(toKoreanAmount(contractData.deposit + "0000")).append("\uc815(\uffe6");
            // Trace for deposit "5000": the amount becomes 50000000, which toKoreanAmount spells
            // as "오천만원". DecimalFormat("#,###") then renders it as "50,000,000".
            long amount = Long.parseLong(contractData.deposit + "0000");
            String text = builder.append(new DecimalFormat("#,###").format(amount)).append(")").toString();
            totalValue = new t1_2(new c0_2(text, bodyFont));
        } else {
            totalValue = new t1_2(new c0_2("\uc5c6\uc74c", bodyFont));
        }

        t1_2 contractMoneyLabel = new t1_2(new c0_2("\uacc4  \uc57d  \uae08", headingFont));
        t1_2 contractMoneyValue;
        // Same construction as the total row, with extra fixed text after the closing parenthesis.
        if (!contractData.contractMoney.equals("") && !contractData.contractMoney.equals("0")) {
            StringBuilder builder = new StringBuilder("\uae08 ").append(toKoreanAmount(contractData.contractMoney + "0000")).append("\uc815(\uffe6");
            long amount = Long.parseLong(contractData.contractMoney + "0000");
            String text = builder.append(new DecimalFormat("#,###").format(amount))
                    .append(")\uc740 \uacc4\uc57d\uc2dc\uc5d0 \uc9c0\uae09\ud558\uace0 \uc601\uc218\ud568. \uc601\uc218\uc790 (                   \u329e)")
                    .toString();
            contractMoneyValue = new t1_2(new c0_2(text, bodyFont));
        } else {
            contractMoneyValue = new t1_2(new c0_2("\uc5c6\uc74c", bodyFont));
        }

        t1_2 jungdoLabel = new t1_2(new c0_2("\uc911  \ub3c4  \uae08", headingFont));
        t1_2 jungdoValue;
        // jungdoDate is appended verbatim after the formatted amount. It is not checked or
        // formatted.
        if (!contractData.jungdoAmount.equals("") && !contractData.jungdoAmount.equals("0")) {
            StringBuilder builder = new StringBuilder("\uae08 ").append(toKoreanAmount(contractData.jungdoAmount + "0000")).append("\uc815(\uffe6");
            long amount = Long.parseLong(contractData.jungdoAmount + "0000");
            String text = builder.append(new DecimalFormat("#,###").format(amount)).append(")\uc740 ")
                    .append(contractData.jungdoDate).append("\uc5d0 \uc9c0\uae09\ud558\uba70").toString();
            jungdoValue = new t1_2(new c0_2(text, bodyFont));
        } else {
            jungdoValue = new t1_2(new c0_2("\uc5c6\uc74c", bodyFont));
        }

        t1_2 janLabel = new t1_2(new c0_2("\uc794        \uae08", headingFont));
        t1_2 janValue;
        // janDate is appended verbatim, followed by a fixed note that sits in the same cell.
        if (!contractData.janAmount.equals("") && !contractData.janAmount.equals("0")) {
            StringBuilder builder = new StringBuilder("\uae08 ").append(toKoreanAmount(contractData.janAmount + "0000")).append("\uc815(\uffe6");
            long amount = Long.parseLong(contractData.janAmount + "0000");
            String text = builder.append(new DecimalFormat("#,###").format(amount)).append(")\uc740 ")
                    .append(contractData.janDate)
                    .append("\uc5d0 \uc9c0\uae09\ud55c\ub2e4\n\u203b \uc794\uae08\uc9c0\uae09\uc77c\uae4c\uc9c0 \uc784\ub300\uc778\uacfc \uc2e0\uaddc\uc784\ucc28\uc778 \uc0ac\uc774\uc5d0 \uc784\ub300\ucc28\uacc4\uc57d\uc774 \uccb4\uacb0\ub418\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc784\ub300\ucc28\uacc4\uc57d\uccb4\uacb0\uc77c\uc744 \uc794\uae08\uc9c0\uae09\uc77c\ub85c \ubcf8\ub2e4.")
                    .toString();
            janValue = new t1_2(new c0_2(text, bodyFont));
        } else {
            janValue = new t1_2(new c0_2("\uc5c6\uc74c", bodyFont));
        }

        totalLabel.A(5f);
        totalValue.A(5f);
        contractMoneyLabel.A(5f);
        contractMoneyValue.A(5f);
        jungdoLabel.A(5f);
        jungdoValue.A(5f);
        janLabel.A(5f);
        janValue.A(5f);
        totalLabel.i = e_2.c;
        contractMoneyLabel.i = e_2.c;
        jungdoLabel.i = e_2.c;
        janLabel.i = e_2.c;
        totalLabel.v.g = 1;
        contractMoneyLabel.v.g = 1;
        jungdoLabel.v.g = 1;
        janLabel.v.g = 1;
        // Eight cells in label/value order fill the x1_2(2). Adding or removing a row must keep
        // the count even, or every later label shifts into the value position.
        paymentTable.c(totalLabel);
        paymentTable.c(totalValue);
        paymentTable.c(contractMoneyLabel);
        paymentTable.c(contractMoneyValue);
        paymentTable.c(jungdoLabel);
        paymentTable.c(jungdoValue);
        paymentTable.c(janLabel);
        paymentTable.c(janValue);
        pdfDocument.d(paymentTable);

        // Each d0_2 chunk is written as soon as it is built, so the clause text appears directly
        // after the payment table.
        d0_2 pdfChunk = new d0_2("\n\uc81c2\uc870(\uc784\ucc28\uc778\uc758 \uc758\ubb34)", headingFont, 0);
        d0_2 pdfChunkText = new d0_2(" \u2460 \uc784\ucc28\uc778\uc740 \uc2e0\uaddc\uc784\ucc28\uc778\uc744 \uc784\ub300\uc778\uc5d0\uac8c \uc8fc\uc120\ud558\uc5ec\uc57c \ud558\uba70, \uc784\ub300\uc778\uacfc \uc2e0\uaddc\uc784\ucc28\uc778 \uac04\uc5d0 \uc784\ub300\ucc28\uacc4\uc57d\uc774 \uccb4\uacb0\ub420 \uc218 \uc788\ub3c4\ub85d \ud611\ub825\ud558\uc5ec\uc57c \ud55c\ub2e4.\n\u2461 \uc784\ucc28\uc778\uc740 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc815\uc0c1\uc801\uc778 \uc601\uc5c5\uc744 \uac1c\uc2dc\ud560 \uc218 \uc788\ub3c4\ub85d \uc804\ud654\uac00\uc785\uad8c\uc758 \uc774\uc804, \uc0ac\uc5c5\ub4f1\ub85d\uc758 \ud3d0\uc9c0 \ub4f1\uc5d0 \ud611\ub825\ud558\uc5ec\uc57c \ud55c\ub2e4\n\u2462 \uc784\ucc28\uc778\uc740 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc794\uae08\uc744 \uc9c0\uae09\ud560 \ub54c\uae4c\uc9c0 \uad8c\ub9ac\uae08\uc758 \ub300\uac00\ub85c \uc544\ub798 \uc720\ud615\u318d\ubb34\ud615\uc758 \uc7ac\uc0b0\uc801 \uac00\uce58\ub97c \uc774\uc804\ud55c\ub2e4.\n", bodyFont, 0);
        pdfDocument.d(pdfChunk);
        pdfDocument.d(pdfChunkText);

        // vpv and upv are printed verbatim in the value cells of a two-cell-wide x1_2.
        x1_2 valueTable = new x1_2(2);
        valueTable.o = 100f;
        valueTable.H(dashMedium);
        t1_2 tangibleLabel = new t1_2(new c0_2("\uc720\ud615\uc758 \uc7ac\uc0b0\uc801 \uac00\uce58", headingFont));
        t1_2 tangibleValue = new t1_2(new c0_2(contractData.vpv, bodyFont));
        t1_2 intangibleLabel = new t1_2(new c0_2("\ubb34\ud615\uc758 \uc7ac\uc0b0\uc801 \uac00\uce58", headingFont));
        t1_2 intangibleValue = new t1_2(new c0_2(contractData.upv, bodyFont));
        tangibleLabel.A(5f);
        tangibleValue.A(5f);
        intangibleLabel.A(5f);
        intangibleValue.A(5f);
        valueTable.c(tangibleLabel);
        valueTable.c(tangibleValue);
        valueTable.c(intangibleLabel);
        valueTable.c(intangibleValue);
        pdfDocument.d(valueTable);

        // A single footnote cell in its own one-argument x1_2, written between the value table and
        // the next run of clause text.
        x1_2 attachmentTable = new x1_2(1);
        attachmentTable.o = 100f;
        t1_2 attachmentCell = new t1_2(new c0_2("\u203b \ud544\uc694\ud55c \uacbd\uc6b0 \uc774\uc804 \ub300\uc0c1 \ubaa9\ub85d\uc744 \ubcc4\uc9c0\ub85c \ucca8\ubd80\ud560 \uc218 \uc788\ub2e4.", footnoteFont));
        attachmentCell.A(5f);
        attachmentCell.j = 0;
        attachmentTable.c(attachmentCell);
        pdfDocument.d(attachmentTable);

        pdfDocument.d(new d0_2(" \u2463 \uc784\ucc28\uc778\uc740 \uc2e0\uaddc\uc784\ucc28\uc778\uc5d0\uac8c \uc81c3\ud56d\uc758 \uc7ac\uc0b0\uc801 \uac00\uce58\ub97c \uc774\uc804\ud560 \ub54c\uae4c\uc9c0 \uc120\ub7c9\ud55c \uad00\ub9ac\uc790\ub85c\uc11c\uc758 \uc8fc\uc758\uc758\ubb34\ub97c \ub2e4\ud558\uc5ec \uc81c3\ud56d\uc758 \uc7ac\uc0b0\uc801 \uac00\uce58\ub97c \uc720\uc9c0\u318d\uad00\ub9ac\ud558\uc5ec\uc57c \ud55c\ub2e4.\n\u2464 \uc784\ucc28\uc778\uc740 \ubcf8 \uacc4\uc57d\uccb4\uacb0 \ud6c4 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc794\uae08\uc744 \uc9c0\uae09\ud560 \ub54c\uae4c\uc9c0 \uc784\ucc28\ubaa9\uc801\ubb3c\uc0c1 \uad8c\ub9ac\uad00\uacc4, \ubcf4\uc99d\uae08, \uc6d4\ucc28\uc784 \ub4f1 \uc784\ub300\ucc28\uacc4\uc57d \ub0b4\uc6a9\uc774 \ubcc0\uacbd\ub41c \uacbd\uc6b0 \ub610\ub294 \uc601\uc5c5\uc815\uc9c0 \ubc0f \ucde8\uc18c, \uc784\ucc28\ubaa9\uc801\ubb3c\uc5d0 \ub300\ud55c \ucca0\uac70\uba85\ub839 \ub4f1 \uc601\uc5c5\uc744 \uc9c0\uc18d\ud560 \uc218 \uc5c6\ub294 \uc0ac\uc720\uac00 \ubc1c\uc0dd\ud55c \uacbd\uc6b0 \uc774\ub97c \uc989\uc2dc \uc2e0\uaddc\uc784\ucc28\uc778\uc5d0\uac8c \uace0\uc9c0\ud558\uc5ec\uc57c \ud55c\ub2e4.\n", bodyFont, 0));

        // chunk and chunkText are reused. Each pair is passed to d before the variables are
        // reassigned, so the earlier objects stay in the document.
        chunk = new d0_2("\n\uc81c3\uc870(\uc784\ub300\ucc28\uacc4\uc57d\uacfc\uc758 \uad00\uacc4)", headingFont, 0);
        chunkText = new d0_2("\uc81c3\uc870(\uc784\ub300\ucc28\uacc4\uc57d\uacfc\uc758 \uad00\uacc4) \uc784\ub300\uc778\uc758 \uacc4\uc57d\uac70\uc808, \ubb34\ub9ac\ud55c \uc784\ub300\uc870\uac74 \ubcc0\uacbd, \ubaa9\uc801\ubb3c\uc758 \ud6fc\uc190 \ub4f1 \uc784\ucc28\uc778\uacfc \uc2e0\uaddc\uc784\ucc28\uc778\uc758 \ucc45\uc784 \uc5c6\ub294 \uc0ac\uc720\ub85c \uc784\ub300\ucc28\uacc4\uc57d\uc774 \uccb4\uacb0\ub418\uc9c0 \ubabb\ud558\ub294 \uacbd\uc6b0 \ubcf8 \uacc4\uc57d\uc740 \ubb34\ud6a8\ub85c \ud558\uba70, \uc784\ucc28\uc778\uc740 \uc9c0\uae09\ubc1b\uc740 \uacc4\uc57d\uae08 \ub4f1\uc744 \uc2e0\uaddc\uc784\ucc28\uc778\uc5d0\uac8c \uc989\uc2dc \ubc18\ud658\ud558\uc5ec\uc57c \ud55c\ub2e4.\n", bodyFont, 0);
        pdfDocument.d(chunk);
        pdfDocument.d(chunkText);
        chunk = new d0_2("\n\uc81c4\uc870(\uacc4\uc57d\uc758 \ud574\uc81c \ubc0f \uc190\ud574\ubc30\uc0c1)", headingFont, 0);
        chunkText = new d0_2(" \u2460 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc911\ub3c4\uae08(\uc911\ub3c4\uae08 \uc57d\uc815\uc774 \uc5c6\uc744 \ub54c\ub294 \uc794\uae08)\uc744 \uc9c0\uae09\ud558\uae30 \uc804\uae4c\uc9c0 \uc784\ucc28\uc778\uc740 \uacc4\uc57d\uae08\uc758 2\ubc30\ub97c \ubc30\uc0c1\ud558\uace0, \uc2e0\uaddc\uc784\ucc28\uc778\uc740 \uacc4\uc57d\uae08\uc744 \ud3ec\uae30\ud558\uace0 \ubcf8 \uacc4\uc57d\uc744 \ud574\uc81c\ud560 \uc218 \uc788\ub2e4.\n\u2461 \uc784\ucc28\uc778 \ub610\ub294 \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \ubcf8 \uacc4\uc57d\uc0c1\uc758 \ub0b4\uc6a9\uc744 \uc774\ud589\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uadf8 \uc0c1\ub300\ubc29\uc740 \uacc4\uc57d\uc0c1\uc758 \ucc44\ubb34\ub97c \uc774\ud589\ud558\uc9c0 \uc54a\uc740 \uc790\uc5d0 \ub300\ud574\uc11c \uc11c\uba74\uc73c\ub85c \ucd5c\uace0\ud558\uace0 \uacc4\uc57d\uc744 \ud574\uc81c\ud560 \uc218 \uc788\ub2e4. \n\u2462 \ubcf8 \uacc4\uc57d\uccb4\uacb0 \uc774\ud6c4 \uc784\ucc28\uc778\uc758 \uc601\uc5c5\uae30\uac04 \uc911 \ubc1c\uc0dd\ud55c \uc0ac\uc720\ub85c \uc778\ud55c \uc601\uc5c5\uc815\uc9c0 \ubc0f \ucde8\uc18c, \uc784\ucc28\ubaa9\uc801\ubb3c\uc5d0 \ub300\ud55c \ucca0\uac70\uba85\ub839 \ub4f1\uc73c\ub85c \uc778\ud558\uc5ec \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc601\uc5c5\uc744 \uac1c\uc2dc\ud558\uc9c0 \ubabb\ud558\uac70\ub098 \uc601\uc5c5\uc744 \uc9c0\uc18d\ud560 \uc218 \uc5c6\ub294 \uc911\ub300\ud55c \ud558\uc790\uac00 \ubc1c\uc0dd\ud55c \uacbd\uc6b0\uc5d0\ub294 \uc2e0\uaddc\uc784\ucc28\uc778\uc740 \uacc4\uc57d\uc744 \ud574\uc81c\ud558\uac70\ub098 \uc784\ucc28\uc778\uc5d0\uac8c \uc190\ud574\ubc30\uc0c1\uc744 \uccad\uad6c\ud560 \uc218 \uc788\ub2e4. \uacc4\uc57d\uc744 \ud574\uc81c\ud558\ub294 \uacbd\uc6b0\uc5d0\ub3c4 \uc190\ud574\ubc30\uc0c1\uc744 \uccad\uad6c\ud560 \uc218 \uc788\ub2e4.\n\u2463 \uacc4\uc57d\uc758 \ud574\uc81c \ubc0f \uc190\ud574\ubc30\uc0c1\uc5d0 \uad00\ud558\uc5ec\ub294 \uc774 \uacc4\uc57d\uc11c\uc5d0 \uc815\ud568\uc774 \uc5c6\ub294 \uacbd\uc6b0 \u300c\ubbfc\ubc95\u300d\uc758 \uaddc\uc815\uc5d0 \ub530\ub978\ub2e4.\n", bodyFont, 0);
        pdfDocument.d(chunk);
        pdfDocument.d(chunkText);
    }

    /**
     * Writes the special terms verbatim, followed by a closing line that ends with contractDate.
     */
    public final void writeSpecialTerms(j_2 pdfDocument) throws k_2 {
        pdfDocument.d(new c0_2("\n[\ud2b9\uc57d\uc0ac\ud56d]", headingFont));
        // specialContract is written as given with a newline added. An empty string still produces
        // a paragraph.
        pdfDocument.d(new c0_2(contractData.specialContract + "\n", bodyFont));
        pdfDocument.d(new c0_2(new StringBuilder("\ubcf8 \uacc4\uc57d\uc744 \uc99d\uba85\ud558\uae30 \uc704\ud558\uc5ec \uacc4\uc57d \ub2f9\uc0ac\uc790\uac00 \uc774\uc758 \uc5c6\uc74c\uc744 \ud655\uc778\ud558\uace0 \uac01\uac01 \uc11c\uba85 \ub610\ub294 \ub0a0\uc778\ud55c\ub2e4.   ")
                .append(contractData.contractDate).toString(), headingFont));
    }

    /**
     * Writes one party's signature block as four x1_2 objects with 1, 3, 7 and 8 as constructor
     * arguments. Each gets exactly that many cells. partyLabel is both printed and used to choose
     * which record fields fill the cells.
     */
    public final void writePartyInfo(j_2 pdfDocument, String partyLabel) throws k_2 {
        c0_2 paragraph = new c0_2();
        // The single iteration adds one c0_2 built from null, and that paragraph is written before
        // any of the tables.
        for (int i = 0; i < 1; i++) {
            paragraph.add(new c0_2((Object) null));
        }

        pdfDocument.d(paragraph);
        x1_2 labelTable = new x1_2(1);
        labelTable.o = 100f;
        t1_2 labelCell = new t1_2(new c0_2(partyLabel, bodyFont));
        labelCell.A(5f);
        labelCell.j = 0;
        labelTable.c(labelCell);
        x1_2 addressTable = new x1_2(3);
        addressTable.o = 100f;
        addressTable.H(dashWide);
        x1_2 personTable = new x1_2(7);
        personTable.o = 100f;
        personTable.H(dashLongPattern);
        x1_2 agentTable = new x1_2(8);
        agentTable.o = 100f;
        agentTable.H(dashExtendedPattern);

        // The tenant's fields are used for "[임차인]", the new tenant's otherwise.
        boolean isTenant = partyLabel.equals("[\uc784\ucc28\uc778]");

        t1_2 addressLabel = new t1_2(new c0_2("\uc8fc        \uc18c", footnoteFont));
        // Any label other than the exact tenant string, including an unexpected one, selects the
        // second set of fields (address2, residentNumber2, phone2, relation2, address4,
        // residentNumber4, relation4).
        String address = isTenant ? contractData.address1 : contractData.address2;
        t1_2 addressValue = new t1_2(new c0_2(address, footnoteFont));
        t1_2 signLabel = new t1_2(new c0_2("\uc11c\uba85", signatureFont));
        addressLabel.A(5f);
        addressValue.A(5f);
        signLabel.A(5f);
        addressLabel.i = e_2.c;
        addressLabel.v.g = 1;
        signLabel.v.g = 1;
        signLabel.j = 0;
        // Three cells for x1_2(3): label, value and the sign cell.
        addressTable.c(addressLabel);
        addressTable.c(addressValue);
        addressTable.c(signLabel);

        t1_2 registrationLabel = new t1_2(new c0_2("\uc8fc\ubbfc\ub4f1\ub85d\ubc88\ud638\n(\ubc95\uc778\ub4f1\ub85d\ubc88\ud638)", signatureFont));
        String registrationNumber = isTenant ? contractData.residentNumber1 : contractData.residentNumber2;
        t1_2 registrationValue = new t1_2(new c0_2(registrationNumber, footnoteFont));
        t1_2 phoneLabel = new t1_2(new c0_2("\uc804\ud654", footnoteFont));
        String phone = isTenant ? contractData.phone1 : contractData.phone2;
        t1_2 phoneValue = new t1_2(new c0_2(phone, footnoteFont));
        t1_2 nameLabel = new t1_2(new c0_2("\uc131\uba85\n(\ud68c\uc0ac\uba85)", signatureFont));
        // relation1 and relation2 are the same fields that name the parties in writeIntro's
        // opening sentence.
        String name = isTenant ? contractData.relation1 : contractData.relation2;
        t1_2 nameValue = new t1_2(new c0_2(name, footnoteFont));
        t1_2 orLabel = new t1_2(new c0_2("\ub610\ub294", signatureFont));
        registrationLabel.A(5f);
        registrationValue.A(5f);
        phoneLabel.A(5f);
        phoneValue.A(5f);
        nameLabel.A(5f);
        nameValue.A(5f);
        orLabel.A(5f);
        registrationLabel.i = e_2.c;
        phoneLabel.i = e_2.c;
        nameLabel.i = e_2.c;
        registrationLabel.v.g = 1;
        phoneLabel.v.g = 1;
        nameLabel.v.g = 1;
        orLabel.v.g = 1;
        orLabel.j = 0;
        // Seven cells in this order match x1_2(7) and the seven-element dashLongPattern.
        personTable.c(registrationLabel);
        personTable.c(registrationValue);
        personTable.c(phoneLabel);
        personTable.c(phoneValue);
        personTable.c(nameLabel);
        personTable.c(nameValue);
        personTable.c(orLabel);

        t1_2 cell1 = new t1_2(new c0_2("\ub300  \ub9ac  \uc778", footnoteFont));
        t1_2 cell2 = new t1_2(new c0_2("\uc8fc\uc18c", footnoteFont));
        // The agent fields use indexes 3 and 4, not the 1 and 2 used above.
        String agentAddress = isTenant ? contractData.address3 : contractData.address4;
        t1_2 cell3 = new t1_2(new c0_2(agentAddress, footnoteFont));
        t1_2 cell4 = new t1_2(new c0_2("\uc8fc\ubbfc\ub4f1\ub85d\ubc88\ud638", footnoteFont));
        String registrationNumber2 = isTenant ? contractData.residentNumber3 : contractData.residentNumber4;
        t1_2 cell5 = new t1_2(new c0_2(registrationNumber2, footnoteFont));
        t1_2 cell6 = new t1_2(new c0_2("\uc131\uba85", footnoteFont));
        String agentName = isTenant ? contractData.relation3 : contractData.relation4;
        t1_2 cell7 = new t1_2(new c0_2(agentName, footnoteFont));
        t1_2 cell8 = new t1_2(new c0_2("\ub0a0\uc778\u329e", signatureFont));
        cell1.A(5f);
        cell2.A(5f);
        cell3.A(5f);
        cell4.A(5f);
        cell5.A(5f);
        cell6.A(5f);
        cell7.A(5f);
        cell8.A(5f);
        cell1.i = e_2.c;
        cell4.i = e_2.c;
        cell6.i = e_2.c;
        cell1.v.g = 1;
        cell2.v.g = 1;
        cell4.v.g = 1;
        cell6.v.g = 1;
        cell8.v.g = 1;
        cell8.j = 0;
        // Eight cells in this order match x1_2(8) and the eight-element dashExtendedPattern.
        agentTable.c(cell1);
        agentTable.c(cell2);
        agentTable.c(cell3);
        agentTable.c(cell4);
        agentTable.c(cell5);
        agentTable.c(cell6);
        agentTable.c(cell7);
        agentTable.c(cell8);
        // All four tables are written only after they are fully built, in label, address, person,
        // agent order.
        pdfDocument.d(labelTable);
        pdfDocument.d(addressTable);
        pdfDocument.d(personTable);
        pdfDocument.d(agentTable);
    }

    /**
     * Writes the closing guideline text. It calls b on the document before writing anything, then
     * the five chunks in order, with the last two in footnoteFont.
     */
    public final void writeGuidelines(j_2 pdfDocument) throws k_2 {
        pdfDocument.b();
        d0_2 pdfChunk = new d0_2("\n[\uc791      \uc131      \uc694      \ub839]\n\n", headingFont, 0);
        d0_2 pdfChunk2 = new d0_2("1. \uc774 \uacc4\uc57d\uc11c\ub294 \uad8c\ub9ac\uae08 \uacc4\uc57d\uc5d0 \ud544\uc694\ud55c \uae30\ubcf8\uc801\uc778 \uc0ac\ud56d\ub9cc\uc744 \uc81c\uc2dc\ud558\uc600\uc2b5\ub2c8\ub2e4. \ub530\ub77c\uc11c \uad8c\ub9ac\uae08 \uacc4\uc57d\uc744 \uccb4\uacb0\ud558\ub824\ub294 \ub2f9\uc0ac\uc790\ub294 \uc774 \ud45c\uc900\uacc4\uc57d\uc11c\uc640 \ub2e4\ub978 \ub0b4\uc6a9\uc744 \uc57d\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n2. \uc774 \uacc4\uc57d\uc11c\uc758 \uc77c\ubd80 \ub0b4\uc6a9\uc740 \ud604\ud589 \u300c\uc0c1\uac00\uac74\ubb3c\uc784\ub300\ucc28\ubcf4\ud638\ubc95\u300d\uc744 \uae30\uc900\uc73c\ub85c \ud55c \uac83\uc774\ubbc0\ub85c \uacc4\uc57d\ub2f9\uc0ac\uc790\ub294 \ubc95\ub839\uc774 \uac1c\uc815\ub418\ub294 \uacbd\uc6b0\uc5d0\ub294 \uac1c\uc815\ub0b4\uc6a9\uc5d0 \ubd80\ud569\ub418\ub3c4\ub85d \uae30\uc874\uc758 \uacc4\uc57d\uc744 \uc218\uc815 \ub610\ub294 \ubcc0\uacbd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uac1c\uc815\ubc95\ub839\uc5d0 \uac15\ud589\uaddc\uc815\uc774 \ucd94\uac00\ub418\ub294 \uacbd\uc6b0\uc5d0\ub294 \ubc18\ub4dc\uc2dc \uadf8 \uac1c\uc815\uaddc\uc815\uc5d0 \ub530\ub77c \uacc4\uc57d\ub0b4\uc6a9\uc744 \uc218\uc815\ud558\uc5ec\uc57c \ud558\uba70, \uc218\uc815\uacc4\uc57d\uc11c\uac00 \uc791\uc131\ub418\uc9c0 \uc54a\ub354\ub77c\ub3c4 \uac15\ud589\uaddc\uc815\uc5d0 \ubc18\ud558\ub294 \uacc4\uc57d\ub0b4\uc6a9\uc740 \ubb34\ud6a8\ub85c \ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \n3. \uc784\ucc28\uc778\uc774 \uc2e0\uaddc\uc784\ucc28\uc778\uc5d0\uac8c \uc774\uc804\ud574\uc57c \ud560 \ub300\uc0c1\uc740 \uac1c\ubcc4\uc801\uc73c\ub85c \uc0c1\uc138\ud558\uac8c \uae30\uc7ac\ud569\ub2c8\ub2e4. \uae30\uc7ac\ub418\uc9c0 \uc54a\uc740 \uc2dc\uc124\ubb3c \ub4f1\uc740 \uc774 \uacc4\uc57d\uc11c\uc5d0 \uc758\ud55c \uc774\uc804 \ub300\uc0c1\uc5d0 \ud3ec\ud568\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n", bodyFont, 0);
        d0_2 pdfChunk3 = new d0_2("4. \uacc4\uc57d\ub0b4\uc6a9 \uc81c3\uc870 \u201c\ubb34\ub9ac\ud55c \uc784\ub300\uc870\uac74 \ubcc0\uacbd\u201d \ub4f1\uc758 \uc0ac\ud56d\uc5d0 \ub300\ud574 \uad6c\uccb4\uc801\uc73c\ub85c \ud2b9\uc57d\uc744 \ud558\uba74, \ucd94\ud6c4 \uc784\ub300\ucc28 \uacc4\uc57d\uc870\uac74\uc5d0 \uad00\ud55c \ubd84\uc7c1\uc744 \uc608\ubc29\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \n(\uc608: \ubcf4\uc99d\uae08 \ubc0f \uc6d4\ucc28\uc784 oo% \uc778\uc0c1 \ub4f1)\n5. \uc2e0\uaddc\uc784\ucc28\uc778\uc774 \uc784\ucc28\uc778\uc774 \uc601\uc704\ud558\ub358 \uc601\uc5c5\uc744 \uc591\uc218\ud558\uac70\ub098, \uc784\ucc28\uc778\uc774 \uc0ac\uc6a9\ud558\ub358 \uc0c1\ud638\ub97c \uacc4\uc18d\uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0, \uc0c1\ubc95 \uc81c41\uc870(\uc601\uc5c5\uc591\ub3c4\uc778\uc758 \uacbd\uc5c5\uae08\uc9c0), \uc0c1\ubc95 \uc81c42\uc870(\uc0c1\ud638\ub97c \uc18d\uc6a9\ud558\ub294 \uc591\uc218\uc778\uc758 \ucc45\uc784) \ub4f1 \uc0c1\ubc95 \uaddc\uc815\uc744 \ucc38\uace0\ud558\uc5ec \ud2b9\uc57d\uc744 \ud558\uba74, \uc784\ucc28\uc778\uacfc \uc2e0\uaddc\uc784\ucc28\uc778\uac04 \ubd84\uc7c1\uc744 \uc608\ubc29\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n(\uc608: \uc784\ucc28\uc778\uc740 oo\ub3d9\uc5d0\uc11c \uc74c\uc2dd\uc810 \uc601\uc5c5\uc744 \ud558\uc9c0 \uc54a\ub294\ub2e4, \uc2e0\uaddc\uc784\ucc28\uc778\uc740 \uc784\ucc28\uc778\uc758 \uc601\uc5c5\uc0c1\uc758 \ucc44\ubb34\ub97c \uc778\uc218\ud558\uc9c0 \uc54a\ub294\ub2e4 \ub4f1)\n\n\n", bodyFont, 0);
        d0_2 pdfChunk4 = new d0_2("\uc0c1\ubc95 \uc81c41\uc870(\uc601\uc5c5\uc591\ub3c4\uc778\uc758 \uacbd\uc5c5\uae08\uc9c0) \u2460\uc601\uc5c5\uc744 \uc591\ub3c4\ud55c \uacbd\uc6b0\uc5d0 \ub2e4\ub978 \uc57d\uc815\uc774 \uc5c6\uc73c\uba74 \uc591\ub3c4\uc778\uc740 10\ub144\uac04 \ub3d9\uc77c\ud55c \ud2b9\ubcc4\uc2dc\u00b7\uad11\uc5ed\uc2dc\u00b7\uc2dc\u00b7\uad70\uacfc \uc778\uc811 \ud2b9\ubcc4\uc2dc\u00b7\uad11\uc5ed\uc2dc\u00b7\uc2dc\u00b7\uad70\uc5d0\uc11c \ub3d9\uc885\uc601\uc5c5\uc744 \ud558\uc9c0 \ubabb\ud55c\ub2e4.\n\u2461\uc591\ub3c4\uc778\uc774 \ub3d9\uc885\uc601\uc5c5\uc744 \ud558\uc9c0 \uc544\ub2c8\ud560 \uac83\uc744 \uc57d\uc815\ud55c \ub54c\uc5d0\ub294 \ub3d9\uc77c\ud55c \ud2b9\ubcc4\uc2dc\u00b7\uad11\uc5ed\uc2dc\u00b7\uc2dc\u00b7\uad70\uacfc \uc778\uc811 \ud2b9\ubcc4\uc2dc\u00b7\uad11\uc5ed\uc2dc\u00b7\uc2dc\u00b7\uad70\uc5d0 \ud55c\ud558\uc5ec 20\ub144\uc744 \ucd08\uacfc\ud558\uc9c0 \uc544\ub2c8\ud55c \ubc94\uc704\ub0b4\uc5d0\uc11c \uadf8 \ud6a8\ub825\uc774 \uc788\ub2e4.", footnoteFont, 0);
        d0_2 pdfChunk5 = new d0_2("\uc0c1\ubc95 \uc81c42\uc870(\uc0c1\ud638\ub97c \uc18d\uc6a9\ud558\ub294 \uc591\uc218\uc778\uc758 \ucc45\uc784) \u2460\uc601\uc5c5\uc591\uc218\uc778\uc774 \uc591\ub3c4\uc778\uc758 \uc0c1\ud638\ub97c \uacc4\uc18d \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0\uc5d0\ub294 \uc591\ub3c4\uc778\uc758 \uc601\uc5c5\uc73c\ub85c \uc778\ud55c \uc81c3\uc790\uc758 \ucc44\uad8c\uc5d0 \ub300\ud558\uc5ec \uc591\uc218\uc778\ub3c4 \ubcc0\uc81c\ud560 \ucc45\uc784\uc774 \uc788\ub2e4.\n\u2461\uc804\ud56d\uc758 \uaddc\uc815\uc740 \uc591\uc218\uc778\uc774 \uc601\uc5c5\uc591\ub3c4\ub97c \ubc1b\uc740 \ud6c4 \uc9c0\uccb4\uc5c6\uc774 \uc591\ub3c4\uc778\uc758 \ucc44\ubb34\uc5d0 \ub300\ud55c \ucc45\uc784\uc774 \uc5c6\uc74c\uc744 \ub4f1\uae30\ud55c \ub54c\uc5d0\ub294 \uc801\uc6a9\ud558\uc9c0 \uc544\ub2c8\ud55c\ub2e4. \uc591\ub3c4\uc778\uacfc \uc591\uc218\uc778\uc774 \uc9c0\uccb4\uc5c6\uc774 \uc81c3\uc790\uc5d0 \ub300\ud558\uc5ec \uadf8 \ub73b\uc744 \ud1b5\uc9c0\ud55c \uacbd\uc6b0\uc5d0 \uadf8 \ud1b5\uc9c0\ub97c \ubc1b\uc740 \uc81c3\uc790\uc5d0 \ub300\ud558\uc5ec\ub3c4 \uac19\ub2e4.\n", footnoteFont, 0);
        // The write order is the reading order. pdfChunk4 and pdfChunk5 are the two footnote-font
        // chunks at the end.
        pdfDocument.d(pdfChunk);
        pdfDocument.d(pdfChunk2);
        pdfDocument.d(pdfChunk3);
        pdfDocument.d(pdfChunk4);
        pdfDocument.d(pdfChunk5);
    }

    /**
     * Returns "" on success and otherwise a message for the user. The steps run in order: the
     * output stream is attached with PdfWriter.getInstance before document.a(), metadata comes next, and then the
     * sections follow in page order, with the tenant block before the new tenant's.
     */
    public final String exportPdf(Activity activity) {
        // Stays "" unless a catch or the viewer fallback replaces it, and the caller treats "" as
        // success.
        String str = "";
        // Declared outside the try so both catch blocks can close it. It is still null if the
        // failure happens before openOutputStream returns.
        OutputStream outputStream = null;

        try {
            j_2 document = new j_2();
            // An unopenable uri throws here, and the first catch block turns that into the fixed
            // message string.
            outputStream = activity.getContentResolver().openOutputStream(outputTarget.uri);
            PdfWriter.getInstance(document, outputStream);
            document.a();
            applyMetadata(document);
            writeIntro(document);
            writeStatusSection(document);
            writeClauses(document);
            writeSpecialTerms(document);
            writePartyInfo(document, "[임차인]");
            writePartyInfo(document, "[신규임차인]");
            writeGuidelines(document);
            // On success the stream is not passed to closeQuietly. Only the two failure paths call
            // it.
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(outputStream);
            str = "SD CARD 가 준비되어 있지 않습니다.";
            return str;
        } catch (OutOfMemoryError outOfMemoryError) {
            closeQuietly(outputStream);
            str = "메모리가 부족합니다.";
            return str;
        }

        // Reached only after document.close() succeeds, so the viewer is opened only on a finished
        // file.
        Uri uri = outputTarget.uri;
        // The intent opens the same uri the document was written to, with the PDF MIME type.
        Intent intent = new Intent("android.intent.action.VIEW");
        // setFlags replaces any flags that were set before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setDataAndType(uri, "application/pdf");
        // FLAG_ACTIVITY_CLEAR_TOP is already included in the flags above.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This lets the launched viewer read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Also grants write access on the uri to the launched viewer.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // A successful start leaves str as "", so the caller sees success even though the viewer
        // runs independently.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            StringBuilder message = new StringBuilder();
            message.append(uri);
            message.append("--");
            message.append(activityNotFoundException);
            Log.e("Exception is:", message.toString());
            str = " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
        }

        return str;
    }

    /**
     * Sets document properties through j, i and h with fixed strings, then calls f and g.
     * exportPdf calls it right after document.a() and before any section is written.
     */
    public static void applyMetadata(j_2 document) {
        document.j("상가건물 임대차 계약서");
        document.i("상가건물 임대차 계약서");
        document.h("상가, 임대차, 계약서");
        document.f();
        document.g();
    }

    /**
     * Closes a stream on a failure path without throwing, so the caller's message is the one
     * returned.
     */
    private static void closeQuietly(OutputStream stream) {
        // Null when the failure came before openOutputStream returned.
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    // Spells out a digit string as a Korean amount, e.g. "12000" -> "일만이천원".
    public static String toKoreanAmount(String amount) {
        // Indexed by the digit value, so "0" maps to "" and contributes nothing. Example "1002":
        // "일천" for the 1, nothing for the two zeros, "이" for the 2, giving "일천이원".
        String[] digits = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
        // Indexed by i % 4, the digit's position inside its four-digit group.
        String[] tenUnits = {"", "십", "백", "천"};
        // Indexed by i / 4, so the largest index is 4 and the input may have at most 20 digits
        // before this lookup goes out of range.
        String[] bigUnits = {"", "만", "억", "조", "경"};
        StringBuffer result = new StringBuffer();
        // An empty string skips the loop and returns only the "원" suffix.
        int length = amount.length();
        boolean groupHasDigit = false;
        // i is the power of ten of the current character. It runs from length - 1 down to 0 while
        // the read index moves left to right.
        for (int i = length - 1; i >= 0; i--) {
            // Parses one character at a time. Any non-digit, including a sign or separator, makes
            // Integer.parseInt throw a NumberFormatException.
            int digit = Integer.parseInt(amount.substring(length - i - 1, length - i));
            result.append(digits[digit]);
            // A zero digit gets no place unit. Only nonzero digits mark their group as non-empty.
            if (digit > 0) {
                result.append(tenUnits[i % 4]);
                groupHasDigit = true;
            }
            // For "100000000" the 1 at i = 8 receives "억". At i = 4 the flag is false, so no "만"
            // is added, and the result is "일억원".
            if (i % 4 == 0) {
                // A group of four zeros gets no 만/억/조 unit.
                if (groupHasDigit) {
                    result.append(bigUnits[i / 4]);
                }
                // Reset at each group boundary so the next four digits are judged on their own.
                groupHasDigit = false;
            }
        }
        // The "원" suffix is always appended, even when every digit was zero.
        return result.toString() + "원";
    }
}
