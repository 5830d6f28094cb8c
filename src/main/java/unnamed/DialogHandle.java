package unnamed;

/**
 * An open dialog as the dialog registry knows it (MultiActionTask kind 3 hands it to
 * DialogRegistry.remove when the dialog is dismissed). The first commit gives only the type.
 */
public interface DialogHandle {
}
