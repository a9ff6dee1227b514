package com.aj.app.parent.dialogfragment;

import androidx.fragment.app.DialogFragment;

public class HideCategoryDlgFragment extends DialogFragment {
    public interface OnCategoryChanged {
        void CategoryChanged();
    }
}
