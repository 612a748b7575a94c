/*
 * Supplies a pass-through bound: xCall hands back the frame index it receives instead of
 * registering a new one, and every other hook is empty.
 */
package com.welroro.ext;

import com.welroro.IThread;
import com.welroro.IXBound;
import com.welroro.one.state.XmXDesc;
import com.welroro.one.state.XmXInfo;

public class XM_BOUND_X implements IXBound {

    /**
     * Keeps the given method index unchanged.
     */
    public int xCall(int frame, IThread thread, XmXInfo x_info, Object[] param) {
        // Nothing is registered through regMtdIndex and nothing is written to x_info.
        return frame;
    }

    public void xOutbound(IThread thread, XmXInfo x_info, Object[] param) {
    }

    public void xReply(IThread thread, Object[] param, XmXDesc desc) {
    }

    public void xInboundEnter(IThread thread, XmXInfo x_info, Object[] param) {
    }

    public void xInbound(IThread thread, XmXInfo x_info, Object[] param) {
    }

    public void xInboundLeave(IThread thread, XmXInfo x_info, Object[] param) {
    }
}
