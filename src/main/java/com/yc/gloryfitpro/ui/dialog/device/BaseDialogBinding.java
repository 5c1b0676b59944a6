/*
 * Inflates a view binding the same reflective way as the presenter-based dialog base, without a
 * presenter or view model. onCreate inflates the binding named by the subclass's first type
 * argument, sets its root as content and then calls init(), so subclasses may use binding inside
 * init().
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialogBinding<T extends ViewBinding> extends Dialog implements View.OnClickListener {

    protected T binding;

    /**
     * 初始化
     */
    public abstract void init();

    public BaseDialogBinding(Context context) {
        super(context);
    }

    public BaseDialogBinding(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过反射获取ViewBinding的类型
        Class<T> bindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // 反射调用inflate方法
            binding = (T) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(this.binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        init();
    }

    /**
     * Takes varargs, so callers may pass single ids or an int array; ids without a view, or a null
     * binding, are skipped.
     */
    protected void addClickListener(int... ids){
        if (binding!=null){
            for (int id : ids) {
                View view = binding.getRoot().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
    }

}
