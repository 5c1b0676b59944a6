/*
 * Sets up a Mine test. open prepares the server, creates a new account and signs it in.
 * openSignedIn then builds MainActivity, taps the bottom Mine tab and finds the MineFragment's
 * view. click later uses that view to tap rows and then lets the main looper run their work.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.idle;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.account.AccountTests;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.fragment.MineFragment;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;

import org.robolectric.Robolectric;

/** The Mine tests' start: a signed-in account of the stand-in server, MainActivity open on the Mine tab. */
final class MineTab {

    final Account account;
    final MainActivity main;
    final View mine;

    private MineTab(Account account, MainActivity main, View mine) {
        this.account = account;
        this.main = main;
        this.mine = mine;
    }

    static MineTab open(AppServer server, String password) {
        AccountTests.prepare(server);
        // nanoTime in the address keeps every account new, so tests that share a server do not
        // collide.
        Account account = server.createAccount("mine" + System.nanoTime() + "@example.com", AccountTests.EMAIL,
                password);
        AccountTests.signIn(account, password);
        return openSignedIn(account);
    }

    /** Opens the Mine tab for the session already stored. */
    static MineTab openSignedIn(Account account) {
        // setup takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.bottom_layout_personalcenter).performClick();
        idle();
        View mine = null;
        // The last MineFragment found wins; if there is none, mine stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        return new MineTab(account, main, mine);
    }

    /** Clicks a row of the Mine tab. */
    void click(int id) {
        mine.findViewById(id).performClick();
        // Runs the work the click posted before the caller checks anything.
        idle();
    }
}
