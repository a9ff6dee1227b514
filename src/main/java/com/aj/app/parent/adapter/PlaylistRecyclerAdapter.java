/*
 * Shows saved playlists (AppInfoModel.UrlModel) by their name field, in item_category rows held by
 * this adapter's own holder. Focus and click both go to a single Function3 and are told apart by
 * its Boolean. Listeners are set again on every bind, so a recycled row reports the playlist it
 * currently shows.
 */
package com.aj.app.parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.parentmodel.AppInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The saved playlists by name: focus reports the playlist with false, a click with true.
public class PlaylistRecyclerAdapter extends RecyclerView.Adapter<PlaylistRecyclerAdapter.PlaylistHolder> {
    public List<AppInfoModel.UrlModel> urlModels;
    public Function3<AppInfoModel.UrlModel, Integer, Boolean, Unit> clickFunctionListener;

    public PlaylistRecyclerAdapter(List<AppInfoModel.UrlModel> urlModels, Function3<AppInfoModel.UrlModel, Integer, Boolean, Unit> clickFunctionListener) {
        this.urlModels = urlModels;
        this.clickFunctionListener = clickFunctionListener;
    }

    public static class PlaylistHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;

        public PlaylistHolder(@NonNull View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }

    @NonNull
    @Override
    public PlaylistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaylistHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistHolder holder, int position) {
        AppInfoModel.UrlModel urlModel = urlModels.get(position);
        holder.txt_name.setText(urlModel.name);
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            // Only gaining focus is reported; leaving a row calls nothing.
            if (hasFocus) clickFunctionListener.invoke(urlModel, position, false);
        });
        holder.itemView.setOnClickListener(view -> clickFunctionListener.invoke(urlModel, position, true));
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike the other adapters in this package. urlModels must
        // already be a list, possibly an empty one, when the RecyclerView asks for the count.
        return urlModels.size();
    }
}
