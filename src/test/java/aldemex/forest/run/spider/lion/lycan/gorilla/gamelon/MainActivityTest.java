/*
 * Robolectric tests of MainActivity against the stub SDKs: the ad count after start and across
 * Launch calls, where the +1 button sits and what its click opens, and whether the button is found
 * after a tick while paused or resumed. The afterTick helper is shared with Start.
 */
package aldemex.forest.run.spider.lion.lycan.gorilla.gamelon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Waits 1.1 s of real time, then runs the main looper's queued work so anything posted during
   * the wait has run; the result is null while the button is not in the view tree.
   */
  static View afterTick(MainActivity activity) throws InterruptedException {
    Thread.sleep(1100);
    shadowOf(Looper.getMainLooper()).idle();
    return activity.findViewById(R.id.plus_one_medium_button);
  }

  @Test
  public void startShowsTheFirstAdOnceItLoads() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(1, activity.adcount);
    assertEquals(1, ShadowLog.getLogsForTag("PlgFacade").size());
  }

  @Test
  public void launchShowsEachFreshAdUntilTheFifthShow() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The stub interstitial loads at once, so each Launch from the second to the fifth show adds
    // one.
    for (int shows = 2; shows <= 5; shows++) {
      activity.Launch();
      assertEquals(shows, activity.adcount);
    }
    // A sixth show is refused: the count stays at 5 and one "admob not yet" log entry appears.
    activity.Launch();
    assertEquals(5, activity.adcount);
    assertEquals(1, ShadowLog.getLogsForTag("admob not yet").size());
  }

  @Test
  public void plusOneButtonStandsBesideTheGameAndOpensTheMarketUrl() throws InterruptedException {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View button = afterTick(activity);
    // The UnityPlayer's parent is the content view.
    assertSame(activity.findViewById(android.R.id.content), button.getParent().getParent());
    button.performClick();
    // The stub button starts an ACTION_VIEW intent for a result, using the URL and code passed to
    // initialize.
    IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("https://market.android.com/details?id=aldemex.forest.run.spider.lion.lycan.gorilla.gamelon",
        opened.intent.getDataString());
    assertEquals(0, opened.requestCode);
  }

  @Test
  public void pauseStopsThePollingAndResumeStartsItAgain() throws InterruptedException {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    controller.pause();
    assertNull(afterTick(controller.get()));
    controller.resume();
    assertNotNull(afterTick(controller.get()));
  }
}
