// Compile-time declaration of androidx.compose.runtime.ProduceStateScope (compose-runtime), the
// receiver of a produceState block, under R8's name; its value is the produced state's. The build
// renames it (src/main/mapping/hh4.txt) and drops it.
package unnamed;

public interface hh4<T> {
    T getValue();

    void setValue(T value);
}
