/*
 * Holds four string columns of one query row; the loading constructor runs a SQL query and appends
 * one record per result row to a caller's list. The loading instance itself only carries out the
 * query, and its own fields stay null.
 */
package app.contract.house;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class FourFieldRecord {
	public String first;
	public String second;
	public String third;
	public String fourth;
	
	/**
	 * Reads columns 0 to 3 of every row, so the query must return at least four columns. An empty
	 * result returns with item unchanged, and any exception ends loading at once, keeping rows
	 * already added.
	 */
	public FourFieldRecord(ContractDbHelper mHelper, ArrayList<FourFieldRecord> item, String sql) {
		SQLiteDatabase db = mHelper.getReadableDatabase();
		Cursor cur;
		
		try {
			cur = db.rawQuery(sql, null);
	        cur.getCount();
	        if(cur.getCount() == 0){
	        	cur.close();
	        	db.close();
	        	return;
	        }
	        String[] text = new String[4];
	          
	        if(cur.getCount() > 0){
	                    while(cur.moveToNext()){
	                            for(int i = 0; i < 4; i++){
	                            	text[i] = cur.getString(i);
	                            }
	                            item.add(new FourFieldRecord(text));
	                    }
	        }
	        
	        cur.close();
		}catch(Exception exception) {
			return;
		}
		db.close();
	}
	
	public FourFieldRecord(String[] text) {
		this.first = text[0];
		this.second = text[1];
		this.third = text[2];
		this.fourth = text[3];
	}
}
