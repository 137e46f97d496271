/*
 * Turns a filled ContractForm into a Korean real-estate power-of-attorney PDF written to
 * outputFile.uri, then asks the system to open it. The constructor loads the bundled font asset
 * and derives three n_2 styles from contract.fontSize. generatePdf creates a j_2, binds it to the
 * output stream through PdfWriter, calls a(), and runs writeMetadata, writeContractParties,
 * writePropertyInfo, writeDelegation and writeSignatureBlock in that order before close; each
 * write method builds its blocks and passes them to document.d. The result is an empty string on
 * success or a message for the user.
 */
package app.contract6;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lowagie.text.pdf.PdfWriter;
import util.DateUtils;
import app.calendar.PdfDocument;
import util.StringUtils;

import h7.c0_2;
import h7.e_2;
import h7.j_2;
import h7.k_2;
import h7.n_2;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;

import n7.b_2;
import n7.t1_2;
import n7.x1_2;

public final class ContractPdfWriter
{
    /**
     * Stays null when the font load in the constructor fails, and the three n_2 fields and
     * contract are then never set either.
     */
    public b_2 baseFont = null;
    public n_2 titleFont = null;
    public n_2 bodyFont = null;
    public n_2 boldFont = null;
    public ContractForm contract = null;
    public PdfDocument outputFile = null;

    // 열 개수가 2, 5, 4 인 표에 넘기는 열 너비 비율
    public float dashPatternLong[] = {2, 12};
    /**
     * Long (2 entries) goes to every label/value row, Medium (5) to the land and building rows,
     * Short (4) to the name/resident-number and reason/relation rows.
     */
    public float dashPatternMedium[] = {2, 2, 4, 2, 4};
    public float dashPatternShort[] = {2, 6, 2, 4};

