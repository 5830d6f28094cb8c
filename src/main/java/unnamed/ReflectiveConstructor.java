/*
 * Passes its class straight to ReflectiveMember, whose constructor may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveConstructor extends ReflectiveMember {
   public ReflectiveConstructor(Class type) throws NoSuchMethodException {
      super(type);
   }
}
