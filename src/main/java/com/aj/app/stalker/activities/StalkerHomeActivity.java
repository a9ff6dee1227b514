package com.aj.app.stalker.activities;

import com.aj.app.parent.apps.BaseActivity;

public class StalkerHomeActivity extends BaseActivity {
}
