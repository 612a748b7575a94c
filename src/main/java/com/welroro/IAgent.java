/*
 * Every call by which XmCommon reaches the monitoring agent: output and debug flags, error tags,
 * file, socket and remote-call events, and cookie lookup.
 */
package com.welroro;

import com.welroro.one.state.XmXInfo;
import com.welroro.weave.http.XmHttpRequest;

import java.net.Socket;

/**
 * The monitoring agent, as XmCommon reaches it.
 */
public interface IAgent {

    void loadProperty();

    void print(String s);

    void print(String s, Throwable t);

    void print(String s, byte[] o);

    boolean isDebug();

    boolean isTrace();

    void tInfo(String tag);

    void fInfo(byte mode, String path);

    void sInfo(byte mode, XmXInfo x_info);

    void sInfo(byte mode, Socket socket, XmXInfo x_info);

    void xInfo(byte mode, XmXInfo x_info);

    void xEnterCall(Object conn);

    void xLeaveCall(Object conn);

    void xRequests(Object conn);

    void xAddr(XmXInfo x_info, String host, int port);

    void xstart(XmXInfo x_info);

    /**
     * Sends len bytes starting at off. XmCommonTest passes "-cd-" with 1 and 2 and expects "cd".
     */
    void x(XmXInfo x_info, byte[] buf, int off, int len);

    /**
     * XmCommonTest expects null here when no agent is set.
     */
    String Cookie_getValue(XmHttpRequest request, String key);
}
