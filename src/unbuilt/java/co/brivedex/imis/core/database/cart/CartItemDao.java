package co.brivedex.imis.core.database.cart;

import java.util.List;

import me.Unit;

import qe.Continuation;

import wf.SharedFlow;

/**
 * Cart storage access; the SharedFlow members observe changes, while the Continuation-taking
 * members are suspending one-shot operations.
 */
public interface CartItemDao {
    SharedFlow observeAll();

    Object getAll(Continuation<? super List<CartItemEntity>> continuation);

    Object upsert(CartItemEntity entity, Continuation<? super Unit> continuation);

    /**
     * A cart row is identified by market, product and inventory id together.
     */
    Object delete(int marketId, int productId, String inventoryId, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    SharedFlow observeCount();
}
