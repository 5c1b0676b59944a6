/*
 * Presenter for the offline-map history screen. It passes saves and reads of history records to
 * OfflineMapModel, whether that means all records, location records or device records. It also
 * reports whether any location record is enabled, and it can change the map type of the enabled
 * location records. The model calls are made directly and return at once, with no observers;
 * unSubscribe only clears the shared disposables.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OfflineMapModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.OlmHistoryView;

import java.util.ArrayList;
import java.util.List;

public class OlmHistoryPresenter extends BasePresenter<OfflineMapModel, OlmHistoryView> {

    public OlmHistoryPresenter(OfflineMapModel model, OlmHistoryView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * Saves one disabled record with a fixed map size of 1000, leaving the file path and size
     * fields unset.
     */
    public void saveOlmHistoryData(String addressName, int mapType, String time) {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        OfflineMapHistoryDao dao = new OfflineMapHistoryDao();
        dao.setEnable(false);
        dao.setMapAddress(addressName);
        dao.setMapSize(1000);
        dao.setMapType(mapType);
        dao.setTime(time);
        list.add(dao);
        mModel.saveOlmHistoryData(list);
    }

    /**
     * Wraps the single record in a list because the model's save takes a list.
     */
    public void saveOlmHistoryData(OfflineMapHistoryDao dao) {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        list.add(dao);
        mModel.saveOlmHistoryData(list);
    }

    public void saveOlmHistoryData(List<OfflineMapHistoryDao> list) {
        mModel.saveOlmHistoryData(list);
    }

    public List<OfflineMapHistoryDao> queryAllHistoryData() {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        // The empty list made above is replaced, so callers get exactly what the model returns.
        list = mModel.queryAllOlmHistoryData();
        return list;
    }

    public List<OfflineMapHistoryDao> queryLocationMapData() {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        list = mModel.queryAllOlmLocationHistoryData();
        return list;
    }

    public List<OfflineMapHistoryDao> queryDeviceMapData() {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        list = mModel.queryAllOlmDeviceHistoryData();
        return list;
    }

    public void deleteOlmHistoryData(OfflineMapHistoryDao dao) {

    }

    //是否有被选中的位置 返回true 有
    public boolean isSelectedLocation() {
        List<OfflineMapHistoryDao> history = new ArrayList<>();
        history = mModel.queryAllOlmLocationHistoryData();
        // Stops at the first location record with enable set. No records, or none enabled, gives
        // false.
        if (history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getEnable()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads all location records and sets map type 1 on each enabled one, leaving the others
     * unchanged. It then saves the whole list back, so the records that were not enabled are
     * written again as they were.
     */
    public void changeMapType(){
        List<OfflineMapHistoryDao> history = new ArrayList<>();
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        history = mModel.queryAllOlmLocationHistoryData();
        if (history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
                OfflineMapHistoryDao map = history.get(i);
                if(map.getEnable()){
                    map.setMapType(1);
                }
                list.add(map);
            }
        }
        UteLog.i("changeMapType =" + new Gson().toJson(list));
        saveOlmHistoryData(list);
    }
}
