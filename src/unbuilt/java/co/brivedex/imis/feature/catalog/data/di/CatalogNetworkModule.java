package co.brivedex.imis.feature.catalog.data.di;

import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import hh.s0_2;

public final class CatalogNetworkModule {
    public static final CatalogNetworkModule INSTANCE = new CatalogNetworkModule();

    private CatalogNetworkModule() {
    }

    /**
     * Builds the API from the given Retrofit instance, passing labels used for argument and result
     * checks.
     */
    public final CatalogApi provideCatalogApi(s0_2 retrofit) {
        return (CatalogApi) a_2.f(retrofit, "retrofit", CatalogApi.class, "create(...)");
    }
}
