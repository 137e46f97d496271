/*
 * Builds a Korean real-estate provisional contract as a PDF from the fields of a TransactionForm
 * and writes it to the content URI held by target. The constructor loads one base font and derives
 * every styled font from the form's font size. exportPdf opens the document, then calls the
 * header, property, terms, conditions, two signature and optional agent sections in a fixed order,
 * so page content follows call order. Each section builds a chain of tables, fills them a row at a
 * time and adds them to the document in creation order. toKoreanAmount spells the money amounts in
 * Korean numerals for the terms section.
 */
package app.contract5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import util.StringUtils;
import pdf.PdfChunk;
import pdf.PdfColor;
import pdf.PdfDocument;
import pdf.PdfException;
import pdf.PdfParagraph;
import pdf.StyledFont;
import util.DateUtils;
import pdfcore.PdfBaseFont;
import pdfcore.PdfCell;
import pdfcore.PdfTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

final public class ContractPdf {
	/**
	 * Stays null if font loading fails in the constructor, and so do the five StyledFont fields
	 * below.
	 */
	public PdfBaseFont baseFont = null;
	public StyledFont titleFont = null;
	public StyledFont smallFont = null;
	public StyledFont noteFont = null;
	public StyledFont bodyFont = null;
	public StyledFont boldFont = null;
	/**
	 * Assigned only after the font loads, so a constructor that returned early leaves this null as
	 * well.
	 */
	public TransactionForm contract = null;

	/**
	 * Relative column widths. Each array has as many entries as the cells in the one-row table it
	 * is applied to; for example, widthsTerms has five entries for the five-cell land and building
	 * rows.
	 */
	public float[] widthsHeader = {2, 12};
	public float[] widthsTerms = {2, 2, 4, 2, 4};
	public float[] widthsNote = {2, 8};
	public float[] widthsPrice = {5, 29, 3};
	public float[] widthsDetail = {5, 11, 5, 6, 3, 4, 3};
	public float[] widthsOwner = {5, 3, 8, 5, 6, 3, 4, 3};
	public float[] widthsAgent = {5, 14, 5, 14};
	public float[] widthsSix = {5, 5, 9, 5, 5, 9};
	public float[] widthsWide = {5, 6, 3, 5, 5, 6, 3, 5};
	/**
	 * Holds the uri that exportPdf opens its output stream on, and that the viewer intent opens
	 * afterwards.
	 */
	public app.calendar.PdfDocument target;


