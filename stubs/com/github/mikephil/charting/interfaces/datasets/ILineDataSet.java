/* Stand-in for MPAndroidChart (JitPack only, not served here): the line data-set type. */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
