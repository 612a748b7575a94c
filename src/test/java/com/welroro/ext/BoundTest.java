/*
 * Checks the bound extensions through IXBound, loading each by name as the agent does. JUnit
 * builds a new instance for each test, so each test gets a fresh AgentThread. That thread numbers
 * each new (group, name) pair from 0 upward and returns the stored index for a repeated pair. A
 * test can therefore ask regMtdIndex for a pair and learn which index an extension registered.
 * setUp turns the static RT_RMI on, and tearDown turns it off so it does not carry into other
 * tests.
 */
package com.welroro.ext;

import com.welroro.AgentThread;
import com.welroro.IXBound;
import com.welroro.one.XmAgentImpl;
import com.welroro.one.XmCommon;
import com.welroro.one.state.XmXInfo;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;

class BoundTest {

    AgentThread thread = new AgentThread();
    XmXInfo x = new XmXInfo();
    XmAgentImpl agent;

    @BeforeEach
    void setUp() {
        XmCommon.init();
        XmCommon.RT_RMI = true;
        // The cast holds because init installs an XmAgentImpl, as XmCommonTest asserts.
        agent = (XmAgentImpl) XmCommon.AGENT;
    }

    @AfterEach
    void tearDown() {
        XmCommon.RT_RMI = false;
    }

    static IXBound load(String name) throws Exception {
        return (IXBound) Class.forName("com.welroro.ext." + name).newInstance();
    }

    @Test
    void httpRegistersCallAndCarriesTheRemoteId() throws Exception {
        IXBound http = load("XM_BOUND_HTTP");
        int idx = http.xCall(3, thread, x, new Object[] {"/a"});
        // A different frame and path still give the same index.
        assertEquals(idx, http.xCall(9, thread, x, new Object[] {"/b"}));
        assertEquals(idx, thread.regMtdIndex("HTTP", "call"));
        http.xOutbound(thread, x, new Object[] {"/a", "rid-1"});
        // A null remote id still starts the exchange but sends no x line, as the expected list
        // shows.
        http.xInboundEnter(thread, x, new Object[] {"/a", null});
        http.xInboundEnter(thread, x, new Object[] {"/a", "rid-2"});
        // xstart prints s00, which the HTTP bound leaves null.
        assertEquals(asList("xstart null", "x rid-1", "xstart null", "x rid-2"), agent.calls);
    }

    @Test
    void sapRegistersTheFunctionName() throws Exception {
        IXBound sap = load("XM_BOUND_SAP");
        Object function = new Object() {
            public String getName() {
                return "BAPI_USER_GET_DETAIL";
            }
        };
        // Frame 0 is ignored; the index comes from the function's name.
        int idx = sap.xCall(0, thread, x, new Object[] {function});
        assertEquals(idx, thread.regMtdIndex("SAP", "BAPI_USER_GET_DETAIL"));
        assertEquals("BAPI_USER_GET_DETAIL", x.s00);
        XmXInfo nameless = new XmXInfo();
        // An object with no getName falls back to the name "call".
        assertEquals(thread.regMtdIndex("SAP", "call"), sap.xCall(0, thread, nameless, new Object[] {new Object()}));
        assertEquals("call", nameless.s00);
    }

    @Test
    void tmaxAndTuxedoRegisterTheServiceInTp() throws Exception {
        IXBound tmax = load("XM_BOUND_TMAX");
        IXBound tuxedo = load("XM_BOUND_TUXEDO");
        // Both bounds register in the shared "TP" group, so the same service gives the same index.
        int idx = tmax.xCall(0, thread, x, new Object[] {"SVC_ORDER"});
        XmXInfo y = new XmXInfo();
        assertEquals(idx, tuxedo.xCall(0, thread, y, new Object[] {"SVC_ORDER"}));
        assertEquals(idx, thread.regMtdIndex("TP", "SVC_ORDER"));
        assertEquals("SVC_ORDER", x.s00);
        assertEquals("SVC_ORDER", y.s00);
        int call = thread.regMtdIndex("TP", "call");
        // An empty param, and a non-String first element on the next line, both fall back to
        // "call". These are the same cases in which XmUtil.getParamStr returns its default.
        assertEquals(call, tmax.xCall(0, thread, x, new Object[0]));
        assertEquals(call, tuxedo.xCall(0, thread, y, new Object[] {42}));
        assertEquals("call", x.s00);
        assertEquals("call", y.s00);
    }

    @Test
    void passThroughKeepsTheFrame() throws Exception {
        // This bound returns the frame unchanged.
        assertEquals(42, load("XM_BOUND_X").xCall(42, thread, x, new Object[0]));
    }
}
