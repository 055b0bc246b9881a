package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.example.mykbd.Evaluation.C.CepingjieGuo;
import com.example.mykbd.Evaluation.C.Dati;
import com.example.mykbd.Evaluation.C.RadarData;
import com.example.mykbd.Evaluation.C.RadarView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MajorsTest {

    /** Answers every question with the same button and returns the radar of the result. */
    private static String takeTheTest(int button) {
        Dati dati = Robolectric.buildActivity(Dati.class).setup().get();
        TextView zongshu = dati.findViewById(R.id.zongshu);
        TestSupport.waitFor("the questions", () -> zongshu.getText().length() > 0);
        int count = Integer.parseInt(zongshu.getText().toString());
        assertEquals(12, count);
        Button but = dati.findViewById(button == 1 ? R.id.but1 : R.id.but2);
        for (int i = 0; i < count; i++) {
            but.performClick();
        }
        Intent next = shadowOf(dati).getNextStartedActivity();
        CepingjieGuo jieguo = Robolectric.buildActivity(CepingjieGuo.class, next).setup().get();
        RadarView radar = jieguo.findViewById(R.id.radarView);
        TestSupport.waitFor("the result", () -> !radar.getDataList().isEmpty());
        StringBuilder sb = new StringBuilder();
        for (RadarData d : radar.getDataList()) {
            sb.append(d.getTitle()).append((int) d.getValue()).append(' ');
        }
        return sb + ((TextView) jieguo.findViewById(R.id.biaoti)).getText().toString();
    }

    @Test
    public void theTestScoresTheAnswersGiven() {
        TestSupport.login("13900001001");
        String first = takeTheTest(1);
        // first answers: R x3, A E I C x2, S x1; the title names the three highest letters
        assertEquals("R30 I20 A20 S10 E20 C20 现实型研究型艺术型", first);
        String second = takeTheTest(2);
        assertEquals("R10 I20 A20 S30 E20 C20 社会型研究型艺术型", second);
    }
}
