/*
 * Suspend lambda with a three-argument invoke that turns two latest values into one result. The
 * byte kind picks which pair of values and which owner object, held in state, an instance works
 * with. invoke builds a fresh instance, stores the two values in first and second, and runs
 * invokeSuspend on it at once. For kind 0, invokeSuspend maps an update and an install state to an
 * availability object.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// kotlin's Continuation, the frame kotlinx's combine hands the transform
// (stubs/unnamed/alias/flow/ValueChannel.java)
import unnamed.alias.flow.ValueChannel;

// the update's failure as this class names it; the tree's Failure2 is the add-on install's
// (stubs/unnamed/alias/Failure2.java)
import unnamed.alias.Failure2;

public final class CombineSuspendLambda extends SuspendLambda implements Function3 {
    /**
     * Chooses the branch in both invoke and invokeSuspend; invoke treats every value other than 0
     * and 1 the same way it treats 2.
     */
    public final byte kind;
    /**
     * Owner object for the kind: an ApkInstaller for 0, a HomeViewModel for 1, a SettingsViewModel
     * otherwise; invoke casts it, so a mismatch throws ClassCastException.
     */
    public final Object state;

    /**
     * The two input values, written by invoke on the new instance just before invokeSuspend reads
     * them.
     */
    public Object first;
    public Object second;

    public CombineSuspendLambda(byte kind, ValueChannel continuation, Object state) {
        // Arity 3 matches invoke's two values plus the continuation.
        super(3, continuation);
        this.kind = kind;
        this.state = state;
    }

    /**
     * A new instance is built per call instead of writing this.first and this.second, so two
     * invocations never overwrite each other's inputs; each branch passes its own kind as a
     * literal.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;

        switch (kind) {
            case 0: {
                UpdateInfo update = (UpdateInfo) obj;
                InstallState installState = (InstallState) obj2;
                ValueChannel continuation = (ValueChannel) obj3;

                CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda((byte) 0, continuation, (ApkInstaller) state);
                combineSuspendLambda.first = update;
                combineSuspendLambda.second = installState;
                return combineSuspendLambda.invokeSuspend(unit);
            }
            case 1: {
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                ValueChannel continuation = (ValueChannel) obj3;

                CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda((byte) 1, continuation, (HomeViewModel) state);
                combineSuspendLambda.first = map;
                combineSuspendLambda.second = map2;
                return combineSuspendLambda.invokeSuspend(unit);
            }
            default: {
                ApiCredentials credentials = (ApiCredentials) obj;
                Set set = (Set) obj2;
                ValueChannel continuation = (ValueChannel) obj3;

                CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda((byte) 2, continuation, (SettingsViewModel) state);
                combineSuspendLambda.first = credentials;
                combineSuspendLambda.second = set;
                return combineSuspendLambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Object state = this.state;

        switch (kind) {
            case 0: {
                UpdateInfo update = (UpdateInfo) this.first;
                InstallState installState = (InstallState) this.second;
                // Rethrows when result carries a failure; the call from invoke passes Unit, which
                // goes through unchanged.
                ResultKt.throwOnFailure(result);

                ApkInstaller installer = (ApkInstaller) state;
                Object availability;

                // Without an update nothing can be offered, whatever the install state is.
                if (update == null) {
                    availability = NotAvailable.INSTANCE;
                } else {
                    // The install state counts only when its releaseId equals this versionCode.
                    // Example: versionCode 42 with a DownloadingState for 42 at progress 0.5
                    // returns InProgressRelease(update, 0.5); the same state for 41 falls through
                    // to the later checks.
                    int id = update.versionCode;
                    if (installState instanceof DownloadingState) {
                        DownloadingState downloading = (DownloadingState) installState;

                        if (downloading.releaseId == id) {
                            float progress = downloading.progress;
                            return new InProgressRelease(update, progress);
                        }
                    }

                    // Checks run in a fixed order: downloading, then installed, then failed, then
                    // plain availability, so a matching download wins over the others.
                    if (installState instanceof InstalledState && ((InstalledState) installState).releaseId == id) {
                        availability = new InstalledRelease(update);
                    } else {
                        if (installState instanceof Failure2) {
                            Failure2 failure = (Failure2) installState;

                            if (failure.releaseId == id) {
                                String message = failure.message;
                                return new FailedRelease(update, message);
                            }
                        }

                        // Installable needs an active installer plus both an asset URL and a
                        // SHA-256; for example, active with a URL but no hash gives
                        // ReleaseAvailability(update, false).
                        boolean installable = installer.active && update.assetUrl != null && update.assetSha256 != null;
                        availability = new ReleaseAvailability(update, installable);
                    }
                }
                return availability;
            }
        }
        // Kind 1 (the two maps) and the other kinds (credentials with a set) wait in
        // CombineSuspendLambda.2.java; nothing built makes them.
        return Unit.INSTANCE;
    }
}
