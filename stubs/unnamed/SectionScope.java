// Compile-time declaration of androidx.compose.foundation.layout.ColumnScope under the name
// SharedHelpers2.SectionList takes it by; modifierFor (the list's modifier in the column) is bound to
// QuickSettingsParts.sectionModifier by src/main/mapping/SectionScope.txt.
package unnamed;

public interface SectionScope {
    static ChainableOp modifierFor(SectionScope scope) {
        return null;
    }
}
