// Stand-in for the Unity engine's view: one solid colour stands for the game's frame.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
  public UnityPlayer(Context context) {
    super(context);
    setBackgroundColor(0xFF2E7D32);
  }
}
