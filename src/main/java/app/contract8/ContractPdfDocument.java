/*
 * Turns a ContractForm into content added to a j_2 document. The constructor loads a font file
 * from assets and derives four n_2 values from the form's fontSize. setDocumentInfo,
 * addConfirmationSection and addContractBody then each write into the j_2 passed to them.
 * addContractBody reads form, so it relies on the constructor finishing without a font failure.
 */
package app.contract8;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import h7.c0_2;
import h7.e_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;

import java.awt.Color;
import java.io.IOException;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

import app.calendar.PdfDocument;

public class ContractPdfDocument {
    public b_2 objBaseFont = null;
    public n_2 titleFont = null;
    public n_2 regularFont = null;
    public n_2 blackFont = null;
    public n_2 fontUnderline = null;
    public ContractForm form = null;
    /**
     * Five entries, matching the 5 given to the x1_2 constructor in addContractBody.
     */
    public float[] headerTableWidths = { 5, 3, 8, 5, 6 };
    public PdfDocument host;
    
    /**
     * On any of the three caught failures the constructor returns early, leaving form and all four
     * n_2 fields null. An OutOfMemoryError also shows a short toast on the given activity.
     */
    public ContractPdfDocument(ContractForm form, Activity activity, PdfDocument host) {
        this.host = host;
        
        try {
            objBaseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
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
        Log.e("objBaseFont", (objBaseFont==null)?"is null": "is " + objBaseFont.toString());

        this.form = form;   
        Long fontSize;
        // A null, empty or non-numeric fontSize falls back to 12.
        try {
            String size = form.fontSize;
            fontSize = Long.parseLong(size);
        } catch(Exception e) {
            Log.e("parseLong error", "font_size" + form.fontSize + "->" + e.getMessage());
            fontSize = 12L;
        }
        
        // Each variant is an offset from fontSize. For "14" the offsets give 12, 20, 14 and 11.
        // With the fallback 12 they give 10, 18, 12 and 9.
        regularFont = new n_2(objBaseFont, fontSize-2, 0, Color.BLACK); 
        titleFont = new n_2(objBaseFont, fontSize+6, 1, Color.BLACK);
        blackFont = new n_2(objBaseFont, fontSize, 1, Color.BLACK); 
        fontUnderline = new n_2(objBaseFont, fontSize-3, 0, Color.BLACK);
    }

    /**
     * Sets three fixed strings through j, i and h, then calls f and g. The method is static, so it
     * needs no form or fonts.
     */
    public static void setDocumentInfo(j_2 doc) {
        doc.j("계약갱신요구권 행사 여부 확인서");
        doc.i("계약갱신요구권 행사 여부 확인서");
        doc.h("계약갱신, 행사여부, 확인서");
        doc.f();
        doc.g();
    }
    
    /**
     * Collects a titleFont entry, an empty blackFont entry and bilanks entries built from null
     * into one c0_2, then hands it to doc in a single d call.
     */
    public void addConfirmationSection(j_2 doc) throws k_2 {
        c0_2 paraCenter = new c0_2();
        c0_2 para;
        
        para = new c0_2("계약갱신요구권행사 여부 확인서", titleFont); 
        para.i = 1;
        paraCenter.add(para);

        para = new c0_2("", blackFont);
        para.i = 1;
        paraCenter.add(para);
    
        // A count of 1 adds exactly one extra null-content entry.
        int bilanks = 1;
        for(int ii=0; ii < bilanks; ii++) {
            c0_2 paraX = new c0_2((Object) null);
            paraCenter.add(paraX);
        }
        doc.d(paraCenter);
    }
    
    /**
     * Cells are added to headerTable strictly in this order, alternating fixed labels with form
     * fields. Reordering the c calls changes where each value lands. Empty form fields produce
     * empty cells, not missing ones.
     */
    public void addContractBody(j_2 doc) throws k_2 {
        x1_2 headerTable = new x1_2(5);
        headerTable.o = 100;
        headerTable.H(headerTableWidths);
        t1_2 cell0 = new t1_2(new c0_2(form.lessorOrSeller, regularFont));
        cell0.I = 2;
        cell0.v.g = 1;
        cell0.B();
        headerTable.c(cell0);
        
        t1_2 cell1 = new t1_2(new c0_2("성명", regularFont));
        cell1.v.g = 1;
        cell1.B();
        cell1.i = e_2.c;
        headerTable.c(cell1);
        
        t1_2 cell2 = new t1_2(new c0_2(form.name, regularFont));
        cell2.A(5);
        cell2.v.g = 1;
        cell2.B();
        headerTable.c(cell2);
        
        // The label and value for juminNum both use fontUnderline, the smallest variant, unlike
        // the other regularFont rows.
        t1_2 cell3 = new t1_2(new c0_2("주민등록번호", fontUnderline));
        cell3.A(5);
        cell3.v.g = 1;
        cell3.B();
        headerTable.c(cell3);
        
        t1_2 cell4 = new t1_2(new c0_2(form.juminNum, fontUnderline));
        cell4.A(5);
        cell4.v.g = 1;
        cell4.B();
        headerTable.c(cell4);
    
        t1_2 cell5 = new t1_2(new c0_2("주소", regularFont));
        cell5.A(5);
        cell5.v.g = 1;
        cell5.B();
        headerTable.c(cell5);
        
        t1_2 cell6 = new t1_2(new c0_2(form.juso, regularFont));
        cell6.A(5);
        cell6.H = 3; 
        cell6.v.g = 1;
        cell6.B();
        headerTable.c(cell6);

        t1_2 cell7 = new t1_2(new c0_2("목적물", regularFont));
        cell7.A(5);
        cell7.v.g = 1;
        cell7.B();
        headerTable.c(cell7);

        t1_2 cell8 = new t1_2(new c0_2(form.object, regularFont));
        cell8.A(5);
        cell8.H = 4; 
        cell8.v.g = 1;
        cell8.B();
        headerTable.c(cell8);
        
        t1_2 cell9 = new t1_2(new c0_2("계약갱신요구권\n행사 여부", regularFont));
        cell9.A(5);
        cell9.z = 15;
        cell9.A = 15;
        cell9.v.g = 1;
        cell9.B();
        headerTable.c(cell9);
        
        t1_2 cell10 = new t1_2(new c0_2(form.confirmContents, regularFont));
        cell10.A(5);
        cell10.H = 4; 
        cell10.v.g = 1;
        cell10.B();
        headerTable.c(cell10);

        t1_2 cell11 = new t1_2(new c0_2("※ 계약갱신요구권 행사는 임대차기간이 끝나기 6개월 전부터 1개월 전까지의 기간에 가능 (단, \u201820.12.10. 이후 최초로 체결되거나 갱신된 계약에 대한 계약갱신요구권 행사는 임대차기간이 끝나기 6개월 전부터 2개월 전까지의 기간에 가능)", regularFont));
        cell11.A(5);
        cell11.z = 15;
        cell11.A = 15;
        cell11.H = 5;
        cell11.v.g = 1;
        cell11.B();
        headerTable.c(cell11);

        // lessorOrSeller appears twice in this text, alongside dateOfIssue and name. If those
        // fields are empty, only the fixed wording and line breaks remain.
        t1_2 cell12 = new t1_2(new c0_2("\n\n" + form.lessorOrSeller+"은 위 내용이 사실과 틀림없음을 확인합니다."+
                "\n\n\n\n\n\n"+form.dateOfIssue+"\n\n\n확인자 : "+form.lessorOrSeller+"    " + form.name + "  (서명 또는 인)", blackFont));
        cell12.A(15);
        cell12.H = 5;
        cell12.v.g = 1;
        cell12.B();
        headerTable.c(cell12);
        doc.d(headerTable);
    }
}