	public ContractPdf(TransactionForm contract, Activity activity, app.calendar.PdfDocument target){
		this.target = target;

		// 폰트 등록
		try {
			// Loads the font from the app's assets with Identity-H encoding, which maps Unicode
			// text so Hangul strings can be drawn; every StyledFont below is built on this base
			// font.
			baseFont = PdfBaseFont.createFont("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);

			Log.e("objBaseFont",
					baseFont == null ? "is null" : "is "
							+ baseFont.toString());
		} catch (PdfException e1) {
			e1.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} catch (OutOfMemoryError e2) {
			// An OutOfMemoryError here is an Error, not an Exception, so it needs its own catch;
			// it is shown to the user as a toast instead of a stack trace.
			Toast.makeText(activity, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
			return;
		}

		this.contract = contract;
		Long fontSize;
		try{
			// fontSize is stored as text on the form; anything Long.parseLong rejects, including
			// null or an empty string, falls back to 12.
			fontSize = Long.parseLong(contract.fontSize);
		} catch (Exception e){
			Log.e("parseLong error", "font_size"+contract.fontSize+"->" + e.getMessage());
			fontSize = 12L;
		}
		// Sizes are offsets from the base size: "10" gives notes 8, title 16, body and bold 10,
		// while the fallback 12 gives notes 10 and title 18.
		noteFont = new StyledFont(baseFont, fontSize - 2, 0,
				Color.BLACK);
		titleFont = new StyledFont(baseFont, fontSize + 6, 1,
				Color.BLACK);
		bodyFont = new StyledFont(baseFont, fontSize, 0,
				Color.BLACK);
		boldFont = new StyledFont(baseFont, fontSize, 1, Color.BLACK);
		// The small font stays at 8 whatever the configured size, so short side labels keep the
		// same size in every export.
		smallFont = new StyledFont(baseFont, 8, 0, Color.BLACK);
	}

	/**
	 * Adds exactly one empty paragraph, which shows up as a blank line once the containing
	 * paragraph is added to the document.
	 */
	public static void addBlankLine(final PdfParagraph paragraph) {
		for (int i = 0; i < 1; i++) {
			paragraph.add(new PdfParagraph((Object) null));
		}
	}

	/**
	 * Fills in the document's title, subject, keywords, creation date and producer metadata; it
	 * draws nothing on the page.
	 */
	public static void writeHeader(PdfDocument document)
	{
        document.addTitle("부동산 가계약서");
        document.addSubject("부동산 가계약서");
        document.addKeywords("주택, 매매, 가계약서");
        document.addCreationDate();
        document.addProducer();
	}

	/**
	 * Header cells are added to one table in the same call that creates the next table, so each
	 * section header sits in its own table above the rows it introduces.
	 */
	public final void writePropertyInfo(final PdfDocument document) throws PdfException {
        // 부동산 유형
        final PdfParagraph body = new PdfParagraph();
        // The transaction type is placed inside the title, so "매매" produces "부동산(매매) 가계약서".
        PdfParagraph headerParas = new PdfParagraph("부동산("+contract.transType+") 가계약서", titleFont);
        headerParas.alignment = 1;
        body.add(headerParas);
        // An empty bold paragraph followed by a blank line separates the title from the tables
        // below it.
        headerParas = new PdfParagraph("", boldFont);
        headerParas.alignment = 1;
        body.add(headerParas);
        addBlankLine(body);
        document.add(body);

        // 계약 당사자
		final PdfTable relations = new PdfTable(1);
		relations.widthPercentage = 100;
		// Only the exact value "매매" selects the owner/buyer wording; any other transaction type
		// gets the lessor/lessee wording. The same test is repeated in every section below.
		if(contract.transType.equals("매매"))
		{
        	PdfCell headerText = new PdfCell(new PdfChunk("소유자("+contract.relation1+")과 매수약정자("+contract.relation2+")은 아래와 같이 가계약을 체결한다", bodyFont, 0));
        	headerText.setPadding(5);
        	relations.addCell(headerText);
		}
        else {
        	PdfCell headerText = new PdfCell(new PdfChunk("임대인("+contract.relation1+")과 임차약정자("+contract.relation2+")은 아래와 같이 가계약을 체결한다", bodyFont, 0));
        	headerText.setPadding(5);
        	relations.addCell(headerText);
        }

		document.add(relations);

		// 거래 예정일
		final PdfTable period = new PdfTable(1);
		period.widthPercentage = 100;
        String  preDate = contract.preDate;
        PdfParagraph headerP = new PdfParagraph("[거래 예정일 : "+preDate+"]", boldFont);
        PdfCell headerC = new PdfCell(headerP);
        headerC.setPadding(5);
        headerC.horizontalAlignment = 0;

		// The returned table is used with the column count passed in: 1 here, 2 for t2 with its
		// two-entry widthsHeader, and 5 for location with its five-entry widthsTerms.
		final PdfTable relations2 = StringUtils.addCellThenNewTable(period, headerC, 1);
		relations2.widthPercentage = 100;

        // 부동산의 표시
        headerP = new PdfParagraph("[부동산의 표시]", boldFont);
        headerC = new PdfCell(headerP);
        headerC.setPadding(5);
        headerC.horizontalAlignment = 0;
        PdfTable t2 = StringUtils.addCellThenNewTable(relations2, headerC, 2);
        t2.widthPercentage = 100;
        t2.setWidths(widthsHeader);

        // 소재지

        PdfCell cellMenual = new PdfCell(new PdfParagraph("소  재  지", boldFont));
        // The address row fills t2's two columns, with a label column to data column ratio of 2 to
        // 12.
        PdfCell cellData = new PdfCell(new PdfParagraph(contract.address, bodyFont));
        cellMenual.setPadding(5);
        cellData.setPadding(5);
		cellMenual.column.alignment = 1;
		cellMenual.backgroundColor = PdfColor.LABEL_BACKGROUND;
		// The address row goes into t2, and the five-column location table for the land row is
		// created in the same call.
		final PdfTable location = StringUtils.addTwoCellsThenNewTable(t2, cellMenual, cellData, 5);
	    location.widthPercentage = 100;
	    location.setWidths(widthsTerms);

        // 토지: 지목, 면적
        cellMenual = new PdfCell(new PdfParagraph("토        지", boldFont));
        cellData = new PdfCell(new PdfParagraph("지목", bodyFont));
        PdfCell cellValue = new PdfCell(new PdfParagraph(contract.landSpinner, bodyFont));
        PdfCell cellArea = new PdfCell(new PdfParagraph("면적", bodyFont));
        PdfCell cellAreaValue = new PdfCell(new PdfParagraph(contract.plottage+" ㎡", bodyFont));
	    cellMenual.setPadding(5);
	    cellData.setPadding(5);
	    cellValue.setPadding(5);
	    cellArea.setPadding(5);
	    cellAreaValue.setPadding(5);
	    cellMenual.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellData.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellArea.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellData.column.alignment = 1;
	    cellArea.column.alignment = 1;
	    cellAreaValue.column.alignment = 2;
	    // These four cells plus the area value added in the next call make up the one five-cell
	    // row of location; the building table is created in that same call.
	    StringUtils.addFourCells(location, cellMenual, cellData, cellValue, cellArea);
	    final PdfTable building = StringUtils.addCellThenNewTable(location, cellAreaValue, 5);
	    building.widthPercentage = 100;
        building.setWidths(widthsTerms);

        // 건물: 구조ㆍ용도, 면적
        cellMenual = new PdfCell(new PdfParagraph("건        물", boldFont));
        cellData = new PdfCell(new PdfParagraph("구조‧용도", bodyFont));
        // Structure and use are joined with a hyphen, so an empty pair still prints "-".
        cellValue = new PdfCell(new PdfParagraph(contract.buildingConst+"-"+contract.buildingUsing, bodyFont));
        cellArea = new PdfCell(new PdfParagraph("면적", bodyFont));
        cellAreaValue = new PdfCell(new PdfParagraph(contract.buildingArea+" ㎡", bodyFont));
	    cellMenual.setPadding(5);
	    cellData.setPadding(5);
	    cellValue.setPadding(5);
	    cellArea.setPadding(5);
	    cellAreaValue.setPadding(5);
	    cellMenual.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellData.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellArea.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellData.column.alignment = 1;
	    cellArea.column.alignment = 1;
	    cellAreaValue.column.alignment = 2;
	    StringUtils.addFourCells(building, cellMenual, cellData, cellValue, cellArea);
	    // Adding the area value completes the building row with five cells.
	    building.addCell(cellAreaValue);

        // Tables are added in the order they were created, which keeps each header table directly
        // above its rows.
        document.add(period);
        document.add(relations2);
        document.add(t2);
        document.add(location);
        // An empty building structure drops the whole building row, even when buildingUsing is
        // filled in; the land row is always printed.
        if(!contract.buildingConst.equals("")){
        	document.add(building);
        }
	}

	/**
	 * Writes article 1, with the planned amount and the provisional deposit, and article 2, with
	 * the validity and cancellation terms. The wording follows transType in the same way as the
	 * property section.
	 */
	public final void writeTerms(final PdfDocument document) throws PdfException {
        PdfChunk chunk;
        // 가계약내용
		document.add(new PdfParagraph("\n[가계약내용]", boldFont));

        // 제1조
        chunk = new PdfChunk("제1조(가계약 대금)", boldFont, 0);
        document.add(chunk);

        if(contract.transType.equals("매매"))
        	chunk = new PdfChunk(" 위 부동산의 가계약에 대하여 소유자와 매수약정자는 합의에 의하여 가계약대금을 아래와 같이 지불하기로 한다.", bodyFont, 0);
        else
        	chunk = new PdfChunk(" 위 부동산의 가계약에 대하여 임대인과 임차약정자는 합의에 의하여 가계약대금을 아래와 같이 지불하기로 한다.", bodyFont, 0);
        document.add(chunk);

        PdfTable t2 = new PdfTable(2);
	    t2.widthPercentage = 100;
	    t2.setWidths(widthsNote);
	    PdfParagraph para = new PdfParagraph("거래 예정금액", boldFont);
        PdfCell prePrice = new PdfCell(para);
        PdfCell prePay;
        // Amounts are entered in units of 10,000 won. Appending four zeros turns "3000" into
        // 30000000, which prints as 금 삼천만원정(￦30,000,000). An empty value or "0" prints 없음 instead.
        if(!contract.deposit.equals("")&&(!contract.deposit.equals("0"))){
        	// A non-numeric value makes parseLong throw NumberFormatException; it passes out of
        	// this method and exportPdf's generic catch returns its error message.
        	long maeme = Long.parseLong(contract.deposit+"0000");
	        para = new PdfParagraph("금 "+toKoreanAmount(contract.deposit+"0000")+"정("+"￦"+(new DecimalFormat("#,###")).format(maeme)+")",bodyFont);
	        prePay = new PdfCell(para);
        }
        else {
        	para = new PdfParagraph("없음", bodyFont);
            prePay = new PdfCell(para);
        }

        para = new PdfParagraph("가  계  약  금", boldFont);
        PdfCell cPrice = new PdfCell(para);
        PdfCell cPay;
        if(!contract.contractMoney.equals("")&&(!contract.contractMoney.equals("0"))){
        	long maeme = Long.parseLong(contract.contractMoney+"0000");
	        // Uses the same conversion as the deposit, and adds a receipt clause with a blank
	        // space for the recipient's seal.
	        para = new PdfParagraph("금 "+toKoreanAmount(contract.contractMoney+"0000")+"정(" +"￦"+ (new DecimalFormat("#,###")).format(maeme) +")은 계약시에 지불하고 영수함. 영수자 (                   ㊞)",bodyFont);
	        cPay = new PdfCell(para);
        }
        else {
        	para = new PdfParagraph("없음", bodyFont);
            cPay = new PdfCell(para);
        }

        prePrice.setPadding(5);
        prePay.setPadding(5);
        cPrice.setPadding(5);
        cPay.setPadding(5);

        // Only the two label cells share the label background.
        cPrice.backgroundColor = prePrice.backgroundColor = PdfColor.LABEL_BACKGROUND;
        prePrice.column.alignment = 1;
        cPrice.column.alignment = 1;

        // Four cells in a two-column table with widths 2 to 8 form two rows: planned amount first,
        // provisional deposit second.
        StringUtils.addFourCells(t2, prePrice, prePay, cPrice, cPay);

        document.add(t2);


        // 제2조
        chunk = new PdfChunk("\n제2조(이행약정)", boldFont, 0);
        document.add(chunk);

        chunk = new PdfChunk(" ① 가계약의 효력은 가계약체결일로부터 본계약이 체결될 때까지 유효하다.\n", bodyFont, 0);
        document.add(chunk);
        // Article 2 ② switches party names on transType, as in article 1.
        if(contract.transType.equals("매매"))
        	chunk = new PdfChunk("② 다른 약정사항이 없는 한 소유자는 가계약금의 배액을 상환하고, 매수약정자는 가계약금을 포기하고 계약을 해제할 수 있다.\n", bodyFont, 0);
        else
        	chunk = new PdfChunk("② 다른 약정사항이 없는 한 임대인은 계약금의 배액을 상환하고, 임차약정자는 계약금을 포기하고 계약을 해제할 수 있다.\n", bodyFont, 0);

        document.add(chunk);

	}

	/**
	 * Prints the special terms exactly as entered, then the closing statement with the contract
	 * date appended after three spaces.
	 */
	public final void writeConditions(final PdfDocument document) throws PdfException {
        document.add(new PdfParagraph("\n[부가조건]", boldFont));
        document.add(new PdfParagraph(contract.specialContract, bodyFont));
        PdfParagraph left = null;
        if(contract.transType.equals("매매"))
        	left = new PdfParagraph("[본 계약을 증명하기 위하여 계약 당사자가 이의 없음을 확인하고 각각 서명 날인 후 매도인, 매수인, 개업공인중개사가 각각 1통씩 보관한다.]"+"   "+contract.contractDate, boldFont);
        else
        	left = new PdfParagraph("[본 계약을 증명하기 위하여 계약 당사자가 이의 없음을 확인하고 각각 서명 날인 후 임대인, 임차인, 개업공인중개사가 각각 1통씩 보관한다.]"+"   "+contract.contractDate, boldFont);
        document.add(left);
	}

	/**
	 * The literal "[매도인]" selects the first party's fields (suffix 1, and 3 for the proxy), any other
	 * string the second party's (suffix 2, and 4 for the proxy).
	 */
	public final void writeSignatures(final PdfDocument document, String type) throws PdfException {
		// 서명날인
        // 빈라인
        final PdfParagraph body = new PdfParagraph();
        addBlankLine(body);
        document.add(body);

        // Four one-row tables are built: the party heading, a 3-cell address and signature row, a
        // 7-cell ID, phone and name row, and an 8-cell proxy row. The width arrays passed have
        // matching lengths: widthsPrice has 3 entries, widthsDetail 7 and widthsOwner 8.
        PdfTable ePoss = new PdfTable(1);
	    ePoss.widthPercentage = 100;
	    PdfCell hunC;
	    // The heading depends on both transType and type. With "매매", "[매도인]" gives [소유자] and any
	    // other type gives [매수약정자].
	    if(contract.transType.equals("매매")){
		    if(type.equals("[매도인]"))
		        hunC = new PdfCell(new PdfParagraph("[소유자]", bodyFont));
			else
		        hunC = new PdfCell(new PdfParagraph("[매수약정자]", bodyFont));
	    }
	    else {
		    if(type.equals("[매도인]"))
		        hunC = new PdfCell(new PdfParagraph("[임대인]", bodyFont));
			else
		        hunC = new PdfCell(new PdfParagraph("[임차약정자]", bodyFont));
	    }
	    hunC.setPadding(5);
	    hunC.horizontalAlignment = 0;
        PdfTable t2 = StringUtils.addCellThenNewTable(ePoss, hunC, 3);
	    t2.widthPercentage = 100;
        PdfTable t3 = StringUtils.setWidthsThenNewTable(t2, widthsPrice, 7);
        t3.widthPercentage = 100;
        PdfTable t4 = StringUtils.setWidthsThenNewTable(t3, widthsDetail, 8);
	    t4.widthPercentage = 100;
        t4.setWidths(widthsOwner);

        PdfCell cellMenual = new PdfCell(new PdfParagraph("주        소", noteFont));
        PdfCell cellData;
        // Every field lookup below repeats the same test: the first party uses fields ending in 1,
        // and its proxy uses fields ending in 3.
        if(type.equals("[매도인]"))
		    cellData = new PdfCell(new PdfParagraph(contract.address1, noteFont));
        else
		    cellData = new PdfCell(new PdfParagraph(contract.address2, noteFont));
        PdfCell cellMenual2 = new PdfCell(new PdfParagraph("서명", smallFont));
	    cellMenual.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual2.setPadding(5);
	    cellMenual.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellMenual2.column.alignment = 1;
	    cellMenual2.horizontalAlignment = 0;

		t2.addCell(cellMenual);
		t2.addCell(cellData);
		t2.addCell(cellMenual2);

		cellMenual = new PdfCell(new PdfParagraph("주민등록번호", noteFont));
	    if(type.equals("[매도인]"))
		    cellData = new PdfCell(new PdfParagraph(contract.juminNumber1, noteFont));
        else
		    cellData = new PdfCell(new PdfParagraph(contract.juminNumber2, noteFont));
        cellMenual2 = new PdfCell(new PdfParagraph("전화", noteFont));
        PdfCell cellData2;
	    if(type.equals("[매도인]"))
		    cellData2 = new PdfCell(new PdfParagraph(contract.phone1, noteFont));
        else
		    cellData2 = new PdfCell(new PdfParagraph(contract.phone2, noteFont));

        PdfCell cellMenual3 = new PdfCell(new PdfParagraph("성명", noteFont));
        PdfCell cellData3;
	    if(type.equals("[매도인]"))
		    cellData3 = new PdfCell(new PdfParagraph(contract.relation1, noteFont));
        else
		    cellData3 = new PdfCell(new PdfParagraph(contract.relation2, noteFont));
        // The small "또는" cell is the seventh cell, which completes t3's single row.
        PdfCell cellMenual4 = new PdfCell(new PdfParagraph("또는", smallFont));
	    cellMenual.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual2.setPadding(5);
	    cellData2.setPadding(5);
	    cellMenual3.setPadding(5);
	    cellData3.setPadding(5);
	    cellMenual4.setPadding(5);
	    cellMenual.backgroundColor = cellMenual2.backgroundColor = cellMenual3.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellMenual2.column.alignment = 1;
	    cellMenual3.column.alignment = 1;
	    cellMenual4.column.alignment = 1;
	    cellMenual4.horizontalAlignment = 0;

        StringUtils.addFourCells(t3, cellMenual, cellData, cellMenual2, cellData2);
        t3.addCell(cellMenual3);
		t3.addCell(cellData3);
		t3.addCell(cellMenual4);

        // The proxy row reads the fields ending in 3 or 4. Its eight cells are added in two groups
        // of four to fill t4's single row.
        cellMenual = new PdfCell(new PdfParagraph("대  리  인", noteFont));
        cellMenual2 = new PdfCell(new PdfParagraph("주소", noteFont));
	    if(type.equals("[매도인]"))
		    cellData = new PdfCell(new PdfParagraph(contract.address3, noteFont));
        else
		    cellData = new PdfCell(new PdfParagraph(contract.address4, noteFont));
        cellMenual3 = new PdfCell(new PdfParagraph("주민등록번호", noteFont));
	    if(type.equals("[매도인]"))
		    cellData2 = new PdfCell(new PdfParagraph(contract.juminNumber3, noteFont));
        else
		    cellData2 = new PdfCell(new PdfParagraph(contract.juminNumber4, noteFont));

        cellMenual4 = new PdfCell(new PdfParagraph("성명", noteFont));
	    if(type.equals("[매도인]"))
		    cellData3 = new PdfCell(new PdfParagraph(contract.relation3, noteFont));
        else
		    cellData3 = new PdfCell(new PdfParagraph(contract.relation4, noteFont));
        PdfCell cellMenual5 = new PdfCell(new PdfParagraph("날인㊞", smallFont));
	    cellMenual.setPadding(5);
	    cellMenual2.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual3.setPadding(5);
	    cellData2.setPadding(5);
	    cellMenual4.setPadding(5);
	    cellData3.setPadding(5);
	    cellMenual5.setPadding(5);
	    cellMenual.backgroundColor = cellMenual3.backgroundColor = cellMenual4.backgroundColor = PdfColor.LABEL_BACKGROUND;

	    cellMenual.column.alignment = 1;
	    cellMenual2.column.alignment = 1;
	    cellMenual3.column.alignment = 1;
	    cellMenual4.column.alignment = 1;
	    cellMenual5.column.alignment = 1;
	    cellMenual5.horizontalAlignment = 0;

        StringUtils.addFourCells(t4, cellMenual, cellMenual2, cellData, cellMenual3);
        StringUtils.addFourCells(t4, cellData2, cellMenual4, cellData3, cellMenual5);

        // The tables are only added to the document here, after every row is complete, in
        // heading-to-proxy order.
        document.add(ePoss);
        document.add(t2);
        document.add(t3);
        document.add(t4);
	}

	/**
	 * Lays out two brokerage offices side by side, with fields ending in 1 on the left and 2 on
	 * the right. Below the heading table come five one-row tables: office address (4 cells),
	 * office name (4), representative (6), registration number and phone (8), and affiliated agent
	 * (6). Each width array passed has as many entries as the cells of the table it sizes.
	 */
	public final void writeAgentInfo(final PdfDocument document) throws PdfException {
        PdfParagraph body;

        // 빈라인
        body = new PdfParagraph();
        addBlankLine(body);
        document.add(body);

        PdfTable poss = new PdfTable(1);
	    poss.widthPercentage = 100;

        PdfCell hunC;
	    hunC = new PdfCell(new PdfParagraph("[중개업자]", bodyFont));
	    hunC.setPadding(5);
	    hunC.horizontalAlignment = 0;
        PdfTable t2 = StringUtils.addCellThenNewTable(poss, hunC, 4);
	    t2.widthPercentage = 100;
        PdfTable t3 = StringUtils.setWidthsThenNewTable(t2, widthsAgent, 4);
	    t3.widthPercentage = 100;
        PdfTable t4 = StringUtils.setWidthsThenNewTable(t3, widthsAgent, 6);
	    t4.widthPercentage = 100;
        PdfTable t5 = StringUtils.setWidthsThenNewTable(t4, widthsSix, 8);
	    t5.widthPercentage = 100;
        PdfTable t6 = StringUtils.setWidthsThenNewTable(t5, widthsWide, 6);
	    t6.widthPercentage = 100;
        t6.setWidths(widthsSix);

        PdfCell cellMenual = new PdfCell(new PdfParagraph("사무소소재지", noteFont));
	    PdfCell cellData = new PdfCell(new PdfParagraph(contract.realtorAddress1, noteFont));
        PdfCell cellMenual2 = new PdfCell(new PdfParagraph("사무소소재지", noteFont));
        PdfCell cellData2 = new PdfCell(new PdfParagraph(contract.realtorAddress2, noteFont));
	    cellMenual.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual2.setPadding(5);
	    cellData2.setPadding(5);
	    cellMenual.backgroundColor = cellMenual2.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellMenual2.column.alignment = 1;

		t2.addCell(cellMenual);
		t2.addCell(cellData);
		t2.addCell(cellMenual2);
		t2.addCell(cellData2);

        cellMenual = new PdfCell(new PdfParagraph("사무소명칭", noteFont));
	    cellData = new PdfCell(new PdfParagraph(contract.realtorOfficeName1, noteFont));
        cellMenual2 = new PdfCell(new PdfParagraph("사무소명칭", noteFont));
        cellData2 = new PdfCell(new PdfParagraph(contract.realtorOfficeName2, noteFont));
	    cellMenual.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual2.setPadding(5);
	    cellData2.setPadding(5);
	    cellMenual.backgroundColor = cellMenual2.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellMenual2.column.alignment = 1;

		t3.addCell(cellMenual);
		t3.addCell(cellData);
		t3.addCell(cellMenual2);
		t3.addCell(cellData2);

        cellMenual = new PdfCell(new PdfParagraph("대        표", noteFont));
        PdfCell cellMenual3 = new PdfCell(new PdfParagraph("서명 및 날인", noteFont));
	    // The seal mark is appended after the representative's name in the signature cell itself.
	    cellData = new PdfCell(new PdfParagraph(contract.realtorName1+"㊞", noteFont));

        PdfCell cellMenual2_2 = new PdfCell(new PdfParagraph("대        표", noteFont));
        PdfCell cellMenual3_2 = new PdfCell(new PdfParagraph("서명 및 날인", noteFont));
	    PdfCell cellData3 = new PdfCell(new PdfParagraph(contract.realtorName2+"㊞", noteFont));
	    cellMenual.setPadding(5);
	    cellMenual3.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual2_2.setPadding(5);
	    cellMenual3_2.setPadding(5);
	    cellData3.setPadding(5);
	    cellMenual.backgroundColor = cellMenual2_2.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellMenual3.column.alignment = 1;
	    cellMenual2_2.column.alignment = 1;
	    cellMenual3_2.column.alignment = 1;
	    cellData.column.alignment = 2;
	    cellData3.column.alignment = 2;

        // The representative row has six cells, a label, signature label and name for each office,
        // which matches the six-entry widthsSix set on t4.
        StringUtils.addFourCells(t4, cellMenual, cellMenual3, cellData, cellMenual2_2);
        t4.addCell(cellMenual3_2);
        t4.addCell(cellData3);

        cellMenual = new PdfCell(new PdfParagraph("등 록 번 호", noteFont));
        cellData = new PdfCell(new PdfParagraph(contract.regNumber1, noteFont));
        cellMenual2 = new PdfCell(new PdfParagraph("전화", noteFont));
        cellData2 = new PdfCell(new PdfParagraph(contract.realtorPhone1, noteFont));

        PdfCell cellMenual3_I = new PdfCell(new PdfParagraph("등 록 번 호", noteFont));
	    PdfCell cellData3_I = new PdfCell(new PdfParagraph(contract.regNumber2, noteFont));
        PdfCell cellMenual4_I = new PdfCell(new PdfParagraph("전화", noteFont));
	    PdfCell cellData4_I = new PdfCell(new PdfParagraph(contract.realtorPhone2, noteFont));
	    cellMenual.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual2.setPadding(5);
	    cellData2.setPadding(5);
	    cellMenual3_I.setPadding(5);
	    cellData3_I.setPadding(5);
	    cellMenual4_I.setPadding(5);
	    cellData4_I.setPadding(5);
	    cellMenual.backgroundColor = cellMenual2.backgroundColor = cellMenual3_I.backgroundColor = cellMenual4_I.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellMenual2.column.alignment = 1;
	    cellMenual3_I.column.alignment = 1;
	    cellMenual4_I.column.alignment = 1;

        // The registration and phone row holds eight cells, four per office, sized by the
        // eight-entry widthsWide.
        StringUtils.addFourCells(t5, cellMenual, cellData, cellMenual2, cellData2);
		t5.addCell(cellMenual3_I);
		t5.addCell(cellData3_I);
		t5.addCell(cellMenual4_I);
		t5.addCell(cellData4_I);

        // The affiliated-agent label uses the small font while the other labels use the note font.
        cellMenual = new PdfCell(new PdfParagraph("소속공인중개사", smallFont));
        cellMenual3 = new PdfCell(new PdfParagraph("서명 및 날인", noteFont));
        cellData = new PdfCell(new PdfParagraph(contract.realtorInOffice1+"㊞", noteFont));
        cellMenual2_2 = new PdfCell(new PdfParagraph("소속공인중개사", smallFont));
        cellMenual3_2 = new PdfCell(new PdfParagraph("서명 및 날인", noteFont));
        cellData3 = new PdfCell(new PdfParagraph(contract.realtorInOffice2+"㊞", noteFont));
        cellMenual.setPadding(5);
	    cellMenual3.setPadding(5);
	    cellData.setPadding(5);
	    cellMenual2_2.setPadding(5);
	    cellMenual3_2.setPadding(5);
	    cellData3.setPadding(5);
	    cellMenual.backgroundColor = cellMenual2_2.backgroundColor = PdfColor.LABEL_BACKGROUND;
	    cellMenual.column.alignment = 1;
	    cellMenual3.column.alignment = 1;
	    cellMenual2_2.column.alignment = 1;
	    cellMenual3_2.column.alignment = 1;
	    cellData.column.alignment = 2;
	    cellData3.column.alignment = 2;

	    StringUtils.addFourCells(t6, cellMenual, cellMenual3, cellData, cellMenual2_2);
		t6.addCell(cellMenual3_2);
		t6.addCell(cellData3);

        document.add(poss);
        document.add(t2);
        document.add(t3);
        document.add(t4);
        document.add(t5);
        document.add(t6);
	}

	/**
	 * PDF를 작성한다.
	 */
	public final String exportPdf(final Activity activity) {
		// document and out are declared outside the try so that both catch blocks can close
		// whatever was opened.
		PdfDocument document = null;
		OutputStream out = null;
		try {
			// Write the PDF file
			document = new PdfDocument();
			// The output goes through the content resolver to target.uri rather than to a file
			// path.
			out = activity.getContentResolver().openOutputStream(target.uri);
			// The writer is attached to the document before open(), so everything added afterwards
			// is written to out.
			PdfWriter.getInstance(document, out);
			document.open();

			// 제목
			writeHeader(document);

			// 부동산임대정보
			writePropertyInfo(document);

			// 가계약 내용
			writeTerms(document);

			// 부가조건
			writeConditions(document);

			// 서명날인 1 (임대인)
			writeSignatures(document, "[매도인]");

			// 서명날인 2 (임차인)
			writeSignatures(document, "[매수인]");

            // 중개사 정보
            if(contract.realtorSpinner.equals("나는 중개사이다"))
            	writeAgentInfo(document);

			// Closing the document completes the PDF; only after this point is it handed to a
			// viewer.
			document.close();
		} catch (final Exception e) {
			// Every exception, including a failed stream open and a NumberFormatException from
			// amount parsing, returns the same storage message.
			e.printStackTrace();
			closeQuietly(document, out);
			return "SD CARD 가 준비되어 있지 않습니다.";
		} catch (final OutOfMemoryError e) {
			// OutOfMemoryError is not an Exception, so it needs this separate catch, which also
			// releases the document and stream.
			closeQuietly(document, out);
			return "메모리가 부족합니다.";
		}

		// Try to show the PDF file for viewing.

		final Uri uri = target.uri;

		// The view intent targets the written URI with the PDF mime type, so only PDF-capable apps
		// are offered.
		Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW,
				Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, uri, "application/pdf",
				Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// The grant flags let the receiving viewer open the content URI, since it has no access of
		// its own.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		try {
		    // 적합한 뷰어를 찾고 있습니다;
			activity.startActivity(intent);

		} catch (final ActivityNotFoundException ex) {

            final StringBuilder text = new StringBuilder();
            text.append(uri);
            text.append("--");
            text.append(ex);

            // The URI and the exception are logged before the user is asked to install a viewer.
            Log.e("Exception is:", text+"");

			return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
		}

		// An empty return tells the caller that the PDF was written and a viewer was started; any
		// other return value is a message for the user.
		return "";
	}

	/**
	 * Closes what was opened and ignores errors from closing, so the caller still returns its own
	 * message. The stream is closed in its own try so that it is still attempted if closing the
	 * document fails.
	 */
	private static void closeQuietly(PdfDocument document, OutputStream out) {
		if (document != null) {
			try {
				document.close();
			} catch (Exception ignored) {
			}
		}
		if (out != null) {
			try {
				out.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * 한글 숫자 금액 표시
	 */
    public static String toKoreanAmount (String s){
        // Index 0 is empty, so zero digits add nothing; the digit 1 still prints 일, so "10"
        // becomes 일십원.
        String hanA[] = {"","일","이","삼","사","오","육","칠","팔","구"};
        String danA[] = {"","십","백","천"};
        String da4A[] = {"","만","억","조","경"};
        StringBuffer temp = new StringBuffer();
        int n = s.length(); //문자의 길이
        // i is the place value of the digit at index e-1, so the loop reads the digits left to
        // right, from 10^(n-1) down to 10^0.
        for (int i=n-1;i>=0;i--){
            int e = n-i;
            // Each digit's numeral is appended, followed by its unit within the group when the
            // digit is nonzero. For "2050": i=3 gives 이천, i=2 adds nothing, i=1 gives 오십, i=0 adds
            // nothing, so the result is 이천오십원.
            temp.append(hanA[Integer.parseInt(s.substring(e-1,e))]);
            if (Integer.parseInt(s.substring(e-1,e))>0) temp.append(danA[i%4]);
            // At every fourth place the group unit is appended (만 for i=4, 억 for 8, 조 for 12, 경
            // for 16) when the group's up to four digits are not all zero: 100000000 gives 일억원.
            if (i%4==0 && Long.parseLong(s.substring(Math.max(0, e-4), e)) > 0) temp.append(da4A[i/4]);

        }
        // An empty string skips the loop and returns just "원". A non-digit character throws
        // NumberFormatException. A string of 21 or more digits whose top group is nonzero reads
        // past the end of da4A.
        return temp.toString()+"원";
    }
}
