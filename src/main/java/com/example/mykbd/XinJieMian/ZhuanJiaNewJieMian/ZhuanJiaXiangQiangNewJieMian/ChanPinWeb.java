/*
 * Loads the address from the "url" extra into a WebView with JavaScript turned on. Each time a
 * page reports its title, the title bar is updated.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

/**
 * An expert's product page: the page at extra "url" (the product's address with its id and the
 * token); the title bar shows the page's title.
 */
public class ChanPinWeb extends AppCompatActivity {
    private WebView webView;
    private ImageView fanhuibut;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanpinweb);
        String url = getIntent().getStringExtra("url");
        Log.i("msg", "url==" + url);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        title = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                // Called again for every page opened, so the bar follows navigation inside the
                // WebView.
                title.setText(text);
            }
        });
        webView.loadUrl(url);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first walks through the WebView's history, and closes the screen only from the
        // first page. The top-left button closes the screen at once.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
