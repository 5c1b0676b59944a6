/*
 * Keeps the phone's last position as JSON in the default MMKV store and manages the folder of AGPS
 * ephemeris files for the watch. saveCurrentGpsInfo writes what getCurrentGpsInfo reads.
 * getFileAndDownload builds a request from that position (or the user's country) and asks the
 * server for the file list. It then writes each file the watch named into getGpsPath, where
 * isFilePreparation checks them by the same names. Downloads land in a .tmp file beside the target
 * and are renamed over it, so a half-written download is never found under the real name.
 */
package com.yc.gloryfitpro.utils.gpsstatus;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.sport.CurrentGpsInfoBean;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.NetServiceApi;
import com.yc.gloryfitpro.net.entity.result.AgpsFileResult;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.nadalsdk.bean.EphemerisParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The phone's last known position (kept for the AGPS request, the firmware check's country and
 * the watch's GPS start) and the AGPS ephemeris files the watch asks for: where they are kept,
 * whether they are all there, and their download.
 */
public class GpsUtils {
    private static final String TAG = "GpsUtils";
    /** MMKV key of the last position, as CurrentGpsInfoBean JSON. */
    private static final String CURRENT_GPS_INFO = "current_gps_info";
    /**
     * Subfolder name used under both the external and the internal files folder.
     */
    private static final String GPS_DIR = "gps";
    private static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * One Gson shared by all the static methods; Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    /**
     * The last saved position, or null when none was ever saved.
     */
    public static CurrentGpsInfoBean getCurrentGpsInfo() {
        // With the default null, a missing key yields null, which the empty check below turns into
        // a null result.
        String json = MMKV.defaultMMKV().decodeString(CURRENT_GPS_INFO, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, CurrentGpsInfoBean.class);
    }

    /**
     * Saves the position of a located city, stamped with the time of saving.
     *
     * @param overwrite true replaces a saved position; false saves only when none is saved yet
     */
    public static void saveCurrentGpsInfo(CityInfo cityInfo, boolean overwrite) {
        if (cityInfo == null) {
            return;
        }
        // Without overwrite, an existing position wins, so calls passing false never replace a
        // first fix. This reads and parses the stored JSON just to test whether it is there.
        if (!overwrite && getCurrentGpsInfo() != null) {
            return;
        }
        // Only longitude, latitude and country code are kept from the city; the rest of CityInfo
        // is dropped.
        CurrentGpsInfoBean bean = new CurrentGpsInfoBean(cityInfo.getLongitude(), cityInfo.getLatitude(), cityInfo.getCountryCode());
        MMKV.defaultMMKV().encode(CURRENT_GPS_INFO, gson.toJson(bean));
    }

