/*
 * Builds a main-thread countdown that emits the remaining seconds once per second, from the given
 * value down to 0 and then completes. A negative input is treated as 0 and gives a single emission
 * of 0.
 */
package com.yc.gloryfitpro.utils.sport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxCountDown {

    /**
     * 倒计时
     *
     * @param second seconds
     * @return Observable
     */
    public static Observable<Integer> countdown(int second) {
        if (second < 0) {
            second = 0;
        }

        final int countTime = second;
        //如果需要也可以在把0事件的时候用takeWhile过滤掉
        Observable<Integer> countObservable = Observable.interval(300, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) {
                        // interval emits 0, 1, 2 and so on, so for second = 3 the values are 3 at
                        // 300 ms, then 2, 1 and 0 a second apart, and take(4) ends the stream
                        // after 0.
                        return countTime - increaseTime.intValue();
                    }
                }).take(countTime+1);
        return countObservable;
    }
}
