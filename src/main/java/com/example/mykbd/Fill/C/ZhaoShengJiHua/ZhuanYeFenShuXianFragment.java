/*
 * Shows the major score lines of one university and lets the user narrow them by year, subject,
 * batch and a row of attribute chips. onCreateView binds the header views, builds the chip grid
 * (liubuju) and the result list (liebiao), then calls shuju(0) when a network is available. shuju
 * sends the filters through Api.getzhuanyefenshuxian and, on success, refills the three picker
 * option lists, the chip labels and the displayed rows from that one response. The picker and chip
 * handlers copy the current header texts and the remembered chip into the filter fields and into
 * the static subject and batch fields of Quanjubianliang, then call shuju(1); a picker skips the
 * reload when its choice matches its header.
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
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Adapter.ZhaoShengJiHuaLiubujuAdapter;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Adapter.ZhuanYeFenShuXianAdapter;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Model.ZhuanYeFenShuXianModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class ZhuanYeFenShuXianFragment extends Fragment {
    private RecyclerView recyclerView;
    private RecyclerView liubujurecyclerView;
    private RelativeLayout nianbut;
    private RelativeLayout zongbuju;
    private ImageView nianxiala;
    private RelativeLayout xuankebut;
    private RelativeLayout picibut;
    private ImageView xuankexiala;
    private ImageView picixiala;
    private TextView nianfenxianshi;
    private TextView kemuxianshi;
    private TextView picixianshi;
    private RelativeLayout tishibuju;

    /**
     * Rows shown by recyclerView; handed to the adapter in liebiao and refilled in place by shuju
     * with clear and addAll before notifyDataSetChanged.
     */
    private List<ZhuanYeFenShuXianModel.DataBean.MajorLineBean> list = new ArrayList<>();
    /**
     * Options for the year, subject and batch pickers in that order; replaced by each successful
     * response and empty until the first one arrives.
     */
    private List<String> listpick1 = new ArrayList<>();
    private List<String> listpick2 = new ArrayList<>();
    private List<String> listpick3 = new ArrayList<>();
    /**
     * Attribute chip labels behind liubujurecyclerView; liuindex stores a position in this list.
     */
    private List<String> liubujulist = new ArrayList<>();
    private ZhuanYeFenShuXianAdapter zhaoShengJiHuaAdapter;
    private ZhaoShengJiHuaLiubujuAdapter zhaoShengJiHuaLiubujuAdapter;

    /**
     * Rebuilt on every header tap, so it refers only to the picker opened last.
     */
    private OptionsPickerView mAddressPickerView;

    /**
     * Spinner shown by shuju; a new one replaces the field on each request, and every response and
     * failure branch dismisses it.
     */
    private KProgressHUD hud;
    private String mdaxuename="";
    private String category="";//传入科类
    private String year="";//传入年份
    /**
     * Written only by the batch picker, so until a batch is picked every request sends "-1".
     */
    private String pc="-1";//传入批次
    private String cattribute="";//传入性质
    /**
     * Position of the last tapped chip, reused by the pickers to keep that attribute when another
     * filter changes; 0 before any tap.
     */
    private int liuindex=0;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // mdaxuename back from the arguments that the other constructor sets.
    public ZhuanYeFenShuXianFragment() {
    }

    /**
     * Used when the fragment is created in code: the name goes into the field and into the
     * arguments bundle, so a re-created instance can read it back.
     */
    public ZhuanYeFenShuXianFragment(String mdaxuename){
        Log.i("msg","daxuename"+mdaxuename);
        this.mdaxuename=mdaxuename;
        Bundle bundle = new Bundle();
        bundle.putString("mdaxuename", mdaxuename);
        setArguments(bundle);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments holding mdaxuename, as the one-argument constructor provides;
        // getArguments() is dereferenced without a check.
        mdaxuename = getArguments().getString("mdaxuename");
        View view = inflater.inflate(R.layout.zhuanyefenshuxianfragment,container,false);

        recyclerView = view.findViewById(R.id.recyclerView);
        liubujurecyclerView=view.findViewById(R.id.liubujurecyclerView);

        nianbut=view.findViewById(R.id.nianbut);
        zongbuju=view.findViewById(R.id.zongbuju);
        nianxiala=view.findViewById(R.id.nianxiala);
        xuankebut=view.findViewById(R.id.xuankebut);
        picibut=view.findViewById(R.id.picibut);
        xuankexiala=view.findViewById(R.id.xuankexiala);
        picixiala=view.findViewById(R.id.picixiala);
        nianfenxianshi=view.findViewById(R.id.nianfenxianshi);
        kemuxianshi=view.findViewById(R.id.kemuxianshi);
        picixianshi=view.findViewById(R.id.picixianshi);
        tishibuju=view.findViewById(R.id.tishibuju);

        // Each header opens a picker built fresh from its current option list.
        nianbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAddressOptionPicker1();

            }
        });

        xuankebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAddressOptionPicker2();

            }
        });

        picibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAddressOptionPicker3();

            }
        });
        // Order matters: liubuju and liebiao create the adapters that the success branch of shuju
        // calls notifyDataSetChanged on.
        liubuju();
        liebiao();

        // Without a network no request is sent, so the option lists stay empty and the pickers
        // return on confirm without doing anything.
        if (!IsInternet.isNetworkAvalible(getActivity())){
            IsInternet.checkNetwork(getActivity());
        }else {
            shuju(0);
        }

        return view;
    }
    /**
     * Loads the score lines for mdaxuename with the current filters. Empty category, year or
     * cattribute are sent as "-1", and pc is "-1" until a batch is picked. index is 0 for the
     * first load and 1 for reloads. The category is read from Quanjubianliang.tianbaofenshuxianxuanke, so callers store
     * the subject there before calling.
     */
    private void shuju(int index){
        // category is rebuilt on each call from the static subject field, so a subject picked
        // earlier is sent again by the next load, including the first load of a new instance.
        if (Quanjubianliang.tianbaofenshuxianxuanke.equals("")){
            Log.i("msg","选科为空");
            category="-1";
        }else {
            category=Quanjubianliang.tianbaofenshuxianxuanke;
        }

        // Unlike category, year and cattribute keep the "-1" substitute in their fields; the
        // handlers overwrite year from the header text before each reload.
        if (year.equals("")){
            Log.i("msg","年份为空");
            year="-1";
        }else {
            year=year;
        }

        if (cattribute.equals("")){
            Log.i("msg","方向为空");
            cattribute="-1";
        }else {
            cattribute=cattribute;
        }
        Log.i("msg","mdaxuename"+mdaxuename);
        Log.i("msg","category"+category);
        Log.i("msg","year"+year);
        Log.i("msg","pc"+pc);
        Log.i("msg","cattribute"+cattribute);

        //开启小菊花
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false) //false 用户不可以取消
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)//灰色幕布,范围0~1
                .show();
        // Parameters in order: token, city, university name, then category, year, pc and
        // cattribute. Example: a first load with nothing chosen and no stored subject sends "-1"
        // for all four filters.
        Api.getzhuanyefenshuxian(getActivity(), Quanjubianliang.token, Quanjubianliang.tianbaocity, mdaxuename, category, year, pc, cattribute, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                // The listener may fire after the fragment has left its activity; getActivity() is
                // checked before posting and again inside run because detaching can happen between
                // the two.
                if (getActivity() == null) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg","专业分数线===="+contextjson);
                        try {
                            //解析 最外层
                            Gson gsonwaizeng = new Gson();
                            // Only the code is read first; the full ZhuanYeFenShuXianModel is
                            // parsed only for "200". Any exception from parsing or the view
                            // updates falls to the catch below.
                            BaseModel modelwaicneg = gsonwaizeng.fromJson(contextjson, BaseModel.class);
                            if (modelwaicneg.getCode().equals("200")) {//成功
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                //最终解析
                                Gson gson = new Gson();
                                ZhuanYeFenShuXianModel model = gson.fromJson(contextjson, ZhuanYeFenShuXianModel.class);
                                // All five lists are cleared and refilled from the same response,
                                // so after each successful load the pickers and chips offer
                                // exactly what that load returned.
                                listpick1.clear();
                                listpick2.clear();
                                listpick3.clear();
                                liubujulist.clear();
                                list.clear();

                                // Each getter result is added whole; a null list in the response
                                // makes addAll throw, which the catch turns into the error toast.
                                listpick1.addAll(model.getData().getYear());
                                listpick2.addAll(model.getData().getCategory());
                                listpick3.addAll(model.getData().getPc());
                                liubujulist.addAll(model.getData().getCattribute());
                                zhaoShengJiHuaLiubujuAdapter.notifyDataSetChanged();

                                list.addAll(model.getData().getMajor_line());
                                zhaoShengJiHuaAdapter.notifyDataSetChanged();

                                // Only the first load writes the header texts: each takes the
                                // first option, except the subject header, which shows the stored
                                // subject when one is set. Reloads leave the headers as the user
                                // chose them. If an option list is empty here, get(0) throws after
                                // the rows were already refilled, and the catch shows the error
                                // toast.
                                if (index==0){
                                    nianfenxianshi.setText(listpick1.get(0));

                                    if (Quanjubianliang.tianbaofenshuxianxuanke.equals("")){
                                        kemuxianshi.setText(listpick2.get(0));
                                    }else {
                                        kemuxianshi.setText(Quanjubianliang.tianbaofenshuxianxuanke);
                                    }

                                    picixianshi.setText(listpick3.get(0));
                                }
                                // tishibuju is the empty-state view, shown when the filters match
                                // no rows.
                                if (list.size()==0){
                                    tishibuju.setVisibility(View.VISIBLE);
                                }else {
                                    tishibuju.setVisibility(View.GONE);
                                }
                            } else if (modelwaicneg.getCode().equals("201")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                // Code "201" means the login expired: Denglu2 is started and the
                                // lists stay as they were.
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            } else {
                                // Any other code also keeps the previous lists and headers.
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Reached for malformed JSON, a missing data part, or an empty option
                            // list on the first load; the lists may already be partly refilled at
                            // that point.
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
                // Network failure: the same detach checks as onResponse, then the spinner closes
                // and nothing else changes.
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
     * Sets up the wrapping chip grid for cattribute; vertical scrolling is disabled so the grid
     * does not scroll on its own.
     */
    private void liubuju(){
        //创建布局管理
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止recyclerView垂直滑动
            }
        };

        //给RecyclerView设置布局管理器
        liubujurecyclerView.setLayoutManager(layoutManager);

        // The adapter receives liubujulist itself, which shuju later refills.
        zhaoShengJiHuaLiubujuAdapter = new ZhaoShengJiHuaLiubujuAdapter(getActivity());
        zhaoShengJiHuaLiubujuAdapter.setList(liubujulist);
        liubujurecyclerView.setAdapter(zhaoShengJiHuaLiubujuAdapter);

        //点击事件
        zhaoShengJiHuaLiubujuAdapter.setOnItemClickListener(new ZhaoShengJiHuaLiubujuAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // Highlights the tapped chip and remembers its position so a later picker change
                // sends the same attribute.
                zhaoShengJiHuaLiubujuAdapter.setXuanzhong(index);
                zhaoShengJiHuaLiubujuAdapter.notifyDataSetChanged();
                liuindex=index;
                cattribute=liubujulist.get(index);

                // The other filters come from the header texts; pc is left untouched, so it stays
                // "-1" unless the batch picker was used.
                year=nianfenxianshi.getText().toString();
                Quanjubianliang.tianbaofenshuxianxuanke=kemuxianshi.getText().toString();
                Quanjubianliang.tianbaofenshuxianpici=picixianshi.getText().toString();
                shuju(1);
            }
        });


    }
    /**
     * Vertical list of score rows; item taps are received but do nothing.
     */
    private void liebiao(){
        //布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        zhaoShengJiHuaAdapter = new ZhuanYeFenShuXianAdapter(getActivity());
        zhaoShengJiHuaAdapter.setList(list);
        recyclerView.setAdapter(zhaoShengJiHuaAdapter);

        //点击事件
        zhaoShengJiHuaAdapter.setOnItemClickListener(new ZhuanYeFenShuXianAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
            }
        });

    }

    //弹出选择器
    private void initAddressOptionPicker1(){
        // Switches the arrow icon to its open state; the dismiss listener below switches it back.
        nianxiala.setBackgroundResource(R.mipmap.cho_mor_b_2);
        mAddressPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // A wheel opened before the filters loaded (offline at start) has nothing to
                // pick.
                if (listpick1.size()==0){
                    return;
                }
                String tx = listpick1.get(options1);
                year=tx;
                // The other filters are taken from the header texts and the remembered chip, and
                // cattribute falls back to "-1" when that chip is gone (no chips, or fewer after a
                // reload).
                Quanjubianliang.tianbaofenshuxianxuanke=kemuxianshi.getText().toString();
                Quanjubianliang.tianbaofenshuxianpici=picixianshi.getText().toString();
                if (liubujulist.size()>liuindex){
                    cattribute=liubujulist.get(liuindex);
                }else {
                    cattribute="-1";
                }
                // The fields are updated before this check, so picking the year already shown
                // sends no request but has still refreshed the stored subject, batch and
                // attribute.
                if (tx.equals(nianfenxianshi.getText().toString())){
                    return;
                }
                nianfenxianshi.setText(tx);
                shuju(1);
            }
        }).setDecorView(zongbuju)
                .setTitleText("选择年份")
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
                .setSelectOptions(0)//设置默认选中项
                .build();
        // The wheel is filled from listpick1 as it is at this moment and starts on its first entry
        // because of setSelectOptions(0), not on the year in the header.
        mAddressPickerView.setPicker(listpick1);//添加数据源
        mAddressPickerView.show();
        // Registered after show(); restores the closed arrow icon when the picker goes away.
        mAddressPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.i("msg","收回了");
                nianxiala.setBackgroundResource(R.mipmap.cho_mor_b_1);
            }
        });
    }
    /**
     * Subject picker: the choice goes to the static subject field, which shuju reads as category,
     * and to the subject header.
     */
    private void initAddressOptionPicker2(){
        xuankexiala.setBackgroundResource(R.mipmap.cho_mor_b_2);
        mAddressPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (listpick2.size()==0){
                    return;
                }
                String tx = listpick2.get(options1);
                Quanjubianliang.tianbaofenshuxianxuanke=tx;
                Quanjubianliang.tianbaofenshuxianpici=picixianshi.getText().toString();
                // Year is re-read from its header because the field can still hold "-1" from the
                // first load, which would otherwise be sent.
                year=nianfenxianshi.getText().toString();
                // Example: liuindex 3 after a reload that returned two chips gives size 2, not
                // above 3, so "-1" is sent as the attribute.
                if (liubujulist.size()>liuindex){
                    cattribute=liubujulist.get(liuindex);
                }else {
                    cattribute="-1";
                }
                // Picking the subject already shown returns here without a request, after the
                // stored fields were updated above.
                if (tx.equals(kemuxianshi.getText().toString())){
                    return;
                }
                kemuxianshi.setText(tx);
                shuju(1);
            }
        }).setDecorView(zongbuju)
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
                .setSelectOptions(0)//设置默认选中项
                .build();
        mAddressPickerView.setPicker(listpick2);//添加数据源
        mAddressPickerView.show();
        mAddressPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.i("msg","收回了");
                xuankexiala.setBackgroundResource(R.mipmap.cho_mor_b_1);
            }
        });
    }
    private void initAddressOptionPicker3(){
        picixiala.setBackgroundResource(R.mipmap.cho_mor_b_2);
        // Same flow as the year picker, but the chosen batch is stored in
        // Quanjubianliang.tianbaofenshuxianpici and in pc, which the request sends.
        mAddressPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (listpick3.size()==0){
                    return;
                }
                String tx = listpick3.get(options1);
                Quanjubianliang.tianbaofenshuxianpici=tx;
                // pc is written only here, so every later reload, from any picker or chip, sends
                // this batch.
                pc=tx;
                Quanjubianliang.tianbaofenshuxianxuanke=kemuxianshi.getText().toString();
                year=nianfenxianshi.getText().toString();
                if (liubujulist.size()>liuindex){
                    cattribute=liubujulist.get(liuindex);
                }else {
                    cattribute="-1";
                }
                // As in the other pickers, an unchanged batch skips the request but keeps the
                // field updates made above.
                if (tx.equals(picixianshi.getText().toString())){
                    return;
                }
                picixianshi.setText(tx);
                shuju(1);
            }
        }).setDecorView(zongbuju)
                .setTitleText("选择批次")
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
                .setSelectOptions(0)//设置默认选中项
                .build();
        mAddressPickerView.setPicker(listpick3);//添加数据源
        mAddressPickerView.show();
        // Restores the closed arrow icon of the batch header when the picker goes away.
        mAddressPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.i("msg","收回了");
                picixiala.setBackgroundResource(R.mipmap.cho_mor_b_1);
            }
        });
    }
}
