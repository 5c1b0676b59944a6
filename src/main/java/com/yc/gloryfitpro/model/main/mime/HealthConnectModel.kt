/*
 * Pushes health data supplied as app beans (steps, distance, calories, heart rate, sleep, blood
 * pressure, oxygen and body temperature) into Health Connect, and exposes the client's permission
 * and settings entry points. The Context constructor stores the context, checks availability
 * through getSdkStatus and only then creates the client, so every upload and permission call
 * depends on that client having been created. Each upload launches an IO coroutine in
 * viewModelScope, converts the list into records and inserts them in one batch. Step, distance and
 * calorie uploads keep a client record ID per start time in a local store through
 * HealthConnectUtils. The other uploads delete the covered time range before inserting.
 */
package com.yc.gloryfitpro.model.main.mime

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.yc.gloryfitpro.bean.health.HealthConnectBloodPressureInfo
import com.yc.gloryfitpro.bean.health.HealthConnectHeartRateInfo
import com.yc.gloryfitpro.bean.health.HealthConnectOxygenInfo
import com.yc.gloryfitpro.bean.health.HealthConnectSleepInfo
import com.yc.gloryfitpro.bean.health.HealthConnectStepInfo
import com.yc.gloryfitpro.bean.health.HealthConnectTemperatureInfo
import com.yc.gloryfitpro.dao.bean.HealthConnectStepDao
import com.yc.gloryfitpro.listener.HealthPermissionsListener
import com.yc.gloryfitpro.log.UteLog
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The no-argument primary constructor leaves mContext and mHealthConnectClient unset, and any
 * method that reads them throws UninitializedPropertyAccessException until the Context constructor
 * has run.
 */
class HealthConnectModel() : ViewModel() {
    val TAG = "HealthConnectModel"
    /**
     * Provider package handed to getSdkStatus, which then reports the status of this specific
     * Health Connect provider.
     */
    private val HEALTH_CONNECT_PACKAGE_NAME = "com.google.android.apps.healthdata"

    private lateinit var mContext: Context
    /**
     * Set only by getOrCreate; getClient returns it without checking, so on a device where
     * isPhoneSupport was false it stays unset.
     */
    private lateinit var mHealthConnectClient: HealthConnectClient

    /**
     * Data-type keys stored with each local row and used together with the start time to look up
     * earlier record IDs, so steps, distance and calories for the same minute are tracked as
     * separate rows.
     */
    val HEALTH_DATA_TYPE_STEP = 1
    val HEALTH_DATA_TYPE_DISTANCE = 2
    val HEALTH_DATA_TYPE_CALORIES = 3

    /**
     * Creates the client only when the status is SDK_AVAILABLE; otherwise the object exists, but
     * upload and permission calls reach an unset client.
     */
    constructor(context: Context) : this() {
        this.mContext = context
        if (isPhoneSupport()) {
            getOrCreate()
        }

    }

