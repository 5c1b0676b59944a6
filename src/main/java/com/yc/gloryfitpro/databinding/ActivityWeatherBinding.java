/*
 * Gives code typed access to the views of the activity_weather layout through final fields, so
 * callers do not repeat id lookups. inflate builds the view tree and passes it to bind, or a
 * caller passes an existing tree straight to bind. bind finds each required view by id in a fixed
 * order and throws at the first one that is missing, so a returned binding never holds a null
 * field. The root is a VpSwipeRefreshLayout that also fills the swipeContainer field, and the
 * rl_title view is wrapped in a nested binding rather than kept as a raw view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.VpSwipeRefreshLayout;

public final class ActivityWeatherBinding implements ViewBinding {
    /**
     * Handed out by getRoot, and the same object as swipeContainer, because bind fills both from
     * the one view it was given.
     */
    @NonNull
    private final VpSwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout clWeatherMessage;

    @NonNull
    public final TextView climate;

    @NonNull
    public final TextView humidity;

    @NonNull
    public final ImageView iconWeatherAddress;

    @NonNull
    public final ImageView ivAqi;

    @NonNull
    public final ImageView ivClimate;

    @NonNull
    public final ImageView ivHumidity;

    @NonNull
    public final ImageView ivUv;

    @NonNull
    public final LinearLayout llSunriseSunset;

    @NonNull
    public final ConstraintLayout llWeatherAddress;

    @NonNull
    public final ConstraintLayout llWeatherParameter;

    @NonNull
    public final LinearLayout llWeatherTemperatureRange;

    @NonNull
    public final LinearLayout llWeatherUpdateTime;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Holds the WeatherTitleBothSidesBinding that bind builds from the view found under rl_title;
     * that raw view is not kept in any field of this class.
     */
    @NonNull
    public final WeatherTitleBothSidesBinding rlTitle;

    @NonNull
    public final LinearLayout rlWeatherTemperature;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Refers to the root view itself rather than to a child, so changing the root's type in the
     * layout affects this field and getRoot together.
     */
    @NonNull
    public final VpSwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final TextView tvAqi;

    @NonNull
    public final TextView tvSunriseTime;

    @NonNull
    public final TextView tvSunsetTime;

    @NonNull
    public final TextView tvWeatherTemperatureHighest;

    @NonNull
    public final TextView tvWeatherTemperatureLowest;

    @NonNull
    public final TextView uv;

    @NonNull
    public final TextView weatherAddress;

    @NonNull
    public final TextView weatherUpdateTime;

    /**
     * Private, so bind is the only way to build an instance; it only stores references, and bind
     * has already checked every one for null before calling it.
     */
    private ActivityWeatherBinding(@NonNull VpSwipeRefreshLayout rootView,
            @NonNull ConstraintLayout clWeatherMessage, @NonNull TextView climate,
            @NonNull TextView humidity, @NonNull ImageView iconWeatherAddress,
            @NonNull ImageView ivAqi, @NonNull ImageView ivClimate, @NonNull ImageView ivHumidity,
            @NonNull ImageView ivUv, @NonNull LinearLayout llSunriseSunset,
            @NonNull ConstraintLayout llWeatherAddress,
            @NonNull ConstraintLayout llWeatherParameter,
            @NonNull LinearLayout llWeatherTemperatureRange,
            @NonNull LinearLayout llWeatherUpdateTime, @NonNull RecyclerView mRecyclerView,
            @NonNull WeatherTitleBothSidesBinding rlTitle,
            @NonNull LinearLayout rlWeatherTemperature, @NonNull NestedScrollView scrollView,
            @NonNull VpSwipeRefreshLayout swipeContainer, @NonNull TextView temperature,
            @NonNull TextView tvAqi, @NonNull TextView tvSunriseTime, @NonNull TextView tvSunsetTime,
            @NonNull TextView tvWeatherTemperatureHighest,
            @NonNull TextView tvWeatherTemperatureLowest, @NonNull TextView uv,
            @NonNull TextView weatherAddress, @NonNull TextView weatherUpdateTime) {
        this.rootView = rootView;
        this.clWeatherMessage = clWeatherMessage;
        this.climate = climate;
        this.humidity = humidity;
        this.iconWeatherAddress = iconWeatherAddress;
        this.ivAqi = ivAqi;
        this.ivClimate = ivClimate;
        this.ivHumidity = ivHumidity;
        this.ivUv = ivUv;
        this.llSunriseSunset = llSunriseSunset;
        this.llWeatherAddress = llWeatherAddress;
        this.llWeatherParameter = llWeatherParameter;
        this.llWeatherTemperatureRange = llWeatherTemperatureRange;
        this.llWeatherUpdateTime = llWeatherUpdateTime;
        this.mRecyclerView = mRecyclerView;
        this.rlTitle = rlTitle;
        this.rlWeatherTemperature = rlWeatherTemperature;
        this.scrollView = scrollView;
        this.swipeContainer = swipeContainer;
        this.temperature = temperature;
        this.tvAqi = tvAqi;
        this.tvSunriseTime = tvSunriseTime;
        this.tvSunsetTime = tvSunsetTime;
        this.tvWeatherTemperatureHighest = tvWeatherTemperatureHighest;
        this.tvWeatherTemperatureLowest = tvWeatherTemperatureLowest;
        this.uv = uv;
        this.weatherAddress = weatherAddress;
        this.weatherUpdateTime = weatherUpdateTime;
    }

    @Override
    @NonNull
    public VpSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container; use the three-argument
     * form when the container is known.
     */
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because addView is then called
     * on it and a null parent throws NullPointerException there.
     */
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's own root, not the
        // parent, and bind receives the right view; a given parent still supplies layout params,
        // and attaching is done by hand next.
        View root = inflater.inflate(R.layout.activity_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws, the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root, a VpSwipeRefreshLayout, or the casts below throw
     * ClassCastException. When several views are absent, only the first in the lookup order below
     * is named in the exception.
     */
    @NonNull
    public static ActivityWeatherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before every lookup so that, when a lookup returns null and the block is
            // left, id still names the view that failed; keep this pairing when adding a view.
            id = R.id.cl_weather_message;
            // findChildViewById searches the views below rootView, so the root itself is never
            // fetched this way.
            ConstraintLayout clWeatherMessage = ViewBindings.findChildViewById(rootView, id);
            if (clWeatherMessage == null) {
                break missingId;
            }

            id = R.id.climate;
            TextView climate = ViewBindings.findChildViewById(rootView, id);
            if (climate == null) {
                break missingId;
            }

            id = R.id.humidity;
            TextView humidity = ViewBindings.findChildViewById(rootView, id);
            if (humidity == null) {
                break missingId;
            }

            id = R.id.icon_weather_address;
            ImageView iconWeatherAddress = ViewBindings.findChildViewById(rootView, id);
            if (iconWeatherAddress == null) {
                break missingId;
            }

            id = R.id.iv_aqi;
            ImageView ivAqi = ViewBindings.findChildViewById(rootView, id);
            if (ivAqi == null) {
                break missingId;
            }

            id = R.id.iv_climate;
            ImageView ivClimate = ViewBindings.findChildViewById(rootView, id);
            if (ivClimate == null) {
                break missingId;
            }

            id = R.id.iv_humidity;
            ImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
            if (ivHumidity == null) {
                break missingId;
            }

            id = R.id.iv_uv;
            ImageView ivUv = ViewBindings.findChildViewById(rootView, id);
            if (ivUv == null) {
                break missingId;
            }

            id = R.id.llSunriseSunset;
            LinearLayout llSunriseSunset = ViewBindings.findChildViewById(rootView, id);
            if (llSunriseSunset == null) {
                break missingId;
            }

            id = R.id.ll_weather_address;
            ConstraintLayout llWeatherAddress = ViewBindings.findChildViewById(rootView, id);
            if (llWeatherAddress == null) {
                break missingId;
            }

            id = R.id.ll_weather_parameter;
            ConstraintLayout llWeatherParameter = ViewBindings.findChildViewById(rootView, id);
            if (llWeatherParameter == null) {
                break missingId;
            }

            id = R.id.ll_weather_temperature_range;
            LinearLayout llWeatherTemperatureRange = ViewBindings.findChildViewById(rootView, id);
            if (llWeatherTemperatureRange == null) {
                break missingId;
            }

            id = R.id.ll_weather_update_time;
            LinearLayout llWeatherUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (llWeatherUpdateTime == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.rl_title;
            // Found as a plain View; this method reports it as missing only when the lookup
            // returns null.
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }
            // The found view goes to WeatherTitleBothSidesBinding.bind, and that binding, not the
            // raw view, is what the constructor receives.
            WeatherTitleBothSidesBinding binding_rlTitle = WeatherTitleBothSidesBinding.bind(rlTitle);

            id = R.id.rl_weather_temperature;
            LinearLayout rlWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
            if (rlWeatherTemperature == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The swipe container is the root itself, so it comes from a cast instead of a lookup;
            // a root of another type throws ClassCastException here, and only after all the
            // earlier lookups have succeeded.
            VpSwipeRefreshLayout swipeContainer = (VpSwipeRefreshLayout) rootView;

            id = R.id.temperature;
            TextView temperature = ViewBindings.findChildViewById(rootView, id);
            if (temperature == null) {
                break missingId;
            }

            id = R.id.tv_aqi;
            TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
            if (tvAqi == null) {
                break missingId;
            }

            id = R.id.tvSunriseTime;
            TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSunriseTime == null) {
                break missingId;
            }

            id = R.id.tvSunsetTime;
            TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSunsetTime == null) {
                break missingId;
            }

            id = R.id.tv_weather_temperature_highest;
            TextView tvWeatherTemperatureHighest = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTemperatureHighest == null) {
                break missingId;
            }

            id = R.id.tv_weather_temperature_lowest;
            TextView tvWeatherTemperatureLowest = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTemperatureLowest == null) {
                break missingId;
            }

            id = R.id.uv;
            TextView uv = ViewBindings.findChildViewById(rootView, id);
            if (uv == null) {
                break missingId;
            }

            id = R.id.weather_address;
            TextView weatherAddress = ViewBindings.findChildViewById(rootView, id);
            if (weatherAddress == null) {
                break missingId;
            }

            id = R.id.weather_update_time;
            TextView weatherUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (weatherUpdateTime == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; rootView is cast again for the
            // private root field, so rootView and swipeContainer hold the same object.
            return new ActivityWeatherBinding((VpSwipeRefreshLayout) rootView, clWeatherMessage,
                    climate, humidity, iconWeatherAddress, ivAqi, ivClimate, ivHumidity, ivUv,
                    llSunriseSunset, llWeatherAddress, llWeatherParameter,
                    llWeatherTemperatureRange, llWeatherUpdateTime, mRecyclerView, binding_rlTitle,
                    rlWeatherTemperature, scrollView, swipeContainer, temperature, tvAqi,
                    tvSunriseTime, tvSunsetTime, tvWeatherTemperatureHighest,
                    tvWeatherTemperatureLowest, uv, weatherAddress, weatherUpdateTime);
        }
        // Reached only through a break, so id holds the missing view's id; getResourceName turns
        // it into its package:type/entry name, which ends in id/climate when the climate view is
        // the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see NullPointerException for any missing view, whichever view it is.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
