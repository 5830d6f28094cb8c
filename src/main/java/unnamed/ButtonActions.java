package unnamed;

/**
 * The art picker's buttons, unless an image is being saved: kind 4 closes it (Back), kind 5 opens the
 * system file picker for an image (ACTION_OPEN_DOCUMENT through the remembered launcher). Missing from
 * the first commit, written from its calls.
 */
public final class ButtonActions implements kotlin.jvm.functions.Function0<Object> {
    private final Object target;
    private final MutableState2 saving;
    private final byte type;

    public ButtonActions(Object target, MutableState2 saving, byte type) {
        this.target = target;
        this.saving = saving;
        this.type = type;
    }

    @Override
    public Object invoke() {
        if (!((Boolean) saving.getValue()).booleanValue()) {
            if (type == 5) {
                ((androidx.activity.result.ActivityResultLauncher) target).launch(new String[]{"image/*"});
            } else {
                ((kotlin.jvm.functions.Function0) target).invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
