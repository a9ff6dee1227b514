package com.aj.app.stalker.model;

import java.util.List;

/**
 * EPG page holder with no stored state: cur_page, selected_item and total_items are always 0, and
 * getData() returns null, so any caller sees an empty, unpaged listing.
 */
public class StalkerEpgData {


    public int getCur_page() {
        return 0;
    }


    public int getSelected_item() {
        return 0;
    }


    public int getTotal_items() {
        return 0;
    }


    public List<StalkerEpgModel> getData() {
        return null;
    }

    @Override
    public String toString() {
        return "StalkerEpgData{" +
                "cur_page=" + getCur_page() +
                ", selected_item=" + getSelected_item() +
                ", total_items=" + getTotal_items() +
                ", data=" + getData() +
                '}';
    }
}
