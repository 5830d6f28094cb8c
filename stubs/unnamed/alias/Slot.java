package unnamed.alias;

// Compile-time declaration of the tree's SystemIconSet (the system icon choice per library style)
// under the name the launcher screen reads it by (its default, LOGOS, and the settings'
// gridLogo...bubblesLogo), imported by them from here: the first commit's Slot.java (a pair with a
// lock) holds the name unnamed.Slot. Bound by src/main/mapping/AliasSlot.txt and dropped from the output.
public enum Slot {
    LOGOS
}
