/*
 * Shows a vertical list of video entries for one id, fetched from the server the first time the
 * fragment becomes visible, and opens the player screen for the tapped entry. The id travels
 * through the fragment arguments, and onCreateView must run before onFragmentFirstVisible, which
 * uses the RecyclerView it finds. The list field is shared by reference with the adapter and the
 * click listener, and the request callback refills it on the UI thread before notifying the
 * adapter.
 */
package com.example.mykbd.Expert.C;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Expert.Adapter.ShipinAdapter;
import com.example.mykbd.Expert.M.Zhuanjiaxiangqingchanpinmodel;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShipinFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so the list is changed in place with clear and
     * addAll rather than replaced.
     */
    private List<Zhuanjiaxiangqingchanpinmodel.data> list = new ArrayList<>();
    private String id;
    private ShipinAdapter adapter;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public ShipinFragment() {
    }

    public ShipinFragment(String id) {
        Log.i("msg","str"+id);
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must already contain "id" before the view is created; this value overwrites
        // the one the constructor stored.
        id = getArguments().getString("id");
        View view = inflater.inflate(R.layout.shipinfragment,container,false);
        // The light-status-bar flag needs API 23; with LAYOUT_FULLSCREEN the layout also draws
        // under the status bar.
        if(Build.VERSION.SDK_INT>=23){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg","isVisible1"+isVisible);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The adapter is built over the still-empty list before the request goes out, so the reply
        // can notify a live adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShipinAdapter(getActivity());
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShipinAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                Intent intent = new Intent(getActivity(),Kanshipinyuchanpin.class);
                // postion indexes the shared list that the adapter displays, and its video_url
                // becomes the "url" extra the player reads.
                intent.putExtra("url",list.get(postion).getVideo_url());
                startActivity(intent);
            }
        });
        qingqiuchanpinshuju(id);
    }

    private void qingqiuchanpinshuju(String id) {
        Log.i("msg","idaa=="+id);
        // Passes the fixed arguments "1" and "10"; each successful reply replaces the whole list
        // rather than appending to it.
        Api.huoquzhuanjiaxiangqingchanpin(getActivity(), id, "1", "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                // The fragment may have left its activity by the time the answer arrives.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment can detach between posting this
                        // Runnable and running it.
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg","contextjson1=="+contextjson1);
                        try {
                            Gson gson = new Gson();
                            // The body is parsed twice: first as BaseModel only to read code, then
                            // as the full model only when code is "200".
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if(baseModel.getCode().equals("200")){
                                Zhuanjiaxiangqingchanpinmodel zhuanjiaxiangqingchanpinmodel = gson.fromJson(contextjson1, Zhuanjiaxiangqingchanpinmodel.class);
                                list.clear();
                                list.addAll(zhuanjiaxiangqingchanpinmodel.getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getActivity(),"请求数据失败",Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or refilling, such as a null code, ends
                            // here with the same toast as a non-200 code.
                            Toast.makeText(getActivity(),"请求数据失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // A network failure shows its own toast and leaves the list as it was.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }
}
