// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the quick settings rows'
// click callbacks use; the build renames it (src/main/mapping/Action0.txt) and drops this declaration.
package unnamed;

public interface Action0 {
    Object invoke();
}
