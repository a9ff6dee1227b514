/*
 * Binds CategoryModel names to item_category rows and reports each row to one listener as
 * (category, bound position, flag). Gaining focus and clicking both call the listener. A listener
 * therefore sees false on every focus move while the user steps through the list with keys, and
 * true only on a confirmed click.
 */
package com.aj.app.parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.parentmodel.CategoryModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The category list of the live, catch-up, movie and series screens: focus reports the category
// with false, a click with true.
public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.CategoryHolder> {
    public List<CategoryModel> categoryModels;
    public Function3<CategoryModel, Integer, Boolean, Unit> clickFunctionListener;

    public CategoryRecyclerAdapter(List<CategoryModel> categoryModels, Function3<CategoryModel, Integer, Boolean, Unit> clickFunctionListener) {
        this.categoryModels = categoryModels;
        this.clickFunctionListener = clickFunctionListener;
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        CategoryModel categoryModel = categoryModels.get(position);
        holder.txt_name.setText(categoryModel.getName());
        // Listeners are set again on each bind because a recycled holder would otherwise report
        // the category it showed before. Only gaining focus is reported; losing focus calls
        // nothing.
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) clickFunctionListener.invoke(categoryModel, position, false);
        });
        holder.itemView.setOnClickListener(view -> clickFunctionListener.invoke(categoryModel, position, true));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categoryModels == null ? 0 : categoryModels.size();
    }
}
