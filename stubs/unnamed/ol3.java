package unnamed;

// Compile-time declaration of androidx.compose.ui.Modifier under R8's name ol3 (bound by src/main/mapping/ol3.txt and
// dropped from the output). 
public interface ol3 {
}
