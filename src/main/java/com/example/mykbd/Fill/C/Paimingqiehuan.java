/*
 * Shows a paged ranking table for the id held in the fragment's arguments. Each call to
 * Api.getdaxuepaimingshuju fetches page num with 20 items. On page 1, the first item's university
 * list becomes the column headers: the first header goes in textView_1 and the rest go in the
 * horizontal recyclerView1, while the remaining items fill the ListView. Later pages come from
 * load-more and are appended to list2, and pull-to-refresh resets num to 1 and clears the rows.
 * The adapters hold titlejihelist and list2 by reference, so the callbacks change those lists in
 * place and then notify. Touches on the header and the list are both replayed to the header's
 * horizontal scroll view.
 */
package com.example.mykbd.Fill.C;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Expert.C.Zhuanjiajianju;
import com.example.mykbd.Fill.Adapter.DaxuepaimingbiaotiAdapter;
import com.example.mykbd.Fill.Adapter.ListViewAdapter;
import com.example.mykbd.Fill.Adapter.PaimingAdapter;
import com.example.mykbd.Fill.M.DaxuepaimingModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Paimingqiehuan extends BaseFragment {
    private View view;


    private RecyclerView recyclerView2;
    private RecyclerView recyclerView1;
    /**
     * Full header list taken from the first item of page 1; titlejihelist holds every entry except
     * index 0 and is the list DaxuepaimingbiaotiAdapter keeps.
     */
    private List<String> list = new ArrayList<>();
    private List<String> titlejihelist = new ArrayList<>();

    private DaxuepaimingbiaotiAdapter daxuepaimingbiaotiAdapter;
    private PaimingAdapter paimingAdapter;
    private RefreshLayout refreshLayout;
    /**
     * Rows shown by mAdapter; this same list object is given to ListViewAdapter in setData, so it
     * is only cleared or filled in place and never replaced.
     */
    private List<DaxuepaimingModel.DataBean> list2 = new ArrayList<>();
    private KProgressHUD hud;
    /**
     * Next page to request, counted from 1; it advances only after a successful non-empty page.
     */
    private int num = 1;
    private String id;

    private RelativeLayout mHead;
    private ListView mListView;
    private List<String> mDataList;
    private ListViewAdapter mAdapter;
    CustomHScrollView mScrollView;
    TextView textView_1;
    private int leftPos, topPos;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public Paimingqiehuan() {
    }

    public Paimingqiehuan(String str) {
        Log.i("msg", "str" + str);
        this.id = str;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        id = getArguments().getString("id");

        view = inflater.inflate(R.layout.paimingqiehuanview, container, false);
        recyclerView2 = view.findViewById(R.id.recyclerView2);

        recyclerView1 = view.findViewById(R.id.recyclerView1);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        textView_1 = view.findViewById(R.id.textView_1);
        // Order matters: initView finds mHead and mListView, which setData passes to
        // ListViewAdapter, and both adapters must exist before qingqiushuju, whose callback
        // notifies them.
        initView();
        initData();
        biaotiliebiao();


        // Resets the page counter so a view rebuilt on the same fragment instance starts again
        // from page 1.
        num = 1;

        if (IsInternet.isNetworkAvalible(getActivity())) {
            qingqiushuju(id);
            // The HUD cannot be cancelled by the user; every response, failure and exception path
            // in qingqiushuju dismisses it when it is not null.
            hud = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        } else {
            IsInternet.checkNetwork(getActivity());
        }

        // The request above is asynchronous, so list is non-empty here only when this fragment
        // instance already loaded headers before its view was rebuilt.
        if (list.size() != 0) {
            textView_1.setText(list.get(0));
        }


        refreshLayout.setHeaderHeight(45);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (IsInternet.isNetworkAvalible(getActivity())) {
                    // Starts again from page 1 and empties the rows now; mAdapter shares list2, so
                    // notifying shows the cleared table while the request runs.
                    num = 1;
                    list2.clear();
                    mAdapter.notifyDataSetChanged();
                    qingqiushuju(id);
                } else {
                    IsInternet.checkNetwork(getActivity());
                    // No request is made without network, so the refresh spinner has to be stopped
                    // here; otherwise qingqiushuju's callbacks stop it.
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                if (IsInternet.isNetworkAvalible(getActivity())) {
                    // num is not reset, so this asks for the page after the last non-empty one
                    // that loaded.
                    qingqiushuju(id);
                } else {
                    IsInternet.checkNetwork(getActivity());
                    refreshLayout.finishLoadMore();
                }
            }
        });


        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
        if (!isVisible) {
            Log.i("msg", "2进");

        }
    }

    /**
     * Sets up the horizontal header strip; the adapter keeps titlejihelist itself, so the response
     * code only refills that list and notifies.
     */
    private void biaotiliebiao() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(layoutManager1);

        recyclerView1.addItemDecoration(new Zhuanjiajianju(0, getActivity()));


        daxuepaimingbiaotiAdapter = new DaxuepaimingbiaotiAdapter(getActivity());

        daxuepaimingbiaotiAdapter.setList(titlejihelist);
        recyclerView1.setAdapter(daxuepaimingbiaotiAdapter);
    }


    /**
     * The header row and the list both get MyTouchLinstener, so horizontal drags on either one are
     * replayed to the header's scroll view.
     */
    private void initView() {

        mListView = (ListView) view.findViewById(R.id.list_view);
        mScrollView = (CustomHScrollView) view.findViewById(R.id.h_scrollView);
        mHead = (RelativeLayout) view.findViewById(R.id.head_layout);
        mHead.setFocusable(true);
        mHead.setClickable(true);
        mHead.setOnTouchListener(new MyTouchLinstener());
        mListView.setOnTouchListener(new MyTouchLinstener());

    }

    private void initData() {

        setData();

    }

    /**
     * ListViewAdapter receives list2 and the header view mHead; rows appear only once qingqiushuju
     * fills list2.
     */
    private void setData() {
        mAdapter = new ListViewAdapter(getActivity(), list2, mHead);
        mListView.setAdapter(mAdapter);


    }


    /**
     * Fetches page num, 20 items, for the given id with the global token, and parses the response
     * on the UI thread. Every outcome stops both refresh and load-more and dismisses the HUD.
     */
    private void qingqiushuju(String id) {

        Log.i("msg", "num" + num);
        String str1;
        str1 = String.valueOf(num);
        Log.i("msg", "yema" + str1);


        Api.getdaxuepaimingshuju(getActivity(), Quanjubianliang.token, id, str1, "20", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {

                // The fragment may already be detached when the callback arrives; the check is
                // repeated inside the Runnable because it can also detach between posting and
                // running.
                if (getActivity() == null) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }

                        Log.i("msg", "contextjson1==" + contextjson1);

                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // "200" is success, "201" means the login has expired and opens
                            // Denglu2, and any other code shows a failure toast; a null code makes
                            // the string switch throw, which the catch turns into the error toast.
                            switch (baseModel.getCode()) {
                                case "200": {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    DaxuepaimingModel daxuepaimingModel = gson.fromJson(contextjson1, DaxuepaimingModel.class);

                                    if (num == 1) {
                                        // An empty first page changes nothing: headers and rows
                                        // stay as they were, and num stays 1.
                                        if (daxuepaimingModel.getData().size() == 0) {
                                            num = num;

                                        } else {
                                            list.clear();
                                            // Headers come only from the first element of page 1.
                                            // Example: university ["A","B","C"] puts "A" in
                                            // textView_1 and ["B","C"] in titlejihelist.
                                            list.addAll(daxuepaimingModel.getData().get(0).getUniversity());
                                            Log.i("msg", "list.size()aa==" + list.size());

                                            titlejihelist.clear();
                                            for (int m = 0; m < list.size(); m++) {
                                                if (m == 0) {
                                                    textView_1.setText(list.get(0));
                                                } else {
                                                    titlejihelist.add(list.get(m));
                                                }
                                            }

                                            Log.i("msg", "titlejihelist.size()aa==" + titlejihelist.size());


                                            daxuepaimingbiaotiAdapter.notifyDataSetChanged();

                                            list2.clear();
                                            list2.addAll(daxuepaimingModel.getData());


                                            // The element that supplied the headers is dropped, so
                                            // a page 1 of 20 items shows 19 rows; later pages are
                                            // appended whole.
                                            list2.remove(0);


                                            Log.i("msg", "list2.size()==" + list2.size());
                                            mAdapter.notifyDataSetChanged();

                                            // Only a non-empty page advances num; for example,
                                            // after pages 1 and 2 load, num is 3.
                                            num = num + 1;
                                        }

                                    } else {


                                        // An empty later page leaves num unchanged, so the next
                                        // load-more requests the same page again.
                                        if (daxuepaimingModel.getData().size() == 0) {
                                            num = num;

                                        } else {
                                            list2.addAll(daxuepaimingModel.getData());

                                            Log.i("msg", "list2.size()==" + list2.size());
                                            mAdapter.notifyDataSetChanged();


                                            num = num + 1;
                                        }
                                    }


                                    if (hud != null) {
                                        hud.dismiss();
                                    }


                                    break;
                                }
                                case "201": {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                    // Opens the login screen; the rows already loaded are kept in
                                    // list2.
                                    startActivity(new Intent(getActivity(), Denglu2.class));
                                    break;
                                }
                                default:
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                                    break;
                            }

                        } catch (Exception e) {

                            // Parsing or UI errors end here; both refresh indicators are stopped
                            // so the layout does not stay in a loading state.
                            if (hud != null) {
                                hud.dismiss();
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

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

                // The connection failure gets the same cleanup as an error response, plus a
                // connection toast.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        if (hud != null) {
                            hud.dismiss();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();


                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();


                    }
                });


            }
        });
    }

    /**
     * dp 转 px
     *
     * @param dpValue
     * @return
     */
    public static int dpToPx(float dpValue) {
        // Rounds half up to whole pixels using the system display density; for example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Replays every touch it receives to the horizontal scroll view inside mHead and returns
     * false, so the touched view still handles the event itself.
     */
    class MyTouchLinstener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            HorizontalScrollView head = (HorizontalScrollView) mHead.findViewById(
                    R.id.h_scrollView);
            head.onTouchEvent(event);
            return false;
        }
    }


}
