package com.welroro.one;

import java.lang.reflect.Method;

/**
 * Reflection calls on application objects whose classes the extension can't name.
 */
public class XmClass {

    public static Object getMethod(Object target, String name) {
        return getMethod(target, name, new Class[0], new Object[0]);
    }

    /**
     * Calls the target's public method of that name and parameter types.
     *
     * @return its result, or null where the target is null, there is no such method or the call fails
     */
    public static Object getMethod(Object target, String name, Class[] types, Object[] args) {
        if (target == null) return null;
        try {
            Method m = target.getClass().getMethod(name, types);
            // the target's own class may not be public
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (Throwable t) {
            return null;
        }
    }
}
