/*
 * Builds DefaultHomeRepository from four dependencies: the HomeApi, a HomeSectionDao, a
 * SafeApiCaller and a Json instance. create stores their providers, and get() resolves all four
 * and hands them to newInstance. newInstance calls the constructor directly and can also be used
 * on its own when the objects are already at hand.
 */
package co.brivedex.imis.feature.home.data.repository;

import co.brivedex.imis.core.database.home.HomeSectionDao;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.home.data.remote.HomeApi;

import kotlinx.serialization.json.Json;

import dagger.internal.Provider;

public final class DefaultHomeRepository_Factory implements Provider<DefaultHomeRepository> {
  private final Provider<HomeApi> apiProvider;

  private final Provider<HomeSectionDao> daoProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<Json> jsonProvider;

  private DefaultHomeRepository_Factory(Provider<HomeApi> apiProvider,
      Provider<HomeSectionDao> daoProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DefaultHomeRepository get() {
    // Providers are resolved left to right on every call, so each get() yields a new repository.
    // The argument order must match newInstance's parameters: api, dao, safeApiCaller, json.
    return newInstance(apiProvider.get(), daoProvider.get(), safeApiCallerProvider.get(), jsonProvider.get());
  }

  public static DefaultHomeRepository_Factory create(Provider<HomeApi> apiProvider,
      Provider<HomeSectionDao> daoProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<Json> jsonProvider) {
    return new DefaultHomeRepository_Factory(apiProvider, daoProvider, safeApiCallerProvider, jsonProvider);
  }

  public static DefaultHomeRepository newInstance(HomeApi api, HomeSectionDao dao,
      SafeApiCaller safeApiCaller, Json json) {
    return new DefaultHomeRepository(api, dao, safeApiCaller, json);
  }
}
