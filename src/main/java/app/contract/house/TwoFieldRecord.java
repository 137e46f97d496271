/*
 * Holds two string columns of one query row; the loading constructor runs a SQL query and appends
 * one record per result row to a caller's list, while its own fields stay null.
 */
package app.contract.house;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class TwoFieldRecord {
	public String first;
	public String second;
	
	public TwoFieldRecord(ContractDbHelper mHelper, ArrayList<TwoFieldRecord> item, String sql) {
		SQLiteDatabase db = mHelper.getReadableDatabase();
		Cursor cur = null;
		
		try {
			cur = db.rawQuery(sql, null);
	        cur.getCount();
	        if(cur.getCount() == 0){
	        	cur.close();
	        	db.close();
	        	return;
	        }
	        // One array serves every row; the record constructor stores each element's String in a
	        // field, so filling it for the next row does not alter records already added.
	        String[] text = new String[2];
	          
	        if(cur.getCount() > 0){
	                    while(cur.moveToNext()){
	                            for(int i = 0; i < 2; i++){
	                            	text[i] = cur.getString(i);
	                            }
	                            item.add(new TwoFieldRecord(text));
	                    }
	        }
	        
	        cur.close();
		}catch(Exception exception) {
			if (cur != null) {
				cur.close();
			}
			db.close();
			return;
		}
		db.close();
	}
	
	public TwoFieldRecord(String[] text) {
		this.first = text[0];
		this.second = text[1];
	}
}
