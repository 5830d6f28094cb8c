// Compile-time declaration of Tink's com.google.crypto.tink.proto.KeyStatusType (a key's status:
// UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED) under the name TypedHolder.isValidStatus gives it;
// the build renames it (src/main/mapping/ConnectionStatus.txt) and drops this declaration. Only
// Enum.ordinal is called.
package unnamed;

public enum ConnectionStatus {
}
