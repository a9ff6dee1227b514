package com.aj.app.xc.activities;

import com.aj.app.parent.adapter.VodRecyclerAdapter;

// Holds the rows of the movie (or series) screen; RowRefreshListener runs these after a
// favourite write.
public class XCMovieActivityCallback {
    public VodRecyclerAdapter adapter;

    public XCMovieActivityCallback(VodRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public static void refreshItemAt(XCMovieActivityCallback callback, int position) {
        // The row is redrawn where it is.
        callback.adapter.notifyItemChanged(position);
    }

    // In the Favourites category a row whose favourite was taken off leaves the list.
    public static void updateItemAt(XCMovieActivityCallback callback, int position) {
        // The item goes before the notify so the count the adapter reports already matches.
        // Position must still be in range.
        callback.adapter.items.remove(position);
        callback.adapter.notifyItemRemoved(position);
    }
}