    /**
     * The folder of the ephemeris files (app files, "gps"), made when missing.
     */
    public static String getGpsPath() {
        // getExternalFilesDir returns null when shared storage is not available. The internal
        // files folder is used then, so the returned path can differ between calls.
        File dir = MyApplication.getContext().getExternalFilesDir(GPS_DIR);
        if (dir == null) {
            dir = new File(MyApplication.getContext().getFilesDir(), GPS_DIR);
        }
        if (!dir.exists()) {
            // Made here so callers can write into the returned path directly.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * True when every named ephemeris file is in the GPS folder and not empty.
     */
    public static boolean isFilePreparation(List<String> fileNames) {
        // A null or empty name list reports not ready, so "nothing requested" is never taken as
        // "files present".
        if (fileNames == null || fileNames.isEmpty()) {
            return false;
        }
        String path = getGpsPath();
        for (String name : fileNames) {
            File file = new File(path, name);
            // A zero-length file counts as missing, and so does a folder with that name.
            if (!file.isFile() || file.length() <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the server (getAgpsFile) where the current ephemeris files are and downloads the ones
     * the watch named in params into the GPS folder. Blocking: callers run it off the main thread.
     */
    public static void getFileAndDownload(NetServiceApi api, EphemerisParams params) {
        // Nothing is requested when the watch named no files, which keeps an empty request off the
        // network.
        if (api == null || params == null || params.getUrlList() == null || params.getUrlList().isEmpty()) {
            return;
        }
        Map<String, String> content = new HashMap<>();
        content.put("appkey", APP_KEY);
        // The server's key is "package", as in the SDK's AgpsUtil.
        content.put("package", MyApplication.getContext().getPackageName());
        content.put("btname", SPDao.getInstance().getLastConnectBleName());
        CurrentGpsInfoBean gpsInfo = getCurrentGpsInfo();
        // The saved position's country is preferred. Without a position, or with an empty code,
        // the user's country from SPDao is sent.
        String country = gpsInfo != null && !TextUtils.isEmpty(gpsInfo.getCountryCode())
                ? gpsInfo.getCountryCode() : SPDao.getInstance().getUserCountryIso();
        content.put("country", country);
        // The whole map goes through RSAUtils as JSON and travels as the single form field
        // content.
        String encrypted = RSAUtils.encryptByPublicKeyForSplitForChinese(gson.toJson(content));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("content", encrypted).build();

        AgpsFileResult result;
        try {
            // blockingFirst waits for the first reply and rethrows a failed call as an exception.
            // That ends the run with nothing downloaded.
            result = api.getAgpsFile(body).blockingFirst();
        } catch (Exception e) {
            UteLog.e(TAG, "getAgpsFile failed: " + e);
            return;
        }
        // A reply without datas is treated like a failed call.
        if (result == null || result.datas == null) {
            UteLog.e(TAG, "getAgpsFile: no files");
            return;
        }
        // datas is a raw list, so Gson filled it with maps; it is read again as DatasBean.
        Type type = new TypeToken<List<AgpsFileResult.DatasBean>>() {
        }.getType();
        List<AgpsFileResult.DatasBean> files = gson.fromJson(gson.toJsonTree(result.datas), type);

        String path = getGpsPath();
        // One client serves every file of this run, so they share its connection pool.
        OkHttpClient client = new OkHttpClient();
        // Files are fetched one after another, in the order the watch listed them. A missing or
        // failed file does not stop the rest.
        for (String name : params.getUrlList()) {
            AgpsFileResult.DatasBean match = null;
            for (AgpsFileResult.DatasBean file : files) {
                // A server entry matches by its filename, or by a URL whose last path segment is
                // the name. For the name abc.bin, .../files/abc.bin matches but .../files/xabc.bin
                // does not, because of the leading slash.
                if (name.equals(file.getFilename()) || (file.getUrl() != null && file.getUrl().endsWith("/" + name))) {
                    match = file;
                    break;
                }
            }
            if (match == null || TextUtils.isEmpty(match.getUrl())) {
                UteLog.e(TAG, "no download for " + name);
                continue;
            }
            // Saved under the watch's name, not the server's filename, because isFilePreparation
            // looks the file up by that name.
            download(client, match.getUrl(), new File(path, name));
        }
    }

    /**
     * Downloads into a temporary file first, so a broken download never stands as the file.
     */
    private static void download(OkHttpClient client, String url, File target) {
        // The temporary file sits beside the target, so the rename stays within one folder.
        File tmp = new File(target.getParentFile(), target.getName() + ".tmp");
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            // A failed HTTP status returns before the temporary file is made, so nothing is left
            // behind.
            if (!response.isSuccessful() || response.body() == null) {
                UteLog.e(TAG, "download " + url + " failed: " + response.code());
                return;
            }
            // Streams in 8 KB chunks instead of holding the body in memory. Both streams close
            // before the rename.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // The old file is removed first because File.renameTo does not reliably replace an
            // existing target on every platform.
            if (target.exists()) {
                target.delete();
            }
            if (!tmp.renameTo(target)) {
                UteLog.e(TAG, "could not move " + tmp + " to " + target);
            }
        } catch (Exception e) {
            UteLog.e(TAG, "download " + url + " failed: " + e);
            // On any failure the partial temporary file is removed. The previous target survives
            // unless it was already deleted above.
            tmp.delete();
        }
    }
}
