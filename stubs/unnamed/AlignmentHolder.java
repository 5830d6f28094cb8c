// Compile-time declaration of the app's AlignmentAdapter (spacedBy's alignment lambda: kind 1 a
// horizontal alignment) under the name the look step makes it by (OnboardingScreens.showLookPicker's
// chip row and theme row, Arrangement.spacedBy(space, CenterHorizontally));
// src/main/mapping/AlignmentHolder.txt renames it and this class is dropped from the output.
package unnamed;

public final class AlignmentHolder {
    public AlignmentHolder(Object alignment, byte kind) {
    }
}
