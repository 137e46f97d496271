/*
 * Opens count.db at version 1. Only when the database is first created, it makes start_check_table
 * and seeds it with one row holding a label, an install stamp and a zero count.
 */
package app.calendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;

public final class CountDbHelper extends SQLiteOpenHelper {
   @Override
   public final void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE start_check_table (kubun TEXT, install_date NUNBER, row_count INTEGER); ");

      try {
         Calendar now = Calendar.getInstance();
         // Calendar fields 1, 2, 5 and 12 are YEAR, MONTH, DAY_OF_MONTH and MINUTE; MONTH is
         // zero-based, hence month + 1.
         int year = now.get(1);
         int month = now.get(2);
         int day = now.get(5);
         int minute = now.get(12);
         // install date as yyyyMMdd followed by the current minute
         db.execSQL("INSERT INTO start_check_table VALUES ( '시험판' , " + (long)(day * 100 + 10000 * (month + 1) + 1000000 * year + minute) + "   , 0 ); ");
      } catch (Exception e) {
      }

   }

   public CountDbHelper(Context context) {
      super(context, "count.db", null, 1);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }
}
