/*
 * Holds the eight text values of a confirmation request and moves them between widgets, database
 * rows and callers. mode picks the layout: 0 uses the confirm-request widget ids and eight-value
 * rows, and any other value uses a second set of ids and seven values. The database constructors
 * load a row into the fields through setValues. readInputs copies widgets into the fields and
 * fillInputs copies them back. readInputs relies on the activity field, which only the Activity
 * constructor sets.
 */
package app.contract8;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import receipt.ReceiptDbHelper;

public class ContractForm {
    
    /**
     * 0 selects the confirm-request widgets and eight values. Every other value selects the second
     * widget set and the seven-value setValues branch.
     */
    public final int mode;
    /**
     * Stays null when the form is built from a database helper, so readInputs then fails with a
     * NullPointerException.
     */
    public Activity activity = null;
    //confirm_request 값들    
    public String lessorOrSeller;        
    public String name;
    public String juminNum;
    public String juso;
    public String object;
    public String confirmContents; 
    public String dateOfIssue;
    public String fontSize;

    /**
     * Both branches start the text fields empty, but mode 1 leaves fontSize null until readInputs
     * sets it.
     */
    public ContractForm(Activity act, int mode) {
        this.mode = mode;
        switch(mode) {
        case 1:
            lessorOrSeller = "";
            name = ""; 
            juminNum = "";
            this.juso ="";
            object = ""; 
            confirmContents = ""; 
            dateOfIssue = "";
            this.activity = act;
            break;
        default: 
            lessorOrSeller = "";
            name = "";
            juminNum = ""; 
            juso ="";
            object = ""; 
            confirmContents = "";
            dateOfIssue = "";
            fontSize = "";
            this.activity = act; 
            break;
        }
    }
    
    /**
     * Reads the current widget text into the fields. In both branches fontSize comes from the
     * fontsize spinner, and a spinner with no selected item throws a NullPointerException.
     */
    public void readInputs() {
        switch(mode) {
        default: {
            
            TextView prevDate = (TextView) activity.findViewById(R.id.pre_date);
            TextView prevDepositText = (TextView) activity.findViewById(R.id.relation1);
            TextView deposit20Text = (TextView) activity.findViewById(R.id.deposit);
            TextView receiptTitleText = (TextView) activity.findViewById(R.id.receipt_title);
           
            TextView rentAmountText = (TextView) activity.findViewById(R.id.relation2);
            TextView jusoText = (TextView) activity.findViewById(R.id.juso2);
            TextView juso2Text = (TextView) activity.findViewById(R.id.object_juso);
            
            // Fields are filled by position, not by matching names: pre_date feeds lessorOrSeller,
            // relation1 feeds name, and so on through object_juso into dateOfIssue.
            lessorOrSeller = prevDate.getText().toString();
            name = prevDepositText.getText().toString();
            juminNum = deposit20Text.getText().toString();
            juso = receiptTitleText.getText().toString();

            object = rentAmountText.getText().toString();
            confirmContents = jusoText.getText().toString();
            dateOfIssue = juso2Text.getText().toString();
            fontSize = ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
            
            break;
        }
        // Case 0 is the only branch that takes lessorOrSeller from a spinner instead of a text
        // view.
        case 0: {
            Spinner spinner = (Spinner) activity.findViewById(R.id.lessor_or_seller_spinner);
            TextView nameText = (TextView) activity.findViewById(R.id.name_text);
            TextView juminNumText = (TextView) activity.findViewById(R.id.jumin_num_text);
            TextView jusoText = (TextView) activity.findViewById(R.id.juso_text);
            
            TextView objectText = (TextView) activity.findViewById(R.id.object_text);
            TextView confirmContentsText = (TextView) activity.findViewById(R.id.confirm_contents_text);
            TextView dateOfIssueText = (TextView) activity.findViewById(R.id.date_of_issue_text);

            lessorOrSeller = spinner.getSelectedItem().toString();        
            name = nameText.getText().toString();
            juminNum = juminNumText.getText().toString(); 
            this.juso = jusoText.getText().toString();
            object = objectText.getText().toString(); 
            confirmContents = confirmContentsText.getText().toString(); 
            dateOfIssue = dateOfIssueText.getText().toString();
            fontSize = ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
            break;
        }
        }
    }

