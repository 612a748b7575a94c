/*
 * Rows are column-to-value maps; set writes only to an added column, else throws, and getString
 * gives null for unset cells.
 */
package com.tobesoft.xplatform.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for XPlatform's data set, which can't be had here: named columns and rows of values.
 */
public class DataSet {
    final String name;
    private final List<ColumnHeader> columns = new ArrayList<ColumnHeader>();
    private final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();

    public DataSet(String name) {
        this.name = name;
    }

    public void addColumn(ColumnHeader column) {
        columns.add(column);
    }

    /**
     * @return the new row's index
     */
    public int newRow() {
        rows.add(new HashMap<String, String>());
        return rows.size() - 1;
    }

    public void set(int row, String column, String value) {
        for (ColumnHeader c : columns) {
            if (c.name.equals(column)) {
                rows.get(row).put(column, value);
                return;
            }
        }
        throw new IllegalArgumentException("no column " + column);
    }

    public String getString(int row, String column) {
        return rows.get(row).get(column);
    }
}
