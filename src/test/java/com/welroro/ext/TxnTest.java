/*
 * Loads the two ext transaction classes by name and checks what each hook returns to the agent.
 */
package com.welroro.ext;

import com.welroro.AgentThread;
import com.welroro.IXTxn;
import com.welroro.TxnCallbackBase;
import com.welroro.weave.http.XmHttpRequest;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TxnTest {

    @Test
    void txnNamesFromTheRequestAndPassesThrough() throws Exception {
        IXTxn txn = (IXTxn) Class.forName("com.welroro.ext.XM_TXN").newInstance();
        XmHttpRequest req = () -> "/order/list.do";
        // Both argument orders give the request URI.
        assertEquals("/order/list.do", txn.getName(req, (Object) "svc"));
        assertEquals("/order/list.do", txn.getName((Object) "svc", req));
        assertEquals("10.0.0.5", txn.getIpAddr("10.0.0.5", req));
        // With no login, the result is the empty string, not null.
        assertEquals("", txn.getLoginName(req, null));
        assertEquals("ORDER", txn.getName("ORDER", new Object[0]));
        // The overload that takes a thread returns null, where the one without a thread returns
        // the name.
        assertNull(txn.getName(new AgentThread(), "ORDER", new Object[0]));
    }

    @Test
    void callbackAnswersAsItsBase() throws Exception {
        TxnCallbackBase callback = (TxnCallbackBase) Class.forName("com.welroro.ext.XM_TXN_CALLBACK").newInstance();
        // The callback answers false for both, just as TxnCallbackBase does.
        assertFalse(callback.isExcludeException(new RuntimeException()));
        assertFalse(callback.isIncludeException(new RuntimeException()));
    }
}
