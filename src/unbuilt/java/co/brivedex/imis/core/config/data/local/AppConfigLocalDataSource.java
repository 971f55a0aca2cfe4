package co.brivedex.imis.core.config.data.local;

import co.brivedex.imis.core.config.domain.AppConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Two getAppConfig forms: the suspending one reads the stored config once, the Flow one keeps
 * emitting as it changes.
 */
public interface AppConfigLocalDataSource {
    Object saveAppConfig(AppConfig config, Continuation<? super Unit> continuation);

    Object clearAppConfig(Continuation<? super Unit> continuation);

    Object getAppConfig(Continuation<? super AppConfig> continuation);

    Flow<AppConfig> getAppConfig();
}
