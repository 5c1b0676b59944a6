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
import com.yc.stubserver.AiEndpoints;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Agent chat (issue 12): the agent list from the Device tab, then a typed question to the picked agent. */
@RunWith(RobolectricTestRunner.class)
public class AgentChatTest {
    private static final AiTestSupport support = new AiTestSupport();

    @BeforeClass
    public static void startServer() throws Exception {
        support.start();
        support.ai.agent("travel-guide", "Travel guide", "Where do you want to go?", "Best beach in May?");
    }

    @AfterClass
    public static void stopServer() {
        support.stop();
    }

    @Before
    public void setUp() {
        support.bindWatch();
        SPDao.getInstance().setDeviceAIProvider(1);
    }

    @Test
    public void pickedAgentAnswersATypedQuestionAndTheTurnIsStored() throws Exception {
        // the Intent DeviceFragment builds for its agent entry
        AIAgentActivity list = Robolectric.buildActivity(AIAgentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AIAgentActivity.class)).setup().get();
        RecyclerView agents = list.findViewById(R.id.mAiAgentRecyclerView);
        AiTestSupport.waitFor("the agent list", () -> agents.getAdapter().getItemCount() == 1);
        View row = AiTestSupport.childAt(agents, 0);
        assertTrue(AiTestSupport.shows(row, "Travel guide"));
        row.findViewById(R.id.iv_watch_pre).performClick();

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(AIAgentChatActivity.class.getName(), started.getComponent().getClassName());
        AIAgentChatActivity chat = Robolectric.buildActivity(AIAgentChatActivity.class, started).setup().get();
        AiTestSupport.waitFor("the greeting", () -> AiTestSupport.shows(chat.getWindow().getDecorView(),
                "Where do you want to go?"));

        String question = "Is Lisbon warm in March";
        ((EditText) chat.findViewById(R.id.etText)).setText(question);
        chat.findViewById(R.id.ivSend).performClick();

        String answer = AiEndpoints.answerTo(question);
        AiTestSupport.waitFor("the stored answer", () -> answer.equals(stored(question)));
        AiTestSupport.waitFor("the shown answer", () -> AiTestSupport.shows(chat.getWindow().getDecorView(), answer));
        List<JsonObject> sent = support.ai.received("/ycy/chat");
        assertEquals(1, sent.size());
        assertEquals("travel-guide", sent.get(0).get("PZaCuNBrfLu").getAsString());
    }

    private static String stored(String question) {
        for (AIAgentChatDao dao : GreenDaoHelper.getInstance().getDaoSession().getAIAgentChatDaoDao().loadAll()) {
            if (question.equals(dao.getQuestion()) && dao.getIsEnded() && "travel-guide".equals(dao.getAiSmartCode())) {
                return dao.getPrompt();
            }
        }
        return null;
    }
}
