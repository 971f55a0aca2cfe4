/*
 * Supplies AppConfigApi by having Retrofit build an implementation of that interface; INSTANCE is
 * its single shared object.
 */
package co.brivedex.imis.core.config.di;

import co.brivedex.imis.core.config.data.remote.AppConfigApi;

import retrofit2.Retrofit;

public final class ConfigModule {
    public static final ConfigModule INSTANCE = new ConfigModule();

    private ConfigModule() {}

    public final AppConfigApi provideAppConfigApi(Retrofit retrofit) {
        return retrofit.create(AppConfigApi.class);
    }
}
