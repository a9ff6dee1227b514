package com.aj.app.xc.activities;

import com.aj.app.parent.parentmodel.CategoryModel;

import kotlin.Unit;

import com.aj.app.parent.apps.BaseActivity;

public class XCSeriesActivity extends BaseActivity {
    public static Unit onCategoryItemSelected(XCSeriesActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 11");
    }
}
