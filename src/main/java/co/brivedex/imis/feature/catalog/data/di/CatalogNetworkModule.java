/*
 * A single shared instance whose only method builds the CatalogApi implementation from a Retrofit
 * instance supplied by the caller.
 */
package co.brivedex.imis.feature.catalog.data.di;

import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;


import retrofit2.Retrofit;

public final class CatalogNetworkModule {
    public static final CatalogNetworkModule INSTANCE = new CatalogNetworkModule();

    private CatalogNetworkModule() {
    }

    public final CatalogApi provideCatalogApi(Retrofit retrofit) {
        // Retrofit generates a proxy whose CatalogApi calls become HTTP requests.
        return retrofit.create(CatalogApi.class);
    }
}
