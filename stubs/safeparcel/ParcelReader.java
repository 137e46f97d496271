/*
 * Stand-in for Play services' SafeParcelReader (AAR only); reads the layout that writing.ParcelWriter
 * writes: an object header int and size, then fields of header int (field id in the low 16 bits), size
 * and value. An empty field reads as null.
 */
package safeparcel;

import android.os.Parcel;

public final class ParcelReader {
   /** The object header id that ParcelWriter.beginObjectHeader is given. */
   public static final int OBJECT_HEADER = 20293;

   private ParcelReader() {
   }

   /** Reads an object's header and returns the position where the object ends. */
   public static int validateObjectHeader(Parcel parcel) {
      int header = parcel.readInt();
      int size = parcel.readInt();
      int start = parcel.dataPosition();
      int end = start + size;
      if ((char) header != OBJECT_HEADER || size < 0 || end > parcel.dataSize()) {
         throw new IllegalArgumentException("Bad object header " + header + " of size " + size + " at " + start);
      }
      return end;
   }

   public static int readInt(int header, Parcel parcel) {
      int size = parcel.readInt();
      if (size != 4) {
         throw new IllegalArgumentException("Field " + (char) header + " holds " + size + " bytes, not an int");
      }
      return parcel.readInt();
   }

   public static String createString(int header, Parcel parcel) {
      int size = parcel.readInt();
      if (size == 0) {
         return null;
      }
      int start = parcel.dataPosition();
      String value = parcel.readString();
      parcel.setDataPosition(start + size);
      return value;
   }

   public static byte[] createByteArray(int header, Parcel parcel) {
      int size = parcel.readInt();
      if (size == 0) {
         return null;
      }
      int start = parcel.dataPosition();
      byte[] value = parcel.createByteArray();
      parcel.setDataPosition(start + size);
      return value;
   }

   public static void skipUnknownField(int header, Parcel parcel) {
      int size = parcel.readInt();
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static void ensureAtEnd(int end, Parcel parcel) {
      if (parcel.dataPosition() != end) {
         throw new IllegalArgumentException("Object ends at " + end + ", but reading stopped at " + parcel.dataPosition());
      }
   }
}
