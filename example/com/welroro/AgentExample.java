/*
 * Loads each extension class by name through reflection and calls its hooks once with fixed
 * inputs, printing what each returns. XmCommon.init first puts an XmAgentImpl in XmCommon.AGENT;
 * XmCommonTest shows that nothing is forwarded while AGENT is null. RT_RMI is then set true so
 * that outbound and inbound ids reach the agent instead of being dropped. One AgentThread serves
 * every hook, so all method indexes come from its single registry.
 */
package com.welroro;

import com.tobesoft.xplatform.data.PlatformData;
import com.welroro.one.XmCommon;
import com.welroro.one.state.XmXInfo;
import com.welroro.weave.http.XmHttpRequest;

/**
 * Does the agent's part: loads each extension class by its name, as the agent does from its
 * settings, and calls its hooks with made-up values. The agent stand-in prints what reaches it.
 */
public class AgentExample {

    /** an application's SAP function, which the SAP bound names by getName */
    static class SapFunction {
        /**
         * The SAP bound finds this method by its name on an object of any class. BoundTest shows
         * that an object without it is registered as "call".
         */
        public String getName() {
            return "BAPI_USER_GET_DETAIL";
        }
    }

    /**
     * Needs a public no-argument constructor. A class that cannot be found throws out of main.
     */
    static Object load(String name) throws Exception {
        return Class.forName(name).newInstance();
    }

    public static void main(String[] args) throws Exception {
        XmCommon.init();
        XmCommon.RT_RMI = true;
        IThread thread = new AgentThread();

        IXBound http = (IXBound) load("com.welroro.ext.XM_BOUND_HTTP");
        XmXInfo x = new XmXInfo();
        // The first element is the path and the second the remote id. BoundTest shows the HTTP
        // bound returns the ("HTTP", "call") index whatever the frame or path.
        System.out.println("XM_BOUND_HTTP.xCall: " + http.xCall(7, thread, x, new Object[] {"/order", "remote-1"}));
        // The agent prints an xstart line, then an x line carrying "remote-1".
        http.xOutbound(thread, x, new Object[] {"/order", "remote-1"});
        // Inbound ids take the same route as outbound ones, here "remote-2".
        http.xInboundEnter(thread, x, new Object[] {"/order", "remote-2"});

        IXBound sap = (IXBound) load("com.welroro.ext.XM_BOUND_SAP");
        // A fresh XmXInfo, so s00 shows only what the SAP bound wrote.
        x = new XmXInfo();
        System.out.println("XM_BOUND_SAP.xCall: " + sap.xCall(7, thread, x, new Object[] {new SapFunction()}) + " s00=" + x.s00);

        // Both classes register in the "TP" group on the shared thread, so both lines print the
        // same index.
        for (String name : new String[] {"com.welroro.ext.XM_BOUND_TMAX", "com.welroro.ext.XM_BOUND_TUXEDO"}) {
            x = new XmXInfo();
            int idx = ((IXBound) load(name)).xCall(7, thread, x, new Object[] {"SVC_ORDER"});
            // Keeps what follows the last dot, e.g. "XM_BOUND_TMAX".
            System.out.println(name.substring(name.lastIndexOf('.') + 1) + ".xCall: " + idx + " s00=" + x.s00);
        }

        IXBound pass = (IXBound) load("com.welroro.ext.XM_BOUND_X");
        // This bound hands the frame back unchanged, so 42 is printed.
        System.out.println("XM_BOUND_X.xCall: " + pass.xCall(42, thread, new XmXInfo(), new Object[0]));

        IXRt rt = (IXRt) load("com.welroro.ext.XM_RT");
        // onFile returns nothing, so the next line shows only that the call came back.
        rt.onFile(thread, new XmXInfo(), 1, "app.log");
        System.out.println("XM_RT.onFile: done");

        IXTxn txn = (IXTxn) load("com.welroro.ext.XM_TXN");
        // XmHttpRequest has one method, so a lambda implements it.
        XmHttpRequest req = () -> "/order/list.do";
        // TxnTest expects the request URI, "/order/list.do".
        System.out.println("XM_TXN.getName(req, svc): " + txn.getName(req, (Object) "svc"));
        // The given address comes back unchanged.
        System.out.println("XM_TXN.getIpAddr: " + txn.getIpAddr("10.0.0.5", req));
        // TxnTest expects null from the overload that takes a thread, while the next line's
        // overload returns "ORDER".
        System.out.println("XM_TXN.getName(thread, name, param): " + txn.getName(thread, "ORDER", new Object[0]));
        System.out.println("XM_TXN.getName(name, param): " + txn.getName("ORDER", new Object[0]));

        // Cast to the abstract base, since callbacks do not implement an interface.
        TxnCallbackBase callback = (TxnCallbackBase) load("com.welroro.ext.XM_TXN_CALLBACK");
        callback.beginTxn(thread, new Object[0]);
        // Prints false, as the base does.
        System.out.println("XM_TXN_CALLBACK.isExcludeException: " + callback.isExcludeException(new RuntimeException()));
        // A null throwable ends the transaction with no exception.
        callback.endTxn(thread, new Object[0], null);

        IXTxn kebco = (IXTxn) load("com.welroro.kebco.XM_TXN");
        PlatformData data = new PlatformData();
        // param[1] is the PlatformData. XM_TXNTest shows the name comes back unchanged and a data
        // set "xmTidDs" is added to data.
        System.out.println("kebco.XM_TXN.getName: " + kebco.getName(thread, "/kebco/save.xp", new Object[] {new Object(), data}));
        // Row 0 of column X_Xm_Tid holds the thread id as text, printed beside thread.tid() for
        // comparison.
        System.out.println("xmTidDs X_Xm_Tid: " + data.getDataSet("xmTidDs").getString(0, "X_Xm_Tid") + " (thread " + thread.tid() + ")");
    }
}
