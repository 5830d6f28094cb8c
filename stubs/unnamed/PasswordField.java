// Compile-time declaration: PasswordField.draw is the keys import sheet's password field
// (KeyImport's PasswordField, missing from the first commit and written there) in the shape the
// code calls it; bound by src/main/mapping/PasswordField.txt.
package unnamed;

public final class PasswordField {
    private PasswordField() {
    }

    public static native void draw(String label, Object modifier, Callback1 onSubmit, Callback0 onDismiss, boolean secret,
            boolean shown, String hint, Object composer, int changed, int defaults);
}
