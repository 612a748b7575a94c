package com.welroro.ext;

import com.welroro.IThread;
import com.welroro.IXTxn;
import com.welroro.weave.http.XmHttpRequest;
import com.welroro.weave.http.XmHttpSession;

/***
 * Default transaction naming hooks: names and addresses are passed through unchanged.
 * */
public class XM_TXN implements IXTxn {


    /**
     * override the HTTPSERVLET Request name usually for a JSF name
     * request.
     * 마치 JSF 또는 특정 MVC 처럼 페이지의 이름에 url request 의 이름과 다른 경우라면
     * 이 메소드에 의해 설정된 이름을 트랜잭션 이름으로 사용합니다.
     *
     * @param svc the jsf service object
     * @param req XmHttpRequest
     * @return  name override
     */

    public String getName(Object svc, XmHttpRequest req) {
        // The svc argument is ignored; the name is the request URI, as in the (req, svc) overload.
        return req.getRequestURI();
    }

    /**
     * override the transaction name by the request object. (HTTP-Servlet)
     *
     * @param req the XmHttpRequest
     * @param svc the jsf object
     * @return bindName
     */
    public String getName(XmHttpRequest req, Object svc) {
        return req.getRequestURI();
    }

    /**
     * 기본 IP 주소 대신 원하는 값(헤더값,컨텍스트의 세션값등)을 넣을 경우 사용
     * @param txnIp ip buffer
     * @param req  request object
     * @return the transaction Ip
     */
    public String getIpAddr(String txnIp, Object req) {
        // The default address is passed through unchanged.
        return txnIp;
    }

    /**
     * [LOGIN NAME via ETC_EXT]
     * return the login name.
     *
     * @return LOGIN NAME
     */
    public String getLoginName(XmHttpRequest req, XmHttpSession session) {
        // Returns an empty string rather than null.
        return "";
    }

    /**
     * No header information is recorded.
     */
    public void xHeaderInfo(IThread thread, XmHttpRequest req) {
    }

    /**
     *  [ETC_EXT via URI]
     * override the transaction name by the tuxedo name.
     *
     * @param thread AgentThread
     * @param txnName given bindname
     * @param param given param
     *
     * @return the transaction name
     *
     */

    public String getName(IThread thread, String txnName, Object[] param) {
        // Returns null, not txnName, unlike the two-argument overload below.
        return null;
    }

    /**
     * override the transaction name by the tuxedo name.
     *
     * @param txnName given param to string
     * @param param given param
     *
     **/
    public String getName(String txnName, Object[] param) {
        // The given name is passed through unchanged.
        return txnName;
    }
}
