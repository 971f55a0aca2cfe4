package co.brivedex.imis.core.database.home;

import java.util.List;

import me.Unit;

import qe.Continuation;

import wf.SharedFlow;

/**
 * Home section storage; observeAll streams changes while the other members are suspending one-shot
 * operations.
 */
public interface HomeSectionDao {
    SharedFlow observeAll();

    Object getAll(Continuation<? super List<HomeSectionEntity>> continuation);

    /**
     * Writes the whole list in one call.
     */
    Object upsertAll(List<HomeSectionEntity> list, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
