/*
 * Immutable URL value built from a Builder. The constructor copies the host, resolves the port
 * (explicit, else 80 for http, 443 for https, else -1) and stores the builder's string form.
 * Equality and hashing use only that string. Builder.toString drops a port equal to the scheme
 * default, so builders differing only by an explicit default port yield equal HttpUrl objects.
 */
package net.norvilor;

public final class HttpUrl {
   public final String host;
   public final int port;
   public final String url;

   /**
    * Builder.toString dereferences scheme and host, so both must be set before construction.
    */
   public HttpUrl(HttpUrl.Builder builder) {
      String scheme = builder.scheme;
      this.host = builder.host;
      int port;
      if(builder.port != -1) {
         port = builder.port;
      } else if(scheme.equals("http")) {
         port = 80;
      } else if(scheme.equals("https")) {
         port = 443;
      } else {
         port = -1;
      }

      this.port = port;
      this.url = builder.toString();
   }

   /**
    * Maps an ASCII hex character to its value: 48-57 are '0'-'9', 97-102 are 'a'-'f' and 65-70 are
    * 'A'-'F'. For example, 'C' (67) gives 67 - 65 + 10 = 12, and any other character gives -1.
    */
   public static int hexDigit(char c) {
      int value;
      if(c >= 48 && c <= 57) {
         value = c - 48;
      } else if(c >= 97 && c <= 102) {
         value = c - 97 + 10;
      } else if(c >= 65 && c <= 70) {
         value = c - 65 + 10;
      } else {
         value = -1;
      }

      return value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other instanceof HttpUrl && ((HttpUrl)other).url.equals(this.url)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return this.url;
   }

   public static final class Builder {
      public String host;
      public int port = -1;
      public String scheme;

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append(this.scheme);
         builder.append("://");
         // 58 is ':', so any colon in the host triggers the brackets.
         int colonIndex = this.host.indexOf(58);
         // IPv6 hosts are wrapped in brackets
         if(colonIndex != -1) {
            builder.append('[');
            builder.append(this.host);
            builder.append(']');
         } else {
            builder.append(this.host);
         }

         int effectivePort;
         if(this.port != -1) {
            effectivePort = this.port;
         } else if(this.scheme.equals("http")) {
            effectivePort = 80;
         } else if(this.scheme.equals("https")) {
            effectivePort = 443;
         } else {
            effectivePort = -1;
         }

         int defaultPort;
         if(this.scheme.equals("http")) {
            defaultPort = 80;
         } else if(this.scheme.equals("https")) {
            defaultPort = 443;
         } else {
            defaultPort = -1;
         }

         // The port is written only when it differs from the scheme default: http with 8080 gives
         // ":8080", and https with 443 gives nothing. An unknown scheme with no port also gives
         // nothing, because -1 equals -1.
         if(effectivePort != defaultPort) {
            builder.append(':');
            builder.append(effectivePort);
         }

         return builder.toString();
      }
   }
}
