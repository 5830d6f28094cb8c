package unnamed;

// Compile-time declaration of the tree's SystemIconSet (the system icon choice per library style)
// under the name the launcher screen reads it by (its default, LOGOS, and the settings'
// gridLogo...bubblesLogo). The first commit's unbuilt Slot.java is another class (a pair with a lock)
// under the same name. Bound by src/main/mapping/Slot.txt and dropped from the output.
public enum Slot {
    LOGOS
}
