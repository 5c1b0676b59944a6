/*
 * Loads one stored workout for a history track screen and feeds the view along two separate paths.
 * The GPS points arrive asynchronously through the model's observer and go to OnHistoryData
 * together with the workout record. The bottom summary strip is computed synchronously from the
 * workout record and its detail records. Requests are added to the inherited composite disposable,
 * which unSubscribe clears, so a pending GPS load is dropped when the screen unsubscribes.
 * Distances, paces and speeds are shown in kilometres, or converted to miles when the stored unit
 * setting is not kilometres.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryTrackAmapFragmentView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

public class HistoryTrackAmapFragmentPresenter extends BasePresenter<SportModelImpl, HistoryTrackAmapFragmentView> {
    public HistoryTrackAmapFragmentPresenter(SportModelImpl model, HistoryTrackAmapFragmentView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Clearing disposes any pending GPS request started by getSportHistoryGpsData, so its
        // callback no longer reaches the view.
        mCompositeDisposable.clear();
    }


    /**
     * 获取数据
     *
     * @param sportType
     * @param date
     */
    public void getSportHistoryData(int sportType, String date) {
        // The GPS request starts before the null check, so it also runs when no workout matches
        // sportType and date, and its callback then passes a null record to the view.
        SportDataDao dao = mModel.getSportHistoryData(sportType, date);
        getSportHistoryGpsData(dao, date);

        // 底部
        if (dao != null) {
            List<RecordDetailDataDao> list1 = mModel.getSportHistoryRecordDetailData(dao.getStartDate());
            // Sentinels: a bound stays at Integer.MIN_VALUE or MAX_VALUE when no detail record has
            // a positive value; the bounds are then reset to zero before formatting.
            float maxPace = Integer.MIN_VALUE;
            float minPace = Integer.MAX_VALUE;
            float maxSpeed = Integer.MIN_VALUE;
            float minSpeed = Integer.MAX_VALUE;
            // Pace and speed bounds are tracked separately and only from positive values: a record
            // with pace 0 and speed 12 updates only the speed bounds.
            for (int i = 0; i < list1.size(); i++) {
                RecordDetailDataDao recordDetailDataDao = list1.get(i);
                float pace = recordDetailDataDao.getPace();
                int speed = recordDetailDataDao.getSpeed();
                if (pace > 0) {
                    minPace = Math.min(minPace, pace);
                    maxPace = Math.max(maxPace, pace);
                }
                if (speed > 0) {
                    minSpeed = Math.min(minSpeed, speed);
                    maxSpeed = Math.max(maxSpeed, speed);
                }
            }
            // Checking only the max sentinel is enough because every positive sample updates both
            // bounds of its pair together.
            if (maxPace == Integer.MIN_VALUE) {
                maxPace = 0;
                minPace = 0;
            }
            if (maxSpeed == Integer.MIN_VALUE) {
                maxSpeed = 0;
                minSpeed = 0;
            }
            // Nonzero bounds stored on the workout record take precedence over the scanned ones,
            // each on its own: a stored max of 15 with a stored min of 0 keeps the scanned
            // minimum.
            float minSpeed1 = dao.getMinSpeed();
            float maxSpeed1 = dao.getMaxSpeed();
            if (maxSpeed1 != 0) {
                maxSpeed = maxSpeed1;
            }
            if (minSpeed1 != 0) {
                minSpeed = minSpeed1;
            }

            String pDate = CalendarUtil.displayDateTimeSecond(dao.getStartDate());
            String pDuration = Utils.secToDetailHMS(dao.getDuration());
            String pCalorie = dao.getCalories() + "";
            String pDistance = Utils.roundingToFloat(2, dao.getDistance() / 1000f) + "";
            String mDistanceUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
            String pPace = SportUtil.getMinutePace((int) dao.getPace());
            // The pairing is crossed: the max-pace string is built from minPace and the min-pace
            // string from maxPace, and the mile branch keeps the same pairing.
            String pMaxPace = SportUtil.getMinutePace((int) minPace);
            String pMinPace = SportUtil.getMinutePace((int) maxPace);
            String pSpeed = String.valueOf(SportUtil.getKmSpeed((int) dao.getVerSpeed()));
            // The (float)(int) cast drops the fraction before conversion, so a speed of 12.7 is
            // passed as 12.0.
            String pMaxSpeed = String.valueOf(SportUtil.getKmSpeed((float) (int) maxSpeed));
            String pMinSpeed = String.valueOf(SportUtil.getKmSpeed((float) (int) minSpeed));

            // When the unit setting is not kilometres, the distance, pace and speed strings and
            // the unit label are rebuilt in miles; date, duration and calories stay as computed
            // above.
            if (!SPDao.getInstance().isKmType()) {
                mDistanceUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
                pDistance = Utils.roundingToFloat(2, Utils.km2yl(dao.getDistance() / 1000f)) + "";
                pPace = SportUtil.getMinutePace((int) Utils.kmPace2ylPace(dao.getPace()));
                pMaxPace = SportUtil.getMinutePace((int) Utils.kmPace2ylPace(minPace));
                pMinPace = SportUtil.getMinutePace((int) Utils.kmPace2ylPace(maxPace));

                pSpeed = String.valueOf(Utils.kmSpeed2ylSpeed(SportUtil.getKmSpeed((int) dao.getVerSpeed())));
                pMaxSpeed = String.valueOf(Utils.kmSpeed2ylSpeed(SportUtil.getKmSpeed((float) (int) maxSpeed)));
                pMinSpeed = String.valueOf(Utils.kmSpeed2ylSpeed(SportUtil.getKmSpeed((float) (int) minSpeed)));
            }

            // These five sport families fill the three middle slots of the bottom strip with speed
            // values, and every other sport fills them with pace values, in the same argument
            // order.
            if (SportUtil.isSnowBoardingGpsSport(sportType) ||
                    SportUtil.isSkiingGpsSport(sportType) ||
                    SportUtil.isTrailRunningGpsSport(sportType) ||
                    SportUtil.isRidingSport(sportType) ||
                    SportUtil.isCrossCountrySkiingGpsSport(sportType)) {
                mView.showBottomData(pDate, pDistance, mDistanceUnit, pDuration,
                        pSpeed, pMaxSpeed, pMinSpeed,
                        pCalorie);
            } else {
                mView.showBottomData(pDate, pDistance, mDistanceUnit, pDuration,
                        pPace, pMaxPace, pMinPace,
                        pCalorie);
            }
        }
    }

    /**
     * gps 轨迹
     *
     * @param sportDataDao
     * @param date
     */
    private void getSportHistoryGpsData(final SportDataDao sportDataDao, String date) {
        mModel.getSportHistoryGpsData(mCompositeDisposable, date, new BaseDisposableObserver<Response<List<GPSDataDao>>>() {
            @Override
            public void onNext(Response<List<GPSDataDao>> response) {
                mView.OnHistoryData(sportDataDao, response.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged and the view gets no callback, so the track is never
                // delivered on failure.
                UteLog.e("HistoryTrackAmapFragmentPresenter", "gps数据异常 = " + e);
            }
        });
    }
}
