/*
 * Helpers for local music lists and size display. getLocalMusic queries the Android MediaStore for
 * audio rows flagged as music and turns each row into a MusicDao. getPinYin builds an uppercase
 * sort key from a title, using "~" for names that do not start with a Latin letter. The
 * getFormatSize methods scale byte counts to B, KB, MB, GB or TB text, using getOri to step back
 * one unit and getGigS to round to whole numbers.
 */
package com.yc.gloryfitpro.utils.device;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.log.UteLog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class MusicUtils {

    public static final int musicPlaylistMaxCount = 10;

    public static List<MusicDao> getLocalMusic(Context context) {

        List<MusicDao> musicDaos = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();

        Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String[] selectProjection = {MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION};


        //查询条件，类似sql查询
        final String SELECTION = MediaStore.Audio.Media.IS_MUSIC + "!= 0" ;

        //排序规则
        String sortOrder = MediaStore.Audio.Media.TITLE + " ASC";

        // Try-with-resources closes the cursor; a null cursor or no rows gives an empty list, and
        // rows keep the ascending title order of the query.
        try(Cursor cursor = contentResolver.query(musicUri,selectProjection,SELECTION,null,sortOrder)){
            if(cursor!=null && cursor.moveToFirst()){
                do {
                    //查询Media中ID列
                    long PHONE_MUSIC_ID = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    //查询Media中title列
                    String TITLE = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                    //查询Media中artist列
                    String ARTIST = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                    //查询Media中data列
                    String PATH = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    //查询Media中duration列
                    long DURATION = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    // Name is the last path segment of DATA via getFileName, e.g.
                    // /sdcard/Music/a.mp3 gives a.mp3, so title and name can differ.
                    MusicDao musicDao = new MusicDao();
                    musicDao.setPhoneMusicId(PHONE_MUSIC_ID);
                    musicDao.setTitle(TITLE);
                    musicDao.setName(getFileName(PATH));
                    musicDao.setArtist(ARTIST);
                    musicDao.setPath(PATH);
                    musicDao.setDuration(DURATION);
                    musicDaos.add(musicDao);
                    UteLog.d("MusicUtils","搜到的音乐 = " + new Gson().toJson(musicDao));
                } while(cursor.moveToNext());
            }
        }
        return musicDaos;
    }

    private static String getFileName(String filePath) {

        // A null or empty path yields an empty name instead of throwing.
        if (filePath != null && !filePath.isEmpty()) {
            File file = new File(filePath);
            return file.getName();
        }
        return "";
    }

    public static String getPinYin(String inputStr) {

        // Null or empty input sorts under "~".
        if(TextUtils.isEmpty(inputStr)){
            return "~";
        }

        StringBuilder stringBuilder = new StringBuilder();

        char[] input = inputStr.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < input.length; i++) {
            // Characters up to 128 are copied unchanged; others are converted with pinyin4j to
            // uppercase pinyin without tone marks, taking the first reading.
            if (input[i] <= 128) {
                stringBuilder.append(input[i]);
            } else {
                // If no reading comes back (null), indexing it throws and the catch drops that
                // character.
                try {
                    stringBuilder.append(PinyinHelper.toHanyuPinyinStringArray(input[i], format)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String pyName = stringBuilder.toString();

        if(!TextUtils.isEmpty(pyName)) {
            char firstChar = pyName.charAt(0);
            // Example: "3abc" starts with '3' and becomes "~", while "abc" stays "abc", so digits
            // and symbols share one sort key.
            if (!((firstChar >= 'A' && firstChar <= 'Z') || (firstChar >= 'a' && firstChar <= 'z'))) {
                pyName = "~";
            }
        } else {
            pyName = "~";
        }
        return pyName;
    }

    public static String getFormatSize(long current) {

        // Each step divides by 1024 before testing, so a value under 1 means the previous unit
        // fits, and getOri multiplies by 1024 to express it in that unit. Example: 1536 bytes
        // gives 1.5, then 0.00146, which is under 1, so getOri returns 1.5, rounded to "2" with
        // KB.
        double dCurrent = (double) current / 1024;

        if (dCurrent < 1) {//单位b
            return getGigS(getOri(dCurrent)) + "B)";
        }

        dCurrent = dCurrent / 1024;
        if (dCurrent < 1) {//单位kb
            return getGigS(getOri(dCurrent)) + "KB";
        }

        dCurrent = dCurrent / 1024;
        if (dCurrent < 1) {//单位M
            return getGigS(getOri(dCurrent)) + "MB";
        }

        dCurrent = dCurrent / 1024;
        if (dCurrent < 1) {//单位GB
            return getGigS(getOri(dCurrent)) + "GB";
        }

        // Reached only at 1024 GB or more; the value is already in TB, so there is no getOri step.
        return getGigS(dCurrent) + "TB";

    }

    /**
     * Both numbers are scaled by the same factors, but the unit is chosen from current alone. In
     * the byte branch getGigS is not applied, so values print as doubles, e.g. 512 and 2048 give
     * "(512.0/2048.0B)". The other branches print maxVal before current: 1536 and 3072 give
     * "(3/2KB)".
     */
    public static String getFormatSize(long current, long maxVal) {

        double dCurrent = (double) current / 1024;
        double dMaxVal = (double) maxVal / 1024;

        if (dCurrent < 1) {//单位b
            return "(" + getOri(dCurrent) + "/" + getOri(dMaxVal) + "B)";
        }

        dCurrent = dCurrent / 1024;
        dMaxVal = dMaxVal / 1024;
        if (dCurrent < 1) {//单位kb
            return "(" + getGigS(getOri(dMaxVal)) + "/" + getGigS(getOri(dCurrent)) + "KB)";
        }

        dCurrent = dCurrent / 1024;
        dMaxVal = dMaxVal / 1024;
        if (dCurrent < 1) {//单位M
            return "(" + getGigS(getOri(dMaxVal)) + "/" + getGigS(getOri(dCurrent)) + "MB)";
        }

        dCurrent = dCurrent / 1024;
        dMaxVal = dMaxVal / 1024;
        if (dCurrent < 1) {//单位GB
            return "(" + getGigS(getOri(dMaxVal)) + "/" + getGigS(getOri(dCurrent)) + "GB)";
        }

        return "(" + getGigS(dMaxVal) + "/" + getGigS(dCurrent) + "TB)";

    }

    private static String getGigS(double val) {
        // Rounds half up to a whole number, e.g. 1.5 to "2" and 1.49 to "1"; toPlainString avoids
        // exponent notation.
        return new BigDecimal(val).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    //总字节
    private static double getOri(double val) {
        return val * 1024;
    }

}
