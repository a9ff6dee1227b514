package com.aj.app.parent.dialogfragment;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

public class DescriptionDlgFragment extends DialogFragment {
    public interface ButtonClickListener {
        void onContinueClick();

        void onCancelClick();
    }

    public static DescriptionDlgFragment newInstance(Context context, String subscription, String description, int playlist_size) {
        throw new UnsupportedOperationException("issue 3");
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        throw new UnsupportedOperationException("issue 3");
    }
}
