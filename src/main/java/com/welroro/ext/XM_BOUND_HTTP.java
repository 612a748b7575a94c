/*
 * Identifies HTTP calls under the fixed method "call" in category "HTTP", and carries a remote id
 * taken from the last call parameter. xOutbound and xInbound both call XmCommon.xstart first and
 * then pass the id's bytes to XmCommon.x. xInboundEnter runs xInbound only when that last
 * parameter is non-null.
 */
package com.welroro.ext;

import com.welroro.IThread;
import com.welroro.IXBound;
import com.welroro.one.XmCommon;
import com.welroro.one.state.XmXDesc;
import com.welroro.one.state.XmXInfo;

public class XM_BOUND_HTTP implements IXBound {

    public int xCall(int frame, IThread thread, XmXInfo x_info, Object[] param) {
        return thread.regMtdIndex("HTTP", "call");
    }

    public void xOutbound(IThread thread,  XmXInfo x_info, Object[] param) {
        XmCommon.xstart(x_info);

        // the remote id travels as the last parameter
       String remote_id = (String)param[param.length - 1];
        // The bytes use the platform default charset, and XmCommon.x drops them unless an agent is
        // loaded and RT_RMI is true.
        XmCommon.x(x_info, remote_id.getBytes());
    }

    public void xReply(IThread thread,  Object[] param, XmXDesc desc) {
    }

    public void xInboundEnter(IThread thread,  XmXInfo x_info, Object[] param) {
        Object httpAttr = param[param.length - 1];
        if (httpAttr != null) xInbound(thread, x_info, param);
    }

    public void xInbound(IThread thread,  XmXInfo x_info, Object[] param) {
        XmCommon.xstart(x_info);

        // the remote id travels as the last parameter
        String remote_id = (String)param[param.length - 1];
        if (remote_id != null) XmCommon.x(x_info, remote_id.getBytes());
    }

    public void xInboundLeave(IThread thread,  XmXInfo x_info, Object[] param) {
    }
}
