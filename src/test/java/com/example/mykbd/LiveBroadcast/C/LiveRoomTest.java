/*
 * Drives the live-broadcast flow end to end under Robolectric, starting each screen by hand from
 * the intent the previous one recorded. The first test logs in an expert, opens ZhiboActivity from
 * MainActivity's wodebut tab, starts ZhiBo and waits for the room-created log line. It then uses
 * the one shared V2TIMManager instance to switch users in order: a viewer joins, writes and
 * leaves, then the host answers. It checks both the live page's lines and the chat panel, and
 * finally confirms the exit dialog. The second test checks that the chat panel's send still clears
 * the input when no view holds focus.
 */
package com.example.mykbd.LiveBroadcast.C;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.MainActivity;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();

    /**
     * Returns the item count of the RecyclerView with the given id, so that list must already have
     * an adapter; wrapped in waitFor it polls until events have arrived.
     */
    private static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Reads the xiaoxi text of the bound row at position; findViewHolderForAdapterPosition returns
     * null for a row that is not laid out, so callers first wait for the count.
     */
    private static String line(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.xiaoxi)).getText().toString();
    }

    @Test
    public void hostOpensARoomAndSeesAViewerEnterWriteAndLeave() {
        TestSupport.login("13800000001"); // 张老师, an expert
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        V2TIMManager im = V2TIMManager.getInstance();
        // The host's IM id is "1", and the viewer below joins group "1", so the room id equals
        // this id.
        TestSupport.waitFor("the IM login", () -> "1".equals(im.getLoginUser()));
        main.findViewById(R.id.wodebut).performClick();
        // Runs the tab switch queued on the main looper, so zhibobut exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.zhibobut).performClick();
        // getNextStartedActivity only records and pops the intent; Robolectric does not launch it,
        // so each screen is built from that intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhiboActivity.class.getName(), opened.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ZhiboActivity.class, opened).setup().get();
        TestSupport.waitFor("the start button", () -> page.findViewById(R.id.kaishizhibo) != null);
        page.findViewById(R.id.kaishizhibo).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ZhiBo.class.getName(), started.getComponent().getClassName());
        Activity live = Robolectric.buildActivity(ZhiBo.class, started).setup().get();
        // The room is detected through the "msg" log tag, which must carry exactly this text.
        TestSupport.waitFor("the room", () -> ShadowLog.getLogsForTag("msg").stream()
                .anyMatch(l -> l.msg.equals("创建成功RoomID1")));

        // a viewer joins the room (the expert's id), writes and leaves
        im.login("1001", "sig-1001", null);
        // The same singleton is now logged in as "1001", so the host's ZhiBo page receives the
        // join, the text and the quit as events from "1001".
        im.joinGroup("1", "", null);
        im.sendGroupTextMessage("1", "老师好", 0, null);
        im.quitGroup("1", null);
        // Three lines are expected, in arrival order: join, message, leave, each prefixed with the
        // sender id and a colon.
        TestSupport.waitFor("the lines on the live page", () -> count(live, R.id.recyclerView) == 3);
        assertEquals("1001:进入直播间", line(live, 0));
        assertEquals("1001:老师好", line(live, 1));
        assertEquals("1001:离开直播间", line(live, 2));
        // the chat panel of the live page got it too
        TestSupport.waitFor("the message in the chat", () -> count(page, R.id.recyclerView) == 1);
        assertEquals("老师好", ((TextView) page.findViewById(R.id.neirong)).getText().toString());

        // the host answers from the chat panel
        im.login("1", "sig-1", null);
        EditText input = page.findViewById(R.id.xiaoxishuru);
        input.setText("同学好");
        input.requestFocus();
        // The send handler is given a focused view here, as it would have when the keyboard is up;
        // the second test covers the case with none.
        shadowOf(page).setCurrentFocus(input); // where the keyboard is
        page.findViewById(R.id.fasongbut).performClick();
        TestSupport.waitFor("the answer in the chat", () -> count(page, R.id.recyclerView) == 2);
        // A second chat row means the host's own message was appended, and the empty field shows
        // that the send completed.
        assertEquals("", input.getText().toString());

        // the host leaves: the room closes and the live page ends
        live.findViewById(R.id.fanhui).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // live must be finishing once the exit log appears after the positive dialog button.
        TestSupport.waitFor("the room to close", () -> ShadowLog.getLogsForTag("msg").stream()
                .anyMatch(l -> l.msg.equals("退出直播成功")));
        assertTrue(live.isFinishing());
    }

    @Test
    public void theChatPanelSendsWhenNoViewHasFocus() {
        TestSupport.login("13800000001"); // 张老师, an expert
        // The panel is built without an intent and no focus is set, so getCurrentFocus is null
        // when fasongbut is clicked.
        Activity page = Robolectric.buildActivity(ZhiboActivity.class).setup().get();
        EditText input = page.findViewById(R.id.xiaoxishuru);
        input.setText("同学好");
        // the keyboard is hidden and no view holds focus
        page.findViewById(R.id.fasongbut).performClick();
        assertEquals("", input.getText().toString());
    }
}
