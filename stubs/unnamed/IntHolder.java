package unnamed;

/**
 * Stands for kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib), the boxed int a Kotlin lambda
 * counts into; its field is value here (element in the library). Constants builds one with its
 * starting value.
 */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
