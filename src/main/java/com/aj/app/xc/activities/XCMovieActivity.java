package com.aj.app.xc.activities;

import com.aj.app.parent.parentmodel.CategoryModel;

import kotlin.Unit;

import com.aj.app.parent.apps.BaseActivity;

public class XCMovieActivity extends BaseActivity {
    public static Unit onCategoryItemSelected(XCMovieActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 10");
    }
}
