/*
 * Holds no state; IXBound.xReply takes it as its last argument.
 */
package com.welroro.one.state;

public class XmXDesc {
}
