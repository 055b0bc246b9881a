/*
 * Entry screen for starting a broadcast: on view creation it locks the activity to portrait and
 * asks for network, storage, audio, Bluetooth, camera and phone-state permissions through
 * SoulPermission. It opens ZhiBo when the start button is tapped. Two static helpers convert
 * between dp and pixels using the display density.
 */
package com.example.mykbd.LiveBroadcast.C;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.mykbd.R;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

public class LiveFragment extends Fragment {
    private Button kaishizhibo;
    private ImageView biaotitu;
    private RelativeLayout zhongjianbuju;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.cishizhibo,container,false);
        // The light status bar flag exists from API 23, hence the check.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            //保持亮色状态栏的黑色字体
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //禁止屏幕旋转
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Only denial is handled, with a toast; the start button opens ZhiBo whatever the outcome
        // of this request.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                        Manifest.permission.ACCESS_NETWORK_STATE ,
                        Manifest.permission.ACCESS_WIFI_STATE ,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE ,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO ,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS ,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) { }
                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        Toast.makeText(getActivity(),"权限未获取到",Toast.LENGTH_SHORT).show();
                    }
                });
        kaishizhibo=(Button)view.findViewById(R.id.kaishizhibo);
        kaishizhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ZhiBo runs as a separate activity and sets its own orientation.
                Intent intent=new Intent(getActivity(), ZhiBo.class);
                startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Rounds to nearest by adding 0.5 before truncating: at density 2.75, 10 dp gives 27.5 + 0.5 =
     * 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Inverse of dip2px with the same rounding: 28 px at density 2.75 is about 10.18, plus 0.5
     * truncates to 10 dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }



}
