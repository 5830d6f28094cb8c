// Stands for kotlin.jvm.functions.Function0: an action without arguments (a click handler).
package unnamed;

public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
}
