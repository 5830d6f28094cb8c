package unnamed;
// Compile-time declaration of kotlinx.coroutines.flow.StateFlow under R8's name an5 (the display
// tracker's activeDisplays as the launcher screen reads it); bound by src/main/mapping/an5.txt and
// dropped from the output.
public interface an5 extends mi1 {
}
