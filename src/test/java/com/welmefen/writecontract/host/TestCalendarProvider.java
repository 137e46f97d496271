/*
 * Stands in for the device calendar as an in-memory SQLite-backed content provider that the app's
 * calendar calls reach during tests. Each provider call takes its table from the last segment of
 * the URI and hands the rest straight to SQLite, so any "calendars" or "events" URI works with no
 * URI matching. The one database is opened in onCreate and shared by the provider calls and by
 * count(), which the tests use to check which event titles the app wrote.
 */
package com.welmefen.writecontract.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import org.robolectric.Robolectric;

/**
 * The device's calendar, the host's part: "calendars" holds calendar 1, "events" keeps what the
 * app inserts and deletes. Registered under the newer calendar authority.
 */
public class TestCalendarProvider extends ContentProvider {
   /**
    * Created in onCreate and lives only as long as this provider instance, so each install starts
    * with an empty events table.
    */
   private SQLiteDatabase db;

   public static TestCalendarProvider install() {
      // Robolectric builds the provider, runs onCreate and registers it under this authority, so
      // the app's calendar URIs resolve to this instance.
      return Robolectric.setupContentProvider(TestCalendarProvider.class, "com.android.calendar");
   }

   @Override
   public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      db.execSQL("create table calendars (_id integer primary key)");
      // A single calendar row with id 1, so code that looks up a calendar to put events in finds
      // one.
      db.execSQL("insert into calendars values (1)");
      db.execSQL("create table events (_id integer primary key, calendar_id integer, title text, description text,"
            + " eventLocation text, eventTimezone text, dtstart integer, dtend integer, allDay integer, eventStatus integer)");
      return true;
   }

   private static String table(Uri uri) {
      // For example ".../events" gives "events". A URI ending in a row id would give that id,
      // which names no table.
      return uri.getLastPathSegment();
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      return db.query(table(uri), projection, selection, args, null, null, order);
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      // The new row id is appended to the given URI. SQLiteDatabase.insert returns -1 on failure,
      // so a failed insert still returns a URI, ending in "-1".
      return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
   }

   @Override
   public int delete(Uri uri, String selection, String[] args) {
      return db.delete(table(uri), selection, args);
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return db.update(table(uri), values, selection, args);
   }

   @Override
   public String getType(Uri uri) {
      return null;
   }

   /**
    * Counts events whose title matches exactly. The tests use it to check the app added or removed
    * one event of a kind.
    */
   public int count(String title) {
      try (Cursor c = db.rawQuery("select count(*) from events where title = ?", new String[]{title})) {
         // count(*) always yields one row, even with no matches, so moving to the first row always
         // succeeds.
         c.moveToFirst();
         return c.getInt(0);
      }
   }
}
