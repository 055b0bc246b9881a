/*
 * Exercises the Mine tab of MainActivity and the personal centre it starts, against the fake
 * server. tab() builds MainActivity, switches to the tab and waits until the header shows the
 * user's nickname. centre() must come after tab(): it clicks the header entry, builds the started
 * screen from that Intent and waits for the user's mobile number. Three fields carry state between
 * these steps. controller lets a test pause and resume the same activity, main is the built
 * activity, and opened is the Intent needed to send the centre's result back to main. forget()
 * resets the location property and three static fields of Quanjubianliang, because those persist
 * from one test to the next in the same JVM.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.mykbd.DengluYuZhuce.Denglu;
import com.example.mykbd.Fill.C.PiCiXianChaXun.PiCiXianChaXun;
import com.example.mykbd.MainActivity;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.GaoBaoXiangQing;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew.GeRenZhongXinNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew.XiuGaiXingMingNew;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.FakeServer;

/** The Mine tab as MainActivity shows it, and the personal centre it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();

    /**
     * Kept so a test can drive lifecycle steps on the same MainActivity after tab(), as the score
     * test does with pause and resume.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The Intent that started the personal centre. receiveResult on main needs this same object to
     * route a result to that request.
     */
    private Intent opened;

    @After
    public void forget() {
        System.clearProperty("mykbd.location");
        // These globals are read by the tab when it shows the score row, so values left by one
        // test would change another test's header.
        Quanjubianliang.quanjushengfen = "";
        Quanjubianliang.quanjufenshu = "";
        Quanjubianliang.quanjukemu2 = "";
    }

    /** MainActivity with tab 4 shown, its header loaded. */
    private WodeNewFragment tab(FakeServer.User user) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.wodebut).performClick();
        // Idles the main looper so the fragment switch commits before the fragments are scanned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WodeNewFragment tab = null;
        // Keeps the last WodeNewFragment attached. The method returns null if none is attached.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WodeNewFragment) {
                tab = (WodeNewFragment) f;
            }
        }
        TextView nicheng = main.findViewById(R.id.nicheng);
        // The header is filled by an asynchronous request, so the test blocks until the nickname
        // matches the fake server's user record.
        TestSupport.waitFor("the header", () -> nicheng.getText().toString().equals(user.nickname));
        return tab;
    }

    /** The personal centre opened from the header, with its profile loaded. */
    private GeRenZhongXinNew centre(FakeServer.User user) {
        main.findViewById(R.id.gerenzhongxinbut).performClick();
        // Stored in the field rather than a local so the rename test can later return RESULT_OK to
        // main for this same request.
        opened = shadowOf(main).getNextStartedActivity();
        GeRenZhongXinNew centre = Robolectric.buildActivity(GeRenZhongXinNew.class, opened).setup().get();
        TextView dianhuahao = centre.findViewById(R.id.dianhuahao);
        // The profile is loaded after the screen starts. The mobile number matching the user
        // record shows the load has finished.
        TestSupport.waitFor("the profile", () -> dianhuahao.getText().toString().equals(user.mobile));
        return centre;
    }

    @Test
    public void theEditedNameShowsInTheCentreAndThenInTheHeader() {
        FakeServer.User user = TestSupport.login("13900007101");
        tab(user);
        GeRenZhongXinNew centre = centre(user);
        // The rename button starts the edit screen, which is built from the captured Intent so it
        // gets the extras the centre sent.
        centre.findViewById(R.id.gainamebut).performClick();
        Intent edit = shadowOf(centre).getNextStartedActivity();
        XiuGaiXingMingNew screen = Robolectric.buildActivity(XiuGaiXingMingNew.class, edit).setup().get();
        ((EditText) screen.findViewById(R.id.shurukuang)).setText("赵同学");
        // Saving finishes the edit screen once the server answers, so the wait polls isFinishing.
        screen.findViewById(R.id.baocunbut).performClick();
        TestSupport.waitFor("the save", screen::isFinishing);
        // Robolectric does not deliver results by itself. Passing the same edit Intent with
        // RESULT_OK triggers the centre's result handling, after which it shows the saved name.
        shadowOf(centre).receiveResult(edit, Activity.RESULT_OK, new Intent());
        TextView nicheng = centre.findViewById(R.id.nicheng);
        TestSupport.waitFor("the new name in the centre", () -> nicheng.getText().toString().equals("赵同学"));

        // Going back must set RESULT_OK on the centre. Delivering that result to main through
        // opened is what refreshes the header.
        centre.findViewById(R.id.fanhuibut).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(centre).getResultCode());
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, new Intent());
        TextView header = main.findViewById(R.id.nicheng);
        TestSupport.waitFor("the new name in the header", () -> header.getText().toString().equals("赵同学"));
    }

    @Test
    public void aPickedAvatarIsCompressedUploadedAndBecomesTheHeadImg() throws Exception {
        FakeServer.User user = TestSupport.login("13900007102");
        tab(user);
        GeRenZhongXinNew centre = centre(user);
        // Grants camera and storage permissions first, so the avatar menu goes straight to the
        // picker instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        centre.findViewById(R.id.gaitouxiangbut).performClick();
        // The avatar button shows a popup window. Its album entry starts an ACTION_PICK for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_album).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent pick = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Writes a real 300 by 400 PNG into the cache, so the screen has an actual image to decode
        // and compress.
        File photo = new File(centre.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick with the file Uri as its data, the form a gallery result takes.
        shadowOf(centre).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Success is checked on the server side. The user's head_img becomes a file URL, and
        // reading that URL must return a non-empty body, which proves the upload stored bytes.
        TestSupport.waitFor("the new head_img", () -> user.head_img.contains("/qiniu/file?hash="));
        java.net.URL url = new java.net.URL(user.head_img);
        try (java.io.InputStream in = url.openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void loggingOutClearsTheSavedLoginAndOpensDenglu() {
        FakeServer.User user = TestSupport.login("13900007103");
        Context app = RuntimeEnvironment.getApplication();
        // A token is saved in the data preferences first, so the test can see the logout overwrite
        // it.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", user.token).commit();
        tab(user);
        GeRenZhongXinNew centre = centre(user);
        // Logging out first shows an AlertDialog. Its positive button performs the logout, and the
        // idle lets the posted work finish.
        centre.findViewById(R.id.tuichudenglubut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Denglu.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(centre.isFinishing());
        // The fallback differs from the expected value, so the check passes only if the token key
        // was written with an empty string, not merely removed.
        assertEquals("", app.getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", "?"));
    }

    @Test
    public void theEntriesFollowTheSavedScoreAndTheLocatedProvince() {
        FakeServer.User user = TestSupport.login("13900007104");
        // A fix in Sichuan. The batch-line screen must receive this fix's province as its sheng
        // extra.
        System.setProperty("mykbd.location", "30.66,104.06,四川省,成都市");
        // Stores only a subject choice, with no province or score saved.
        Quanjubianliang.quanjukemu2 = "物理";
        tab(user);
        main.findViewById(R.id.picixianbut).performClick();
        Intent pici = shadowOf(main).getNextStartedActivity();
        assertEquals(PiCiXianChaXun.class.getName(), pici.getComponent().getClassName());
        assertEquals("四川省", pici.getStringExtra("sheng"));
        // a student sees no live or data-centre entry
        assertEquals(android.view.View.GONE, main.findViewById(R.id.wodeshujubut).getVisibility());
        assertEquals(android.view.View.INVISIBLE, main.findViewById(R.id.zhibobut).getVisibility());
        // a saved subject choice counts as a saved score: the report opens with it
        main.findViewById(R.id.gaobaobut).performClick();
        Intent gaobao = shadowOf(main).getNextStartedActivity();
        assertEquals(GaoBaoXiangQing.class.getName(), gaobao.getComponent().getClassName());
        assertEquals("物理", gaobao.getStringExtra("xuanke"));
        // With no saved score, the score row stays hidden.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.xianshichengjibuju).getVisibility());

        Quanjubianliang.quanjushengfen = "辽宁";
        Quanjubianliang.quanjufenshu = "600";
        // Pausing and resuming makes the tab read the static fields again. The score text joins
        // score and subject with 、, giving 600、物理.
        controller.pause().resume();
        assertEquals("600、物理", ((TextView) main.findViewById(R.id.chengjizhi)).getText().toString());

        // without a fix the province falls back to 辽宁省
        System.clearProperty("mykbd.location");
        // tab() builds a new MainActivity and replaces main, so the click below goes to an
        // activity that started without a fix.
        tab(user);
        main.findViewById(R.id.picixianbut).performClick();
        assertEquals("辽宁省", shadowOf(main).getNextStartedActivity().getStringExtra("sheng"));
    }

    @Test
    public void aRefusedLocationPermissionIsAskedForOnce() {
        TestSupport.login("13900007105");
        // This property makes permission requests be refused. It is cleared in finally so a
        // failing test does not leave it set.
        System.setProperty("soulpermission.deny", "true");
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.wodebut).performClick();
            // a refusal is answered on the main looper; a request asked again on each refusal would
            // never let it go idle, so the steps are bounded
            for (int i = 0; i < 200 && !shadowOf(android.os.Looper.getMainLooper()).isIdle(); i++) {
                shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            }
        } finally {
            System.clearProperty("soulpermission.deny");
        }
        // Exactly one toast shows the refusal was handled once and the permission was not asked
        // for again.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("权限未获取到,无法使用定位", ShadowToast.getTextOfLatestToast());
    }
}
