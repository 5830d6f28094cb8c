package unnamed;

/**
 * The interface TextStyleSource extends; no line of the decompiled source gives it a member.
 */
public interface DensityAware {
}
