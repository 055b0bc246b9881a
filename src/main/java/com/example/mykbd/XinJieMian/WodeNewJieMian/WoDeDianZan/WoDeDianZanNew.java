/*
 * Supplies the likes screen's parts to WodeLieBiaoNew: the layout, a WoDeDianZanNewAdapter over
 * the inherited list with a tap handler, the likes request for a given page, and the rows read
 * from an answer. The base class decides when qingqiu runs and appends whatever hang returns.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.WoDeDianZan;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.WoDeDianZanNewAdapter;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeLieBiaoNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WodeDianZanNewModel;
import com.google.gson.Gson;

import java.util.List;

/** My likes: articles (type 1), comments (type 2, on an article when class_type is "1", else on a video) and videos (type 5); a row opens the article or the video. Pull down reloads page 1, pull up asks for the next page of 10. */
public class WoDeDianZanNew extends WodeLieBiaoNew<WodeDianZanNewModel.DataBeanX.DataBean> {

    @Override
    protected int buju() {
        return R.layout.activity_wodedianzannew;
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        // The adapter keeps the inherited list object itself, so rows the base class appends
        // appear after its notify call.
        WoDeDianZanNewAdapter adapter = new WoDeDianZanNewAdapter(this);
        adapter.setList(list);
        adapter.setOnItemClickListener(new WoDeDianZanNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Type "1", or type "2" with class_type "1", opens the article page; every other
                // combination, type "5" included, opens the video player. class_type is compared
                // through "1".equals, so a null there just fails the test, while a null type
                // throws.
                if (list.get(position).getType().equals("1") || (list.get(position).getType().equals("2") && "1".equals(list.get(position).getClass_type()))) {
                    Intent intent = new Intent(WoDeDianZanNew.this, NewsWebView.class);
                    intent.putExtra("url", list.get(position).getNews_url());
                    intent.putExtra("id", list.get(position).getId());
                    // The comments screen sends the same fixed type extra "6" when it opens an
                    // article.
                    intent.putExtra("type", "6");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WoDeDianZanNew.this, HuiFangBoFangNew.class);
                    intent.putExtra("uid", list.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        return adapter;
    }

    @Override
    protected void qingqiu(String yema, Api.OnResponseListener onResponseListener, Api.onFailedListener onFailedListener) {
        // The page size is fixed at 10; yema is the page number the base class keeps.
        Api.getwodedianzan(WoDeDianZanNew.this, Quanjubianliang.token, "10", yema, onResponseListener, onFailedListener);
    }

    @Override
    protected List<WodeDianZanNewModel.DataBeanX.DataBean> hang(Gson gson, String contextjson) {
        // The base class calls this only for code-200 answers. A missing data object throws here
        // and ends up in the base class's catch.
        return gson.fromJson(contextjson, WodeDianZanNewModel.class).getData().getData();
    }
}
