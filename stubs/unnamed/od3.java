package unnamed;

// Compile-time declaration of androidx.activity.compose.ManagedActivityResultLauncher under R8's
// name od3 (bound by src/main/mapping/od3.txt and dropped from the output): what ul3.J returns.
public abstract class od3 {
}
