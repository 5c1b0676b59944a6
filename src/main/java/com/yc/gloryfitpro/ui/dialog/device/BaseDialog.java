/*
 * Base for dialogs that build their own view binding and presenter. onCreate reads the binding
 * class from the subclass's generic type and calls its static inflate(LayoutInflater) by
 * reflection. It sets the root view as content, fetches the presenter and a shared view model, and
 * then hands off to the subclass's init(). Subclasses supply getPresenter, init, the click handler
 * and the lifecycle.
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.presenter.base.BasePresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialog<T extends ViewBinding, P extends BasePresenter> extends Dialog implements View.OnClickListener, LifecycleOwner {

    protected T binding;

    public P mPresenter;

    protected AppCommonViewModel appCommonViewModel;

    /**
     * @return 获取Presenter实例
     */
    public abstract P getPresenter();

    /**
     * 初始化
     */
    public abstract void init();

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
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
        mPresenter = getPresenter();
        appCommonViewModel = ShareViewModelProvider.get(this, AppCommonViewModel.class);
        init();
    }

    /**
     * Ids with no matching view are skipped, and nothing is registered when inflation left binding
     * null.
     */
    protected void addClickListener(int[] ids){
        if (binding!=null){
            for (int id : ids) {
                View view = binding.getRoot().findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
    }

    protected boolean isConnected(){
        // 2 表示蓝牙已连接
        return appCommonViewModel != null&& appCommonViewModel.bleConnectState.getValue()!=null&&appCommonViewModel.bleConnectState.getValue() == 2;
    }
}
