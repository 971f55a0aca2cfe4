/*
 * Makes AppConfigDtoMapper objects from a provider of Json. get reads one Json from that provider
 * and hands it to newInstance, which constructs a fresh mapper on every call.
 */
package co.brivedex.imis.core.config.data.mapper;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class AppConfigDtoMapper_Factory implements Provider {
    private final Provider jsonProvider;

    private AppConfigDtoMapper_Factory(Provider jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    public static AppConfigDtoMapper newInstance(Json json) {
        return new AppConfigDtoMapper(json);
    }

    @Override
    public AppConfigDtoMapper get() {
        return newInstance((Json)jsonProvider.get());
    }

    /**
     * Only stores the provider; nothing is read from it until get runs.
     */
    public static AppConfigDtoMapper_Factory create(Provider jsonProvider) {
        return new AppConfigDtoMapper_Factory(jsonProvider);
    }
}
