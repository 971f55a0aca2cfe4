/*
 * Declares which implementation backs each home-feature repository interface. Each abstract method
 * takes a concrete repository and returns it typed as its interface, so anything asking for the
 * interface receives that implementation.
 */
package co.brivedex.imis.feature.home.data.di;

import co.brivedex.imis.feature.home.data.repository.DefaultClubRepository;
import co.brivedex.imis.feature.home.data.repository.DefaultHomeRepository;
import co.brivedex.imis.feature.home.domain.repository.ClubRepository;
import co.brivedex.imis.feature.home.domain.repository.HomeRepository;

/**
 * Binds the home / club repository interfaces to their data implementations.
 */
public abstract class HomeModule {

    public static final int $stable = 0;

    public abstract HomeRepository bindHomeRepository(DefaultHomeRepository impl);

    public abstract ClubRepository bindClubRepository(DefaultClubRepository impl);
}
