/*
 * Switches a Home card off through HomeItemManageActivity and checks that Home drops it. Home
 * starts with the blood pressure and oxygen cards present, and the manage screen is built from the
 * Intent Home started for a result. Once the back button sets that result, it is handed back to
 * Home by hand. The choice is also checked in the JSON kept by SPDao.
 */
package com.yc.gloryfitpro.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.HomeItemManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Choosing the Home cards, from the switch button on Home: a card switched off there leaves Home. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class HomeCardsTest extends HomeTestBase {

    @Test
    public void aCardSwitchedOffLeavesHome() throws Exception {
        watchValues.function(1, BP).function(5, OXYGEN);
        MainActivity main = startMainConnected();
        waitFor(() -> card(main, R.id.tv_oxygen_item) != null && card(main, R.id.tv_blood_item) != null);

        main.findViewById(R.id.but_home_icon_switch).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        HomeItemManageActivity manage = show(HomeItemManageActivity.class, asked.intent);
        RecyclerView choices = manage.findViewById(R.id.myRecyclerView);
        // Tapping the row's check box switches the blood pressure card off.
        row(choices, "Blood pressure").findViewById(R.id.mCheckBox).performClick();

        manage.findViewById(R.id.back).performClick();
        // The screens are built separately, so the manage screen's result reaches Home only
        // through this call.
        shadowOf(main).receiveResult(asked.intent, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        waitFor(() -> card(main, R.id.tv_blood_item) == null);
        assertNotNull(card(main, R.id.tv_oxygen_item));
        // The stored JSON must hold the switched-off entry with status 0.
        assertTrue(SPDao.getInstance().getHomeItemManageJson().contains("{\"Id\":3,\"status\":0}"));
    }

    /** The row of the card list showing this name. */
    private static View row(RecyclerView list, String name) {
        // Lets the list lay out its rows before they are read.
        idle(100);
        StringBuilder names = new StringBuilder();
        // Only rows laid out as children are searched, and the names seen are gathered for the
        // failure message.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
            names.append(label.getText()).append(',');
        }
        throw new AssertionError("no row " + name + " in " + names);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
