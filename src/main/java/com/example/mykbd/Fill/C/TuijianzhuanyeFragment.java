/*
 * Shows two vertically stacked, non-scrolling lists of majors, both filled from one
 * token-authenticated request, and lets the user open a major's detail screen or toggle its
 * collection flag. The lists are set up only when the fragment first becomes visible. Adapters are
 * built over the `remenlist` and `qianjinglist` fields, and the request callback appends to those
 * same lists. Each row button calls back into `onBt2` or `onBt3`, which send an `Api.shoucang`
 * request and flip the row's collection value between 1 and -1 on success. Both toggle handlers
 * share one progress-dialog field, `hud`.
 */
package com.example.mykbd.Fill.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Evaluation.C.Dati;
import com.example.mykbd.Fill.Adapter.JIuyeqianjingAdapter;
import com.example.mykbd.Fill.Adapter.RemenzhuanyeAdapter;
import com.example.mykbd.Fill.C.Xuanke.XuankeZhuanyeXiangQing;
import com.example.mykbd.Fill.M.TuijianzhuanyeModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both adapter button interfaces, so per-row button taps from the first list arrive in
 * `onBt2` and those from the second list arrive in `onBt3`.
 */
public class TuijianzhuanyeFragment extends BaseFragment implements RemenzhuanyeAdapter.InTtemBTListener,JIuyeqianjingAdapter.InTtemBTListener2 {

