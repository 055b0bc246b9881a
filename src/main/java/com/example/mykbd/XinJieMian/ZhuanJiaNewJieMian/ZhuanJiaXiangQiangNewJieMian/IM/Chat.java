/*
 * Keeps the on-screen list in step with the server's copy of the chat by refetching up to 100
 * messages of history rather than appending single messages. A refetch runs when the screen opens,
 * after each successful send, and when the SDK listener reports a text from this partner. The
 * history callback replaces the list that the adapter reads by position, reverses it, and scrolls
 * to its end. chatInfo must be set before the listener is registered, and the listener is removed
 * in onDestroy.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One-to-one chat with the user of extra "chatInfo" (id = their IM user id, chatName the title):
 * shows the conversation, sends text, and shows what the other side sends while it is open.
 */
public class Chat extends AppCompatActivity {
    /**
     * Read once from the intent in onCreate and then used as the peer id by the listener, the
     * history load and the send.
     */
    private ChatInfo chatInfo;
    private RecyclerView xiaoxiliebiao;
    private EditText shurukuang;
    /**
     * Shared by the adapter and the history callback; each load clears and refills it, so it only
     * ever holds the latest fetch.
     */
    private final List<V2TIMMessage> xiaoxilist = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; attaching here
            // would add it twice.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatitem, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is used; it caches no views,
            // so every bind looks up R.id.neirong again.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage message = xiaoxilist.get(position);
            TextView neirong = holder.itemView.findViewById(R.id.neirong);
            // A message without a text element, such as an image, is shown as an empty bubble
            // instead of failing.
            neirong.setText(message.getTextElem() != null ? message.getTextElem().getText() : "");
            // my messages on the right in blue, the other side's on the left in grey
            ((LinearLayout) holder.itemView).setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            // Both branches set the colours on every bind because rows are recycled; a row first
            // bound for one side keeps no colours from that side when it is reused for the other.
            neirong.setBackgroundColor(message.isSelf() ? 0xFF2960F7 : 0xFFF2F3F5);
            neirong.setTextColor(message.isSelf() ? Color.WHITE : 0xFF303233);
        }

        @Override
        public int getItemCount() {
            return xiaoxilist.size();
        }
    };
    private final V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            // Texts from any other user are ignored here, so they never trigger a reload of this
            // conversation.
            if (sender.getUserID().equals(chatInfo.getId())) {
                lishixiaoxi();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The intent must carry a ChatInfo under "chatInfo"; without it the log line below throws.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        Log.i("msg", "chat with " + chatInfo.getId());
        ((TextView) findViewById(R.id.title)).setText(chatInfo.getChatName());
        xiaoxiliebiao = (RecyclerView) findViewById(R.id.xiaoxiliebiao);
        shurukuang = (EditText) findViewById(R.id.shurukuang);
        xiaoxiliebiao.setLayoutManager(new LinearLayoutManager(this));
        xiaoxiliebiao.setAdapter(adapter);
        ((ImageView) findViewById(R.id.fanhuibut)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.fasongbut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fasong();
            }
        });
        // Registered after chatInfo is set, because the listener reads its id on every incoming
        // text.
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
        lishixiaoxi();
    }

    /** Loads the conversation, oldest first. */
    private void lishixiaoxi() {
        // Passing null as the last message starts from the newest message, so each call returns
        // the same most recent window of at most 100.
        V2TIMManager.getInstance().getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 100, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        xiaoxilist.clear();
                        xiaoxilist.addAll(messages);
                        // The list is reversed after the copy so the newest message is last, which
                        // matches the scroll to the final position below.
                        Collections.reverse(xiaoxilist);
                        adapter.notifyDataSetChanged();
                        if (!xiaoxilist.isEmpty()) {
                            // Skipped when empty because position -1 would be invalid.
                            xiaoxiliebiao.scrollToPosition(xiaoxilist.size() - 1);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure the list keeps whatever the previous load showed.
                        Log.i("msg", "history errCode" + code + ", errInfo = " + desc);
                    }
                });
    }

    private void fasong() {
        // Trimming means input of only spaces counts as empty and nothing is sent.
        String text = shurukuang.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(chatInfo.getId(), text, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The box is cleared only on success, so after a failed send the typed text stays
                // for another try.
                shurukuang.setText("");
                // Reloads history instead of adding the returned message, so the list shows the
                // server's order.
                lishixiaoxi();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(Chat.this, "发送失败, errCode = " + code + ", errInfo = " + desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same instance added in onCreate; otherwise the SDK would keep calling into a
        // finished activity.
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
    }
}
