package com.example.mykbd.Fill.C;

import com.example.mykbd.R;

/**
 * 职业介绍: the server's page, shown in a WebView, as 专业解读 shows its own.
 */
public class ZhiYeJieShao extends ZhaunYeJieDu {
    @Override
    protected int buju() {
        return R.layout.activity_zhiyejieshao;
    }

    @Override
    protected String dizhi() {
        return "/api/major/career";
    }
}
