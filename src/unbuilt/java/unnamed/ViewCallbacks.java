/*
 * Declares an EffectNode that binds view settings with a listener and refreshes views.
 */
package unnamed;

public interface ViewCallbacks extends EffectNode {
    void bindSettings(ViewSettings settings, SettingsListener listener);

    void refreshViews();
}
