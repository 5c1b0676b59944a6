/*
 * Drives the first-run profile guide from end to end. openGuide reaches GuideActivity the same way
 * the permissions screen does, page finds each guide fragment's view, and drag moves the height
 * and weight rulers with slow touch events. The first test walks every page, then checks both the
 * values SPDao keeps and the profile the server received from the app's setuser request. The
 * second checks how a stored fractional weight is shown and saved after a drag. Each test stores a
 * signed-in session and then turns first-open back on so the guide path runs.
 */
package com.yc.gloryfitpro.account;

import static com.yc.gloryfitpro.account.AccountTests.EMAIL;
import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.login.GuideActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.BackgroundPermissionsActivity;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentGender;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentHeight;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentStep;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentWeight;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentAge;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** First-run profile: permissions guide -> GuideActivity pages -> saved locally and sent with setuser. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Started once for the class and shared by both tests; each test calls prepare again because
     * the app state is rebuilt for every test.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void guidePagesSaveTheProfileAndSendItToTheServer() throws Exception {
        AccountTests.prepare(server);
        Account account = server.createAccount("eve@example.com", EMAIL, "eve-pass");
        AccountTests.signIn(account, "eve-pass");
        // signIn clears the first-open flag, so it is set again here; the end of the test asserts
        // that the guide cleared it.
        SPDao.getInstance().setFirstOpenApp(true);

        GuideActivity guide = openGuide();

        View gender = page(guide, GuideFragmentGender.class);
        gender.findViewById(R.id.guide_female).performClick();
        gender.findViewById(R.id.but_next).performClick();
        idle();

        View height = page(guide, GuideFragmentHeight.class);
        // The drag is vertical, 10 * 8 dp turned into pixels by the display density, e.g. 80 px at
        // density 1; the assert below only needs the shown height to have moved off 170.
        drag(height.findViewById(R.id.scale_ver), 0, 10 * 8 * guide.getResources().getDisplayMetrics().density);
        int shownHeight = Integer.parseInt(((TextView) height.findViewById(R.id.tv_height)).getText().toString());
        assertNotEquals(170, shownHeight);
        height.findViewById(R.id.but_next).performClick();
        idle();

        View weight = page(guide, GuideFragmentWeight.class);
        drag(weight.findViewById(R.id.scale_hor_weight), -60 * guide.getResources().getDisplayMetrics().density, 0);
        // Read before pressing next: the test expects the weight page to have saved the dragged
        // weight already.
        float savedWeight = SPDao.getInstance().getPersonageWeight();
        assertNotEquals(60f, savedWeight, 0.01f);
        weight.findViewById(R.id.but_next).performClick();
        idle();
        // The age page keeps its value, which is compared with the server copy at the end.
        page(guide, GuideFragmentAge.class).findViewById(R.id.but_next).performClick();
        idle();

        View step = page(guide, GuideFragmentStep.class);
        ((WheelView) step.findViewById(R.id.passw_1)).setCurrentItem(8);
        step.findViewById(R.id.but_next).performClick();
        idle();

        follow(MainActivity.class);
        SPDao settings = SPDao.getInstance();
        assertFalse(settings.getFirstOpenApp());
        // Female is stored as false, and the server copy below holds it as 0.
        assertFalse(settings.getPersonageGender());
        assertEquals(shownHeight, settings.getPersonageHeight());
        assertEquals(10000, settings.getTodayStepsTarget());
        // The profile upload answers on another thread, so the test waits for its target_steps
        // field before reading the other fields from a fresh copy of the map.
        waitFor(() -> "10000".equals(account.getProfile().get("target_steps")));
        Map<String, String> sent = account.getProfile();
        assertEquals("female is sent as 0", "0", sent.get("sex"));
        assertEquals(String.valueOf(shownHeight), sent.get("stature"));
        // Weight is compared as a float with a 0.01 tolerance, because the server copy is text
        // parsed back into a float.
        assertEquals(savedWeight, Float.parseFloat(sent.get("weight")), 0.01f);
        assertEquals(String.valueOf(settings.getPersonageAge()), sent.get("age"));
    }

    @Test
    public void aStoredWeightJustBelowTheNextKiloKeepsTheWholeKiloShown() throws Exception {
        AccountTests.prepare(server);
        Account account = server.createAccount("fay@example.com", EMAIL, "fay-pass");
        AccountTests.signIn(account, "fay-pass");
        SPDao.getInstance().setFirstOpenApp(true);
        // A stored weight just under a whole kilo; the gender and height pages are passed with
        // their defaults.
        SPDao.getInstance().setPersonageWeight(62.97f);

        GuideActivity guide = openGuide();
        page(guide, GuideFragmentGender.class).findViewById(R.id.but_next).performClick();
        idle();
        page(guide, GuideFragmentHeight.class).findViewById(R.id.but_next).performClick();
        idle();

        View weight = page(guide, GuideFragmentWeight.class);
        // A horizontal drag of -60 dp on the weight ruler, the same move as in the first test.
        drag(weight.findViewById(R.id.scale_hor_weight), -60 * guide.getResources().getDisplayMetrics().density, 0);
        int shownKilos = Integer.parseInt(((TextView) weight.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals(shownKilos, SPDao.getInstance().getPersonageWeight(), 0.01f);       // 62.97 kg is 63.0: tenths 0
    }

    /** The guide, as the permissions screen opens it after a first sign-in. */
    private static GuideActivity openGuide() throws Exception {
        // The extra marks the start as coming from splash or login, the same extra LoginTest sees
        // on the permissions screen after a first password sign-in; that screen's next button then
        // starts the guide.
        Intent fromLogin = new Intent(RuntimeEnvironment.getApplication(), BackgroundPermissionsActivity.class)
                .putExtra("start_activity_from_splash_key", true);
        BackgroundPermissionsActivity permissions =
                Robolectric.buildActivity(BackgroundPermissionsActivity.class, fromLogin).setup().get();
        permissions.findViewById(R.id.tv_next).performClick();
        GuideActivity guide = follow(GuideActivity.class);
        return guide;
    }

    /** The view of the guide page of that class. */
    private static View page(GuideActivity guide, Class<? extends Fragment> type) {
        // Only fragments already attached are searched, so the page must have been added; a
        // missing page fails the test with its class name.
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** A slow finger drag across a ruler (no fling). */
    private static void drag(View ruler, float dx, float dy) {
        // All three events share the down time t; the move at 1000 ms and the release at 3000 ms
        // spread the travel over time, so the ruler sees a slow drag rather than a fling.
        long t = SystemClock.uptimeMillis();
        // Touches start at the ruler's centre in its own coordinates, so the ruler must already be
        // laid out; dx and dy are the finger's travel in pixels.
        float x = ruler.getWidth() / 2f;
        float y = ruler.getHeight() / 2f;
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }
}
