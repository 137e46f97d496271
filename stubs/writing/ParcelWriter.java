/*
 * Stand-in for Play services' SafeParcelWriter (AAR only). Layout, shared with safeparcel.ParcelReader:
 * an object is a header int (its id), a size int and then its fields; each field is a header int whose
 * low 16 bits are the field id, a size int and then the value.
 */
package writing;

import android.os.Parcel;

public final class ParcelWriter {
   private ParcelWriter() {
   }

   /** Starts an object; returns the position of its first field, for finishObjectHeader. */
   public static int beginObjectHeader(int id, Parcel parcel) {
      parcel.writeInt(id);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   public static void finishObjectHeader(int start, Parcel parcel) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeInt(Parcel parcel, int id, int value) {
      parcel.writeInt(id);
      parcel.writeInt(4);
      parcel.writeInt(value);
   }

   /** A null value is written as an empty field when writeNull is set, else left out. */
   public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
      if (value == null) {
         writeNullField(parcel, id, writeNull);
         return;
      }
      int start = beginObjectHeader(id, parcel);
      parcel.writeString(value);
      finishObjectHeader(start, parcel);
   }

   public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
      if (value == null) {
         writeNullField(parcel, id, writeNull);
         return;
      }
      int start = beginObjectHeader(id, parcel);
      parcel.writeByteArray(value);
      finishObjectHeader(start, parcel);
   }

   private static void writeNullField(Parcel parcel, int id, boolean writeNull) {
      if (writeNull) {
         parcel.writeInt(id);
         parcel.writeInt(0);
      }
   }
}
