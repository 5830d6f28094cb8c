package unnamed;

import android.net.ConnectivityManager;

/**
 * A network callback that ClickHandler kind 18 unregisters from the connectivity manager. Missing
 * from the first commit, which gives only the type.
 */
public abstract class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
