package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.services.StatusbarMsgNotificationListener;
import com.yc.gloryfitpro.ui.activity.main.device.AppManagerActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AppRemindActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SelectedAppActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.RemindResponder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

/** App notifications to the watch: the switches of AppRemindActivity and the other-apps list, then the listener. */
@RunWith(RobolectricTestRunner.class)
public class AppRemindTest {
    private static AppServer server;
    private NotifyStand stand;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        // Runs once before any test builds the app, so the whole class sees the stub server's base
        // URL under gloryfitpro.server.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @After
    public void leave() throws InterruptedException {
        // Stays null when the test fails before the stand is built, so cleanup only closes a stand
        // that exists.
        if (stand != null) {
            stand.close();
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void notificationsOfChosenAppsReachTheWatchOutsideDoNotDisturb() throws Exception {
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC));
        RemindResponder screen = new RemindResponder();
        stand.rk.addResponder(screen);
        stand.connect();
        StatusbarMsgNotificationListener listener = Robolectric.buildService(StatusbarMsgNotificationListener.class,
                stand.startedService(StatusbarMsgNotificationListener.class)).create().get();
        // Lists the listener in the secure setting Android keeps for enabled notification
        // listeners.
        Settings.Secure.putString(stand.app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(stand.app, StatusbarMsgNotificationListener.class).flattenToString());
        // Nothing binds the listener here, so its connect callback is invoked by hand before any
        // notification is posted.
        listener.onListenerConnected();
        PackageInfo other = new PackageInfo();
        other.packageName = "org.example.chat";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.name = "Example Chat";
        // Installs the package with the shadow package manager so it can appear in the other-apps
        // list; QQ is never installed or ticked.
        shadowOf(stand.app.getPackageManager()).installPackage(other);

        // WeChat's switch on the reminder screen, then the other-apps list: Example Chat ticked.
        AppRemindActivity remind = Robolectric.buildActivity(AppRemindActivity.class).setup().get();
        RecyclerView apps = remind.findViewById(R.id.mRecyclerView);
        assertEquals(9, apps.getAdapter().getItemCount());
        // Row 1's view holder exists only after layout, so the test waits for it before clicking
        // its switch.
        NotifyStand.waitFor(() -> apps.findViewHolderForAdapterPosition(1) != null);
        apps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.appSwitch).performClick();
        assertTrue("WeChat on", SPDao.getInstance().getWechatRemindSwitch());
        remind.findViewById(R.id.other_app_push_message).performClick();
        Activity selected = Robolectric.buildActivity(SelectedAppActivity.class, next(remind, SelectedAppActivity.class)).setup().get();
        selected.findViewById(R.id.other_app_push_message).performClick();
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class, next(selected, AppManagerActivity.class)).setup().get();
        ListView tasks = manager.findViewById(R.id.lv_usertask);
        NotifyStand.waitFor(() -> tasks.getAdapter().getCount() > 0);
        // Holds the last row whose package matches; the loop does not stop at the first match.
        int row = -1;
        for (int i = 0; i < tasks.getAdapter().getCount(); i++) {
            if (other.packageName.equals(((com.yc.gloryfitpro.bean.remind.AppTaskInfo) tasks.getAdapter().getItem(i)).getPackname())) {
                row = i;
            }
        }
        tasks.performItemClick(null, row, row);

        post(listener, "com.tencent.mm", 1, "Bob", "lunch at one?");
        post(listener, "com.tencent.mobileqq", 2, "Ann", "switched off");
        post(listener, other.packageName, 3, "Eve", "from the list");
        // Waiting for two reminders is not enough to prove that QQ stayed silent.
        NotifyStand.waitFor(() -> screen.getReminders().size() >= 2);
        // The extra idle gives any later reminder, such as one for QQ, time to arrive, so the
        // exact string below also shows that nothing else was forwarded.
        NotifyStand.idleFor(300);
        List<RemindResponder.Reminder> seen = screen.getReminders();
        assertEquals("[2:[Bob:lunch at one?], 4:[Eve:from the list]]", seen.toString());

        // A do-not-disturb window around now keeps the watch quiet.
        Calendar now = Calendar.getInstance();
        DoNotDisturbInfoDao dnd = new DoNotDisturbInfoDao();
        dnd.setTimingEnable(true);
        // Adding 23 modulo 24 gives the previous hour without going negative: at hour 0 the window
        // runs from 23 to 1, at hour 14 from 13 to 15.
        dnd.setFromTimeHour((now.get(Calendar.HOUR_OF_DAY) + 23) % 24);
        dnd.setToTimeHour((now.get(Calendar.HOUR_OF_DAY) + 1) % 24);
        GreenDaoHelper.getInstance().saveDoNotDisturbInfoDao(dnd);
        post(listener, "com.tencent.mm", 4, "Bob", "still there?");
        // Idles longer than the earlier wait, so a reminder let through would have time to arrive
        // before the count is checked.
        NotifyStand.idleFor(600);
        assertEquals(2, screen.getReminders().size());
    }

    /**
     * Idles the main looper so a queued startActivity runs, then takes the next started intent
     * (each intent is read once) and checks that it targets the expected class before handing it
     * to the next screen.
     */
    private static Intent next(Activity from, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Calls onNotificationPosted directly with a hand-built StatusBarNotification, so no system
     * notification service is involved.
     */
    private static void post(StatusbarMsgNotificationListener listener, String pkg, int id, String title, String text) {
        Notification n = new Notification.Builder(listener, "chat").setContentTitle(title).setContentText(text)
                .setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        // The tag is null, the uid is 10000 plus the id (id 3 gives 10001 + 2 = 10003), and the
        // post time is the current time.
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, id, null, 10000 + id, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }
}
