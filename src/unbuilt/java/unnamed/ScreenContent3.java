/*
 * Marker interface adding no members to FunctionBase; only the type sets it apart.
 */
package unnamed;

public interface ScreenContent3 extends FunctionBase {}
