/*
 * Lays out shape cells in a grid sized to the available height. g first folds the scope's change
 * state into the dirty mask; then, unless the composer skips, it proceeds in steps. It reuses or
 * rebuilds a remembered ActionInvoker that turns a width and height into a FocusRoom. It refines
 * the cell size with SliderUtils.computeColumnCount. It passes the column count, the room bounds,
 * two spacing arrangements and a remembered ShapeStateHolder to PlayerUtils.renderShape. Each
 * remembered value is read with composer.K and replaced through composer.f0 only when an input it
 * captures changed.
 */
package unnamed;

import java.util.List;

public final class ShapeAnimatedContent implements wp1 {
    public final vp1 action;
    public final ComposeGroupWrapper composeWrapper;
    public final IntPair intPair;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final List items;
    public final HomeMode mode;
    public final float ratio;
    public final float scale;
    public final ShapeFactory shapeFactory;
    public final hp1 transformer;
    public final WindowConfig winConfig;

    public ShapeAnimatedContent(WindowConfig winConfig, float scale, float ratio, boolean isSelected, boolean isEnabled, IntPair intPair, vp1 action, ShapeFactory shapeFactory, List items, HomeMode mode, hp1 transformer, ComposeGroupWrapper composeWrapper) {
        this.winConfig = winConfig;
        this.scale = scale;
        this.ratio = ratio;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.intPair = intPair;
        this.action = action;
        this.shapeFactory = shapeFactory;
        this.items = items;
        this.mode = mode;
        this.transformer = transformer;
        this.composeWrapper = composeWrapper;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        i10 scope = (i10) scopeArg;
        mt1 composer = (mt1) composerArg;
        int dirty = (Integer) changedArg;
        ic6 empty = MiscHelpers.EMPTY;
        // When bits 6 of dirty are clear, the scope's state is checked: 4 is added if composer.f
        // reports it changed, 2 otherwise.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        int i = 0;
        // composer.N decides whether to run, given the low bit and whether dirty & 19 differs from
        // 18. When it declines, composer.Q is called instead.
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            float maxHeight = scope.d();
            WindowConfig winConfig = this.winConfig;
            // The base cell size scales the window's base size; scale 1.5 with baseSize 40 gives
            // 60.
            float size = this.scale * winConfig.baseSize;
            boolean configChanged = composer.f(winConfig);
            boolean isSelected = this.isSelected;
            boolean selectedChanged = configChanged | composer.g(isSelected);
            boolean isEnabled = this.isEnabled;
            boolean enabledChanged = selectedChanged | composer.g(isEnabled);
            Object rememberedValue = composer.K();
            // The invoker is rebuilt when winConfig, isSelected or isEnabled changed, or when
            // nothing is stored yet.
            if (enabledChanged || rememberedValue == empty) {
                rememberedValue = new ActionInvoker(winConfig, isSelected, isEnabled);
                composer.f0(rememberedValue);
            }
            vp1 roomFactory = (vp1) rememberedValue;
            float ratio = this.ratio;
            // The first room is requested at size by size / ratio; size 60 with ratio 1.5 asks for
            // 60 by 40.
            Object room = roomFactory.j(new r31(size), new r31(size / ratio));
            s34 columns = SliderUtils.computeColumnCount(maxHeight, size, (FocusRoom) room);
            int columnCount = ((Number) columns.k).intValue();
            float cellSize = ((r31) columns.l).k;
            // refine the cell size a couple of times against the resulting column count
            for (; i < 2; i++) {
                // Each pass feeds the previous cell size back in while maxHeight and size stay
                // fixed. With two passes, computeColumnCount runs three times in all, and the last
                // result wins.
                room = roomFactory.j(new r31(cellSize), new r31(cellSize / ratio));
                s34 refined = SliderUtils.computeColumnCount(maxHeight, size, (FocusRoom) room);
                columnCount = ((Number) refined.k).intValue();
                cellSize = ((r31) refined.l).k;
            }
            FocusRoom focusRoom = (FocusRoom) room;
            float gap = focusRoom.gap;
            ColumnCount cells = new ColumnCount(columnCount);
            Bounds rect = FocusRoom.toRect(focusRoom);
            // Both arrangements use the room's gap with leading placement, one for each of the two
            // spacing slots of renderShape.
            DynamicFlowBorder firstSpacing = new DynamicFlowBorder(gap, true, new AesProtoSerialization((byte) 28));
            DynamicFlowBorder secondSpacing = new DynamicFlowBorder(gap, true, new AesProtoSerialization((byte) 28));
            List items = this.items;
            // The ShapeStateHolder below depends on items, ratio, mode, action, transformer,
            // shapeFactory and composeWrapper. A change in any of them rebuilds it.
            boolean changed4 = composer.h(items) | composer.f(null) | composer.f(null) | composer.c(ratio);
            HomeMode homeMode = this.mode;
            boolean changed5 = changed4 | composer.f(homeMode);
            vp1 action = this.action;
            boolean changed6 = changed5 | composer.f(action);
            hp1 transformer = this.transformer;
            boolean changed7 = changed6 | composer.f(transformer) | composer.f(null);
            ShapeFactory shapeFactory = this.shapeFactory;
            boolean changed8 = changed7 | composer.f(shapeFactory);
            ComposeGroupWrapper composeGroupWrapper = this.composeWrapper;
            boolean changed9 = changed8 | composer.f(composeGroupWrapper);
            Object rememberedValue2 = composer.K();
            if (changed9 || rememberedValue2 == empty) {
                rememberedValue2 = new ShapeStateHolder(items, ratio, homeMode, action, transformer, shapeFactory, composeGroupWrapper);
                composer.f0(rememberedValue2);
            }
            PlayerUtils.renderShape(cells, null, this.intPair, rect, secondSpacing, firstSpacing, null, false, null, (hp1) rememberedValue2, composer, 0, 914);
        } else {
            composer.Q();
        }
        // e66.a is returned whether the body ran or was skipped.
        return e66.a;
    }
}
