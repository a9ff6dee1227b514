/*
 * Shows a list of HomeMenu entries in a RecyclerView, each row built from the item_home layout as
 * an icon and a label. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the
 * list and attaches focus and click listeners. Focus changes restyle the row, and clicks are
 * forwarded to the supplied callback. setHomeMenuList swaps the whole list and redraws every row.
 */
package com.aj.app.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.apps.HomeMenu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.MenuHolder> {

    public Context context;
    public List<HomeMenu> homeMenuList;
    /**
     * Called on each row click with the bound item, its position and, from this adapter, always
     * true.
     */
    public Function3<HomeMenu, Integer, Boolean, Unit> clickFunctionListener;

    public MenuRecyclerAdapter(Context context, List<HomeMenu> homeMenuList, Function3<HomeMenu, Integer, Boolean, Unit> clickFunctionListener) {
        this.context = context;
        this.homeMenuList = homeMenuList;
        this.clickFunctionListener = clickFunctionListener;
    }

    public void setHomeMenuList(List<HomeMenu> homeMenuList) {
        this.homeMenuList = homeMenuList;
        // Without this call the RecyclerView would keep showing rows from the old list; every
        // visible row is rebound.
        notifyDataSetChanged();
    }

    public  class MenuHolder extends RecyclerView.ViewHolder {
        public ImageView image_home;
        public TextView txt_home;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            image_home=itemView.findViewById(R.id.image_home);
            txt_home=itemView.findViewById(R.id.txt_home);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {

        holder.image_home.setImageResource(homeMenuList.get(position).getImage());
        holder.txt_home.setText(homeMenuList.get(position).getName());

        ((MenuHolder) holder).itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                holder.itemView.setScaleX(1.0f);
                holder.itemView.setScaleY(1.0f);
                holder.itemView.setBackgroundResource(R.drawable.round_home_focused_bg);
                holder.txt_home.setTextColor(context.getResources().getColor(R.color.white));
                holder.image_home.setColorFilter(context.getResources().getColor(R.color.white));
            }else {
                holder.itemView.setScaleX(0.9f);
                holder.itemView.setScaleY(0.95f);
                holder.itemView.setBackgroundResource(R.drawable.round_home_bg);
                holder.txt_home.setTextColor(context.getResources().getColor(R.color.text_color));
                holder.image_home.setColorFilter(context.getResources().getColor(R.color.text_color));
            }

        });
        // The position captured at bind time picks both the item and the index passed to the
        // callback.
        holder.itemView.setOnClickListener(view -> {
            clickFunctionListener.invoke(homeMenuList.get(position),position,true);
        });
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data arrives.
        return homeMenuList == null ? 0:homeMenuList.size();
    }
}
