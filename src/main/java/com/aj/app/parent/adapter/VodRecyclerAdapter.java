/*
 * Shows movies and series in one list, using item_channel rows and ChannelRecyclerAdapter's
 * holder. The number, name and favourite flag are read from whichever model each item is. Click
 * and long-press go to one Function4 as (item, position, true, false) and (item, position, false,
 * true); unlike the channel list, focus is not reported. setItems swaps the list and rebinds every
 * row.
 */
package com.aj.app.parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.SeriesModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// The movie and series rows (MovieModel or SeriesModel): (item, position, clicked, long-pressed).
public class VodRecyclerAdapter extends RecyclerView.Adapter<ChannelRecyclerAdapter.ChannelHolder> {
    /**
     * Must hold only MovieModel and SeriesModel items. On bind, anything that is not a MovieModel
     * is cast to SeriesModel, and that cast throws for any other type.
     */
    public List<Object> items;
    public Function4<Object, Integer, Boolean, Boolean, Unit> clickFunctionListener;

    public VodRecyclerAdapter(List<Object> items, Function4<Object, Integer, Boolean, Boolean, Unit> clickFunctionListener) {
        this.items = items;
        this.clickFunctionListener = clickFunctionListener;
    }

    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChannelRecyclerAdapter.ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelRecyclerAdapter.ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelRecyclerAdapter.ChannelHolder holder, int position) {
        Object item = items.get(position);
        // The type is tested once per bind, and the three reads below follow that result.
        boolean movie = item instanceof MovieModel;
        holder.txt_num.setText(String.valueOf(movie ? ((MovieModel) item).getNum() : ((SeriesModel) item).getNum()));
        holder.txt_name.setText(movie ? ((MovieModel) item).getName() : ((SeriesModel) item).getName());
        boolean favorite = movie ? ((MovieModel) item).isIs_favorite() : ((SeriesModel) item).isIs_favorite();
        holder.image_fav.setVisibility(favorite ? View.VISIBLE : View.INVISIBLE);
        // Rows move when the Favourites list drops one: ask the holder for its position now.
        holder.itemView.setOnClickListener(view -> clickFunctionListener.invoke(items.get(holder.getAdapterPosition()), holder.getAdapterPosition(), true, false));
        holder.itemView.setOnLongClickListener(view -> {
            clickFunctionListener.invoke(items.get(holder.getAdapterPosition()), holder.getAdapterPosition(), false, true);
            // Returning true consumes the long-press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
