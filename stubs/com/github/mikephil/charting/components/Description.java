/* Stand-in for MPAndroidChart (JitPack only, not served here): the chart's description text (not drawn). */
package com.github.mikephil.charting.components;

public class Description {
    boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
