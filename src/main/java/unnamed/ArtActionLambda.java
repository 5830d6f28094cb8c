package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The art settings rows' handlers, by kind (missing from the first commit except kinds 15 and 16,
 * whose bodies are TaggedLambda's, ported). As a click (fp1): 0 pauses the scrape, 1 resumes it,
 * 2 stops it, 3 downloads missing art now, 4 downloads all art again, 5 opens the accounts page.
 * As a Function1: 15 turns a source on or off (given a Boolean), 16 picks a kind's source (given
 * the choice index: 0 off, 1 Auto, n the candidate n - 2).
 */
public final class ArtActionLambda implements fp1, Function1<Object, Object> {
    public final byte kind;
    public final ActionListener listener;
    public final FeatureStatus status;
    public final String key;
    public final List candidates;

    public ArtActionLambda(ActionListener listener, byte kind) {
        this(kind, listener, null, null, null);
    }

    public ArtActionLambda(FeatureStatus status, ActionListener listener, String source, byte kind) {
        this(kind, listener, status, source, null);
    }

    public ArtActionLambda(ActionListener listener, String artKind, List candidates, byte kind) {
        this(kind, listener, null, artKind, candidates);
    }

    private ArtActionLambda(byte kind, ActionListener listener, FeatureStatus status, String key, List candidates) {
        this.kind = kind;
        this.listener = listener;
        this.status = status;
        this.key = key;
        this.candidates = candidates;
    }

    @Override
    public final Object b() {
        ArtSettingsController controller = (ArtSettingsController) this.listener.first;
        switch (this.kind) {
            case 0:
                controller.pause();
                break;
            case 1:
                controller.resume();
                break;
            case 2:
                controller.stop();
                break;
            case 3:
                controller.scrapeNow(false);
                break;
            case 4:
                controller.scrapeNow(true);
                break;
            default:
                controller.openAccounts();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        ArtSettingsController controller = (ArtSettingsController) this.listener.first;
        if (this.kind == 15) {
            boolean on = (Boolean) value;
            // A source that needs an account or key is not turned on; the settings say why.
            if (on && !this.status.available) {
                controller.notice(this.key);
            } else {
                controller.setSourceEnabled(this.key, on);
            }
        } else {
            int n = (Integer) value;
            // Choice 0 turns the kind off, 1 turns it on with no preferred source, n >= 2 turns it
            // on with the candidate n - 2.
            controller.setKind(this.key, n != 0, n >= 2 ? (String) this.candidates.get(n - 2) : null);
        }
        return Unit.INSTANCE;
    }
}
