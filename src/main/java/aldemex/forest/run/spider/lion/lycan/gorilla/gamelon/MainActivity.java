/*
 * Runs a Unity game activity that loads a full-screen interstitial ad at start, shows it once it
 * loads, and lets Launch show later ones. Each show requests a replacement until five have been
 * shown. While resumed, a one-second timer searches the view tree for the UnityPlayer view and,
 * once it is found, adds a layout holding a +1 button beside it. mUnityView marks that search as
 * done.
 */
package aldemex.forest.run.spider.lion.lycan.gorilla.gamelon;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blery.sdk.PlgFacade;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends UnityPlayerActivity  {
	private InterstitialAd interstitial;
    private static final int PLUS_ONE_REQUEST_CODE = 0;
    private static final String URL = "https://market.android.com/details?id=com.rungame.superjungle.crazy";
    private PlusOneButton mPlusOneMediumButton;
    
  private UnityPlayer mUnityView = null;
  private Timer mViewFinderTimer = null;
  /**
   * Counts interstitials shown. Once it reaches 5, no replacement ad is requested.
   */
  int adcount=0;
  public void Launch () {
        Log.d("Launch", "launch");
        displayInterstitial();
    }
  
  /**
   * Posted to the UI thread so callers on any thread may use it. On the fourth show adcount
   * becomes 4 and a new ad loads; on the fifth it becomes 5 and loading stops. An unloaded ad is
   * only logged.
   */
  public void displayInterstitial() {
      // If Ads are loaded, show Interstitial else show nothing.
	  runOnUiThread( new Runnable() {
		    public void run() {
		    	if (interstitial.isLoaded()) {
		            interstitial.show();
		            adcount++;
		            if(adcount<5)
		        	requestNewInterstitial();
		           
		         Log.d("admob loading","admob loading");
		        }
		    	else
		    	{
		    		 Log.d("admob not yet","admob not yet");
		    		
		    	}
		       
		      
		}
	  });
	  
      
    }
  
  @Override
    public void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   Log.d("onCreate","oncreate");
   
        interstitial = new InterstitialAd(this);
    // Insert the Ad Unit ID
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
   
    // Showing from onAdLoaded makes the first ad appear as soon as it loads. Only this first ad
    // gets the listener.
    interstitial.setAdListener(new ToastAdListener(this) {
     
    	@Override
        public void onAdLoaded() {
             super.onAdLoaded();
           
            displayInterstitial();
        }

     
        @Override
        public void onAdFailedToLoad(int errorCode) {
             super.onAdFailedToLoad(errorCode);
          
        }
                            
        
    }
   
 );
    
    // Call load Ad here.
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest);
    PlgFacade.ShowOnStart(this);
    
       
    }
  /**
   * The replacement has no listener, so it appears only when displayInterstitial runs again, for
   * example through Launch.
   */
  private void requestNewInterstitial()
  {
	  interstitial = new InterstitialAd(this);
	    // Insert the Ad Unit ID
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	     AdRequest adRequest = new AdRequest.Builder().build();
	     // Call load Ad here.
	    interstitial.loadAd(adRequest
	      
	     );
  }
 
  @Override
  public void onResume() {
    super.onResume();
    
    // A new Timer is built each time because a cancelled Timer cannot be scheduled again. The
    // first tick comes after one second, then one every second.
    if (mUnityView == null) {
      mViewFinderTimer = new Timer();
      mViewFinderTimer.scheduleAtFixedRate(new UnityViewFinderTask(), 1000, 1000);
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (mViewFinderTimer != null) {
      mViewFinderTimer.cancel();
      mViewFinderTimer = null;
    }
  }
  
  private boolean done;
private TextView mytv;

/** Polls for the UnityPlayer view and adds the +1 button layout next to it once found. */
class UnityViewFinderTask extends TimerTask
  {
    @Override
    public void run() {
      // TimerTask runs on the timer's thread, so view work is posted to the UI thread. The null
      // check makes ticks after the view is found do nothing.
      runOnUiThread(new Runnable() {
        public void run() {
          if (mUnityView == null) {
            View rootView = findViewById(android.R.id.content);
            UnityPlayer unityView = findUnityView(rootView);
            if (unityView != null) {
            	ViewGroup unityParentView = (ViewGroup)unityView.getParent();
                View myView = getLayoutInflater().inflate(R.layout.activity_main, null);
                // The layout is added to the UnityPlayer's parent, which puts the button into the
                // activity's views so findViewById can reach it.
                unityParentView.addView(myView);
                mPlusOneMediumButton = findViewById(R.id.plus_one_medium_button);
                done=true;
            
                if(done)
                {
                 }
                 mPlusOneMediumButton.initialize(
                 "https://market.android.com/details?id=aldemex.forest.run.spider.lion.lycan.gorilla.gamelon", PLUS_ONE_REQUEST_CODE);
            	mUnityView = unityView;
            }
          }
        }
      });
    }

    /**
     * Depth-first search returning the first UnityPlayer in child order, or null if none exists.
     */
    private UnityPlayer findUnityView(View view) {
      if (view instanceof UnityPlayer) {
        return (UnityPlayer)view;
      }
      else if (view instanceof ViewGroup) {
        ViewGroup vg = (ViewGroup)view;
        for (int i = 0; i < vg.getChildCount(); i++) {
          UnityPlayer uv = findUnityView(vg.getChildAt(i));
          if (uv != null) {
            return uv;
          }
        }
      }
      return null;
    }
  }
  
  

  
}
