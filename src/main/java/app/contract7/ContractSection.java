/*
 * Holds the text, and the font size chosen on screen, for one document kind number; the database
 * constructors use 0 to 6. The kind is fixed at construction: the Activity constructor takes it as
 * an argument, and each database-helper constructor loads text from its own table. readFromView
 * copies the contents view and the font-size spinner into the fields, and writeToView copies text
 * back to a view. ContractPdfBuilder reads both fields to render the PDF. Every branch of the kind
 * switches does the same thing, and kinds outside 1 to 5, including 6, take the default branch.
 */
package app.contract7;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import app.fee.FeeDbHelper;
import app.landuse.LandUseDbHelper;
import memo.MemorandumDbHelper;
import notice.DatabaseHelper;
import labor.pdf.LaborDbHelper;

public final class ContractSection {
    public final int kind;
    /**
     * Set only by the Activity constructor and null for sections loaded from a database, so
     * readFromView needs a section built by the Activity constructor.
     */
    public Activity activity;
    /**
     * Spinner item text, set only by readFromView; it stays null otherwise, which
     * ContractPdfBuilder replaces with size 12.
     */
    public String fontSize;
    /**
     * Starts as an empty string in every constructor, so a section with no stored row renders as
     * empty text.
     */
    public String text;
    public final void readFromView() {
        switch (kind) {
            default:
                // Both lookups assume the current layout has views with ids contents and
                // fontsize_spinner; a spinner with no selected item yields null, and calling
                // toString on it throws.
                text = ((TextView) activity.findViewById(R.id.contents)).getText().toString();
                fontSize =  ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
                break;
            case 1:
                text = ((TextView) activity.findViewById(R.id.contents)).getText().toString();
                fontSize =  ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
                break;
            case 2:
                text = ((TextView) activity.findViewById(R.id.contents)).getText().toString();
                fontSize =  ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
                break;
            case 3:
                text = ((TextView) activity.findViewById(R.id.contents)).getText().toString();
                fontSize =  ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
                break;
            case 4:
                text = ((TextView) activity.findViewById(R.id.contents)).getText().toString();
                fontSize =  ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
                break;
            case 5:
                text = ((TextView) activity.findViewById(R.id.contents)).getText().toString();
                fontSize =  ((Spinner) activity.findViewById(R.id.fontsize_spinner)).getSelectedItem().toString();
        }

    }
    /**
     * Uses the activity passed in, not the field, so it also works for sections built from a
     * database, whose activity field is null.
     */
    public final void writeToView(Activity activity) {

        switch (kind) {
            default:
                ((TextView) activity.findViewById(R.id.contents)).setText(text);
                break;
            case 1:
                ((TextView) activity.findViewById(R.id.contents)).setText(text);
                break;
            case 2:
                ((TextView) activity.findViewById(R.id.contents)).setText(text);
                break;
            case 3:
                ((TextView) activity.findViewById(R.id.contents)).setText(text);
                break;
            case 4:
                ((TextView) activity.findViewById(R.id.contents)).setText(text);
                break;
            case 5:
                ((TextView) activity.findViewById(R.id.contents)).setText(text);
        }
    }

    /**
     * Every kind stores the argument unchanged; the database constructors call it once per row, so
     * the last row's value is the one kept.
     */
    public final void setText2(String text) {
        switch (kind) {
            default:

                this.text = text;
                break;
            case 1:
                this.text = text;
                break;
            case 2:
                this.text = text;
                break;
            case 3:
                this.text = text;
                break;
            case 4:
                this.text = text;
                break;
            case 5:
                this.text = text;
        }
    }
    /**
     * Builds an empty section for on-screen editing; text stays empty until readFromView or
     * setText2 is called.
     */
    public ContractSection(Activity activity, int s) {
        this.kind = s;
        text =  "";
        this.activity = activity;

    }

