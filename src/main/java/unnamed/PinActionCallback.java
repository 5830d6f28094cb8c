/*
 * Callback whose behavior is chosen by the kind byte passed to either constructor. Kind 0 turns
 * frame times into an angle with a fixed period of 56000 units. Kinds 1 and 2 take an index and
 * pass timestamp and the chosen option or mode to the home view model's store. Any other kind
 * compares an entered PIN with its confirmation. On a match the PIN is hashed with a fresh 16-byte
 * random salt and saved through the settings view model; on a mismatch the user is asked to try
 * again.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PinActionCallback implements hp1 {

    public final byte kind;
    public final Object target;
    public final long timestamp;
    public final Object payload;

    /**
     * Used for the kinds whose target is the home view model; the payload is the option list or
     * the mode entries.
     */
    public PinActionCallback(HomeViewModel homeViewModel, long j, Object obj, byte b) {
        this.kind = b;
        this.target = homeViewModel;
        this.timestamp = j;
        this.payload = obj;
    }

    @Override
    public final Object a(Object obj) {
        byte kindId = this.kind;
        long timestamp = this.timestamp;
        e66 result = e66.a;
        Object payload = this.payload;
        Object target = this.target;
        switch (kindId) {
            case 0:
                km4 lastTime = (km4) target;
                hh4 brushStyle = (hh4) payload;
                long longValue = ((Long) obj).longValue();
                // Throttle updates to roughly 30 per second.
                if (longValue - lastTime.k >= 33) {
                    lastTime.k = longValue;
                    // Example: start 0 and frame 28000 give 28000 / 56000 × 2π = π. The angle
                    // wraps back to 0 every 56000 units.
                    brushStyle.setValue((longValue - timestamp) % 56000L / 56000.0f * 6.2831855f);
                }
                return result;
            case 1:
                HomeViewModel viewModel = (HomeViewModel) target;
                ArrayList options = (ArrayList) payload;
                int index = ((Integer) obj).intValue();
                // The index must lie inside options, or ArrayList.get throws
                // IndexOutOfBoundsException.
                viewModel.store.setOption(timestamp, (OptionItem) options.get(index));
                return result;
            case 2:
                HomeViewModel viewModel2 = (HomeViewModel) target;
                rb1 entries = (rb1) payload;
                int index2 = ((Integer) obj).intValue();
                viewModel2.store.setMode(timestamp, (OptionMode) entries.get(index2));
                return result;
            default:
                String s = (String) target;
                SettingsViewModel settings = (SettingsViewModel) payload;
                String confirm = (String) obj;
                // A null confirmation throws NullPointerException here, before any comparison is
                // made.
                confirm.getClass();
                if (!s.equals(confirm)) {
                    settings.showPrompt("PINs didn't match", "Try again.");
                } else {
                    byte[] salt = new byte[16];
                    PasswordHasher.random.nextBytes(salt);
                    // The salt is turned into text once, and that same text is both hashed with
                    // the PIN and handed to the save. This keeps the stored salt matching the
                    // stored hash.
                    String text = in.r0(salt, "", new TransformFunction((byte) 25), 30);
                    String hash = PasswordHasher.hash(s, text);
                    settings.launchCollector(new PinSaveBlock(this.timestamp, hash, text, null));
                    // The dialog is closed and reset only after the save has been launched with
                    // the hash and salt.
                    settings.container.dismiss();
                    settings.resetDialog();
                }
                return result;
        }
    }

    /**
     * Used for the kinds whose target is a serializable value, such as the first-entered PIN
     * string, with the settings view model or another object as payload.
     */
    public PinActionCallback(Serializable serializable, Object obj, long j, byte b) {
        this.kind = b;
        this.target = serializable;
        this.payload = obj;
        this.timestamp = j;
    }
}
