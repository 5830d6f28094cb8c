/*
 * Finds resources by string name; createSession pairs this loader with a host-port and
 * SessionDefaults.DEFAULT.
 */
package unnamed;

import java.util.List;

public interface ResourceLoader {
    default ResourceSession createSession(HostPort hostPort) {
        return new ResourceSession(SessionDefaults.DEFAULT, this, hostPort);
    }

    List findResources(String str);

    DefaultResourceLoader defaultLoader = new DefaultResourceLoader();
}
