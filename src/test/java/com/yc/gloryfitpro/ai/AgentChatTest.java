/*
 * Tests the AI agent flow under Robolectric against the AI stub owned by AiTestSupport, which is
 * started once for the class with a single agent registered. The UI tests open the agent list with
 * the same Intent the Device tab builds, tap the only row, and build each next screen from the
 * Intent the previous one started. After a question is sent they poll the GreenDao AIAgentChatDao
 * table through stored and noteTitle until the answer is saved, and then check the chat, history
 * and to-do screens. One test calls buildAiAgentMemoSegments directly, without any screen.
 */
package com.yc.gloryfitpro.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.ui.activity.main.device.AIAgentActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AIAgentChatActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AIAgentChatHistoryActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AIAgentChatHistoryDetailActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AIAgentChatTodoActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AIAgentChatTodoDetailActivity;
import com.yc.nadalsdk.bean.AIAgentMemoInfo;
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
import java.util.List;

/** Agent chat: the agent list from the Device tab, then a typed question to the picked agent. */
@RunWith(RobolectricTestRunner.class)
public class AgentChatTest {
    /**
     * A static instance, so the stub it starts in startServer lives for the whole class and every
     * test sees the same registered agent.
     */
    private static final AiTestSupport support = new AiTestSupport();

    @BeforeClass
    public static void startServer() throws Exception {
        support.start();
        // Registers the one agent the tests expect: code travel-guide, shown as Travel guide, with
        // the greeting the chat screen must show.
        support.ai.agent("travel-guide", "Travel guide", "Where do you want to go?", "Best beach in May?");
    }

    @AfterClass
    public static void stopServer() {
        support.stop();
    }

    @Before
    public void setUp() {
        // Runs before each test because the watch binding and the AI provider setting live in
        // shared state that the screens read when they are built.
        support.bindWatch();
        SPDao.getInstance().setDeviceAIProvider(1);
    }

    @Test
    public void pickedAgentAnswersATypedQuestionAndTheTurnIsStored() throws Exception {
        // the Intent DeviceFragment builds for its agent entry
        AIAgentActivity list = Robolectric.buildActivity(AIAgentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AIAgentActivity.class)).setup().get();
        RecyclerView agents = list.findViewById(R.id.mAiAgentRecyclerView);
        // The list fills asynchronously; exactly one row is expected because only one agent is
        // registered.
        AiTestSupport.waitFor("the agent list", () -> agents.getAdapter().getItemCount() == 1);
        View row = AiTestSupport.childAt(agents, 0);
        assertTrue(AiTestSupport.shows(row, "Travel guide"));
        // Robolectric does not launch started activities, so the tap only records an Intent, and
        // nextStarted reads it back so the chat can be built from it.
        row.findViewById(R.id.iv_watch_pre).performClick();

        Intent started = AiTestSupport.nextStarted(AIAgentChatActivity.class);
        AIAgentChatActivity chat = Robolectric.buildActivity(AIAgentChatActivity.class, started).setup().get();
        AiTestSupport.waitFor("the greeting", () -> AiTestSupport.shows(chat.getWindow().getDecorView(),
                "Where do you want to go?"));

        String question = "Is Lisbon warm in March";
        ((EditText) chat.findViewById(R.id.etText)).setText(question);
        chat.findViewById(R.id.ivSend).performClick();

