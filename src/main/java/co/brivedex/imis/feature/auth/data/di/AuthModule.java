/*
 * Declares an abstract method that maps DefaultAuthRepository to the AuthRepository interface,
 * with no body.
 */
package co.brivedex.imis.feature.auth.data.di;

import co.brivedex.imis.feature.auth.data.repository.DefaultAuthRepository;
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

public abstract class AuthModule {
    public abstract AuthRepository bindAuthRepository(DefaultAuthRepository impl);
}
