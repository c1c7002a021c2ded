/*
 * Turns the screen into a dark, fullscreen pad that vibrates while a finger is held down. The
 * first touch swaps to a dark layout at zero brightness; later presses start a looping vibration
 * that release, cancel or leaving the activity stops.
 */
package ac.takeshi.viving;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MainActivity extends Activity {

    private Vibrator vib;
    /**
     * Zero delay then 1000 ms on; passed with repeat index 0, the pattern loops until cancelled.
     */
    private long[] vibPattern = {0, 1000};
    private boolean firstTouch;

    WindowManager.LayoutParams lp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come before setContentView, which the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lp = getWindow().getAttributes();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setAttributes(lp);

        setContentView(R.layout.activity_main);

        vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        firstTouch = true;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	if(firstTouch){
    		setContentView(R.layout.activity_dark);
            lp.screenBrightness = 0;
            getWindow().setAttributes(lp);
            firstTouch = false;
    	}

        // Move events fall through, so vibration keeps running while the finger slides.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            vib.vibrate(vibPattern, 0);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            vib.cancel();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        vib.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vib.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops vibration when the activity leaves the foreground, since a release event may never
        // reach it.
        vib.cancel();
    }
}
