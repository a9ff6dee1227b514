/*
 * Moves the selected flag between item views of one leanback list, using a caller-supplied
 * one-element array as the slot that remembers the previous view.
 */
package com.aj.app.xc.activities;

import android.view.View;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same logic as CategorySelectionListener, but for a separate list with its own holder array.
 */
class ChannelSelectionListener extends OnChildViewHolderSelectedListener {
    public final View[] previousSelectedView1;

    public ChannelSelectionListener(View[] viewArr) {
        this.previousSelectedView1 = viewArr;
    }

    @Override
    public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, int i2) {
        super.onChildViewHolderSelected(recyclerView, viewHolder, i, i2);
        View[] viewArr = this.previousSelectedView1;
        // While slot 0 is null nothing changes; otherwise the stored view is cleared and replaced
        // by the new item view, which the array's owner then sees.
        if (viewArr[0] != null) {
            viewArr[0].setSelected(false);
            View[] viewArr2 = this.previousSelectedView1;
            viewArr2[0] = viewHolder.itemView;
            viewArr2[0].setSelected(true);
        }
    }
}
