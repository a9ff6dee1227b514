package com.aj.app.xc.activities;


import com.aj.app.parent.apps.BaseActivity;

public class XCHomeActivity extends BaseActivity {
}
