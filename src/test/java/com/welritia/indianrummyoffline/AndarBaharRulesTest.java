/*
 * Checks the Andar Bahar help screen under Robolectric. After full setup, its list adapter must
 * hold exactly as many rows as the ab_help_rules string array has entries, and clicking the close
 * button must leave the activity finishing.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welritia.andarbhar.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** I2: the Andar Bahar rules list every rule, and the close button leaves the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class AndarBaharRulesTest {

    @Test
    public void rulesAreListedAndCloseLeaves() {
        DashboardTestSupport.preferences();
        HelpActivity rules = Robolectric.buildActivity(HelpActivity.class).setup().get();

        // The counts match only if each array entry becomes one adapter row.
        assertEquals(rules.getResources().getStringArray(R.array.ab_help_rules).length, rules.helpList.getAdapter().getCount());
        rules.closeButton.performClick();
        assertTrue(rules.isFinishing());
    }
}
