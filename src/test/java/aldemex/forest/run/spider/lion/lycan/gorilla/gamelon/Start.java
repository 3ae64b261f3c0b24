/*
 * Drives one run of MainActivity by hand: tick, +1 click, then five Launch calls, with every log
 * line printed.
 */
package aldemex.forest.run.spider.lion.lycan.gorilla.gamelon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android would, on Robolectric, and plays the game's part: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws InterruptedException {
    // Sends android.util.Log output, including the stub SDKs' lines, to the console.
    ShadowLog.stream = System.out;
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
    View button = MainActivityTest.afterTick(activity);
    System.out.println("+1 button: " + button);
    button.performClick();
    // Robolectric records startActivityForResult among started activities, so this prints the URI
    // the click opened.
    System.out.println("+1 opened: " + shadowOf(activity).getNextStartedActivity().getData());
    // Idling after each call runs whatever that Launch posted before the next one.
    for (int i = 0; i < 5; i++) {
      activity.Launch();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
