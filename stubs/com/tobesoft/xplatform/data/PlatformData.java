package com.tobesoft.xplatform.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for XPlatform's platform data, which can't be had here: data sets by name.
 */
public class PlatformData {
    private final Map<String, DataSet> dataSets = new LinkedHashMap<String, DataSet>();

    public void addDataSet(DataSet ds) {
        dataSets.put(ds.name, ds);
    }

    public DataSet getDataSet(String name) {
        return dataSets.get(name);
    }
}
