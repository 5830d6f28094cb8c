// Compile-time declaration of kotlin.Unit (src/main/mapping/UnitValue.txt); dropped from the output.
package unnamed;

public abstract class UnitValue {
    public static UnitValue INSTANCE;
}
