/*
 * Bound reference whose get depends on kind: kind 2 returns the simple class name of the bound
 * receiver, and every other kind reads the receiver as a ValueHolder. The one-argument constructor
 * targets Sets.classSimpleName and always sets kind 2; call just delegates to get.
 */
package unnamed;

public final class SimpleNameReference extends BoundReference implements SimpleGetter {
  public final byte kind;

  public SimpleNameReference(Owner bound) {
    super(bound, Sets.class, "classSimpleName",
          "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    kind = 2;
  }

  @Override
  public final Object call() {
    return get();
  }

  /**
   * Returns this object as its own reflected form.
   */
  @Override
  public final ReflectedCallable computeReflected() {
    ReflectionSupport.INSTANCE.getClass();
    return this;
  }

  @Override
  public final Object get() {
    byte kind = this.kind;
    Object receiver = this.receiver;
    switch (kind) {
      case 0:
        return ((ValueHolder) receiver).getValue();
      case 1:
        return ((ValueHolder) receiver).getValue();
      case 2:
        return receiver.getClass().getSimpleName();
      case 3:
        return ((ValueHolder) receiver).getValue();
      default:
        return ((ValueHolder) receiver).getValue();
    }
  }

  public SimpleNameReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
    super(receiver, owner, name, signature, flags);
    this.kind = kind;
  }
}
