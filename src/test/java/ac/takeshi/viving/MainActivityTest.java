package ac.takeshi.viving;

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
  @Test public void touchVibratesUntilLiftDarkensOnceAndPauseStops() {
    var c = Robolectric.buildActivity(MainActivity.class).setup();
    var a = c.get();
    var w = a.getWindow().getAttributes();
    assertEquals(FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN, w.flags & (FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN));
    assertNull(a.getActionBar());
    ViewGroup root = a.findViewById(android.R.id.content);
    assertNull(root.getChildAt(0).getBackground());
    var v = shadowOf(a.getSystemService(Vibrator.class));
    a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    assertTrue(v.isVibrating());
    assertArrayEquals(new long[] {0, 1000}, v.getPattern());
    assertEquals(0, v.getRepeat());
    assertEquals(0xff000000, ((ColorDrawable) root.getChildAt(0).getBackground()).getColor());
    assertEquals(0f, w.screenBrightness, 0);
    a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    assertFalse(v.isVibrating());
    a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    assertTrue(v.isVibrating());
    c.pause();
    assertFalse(v.isVibrating());
  }
}
