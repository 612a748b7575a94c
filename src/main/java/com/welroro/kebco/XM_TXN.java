package com.welroro.kebco;

import com.welroro.IThread;
import com.welroro.IXTxn;
import com.welroro.one.XmClass;
import com.welroro.one.XmCommon;
import com.welroro.weave.http.XmHttpRequest;
import com.welroro.weave.http.XmHttpSession;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class XM_TXN implements IXTxn {


    /**
     * override the HTTPSERVLET Request name usually for a JSF name
     *
     * request.
     *
     * 마치 JSF 또는 특정 MVC 처럼 페이지의 이름에 url request 의 이름과 다른 경우라면
     *
     * 이 메소드에 의해 설정된 이름을 트랜잭션 이름으로 사용합니다.
     *
     *
     *
     * @param svc the jsf service object
     *
     * @param req XmHttpRequest
     *
     *
     *
     * @return  name override
     */

    public String getName(Object svc, XmHttpRequest req) {
        return req.getRequestURI();
    }

    public String getName(String txnName, Object[] param) {
        // Returns null, whereas com.welroro.ext.XM_TXN returns txnName unchanged.
        return null;
    }

    public String getName(XmHttpRequest req, Object obj) {
        return req.getRequestURI();
    }

    public String getIpAddr(String txnIp, Object obj) {
        return txnIp;
    }

    public String getLoginName(XmHttpRequest req, XmHttpSession session) {
        return "";
    }

    public void xHeaderInfo(IThread thread, XmHttpRequest req) {
    }



    /**
     * [ETC_EXT via URI]
     *
     * Adds a "xmTidDs" DataSet holding the thread id in column "X_Xm_Tid"
     *
     * to the platform data; the transaction name is returned unchanged.
     *
     *
     *
     * @param thread AgentThread
     *
     * @param txnName given bindname
     *
     * @param param given param
     *
     *
     *
     * @return the transaction name
     *
     *
     *
     */

    public String getName(IThread thread, String txnName, Object[] param) {

        try {
            // Printed only when an agent is loaded.
            XmCommon.print("[ ext.jar method entered!! ]");

            // java reflection is used because the xplatform classes are loaded by the application

            // param[1] must be the platform data object; its class loader is used for every lookup
            // below.
            Object platformData = param[1];
            String dataSet_Path = "com.tobesoft.xplatform.data.DataSet";
            String columnHeader_Path = "com.tobesoft.xplatform.data.ColumnHeader";
            String dataTypes_Path = "com.tobesoft.xplatform.data.DataTypes";

            XmCommon.print("platformData ==> "+platformData);
            // initialize=false: the classes are resolved from the application's loader but not
            // initialized here.
            Class<?> dataSet_cls = Class.forName(dataSet_Path, false, platformData.getClass().getClassLoader());
            Class<?> columnHeader_cls = Class.forName(columnHeader_Path, false, platformData.getClass().getClassLoader());
            Class<?> dataTypes_cls = Class.forName(dataTypes_Path, false, platformData.getClass().getClassLoader());
            XmCommon.print("dataSet_cls: "+dataSet_cls+", columnHeader_cls: "+columnHeader_cls+", dataTypes_cls: "+dataTypes_cls);

            Constructor column_clsConstructor = columnHeader_cls.getConstructor(String.class, int.class);
            Constructor dataSet_clsConstructor = dataSet_cls.getConstructor(String.class);

            // STRING 값을 얻어오려면 결국 STRING 필드의 값을 얻는 것
            Field dataTypes_field = dataTypes_cls.getDeclaredField("STRING");
            XmCommon.print("dataTypes_field ===> "+dataTypes_field);

            Object xmTidDs = dataSet_clsConstructor.newInstance("xmTidDs");

            // get(null) reads the static STRING field, which initializes DataTypes at this point;
            // the column is typed with that value.
            Object columnHeader = column_clsConstructor.newInstance("X_Xm_Tid", dataTypes_field.get(null));

            XmClass.getMethod(xmTidDs, "addColumn", new Class[] {columnHeader_cls}, new Object[] {columnHeader});

            // The row index goes through its string form, e.g. Integer 0 -> "0" -> 0; a null
            // result becomes "null" and throws NumberFormatException, which the catch below
            // absorbs.
            int rowIndex = Integer.parseInt(String.valueOf(XmClass.getMethod(xmTidDs, "newRow")));

            // The tid is set as a string through the (int, String, String) overload, which must
            // exist on DataSet.
            XmClass.getMethod(xmTidDs, "set", new Class[] {int.class, String.class, String.class}, new Object[] {rowIndex, "X_Xm_Tid", thread.tid()+ ""});



            // The dataset is attached last, so any failure above leaves platformData without it.
            XmClass.getMethod(platformData, "addDataSet", new Class[] {dataSet_cls}, new Object[] {xmTidDs});

        }catch(Throwable t) {
            // Only getCause is printed; an exception without a cause shows "null".
            XmCommon.print("exception happened!! --> "+t.getCause());
        }

        // txnName is returned unchanged whether or not the dataset was added.
        return txnName;
    }

}
