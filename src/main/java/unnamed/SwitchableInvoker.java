package unnamed;

// MenuEntry here is the entry ContentLayoutCall.render draws, only a type (unnamed/alias/MenuEntry.java).
import unnamed.alias.MenuEntry;
// SettingsItem here is the tree's SettingItem, the quick settings row SettingsRow takes (stubs/unnamed/alias/SettingsItem.java).
import unnamed.alias.SettingsItem;
// fp1 here is kotlin's Function0, which SettingsRow takes as an Action0 (stubs/unnamed/alias/fp1.java).
import unnamed.alias.fp1;
// mt1 here is the composer, which SettingsRow takes as a UiComposer (stubs/unnamed/alias/mt1.java).
import unnamed.alias.mt1;

public final class SwitchableInvoker implements BiAction {
    public final byte kind;
    public final Object realBlock;
    public final boolean selected;
    public final fp1 switchedBlock;
    public final Object trueBlock;

    /**
     * This constructor always sets kind 0; the trailing int is ignored here, as in the other
     * constructor.
     */
    public SwitchableInvoker(MenuEntry menuEntry, boolean z, fp1 function0, RenderOptions renderOptions, int i) {
        this.kind = (byte) 0;
        this.realBlock = menuEntry;
        this.selected = z;
        this.switchedBlock = function0;
        this.trueBlock = renderOptions;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object obj, Object obj2) {
        // realBlock and trueBlock are cast to the types each kind expects, so a mismatched kind
        // throws ClassCastException. Kind 0 passes switchedBlock before trueBlock, the others
        // after it. The second argument is unused.
        switch (this.kind) {
            case 0:
                ContentLayoutCall.render((MenuEntry) this.realBlock, this.selected, this.switchedBlock, (RenderOptions) this.trueBlock, (mt1) obj, CursorUtil.changedBits(1));
                return e66.a;
            case 1:
                ComposeUiUtils.TitleBlock((TitleItem) this.realBlock, this.selected, (SectionInfo) this.trueBlock, this.switchedBlock, (mt1) obj, CursorUtil.changedBits(1));
                return e66.a;
            case 2:
                UiUtils.renderApp((AndroidApp) this.realBlock, this.selected, (HomeMode) this.trueBlock, this.switchedBlock, (mt1) obj, CursorUtil.changedBits(1));
                return e66.a;
            default:
                SharedHelpers2.SettingsRow((SettingsItem) this.realBlock, this.selected, (ChainableOp) this.trueBlock, this.switchedBlock, (mt1) obj, CursorUtil.changedBits(1));
                return e66.a;
        }
    }

    public SwitchableInvoker(Object obj, boolean z, Object obj2, fp1 function0, int i, byte b) {
        this.kind = b;
        this.realBlock = obj;
        this.selected = z;
        this.trueBlock = obj2;
        this.switchedBlock = function0;
    }
}