    public ContractPdfWriter(ContractForm aContract, Activity activity, PdfDocument aFile)
    {
        outputFile = aFile;
        try
        {
            // Passes the bundled .otf asset with Identity-H, the horizontal identity CMap, so
            // Hangul glyphs in the font can be written rather than only a single-byte code page.
            baseFont = b_2.e("assets/NotoSansCJKkr-Thin.otf", "Identity-H", true, false);
        }
        catch (k_2 pe)
        {
            // Each failure returns early; only the out-of-memory case tells the user, and that is
            // the constructor's only use of activity.
            pe.printStackTrace();
            return;
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            return;
        }
        catch (OutOfMemoryError er)
        {
            Toast.makeText(activity,  "메모리가 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("objBaseFont", baseFont == null ? "is null" : "is " + baseFont.toString());

        contract = aContract;
        Long font_size;
        try
        {
            // Worked: "14" gives 14, so titleFont is 20 and the body and bold fonts 14; null,
            // empty or text such as "14pt" throws and falls back to 12, giving 18 and 12.
            font_size = Long.parseLong(contract.fontSize);
        }
        catch (Exception e)
        {
            font_size = 12L;
            Log.e("parseLong error", "font_size" + contract.fontSize + "->" + e.getMessage());
        }

        font_size += 0;
        Color blackColor = Color.BLACK;
        // Title and bold fonts get 1 and the body font 0 as the third argument; only the title is
        // 6 larger.
        this.titleFont = new n_2(baseFont, font_size + 6, 1, blackColor);
        this.bodyFont = new n_2(baseFont, font_size, 0, blackColor);
        this.boldFont = new n_2(baseFont, font_size, 1, blackColor);

        font_size -= 0;
    }

    /**
     * "부동산 위임장" (real-estate power of attorney) goes to both j and i, "주택, 위임장" (housing, power of
     * attorney) to h; f and g take no arguments.
     */
    public static void writeMetadata(j_2 document)
    {
        document.j("부동산 위임장");
        document.i("부동산 위임장");
        document.h("주택, 위임장");
        document.f();
        document.g();
    }

    /**
     * Emits the "위 임 장" title block, one spacer, then the agent section: a header row, a 4-column
     * name/resident-number row, a 2-column address row and a 4-column reason/relation row. The 관계
     * (relation) cell is filled from contract.link, not from a relation field.
     */
    public final void writeContractParties(j_2 document) throws k_2
    {
        c0_2 titleGroup = new c0_2();
        c0_2 titleParagraph = new c0_2("위 임 장", this.titleFont);
        titleParagraph.i = 1;
        titleGroup.add(titleParagraph);
        c0_2 namingParagraph = new c0_2("", this.boldFont);
        namingParagraph.i = 1;
        titleGroup.add(namingParagraph);

        // Runs once, adding a single c0_2 built from null; the next loop does the same for
        // spacingBlock, and raising either bound adds more.
        for (int i = 0; i < 1; i++)
            titleGroup.add(new c0_2((Object) null));
        document.d(titleGroup);
        c0_2 spacingBlock = new c0_2();
        for (int i = 0; i < 1; i++)
            spacingBlock.add(new c0_2((Object) null));
        document.d(spacingBlock);

        x1_2 partySectionTable = new x1_2(1);
        partySectionTable.o = 100;
        t1_2 partyLabel = new t1_2(new c0_2("[위임을 받을자(대리인)]", this.boldFont));
        partyLabel.A(5);
        partyLabel.j = 0;
        partySectionTable.c(partyLabel);
        document.d(partySectionTable);
        x1_2 principalDetailsTable = new x1_2(4);
        principalDetailsTable.o = 100;
        principalDetailsTable.H(this.dashPatternShort);
        t1_2 nameLabelCell = new t1_2(new c0_2("성      명", this.boldFont));
        t1_2 nameValueCell = new t1_2(new c0_2(contract.relation1, this.bodyFont));
        t1_2 rrnLabelCell = new t1_2(new c0_2("주민번호", this.boldFont));
        t1_2 rrnValueCell = new t1_2(new c0_2(contract.residentId1, this.bodyFont));
        nameLabelCell.A(5);
        nameValueCell.A(5);
        rrnLabelCell.A(5);
        rrnValueCell.A(5);
        e_2 skyBlueHeader = e_2.c;
        nameLabelCell.i = skyBlueHeader;
        rrnLabelCell.i = skyBlueHeader;
        nameLabelCell.v.g = 1;
        rrnLabelCell.v.g = 1;
        StringUtils.addFourCells(principalDetailsTable, nameLabelCell, nameValueCell, rrnLabelCell, rrnValueCell);
        document.d(principalDetailsTable);
        x1_2 addressSectionTable = new x1_2(2);
        addressSectionTable.o = 100;
        addressSectionTable.H(this.dashPatternLong);
        t1_2 addressLabel = new t1_2(new c0_2("주      소", this.boldFont));
        t1_2 addressValue = new t1_2(new c0_2(contract.address1, this.bodyFont));
        addressLabel.A(5);
        addressValue.A(5);
        addressLabel.v.g = 1;
        addressLabel.i = skyBlueHeader;
        addressSectionTable.c(addressLabel);
        addressSectionTable.c(addressValue);
        document.d(addressSectionTable);
        x1_2 delegationMetaTable = new x1_2(4);
        delegationMetaTable.o = 100;
        delegationMetaTable.H(this.dashPatternShort);
        t1_2 reasonLabelCell = new t1_2(new c0_2("위임사유", this.boldFont));
        t1_2 reasonValueCell = new t1_2(new c0_2(contract.reason, this.bodyFont));
        t1_2 relationLabelCell = new t1_2(new c0_2("관      계", this.boldFont));
        t1_2 relationValueCell = new t1_2(new c0_2(contract.link, this.bodyFont));
        reasonLabelCell.A(5);
        reasonValueCell.A(5);
        relationLabelCell.A(5);
        relationValueCell.A(5);
        reasonLabelCell.i = skyBlueHeader;
        relationLabelCell.i = skyBlueHeader;
        reasonLabelCell.v.g = 1;
        relationLabelCell.v.g = 1;
        StringUtils.addFourCells(delegationMetaTable, reasonLabelCell, reasonValueCell, relationLabelCell, relationValueCell);
        document.d(delegationMetaTable);
    }

    /**
     * Builds the property section as a chain: each StringUtils helper takes the current table and
     * cells and returns the next table, its last argument matching the H array length set on that
     * table (2, then 5, then 5). The tables go to document.d only after all are filled, header
     * first.
     */
    public final void writePropertyInfo(j_2 document) throws k_2
    {
        t1_2 propertyHeaderCell;
        x1_2 propertySectionTable = new x1_2(1);
        propertySectionTable.o = 100;
        propertyHeaderCell = new t1_2(new c0_2("\n[부동산의 표시]", this.boldFont));
        propertyHeaderCell.A(5);
        propertyHeaderCell.j = 0;
        x1_2 addrGroupTable = StringUtils.addCellThenNewTable(propertySectionTable, propertyHeaderCell, 2);
        addrGroupTable.o = 100;
        addrGroupTable.H(this.dashPatternLong);
        t1_2 addressLabelCell = new t1_2(new c0_2("소  재  지", this.boldFont));
        t1_2 addressValueTable = new t1_2(new c0_2(contract.address, this.bodyFont));
        addressLabelCell.A(5);
        addressValueTable.A(5);
        addressLabelCell.v.g = 1;
        e_2 headerBgColor = e_2.c;
        addressLabelCell.i = headerBgColor;
        x1_2 landInfoTable = StringUtils.addTwoCellsThenNewTable(addrGroupTable, addressLabelCell, addressValueTable, 5);
        landInfoTable.o = 100;
        landInfoTable.H(this.dashPatternMedium);
        t1_2 landSectionLabel = new t1_2(new c0_2("토        지", this.boldFont));
        t1_2 landCategoryKey = new t1_2(new c0_2("지목", this.bodyFont));
        t1_2 landCategoryVal = new t1_2(new c0_2(contract.landCategory, this.bodyFont));
        t1_2 areaLabelCell = new t1_2(new c0_2("면적", this.bodyFont));
        // The unit is appended to whatever was entered: "120" prints as "120 ㎡" and an empty field
        // as " ㎡".
        t1_2 areaValueCell = new t1_2(new c0_2(contract.plotArea + " ㎡", this.bodyFont));
        landSectionLabel.A(5);
        landCategoryKey.A(5);
        landCategoryVal.A(5);
        areaLabelCell.A(5);
        areaValueCell.A(5);
        landSectionLabel.i = headerBgColor;
        landCategoryKey.i = headerBgColor;
        areaLabelCell.i = headerBgColor;
        landSectionLabel.v.g = 1;
        landCategoryKey.v.g = 1;
        areaLabelCell.v.g = 1;
        areaValueCell.v.g = 2;
        // These four cells plus areaValueCell in the next helper call make up the five cells of
        // the land row.
        StringUtils.addFourCells(landInfoTable, landSectionLabel, landCategoryKey, landCategoryVal, areaLabelCell);
        x1_2 buildingCategoryRow = StringUtils.addCellThenNewTable(landInfoTable, areaValueCell, 5);
        buildingCategoryRow.o = 100;
        buildingCategoryRow.H(this.dashPatternMedium);
        t1_2 buildingSectionLabel = new t1_2(new c0_2("건        물", this.boldFont));
        t1_2 ugbuildingStructureKey = new t1_2(new c0_2("구조\u2027용도", this.bodyFont));
        // Structure and use share one cell joined by a hyphen: values A and B print as "A-B".
        t1_2 ugbuildingStructureVal = new t1_2(new c0_2(contract.buildingStructure + "-" + contract.buildingUse, this.bodyFont));
        t1_2 buildingAreaKey = new t1_2(new c0_2("면적", this.bodyFont));
        t1_2 buildingAreaVal = new t1_2(new c0_2(contract.buildingArea + " ㎡", this.bodyFont));
        buildingSectionLabel.A(5);
        ugbuildingStructureKey.A(5);
        ugbuildingStructureVal.A(5);
        buildingAreaKey.A(5);
        buildingAreaVal.A(5);
        buildingSectionLabel.i = headerBgColor;
        ugbuildingStructureKey.i = headerBgColor;
        buildingAreaKey.i = headerBgColor;
        buildingSectionLabel.v.g = 1;
        ugbuildingStructureKey.v.g = 1;
        buildingAreaKey.v.g = 1;
        buildingAreaVal.v.g = 2;

        StringUtils.addFourCells(buildingCategoryRow, buildingSectionLabel,
                ugbuildingStructureKey, ugbuildingStructureVal, buildingAreaKey);
        buildingCategoryRow.c(buildingAreaVal);
        document.d(propertySectionTable);
        document.d(addrGroupTable);
        document.d(landInfoTable);
        // The building row is always built but emitted only when a structure was chosen, so a
        // land-only form leaves it out; buildingStructure must not be null here.
        if (!contract.buildingStructure.equals(""))
            document.d(buildingCategoryRow);

        x1_2 warrantPartRow = new x1_2(2);
        warrantPartRow.o = 100;
        warrantPartRow.H(this.dashPatternLong);
        t1_2 warrantPartKey = new t1_2(new c0_2("위임할부분", this.boldFont));
        t1_2 warrantPartVal = new t1_2(new c0_2(contract.warrantScope, this.bodyFont));
        warrantPartKey.A(5);
        warrantPartVal.A(5);
        warrantPartKey.v.g = 1;
        warrantPartKey.i = headerBgColor;
        warrantPartRow.c(warrantPartKey);
        warrantPartRow.c(warrantPartVal);
        document.d(warrantPartRow);

    }

    /**
     * Emits the "[위임할 사항]" (matters delegated) header table, then a 2-column row holding
     * contract.warrantDetail; the header table must be passed to document.d first.
     */
    public final void writeDelegation(j_2 document) throws k_2
    {
        x1_2 detailHeaderGroupTable = new x1_2(1);
        detailHeaderGroupTable.o = 100;
        t1_2 propertyHeaderCell = new t1_2(new c0_2("\n[위임할 사항]", this.boldFont));
        propertyHeaderCell.A(5);
        propertyHeaderCell.j = 0;
        x1_2 delegatedActionsTable = StringUtils.addCellThenNewTable(detailHeaderGroupTable, propertyHeaderCell, 2);
        delegatedActionsTable.o = 100;
        delegatedActionsTable.H(this.dashPatternLong);
        t1_2 delegatedActionsKey = new t1_2(new c0_2("위임 사항", this.boldFont));
        t1_2 delegatedActionsVal = new t1_2(new c0_2(contract.warrantDetail, this.bodyFont));
        delegatedActionsKey.A(5);
        delegatedActionsVal.A(5);
        delegatedActionsKey.v.g = 1;
        delegatedActionsKey.i = e_2.c;
        delegatedActionsTable.c(delegatedActionsKey);
        delegatedActionsTable.c(delegatedActionsVal);
        document.d(detailHeaderGroupTable);
        document.d(delegatedActionsTable);

    }

    /**
     * Writes the closing lines: the declaration with contract.contractDate appended on the same
     * line, an attachment note for one seal certificate, then the principal's name from relation2
     * with the seal mark "(인)", resident number, address and phone, each in titleFont. builderOf
     * comes from strings.StringUtils, a different class from the imported util.StringUtils, hence
     * the full name.
     */
    public final void writeSignatureBlock(j_2 document) throws k_2
    {
        c0_2 legalDeclarationParagraph = new c0_2(strings.StringUtils.builderOf("본인은 상기와 같이 부동산에 대한 권한을 위임합니다.     ").append(contract.contractDate).toString(), this.boldFont);
        document.d(legalDeclarationParagraph);

        c0_2 attachLabel = new c0_2("\n첨   부 : 인감증명서 1부 \n\n\n", this.boldFont);
        document.d(attachLabel);

        c0_2 signerDateLine = new c0_2(strings.StringUtils.builderOf("위임인(소유자) :  ").append(contract.relation2).append("  (인)\n").toString(), this.titleFont);
        document.d(signerDateLine);

        c0_2 residentIdLine = new c0_2(strings.StringUtils.builderOf("주  민   번  호   :  ").append(contract.residentId2).append("\n").toString(), this.titleFont);
        document.d(residentIdLine);

        c0_2 addressLine = new c0_2(strings.StringUtils.builderOf("주             소   :  ").append(contract.address2).append("\n").toString(), this.titleFont);
        document.d(addressLine);

        c0_2 contactLine = new c0_2(strings.StringUtils.builderOf("연     락     처   :  ").append(contract.phone2).append("\n").toString(), this.titleFont);
        document.d(contactLine);
    }

    /**
     * Any Exception, from opening the stream or from any write step, maps to the SD-card-not-ready
     * text; OutOfMemoryError is an Error that catch (Exception) does not take, so it gets its own
     * memory message. Either failure returns before the viewer is launched.
     */
    public final String generatePdf(Activity activity)
    {
        {
            OutputStream outStream = null;
            try
            {
                j_2 document = new j_2();
                // logical linking both to pdfDocument and output stream
                outStream = activity.getContentResolver().openOutputStream(outputFile.uri);
                PdfWriter.getInstance(document, outStream);

                document.a();  // must do before writing any of contents
                writeMetadata(document);

                // 계약 당사자 정보
                writeContractParties(document);

                // 부동산 위한 세부 정보
                writePropertyInfo(document);

                // 위탁 세부사항
                writeDelegation(document);

                // 부동산 위임에 대한 서명
                writeSignatureBlock(document);

                // The document is closed before the finally block closes outStream, and a failure
                // in that stream close is only logged.
                document.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();

                return "SD CARD 가 준비되어 있지 않습니다.";
            }
            catch (OutOfMemoryError er)
            {
                return "메모리가 부족합니다.";
            }
            finally
            {
                if (outStream != null)
                {
                    try
                    {
                        outStream.close();
                    }
                    catch (IOException ioe)
                    {
                        ioe.printStackTrace();
                    }
                }
            }

            Intent intent = DateUtils.createIntent(Intent.ACTION_VIEW, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, outputFile.uri, "application/pdf", Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The grant flags let the receiving viewer read and write outputFile.uri under this
            // app's permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try
            {
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                Log.e(outputFile.uri.toString() + "--", "Exception is:" + e.toString());
                // The PDF has already been written; no installed app handles application/pdf, so
                // the user is asked to install a viewer.
                return " 플레이스토어에서 'PDF 뷰어'를 설치하세요.";
            }
        }

        return "";

    }
}
