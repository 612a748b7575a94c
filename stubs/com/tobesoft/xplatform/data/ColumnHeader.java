package com.tobesoft.xplatform.data;

/**
 * Stand-in for XPlatform's column header, which can't be had here.
 */
public class ColumnHeader {
    final String name;
    final int type;

    public ColumnHeader(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
