package unnamed;

// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under R8's name kt4, the
// type of a Row's policy (jt4.a); bound by src/main/mapping/kt4.txt and dropped from the output.
public interface kt4 {
}
