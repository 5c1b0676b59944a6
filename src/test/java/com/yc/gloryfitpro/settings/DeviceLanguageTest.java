/*
 * Tests the watch-language screen. A watch that reports English and German is connected, and the
 * test waits for the list of three rows. It lays the screen out so the German row exists as a
 * view, taps that row, and expects the watch and the stored preference to agree on the chosen
 * language.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.DeviceLanguageActivity;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkWatchSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Watch language: Device tab -> settings -> language; the watch's languages listed, German chosen on the watch. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLanguageTest extends ServerTest {

    @Test
    public void languagesComeFromTheWatchAndTheChosenOneIsSet() throws Exception {
        RkWatchSettings settings = new RkWatchSettings(2);
        // feature word 2, bit 8: language setting; language word 1: English (2) and German (16)
        WatchValues values = new WatchValues("RK Lang", WatchApp.ADDRESS).function(2, 8).language(1, 2 | 16);
        // waitForSync returns once the first sync has run, so the language word is known before
        // the screen is opened.
        WatchApp w = WatchApp.connect(server, values, settings).openDeviceTab().waitForSync();
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class, w.clickFunction(34)).setup().get();
        general.findViewById(R.id.rl_switch_bracelet_language).performClick();
        DeviceLanguageActivity screen = Robolectric.buildActivity(DeviceLanguageActivity.class, w.nextStarted(general)).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // follow the phone, English, German
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // the rows are laid out as on a screen, and the user taps German
        View decor = screen.getWindow().getDecorView();
        // RecyclerView creates row views only during layout; without this measure and layout pass,
        // findViewHolderForAdapterPosition finds no holder and returns null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Position 2 is the third row, German, after the follow-the-phone row and English.
        RecyclerView.ViewHolder german = list.findViewHolderForAdapterPosition(2);
        assertNotNull("German row on screen", german);
        german.itemView.performClick();
        // The watch and the stored preference are updated separately and asynchronously, so both
        // must reach 5 before the final assertion.
        waitFor(() -> settings.getLanguage() == 5 && SPDao.getInstance().getDeviceLanguageSp() == 5);
        assertEquals(5, settings.getLanguage());
    }
}
