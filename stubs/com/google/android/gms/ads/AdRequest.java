// Stand-in for the Google Mobile Ads SDK, which no registry here serves; ad services are not
// rebuilt. Only the members that OnlineSearchActivity calls. An ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
