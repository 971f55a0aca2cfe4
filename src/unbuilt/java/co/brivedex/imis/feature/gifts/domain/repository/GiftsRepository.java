package co.brivedex.imis.feature.gifts.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.feature.gifts.domain.model.GiftGroup;

import coroutines.ContinuationHandle;

import flow.DataStream;

import java.util.List;

public interface GiftsRepository {

    /**
     * Paged stream of gifts; a null groupId or query is passed through as given.
     */
    DataStream getGiftsPager(
            Integer groupId,
            String query
    );

    /**
     * Suspending call whose result is an AppResult, so failures arrive as a value rather than an
     * exception.
     */
    Object getGiftGroups(
            ContinuationHandle<? super AppResult<? extends List<GiftGroup>>> continuation
    );
}
