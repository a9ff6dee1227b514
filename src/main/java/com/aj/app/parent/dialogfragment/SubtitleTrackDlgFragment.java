/*
 * Shows an untitled list of subtitle track names taken from the fragment arguments. The index of
 * the tapped row is passed to the listener that the caller sets after newInstance.
 */
package com.aj.app.parent.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

// Lists the player's subtitle tracks by name; a pick reports its position.
public class SubtitleTrackDlgFragment extends DialogFragment {
    public interface ItemPositionListener {
        void onItemPosition(int position);
    }

    ItemPositionListener itemPositionListener;

    public static SubtitleTrackDlgFragment newInstance(List<String> names) {
        SubtitleTrackDlgFragment fragment = new SubtitleTrackDlgFragment();
        Bundle bundle = new Bundle();
        // A Bundle stores only ArrayList, hence the copy. In the arguments, the names survive
        // fragment recreation.
        bundle.putStringArrayList("names", new ArrayList<>(names));
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setItemPositionListener(ItemPositionListener itemPositionListener) {
        this.itemPositionListener = itemPositionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Row order is name order, so `which` maps back to the caller's track list. An unset
        // listener fails on tap.
        return new AlertDialog.Builder(requireContext())
                .setItems(requireArguments().getStringArrayList("names").toArray(new String[0]), (dialog, which) -> itemPositionListener.onItemPosition(which))
                .create();
    }
}
