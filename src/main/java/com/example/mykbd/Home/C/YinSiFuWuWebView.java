/*
 * Shows the privacy policy or the service agreement in a WebView. The title extra fills the header
 * and is also sent, URL-encoded, as the query of the agreement page, so the server picks the text
 * by that title.
 */
package com.example.mykbd.Home.C;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.R;

/** The privacy policy or the service agreement, as the "title" extra names it. */
public class YinSiFuWuWebView extends AppCompatActivity {
    private ImageView fanhuibut;
    private TextView biaoti;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_yinsifuwuwebview);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        biaoti = (TextView) findViewById(R.id.biaoti);
        webView = (WebView) findViewById(R.id.webView);
        String title = getIntent().getStringExtra("title");
        biaoti.setText(title);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // Uri.encode turns spaces and non-ASCII characters, such as a Chinese title, into percent
        // escapes so the title can travel in the query string.
        webView.loadUrl(Api.BASE_URL + "/mine/agreement?title=" + Uri.encode(title));
    }
}
