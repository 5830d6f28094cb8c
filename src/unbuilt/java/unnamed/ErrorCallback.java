/*
 * Callback interface extending hv3 with one method that receives a Throwable.
 */
package unnamed;

public interface ErrorCallback extends hv3 {

  void onError(Throwable t);
}
