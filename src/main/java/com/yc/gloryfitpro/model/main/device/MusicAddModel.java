/*
 * Adds to the shared music operations: reading stored music records, checking a name against
 * stored music, and scanning phone music into storage, with list results delivered through
 * observers.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface MusicAddModel extends MusicBaseModel {
    void getMusicDao(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicInfoBean>>> observer);

    boolean hasSameMusicName(String name);

    void searchPhoneMusic(CompositeDisposable compositeDisposable, final DisposableObserver<Response<List<MusicInfoBean>>> observer);
}
