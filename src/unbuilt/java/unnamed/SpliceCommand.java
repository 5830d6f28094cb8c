/*
 * Base for splice commands whose toString names the runtime class's simple name.
 */
package unnamed;

public abstract class SpliceCommand implements Command {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
