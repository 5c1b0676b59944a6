package com.yc.gloryfitpro.utils.strava.gpxlib;

import android.text.TextUtils;
import android.util.Xml;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.strava.StravaSportType;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Writes one workout as a GPX 1.1 file: its GPS points as a single track segment, each with its
 * time and, from the workout's detail samples, heart rate and cadence in the Garmin
 * TrackPointExtension (the form GpxParser and Strava read).
 * Stored times are local "yyyyMMddHHmmss"; GPX times are written in UTC.
 */
public class GpsToGpxUtils {
    private static final String TAG = "GpsToGpxUtils";
    private static final String GPX_NS = "http://www.topografix.com/GPX/1/1";
    private static final String TPX_NS = "http://www.garmin.com/xmlschemas/TrackPointExtension/v1";
    private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String SCHEMA_LOCATION = "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd";
    private static final String DATE_TIME = "yyyyMMddHHmmss";
    private static final String GPX_TIME = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * A detail sample lends its heart rate and cadence to a GPS point only if it was taken at most
     * this many seconds before the point.
     */
    private static final long DETAIL_MATCH_SECONDS = 60;

    /**
     * The GPX text of the workout. Points without a time or at 0,0 (no fix) are left out; an
     * empty or null point list gives a track with no points.
     *
     * @param sportDataDao   the workout (start date, sport type)
     * @param gpsDataList    its GPS points, in time order
     * @param recordDetailList its detail samples (heart rate, step frequency, elevation), may be null
     * @return the GPX document, or "" if it could not be written
     */
    public static String exportGpsToGpx(SportDataDao sportDataDao, List<GPSDataDao> gpsDataList, List<RecordDetailDataDao> recordDetailList) {
        // Detail samples by their time in seconds, to find the one at or just before each point.
        TreeMap<Long, RecordDetailDataDao> details = new TreeMap<>();
        if (recordDetailList != null) {
            for (RecordDetailDataDao detail : recordDetailList) {
                long second = toSeconds(detail.getTime());
                if (second > 0) details.put(second, detail);
            }
        }
        StringWriter writer = new StringWriter();
        try {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.setPrefix("", GPX_NS);
            serializer.setPrefix("gpxtpx", TPX_NS);
            serializer.setPrefix("xsi", XSI_NS);
            serializer.startTag(GPX_NS, "gpx");
            serializer.attribute(null, "version", "1.1");
            serializer.attribute(null, "creator", MyApplication.getContext().getString(R.string.app_name));
            serializer.attribute(XSI_NS, "schemaLocation", SCHEMA_LOCATION);

            long startSecond = toSeconds(sportDataDao.getStartDate());
            if (startSecond > 0) {
                serializer.startTag(GPX_NS, "metadata");
                text(serializer, "time", formatGpxTime(startSecond));
                serializer.endTag(GPX_NS, "metadata");
            }

            serializer.startTag(GPX_NS, "trk");
            String name = SportUtil.getInstance().getSportTypeName(sportDataDao.getSportsType());
            if (!TextUtils.isEmpty(name)) text(serializer, "name", name);
            text(serializer, "type", StravaSportType.of(sportDataDao.getSportsType()));
            serializer.startTag(GPX_NS, "trkseg");
            if (gpsDataList != null) {
                for (GPSDataDao gps : gpsDataList) {
                    long second = toSeconds(gps.getStartTime());
                    if (second <= 0 || (gps.getGpsLatitude() == 0 && gps.getGpsLongitude() == 0)) continue;
                    serializer.startTag(GPX_NS, "trkpt");
                    serializer.attribute(null, "lat", String.valueOf(gps.getGpsLatitude()));
                    serializer.attribute(null, "lon", String.valueOf(gps.getGpsLongitude()));
                    RecordDetailDataDao detail = null;
                    Map.Entry<Long, RecordDetailDataDao> entry = details.floorEntry(second);
                    if (entry != null && second - entry.getKey() <= DETAIL_MATCH_SECONDS) detail = entry.getValue();
                    // The point's own altitude first; a watch that records none has it in the detail.
                    if (gps.getAltitude() != 0) {
                        text(serializer, "ele", String.valueOf(gps.getAltitude()));
                    } else if (detail != null && detail.getElevation() != 0) {
                        text(serializer, "ele", String.valueOf(detail.getElevation()));
                    }
                    text(serializer, "time", formatGpxTime(second));
                    if (detail != null && (detail.getHeartRate() > 0 || detail.getStepFrequency() > 0)) {
                        serializer.startTag(GPX_NS, "extensions");
                        serializer.startTag(TPX_NS, "TrackPointExtension");
                        if (detail.getHeartRate() > 0) {
                            serializer.startTag(TPX_NS, "hr").text(String.valueOf(detail.getHeartRate())).endTag(TPX_NS, "hr");
                        }
                        if (detail.getStepFrequency() > 0) {
                            // Steps per minute; GPX cadence counts each foot's cycle, half the steps.
                            serializer.startTag(TPX_NS, "cad").text(String.valueOf(detail.getStepFrequency() / 2)).endTag(TPX_NS, "cad");
                        }
                        serializer.endTag(TPX_NS, "TrackPointExtension");
                        serializer.endTag(GPX_NS, "extensions");
                    }
                    serializer.endTag(GPX_NS, "trkpt");
                }
            }
            serializer.endTag(GPX_NS, "trkseg");
            serializer.endTag(GPX_NS, "trk");
            serializer.endTag(GPX_NS, "gpx");
            serializer.endDocument();
        } catch (IOException | RuntimeException e) {
            UteLog.e(TAG, "exportGpsToGpx failed: " + e);
            return "";
        }
        return writer.toString();
    }

    private static void text(XmlSerializer serializer, String tag, String value) throws IOException {
        serializer.startTag(GPX_NS, tag).text(value).endTag(GPX_NS, tag);
    }

    /**
     * Unix seconds of a stored local "yyyyMMddHHmmss" date; 0 if it is empty or malformed.
     */
    static long toSeconds(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        try {
            Date parsed = new SimpleDateFormat(DATE_TIME, Locale.US).parse(date);
            return parsed == null ? 0 : parsed.getTime() / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String formatGpxTime(long second) {
        SimpleDateFormat format = new SimpleDateFormat(GPX_TIME, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(second * 1000L));
    }
}
