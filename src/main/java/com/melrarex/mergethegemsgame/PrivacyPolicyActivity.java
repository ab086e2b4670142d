/*
 * Shows the privacy policy page in a WebView with JavaScript enabled, loading the link held in
 * myAppManager.app_privacyPolicyLink when the activity is created.
 */
package com.melrarex.mergethegemsgame;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.melrarex.mergethegemsgame.ads.myAppManager;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would open in an external browser instead of this
        // view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(myAppManager.app_privacyPolicyLink);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
