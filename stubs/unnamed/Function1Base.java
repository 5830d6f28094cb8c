// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of a compiled Kotlin lambda, under
// the name the decompiled lambdas extend (TrueProvider, ToggleLambda...): built with its arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class Function1Base extends Lambda<Object> {
    public Function1Base(int arity) {
        super(arity);
    }
}
