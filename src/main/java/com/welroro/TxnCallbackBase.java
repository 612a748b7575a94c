package com.welroro;

/**
 * Transaction callback: the base excludes and includes no exception of its own.
 */
public abstract class TxnCallbackBase {

    public boolean isExcludeException(Object e) {
        return false;
    }

    public boolean isIncludeException(Object e) {
        return false;
    }

    public abstract void beginTxn(IThread thread, Object[] param);

    public abstract void endTxn(IThread thread, Object[] param, Object throwable);
}
