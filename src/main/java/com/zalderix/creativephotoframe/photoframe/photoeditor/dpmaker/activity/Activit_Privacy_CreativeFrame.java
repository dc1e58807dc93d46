/*
 * Shows the app's bundled privacy policy page in a WebView with JavaScript enabled, and loads a
 * banner ad into the llbanner container; back clicks fall through to the default back handling.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import unnamed.BannerAdLoader;

public class Activit_Privacy_CreativeFrame extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_cvframe);
        BannerAdLoader.loadBanner(this, (LinearLayout) findViewById(R.id.llbanner));
        WebView foundView = (WebView) findViewById(R.id.webView);
        this.webView = foundView;
        foundView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("file:///android_asset/privacypolicy.htm");
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
