/*
 * Connection states, each paired with a fixed integer number exposed through getNumber.
 */
package unnamed;

public enum ConnectionStatus implements ProtoEnum {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int number;

    ConnectionStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no usable number: it logs and returns 0, the same as UNKNOWN_STATUS,
        // rather than its stored -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        Logger.log("Can't get the number of an unknown enum value.");
        return 0;
    }
}
