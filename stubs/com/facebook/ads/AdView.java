/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): only what this app calls. */
package com.facebook.ads;

public class AdView {
}
