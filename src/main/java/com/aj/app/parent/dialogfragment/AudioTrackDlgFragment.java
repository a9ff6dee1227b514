package com.aj.app.parent.dialogfragment;

import androidx.fragment.app.DialogFragment;

public class AudioTrackDlgFragment extends DialogFragment {
    public interface ItemPositionListener {
        void onItemPosition(int position);
    }
}
