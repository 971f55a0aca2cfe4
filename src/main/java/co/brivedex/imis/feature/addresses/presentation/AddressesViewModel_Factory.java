/*
 * Creates AddressesViewModel from two providers, one for GetAddressesUseCase and one for
 * DeleteAddressUseCase. create() only stores them. get() resolves both and forwards them to
 * newInstance, which calls the constructor, so each get() yields a new view model.
 */
package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressesViewModel_Factory implements Provider {
  private final Provider getAddressesUseCaseProvider;

  private final Provider deleteAddressUseCaseProvider;

  private AddressesViewModel_Factory(
      Provider getAddressesUseCaseProvider,
      Provider deleteAddressUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public AddressesViewModel get() {
    // The get-use-case provider is queried first, then the delete one. Swapping the providers in
    // create() compiles, but fails here with ClassCastException.
    return newInstance((GetAddressesUseCase) getAddressesUseCaseProvider.get(),
        (DeleteAddressUseCase) deleteAddressUseCaseProvider.get());
  }

  public static AddressesViewModel_Factory create(
      Provider getAddressesUseCaseProvider,
      Provider deleteAddressUseCaseProvider) {
    return new AddressesViewModel_Factory(getAddressesUseCaseProvider, deleteAddressUseCaseProvider);
  }

  // Callers already holding both use cases can call this directly and skip the providers.
  public static AddressesViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      DeleteAddressUseCase deleteAddressUseCase) {
    return new AddressesViewModel(getAddressesUseCase, deleteAddressUseCase);
  }
}
