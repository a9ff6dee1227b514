package com.aj.app;

import static org.junit.Assert.assertNotNull;

import com.aj.app.xc.activities.XCHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SanityTest {
    @Test
    public void starts() {
        assertNotNull(Robolectric.buildActivity(XCHomeActivity.class).setup().get().realm);
    }
}
