/*
 * Pairs each network-layer interface with the concrete class that fills it: connectivity checks go
 * to AndroidConnectivityChecker, token refresh to NoOpTokenRefresher and API calls to
 * DefaultSafeApiCaller.
 */
package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.network.call.DefaultSafeApiCaller;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.connectivity.AndroidConnectivityChecker;
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker;
import co.brivedex.imis.core.network.refresh.NoOpTokenRefresher;
import co.brivedex.imis.core.network.refresh.TokenRefresher;

public abstract class NetworkBindings {

    /**
     * The methods are abstract with no body; the class only states these pairings.
     */
    public abstract ConnectivityChecker bindConnectivityChecker(
            AndroidConnectivityChecker impl);

    public abstract TokenRefresher bindTokenRefresher(
            NoOpTokenRefresher impl);

    public abstract SafeApiCaller bindSafeApiCaller(DefaultSafeApiCaller impl);
}
