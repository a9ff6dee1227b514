package com.aj.app.parent.dialogfragment;

import androidx.fragment.app.DialogFragment;

public class LanguageDlgFragment extends DialogFragment {
    public interface ItemPositionListener {
        void onItemPosition(int position);
    }
}
