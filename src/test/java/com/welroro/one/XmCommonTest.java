/*
 * Checks XmCommon's static state and forwarding: what init reads from system properties and the
 * host, which throwables tInfo tags, and how xInfo, x and the other calls depend on RT_RMI and on
 * AGENT. setUp runs init, which leaves a recording agent with an empty call list in AGENT.
 * tearDown clears RT_RMI because it is static and would otherwise leak into later tests.
 */
package com.welroro.one;

import com.welroro.one.state.XmXInfo;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

class XmCommonTest {

    XmAgentImpl agent;

    @BeforeEach
    void setUp() {
        XmCommon.init();
        agent = (XmAgentImpl) XmCommon.AGENT;
    }

    @AfterEach
    void tearDown() {
        XmCommon.RT_RMI = false;
    }

    @Test
    void initReadsThisJvm() throws Exception {
        // The real version is saved and restored in finally, so the second init reads this JVM
        // again.
        String version = System.getProperty("java.version");
        // A 1.8 version string must give JDK_VER18, which counts as below Java 9.
        System.setProperty("java.version", "1.8.0_392");
        try {
            XmCommon.init();
            assertEquals(XmConst.JDK_VER18, XmCommon.JDK);
            assertFalse(XmCommon.isJava9Over());
        } finally {
            System.setProperty("java.version", version);
        }
        // init upper-cases this value into APP, so "mixed" becomes "MIXED". APP keeps that value
        // after the property is cleared.
        System.setProperty("exem.app", "mixed");
        try {
            XmCommon.init();
        } finally {
            System.clearProperty("exem.app");
        }
        // the build runs on Java 11 or newer, on Linux
        assertEquals(XmConst.JDK_VER_11, XmCommon.JDK);
        // These checks read the second init, which ran with the real java.version.
        assertTrue(XmCommon.isJava9Over());
        assertEquals("linux", XmCommon.OS);
        assertEquals(XmConst.LINUX, XmCommon.OS_TYPE);
        assertEquals("MIXED", XmCommon.APP);
        byte[] addr = InetAddress.getByName(XmCommon.HOSTADDR).getAddress();
        assertEquals(addr.length == 4 ? ByteBuffer.wrap(addr).getInt() : 0, XmCommon.HOSTADDR_I);
        assertTrue(XmCommon.AGENT instanceof XmAgentImpl);
    }

    @Test
    void tInfoTagsJvmErrorsAndSocketFailures() {
        // Each expected tag is XM_JVM_ followed by the class's simple name in capitals.
        // RuntimeException gets no tag.
        XmCommon.tInfo(new IncompatibleClassChangeError());
        XmCommon.tInfo(new OutOfMemoryError());
        XmCommon.tInfo(new SocketException());
        XmCommon.tInfo(new SocketTimeoutException());
        XmCommon.tInfo(new RuntimeException());
        // Under JDK_VER13, SocketTimeoutException is not tagged, so the list ends at four entries.
        // setUp's init sets JDK again for the next test.
        XmCommon.JDK = XmConst.JDK_VER13;
        XmCommon.tInfo(new SocketTimeoutException());
        assertEquals(asList("tInfo XM_JVM_INCOMPATIBLECLASSCHANGEERROR", "tInfo XM_JVM_OUTOFMEMORYERROR",
                "tInfo XM_JVM_SOCKETEXCEPTION", "tInfo XM_JVM_SOCKETTIMEOUTEXCEPTION"), agent.calls);
    }

    @Test
    void xInfoSetsFlagsAndReportsOnlyUnderRtRmi() {
        XmXInfo x = new XmXInfo();
        // Without RT_RMI, the call neither sets aP nor reaches the agent.
        XmCommon.xInfo(XmConst.X_SP, x);
        assertFalse(x.aP);
        XmCommon.RT_RMI = true;
        XmCommon.xInfo(XmConst.X_SP, x);
        XmCommon.xInfo(XmConst.X_SC, x);
        assertTrue(x.aP && x.aC);
        // a moves away from the normal X_A. The end calls still clear both flags, but only two of
        // the four calls made under RT_RMI reach the agent.
        x.a = XmConst.X_N;
        XmCommon.xInfo(XmConst.X_EP, x);
        XmCommon.xInfo(XmConst.X_EC, x);
        assertFalse(x.aP || x.aC);
        assertEquals(asList("xInfo 1 null", "xInfo 3 null"), agent.calls);
    }

    @Test
    void xDropsDataUnlessRtRmi() {
        XmXInfo x = new XmXInfo();
        // Dropped, since RT_RMI is still off.
        XmCommon.x(x, "lost".getBytes());
        XmCommon.RT_RMI = true;
        XmCommon.x(x, "rid".getBytes());
        // Offset 1 and length 2 of "-cd-" send "cd".
        XmCommon.x(x, "-cd-".getBytes(), 1, 2);
        assertEquals(asList("x rid", "x cd"), agent.calls);
    }

    @Test
    void nothingIsForwardedWhileAgentIsNull() {
        // The agent field still holds the recorder, so its empty list proves nothing reached any
        // agent.
        XmCommon.AGENT = null;
        XmCommon.RT_RMI = true;
        XmXInfo x = new XmXInfo();
        XmCommon.print("lost");
        XmCommon.tInfo(new OutOfMemoryError());
        XmCommon.xstart(x);
        XmCommon.x(x, "lost".getBytes());
        XmCommon.xInfo(XmConst.X_SP, x);
        // Without an agent, even the flag is left unset.
        assertFalse(x.aP);
        assertFalse(XmCommon.isDebug());
        // Without an agent, the lookup gives null rather than throwing.
        assertNull(XmCommon.Cookie_getValue(null, "JSESSIONID"));
        assertTrue(agent.calls.isEmpty());
    }
}
