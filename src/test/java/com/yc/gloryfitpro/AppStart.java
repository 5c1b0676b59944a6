package com.yc.gloryfitpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
 * reaches and saves a screenshot of it under target/screens/. Not a test: README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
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
