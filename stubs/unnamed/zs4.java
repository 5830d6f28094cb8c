// Compile-time declaration of androidx.compose.foundation.shape.RoundedCornerShape under R8's name
// zs4 (bound by src/main/mapping/zs4.txt and dropped from the output): the type of at4.a and of
// at4.b's result, which the code keeps in one local and hands to fp2.r (background).
package unnamed;

public abstract class zs4 {
    private zs4() {
    }
}
