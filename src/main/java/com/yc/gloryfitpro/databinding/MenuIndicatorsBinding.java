/*
 * Inflates the menu_indicators layout, or wraps a view tree already inflated from it, and holds
 * typed references to its six indicator ImageViews and its FrameLayout root. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every child is found. Otherwise it throws with the name of the first missing id. The
 * private constructor sets every final field once, so a binding keeps pointing at the tree it was
 * made from.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class MenuIndicatorsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView menuExposureIndicator;

    @NonNull
    public final ImageView menuFlashIndicator;

    @NonNull
    public final ImageView menuLocationIndicator;

    @NonNull
    public final ImageView menuScenemodeIndicator;

    @NonNull
    public final ImageView menuTimerIndicator;

    @NonNull
    public final ImageView menuWbIndicator;

    /**
     * Holds the same object as rootView, because bind fills this field by casting the root itself
     * rather than by looking up a child.
     */
    @NonNull
    public final FrameLayout onScreenIndicators;

    private MenuIndicatorsBinding(@NonNull FrameLayout rootView, @NonNull ImageView menuExposureIndicator,
            @NonNull ImageView menuFlashIndicator, @NonNull ImageView menuLocationIndicator,
            @NonNull ImageView menuScenemodeIndicator, @NonNull ImageView menuTimerIndicator,
            @NonNull ImageView menuWbIndicator, @NonNull FrameLayout onScreenIndicators) {
        this.rootView = rootView;
        this.menuExposureIndicator = menuExposureIndicator;
        this.menuFlashIndicator = menuFlashIndicator;
        this.menuLocationIndicator = menuLocationIndicator;
        this.menuScenemodeIndicator = menuScenemodeIndicator;
        this.menuTimerIndicator = menuTimerIndicator;
        this.menuWbIndicator = menuWbIndicator;
        this.onScreenIndicators = onScreenIndicators;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root is detached and has no
        // parent layout params; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout params and the root is never attached; the addView
        // below attaches it when asked, so attachToParent true needs a non-null parent or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.menu_indicators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuIndicatorsBinding bind(@NonNull View rootView) {
        // On the first missing child, leaves the block with its id for the error message.
        int id;
        // The lookups run in field order, so if both the flash and timer indicators are missing,
        // the message names menu_flash_indicator, the first failure reached.
        missingId: {
            id = R.id.menu_exposure_indicator;
            ImageView menuExposureIndicator = ViewBindings.findChildViewById(rootView, id);
            if (menuExposureIndicator == null) {
                break missingId;
            }

            id = R.id.menu_flash_indicator;
            ImageView menuFlashIndicator = ViewBindings.findChildViewById(rootView, id);
            if (menuFlashIndicator == null) {
                break missingId;
            }

            id = R.id.menu_location_indicator;
            ImageView menuLocationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (menuLocationIndicator == null) {
                break missingId;
            }

            id = R.id.menu_scenemode_indicator;
            ImageView menuScenemodeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (menuScenemodeIndicator == null) {
                break missingId;
            }

            id = R.id.menu_timer_indicator;
            ImageView menuTimerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (menuTimerIndicator == null) {
                break missingId;
            }

            id = R.id.menu_wb_indicator;
            ImageView menuWbIndicator = ViewBindings.findChildViewById(rootView, id);
            if (menuWbIndicator == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; any other type makes this cast throw
            // ClassCastException before a binding exists.
            FrameLayout onScreenIndicators = (FrameLayout) rootView;

            return new MenuIndicatorsBinding((FrameLayout) rootView, menuExposureIndicator, menuFlashIndicator,
                    menuLocationIndicator, menuScenemodeIndicator, menuTimerIndicator, menuWbIndicator,
                    onScreenIndicators);
        }
        // getResourceName turns the int id held at the break back into its full resource name, so
        // the error shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
