/*
 * Shows the chat panel of a live-room screen: it listens on a local broadcast for the full message
 * list, puts it into its own list and refreshes a RecyclerView, and passes typed text to the host
 * activity through CallBackValue. onCreateView finds the views and registers the receiver, and
 * onDestroyView unregisters it. onFragmentFirstVisible wires the adapter, the complaint notice,
 * the send button and the keyboard listener. The receiver and the adapter share zongxiaoxijihe, so
 * the adapter always reads the same list object that the receiver clears and refills.
 */
package com.example.mykbd.LiveBroadcast.C;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.LiveBroadcast.Adapter.KanZhibodeXiaoxiAdapter;
import com.example.mykbd.LiveBroadcast.M.GuankanzhiboXiaoxiModel;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//聊天功能
public class Liaotian extends BaseFragment {
    private ImageView fasongbut;
    private EditText xiaoxishuru;
    private RecyclerView recyclerView;
    private RelativeLayout fubuju,zibuju;
    private TextView tishineirong;
    /**
     * Handed to the adapter by reference in onFragmentFirstVisible; the receiver changes it in
     * place instead of replacing it, so the adapter keeps seeing current data.
     */
    List<GuankanzhiboXiaoxiModel.data> zongxiaoxijihe=new ArrayList<>();//用于接收用户聊天的总数据集
    private KanZhibodeXiaoxiAdapter adapter;
    IntentFilter intentFilter;
    private KeyboardLayout keyboardLayout;
    private CallBackValue callBackValue;
    Intent intent=new Intent("android.intent.action.CART_BROADCAST2");
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver mReceiver;

    /**
     * Inflates the layout and finds the views; the receiver is registered here so its lifetime
     * matches the view, paired with the unregister in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //全屏功能
        View view=inflater.inflate(R.layout.liaotian,container,false);
        // The light status bar flag exists from API 23 (M), hence the version check;
        // layout-fullscreen lets the content draw under the status bar.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            //保持亮色状态栏的黑色字体
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
        xiaoxishuru=(EditText)view.findViewById(R.id.xiaoxishuru);
        fasongbut=(ImageView)view.findViewById(R.id.fasongbut);
        keyboardLayout=(KeyboardLayout)view.findViewById(R.id.keyboard_layout);



        // The same manager instance is kept in a field because it is needed again to unregister
        // the receiver.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        //接受广播
        intentFilter = new IntentFilter();
        // Only this action is received; the sender must put the whole message list under the extra
        // key "aa".
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra is a serialized list, so each broadcast carries the entire message
                // history rather than one new message.
                List<GuankanzhiboXiaoxiModel.data> tempList =(ArrayList<GuankanzhiboXiaoxiModel.data>) intent.getSerializableExtra("aa");
                Log.i("msg","tempList.size()=="+tempList.size());
                // Clearing and then adding everything keeps the list object the adapter holds; a
                // broadcast with 5 items leaves exactly 5 shown, whatever was there before.
                zongxiaoxijihe.clear(); //首先将集合清空
                zongxiaoxijihe.addAll(tempList);
                Log.i("msg","zongxiaoxijihe.size()=="+zongxiaoxijihe.size());
                //有新的数据返回，需要将列表滚动到底部
                recyclerView.smoothScrollToPosition(zongxiaoxijihe.size()-1);
                adapter.notifyDataSetChanged();
            }
        };
        broadcastManager.registerReceiver(mReceiver,intentFilter);

        //底部提示
        fubuju=(RelativeLayout)view.findViewById(R.id.fubuju);
        zibuju=(RelativeLayout)view.findViewById(R.id.zibuju);
        tishineirong=(TextView)view.findViewById(R.id.tishineirong);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super pairs with the registration in onCreateView, so a recreated
        // view does not leave a second receiver attached.
        broadcastManager.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }



    //传递数据给activity
    public interface CallBackValue{
        /**
         * Implemented by the host activity, which gets the raw text of the input box on each tap
         * of the send button.
         */
        public void SendMessageValue(String backvalue);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not implement
        // CallBackValue.
        callBackValue=(CallBackValue) getActivity();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg","isVisible1"+isVisible);
    }


    /**
     * Does the one-time wiring of list, notice, send button and keyboard listener, and relies on
     * the views already found in onCreateView.
     */
    @Override
    protected void onFragmentFirstVisible() {
        //设置LinearLayoutManager
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
//        设置适配器
        adapter=new KanZhibodeXiaoxiAdapter(getActivity());
        adapter.setList(zongxiaoxijihe);
        recyclerView.setAdapter(adapter);

      //设置警告信息
        SpannableStringBuilder builder=new SpannableStringBuilder();
         // Characters 45 up to 49 of this text (end exclusive, four characters) get a click span
         // and a color span below; changing the text means recomputing those offsets.
         builder.append("与老师或机构私下交易造成的任何损失与纠纷 晨光学习网不承担任何责任 若老师提出私下交易,请点击投诉");
        //"点击投诉"所在的字符位置
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(),"触发点击事件!",Toast.LENGTH_SHORT).show();
            }
        },45,49,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tishineirong.setText(builder);
        // The color span is added after the first setText, so setText runs again to show it; the
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#7289FF")),45,49,Spannable. SPAN_EXCLUSIVE_EXCLUSIVE );
        tishineirong.setMovementMethod(LinkMovementMethod.getInstance());
        tishineirong.setText(builder);


        /*点击发送按钮*/
        fasongbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("msg","xiaoxishuru.getText()"+xiaoxishuru.getText());
                // The text is passed on as typed, empty or not; the activity decides what to do
                // with it.
                callBackValue.SendMessageValue(xiaoxishuru.getText().toString());
                //隐藏软件盘
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(xiaoxishuru.getWindowToken(), 0);
                // Cleared only after the text has been handed to the activity.
                xiaoxishuru.setText("");
            }
        });

        // The input bar zibuju is lifted by a bottom margin equal to the reported keyboard height
        // so it stays above the keyboard; a height of 700 px gives a bottom margin of 700.
        keyboardLayout.setKeyboardLayoutListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isShown, int keyboardHeight) {
                if(isShown){
                    RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) zibuju.getLayoutParams();
                    layoutParams.setMargins(0,0,0,keyboardHeight);
                    zibuju.setLayoutParams(layoutParams);
                    xiaoxishuru.requestFocus();
                }else{
                    // Resetting the margin to 0 returns the bar to the bottom once the keyboard is
                    // gone.
                    RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) zibuju.getLayoutParams();
                    layoutParams.setMargins(0,0,0,0);
                    zibuju.setLayoutParams(layoutParams);
                    xiaoxishuru.clearFocus();
                }
            }
        });
    }
}
