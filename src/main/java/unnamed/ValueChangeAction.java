package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A slider row's value change (SharedHelpers2.SettingsItemRow, kind 14 of R8's merged class):
 * missing from the first commit; written from its call. The row is focused (its click) and the
 * slider's picked step goes to the item.
 */
public final class ValueChangeAction implements Function1 {
    public final Function0 onClick;
    public final SettingItem item;
    public final byte kind;

    public ValueChangeAction(Action0 onClick, SettingItem item, byte kind) {
        this.onClick = (Function0) (Object) onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        this.onClick.invoke();
        ((SliderItem) this.item).onChange.invoke((Integer) step);
        return kotlin.Unit.INSTANCE;
    }
}
