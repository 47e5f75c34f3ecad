/*
 * Runs under Robolectric against the packaged manifest and resources, checking that generated
 * resource ids, the launch path, the package identity and the two window themes agree with what
 * the build produced. Every test reads through one shared application context. The launch test
 * drives the entry activity, takes the intent it started, and then drives that activity itself.
 * This relies on the entry activity starting the main one and finishing inside its own onCreate.
 */
package com.misavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.TextView;
import io.dcloud.PandoraEntry;
import io.dcloud.PandoraEntryActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of ../shared/jobs.md, through the packaged manifest and resources. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Every test resolves resources and package data through this context.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void packagedIdsAreThoseOfR() throws Exception {
    // getInt(null) works because R fields are static ints. Each id must map back to its own field
    // name, so R.drawable.icon's id must resolve to "icon".
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.style.class}) {
      for (Field field : type.getFields()) {
        assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
      }
    }
    assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
  }

  @Test
  public void launcherStartsMainActivity() {
    // Returns null if no activity is declared as the launcher, and the next line then fails with a
    // NullPointerException.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(PandoraEntry.class.getName(), launch.getComponent().getClassName());
    Activity entry = Robolectric.buildActivity(PandoraEntry.class, launch).setup().get();
    assertEquals(R.style.DCloudTranslucentTheme, (int) shadowOf(entry).callGetThemeResId());
    assertTrue(entry.isFinishing());

    // Robolectric only records started intents and does not run them, so the main activity is
    // built by hand from this intent.
    Intent next = shadowOf(entry).getNextStartedActivity();
    assertEquals(PandoraEntryActivity.class.getName(), next.getComponent().getClassName());
    Activity main = Robolectric.buildActivity(PandoraEntryActivity.class, next).setup().get();
    assertEquals(R.style.DCloudActivityTheme, (int) shadowOf(main).callGetThemeResId());
    // The first child of the content frame is the TextView passed to setContentView. In
    // getCompoundDrawables, index 1 is the top drawable, which holds the app icon.
    TextView view = (TextView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(context.getString(R.string.app_name), view.getText().toString());
    assertNotNull(view.getCompoundDrawables()[1]);
  }

  @Test
  public void identityIsBuildConfigs() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals("release", BuildConfig.BUILD_TYPE);
    assertFalse(BuildConfig.DEBUG);
    // A release build must not set the debuggable bit, so masking the flags must leave 0.
    assertEquals(0, info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE);
    assertEquals(R.drawable.icon, info.applicationInfo.icon);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
  }

  @Test
  public void themesSetTheirWindows() {
    // TypedArray indexes follow this array, so 0 is windowNoTitle and 1 is windowIsTranslucent.
    int[] attrs = {android.R.attr.windowNoTitle, android.R.attr.windowIsTranslucent};
    TypedArray translucent = context.obtainStyledAttributes(R.style.DCloudTranslucentTheme, attrs);
    assertTrue(translucent.getBoolean(1, false));
    TypedArray opaque = context.obtainStyledAttributes(R.style.DCloudActivityTheme, attrs);
    assertTrue(opaque.getBoolean(0, false));
    assertFalse(opaque.getBoolean(1, false));
  }

  @Test
  public void pushIconResolves() {
    assertNotNull(context.getDrawable(R.drawable.push));
  }
}
