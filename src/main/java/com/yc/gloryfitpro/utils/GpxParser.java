/*
 * parse reads the XML in one forward pass, keeping as state the point being filled, whether it is
 * inside metadata or a track, and the first track name and type. A second loop over the chosen
 * point list then finds the first and last timed points and adds up the haversine legs. Unreadable
 * numbers and times become 0, while malformed XML makes the parser throw.
 */
package com.yc.gloryfitpro.utils;

import android.util.Xml;

import com.yc.gloryfitpro.bean.AppTrackNavigationRecordBean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads a GPX 1.1 file into a track: the points of all track segments (and of a route when the
 * file has no track), with elevation, time and the Garmin heart-rate/cadence extensions.
 * Times are Unix seconds; the track's start is its first timed point, its duration runs to the last
 * one, and its distance (metres) is the sum of the great-circle legs between points.
 */
public class GpxParser {
    private static final double EARTH_RADIUS = 6371000.0;

    public AppTrackNavigationRecordBean parse(InputStream input) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing off, prefixed names such as gpxtpx:hr arrive whole and
        // localName strips the prefix, so extension tags match by their local part.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(input, null);

        List<AppTrackNavigationRecordBean.PointBean> points = new ArrayList<>();
        List<AppTrackNavigationRecordBean.PointBean> routePoints = new ArrayList<>();
        String trackName = null;
        String trackType = null;
        long metadataTime = 0;
        AppTrackNavigationRecordBean.PointBean point = null;
        boolean inTrack = false;
        boolean inMetadata = false;

        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = localName(parser.getName());
                switch (tag) {
                    case "metadata":
                        inMetadata = true;
                        break;
                    case "trk":
                        inTrack = true;
                        break;
                    case "trkpt":
                    case "rtept":
                        point = new AppTrackNavigationRecordBean.PointBean();
                        point.setLat(parseDouble(parser.getAttributeValue(null, "lat")));
                        point.setLon(parseDouble(parser.getAttributeValue(null, "lon")));
                        // A point is added when its tag opens; the child tags that follow fill it
                        // in through point until the closing tag clears it.
                        if ("trkpt".equals(tag)) points.add(point); else routePoints.add(point);
                        break;
                    case "ele":
                        if (point != null) point.setEle(parseDouble(parser.nextText()));
                        break;
                    case "time":
                        long time = parseTime(parser.nextText());
                        // A time inside a point stamps the point, and one in metadata is kept as a
                        // fallback start. Any other time, such as a track-level one, is read and
                        // dropped.
                        if (point != null) point.setTimestamp(time);
                        else if (inMetadata) metadataTime = time;
                        break;
                    case "hr":
                        if (point != null) point.setHeartRate((int) parseDouble(parser.nextText()));
                        break;
                    case "cad":
                        if (point != null) point.setCadence((int) parseDouble(parser.nextText()));
                        break;
                    case "name":
                        // Only the first name inside a trk and outside any point is kept, so
                        // metadata and waypoint names never become the type.
                        if (inTrack && point == null && trackName == null) trackName = parser.nextText().trim();
                        break;
                    case "type":
                        if (inTrack && point == null && trackType == null) trackType = parser.nextText().trim();
                        break;
                    default:
                        break;
                }
            } else if (event == XmlPullParser.END_TAG) {
                String tag = localName(parser.getName());
                // Clearing point at its end keeps later ele, time, hr or cad tags from landing on
                // a finished point.
                if ("trkpt".equals(tag) || "rtept".equals(tag)) point = null;
                else if ("metadata".equals(tag)) inMetadata = false;
                else if ("trk".equals(tag)) inTrack = false;
            }
        }
        // Route points are used only when the file has no track points at all.
        if (points.isEmpty()) points = routePoints;

        AppTrackNavigationRecordBean record = new AppTrackNavigationRecordBean();
        record.setPoints(points);
        record.setType(trackName != null && !trackName.isEmpty() ? trackName : trackType);

        long first = 0, last = 0;
        double distance = 0;
        for (int i = 0; i < points.size(); i++) {
            AppTrackNavigationRecordBean.PointBean p = points.get(i);
            if (p.getTimestamp() > 0) {
                // A timestamp of 0 marks a point without a readable time and is skipped; first
                // keeps the first timed point in file order, last the last one.
                if (first == 0) first = p.getTimestamp();
                last = p.getTimestamp();
            }
            if (i > 0) {
                AppTrackNavigationRecordBean.PointBean q = points.get(i - 1);
                // Legs are measured between consecutive points of one flat list, so the jump from
                // the end of one segment to the start of the next counts too.
                distance += distance(q.getLat(), q.getLon(), p.getLat(), p.getLon());
            }
        }
        record.setTimestamp(first > 0 ? first : metadataTime);
        // max(0, ...) keeps the duration from going negative; for points at 09:30:00 and 10:15:30
        // it is 2730 seconds, and with no timed point it is 0.
        record.setTotalTime((int) Math.max(0, last - first));
        record.setTotalDistance(distance);
        return record;
    }

    private static String localName(String name) {
        int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    private static double parseDouble(String text) {
        if (text == null) return 0;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An ISO 8601 UTC time (2024-01-05T09:30:00Z, with or without fractions of a second) as Unix seconds; 0 when not readable. */
    private static long parseTime(String text) {
        if (text == null) return 0;
        String t = text.trim();
        int dot = t.indexOf('.');
        if (dot > 0) {
            int end = dot + 1;
            while (end < t.length() && Character.isDigit(t.charAt(end))) end++;
            // Fractional seconds are cut out because the pattern has no field for them:
            // "2024-01-05T09:30:00.123Z" becomes "2024-01-05T09:30:00Z".
            t = t.substring(0, dot) + t.substring(end);
        }
        // Z becomes +0000 and an offset like +02:00 loses its colon to become +0200, the form the
        // Z pattern letter reads; a time with no zone fails and gives 0.
        if (t.endsWith("Z")) t = t.substring(0, t.length() - 1) + "+0000";
        else if (t.length() > 6 && (t.charAt(t.length() - 6) == '+' || t.charAt(t.length() - 6) == '-') && t.charAt(t.length() - 3) == ':') {
            t = t.substring(0, t.length() - 3) + t.substring(t.length() - 2);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(t);
            return date == null ? 0 : date.getTime() / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Haversine formula: a is the squared half-chord between the points and the result is the
        // arc length on the sphere, so one degree of latitude gives about 111195 m.
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
