/*
 * Runtime-visible annotation naming a class in with, which defaults to KSerializer itself.
 */
package unnamed;

import java.lang.annotation.Retention;

import kotlinx.serialization.KSerializer;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProvidedBy {
    Class with() default KSerializer.class;
}
