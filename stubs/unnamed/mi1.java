package unnamed;

// Compile-time declaration of kotlinx.coroutines.flow.Flow under R8's name mi1 (bound by src/main/mapping/mi1.txt and
// dropped from the output). 
public interface mi1 {
}
