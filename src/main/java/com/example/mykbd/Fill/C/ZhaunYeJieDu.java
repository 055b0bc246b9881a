/*
 * Shows a server page in a WebView under a transparent status bar, with a back button and a spacer
 * view of the bar's height on top. buju and dizhi supply the layout and the path; both are
 * protected, so a subclass can override them to reuse the screen for another page.
 */
package com.example.mykbd.Fill.C;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;

/**
 * 专业解读: the server's page, shown in a WebView.
 */
public class ZhaunYeJieDu extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(buju());
        // Content is laid out under the transparent bar with dark icons, and the spacer below
        // keeps it clear of the bar. Below Lollipop the bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(resourceId)));
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.webView);
        // With a WebViewClient set, links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        if (!IsInternet.isNetworkAvalible(this)) {//判断是否有网络
            IsInternet.checkNetwork(this);
        } else {
            // The full address is Api.BASE_URL followed by dizhi(). With no network the page is
            // never loaded, even after the network returns.
            webView.loadUrl(Api.BASE_URL + dizhi());
        }
    }

    protected int buju() {
        return R.layout.activity_zhaunyejiedu;
    }

    /** The path of the page on the server. */
    protected String dizhi() {
        return "/api/major/interpretation";
    }
}