    /**
     * Starts from the library status, which is SDK_UNAVAILABLE below Android O where the library
     * is not asked. It then overrides that status with 4 whenever Google Play services reports
     * anything but SUCCESS, so missing Play services never yields SDK_AVAILABLE.
     */
    fun getSdkStatus(): Int {
        var status: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            status = HealthConnectClient.getSdkStatus(mContext, HEALTH_CONNECT_PACKAGE_NAME)
        } else {
            status = HealthConnectClient.SDK_UNAVAILABLE //1
        }
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        if (googleApiAvailability.isGooglePlayServicesAvailable(mContext) !=
            ConnectionResult.SUCCESS
        ) {
            //尚未下载
            UteLog.e(TAG, "未安装 GooglePlayServices")
            status = 4
        }
        UteLog.i(TAG, "HealthConnect status = ${status}")
        return status
    }

    /**
     * Every status except SDK_AVAILABLE, including the 4 set above, counts as unsupported.
     */
    fun isPhoneSupport(): Boolean {
        return getSdkStatus() == HealthConnectClient.SDK_AVAILABLE
    }

    /**
     * Replaces the stored client on each call; the library returns the client for mContext.
     */
    fun getOrCreate(): HealthConnectClient {
        mHealthConnectClient = HealthConnectClient.getOrCreate(mContext)
        UteLog.i(TAG, "mHealthConnectClient = ${mHealthConnectClient}")
        return mHealthConnectClient
    }

    fun getClient(): HealthConnectClient {
        return mHealthConnectClient
    }

    /**
     * Parses the minute-precision pattern in the system zone. A null or non-matching string, such
     * as one with seconds appended, is logged and replaced by the current time, so a bad entry is
     * stamped with the present moment instead of failing.
     */
    fun strDateMinuteToZonedDateTime(calendarTime: String?): ZonedDateTime {
        var zone = ZonedDateTime.now()
        try {
            var format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())
            zone = ZonedDateTime.parse(calendarTime, format)
        } catch (e: Exception) {
            UteLog.i(TAG, "Exception15 = ${e}")
        }
        return zone
    }

    /**
     * Treats the input as epoch seconds, not milliseconds, in the system zone; an instant outside
     * the supported range is logged and yields the current time.
     */
    fun timestampToZonedDateTime(timestampSecond: Long): ZonedDateTime {
        var zone = ZonedDateTime.now()
        try {
            zone = ZonedDateTime.ofInstant(Instant.ofEpochSecond(timestampSecond), ZoneId.systemDefault())
        } catch (e: Exception) {
            UteLog.i(TAG, "Exception16 = ${e}")
        }
        return zone
    }

    /**
     * Builds one StepsRecord per entry and inserts all of them with a single insertRecords call.
     * Reusing a stored clientRecordId with a fresh clientRecordVersion lets Health Connect update
     * the earlier record for that start time instead of adding a second one.
     */
    fun uploadStepsRecord(list: MutableList<HealthConnectStepInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<StepsRecord> = mutableListOf()
            for (i in 0 until list.size) {
                val data = list[i]
                // Only the final entry is checked: a start time of 125 gives 125 % 60 = 5 and is
                // skipped, while 120 gives 0 and is uploaded. Earlier entries are never filtered,
                // and a skipped entry also gets no local row.
                if (i == list.size - 1) {
                    if (data.startTime % 60 != 0) {//以分钟为单位上传，最后一条数据不是整分钟，就跳过
                        UteLog.i(TAG, "步数 最后一条数据不是整分钟，不上传${data}.startTime")
                        continue
                    }
                }
                val startZoneDateTime = timestampToZonedDateTime(data.startTime.toLong())
                val endZoneDateTime = timestampToZonedDateTime(data.endTime.toLong())

                // The ID is looked up by data type and start time. If no row exists, or the stored
                // row has no ID, a new one is made from the current milliseconds and the start
                // time; for example, start 120 at millis 5000 gives 5000_120.
                var recordId = if (HealthConnectUtils.getInstance().isHealthConnectDaoExit(HEALTH_DATA_TYPE_STEP, data.startTime)) {
                    val dao = HealthConnectUtils.getInstance().queryHealthConnectDao(HEALTH_DATA_TYPE_STEP, data.startTime)
                    dao?.recordId ?: "${System.currentTimeMillis()}_${data.startTime}"
                } else {
                    "${System.currentTimeMillis()}_${data.startTime}"
                }
                // The record constructor rejects invalid values, such as a start later than the
                // end. A rejected entry is logged and left out of the batch while the loop
                // continues.
                try {
                    records.add(
                        StepsRecord(
                            startZoneDateTime.toInstant(), startZoneDateTime.offset,
                            endZoneDateTime.toInstant(), endZoneDateTime.offset,
                            data.step.toLong(),
                            Metadata.unknownRecordingMethod(clientRecordId = recordId, clientRecordVersion = System.currentTimeMillis())
                        )
                    )
                } catch (e: Exception) {
                    UteLog.i(TAG, "Exception1 = ${e}")
                }
                // The local row is written after the try, so it is saved with this record ID even
                // when building the record failed, and later uploads with the same start time
                // reuse that ID.
                var dao: HealthConnectStepDao = HealthConnectStepDao()
                dao.setStartTime(data.startTime);
                dao.setEndTime(data.endTime);
                dao.setStep(data.step);
                dao.setRecordId(recordId);
                dao.setDataType(HEALTH_DATA_TYPE_STEP);
                HealthConnectUtils.getInstance().saveHealthConnectStepDao(dao);
            }
            // Runs once for the whole batch, including an empty one. Any failure, including an
            // unset client, is only logged, and by then the local rows above are already saved.
            try {
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception2 = ${e}")
            }
        }
    }

    /**
     * Same flow as uploadStepsRecord, with distance in meters and its own data-type key, so a
     * distance row never supplies the ID for a step row with the same start time.
     */
    fun uploadDistanceRecord(list: MutableList<HealthConnectStepInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<DistanceRecord> = mutableListOf()
            for (i in 0 until list.size) {
                val data = list[i]
                if (i == list.size - 1) {
                    if (data.startTime % 60 != 0) {//以分钟为单位上传，最后一条数据不是整分钟，就跳过
                        UteLog.i(TAG, "路程 最后一条数据不是整分钟，不上传${data}.startTime")
                        continue
                    }
                }
                val startZoneDateTime = timestampToZonedDateTime(data.startTime.toLong())
                val endZoneDateTime = timestampToZonedDateTime(data.endTime.toLong())

                var recordId = if (HealthConnectUtils.getInstance().isHealthConnectDaoExit(HEALTH_DATA_TYPE_DISTANCE, data.startTime)) {
                    val dao = HealthConnectUtils.getInstance().queryHealthConnectDao(HEALTH_DATA_TYPE_DISTANCE, data.startTime)
                    dao?.recordId ?: "${System.currentTimeMillis()}_${data.startTime}"
                } else {
                    "${System.currentTimeMillis()}_${data.startTime}"
                }
                try {
                    records.add(
                        DistanceRecord(
                            startZoneDateTime.toInstant(), startZoneDateTime.offset,
                            endZoneDateTime.toInstant(), endZoneDateTime.offset,
                            Length.meters(data.distance.toDouble()),
                            Metadata.unknownRecordingMethod(clientRecordId = recordId, clientRecordVersion = System.currentTimeMillis())
                        )
                    )
                } catch (e: Exception) {
                    UteLog.i(TAG, "Exception3 = ${e}")
                }
                var dao: HealthConnectStepDao = HealthConnectStepDao()
                dao.setStartTime(data.startTime);
                dao.setEndTime(data.endTime);
                dao.setDistance(data.distance);
                dao.setRecordId(recordId);
                dao.setDataType(HEALTH_DATA_TYPE_DISTANCE);
                HealthConnectUtils.getInstance().saveHealthConnectStepDao(dao);

            }
            try {
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception4 = ${e}")
            }
        }
    }


    /**
     * Same flow as uploadStepsRecord, with calories converted as kilocalories under the calories
     * data-type key.
     */
    fun uploadTotalCaloriesBurnedRecord(list: MutableList<HealthConnectStepInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<TotalCaloriesBurnedRecord> = mutableListOf()
            for (i in 0 until list.size) {
                val data = list[i]
                if (i == list.size - 1) {
                    if (data.startTime % 60 != 0) {//以分钟为单位上传，最后一条数据不是整分钟，就跳过
                        UteLog.i(TAG, "卡路里 最后一条数据不是整分钟，不上传${data}.startTime")
                        continue
                    }
                }
                val startZoneDateTime = timestampToZonedDateTime(data.startTime.toLong())
                val endZoneDateTime = timestampToZonedDateTime(data.endTime.toLong())

                var recordId = if (HealthConnectUtils.getInstance().isHealthConnectDaoExit(HEALTH_DATA_TYPE_CALORIES, data.startTime)) {
                    val dao = HealthConnectUtils.getInstance().queryHealthConnectDao(HEALTH_DATA_TYPE_CALORIES, data.startTime)
                    dao?.recordId ?: "${System.currentTimeMillis()}_${data.startTime}"
                } else {
                    "${System.currentTimeMillis()}_${data.startTime}"
                }
                try {
                    records.add(
                        TotalCaloriesBurnedRecord(
                            startZoneDateTime.toInstant(), startZoneDateTime.offset,
                            endZoneDateTime.toInstant(), endZoneDateTime.offset,
                            Energy.kilocalories(data.calories.toDouble()),
                            Metadata.unknownRecordingMethod(clientRecordId = recordId, clientRecordVersion = System.currentTimeMillis())
                        )
                    )
                } catch (e: Exception) {
                    UteLog.i(TAG, "Exception5 = ${e}")
                }
                var dao: HealthConnectStepDao = HealthConnectStepDao()
                dao.setStartTime(data.startTime);
                dao.setEndTime(data.endTime);
                dao.setCalories(data.calories);
                dao.setRecordId(recordId);
                dao.setDataType(HEALTH_DATA_TYPE_CALORIES);
                HealthConnectUtils.getInstance().saveHealthConnectStepDao(dao);

            }
            try {
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception6 = ${e}")
            }
        }
    }

    /**
     * Each entry becomes a single-sample record whose start, end and sample time are all the
     * entry's parsed minute. These records carry no clientRecordId, so repeated uploads would only
     * add new records.
     */
    fun uploadHeartRateRecord(list: MutableList<HealthConnectHeartRateInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<HeartRateRecord> = mutableListOf()
            // These defaults, an hour ago and now, are only read when the list is empty, and in
            // that case the isNotEmpty check skips the delete.
            var recordStartTimeBegin: Instant = Instant.now().minusSeconds(60 * 60)
            var recordEndTimeEnd: Instant = Instant.now()
            for (i in 0 until list.size) {
                val data = list[i]
                val zoneDateTime = strDateMinuteToZonedDateTime(data.calendarTime)
                var record = HeartRateRecord(zoneDateTime.toInstant(), zoneDateTime.offset, zoneDateTime.toInstant(), zoneDateTime.offset,
                    arrayListOf(HeartRateRecord.Sample(zoneDateTime.toInstant(), data.rate.toLong())), Metadata.unknownRecordingMethod())
                records.add(record)

                // The first and last entries give the delete range, so the list must be ordered by
                // time; for a reversed list the start is after the end and the delete is skipped.
                if (i == 0) {
                    recordStartTimeBegin = record.startTime
                }
                if (i == list.size - 1) {
                    recordEndTimeEnd = record.endTime
                }
            }
            try {
                // Existing heart rate records between the first and last entry are removed first
                // so a re-upload replaces them instead of duplicating; this relies on the list
                // being in time order. With one entry start and end are equal, an empty list
                // deletes nothing, and the delete only runs when start is strictly before end.
                if (records.isNotEmpty() && recordStartTimeBegin.isBefore(recordEndTimeEnd)) {
                    getClient().deleteRecords(
                        HeartRateRecord::class,
                        TimeRangeFilter.between(recordStartTimeBegin, recordEndTimeEnd)
                    )
                }
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception7 = ${e}")
            }
        }
    }

    /**
     * Bedtime, wake-up and stage times are epoch seconds, and each stage state is converted
     * through changeSleepState. The loop, the delete and the insert share one try, so an exception
     * for any entry drops the whole upload.
     */
    fun uploadSleepSessionRecord(list: MutableList<HealthConnectSleepInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<SleepSessionRecord> = mutableListOf()
            var recordStartTimeBegin: Instant = Instant.now().minusSeconds(60 * 60)
            var recordEndTimeEnd: Instant = Instant.now()

            try {
                for (i in 0 until list.size) {
                    val data = list[i]
                    val zoneStartDateTime = timestampToZonedDateTime(data.bedtime.toLong())
                    val zoneEndDateTime = timestampToZonedDateTime(data.wakeUpTime.toLong())

                    var sleepList: MutableList<SleepSessionRecord.Stage> = mutableListOf()
                    for (j in 0 until data.stages.size) {
                        val stage = data.stages[j]

                        var sleepStage = SleepSessionRecord.Stage(
                            timestampToZonedDateTime(stage.startTime.toLong()).toInstant(),
                            timestampToZonedDateTime(stage.endTime.toLong()).toInstant(),
                            changeSleepState(stage.sleepState)
                        )
                        sleepList.add(sleepStage)
                    }
                    var sleepRecord = SleepSessionRecord(zoneStartDateTime.toInstant(), zoneStartDateTime.offset,
                        zoneEndDateTime.toInstant(), zoneEndDateTime.offset,
                        Metadata.unknownRecordingMethod(), null, null, sleepList)
                    records.add(sleepRecord)
                    // The range runs from the first session's bedtime to the last session's
                    // wake-up, so sessions must be in time order for the delete to cover them.
                    if (i == 0) {
                        recordStartTimeBegin = sleepRecord.startTime
                    }
                    if (i == list.size - 1) {
                        recordEndTimeEnd = sleepRecord.endTime
                    }
                }

                if (records.isNotEmpty() && recordStartTimeBegin.isBefore(recordEndTimeEnd)) {
                    getClient().deleteRecords(
                        SleepSessionRecord::class,
                        TimeRangeFilter.between(recordStartTimeBegin, recordEndTimeEnd)
                    )
                }
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception8 = ${e}")
            }
        }
    }


    /**
     * Follows the delete-then-insert pattern of uploadHeartRateRecord with single-instant records,
     * using each record's time for the range.
     */
    fun uploadBloodPressureRecord(list: MutableList<HealthConnectBloodPressureInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<BloodPressureRecord> = mutableListOf()
            var recordStartTimeBegin: Instant = Instant.now().minusSeconds(60 * 60)
            var recordEndTimeEnd: Instant = Instant.now()
            for (i in 0 until list.size) {
                val data = list[i]
                val zoneDateTime = strDateMinuteToZonedDateTime(data.calendarTime)
                // The final argument 1 is passed as the body position; values BPV_H and BPV_L go
                // in as systolic and diastolic in mmHg.
                val record = BloodPressureRecord(zoneDateTime.toInstant(), zoneDateTime.offset, Metadata.unknownRecordingMethod(), Pressure.millimetersOfMercury(data.BPV_H.toDouble()), Pressure.millimetersOfMercury(
                    data.BPV_L.toDouble()),
                    1)
                records.add(record)

                if (i == 0) {
                    recordStartTimeBegin = record.time
                }
                if (i == list.size - 1) {
                    recordEndTimeEnd = record.time
                }
            }
            try {
                // There is no isNotEmpty check here. On an empty list the defaults stay, an hour
                // ago is before now, so blood pressure records from the past hour are deleted and
                // nothing is inserted. A single entry gives equal instants and skips the delete.
                if (recordStartTimeBegin.isBefore(recordEndTimeEnd)) {
                    getClient().deleteRecords(
                        BloodPressureRecord::class,
                        TimeRangeFilter.between(recordStartTimeBegin, recordEndTimeEnd)
                    )
                }
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception9 = ${e}")
            }
        }
    }


    /**
     * Same delete-then-insert flow, with times taken from the minute-precision calendarTime
     * strings.
     */
    fun uploadOxygenSaturationRecord(list: MutableList<HealthConnectOxygenInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<OxygenSaturationRecord> = mutableListOf()
            var recordStartTimeBegin: Instant = Instant.now().minusSeconds(60 * 60)
            var recordEndTimeEnd: Instant = Instant.now()
            for (i in 0 until list.size) {
                val data = list[i]
                val zoneDateTime = strDateMinuteToZonedDateTime(data.calendarTime)
                var value: Double = data.oxygenValue.toDouble()
                // Readings above 100 are capped, so 103 becomes 100.0; values of 100 or below pass
                // unchanged.
                if (value > 100) value = 100.0
                val record = OxygenSaturationRecord(zoneDateTime.toInstant(), zoneDateTime.offset,
                    Percentage(value), Metadata.unknownRecordingMethod())
                records.add(record)

                if (i == 0) {
                    recordStartTimeBegin = record.time
                }
                if (i == list.size - 1) {
                    recordEndTimeEnd = record.time
                }
            }
            try {
                // As in uploadBloodPressureRecord, an empty list deletes the past hour of oxygen
                // records and a single entry skips the delete.
                if (recordStartTimeBegin.isBefore(recordEndTimeEnd)) {
                    getClient().deleteRecords(
                        OxygenSaturationRecord::class,
                        TimeRangeFilter.between(recordStartTimeBegin, recordEndTimeEnd)
                    )
                }
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception10 = ${e}")
            }
        }
    }

    /**
     * Same delete-then-insert flow, with bodyTemperature taken as degrees Celsius; an empty list
     * also clears the past hour.
     */
    fun uploadBodyTemperatureRecord(list: MutableList<HealthConnectTemperatureInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var records: MutableList<BodyTemperatureRecord> = mutableListOf()
            var recordStartTimeBegin: Instant = Instant.now().minusSeconds(60 * 60)
            var recordEndTimeEnd: Instant = Instant.now()
            for (i in 0 until list.size) {
                val data = list[i]
                val zoneDateTime = strDateMinuteToZonedDateTime(data.calendarTime)
                val record = BodyTemperatureRecord(zoneDateTime.toInstant(), zoneDateTime.offset, Metadata.unknownRecordingMethod(), Temperature.celsius(data.bodyTemperature.toDouble()))
                records.add(record)

                if (i == 0) {
                    recordStartTimeBegin = record.time
                }
                if (i == list.size - 1) {
                    recordEndTimeEnd = record.time
                }
            }
            try {
                if (recordStartTimeBegin.isBefore(recordEndTimeEnd)) {
                    getClient().deleteRecords(
                        BodyTemperatureRecord::class,
                        TimeRangeFilter.between(recordStartTimeBegin, recordEndTimeEnd)
                    )
                }
                getClient().insertRecords(records)
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception11 = ${e}")
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher. The listener is called exactly once, with the
     * granted permission strings or, if the query fails, an empty set, and code is passed back
     * unchanged so the caller can tell requests apart.
     */
    fun getGrantedPermissions(code: Int, listener: HealthPermissionsListener) {
        var granted: Set<String> = emptySet()
        viewModelScope.launch {
            try {
                granted = getClient().permissionController.getGrantedPermissions()
                UteLog.i(TAG, "getGrantedPermissions =" + Gson().toJson(granted))
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception12 = ${e}")
            }
            UteLog.i(TAG, "getGrantedPermissions = ${granted.toString()}")
            listener.getPermissionsCallback(code, granted)
        }
    }

    /**
     * Errors, including an unset client, are only logged, and nothing reports completion to the
     * caller.
     */
    fun revokeAllPermissions() {
        viewModelScope.launch {
            try {
                getClient().permissionController.revokeAllPermissions()
            } catch (e: Exception) {
                UteLog.i(TAG, "Exception13 = ${e}")
            }
        }
    }


    /**
     * The input is the set of permission strings to ask for and the output is the subset granted.
     * The contract must be registered with an activity result launcher before use and does not
     * touch the stored client.
     */
    fun requestPermissionsActivityContract(): ActivityResultContract<Set<String>, Set<String>> {
        return PermissionController.createRequestPermissionResultContract()
    }

    /**
     * Only builds the intent for the library's settings action; the caller must start it.
     */
    fun getHealthConnectSettingsIntent(): Intent {
        return Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
    }

    /**
     * Built for this app's own package, so the screen it opens concerns the data this app wrote;
     * it needs mContext to be set.
     */
    fun getHealthConnectManageDataIntent(): Intent {
        val providerPackageName = mContext.packageName
        return HealthConnectClient.getHealthConnectManageDataIntent(mContext, providerPackageName)
    }

    // Maps the device's sleep state to a Health Connect stage type; anything else counts as awake
    fun changeSleepState(state: Int): Int {
        var sleepType = SleepSessionRecord.STAGE_TYPE_AWAKE
        when (state) {
            1 -> sleepType = SleepSessionRecord.STAGE_TYPE_DEEP
            2 -> sleepType = SleepSessionRecord.STAGE_TYPE_LIGHT
            4 -> sleepType = SleepSessionRecord.STAGE_TYPE_REM
        }
        return sleepType
    }


}
