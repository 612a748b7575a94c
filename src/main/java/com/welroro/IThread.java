package com.welroro;

/**
 * The agent's per-thread state, as handed to the extension hooks.
 */
public interface IThread {

    /**
     * @return the method index that the agent keeps for (group, name)
     */
    int regMtdIndex(String group, String name);

    long tid();
}
