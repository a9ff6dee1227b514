package com.aj.app.parent.dialogfragment;

import androidx.fragment.app.DialogFragment;

import java.util.List;

public class FullEpgDlgFragment extends DialogFragment {
    public interface SelectEpgListener {
        void onSelectEpg(List list, int position);
    }
}
