package unnamed;

// Compile-time declaration of androidx.compose.runtime.MutableState under R8's name f54, the type
// mutableStateOf (j75.u) returns where the code keeps its result without a cast (TransitionState,
// MutableLongState2; set with setValue, handed back as State); bound by src/main/mapping/f54.txt and
// dropped from the output.
public interface f54 extends lp3 {
}
