/*
 * Wraps a k65 delegate so that it reports the same members under the delegate's name with "?"
 * appended, and answers true from h(). Calls taking an index or a name pass straight to the
 * delegate. b() and g() return values computed once in the constructor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements k65, q50 {

    public final String nullableName;
    public final k65 delegate;
    public final Set delegateSet;

    public NullableDescriptor(k65 delegate) {

        this.delegate = delegate;
        // For a delegate whose b() returns "Int", this stores "Int?".
        nullableName = delegate.b() + "?";
        delegateSet = u36.q(delegate);
    }

    @Override
    public final int a(String name) {
        // getClass() on a null name throws NullPointerException before the delegate is asked.
        name.getClass();
        return delegate.a(name);
    }

    @Override
    public final String b() {
        return nullableName;
    }

    @Override
    public final xf3 c() {
        return delegate.c();
    }

    @Override
    public final int d() {
        return delegate.d();
    }

    @Override
    public final String e(int index) {
        return delegate.e(index);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NullableDescriptor)) {
            return false;
        }

        // Two wrappers are equal when fp2.m accepts their delegates; a bare delegate is never
        // equal to a wrapper.
        return fp2.m(delegate, ((NullableDescriptor) other).delegate);
    }

    public final boolean f() {
        return delegate.f();
    }

    public final Set g() {
        return delegateSet;
    }

    public final List getAnnotations() {
        return delegate.getAnnotations();
    }

    public final boolean h() {
        return true;
    }

    public final int hashCode() {
        // The hash is the delegate's hash times 31, with int overflow wrapping.
        return delegate.hashCode() * 31;
    }

    public final List i(int index) {
        return delegate.i(index);
    }

    public final k65 j(int index) {
        return delegate.j(index);
    }

    public final boolean k(int index) {
        return delegate.k(index);
    }

    public final String toString() {
        return delegate + "?";
    }
}
