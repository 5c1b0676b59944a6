// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (not served by any registry);
// only the easing the app asks for when it animates its pie charts.
package com.github.mikephil.charting.animation;

public class Easing {

    /**
     * Only EaseInOutQuad exists in this stub, while MPAndroidChart's EasingOption lists many
     * curves.
     */
    public enum EasingOption {
        /** Quadratic ease in for the first half of the animation, quadratic ease out for the second. */
        EaseInOutQuad;

        /** Maps the linear progress 0..1 to the eased progress 0..1. */
        public float getInterpolation(float input) {
            switch (this) {
                case EaseInOutQuad:
                default:
                    if (input < 0.5f) {
                        return 2f * input * input;
                    }
                    float t = -2f * input + 2f;
                    return 1f - t * t / 2f;
            }
        }
    }
}
