package unnamed;

// Compile-time declaration of androidx.compose.ui.Alignment$Vertical under R8's name sv (bound by src/main/mapping/sv.txt and
// dropped from the output). 
public interface sv {
}
