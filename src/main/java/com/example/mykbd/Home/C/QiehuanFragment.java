/*
 * Shows the news flashes of one first-level category as a paged list, optionally filtered by one
 * of its second-level categories, and each flash can be played as audio. The constructor receives
 * the category id and the second-level categories as JSON and keeps them in the arguments.
 * onCreateView only finds views; onFragmentFirstVisible builds the chip row, the drop-down panel
 * and the flash list, then requests page 1. shuju is the single request path: refresh, load-more,
 * choosing a chip and returning from login all reset or advance num before calling it. bofang
 * releases any existing player before creating one, and tingzhibofang releases it whenever the
 * list is reset or onFragmentVisibleChange reports false.
 */
package com.example.mykbd.Home.C;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Home.Adapter.ErjifenleiAdapter;
import com.example.mykbd.Home.Adapter.ErjiquanbufenleiAdapter;
import com.example.mykbd.Home.Adapter.KuaixunAdapter;
import com.example.mykbd.Home.M.FenleiModel;
import com.example.mykbd.Home.M.ShouyeshujuModel;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QiehuanFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ErjifenleiAdapter erjifenleiAdapter;
    /**
     * Second-level categories parsed from erjifenleishuju. The chip row and the three-column panel
     * are both given this list, so a position means the same category in each.
     */
    private List<FenleiModel.two_cate> erjifenleiList = new ArrayList<>();
    private RecyclerView erjifenleirecyclerView;
    /**
     * Flash rows shown by kuaixunAdapter; cleared on every reset and appended one page at a time
     * by shuju.
     */
    private List<ShouyeshujuModel.data> list = new ArrayList<>();
    private RelativeLayout quanbubuju, feiquanbubuju;
    private RelativeLayout erjifenleibuju;
    private TextView qunbufenleitext;
    private RecyclerView qunburecyclerView;
    private ErjiquanbufenleiAdapter adapter;
    private ImageView xialabut;
    private RefreshLayout refreshLayout;
    private View erjihengxian;
    /**
     * List position whose audio is loaded in mediaPlayer, or -1 when none is.
     */
    int shibushitongyigecell = -1;
    /**
     * True while that audio should be playing; false when it is paused or stopped.
     */
    boolean boyuting = false;
    int shibushitongyigecellshipin = -1;
    private int num = 1;
    /**
     * Request mode: 1 asks for the whole first-level category, 2 for the second-level category in
     * jieshouerjifenleiid.
     */
    private int erjiqingqiuORyijiQingqiu = 1;
    /**
     * Whether the drop-down panel quanbubuju is open.
     */
    private boolean chakanquanbu = false;

    private String id;
    private String erjifenleishuju;

    private MediaPlayer mediaPlayer;
    /**
     * Id of the chosen second-level category, or empty when none is chosen; it is sent only in
     * mode 2.
     */
    private String jieshouerjifenleiid = "";
    private KuaixunAdapter kuaixunAdapter;
    /**
     * Request code for the login screen, matched in onActivityResult.
     */
    private final int REQUEST_CODE_ACTIVITY1 = 1;


    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id and erjifenleishuju back from the arguments that the other constructor sets.
    public QiehuanFragment() {
    }

    /**
     * str is the first-level category id sent with every request; erjifenleishuju must be a JSON
     * array of second-level categories.
     */
    public QiehuanFragment(String str, String erjifenleishuju) {
        Log.i("msg", "str" + str);
        this.id = str;
        this.erjifenleishuju = erjifenleishuju;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("erjifenleishuju", erjifenleishuju);
        setArguments(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment needs the Bundle set by the two-argument constructor; without it
        // getArguments() returns null here.
        id = getArguments().getString("id");
        erjifenleishuju = getArguments().getString("erjifenleishuju");
        View view = inflater.inflate(R.layout.qiehuanfragment, container, false);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        erjifenleibuju = view.findViewById(R.id.erjifenleibuju);
        erjifenleirecyclerView = view.findViewById(R.id.erjifenleirecyclerView);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        xialabut = view.findViewById(R.id.xialabut);
        quanbubuju = view.findViewById(R.id.quanbubuju);
        // Alpha 100 of 255 makes the panel's backdrop partly transparent.
        quanbubuju.getBackground().setAlpha(100);
        feiquanbubuju = view.findViewById(R.id.feiquanbubuju);


        qunbufenleitext = view.findViewById(R.id.qunbufenleitext);
        qunburecyclerView = view.findViewById(R.id.qunburecyclerView);


        return view;

    }

    @Override
    protected void onFragmentFirstVisible() {
        // the second-level categories come from the tab as JSON: a row of chips and the drop-down panel
        erjifenleiList.addAll(new Gson().<List<FenleiModel.two_cate>>fromJson(erjifenleishuju, new TypeToken<List<FenleiModel.two_cate>>() {
        }.getType()));
        // With no second-level categories the chip bar is hidden, and requests stay in mode 1.
        if (erjifenleiList.size() == 0) {
            erjifenleibuju.setVisibility(View.GONE);
        }
        erjifenleirecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        erjifenleiAdapter = new ErjifenleiAdapter(getActivity());
        erjifenleiAdapter.setList(erjifenleiList);
        erjifenleirecyclerView.setAdapter(erjifenleiAdapter);
        erjifenleiAdapter.setOnItemClickListener(new ErjifenleiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                xuanzeerjifenlei(position);
            }
        });
        // The drop-down panel has three columns. A tap there goes through the same
        // xuanzeerjifenlei as a chip tap, so the row and the panel stay in step.
        qunburecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new ErjiquanbufenleiAdapter(getActivity());
        adapter.setList(erjifenleiList);
        qunburecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ErjiquanbufenleiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                xuanzeerjifenlei(position);
            }
        });
        xialabut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drop-down button toggles the panel open and closed, while a tap on the
                // panel's backdrop (the listener below) only closes it.
                chakanquanbu = !chakanquanbu;
                quanbubuju.setVisibility(chakanquanbu ? View.VISIBLE : View.GONE);
            }
        });
        quanbubuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chakanquanbu = false;
                quanbubuju.setVisibility(View.GONE);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        kuaixunAdapter = new KuaixunAdapter(getActivity());
        kuaixunAdapter.setList(list);
        recyclerView.setAdapter(kuaixunAdapter);
        kuaixunAdapter.setOnItemClickListener(new KuaixunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // a flash that links an article opens it
                if (!list.get(position).getNews_url().isEmpty()) {
                    Intent intent = new Intent(getActivity(), NewsWebView.class);
                    intent.putExtra("url", list.get(position).getNews_url());
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("type", "6");
                    startActivity(intent);
                }
            }
        });
        kuaixunAdapter.setOnBofangClickListener(new KuaixunAdapter.OnBofangClickListener() {
            @Override
            public void onClick(int position) {
                bofang(position);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from page 1 and stops any audio, because the stored
                // play position is about to point at different rows.
                num = 1;
                list.clear();
                tingzhibofang();
                shuju();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests page num, which the last non-empty reply already advanced.
                shuju();
            }
        });
        shuju();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
        // Audio does not keep playing while the fragment is not visible.
        if (!isVisible) {
            tingzhibofang();
        }
    }

    /**
     * Choosing a second-level category lists only its flashes (erjiqingqiuORyijiQingqiu 2);
     * choosing it again goes back to the whole first-level category (1).
     */
    private void xuanzeerjifenlei(int position) {
        String erjiid = erjifenleiList.get(position).getId();
        // Example with chip A (id 5) at position 0 and chip B (id 7) at position 1: tapping B in
        // mode 1 sets mode 2 with id 7 and highlights 1. Tapping B again matches id 7, so the mode
        // returns to 1, the id empties and position -1 removes the highlight. Tapping A instead
        // switches straight to id 5.
        if (erjiqingqiuORyijiQingqiu == 2 && erjiid.equals(jieshouerjifenleiid)) {
            erjiqingqiuORyijiQingqiu = 1;
            jieshouerjifenleiid = "";
            position = -1;
            qunbufenleitext.setText("全部分类");
        } else {
            erjiqingqiuORyijiQingqiu = 2;
            jieshouerjifenleiid = erjiid;
            qunbufenleitext.setText(erjifenleiList.get(position).getName());
        }
        // Both adapters get the same selection, so the row and the panel highlight the same
        // category.
        erjifenleiAdapter.setXuanzhong(position);
        erjifenleiAdapter.notifyDataSetChanged();
        adapter.setXuanzhong(position);
        adapter.notifyDataSetChanged();
        // The panel then closes and the list restarts at page 1 for the new filter. The adapter is
        // notified at once, so the old rows disappear before the reply arrives.
        chakanquanbu = false;
        quanbubuju.setVisibility(View.GONE);
        num = 1;
        list.clear();
        tingzhibofang();
        kuaixunAdapter.notifyDataSetChanged();
        shuju();
    }

    /** Requests page num of this category (or of the chosen second-level one) and appends it. */
    private void shuju() {
        // When offline, both spinners are stopped here because no callback will stop them.
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // In mode 1 the second-level id is sent as an empty string.
        String erjiid = erjiqingqiuORyijiQingqiu == 2 ? jieshouerjifenleiid : "";
        Api.huoqukuaixunliebiao(getActivity(), Quanjubianliang.token, id, erjiid, String.valueOf(num), "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                // The callback can arrive after the fragment has left its activity. getActivity()
                // is checked before posting and again inside the Runnable, because detachment can
                // happen between the two.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg", "contextjson==" + contextjson);
                        // Both spinners are stopped, whichever of refresh or load-more started the
                        // request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                ShouyeshujuModel shouyeshujuModel = gson.fromJson(contextjson, ShouyeshujuModel.class);
                                // num advances only on a non-empty page, so a load-more after the
                                // last page asks for the same page again. The adapter is notified
                                // even when nothing was added, which shows the cleared list after
                                // a refresh.
                                if (shouyeshujuModel.getData().size() != 0) {
                                    list.addAll(shouyeshujuModel.getData());
                                    num++;
                                }
                                kuaixunAdapter.notifyDataSetChanged();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Started for a result so that a successful login reloads the list
                                // from page 1 in onActivityResult.
                                startActivityForResult(new Intent(getActivity(), Denglu2.class), REQUEST_CODE_ACTIVITY1);
                            } else {
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //登录回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the login screen triggers the reload; any other result leaves the
        // list as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ACTIVITY1) {
            num = 1;
            list.clear();
            tingzhibofang();
            shuju();
        }
    }

    /** The play button of a flash: the same flash pauses or goes on, another one starts from its beginning. */
    private void bofang(int position) {
        // Example: tapping row 3 starts its audio, sets boyuting to true and highlights 3. Tapping
        // 3 again pauses it, sets false and clears the highlight; a third tap resumes it. Tapping
        // row 5 at any point releases the player for 3 and starts a new one.
        if (shibushitongyigecell == position && mediaPlayer != null) {
            if (boyuting) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            boyuting = !boyuting;
        } else {
            tingzhibofang();
            mediaPlayer = new MediaPlayer();
            try {
                // If the source cannot be set, the method returns before shibushitongyigecell is
                // set, so it stays -1. The next tap on any row then takes the new-player branch,
                // which releases this player first.
                mediaPlayer.setDataSource(list.get(position).getAudio_url());
            } catch (IOException e) {
                Toast.makeText(getActivity(), "音频无法播放", Toast.LENGTH_SHORT).show();
                return;
            }
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only when asynchronous preparation has finished.
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When the audio ends everything is reset, so the play mark clears and the
                    // next tap starts from the beginning.
                    tingzhibofang();
                }
            });
            mediaPlayer.prepareAsync();
            // Position and state are recorded right after prepareAsync, before the audio is ready.
            shibushitongyigecell = position;
            boyuting = true;
        }
        // The adapter shows a playing mark only at the position that is playing; -1 clears it.
        kuaixunAdapter.setBofang(boyuting ? position : -1);
        kuaixunAdapter.notifyDataSetChanged();
    }

    /**
     * Releases and drops the player and resets both state fields. It can be called when nothing is
     * playing, and the adapter check lets it run before onFragmentFirstVisible has created
     * kuaixunAdapter.
     */
    private void tingzhibofang() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        boyuting = false;
        shibushitongyigecell = -1;
        if (kuaixunAdapter != null) {
            kuaixunAdapter.setBofang(-1);
            kuaixunAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("msg", "hidden2" + hidden);
        // The status bar settings belong to the activity window, so they are applied again each
        // time this fragment is shown.
        if (hidden == false) {
            setStatusBarFullTransparent();
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }


    /**
     * Converts dp to pixels with the screen density, rounding to the nearest pixel. Example:
     * density 2.75 and 10 dp give 27.5 + 0.5, cast to 28.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Changes the host activity's window, so the fragment must be attached; getActivity() is used
     * without a null check.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getActivity().getWindow();
            //取消设置Window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏为透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加Flag把状态栏设为可绘制模式,设置后，状态栏还在（没有隐藏）
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);//0x00000000
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            //4.4设置状态栏透明的Flag
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


}
