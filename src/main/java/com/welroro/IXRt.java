package com.welroro;

import com.welroro.one.state.XmXInfo;

import java.net.Socket;

/**
 * Runtime hook for socket and file events.
 */
public interface IXRt {

    void onSocket(IThread thread, XmXInfo x_info, int mode, Socket source);

    void onFile(IThread thread, XmXInfo x_info, int mode, String source);
}
