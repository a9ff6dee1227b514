/*
 * Searches the stored channels. Each editor action on the text field runs a case-insensitive
 * substring query on the name field of EPGChannel in the default Realm and hands the results to
 * the adapter. The adapter's selection callback comes back through the static
 * onChannelItemSelected, which passes a clicked channel to the caller's listener and closes the
 * dialog.
 */
package com.aj.app.parent.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.leanback.widget.VerticalGridView;

import com.aj.app.R;
import com.aj.app.parent.adapter.ChannelRecyclerAdapter;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.xc.activities.ChannelSelectedFunction;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;

import kotlin.Unit;

// Channels whose name contains the typed text; a click hands the channel to the listener.
public class XCLiveSearchDlgFragment extends DialogFragment {
    public interface SelectCurrentChannelListener {
        void onSelectCurrentChannel(EPGChannel channel);
    }

    SelectCurrentChannelListener selectCurrentChannelListener;
    ChannelRecyclerAdapter adapter;

    public void setSelectCurrentChannelListener(SelectCurrentChannelListener selectCurrentChannelListener) {
        this.selectCurrentChannelListener = selectCurrentChannelListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_channels, container, false);
        // The adapter starts empty; the list fills only after the first search action.
        adapter = new ChannelRecyclerAdapter(new ArrayList<>(), new ChannelSelectedFunction(this, 1));
        ((VerticalGridView) view.findViewById(R.id.search_list)).setAdapter(adapter);
        ((EditText) view.findViewById(R.id.edit_search)).setOnEditorActionListener((v, actionId, event) -> {
            // Runs on every editor action the field reports, using the text at that moment.
            // Returning false leaves the action unconsumed, so the field's default handling still
            // happens.
            adapter.setChannels(Realm.getDefaultInstance().where(EPGChannel.class).contains("name", v.getText().toString(), Case.INSENSITIVE).findAll());
            return false;
        });
        return view;
    }

    /**
     * Returns Unit so it can serve as a Kotlin function result. position and longPressed are not
     * used, and only a click acts.
     */
    public static Unit onChannelItemSelected(XCLiveSearchDlgFragment fragment, EPGChannel channel, Integer position, Boolean clicked, Boolean longPressed) {
        // clicked is unboxed here, so a null value throws.
        if (clicked) {
            fragment.selectCurrentChannelListener.onSelectCurrentChannel(channel);
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
