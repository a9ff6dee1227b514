/*
 * Shows a titled list of language names. Title and models are plain fields set by newInstance. The
 * tapped index goes to the caller's listener, which maps it back into the same languageModels
 * list.
 */
package com.aj.app.parent.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aj.app.parent.parentmodel.LanguageModel;

import java.util.List;

public class LanguageDlgFragment extends DialogFragment {
    public interface ItemPositionListener {
        void onItemPosition(int position);
    }

    String title;
    List<LanguageModel> languageModels;
    ItemPositionListener itemPositionListener;

    public static LanguageDlgFragment newInstance(String title, List<LanguageModel> languageModels) {
        LanguageDlgFragment fragment = new LanguageDlgFragment();
        fragment.title = title;
        fragment.languageModels = languageModels;
        return fragment;
    }

    public void setItemPositionListener(ItemPositionListener itemPositionListener) {
        this.itemPositionListener = itemPositionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[languageModels.size()];
        // Rows follow list order, so row i is languageModels.get(i).
        for (int i = 0; i < names.length; i++) names[i] = languageModels.get(i).name;
        // The listener must be set before a row is tapped.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(names, (dialog, which) -> itemPositionListener.onItemPosition(which))
                .create();
    }
}
