// The systems' names by id. Missing from the first commit; written from its callers (PanelLambda's
// system list names each system through systemName): a system's name from its definition, its id
// when no definition names it.
package unnamed;

import java.util.List;

public final class SystemCatalog {
    public final List<SystemDef> systems;

    public SystemCatalog(List<SystemDef> systems) {
        this.systems = systems;
    }

    public String systemName(String id) {
        for (SystemDef system : systems) {
            if (system.id.equals(id)) return system.name;
        }
        return id;
    }
}
