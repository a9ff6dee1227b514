/*
 * One batch of Movie entries and a long total count; the getter turns a missing list into an empty
 * one.
 */
package com.aj.app.stalker.model;

import java.util.ArrayList;
import java.util.List;

public class VodData {
    private List<Movie> data;
    private long total_items;

    public List<Movie> getData() {
        // When data is null, each call returns a new empty ArrayList that is not stored, so
        // anything added to it is lost.
        return data == null ? new ArrayList<>() : data;
    }

    public long getTotal_items() {
        return total_items;
    }

    @Override
    public String toString() {
        // Prints the raw field, so a missing list shows as null even though getData() returns an
        // empty list.
        return "VodData{" +
                "total_items=" + total_items +
                ", data=" + data +
                '}';
    }
}
