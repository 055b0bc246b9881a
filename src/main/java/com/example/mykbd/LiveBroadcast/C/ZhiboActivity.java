/*
 * Hosts the live-stream fragment and the chat fragment, and relays chat between the IM group and
 * the chat panel. Group text messages for the room whose id equals Quanjubianliang.id, and the
 * user's own messages once sent, are appended to xiaoxijihe. After each append, the whole list
 * goes out in a local broadcast. The message listener is registered in onCreate and removed in
 * onDestroy.
 */
package com.example.mykbd.LiveBroadcast.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.mykbd.IM.IMManager;
import com.example.mykbd.LiveBroadcast.M.GuankanzhiboXiaoxiModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;

/**
 * The expert's live page from the Mine tab: LiveFragment starts the stream (ZhiBo), and below it
 * Liaotian is the chat of the expert's live room (the room is named by the expert's id). Each chat
 * line, received or sent, goes to Liaotian as the whole list in a local broadcast.
 */
public class ZhiboActivity extends AppCompatActivity implements Liaotian.CallBackValue {
    /**
     * Grows for the life of the activity; each broadcast carries every line received so far, so
     * one broadcast holds the full history.
     */
    private ArrayList<GuankanzhiboXiaoxiModel.data> xiaoxijihe = new ArrayList<>();//直播间聊天记录
    private V2TIMSimpleMsgListener xiaoxijianting = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            // Messages from any other group are ignored; the room id here is the expert's own id.
            if (groupID.equals(Quanjubianliang.id)) {
                tianjiaxiaoxi(sender.getUserID(), text);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiboactivity);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.zhibofragment, new LiveFragment())
                .add(R.id.liaotianfragment, new Liaotian())
                .commit();
        IMManager.receiveMsg(xiaoxijianting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the listener would keep appending lines and broadcasting after the
        // activity is gone.
        V2TIMManager.getInstance().removeSimpleMsgListener(xiaoxijianting);
    }

    /*发送聊天消息到直播间*/
    @Override
    public void SendMessageValue(final String backvalue) {
        IMManager.sendTextMsg(Quanjubianliang.id, backvalue, 0, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // An own message is added only after the server accepts it, and it is shown under
                // the user's nickname rather than the user id used for received lines.
                tianjiaxiaoxi(Quanjubianliang.nicheng, backvalue);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("msg", "发送失败" + desc);
                Toast.makeText(ZhiboActivity.this, "直播未开始，消息未发出", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void tianjiaxiaoxi(String name, String neirong) {
        xiaoxijihe.add(new GuankanzhiboXiaoxiModel.data(name, neirong));
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        // Sends the same list object under the key aa, so the receiver must read that key.
        intent.putExtra("aa", xiaoxijihe);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
