package com.welroro;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the monitoring agent's thread, which the host program keeps and is not rebuilt here.
 */
public class AgentThread implements IThread {

    private final long tid = Thread.currentThread().getId();
    private final Map<List<String>, Integer> index = new HashMap<List<String>, Integer>();

    public int regMtdIndex(String group, String name) {
        List<String> key = Arrays.asList(group, name);
        Integer i = index.get(key);
        if (i == null) {
            i = index.size();
            index.put(key, i);
        }
        return i;
    }

    public long tid() {
        return tid;
    }
}
