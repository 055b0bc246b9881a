package com.example.mykbd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.mykbd.Api.Api;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import server.FakeServer;

/** Shared by the tests: the server stand-in, a logged-in user, and waiting for answers. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in (once per class loader) and points Api at it. */
    public static FakeServer server() {
        try {
            FakeServer s = FakeServer.start(0);
            Api.BASE_URL = s.base();
            return s;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the mobile's user in on the server and stores the login as Denglu does. */
    public static FakeServer.User login(String mobile) {
        FakeServer s = server();
        FakeServer.User u = s.userFor(mobile);
        s.issueToken(u);
        Quanjubianliang.token = u.token;
        Quanjubianliang.shouyetokenpanduan = u.token;
        Quanjubianliang.id = u.id;
        Quanjubianliang.user_id = u.user_id;
        Quanjubianliang.expert = u.expert;
        Quanjubianliang.shoujihao = u.mobile;
        Quanjubianliang.nicheng = u.nickname;
        Quanjubianliang.touxiang = u.head_img;
        return u;
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Turns the network off (null) or back on (the NetworkInfo that was active before). */
    public static android.net.NetworkInfo network(android.net.NetworkInfo info) {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo before = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(info);
        return before;
    }

    /** Pulls the list down (or up for more) as a user does, and waits until its indicator is put away. */
    public static void pull(android.view.View layout, boolean more) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout l = (com.scwang.smart.refresh.layout.SmartRefreshLayout) layout;
        assertTrue(more ? l.autoLoadMore(0) : l.autoRefresh(0));
        waitFor(more ? "the footer put away" : "the header put away", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return l.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
    }

    /**
     * A rule that ends each test only when Api's calls have answered and their answers have run on the
     * main looper, so that none lands in the next test after its screens are gone.
     */
    public static TestRule settle() {
        return new ExternalResource() {
            @Override
            protected void after() {
                try {
                    java.lang.reflect.Field f = Api.class.getDeclaredField("client");
                    f.setAccessible(true);
                    Dispatcher calls = ((OkHttpClient) f.get(null)).dispatcher();
                    waitFor("Api's calls", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        };
    }
}
