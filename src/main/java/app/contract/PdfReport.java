/*
 * Builds a brokerage-request confirmation PDF from a ContractForm and writes it to the content URI
 * in outputTarget, then asks Android to open it in a PDF viewer. The constructor loads one CJK
 * base font and derives the five text fonts from the form's font size. exportPdf opens a document
 * over the output stream and calls the section builders in a fixed order: metadata, confirmation,
 * terms, notice, client, agent. Every builder reads contractInfo, the shared fonts and the width
 * arrays. exportPdf returns an empty string on success and a user-facing Korean message otherwise.
 */
package app.contract;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;


import builders.SqlBuilder;
import util.StringUtils;
import pdf.PdfColor;
import pdf.PdfDocument;
import pdf.PdfException;
import pdf.PdfFont;
import pdf.PdfParagraph;
import pdf.PdfPhrase;
import pdflayout.PdfBaseFont;
import pdflayout.PdfCell;
import pdflayout.PdfTable;
import com.lowagie.text.pdf.PdfWriter;
import util.DateUtils;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;

public final class PdfReport {
    /**
     * Form font size with style code 1; used for the labels of the property and terms tables.
     */
    public PdfFont boldFont;
    /**
     * Form font size plus 6 with style code 1; used only for the document heading.
     */
    public PdfFont headingFont;
    /**
     * Its uri is both the write destination and the data handed to the viewer intent.
     */
    public app.calendar.PdfDocument outputTarget;
    /**
     * Loaded once in the constructor and shared by all five fonts.
     */
    public PdfBaseFont baseFont = null;
    /**
     * Fixed at 8 regardless of the form's font size; used for the sign/seal captions.
     */
    public PdfFont smallFont = null;
    /**
     * Form font size minus 2, e.g. 10 for size 12; used in the client and agent tables.
     */
    public PdfFont labelFont = null;
    /**
     * Form font size; used for entered values.
     */
    public PdfFont valueFont = null;
    /**
     * Despite the name, these are relative column widths for the two-column address row: 2:14
     * gives the label 1/7 of the width, about 14%.
     */
    public float[] spacerHeights = {2.0F, 12.0F};
    /**
     * Relative widths of the five-column land and building rows, totalling 14: each label column
     * gets 2/14 and each value column 4/14.
     */
    public float[] columnWidths = {2.0F, 2.0F, 4.0F, 2.0F, 4.0F};
    /**
     * Relative widths of the terms table: the label column gets 2/10, or 20%.
     */
    public float[] shortSpacing = {2.0F, 8.0F};
    /**
     * Three widths totalling 37, for the three cells in the first row of the client and agent
     * tables.
     */
    public float[] threeColumnWidths = {5.0F, 29.0F, 3.0F};
    /**
     * Seven widths totalling 40, matching the seven cells of the phone/name row in the client and
     * agent tables.
     */
    public float[] sevenColumnWidths = {5.0F, 11.0F, 5.0F, 6.0F, 3.0F, 4.0F, 3.0F};
    /**
     * Set only after the font has loaded; every section builder reads its fields.
     */
    public ContractForm contractInfo = null;

