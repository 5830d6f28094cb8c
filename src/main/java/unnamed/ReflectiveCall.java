/*
 * Binds a Method, its receiver and one argument so the call can run later through invoke. invoke
 * discards the return value and rethrows any failure unchecked.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCall {
    public final void invoke() {
        try {
            Object[] invokeArgs = new Object[] { argument };
            this.method.invoke(this.receiver, invokeArgs);
        } catch (Throwable thrown) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so that
            // wrapper, not its cause, is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    public ReflectiveCall(Method method, Object target, Object argument) {
        this.method = method;
        this.receiver = target;
        this.argument = argument;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Method method;
    public final Object receiver;
    public final Object argument;
}
