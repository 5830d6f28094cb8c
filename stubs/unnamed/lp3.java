package unnamed;

// Compile-time declaration of androidx.compose.runtime.MutableState under R8's name lp3 (bound by src/main/mapping/lp3.txt and
// dropped from the output). 
public interface lp3 extends xm5, Valued {
    @Override
    Object getValue();

    void setValue(Object value);
}
