/*
 * Drives a menu screen: it lays its content under a transparent status bar, wires a set of rows to
 * launch other activities, shows a saved score summary, loads the user's avatar and nickname from
 * the server, and asks for permissions so it can take one location fix. The fix fills the province
 * field, which stays null until onLocationChanged runs. Several click handlers read that field at
 * click time and fall back to a fixed province literal while it is still null. The same handlers
 * read static fields of Quanjubianliang, whose values pick between target screens. onResume
 * redraws the score summary from those fields, and onActivityResult reloads the profile after
 * GeRenZhongXinNew returns RESULT_OK.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.C.ChadaxueActivity;
import com.example.mykbd.Fill.C.Chazhuanyeshouye;
import com.example.mykbd.Fill.C.PiCiXianChaXun.PiCiXianChaXun;
import com.example.mykbd.Fill.C.WeiCiChaXun.WeiCiChaXun;
import com.example.mykbd.Fill.C.Xuanke.XuanKeShengFen;
import com.example.mykbd.Fill.C.ZhaoShengZhangCheng.ZhaoShengZhangCheng;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Home.C.YinSiFuWuWebView;
import com.example.mykbd.LiveBroadcast.C.ZhiboActivity;
import com.example.mykbd.Mine.C.Guanyuwomen;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.BanBenGengXin.BanBenGengXin;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.GaoBaoShouYeNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.GaoBaoXiangQing;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew.GeRenZhongXinNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.LiuLanLiShiNew.LiuLanLiShiNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.GeRenXinXiModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.ShujuZhongXinNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WoDeDianZan.WoDeDianZanNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WoDeGuanZhu.WoDeGuanZhuNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodePingLunNew.WodePingLunNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeShouCangNew.WodeShouCangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.XiaoXiTongZhiNewJieMian.XiaoXiTongZhiNew;
import com.google.gson.Gson;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements TencentLocationListener so this fragment itself receives the single location result
 * requested in setLocation.
 */
public class WodeNewFragment extends Fragment implements TencentLocationListener{
    private RelativeLayout xiaoxibut;
    private RelativeLayout wodepinglunbut;
    private RelativeLayout guanyuwomenbut;
    private RelativeLayout jianchagengxinbut;
    private RelativeLayout wodeshoucangbut;
    private RelativeLayout wodeguanzhubut;
    private RelativeLayout wodedianzanbut;
    private RelativeLayout liulanlishibut;
    private RelativeLayout gerenzhongxinbut;
    private RelativeLayout zhibobut;
    /**
     * Spacer view placed under the status bar; onCreateView sets its height to the system status
     * bar height.
     */
    private View zhuangtailanbeijing;
    private CircleImageView touxiang;
    private TextView nicheng;
    private RelativeLayout yinsizhengcebut;
    private RelativeLayout fuwuxieyibut;
    private RelativeLayout wodeshujubut;
    private RelativeLayout chadaxuebut;
    private RelativeLayout xingaokaobut;
    private RelativeLayout zhaozhuanyebut;
    private RelativeLayout gaobaobut;
    /**
     * Prompt shown when no score is saved; it is always toggled opposite to xianshichengjibuju, in
     * onCreateView and again in onResume.
     */
    private TextView shezhichengji;
    private TextView shengfenzhi;
    private TextView chengjizhi;
    private RelativeLayout shezhichengjibut;
    private RelativeLayout xianshichengjibuju;
    private RelativeLayout zhaoshengzhangchengbut;
    private RelativeLayout picixianbut;
    private RelativeLayout weicichanxunbut;
    private RelativeLayout zhaoshengjiahuabut;
    /**
     * Rebuilt on every setLocation call and kept only as the last request sent.
     */
    private TencentLocationRequest locationRequest;
    /**
     * City from the last successful fix; it is written in onLocationChanged and only logged.
     */
    private String address;
    /**
     * Null until the first location callback; then it holds the fix's province on success or the
     * fallback literal on failure. Click handlers read it when tapped, so a tap before the
     * callback, or on a device where location was never requested, uses the fallback.
     */
    private String province;
    /**
     * Passed with the GeRenZhongXinNew launch and matched in onActivityResult to know that screen
     * has returned.
     */
    private final int REQUEST_CODE_ACTIVITY1 = 1;

