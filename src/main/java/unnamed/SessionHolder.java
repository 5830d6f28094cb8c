/*
 * Get and set access to a single current Session.
 */
package unnamed;

public interface SessionHolder {
    Session getSession();

    void setSession(Session session);
}
