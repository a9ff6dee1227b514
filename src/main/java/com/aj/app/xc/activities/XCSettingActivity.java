package com.aj.app.xc.activities;

import com.aj.app.parent.apps.HomeMenu;

import java.util.List;

import kotlin.Unit;

import com.aj.app.parent.apps.BaseActivity;

public class XCSettingActivity extends BaseActivity {
    public static Unit onMenuItemSelected(XCSettingActivity activity, HomeMenu homeMenu, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$THfR_Oc_ibbldRY4aBzm6ub0nes() {
        throw new UnsupportedOperationException("issue 13");
    }

    public static void $r8$lambda$AiMPqS4Zi_OFLP6OYf8dlIzAxOA(XCSettingActivity activity, List list, int position) {
        throw new UnsupportedOperationException("issue 13");
    }
}
