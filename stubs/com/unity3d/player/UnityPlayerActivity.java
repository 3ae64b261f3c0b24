// Stand-in for the Unity engine's player activity: it shows a UnityPlayer as the game's frame.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new UnityPlayer(this));
  }
}
