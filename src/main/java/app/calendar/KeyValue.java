/*
 * Holds one key/value string pair. The second constructor instead appends one pair per key to the
 * caller's list, each with an empty value, and records the key count; that constructor leaves its
 * own key and value null.
 */
package app.calendar;

import java.util.ArrayList;

public final class KeyValue {
   public int count;
   public String key;
   public String value;

   public KeyValue(String[] pair) {
      this.key = pair[0];
      this.value = pair[1];
   }

   public KeyValue(String[] keys, ArrayList<KeyValue> list) {
      try {
         String[] pair = new String[2];
         int length = keys.length;
         this.count = length;
         int i;
         if(length > 0) {
            for(i = 0; i < this.count; ++i) {
               pair[0] = keys[i];
               pair[1] = "";
               // Reusing the pair array is harmless because the one-argument constructor copies
               // both references out before the next iteration.
               list.add(new KeyValue(pair));
            }
         }
      } catch (Exception e) {
      }

   }
}
