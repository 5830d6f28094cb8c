// Compile-time declaration of the device's state (DeviceState, what the quick settings store holds) under
// the name SharedHelpers2.SectionList casts it to; renamed by src/main/mapping/SettingsSnapshot.txt.
package unnamed;

public final class SettingsSnapshot {
}
