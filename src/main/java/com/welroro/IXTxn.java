/*
 * Hooks by which the agent names a transaction and reads its client address and login, either from
 * an HTTP request or from a name and call arguments.
 */
package com.welroro;

import com.welroro.weave.http.XmHttpRequest;
import com.welroro.weave.http.XmHttpSession;

/**
 * Transaction naming hook.
 */
public interface IXTxn {

    String getName(Object svc, XmHttpRequest req);

    String getName(XmHttpRequest req, Object svc);

    String getIpAddr(String txnIp, Object req);

    String getLoginName(XmHttpRequest req, XmHttpSession session);

    void xHeaderInfo(IThread thread, XmHttpRequest req);

    String getName(IThread thread, String txnName, Object[] param);

    String getName(String txnName, Object[] param);
}
