/*
 * Captures the arguments of a GridRenderer.renderGrid call and reruns it whenever applyPair is
 * invoked. The arguments are the items, the column and row counts, the item height, the padding
 * and exitFinalValue. The first argument is cast to Composer2 and the second is ignored. Each run
 * ORs 1 into a local copy of changedFlags, passes the result through
 * CursorUtil.updateChangedFlags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class RenderLambda implements BiAction {
   public final byte kind;
   public final List items;
   public final int columns;
   public final int rows;
    public final float itemHeight;
   public final float padding;
    public final int exitFinalValue;
    public final int changedFlags;

    public RenderLambda(List items, int columns, int rows, float itemHeight, float padding, int exitFinalValue, int changedFlags, byte kind) {
        super();
        this.kind = kind;
      this.items = items;
      this.columns = columns;
      this.rows = rows;
        this.itemHeight = itemHeight;
      this.padding = padding;
        this.exitFinalValue = exitFinalValue;
        this.changedFlags = changedFlags;
    }
   @Override
    public final Object applyPair(Object composerArg, Object changedArg) {
        var kind = this.kind;
      var result = Unit.INSTANCE;
      // The OR below works on this local copy and never reaches the field, so repeated calls pass
      // the same flags; for example, a stored 4 becomes 5 on every call.
      var flags = this.changedFlags;
        // Every branch does the same work, so any kind value gives the same grid call.
        switch (kind) {
            case 0: {
                Composer2 composer = (Composer2) composerArg;
                flags |= (int) 1;
                GridRenderer.renderGrid(this.items, this.columns, this.rows, this.itemHeight, this.padding, this.exitFinalValue, composer, CursorUtil.updateChangedFlags(flags));
                return result;
            }
            case 1: {
                Composer2 composer = (Composer2) composerArg;
                flags |= (int) 1;
                GridRenderer.renderGrid(this.items, this.columns, this.rows, this.itemHeight, this.padding, this.exitFinalValue, composer, CursorUtil.updateChangedFlags(flags));
                return result;
            }
            default: {
                Composer2 composer = (Composer2) composerArg;
                flags |= (int) 1;
                GridRenderer.renderGrid(this.items, this.columns, this.rows, this.itemHeight, this.padding, this.exitFinalValue, composer, CursorUtil.updateChangedFlags(flags));
                return result;
            }
        }
    }
}
