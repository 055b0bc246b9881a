/*
 * Shows the expert list screen. On creation it makes the status bar transparent with dark icons,
 * sizes a spacer view to the status bar height and, when a network is available, calls
 * qingqiushuju to fetch the list. The JSON response is parsed into groups: each group adds one
 * index letter to Zimulist and its info entries to xinxilist. Those entries become Person rows in
 * list, which are sorted and shown through MyAdapter. The letter bar jumps the ListView to the
 * first row whose header word matches the touched letter. Pull to refresh clears all four lists
 * before refetching, because the response handler only appends.
 */
package com.example.mykbd.Expert.C;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Expert.Adapter.MyAdapter;
import com.example.mykbd.Expert.M.Person;
import com.example.mykbd.Expert.M.ZhuanjiaxinxiModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZhuanjiaFragment extends Fragment {
    private MyAdapter adapter;
    private ListView listView;
    private RefreshLayout refreshLayout;
    private TextView zhuanjiashu;
    private View zhuangtailanbeijing;
    /**
     * Rows backing MyAdapter. The adapter is built over this same instance, so the list is filled
     * and cleared in place and notifyDataSetChanged is called; it is never reassigned.
     */
    private List<Person> list = new ArrayList<>();
    /**
     * Raw groups from the response. Each group carries an index letter (getExpert_first) and its
     * info entries.
     */
    private List<ZhuanjiaxinxiModel.data> shujulist = new ArrayList<>();
    /**
     * Info entries flattened in group order. Its size is the count shown in zhuanjiashu.
     */
    private List<ZhuanjiaxinxiModel.data.info> xinxilist = new ArrayList<>();
    /**
     * Index letters, one per group in response order, handed to the letter bar.
     */
    private List<String> Zimulist = new ArrayList<>();
    private LetterBar letter_bar;
    private TextView tv_letter;
    private RelativeLayout shurukuang;
    private TextView lianxizhuanjia;
    SwipeRefreshLayout mSwipeLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.zhuanjialiebiaofragment,container,false);
        setStatusBarFullTransparent();//沉浸式
