// Compile-time declaration of kotlin.text.Regex (kotlin-stdlib) under the name the code calls it by
// (DeveloperNames' company suffix pattern); the build renames it (src/main/mapping/RegexHolder.txt)
// and drops this declaration.
package unnamed;

public final class RegexHolder {
    public RegexHolder(String pattern) {
    }

    public native String replace(CharSequence input, String replacement);
}
