/*
 * Builds the list of selectable world-clock regions from two string-array resources paired by
 * index. It attaches a sort key to each entry: pinyin of the region name when the app language is
 * Chinese, the name itself otherwise. It then sorts the list, off the main thread, and delivers it
 * on the main thread. getPinYin turns a name into uppercase, toneless pinyin and falls back to "~"
 * when the result does not start with an ASCII letter.
 */
package com.yc.gloryfitpro.model.main.device;

import android.content.Context;
import android.text.TextUtils;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.WorldClockInfoBean;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class WorldClockSelectModelImpl extends BaseModel implements WorldClockSelectModel {

    @Override
    public void getWorldClockSource(Context context, CompositeDisposable compositeDisposable, DisposableObserver<List<WorldClockInfoBean>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            List<WorldClockInfoBean> worldClockInfoBeanList = new ArrayList<>();
            // Region names and time zones are matched by position, so both arrays must list
            // entries in the same order.
            String[] region_arr = context.getResources().getStringArray(R.array.world_alarm_clock_region_arr);
            String[] time_zone_arr = AlarmUtil.getTimeZoneArr(context.getResources().getStringArray(R.array.world_alarm_clock_id_arr));
            // Uses the shorter length; any extra entries in the longer array are dropped rather
            // than causing an index error.
            int length = Math.min(region_arr.length, time_zone_arr.length);
            for (int i = 0; i < length; i++) {
                WorldClockInfoBean worldClockInfoBean = new WorldClockInfoBean(region_arr[i], time_zone_arr[i]);
                //排序用的名称拼音
                if (LanguageUtils.isChinese()) {
                    // Chinese names get a pinyin key so that they sort alphabetically by sound.
                    worldClockInfoBean.setPinYin(getPinYin(region_arr[i]));
                } else {
                    worldClockInfoBean.setPinYin(region_arr[i]);
                }
                worldClockInfoBeanList.add(worldClockInfoBean);
            }
            //排序
            Collections.sort(worldClockInfoBeanList);
            // The order comes from WorldClockInfoBean's own compareTo, which Collections.sort
            // requires.
            return Observable.just(worldClockInfoBeanList);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * 获取汉字的拼音
     */
    private String getPinYin(String inputString) {
        // Null or empty names get "~" as their key.
        if (TextUtils.isEmpty(inputString)) {
            return "~";
        }
        StringBuilder output = new StringBuilder();
        char[] input = inputString.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < input.length; i++) {
            char curchar = input[i];
            // Characters above 128 go through pinyin4j; ASCII characters, including 128 itself,
            // are appended unchanged.
            if (curchar > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    // Only the first reading is used, so a character with several readings takes
                    // the first one. If the lookup yields no reading, the exception is caught and
                    // that character is left out of the key.
                    output.append(temp[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                output.append(curchar);
            }
        }

        String afterPinyin = output.toString();
        if (TextUtils.isEmpty(afterPinyin)) {
            return "~";
        }
        // A key must start with an ASCII letter, otherwise it becomes "~". For example, "北京"
        // becomes "BEIJING" and is kept, while a name starting with a digit becomes "~". The
        // character '~' has a higher char code than every ASCII letter.
        char firstChar = afterPinyin.charAt(0);
        if ((firstChar >= 'A' && firstChar <= 'Z')
                || (firstChar >= 'a' && firstChar <= 'z')) {
            return afterPinyin;
        } else {
            return "~";
        }
    }
}
