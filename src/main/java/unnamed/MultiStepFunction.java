/*
 * Transformer whose transform branches on a mode byte: the typed constructors fix mode 0 or 1, the
 * general one takes any mode, and holderA and holderB keep the objects each mode casts back. In
 * mode 0 the integer input is scaled by factor, clamped to the HomeState's item indexes and passed
 * to the view model's focusItem.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

// HomeState here is the tree's HomeState as its item count names it (stubs/unnamed/alias/HomeState.java).
import unnamed.alias.HomeState;

public final class MultiStepFunction implements Transformer {
    public final int factor;

    public final Object holderA;

    public final Object holderB;

    public final byte mode;

    public MultiStepFunction(int factor, HomeViewModel viewModel, HomeState homeState) {
        this.mode = (byte) 0;
        this.factor = factor;
        this.holderA = homeState;
        this.holderB = viewModel;
    }

    public MultiStepFunction(HomeViewModel viewModel, Valued homeStateValue, int factor) {
        this.mode = (byte) 1;
        this.holderB = viewModel;
        this.holderA = homeStateValue;
        this.factor = factor;
    }

    /**
     * Nothing ties mode to the holder types, so callers must pass objects that match the casts in
     * that mode's branch.
     */
    public MultiStepFunction(Object first, Object second, int factor, byte mode) {
        this.mode = mode;
        this.holderA = first;
        this.holderB = second;
        this.factor = factor;
    }

    @Override
    public final Object transform(Object input) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = this.factor;
        Object second = this.holderB;
        Object first = this.holderA;
        switch (b) {
            case 0: {
                HomeState homeState = (HomeState) first;
                HomeViewModel homeViewModel = (HomeViewModel) second;
                int target = ((Integer) input).intValue();
                target *= i;
                // With factor 3, input 5 and 10 items, 15 clamps to 9; with no items the upper
                // bound is max(0, -1) = 0, so index 0 is focused.
                homeViewModel.focusItem(MathUtils.coerceIn(target, 0, Math.max(0, homeState.itemCount() - 1)));
                return unit;
            }
            // Modes 1 and 2 and the default wait in MultiStepFunction.2.java.
        }
        return unit;
    }
}
