/*
 * Runs one of four actions on a single payload, chosen by the kind byte. It can send a
 * RemoteAction's intent, collect a ContextMenuNode's values when it is visible (otherwise return
 * wu5.b), pack a SemanticVersion into a BigInteger, or call the Worker. Any kind above 2 goes to
 * the Worker.
 */
package unnamed;

import android.app.RemoteAction;

import androidx.work.Worker;

import java.math.BigInteger;

public final class SwitchedTask implements fp1 {
    public final byte kind;
    public final Object payload;

    public SwitchedTask(Object obj, byte state) {
        this.kind = state;
        this.payload = obj;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                RemoteAction remoteAction = (RemoteAction) this.payload;
                SectionHeader.sendPendingIntent(remoteAction.getActionIntent());
                return e66.a;
            case 1:
                ModifierNode node = (ContextMenuNode) this.payload;
                if (node.visible) {
                    return MiscUtils.collectFilteredValues(node);
                }
                return wu5.b;
            case 2:
                SemanticVersion version = (SemanticVersion) this.payload;
                // Packs as (major << 64) | (minor << 32) | patch. For example, 1.2.3 gives 2^64 +
                // 2·2^32 + 3. A minor or patch needing more than 32 bits would overlap the field
                // above it.
                return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
            default:
                return ((Worker) this.payload).c();
        }
    }
}
