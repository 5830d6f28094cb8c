/*
 * Holds the reflective property reference for the mobile launcher store getter and a preferences
 * data store delegate created under the name "mobile_launcher".
 */
package unnamed;

public abstract class MobileLauncherKeys {
    public static final PropertyRef[] properties = {new PropertyAccessor(MobileLauncherKeys.class, "mobileLauncherStore",
            "getMobileLauncherStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final DataStoreDelegate storeDelegate = StoreFactory.preferences("mobile_launcher");
}
