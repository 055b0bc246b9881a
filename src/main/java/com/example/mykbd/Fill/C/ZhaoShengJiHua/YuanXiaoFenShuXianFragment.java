/*
 * Shows a vertical list of rows fetched for one name and one of two subject options, and lets the
 * user switch the option through a wheel picker. onCreateView restores the name from the arguments
 * and sets up the RecyclerView and adapter in liebiao. If the network is available, it picks the
 * starting option from a global value and calls shuju. shuju shows a blocking progress HUD, sends
 * the request through Api, and on the UI thread parses the reply and refills the list it shares
 * with the adapter. initAddressOptionPicker1 builds a fresh picker on each tap and calls shuju
 * again only when the chosen option differs from the shown one.
 */
package com.example.mykbd.Fill.C.ZhaoShengJiHua;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Adapter.YuanXiaoFenShuXianAdapter;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Model.YuanXiaoFenShuXianModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class YuanXiaoFenShuXianFragment extends Fragment {
    private RecyclerView recyclerView;
    private YuanXiaoFenShuXianAdapter yuanXiaoFenShuXianAdapter;
    /**
     * The same instance is handed to the adapter in liebiao. shuju clears and refills it in place
     * rather than assigning a new list, then calls notifyDataSetChanged.
     */
    private List<YuanXiaoFenShuXianModel.DataBean> list = new ArrayList<>();
    /**
     * Replaced on every shuju call; each response and failure branch dismisses whichever instance
     * this field holds at that moment.
     */
    private KProgressHUD hud;
    private RelativeLayout xuankebut;
    private ImageView xuankexiala;
    private RelativeLayout zongbuju;
    private TextView kemuxianshi;
    private RelativeLayout tishibuju;
    /*--------------------选择学科-----------------------*/
    private OptionsPickerView mAddressPickerView;
    /**
     * Rebuilt from kemuArr each time the picker opens, so a picker index options1 points at the
     * same entry in both lists.
     */
    private List<String> listpick1 = new ArrayList<>();
    /**
     * Index 0 is the default used when the global selection is empty.
     */
    private String[] kemuArr = new String[]{"文史", "理工"};
    /**
     * Sent as a request parameter in shuju; it stays "" unless the one-argument constructor or the
     * arguments bundle supplies a value.
     */
    private String mdaxuename = "";

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // mdaxuename back from the arguments that the other constructor sets.
    public YuanXiaoFenShuXianFragment() {
    }

    public YuanXiaoFenShuXianFragment(String name) {
        Log.i("msg", "daxuename" + name);
        mdaxuename = name;
        Bundle bundle = new Bundle();
        bundle.putString("mdaxuename", mdaxuename);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The key "mdaxuename" must match the one written by the one-argument constructor, because
        // this line overwrites the field with whatever the bundle holds.
        mdaxuename = getArguments().getString("mdaxuename");
//        这里加载布局
        View view = inflater.inflate(R.layout.yuanxiaofenshuxianfragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        xuankebut = view.findViewById(R.id.xuankebut);
        xuankexiala = view.findViewById(R.id.xuankexiala);
        zongbuju = view.findViewById(R.id.zongbuju);
        kemuxianshi = view.findViewById(R.id.kemuxianshi);
        tishibuju = view.findViewById(R.id.tishibuju);
        // Each tap builds and shows a new picker rather than reusing a previous one.
        xuankebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAddressOptionPicker1();
            }
        });


        // Must run before shuju so that the adapter exists by the time the response handler calls
        // notifyDataSetChanged on it.
        liebiao();
