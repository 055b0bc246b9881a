/*
 * Shows and edits the signed-in user's profile. On creation it fetches "/api/member/member_info"
 * and fills the avatar, nickname, phone, organisation and introduction views. Changing the avatar
 * runs a chain of asynchronous steps that share the fields pop, file, filefen and hud: a bottom
 * popup, a runtime permission request, the media selector or camera, an upload-token request,
 * Luban compression, a Qiniu upload, and then a "/api/member/member_edit" call with the returned
 * hash, followed by a refetch. Child screens for the introduction and the name are started for a
 * result, and a RESULT_OK return triggers another refetch. Logout blanks the stored session
 * preferences and opens Denglu.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.devil.library.media.MediaSelectorManager;
import com.devil.library.media.common.ImageLoader;
import com.devil.library.media.enumtype.DVCameraType;
import com.devil.library.media.enumtype.DVMediaType;
import com.devil.library.media.listener.OnSelectMediaListener;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.GeRenXinXiModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Every network callback here switches to the UI thread with runOnUiThread before it touches
 * views, the HUD or a Toast.
 */
public class GeRenZhongXinNew extends AppCompatActivity {

    private RelativeLayout gerenjiaoshaobut;//个人简介按钮
    private ImageView fanhuibut;//返回功能
    /**
     * Created and shown in shangchauntupian. Each failure branch of the upload chain dismisses it,
     * and on success it stays up until xiugaixinxi gets the member_edit reply.
     */
    private KProgressHUD hud;//加载圈
    private RelativeLayout gainamebut;//修改姓名
    private RelativeLayout gaitouxiangbut;//改头像
    private CircleImageView touxiang;//头像
    private TextView nicheng;//昵称
    private TextView dianhuahao;//电话号
    private TextView jigouming;//机构名
    private TextView jianjieneirong;//简介内容
    private Button tuichudenglubut;//退出登录按钮

    /**
     * Spacer that onCreate resizes to the status bar height, so the content starts below the
     * transparent status bar instead of under it.
     */
    private View zhuangtailanbeijing;//沉浸式状态栏（以后的页面只需要设置背景色就行了）

    /**
     * Shared by both the introduction launch and the name-edit launch, so onActivityResult cannot
     * tell them apart and refetches the profile after either one.
     */
    private final int REQUEST_CODE_ACTIVITY1 = 1;

    /**
     * Non-null only from showPop until closePopupWindow dismisses it and sets it back to null.
     */
    private PopupWindow pop;
    /**
     * Source image chosen in xiangce or taken in xiangji. It must be set before shangchauntupian
     * runs, because the Luban step reads this field only after the token reply arrives.
     */
    private File file;
    /**
     * Compressed copy produced by Luban; this is the file that is actually uploaded, not the field
     * file.
     */
    private File filefen;

    /**
     * Requested as one group. RxPermissions emits true only when every permission in the group is
     * granted, so a single denial means neither the picker nor the camera opens.
     */
    private final static String[] permissionsGroup =
            {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};//声明权限组

