// Stand-in for the Google Mobile Ads SDK, which no registry here serves; ad services are not
// rebuilt. Only the members that OnlineSearchActivity calls: loading marks a blank ad loaded
// without any network, showing logs that the interstitial was shown and uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "Interstitial shown: " + adUnitId);
        loaded = false;
    }
}
