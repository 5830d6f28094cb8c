package unnamed;

// Compile-time declaration of androidx.compose.ui.Modifier$Companion under R8's name ll3 (bound by src/main/mapping/ll3.txt and
// dropped from the output). k is Modifier.Companion, the empty modifier.
public abstract class ll3 implements ol3 {
    public static ll3 k;
}
