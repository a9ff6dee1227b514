/*
 * One EPG listing entry as the catch-up fragment reads it: the start and stop timestamps are
 * strings of epoch seconds parsed by callers, and has_archive equal to 1 marks a programme kept in
 * the archive.
 */
package com.aj.app.xc.model;

import java.io.Serializable;

public class CatchUpEpg implements Serializable {
    private String title;
    private String description;
    private String start;
    private int has_archive;
    private String start_timestamp;
    private String stop_timestamp;

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getStart() { return start; }
    public int getHas_archive() { return has_archive; }
    public String getStart_timestamp() { return start_timestamp; }
    public String getStop_timestamp() { return stop_timestamp; }
}
