package unnamed;

// Compile-time declaration of kotlin.jvm.functions.Function2 under R8's name qf0 (bound by src/main/mapping/qf0.txt and
// dropped from the output). Its values are the library's own functions (ComposeUiNode's setters, um4).
public interface qf0 {
}
