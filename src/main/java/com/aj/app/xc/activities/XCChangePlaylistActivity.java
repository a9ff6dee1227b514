package com.aj.app.xc.activities;

import com.aj.app.parent.parentmodel.AppInfoModel;

import kotlin.Unit;

import com.aj.app.parent.apps.BaseActivity;

public class XCChangePlaylistActivity extends BaseActivity {
    public static Unit onPlaylistItemSelected(XCChangePlaylistActivity activity, AppInfoModel.UrlModel urlModel, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 5");
    }
}