    /**
     * Shows `remenlist` through `remenzhuanyeAdapter`; `recyclerView2` shows `qianjinglist`
     * through `jIuyeqianjingAdapter`.
     */
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private View view;
    private Button remengengduobut;
    private Button jiuyeqianjinggengduo;
    private RemenzhuanyeAdapter remenzhuanyeAdapter;
    private JIuyeqianjingAdapter jIuyeqianjingAdapter;
    /**
     * This list is handed to the adapter through `setList` and is later grown in place with
     * `addAll`, followed by `notifyDataSetChanged`; it starts empty, so the list renders no rows
     * until the response arrives.
     */
    private List<TuijianzhuanyeModel.DataBean.ExaminationBean> remenlist = new ArrayList<>();
    private List<TuijianzhuanyeModel.DataBean.OccupationBean> qianjinglist = new ArrayList<>();
    /**
     * One dialog is shared by both toggle handlers: each tap assigns a new dialog here, and the
     * response or failure callback dismisses whatever this field holds at that moment.
     */
    private KProgressHUD hud;
    private RelativeLayout cepingbut;
    /**
     * Only inflates the layout and caches the views; adapters and click listeners are attached
     * later in `onFragmentFirstVisible`.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tuijianzhuanyeview,container,false);
        recyclerView1 = (RecyclerView)view.findViewById(R.id.recyclerView1);
        recyclerView2 = (RecyclerView)view.findViewById(R.id.recyclerView2);
        remengengduobut = (Button)view.findViewById(R.id.remengengduobut);
        jiuyeqianjinggengduo = (Button)view.findViewById(R.id.jiuyeqianjinggengduo);
        cepingbut = (RelativeLayout)view.findViewById(R.id.cepingbut);

        return view;
    }

    /**
     * Has no effect beyond logging the visibility change; no data is reloaded when the fragment
     * becomes visible again.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg",  "isVisible1"+isVisible);
        if(!isVisible){
            Log.i("msg",  "2进");
        }
    }

    /**
     * The two setup methods must run before `qingqiushuju`, because its response handler calls
     * `notifyDataSetChanged` on both adapters, which exist only after setup.
     */
    @Override
    protected void onFragmentFirstVisible() {
        remenzhuanye();
        jiuyeqianjing();
        qingqiushuju();
        remengengduobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TuiJianRemenGengduo.class);
                startActivity(intent);
            }
        });
        jiuyeqianjinggengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),JiuYeQianJingGengDuo.class);
                startActivity(intent);
            }
        });

        cepingbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Dati.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches both lists in one call, passing the global token and the literal "1". The body is
     * parsed twice: first as `BaseModel` to read the status code, then, for code "200", as
     * `TuijianzhuanyeModel` for the data. Code "201" shows an expired-login message and opens
     * `Denglu2`; any other code shows a failure toast.
     */
    private void qingqiushuju() {

        Api.gettuijianshuju(getActivity(), Quanjubianliang.token, "1", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {

                // Returns early if the fragment is no longer attached, since `runOnUiThread` needs
                // an activity.
                if(getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment can detach between posting the
                        // runnable and its running on the UI thread.
                        if(getActivity()==null){
                            return;
                        }
                        Log.i("msg", "contextjson1==" + contextjson1);

                        // Any exception here, such as malformed JSON or a response with no code
                        // (`getCode().equals` on null), is caught and shown as a generic error
                        // toast.
                        try{
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1,BaseModel.class);
                            if(baseModel.getCode().equals("200")){


                                TuijianzhuanyeModel tuijianzhuanyeModel = gson.fromJson(contextjson1,TuijianzhuanyeModel.class);
                                // `addAll` appends without clearing, so each list holds exactly
                                // what one response returned only because this request runs once
                                // per first visibility.
                                remenlist.addAll(tuijianzhuanyeModel.getData().getExamination());
                                remenzhuanyeAdapter.notifyDataSetChanged();

                                qianjinglist.addAll(tuijianzhuanyeModel.getData().getOccupation());
                                jIuyeqianjingAdapter.notifyDataSetChanged();


                            }else if(baseModel.getCode().equals("201")){
                                Toast.makeText(getActivity(),"登录已过期，请重新登录",Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            }else {
                                Toast.makeText(getActivity(),"请求数据失败",Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            Toast.makeText(getActivity(),"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {

                if(getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){
                            return;
                        }
                        // Network failure only shows a toast and leaves both lists as they were,
                        // empty on first load.
                        Toast.makeText(getActivity(),"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void remenzhuanye() {

        // Vertical scrolling is switched off in the layout manager, and nested scrolling is
        // disabled below, so this list never scrolls by itself; it lays out its rows and leaves
        // scrolling to its parent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView1.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView1.setLayoutManager(linearLayoutManager);
        remenzhuanyeAdapter = new RemenzhuanyeAdapter(getActivity());
        remenzhuanyeAdapter.setList(remenlist);
        recyclerView1.setAdapter(remenzhuanyeAdapter);
        // The adapter's position is used directly as an index into `remenlist`, so row order must
        // match list order. The major's id is passed to the detail screen under the key "id".
        remenzhuanyeAdapter.setOnItemClickListener(new RemenzhuanyeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Log.i("msg", "remenlist.get(position).getMajor_id()" + remenlist.get(position).getMajor_id());
                Intent intent = new Intent(getActivity(), XuankeZhuanyeXiangQing.class);
                intent.putExtra("id",remenlist.get(position).getMajor_id());
                startActivity(intent);
            }
        });
        // Routes this adapter's row-button taps to `onBt2`.
        remenzhuanyeAdapter.setBTlistener(this);
    }

    /**
     * Toggles the collection state of `remenlist[position]`; the first argument is ignored. A
     * non-cancellable spinner blocks input until a callback dismisses it. The request sends the
     * token, the literal "6" and the row's major id; the local flag changes only after a "200"
     * response.
     */
    @Override
    public void onBt2(int i, int position) {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.shoucang(getActivity(), Quanjubianliang.token, "6", remenlist.get(position).getMajor_id(), new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                if (getActivity() == null) {
                    return;
                }
                // Every branch below dismisses `hud` before returning, so the blocking spinner
                // cannot outlive the request unless the fragment detaches first.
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

                            if (baseModel.getCode().equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                // The flag flips between two values: 1 becomes -1, and any other
                                // value, including -1 or 0, becomes 1. For example, a row with
                                // collection 0 becomes 1 after one successful tap and -1 after a
                                // second.
                                if(remenlist.get(position).getCollection()==1){
                                    remenlist.get(position).setCollection(-1);
                                    remenzhuanyeAdapter.notifyDataSetChanged();
                                }else {
                                    remenlist.get(position).setCollection(1);
                                    remenzhuanyeAdapter.notifyDataSetChanged();
                                }

                            } else if (baseModel.getCode().equals("201")) {

                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // On an expired login the collection flag is left unchanged and
                                // the login screen is opened.
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            } else {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            if(hud!=null){
                                hud.dismiss();
                            }
                            Toast.makeText(getActivity(), "收藏异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        // A network failure also dismisses the spinner, so the user regains input;
                        // the flag is not changed.
                        if(hud!=null){
                            hud.dismiss();
                        }
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Same setup as `remenzhuanye`, applied to `recyclerView2` and `qianjinglist`, with row
     * buttons routed to `onBt3`.
     */
    private void jiuyeqianjing() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView2.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager);
        jIuyeqianjingAdapter = new JIuyeqianjingAdapter(getActivity());
        jIuyeqianjingAdapter.setList(qianjinglist);
        recyclerView2.setAdapter(jIuyeqianjingAdapter);
        // Here the position indexes `qianjinglist`, and that row's major id is sent to the same
        // detail screen under the key "id".
        jIuyeqianjingAdapter.setOnItemClickListener(new JIuyeqianjingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                Log.i("msg", "qianjinglist.get(position).getMajor_id()" + qianjinglist.get(position).getMajor_id());
                Intent intent = new Intent(getActivity(), XuankeZhuanyeXiangQing.class);
                intent.putExtra("id",qianjinglist.get(position).getMajor_id());
                startActivity(intent);
            }
        });
        jIuyeqianjingAdapter.setBTlistener(this);
    }

    /**
     * Works like `onBt2`, but for `qianjinglist[position]`; the first argument is ignored. It uses
     * the same "6" literal and the same shared `hud` field, so a tap in either list replaces the
     * dialog reference held by the other.
     */
    @Override
    public void onBt3(int i1, int position) {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.shoucang(getActivity(), Quanjubianliang.token, "6", qianjinglist.get(position).getMajor_id(), new Api.OnResponseListener() {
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

                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);

                            if (baseModel.getCode().equals("200")) {

                                if(hud!=null){
                                    hud.dismiss();
                                }

                                // Same toggle rule as the first list: 1 goes to -1, and everything
                                // else goes to 1, after which the whole adapter is refreshed.
                                if(qianjinglist.get(position).getCollection()==1){
                                    qianjinglist.get(position).setCollection(-1);
                                    jIuyeqianjingAdapter.notifyDataSetChanged();

                                }else {
                                    qianjinglist.get(position).setCollection(1);
                                    jIuyeqianjingAdapter.notifyDataSetChanged();
                                }


                            } else if (baseModel.getCode().equals("201")) {

                                if(hud!=null){
                                    hud.dismiss();
                                }

                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // The stale token is not cleared here; the login screen is started
                                // on top of the current activity.
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            } else {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            if(hud!=null){
                                hud.dismiss();
                            }
                            Toast.makeText(getActivity(), "收藏异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                // Posts to the UI thread because the failure callback may arrive off it, and both
                // the toast and `hud.dismiss` touch views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        if(hud!=null){
                            hud.dismiss();
                        }
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


}
