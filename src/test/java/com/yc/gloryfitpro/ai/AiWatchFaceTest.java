/*
 * End-to-end AI watch face run. It opens `AIWatchActivity` and waits for a style seeded on the
 * stub server, then follows the record button to `AIWatchSmartActivity` and sends a prompt. Once
 * the stored row and its image file appear, it checks the request the server received. It then
 * taps the row's use button and checks that `ImageWatchFaceActivity` writes exactly one background
 * file. `drawn` rescans every `AIWatchSmartDao` row on each poll.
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
import com.yc.gloryfitpro.watchface.ui.ImageWatchFaceActivity;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.gloryfitpro.ui.activity.main.device.AIWatchActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AIWatchSmartActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** AI watch face: AIWatchActivity's styles, a prompt in AIWatchSmartActivity, the drawn image kept and offered for the face. */
@RunWith(RobolectricTestRunner.class)
public class AiWatchFaceTest {
    private static final AiTestSupport support = new AiTestSupport();

    @BeforeClass
    public static void startServer() throws Exception {
        support.start();
        // Seeds one style. The test waits for its label, which shows the style list came from the
        // server.
        support.ai.style("Watercolor", "watercolor");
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
    public void promptGivesADrawnImageThatGoesToThePhotoWatchFace() throws Exception {
        // the Intent DeviceFragment builds for its AI watch face entry
        AIWatchActivity styles = Robolectric.buildActivity(AIWatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AIWatchActivity.class)).setup().get();
        AiTestSupport.waitFor("the styles", () -> AiTestSupport.shows(styles.getWindow().getDecorView(), "Watercolor"));
        styles.findViewById(R.id.icon_ai_watch_record).performClick();
        // The record button starts its screen for a result, and that intent is reused to build the
        // smart activity.
        Intent started = shadowOf(styles).getNextStartedActivityForResult().intent;
        assertEquals(AIWatchSmartActivity.class.getName(), started.getComponent().getClassName());

        AIWatchSmartActivity smart = Robolectric.buildActivity(AIWatchSmartActivity.class, started).setup().get();
        String prompt = "A lighthouse at dawn";
        ((EditText) smart.findViewById(R.id.etText)).setText(prompt);
        smart.findViewById(R.id.ivSend).performClick();

        // Waits for a row with this question and reply state 2. The row's path and name must then
        // give a non-empty file.
        AiTestSupport.waitFor("the drawn image", () -> drawn(prompt) != null);
        AIWatchSmartDao dao = drawn(prompt);
        File image = new File(dao.getPicPath(), dao.getPicName());
        assertTrue(image.length() > 0);
        // Index 0 is this prompt, because the class has only this one test and its own server.
        JsonObject asked = support.ai.received("/dmp/llm/image").get(0);
        assertEquals(prompt, asked.get("content").getAsString());

        RecyclerView chat = smart.findViewById(R.id.rvChatList);
        View row = AiTestSupport.childAt(chat, chat.getAdapter().getItemCount() - 1);
        // "use" opens the photo-face screen, which keeps the drawn image as its new background
        row.findViewById(R.id.tvUse).performClick();
        // Starts of other activities, such as permission requests, are skipped.
        Intent use = AiTestSupport.nextStarted(ImageWatchFaceActivity.class);
        Robolectric.buildActivity(ImageWatchFaceActivity.class, use).setup();
        // Building the activity alone must write the background. Exactly one file must sit in
        // `imageWatchFace` under the external files directory.
        File[] backgrounds = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "imageWatchFace").listFiles();
        assertEquals(1, backgrounds.length);
        assertTrue(backgrounds[0].length() > 0);
    }

    /**
     * Returns the first matching row, or null while none is in that state.
     */
    private static AIWatchSmartDao drawn(String prompt) {
        for (AIWatchSmartDao dao : GreenDaoHelper.getInstance().getDaoSession().getAIWatchSmartDaoDao().loadAll()) {
            if (prompt.equals(dao.getQuestion()) && dao.getReplyState() == 2) {
                return dao;
            }
        }
        return null;
    }
}
