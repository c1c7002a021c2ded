/*
 * Drives the activity under Robolectric and checks it starts fullscreen with the screen kept on
 * and no action bar, then that a press starts looping vibration, blacks the content view and
 * zeroes brightness, while lift, cancel or pause stops vibrating.
 */
package ac.takeshi.viving;

import static android.view.MotionEvent.*;
import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Sends a zero-time event at the origin through the activity's own dispatch path.
   */
  static void touch(MainActivity a, int action) { a.dispatchTouchEvent(obtain(0, 0, action, 0, 0, 0)); }
  @Test public void touchVibratesUntilLiftDarkensOnceAndPauseStops() {
    var c = Robolectric.buildActivity(MainActivity.class).setup();
    var a = c.get();
    var w = a.getWindow().getAttributes();
    assertEquals(FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN, w.flags & (FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN));
    assertNull(a.getActionBar());
    ViewGroup root = a.findViewById(android.R.id.content);
    assertNull(root.getChildAt(0).getBackground());
    var v = shadowOf(a.getSystemService(Vibrator.class));
    touch(a, ACTION_DOWN);
    assertTrue(v.isVibrating());
    // Off 0 ms, on 1000 ms, repeating from index 0, so vibration loops until stopped.
    assertArrayEquals(new long[] {0, 1000}, v.getPattern());
    assertEquals(0, v.getRepeat());
    assertEquals(0xff000000, ((ColorDrawable) root.getChildAt(0).getBackground()).getColor());
    assertEquals(0f, w.screenBrightness, 0);
    touch(a, ACTION_UP);
    assertFalse(v.isVibrating());
    touch(a, ACTION_DOWN);
    assertTrue(v.isVibrating());
    touch(a, ACTION_CANCEL);
    assertFalse(v.isVibrating());
    // The press is left held, so only pausing can stop the vibrator.
    touch(a, ACTION_DOWN);
    c.pause();
    assertFalse(v.isVibrating());
  }
}
