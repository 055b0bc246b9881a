/*
 * Robolectric tests of three core pieces: Api calls whose JSON answers are reduced to their
 * BaseModel code, the token check on a server endpoint, and BaseFragment's visibility hooks when
 * it is hosted in a ViewPager. Network answers arrive through callbacks, so each test stores them
 * in an AtomicReference and blocks in TestSupport.waitFor until a value or a view state appears.
 * Every test runs under the settle rule.
 */
package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = TestSupport.settle();


    /**
     * Works only on a JSON body; the "failed" marker from a failure callback is not one.
     */
    private static String code(String json) {
        return new Gson().fromJson(json, BaseModel.class).getCode();
    }

    @Test
    public void apiCallReachesTheServerAndItsCodeIsParsed() {
        TestSupport.server();
        Context ctx = RuntimeEnvironment.getApplication();
        // Null means no callback has run yet; success stores the body and failure stores "failed".
        AtomicReference<String> answer = new AtomicReference<>();
        Api.getyanzhengma(ctx, "13900000001", answer::set, () -> answer.set("failed"));
        TestSupport.waitFor("the SMS answer", () -> answer.get() != null);
        // A well-formed eleven-digit number gets code 200.
        assertEquals("200", code(answer.get()));

        // Cleared so the next wait does not pass at once on the first answer.
        answer.set(null);
        Api.getyanzhengma(ctx, "12345", answer::set, () -> answer.set("failed"));
        TestSupport.waitFor("the refusal", () -> answer.get() != null);
        // The five-digit number is refused with 400.
        assertEquals("400", code(answer.get()));
    }

    @Test
    public void unknownOrMissingTokenGets201AndAValidOneIsServed() {
        TestSupport.server();
        Context ctx = RuntimeEnvironment.getApplication();
        List<String> codes = new ArrayList<>();
        // An unknown token, an empty one and a real one from login, in that order, which fixes the
        // order of the expected codes.
        for (String token : new String[] {"no-such-token", "", TestSupport.login("13900000002").token}) {
            Map<String, String> headers = new HashMap<>();
            headers.put("token", token);
            AtomicReference<String> answer = new AtomicReference<>();
            Api.huoqushuju(ctx, 1, new HashMap<String, String>(), headers, "/api/live/user_sig", answer::set,
                    () -> answer.set("failed"));
            TestSupport.waitFor("the answer", () -> answer.get() != null);
            codes.add(code(answer.get()));
        }
        // Codes are collected in token order, so only the logged-in token gets 200.
        assertEquals("[201, 201, 200]", codes.toString());
    }

    /** A page that records its hooks, as QiehuanFragment and its siblings are pages of a ViewPager. */
    public static class Page extends BaseFragment {
        /**
         * Appended in call order, so the tests can compare the whole sequence as a string.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare FrameLayout gives the fragment a view without needing a layout file.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        protected void onFragmentFirstVisible() {
            events.add("first");
        }

        @Override
        protected void onFragmentVisibleChange(boolean isVisible) {
            events.add(isVisible ? "shown" : "hidden");
        }
    }

    @Test
    public void baseFragmentHooksFollowThePagerSelection() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        final Page[] pages = {new Page(), new Page()};
        ViewPager pager = new ViewPager(activity);
        // FragmentPagerAdapter builds fragment tags from the container id, so the pager needs a
        // real id before the adapter is set.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Page 1 gets a view because the pager also builds the neighbour of the current page.
        TestSupport.waitFor("the pages", () -> pages[1].getView() != null);
        assertEquals("[first, shown]", pages[0].events.toString());
        // Page 1 exists but is not selected, so none of its hooks have run.
        assertTrue(pages[1].events.isEmpty());

        pager.setCurrentItem(1);
        TestSupport.waitFor("the switch", () -> !pages[1].events.isEmpty());
        // Leaving page 0 adds only "hidden"; "first" fires once per page.
        assertEquals("[first, shown, hidden]", pages[0].events.toString());
        assertEquals("[first, shown]", pages[1].events.toString());

        pager.setCurrentItem(0);
        // Waits for four events, since the return adds a second "shown" to page 0.
        TestSupport.waitFor("the switch back", () -> pages[0].events.size() == 4);
        assertEquals("[first, shown, hidden, shown]", pages[0].events.toString());
    }
}
