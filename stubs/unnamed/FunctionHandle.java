// Compile-time declaration of kotlin.reflect.KFunction, the type of a Kotlin function reference
// (MethodReference), bound by src/main/mapping/FunctionHandle.txt; dropped from the output.
package unnamed;

public interface FunctionHandle {
}
