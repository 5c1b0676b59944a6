package com.yc.gloryfitpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as Android would: the Application that the manifest names, then the manifest's
 * LAUNCHER activity. It lets start-up run on, follows each activity that a screen starts, prints each screen it
 * reaches and saves a screenshot of it under target/screens/. The app's servers are the stand-in server on loopback
 * (setting gloryfitpro.server). With -Dstart.signedIn=true an account made on that server is stored as signed in
 * before the splash opens. Not a test: README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 8;
    private static final String ACCOUNT = "runner@example.com";
    private static final String PASSWORD = "start-pass-1";
    private static final int EMAIL_LOGIN = 4;

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        server.installKeyInApp();
        if (Boolean.getBoolean("start.signedIn")) {
            Account account = server.createAccount(ACCOUNT, EMAIL_LOGIN, PASSWORD);
            SPDao settings = SPDao.getInstance();
            settings.setAgreePrivacyPolicy(true);
            settings.setFirstOpenApp(false);
            settings.setLoginStatus(EMAIL_LOGIN);
            settings.setOpenID(account.getOpenId());
            settings.setAccessToken(PASSWORD);
            System.out.println("Signed in as " + account.getOpenId());
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("The start stops: " + name + " is not compiled yet (README lists what stays out)");
                return;
            }
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            runOn(Duration.ofSeconds(5));
            View window = activity.getWindow().getDecorView();
            File file = new File(screens, String.format("%02d-%s.png", n, screen.getSimpleName()));
            save(window, file);
            System.out.println("Screen " + n + ": " + screen.getName() + " -> " + file);
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Lets the main looper and the app's background threads run on for the given time. */
    private static void runOn(Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 250) {
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static void save(View view, File file) throws Exception {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