    /**
     * Kind 0: loads text from table changeowner through ChangeOwnerDbHelper.
     */
    public ContractSection(ChangeOwnerDbHelper dbHelper) {
        kind = 0;
        text = "";
        String _result = "";
        // The database is opened before the try block, so a failure to open it reaches the caller
        // instead of being swallowed.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor results = null;
        try {
            results = db.rawQuery("select * from changeowner; ", null);
            // An empty table returns here; finally still closes the cursor and database, and text
            // keeps its empty default.
            if (results.getCount() == 0)
                return;
            if (results.getCount() > 0) {
                while (results.moveToNext()) {
                    // Reads only column 0; with rows "A" then "B", text ends as "B".
                    for (int i = 0; i < 1; i++) {
                        _result = results.getString(i);
                    }
                    setText2(_result);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            if (results != null)
                results.close();
            // Closing in finally runs on every exit path, including both early returns.
            db.close();
        }
    }

    /**
     * Kind 1: same loading steps, from table labor.
     */
    public ContractSection(LaborDbHelper dbHelper) {
        kind = 1;
        text = "";
        String _result = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor results = null;
        try {
            results = db.rawQuery("select * from labor; ", null);
            if (results.getCount() == 0)
                return;
            if (results.getCount() > 0) {
                while (results.moveToNext()) {
                    for (int i = 0; i < 1; i++) {
                        _result = results.getString(i);
                    }
                    setText2(_result);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            if (results != null)
                results.close();
            db.close();
        }
    }

    /**
     * Kind 2: reads table landuse.
     */
    public ContractSection(LandUseDbHelper dbHelper) {
        kind = 2;
        text = "";
        String _result = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor results = null;
        try {
            results = db.rawQuery("select * from landuse; ", null);
            if (results.getCount() == 0)
                return;
            if (results.getCount() > 0) {
                while (results.moveToNext()) {
                    for (int i = 0; i < 1; i++) {
                        _result = results.getString(i);
                    }
                    setText2(_result);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            if (results != null)
                results.close();
            db.close();
        }
    }
    /**
     * Kind 3: reads table memorandum.
     */
    public ContractSection(MemorandumDbHelper dbHelper) {
        kind = 3;
        text = "";
        String _result = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor results = null;
        try {
            results = db.rawQuery("select * from memorandum; ", null);
            if (results.getCount() == 0)
                return;
            if (results.getCount() > 0) {
                while (results.moveToNext()) {
                    for (int i = 0; i < 1; i++) {
                        _result = results.getString(i);
                    }
                    setText2(_result);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            if (results != null)
                results.close();
            db.close();
        }
    }

    /**
     * Kind 4: reads table notice through notice.DatabaseHelper.
     */
    public ContractSection(DatabaseHelper dbHelper) {
        kind = 4;
        text = "";
        String _result = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor results = null;
        try {
            results = db.rawQuery("select * from notice; ", null);
            if (results.getCount() == 0)
                return;
            if (results.getCount() > 0) {
                while (results.moveToNext()) {
                    for (int i = 0; i < 1; i++) {
                        _result = results.getString(i);
                    }
                    setText2(_result);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            if (results != null)
                results.close();
            db.close();
        }
    }

    /**
     * Kind 5: reads table proof_contents; the parameter type is fully qualified because
     * DatabaseHelper is already imported from package notice.
     */
    public ContractSection(proof.DatabaseHelper dbHelper) {
        kind = 5;
        text = "";
        String _result = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor results = null;
        try {
            results = db.rawQuery("select * from proof_contents; ", null);
            if (results.getCount() == 0)
                return;
            if (results.getCount() > 0) {
                while (results.moveToNext()) {
                    for (int i = 0; i < 1; i++) {
                        _result = results.getString(i);
                    }
                    setText2(_result);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            if (results != null)
                results.close();
            db.close();
        }
    }

    /**
     * Kind 6 has no case in the switches, so it takes their default branch; it reads table
     * realtorfee.
     */
    public ContractSection(FeeDbHelper dbHelper) {
        kind = 6;
        text = "";
        String _result = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor results = null;
        try {
            results = db.rawQuery("select * from realtorfee; ", null);
            if (results.getCount() == 0)
                return;
            if (results.getCount() > 0) {
                while (results.moveToNext()) {
                    for (int i = 0; i < 1; i++) {
                        _result = results.getString(i);
                    }
                    setText2(_result);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            if (results != null)
                results.close();
            db.close();
        }
    }

}
