// Stands for kotlin.Unit as the value QuitProbe and UdpStatusProbe pass to invokeSuspend (which
// ignores it).
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
