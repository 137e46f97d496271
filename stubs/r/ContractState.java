/* Stand-in for FlatBuffers' shared UTF-8 codec (Utf8's default instance, obfuscated r; the Central jar names it com.google.flatbuffers.Utf8): the one shared instance. */
package r;

public final class ContractState {
   public static ContractState instance;
}
