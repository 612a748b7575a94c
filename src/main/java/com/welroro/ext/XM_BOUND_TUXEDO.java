/*
 * Registers TUXEDO calls under category "TP", the same category XM_BOUND_TMAX uses, with a service
 * name taken from the call parameters; every other hook is empty.
 */
package com.welroro.ext;

import com.welroro.IThread;
import com.welroro.IXBound;
import com.welroro.XmUtil;
import com.welroro.one.state.XmXDesc;
import com.welroro.one.state.XmXInfo;

public class XM_BOUND_TUXEDO implements IXBound {

	public int xCall(int frame, IThread thread, XmXInfo x_info, Object[] param) {
        //+++++++++++++++++++++++++++++++++++++++
        // 기본적인 TUXEDO 패턴 식별
        //+++++++++++++++++++++++++++++++++++++++
        String svcName = XmUtil.getParamStr(param, "call");
        // Because the category matches XM_BOUND_TMAX, a TUXEDO service and a TMAX service with the
        // same name pass the same pair to regMtdIndex.
        int bindidx = thread.regMtdIndex("TP", svcName);
        x_info.s00 = svcName;
        return bindidx;
    }

    public void xOutbound(IThread thread,  XmXInfo x_info, Object[] param) {
    }

    public void xReply(IThread thread,  Object[] param, XmXDesc desc) {
    }

    public void xInboundEnter(IThread thread,  XmXInfo x_info, Object[] param) {
    }

    public void xInbound(IThread thread,  XmXInfo x_info, Object[] param) {
    }

    public void xInboundLeave(IThread thread,  XmXInfo x_info, Object[] param) {
    }
}
