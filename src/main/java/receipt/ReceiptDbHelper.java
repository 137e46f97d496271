package receipt;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the receipt screen: one saved receipt in contract_receipt.
 */
public final class ReceiptDbHelper extends SQLiteOpenHelper {

    public ReceiptDbHelper(Context context) {
        super(context, "receipt.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Seven columns in the order of the screen's INSERT and of ContractForm.setValues (mode 1).
        db.execSQL("CREATE TABLE contract_receipt (pre_date TEXT, relation1 TEXT, deposit TEXT, "
                + "receipt_title TEXT, relation2 TEXT, juso2 TEXT, object_juso TEXT );  ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
