/*
 * Binds a list of CatchUpEpg entries to rows of the catchup_item layout, one row per entry. The
 * start time is reformatted before display, and the title passes through XCLiveActivity.decode.
 * The list and the listener are public fields that are read on every bind, so a caller that swaps
 * the list must notify the adapter itself. The listener's Boolean is always true here.
 */
package com.aj.app.parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.utils.Utils;
import com.aj.app.xc.activities.XCLiveActivity;
import com.aj.app.xc.model.CatchUpEpg;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The programme rows of the catch-up screen (start time, title); a click reports the programme.
public class CatchUpRecyclerAdapter extends RecyclerView.Adapter<CatchUpRecyclerAdapter.CatchUpHolder> {
    public List<CatchUpEpg> catchUpEpgs;
    public Function3<CatchUpEpg, Integer, Boolean, Unit> clickFunctionListener;

    public CatchUpRecyclerAdapter(List<CatchUpEpg> catchUpEpgs, Function3<CatchUpEpg, Integer, Boolean, Unit> clickFunctionListener) {
        this.catchUpEpgs = catchUpEpgs;
        this.clickFunctionListener = clickFunctionListener;
    }

    public static class CatchUpHolder extends RecyclerView.ViewHolder {
        public TextView txt_time, txt_name;

        public CatchUpHolder(@NonNull View itemView) {
            super(itemView);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }

    @NonNull
    @Override
    public CatchUpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CatchUpHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.catchup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CatchUpHolder holder, int position) {
        CatchUpEpg catchUpEpg = catchUpEpgs.get(position);
        // The stored start text must follow yyyy-MM-dd HH:mm:ss; the row shows only day/month and
        // hour:minute, so the year and seconds are dropped.
        holder.txt_time.setText(Utils.formateDateFromstring("yyyy-MM-dd HH:mm:ss", "dd/MM HH:mm", catchUpEpg.getStart()));
        holder.txt_name.setText(XCLiveActivity.decode(catchUpEpg.getTitle()));
        // position is captured when the row is bound, so it matches the list only until the list
        // changes without a rebind.
        holder.itemView.setOnClickListener(view -> clickFunctionListener.invoke(catchUpEpg, position, true));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so the adapter can be attached before any data arrives.
        return catchUpEpgs == null ? 0 : catchUpEpgs.size();
    }
}
