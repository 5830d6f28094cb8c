/*
 * Moves focus in a HomeViewModel when transform receives a position that differs from the stored
 * seat's index, scaling that position and bounding it to the HomeState's item range. Mode is
 * always 0, the only case transform handles.
 */
package unnamed;

import unnamed.alias.HomeState;
import unnamed.alias.SeatPosition;

public final class LazyLayoutAction implements Transformer {
    public final byte mode;
    public final Object target;
    public final Object scope;
    public final Object measurer;
    public final int scale;

    /**
     * Target, scope and measurer keep the seat, state and view model as plain Objects and are cast
     * back in transform.
     */
    public LazyLayoutAction(SeatPosition seatPosition, int i, HomeState homeState, HomeViewModel homeViewModel) {
        mode = 0;
        this.target = seatPosition;
        this.scale = i;
        this.scope = homeState;
        this.measurer = homeViewModel;
    }

    @Override
    public final Object transform(Object a) {
        e66 unit = e66.a;
        int i4 = this.scale;
        Object obj = this.measurer;
        Object obj1 = this.scope;
        Object obj2 = this.target;
        switch (mode) {
            case 0: {
                SeatPosition seatPosition = (SeatPosition) obj2;
                HomeState homeState = (HomeState) obj1;
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                int i = (Integer) a;
                // An unchanged position leaves focus alone; e66.a is returned either way.
                if (i != seatPosition.index) {
                    int last = homeState.itemCount() - 1;
                    // Example: position 3 and scale 2 with 5 items give clamp(6, 0, 4); an empty
                    // list gives last -1, which is raised to 0.
                    homeViewModel.focusItem(MathUtil.clamp(i * i4, 0, last < 0 ? 0 : last));
                }
                break;
            }
        }
        return unit;
    }
}
