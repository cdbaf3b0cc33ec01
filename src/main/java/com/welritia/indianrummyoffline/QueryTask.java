/*
 * Runs one of two transactions on the owner's event store for a single persisted event. Mode 0
 * returns the transaction's Boolean result, and any other mode returns its result as an Iterable.
 */
package com.welritia.indianrummyoffline;

public final class QueryTask implements Executable {

    public final SyncWorker owner;
    public final PersistedEvent key;
    public final int mode;

    public QueryTask(SyncWorker owner, PersistedEvent key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object execute() {
        switch (mode) {
            case 0: {
                DatabaseTransactor transactor = (DatabaseTransactor) owner.eventStore;
                boolean it = ((Boolean) transactor.runInTransaction(new StoreTransaction(transactor, key, 0))).booleanValue();
                return it;
            }
            default: {

                // Mode 0 passes 0 to StoreTransaction, and every other mode value passes 1.
                DatabaseTransactor transactor = (DatabaseTransactor) owner.eventStore;
                return (Iterable) transactor
                        .runInTransaction(
                                new StoreTransaction(transactor, key, 1));
            }
        }
    }
}
