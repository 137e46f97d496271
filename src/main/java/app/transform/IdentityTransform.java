/*
 * A Transformation that returns the resource it is given unchanged, whatever width and height are
 * requested; one shared instance is kept in identity.
 */
package app.transform;

import com.bumptech.glide.d;

import g1.Transformation;

import j1.Resource;

import java.security.MessageDigest;

public final class IdentityTransform<T> implements Transformation<T> {

	public static final IdentityTransform identity = new IdentityTransform<>();

	@Override
	public final Resource transform(d context, Resource resource, int width, int height) {
		return resource;
	}

	/**
	 * Writes nothing into the digest, so this transform adds no bytes to the cache key.
	 */
	@Override
	public final void updateDiskCacheKey(MessageDigest digest) {
	}
}
