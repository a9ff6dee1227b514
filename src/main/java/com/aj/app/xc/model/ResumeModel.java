/*
 * An immutable record of a name, the pro value and a last position, kept as a list through
 * PreferenceHelper's resume-model setter and getter.
 */
package com.aj.app.xc.model;

import java.io.Serializable;

public class ResumeModel implements Serializable {
    private String name;
    private int pro;
    private long last_position;

    public ResumeModel(String name, int pro, long last_position) {
        this.name = name;
        this.pro = pro;
        this.last_position = last_position;
    }

    public String getName() { return name; }
    public int getPro() { return pro; }
    public long getLast_position() { return last_position; }
}