        // The expected reply is computed by AiEndpoints.answerTo from the same question, so the
        // test does not hard-code the answer text.
        String answer = AiEndpoints.answerTo(question);
        // stored returns null until a finished travel-guide turn for this question exists, then
        // returns its prompt field, which holds the answer.
        AiTestSupport.waitFor("the stored answer", () -> answer.equals(stored(question)));
        AiTestSupport.waitFor("the shown answer", () -> AiTestSupport.shows(chat.getWindow().getDecorView(), answer));
        List<JsonObject> sent = support.ai.received("/ycy/chat");
        // The last request to /ycy/chat must name the agent under the key PZaCuNBrfLu, which ties
        // the turn to the agent picked in the list.
        assertEquals("travel-guide", sent.get(sent.size() - 1).get("PZaCuNBrfLu").getAsString());
    }

    @Test
    public void answeredTurnIsInTheHistoryAndAMarkedAnswerInTheToDos() throws Exception {
        AIAgentActivity list = Robolectric.buildActivity(AIAgentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AIAgentActivity.class)).setup().get();
        RecyclerView agents = list.findViewById(R.id.mAiAgentRecyclerView);
        AiTestSupport.waitFor("the agent list", () -> agents.getAdapter().getItemCount() == 1);
        AiTestSupport.childAt(agents, 0).findViewById(R.id.iv_watch_pre).performClick();
        AIAgentChatActivity chat = Robolectric.buildActivity(AIAgentChatActivity.class,
                AiTestSupport.nextStarted(AIAgentChatActivity.class)).setup().get();
        String question = "Pack list for a hike";
        ((EditText) chat.findViewById(R.id.etText)).setText(question);
        chat.findViewById(R.id.ivSend).performClick();
        String answer = AiEndpoints.answerTo(question);
        // Waits for the stored turn before opening the history, so the history screen has a row to
        // show.
        AiTestSupport.waitFor("the stored answer", () -> answer.equals(stored(question)));

        // history: one row per agent, its detail shows the turn
        chat.findViewById(R.id.tvChatHistory).performClick();
        Intent historyIntent = AiTestSupport.nextStarted(AIAgentChatHistoryActivity.class);
        AIAgentChatHistoryActivity history = Robolectric.buildActivity(AIAgentChatHistoryActivity.class, historyIntent).setup().get();
        RecyclerView sessions = history.findViewById(R.id.mRecyclerView);
        // Exactly one row is expected, since every turn in this class goes to the single
        // travel-guide agent.
        AiTestSupport.waitFor("the history row", () -> sessions.getAdapter().getItemCount() == 1);
        View session = AiTestSupport.childAt(sessions, 0);
        assertTrue(AiTestSupport.shows(session, "Travel guide"));
        AiTestSupport.tapRow(session);
        Intent detailIntent = AiTestSupport.nextStarted(AIAgentChatHistoryDetailActivity.class);
        AIAgentChatHistoryDetailActivity detail = Robolectric.buildActivity(AIAgentChatHistoryDetailActivity.class, detailIntent).setup().get();
        RecyclerView turns = detail.findViewById(R.id.rvChatList);
        // Checks the last row, where the newest turn is expected, and first makes sure the list is
        // not empty so the index is at least zero.
        AiTestSupport.waitFor("the history turn", () -> turns.getAdapter().getItemCount() > 0
                && AiTestSupport.shows(AiTestSupport.childAt(turns, turns.getAdapter().getItemCount() - 1), answer));

        // to-do: the marked answer is listed under its title
        RecyclerView chatList = chat.findViewById(R.id.rvChatList);
        // The chat activity is still alive, so its answer list can be marked after the history
        // screens have been built.
        AiTestSupport.markLastAsNote(chatList, "Hike");
        // Polls because the note is written to the database after the title is entered.
        AiTestSupport.waitFor("the stored to-do", () -> "Hike".equals(noteTitle(question)));
        chat.findViewById(R.id.tvChatTodo).performClick();
        Intent todoIntent = AiTestSupport.nextStarted(AIAgentChatTodoActivity.class);
        AIAgentChatTodoActivity todos = Robolectric.buildActivity(AIAgentChatTodoActivity.class, todoIntent).setup().get();
        RecyclerView todoList = todos.findViewById(R.id.mRecyclerView);
        // A single to-do row is expected, since only this answer is marked in this test.
        AiTestSupport.waitFor("the to-do row", () -> todoList.getAdapter().getItemCount() == 1);
        View todo = AiTestSupport.childAt(todoList, 0);
        assertTrue(AiTestSupport.shows(todo, "Hike"));
        AiTestSupport.tapRow(todo);
        AIAgentChatTodoDetailActivity todoDetail = Robolectric.buildActivity(AIAgentChatTodoDetailActivity.class,
                AiTestSupport.nextStarted(AIAgentChatTodoDetailActivity.class)).setup().get();
        // The to-do detail must show the full answer text and not only its title.
        assertTrue(AiTestSupport.shows(todoDetail.getWindow().getDecorView(), answer));
    }

    @Test
    public void memosBeforeAnEmptyLastOneAreStillSent() {
        AIAgentMemoInfo memo = new AIAgentMemoInfo();
        memo.setQuestionContent("Best beach in May?");
        memo.setAnswerContent("Try the south coast.");
        AIAgentMemoInfo empty = new AIAgentMemoInfo();
        empty.setQuestionContent("Anything else?");
        empty.setAnswerContent("");
        // Two memos go in, the second with an empty answer; one segment must come out, so the
        // empty last memo is dropped and the one before it is kept.
        assertEquals(1, AiAgentCommandSender.getInstance().buildAiAgentMemoSegments(Arrays.asList(memo, empty)).size());
    }

    /**
     * Returns the note title of the first record that has this question and is marked as a note,
     * or null; the null makes the "Hike".equals check false, so waitFor keeps polling.
     */
    private static String noteTitle(String question) {
        for (AIAgentChatDao dao : GreenDaoHelper.getInstance().getDaoSession().getAIAgentChatDaoDao().loadAll()) {
            if (question.equals(dao.getQuestion()) && dao.getIsNote()) {
                return dao.getNoteQuestion();
            }
        }
        return null;
    }

    /**
     * Reloads every row on each call, because it runs inside waitFor; it matches only ended turns
     * of the travel-guide agent and returns their prompt, the stored answer.
     */
    private static String stored(String question) {
        for (AIAgentChatDao dao : GreenDaoHelper.getInstance().getDaoSession().getAIAgentChatDaoDao().loadAll()) {
            if (question.equals(dao.getQuestion()) && dao.getIsEnded() && "travel-guide".equals(dao.getAiSmartCode())) {
                return dao.getPrompt();
            }
        }
        return null;
    }
}
