/*
 * Base dialog that builds its ViewBinding by reflection from the subclass's first type argument.
 * It sets the binding's root as content, then calls getPresenter and init in that order, so both
 * can rely on binding being set. Views listed via addClickListener send clicks to this dialog's
 * onClick.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.presenter.base.BasePresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseWatchFaceDialog<T extends ViewBinding, P extends BasePresenter> extends Dialog implements View.OnClickListener {
    public P mPresenter;
    protected T binding;

    public BaseWatchFaceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The direct subclass must declare concrete type arguments, e.g.
        // BaseWatchFaceDialog<FooBinding, FooPresenter>. Otherwise the cast to ParameterizedType
        // fails.
        Class<T> tClass = (Class<T>) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
        Method method;
        try {
            method = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The binding's static inflate(LayoutInflater) is invoked with a null receiver. On a
            // reflection failure the stack trace is printed and binding stays null.
            binding = (T) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        mPresenter = getPresenter();
        init();
    }

    public abstract void init();


    public abstract P getPresenter();

    /**
     * Does nothing when binding is null, and skips ids not found under the root view.
     */
    protected void addClickListener(int[] ids) {
        if (binding != null) {
            for (int id : ids) {
                View view = binding.getRoot().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
    }
}
