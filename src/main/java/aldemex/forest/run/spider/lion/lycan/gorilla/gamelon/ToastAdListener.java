/*
 * Provides an AdListener whose five callbacks all do nothing, so subclasses override only what
 * they need and can call super without effect.
 */
package aldemex.forest.run.spider.lion.lycan.gorilla.gamelon;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
* AdListener whose callbacks do nothing; meant to be extended.
*/
public class ToastAdListener extends AdListener {
       private Context mContext;

       public ToastAdListener(Context context) {
             this.mContext = context;
       }

       @Override
       public void onAdLoaded() {
       }

       @Override
       public void onAdFailedToLoad(int errorCode) {
              // Every error code falls to the default branch and returns, so this method ignores
              // failures.
              switch (errorCode) {
                     default:
                           return;
              }
       }

       @Override
       public void onAdOpened() {
       }

       @Override
       public void onAdClosed() {
       }

       @Override
       public void onAdLeftApplication() {
       }
}
