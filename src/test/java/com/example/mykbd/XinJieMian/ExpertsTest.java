/*
 * Drives the expert tab of MainActivity under Robolectric against the fake server. Each test logs
 * in a seeded account, opens the tab through tab(), waits for the lists to fill, and then taps
 * filters or rows to check the names shown or the Intent that was started. The location fix
 * reaches the app through the mykbd.location system property. setUp sets it and tearDown clears
 * it, so no later test inherits it. tap() and names() both lay the RecyclerView out first, because
 * a row has a view holder only after layout.
 */
package com.example.mykbd.XinJieMian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Expert.C.Sousuozhuanjia;
import com.example.mykbd.MainActivity;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaNewFragment;
import com.example.mykbd.TestSupport;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ZhuanJiaXiangQiangNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();


    @Before
    public void setUp() {
        // Logs in before every test, so the tab's requests run as that seeded account. The
        // argument picks which account.
        TestSupport.login("13900000601");
        // the device's fix: Shanghai
        System.setProperty("mykbd.location", "31.23,121.47,上海市,上海市");
    }

    @After
    public void tearDown() {
        // System properties outlive the test method. A leftover fix would change what the nearest
        // filter does in a later test, including the one that expects no fix.
        System.clearProperty("mykbd.location");
    }

    /** Lays the list out and taps its row. */
    static void tap(RecyclerView rv, int position) {
        // Measures with exact specs of 1080 by 20000 and then lays out at that size. The list
        // becomes tall enough that the rows these tests tap are laid out. Without the measure and
        // layout passes there are no view holders, and findViewHolderForAdapterPosition returns
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // Clicks the row's itemView, so the adapter's own click listener runs the same way a
        // user's tap would.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The names shown by the expert list, in order. */
    static List<String> names(RecyclerView rv) {
        // Uses the same layout as tap(). The loop below needs a bound holder at every position
        // below getItemCount(); a missing one throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Reads each row's R.id.name text, so the result follows the adapter's current order
            // after a filter has re-sorted it.
            out.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString());
        }
        return out;
    }

    /** MainActivity with its third tab (专家) shown. */
    static AppCompatActivity tab() {
        // setup() takes the activity through create, start and resume. The tab click and the
        // looper idle then let the fragment switch and its posted work run before the caller looks
        // up views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.zhuanjiabut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void expertTabListsExpertsAndEachFilterOrdersThemAsTheDataSays() {
        AppCompatActivity activity = tab();
        RecyclerView list = activity.findViewById(R.id.quanbuliebiao);
        RecyclerView filters = activity.findViewById(R.id.shaixuanliebiao);
        // scoped to the tab: the news-flash tab's pages hold views of the same id
        RecyclerView hot = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZhuanJiaNewFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        // Both lists load asynchronously. The wait ends only when the expert list has its five
        // seeded rows and the hot-course list has four.
        TestSupport.waitFor("the experts", () -> list.getAdapter().getItemCount() == 5 && hot.getAdapter().getItemCount() == 4);
        assertEquals("[张老师, 李明远, 王晓静, 陈志强, 刘雅婷]", names(list).toString());

        // Filter positions used here are 1 for newest course, 2 for most courses and 3 for
        // nearest. Each tap reloads the list, so the count is awaited again before names are read.
        tap(filters, 2); // 课程最多
        TestSupport.waitFor("most courses", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("陈志强", names(list).get(0));
        assertEquals("张老师", names(list).get(1));

        tap(filters, 1); // 课程最新: 陈志强 07-05, 王晓静 07-02, 张老师 06-24, 李明远 04-08, 刘雅婷 none
        TestSupport.waitFor("newest", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("[陈志强, 王晓静, 张老师, 李明远, 刘雅婷]", names(list).toString());

        tap(filters, 3); // 距离最近, from the Shanghai fix
        TestSupport.waitFor("nearest", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("王晓静", names(list).get(0));
        // The first row's distance rounds to zero because that expert sits at the fix set in
        // setUp.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("距您0.0km", ((TextView) first.findViewById(R.id.juli)).getText().toString());

        // a hot course and a banner picture open their replay; an expert opens the detail
        tap(hot, 0);
        // getNextStartedActivity removes the intent it returns from the queue, so each later call
        // sees the next screen started.
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(HuiFangBoFangNew.class.getName(), course.getComponent().getClassName());
        assertEquals("104", course.getStringExtra("uid"));
        activity.findViewById(R.id.banner).performClick();
        assertEquals("106", shadowOf(activity).getNextStartedActivity().getStringExtra("uid"));
        // After the nearest filter, row 0 is the closest expert. The detail Intent therefore
        // carries uid 3 and the same name the list showed.
        tap(list, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhuanJiaXiangQiangNew.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("uid"));
        assertEquals("王晓静", detail.getStringExtra("name"));
    }

    @Test
    public void searchFindsAnExpertByNameAndOpensTheDetail() {
        AppCompatActivity activity = tab();
        // On the tab the search box acts as a button: clicking it starts the search screen, which
        // is then built from that exact Intent.
        activity.findViewById(R.id.sousuokuang).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Sousuozhuanjia.class.getName(), intent.getComponent().getClassName());

        Sousuozhuanjia search = Robolectric.buildActivity(Sousuozhuanjia.class, intent).setup().get();
        RecyclerView results = search.findViewById(R.id.sousuoliebiao);
        ((EditText) search.findViewById(R.id.sousuokuang)).setText("李明");
        // The search runs when the button is clicked, not while typing. A partial name is enough
        // to match one expert.
        search.findViewById(R.id.sousuobut).performClick();
        TestSupport.waitFor("the result", () -> results.getAdapter().getItemCount() > 0);
        assertEquals("[李明远]", names(results).toString());

        tap(results, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra("uid"));

        ((EditText) search.findViewById(R.id.sousuokuang)).setText("没有这个人");
        // A name with no match empties the adapter and shows the R.id.tishibuju hint in place of
        // results.
        search.findViewById(R.id.sousuobut).performClick();
        TestSupport.waitFor("the empty hint", () -> search.findViewById(R.id.tishibuju).getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void nearestWithoutALocationFixAsksForLocationAndEmptiesTheList() {
        // Clears the fix set in setUp before the activity is built, so MainActivity starts with no
        // location at all.
        System.clearProperty("mykbd.location");
        AppCompatActivity activity = tab();
        RecyclerView list = activity.findViewById(R.id.quanbuliebiao);
        TestSupport.waitFor("the experts", () -> list.getAdapter().getItemCount() == 5);
        // Position 3 is the nearest filter. Without a fix, the list is emptied and a toast asks
        // for the location; both are checked right after the tap, with no wait.
        tap(activity.findViewById(R.id.shaixuanliebiao), 3);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未获取到经纬度"));
    }
}
