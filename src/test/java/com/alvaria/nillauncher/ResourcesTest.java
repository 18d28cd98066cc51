package com.alvaria.nillauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt builds are the ones the code finds, by name and by the numbers it writes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void numericIdsKeepTheirValuesAndResolve() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals(2131755768, R.string.pref_ads_enabled);
        assertEquals("pref_ads_enabled", res.getResourceEntryName(2131755768));
        assertNotNull(res.getDrawable(2131165304, null));
        assertNotNull(res.getString(R.string.ok));
        assertEquals("com.alvaria.nillauncher", context.getPackageName());
    }
}