//        请求数据
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
        } else {
            //        第一次进来默认显示选项
            if (Quanjubianliang.tianbaoyuanxiaofenshuxianxuanke.equals("")) {
                kemuxianshi.setText(kemuArr[0]);
                shuju(kemuArr[0]);
            }
//           科目联动选过的选项
            else {
                kemuxianshi.setText(Quanjubianliang.tianbaoyuanxiaofenshuxianxuanke);
                shuju(Quanjubianliang.tianbaoyuanxiaofenshuxianxuanke);
            }

        }


        return view;
    }

    private void shuju(String kemu) {
        // The HUD is not cancellable, so it stays up until one of the callbacks below dismisses
        // it.
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
        Log.i("msg", "kemu" + kemu);
        // Token and city come from static fields in Quanjubianliang, so they must be set before
        // this fragment makes a request.
        Api.getyuanxiaofenshuxian(getActivity(), Quanjubianliang.token, Quanjubianliang.tianbaocity, mdaxuename, kemu, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The callback can arrive after the fragment has detached, when getActivity() is
                // null. The check is repeated inside the Runnable because detaching can also
                // happen between posting and running.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg", "院校分数线==" + contextjson1);


                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // The same JSON is parsed twice: first as BaseModel just to read the
                            // code, then, only for "200", as the full model.
                            if (baseModel.getCode().equals("200")) {
                                if (hud != null) {
                                    //            将进度条消失
                                    hud.dismiss();
                                }
//        数据加载
                                list.clear();
                                YuanXiaoFenShuXianModel model = gson.fromJson(contextjson1, YuanXiaoFenShuXianModel.class);
                                // If the reply has no data array, getData() gives null and addAll
                                // throws; that case lands in the catch block below and shows the
                                // error toast.
                                list.addAll(model.getData());
                                yuanXiaoFenShuXianAdapter.notifyDataSetChanged();
                                // An empty result shows tishibuju over the list; any rows hide it
                                // again.
                                if (list.size() == 0) {
                                    tishibuju.setVisibility(View.VISIBLE);
                                } else {
                                    tishibuju.setVisibility(View.GONE);
                                }
                            }
                            //                            token过期重新登录
                            else if (baseModel.getCode().equals("201")) {
                                if (hud != null) {
                                    //            将进度条消失
                                    hud.dismiss();
                                }
                                // For code 201 the list keeps its previous contents, and Denglu2
                                // is started so the user can log in again.
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getActivity(), Denglu2.class);
                                startActivity(intent);


                            } else {
                                if (hud != null) {
                                    //            将进度条消失
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Catches parse errors and null fields alike, so a malformed reply
                            // never leaves the HUD showing.
                            if (hud != null) {
                                //            将进度条消失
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
                // Reached when the request itself fails; it uses the same two-step null check as
                // the response path before touching the UI.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        //            将进度条消失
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
     * Builds a vertical layout manager and the adapter once per view; later data changes only
     * refill the shared list.
     */
    private void liebiao() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        yuanXiaoFenShuXianAdapter = new YuanXiaoFenShuXianAdapter(getActivity());
        yuanXiaoFenShuXianAdapter.setList(list);
        recyclerView.setAdapter(yuanXiaoFenShuXianAdapter);
        // Registered with an empty body, so tapping a row has no effect here.
        yuanXiaoFenShuXianAdapter.setOnItemClickListener(new YuanXiaoFenShuXianAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
    }

    private void initAddressOptionPicker1() {
        // The arrow icon switches to cho_mor_b_2 while the picker is open, and onDismiss below
        // switches it back to cho_mor_b_1.
        xuankexiala.setBackgroundResource(R.mipmap.cho_mor_b_2);
        listpick1.clear();
        for (int i = 0; i < kemuArr.length; i++) {
            listpick1.add(kemuArr[i]);
        }

        //科目选择器的初始化
        mAddressPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
//                切换科目
                String s = listpick1.get(options1);
                // Choosing the option already shown sends no request. For example, with kemuArr[0]
                // on the label, confirming index 0 returns here, while picking index 1 sets the
                // label and calls shuju(kemuArr[1]).
                if (s.equals(kemuxianshi.getText().toString())) {
                    return;
                }

                kemuxianshi.setText(s);
                shuju(kemuArr[options1]);

            }
        })
                .setDecorView(zongbuju)
                .setTitleText("请选择")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0)
                .build();
        // The builder above always preselects index 0, so the wheel opens on the first option even
        // when the label shows the second.
        mAddressPickerView.setPicker(listpick1);
        mAddressPickerView.show();
        // Registered after show(), and it runs whenever the picker is dismissed, restoring the
        // collapsed arrow icon.
        mAddressPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.i("msg", "收回了");
                xuankexiala.setBackgroundResource(R.mipmap.cho_mor_b_1);
            }
        });
    }
}
