/*
 * Adds and removes single-day entries in the device calendar through its content provider, and
 * shows a custom toast. Both insertEvent and deleteEvents read year, month and day from fixed
 * character positions of a date string. Both then call getCalendarUri to pick whichever calendar
 * provider authority answers a query. An instance only holds the activity that showToast uses.
 */
package app.calendar;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welmefen.writecontract.R;

import java.util.Calendar;

public final class CalendarHelper {
   /**
    * Used by showToast for layout inflation, view lookup and the application context.
    */
   public Activity activity;

   public CalendarHelper(Activity activity) {
      this.activity = activity;
   }

   /**
    * Deletes every event with exactly this title whose start falls within the given local day. The
    * date needs year digits at 0-3, month at 5-6 and day at 8-9, and any parse failure returns
    * without touching the calendar.
    */
   public static void deleteEvents(Activity activity, String title, String date) {
      int year;
      int month;
      int day;
      try {
         year = (int)Long.parseLong(date.substring(0, 4));
         month = (int)Long.parseLong(date.substring(5, 7));
         day = (int)Long.parseLong(date.substring(8, 10));
      } catch (Exception e) {
         return;
      }

      Calendar start = Calendar.getInstance();
      Calendar end = Calendar.getInstance();
      // Calendar months are zero-based, so a parsed month 3 is set as index 2; the window runs
      // from 00:00:00 to 23:59:59 of that day.
      start.set(year, month - 1, day, 0, 0, 0);
      end.set(year, month - 1, day, 23, 59, 59);
      // The title goes through a bound argument, while the two millisecond bounds are concatenated
      // as plain numbers.
      String selection = "title = ? and dtstart >= " + start.getTimeInMillis() + " and dtstart <= " + end.getTimeInMillis();

      Uri uri;
      ContentResolver resolver;
      try {
         String baseUri = getCalendarUri(activity);
         uri = Uri.parse(baseUri + "events");
         resolver = activity.getContentResolver();
         resolver.delete(uri, selection, new String[]{title});
      } catch (Exception e) {
         // A provider failure only shows the built selection in a long toast; nothing is rethrown.
         Toast.makeText(activity, "delete error :" + selection, Toast.LENGTH_LONG).show();
      }

   }

   /**
    * Returns the base content URI, with a trailing slash, of the first authority whose calendars
    * query yields a cursor. The older calendar authority is tried before com.android.calendar, and
    * null is returned when neither gives a cursor.
    */
   public static String getCalendarUri(Activity activity) {
      Uri uri = Uri.parse("content://calendar/calendars");
      String baseUri = null;
      Cursor cursor = null;

      try {
         // Query exceptions are swallowed so the cursor stays null and the next authority is
         // tried; managedQuery leaves the cursor's lifecycle to the activity.
         cursor = activity.managedQuery(uri, (String[])null, (String)null, (String[])null, (String)null);
      } catch (Exception e) {
      }

      if(cursor != null) {
         baseUri = "content://calendar/";
      } else {
         uri = Uri.parse("content://com.android.calendar/calendars");

         try {
            cursor = activity.managedQuery(uri, (String[])null, (String)null, (String[])null, (String)null);
         } catch (Exception e) {
         }

         if(cursor != null) {
            baseUri = "content://com.android.calendar/";
         }
      }

      return baseUri;
   }

   /**
    * Inserts one event into the calendar whose _id is 1. Date parse errors reach the outer catch
    * and are only logged, while provider errors are logged and also shown in a toast.
    */
   public static void insertEvent(Activity activity, String title, String date) {
      try {
         int year = (int)Long.parseLong(date.substring(0, 4));
         int month = (int)Long.parseLong(date.substring(5, 7));
         int day = (int)Long.parseLong(date.substring(8, 10));

         String baseUri;
         try {
            baseUri = getCalendarUri(activity);
            Uri uri = Uri.parse(baseUri + "/calendars");
            ContentResolver resolver = activity.getContentResolver();
            Cursor cursor = resolver.query(uri, new String[]{"_id"}, "_id=?", new String[]{"1"}, (String)null);
            // When no calendar row with _id 1 exists, the method returns without inserting and
            // closes any cursor it got.
            if(cursor == null || !cursor.moveToFirst()) {
               if(cursor != null) {
                  cursor.close();
               }
               return;
            }

            int calendarId;
            try {
               // The finally block closes the cursor even if reading the column throws.
               calendarId = cursor.getInt(cursor.getColumnIndex("_id"));
            } finally {
               cursor.close();
            }
            ContentValues values = new ContentValues();
            values.put("calendar_id", Integer.valueOf(calendarId));
            values.put("title", title);
            values.put("description", "아러니 알림");
            values.put("eventLocation", "Offline");
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The event spans 00:00:01 to 23:59:59 of that day, computed in the device's default
            // time zone, while eventTimezone is stored as Asia/Seoul.
            start.set(year, month - 1, day, 0, 0, 1);
            end.set(year, month - 1, day, 23, 59, 59);
            values.put("eventTimezone", "Asia/Seoul");
            values.put("dtstart", Long.valueOf(start.getTimeInMillis()));
            values.put("dtend", Long.valueOf(end.getTimeInMillis()));
            // allDay 0 marks a timed event, and eventStatus 1 is the provider's confirmed status.
            values.put("allDay", Integer.valueOf(0));
            values.put("eventStatus", Integer.valueOf(1));
            resolver = activity.getContentResolver();
            uri = Uri.parse(baseUri + "/events");
            resolver.insert(uri, values);
         } catch (Exception e) {
            Log.e("calendar input error", e.getMessage());
            Toast.makeText(activity, "calendar check error :" + e.getMessage(), Toast.LENGTH_LONG).show();
         }
      } catch (Exception e) {
         Log.e("Date Convert", e.getMessage());
      }

   }

   /**
    * Shows a toast with a custom layout whose square image side is size * 80 / 480 with integer
    * division, so 1080 gives 180 and 500 gives 83.
    */
   public final void showToast(int size, String message) {
      View layout = this.activity.getLayoutInflater().inflate(R.layout.toast, (ViewGroup)this.activity.findViewById(R.id.toast_layout_root));
      ImageView image = (ImageView)layout.findViewById(R.id.toast_image);
      ViewGroup.LayoutParams params = image.getLayoutParams();
      size = size * 80 / 480;
      params.width = size;
      params.height = size;
      image.setLayoutParams(params);
      ((TextView)layout.findViewById(R.id.toast_message)).setText(message);
      Toast toast = new Toast(this.activity.getApplicationContext());
      // Gravity 16 is CENTER_VERTICAL and duration 0 is LENGTH_SHORT.
      toast.setGravity(16, 0, 0);
      toast.setDuration(0);
      toast.setView(layout);
      toast.show();
   }
}
