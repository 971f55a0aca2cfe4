/*
 * Maps the ProfileRepository abstraction to DefaultProfileRepository through a bodiless abstract
 * method whose parameter and return types carry the whole binding.
 */
package co.brivedex.imis.feature.profile.data.di;

import co.brivedex.imis.feature.profile.data.repository.DefaultProfileRepository;
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

public abstract class ProfileModule {

    public abstract ProfileRepository bindProfileRepository(DefaultProfileRepository impl);
}
