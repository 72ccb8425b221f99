// Plain stand-in for the Google ads listener (an ad service can't be had here): told that no ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
