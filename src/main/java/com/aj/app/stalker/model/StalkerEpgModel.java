/*
 * One EPG programme whose getters return fixed null or 0 values. getDate() and isCurrent() add
 * derived results on top of these getters by calling Utils and the time-zone settings on
 * PurpleApp.
 */
package com.aj.app.stalker.model;

import com.aj.app.parent.apps.PurpleApp;
import com.aj.app.parent.utils.Utils;

import java.io.Serializable;
import java.util.Calendar;

public class StalkerEpgModel implements Serializable {

    public String getId() {
        return null;
    }


    public String getCh_id() {
        return null;
    }


    public String getTime() {
        return null;
    }


    public String getTime_to() {
        return null;
    }


    public int getDuration() {
        return 0;
    }


    public String getName() {
        return null;
    }


    public String getDescr() {
        return null;
    }


    public String getReal_id() {
        return null;
    }


    public String getT_time() {
        return null;
    }


    public String getT_time_to() {
        return null;
    }


    public long getStart_timestamp() {
        return 0;
    }


    public long getStop_timestamp() {
        return 0;
    }


    public int getOpen() {
        return 0;
    }


    public int getMark_archive() {
        return 0;
    }

    /**
     * Asks Utils to convert from pattern yyyy-MM-dd HH:mm:ss to dd/MM/yyyy, passing null as the
     * input value, so the result rests on how Utils handles null.
     */
    public String getDate() {
        return Utils.formateDateFromstring("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", null);
    }

    /**
     * Inclusive window test: the current time in milliseconds must lie between the converted start
     * and the converted stop. For example, with a converted start of 1000 and a stop of 5000, a
     * now of 5000 still counts as current.
     */
    public boolean isCurrent() {


        long now = Calendar.getInstance().getTime().getTime();

        // Long.parseLong(x + "") turns the long into text and back, giving the same value; each
        // bound is then shifted through Utils.getDateCurrentTimeZone using PurpleApp.fromTimeZone
        // and PurpleApp.time_zone.
        return now >= Utils.getDateCurrentTimeZone(Long.parseLong(getStart_timestamp() + ""), PurpleApp.fromTimeZone, PurpleApp.time_zone) &&
                now <= Utils.getDateCurrentTimeZone(Long.parseLong(getStop_timestamp() + ""), PurpleApp.fromTimeZone, PurpleApp.time_zone);
    }

    @Override
    public String toString() {
        // Built from the getters, so strings print 'null' and the numeric fields print 0.
        return "StalkerEpgModel{" +
                "id='" + getId() + '\'' +
                ", ch_id='" + getCh_id() + '\'' +
                ", time='" + getTime() + '\'' +
                ", time_to='" + getTime_to() + '\'' +
                ", duration=" + getDuration() +
                ", name='" + getName() + '\'' +
                ", descr='" + getDescr() + '\'' +
                ", real_id='" + getReal_id() + '\'' +
                ", t_time='" + getT_time() + '\'' +
                ", t_time_to='" + getT_time_to() + '\'' +
                ", start_timestamp=" + getStart_timestamp() +
                ", stop_timestamp=" + getStop_timestamp() +
                ", open=" + getOpen() +
                ", mark_archive=" + getMark_archive() +
                '}';
    }
}
