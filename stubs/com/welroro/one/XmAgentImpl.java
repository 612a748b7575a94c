/*
 * Most calls print one line with an [agent] prefix and append it to the public calls list in call
 * order; isDebug and isTrace return false and Cookie_getValue returns null without logging.
 */
package com.welroro.one;

import com.welroro.IAgent;
import com.welroro.one.state.XmXInfo;
import com.welroro.weave.http.XmHttpRequest;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the monitoring agent, which is the host program and is not rebuilt here.
 * Each call prints one line naming the call and its values and keeps that line in calls.
 */
public class XmAgentImpl implements IAgent {

    public final List<String> calls = new ArrayList<String>();

    private void log(String line) {
        System.out.println("[agent] " + line);
        calls.add(line);
    }

    public void loadProperty() {
        log("loadProperty");
    }

    public void print(String s) {
        log("print " + s);
    }

    public void print(String s, Throwable t) {
        log("print " + s + " " + t);
    }

    public void print(String s, byte[] o) {
        log("print " + s + " " + new String(o));
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isTrace() {
        return false;
    }

    public void tInfo(String tag) {
        log("tInfo " + tag);
    }

    public void fInfo(byte mode, String path) {
        log("fInfo " + mode + " " + path);
    }

    public void sInfo(byte mode, XmXInfo x_info) {
        log("sInfo " + mode + " " + x_info.s00);
    }

    public void sInfo(byte mode, Socket socket, XmXInfo x_info) {
        log("sInfo " + mode + " " + socket + " " + x_info.s00);
    }

    public void xInfo(byte mode, XmXInfo x_info) {
        log("xInfo " + mode + " " + x_info.s00);
    }

    public void xEnterCall(Object conn) {
        log("xEnterCall " + conn);
    }

    public void xLeaveCall(Object conn) {
        log("xLeaveCall " + conn);
    }

    public void xRequests(Object conn) {
        log("xRequests " + conn);
    }

    public void xAddr(XmXInfo x_info, String host, int port) {
        log("xAddr " + host + ":" + port);
    }

    public void xstart(XmXInfo x_info) {
        log("xstart " + x_info.s00);
    }

    public void x(XmXInfo x_info, byte[] buf, int off, int len) {
        log("x " + new String(buf, off, len));
    }

    public String Cookie_getValue(XmHttpRequest request, String key) {
        return null;
    }
}
