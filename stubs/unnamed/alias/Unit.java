// Compile-time declaration of kotlin.Unit as TextLabelContent names it (Unit.UNIT, its one value).
// A Kotlin file of the package would take a class unnamed.Unit for kotlin.Unit, so TextLabelContent
// imports this one; the build renames it (src/main/mapping/AliasUnit.txt) and drops this declaration.
package unnamed.alias;

public abstract class Unit {
    public static Unit UNIT;
}
