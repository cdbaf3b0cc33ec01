/*
 * Checks that ticking the vibration and sound boxes in a two-seat computer game's settings dialog
 * writes the preferences at once, with no confirm step.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceManager;

/** E6: the in-game settings switch vibration and sound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PreferenceManager.class)
public class LudoSettingsTest {

    @Test
    public void togglesWriteThePreferences() throws Exception {
        LudoBotPlaying game = LudoTestSupport.startGame(true, 2);
        game.showSettingsDialog();
        boolean vibrate = PreferenceManager.isVibrate();
        // Each box is set to the opposite of the stored value, so the test holds whatever the
        // earlier state was.
        boolean mute = PreferenceManager.isMute();

        ((CheckBox) game.settingsDialog.findViewById(R.id.cbvibrate)).setChecked(!vibrate);
        ((CheckBox) game.settingsDialog.findViewById(R.id.cbSound)).setChecked(!mute);

        assertEquals(!vibrate, PreferenceManager.isVibrate());
        assertEquals(!mute, PreferenceManager.isMute());
    }
}
