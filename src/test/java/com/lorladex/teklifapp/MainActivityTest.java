/*
 * Robolectric tests check that every field of each nested R class maps back to a resource with the
 * same type and name, and that the package's launch intent opens MainActivity on the splash theme
 * before AppTheme replaces it.
 */
package com.lorladex.teklifapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = context.getResources().getResourceTypeName(id) + "/" + context.getResources().getResourceEntryName(id);
        // Dotted resource names become underscored R fields, e.g. Theme.App.SplashScreen is
        // Theme_App_SplashScreen, hence the replace before comparing.
        assertEquals(type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
      }
    }
  }

  @Test
  public void launcherOpensMainActivityOnSplashThemeThenAppTheme() throws Exception {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertEquals("TeklifApp", activity.getTitle());
    // Reads the theme declared for the activity, which stays the splash theme even after onCreate
    // switches to AppTheme.
    assertEquals(R.style.Theme_App_SplashScreen, context.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.windowSplashScreenBackground, value, false);
    // With resolveRefs false, a theme pointing at @color/splashscreen_background would leave that
    // id in data, so inequality shows the splash theme is no longer applied.
    assertNotEquals(R.color.splashscreen_background, value.data);
  }
}
