// Stand-in for the +1 (sign-in) service's button: a click opens its URL for a result.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {
  private String url;
  private int requestCode;

  public PlusOneButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("+1");
    // A click only opens the URL for viewing, unlike the library's button, which starts a +1 flow.
    setOnClickListener(v -> ((Activity) getContext()).startActivityForResult(
        new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode));
  }

  public void initialize(String url, int requestCode) {
    this.url = url;
    this.requestCode = requestCode;
  }
}
