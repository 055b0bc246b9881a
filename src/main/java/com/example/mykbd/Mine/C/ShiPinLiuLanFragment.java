/*
 * Fragment keyed by an id string that it keeps in its arguments, so the id survives re-creation by
 * the system. It inflates a layout holding one RecyclerView and uses BaseFragment's visibility
 * hooks: it logs visibility changes and, on first visibility, calls zhiboliebiao. shuju shows a
 * blocking spinner and requests one page of ten records for the id with the global token. On the
 * UI thread it then dismisses the spinner and branches on the response code.
 */
package com.example.mykbd.Mine.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Mine.Adapter.ShiPinLiuLanAdapter;
import com.example.mykbd.Mine.M.YHJL_ShiPinLiuLanModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ShiPinLiuLanFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ShiPinLiuLanAdapter shiPinLiuLanAdapter;
    /**
     * Page number sent as the page parameter; starts at 1.
     */
    private int num=1;
    private String id;
    private KProgressHUD hud;
    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public ShiPinLiuLanFragment() {
    }

    /**
     * Stores the id in a Bundle as well as in the field, so onCreateView can read it back after
     * the system re-creates the fragment through the no-argument constructor.
     */
    public ShiPinLiuLanFragment(String str){
        Log.i("msg","str"+str);
        id=str;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is null when the fragment was built with the no-argument constructor and
        // no arguments were ever set, and this line would then throw.
        id = getArguments().getString("id");
        View view=inflater.inflate(R.layout.shipinliulanfragment,container,false);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);

        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg","isVisible1"+isVisible);

    }
    @Override
    protected void onFragmentFirstVisible() {
        zhiboliebiao();
        Log.i("msg","id"+id);
    }
    private void zhiboliebiao(){

    }
    /**
     * Requests page num with a page size of "10"; for example num 1 is sent as yema "1".
     */
    private void shuju(){
        Log.i("msg","num"+num);
        String yema=String.valueOf(num);
        Log.i("msg","yema"+yema);
        // The user cannot cancel the spinner, and it dims the screen by half. It stays up until
        // one of the callback branches below dismisses it.
        hud= KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.getyhjlshipinliulan(getActivity(), Quanjubianliang.token,
                id,"10",yema, new Api.OnResponseListener() {
                    @Override
                    public void onResponse(String contextjson1) {
                        // The response may arrive after the fragment has detached. getActivity()
                        // is checked here and again inside the Runnable because the fragment can
                        // detach between posting and running.
                        if ( getActivity() == null ) return;
                        getActivity().runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                if ( getActivity() == null ) return;
                                Log.i("msg","contextjsonshuju=="+contextjson1);
                                try {
                                    Gson gson=new Gson();
                                    // The JSON is first read as BaseModel only to get the code; on
                                    // "200" the same string is parsed again into the full model.
                                    BaseModel baseModel=gson.fromJson(contextjson1,BaseModel.class);
                                    if (baseModel.getCode().equals("200")){
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        YHJL_ShiPinLiuLanModel yhjl_shiPinLiuLanModel=gson.fromJson(contextjson1,YHJL_ShiPinLiuLanModel.class);

                                    }else if (baseModel.getCode().equals("201")){
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(getActivity(),"登录已过期，请重新登录",Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(getActivity(),Denglu2.class));
                                    }else {
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(getActivity(),"请求数据失败",Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    if (hud!=null){
                                        hud.dismiss();
                                    }
                                    Toast.makeText(getActivity(),"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                                }
                            }
                        } );
                    }
                }, new Api.onFailedListener() {
                    @Override
                    public void onFailed() {
                        // Connection failure path: the same detach checks apply, then the spinner
                        // is dismissed and a network error toast is shown.
                        if ( getActivity() == null ) return;
                        getActivity().runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                if ( getActivity() == null ) return;
                                if (hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(),"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

    }

}
