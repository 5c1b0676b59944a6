/*
 * Inflates the menu_indicators_keyguard layout, or binds a tree already inflated from it, and
 * exposes the same six indicator ImageViews and FrameLayout root as MenuIndicatorsBinding. Each
 * creation path ends in bind. bind resolves the children by id in declaration order and returns a
 * complete binding. If any child is absent, it throws naming the first absent id. All fields are
 * final and assigned once in the private constructor.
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

public final class MenuIndicatorsKeyguardBinding implements ViewBinding {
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
     * Refers to the same view as rootView, since bind obtains it by casting the root and never
     * searches for a separate child.
     */
    @NonNull
    public final FrameLayout onScreenIndicators;

    private MenuIndicatorsKeyguardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView menuExposureIndicator, @NonNull ImageView menuFlashIndicator,
            @NonNull ImageView menuLocationIndicator, @NonNull ImageView menuScenemodeIndicator,
            @NonNull ImageView menuTimerIndicator, @NonNull ImageView menuWbIndicator,
            @NonNull FrameLayout onScreenIndicators) {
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
    public static MenuIndicatorsKeyguardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached and without layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuIndicatorsKeyguardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the root is attached at most once, by the addView
        // below; attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.menu_indicators_keyguard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuIndicatorsKeyguardBinding bind(@NonNull View rootView) {
        // On the first missing child, leaves the block with its id for the error message.
        int id;
        // Say only the white-balance indicator is missing: five lookups succeed, id then holds
        // R.id.menu_wb_indicator at the break, and that name goes into the message.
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

            // Casting the root means it must be a FrameLayout; a root of any other type throws
            // ClassCastException here.
            FrameLayout onScreenIndicators = (FrameLayout) rootView;

            return new MenuIndicatorsKeyguardBinding((FrameLayout) rootView, menuExposureIndicator,
                    menuFlashIndicator, menuLocationIndicator, menuScenemodeIndicator,
                    menuTimerIndicator, menuWbIndicator, onScreenIndicators);
        }
        // Reached only after a break, because the success path returns inside the block; the
        // message is the fixed prefix followed by the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
