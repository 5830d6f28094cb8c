package unnamed;

// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under R8's name uf3 (bound by src/main/mapping/uf3.txt and
// dropped from the output). 
public interface uf3 {
}
