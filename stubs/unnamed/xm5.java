package unnamed;

// Compile-time declaration of androidx.compose.runtime.State under R8's name xm5 (bound by src/main/mapping/xm5.txt and
// dropped from the output). 
public interface xm5 {
    Object getValue();
}
