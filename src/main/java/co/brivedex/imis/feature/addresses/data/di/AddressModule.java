/*
 * Maps DefaultAddressRepository onto the AddressRepository interface through one abstract method
 * that takes the implementation and returns the interface type.
 */
package co.brivedex.imis.feature.addresses.data.di;

import co.brivedex.imis.feature.addresses.data.repository.DefaultAddressRepository;
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

public abstract class AddressModule {

    public abstract AddressRepository bindAddressRepository(DefaultAddressRepository impl);
}
