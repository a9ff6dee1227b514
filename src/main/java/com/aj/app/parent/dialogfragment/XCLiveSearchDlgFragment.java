package com.aj.app.parent.dialogfragment;

import androidx.fragment.app.DialogFragment;

import com.aj.app.parent.parentmodel.EPGChannel;

import kotlin.Unit;

public class XCLiveSearchDlgFragment extends DialogFragment {
    public interface SelectCurrentChannelListener {
        void onSelectCurrentChannel(EPGChannel channel);
    }

    public static Unit onChannelItemSelected(XCLiveSearchDlgFragment fragment, EPGChannel channel, Integer position, Boolean clicked, Boolean longPressed) {
        throw new UnsupportedOperationException("issue 9");
    }
}
