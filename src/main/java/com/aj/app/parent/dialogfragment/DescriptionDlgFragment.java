/*
 * Shows the subscription notice from a custom layout. The two texts come from the fragment
 * arguments, and the button labels come from the word set for the stored language code. Clicks go
 * straight to the caller's listener. Neither button closes the dialog here, so the listener
 * decides what happens next.
 */
package com.aj.app.parent.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.aj.app.R;
import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.parent.parentmodel.WordModels;

// The subscription notice: what is left of it, or why it ended, with Continue and Cancel.
public class DescriptionDlgFragment extends DialogFragment {
    private ButtonClickListener buttonClickListener;

    public interface ButtonClickListener {
        void onContinueClick();

        void onCancelClick();
    }

    public static DescriptionDlgFragment newInstance(Context context, String subscription, String description, int playlist_size) {
        DescriptionDlgFragment fragment = new DescriptionDlgFragment();
        Bundle args = new Bundle();
        args.putString("subscription", subscription);
        args.putString("description", description);
        args.putInt("playlist_size", playlist_size);
        fragment.setArguments(args);
        return fragment;
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_description, container, false);
        // Falls back to a new WordModels when no app info, no language code, or no matching
        // language with words is stored.
        WordModels wordModels = GetSharedInfo.getWordModel(requireContext());
        ((TextView) view.findViewById(R.id.txt_subscription)).setText(requireArguments().getString("subscription"));
        ((TextView) view.findViewById(R.id.txt_description)).setText(requireArguments().getString("description"));
        Button btn_continue = view.findViewById(R.id.btn_continue);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_continue.setText(wordModels.str_continue);
        btn_cancel.setText(wordModels.cancel);
        // The listener must be set before either button is clicked, because both lambdas call it
        // without a null check.
        btn_continue.setOnClickListener(v -> buttonClickListener.onContinueClick());
        btn_cancel.setOnClickListener(v -> buttonClickListener.onCancelClick());
        // Continue takes the first focus, so pressing a remote's select key confirms at once.
        btn_continue.requestFocus();
        return view;
    }
}
