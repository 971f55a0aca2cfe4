/*
 * Declares, with no bodies, which implementation stands for each config interface:
 * DefaultAppConfigRepository for AppConfigRepository and PreferencesAppConfigLocalDataSource for
 * AppConfigLocalDataSource.
 */
package co.brivedex.imis.core.config.di;

import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource;
import co.brivedex.imis.core.config.data.local.PreferencesAppConfigLocalDataSource;
import co.brivedex.imis.core.config.data.repository.DefaultAppConfigRepository;
import co.brivedex.imis.core.config.domain.AppConfigRepository;

public abstract class ConfigBindings {
    public abstract AppConfigRepository bindAppConfigRepository(DefaultAppConfigRepository repository);

    public abstract AppConfigLocalDataSource bindAppConfigLocalDataSource(PreferencesAppConfigLocalDataSource localDataSource);
}
