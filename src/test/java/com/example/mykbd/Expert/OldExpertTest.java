/*
 * Robolectric tests of the older expert screens: the A–Z list fragment with its letter bar, the
 * expert detail activity with its replay page and follow button, and the replay player. Each test
 * logs in with its own phone number, and each waits in TestSupport.waitFor for answers that arrive
 * later. The detail is driven through the ViewPager's first page, the player through the intent
 * that the detail starts, and the follow is checked against the server user's stored list.
 */
package com.example.mykbd.Expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Expert.C.Kanshipinyuchanpin;
import com.example.mykbd.Expert.C.LetterBar;
import com.example.mykbd.Expert.C.TuijianZhuanJiaxiangqing;
import com.example.mykbd.Expert.C.ZhuanjiaLiaoTianFragment;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class OldExpertTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();


    /** Waits until the detail's first page (DongtaiFragment) lists replays. */
    private static void waitForReplays(ViewPager pager) {
        // The pager has no children until its adapter has built a page, so the lookup is skipped
        // until then; the wait passes once the replay list shows at least one row.
        TestSupport.waitFor("the replays", () -> {
            RecyclerView rv = pager.getChildCount() == 0 ? null : pager.findViewById(R.id.recyclerView);
            return rv != null && rv.getChildCount() > 0;
        });
    }

    @Test
    public void theAzListGroupsExpertsUnderTheirLettersAndTheBarJumps() {
        // A distinct number per test keeps each test's user and server data apart.
        TestSupport.login("13911111401");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // the list is page 0 of the older expert hub
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ZhuanjiaLiaoTianFragment()).commitNow();
        TestSupport.waitFor("the list page", () -> host.findViewById(R.id.list) != null);
        View root = host.getWindow().getDecorView();
        ListView list = root.findViewById(R.id.list);
        // Waits for all five experts from the server and for at least one laid-out row.
        TestSupport.waitFor("the experts", () -> list.getAdapter().getCount() == 5 && list.getChildCount() > 0);
        assertEquals("共5位专家", ((TextView) root.findViewById(R.id.zhuanjiashu)).getText().toString());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Passing a null convertView builds each row fresh, so all five are read even when
            // they are off screen.
            View row = list.getAdapter().getView(i, null, list);
            TextView zimu = row.findViewById(R.id.zimu);
            TextView name = row.findViewById(R.id.name);
            // The letter is shown only on the first row of its group, which is why the second L
            // row has no prefix in the expected string.
            rows.append(zimu.getVisibility() == View.VISIBLE ? zimu.getText() + ":" : "").append(name.getText()).append(' ');
        }
        assertEquals("C:陈志强 L:李明远 刘雅婷 W:王晓静 Z:张老师 ", rows.toString());

        // the bar holds C L W Z: touching its third quarter brings W, the fourth row, into view
        assertEquals(true, list.getLastVisiblePosition() < 3);
        LetterBar bar = root.findViewById(R.id.letter_bar);
        long t = SystemClock.uptimeMillis();
        // With C, L, W and Z spread evenly, 0.6 of the bar's height falls in the third quarter
        // (0.5 to 0.75), which is W.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 0.6f, 0));
        TestSupport.waitFor("the jump", () -> list.getLastVisiblePosition() >= 3);
        // R.id.tv shows the letter under the touch.
        assertEquals("W", ((TextView) root.findViewById(R.id.tv)).getText().toString());

        // Position 3 and id 3 are passed, and the started detail is expected to carry uid "3".
        list.performItemClick(list.getChildAt(0), 3, 3);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TuijianZhuanJiaxiangqing.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("uid"));
    }

    @Test
    public void aReplayOfTheOldExpertDetailPlaysItsAddress() {
        TestSupport.login("13911111402");
        Intent intent = new Intent().putExtra("uid", "1");
        TuijianZhuanJiaxiangqing detail = Robolectric.buildActivity(TuijianZhuanJiaxiangqing.class, intent).setup().get();
        ViewPager pager = detail.findViewById(R.id.viewPager);
        waitForReplays(pager);
        assertEquals("张老师", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        RecyclerView replays = pager.findViewById(R.id.recyclerView);
        // Tapping the first replay starts the player with that replay's url extra.
        replays.getChildAt(0).performClick();
        Intent watch = shadowOf(detail).getNextStartedActivity();
        assertEquals(Kanshipinyuchanpin.class.getName(), watch.getComponent().getClassName());
        String url = watch.getStringExtra("url");

        Kanshipinyuchanpin player = Robolectric.buildActivity(Kanshipinyuchanpin.class, watch).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.shipin));
        assertEquals(url, video.getVideoURIString());
        // The player must both set the same url on its VideoView and start it.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void followingAnExpertWhoseDetailDidNotLoadShowsTheFollow() {
        // The returned user lets the test read what the server stored for this account.
        server.FakeServer.User user = TestSupport.login("13911111403");
        // opened without a network, so the detail (and the follow state) never loads
        NetworkInfo net = TestSupport.network(null);
        TuijianZhuanJiaxiangqing detail = Robolectric.buildActivity(TuijianZhuanJiaxiangqing.class, new Intent().putExtra("uid", "2")).setup().get();
        TestSupport.network(net);
        // Clears earlier toasts so the wait below reacts only to one raised by the click.
        ShadowToast.reset();
        TextView guanzhu = detail.findViewById(R.id.guanzhu);
        assertEquals("+关注", guanzhu.getText().toString());

        guanzhu.performClick();
        // Ends on a toast or on the new label, whichever comes first; the asserts that follow then
        // require the stored follow and the label.
        TestSupport.waitFor("the answer", () -> ShadowToast.getLatestToast() != null || guanzhu.getText().toString().equals("已关注"));
        // the server now holds the follow, and the button says so
        assertEquals(true, user.<String>list("collect_4").contains("2"));
        assertEquals("已关注", guanzhu.getText().toString());
    }

    @Test
    public void theOldExpertDetailComesBackWithItsReplaysAfterARestart() {
        TestSupport.login("13911111404");
        org.robolectric.android.controller.ActivityController<TuijianZhuanJiaxiangqing> controller =
                Robolectric.buildActivity(TuijianZhuanJiaxiangqing.class, new Intent().putExtra("uid", "1")).setup();
        // the system re-creates the screen and its pages, as after a rotation
        TuijianZhuanJiaxiangqing detail = controller.recreate().get();
        ViewPager pager = detail.findViewById(R.id.viewPager);
        waitForReplays(pager);
    }
}
