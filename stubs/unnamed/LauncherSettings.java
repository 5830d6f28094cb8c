package unnamed;

import unnamed.alias.Slot;

// Compile-time declaration of the tree's AppSettings under the name the launcher screen reads it by
// (Settings.kt's type alias LauncherSettings, which Java does not see), with the fields it reads under
// their names there: panelMode is browseScreen, displayType homeLayout, gridPanel...bubblesPanel
// browseGridTop...browseBubblesTop, gridLogo...bubblesLogo systemIconsGrid...systemIconsBubbles.
// Bound by src/main/mapping/LauncherSettings.txt and dropped from the output.
public final class LauncherSettings {
    public boolean dualScreenEnabled;
    public Alignment panelMode;
    public DisplayType displayType;
    public boolean gridPanel;
    public boolean xmbPanel;
    public boolean minimalPanel;
    public boolean bubblesPanel;
    public Slot gridLogo;
    public Slot xmbLogo;
    public Slot minimalLogo;
    public Slot bubblesLogo;
}
