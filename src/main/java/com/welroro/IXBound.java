package com.welroro;

import com.welroro.one.state.XmXDesc;
import com.welroro.one.state.XmXInfo;

/**
 * Bound hook: names a remote call and carries its remote id out and in.
 */
public interface IXBound {

    /**
     * @return the method index to use in place of frame
     */
    int xCall(int frame, IThread thread, XmXInfo x_info, Object[] param);

    void xOutbound(IThread thread, XmXInfo x_info, Object[] param);

    void xReply(IThread thread, Object[] param, XmXDesc desc);

    void xInboundEnter(IThread thread, XmXInfo x_info, Object[] param);

    void xInbound(IThread thread, XmXInfo x_info, Object[] param);

    void xInboundLeave(IThread thread, XmXInfo x_info, Object[] param);
}
