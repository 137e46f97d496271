/*
 * Checks that ContractSection takes its text from whichever helper it is given. The text is empty
 * while the table has no row, then it is the single inserted text, and the notice and proof
 * helpers each answer from their own table.
 */
package app.contract7;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractSectionTest {
   @Test
   public void noticeAndProofTextsLoadFromTheirOwnTables() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      notice.DatabaseHelper notices = new notice.DatabaseHelper(activity);
      proof.DatabaseHelper proofs = new proof.DatabaseHelper(activity);
      // With no row yet, text is the empty string, not null.
      assertEquals("", new ContractSection(notices).text);

      notices.getWritableDatabase().execSQL("INSERT INTO notice VALUES(?);", new Object[] {"통지 내용"});
      proofs.getWritableDatabase().execSQL("INSERT INTO proof_contents VALUES(?);", new Object[] {"증명 내용"});

      assertEquals("통지 내용", new ContractSection(notices).text);
      assertEquals("증명 내용", new ContractSection(proofs).text);
   }
}
