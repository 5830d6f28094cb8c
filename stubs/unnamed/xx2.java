package unnamed;

// Compile-time declaration of kotlinx.coroutines.flow.MutableSharedFlow under R8's name xx2 (the
// home view model's launch requests); bound by src/main/mapping/xx2.txt and dropped from the output.
public interface xx2 extends mi1 {
}
