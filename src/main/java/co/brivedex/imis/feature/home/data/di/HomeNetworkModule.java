/*
 * Turns a shared Retrofit instance into the home and club API clients. A single INSTANCE,
 * guaranteed by the private constructor, serves both methods.
 */
package co.brivedex.imis.feature.home.data.di;

import co.brivedex.imis.feature.home.data.remote.ClubApi;
import co.brivedex.imis.feature.home.data.remote.HomeApi;

import retrofit2.Retrofit;

public final class HomeNetworkModule {

    public static final int $stable = 0;
    public static final HomeNetworkModule INSTANCE = new HomeNetworkModule();

    private HomeNetworkModule() {}

    public final HomeApi provideHomeApi(Retrofit retrofit) {
        // Retrofit.create builds a new proxy that implements the interface on each call.
        return retrofit.create(HomeApi.class);
    }

    public final ClubApi provideClubApi(Retrofit retrofit) {
        return retrofit.create(ClubApi.class);
    }
}
