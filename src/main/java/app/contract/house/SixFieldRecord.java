/*
 * Holds six string columns of one query row; the loading constructor runs a SQL query and appends
 * one record per result row to a caller's list, while its own fields stay null.
 */
package app.contract.house;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class SixFieldRecord {
	public String first;
	public String second;
	public String third;
	public String fourth;
	public String fifth;
	public String sixth;
	
	/**
	 * Reads columns 0 to 5 of every row, so fewer columns throw inside the try. An empty result
	 * leaves item unchanged, and an exception keeps rows already added.
	 */
	public SixFieldRecord(ContractDbHelper mHelper, ArrayList<SixFieldRecord> item, String sql) {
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
	        String[] text = new String[6];
	          
	        if(cur.getCount() > 0){
	                    while(cur.moveToNext()){
	                            for(int i = 0; i < 6; i++){
	                            	text[i] = cur.getString(i);
	                            }
	                            item.add(new SixFieldRecord(text));
	                    }
	        }
	        
	        cur.close();
		}catch(Exception exception) {
			// cur is still null when rawQuery itself threw, hence the check before closing.
			if(cur != null){
				cur.close();
			}
			db.close();
			return;
		}
		db.close();
	}
	
	public SixFieldRecord(String[] text) {
		this.first = text[0];
		this.second = text[1];
		this.third = text[2];
		this.fourth = text[3];
		this.fifth = text[4];
		this.sixth = text[5];
	}
}
