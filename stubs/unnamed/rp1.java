package unnamed;

/** Stands for kotlin.Function, the marker type of Kotlin's function interfaces. */
public interface rp1 extends kotlin.Function<Object> {
}
