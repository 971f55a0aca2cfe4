package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressesViewModel_Factory implements c_2 {
  private final c_2 getAddressesUseCaseProvider;

  private final c_2 deleteAddressUseCaseProvider;

  private AddressesViewModel_Factory(
      c_2 getAddressesUseCaseProvider,
      c_2 deleteAddressUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public AddressesViewModel get() {
    return newInstance((GetAddressesUseCase) getAddressesUseCaseProvider.get(),
        (DeleteAddressUseCase) deleteAddressUseCaseProvider.get());
  }

  public static AddressesViewModel_Factory create(
      c_2 getAddressesUseCaseProvider,
      c_2 deleteAddressUseCaseProvider) {
    return new AddressesViewModel_Factory(getAddressesUseCaseProvider, deleteAddressUseCaseProvider);
  }

  // Direct construction path that skips the providers.
  public static AddressesViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      DeleteAddressUseCase deleteAddressUseCase) {
    return new AddressesViewModel(getAddressesUseCase, deleteAddressUseCase);
  }
}
