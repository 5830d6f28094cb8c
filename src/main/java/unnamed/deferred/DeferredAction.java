package unnamed.deferred;

// In a package of its own: the first commit gives the name unnamed.DeferredAction to another class
// too (DeferredAction.2.java: tag, receiver, count, argument), the one ClickHandler makes.
import kotlin.Unit;
import unnamed.Function0;
import unnamed.HomeViewModel;

public final class DeferredAction implements Function0 {
    public final byte variant;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Parameter order is variant, first, second, target.
     */
    public DeferredAction(byte variant, int first, int second, Object target) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        switch (variant) {
            // Variant 0 is OkHttp's HTTP/2 ping ack (its connection's writer and error codes), a
            // library copy: the library acks its own pings.
            case 0:
                return unit;
            default:
                ((HomeViewModel) target).setTileZoom(first + second);
                return unit;
        }
    }
}
