/*
 * Implements the socket and file hooks of IXRt with empty bodies, so both kinds of event are
 * ignored.
 */
package com.welroro.ext;

import com.welroro.IThread;
import com.welroro.IXRt;
import com.welroro.one.state.XmXInfo;

import java.net.Socket;

public class XM_RT implements IXRt {

    public void onSocket(IThread thread, XmXInfo x_info, int mode, Socket source){
    }

    public void onFile(IThread thread, XmXInfo x_info, int mode, String source){
    }
}
