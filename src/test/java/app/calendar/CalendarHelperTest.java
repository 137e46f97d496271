/*
 * Against an installed fake calendar provider, checks that CalendarHelper adds an event only for a
 * dated text and deletes it only on the matching day.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.welmefen.writecontract.host.TestCalendarProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarHelperTest {
   @Test
   public void insertsAndDeletesTheEventOfADay() {
      TestCalendarProvider calendar = TestCalendarProvider.install();
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

      CalendarHelper.insertEvent(activity, "홍길동 잔금일", "2026년12월24일");
      // A text with no date adds no event, so the count stays at one.
      CalendarHelper.insertEvent(activity, "홍길동 잔금일", "날짜 없음");
      assertEquals(1, calendar.count("홍길동 잔금일"));

      // A neighbouring day removes nothing; only the stored day deletes the event.
      CalendarHelper.deleteEvents(activity, "홍길동 잔금일", "2026년12월23일");
      assertEquals(1, calendar.count("홍길동 잔금일"));
      CalendarHelper.deleteEvents(activity, "홍길동 잔금일", "2026년12월24일");
      assertEquals(0, calendar.count("홍길동 잔금일"));
   }
}
