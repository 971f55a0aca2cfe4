package co.brivedex.imis.feature.addresses.data.repository;

import co.brivedex.imis.core.database.address.AddressDao;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultAddressRepository_Factory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 addressDaoProvider;

  private final c_2 safeApiCallerProvider;

  private DefaultAddressRepository_Factory(c_2 apiProvider,
      c_2 addressDaoProvider,
      c_2 safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.addressDaoProvider = addressDaoProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultAddressRepository get() {
    // Each get() builds a new repository. The providers are called in the order api, dao, caller,
    // and this order must stay the same as the constructor parameter order.
    return newInstance((AddressApi) apiProvider.get(), (AddressDao) addressDaoProvider.get(),
        (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultAddressRepository_Factory create(c_2 apiProvider,
      c_2 addressDaoProvider,
      c_2 safeApiCallerProvider) {
    return new DefaultAddressRepository_Factory(apiProvider, addressDaoProvider, safeApiCallerProvider);
  }

  // Direct construction path that skips the providers, for code that already holds the three
  // dependencies.
  public static DefaultAddressRepository newInstance(AddressApi api, AddressDao addressDao,
      SafeApiCaller safeApiCaller) {
    return new DefaultAddressRepository(api, addressDao, safeApiCaller);
  }
}
