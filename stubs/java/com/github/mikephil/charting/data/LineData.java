// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (not served by any registry);
// the lines a line chart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    /**
     * This is the only constructor here; MPAndroidChart also takes data sets as varargs.
     */
    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
