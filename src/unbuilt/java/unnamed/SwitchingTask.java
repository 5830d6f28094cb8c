/*
 * Zero-argument task that branches on type. Type 0 interpolates the float read from an eg argument
 * with a SizeInterpolator and wraps the result in r31. Any other type writes new filter options
 * into a HomeViewModel's UI state and returns e66.a.
 */
package unnamed;

public final class SwitchingTask implements fp1 {
    public final Object arg;
    public final Object target;
    public final byte type;

    public SwitchingTask(Object target, Object arg, byte type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object b() {
        byte type = this.type;
        Object arg = this.arg;
        Object target = this.target;
        switch (type) {
            case 0:
                float value = ((SizeInterpolator) target).interpolate(((Number) ((eg) arg).d()).floatValue());
                return new r31(value);
            default:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                FilterOptions filterOptions = (FilterOptions) arg;
                an5 uiState = homeViewModel.uiState;
                Object current;
                // Retry loop: the current state is read and a copy carrying filterOptions is
                // built. uiState.i is tried again until no other update replaced the value between
                // the read and the write.
                do {
                    current = uiState.getValue();
                } while (!uiState.i(current, HomeUiState.copy$default((HomeUiState) current, null, null, false, filterOptions, null, false, false, null, false, null, 0, 0, 0, null, false, false, 0, null, false, false, null, null, 0, null, null, null, null, null, null, null, null, 2147483639)));
                return e66.a;
        }
    }
}
