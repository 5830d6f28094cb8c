/*
 * Forwards stop to the owner's job, which requires the owner to be a ServiceHost.
 */
package unnamed;

public final class ServiceJob extends ScopedJob {
   public final HostHandle owner;

   @Override
   public final void stop() {
      ((ServiceHost) this.owner).job.stop();
   }

   public ServiceJob(HostHandle owner, DatabaseWrapper database) {
      this.owner = owner;
      super(database, false);
   }
}
