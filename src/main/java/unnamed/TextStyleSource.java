/*
 * Declares a supplier of a text style spec on top of density awareness.
 */
package unnamed;

public interface TextStyleSource extends DensityAware {
    TextStyleSpec getTextStyle();
}
