/*
 * Keeps a local table of the offline maps stored on the watch in step with the device. A directory
 * query to the device replaces the whole table with one row per directory and tells the view to
 * refresh. Deleting a map sends a file-delete request and removes the row only when the device
 * reports success. The table is read back synchronously to list the maps or to check whether any
 * row is enabled. Asynchronous calls share the inherited composite disposable, which unSubscribe
 * clears.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OfflineMapModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.OlmHistoryFragmentDeviceView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;

import java.util.ArrayList;
import java.util.List;

public class OlmHistoryFragmentDevicePresenter extends BasePresenter<OfflineMapModel, OlmHistoryFragmentDeviceView> {

    public OlmHistoryFragmentDevicePresenter(OfflineMapModel model, OlmHistoryFragmentDeviceView view) {
        super(model, view);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    @Override
    public void subscribe() {

    }

    public void saveOlmDeviceHistoryData(List<OfflineMapDirectoryName.DirectoryNameSize> directoryNameSizes) {
        // Old rows are deleted first so the saved table matches the latest directory list exactly;
        // a null or empty list leaves the table empty.
        mModel.deleteOlmHistoryDeviceData();
        List<OfflineMapHistoryDao> daoList = new ArrayList<>();
        if (directoryNameSizes != null && directoryNameSizes.size() > 0) {
            for (int i = 0; i < directoryNameSizes.size(); i++) {
                String mapAddress = directoryNameSizes.get(i).getDirectoryName();
                long size = directoryNameSizes.get(i).getSize();
                OfflineMapHistoryDao dao = new OfflineMapHistoryDao();
                dao.setMapAddress(mapAddress);
                // Every row built from the device listing gets map type 1.
                dao.setMapType(1);
                dao.setUncompressedSize((int) size);
                UteLog.i("saveOlmDeviceHistoryData dao=" + new Gson().toJson(dao));
                daoList.add(dao);
            }
        }
        UteLog.i("saveOlmDeviceHistoryData =" + new Gson().toJson(daoList));
        mModel.saveOlmHistoryData(daoList);
        // The view is told to refresh even when no directories were found.
        mView.onRefreshHistoryData();

    }

    public List<OfflineMapHistoryDao> queryDeviceMapData() {
        List<OfflineMapHistoryDao> daoList = new ArrayList<>();
        // The list allocated above is replaced by the model's result.
        daoList = mModel.queryAllOlmDeviceHistoryData();
        return daoList;
    }

    public void deleteOlmHistoryData(OfflineMapHistoryDao dao) {

    }

    public void deleteOfflineMapFile(OfflineMapHistoryDao dao) {
        // The device path puts "Map/map/" in front of the row's map address, so address "abc"
        // becomes "Map/map/abc".
        mModel.deleteOfflineMapFile("Map/map/" + dao.getMapAddress(), mCompositeDisposable, new BaseDisposableObserver<OfflineMapFileDeleteStatus>() {
            @Override
            public void onNext(OfflineMapFileDeleteStatus status) {
                UteLog.i("deleteOfflineMapFile =" + new Gson().toJson(status));
                // Status 0 counts as success and only then is the local row removed, so after a
                // failed device delete the row stays listed.
                if (status.getStatus() == 0) {
                    mModel.deleteOlmHistoryData(dao);
                    mView.onDeleteDataSuccess();
                } else {
                    mView.onDeleteDataFail();
                }
            }
        });
    }

    public void queryAllExistMapDirectoryNames() {
        mModel.queryAllExistMapDirectoryNames(mCompositeDisposable, new BaseDisposableObserver<OfflineMapDirectoryName>() {
            @Override
            public void onNext(OfflineMapDirectoryName directoryNames) {
                UteLog.i("queryAllExistMapDirectoryNames =" + new Gson().toJson(directoryNames));
                List<OfflineMapDirectoryName.DirectoryNameSize> directoryNameSizes = directoryNames.getDirectoryNameSizes();
                // Each listing from the device goes straight into saveOlmDeviceHistoryData and
                // replaces the stored rows.
                saveOlmDeviceHistoryData(directoryNameSizes);
            }
        });
    }

    public void queryDeviceDirectoryConfig(String fileName) {
        mModel.queryDeviceDirectoryConfig(fileName, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }
        });
    }

    /**
     * Returns true as soon as one stored row is enabled; an empty table returns false.
     */
    public boolean isSelectedLocation() {
        List<OfflineMapHistoryDao> daoList = new ArrayList<>();
        daoList = mModel.queryAllOlmDeviceHistoryData();
        if (!daoList.isEmpty()) {
            for (int i = 0; i < daoList.size(); i++) {
                if (daoList.get(i).getEnable()) {
                    return true;
                }
            }
        }
        return false;
    }
}
