// Compile-time declaration of androidx.compose.ui.text.TextStyle under the name the device model
// chip (OnboardingScreens.showDeviceModel) reads its caption style by (src/main/mapping/
// TypographyStyle.txt); TextStyle2, the other name of the same class, is one. Dropped from the output.
package unnamed;

public interface TypographyStyle {
}
