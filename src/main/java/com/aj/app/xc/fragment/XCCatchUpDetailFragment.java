package com.aj.app.xc.fragment;

import androidx.fragment.app.Fragment;

import com.aj.app.xc.model.CatchUpEpg;

import kotlin.Unit;

public class XCCatchUpDetailFragment extends Fragment {
    public static Unit onCatchUpItemSelected(XCCatchUpDetailFragment fragment, CatchUpEpg catchUpEpg, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 12");
    }
}