    /**
     * Builds the view and starts the async work in this order: window and status bar setup, view
     * binding, click listeners, the first score-summary render, the profile fetch and the
     * permission request that leads to the location fix.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wodenewfragment, container, false);
        setStatusBarFullTransparent();
        // setSystemUiVisibility replaces the whole flag set, so on API 23+ this call overrides the
        // flags written by setStatusBarFullTransparent: the result is LAYOUT_FULLSCREEN plus
        // LIGHT_STATUS_BAR (dark status bar icons), and LAYOUT_STABLE from the earlier call is not
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing=view.findViewById(R.id.zhuangtailanbeijing);
        // Because the content is laid out under the status bar, the spacer takes exactly the
        // status bar height so the rows below start beneath it instead of behind it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(getActivity()));
        zhuangtailanbeijing.setLayoutParams(layoutParams);
        xiaoxibut = (RelativeLayout) view.findViewById(R.id.xiaoxibut);
        wodepinglunbut = (RelativeLayout) view.findViewById(R.id.wodepinglunbut);
        guanyuwomenbut = (RelativeLayout) view.findViewById(R.id.guanyuwomenbut);
        jianchagengxinbut = (RelativeLayout) view.findViewById(R.id.jianchagengxinbut);
        wodeshoucangbut = (RelativeLayout) view.findViewById(R.id.wodeshoucangbut);
        wodeguanzhubut = (RelativeLayout) view.findViewById(R.id.wodeguanzhubut);
        wodedianzanbut = (RelativeLayout) view.findViewById(R.id.wodedianzanbut);
        liulanlishibut = (RelativeLayout) view.findViewById(R.id.liulanlishibut);
        gerenzhongxinbut = (RelativeLayout) view.findViewById(R.id.gerenzhongxinbut);
        zhibobut = (RelativeLayout) view.findViewById(R.id.zhibobut);
        touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
        nicheng = (TextView) view.findViewById(R.id.nicheng);
        yinsizhengcebut = (RelativeLayout) view.findViewById(R.id.yinsizhengcebut);
        fuwuxieyibut = (RelativeLayout) view.findViewById(R.id.fuwuxieyibut);
        wodeshujubut = (RelativeLayout) view.findViewById(R.id.wodeshujubut);
        chadaxuebut = (RelativeLayout) view.findViewById(R.id.chadaxuebut);
        xingaokaobut = (RelativeLayout) view.findViewById(R.id.xingaokaobut);
        zhaozhuanyebut = (RelativeLayout) view.findViewById(R.id.zhaozhuanyebut);
        gaobaobut = (RelativeLayout) view.findViewById(R.id.gaobaobut);
        zhaoshengzhangchengbut = (RelativeLayout) view.findViewById(R.id.zhaoshengzhangchengbut);
        picixianbut = (RelativeLayout) view.findViewById(R.id.picixianbut);
        weicichanxunbut = (RelativeLayout) view.findViewById(R.id.weicichanxunbut);
        zhaoshengjiahuabut = (RelativeLayout) view.findViewById(R.id.zhaoshengjiahuabut);
        shezhichengjibut = (RelativeLayout) view.findViewById(R.id.shezhichengjibut);
        shezhichengji = (TextView) view.findViewById(R.id.shezhichengji);
        xianshichengjibuju = (RelativeLayout) view.findViewById(R.id.xianshichengjibuju);
        shengfenzhi = (TextView) view.findViewById(R.id.shengfenzhi);
        chengjizhi = (TextView) view.findViewById(R.id.chengjizhi);
        // An expert value of "-1" hides the live and data rows; INVISIBLE keeps the live row's
        // space in the layout while GONE removes the data row's space. Any other value shows both.
        // expert must be non-null here or equals throws.
        if(Quanjubianliang.expert.equals("-1")){
            zhibobut.setVisibility(View.INVISIBLE);
            wodeshujubut.setVisibility(View.GONE);
        }else{
            zhibobut.setVisibility(View.VISIBLE);
            wodeshujubut.setVisibility(View.VISIBLE);
        }
        // This listener and the simple ones after it only start the named activity with no extras;
        // getActivity() is read at click time.
        xiaoxibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), XiaoXiTongZhiNew.class);
                startActivity(intent);
            }
        });
        guanyuwomenbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), Guanyuwomen.class);
                startActivity(intent);
            }
        });
        jianchagengxinbut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), BanBenGengXin.class);
                startActivity(intent);
            }
        });
        wodeshoucangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), WodeShouCangNew.class);
                startActivity(intent);
            }
        });
        wodeguanzhubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), WoDeGuanZhuNew.class);
                startActivity(intent);
            }
        });
        wodepinglunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), WodePingLunNew.class);
                startActivity(intent);
            }
        });
        wodedianzanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),WoDeDianZanNew.class);
                startActivity(intent);
            }
        });
        liulanlishibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),LiuLanLiShiNew.class);
                startActivity(intent);
            }
        });
        gerenzhongxinbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),GeRenZhongXinNew.class);
                // Started for a result so onActivityResult can reload avatar and nickname when
                // this screen finishes with RESULT_OK.
                startActivityForResult(intent,REQUEST_CODE_ACTIVITY1);
            }
        });
        zhibobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ZhiboActivity.class));
                // Replaces the default transition with bottom_in for the entering screen and
                // bottom_silent for this one; it has to follow startActivity directly to apply to
                // that launch.
                getActivity().overridePendingTransition(R.anim.bottom_in,R.anim.bottom_silent);
            }
        });
        yinsizhengcebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), YinSiFuWuWebView.class);
                // Both policy rows open the same web view activity; the "title" extra is the only
                // difference between them.
                intent.putExtra("title","隐私政策");
                startActivity(intent);
            }
        });
        fuwuxieyibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), YinSiFuWuWebView.class);
                intent.putExtra("title","服务协议");
                startActivity(intent);
            }
        });
        chadaxuebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ChadaxueActivity.class);
                startActivity(intent);
            }
        });
        zhaozhuanyebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("msg", "zhaozhuanyebut" );
                Intent intent=new Intent(getActivity(),Chazhuanyeshouye.class);
                startActivity(intent);
            }
        });
        xingaokaobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),XuanKeShengFen.class);
                startActivity(intent);
            }
        });
        wodeshujubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ShujuZhongXinNew.class);
                startActivity(intent);
            }
        });
        gaobaobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GaoBaoShouYeNew with gongnengid "1" only when the saved province, subject
                // and score are all empty; if any one is set, the else branch decides by
                // quanjuleixing. Example: a saved province with an empty score still takes the
                // else branch.
                if(Quanjubianliang.quanjushengfen.equals("")&&Quanjubianliang.quanjukemu2.equals("")&&Quanjubianliang.quanjufenshu.equals("")){
                    // Both inner branches end the handler; their intents differ only in the
                    // "sheng" extra, the fallback literal or the located province.
                    if(province==null){
                        Log.i("msg", "province==null" );
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("gongnengid","1");
                        intent.putExtra("sheng","辽宁省");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                        return;
                    }else{
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("sheng",province);
                        intent.putExtra("gongnengid","1");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                    }
                }else{
                    // When quanjuleixing is "63" a toast is shown and nothing opens, whatever the
                    // group id is; the group-id test in the first condition leads to the same
                    // outcome as the second.
                    if(Quanjubianliang.quanjupgroupid.equals("1")&&Quanjubianliang.quanjuleixing.equals("63")){
                        Toast.makeText(getActivity(), "暂无开通", Toast.LENGTH_SHORT).show();
                        return;
                    }else if(Quanjubianliang.quanjuleixing.equals("63")){
                        Toast.makeText(getActivity(), "暂无开通", Toast.LENGTH_SHORT).show();
                    }else{
                        // This branch sends the saved province without the "省" suffix and under
                        // the key "shengfen".
                        Intent intent=new Intent(getActivity(),GaoBaoXiangQing.class);
                        // Score, subject, type and group id are passed exactly as stored in
                        // Quanjubianliang.
                        intent.putExtra("fenshu",Quanjubianliang.quanjufenshu);
                        intent.putExtra("shengfen",Quanjubianliang.quanjushengfen);
                        intent.putExtra("xuanke",Quanjubianliang.quanjukemu2);
                        intent.putExtra("leixing",Quanjubianliang.quanjuleixing);
                        intent.putExtra("groupid",Quanjubianliang.quanjupgroupid);
                        startActivity(intent);
                    }
                }
            }
        });
        zhaoshengzhangchengbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ZhaoShengZhangCheng.class);
                startActivity(intent);
            }
        });
        picixianbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the located province, or the fallback literal while province is still null;
                // no saved score data is consulted for this row.
                if(province==null){
                    Log.i("msg", "province==null" );
                    Intent intent=new Intent(getActivity(), PiCiXianChaXun.class);
                    intent.putExtra("sheng","辽宁省");
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(getActivity(), PiCiXianChaXun.class);
                    intent.putExtra("sheng",province);
                    startActivity(intent);
                }
            }
        });
        weicichanxunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("msg", "Quanjubianliang.weicichaxunshengfen"+Quanjubianliang.quanjushengfen );
                // Unlike the gaobao row, only the saved province is tested: when it is empty,
                // GaoBaoShouYeNew opens with gongnengid "2"; otherwise WeiCiChaXun gets the saved
                // subject, province and score, even if the score or subject is empty.
                if(Quanjubianliang.quanjushengfen.equals("")){
                    if(province==null){
                        Log.i("msg", "空" );
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("sheng","辽宁省");
                        intent.putExtra("gongnengid","2");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                        return;
                    }else{
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("sheng",province);
                        intent.putExtra("gongnengid","2");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                    }
                }else{
                    Intent intent=new Intent(getActivity(),WeiCiChaXun.class);
                    intent.putExtra("kemu",Quanjubianliang.quanjukemu2);
                    // The saved province is sent as stored, without the suffix the enrollment and
                    // set-score rows append.
                    intent.putExtra("sheng",Quanjubianliang.quanjushengfen);
                    intent.putExtra("fenshu",Quanjubianliang.quanjufenshu);
                    startActivity(intent);
                }
            }
        });
        zhaoshengjiahuabut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same province test as the rank row, but with gongnengid "3", and when a province
                // is saved the target stays GaoBaoShouYeNew.
                if(Quanjubianliang.quanjushengfen.equals("")){
                    if(province==null){
                        Log.i("msg", "空" );
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("sheng","辽宁省");
                        intent.putExtra("gongnengid","3");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                        return;
                    }else{
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("sheng",province);
                        intent.putExtra("gongnengid","3");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                    }
                }else{
                    Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                    // The suffix is appended to the stored province here; a saved value "X" is
                    // sent as "X省".
                    intent.putExtra("sheng",Quanjubianliang.quanjushengfen+"省");
                    intent.putExtra("gongnengid","3");
                    intent.putExtra("daxuename","");
                    intent.putExtra("daxueid","");
                    intent.putExtra("morenxuan","");
                    startActivity(intent);
                }
            }
        });
        Log.i("msg", "Quanjubianliang.quanjushengfen"+Quanjubianliang.quanjushengfen );
        Log.i("msg", "Quanjubianliang.quanjufenshu"+Quanjubianliang.quanjufenshu );
        Log.i("msg", "Quanjubianliang.quanjukemu2"+Quanjubianliang.quanjukemu2 );
        // The summary appears only when province, score and subject are all non-empty; for
        // example, score "600" and subject "abc" render as "600、abc" next to the province. If any
        // one is empty the set-score prompt shows instead.
        if(!Quanjubianliang.quanjushengfen.equals("")&&!Quanjubianliang.quanjufenshu.equals("")&&!Quanjubianliang.quanjukemu2.equals("")){
            shezhichengji.setVisibility(View.GONE);
            xianshichengjibuju.setVisibility(View.VISIBLE);
            shengfenzhi.setText(Quanjubianliang.quanjushengfen);
            chengjizhi.setText(Quanjubianliang.quanjufenshu+"、"+Quanjubianliang.quanjukemu2);
        }else{
            shezhichengji.setVisibility(View.VISIBLE);
            xianshichengjibuju.setVisibility(View.GONE);
        }
        shezhichengjibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the province for gongnengid "5" in this order: the saved province with the
                // suffix appended, then the located province, then the fallback literal.
                if(Quanjubianliang.quanjushengfen.equals("")){
                    if(province!=null){
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("sheng",province);
                        intent.putExtra("gongnengid","5");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                        intent.putExtra("sheng","辽宁省");
                        intent.putExtra("gongnengid","5");
                        intent.putExtra("daxuename","");
                        intent.putExtra("daxueid","");
                        intent.putExtra("morenxuan","");
                        startActivity(intent);
                    }
                }else{
                    Intent intent=new Intent(getActivity(),GaoBaoShouYeNew.class);
                    intent.putExtra("sheng",Quanjubianliang.quanjushengfen+"省");
                    intent.putExtra("gongnengid","5");
                    intent.putExtra("daxuename","");
                    intent.putExtra("daxueid","");
                    intent.putExtra("morenxuan","");
                    startActivity(intent);
                }
            }
        });
        //如果访问互联网发现没有连接，检查网络
        if(!IsInternet.isNetworkAvalible(getActivity())) {
            // With no connection only the network check runs and the profile stays unfetched;
            // within this class it is retried only from onActivityResult.
            IsInternet.checkNetwork(getActivity());
        }else{
            getgerenxinxi();
        }
        // Runs on every view creation regardless of the network result; location is requested only
        // from its all-granted callback.
        quanxianshenqiang();
        return view;
        }
    /**
     * Repeats the score-summary check from onCreateView so values saved by screens opened from
     * here appear on return; onCreateView has bound the views before onResume runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("msg", "qqll" );
        Log.i("msg", "Quanjubianliang.quanjushengfen"+Quanjubianliang.quanjushengfen );
        Log.i("msg", "Quanjubianliang.quanjufenshu"+Quanjubianliang.quanjufenshu );
        Log.i("msg", "Quanjubianliang.quanjukemu2"+Quanjubianliang.quanjukemu2 );
        if(!Quanjubianliang.quanjushengfen.equals("")&&!Quanjubianliang.quanjufenshu.equals("")&&!Quanjubianliang.quanjukemu2.equals("")){
            shezhichengji.setVisibility(View.GONE);
            xianshichengjibuju.setVisibility(View.VISIBLE);
            shengfenzhi.setText(Quanjubianliang.quanjushengfen);
            chengjizhi.setText(Quanjubianliang.quanjufenshu+"、"+Quanjubianliang.quanjukemu2);
        }else{
            shezhichengji.setVisibility(View.VISIBLE);
            xianshichengjibuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a cancelled GeRenZhongXinNew, or any other result, leaves the
        // avatar and nickname as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ACTIVITY1) {
                Log.i("msg", "重新进来了" );
                //根据上面发送过去的请求码来区别
                //如果访问互联网发现没有连接，检查网络
                if(!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                }else{
                    getgerenxinxi();
                }
            }
        }
    }
    /**
     * Below API 23 nothing is requested and setLocation is never reached, so province stays null
     * and the click handlers use the fallback literal. On API 23+, setLocation runs only when all
     * four permissions are granted; any refusal shows a toast and also leaves province null.
     */
    private void quanxianshenqiang() {
        //判断安卓版本
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            //安卓6.0以上动态权限申请
            SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    , new CheckRequestPermissionsListener() {
                        @Override
                        public void onAllPermissionOk(Permission[] allPermissions) {
                            setLocation();
                        }

                        @Override
                        public void onPermissionDenied(Permission[] refusedPermissions) {
                            Toast.makeText(getActivity(), "权限未获取到,无法使用定位", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
    /**
     * Asks for a single fix rather than periodic updates, with this fragment as listener; the
     * callback is delivered on the main looper, so onLocationChanged can set fields and show
     * toasts directly.
     */
    public void setLocation() {
        //定位管理类
        TencentLocationManager locationManager = TencentLocationManager.getInstance(getActivity());

        locationRequest =TencentLocationRequest.create();
        locationRequest.setInterval(10000);//设置定位周期为10秒
        locationRequest.setRequestLevel(3);//设置地址：行政区划 省市区县乡镇

        locationRequest.setAllowGPS(true); //设置是否允许卫星定位
        locationRequest.setAllowDirection(true); //设置是否需要方向信息
        locationRequest.setIndoorLocationMode(true); //设置是否开启室内定位

        locationManager.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper());
    }
    /**
     * Fetches member info with an empty parameter map and the stored token sent as the "Token"
     * header; the result only fills the avatar and nickname views.
     */
    private void getgerenxinxi() {
        HashMap<String, String> hashMap1 = new HashMap<String, String>();
        Map<String, String> headMap = new HashMap<String, String>();
        headMap.put("Token", Quanjubianliang.token);
        Api.huoqushuju(getActivity(), 1, hashMap1, headMap, "/api/member/member_info", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                // The response can arrive after the fragment has detached, so getActivity() is
                // checked before posting and again inside the Runnable, since detachment can
                // happen between the two.
                if(getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Log.i("msg","contextjson1=="+contextjson1);
                        Gson gson = new Gson();
                        try {
                            // Parsed twice: first into BaseModel only to read the code, then, for
                            // code "200", into GeRenXinXiModel for the avatar URL and nickname.
                            // Any other code leaves the header unchanged with no message, and any
                            // exception from parsing or a missing field ends in the generic toast.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                GeRenXinXiModel geRenXinXiModel = gson.fromJson(contextjson1, GeRenXinXiModel.class);
                                Glide.with(getActivity()).load(geRenXinXiModel.getData().getHead_img()).into(touxiang);
                                nicheng.setText(geRenXinXiModel.getData().getNickname());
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
                // Same detachment guard as the success path, checked before posting and inside the
                // Runnable.
                if(getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Toast.makeText(getActivity(), "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }
    /**
     * On API 21+ the window draws its own transparent status bar background; on API 19 and 20 only
     * the translucent-status flag is available; below 19 nothing changes. It needs getActivity()
     * to be non-null.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            //需要设置这个才能设置状态栏颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Looks up the platform dimension named status_bar_height in the "android" package and returns
     * it converted to whole pixels for the device's density.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * i is the result code and s the reason text. On success the city and province are stored; on
     * any failure province and Quanjubianliang.chadaxuechengshi take the fallback literal, and
     * only two reason strings get a specific toast while others are only logged.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        Log.i("MainActivity", "位置改变回调！");
        if (i == TencentLocation.ERROR_OK) {
            double latitude = tencentLocation.getLatitude();
            double longitude = tencentLocation.getLongitude();

            address = tencentLocation.getCity();//获取地址
            province=tencentLocation.getProvince();//获取当前所在的省份
            // The province is kept both in this fragment's field and in the static
            // Quanjubianliang.chadaxuechengshi.
            Quanjubianliang.chadaxuechengshi=tencentLocation.getProvince();
            Log.i("msg", "address=="+address );
            Log.i("msg", "province=="+province );
        }else{
            // Setting the fallback here means later clicks behave the same as when no fix was ever
            // received.
            this.province="辽宁省";
            Quanjubianliang.chadaxuechengshi="辽宁省";
            Log.i("msg", "s=="+s );
            //ERROR_NETWORK：未获取到网络或者当前网络不佳，请切换网路或者稍后再试
            if(s.equals("ERROR_NETWORK")){
                Toast.makeText(getActivity(), "未获取到网络或者当前网络不佳，请切换网路或者稍后再试", Toast.LENGTH_SHORT).show();
            }else if(s.equals("ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF")){
                Toast.makeText(getActivity(), "原因可能是未获取到权限或者是未开启定位开关，请检查位置开关或去设置开启权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Required by TencentLocationListener; status updates are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
