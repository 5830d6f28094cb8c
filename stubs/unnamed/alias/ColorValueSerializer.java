// Compile-time declaration of the generated serializer of the tree's unnamed.LogoFile (LogoIndex.kt),
// LogoFile's $serializer object, as ConsoleLogosEntrySerializer names it (its INSTANCE) for an entry's
// color, white and black. The name is declared nowhere in the first commit; that file imports this
// one beside unnamed.alias.ColorValue, and the build renames it
// (src/main/mapping/AliasColorValueSerializer.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.internal.GeneratedSerializer;

public abstract class ColorValueSerializer implements GeneratedSerializer {
    public static ColorValueSerializer INSTANCE;
}
