/*
 * Lets the user choose which categories of one kind to hide. The key picks which stored category
 * list and which hidden-id list to load from preferences. The check boxes start from the stored
 * ids, and OK writes the checked ids back under the same kind, then tells the caller. Key, title
 * and OK label are plain fields set by newInstance, and the listener must be set before OK is
 * pressed.
 */
package com.aj.app.parent.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.CategoryModel;

import java.util.ArrayList;
import java.util.List;

// The live, movie or series categories (by key) with check boxes; OK keeps the checked ones hidden.
public class HideCategoryDlgFragment extends DialogFragment {
    public interface OnCategoryChanged {
        void CategoryChanged();
    }

    String key, title, ok;
    OnCategoryChanged onCategoryChanged;

    public static HideCategoryDlgFragment newInstance(String key, String title, String ok) {
        HideCategoryDlgFragment fragment = new HideCategoryDlgFragment();
        fragment.key = key;
        fragment.title = title;
        fragment.ok = ok;
        return fragment;
    }

    public void setOnCategoryChanged(OnCategoryChanged onCategoryChanged) {
        this.onCategoryChanged = onCategoryChanged;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(requireContext());
        List<CategoryModel> categoryModels;
        List<String> hide_ids;
        // HIDE_LIVE_CATEGORY and HIDE_VOD_CATEGORY must match exactly; every other key is treated
        // as series.
        switch (key) {
            case Constants.HIDE_LIVE_CATEGORY:
                categoryModels = preferenceHelper.getSharedLiveCategoryModels();
                hide_ids = preferenceHelper.getSharedPreferenceHideLiveCategories();
                break;
            case Constants.HIDE_VOD_CATEGORY:
                categoryModels = preferenceHelper.getSharedPreferenceVodCategory();
                hide_ids = preferenceHelper.getSharedPreferenceHideVodCategories();
                break;
            default:
                categoryModels = preferenceHelper.getSharedPreferenceSeriesCategoryModel();
                hide_ids = preferenceHelper.getSharedPreferenceHideSeriesCategories();
        }
        String[] names = new String[categoryModels.size()];
        // Holds one flag per category, in the same order as the names. The lambdas below share
        // this array, so each tick changes it in place.
        boolean[] checked = new boolean[categoryModels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categoryModels.get(i).getName();
            // Category ids are matched against the stored ids as strings.
            checked[i] = hide_ids.contains(categoryModels.get(i).getId());
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(ok, (dialog, which) -> {
                    // Builds the new list from the current ticks only, in category order. Example:
                    // categories with ids "1", "2" and "3" and stored hidden ids ["2", "9"] start
                    // ticked as false, true, false. Pressing OK without changes writes ["2"], so
                    // "9", which matches no listed category, is dropped.
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) ids.add(categoryModels.get(i).getId());
                    }
                    // Uses the same key test as the load switch, so the ids go back to the list
                    // they were read from.
                    if (key.equals(Constants.HIDE_LIVE_CATEGORY)) preferenceHelper.setSharedPreferenceHideLiveCategories(ids);
                    else if (key.equals(Constants.HIDE_VOD_CATEGORY)) preferenceHelper.setSharedPreferenceHideVodCategories(ids);
                    else preferenceHelper.setSharedPreferenceHideSeriesCategories(ids);
                    // Runs after the write. apply() has already updated the in-memory preferences,
                    // so the caller's next read sees the new list.
                    onCategoryChanged.CategoryChanged();
                })
                .create();
    }
}
