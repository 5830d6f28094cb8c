package unnamed;

// Compile-time declaration of kotlin.jvm.functions.Function0 under R8's name vo1 (bound by src/main/mapping/vo1.txt and
// dropped from the output). Its values are the library's own factories (ComposeUiNode.Constructor, az2).
public interface vo1 {
}
