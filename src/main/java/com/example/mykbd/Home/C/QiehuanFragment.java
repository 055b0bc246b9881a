package com.example.mykbd.Home.C;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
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

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Home.Adapter.ErjifenleiAdapter;
import com.example.mykbd.Home.Adapter.ErjiquanbufenleiAdapter;
import com.example.mykbd.Home.M.FenleiModel;
import com.example.mykbd.Home.M.ShouyeshujuModel;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment built with an id and a second-level category string, both stored as given. It changes
 * the host activity's window, so the status bar settings are applied again each time it is shown.
 */
public class QiehuanFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ErjifenleiAdapter erjifenleiAdapter;
    private List<FenleiModel.two_cate> erjifenleiList = new ArrayList<>();
    private RecyclerView erjifenleirecyclerView;
    private List<ShouyeshujuModel.data> list = new ArrayList<>();
    private RelativeLayout quanbubuju, feiquanbubuju;
    private RelativeLayout erjifenleibuju;
    private TextView qunbufenleitext;
    private RecyclerView qunburecyclerView;
    private ErjiquanbufenleiAdapter adapter;
    private ImageView xialabut;
    private RefreshLayout refreshLayout;
    private View erjihengxian;
    int shibushitongyigecell = -1;
    boolean boyuting = false;
    int shibushitongyigecellshipin = -1;
    private int num = 1;
    private int erjiqingqiuORyijiQingqiu = 1;
    private boolean chakanquanbu = false;

    private String id;
    private String erjifenleishuju;

    private MediaPlayer mediaPlayer;
    private String jieshouerjifenleiid;


    public QiehuanFragment(String str, String erjifenleishuju) {
        Log.i("msg", "str" + str);
        this.id = str;
        this.erjifenleishuju = erjifenleishuju;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qiehuanfragment, container, false);
        setStatusBarFullTransparent();
        // Must come after setStatusBarFullTransparent, because setSystemUiVisibility replaces all
        // flags. This adds dark status bar icons on API 23+.
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        erjifenleibuju = view.findViewById(R.id.erjifenleibuju);
        erjifenleirecyclerView = view.findViewById(R.id.erjifenleirecyclerView);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        xialabut = view.findViewById(R.id.xialabut);
        quanbubuju = view.findViewById(R.id.quanbubuju);
        // Alpha runs from 0 to 255, so 100 leaves the background about 39% opaque.
        quanbubuju.getBackground().setAlpha(100);
        feiquanbubuju = view.findViewById(R.id.feiquanbubuju);


        qunbufenleitext = view.findViewById(R.id.qunbufenleitext);
        qunburecyclerView = view.findViewById(R.id.qunburecyclerView);


        return view;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("msg", "hidden2" + hidden);
        // Runs only when the fragment is shown again, reapplying the window settings made in
        // onCreateView.
        if (hidden == false) {
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            setStatusBarFullTransparent();
        }
    }


    /**
     * Converts dp to pixels, rounding to nearest. Example: 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Same steps as the activity version, but on the host activity's window. getActivity() is used
     * unchecked, so the fragment must be attached.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getActivity().getWindow();
            //取消设置Window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏为透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加Flag把状态栏设为可绘制模式,设置后，状态栏还在（没有隐藏）
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);//0x00000000
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            //4.4设置状态栏透明的Flag
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


}
