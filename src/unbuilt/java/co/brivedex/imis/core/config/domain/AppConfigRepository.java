package co.brivedex.imis.core.config.domain;

import co.brivedex.imis.core.common.result.AppResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Config access: cached reads as Flow or one-shot, a network refresh returning AppResult, and
 * unread-count changes.
 */
public interface AppConfigRepository {

    Flow<AppConfig> getCachedConfig();

    Object getCachedConfig(Continuation<? super AppConfig> continuation);

    Object refreshConfig(Continuation<? super AppResult<AppConfig>> continuation);

    Object decrementUnreadNotificationsCount(Continuation<? super Unit> continuation);

    Object clearUnreadNotificationsCount(Continuation<? super Unit> continuation);
}
