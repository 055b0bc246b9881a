/*
 * Supplies the comments screen's parts to WodeLieBiaoNew: its layout, a WodePingLunNewAdapter over
 * the inherited list, the comments request for a page of 10, and the rows read from an answer. A
 * tap opens the commented article or video, chosen by the row's type.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.WodePingLunNew;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.WodePingLunNewAdapter;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeLieBiaoNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WodePingLunModelNew;
import com.google.gson.Gson;

import java.util.List;

/** My comments: on articles (type "1") and on videos (type "2"); a row opens what was commented on. Pull down reloads page 1, pull up asks for the next page of 10. */
public class WodePingLunNew extends WodeLieBiaoNew<WodePingLunModelNew.DataBeanX.DataBean> {

    @Override
    protected int buju() {
        return R.layout.activity_wodepinglunnew;
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        WodePingLunNewAdapter adapter = new WodePingLunNewAdapter(this);
        adapter.setList(list);
        adapter.setOnItemClickListener(new WodePingLunNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only types "1" and "2" lead anywhere; a row of any other type ignores the tap,
                // and a null type throws.
                if (list.get(position).getType().equals("1")) {
                    Intent intent = new Intent(WodePingLunNew.this, NewsWebView.class);
                    intent.putExtra("url", list.get(position).getNews_url());
                    // The row's id is sent as the article id, together with the fixed type extra
                    // "6" that the likes screen also uses.
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("type", "6");
                    startActivity(intent);
                } else if (list.get(position).getType().equals("2")) {
                    Intent intent = new Intent(WodePingLunNew.this, HuiFangBoFangNew.class);
                    // For videos, the same id field is sent under the key uid.
                    intent.putExtra("uid", list.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        return adapter;
    }

    @Override
    protected void qingqiu(String yema, Api.OnResponseListener onResponseListener, Api.onFailedListener onFailedListener) {
        // The base class passes the page number; the page size stays at 10.
        Api.getwodepinglun(WodePingLunNew.this, Quanjubianliang.token, "10", yema, onResponseListener, onFailedListener);
    }

    @Override
    protected List<WodePingLunModelNew.DataBeanX.DataBean> hang(Gson gson, String contextjson) {
        // Reached only for code-200 answers. A missing data object throws here, and the base class
        // shows its error toast.
        return gson.fromJson(contextjson, WodePingLunModelNew.class).getData().getData();
    }
}
