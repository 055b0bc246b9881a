/*
 * Loads one filtered result set for the name given to the constructor and shows it as three picker
 * wheels (year, subject, batch), a wrapping row of tag filters and a vertical main list, all
 * refilled from a single response. onCreateView wires the views and builds both lists, then calls
 * shuju(0) if a network is available. Every later change of year, subject, batch or tag copies the
 * current choices into the fields and into the shared Quanjubianliang settings, then requests
 * again through shuju(1). Both adapters must exist before shuju runs, because its response
 * callback refills their lists and notifies them.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Adapter.ZhaoShengJiHuaAdapter;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Adapter.ZhaoShengJiHuaLiubujuAdapter;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.Model.ZhaoShengJiHuaModel;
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

public class ZhaoShengJiHuaFragment extends Fragment {

    private RecyclerView recyclerView, liubujurecyclerView;

    private ZhaoShengJiHuaAdapter zhaoShengJiHuaAdapter;

    /**
     * Backs the main list: shuju clears it and refills it from university_plan on each successful
     * response, and its size decides whether tishibuju shows.
     */
    private List<ZhaoShengJiHuaModel.DataBean.UniversityPlanBean> list = new ArrayList<>();

    /**
     * tishibuju is shown only when the main list comes back empty, and zongbuju is the layout each
     * picker is shown inside.
     */
    private RelativeLayout nianbut, zongbuju, xuankebut, picibut,tishibuju;

    private ImageView nianxiala, xuankexiala, picixiala;
    private TextView nianfenxianshi, kemuxianshi, picixianshi;

    //年份
    private List<String> listpick1 = new ArrayList<>();

    //选科
    private List<String> listpick2 = new ArrayList<>();

    //批次
    private List<String> listpick3 = new ArrayList<>();

    //流布局
    private List<String> liubujulist = new ArrayList<>();

    /**
     * Backs the flexbox tag row: it holds liubujulist, marks the tapped tag through setXuanzhong,
     * and reports taps to the listener set in liubuju.
     */
    private ZhaoShengJiHuaLiubujuAdapter zhaoShengJiHuaLiubujuAdapter;

    //选中高校
    private String mdaxuename = "";

    /**
     * "-1" is what the request carries for a filter with no value; pc starts at "-1" and holds the
     * batch once one is picked.
     */
    private String category = "", year = "", pc = "-1", cattribute = "";

    /**
     * One field serves all three pickers: each button press builds a new picker and replaces the
     * one held here.
     */
    private OptionsPickerView mAddressPickerView;

    /**
     * A new wait box is created on every shuju call, and each response branch, the catch and the
     * failure callback dismiss it.
     */
    private KProgressHUD hud;

    /**
     * Index of the last tapped tag, which the pickers send again as cattribute. It stays 0 until a
     * tag is tapped, so with tags [A, B] the first request sends "-1", but a later year pick sends
     * A.
     */
    private int liuindex = 0;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // mdaxuename back from the arguments that the other constructor sets.
    public ZhaoShengJiHuaFragment() {
    }

    /**
     * Puts the name both in the field and in the arguments bundle, so a copy re-created through
     * the empty constructor finds it again.
     */
    public ZhaoShengJiHuaFragment(String daxuename) {
        Log.i("msg", "daxuename" + daxuename);
        mdaxuename = daxuename;
        Bundle bundle = new Bundle();
        bundle.putString("mdaxuename", mdaxuename);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the name back from the arguments, so a fresh instance and one re-created by the
        // system end up with the same value.
        mdaxuename = getArguments().getString("mdaxuename");
        View view = inflater.inflate(R.layout.zhaoshengjihuafragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        liubujurecyclerView = view.findViewById(R.id.liubujurecyclerView);

        nianbut = view.findViewById(R.id.nianbut);
        zongbuju = view.findViewById(R.id.zongbuju);
        nianxiala = view.findViewById(R.id.nianxiala);
        xuankebut = view.findViewById(R.id.xuankebut);
        picibut = view.findViewById(R.id.picibut);
        xuankexiala = view.findViewById(R.id.xuankexiala);
        picixiala = view.findViewById(R.id.picixiala);

        nianfenxianshi = view.findViewById(R.id.nianfenxianshi);
        kemuxianshi = view.findViewById(R.id.kemuxianshi);
        picixianshi = view.findViewById(R.id.picixianshi);
        tishibuju = view.findViewById(R.id.tishibuju);

        nianbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAddressOptionPicker1();
            }
        });
        xuankebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAddressOptionPicker2();
            }
        });
        picibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAddressOptionPicker3();
            }
        });
        // Both lists are set up first, since the response handler in shuju calls
        // notifyDataSetChanged on both adapters.
        liubuju();
        liebiao();
        // Offline, no request is sent and every list stays empty, so each picker's select handler
        // returns at once.
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
        } else {
            shuju(0);
        }
        return view;
    }

    /**
     * lxian 0 marks the first load, which also sets the three display texts from the response. 1
     * keeps the texts the user has already picked.
     */
    private void shuju(int lxian) {
        // category has no field of its own to read from: it always comes from the shared subject
        // setting, and an empty setting is sent as "-1".
        if (Quanjubianliang.tianbaoxuanke.equals("")) {
            Log.i("msg", "选科为空");
            category = "-1";
        } else {
            category =Quanjubianliang.tianbaoxuanke;
        }


        // year and cattribute are empty only before the first request, because every later caller
        // sets both before calling. After these steps each holds either a picked value or "-1".
        if (year.equals("")) {
            Log.i("msg", "年份为空");
            year = "-1";
        } else {
            year = year;
        }

        if (cattribute.equals("")) {
            Log.i("msg", "方向为空");
            cattribute = "-1";
        } else {
            cattribute = cattribute;
        }


        Log.i("msg", "mdaxuename" + mdaxuename);
        Log.i("msg", "category" + category);
        Log.i("msg", "year" + year);
        Log.i("msg", "pc" + pc);
        Log.i("msg", "cattribute" + cattribute);

        //等待框
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        // The request sends the shared token and city, the name, and the four filters. Both
        // callbacks post their work to the UI thread before touching views.
        Api.getzhaoshengjihua(getActivity(), Quanjubianliang.token, Quanjubianliang.tianbaocity, mdaxuename, category, year, pc, cattribute, new Api.OnResponseListener() {
            @Override
            public void onResponse(String json) {
                // The fragment may be detached when the reply arrives. The second check inside run
                // covers a detach between posting and running.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg", "招生计划==" + json);

                        try {
                            Gson gson = new Gson();

                            BaseModel baseModel = gson.fromJson(json, BaseModel.class);

                            // BaseModel is parsed only to read code: "200" is success, "201" shows
                            // the login-expired toast, and anything else is a failed request.
                            if (baseModel.getCode().equals("200")) {

                                if (hud != null) {
                                    hud.dismiss();
                                }

                                // The same JSON is parsed again into the full model. All five
                                // lists are cleared before being refilled, so entries from earlier
                                // requests never pile up.
                                ZhaoShengJiHuaModel planModel = gson.fromJson(json, ZhaoShengJiHuaModel.class);
                                listpick1.clear();
                                listpick2.clear();
                                listpick3.clear();
                                liubujulist.clear();
                                list.clear();
                                listpick1.addAll(planModel.getData().getYear());
                                listpick2.addAll(planModel.getData().getCategory());
                                listpick3.addAll(planModel.getData().getPc());
                                liubujulist.addAll(planModel.getData().getCattribute());
                                zhaoShengJiHuaLiubujuAdapter.notifyDataSetChanged();

                                list.addAll(planModel.getData().getUniversity_plan());
                                zhaoShengJiHuaAdapter.notifyDataSetChanged();

                                // On the first load each display text takes the first entry, e.g.
                                // years [A, B] show A. get(0) on an empty list throws here and
                                // ends in the catch below, after both lists were already
                                // refreshed.
                                if (lxian == 0) {
                                    //默认显示第一个
                                    nianfenxianshi.setText(listpick1.get(0));
                                    // A subject already in the shared setting is shown instead of
                                    // the first entry, which matches what was sent as category.
                                    if (Quanjubianliang.tianbaoxuanke.equals("")) {
                                        kemuxianshi.setText(listpick2.get(0));
                                    }else {
                                        kemuxianshi.setText(Quanjubianliang.tianbaoxuanke);
                                    }
                                    picixianshi.setText(listpick3.get(0));
                                }


                                if (list.size()==0){
                                    tishibuju.setVisibility(View.VISIBLE);
                                }else {
                                    tishibuju.setVisibility(View.GONE);
                                }


                            } else if (baseModel.getCode().equals("201")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Opens the login screen. Apart from the toast and closing the
                                // wait box, this branch does nothing else, so the lists keep their
                                // old contents.
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                            // Any exception while parsing or applying the reply ends here,
                            // including a missing field or an empty list on the first load.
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
                // Runs when the request itself fails. It only closes the wait box and shows a
                // toast, and the lists keep whatever they held.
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

    private void liubuju() {
        // ROW with WRAP lays the tags left to right and starts a new line when one is full.
        // Turning off vertical scrolling keeps this list from scrolling on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        liubujurecyclerView.setLayoutManager(flexboxLayoutManager);
        zhaoShengJiHuaLiubujuAdapter = new ZhaoShengJiHuaLiubujuAdapter(getActivity());
        zhaoShengJiHuaLiubujuAdapter.setList(liubujulist);
        liubujurecyclerView.setAdapter(zhaoShengJiHuaLiubujuAdapter);
        zhaoShengJiHuaLiubujuAdapter.setOnItemClickListener(new ZhaoShengJiHuaLiubujuAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                // A tap marks the tag and remembers its index for later picker changes. It then
                // copies the shown year, subject and batch texts into the field and the shared
                // settings before requesting, so the request matches what is on screen. Unlike the
                // pickers, it requests even when the tapped tag is already selected.
                zhaoShengJiHuaLiubujuAdapter.setXuanzhong(postion);
                zhaoShengJiHuaLiubujuAdapter.notifyDataSetChanged();
                liuindex=postion;
                cattribute = liubujulist.get(postion);
                year = nianfenxianshi.getText().toString();
                Quanjubianliang.tianbaoxuanke =kemuxianshi.getText().toString();
                Quanjubianliang.tianbaopici = picixianshi.getText().toString();
                shuju(1);

            }
        });
    }

    /**
     * Builds the main vertical list on the list field that shuju refills in place before it
     * notifies this adapter.
     */
    private void liebiao() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        zhaoShengJiHuaAdapter = new ZhaoShengJiHuaAdapter(getActivity());
        zhaoShengJiHuaAdapter.setList(list);
        recyclerView.setAdapter(zhaoShengJiHuaAdapter);
        zhaoShengJiHuaAdapter.setOnItemClickListener(new ZhaoShengJiHuaAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {

            }
        });
    }

    /**
     * Year picker: switches the arrow to its open image, shows a wheel of listpick1 inside
     * zongbuju, and puts the closed image back on dismiss.
     */
    private void initAddressOptionPicker1() {
        nianxiala.setBackgroundResource(R.mipmap.cho_mor_b_2);
        mAddressPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A wheel opened before the filters loaded (offline at start) has nothing to
                // pick.
                if (listpick1.size() == 0) {
                    return;
                }
                // The year, the shared settings and cattribute are all written before the equality
                // check. Picking the year already shown still updates them, but sends no request.
                String text = listpick1.get(options1);
                year = text;

                Quanjubianliang.tianbaoxuanke =kemuxianshi.getText().toString();
                Quanjubianliang.tianbaopici = picixianshi.getText().toString();

                // The tag at liuindex is sent; "-1" when there is none there (no tags, or fewer
                // after a reload).
                if (liubujulist.size() > liuindex) {
                    cattribute = liubujulist.get(liuindex);
                } else {
                    cattribute = "-1";
                }
                // A request goes out only when the picked year differs from the shown one, and the
                // display text is updated first so the next comparison sees it.
                if (text.equals(nianfenxianshi.getText().toString())) {
                    return;
                } else {
                    nianfenxianshi.setText(text);
                    shuju(1);
                }
            }
        })
                .setDecorView(zongbuju)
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
                .setSelectOptions(0)
                .build();
        // setSelectOptions(0) above opens the wheel on the first entry each time, not on the year
        // currently shown.
        mAddressPickerView.setPicker(listpick1);
        mAddressPickerView.show();
        mAddressPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.i("msg", "收回了");
                nianxiala.setBackgroundResource(R.mipmap.cho_mor_b_1);
            }
        });
    }

    //选科
    private void initAddressOptionPicker2() {
        // Subject picker: same flow as the year picker, but the picked subject goes straight into
        // the shared setting that shuju sends as category.
        xuankexiala.setBackgroundResource(R.mipmap.cho_mor_b_2);
        mAddressPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listpick2.size() == 0) {
                    return;
                }
                // The batch text is copied into the shared setting, but pc is left as it was, so
                // the batch sent stays whatever the batch picker last set, or "-1".
                String text = listpick2.get(options1);
                Quanjubianliang.tianbaoxuanke = text;
                Quanjubianliang.tianbaopici = picixianshi.getText().toString();
                year = nianfenxianshi.getText().toString();
                if (liubujulist.size() > liuindex) {
                    cattribute = liubujulist.get(liuindex);
                } else {
                    cattribute = "-1";
                }
                // Equal text means no request, although the shared subject and the other fields
                // have already been rewritten above.
                if (text.equals(kemuxianshi.getText().toString())) {
                    return;
                } else {
                    kemuxianshi.setText(text);
                    shuju(1);
                }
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
        mAddressPickerView.setPicker(listpick2);
        mAddressPickerView.show();
        mAddressPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.i("msg", "收回了");
                xuankexiala.setBackgroundResource(R.mipmap.cho_mor_b_1);
            }
        });
    }

    /**
     * Batch picker: same flow as the other two, and it is the only place that changes pc.
     */
    private void initAddressOptionPicker3() {
        picixiala.setBackgroundResource(R.mipmap.cho_mor_b_2);
        mAddressPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listpick3.size() == 0) {
                    return;
                }
                String text = listpick3.get(options1);
                // The batch is stored in the shared field and in pc, which the request sends.
                Quanjubianliang.tianbaopici = text;
                pc = text;
                Quanjubianliang.tianbaoxuanke = kemuxianshi.getText().toString();
                year = nianfenxianshi.getText().toString();

                if (liubujulist.size() > liuindex) {
                    cattribute = liubujulist.get(liuindex);
                } else {
                    cattribute = "-1";
                }
                // No request is sent when the picked batch equals the shown text. After the first
                // load the text shows the first batch while pc is still "-1", so picking that
                // first batch leaves pc set but sends nothing.
                if (text.equals(picixianshi.getText().toString())) {
                    return;
                } else {
                    picixianshi.setText(text);
                    shuju(1);
                }
            }
        })
                .setDecorView(zongbuju)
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
                .setSelectOptions(0)
                .build();
        // Both cancel and confirm dismiss the picker, so the arrow goes back to its closed image
        // either way.
        mAddressPickerView.setPicker(listpick3);
        mAddressPickerView.show();
        mAddressPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.i("msg", "收回了");
                picixiala.setBackgroundResource(R.mipmap.cho_mor_b_1);
            }
        });
    }
}
