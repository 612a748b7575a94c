/*
 * Holds process-wide agent state in static fields and routes monitoring events to a single IAgent.
 * init() must run first: it detects the JDK level, turns the OS and CPU names into numeric codes,
 * reads the app and host settings and then loads the agent class reflectively. Every other static
 * method forwards to AGENT, and does nothing or returns false or null while AGENT is null. x and
 * xInfo also stay silent until RT_RMI is true.
 */
package com.welroro.one;

import com.welroro.IAgent;
import com.welroro.XmUtil;
import com.welroro.one.state.XmXInfo;
import com.welroro.weave.http.XmHttpRequest;

import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class XmCommon {
	public static IAgent AGENT = null;

	public static boolean isHotSpotJVM;
	public static boolean isOpenJDK;
    public static byte JDK = XmConst.JDK_VER13;

    public static String OS;
    public static int OS_TYPE;
    public static String OS_VERSION;
    /**
     * 32/64bit
     */
    public static String ARCH;
    public static String SUB_ARCH;

    public static short CPU_ARCH;
    public static String APP;

    public static int PID = 0;

    /**
     * Codes 1 to 5 match H_URL through H_ATTIBUTE in XmConst.
     */
    public static int TRX_NAME_TYPE;//1은URI, 2는 HEADER, 3은 PARAMETER, 4는 COOKIE, 5는 ATTIBUTE
    public static String[] TRX_NAME_KEY;

    public static int TRX_LOGIN_TYPE;//1은URI, 2는 HEADER, 3은 PARAMETER, 4는 COOKIE, 5는 ATTIBUTE
    public static String TRX_LOGIN_KEY;

    public static boolean USE_TRX_NAME_WHEN_LEAVE;

    /**
     * Defaults to false, so x and xInfo discard everything until something sets it to true.
     */
    public static boolean RT_RMI = false;

    public static String HOSTADDR = "127.0.0.1";

    public static int HOSTADDR_I = 0;

    public static void init() {

        // Maps java.version to a JDK code by prefix, e.g. "1.8.0_292" gives JDK_VER18 and "9.0.4"
        // gives JDK_VER_9; anything unmatched, such as "11.0.2" or "17", falls through to
        // JDK_VER_11.
        String s = System.getProperty("java.version");
        if (s.startsWith("1.3")) {
            JDK = XmConst.JDK_VER13;
        } else if (s.startsWith("1.4")) {
            JDK = XmConst.JDK_VER14;
        } else if (s.startsWith("1.5")) {
            JDK = XmConst.JDK_VER15;
        } else if (s.startsWith("1.6")) {
            JDK = XmConst.JDK_VER16;
        } else if (s.startsWith("1.7")) {
            JDK = XmConst.JDK_VER17;
        } else if (s.startsWith("1.8")) {
            JDK = XmConst.JDK_VER18;
        } else if (s.startsWith("9")) {
            JDK = XmConst.JDK_VER_9;
        } else if (s.startsWith("10")) {
            JDK = XmConst.JDK_VER_10;
        } else {
            JDK = XmConst.JDK_VER_11;
        }

        // normalize the os name
        XmCommon.OS = System.getProperty("os.name").toLowerCase();
        if (XmCommon.OS.indexOf("window") > -1) {
            XmCommon.OS = "win";
        } else if (XmCommon.OS.equals("hp-ux")) {
            XmCommon.OS = "hp";
        } else if (XmCommon.OS.equals("sunos")) {
            XmCommon.OS = "sun";
        }

        SUB_ARCH = System.getProperty("os.arch").toLowerCase();
        ARCH = System.getProperty("sun.arch.data.model").toLowerCase();

        // Must follow the SUB_ARCH assignment, since getCpuArch reads that field.
        CPU_ARCH = getCpuArch();
        XmCommon.OS_VERSION = System.getProperty("os.version");
        // Runs after the OS name is normalized, because getOsType only recognizes the short forms.
        XmCommon.OS_TYPE = getOsType(XmCommon.OS);
        XmCommon.loadApp();


        XmCommon.loadHostAddr();

        // Called last, so the platform and host fields above are already set when the agent
        // instance is created.
        loadAgent();

        String vm =  System.getProperty("java.vm.name");
        isHotSpotJVM = vm != null && vm.toLowerCase().indexOf("hotspot") > -1;
        isOpenJDK = vm != null && vm.toLowerCase().indexOf("openjdk") > -1;

    }

    public static boolean isJava9Over() {
        // Works as an ordering test because JDK_VER_9 and later codes (19, 20, 21) continue above
        // JDK_VER18 (18).
        return JDK >= XmConst.JDK_VER_9;
    }

    private static void loadApp() {
        APP = System.getProperty("exem.app", "JAVA").toUpperCase();
    }

	private static void loadHostAddr() {
		try {
			HOSTADDR = "127.0.0.1";
			// Only the default or an explicit "local" triggers the lookup; any other exem.host
			// value leaves HOSTADDR at the loopback address and HOSTADDR_I unchanged.
			if ("local".equals(System.getProperty("exem.host", "local"))) {
				HOSTADDR = InetAddress.getLocalHost().getHostAddress();
				HOSTADDR_I = XmUtil.ipToInt(HOSTADDR);
			}
		} catch (Throwable e) {
		}
	}

    private static void loadAgent() {
    	try {
    		// Created through the no-argument constructor; on any failure the stack trace is
    		// printed and AGENT stays null.
    		AGENT =  (IAgent)Class.forName("com.welroro.one.XmAgentImpl").newInstance();
        } catch (Throwable e) {
        	e.printStackTrace();
        }
    }

    public static void loadProperty() {
        if (AGENT != null) AGENT.loadProperty();
    }
    /**
     * print message..
     *
     * @param s message
     */
    public static void print(String s) {
	        if (AGENT != null)  AGENT.print(s);
    }

    public static void print(String s, Throwable t) {
        if (AGENT != null)  AGENT.print(s, t);
    }

    public static void print(String s, byte[] o) {
        if (AGENT != null)  AGENT.print(s, o);
    }

    public static boolean isDebug() {
        if (AGENT != null)  return AGENT.isDebug();
        return false;
    }

    public static boolean isTrace() {
        if (AGENT != null)  return AGENT.isTrace();
        return false;
    }
	/**
     * reports selected JVM errors and socket exceptions to the agent
     * @param e the failure
     */
    public static void tInfo(Throwable e) {
        if (AGENT != null) {
            // The first three checks are exclusive, so one error yields at most one of those
            // codes.
            if (e instanceof IncompatibleClassChangeError) AGENT.tInfo("XM_JVM_INCOMPATIBLECLASSCHANGEERROR");
            else if (e instanceof OutOfMemoryError)  AGENT.tInfo("XM_JVM_OUTOFMEMORYERROR");
            else if (e instanceof SocketException)  AGENT.tInfo("XM_JVM_SOCKETEXCEPTION");
            // SocketTimeoutException is not a SocketException subclass, so only this separate
            // check reports it, and only when the JDK code is at least JDK_VER14.
            if (XmCommon.JDK >= XmConst.JDK_VER14) {
                if (e instanceof SocketTimeoutException)  AGENT.tInfo("XM_JVM_SOCKETTIMEOUTEXCEPTION");
            }
        }
    }
    /**
     * file informations
     * <p>
     * @param mode access mode
     * @param path file name
     */
    public static void fInfo(byte mode, String path) {
        if (AGENT != null)  AGENT.fInfo(mode, path);
    }

    public static void sInfo(byte mode, XmXInfo x_info) {
        if (AGENT != null)  AGENT.sInfo(mode, x_info);
    }

    public static void sInfo(byte mode, Socket socket,  XmXInfo x_info) {
        if (AGENT != null)  AGENT.sInfo(mode, socket, x_info);
    }
    /**
     * x_inboud data operation
     *
     * @param x_info native thread information
     */
    public static void xInfo(byte mode, XmXInfo x_info) {
        // When there is no agent or RT_RMI is false, even the field updates below are skipped.
        if (AGENT == null || !RT_RMI) return;
        // X_SP and X_EP set and clear aP, and X_SC and X_EC set and clear aC; any other mode
        // changes neither.
        if (mode == XmConst.X_SP) x_info.aP = true;
        else if (mode == XmConst.X_EP) x_info.aP = false;
        else if (mode == XmConst.X_SC) x_info.aC = true;
        else if (mode == XmConst.X_EC) x_info.aC = false;
        // These field updates stay in place even when this check keeps the event from the agent.
        if (x_info.a != XmConst.X_A) return;//비정상
        AGENT.xInfo(mode, x_info);
    }

    public static void xEnterCall(Object conn) {
        if (AGENT != null)  AGENT.xEnterCall(conn);
    }

    public static void xLeaveCall(Object conn) {
        if (AGENT != null)  AGENT.xLeaveCall(conn);
    }

    public static void xRequests(Object conn) {
        if (AGENT != null)  AGENT.xRequests(conn);
    }

    public static void xAddr(XmXInfo x_info, String host, int port) {
        if (AGENT != null)  AGENT.xAddr(x_info, host, port);
    }
    public static void xstart(XmXInfo x_info) {
        if (AGENT != null)  AGENT.xstart(x_info);
    }

    public static void x(XmXInfo x_info, byte[] buf) {
        if (AGENT == null || !RT_RMI) return;
        AGENT.x(x_info, buf, 0, buf.length);
    }

    public static void x(XmXInfo x_info, byte[] buf, int off, int len) {
        if (AGENT == null || !RT_RMI) return;
        AGENT.x(x_info, buf, off, len);
    }

    public static String Cookie_getValue(XmHttpRequest request, String key) {
        if (AGENT != null)  return AGENT.Cookie_getValue(request, key);
        return null;
    }


    private static short getOsType(String os) {
        // Expects the normalized name from init; an unrecognized name such as "mac os x" gives 0,
        // which no OS constant uses.
        if (os.equals("aix")) return XmConst.AIX;
        else if (os.equals("sun")) return XmConst.SUNOS;
        else if (os.equals("hp")) return XmConst.HPUX;
        else if (os.equals("linux")) return XmConst.LINUX;
        else if (os.equals("win")) return XmConst.WINDOWS;
        return 0;
    }

    private static short getCpuArch() {
		// Checked in order by substring: "amd64" and "x86_64" both give X86, while "aarch64"
		// matches nothing and gives 0.
		if (SUB_ARCH.contains("powerpc")) return XmConst.POWERPC;
		else if (SUB_ARCH.contains("sparc")) return XmConst.SPARC;
		else if (SUB_ARCH.contains("ia64")) return XmConst.IA64;
		else if (SUB_ARCH.contains("i386")) return XmConst.I386;
		else if (SUB_ARCH.contains("x86") || SUB_ARCH.contains("amd64")) return XmConst.X86;
		return 0;
    }
}
