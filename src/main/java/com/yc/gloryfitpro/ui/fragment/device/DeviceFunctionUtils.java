/*
 * Builds and maintains the ordered list of device-function items shown by DeviceDataAdapter. Each
 * builder, and addFunction, ends with getFilterFunction, which drops codes above SEPARATE_LINE,
 * sorts by code, and removes duplicates. It then regroups codes 30 to 35 under a generated "other"
 * title and assigns their bgType. Every method mutates the passed list in place, so an adapter's
 * own list can be edited and then refreshed with notifyAdapterDataChange, which re-runs the filter
 * before notifying. removeFunction does not re-filter, so headers and backgrounds are only rebuilt
 * on the next filter pass.
 */
package com.yc.gloryfitpro.ui.fragment.device;

import android.view.View;

import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DeviceFunctionUtils {

    /**
     * 设备功能：默认功能
     */
    public static List<DeviceFunctionBean> getDefaultFunction() {
        // After filtering, the order is health, sms, appRemind, callRemind, then the "other"
        // title. It is followed by firmwareUpgrade (TOP_CORNER), sos, reset, settingDevice
        // (ALL_NORMAL) and unbind (BOTTOM_CORNER).
        List<DeviceFunctionBean> mDataList = new ArrayList<>();
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.sms));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.callRemind));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.health));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.appRemind));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.firmwareUpgrade));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.sos));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.reset));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.settingDevice));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.unbind));

        return getFilterFunction(mDataList);
    }

    /**
     * 设备功能：该页面所有功能
     */
    public static List<DeviceFunctionBean> getAllFunction(List<DeviceFunctionBean> mDataList) {
        // A null argument gets a fresh list. Otherwise the same list object is cleared and
        // refilled, so an adapter holding it sees the new contents.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();

        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.health));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.contacts));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.sms));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.appRemind));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.callRemind));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.clock));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.rain_hand));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.do_not_disturb));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.worldClock));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.smsReply));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_1, DeviceFunction.aiWatch));

        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.firmwareUpgrade));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.sos));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.reset));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.settingDevice));
        mDataList.add(new DeviceFunctionBean(DeviceType.DATA_2, DeviceFunction.unbind));

        return getFilterFunction(mDataList);
    }

    /**
     * 默认功能
     */
    public static List<DeviceFunctionBean> getDefaultFunction(List<DeviceFunctionBean> mDataList) {
        // Refilling the given list, instead of returning a new one, keeps any adapter that holds
        // this list pointing at the updated data.
        if (mDataList != null) {
            mDataList.clear();
            mDataList.addAll(getDefaultFunction());
            return mDataList;
        } else {
            return getDefaultFunction();
        }
    }

    /**
     * 去重并排序
     */
    public static List<DeviceFunctionBean> getFilterFunction(List<DeviceFunctionBean> mDataList) {
        // Null input is returned as null. Otherwise the list itself is modified and also returned.
        if (mDataList != null) {
            // Scanning from the end lets items be removed by index without skipping the next one.
            // Codes above SEPARATE_LINE include the "other" title left by an earlier pass, so
            // repeated calls never stack titles.
            for (int i = mDataList.size() - 1; i >= 0; i--) {
                if (mDataList.get(i).function > DeviceFunction.SEPARATE_LINE) {
                    mDataList.remove(i);
                }
            }
            // Sorts by code in ascending order. Subtraction cannot overflow for the codes defined
            // in DeviceFunction. Collections.sort is stable, so items with equal codes keep their
            // insertion order.
            Collections.sort(mDataList, new Comparator<DeviceFunctionBean>() {
                @Override
                public int compare(DeviceFunctionBean function, DeviceFunctionBean t1) {
                    return function.function - t1.function;
                }
            });

            //删除重复项
            int temp = -1;
            // Walking backwards over the sorted list, temp holds the code seen just before. An
            // item equal to it is removed, so only the last item of each run of equal codes
            // survives; for example, [sms#1, sms#2] keeps sms#2.
            int i = mDataList.size() - 1;
            while (i >= 0) {
                int current = mDataList.get(i).function;
                if (current == temp) {
                    temp = mDataList.get(i).function;
                    mDataList.remove(i);
                } else {
                    temp = mDataList.get(i).function;
                }
                i--;

            }

            List<DeviceFunctionBean> list1 = new ArrayList<>();
            List<DeviceFunctionBean> list2 = new ArrayList<>();
            // Codes below blePhone (30) go to the first group in sorted order. Codes 30 to 35 go
            // to the second group, behind a newly built TITLE item with code other. Codes 36 to
            // 100 match neither branch and are dropped.
            for (int j = 0; j < mDataList.size(); j++) {
                if (mDataList.get(j).function < DeviceFunction.blePhone) {
                    list1.add(mDataList.get(j));
                } else if (mDataList.get(j).function <= DeviceFunction.unbind) {
                    if (list2.size() == 0) {
                        list2.add(new DeviceFunctionBean(DeviceType.TITLE, DeviceFunction.other));
                    }
                    list2.add(mDataList.get(j));
                }
            }

            // Index 0 of list2 is always the title, so size 2 means one real item, which gets
            // ALL_CORNER. With more items, every item is first reset to ALL_NORMAL to clear old
            // values; then the first real item becomes TOP_CORNER and the last becomes
            // BOTTOM_CORNER. Size 0 means no second group and no title.
            int order2Size = list2.size();
            if (order2Size == 2) {
                list2.get(1).setBgType(DeviceType.BG_TYPE_ALL_CORNER);
            } else if (order2Size >= 3) {
                for (DeviceFunctionBean dataBean : list2) {
                    dataBean.setBgType(DeviceType.BG_TYPE_ALL_NORMAL);
                }
                list2.get(1).setBgType(DeviceType.BG_TYPE_TOP_CORNER);
                list2.get(order2Size - 1).setBgType(DeviceType.BG_TYPE_BOTTOM_CORNER);
            }

            // Writing the result back into the same list keeps the references held by callers
            // valid.
            mDataList.clear();
            mDataList.addAll(list1);
            mDataList.addAll(list2);
        }
        return mDataList;
    }

    /**
     * 移除功能
     */
    public static void removeFunction(List<DeviceFunctionBean> mDataList, int function) {
        // Removing from an ArrayList inside a for-each makes the iterator fail on its next step.
        // So the loop breaks right after one removal and recurses to scan again, until no item
        // with this code is left.
        if (mDataList != null) {
            for (DeviceFunctionBean bean : mDataList) {
                if (bean.function == function) {
                    mDataList.remove(bean);
                    removeFunction(mDataList, function);
                    break;
                }
            }
        }
    }

    /**
     * 添加功能
     */
    public static void addFunction(List<DeviceFunctionBean> mDataList, int function) {
        // Adds at most one item per code, with its type taken from the code range. Below 30 it is
        // DATA_1 and 30 to 100 it is DATA_2; above 100 the type stays 0 (TITLE) and the filter
        // then removes the item. The list is re-filtered even when nothing was added.
        if (mDataList != null) {
            boolean exists = false;
            for (DeviceFunctionBean bean : mDataList) {
                if (bean.function == function) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                int type = 0;
                if (function < DeviceFunction.blePhone) {
                    type = DeviceType.DATA_1;
                } else if (function <= DeviceFunction.SEPARATE_LINE) {
                    type = DeviceType.DATA_2;
                }
                mDataList.add(new DeviceFunctionBean(type, function));
            }
            getFilterFunction(mDataList);
        }
    }


    /**
     * 更新设备功能的显示值
     */
    public static void updateFunctionValue(List<DeviceFunctionBean> mDataList, int function, int valueResId) {
        // Only the first item with this code is updated; after filtering there is at most one. The
        // display text is resolved from the resource id through StringUtil.
        if (mDataList != null) {
            for (DeviceFunctionBean mData : mDataList) {
                if (mData.function == function) {
                    mData.setValue(StringUtil.getInstance().getStringResources(valueResId));
                    break;
                }
            }
        }
    }

    /**
     * 更新设备功能的显示值
     */
    public static void updateFunctionValue(List<DeviceFunctionBean> mDataList, int function, String value) {
        // Same as the overload above but takes a ready string. Null or "" makes the adapter hide
        // the value view.
        if (mDataList != null) {
            for (DeviceFunctionBean mData : mDataList) {
                if (mData.function == function) {
                    mData.setValue(value);
                    break;
                }
            }
        }
    }

    /**
     * 设备功能：根据View展示与隐藏动态设置功能的显示及隐藏
     */
    public static void setFunctionValue(View v, List<DeviceFunctionBean> mDataList, int function) {
        // VISIBLE adds the function, while INVISIBLE and GONE both remove it, so the list mirrors
        // whether the view is shown.
        if (v != null && mDataList != null) {
            if (v.getVisibility() == View.VISIBLE) {
                addFunction(mDataList, function);
            } else {
                removeFunction(mDataList, function);
            }
        }
    }

    /**
     * 设备功能：更新adapter数据
     */
    public static void notifyAdapterDataChange(DeviceDataAdapter mDeviceDataAdapter) {
        // Filters the adapter's list in place before notifying, so the header and bgType values
        // are rebuilt after any add or remove. notifyDataSetChanged then rebinds every row.
        if (mDeviceDataAdapter != null && mDeviceDataAdapter.getData() != null) {
            getFilterFunction(mDeviceDataAdapter.getData());
            mDeviceDataAdapter.notifyDataSetChanged();
        }
    }

}
