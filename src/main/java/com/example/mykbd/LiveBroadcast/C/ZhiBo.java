/*
 * Anchor-side live broadcast activity: it starts a camera preview into a TXCloudVideoView, logs
 * into MLVBLiveRoom, creates a room once login succeeds, and only then registers itself as the
 * room listener. Incoming custom messages become "name:text" lines in list, which the RecyclerView
 * adapter shows. Leaving through the back arrow or the back key calls tuichuzhibo, which drops the
 * listener and exits the room. Orientation is forced to landscape in onResume and back to portrait
 * in onStop.
 */
package com.example.mykbd.LiveBroadcast.C;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.LiveBroadcast.Adapter.ZhiboxiaoxiAdapter;
import com.example.mykbd.LiveBroadcast.M.Tuiliumodel;
import com.example.mykbd.R;
import com.example.mykbd.Untis.AnchorInfo;
import com.example.mykbd.Untis.AudienceInfo;
import com.example.mykbd.Untis.IMLVBLiveRoomListener;
import com.example.mykbd.Untis.LoginInfo;
import com.example.mykbd.Untis.MLVBLiveRoom;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class ZhiBo extends AppCompatActivity implements IMLVBLiveRoomListener {
/**
 * Supplies the user ID and signature used to log in, and the user ID also becomes the room ID.
 */
private Tuiliumodel tuiliumodel=new Tuiliumodel();
protected   MLVBLiveRoom mLiveRoom;
private TXCloudVideoView mPusherView;
private ZhiboxiaoxiAdapter adapter;
private RecyclerView recyclerView;
private PromptDialog promptDialog;
private ImageView fanhui;//返回
    /**
     * Shared with the adapter set in xianshipingmuxiaoxi; the message callbacks append to it and
     * then notify the adapter.
     */
    private List<String> list=new ArrayList<>();//待处理的聊天数据集
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhibo);
        //控件
        fanhui=(ImageView)findViewById(R.id.fanhui);
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);

        //弹窗
        promptDialog=new PromptDialog(this);
        // Configures the prompt dialog that shows the login error and that onBackPressed consults.
        promptDialog.getDefaultBuilder().touchAble(true).round(3f).loadingDuration(3000);


        //返回事件
        fanhui.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                // Asks before leaving; only the positive button exits the room and finishes, the
                // neutral one just dismisses.
                AlertDialog alertDialog = new AlertDialog.Builder(ZhiBo.this)
                        .setTitle("确定退出直播？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                tuichuzhibo();//退出直播
                                finish();
                        }
                        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                        }).create();
                alertDialog.show();
                // Button views are fetched after show(), when the dialog has built them, so their
                // colors can be set.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#7289FF"));
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor("#7289FF"));
        }
        });


        /*直播使用开始*/
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mPusherView = (TXCloudVideoView) findViewById(R.id.pusher_tx_cloud_view);
        // The preview starts before login, so the camera picture appears while the room is still
        // being set up.
        mLiveRoom.startLocalPreview(true, mPusherView,0);
        // Starts the chain login, then createRoom, then setListener; each step runs in the success
        // callback of the step before.
        tuiliuzhunbei();
        /*直播使用结束*/
        /*平幕消息设置*/
        xianshipingmuxiaoxi();




        }




/*界面布局配置*/
/*平幕布局设置*/
    private void xianshipingmuxiaoxi(){
        //设置LinearLayoutManager
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
//        设置适配器
        adapter=new ZhiboxiaoxiAdapter(this);
        // Passes the same list instance that the message callbacks append to, so
        // notifyDataSetChanged is enough to show new lines.
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
    }

