/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): only what this app calls. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
