/*
 * Supplies AddressFormViewModel instances from nine providers: a Context, four address use cases,
 * a DeviceLocationProvider, a NeshanMapService and two String keys. create() only stores the
 * providers, and nothing is resolved until get(). Each get() queries all nine providers and passes
 * the results, in constructor order, to newInstance, which calls new. Every call therefore returns
 * a separate view model. newInstance lets a caller skip the providers and pass ready objects.
 */
package co.brivedex.imis.feature.addresses.presentation;

import android.content.Context;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.core.location.NeshanMapService;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetCitiesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetProvincesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.SaveAddressUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormViewModel_Factory implements Provider {
  // Resolved and cast to Context in get(). Any other type fails there with ClassCastException.
  private final Provider appContextProvider;

  private final Provider getAddressesUseCaseProvider;

  private final Provider getProvincesUseCaseProvider;

  private final Provider getCitiesUseCaseProvider;

  private final Provider saveAddressUseCaseProvider;

  private final Provider deviceLocationProvider;

  private final Provider neshanMapServiceProvider;

  // Both key providers yield String, so the casts cannot tell them apart. Swapping them in
  // create() compiles and runs, but hands each key to the other parameter.
  private final Provider neshanApiKeyProvider;

  // This must stay last to line up with the final String parameter of newInstance.
  private final Provider neshanServiceApiKeyProvider;

  private AddressFormViewModel_Factory(Provider appContextProvider,
      Provider getAddressesUseCaseProvider,
      Provider getProvincesUseCaseProvider,
      Provider getCitiesUseCaseProvider,
      Provider saveAddressUseCaseProvider,
      Provider deviceLocationProvider,
      Provider neshanMapServiceProvider,
      Provider neshanApiKeyProvider,
      Provider neshanServiceApiKeyProvider) {
    this.appContextProvider = appContextProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.getProvincesUseCaseProvider = getProvincesUseCaseProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.neshanMapServiceProvider = neshanMapServiceProvider;
    this.neshanApiKeyProvider = neshanApiKeyProvider;
    this.neshanServiceApiKeyProvider = neshanServiceApiKeyProvider;
  }

  @Override
  public AddressFormViewModel get() {
    // The argument order here must match newInstance's parameters one for one. Because every
    // provider is raw, a mismatch between differing types surfaces only at run time as
    // ClassCastException. A mismatch between the two Strings does not surface at all.
    return newInstance((Context) appContextProvider.get(), (GetAddressesUseCase) getAddressesUseCaseProvider.get(), (GetProvincesUseCase) getProvincesUseCaseProvider.get(), (GetCitiesUseCase) getCitiesUseCaseProvider.get(), (SaveAddressUseCase) saveAddressUseCaseProvider.get(), (DeviceLocationProvider) deviceLocationProvider.get(), (NeshanMapService) neshanMapServiceProvider.get(), (String) neshanApiKeyProvider.get(), (String) neshanServiceApiKeyProvider.get());
  }

  public static AddressFormViewModel_Factory create(Provider appContextProvider,
      Provider getAddressesUseCaseProvider,
      Provider getProvincesUseCaseProvider,
      Provider getCitiesUseCaseProvider,
      Provider saveAddressUseCaseProvider,
      Provider deviceLocationProvider,
      Provider neshanMapServiceProvider,
      Provider neshanApiKeyProvider,
      Provider neshanServiceApiKeyProvider) {
    // Passes the providers through unchanged and in the same order; none of them is called yet.
    return new AddressFormViewModel_Factory(appContextProvider, getAddressesUseCaseProvider, getProvincesUseCaseProvider, getCitiesUseCaseProvider, saveAddressUseCaseProvider, deviceLocationProvider, neshanMapServiceProvider, neshanApiKeyProvider, neshanServiceApiKeyProvider);
  }

  // This static path bypasses the providers when every dependency is already in hand. It adds no
  // null checks of its own.
  public static AddressFormViewModel newInstance(Context appContext,
      GetAddressesUseCase getAddressesUseCase, GetProvincesUseCase getProvincesUseCase,
      GetCitiesUseCase getCitiesUseCase, SaveAddressUseCase saveAddressUseCase,
      DeviceLocationProvider deviceLocationProvider, NeshanMapService neshanMapService,
      String neshanApiKey,
      String neshanServiceApiKey) {
    return new AddressFormViewModel(appContext, getAddressesUseCase, getProvincesUseCase, getCitiesUseCase, saveAddressUseCase, deviceLocationProvider, neshanMapService, neshanApiKey, neshanServiceApiKey);
  }
}
