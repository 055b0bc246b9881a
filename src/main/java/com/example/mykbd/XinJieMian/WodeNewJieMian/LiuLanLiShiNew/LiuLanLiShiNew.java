/*
 * Supplies WodeLieBiaoNew's hooks for the history list: the layout, an adapter over the inherited
 * list, a request for one page, and a parser that turns response text into rows. The adapter is
 * handed the same list object the base class holds, so a click position indexes the row that was
 * shown.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.LiuLanLiShiNew;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.LiuLanLiShiNewAdapter;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeLieBiaoNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ChanPinWeb;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.LiulanlishiNewModel;
import com.google.gson.Gson;

import java.util.List;

/** My history: articles (type 1), videos (type 2) and products (type 3); a row opens it again. Pull down reloads page 1, pull up asks for the next page of 10. */
public class LiuLanLiShiNew extends WodeLieBiaoNew<LiulanlishiNewModel.DataBeanX.DataBean> {

    @Override
    protected int buju() {
        return R.layout.activity_liulanlishinew;
    }

    /**
     * Rows are routed by their type string. Any type other than "1", "2" or "3" makes the click do
     * nothing.
     */
    @Override
    protected RecyclerView.Adapter adapter() {
        LiuLanLiShiNewAdapter adapter = new LiuLanLiShiNewAdapter(this);
        adapter.setList(list);
        adapter.setOnItemClickListener(new LiuLanLiShiNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (list.get(position).getType().equals("1")) {
                    Intent intent = new Intent(LiuLanLiShiNew.this, NewsWebView.class);
                    intent.putExtra("url", list.get(position).getNews_url());
                    intent.putExtra("id", list.get(position).getId());
                    // The fixed value "6" is sent as type, not the row's own type.
                    intent.putExtra("type", "6");
                    startActivity(intent);
                } else if (list.get(position).getType().equals("2")) {
                    Intent intent = new Intent(LiuLanLiShiNew.this, HuiFangBoFangNew.class);
                    // For videos the row id travels under the key "uid".
                    intent.putExtra("uid", list.get(position).getId());
                    startActivity(intent);
                } else if (list.get(position).getType().equals("3")) {
                    Intent intent = new Intent(LiuLanLiShiNew.this, ChanPinWeb.class);
                    // For example, article_url "p.html", id "42" and token "abc" give
                    // "p.html?id=42&tk=abc". The parts are joined exactly as they are, without any
                    // encoding.
                    intent.putExtra("url", list.get(position).getArticle_url() + "?id=" + list.get(position).getId() + "&tk=" + Quanjubianliang.token);
                    startActivity(intent);
                }
            }
        });
        return adapter;
    }

    @Override
    protected void qingqiu(String yema, Api.OnResponseListener onResponseListener, Api.onFailedListener onFailedListener) {
        // The page size is fixed at "10". yema is the page number the base class asks for, and
        // both listeners are passed on unchanged.
        Api.getliulanlishi(LiuLanLiShiNew.this, Quanjubianliang.token, "10", yema, onResponseListener, onFailedListener);
    }

    @Override
    protected List<LiulanlishiNewModel.DataBeanX.DataBean> hang(Gson gson, String contextjson) {
        // Unwraps both data levels of the reply and hands the inner list to the base class as it
        // is. That list is null when the inner data key is absent.
        return gson.fromJson(contextjson, LiulanlishiNewModel.class).getData().getData();
    }
}
