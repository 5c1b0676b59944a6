package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.mine.PersonageActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Profile (issue 13, H1): Mine tab -> PersonageActivity; name, gender and height are shown and saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.yc.gloryfitpro.account.AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void profileEditsAreShownAndSavedOnTheServer() throws Exception {
        MineTab tab = MineTab.open(server, "pro-pass");
        tab.click(R.id.rl_person_head);
        PersonageActivity profile = follow(PersonageActivity.class);

        profile.findViewById(R.id.rl_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.new_name)).setText("Pam");
        rename.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals("Pam", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        waitFor(() -> "Pam".equals(tab.account.getProfile().get("nick")));

        profile.findViewById(R.id.rl_personage_gender).performClick();
        idle();
        assertEquals(profile.getString(R.string.personage_gender_female),
                ((TextView) profile.findViewById(R.id.personage_gender)).getText().toString());
        waitFor(() -> "0".equals(tab.account.getProfile().get("sex")));

        profile.findViewById(R.id.rl_personage_height).performClick();
        Dialog body = ShadowDialog.getLatestDialog();
        WheelView wheel = body.findViewById(R.id.passw_1);
        wheel.setCurrentItem(wheel.getCurrentItem() + 5);
        body.findViewById(R.id.comfire).performClick();
        idle();
        int height = SPDao.getInstance().getPersonageHeight();
        assertEquals(175, height);
        assertTrue(((TextView) profile.findViewById(R.id.personage_height_value)).getText().toString().startsWith("175"));
        waitFor(() -> "175".equals(tab.account.getProfile().get("stature")));
    }
}
