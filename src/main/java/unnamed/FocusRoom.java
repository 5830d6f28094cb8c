/*
 * Immutable value holding side, top and bottom room plus a gap, with value-based equality and a
 * conversion to a padding box.
 */
package unnamed;

public final class FocusRoom {
    public final float side;
    public final float top;
    public final float bottom;
    public final float gap;

    public FocusRoom(float side, float top, float bottom, float gap) {
        this.side = side;
        this.top = top;
        this.bottom = bottom;
        this.gap = gap;
    }

    public static Object toRect(FocusRoom room) {
        // Side is passed as both the first and third argument and gap is left out. Adding 0.0F
        // turns a negative zero into positive zero (-0.0F + 0.0F gives 0.0F) and leaves every
        // other value unchanged.
        return PaddingBox.of(room.side + 0.0F, room.top + 0.0F, room.side + 0.0F, room.bottom + 0.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusRoom)) {
            return false;
        } else {
            FocusRoom room = (FocusRoom) other;
            if (!Dimension.areEqual(this.side, room.side)) {
                return false;
            } else if (!Dimension.areEqual(this.top, room.top)) {
                return false;
            } else if (!Dimension.areEqual(this.bottom, room.bottom)) {
                return false;
            } else {
                return Dimension.areEqual(this.gap, room.gap);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes side, top and bottom in that order with the multiplier 31, then adds the hash of
        // gap last, unmultiplied.
        return Float.hashCode(this.gap) + ComposeRuntimeException.mixHash(this.bottom, ComposeRuntimeException.mixHash(this.top, Float.hashCode(this.side) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.buildFiveStrings("FocusRoom(side=", Dimension.format(this.side), ", top=", Dimension.format(this.top), ", bottom=").append(Dimension.format(this.bottom)).append(", gap=").append(Dimension.format(this.gap)).append(")").toString();
    }
}
