package unnamed;

/** ArtSettingsMenu's name for an OptionText (the same record, same arguments). */
public final class ChoiceOption extends OptionText {
    public ChoiceOption(int defaults, String title, String shortLabel, String detail, Object extra) {
        super(defaults, title, shortLabel, detail, extra);
    }
}
