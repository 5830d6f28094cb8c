// Compile-time declaration of kotlin.jvm.functions.Function0 as MimeTypeAcceptor names it: that
// merged lambda class takes no argument and gives Unit (produce() as invoke()), where Producer.java
// is a copy of a data-store value source. A Java file cannot alias a name, so that file imports this
// one; the build renames it (src/main/mapping/AliasProducer.txt) and drops this declaration.
package unnamed.alias;

public interface Producer {
    Object produce();
}
