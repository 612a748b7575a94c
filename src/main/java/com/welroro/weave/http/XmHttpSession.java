/*
 * Declares no methods; TxnTest passes null to getLoginName.
 */
package com.welroro.weave.http;

public interface XmHttpSession {
}