    public PdfReport(ContractForm contractForm, Activity activity, app.calendar.PdfDocument pdfOutput) {
        this.headingFont = null;
        this.boldFont = null;
        this.outputTarget = pdfOutput;
        PdfBaseFont createdFont;
        try {
            // Identity-H is the horizontal identity CMap, which lets a CJK OpenType font address
            // all of its glyphs.
            createdFont = this.baseFont = PdfBaseFont.createFont(
                "assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        } catch (PdfException fontError) {
            // On a font error the constructor returns at once, so contractInfo and all fonts stay
            // null.
            fontError.printStackTrace();
            return;
        } catch (IOException fontError) {
            fontError.printStackTrace();
            return;
        } catch (OutOfMemoryError outOfMemory) {
            // Only the out-of-memory case shows a toast; the other two failures are only printed.
            Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        String status;
        if (createdFont == null) {
            status = "is null";
        } else {
            StringBuilder message = new StringBuilder("is ");
            message.append(this.baseFont.toString());
            status = message.toString();
        }
        // createdFont and baseFont hold the same object, so this logs the loaded font or "is
        // null".
        Log.e("objBaseFont", status);
        this.contractInfo = contractForm;
        Long fontSize;
        try {
            // The stored text sets the base size, e.g. "12" gives label 10, value and bold 12,
            // heading 18. A non-numeric or null value throws and is caught below.
            fontSize = Long.parseLong(contractForm.fontSize);
        } catch (Exception parseError) {
            Log.e("parseLong error", new StringBuilder("font_size").append(this.contractInfo.fontSize).append("->").append(parseError.getMessage()).toString());
            // Fall back to the default font size when the stored value is not a number
            fontSize = 12L;
        }
        Color color = Color.BLACK;
        // The third argument is 0 for the label, value and small fonts and 1 for the heading and
        // bold fonts.
        this.labelFont = new PdfFont(this.baseFont, fontSize - 2L, 0, color);
        this.headingFont = new PdfFont(this.baseFont, fontSize + 6L, 1, color);
        this.valueFont = new PdfFont(this.baseFont, fontSize, 0, color);
        this.boldFont = new PdfFont(this.baseFont, fontSize, 1, color);
        this.smallFont = new PdfFont(this.baseFont, 8.0F, 0, color);
    }

    /**
     * Writes the heading built from transType, the request sentence and the property table. The
     * table rows are address, land, and building; the building row appears only if buildingConst
     * is non-empty.
     */
    public final void addConfirmationSection(PdfDocument pdfDocument) throws PdfException {
        PdfParagraph paragraph = new PdfParagraph();
        PdfParagraph paragraph2 = new PdfParagraph(SqlBuilder.concat(new StringBuilder("중개의뢰 확인서 ("), this.contractInfo.transType, "의뢰)"), this.headingFont);
        paragraph2.alignment = 1;
        paragraph.add(paragraph2);
        PdfParagraph paragraph3 = new PdfParagraph("", this.boldFont);
        paragraph3.alignment = 1;
        paragraph.add(paragraph3);
        // Appends one empty paragraph, which gives a blank line after the heading.
        addBlankLine(paragraph);
        pdfDocument.add(paragraph);
        // A one-column full-width table boxes the sentence naming relation as the client and
        // realtorName as the agent.
        PdfTable pdfTable = new PdfTable(1);
        pdfTable.widthPercentage = 100.0F;
        PdfPhrase phrase = new PdfPhrase(SqlBuilder.concat(new StringBuilder("중개의뢰인(").append(this.contractInfo.relation).append(")은 아래에 표시한 중개대상물의 중개를 개업공인중개사("), this.contractInfo.realtorName, ")에게 의뢰하고 개업공인중개사는 이를 승낙한다."), this.valueFont, 0);
        PdfCell pdfCell = new PdfCell(phrase);
        pdfCell.setPadding(5.0F);
        pdfTable.addCell(pdfCell);
        pdfDocument.add(pdfTable);
        PdfTable pdfTable2 = new PdfTable(1);
        pdfTable2.widthPercentage = 100.0F;
        PdfCell pdfCell2 = new PdfCell(new PdfParagraph("[부동산의 표시]", this.boldFont));
        pdfCell2.setPadding(5.0F);
        pdfCell2.border = 0;
        // pdfTable2 keeps the borderless "[부동산의 표시]" caption; the returned table is given two
        // widths and becomes the address row.
        PdfTable pdfTable3 = StringUtils.addCellThenNewTable(pdfTable2, pdfCell2, 2);
        pdfTable3.widthPercentage = 100.0F;
        pdfTable3.setWidths(this.spacerHeights);
        PdfCell pdfCell3 = new PdfCell(new PdfParagraph("소  재  지", this.boldFont));
        PdfCell pdfCell4 = new PdfCell(new PdfParagraph(this.contractInfo.address, this.valueFont));
        pdfCell3.setPadding(5.0F);
        pdfCell4.setPadding(5.0F);
        pdfCell3.content.alignment = 1;
        // This one background marks every label cell in the section.
        PdfColor pdfColor = PdfColor.LABEL_BACKGROUND;
        pdfCell3.backgroundColor = pdfColor;
        // The returned table gets the five widths of columnWidths and takes the land row.
        PdfTable pdfTable4 = StringUtils.addTwoCellsThenNewTable(pdfTable3, pdfCell3, pdfCell4, 5);
        pdfTable4.widthPercentage = 100.0F;
        pdfTable4.setWidths(this.columnWidths);
        PdfCell pdfCell5 = new PdfCell(new PdfParagraph("토        지", this.boldFont));
        PdfCell pdfCell6 = new PdfCell(new PdfParagraph("지목", this.valueFont));
        PdfCell pdfCell7 = new PdfCell(new PdfParagraph(this.contractInfo.landType, this.valueFont));
        PdfCell pdfCell8 = new PdfCell(new PdfParagraph("면적", this.valueFont));
        // The square-metre sign is appended to the entered plottage text as is.
        PdfCell pdfCell9 = new PdfCell(new PdfParagraph(SqlBuilder.concat(new StringBuilder(), this.contractInfo.plottage, " \u33a1"), this.valueFont));
        pdfCell5.setPadding(5.0F);
        pdfCell6.setPadding(5.0F);
        pdfCell7.setPadding(5.0F);
        pdfCell8.setPadding(5.0F);
        pdfCell9.setPadding(5.0F);
        pdfCell5.backgroundColor = pdfColor;
        pdfCell6.backgroundColor = pdfColor;
        pdfCell8.backgroundColor = pdfColor;
        pdfCell5.content.alignment = 1;
        pdfCell6.content.alignment = 1;
        pdfCell8.content.alignment = 1;
        // The area value gets alignment code 2, while labels and the heading use 1.
        pdfCell9.content.alignment = 2;
        // Four cells plus the area cell fill the five columns of the land row; the returned
        // pdfTable5 then takes the building row.
        StringUtils.addFourCells(pdfTable4, pdfCell5, pdfCell6, pdfCell7, pdfCell8);
        PdfTable pdfTable5 = StringUtils.addCellThenNewTable(pdfTable4, pdfCell9, 5);
        pdfTable5.widthPercentage = 100.0F;
        pdfTable5.setWidths(this.columnWidths);
        PdfCell pdfCell10 = new PdfCell(new PdfParagraph("건        물", this.boldFont));
        PdfCell pdfCell11 = new PdfCell(new PdfParagraph("구조\u2027용도", this.valueFont));
        // Joins structure and use with "-", e.g. "A" and "B" give "A-B"; two empty values give
        // "-".
        PdfCell pdfCell12 = new PdfCell(new PdfParagraph(this.contractInfo.buildingConst + "-" + this.contractInfo.buildingUsing, this.valueFont));
        PdfCell pdfCell13 = new PdfCell(new PdfParagraph("면적", this.valueFont));
        PdfCell pdfCell14 = new PdfCell(new PdfParagraph(SqlBuilder.concat(new StringBuilder(), this.contractInfo.buildingArea, " \u33a1"), this.valueFont));
        pdfCell10.setPadding(5.0F);
        pdfCell11.setPadding(5.0F);
        pdfCell12.setPadding(5.0F);
        pdfCell13.setPadding(5.0F);
        pdfCell14.setPadding(5.0F);
        pdfCell10.backgroundColor = pdfColor;
        pdfCell11.backgroundColor = pdfColor;
        pdfCell13.backgroundColor = pdfColor;
        pdfCell10.content.alignment = 1;
        pdfCell11.content.alignment = 1;
        pdfCell13.content.alignment = 1;
        pdfCell14.content.alignment = 2;
        StringUtils.addFourCells(pdfTable5, pdfCell10, pdfCell11, pdfCell12, pdfCell13);
        pdfTable5.addCell(pdfCell14);
        // The tables go into the document only after their cells are filled, in the order caption,
        // address, land.
        pdfDocument.add(pdfTable2);
        pdfDocument.add(pdfTable3);
        pdfDocument.add(pdfTable4);
        // The building row is only shown when a building structure was entered
        if (!this.contractInfo.buildingConst.equals("")) {
            pdfDocument.add(pdfTable5);
        }
    }

    /**
     * Writes the "[중개의뢰 내용]" block as a two-column table of five label/value pairs, then a closing
     * notice sentence.
     */
    public final void addTermsSection(PdfDocument pdfDocument) throws PdfException {
        PdfParagraph paragraph = new PdfParagraph("", this.valueFont);
        paragraph.alignment = 1;
        PdfParagraph paragraph2 = new PdfParagraph();
        paragraph2.add(paragraph);
        addBlankLine(paragraph2);
        // paragraph2, holding an empty paragraph and a blank line, is added both before and after
        // the caption to space it out.
        pdfDocument.add(paragraph2);
        PdfParagraph pdfParagraph = new PdfParagraph("[중개의뢰 내용]", this.boldFont);
        pdfDocument.add(pdfParagraph);
        pdfDocument.add(paragraph2);
        PdfTable pdfTable = new PdfTable(2);
        pdfTable.widthPercentage = 100.0F;
        // Label column 20%, value column 80%, from shortSpacing.
        pdfTable.setWidths(this.shortSpacing);
        PdfCell pdfCell = new PdfCell(new PdfParagraph("소유자와의 관계", this.boldFont));
        PdfCell pdfCell2 = new PdfCell(new PdfParagraph(this.contractInfo.ownerRelation, this.valueFont));
        PdfCell pdfCell3 = new PdfCell(new PdfParagraph("의뢰조건", this.boldFont));
        PdfCell pdfCell4 = new PdfCell(new PdfParagraph(this.contractInfo.requestCondition, this.valueFont));
        PdfCell pdfCell5 = new PdfCell(new PdfParagraph("부가조건", this.boldFont));
        PdfCell pdfCell6 = new PdfCell(new PdfParagraph(this.contractInfo.specialCondition, this.valueFont));
        PdfCell pdfCell7 = new PdfCell(new PdfParagraph("광고실행여부", this.boldFont));
        PdfCell pdfCell8 = new PdfCell(new PdfParagraph(this.contractInfo.displayAgree, this.valueFont));
        PdfCell pdfCell9 = new PdfCell(new PdfParagraph("공동중개가능여부", this.boldFont));
        PdfCell pdfCell10 = new PdfCell(new PdfParagraph(this.contractInfo.openDisplayAgree, this.valueFont));
        pdfCell.setPadding(5.0F);
        pdfCell2.setPadding(5.0F);
        pdfCell3.setPadding(5.0F);
        pdfCell4.setPadding(5.0F);
        pdfCell5.setPadding(5.0F);
        pdfCell6.setPadding(5.0F);
        pdfCell7.setPadding(5.0F);
        pdfCell8.setPadding(5.0F);
        pdfCell9.setPadding(5.0F);
        pdfCell10.setPadding(5.0F);
        pdfCell.backgroundColor = PdfColor.LABEL_BACKGROUND;
        pdfCell3.backgroundColor = PdfColor.LABEL_BACKGROUND;
        pdfCell5.backgroundColor = PdfColor.LABEL_BACKGROUND;
        pdfCell7.backgroundColor = PdfColor.LABEL_BACKGROUND;
        pdfCell9.backgroundColor = PdfColor.LABEL_BACKGROUND;
        pdfCell.content.alignment = 1;
        pdfCell3.content.alignment = 1;
        pdfCell5.content.alignment = 1;
        pdfCell7.content.alignment = 1;
        pdfCell9.content.alignment = 1;
        // Each addFourCells call fills two rows of the two-column table, and the last two cells
        // add the fifth row.
        StringUtils.addFourCells(pdfTable, pdfCell, pdfCell2, pdfCell3, pdfCell4);
        StringUtils.addFourCells(pdfTable, pdfCell5, pdfCell6, pdfCell7, pdfCell8);
        pdfTable.addCell(pdfCell9);
        pdfTable.addCell(pdfCell10);
        pdfDocument.add(pdfTable);
        // The leading and trailing newlines set the notice apart from the table and from the next
        // section.
        pdfDocument.add(new PdfPhrase("\n  중개의뢰인은 본 공인중개사 이외의 자를 통해 계약체결 시 신속하게 계약체결 완성에 대한 고지를 하여야 한다.\n\n", this.valueFont, 0));
    }

    /**
     * Writes one bold paragraph: the fixed two-copies statement, some spaces, then contractDate.
     */
    public final void addNoticeSection(PdfDocument pdfDocument) throws PdfException {
        PdfParagraph paragraph = new PdfParagraph(new StringBuilder("[본 계약을 확인하기 위하여 계약서 2통을 작성하여 계약 당사자 간에 이의가 없음을 확인하고 각자 서명 또는 날인한 후 쌍방이 1통씩 보관한다. ]         ").append(this.contractInfo.contractDate).toString(), this.boldFont);
        pdfDocument.add(paragraph);
    }

    /**
     * Writes the client block as three tables. The first is a borderless caption. The second has
     * three columns: address label, address1 and "서명 또는". The third has seven: phone label and
     * value, two empty cells, name label, relation and the seal caption.
     */
    public final void addClientInfoSection(PdfDocument pdfDocument) throws PdfException {
        PdfParagraph paragraph = new PdfParagraph();
        addBlankLine(paragraph);
        pdfDocument.add(paragraph);
        PdfTable pdfTable = new PdfTable(1);
        pdfTable.widthPercentage = 100.0F;
        PdfCell pdfCell = new PdfCell(new PdfParagraph("[중개의뢰인]", this.valueFont));
        pdfCell.setPadding(5.0F);
        pdfCell.border = 0;
        // pdfTable keeps the caption; the returned table has three cells added and uses
        // threeColumnWidths.
        PdfTable pdfTable2 = StringUtils.addCellThenNewTable(pdfTable, pdfCell, 3);
        pdfTable2.widthPercentage = 100.0F;
        // The returned seven-column table gets sevenColumnWidths on the next lines.
        PdfTable pdfTable3 = StringUtils.setWidthsThenNewTable(pdfTable2, this.threeColumnWidths, 7);
        pdfTable3.widthPercentage = 100.0F;
        pdfTable3.setWidths(this.sevenColumnWidths);
        PdfCell pdfCell2 = new PdfCell(new PdfParagraph("주소 (체류지)", this.labelFont));
        PdfCell pdfCell3 = new PdfCell(new PdfParagraph(this.contractInfo.address1, this.labelFont));
        PdfCell pdfCell4 = new PdfCell(new PdfParagraph("서명 또는", this.smallFont));
        pdfCell2.setPadding(5.0F);
        pdfCell3.setPadding(5.0F);
        pdfCell4.setPadding(5.0F);
        PdfColor pdfColor = PdfColor.LABEL_BACKGROUND;
        pdfCell2.backgroundColor = pdfColor;
        pdfCell2.content.alignment = 1;
        pdfCell4.content.alignment = 1;
        // The signature caption cells are borderless, so the words of "서명 또는 날인" stack in the
        // right margin across the two rows.
        pdfCell4.border = 0;
        pdfTable2.addCell(pdfCell2);
        pdfTable2.addCell(pdfCell3);
        pdfTable2.addCell(pdfCell4);
        PdfCell pdfCell5 = new PdfCell(new PdfParagraph("전화번호", this.labelFont));
        PdfCell pdfCell6 = new PdfCell(new PdfParagraph(this.contractInfo.phone, this.labelFont));
        // These two empty cells keep the seven-column grid full; the first has the label
        // background.
        PdfCell pdfCell7 = new PdfCell(new PdfParagraph("", this.labelFont));
        PdfCell pdfCell8 = new PdfCell(new PdfParagraph("", this.labelFont));
        PdfCell pdfCell9 = new PdfCell(new PdfParagraph("성명", this.labelFont));
        PdfCell pdfCell10 = new PdfCell(new PdfParagraph(this.contractInfo.relation, this.labelFont));
        PdfCell pdfCell11 = new PdfCell(new PdfParagraph("날인\u329e", this.smallFont));
        pdfCell5.setPadding(5.0F);
        pdfCell6.setPadding(5.0F);
        pdfCell7.setPadding(5.0F);
        pdfCell8.setPadding(5.0F);
        pdfCell9.setPadding(5.0F);
        pdfCell10.setPadding(5.0F);
        pdfCell11.setPadding(5.0F);
        pdfCell5.backgroundColor = pdfColor;
        pdfCell7.backgroundColor = pdfColor;
        pdfCell9.backgroundColor = pdfColor;
        pdfCell5.content.alignment = 1;
        pdfCell7.content.alignment = 1;
        pdfCell9.content.alignment = 1;
        pdfCell11.content.alignment = 1;
        pdfCell11.border = 0;
        StringUtils.addFourCells(pdfTable3, pdfCell5, pdfCell6, pdfCell7, pdfCell8);
        pdfTable3.addCell(pdfCell9);
        pdfTable3.addCell(pdfCell10);
        pdfTable3.addCell(pdfCell11);
        // Adding the tables in this order puts the caption, address row and phone/name row top to
        // bottom.
        pdfDocument.add(pdfTable);
        pdfDocument.add(pdfTable2);
        pdfDocument.add(pdfTable3);
    }

    /**
     * Lays out the agent block exactly like addClientInfoSection, but with office name,
     * realtorPhone and realtorName in place of address1, phone and relation.
     */
    public final void addAgentInfoSection(PdfDocument pdfDocument) throws PdfException {
        PdfParagraph paragraph = new PdfParagraph();
        addBlankLine(paragraph);
        pdfDocument.add(paragraph);
        PdfTable pdfTable = new PdfTable(1);
        pdfTable.widthPercentage = 100.0F;
        PdfCell pdfCell = new PdfCell(new PdfParagraph("[개업공인중개사]", this.valueFont));
        pdfCell.setPadding(5.0F);
        pdfCell.border = 0;
        PdfTable pdfTable2 = StringUtils.addCellThenNewTable(pdfTable, pdfCell, 3);
        pdfTable2.widthPercentage = 100.0F;
        PdfTable pdfTable3 = StringUtils.setWidthsThenNewTable(pdfTable2, this.threeColumnWidths, 7);
        pdfTable3.widthPercentage = 100.0F;
        pdfTable3.setWidths(this.sevenColumnWidths);
        PdfCell pdfCell2 = new PdfCell(new PdfParagraph("상        호", this.labelFont));
        PdfCell pdfCell3 = new PdfCell(new PdfParagraph(this.contractInfo.realtorOfficeName, this.labelFont));
        PdfCell pdfCell4 = new PdfCell(new PdfParagraph("서명 또는", this.smallFont));
        pdfCell2.setPadding(5.0F);
        pdfCell3.setPadding(5.0F);
        pdfCell4.setPadding(5.0F);
        PdfColor pdfColor = PdfColor.LABEL_BACKGROUND;
        pdfCell2.backgroundColor = pdfColor;
        pdfCell2.content.alignment = 1;
        pdfCell4.content.alignment = 1;
        pdfCell4.border = 0;
        pdfTable2.addCell(pdfCell2);
        pdfTable2.addCell(pdfCell3);
        pdfTable2.addCell(pdfCell4);
        PdfCell pdfCell5 = new PdfCell(new PdfParagraph("전화번호", this.labelFont));
        PdfCell pdfCell6 = new PdfCell(new PdfParagraph(this.contractInfo.realtorPhone, this.labelFont));
        PdfCell pdfCell7 = new PdfCell(new PdfParagraph("", this.labelFont));
        PdfCell pdfCell8 = new PdfCell(new PdfParagraph("", this.labelFont));
        PdfCell pdfCell9 = new PdfCell(new PdfParagraph("대표자", this.labelFont));
        PdfCell pdfCell10 = new PdfCell(new PdfParagraph(this.contractInfo.realtorName, this.labelFont));
        PdfCell pdfCell11 = new PdfCell(new PdfParagraph("날인\u329e", this.smallFont));
        pdfCell5.setPadding(5.0F);
        pdfCell6.setPadding(5.0F);
        pdfCell7.setPadding(5.0F);
        pdfCell8.setPadding(5.0F);
        pdfCell9.setPadding(5.0F);
        pdfCell10.setPadding(5.0F);
        pdfCell11.setPadding(5.0F);
        pdfCell5.backgroundColor = pdfColor;
        pdfCell7.backgroundColor = pdfColor;
        pdfCell9.backgroundColor = pdfColor;
        pdfCell5.content.alignment = 1;
        pdfCell7.content.alignment = 1;
        pdfCell9.content.alignment = 1;
        pdfCell11.content.alignment = 1;
        pdfCell11.border = 0;
        StringUtils.addFourCells(pdfTable3, pdfCell5, pdfCell6, pdfCell7, pdfCell8);
        pdfTable3.addCell(pdfCell9);
        pdfTable3.addCell(pdfCell10);
        pdfTable3.addCell(pdfCell11);
        pdfDocument.add(pdfTable);
        pdfDocument.add(pdfTable2);
        pdfDocument.add(pdfTable3);
    }

    /**
     * Returns "" once the PDF has been written and a viewer activity started, and a Korean message
     * for each failure. The viewer is started only after the whole write has succeeded.
     */
    public final String exportPdf(Activity activity) {
        OutputStream outputStream = null;
        try {
            PdfDocument pdfDocument = new PdfDocument();
            // Any Exception from here on, including a failure to open the output stream, ends in
            // the storage message. The document is closed only when every section succeeded; the
            // stream is closed in any case.
            outputStream = activity.getContentResolver().openOutputStream(this.outputTarget.uri);
            // Ties the writer to the document and stream; this has to happen before open() for the
            // content to reach the stream.
            PdfWriter.getInstance(pdfDocument, outputStream);
            pdfDocument.open();
            writeDocumentInfo(pdfDocument);
            // The call order sets the order of content in the PDF.
            addConfirmationSection(pdfDocument);
            addTermsSection(pdfDocument);
            addNoticeSection(pdfDocument);
            addClientInfoSection(pdfDocument);
            addAgentInfoSection(pdfDocument);
            pdfDocument.close();
        } catch (Exception exception) {
            exception.printStackTrace();
            // This message is returned for every Exception, whatever its cause.
            return "SD CARD 가 준비되어 있지 않습니다.";
        } catch (OutOfMemoryError outOfMemory) {
            // An OutOfMemoryError during writing returns this message instead of the storage
            // message.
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
        Uri uri = this.outputTarget.uri;
        // Builds a VIEW intent for the written uri with the application/pdf MIME type.
        Intent intent = DateUtils.createIntent("android.intent.action.VIEW", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri, "application/pdf", Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These grant the viewer read and write access to the content URI; without them it cannot
        // read the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivity(intent);
            // An empty string tells the caller that nothing needs to be shown.
            return "";
        } catch (ActivityNotFoundException activityNotFoundException) {
            DateUtils.logError(uri, new StringBuilder(), "--", activityNotFoundException, "Exception is:");
            return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
        }
    }

    /**
     * The loop runs exactly once, appending one paragraph built from null content as a blank line.
     */
    public static void addBlankLine(PdfParagraph pdfParagraph) {
        for (int i = 0; i < 1; i++) {
            pdfParagraph.add(new PdfParagraph((Object) null));
        }
    }

    /**
     * Sets the title, subject and keywords to fixed Korean texts, and adds a creation date and
     * producer entry to the document metadata.
     */
    public static void writeDocumentInfo(PdfDocument pdfDocument) {
        pdfDocument.addTitle("부동산 중개의뢰확인서");
        pdfDocument.addSubject("부동산 중개의뢰확인서");
        pdfDocument.addKeywords("주택, 매매, 중개의뢰확인서");
        pdfDocument.addCreationDate();
        pdfDocument.addProducer();
    }
}
