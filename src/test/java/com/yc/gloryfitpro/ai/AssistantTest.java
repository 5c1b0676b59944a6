/*
 * Tests the assistant screen, ChatGPTActivity, opened with the same Intent Home's AI icon builds,
 * against the AI stub that AiTestSupport starts once for the class. Typed questions are checked at
 * three points: the request sent to the chat endpoint, the ChatGptDao row the app stores, and the
 * last row of the chat list. Marked notes are followed from the chat screen through the to-do list
 * and detail to their delete. Two tests work without a request: one calls buildChatGptMemoSegments
 * directly, and one drives a RecordAsrButton by touch events and then feeds it recognised text.
 */
package com.yc.gloryfitpro.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.ui.activity.main.home.ChatTodoActivity;
import com.yc.gloryfitpro.ui.activity.main.home.ChatTodoDetailActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import org.robolectric.shadows.ShadowDialog;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.ui.activity.main.home.ChatGPTActivity;
import com.yc.gloryfitpro.ui.customview.home.RecordAsrButton;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.stubserver.AiEndpoints;

import command.AiAgentCommandSender;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The assistant: Home's AI entry opens ChatGPTActivity; a typed question gets the chat's answer. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    /**
     * The endpoint path whose recorded requests the first test counts before and after one send.
     */
    private static final String CHAT = "/service/botwatch/api/chat";
    private static final AiTestSupport support = new AiTestSupport();

    @BeforeClass
    public static void startServer() throws Exception {
        support.start();
    }

    @AfterClass
    public static void stopServer() {
        support.stop();
    }

    @Before
    public void setUp() {
        support.bindWatch();
    }

    @Test
    public void typedQuestionGetsTheAnswerStoredAndShownAndAnEmptyOneIsNotSent() throws Exception {
        // the Intent HomeFragment builds for its AI icon
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGPTActivity.class)
                .putExtra(ChatGPTActivity.IS_APP_ENTER, true);
        ChatGPTActivity activity = Robolectric.buildActivity(ChatGPTActivity.class, intent).setup().get();

        // With the input still empty the send button is disabled, which is how an empty question
        // is kept from being sent.
        assertFalse(activity.findViewById(R.id.ivSend).isEnabled());

        String question = "How far away is the moon";
        // The request count is taken before typing so the later assertion can require exactly one
        // new request.
        int before = support.ai.received(CHAT).size();
        ((EditText) activity.findViewById(R.id.etText)).setText(question);
        assertTrue(activity.findViewById(R.id.ivSend).isEnabled());
        activity.findViewById(R.id.ivSend).performClick();

        String answer = AiEndpoints.answerTo(question);
        // Calls stored three times because the row may be missing, then present with the answer,
        // then marked ended; all three must hold together.
        AiTestSupport.waitFor("the stored answer", () -> stored(question) != null
                && answer.equals(stored(question).getPrompt()) && stored(question).getIsEnded());
        RecyclerView chat = activity.findViewById(R.id.rvChatList);
        // The newest turn is expected in the list's last row.
        AiTestSupport.waitFor("the shown answer", () -> AiTestSupport.shows(
                AiTestSupport.childAt(chat, chat.getAdapter().getItemCount() - 1), answer));

        List<com.google.gson.JsonObject> sent = support.ai.received(CHAT);
        assertEquals(before + 1, sent.size());
        com.google.gson.JsonObject last = sent.get(sent.size() - 1);
        // The question travels in the body's data object as prompt, while qid sits at the top
        // level and must match the stored row's qid as a string.
        assertEquals(question, last.getAsJsonObject("data").get("prompt").getAsString());
        assertEquals(String.valueOf(stored(question).getQid()), last.get("qid").getAsString());
    }

    @Test
    public void answerMarkedAsNoteIsListedShownAndDeleted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGPTActivity.class)
                .putExtra(ChatGPTActivity.IS_APP_ENTER, true);
        ChatGPTActivity activity = Robolectric.buildActivity(ChatGPTActivity.class, intent).setup().get();
        String question = "When do tulips bloom";
        ((EditText) activity.findViewById(R.id.etText)).setText(question);
        activity.findViewById(R.id.ivSend).performClick();
        String answer = AiEndpoints.answerTo(question);
        AiTestSupport.waitFor("the stored answer", () -> stored(question) != null && stored(question).getIsEnded());

        // the answer row's to-do mark: the title dialog, then the date-time dialog set to tomorrow
        RecyclerView chat = activity.findViewById(R.id.rvChatList);
        AiTestSupport.waitFor("the answer row", () -> chat.getAdapter().getItemCount() > 0);
        // Marks the last answer row as a note titled Tulips, using the dialogs described just
        // above.
        AiTestSupport.markLastAsNote(chat, "Tulips");
        AiTestSupport.waitFor("the stored note", () -> stored(question).getIsNote());
        assertEquals("Tulips", stored(question).getNoteQuestion());
        assertEquals(answer, stored(question).getNotePrompt());
        // The note time is compared with the current time divided by 1000, so it is stored in
        // seconds and must lie in the future.
        assertTrue(stored(question).getNoteTimeStamp() > System.currentTimeMillis() / 1000);

        // notes -> the list -> the detail, whose delete unmarks the note
        activity.findViewById(R.id.tvChatTodo).performClick();
        Intent listIntent = AiTestSupport.nextStarted(ChatTodoActivity.class);
        ChatTodoActivity list = Robolectric.buildActivity(ChatTodoActivity.class, listIntent).setup().get();
        RecyclerView notes = list.findViewById(R.id.mRecyclerView);
        // One row is expected, since only this note is marked in this test.
        AiTestSupport.waitFor("the note row", () -> notes.getAdapter().getItemCount() == 1);
        android.view.View row = AiTestSupport.childAt(notes, 0);
        assertTrue(AiTestSupport.shows(row, "Tulips"));
        AiTestSupport.tapRow(row);
        Intent detailIntent = AiTestSupport.nextStarted(ChatTodoDetailActivity.class);
        ChatTodoDetailActivity detail = Robolectric.buildActivity(ChatTodoDetailActivity.class, detailIntent).setup().get();
        assertTrue(AiTestSupport.shows(detail.getWindow().getDecorView(), "Tulips"));
        assertTrue(AiTestSupport.shows(detail.getWindow().getDecorView(), answer));
        detail.findViewById(R.id.btDelete).performClick();
        // The delete button opens a confirmation dialog; clicking bt_confirm on the most recent
        // dialog completes the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // stored must still find the row, so the delete clears the note mark and leaves the chat
        // turn in place.
        AiTestSupport.waitFor("the unmarked note", () -> !stored(question).getIsNote());
        // The detail screen ends with RESULT_OK, which lets the list know that something changed.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void memosBeforeAnEmptyLastOneAreStillSent() {
        ChatGptMemoInfo memo = new ChatGptMemoInfo();
        memo.setQuestionContent("Remind me to call Bob");
        memo.setAnswerContent("Noted: call Bob.");
        ChatGptMemoInfo empty = new ChatGptMemoInfo();
        empty.setQuestionContent("And Carol?");
        empty.setAnswerContent("");
        // A memo with an answer followed by one whose answer is empty must give one segment, so
        // the earlier memo is still sent.
        assertEquals(1, AiAgentCommandSender.getInstance().buildChatGptMemoSegments(Arrays.asList(memo, empty)).size());
    }

    @Test
    public void aHoldLongerThanASecondShowsTheRecognisedText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGPTActivity.class)
                .putExtra(ChatGPTActivity.IS_APP_ENTER, true);
        ChatGPTActivity activity = Robolectric.buildActivity(ChatGPTActivity.class, intent).setup().get();
        // The button is added to the content view so it is attached to a window before it receives
        // touches.
        RecordAsrButton button = new RecordAsrButton(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button);
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The 1100 ms pause between down and up makes the hold longer than one second.
        Thread.sleep(1100);
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        // Feeds the recognised text straight to the button in place of real speech recognition.
        button.updateRecordTextToEdittext("Call Bob", 1);
        // Runs the work posted to the main looper so the dialog is showing before the assertions
        // read it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.etSendContent);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("Call Bob", text.getText().toString());
    }

    /**
     * Returns the first ChatGptDao row with this question, or null; it reloads every row on each
     * call, because waitFor lambdas call it repeatedly while the app writes.
     */
    private static ChatGptDao stored(String question) {
        for (ChatGptDao dao : GreenDaoHelper.getInstance().getDaoSession().getChatGptDaoDao().loadAll()) {
            if (question.equals(dao.getQuestion())) {
                return dao;
            }
        }
        return null;
    }
}
