/*
 * Runs two checks on the app's resources under Robolectric with a plain Application, so none of
 * the app's own start-up runs. First, a view binding inflated under AppTheme finds its own views
 * by id. Second, fixed numeric ids still resolve to the expected entries, so resource numbering
 * must not shift.
 */
package com.yc.gloryfitpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.yc.gloryfitpro.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource step: layouts inflate through the first commit's bindings, and its id numbers still name the same resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesThroughItsBinding() {
        // The layout is inflated under AppTheme, so the theme attributes it uses can resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(context));
        binding.appVersion.setText("1.0.0");
        // assertSame proves the binding field is the very view that the id finds in the tree.
        assertSame(binding.appVersion, binding.getRoot().findViewById(R.id.app_version));
        assertEquals("1.0.0", binding.appVersion.getText().toString());
    }

    @Test
    public void firstCommitIdNumbersResolve() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // R.string.app_name and R.drawable.home_yujia as the first commit's R files number them
        assertEquals("app_name", resources.getResourceEntryName(0x7f11008e));
        // Reads the text through both the generated constant and the fixed number, so both must
        // name one resource.
        assertEquals(resources.getString(R.string.app_name), resources.getString(0x7f11008e));
        assertEquals("home_yujia", resources.getResourceEntryName(0x7f0801fb));
        // getDrawable must also load the drawable's content behind the fixed number, not just
        // resolve its name.
        assertNotNull(resources.getDrawable(0x7f0801fb, null));
    }
}
