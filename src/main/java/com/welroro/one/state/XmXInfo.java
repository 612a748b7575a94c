package com.welroro.one.state;

import com.welroro.one.XmConst;

/**
 * A remote call's state on the agent's thread.
 */
public class XmXInfo {
    /**
     * XmConst.X_A when normal
     */
    public byte a = XmConst.X_A;
    public boolean aP;
    public boolean aC;
    public String s00;
}
