/*
 * Checks that the kebco naming hook returns the name it is given. When the second argument is a
 * PlatformData, the hook also writes the thread id into it.
 */
package com.welroro.kebco;

import com.tobesoft.xplatform.data.PlatformData;
import com.welroro.AgentThread;
import com.welroro.IXTxn;
import com.welroro.one.XmAgentImpl;
import com.welroro.one.XmCommon;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class XM_TXNTest {

    AgentThread thread = new AgentThread();
    IXTxn txn;

    @BeforeEach
    void setUp() throws Exception {
        // Makes AGENT the recording agent, so that the failure report in the second test can be
        // read from its calls.
        XmCommon.init();
        txn = (IXTxn) Class.forName("com.welroro.kebco.XM_TXN").newInstance();
    }

    @Test
    void addsTheThreadIdToPlatformData() {
        PlatformData data = new PlatformData();
        assertEquals("/kebco/save.xp", txn.getName(thread, "/kebco/save.xp", new Object[] {new Object(), data}));
        // The id is stored as decimal text in row 0, column X_Xm_Tid, of data set "xmTidDs".
        assertEquals(String.valueOf(thread.tid()), data.getDataSet("xmTidDs").getString(0, "X_Xm_Tid"));
    }

    @Test
    void dataWithoutXPlatformClassesKeepsTheName() {
        XmAgentImpl agent = (XmAgentImpl) XmCommon.AGENT;
        // A String in place of PlatformData does not throw. The name still comes back, and the
        // failure is reported through print.
        assertEquals("/kebco/save.xp", txn.getName(thread, "/kebco/save.xp", new Object[] {new Object(), "no platform data"}));
        assertTrue(agent.calls.contains("print exception happened!! --> null"));
    }
}