/*直播准备*/


        private void tuiliuzhunbei(){
        // Builds LoginInfo from tuiliumodel and logs in; on failure it shows an error prompt and
        // the chain stops, on success it moves on to room creation.
        Log.i("msg","tuiliumodel.getId()"+tuiliumodel.getId());
        //填写参数,用于登录直播间
        LoginInfo mLoginInfo = new LoginInfo();
        mLoginInfo.sdkAppID = 0L;//SDKAppID
                mLoginInfo.userID = tuiliumodel.getUserId();
                Log.i("msg","tuiliumodel.getUserId()"+tuiliumodel.getUserId());
                mLoginInfo.userName = "zs";
                mLoginInfo.userSig = tuiliumodel.getUserSig();
                mLoginInfo.userAvatar = "https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1597051256&di=1e88b16aa4022b60d9859ed4a175a381&src=http://a2.att.hudong.com/36/48/19300001357258133412489354717.jpg";
                mLiveRoom.login(mLoginInfo, new IMLVBLiveRoomListener.LoginCallback(){
                @Override
                public void onError(int errCode, String errInfo) {

                Log.i("msg","登录失败");
                Log.i("msg","errInfo=="+errInfo);
                promptDialog.showError("登录失败");
                }
                @Override
                public void onSuccess() {
               Log.i("msg","登录成功");
                kaishitui();
                        }
                        });

                }

        /**
         * Creates a room named by the user ID; the listener is set only on success, so no room
         * events reach this activity before the room exists.
         */
        private void kaishitui(){
        mLiveRoom.createRoom(tuiliumodel.getUserId(),"",new IMLVBLiveRoomListener.CreateRoomCallback() {
@Override
public void onError(int errCode, String errInfo){
        Log.i("msg","创建失败");
        Log.i("msg","errInfo"+errInfo+"errCode"+errCode);
        }

@Override
public void onSuccess(String roomID) {

        Log.i("msg","创建成功RoomID"+roomID);
        mLiveRoom.setListener(ZhiBo.this);
        }
        });
        }

     /*退出直播*/
        private void tuichuzhibo(){
                mLiveRoom.setListener(null);
                // Both results are only logged; the caller finishes the activity right away
                // without waiting for either callback.
                mLiveRoom.exitRoom(new ExitRoomCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                                Log.i("msg","退出直播失败errInfo"+errInfo);
                                   }
                                                @Override
                                                public void onSuccess() {
                                                        Log.i("msg","退出直播成功");
                                                        // The listener is already cleared before exiting, so no
                                                        // callbacks arrive after either outcome.
                                                        mLiveRoom.setListener(null);

                                                }
                                        });

                }
    /*直播监听事件*/

    /*直播接口监听*/
        @Override
        public void onDebugLog(String log) {



        }
    /*房间退出*/

    @Override
    public void onRoomDestroy(String roomID) {

    }

  /*      观众进入房间*/

    @Override
    public void onAudienceEnter(AudienceInfo audience) {

    }

    /*观众退出房间*/

    @Override
    public void onAudienceExit(AudienceInfo audience) {

    }

    /*主播进入房间*/

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    /*主播退出房间*/

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    /*接受文字回调*/

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Each plain text message adds a line saying the sender entered, not the message text; the
        // adapter is not notified here, so the line appears at the next refresh.
        Log.i("msg","message1"+message);
        list.add(userName+":"+"进入直播间");
    }

    /*接受用户自定义回调*/
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        Log.i("msg","cmd"+cmd);
        Log.i("msg","message2"+message);
        // cmd picks the line: "2" entry, "3" exit, "1" or "5" the message text when not empty; any
        // other cmd adds nothing but still scrolls and refreshes. For example cmd "1" from user A
        // with text hi adds "A:hi".
        if(cmd.equals("2")){
            list.add(userName+":"+"进入直播间");
        }
        else if(cmd.equals("3")){
            list.add(userName+":"+"离开直播间");
        }
        else if(cmd.equals("1")||cmd.equals("5")){
            if(!message.equals(""))
            list.add(userName+":"+message);
        }
        recyclerView.smoothScrollToPosition(list.size()-1);
        adapter.notifyDataSetChanged();
    }

    /*请求连麦*/

        @Override
        public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

        }

    /*连麦被踢*/
        @Override
        public void onKickoutJoinAnchor() {

        }

    /*请求跨房pk*/

        @Override
        public void onRequestRoomPK(AnchorInfo anchorInfo) {
        }

    /*跨房pk结束*/

        @Override
        public void onQuitRoomPK(AnchorInfo anchorInfo) {
        }
    /*直播接口监听*/
        @Override
        public void onError(int errCode, String errInfo, Bundle extraInfo) {

        }


    @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        }




        /**
         * 重写onBackPressed方法
         */
        @Override
        public void onBackPressed() {
                // The prompt dialog is consulted first; only when it returns true does the
                // activity exit the room and close, otherwise the key press goes no further.
                if (promptDialog.onBackPressed()) {
                        tuichuzhibo();//退出直播
                        super.onBackPressed();
                }
        }
        /*进入页面的时候*/
        @Override
        protected void onResume() {
                super.onResume();
                Log.i("msg","灭屏2");
                // Landscape is requested every time the activity comes to the front, and onStop
                // switches back to portrait.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        /*离开页面的时候*/
        @Override
        protected void onStop() {
                super.onStop();
                Log.i("msg","灭屏4");
                // Restores portrait once the activity is no longer visible, matching the portrait
                // lock in LiveFragment.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
}
