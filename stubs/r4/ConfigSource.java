/* Stand-in for Firebase's AnalyticsConnector (obfuscated r4; AAR only); a type only here. */
package r4;

public interface ConfigSource {
}
