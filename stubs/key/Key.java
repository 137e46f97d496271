/* Stand-in for Glide's Key (com.bumptech.glide.load; AAR only): a cache key that feeds its disk-cache form to a digest. */
package key;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
   Charset CHARSET = StandardCharsets.UTF_8;

   void updateDiskCacheKey(MessageDigest messageDigest);
}
