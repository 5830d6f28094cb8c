/*
 * Pairs a Class with the handler bound to it; both are fixed at construction.
 */
package unnamed;

public final class ClassBinding {
    public final BindingHandler handler;
    public final Class type;

    public ClassBinding(Class cls, BindingHandler bindingHandler) {
        this.handler = bindingHandler;
        this.type = cls;
    }
}
