package com.welroro.ext;

import com.welroro.IThread;
import com.welroro.TxnCallbackBase;

/**
 * Both exception filters defer to TxnCallbackBase.
 */
public class XM_TXN_CALLBACK extends TxnCallbackBase {

    /**
     * exclude your service exception name
     *
     * @param e the exception
     * @return true is about excluding...
     */
    public boolean isExcludeException(Object e) {
        return super.isExcludeException(e);
    }

    /**
     * include your service exception name
     *
     * @param e the exception
     * @return true is about including...
     */
    public boolean isIncludeException(Object e) {
        return super.isIncludeException(e);
    }

    /**
     * The begin and end hooks are empty, so no per-transaction work is done.
     */
    public void beginTxn(IThread thread, Object[] param) {
    }

    public void endTxn(IThread thread, Object[] param, Object throwable) {
    }
}
