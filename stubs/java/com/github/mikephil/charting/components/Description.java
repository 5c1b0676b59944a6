// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (not served by any
// registry). The app only switches the description off and never gives it a text, so the charts here have
// no description text to draw.
package com.github.mikephil.charting.components;

/**
 * MPAndroidChart's Description starts with the text "Description Label"; this one has no text.
 */
public class Description extends ComponentBase {
}
