package unnamed;

/**
 * Stands for kotlin.reflect.KProperty (kotlin-stdlib), the type of a Kotlin class's property
 * references ($$delegatedProperties) as the app's code names it.
 */
public interface PropertyRef extends kotlin.reflect.KProperty {
}
