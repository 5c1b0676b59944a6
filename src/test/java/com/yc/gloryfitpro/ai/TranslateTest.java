/*
 * Drives `AITranslateActivity`: it picks Japanese in `AITransLanTypeActivity`, translates a typed
 * text, and plays it. The picker's result is passed back by hand between the two built activities.
 * After the translation shows, the test checks the single kept `AITranslateDao` row, the history
 * list, and the language pair the server received. Playing the result must send the translation to
 * the TTS endpoint. Every tap goes through `click`, which waits out the screen's one-second gap.
 */
package com.yc.gloryfitpro.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.ui.activity.main.device.AITransLanTypeActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AITranslateActivity;
import com.yc.gloryfitpro.utils.gptapi.translate.TransUtils;
import com.yc.stubserver.AiEndpoints;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Translation: AITranslateActivity with the language picker; a typed text is translated, kept, spoken. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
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
    public void typedTextIsTranslatedIntoThePickedLanguageKeptAndSpoken() throws Exception {
        // the Intent DeviceFragment builds for its translation entry
        AITranslateActivity activity = Robolectric.buildActivity(AITranslateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AITranslateActivity.class)).setup().get();

        // pick Japanese as the target language
        click(activity, R.id.llToTrans);
        // The language row starts the picker for a result.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        AITransLanTypeActivity picker = Robolectric.buildActivity(AITransLanTypeActivity.class, request.intent)
                .setup().get();
        RecyclerView list = picker.findViewById(R.id.rvMedicationType);
        // The index of `"jp"` in the supported list is also its adapter position in the picker.
        int japanese = TransUtils.getSupLan().indexOf("jp");
        AiTestSupport.childAt(list, japanese).performClick();
        // Tapping a language finishes the picker.
        assertTrue(picker.isFinishing());
        // Robolectric does not route the result between two separately built activities, so the
        // test forwards it.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        assertEquals(TransUtils.getStringByType("jp"),
                ((TextView) activity.findViewById(R.id.tvToLan)).getText().toString());

        String text = "Where is the station";
        ((EditText) activity.findViewById(R.id.etOriginalTranslation)).setText(text);
        click(activity, R.id.ivStartTrans);

        String translation = AiEndpoints.translationOf(text, "jp");
        TextView result = activity.findViewById(R.id.tvAlreadyTranslation);
        AiTestSupport.waitFor("the translation", () -> translation.contentEquals(result.getText()));
        List<AITranslateDao> kept = GreenDaoHelper.getInstance().getDaoSession().getAITranslateDaoDao().loadAll();
        // Exactly one row means no earlier translation was kept.
        assertEquals(1, kept.size());
        assertEquals(text, kept.get(0).getNeedTranslate());
        assertEquals(translation, kept.get(0).getResultTranslate());
        AiTestSupport.waitFor("the history row", () -> AiTestSupport.shows(activity.findViewById(R.id.rvTransLanHis), translation));
        // The first request's first query entry. Its source stays `zh`, because only the target
        // language was picked.
        JsonObject query = support.ai.received("/thrid/app/knowledgeable").get(0).getAsJsonArray("query").get(0).getAsJsonObject();
        assertEquals("zh", query.get("from").getAsString());
        assertEquals("jp", query.get("to").getAsString());

        click(activity, R.id.ivAlreadyPlay);
        // The play tap must reach the TTS endpoint with the translated text.
        AiTestSupport.waitFor("the spoken translation", () -> !support.ai.received("/dmp/llm/tts").isEmpty());
        assertEquals(translation, support.ai.received("/dmp/llm/tts").get(0).get("text").getAsString());
    }

    /** The screen drops a click within a second of the one before. */
    private static void click(AITranslateActivity activity, int id) throws InterruptedException {
        // A sleep of 1100 ms is just over the one-second gap, so the click is never dropped.
        Thread.sleep(1100);
        activity.findViewById(id).performClick();
    }
}
