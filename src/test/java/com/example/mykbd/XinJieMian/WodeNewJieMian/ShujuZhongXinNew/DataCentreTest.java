/*
 * Checks the data centre an expert opens from the Mine tab, and the screens its lists start. Every
 * test logs in as the seed's first expert in expert(). dataCentre() asserts the entry is visible
 * for that account, clicks it and builds ShujuZhongXinNew from the started Intent. text() reads a
 * TextView, and count() gives a RecyclerView's size. count() returns -1 while the list or its
 * adapter is missing, so a wait keeps polling instead of throwing.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.MainActivity;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataCentreTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();

    @Before
    public void expert() {
        TestSupport.login("13800000001"); // 张老师, expert 1 of the seed
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int id) {
        return count((RecyclerView) a.findViewById(id));
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The data centre as the expert opens it from the Mine tab. */
    private static Activity dataCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.wodebut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View entry = main.findViewById(R.id.wodeshujubut);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ShujuZhongXinNew.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ShujuZhongXinNew.class, opened).setup().get();
    }

    @Test
    public void liveTabShowsTotalsAndADayPointsAndARowOpensThatLivesViewers() {
        Activity a = dataCentre();
        ListView lives = a.findViewById(R.id.zhiboliebiao);
        // Waits for five rows and four lives. The list has one more row than there are lives
        // because row 0 is a header.
        TestSupport.waitFor("the live list", () -> lives.getCount() == 5 && text(a, R.id.zhibocishu).equals("4"));
        // 10 viewers of expert 1's four lives: 2.5 a live, 53 minutes each on average
        assertEquals("3", text(a, R.id.junkancishu));
        assertEquals("53分钟", text(a, R.id.junkanshichang));
        LineChart chart = a.findViewById(R.id.mLineChar);
        // Data set 0 of the chart holds viewers per day, with one entry for each day that had a
        // live.
        LineDataSet viewersPerDay = (LineDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals(3, viewersPerDay.getEntryCount()); // 08-01, 08-03 (two lives), 08-05
        assertEquals("08-03 2020", chart.getXAxis().label(1f));

        // the header is row 0; row 1 is the newest live, l4, with two viewers
        lives.performItemClick(lives.getChildAt(1), 1, 1);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhiBoXiangQingNew.class.getName(), opened.getComponent().getClassName());
        assertEquals("l4", opened.getStringExtra("id"));
        Activity detail = Robolectric.buildActivity(ZhiBoXiangQingNew.class, opened).setup().get();
        // The viewer list loads after the screen starts, so the count is polled. count() gives -1
        // until the list has an adapter.
        TestSupport.waitFor("the viewers", () -> count(detail, R.id.recyclerView) == 2);
        assertEquals("观看人数：2", text(detail, R.id.renshu));
    }

    @Test
    public void videoTabMemberRowOpensThatUsersRecords() {
        Activity a = dataCentre();
        // The video tab's views are created only after the switch, so the wait also checks that
        // the total field exists before reading it.
        a.findViewById(R.id.shipinxitongbut).performClick();
        TestSupport.waitFor("the video totals", () -> a.findViewById(R.id.shipingeshu) != null
                && text(a, R.id.shipingeshu).equals("3"));
        assertEquals("8", text(a, R.id.dianjigeshu)); // views of expert 1's videos
        assertEquals("6", text(a, R.id.yonghugeshu));
        assertEquals("4", text(a, R.id.xinzenggeshu)); // m3 to m6 first watched in the last week
        TabFragmentPagerAdapter2 pages = (TabFragmentPagerAdapter2) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter();
        // The member list is on page 1 of the pager, reached through the adapter's fragment. It
        // reuses the zhiboliebiao id.
        ListView members = pages.getItem(1).getView().findViewById(R.id.zhiboliebiao);
        // Seven rows: a header plus the six users counted above.
        TestSupport.waitFor("the members", () -> members.getCount() == 7);

        // row 1 is the latest viewer, m6 (孙同学)
        members.performItemClick(members.getChildAt(1), 1, 1);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(YongHuJiLuNew.class.getName(), opened.getComponent().getClassName());
        assertEquals("m6", opened.getStringExtra("userid"));
        Activity record = Robolectric.buildActivity(YongHuJiLuNew.class, opened).setup().get();
        // The name is read with no wait, while the video list loads asynchronously and is polled.
        assertEquals("孙同学", text(record, R.id.name1));
        TestSupport.waitFor("the videos watched", () -> count(record, R.id.recyclerView) == 1);
        // The lives tab is page 1. Its fragment view may not exist until the pager creates it,
        // hence the null check inside the wait.
        record.findViewById(R.id.zhiboguankanbut).performClick();
        TabFragmentPagerAdapter2 tabs = (TabFragmentPagerAdapter2) ((ViewPager) record.findViewById(R.id.viewpager)).getAdapter();
        TestSupport.waitFor("the lives watched", () -> tabs.getItem(1).getView() != null
                && count((RecyclerView) tabs.getItem(1).getView().findViewById(R.id.recyclerView)) == 1);
    }

    @Test
    public void aUsersRecordComesBackWithTheirVideosAfterARestart() {
        // Built straight from an Intent with only the userid extra, bypassing the data centre. It
        // is then recreated so the pages must reload on the restored instance.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YongHuJiLuNew.class).putExtra("userid", "m6");
        // the system re-creates the screen and its pages, as after a rotation
        Activity record = Robolectric.buildActivity(YongHuJiLuNew.class, intent).setup().recreate().get();
        TestSupport.waitFor("the videos watched", () -> count(record, R.id.recyclerView) == 1);
    }
}