    /**
     * Builds the view, sets up the status bar spacing, wires the click handlers and registers the
     * selector's image loader. It starts the first profile fetch only when the network check
     * passes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.gerenzhongxinnew);

        setStatusBarFullTransparent();

        // On API 23 and up, this replaces the flags setStatusBarFullTransparent just set:
        // LIGHT_STATUS_BAR gives dark icons on the light bar, and LAYOUT_STABLE is no longer part
        // of the set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //获取手机状态栏的高度
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // The layout params are LinearLayout ones, so the spacer's parent in the layout must be a
        // LinearLayout. The width fills the parent and the height is the status bar height in
        // pixels.
        int status = getStatusBarHeight(GeRenZhongXinNew.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,status);
        zhuangtailanbeijing.setLayoutParams(layoutParams);

        jianjieneirong = (TextView) findViewById(R.id.jianjieneirong);
        // Lets a long introduction scroll inside its TextView instead of being clipped.
        jianjieneirong.setMovementMethod(ScrollingMovementMethod.getInstance());

        gerenjiaoshaobut = (RelativeLayout) findViewById(R.id.gerenjiaoshaobut);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        gainamebut = (RelativeLayout) findViewById(R.id.gainamebut);
        gaitouxiangbut = (RelativeLayout) findViewById(R.id.gaitouxiangbut);
        touxiang = (CircleImageView) findViewById(R.id.touxiang);
        nicheng = (TextView) findViewById(R.id.nicheng);
        dianhuahao = (TextView) findViewById(R.id.dianhuahao);
        jigouming = (TextView) findViewById(R.id.jigouming);
        tuichudenglubut = (Button) findViewById(R.id.tuichudenglubut);

        //返回功能
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出自己的activity,有数据回传给上个activity
                Intent intent = new Intent();
                // The back arrow returns RESULT_OK with an empty intent, the same result the
                // hardware back key gives in onKeyUp.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        //个人简历按钮
        gerenjiaoshaobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_gerenjienao = new Intent(GeRenZhongXinNew.this,GeRenJieShaoNew.class);
                // A RESULT_OK return from this screen makes onActivityResult fetch the profile
                // again.
                startActivityForResult(intent_gerenjienao, REQUEST_CODE_ACTIVITY1);
            }
        });

        //修改姓名按钮
        gainamebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_gaixingming = new Intent(GeRenZhongXinNew.this,XiuGaiXingMingNew.class);
                startActivityForResult(intent_gaixingming,REQUEST_CODE_ACTIVITY1);
            }
        });

        //更改头像按钮
        gaitouxiangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bottom sheet with album, camera and cancel, and dims this window while
                // it shows.
                showPop();
            }
        });

        // Without a network, only IsInternet.checkNetwork is called and no fetch happens. The
        // views keep their layout defaults until a later successful refetch.
        if (!IsInternet.isNetworkAvalible(GeRenZhongXinNew.this)){
            IsInternet.checkNetwork(GeRenZhongXinNew.this);
        }else {
            //获取个人信息数据
            getgerenxinxi();
        }

        //退出登录按钮
        tuichudenglubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first; only the positive button clears the session, and
                // the neutral button just closes the dialog.
                final AlertDialog alertDialog = new AlertDialog.Builder(GeRenZhongXinNew.this)
                        .setTitle("确定退出登录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //1.创建xml对象
                                SharedPreferences.Editor sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                                //2.描述xml文件
                                sharedPreferences.putString("zhuangtai","");
                                sharedPreferences.putString("token","");
                                //设置账号密码为空
                                sharedPreferences.putString("account","");
                                sharedPreferences.putString("head_img","");
                                sharedPreferences.putString("nickname","");
                                sharedPreferences.putString("service","");
                                sharedPreferences.putString("expert","");
                                sharedPreferences.putString("user_id","");
                                sharedPreferences.putString("id","");
                                //4.提交
                                sharedPreferences.commit();

                                // The stored city lives in a separate "city" preferences file and
                                // is blanked the same way.
                                SharedPreferences.Editor sharedPreferencescity = GeRenZhongXinNew.this.getSharedPreferences("city", Context.MODE_PRIVATE).edit();
                                sharedPreferencescity.putString("chengshi","");
                                sharedPreferencescity.commit();

                                Intent intent_tuichuxinxi = new Intent(GeRenZhongXinNew.this, Denglu.class);
                                startActivity(intent_tuichuxinxi);
                                // Finishing removes this profile screen from the back stack behind
                                // Denglu.
                                finish();
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                // show must come before getButton, because AlertDialog creates its buttons only
                // when shown; before that, getButton returns null and setTextColor would throw.
                alertDialog.show();
                Button button_p = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button_p.setTextColor(Color.parseColor("#7289FF"));
                Button button_zh = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                button_zh.setTextColor(Color.parseColor("#7289FF"));

            }
        });

        //选中图片后的适配器
        MediaSelectorManager.getInstance().initImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView view) {
                Log.i("msg","path=="+path);
                //设置图片
                //这里使用第三方图片加载框架，也可以使用Android原生api网络加载图片即可，但需要自行处理线程切换操作

                Glide.with(context).load(path).into(view);
            }
        });
    }

    //获取个人信息数据
    private void getgerenxinxi() {
        // The body map stays empty; the only input to member_info is the token header.
        HashMap<String,String> map = new HashMap<>();
        //获取token,放到请求头里
        Map<String,String> heard = new HashMap<>();
        // Quanjubianliang.token is read when the call is made, so a token updated elsewhere is
        // picked up on the next fetch.
        heard.put("Token",Quanjubianliang.token);
        Api.huoqushuju(GeRenZhongXinNew.this, 1, map, heard, "/api/member/member_info", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson);
                        Gson gson = new Gson();
                        try {
                            // The reply is parsed twice: once as BaseModel just to read the code,
                            // then as GeRenXinXiModel for the data. A code other than "200" is
                            // ignored with no message, while a null code, null data or malformed
                            // JSON throws into the catch and shows the error toast.
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")){

                                GeRenXinXiModel geRenXinXiModel = gson.fromJson(contextjson, GeRenXinXiModel.class);
                                //返回成功，设置头像昵称等信息
                                Quanjubianliang.linshitouxiang = geRenXinXiModel.getData().getHead_img();
                                Quanjubianliang.linshinicheng = geRenXinXiModel.getData().getNickname();
                                Glide.with(GeRenZhongXinNew.this).load(geRenXinXiModel.getData().getHead_img()).into(touxiang);
                                nicheng.setText(geRenXinXiModel.getData().getNickname());
                                dianhuahao.setText(geRenXinXiModel.getData().getAccount());
                                // A null service name leaves jigouming's previous text as it is,
                                // but a null introduction is replaced by the prompt text below.
                                if (geRenXinXiModel.getData().getService_name() != null){
                                    jigouming.setText(geRenXinXiModel.getData().getService_name());
                                }
                                if (geRenXinXiModel.getData().getExpert_content() != null){
                                    jianjieneirong.setText(geRenXinXiModel.getData().getExpert_content());
                                }else {
                                    jianjieneirong.setText("添加简介，让大家更熟悉你～");
                                }
                            }
                        }catch (Exception e){
                            Toast.makeText(GeRenZhongXinNew.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                GeRenZhongXinNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a toast is shown; the views keep whatever the last successful fetch
                        // put there.
                        Toast.makeText(GeRenZhongXinNew.this,"当前网络不佳，连接服务器延迟，请切换网络或稍后再试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Builds and shows the bottom popup, dims the window, and routes each of the three options
     * through one shared listener.
     */
    private void showPop() {
        View bottomView = View.inflate(GeRenZhongXinNew.this, R.layout.layout_bottom_dialog, null);//填充底部弹窗布局
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);//从相册中选择
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);//拍照
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);//取消

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup is full width and as tall as its
        // content.
        pop = new PopupWindow(bottomView, -1, -2);
        // The background drawable, together with setOutsideTouchable and setFocusable, lets a
        // touch outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the whole activity to half opacity while the popup shows. Only onDismiss restores
        // the value to 1f, so every way of closing the popup has to go through dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);


        //弹窗关闭后恢复背景透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);


        // Anchored to the decor view with Gravity.BOTTOM and zero offsets, so the sheet sits at
        // the bottom edge of the screen.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        //监听
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        //从相册中选择(这里加入运行时权限)
                        new RxPermissions(GeRenZhongXinNew.this)
                                .request(permissionsGroup)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean result) {
                                        // A false result does nothing and shows no message;
                                        // onError is also empty, so a failed request ends
                                        // silently.
                                        if (result) {
                                            xiangce();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        break;
                    case R.id.tv_camera:
                        //拍照（这里加入运行时权限）
                        new RxPermissions(GeRenZhongXinNew.this)
                                .request(permissionsGroup)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean result) {
                                        if (result) {
                                            // Runs only after all three permissions are granted;
                                            // the camera then opens with its own crop step.
                                            xiangji();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        break;
                    case R.id.tv_cancel:
                        // closePopupWindow runs here and again after the switch; the second call
                        // does nothing because pop is already null.
                        closePopupWindow();
                        break;
                }
                // Every option closes the popup, and onDismiss then restores the window alpha.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Checks both null and isShowing, so calling it when no popup is open or calling it twice does
     * nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    //相机
    private void xiangji() {
        // Opens the camera for a single photo; the result is cropped 1:1 to a 200 x 200 output
        // before the listener gets its path.
        MediaSelectorManager.openCameraWithConfig(GeRenZhongXinNew.this, MediaSelectorManager.getDefaultCameraConfigBuilder()
                .cameraType(DVCameraType.NORMAL)//相机模式(中间一个圆形按钮)
                .needCrop(true)//开启裁剪
                .cropSize(1, 1, 200, 200)//指定裁剪比例/输出图片的大小
                .mediaType(DVMediaType.PHOTO)//照片类型
                .flashLightEnable(true)//启用闪光灯
                .build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> li_path) {
                //li_path 为拍摄完成的文件路径
                Log.i("msg", "li_path.get(0)" + li_path.get(0));

                //展示图片
                Glide.with(GeRenZhongXinNew.this).load(li_path.get(0)).into(touxiang);

                // Stores the path for shangchauntupian, which compresses this field only after the
                // token request answers.
                file = new File(li_path.get(0));

                //上传图片到七牛云
                shangchauntupian();
            }
        });
    }

    //上传图片到七牛云
    private void shangchauntupian() {

        // Non-cancellable, with a 0.5 dim, so the user cannot back out mid-upload; the HUD blocks
        // the screen until one of the branches below dismisses it.
        hud = KProgressHUD.create(GeRenZhongXinNew.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("上传图片中...")
                .setCancellable(false)//进度条返回键不能去掉
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

        //请求七牛云token
        Api.huoquqiniutoken(GeRenZhongXinNew.this, Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                GeRenZhongXinNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson);
                        //七牛云基本存储
                        try {
                            Gson gson1 = new Gson();
                            BaseModel baseModel = gson1.fromJson(contextjson, BaseModel.class);
                            // Three outcomes: "200" goes on to compression and upload, "201" shows
                            // an expiry toast and opens Denglu2 without finishing this screen, and
                            // any other code shows a failure toast. Every non-200 branch dismisses
                            // the HUD.
                            if (baseModel.getCode().equals("200")){

                                // The upload token is nested two levels deep, at
                                // data.uptoken.uptoken. A missing "data" or outer "uptoken" gives
                                // null, the next get throws, and the catch dismisses the HUD.
                                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(contextjson);
                                com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) json.get("data");
                                com.alibaba.fastjson.JSONObject jsonObject2 = (com.alibaba.fastjson.JSONObject) jsonObject.get("uptoken");

                                // String.valueOf on a missing inner value yields the text "null"
                                // rather than throwing, so that case reaches the upload with an
                                // unusable token.
                                String uptoken = String.valueOf(jsonObject2.get("uptoken"));
                                Log.i("msg","jsonObject2"+jsonObject2);

                                Log.i("msg","uptoken"+uptoken);


                                //压缩图片
                                Luban.with(GeRenZhongXinNew.this)
                                        .load(file)
                                        .ignoreBy(100)//忽略不压缩图片的大小（单位为kb）
                                        .setTargetDir(getPath())//压缩路径
                                        .setFocusAlpha(false)//透明的处理
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                // Returns false for an empty path or a name ending
                                                // in .gif (in any case), so those files skip
                                                // compression.
                                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));//gif不压缩
                                            }
                                        })
                                        .setRenameListener(new OnRenameListener() {
                                            @Override
                                            public String rename(String filePath) {
                                                // The output name is the MD5 of the source path.
                                                // BigInteger(1, ...) reads the 16 digest bytes as a
                                                // positive number, so there is no minus sign, and
                                                // base 32 turns its 128 bits into at most 26
                                                // characters. The same source path always gives the
                                                // same name.
                                                try {
                                                    MessageDigest md = MessageDigest.getInstance("MD5");
                                                    md.update(filePath.getBytes());
                                                    return new BigInteger(1, md.digest()).toString(32);
                                                } catch (NoSuchAlgorithmException e) {
                                                    e.printStackTrace();
                                                }
                                                // Reached only when no MD5 provider exists.
                                                return "";
                                            }
                                        })
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                                Log.i("msg","开始压缩");

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                //压缩后图片的大小
                                                Log.i("msg","成功=="+file.getAbsolutePath());

                                                filefen = new File(file.getAbsolutePath());
                                                // computeSize is used only for this log line; its
                                                // result does not affect the upload.
                                                Log.i("msg","computeSize(file)3=="+ computeSize(filefen));

                                                // A new UploadManager is made for each upload. The
                                                // object key is null, the token is the uptoken from
                                                // above, and the final null means no extra upload
                                                // options.
                                                UploadManager uploadManager = new UploadManager();
                                                uploadManager.put(filefen, null, uptoken, new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                                        //res包含hash、key等信息，具体字段取决于上传策略的设置

                                                        if(info.isOK()) {

                                                            //上传成功
                                                            Log.i("qiniu", "Upload Success");

                                                            Log.i("msg","key"+key);

                                                            Log.i("msg","info.toString()"+info.toString());

                                                            Log.i("msg","response"+response.toString());

                                                            com.alibaba.fastjson.JSONObject jsonObject77 = JSONObject.parseObject(response.toString());
                                                            // String.valueOf turns a missing "hash" into the
                                                            // text "null", which would then be sent to
                                                            // member_edit.
                                                            String hash = String.valueOf(jsonObject77.get("hash"));

                                                            Log.i("msg","jsonObject77"+jsonObject77);

                                                            Log.i("msg","hash"+hash);

                                                            //上传完成图片后，调用自己用户的接口把新的图片地址上传到自己的数据库（进行修改操作）
                                                            if (!IsInternet.isNetworkAvalible(GeRenZhongXinNew.this)){
                                                                IsInternet.checkNetwork(GeRenZhongXinNew.this);
                                                                if (hud != null){
                                                                    hud.dismiss();
                                                                }
                                                            }else {
                                                                Log.i("msg","走没走");

                                                                xiugaixinxi(hash);
                                                            }

                                                        } else {
                                                            //上传失败
                                                            Toast.makeText(GeRenZhongXinNew.this,"当前网络不佳，上传图片失败",Toast.LENGTH_SHORT).show();
                                                            Log.i("qiniu", "Upload Fail");
                                                            if (hud != null){
                                                                hud.dismiss();
                                                            }
                                                        }
                                                        Log.i("msg", key + ",\r\n " + info + ",\r\n " + response);
                                                    }
                                                }, null);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.i("msg","失败");
                                                if (hud != null){
                                                    hud.dismiss();
                                                }
                                                Toast.makeText(GeRenZhongXinNew.this,"图片压缩失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                            }
                                        }).launch();


                            }else if (baseModel.getCode().equals("201")){
                                if (hud != null){
                                    hud.dismiss();
                                }
                                //登录过期，请重新登录
                                Toast.makeText(GeRenZhongXinNew.this,"登录已过期，请重新登录",Toast.LENGTH_SHORT).show();
                                // Denglu2 is started on top of this screen, which stays in the
                                // back stack.
                                Intent intent_zhuyi = new Intent(GeRenZhongXinNew.this, Denglu2.class);
                                startActivity(intent_zhuyi);

                            }else {

                                if (hud != null){
                                    hud.dismiss();
                                }
                                Toast.makeText(GeRenZhongXinNew.this,"请求数据失败",Toast.LENGTH_SHORT).show();

                            }
                        }catch (Exception e){
                            if (hud != null){
                                hud.dismiss();
                            }
                            Toast.makeText(GeRenZhongXinNew.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                GeRenZhongXinNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The token request itself failed, so nothing was compressed or uploaded.
                        if (hud != null){
                            hud.dismiss();
                        }
                        Toast.makeText(GeRenZhongXinNew.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //七牛云上传图片成功后，修改成功后的图片地址
    private void xiugaixinxi(String zhi) {
        Log.i("msg","zhi"+zhi);
        Log.i("msg","该上传了");
        Map<String,String> map1 = new HashMap<>();
        // The hash from the storage response is sent as the avatar value; the server is expected
        // to resolve it to an image address, since getgerenxinxi loads head_img straight into
        // Glide.
        map1.put("head_img",zhi);
        //请求数据
        Map<String,String> heard = new HashMap<>();
        heard.put("Token",Quanjubianliang.token);
        Api.huoqushuju(GeRenZhongXinNew.this, 0, map1, heard, "/api/member/member_edit", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                GeRenZhongXinNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson);
                        Gson gson = new Gson();

                        Log.i("msg","上传图片走了1");
                        try {
                            //基本请求类
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")){

                                if (hud != null){
                                    hud.dismiss();
                                }
                                Log.i("msg","上传图片走了2");

                                // The HUD is already gone here. A refetch happens only with a
                                // network, and otherwise the local preview stays shown.
                                if (!IsInternet.isNetworkAvalible(GeRenZhongXinNew.this)){
                                    IsInternet.checkNetwork(GeRenZhongXinNew.this);
                                }else {
                                    //获取个人信息数据
                                    getgerenxinxi();
                                }
                            }else {
                                Log.i("msg","上传图片走了4");
                                if (hud != null){
                                    hud.dismiss();
                                }
                            }
                        }catch (Exception e){
                            if (hud != null){
                                hud.dismiss();
                            }
                            Toast.makeText(GeRenZhongXinNew.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                            Log.i("msg","上传图片走了3");

                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                GeRenZhongXinNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null){
                            hud.dismiss();
                        }
                        Toast.makeText(GeRenZhongXinNew.this,"当前网络不佳，连接服务器延迟，请切换网络或稍后再试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果回传的和你发出去的不一致 requestCode不一致,就不会进来
        //如果你是startActivity启动的，或者第二个界面什么都不做直接finish，返回的resultCode是RESULT_CANCEL
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ACTIVITY1) {
            Log.i("msg","重新进来了");

            if (!IsInternet.isNetworkAvalible(GeRenZhongXinNew.this)){
                IsInternet.checkNetwork(GeRenZhongXinNew.this);
            }else {
                //获取个人信息数据
                getgerenxinxi();
            }
        }
    }

    /**
     * Opens the album in single-select mode, with no camera entry, in four columns; the chosen
     * image is cropped 1:1 to 200 x 200 before the listener gets its path.
     */
    private void xiangce() {

        MediaSelectorManager.openSelectMediaWithConfig(GeRenZhongXinNew.this, MediaSelectorManager.getDefaultListConfigBuilder()
                .multiSelect(false)//设置多选
                .needCamera(false)//列表第一项启动相机功能 不需要
                .cameraIconResource(R.mipmap.ic_launcher)//相机快捷入口的icon
                .listSpanCount(4)//列表展示的列数
                .sureBtnTextColor(Color.WHITE)//右上角确认按钮的文字颜色
                .statusBarColor(Color.parseColor("#3F51B5"))//修改状态栏的颜色
                .backResourceId(R.mipmap.zhuanjianewfanhui)//返回按钮的icon
                .titleBgColor(Color.parseColor("#3F51B5"))//title的背景颜色
                .needCrop(true)//选择图片后直接进入裁剪模式（不用加入集合）（单选模式有效）
                .cropSize(1, 1, 200, 200)//指定裁剪比例/输出图片的大小
                .build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> li_path) {
                //li_path 为图片路径集合

                Log.i("msg","li_path.get(0)"+li_path.get(0));

                //展示图片
                Glide.with(GeRenZhongXinNew.this).load(li_path.get(0)).into(touxiang);

                // Same hand-off as the camera path: the field is set, then the token, compression
                // and upload chain starts.
                file = new File(li_path.get(0));

                //上传图片到七牛云（检查上传到七牛云图片是否需要压缩）
                shangchauntupian();
            }
        });
    }


    //设置按下返回键
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is handled here: it returns RESULT_OK and finishes,
        // like the back arrow. Returning true consumes it, and all other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP)) {
            //需要做的事情
            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }



    //设置点击过快屏蔽异常（避免快速点击造成的闪退）
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a DOWN event that comes within 500 ms of the last accepted one is swallowed; the
        // MOVE and UP events of that gesture still go on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && checkDoubleClick()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    //解决按钮多次点击的问题
    private static long lastClickTime;
    /**
     * Returns true when the last accepted press was at most 500 ms ago. Example: accepted at 1000
     * ms; a press at 1400 gives 1000 >= 900, so it is rejected and 1000 is kept; a press at 1600
     * gives 1000 >= 1100, which is false, so it is accepted and 1600 is stored.
     */
    public static boolean checkDoubleClick() {
        long currentTime = SystemClock.uptimeMillis();
        if (lastClickTime >= (currentTime - 500)) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name and returns it in pixels. If the
     * name is not found, the id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    //解决状态栏全透明（设置全透明）
    protected void setStatusBarFullTransparent() {
        // On API 21 and up, the translucent flag is cleared, the layout extends under the bar, and
        // the app draws the bar in transparent. On API 19 and 20, only the translucent status flag
        // is available; below 19, nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //由应用绘制状态栏背景
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 图片保存路径
     */
    private String getPath() {
        // A fixed directory under the external storage root, with a trailing slash so Luban can
        // place files in it.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false both when the directory already exists and when it cannot be
        // created; the result is ignored and the path is returned either way.
        if (file.mkdirs()) {

        }
        return path;
    }

    //获取图片的宽高
    private int[] computeSize(File file) {
        int[] widthAndHeight = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile returns null and only fills outWidth and outHeight;
        // both stay -1 when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;

        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        widthAndHeight[0] = options.outWidth;
        widthAndHeight[1] = options.outHeight;

        return widthAndHeight;
    }
}
