/*
 * Supplies the follows screen's parts to WodeLieBiaoNew: its layout, a WoDeGuanZhuNewAdapter over
 * the inherited list with two tap handlers, the favourites request for type "4" and a given page,
 * and the rows read from an answer. A row tap opens the expert's page, and the chat button opens a
 * chat with that expert.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.WoDeGuanZhu;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.WoDeGuanZhuNewAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeLieBiaoNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM.Chat;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ZhuanJiaXiangQiangNew;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.example.mykbd.Mine.M.GuanZhuZhuanJiaModel;
import com.google.gson.Gson;

import java.util.List;

/** My follows: the experts followed (favourites of type "4"); a row opens the expert, its button the chat. Pull down reloads page 1, pull up asks for the next page of 10. */
public class WoDeGuanZhuNew extends WodeLieBiaoNew<GuanZhuZhuanJiaModel.DataBeanX.DataBean> {

    @Override
    protected int buju() {
        return R.layout.activity_wodeguanzhunew;
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        WoDeGuanZhuNewAdapter adapter = new WoDeGuanZhuNewAdapter(this);
        // The adapter shares the inherited list, so the positions it reports index straight into
        // list.
        adapter.setList(list);
        adapter.setOnItemClickListener(new WoDeGuanZhuNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(WoDeGuanZhuNew.this, ZhuanJiaXiangQiangNew.class);
                // The expert page is keyed by the row's id, while the chat below uses member_id,
                // so each path reads a different field of the same row.
                intent.putExtra("uid", list.get(position).getId());
                intent.putExtra("name", list.get(position).getExpert_name());
                startActivity(intent);
            }
        });
        adapter.setOnliaotianbutClickListener(new WoDeGuanZhuNewAdapter.OnliaotianbutClickListener() {
            @Override
            public void onliaotianbutClick(int position) {
                // ChatInfo carries the conversation to Chat through the intent; the peer id is
                // member_id and the chat title is the expert's name.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(list.get(position).getMember_id());
                chatInfo.setChatName(list.get(position).getExpert_name());
                Intent intent = new Intent(WoDeGuanZhuNew.this, Chat.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    protected void qingqiu(String yema, Api.OnResponseListener onResponseListener, Api.onFailedListener onFailedListener) {
        // Uses the shared favourites request with favourites type "4", page size 10 and the page
        // number the base class keeps.
        Api.getshoucangshuju(WoDeGuanZhuNew.this, Quanjubianliang.token, "4", "10", yema, onResponseListener, onFailedListener);
    }

    @Override
    protected List<GuanZhuZhuanJiaModel.DataBeanX.DataBean> hang(Gson gson, String contextjson) {
        // Reached only for code-200 answers; any exception here is caught by the base class, which
        // shows its error toast.
        return gson.fromJson(contextjson, GuanZhuZhuanJiaModel.class).getData().getData();
    }
}
