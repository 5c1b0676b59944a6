// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served by any registry);
// the row under the chart that names each line (or slice) next to a small form in its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        /** No form and no room for it. */
        NONE,
        /** No form, but its room is kept. */
        EMPTY,
        /** A filled circle in the entry's colour. */
        CIRCLE
    }

    /**
     * Starts as CIRCLE here; MPAndroidChart's legend starts as SQUARE.
     */
    private LegendForm mForm = LegendForm.CIRCLE;
    private float mFormSize = 8f;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    /** Size of the form in dp. */
    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }
}
