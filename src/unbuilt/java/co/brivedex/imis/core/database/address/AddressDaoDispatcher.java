/*
 * Packs several one-argument callbacks into one class: functionId picks the branch, and statement
 * is an integer every branch uses. Branches 0 and 1 pass statement and a SQL connection to helpers
 * of the address and favorite-market DAOs. Branch 2 schedules prefetches on a PrefetchScope, and
 * any other id throws an index error naming statement.
 */
package co.brivedex.imis.core.database.address;

import bf.OneArgFunction;

import co.brivedex.imis.core.database.market.FavoriteMarketDao_Impl;

import g1.ChatSession;

import i1.PrefetchScope;

import app.analytics.SnapshotControl;

import me.Unit;

import q2.StateSnapshot;

public final class AddressDaoDispatcher implements OneArgFunction {
    public final int functionId;
    public final int statement;

    public AddressDaoDispatcher(int statement, int functionId) {
        this.functionId = functionId;
        this.statement = statement;
    }

    @Override // bf.OneArgFunction
    public final Object invoke(Object obj) {
        switch (functionId) {
            case 0:
                return AddressDao_Impl.runById(statement, (d7.SqlConnection) obj);
            case 1:
                return FavoriteMarketDao_Impl.runDeleteById(statement, (d7.SqlConnection) obj);
            case 2:
                PrefetchScope query = (PrefetchScope) obj;
                StateSnapshot snapshot = SnapshotControl.current();
                OneArgFunction observer = snapshot != null ? snapshot.readObserver() : null;
                SnapshotControl.restoreNonObservable(snapshot, SnapshotControl.makeCurrentNonObservable(snapshot), observer);
                // The scope's item count sets how many consecutive indices are prefetched.
                int count = query.itemCount;
                // -1 means no count was set; two items are prefetched then
                if (count == -1) {
                    count = 2;
                }
                // Indices start at statement: with statement 5 and count 3, indices 5, 6 and 7 are
                // scheduled; a count of 0 schedules nothing.
                for (int offset = 0; offset < count; offset++) {
                    query.schedulePrefetch(statement + offset);
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + statement + ".");
        }
    }

    /**
     * The session is not stored; functionId is fixed to the prefetch branch, and statement is the
     * first index it schedules.
     */
    public AddressDaoDispatcher(ChatSession session, int statement) {
        this.functionId = 2;
        this.statement = statement;
    }
}
