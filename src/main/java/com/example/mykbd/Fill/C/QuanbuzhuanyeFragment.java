/*
 * Lists all majors in a vertical RecyclerView and loads them lazily. onCreateView only inflates
 * the layout; the first time the fragment becomes visible, it sets up the adapter, sends one
 * request and shows a HUD the user cannot cancel. A "200" response appends the data to list, which
 * the adapter holds by reference, and "201" sends the user to the login screen. Tapping a
 * second-level major in the adapter calls back onBt2, which opens ZhaunYeLeiBie with that major's
 * zyid and zyname.
 */
package com.example.mykbd.Fill.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.QuanbuzhuanyeAdapter;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.ZhaunYeLeiBie;
import com.example.mykbd.Fill.M.QuanbuzhuanyeModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class QuanbuzhuanyeFragment extends BaseFragment implements QuanbuzhuanyeAdapter.InTtemBTListener {
    private View view;
    private RecyclerView recyclerView1;
    private QuanbuzhuanyeAdapter quanbuzhuanyeAdapter;

    /**
     * Shared with QuanbuzhuanyeAdapter through setList; responses append to it in place and then
     * notify.
     */
    List<QuanbuzhuanyeModel.DataBean> list = new ArrayList<>();
    private KProgressHUD hud;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.quanbuzhuanyeview, container, false);
        recyclerView1 = view.findViewById(R.id.recyclerView1);

        // No setup happens here; the list and the request wait for onFragmentFirstVisible.
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // quanbuzhuanye must run first, because the response handler notifies
        // quanbuzhuanyeAdapter, which is created there.
        quanbuzhuanye();
        getshuju();
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
        if (!isVisible) {
            Log.i("msg", "2进");
        }
    }


    private void getshuju() {


        // Requests with the global token and a fixed "1"; there is no paging here, so one response
        // fills the whole list.
        Api.getquanbuzhuanyeshuju(getActivity(), Quanjubianliang.token, "1", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {

                // Skips the callback when the fragment is detached; the check is repeated inside
                // the Runnable because detaching can happen between posting and running.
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
                            // "200" carries the data, "201" means an expired login, and anything
                            // else is a failure; a null code throws into the catch.
                            switch (baseModel.getCode()) {
                                case "200": {
                                    if (hud != null) {
                                        hud.dismiss();
                                    }

                                    QuanbuzhuanyeModel quanbuzhuanyeModel = gson.fromJson(contextjson1, QuanbuzhuanyeModel.class);

                                    // Appends without clearing; the list starts empty, and
                                    // getshuju is called only from onFragmentFirstVisible.
                                    list.addAll(quanbuzhuanyeModel.getData());

                                    quanbuzhuanyeAdapter.notifyDataSetChanged();


                                    break;

                                }

                                case "201": {
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(getActivity(), Denglu2.class));

                                    break;
                                }
                                default:
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                                    break;

                            }

                        } catch (Exception e) {

                            if (hud != null) {
                                hud.dismiss();
                            }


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
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();


                    }
                });

            }
        });

    }

    /**
     * Vertical list; registering this fragment as the adapter's listener routes item taps to
     * onBt2.
     */
    private void quanbuzhuanye() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(layoutManager1);


        quanbuzhuanyeAdapter = new QuanbuzhuanyeAdapter(getActivity());

        quanbuzhuanyeAdapter.setList(list);
        recyclerView1.setAdapter(quanbuzhuanyeAdapter);

        quanbuzhuanyeAdapter.setBTlistener(this);
    }

    @Override
    public void onBt2(int position, int position2, int position3) {

        Log.i("msg", "id===" + list.get(position3).getTwo_major().get(position2).getZyid());


        // The chosen sub-major's zyid goes in the "id" extra and its name in "zyname" for
        // ZhaunYeLeiBie.
        Intent intent = new Intent(getActivity(), ZhaunYeLeiBie.class);
        intent.putExtra("id", list.get(position3).getTwo_major().get(position2).getZyid());
        intent.putExtra("zyname", list.get(position3).getTwo_major().get(position2).getZyname());

        startActivity(intent);
    }
}