    /**
     * Mirror of readInputs that writes the fields into the given activity's widgets. Because it
     * takes its own activity, it works on forms loaded from a database. The default branch sets no
     * spinner and ignores fontSize.
     */
    public void fillInputs(Activity activity) {
        switch(mode) {
            default: {
            
            TextView prevDate = (TextView) activity.findViewById(R.id.pre_date);
            TextView prevDepositText = (TextView) activity.findViewById(R.id.relation1);
            TextView deposit20Text = (TextView) activity.findViewById(R.id.deposit);
            TextView receiptTitleText = (TextView) activity.findViewById(R.id.receipt_title);
           
            TextView rentAmountText = (TextView) activity.findViewById(R.id.relation2);
            TextView jusoText = (TextView) activity.findViewById(R.id.juso2);
            TextView juso2Text = (TextView) activity.findViewById(R.id.object_juso);
                
            prevDate.setText(lessorOrSeller); 
            prevDepositText.setText(name);
            deposit20Text.setText(juminNum);
            receiptTitleText.setText(juso);
                
            rentAmountText.setText(object);
            jusoText.setText(confirmContents);
            juso2Text.setText(dateOfIssue);
            break;
        }
        case 0: {
            Spinner spinner = (Spinner) activity.findViewById(R.id.lessor_or_seller_spinner);
            TextView nameText = (TextView) activity.findViewById(R.id.name_text);
            TextView juminNumText = (TextView) activity.findViewById(R.id.jumin_num_text);
            TextView jusoText = (TextView) activity.findViewById(R.id.juso_text);
            
            TextView objectText = (TextView) activity.findViewById(R.id.object_text);
            TextView confirmContentsText = (TextView) activity.findViewById(R.id.confirm_contents_text);
            TextView dateOfIssueText = (TextView) activity.findViewById(R.id.date_of_issue_text);
        
            // falls back to the first item when nothing matches
            int selected = 0;
            // compareTo returning 0 means exact, case-sensitive equality. If the saved value
            // equals the item at position 2, selection becomes 2. A null lessorOrSeller throws
            // here.
            for(int j =0; j< spinner.getCount(); j++) {
                if(spinner.getItemAtPosition(j).toString().compareTo(lessorOrSeller) == 0) {
                    selected = j;
                    break;
                }
            }
            spinner.setSelection(selected);
        
            nameText.setText(name); 
            juminNumText.setText(juminNum);
            jusoText.setText(this.juso);
            
            objectText.setText(object); 
            confirmContentsText.setText(confirmContents);
            dateOfIssueText.setText(dateOfIssue);
        
            //폰트크기에 따른 font_size 설정        
            Spinner fontSpinner = (Spinner) activity.findViewById(R.id.fontsize_spinner);
            
            // The same rule applies to the font spinner. A fresh form's empty fontSize matches an
            // item only if one is empty, so it otherwise falls back to position 0.
            int fontSelected = 0;
            for(int j =0; j< fontSpinner.getCount(); j++) {
                if(fontSpinner.getItemAtPosition(j).toString().compareTo(fontSize) == 0) {
                    fontSelected = j;
                    break;
                }
            }
            fontSpinner.setSelection(fontSelected);
        
            break;
        }
        }
    }

    /**
     * Maps values by index in table column order. The default branch uses indexes 0 to 6 and keeps
     * the old fontSize, while case 0 also needs index 7. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setValues(String[] values) {
        switch(mode) {
        default: 
            lessorOrSeller = values[0]; 
            name = values[1];
            juminNum = values[2];
            this.juso = values[3];
            
            object = values[4];
            confirmContents = values[5];
            dateOfIssue = values[6];
            break;
        case 0:
            lessorOrSeller = values[0]; 
            name = values[1];
            juminNum = values[2];
            this.juso = values[3];
            
            object = values[4];
            confirmContents = values[5];
            dateOfIssue = values[6];
            fontSize = values[7];
            break;
        }
    }

    /**
     * Loads a mode 1 form from the contract_receipt table. If the table is empty, or a query or
     * read throws, the text fields keep their empty strings.
     */
    public ContractForm(ReceiptDbHelper rHelper) {
        mode=1;
        lessorOrSeller = "";
        name = "";
        juminNum = "";
        juso ="";
        object = "";
        confirmContents = "";
        dateOfIssue = "";
        SQLiteDatabase db;
        db = rHelper.getReadableDatabase();
        try {
            Cursor cursor=db.rawQuery("select * from contract_receipt; ", null);
            int recordMount = cursor.getCount();
            
            String[] values = new String[7];
            if(recordMount==0) {
                cursor.close();
                db.close();
                return;  // no saved row
            }
            // Every row overwrites the fields, so after the loop they hold the last row's values.
            if(recordMount > 0)   { 
                 while(cursor.moveToNext())  {
                     // Only the first seven columns are read, by index, so the table's column
                     // order decides which field gets which value.
                     for(int k = 0; k < 7; k++) {
                        values[k] = cursor.getString(k);
                    }
                    setValues(values);
                 } 

            } 
            cursor.close();
            
        } catch(Exception e) {
            return;
        }
        db.close();
    }

    /**
     * Loads a mode 0 form from confirm_request, reading all eight columns into the fields
     * including fontSize.
     */
    public ContractForm(ContractDbHelper dbHelper) {
        mode=0;
        lessorOrSeller = "";
        name = "";
        juminNum = "";
        juso ="";
        object = "";
        confirmContents = ""; 
        dateOfIssue = "";
        fontSize = "";
        SQLiteDatabase db;
        db = dbHelper.getReadableDatabase();
        try {
            Cursor cursor=db.rawQuery("select * from confirm_request; ", null);
            int recordMount = cursor.getCount();
            
            String[] values = new String[8];
            if(recordMount==0) {
                cursor.close();
                db.close();
                return;  // no saved row
            }
            // Only the first row is read, even if the table holds several.
            if(cursor.moveToNext())  {
                for(int k = 0; k < 8; k++) {
                    values[k] = cursor.getString(k);
                }
                setValues(values);
            } 

            cursor.close();
            
        } catch(Exception e) {
            return;
        }
        db.close();    
    }
}
