/*
 * Creates its own Service when built and keeps it for its lifetime.
 */
package unnamed;

public final class ServiceHolder {
   public final Service service;

   public ServiceHolder() {
      this.service = new Service();
   }
}
