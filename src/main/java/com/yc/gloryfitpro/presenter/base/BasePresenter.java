/*
 * Base for presenters that hold a model, a view and one CompositeDisposable, which subclasses pass
 * to model calls so that unSubscribe can cancel them.
 */
package com.yc.gloryfitpro.presenter.base;

import com.yc.gloryfitpro.ui.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<M,V extends BaseView> {
    protected V mView;
    protected M mModel;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public BasePresenter(V view){

    }
    public BasePresenter(M model,V view){
        mModel = model;
        mView = view;
    }

    public abstract void subscribe();

    public abstract void unSubscribe();
}
