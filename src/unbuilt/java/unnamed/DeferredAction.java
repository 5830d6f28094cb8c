package unnamed;

import java.io.IOException;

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
            case 0:
                {
                    Connection connection = (Connection) target;
                    try {
                        // Sends a ping with the ack flag set, echoing both payload values.
                        connection.writer.ping(first, second, true);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // A write failure closes the connection with PROTOCOL_ERROR as both codes.
                        connection.close(errorCode, errorCode, e);
                    }
                    return unit;
                }
            default:
                ((HomeViewModel) target).setTileZoom(first + second);
                return unit;
        }
    }
}
