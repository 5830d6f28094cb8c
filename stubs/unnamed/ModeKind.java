package unnamed;

// Compile-time declaration of the tree's ItemScope (the display role: primary, secondary, both)
// under the name EnumOrdinalMaps' switch map gives it: the map's field is R8's a92, and
// SettingsBuildFunction reads that same field with an ItemScope's ordinal. Bound by
// src/main/mapping/ModeKind.txt and dropped from the output.
public enum ModeKind {
}
