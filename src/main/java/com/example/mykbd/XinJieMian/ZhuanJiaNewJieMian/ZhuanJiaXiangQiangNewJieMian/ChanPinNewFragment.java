/*
 * Shows a paged vertical list of product entries for the id passed in, and opens a web page for a
 * tapped entry. onFragmentFirstVisible sets up the adapter, starts the first request behind a
 * non-cancellable progress HUD, and attaches the pull-to-refresh and load-more listeners.
 * chanpinshuju asks for page `num` with a page size of 10. On the UI thread it appends the results
 * to the list the adapter reads, moves `num` forward, and toggles an empty-state layout.
 * Pull-to-refresh resets `num` to 1 and clears the list before it fetches again. Load-more only
 * asks for the next page.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.ChanPinNewAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhaunJiaChanPinNewModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChanPinNewFragment extends BaseFragment {

    private RecyclerView rv_part_classify;
    /**
     * Never reassigned. After setList hands it to the adapter, the code only mutates it (addAll,
     * clear) and then calls notifyDataSetChanged, without passing it to the adapter again.
     */
    private List<ZhaunJiaChanPinNewModel.DataBean> quanbuliebiaolist = new ArrayList<>();
    private ChanPinNewAdapter chanPinNewAdapter;
    /**
     * The next page to request, counted from 1. It goes up only after a non-empty page arrives, so
     * an empty, failed or unparseable response makes the next load-more ask for the same page.
     * After pages 1 and 2 have arrived, it is 3.
     */
    private int num = 1;
    /**
     * Only created when the first load starts with a network available, so it stays null otherwise
     * and every dismiss checks for null first.
     */
    private KProgressHUD hud;
    private RefreshLayout refreshLayout;
    private String id;
    /**
     * Empty-state layout, made visible when a successful response leaves the accumulated list
     * empty.
     */
    private RelativeLayout chanpintishibuju;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public ChanPinNewFragment() {
    }

    /**
     * Copies id into the arguments as well, so a fragment re-created through the no-arg
     * constructor gets the same id back in onCreateView.
     */
    public ChanPinNewFragment(String id) {
        this.id = id;
        Log.i("msg", "str" + id);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater first, ViewGroup fatherView, Bundle savedInstanceState) {
        id = getArguments().getString("id");
        View view = first.inflate(R.layout.chanpinnewfragment, fatherView, false);
        rv_part_classify = view.findViewById(R.id.rv_part_classify);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        chanpintishibuju = view.findViewById(R.id.chanpintishibuju);
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
    }

    @Override
    protected void onFragmentFirstVisible() {

        // Must run before any request or listener fires, because the response handler and the
        // refresh listener both call chanPinNewAdapter.notifyDataSetChanged.
        quanbuliebiao();

        // Without a network the first page is not requested and no HUD appears. The list stays
        // empty until a later refresh or load-more succeeds.
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
        } else {
            chanpinshuju();
            // The HUD cannot be cancelled by the user. It goes away only through one of the
            // dismiss calls in the success, error, exception or failure paths of chanpinshuju.
            hud = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    refreshLayout.finishRefresh();
                } else {
                    // Going back to page 1 and emptying the list first makes the fresh first page
                    // replace the old rows instead of being appended after them.
                    num = 1;
                    quanbuliebiaolist.clear();
                    chanPinNewAdapter.notifyDataSetChanged();
                    chanpinshuju();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    refreshLayout.finishLoadMore();
                } else {
                    // Keeps the rows already loaded and requests page `num`, whose results are
                    // appended.
                    chanpinshuju();

                }
            }
        });
    }

    //全部列表
    private void quanbuliebiao() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rv_part_classify.setLayoutManager(layoutManager2);
        chanPinNewAdapter = new ChanPinNewAdapter(getActivity());
        chanPinNewAdapter.setList(quanbuliebiaolist);
        rv_part_classify.setAdapter(chanPinNewAdapter);
        chanPinNewAdapter.setOnItemClickListener(new ChanPinNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Log.i("msg", "quanbuliebiaolist.get(position).getId()" + quanbuliebiaolist.get(position).getId());
                // The URL sent is article_url + "?id=" + id + "&tk=" + token. For an article_url
                // "u" and id 5 it is "u?id=5&tk=" followed by the token. The logged copy below
                // leaves the token out.
                String str = quanbuliebiaolist.get(position).getArticle_url() + "?id=" + quanbuliebiaolist.get(position).getId() + "&tk=" + Quanjubianliang.token;
                Log.i("msg", "str" + quanbuliebiaolist.get(position).getArticle_url() + "?id=" + quanbuliebiaolist.get(position).getId());
                Intent intent = new Intent(getActivity(), ChanPinWeb.class);
                intent.putExtra("url", str);
                startActivity(intent);
            }
        });
    }

    //请求列表数据
    private void chanpinshuju() {
        Log.i("msg", "num" + num);
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        Log.i("msg", "idaa==" + id);
        // Sends id, the page number as a string, and a page size of "10". Each callback posts its
        // work with runOnUiThread and checks getActivity() both before posting and inside the
        // Runnable, because the fragment may be detached by the time either runs.
        Api.huoquzhuanjiaxiangqingchanpin(getActivity(), id, yema, "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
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
                            // The body is parsed as BaseModel only to read its code. "200" is the
                            // success case and any other code shows the failure toast. A null code
                            // or an unparseable body throws and is handled by the catch block.
                            BaseModel model1 = gson.fromJson(contextjson1, BaseModel.class);
                            //判断成功还是失败
                            if (model1.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                //判断是否有数据
                                String contextjson = contextjson1;
                                // The size of the "data" array is checked with fastjson before
                                // Gson maps the body. An empty array leaves the list and `num` as
                                // they were.
                                JSONObject jsonObject = JSONObject.parseObject(contextjson);

                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                Log.i("msg", "jsonArray==" + jsonArray);
                                Log.i("msg", "jsonArray.size()" + jsonArray.size());
                                if (jsonArray.size() == 0) {
                                    Log.i("msg", "jsonArray为空");
                                    num = num;
                                } else {
                                    // The same body is mapped a second time into the typed model.
                                    // Its page is appended and `num` advances, so a 10-item page 1
                                    // leaves num at 2.
                                    ZhaunJiaChanPinNewModel model = gson.fromJson(contextjson1, ZhaunJiaChanPinNewModel.class);
                                    quanbuliebiaolist.addAll(model.getData());
                                    chanPinNewAdapter.notifyDataSetChanged();
                                    num++;
                                }
                                // Visibility depends on the whole accumulated list, not the latest
                                // page. An empty later page does not show the empty-state layout.
                                if (quanbuliebiaolist.size() == 0) {
                                    chanpintishibuju.setVisibility(View.VISIBLE);
                                } else {
                                    chanpintishibuju.setVisibility(View.GONE);
                                }
                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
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
}
