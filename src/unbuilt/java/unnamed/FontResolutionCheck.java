/*
 * Guards that resolver.F is set: b throws the exception u3.d builds with a message when F is null,
 * and otherwise returns the unit e66.a.
 */
package unnamed;

public final class FontResolutionCheck implements fp1 {
    public final byte mode;
    public final bz1 resolver;

    public FontResolutionCheck(bz1 resolver, byte mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final Object b() {
        byte mode = this.mode;
        e66 unit = e66.a;
        bz1 resolver = this.resolver;
        // Mode 0 and every other mode run the same check.
        switch (mode) {
            case 0:
                if (resolver.F == null) {
                    throw u3.d("Font resolution state is not set.");
                }
                return unit;
            default:
                if (resolver.F == null) {
                    throw u3.d("Font resolution state is not set.");
                }
                return unit;
        }
    }
}
