/*
 * Wraps any non-null object as a cache key whose equality, hash and disk-cache digest all come
 * from that object.
 */
package cache.key;

import strings.StringUtils;

import key.Key;

import java.security.MessageDigest;

import com.google.common.base.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    @Override
    public final String toString() {
        return StringUtils.builderOf("ObjectKey{object=").append(this.object).append('}').toString();
    }

    public ObjectKey(Object object) {
        // Null is rejected here, so equals, hashCode, toString and the digest never meet a null
        // object.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest sees only the toString() bytes encoded with CHARSET, so two objects with the
        // same text give the same disk key even when equals says they differ.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ObjectKey)) {
            return false;
        }
        ObjectKey otherKey = (ObjectKey) other;
        // Keys match exactly when their wrapped objects are equal, e.g. two keys wrapping "a" are
        // equal and share a hash.
        return this.object.equals(otherKey.object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }
}
