/*
 * Checks the feedback form against the server that AccountTests starts. Submitting text without a
 * problem type shows the required-type hint and posts nothing. Choosing the step type in
 * FeedbackTypeActivity, passed back as an activity result, hides the hint. A second submit then
 * posts the content with firstClass "1". One server instance serves every test of the class and
 * records posted feedback and upload keys for the asserts.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.mine.FeedbackActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.FeedbackTypeActivity;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Feedback: Mine tab -> FeedbackActivity -> FeedbackTypeActivity; a type is required and the feedback is posted. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Started once before the class and stopped after it.
     */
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
    public void feedbackWithATypeIsPostedToTheServer() throws Exception {
        MineTab tab = MineTab.open(server, "fb-pass");
        tab.click(R.id.rl_feedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("Steps stop counting at night");
        ((CheckBox) feedback.findViewById(R.id.mCheckBox)).setChecked(false);
        // First submit, with no type chosen yet.
        feedback.findViewById(R.id.submit_feedback).performClick();
        idle();
        assertEquals("a type is required first", View.VISIBLE,
                feedback.findViewById(R.id.tv_required_problem_type).getVisibility());
        // Nothing is posted, so the type check runs before any request is sent.
        assertTrue(server.feedbacks().isEmpty());

        feedback.findViewById(R.id.cl_select_feedback_type).performClick();
        FeedbackTypeActivity type = follow(FeedbackTypeActivity.class);
        // Picking the step row yields firstClass "1" in the posted form.
        type.findViewById(R.id.tv_step).performClick();
        idle();
        // Robolectric does not route the type screen's result to FeedbackActivity, so it is handed
        // over by hand.
        shadowOf(feedback).receiveResult(type.getIntent(), shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        idle();
        assertEquals(View.GONE, feedback.findViewById(R.id.tv_required_problem_type).getVisibility());

        feedback.findViewById(R.id.submit_feedback).performClick();
        waitFor(() -> server.feedbacks().size() == 1);
        Map<String, String> posted = server.feedbacks().get(0);
        assertEquals("Steps stop counting at night", posted.get("content"));
        assertEquals("1", posted.get("firstClass"));
        // The submit also leaves exactly one upload key on the server.
        assertEquals(1, server.uploadKeys().size());
        // The screen is taken as closed after posting once the field can no longer be found.
        waitFor(() -> feedback.findViewById(R.id.et_content) == null);
    }
}
