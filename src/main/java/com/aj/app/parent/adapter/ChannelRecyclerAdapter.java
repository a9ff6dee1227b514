/*
 * Binds EPGChannel entries to item_channel rows that show the number, the name and a favourite
 * star. Focus, click and long-press all go to one Function4, and its two Booleans tell the events
 * apart; the shown code never sends both as true. setChannels swaps the whole list and rebinds
 * every row, so callers that use it don't have to notify the adapter separately.
 */
package com.aj.app.parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.parentmodel.EPGChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// The channel list of the live, search and catch-up screens: (channel, position, clicked,
// long-pressed); focus reports both flags false.
public class ChannelRecyclerAdapter extends RecyclerView.Adapter<ChannelRecyclerAdapter.ChannelHolder> {
    public List<EPGChannel> channels;
    public Function4<EPGChannel, Integer, Boolean, Boolean, Unit> clickFunctionListener;

    public ChannelRecyclerAdapter(List<EPGChannel> channels, Function4<EPGChannel, Integer, Boolean, Boolean, Unit> clickFunctionListener) {
        this.channels = channels;
        this.clickFunctionListener = clickFunctionListener;
    }

    /**
     * Replaces the list reference rather than its contents, then rebinds all rows. A position that
     * a listener received earlier no longer refers to this list.
     */
    public void setChannels(List<EPGChannel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    public static class ChannelHolder extends RecyclerView.ViewHolder {
        public TextView txt_num, txt_name;
        public ImageView image_fav;

        public ChannelHolder(@NonNull View itemView) {
            super(itemView);
            txt_num = itemView.findViewById(R.id.txt_num);
            txt_name = itemView.findViewById(R.id.txt_name);
            image_fav = itemView.findViewById(R.id.image_fav);
        }
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        EPGChannel channel = channels.get(position);
        holder.txt_num.setText(String.valueOf(channel.getNum()));
        holder.txt_name.setText(channel.getName());
        // INVISIBLE rather than GONE keeps the star's space, so names line up whether or not a
        // channel is a favourite.
        holder.image_fav.setVisibility(channel.isIs_favorite() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) clickFunctionListener.invoke(channel, position, false, false);
        });
        holder.itemView.setOnClickListener(view -> clickFunctionListener.invoke(channel, position, true, false));
        holder.itemView.setOnLongClickListener(view -> {
            clickFunctionListener.invoke(channel, position, false, true);
            // Returning true consumes the long-press, so releasing it does not also fire the click
            // listener.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }
}
