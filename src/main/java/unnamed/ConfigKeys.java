/*
 * Builds, once at class load, the fixed list of settings key names by joining five credential keys
 * for metadata services with six remote-library keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ConfigKeys {
    public static final ArrayList ALL_KEYS;

    static {
        List rommKeys = ListUtils.listOfArray(new String[]{"romm_url", "romm_token", "romm_user", "romm_device_name", "romm_device_id", "romm_remote_url"});
        ALL_KEYS = CollectionUtils.concat(ListUtils.listOfArray(new String[]{"screenscraper_user", "screenscraper_password", "igdb_client_id", "igdb_client_secret", "steamgriddb_key"}), rommKeys);
    }
}
