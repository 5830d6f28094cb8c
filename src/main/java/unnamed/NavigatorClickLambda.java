package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The setup screens' click on an option (MenuComposables: kind 0 the row's click, menuAnchor;
 * kind 1 a button's callback, rememberCallback): chooses the option id on the setup view model
 * (onOptionSelected, which ignores an id that is not among the step's options). Missing from the
 * first commit; written from its callers.
 */
public final class NavigatorClickLambda implements Function0<Object> {
    public final SetupViewModel navigator;
    public final String id;
    public final byte kind;

    public NavigatorClickLambda(SetupViewModel navigator, String id, byte kind) {
        this.navigator = navigator;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.navigator.onOptionSelected(this.id);
        return kotlin.Unit.INSTANCE;
    }
}
