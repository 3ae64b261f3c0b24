// Stand-in for the start-ad SDK: it logs that the start ad was asked for.
package com.blery.sdk;

import android.content.Context;
import android.util.Log;

public class PlgFacade {
  public static void ShowOnStart(Context context) {
    Log.d("PlgFacade", "start ad asked for");
  }
}
