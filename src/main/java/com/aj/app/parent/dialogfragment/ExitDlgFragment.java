package com.aj.app.parent.dialogfragment;

import androidx.fragment.app.DialogFragment;

public class ExitDlgFragment extends DialogFragment {
    public interface OkButtonClickListener {
        void onCancelClick();

        void onOkClick();
    }

    public static ExitDlgFragment newInstance(String title, String description, String ok, String cancel) {
        throw new UnsupportedOperationException("issue 3");
    }

    public void setOkButtonClickListener(OkButtonClickListener listener) {
        throw new UnsupportedOperationException("issue 3");
    }
}
