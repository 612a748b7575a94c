package com.tobesoft.xplatform.data;

/**
 * Stand-in for XPlatform's data types, which can't be had here: only the type that the extension uses.
 */
public class DataTypes {
    public static final int STRING = 2;
}
