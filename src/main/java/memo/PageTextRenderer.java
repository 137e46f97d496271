/*
 * Loads a bundled CJK font and takes its size from a section's settings, then writes the section's
 * text into a full-width one-column table added to a PDF document; a static helper blanks the
 * header, footer and page text. The constructor must finish normally before render is called,
 * because any font-loading failure returns early and leaves fontConfig and font null.
 */
package memo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.contract7.ContractSection;


import pdf.PdfChunk;
import pdf.PdfDocument;
import pdf.PdfException;
import pdf.PdfParagraph;
import pdf.StyledFont;

import java.awt.Color;
import java.io.IOException;

import pdflayout.PdfBaseFont;
import pdflayout.PdfCell;
import pdflayout.PdfTable;

public final class PageTextRenderer {

	public StyledFont font = null;
	public ContractSection fontConfig = null;
	public PdfBaseFont baseFont = null;
	public app.calendar.PdfDocument callback;

	public float[] padding = {10f};

	public PageTextRenderer(ContractSection con, Activity act, app.calendar.PdfDocument pdfCallback) {

		this.callback = pdfCallback;

		try {
			PdfBaseFont objBaseFont = baseFont = PdfBaseFont.createFont("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
			Log.e("objBaseFont", objBaseFont == null ? "is null" : "" + baseFont.toString());
		} catch (PdfException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		catch (OutOfMemoryError e) {
			// Running out of memory while loading the font shows a short notice, then returns
			// early like the other failures.
			Toast.makeText(act, "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
			return;
		}

		fontConfig = con;

		Long  fontSize = null;
		try {
			fontSize = Long.parseLong(fontConfig.fontSize);
		} catch (Exception e) {
			Log.e("parseLong error", "font_size" + fontConfig.fontSize + "->" + e.getMessage());
			// A missing or non-numeric size such as "12pt" makes parseLong throw, so the size
			// falls back to 12.
			fontSize = 12L;
		}

		font = new StyledFont(baseFont, fontSize, 1, Color.BLACK);
	}

	public final void render(PdfDocument document) throws PdfException {
		PdfTable table = new PdfTable(1);
		table.widthPercentage = 100;
		table.setWidths(padding);

		// title
		PdfParagraph pdfP = new PdfParagraph(0);
		pdfP.add(new PdfChunk(fontConfig.text, font));
		final PdfCell tableTitle = new PdfCell(pdfP);
		tableTitle.setPadding(20f);
		tableTitle.position.horizontalOffset = 15f;
		tableTitle.position.verticalOffset = 0f;
		table.addCell(tableTitle);
		document.add(table);
	}

	public static void resetState(PdfDocument document)
	{
		// 꼬리머리 삭제
		document.setHeaderText("");
		document.setFooterText("");
		document.setPageText("");
		document.resetHeader();
		document.resetFooter();
	}
}
