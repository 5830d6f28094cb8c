package unnamed;

// Compile-time declaration of androidx.activity.compose.ManagedActivityResultLauncher under R8's
// name od3 (bound by src/main/mapping/od3.txt and dropped from the output): what ul3.J returns. i0
// is launch(input, options), its one two-argument member (ClickHandler's image picker passes no
// options).
public abstract class od3 {
    public abstract void i0(Object input, androidx.core.app.ActivityOptionsCompat options);
}
