/*
 * Builds the profile screen: it inflates the layout, makes the status bar transparent with dark
 * icons, pushes the title bar down by the status bar height, and fills two icon grids. Each grid
 * comes from a pair of parallel arrays, one of mipmap resource names and one of titles. getResId
 * turns each name into a resource id by reflection. The id and its title are stored as a map under
 * the keys "tu" and "zi", and the finished list is handed to the grid's adapter.
 */
package com.example.mykbd.Mine.C;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Mine.Adapter.QianbaobufenAdapter;
import com.example.mykbd.Mine.Adapter.ShoucangbufenAdapter;
import com.example.mykbd.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends Fragment{

    /**
     * recyclerView1 shows the three-column grid and recyclerView2 the four-column grid.
     */
    private RecyclerView recyclerView1,recyclerView2;
    //我的收藏部分功能
    private List<Map<String, Object>> wodeshoucangbufenlist=new ArrayList<>();

    /**
     * Mipmap field names for the first grid; index i pairs with shoucangbufentitleArr[i], so both
     * arrays must keep the same length and order.
     */
    private String[] shoucangbufentitleArrtuArr={"wodexiaoxi1",
            "wodeshoucang1","chuangzuozhongxin1"};

    private String[] shoucangbufentitleArr={"我的消息","我的收藏","创作中心"};
    //我的钱包部分功能
    private List<Map<String, Object>> wodeqianbaofenlist=new ArrayList<>();

    /**
     * Eight mipmap names matched by index to the eight titles in qianbaobufentitleArr; a name with
     * no matching field yields -1 from getResId.
     */
    private String[] qianbaobufentitleArrtuArr={"qianbaotu1",
            "qiandaotu1","yaoqingtu1","fankui1","bangzhutu1","lishitu",
            "banbentu1","shezhitu"};

    private String[] qianbaobufentitleArr={"我的钱包","签到有礼","邀请好友","反馈建议",
              "帮助中心","浏览历史","版本更新","设置"};
    private ImageView dantu;
    private RelativeLayout biaotilan;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.minefragment,container,false);
        // On API 21+ this sets the system UI visibility flags, which the block below then
        // replaces.
        setStatusBarFullTransparent();
        // On API 23+ the light-status-bar flag makes the status bar icons dark; the two layout
        // flags are repeated because this call replaces the whole flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        biaotilan = (RelativeLayout)view.findViewById(R.id.biaotilan);
        // The cast assumes the title bar sits in a RelativeLayout. Its top margin equals the
        // status bar height, so with content drawn behind the transparent bar the title starts
        // just below it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) biaotilan.getLayoutParams();
        params.setMargins(0,getStatusBarHeight(getContext()), 0, 0);
        biaotilan.setLayoutParams(params);
        recyclerView1 = (RecyclerView)view.findViewById(R.id.recyclerView1);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        // Nested scrolling is turned off for this grid; the second grid is set up the same way.
        recyclerView1.setNestedScrollingEnabled(false);
        ShoucangbufenAdapter shoucangbufenAdapter=new ShoucangbufenAdapter(getActivity());
        // The list field outlives the view, and onCreateView can run again on the same fragment
        // instance, so clearing first keeps the three entries from being appended twice.
        wodeshoucangbufenlist.clear();

        for (int i = 0; i < shoucangbufentitleArrtuArr.length; i++) {
            Map<String,Object> map=new HashMap<>();
            // Looks up the static field of that name in R.mipmap, so "wodexiaoxi1" gives that
            // drawable's id and an unknown name gives -1.
            int resid=getResId(shoucangbufentitleArrtuArr[i],R.mipmap.class);
            map.put("tu",resid);
            map.put("zi",shoucangbufentitleArr[i]);
            wodeshoucangbufenlist.add(map);
        }
        shoucangbufenAdapter.setList(wodeshoucangbufenlist);
        recyclerView1.setAdapter(shoucangbufenAdapter);

        recyclerView2 = (RecyclerView)view.findViewById(R.id.recyclerView2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        recyclerView2.setNestedScrollingEnabled(false);
        QianbaobufenAdapter qianbaobufenAdapter=new QianbaobufenAdapter(getActivity());
        wodeqianbaofenlist.clear();

        for (int i = 0; i < qianbaobufentitleArrtuArr.length; i++) {
            Map<String,Object> map=new HashMap<>();
            int resid=getResId(qianbaobufentitleArrtuArr[i],R.mipmap.class);
            map.put("tu",resid);
            map.put("zi",qianbaobufentitleArr[i]);
            wodeqianbaofenlist.add(map);
        }
        qianbaobufenAdapter.setList(wodeqianbaofenlist);
        recyclerView2.setAdapter(qianbaobufenAdapter);

        dantu = (ImageView)view.findViewById(R.id.dantu);
        Glide.with(getActivity()).
                load(R.mipmap.dantu1).into(dantu);
        return view;
    }
    /**
     * Reads the platform dimension "status_bar_height" in pixels; if the identifier is not found,
     * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
    /**
     * On API 21+ the window draws the status bar in a transparent colour.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect, and the
     * translucent flag is cleared because it would override that colour. On API 19–20 only the
     * translucent flag is set, and below 19 nothing changes.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lay the content out behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Resolves a resource name to its int id by reflection on the given R inner class. The fields
     * are static, so the argument passed to getInt is ignored. Any failure, such as no field with
     * that name, is printed and -1 is returned.
     */
    public static int getResId(String resName, Class<?> t) {
        int resId = -1;
        try {
            Field field = t.getDeclaredField(resName);
            resId = field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

}
