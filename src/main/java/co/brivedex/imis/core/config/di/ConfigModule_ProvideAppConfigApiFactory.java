/*
 * Yields AppConfigApi objects by reading a Retrofit from the stored provider and routing it
 * through ConfigModule.INSTANCE, calling Retrofit.create again on every get.
 */
package co.brivedex.imis.core.config.di;

import co.brivedex.imis.core.config.data.remote.AppConfigApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class ConfigModule_ProvideAppConfigApiFactory implements Provider {
    private final Provider retrofitProvider;

    private ConfigModule_ProvideAppConfigApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AppConfigApi provideAppConfigApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null API is never handed on.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppConfigApi(retrofit));
    }

    @Override
    public AppConfigApi get() {
        return provideAppConfigApi((Retrofit)retrofitProvider.get());
    }

    public static ConfigModule_ProvideAppConfigApiFactory create(Provider retrofitProvider) {
        return new ConfigModule_ProvideAppConfigApiFactory(retrofitProvider);
    }
}
