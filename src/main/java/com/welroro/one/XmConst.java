/*
 * Defines the numeric codes the agent shares: JDK levels, status severities, event and source
 * codes, and OS and CPU ids. XmCommon compares the JDK codes by size and returns the OS and CPU
 * ids from its detection methods, so these values serve as fixed identifiers.
 */
package com.welroro.one;

/**
 * Agent constants: JDK versions, severities, event codes and platform ids.
 */
public class XmConst {

	public static final byte JDK_VER13 = 13;
	public static final byte JDK_VER14 = 14;
	public static final byte JDK_VER15 = 15;
	public static final byte JDK_VER16 = 16;
	public static final byte JDK_VER17 = 17;
	public static final byte JDK_VER18 = 18;
	/**
	 * Continues the sequence after JDK_VER18 (18), so that later Java releases compare as greater,
	 * which isJava9Over relies on.
	 */
	public static final byte JDK_VER_9 = 19;
	public static final byte JDK_VER_10 = 20;
	public static final byte JDK_VER_11 = 21;
    
    //STATUS SEVERITY
	public static final byte NORMAL = 0;
    public static final byte WARNING = 1;
    public static final byte CRITICAL = 2;

    /**
     * Values 1 to 5 are the codes listed for TRX_NAME_TYPE and TRX_LOGIN_TYPE in XmCommon.
     */
    public static final byte H_URL = 1;
    public static final byte H_HEADER = 2;
    public static final byte H_PARAMETER = 3;
    public static final byte H_COOKIE = 4;
    public static final byte H_ATTIBUTE = 5;
    public static final byte E_HEADER = 6;
    public static final byte H_AGENT = 7;
    public static final byte H_POSTDATA = 8;
    
    //LEVEL1 NET, IS, OS RESPONSE
    public static final byte SO_O = 1;
    public static final byte SO_C = 2;
    public static final byte IS_O = 3;
    public static final byte IS_C = 4;
    public static final byte OS_O = 5;
    public static final byte OS_C = 6;

    //LEVEL2 CLIENT OR THREAD EXCEPTION
    public static final byte EC = 10;

    //LEVEL3 ROW ERROR SQL FAIL SAP User Define Error;
    //ANALYZE FAIL OR CURSOR FAIL;

    public static final byte RC = 20;
    public static final byte NC = 40;
    public static final byte DB = 50;
    public static final byte HT = 70;
    public static final byte TM = 80;
    public static final byte TX = 90;
    public static final byte SA = 100;
    public static final byte EJ = 110;
    public static final byte RV = 120;
    public static final byte RVS = 121;
    public static final byte MF = 122;
    public static final byte KF = 123;
    
    //LEVEL4 EVENT

    public static final byte X_A = 1;

    public static final byte X_N = 0;

    /**
     * These are the four mode values xInfo tests; any other mode leaves both of its flags
     * unchanged.
     */
    public static final byte X_SP = 1;

    public static final byte X_EP = 2;

    public static final byte X_SC = 3;

    public static final byte X_EC = 4;
    
    //EVENT INFO
    /*
     * 1 is http, 2 is ajax and 3 is xPlatform
     *
	 * */
    public static final byte R_HTTP = 1;
    public static final byte R_AJAX = 2;
    public static final byte R_XPLATFORM = 3;

    public static final byte R_BEGIN = 4;
    public static final byte R_END = 5;
    
    /*
     * BRIDGE ID FOR INTER AGENT TRANSACTION
     * 
     * */

    public static final String X_HTTP_ID = "X-EXEM-REMOTE-ID";

	public static final byte MTD_TYPE_FILE = 1;
	public static final byte MTD_TYPE_SOCKET = 2;

	public static final int E2E_FIRST = 1;

	public static final int HOSTNAME_BY_ENV = 1;
	public static final int HOSTNAME_BY_INET = 2;
	public static final int HOSTNAME_BY_CMD = 3;

	
	/**
	 * Returned by getOsType for normalized OS names; 0 means the name was not recognized.
	 */
	public static final int AIX = 1;
	public static final int SUNOS = 2;
	public static final int HPUX = 3;
	public static final int LINUX = 4;
	public static final int WINDOWS = 5;

	
	/**
	 * Returned by getCpuArch from os.arch substrings; 0 means none matched.
	 */
	public static final int POWERPC = 1;
	public static final int SPARC = 2;
	public static final int IA64 = 3;
	public static final int I386 = 4;
	public static final int X86 = 5;
}
