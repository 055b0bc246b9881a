/*
 * Shows one replay and its comments. onCreate wires the views and listeners and, when online,
 * starts two requests at once: one for the replay's details and one for the first comment page.
 * Each request goes through Api with the shared login token and the uid from the intent, and each
 * reply is handled on the UI thread. There a BaseModel parse reads the code first; "200" applies
 * the data, and any other code or a parse error shows a toast. The adapter draws the same list
 * that paging, posting and liking change, and each change is followed by a notify call. The
 * favourite state lives in shoucangzhuangtai, and shoucangxianshi redraws the button whenever that
 * state changes.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.Fenye;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.HuiFangPingLunAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ShipinPingLunLieBiaoModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a replay (extra uid = the video's id) and lists its comments, ten a page: a comment can be
 * liked, a new one posted, and the replay added to or taken from the favourites (type "2").
 */
public class HuiFangBoFangNew extends AppCompatActivity {
    private ImageView fanhuibut;
    private VideoView shipin;
    private TextView title;
    private TextView name;
    private TextView shoucangbut;
    private RecyclerView pinglunliebiao;
    private RefreshLayout refreshLayout;
    private RelativeLayout pingluntishi;
    private EditText pinglunkuang;
    private TextView fasongbut;
    private HuiFangPingLunAdapter huiFangPingLunAdapter;
    /**
     * The one list the adapter draws. Paging hands it to Fenye.tianjiaye, posting inserts at index
     * 0 and liking replaces a single element.
     */
    private List<ShipinPingLunLieBiaoModel.DataBean> pinglunlist = new ArrayList<>();
    /**
     * Created only when onCreate finds a network, so it stays null if the screen opened offline.
     * Only the details reply or its failure dismisses it; the comment request leaves it alone.
     */
    private KProgressHUD hud;
    /**
     * Id of the replay, read from the intent extra "uid". It is sent with the details, comment,
     * favourite and post requests.
     */
    private String uid;
    /** "-1" while the replay is not among the favourites. */
    private String shoucangzhuangtai = "-1";
    /**
     * Page number sent with the next comment request, starting at 1. A successful page replaces it
     * with the value Fenye.tianjiaye returns.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huifangbofangnew);
        uid = getIntent().getStringExtra("uid");
        Log.i("msg", "uid" + uid);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        shipin = (VideoView) findViewById(R.id.shipin);
        title = (TextView) findViewById(R.id.title);
        name = (TextView) findViewById(R.id.name);
        shoucangbut = (TextView) findViewById(R.id.shoucangbut);
        pinglunliebiao = (RecyclerView) findViewById(R.id.pinglunliebiao);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        pingluntishi = (RelativeLayout) findViewById(R.id.pingluntishi);
        pinglunkuang = (EditText) findViewById(R.id.pinglunkuang);
        fasongbut = (TextView) findViewById(R.id.fasongbut);
        // Pull-down refresh is off. The first page is loaded once from onCreate, and later pages
        // come only from pulling up.
        refreshLayout.setEnableRefresh(false);
        // Gives the VideoView the standard play, pause and seek controls.
        shipin.setMediaController(new MediaController(this));

        pinglunliebiao.setLayoutManager(new LinearLayoutManager(this));
        huiFangPingLunAdapter = new HuiFangPingLunAdapter(this);
        huiFangPingLunAdapter.setList(pinglunlist);
        pinglunliebiao.setAdapter(huiFangPingLunAdapter);
        // The adapter reports the tapped row's index. dianzan uses that index both to pick the
        // comment id and to put the reply back.
        huiFangPingLunAdapter.setdianzanOnItemClickListener(new HuiFangPingLunAdapter.OndianzanClickListener() {
            @Override
            public void ondianzanClick(int position) {
                // When the device reports no network, IsInternet.checkNetwork runs instead of the
                // request. The same guard comes before every request started by a tap or a pull.
                if (!IsInternet.isNetworkAvalible(HuiFangBoFangNew.this)) {
                    IsInternet.checkNetwork(HuiFangBoFangNew.this);
                } else {
                    dianzan(position);
                }
            }
        });

        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shoucangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsInternet.isNetworkAvalible(HuiFangBoFangNew.this)) {
                    IsInternet.checkNetwork(HuiFangBoFangNew.this);
                } else {
                    shoucang();
                }
            }
        });
        fasongbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a box holding only spaces counts as empty and nothing is
                // sent.
                String neirong = pinglunkuang.getText().toString().trim();
                if (neirong.isEmpty()) {
                    Toast.makeText(HuiFangBoFangNew.this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                } else if (!IsInternet.isNetworkAvalible(HuiFangBoFangNew.this)) {
                    IsInternet.checkNetwork(HuiFangBoFangNew.this);
                } else {
                    fabiaopinglun(neirong);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(HuiFangBoFangNew.this)) {
                    IsInternet.checkNetwork(HuiFangBoFangNew.this);
                    // Ends the footer's loading animation, since no request will come back to end
                    // it.
                    refreshLayout.finishLoadMore();
                } else {
                    pinglunshuju();
                }
            }
        });

        // If the device is offline at start, neither request is made. A later pull-up can still
        // load comments, but the details, and with them the video and the favourite state, are
        // requested only here.
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // The two requests run side by side, and their replies may arrive in either order;
            // each reply updates separate views.
            shipinxiangqing();
            pinglunshuju();
        }
    }

    /** The replay itself: its title, its expert, the favourite state, and the video to play. */
    private void shipinxiangqing() {
        Api.huoqushipinxiangqing(this, Quanjubianliang.token, uid, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        // Dismissed on any reply, whether it succeeds or not, so the spinner never
                        // outlasts this request.
                        if (hud != null) {
                            hud.dismiss();
                        }
                        try {
                            BaseModel vo = new Gson().fromJson(contextjson1, BaseModel.class);
                            if (vo.getCode().equals("200")) {
                                // The data object is read through fastjson; Gson's BaseModel only
                                // supplies the code.
                                JSONObject jsonObject = (JSONObject) JSONObject.parseObject(contextjson1).get("data");
                                title.setText(String.valueOf(jsonObject.get("video_name")));
                                name.setText(String.valueOf(jsonObject.get("expert_name")));
                                // Any value other than "-1" shows as favourited. That includes the
                                // text "null", which String.valueOf gives for a missing field.
                                shoucangzhuangtai = String.valueOf(jsonObject.get("collection"));
                                shoucangxianshi();
                                // Playback starts as soon as the address is set.
                                shipin.setVideoURI(Uri.parse(String.valueOf(jsonObject.get("video_url"))));
                                shipin.start();
                            } else if (vo.getCode().equals("201")) {
                                Toast.makeText(HuiFangBoFangNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(HuiFangBoFangNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(HuiFangBoFangNew.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(HuiFangBoFangNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(HuiFangBoFangNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Draws the favourite button from shoucangzhuangtai: "-1" gives the blue "收藏" label, and any
     * other value gives the grey "已收藏" one.
     */
    private void shoucangxianshi() {
        if (shoucangzhuangtai.equals("-1")) {
            shoucangbut.setText("收藏");
            shoucangbut.setTextColor(0xFF2960F7);
        } else {
            shoucangbut.setText("已收藏");
            shoucangbut.setTextColor(0xFFB3B4B7);
        }
    }

    /** The next page of comments; an empty page ends the paging. */
    private void pinglunshuju() {
        // Asks for page num with ten comments a page. num changes only when a reply succeeds, so a
        // failed pull-up asks for the same page again.
        Api.huoqushipinpinglun(this, Quanjubianliang.token, uid, String.valueOf(num), "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "pinglun==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel vo = gson.fromJson(contextjson1, BaseModel.class);
                            if (vo.getCode().equals("200")) {
                                ShipinPingLunLieBiaoModel model = gson.fromJson(contextjson1, ShipinPingLunLieBiaoModel.class);
                                // pinglunlist, the adapter, the layout and pingluntishi are all
                                // handed to Fenye.tianjiaye. num becomes the value it returns,
                                // which is the page the next pull-up requests.
                                num = Fenye.tianjiaye(pinglunlist, model.getData(), num, huiFangPingLunAdapter, refreshLayout, pingluntishi);
                                // Drops repeated ids and keeps the first copy. i runs from the end
                                // down to 1, and row i is removed if any earlier row j has the
                                // same id. Removing at i never shifts the rows still to be
                                // checked. With ids [a, b, a], the last a goes and [a, b] is left.
                                // If a comment posted here also comes back in a later page, it is
                                // kept once. TextUtils.equals also treats two null ids as equal.
                                for (int i = pinglunlist.size() - 1; i > 0; i--) {
                                    for (int j = 0; j < i; j++) {
                                        if (TextUtils.equals(pinglunlist.get(j).getId(), pinglunlist.get(i).getId())) {
                                            pinglunlist.remove(i);
                                            break;
                                        }
                                    }
                                }
                                // Needed after the loop, because the removals alone do not tell
                                // the adapter that rows changed.
                                huiFangPingLunAdapter.notifyDataSetChanged();
                            } else {
                                // This request has no "201" branch. Every code other than "200"
                                // ends the load and shows the same failure toast.
                                refreshLayout.finishLoadMore();
                                Toast.makeText(HuiFangBoFangNew.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            refreshLayout.finishLoadMore();
                            Toast.makeText(HuiFangBoFangNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                        Toast.makeText(HuiFangBoFangNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * One request serves both adding and removing the favourite. On "200" the state is flipped
     * here rather than read back from the reply.
     */
    private void shoucang() {
        Api.shoucang(this, Quanjubianliang.token, "2", uid, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BaseModel vo = new Gson().fromJson(contextjson1, BaseModel.class);
                            if (vo.getCode().equals("200")) {
                                // "-1" becomes "1" and the button turns grey. Any other value,
                                // such as "1" or whatever the details reply gave, becomes "-1".
                                shoucangzhuangtai = shoucangzhuangtai.equals("-1") ? "1" : "-1";
                                shoucangxianshi();
                            } else if (vo.getCode().equals("201")) {
                                Toast.makeText(HuiFangBoFangNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(HuiFangBoFangNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(HuiFangBoFangNew.this, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(HuiFangBoFangNew.this, "收藏异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(HuiFangBoFangNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /** Posts a comment; the new one goes to the top of the list. */
    private void fabiaopinglun(String neirong) {
        // On failure the typed text stays in the box, so it can be sent again.
        Api.fabiaopinglun(this, Quanjubianliang.token, uid, neirong, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            BaseModel vo = gson.fromJson(contextjson1, BaseModel.class);
                            if (vo.getCode().equals("200")) {
                                // fastjson re-serializes the reply's data object, and Gson parses
                                // it into a single comment row.
                                String data = JSONObject.parseObject(contextjson1).getJSONObject("data").toJSONString();
                                pinglunlist.add(0, gson.fromJson(data, ShipinPingLunLieBiaoModel.DataBean.class));
                                huiFangPingLunAdapter.notifyDataSetChanged();
                                // pingluntishi is hidden now that the list holds at least this
                                // comment. The box is cleared only on success.
                                pingluntishi.setVisibility(View.GONE);
                                pinglunkuang.setText("");
                            } else if (vo.getCode().equals("201")) {
                                Toast.makeText(HuiFangBoFangNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(HuiFangBoFangNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(HuiFangBoFangNew.this, "评论失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(HuiFangBoFangNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(HuiFangBoFangNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /** Likes a comment, or takes the like back; the row shows the server's count and state. */
    private void dianzan(final int position) {
        // The id is read from pinglunlist when the request is sent, and the reply is written back
        // to the same index.
        Api.pinglundianzan(this, Quanjubianliang.token, pinglunlist.get(position).getId(), new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            BaseModel vo = gson.fromJson(contextjson1, BaseModel.class);
                            if (vo.getCode().equals("200")) {
                                String data = JSONObject.parseObject(contextjson1).getJSONObject("data").toJSONString();
                                pinglunlist.set(position, gson.fromJson(data, ShipinPingLunLieBiaoModel.DataBean.class));
                                // Only that row is rebound; the rest of the list is left as it is.
                                huiFangPingLunAdapter.notifyItemChanged(position);
                            } else if (vo.getCode().equals("201")) {
                                Toast.makeText(HuiFangBoFangNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(HuiFangBoFangNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(HuiFangBoFangNew.this, "点赞失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(HuiFangBoFangNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(HuiFangBoFangNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen goes to the background, including when the login
        // screen opens over it.
        shipin.pause();
    }
}
