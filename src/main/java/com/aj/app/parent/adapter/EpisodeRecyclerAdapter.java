/*
 * Lists EpisodeModel titles using the item_category layout and CategoryRecyclerAdapter's holder,
 * so episode rows look like category rows. Only clicks are reported, always with true. There is no
 * focus listener, so moving focus across episodes calls nothing. A null list shows no rows.
 */
package com.aj.app.parent.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.xc.model.EpisodeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The episode rows of a series: a click reports (episode, position, true).
public class EpisodeRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.CategoryHolder> {
    public List<EpisodeModel> episodeModels;
    public Function3<EpisodeModel, Integer, Boolean, Unit> clickFunctionListener;

    public EpisodeRecyclerAdapter(List<EpisodeModel> episodeModels, Function3<EpisodeModel, Integer, Boolean, Unit> clickFunctionListener) {
        this.episodeModels = episodeModels;
        this.clickFunctionListener = clickFunctionListener;
    }

    @NonNull
    @Override
    public CategoryRecyclerAdapter.CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryRecyclerAdapter.CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryRecyclerAdapter.CategoryHolder holder, int position) {
        EpisodeModel episodeModel = episodeModels.get(position);
        holder.txt_name.setText(episodeModel.getTitle());
        // The listener is set again on each bind so that a recycled holder reports the episode it
        // now shows, with the position it was bound at.
        holder.itemView.setOnClickListener(view -> clickFunctionListener.invoke(episodeModel, position, true));
    }

    @Override
    public int getItemCount() {
        return episodeModels == null ? 0 : episodeModels.size();
    }
}
