package unnamed;

/**
 * Stands for kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib), the boxed int a Kotlin lambda
 * counts into; its field is value here (element in the library).
 */
public final class IntHolder {
    public int value;
}
