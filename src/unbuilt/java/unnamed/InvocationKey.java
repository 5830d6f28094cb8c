/*
 * Serializable description of a function reference by kind, receiver, owning class, name and
 * signature. equals and hashCode cover all of these plus the two parts decoded from flags, and
 * toString is delegated to LambdaRenderer. The constructor without a receiver fills that field
 * with NoReceiver.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public class InvocationKey implements FunctionInfo, Serializable {
    public final byte kind;

    public final Class owner;

    public final Object receiver;

    public final String name;

    public final String signature;

    public final int extraFlags;

    public final boolean isVarargs;

    public InvocationKey(int i, Class cls, String str, String signature, int flags) {
        this(i, NoReceiver.INSTANCE, cls, str, signature, flags);
    }

    public InvocationKey(int i, Object obj, Class cls, String name, String signature, int flags) {
        this.receiver = obj;
        this.owner = cls;
        this.name = name;
        this.signature = signature;
        // flags packs a varargs bit in bit 0 and the remaining value above it: flags 5 (binary
        // 101) gives isVarargs true and extraFlags 2.
        this.isVarargs = (flags & 1) == 1;
        // kind is narrowed to a byte, so values outside -128..127 wrap.
        this.kind = (byte) i;
        this.extraFlags = flags >> 1;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InvocationKey) && this.isVarargs == ((InvocationKey) obj).isVarargs && this.kind == ((InvocationKey) obj).kind && this.extraFlags == ((InvocationKey) obj).extraFlags && EqualityUtils.equal(this.receiver, ((InvocationKey) obj).receiver) && EqualityUtils.equal(this.owner, ((InvocationKey) obj).owner) && this.name.equals(((InvocationKey) obj).name) && this.signature.equals(((InvocationKey) obj).signature);
    }

    @Override
    public final int hashCode() {
        Object obj = this.receiver;
        int hash = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        // The varargs term uses 1231 and 1237, the values Boolean.hashCode gives for true and
        // false.
        return ((((PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString((hash + (cls != null ? cls.hashCode() : 0)) * 31, 31, this.name), 31, this.signature) + (this.isVarargs ? 1231 : 1237)) * 31) + this.kind) * 31) + this.extraFlags;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
