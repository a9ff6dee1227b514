/*
 * Moves a list's selected flag from the view held in a caller-supplied one-element array to the
 * item view that leanback reports as newly selected.
 */
package com.aj.app.xc.activities;

import android.view.View;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

class CategorySelectionListener extends OnChildViewHolderSelectedListener {
    public final View[] previousSelectedView0;

    public CategorySelectionListener(View[] viewArr) {
        this.previousSelectedView0 = viewArr;
    }

    @Override
    public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, int i2) {
        super.onChildViewHolderSelected(recyclerView, viewHolder, i, i2);
        View[] viewArr = this.previousSelectedView0;
        // Acts only once slot 0 holds a view; while it is null, selection changes touch no view.
        if (viewArr[0] != null) {
            viewArr[0].setSelected(false);
            View[] viewArr2 = this.previousSelectedView0;
            viewArr2[0] = viewHolder.itemView;
            viewArr2[0].setSelected(true);
        }
    }
}
