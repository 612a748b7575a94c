/*
 * Names SAP calls after the function object passed as the first parameter. xCall reads that
 * object's name reflectively, registers it under category "SAP" and keeps it on x_info, while the
 * other hooks do nothing.
 */
package com.welroro.ext;

import com.welroro.IThread;
import com.welroro.IXBound;
import com.welroro.one.XmClass;
import com.welroro.one.state.XmXDesc;
import com.welroro.one.state.XmXInfo;

public class XM_BOUND_SAP implements IXBound {

	public int xCall(int frame, IThread thread, XmXInfo x_info, Object[] param) {
        // the SAP function name is used as method name, "call" if it has none
        String str = (String)XmClass.getMethod(param[0], "getName");
        str = (str == null) ? "call" : str;
        int bindidx = thread.regMtdIndex("SAP", str);
        // Stores the registered name, including the "call" fallback, beside the index that xCall
        // returns.
        x_info.s00 = str;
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