//            Fragment内Android 6.0以上沉浸式状态栏修复（实现白底黑字）
        if (Build.VERSION.SDK_INT >= 23) {
            // Applied after setStatusBarFullTransparent, because setSystemUiVisibility overwrites
            // every flag instead of adding to them.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        zhuangtailanbeijing =  view.findViewById(R.id.zhuangtailanbeijing);
        // The spacer is exactly one status bar tall. Content is laid out fullscreen under the
        // transparent bar, so this keeps the header from sliding under it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZhuanjiaFragment.getStatusBarHeight(getActivity()));
        zhuangtailanbeijing.setLayoutParams(lp);
        lianxizhuanjia = (TextView) view.findViewById(R.id.lianxizhuanjia);
        lianxizhuanjia.setText("联系专家");
        lianxizhuanjia.getPaint().setFakeBoldText(true);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        zhuanjiashu = (TextView) view.findViewById(R.id.zhuanjiashu);
        shurukuang = (RelativeLayout) view.findViewById(R.id.shurukuang);
        listView= (ListView) view.findViewById(R.id.list);
        mSwipeLayout= (SwipeRefreshLayout) view.findViewById(R.id.swipe_ly);
        adapter=new MyAdapter(getActivity(),list);
        listView.setAdapter(adapter);
        // The first load runs only when a network is available. Otherwise IsInternet.checkNetwork
        // is called and the spinner is kept off.
        boolean internetAvalible = IsInternet.isNetworkAvalible(getActivity());
        if (!internetAvalible) {
            IsInternet.checkNetwork(getActivity());
            mSwipeLayout.setRefreshing(false);

        }else {
            qingqiushuju();
            // The spinner is switched on after the request is issued. Every outcome of the request
            // turns it off: the 200 branch, a non-200 code, an exception while parsing, or the
            // failure callback.
            mSwipeLayout.setRefreshing(true);
        }
        tv_letter = (TextView) view.findViewById(R.id.tv);
        letter_bar = (LetterBar) view.findViewById(R.id.letter_bar);
        mSwipeLayout.setColorSchemeColors(Color.parseColor("#7289FF"),Color.parseColor("#7289FF"));
        //设置触发刷新的下拉距离
        mSwipeLayout.setDistanceToTriggerSync(100);
        mSwipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                boolean internetAvalible = IsInternet.isNetworkAvalible(getActivity());
                if (!internetAvalible) {
                    IsInternet.checkNetwork(getActivity());
                    mSwipeLayout.setRefreshing(false);

                }else {
                    // All four lists are cleared first because the response handler appends with
                    // addAll and add; without this, rows and letters would appear twice after each
                    // refresh. notifyDataSetChanged runs immediately so the ListView shows the
                    // emptied list while the request is pending. With no network nothing is
                    // cleared.
                    shujulist.clear();
                    xinxilist.clear();
                    list.clear();
                    Zimulist.clear();
                    adapter.notifyDataSetChanged();
                    qingqiushuju();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Log.i("msg","i"+(i-1));

                Log.i("msg","newPersons.get(position-1).getName()"+list.get(i).getName());
                Log.i("msg","newPersons.get(position-1).getId()"+list.get(i).getId());
                Log.i("msg","newPersons.get(position-1).getExpert_info()"+list.get(i).getExpert_info());
                Log.i("msg","newPersons.get(position-1).getHead_img()"+list.get(i).getHead_img());
                // Opens the detail screen, passing the clicked row's id as the extra "uid".
                Intent intent = new Intent(getActivity(), TuijianZhuanJiaxiangqing.class);
                intent.putExtra("uid",list.get(i).getId());
                startActivity(intent);
            }
        });
        // Tapping the search box opens Sousuozhuanjia.
        shurukuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Sousuozhuanjia.class);
                startActivity(intent);

            }
        });
        return view;


    }


    //请求数据
    private void qingqiushuju (){
        // Both callbacks return early when getActivity is null. Views are only touched inside
        // runOnUiThread, and getActivity is checked again there because the fragment can be
        // detached between posting and running.
        Api.huoquzhuanjialiebiao(getActivity(), new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity()==null){
                            return;
                        }
                            Log.i("msg","contextjson1=="+contextjson);
                            try {
                            Gson gson = new Gson();
                            // BaseModel is parsed first only to read the code; the full
                            // ZhuanjiaxinxiModel is parsed only for "200". Malformed JSON or a
                            // missing code (code.equals on null) throws into the catch, which
                            // stops the spinner and shows a toast.
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            String code = baseModel.getCode();
                            if (code.equals("200")){
                                mSwipeLayout.setRefreshing(false);
                                ZhuanjiaxinxiModel zhuanjiaxinxiModel = gson.fromJson(contextjson, ZhuanjiaxinxiModel.class);
                                shujulist.addAll(zhuanjiaxinxiModel.getData());
                                // Example: groups A with two experts and B with one give Zimulist
                                // [A, B], three xinxilist entries, three Person rows and the label
                                // "共3位专家".
                                for (int i = 0; i < shujulist.size(); i++) {
                                    String expert_first = shujulist.get(i).getExpert_first();
                                    Zimulist.add(expert_first);
                                    xinxilist.addAll(shujulist.get(i).getInfo());
                                }
                                Log.i("msg","xinxilist.size()"+xinxilist.size());
                                for (int i = 0; i < xinxilist.size(); i++) {
                                    list.add(new Person(xinxilist.get(i).getExpert_name(),xinxilist.get(i).getHead_img(),xinxilist.get(i).getId(),xinxilist.get(i).getUser_id(),xinxilist.get(i).getExpert_info()));
                                }
                                zhuanjiashu.setText("共"+xinxilist.size()+"位专家");
                                // Sorting happens after all rows are built and before the letter
                                // bar is wired. onLetterChanged selects the first matching index
                                // in this sorted order.
                                Collections.sort(list,new SortComparator());
                                letter_bar.setLetters(Zimulist);
                                letter_bar.setOnLetterChangeListener(new LetterBar.OnLetterChangeListner() {
                                    @Override
                                    public void onLetterChoosed(String letter) {
                                        // When the touch ends, the bubble fades to alpha 0 over
                                        // 500 ms and is then set GONE.
                                        tv_letter.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                //透明后隐藏
                                                tv_letter.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                    @Override
                                    public void onLetterChanged(String letter) {
                                        tv_letter.setVisibility(View.VISIBLE);
                                        // Alpha has to be reset to 1 because a previous fade
                                        // leaves it at 0, and the letter would stay invisible even
                                        // when VISIBLE.
                                        tv_letter.setAlpha(1.0f);
                                        //展现当前所点击的字母
                                        tv_letter.setText(letter);

                                        Log.i("msg","letter"+letter);
                                        // Linear scan for the first row whose header word equals
                                        // the letter. With sorted headers A, A, B, choosing B
                                        // selects row 2. If no row matches, the list does not
                                        // move.
                                        for (int i = 0; i < list.size(); i++) {
                                            String word = list.get(i).getHeaderWord();

                                            Log.i("msg","headerWord."+word );
                                            if(letter.equals(word)){
                                                //跳到该字母的第一项
                                                listView.setSelection(i);
                                                break;
                                            }
                                        }

                                    }
                                });
                                // Notified after sorting so the adapter draws the sorted order.
                                adapter.notifyDataSetChanged();
                            }else {
                                mSwipeLayout.setRefreshing(false);
                                Toast.makeText(getActivity(),"请求专家列表失败",Toast.LENGTH_SHORT).show();
                            }
                                } catch (Exception e) {
                                    mSwipeLayout.setRefreshing(false);
                                    Toast.makeText(getActivity(),"请求专家列表异常，请稍后再试",Toast.LENGTH_SHORT).show();
                              }
                            }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // Network failure only stops the spinner and shows a toast. The lists are
                // untouched.
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity()==null){
                            return;
                        }
                        mSwipeLayout.setRefreshing(false);
                        Toast.makeText(getActivity(),"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    /**
     * On API 21 and up, the translucent flag is cleared and the window draws its own transparent
     * bar over a fullscreen, stable layout. On 19–20, the translucent status flag is used instead.
     * Below 19 nothing changes.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Looks up the platform dimen "status_bar_height" by name and returns it in pixels. If the
     * identifier is not found, getIdentifier returns 0 and getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        /**
         * 获取状态栏高度
         * */
        Resources resources = context.getResources();
        //根据status_bar_height资源的ID获取对应的尺寸值
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * The status bar flags live on the activity window, which other fragments share, so they are
     * reapplied each time this fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("msg","hidden2"+hidden);
        if (!hidden) {
            setStatusBarFullTransparent();
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
