/* Stand-in for MPAndroidChart (JitPack only, not served here): the chart's legend, drawn when enabled. */
package com.github.mikephil.charting.components;

public class Legend {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
