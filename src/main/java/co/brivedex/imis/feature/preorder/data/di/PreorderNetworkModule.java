/*
 * Singleton module object whose one method asks the given Retrofit instance to create a
 * PreorderApi implementation; each call goes back to Retrofit.create.
 */
package co.brivedex.imis.feature.preorder.data.di;

import co.brivedex.imis.feature.preorder.data.remote.PreorderApi;

import retrofit2.Retrofit;

public final class PreorderNetworkModule {
    public static final int $stable = 0;
    public static final PreorderNetworkModule INSTANCE = new PreorderNetworkModule();

    private PreorderNetworkModule() {
    }

    public final PreorderApi providePreorderApi(Retrofit retrofit) {
        return retrofit.create(PreorderApi.class);
    }
}
