/*
 * Builds a DefaultAddressRepository from three providers: one each for the AddressApi, the
 * AddressDao and the SafeApiCaller. create() only stores the providers. Each get() asks every
 * provider again and hands the results to newInstance, which calls new, so every call yields a
 * separate repository. newInstance can also be called directly with ready objects.
 */
package co.brivedex.imis.feature.addresses.data.repository;

import co.brivedex.imis.core.database.address.AddressDao;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultAddressRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider addressDaoProvider;

  private final Provider safeApiCallerProvider;

  private DefaultAddressRepository_Factory(Provider apiProvider,
      Provider addressDaoProvider,
      Provider safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.addressDaoProvider = addressDaoProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultAddressRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order api, DAO,
    // caller. Each cast assumes its provider returns the matching type; swapped providers fail
    // here at run time.
    return newInstance((AddressApi) apiProvider.get(), (AddressDao) addressDaoProvider.get(),
        (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultAddressRepository_Factory create(Provider apiProvider,
      Provider addressDaoProvider,
      Provider safeApiCallerProvider) {
    return new DefaultAddressRepository_Factory(apiProvider, addressDaoProvider, safeApiCallerProvider);
  }

  public static DefaultAddressRepository newInstance(AddressApi api, AddressDao addressDao,
      SafeApiCaller safeApiCaller) {
    return new DefaultAddressRepository(api, addressDao, safeApiCaller);
  }
}
