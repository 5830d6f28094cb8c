package unnamed;

// Compile-time declaration of kotlinx.coroutines.flow.StateFlow under R8's name jk4 (bound by src/main/mapping/jk4.txt and
// dropped from the output). 
public interface jk4 extends mi1 {
}
