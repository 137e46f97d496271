/* Stand-in for Glide's GlideContext (obfuscated com.bumptech.glide.d; AAR only); a type only here. */
package com.bumptech.glide;

public final class d {
}
