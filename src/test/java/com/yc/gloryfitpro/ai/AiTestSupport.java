/*
 * Shared fixture for the AI tests. It runs a stub app server extended with the AI endpoints and
 * publishes the server's base URL as a system property. `bindWatch` then writes the sign-in and
 * bound-watch settings before each test. The static helpers drive Robolectric's main looper and
 * views: they poll for conditions, force a list to lay out a row, search view trees for text, and
 * walk dialogs and started activities. Each test class calls `start` once before its tests and
 * `stop` after them.
 */
package com.yc.gloryfitpro.ai;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.stubserver.AiEndpoints;
import com.yc.stubserver.AppServer;

import java.util.function.BooleanSupplier;

/** The stand-in server with the AI endpoints, a bound watch in the settings, and waiting helpers. */
final class AiTestSupport {
    static final String WATCH_MAC = "ED:86:59:00:01:00";

    final AppServer server = new AppServer();
    /**
     * The tests seed these AI endpoints with styles and speech, and read back the requests they
     * received.
     */
    final AiEndpoints ai = new AiEndpoints();

    void start() throws Exception {
        // Registers the AI routes on the server, then starts it.
        server.extend(ai);
        server.start();
        // The app finds the stub server's address under this property key.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    void stop() {
        server.stop();
    }

    /** A signed-in phone whose last watch is bound, with the default (chat) AI provider. */
    void bindWatch() {
        server.installKeyInApp();
        SPDao.getInstance().setBindDeviceStatus(1);
        SPDao.getInstance().setLastConnectBleMac(WATCH_MAC);
        SPDao.getInstance().setDeviceAIProvider(0);
    }

    /** Runs the main looper until condition holds (the services answer on other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Gives up after 60 seconds. Each pass first idles the main looper so callbacks posted
        // from background threads run before the condition is checked, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The laid-out row of list at adapter position. */
    static View childAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Idling first applies pending adapter updates before the layout below.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        // An explicit measure and layout at 1080 by 1920 pixels makes the list create child views
        // for the scrolled-to position without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Up to 100 passes. When the row is not among the laid-out children, the list scrolls down
        // by half its height (960 px here) and looks again.
        for (int tries = 0; tries < 100; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                    return list.getChildAt(i);
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        // The message reports item count, child count and attachment, to tell an empty adapter
        // from a list that never laid out.
        throw new AssertionError("row " + position + " not laid out: items " + list.getAdapter().getItemCount()
                + ", children " + list.getChildCount() + ", attached " + list.isAttachedToWindow());
    }

    /** Whether a shown TextView under view holds exactly text. */
    static boolean shows(View view, String text) {
        // Depth-first search. `contentEquals` lets a `Spanned` or other `CharSequence` match the
        // plain `String`. Visibility is not checked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Marks the last row of a chat list as a to-do: its mark, the title dialog, then the date-time dialog on tomorrow. */
    static void markLastAsNote(androidx.recyclerview.widget.RecyclerView chat, String title) {
        // The last adapter position is the newest row. Its `tvTodo` mark opens the title dialog.
        childAt(chat, chat.getAdapter().getItemCount() - 1).findViewById(com.yc.gloryfitpro.R.id.tvTodo).performClick();
        // `getLatestDialog` returns the most recently shown dialog, so each click must show its
        // dialog before the next line runs.
        android.app.Dialog titleDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) titleDialog.findViewById(com.yc.gloryfitpro.R.id.etReminderTitle)).setText(title);
        titleDialog.findViewById(com.yc.gloryfitpro.R.id.bt_confirm).performClick();
        android.app.Dialog timeDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // `wheel1` takes the zero-based `Calendar` month and `wheel2` the day minus one. For
        // example, if today is 5 March, tomorrow is 6 March, which gives items 2 and 5.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        ((com.yc.gloryfitpro.ui.widget.wheel.WheelView) timeDialog.findViewById(com.yc.gloryfitpro.R.id.wheel1))
                .setCurrentItem(tomorrow.get(java.util.Calendar.MONTH));
        ((com.yc.gloryfitpro.ui.widget.wheel.WheelView) timeDialog.findViewById(com.yc.gloryfitpro.R.id.wheel2))
                .setCurrentItem(tomorrow.get(java.util.Calendar.DAY_OF_MONTH) - 1);
        timeDialog.findViewById(com.yc.gloryfitpro.R.id.confirm).performClick();
    }

    /** The next started activity of the given class (other starts, such as permission requests, are passed over). */
    static Intent nextStarted(Class<?> activity) {
        Intent next;
        // Drains the started-activity queue, dropping entries with no component or another class.
        // Dropped entries are gone for later calls.
        do {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !activity.getName().equals(next.getComponent().getClassName())));
        // A null means the queue ran out before a matching start.
        if (next == null) {
            throw new AssertionError("no " + activity.getSimpleName() + " started");
        }
        return next;
    }

    /** Taps a swipe-menu list row: the tap listener sits on the row's own item view, inside the menu layout. */
    static void tapRow(View row) {
        // Walks up from the title to the nearest view with a click listener. If none is found
        // below the row, the row itself is clicked.
        View view = row.findViewById(com.yc.gloryfitpro.R.id.tvTitle);
        while (view != null && !view.hasOnClickListeners() && view != row) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
