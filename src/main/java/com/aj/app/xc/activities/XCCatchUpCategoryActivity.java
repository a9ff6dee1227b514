package com.aj.app.xc.activities;

import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;

import kotlin.Unit;

import com.aj.app.parent.apps.BaseActivity;

public class XCCatchUpCategoryActivity extends BaseActivity {
    public static Unit onCategoryItemSelected(XCCatchUpCategoryActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 12");
    }

    public static Unit onChannelItemSelected(XCCatchUpCategoryActivity activity, EPGChannel channel, Integer position, Boolean clicked, Boolean longPressed) {
        throw new UnsupportedOperationException("issue 12");
    }
}
