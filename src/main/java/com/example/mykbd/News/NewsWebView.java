/*
 * Loads one page in a WebView with JavaScript turned on, and closes when the back button is
 * tapped. Setting a plain WebViewClient keeps taps on links inside this view instead of passing
 * them to a browser app.
 */
package com.example.mykbd.News;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

/**
 * 资讯详情: shows the article page at extra "url". Extras "id" (the article) and "type" ("6" article,
 * "4" followed item, "3" gaokao news) say what the page is.
 */
public class NewsWebView extends AppCompatActivity {
    private WebView webView;
    private TextView fanhuibut;
    private String url, id, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newswebview);
        url = getIntent().getStringExtra("url");
        // id is read through getExtras().get and String.valueOf, so an int extra and a String
        // extra both work, and a missing id becomes the text "null". getExtras() itself is null
        // when the intent has no extras at all.
        id = String.valueOf(getIntent().getExtras().get("id"));
        type = getIntent().getStringExtra("type");
        Log.i("msg", "url==" + url + " id==" + id + " type==" + type);
        fanhuibut = findViewById(R.id.fanhuibut);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
