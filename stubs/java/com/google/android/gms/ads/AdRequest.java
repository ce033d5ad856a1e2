// Stand-in for the Google Mobile Ads SDK (not reachable here): an ad request carrying nothing,
// since no ad network exists to send it to.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
