/*
 * Shows a paged news feed as flip-style cards in a RecyclerView, with a transparent status bar and
 * a spacer view sized to its height. onCreateView builds the list through buju, then either shows
 * the retry layout when offline or starts the first page request. shuju requests page num with a
 * page size of "50" and the global token, appends each non-empty page to the list shared with the
 * adapter, and advances num. A "201" reply opens the login screen, and a successful return resets
 * and reloads. The flip listener's refresh and load-more callbacks and the eight card-button
 * callbacks drive the later requests and open article pages.
 */
package com.example.mykbd.News;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.News.Adapter.FanyeAdapter;
import com.example.mykbd.News.Adapter.FlipAdapter2;
import com.example.mykbd.News.Model.FanyeModel;
import com.example.mykbd.News.flipview2.FlipLayoutManager;
import com.example.mykbd.News.flipview2.FlipRefreshListener;
import com.example.mykbd.News.flipview2.MySnap;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FanYeFragment extends Fragment implements FlipRefreshListener.Listener, FlipAdapter2.InTtemBTListener1, FlipAdapter2.InTtemBTListener2, FlipAdapter2.InTtemBTListener3, FlipAdapter2.InTtemBTListener4, FlipAdapter2.InTtemBTListener5, FlipAdapter2.InTtemBTListener6, FlipAdapter2.InTtemBTListener7, FlipAdapter2.InTtemBTListener8 {
    private View view;
    RecyclerView recyclerView;
    private FlipRefreshListener mFlipListener;
    private TextView refresh_hint;
    private ImageView refresh_icon;
    private MySnap snap;
    private FlipLayoutManager layoutManager;
    /**
     * loding is a full-screen loading overlay; chongxinqingqiubuju is the retry layout shown after
     * any failure, an error code or an empty feed.
     */
    private RelativeLayout loding, chongxinqingqiubuju;
    private TextView chongxinqingqiubut;
    /**
     * Given the status bar's height in onCreateView so content starts below the transparent bar.
     */
    private View zhuangtailanbeijing;
    /**
     * Next page number sent to the server: it starts at 1, rises only after a non-empty page
     * arrives, and returns to 1 on refresh, retry in mode 0 or login return.
     */
    private int num = 1;
    /**
     * Dismissed on the error paths only when it is non-null.
     */
    private Dialog dialog;
    /**
     * Data handed to the adapter in buju; the code changes it in place and then calls
     * notifyDataSetChanged so the cards match.
     */
    private List<FanyeModel.DataBean> list = new ArrayList<>();
    private FanyeAdapter fanyeAdapter;
    /**
     * Mode of the last request: 0 for a fresh load from page 1, 1 for load-more. The retry button
     * reads it to repeat the same kind of request.
     */
    private int qufen;
    private final int REQUEST_CODE_ACTIVITY1 = 1;

    /**
     * Inflates the layout, applies the status bar styling, wires the list, then loads or shows the
     * retry layout depending on connectivity.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fanyeview, container, false);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ this replaces the visibility bits set just above with FULLSCREEN plus
            // LIGHT_STATUS_BAR, so dark status icons show over the light page and LAYOUT_STABLE is
            // dropped.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        loding = view.findViewById(R.id.loding);
        chongxinqingqiubuju = view.findViewById(R.id.chongxinqingqiubuju);
        chongxinqingqiubut = view.findViewById(R.id.chongxinqingqiubut);
        zhuangtailanbeijing = view.findViewById(R.id.zhuangtailanbeijing);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
        zhuangtailanbeijing.setLayoutParams(params);
        // Must run before any shuju call, because the response handler uses fanyeAdapter.
        buju();
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            chongxinqingqiubuju.setVisibility(View.VISIBLE);
            IsInternet.checkNetwork(getActivity());
        } else {
            // First load uses mode 0 with num still at its initial value of 1.
            shuju(0);
            loding.setBackgroundColor(Color.WHITE);
            loding.setVisibility(View.VISIBLE);
        }
        chongxinqingqiubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    chongxinqingqiubuju.setVisibility(View.VISIBLE);
                    IsInternet.checkNetwork(getActivity());
                } else {
                    // Mode 0 retry clears the list and restarts from page 1. Mode 1 retry asks for
                    // the same num again, since num only advances after a non-empty success.
                    if (qufen == 0) {
                        num = 1;
                        list.clear();
                        fanyeAdapter.notifyDataSetChanged();
                        shuju(qufen);
                        loding.setBackgroundColor(Color.WHITE);
                        loding.setVisibility(View.VISIBLE);
                    } else {
                        shuju(qufen);
                        loding.setBackgroundColor(Color.WHITE);
                        loding.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Finds the list views and attaches the adapter, the flip layout manager, snapping and the
     * scroll listener. It then registers this fragment for every card-button callback.
     */
    private void buju() {

        recyclerView = view.findViewById(R.id.recycler_view);
        refresh_hint = view.findViewById(R.id.refresh_hint);
        refresh_icon = view.findViewById(R.id.refresh_icon);


        fanyeAdapter = new FanyeAdapter(getActivity());
        fanyeAdapter.setList(list);
        recyclerView.setAdapter(fanyeAdapter);

        layoutManager = new FlipLayoutManager(getActivity());
        // Turns off the default item animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        snap = new MySnap();
        snap.attachToRecyclerView(recyclerView);

        // The listener is created once per fragment instance and takes this fragment as its
        // callback target for refresh, drag and load-more.
        if (mFlipListener == null) {
            mFlipListener = new FlipRefreshListener(this);
        }
        recyclerView.addOnScrollListener(mFlipListener);
        fanyeAdapter.setBTlistener1(this);
        fanyeAdapter.setBTlistener2(this);
        fanyeAdapter.setBTlistener3(this);
        fanyeAdapter.setBTlistener4(this);
        fanyeAdapter.setBTlistener5(this);
        fanyeAdapter.setBTlistener6(this);
        fanyeAdapter.setBTlistener7(this);
        fanyeAdapter.setBTlistener8(this);
    }

    /**
     * Requests page num of size "50" for the current token, recording i as the mode. The reply is
     * handled later on the UI thread, so callers set the overlay and list state around the call
     * rather than after it.
     */
    private void shuju(int i) {
        Log.i("msg", "panduan" + i);
        qufen = i;
        Log.i("msg", "num" + num);
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        Log.i("msg", "Quanjubianliang.token==" + Quanjubianliang.token);
        Api.huoqufanyeshuju(getActivity(), Quanjubianliang.token, yema, "50", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                // The fragment may have been detached before the reply arrives, so the activity is
                // checked both before posting and again inside the posted task.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg", "contextjson1==" + contextjson);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            // BaseModel is parsed first only to read the code; on "200" the same
                            // JSON is parsed again as FanyeModel to get the items.
                            if (baseModel.getCode().equals("200")) {
                                chongxinqingqiubuju.setVisibility(View.GONE);
                                FanyeModel fanyeModel = gson.fromJson(contextjson, FanyeModel.class);
                                // An empty page leaves num unchanged, so the next load-more asks
                                // for the same page again.
                                if (fanyeModel.getData().size() == 0) {
                                    num = num;
                                } else {
                                    list.addAll(fanyeModel.getData());
                                    fanyeAdapter.notifyDataSetChanged();
                                    Quanjubianliang.index = 0;
                                    // For example, after page 1 returns items, num becomes 2 and
                                    // the next load-more requests "2".
                                    num++;
                                }
                                Log.i("msg", "list.size()" + list.size());
                                // A success that leaves the whole list empty still shows the retry
                                // layout.
                                if (list.size() == 0) {
                                    chongxinqingqiubuju.setVisibility(View.VISIBLE);
                                } else {
                                    chongxinqingqiubuju.setVisibility(View.GONE);
                                }
                                loding.setVisibility(View.GONE);
                            } else if (baseModel.getCode().equals("201")) {
                                loding.setVisibility(View.GONE);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getActivity(), Denglu2.class);
                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY1);
                                chongxinqingqiubuju.setVisibility(View.VISIBLE);
                            } else {
                                loding.setVisibility(View.GONE);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                                chongxinqingqiubuju.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            loding.setVisibility(View.GONE);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            chongxinqingqiubuju.setVisibility(View.VISIBLE);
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
                        loding.setVisibility(View.GONE);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                        chongxinqingqiubuju.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }


    //登录回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for REQUEST_CODE_ACTIVITY1 resets paging and reloads in mode 0; other
        // results leave the current state as it is.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ACTIVITY1) {
            Log.i("msg", "重回来了");
            loding.setBackgroundColor(Color.WHITE);
            loding.setVisibility(View.VISIBLE);
            num = 1;
            list.clear();
            fanyeAdapter.notifyDataSetChanged();
            shuju(0);
        }
    }

    // 获得状态栏的高度
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework "status_bar_height" dimension by name. getIdentifier returns 0
        // when no such resource exists.
        final Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        final int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * Reapplies the same window styling as onCreateView each time the fragment is shown again,
     * because those flags live on the activity's window, not on this fragment's view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("msg", "hidden2" + hidden);
        if(hidden==false){
            setStatusBarFullTransparent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * 透明状态栏
     */
    protected void setStatusBarFullTransparent() {
        // On API 21+ it clears the translucent flag, lays content out under the status bar, and
        // lets the window draw a transparent bar background. On API 19–20 it falls back to the
        // translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0以上
            Window window = getActivity().getWindow();
            //清除透明状态栏标识
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * Called by FlipRefreshListener for a pull-to-refresh. It shows the overlay, resets num to 1,
     * empties the list and requests mode 0.
     */
    @Override
    public void onRefresh() {
        Log.i("msg", "该刷新了");
//        显示加载
        loding.setBackgroundColor(Color.WHITE);
        loding.setVisibility(View.VISIBLE);
        num = 1;
        list.clear();
        fanyeAdapter.notifyDataSetChanged();
        shuju(0);

    }

    /**
     * Updates the pull hint while dragging: overScrollTop picks the release text over the pull
     * text, and the icon turns with the drag, e.g. percent 0.5 gives 180 degrees.
     */
    @Override
    public void onDrag(float percent, boolean overScrollTop) {
        if (refresh_hint != null) {
            if (overScrollTop) {
                refresh_hint.setText("松开可以刷新↑");
            } else {
                refresh_hint.setText("下拉刷新页面↓");
            }
            refresh_icon.setRotation(percent * 360);
        }
    }

    /**
     * Called by FlipRefreshListener at the end of the list; it requests page num in mode 1 without
     * clearing the list or showing the overlay.
     */
    @Override
    public void onLoadMore() {
        Log.i("msg", "该加载了");
        shuju(1);
    }

    //条目内新闻点击，打开新闻详情
    @Override
    public void onBt1(int position, int listposition) {
        // Opens NewsWebView for entry 0 of the card's new_id list, passing its url, its id and
        // type "6". listposition indexes this fragment's list, so both it and the new_id index
        // must exist or get throws IndexOutOfBoundsException.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(0).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(0).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(0).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @Override
    public void onBt2(int position, int listposition) {
        // Same as onBt1 but uses entry 1 of new_id.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(1).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(1).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(1).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @Override
    public void onBt3(int position, int listposition) {
        // Same as onBt1 but uses entry 2 of new_id.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(2).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(2).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(2).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @Override
    public void onBt4(int position, int listposition) {
        // Same as onBt1 but uses entry 3 of new_id, so the card needs at least four entries.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(3).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(3).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(3).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @Override
    public void onBt5(int position, int listposition) {
        // Same as onBt1, also using entry 0 of new_id.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(0).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(0).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(0).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @Override
    public void onBt6(int position, int listposition) {
        // Same as onBt1 but uses entry 1 of new_id, like onBt2.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(1).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(1).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(1).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @Override
    public void onBt7(int position, int listposition) {
        // Same as onBt1 but uses entry 2 of new_id, like onBt3.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(2).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(2).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(2).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @Override
    public void onBt8(int position, int listposition) {
        // Same as onBt1, also using entry 0 of new_id, like onBt1 and onBt5.
        Log.i("msg", "position" + listposition);
        FanyeModel.DataBean dataBean = list.get(listposition);
        Log.i("msg", "position" + dataBean.getNew_id().get(0).getNews_url());
        Intent intent = new Intent(getActivity(), NewsWebView.class);
        intent.putExtra("url", dataBean.getNew_id().get(0).getNews_url());
        intent.putExtra("id", dataBean.getNew_id().get(0).getId());
        intent.putExtra("type", "6");
        startActivity(intent);
    }
}
