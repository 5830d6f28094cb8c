package unnamed;

// Compile-time declaration of androidx.activity.compose.ManagedActivityResultLauncher under the
// renaming's name FileSelector (bound by src/main/mapping/FileSelector.txt and dropped from the
// output): the launcher rememberLauncherForActivityResult gives, which the setup's folder pickers
// and the settings' file pickers launch with (input, options); MimeTypeAcceptor calls launch as open.
public abstract class FileSelector {
    public abstract void launch(Object input, androidx.core.app.ActivityOptionsCompat options);

    public abstract void open(Object input, androidx.core.app.ActivityOptionsCompat options);
}
