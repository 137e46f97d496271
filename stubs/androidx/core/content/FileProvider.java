/*
 * Stand-in for androidx.core's FileProvider (not on Maven Central as a jar). getUriForFile maps a
 * file through the roots of the provider's paths file (android.support.FILE_PROVIDER_PATHS) to a
 * content Uri, and openFile serves such a Uri back as the file.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
   public static Uri getUriForFile(Context context, String authority, File file) {
      String path = canonical(file);
      for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
         String rootPath = canonical(root.getValue());
         if (path.equals(rootPath) || path.startsWith(rootPath + "/")) {
            String rest = path.substring(rootPath.length()).replaceFirst("^/", "");
            return new Uri.Builder().scheme("content").authority(authority)
                  .appendPath(root.getKey()).appendEncodedPath(Uri.encode(rest, "/")).build();
         }
      }
      throw new IllegalArgumentException("Failed to find configured root that contains " + path);
   }

   private static Map<String, File> roots(Context context, String authority) {
      Map<String, File> roots = new LinkedHashMap<>();
      ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
      if (info == null) {
         throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
      }
      try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
         if (parser == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
         }
         for (int type = parser.next(); type != XmlResourceParser.END_DOCUMENT; type = parser.next()) {
            if (type != XmlResourceParser.START_TAG) {
               continue;
            }
            File base = null;
            if ("external-path".equals(parser.getName())) {
               base = Environment.getExternalStorageDirectory();
            } else if ("files-path".equals(parser.getName())) {
               base = context.getFilesDir();
            } else if ("cache-path".equals(parser.getName())) {
               base = context.getCacheDir();
            }
            if (base != null) {
               String sub = parser.getAttributeValue(null, "path");
               roots.put(parser.getAttributeValue(null, "name"), sub == null || sub.isEmpty() ? base : new File(base, sub));
            }
         }
      } catch (org.xmlpull.v1.XmlPullParserException | IOException e) {
         throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
      }
      return roots;
   }

   private static String canonical(File file) {
      try {
         return file.getCanonicalPath();
      } catch (IOException e) {
         throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
      }
   }

   @Override
   public boolean onCreate() {
      return true;
   }

   @Override
   public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      File root = roots(getContext(), uri.getAuthority()).get(uri.getPathSegments().get(0));
      if (root == null) {
         throw new FileNotFoundException(uri.toString());
      }
      File file = new File(root, uri.getEncodedPath().substring(uri.getPathSegments().get(0).length() + 2));
      return ParcelFileDescriptor.open(new File(Uri.decode(file.getPath())), ParcelFileDescriptor.MODE_READ_ONLY);
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      return null;
   }

   @Override
   public String getType(Uri uri) {
      return null;
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      return null;
   }

   @Override
   public int delete(Uri uri, String selection, String[] args) {
      return 0;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
   }
}
