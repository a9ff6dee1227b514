/*
 * Fetches a channel's EPG listings from the panel, keeps the entries marked as archived that have
 * already ended, and shows them in a vertical list; selecting one starts XCMoviePlayerActivity on
 * a timeshift URL. onCreateView reads the stream id from the arguments and the server credentials
 * from PreferenceHelper, then calls getCatchUpEpg, whose request runs inside a NetworkTask and
 * whose adapter is set back on the main thread. The static onCatchUpItemSelected reads the same
 * preferenceHelper and stream_id fields, so it relies on onCreateView having run first.
 */
package com.aj.app.xc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.CatchUpRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.remote.ApiService;
import com.aj.app.parent.utils.Utils;
import com.aj.app.xc.activities.ItemSelectedFunction;
import com.aj.app.xc.activities.XCLiveActivity;
import com.aj.app.xc.activities.XCMoviePlayerActivity;
import com.aj.app.xc.model.CatchUpEpg;
import com.aj.app.xc.net.NetworkTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

// The past programmes of one channel that the panel keeps an archive of; a click plays the archive.
public class XCCatchUpDetailFragment extends Fragment {
    RecyclerView catchup_list;
    PreferenceHelper preferenceHelper;
    String stream_id;

    /**
     * The id goes into the fragment arguments rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static XCCatchUpDetailFragment newInstance(String stream_id) {
        XCCatchUpDetailFragment fragment = new XCCatchUpDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stream_id", stream_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catchup_fragment, container, false);
        catchup_list = view.findViewById(R.id.catchup_list);
        catchup_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both fields must be set before getCatchUpEpg, because its background job reads them.
        preferenceHelper = new PreferenceHelper(requireContext());
        stream_id = requireArguments().getString("stream_id");
        getCatchUpEpg();
        return view;
    }

    /**
     * The complete listener receives an Object; the cast back to List<CatchUpEpg> holds because
     * the job below returns exactly that list.
     */
    @SuppressWarnings("unchecked")
    void getCatchUpEpg() {
        ApiService apiService = BaseActivity.api(preferenceHelper.getSharedPreferenceServerUrl());
        new NetworkTask(requireContext(), () -> {
            List<CatchUpEpg> archived = new ArrayList<>();
            // The request runs inside the job, on NetworkTask's pool thread, and the listings are
            // taken from the response under the key "epg_listings".
            for (CatchUpEpg catchUpEpg : apiService.getSimpleDataTable(preferenceHelper.getSharedPreferenceUsername(),
                    preferenceHelper.getSharedPreferencePassword(), stream_id).execute().body().get("epg_listings")) {
                // Stop timestamps are in seconds, so they are multiplied by 1000 to compare with
                // the clock in milliseconds; a stop of 1000 s becomes 1,000,000 ms, and any
                // programme still airing or yet to come is dropped.
                if (catchUpEpg.getHas_archive() == 1 && Long.parseLong(catchUpEpg.getStop_timestamp()) * 1000 < System.currentTimeMillis()) {
                    archived.add(catchUpEpg);
                }
            }
            return archived;
        }).setOnCompleteListener(result -> catchup_list.setAdapter(
                new CatchUpRecyclerAdapter((List<CatchUpEpg>) result, new ItemSelectedFunction(this, 7)))).execute();
    }

    /**
     * Static and returning Unit.INSTANCE to fit a Kotlin-style callback; position and clicked are
     * not read.
     */
    public static Unit onCatchUpItemSelected(XCCatchUpDetailFragment fragment, CatchUpEpg catchUpEpg, Integer position, Boolean clicked) {
        PreferenceHelper preferenceHelper = fragment.preferenceHelper;
        // The duration in whole minutes from the two second-based timestamps, truncated: 3600 s
        // gives 60, 90 s gives 1.
        long minutes = (Long.parseLong(catchUpEpg.getStop_timestamp()) - Long.parseLong(catchUpEpg.getStart_timestamp())) / 60;
        String start = Utils.formateDateFromstring("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd:HH-mm", catchUpEpg.getStart());
        Intent intent = new Intent(fragment.getContext(), XCMoviePlayerActivity.class);
        // The path after the server URL is "timeshift", username, password, minutes, the
        // reformatted start, then the stream id with ".ts".
        intent.putExtra("url", preferenceHelper.getSharedPreferenceServerUrl() + "/timeshift/" + preferenceHelper.getSharedPreferenceUsername() + "/"
                + preferenceHelper.getSharedPreferencePassword() + "/" + minutes + "/" + start + "/" + fragment.stream_id + ".ts");
        intent.putExtra("name", XCLiveActivity.decode(catchUpEpg.getTitle()));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
