package com.aj.app.xc.activities;

import com.aj.app.parent.parentmodel.EPGChannel;

import com.aj.app.parent.apps.BaseActivity;

public class XCSearchActivity extends BaseActivity {
    public static void $r8$lambda$oMi79FGHU0I5KZ_4bgT5XObARJw(XCSearchActivity activity, EPGChannel channel) {
        throw new UnsupportedOperationException("issue 9");
    }
}
