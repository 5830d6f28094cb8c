// Compile-time declaration of kotlin.jvm.functions.Function5 under the name SettingsStateConstructor
// (a reference to a four-value constructor taken as a suspend function) gives it; the build renames
// it (src/main/mapping/FiveArgFunction.txt) and drops this declaration.
package unnamed;

public interface FiveArgFunction {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
