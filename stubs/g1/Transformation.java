/* Stand-in for Glide's Transformation (com.bumptech.glide.load; AAR only): changes a resource and is part of its cache key. */
package g1;

import com.bumptech.glide.d;

import j1.Resource;
import key.Key;

public interface Transformation<T> extends Key {
   Resource transform(d context, Resource resource, int width, int height);
}
