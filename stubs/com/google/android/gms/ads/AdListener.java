// Stand-in for the ads SDK, which no registry serves: told when a banner has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
