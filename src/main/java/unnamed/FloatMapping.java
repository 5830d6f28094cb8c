/*
 * Declares a float-to-float mapping with forward and inverse directions.
 */
package unnamed;

public interface FloatMapping {
   float forward(float value);

   float inverse(float value);
}
