package co.brivedex.imis.feature.notifications.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import wf.i_2;

public interface NotificationsRepository {

    /**
     * Returns the pager as i_2; paging is driven by the caller, not a suspend call.
     */
    i_2 getNotificationsPager();

    /**
     * Failures are reported through AppResult rather than thrown.
     */
    Object markAsRead(int notificationId, Continuation<? super AppResult<Unit>> continuation);

    Object markAllAsRead(Continuation<? super AppResult<Unit>> continuation);
}
