/*
 * Gives fragments a view binding, a hook for wiring clicks and page tracking in the analytics
 * agent. onAttach stores mContext before any view exists. onCreateView sets binding, and
 * onViewCreated then calls init(), so both fields are usable inside init(). Clicks on views
 * registered with addClickListener all arrive at this fragment's single onClick.
 */
package com.yc.gloryfitpro.ui.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Fragment base without a presenter: the binding is inflated in onCreateView by reflection on the
 * type argument, and init() runs in onViewCreated once the binding is set.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView. It stays null if the reflective inflate fails, and addClickListener
     * then does nothing.
     */
    protected T binding;
    protected Context mContext = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses that need a context outside the view tree. It is null until the
        // fragment is attached.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires a direct subclass with a concrete type argument.
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Looks up the static one-argument inflate(LayoutInflater) that generated bindings
            // declare. Because the method is static, invoke is given a null receiver, and the root
            // is inflated without the container.
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            return binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are only printed. The method then falls through and returns
            // null, so the fragment shows no view.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract void init();

    /**
     * Meant to be called from init(), after binding is set. Ids that are not found under the root
     * are skipped rather than failing.
     */
    protected void addClickListener(int... ids) {
        if (binding != null) {
            for (int id : ids) {
                View view = binding.getRoot().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * Empty by default. Subclasses override it to handle the ids passed to addClickListener.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The simple class name is the page key, so each subclass is tracked as its own page.
        // onPause ends the page under the same key.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
