/*
 * Lists a channel's programmes, one row per entry, from a serialized list in the arguments. The
 * index of the tapped row and that same list go to the caller's listener.
 */
package com.aj.app.parent.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aj.app.xc.activities.XCLiveActivity;
import com.aj.app.xc.model.CatchUpEpg;

import java.util.ArrayList;
import java.util.List;

// The programmes of one channel ("MM-dd HH:mm title"); a pick reports the list and its position.
public class FullEpgDlgFragment extends DialogFragment {
    public interface SelectEpgListener {
        void onSelectEpg(List list, int position);
    }

    SelectEpgListener selectEpgListener;

    public static FullEpgDlgFragment newInstance(String name, ArrayList<CatchUpEpg> epgs) {
        FullEpgDlgFragment fragment = new FullEpgDlgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putSerializable("epgs", epgs);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSelectEpgListener(SelectEpgListener selectEpgListener) {
        this.selectEpgListener = selectEpgListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast is unchecked. The list is the one newInstance stored under "epgs".
        List<CatchUpEpg> epgs = (List<CatchUpEpg>) requireArguments().getSerializable("epgs");
        String[] items = new String[epgs.size()];
        for (int i = 0; i < items.length; i++) {
            // For a start value in "yyyy-MM-dd HH:mm:ss" form, characters 5 to 15 are "MM-dd
            // HH:mm". A start shorter than 16 characters throws StringIndexOutOfBoundsException.
            // The title passes through XCLiveActivity.decode before display.
            items[i] = epgs.get(i).getStart().substring(5, 16) + "  " + XCLiveActivity.decode(epgs.get(i).getTitle());
        }
        // Rows are built in list order, so `which` indexes epgs directly.
        return new AlertDialog.Builder(requireContext()).setTitle(requireArguments().getString("name"))
                .setItems(items, (dialog, which) -> selectEpgListener.onSelectEpg(epgs, which))
                .create();
    }
}
