/*
 * Static helpers that convert images to and from base64 and save bitmaps under picture folders.
 * The two generated-image savers share one sequence: prune the generate folder down to nine files,
 * delete the generateTable rows whose imgPath matches each removed file, then write the new
 * bitmap. Every save except savePng goes through resolveInDir, so a file name cannot escape its
 * target folder.
 */
package com.yc.wchai;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ImageUtils {

    /**
     * The shared public Pictures directory, resolved once at class load. Only saveGeneratedImage
     * writes under it.
     */
    public static final File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    public static Bitmap decodeBase64Bitmap(String base64) {
        // Strips a data-URI header up to the first comma, so "data:image/png;base64,AAAA" decodes
        // just "AAAA". BitmapFactory returns null for bytes it cannot decode.
        byte[] bytes = Base64.decode(base64.startsWith("data:image") ? base64.substring(base64.indexOf(",") + 1) : base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String toDataUri(File file) {
        String imgStr = null;
        try {
            String type;
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized to the whole file, and the int cast bounds that size.
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            // Base64.DEFAULT inserts line breaks into long output.
            imgStr = Base64.encodeToString(data, Base64.DEFAULT);
            fis.close();
            if (file.exists()) {
                String filename = file.getName();
                int dot = filename.lastIndexOf('.');
                // The extension must follow a dot that is neither the first nor the last
                // character. "a.jpg" gives "jpg", while ".png" and "name." fall back to "png".
                if (dot > 0 && dot < filename.length() - 1) {
                    type = filename.substring(dot + 1);
                } else {
                    type = "png";
                }
            } else {
                type = "png";
            }
            imgStr = "data:image/" + type + ";base64," + imgStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when opening or reading the file fails.
        return imgStr;
    }

    /**
     * Returns raw base64 without a data-URI header, or null if the file cannot be opened or read.
     */
    public static String encodeBase64(File file) {
        String imgStr = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            // 读取图片字节数组
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            imgStr = Base64.encodeToString(data, Base64.DEFAULT);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgStr;
    }

    /**
     * 删除过期图片 保存新的生成图片
     */
    public static File saveGeneratedImage(Activity context, String fileName, Bitmap bitmap) {

        // 数据库删除图片生成记录
        AiDatabaseHelper databaseHelper = new AiDatabaseHelper(context);
        // Uses the shared public directory, unlike saveGeneratedImageFormat, which uses the app's
        // own external Pictures directory.
        File path = picturesDir;

        // 删除磁盘上的过期图片
        File[] files = new File(path, "/generate").listFiles();
        List<String> deletedImgPaths = new ArrayList<>();
        if (files != null && files.length > 0) {
            // 排序后只保留前9张图片，删除其余的图片
            Arrays.sort(files, new FileDateComparator());
            // After sorting with FileDateComparator, entries from index 9 on are deleted. For
            // example, 12 files lose indices 9 to 11; the 9 kept plus the new image make 10.
            if (files.length > 9) { // 留出一张位置
                for (int i = 9; i < files.length; i++) {
                    File file = files[i];
                    if (file.delete()) {
                        // Only files that were actually deleted have their database rows removed.
                        deletedImgPaths.add(file.getPath());
                    }
                }
            }
        }

        // 数据库中删除对应图片地址的生成记录
        for (String deletedImgPath : deletedImgPaths) {
            // 删除过期生成记录
            String condition = "imgPath".concat(" = ?");
            String[] whereArgs = {deletedImgPath};
            // Opens and closes a writable database for each deleted path, removing every
            // generateTable row whose imgPath equals it.
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            db.delete("generateTable", condition, whereArgs);
            db.close();
        }

        // 保存生成的图片
        File parentDir = new File(picturesDir, "/generate");
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        // Throws IllegalArgumentException if fileName resolves outside the generate folder.
        File imgFile = resolveInDir(parentDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(imgFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imgFile;
    }

    /**
     * Compares canonical paths, so ".." segments are resolved first: "a.png" stays under
     * parentDir, while "../a.png" is rejected. The trailing separator stops a sibling folder such
     * as "generate2" from passing the prefix test.
     */
    private static File resolveInDir(File parentDir, String fileName) {
        File file = new File(parentDir, fileName);
        try {
            String base = parentDir.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(base)) {
                throw new IllegalArgumentException("Invalid file name: " + fileName);
            }
        } catch (IOException e) {
            // A failure to canonicalize is also treated as an invalid name.
            throw new IllegalArgumentException("Invalid file name: " + fileName, e);
        }
        return file;
    }

    /**
     * <p>MalformedURLException: unknown protocol: data
     */
    public static String fileNameFromUrl(String url) {
        String name = null;
        try {
            // URLs with schemes that Java does not handle, such as data:, throw here, and the
            // method returns null.
            URL u = new URL(url); // 可能会抛异常 MalformedURLException
            String path = u.getPath();
            // Drops everything after a semicolon in the path, so "/img/a.png;v=1" gives "a.png". A
            // semicolon at index 0 is kept.
            int pos = path.indexOf(';');
            if (pos > 0) {
                path = path.substring(0, pos);
            }
            // Takes the text after the last slash, so a path ending in "/" yields an empty name.
            name = path.substring(path.lastIndexOf('/') + 1);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return name;
    }

    public static File saveThumbnail(Context context, String fileName, Bitmap bitmap, String formatStr) {
        // The app-specific external Pictures directory, not the shared one.
        File path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File parentDir = new File(path, "/thumbnail");
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        File file = resolveInDir(parentDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Only "png" and "jpeg" write data; any other format leaves the file created but
            // empty.
            if (formatStr.equals("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);// 第一个参数图像格式，第二个参数图像质量，第三个是输出流
                fos.flush();
            } else if(formatStr.equals("jpeg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Does the same pruning and database cleanup as saveGeneratedImage, but under the app's
     * external Pictures directory, with png or jpeg output chosen by formatStr.
     * ImageGenerateCallback calls it after each successful download.
     */
    public static File saveGeneratedImageFormat(Context context, String fileName, Bitmap bitmap, String formatStr) {

        // 数据库删除图片生成记录
        AiDatabaseHelper databaseHelper = new AiDatabaseHelper(context);
        File path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // 删除磁盘上的过期图片
        File[] files = new File(path, "/generate").listFiles();
        List<String> deletedImgPaths = new ArrayList<>();
        if (files != null && files.length > 0) {
            // 排序后只保留前9张图片，删除其余的图片
            Arrays.sort(files, new FileDateComparator());
            if (files.length > 9) { // 留出一张位置
                for (int i = 9; i < files.length; i++) {
                    File file = files[i];
                    if (file.delete()) {
                        deletedImgPaths.add(file.getPath());
                    }
                }
            }
        }

        // 数据库中删除对应图片地址的生成记录
        for (String deletedImgPath : deletedImgPaths) {
            // 删除过期生成记录
            String condition = "imgPath".concat(" = ?");
            String[] whereArgs = {deletedImgPath};
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            db.delete("generateTable", condition, whereArgs);
            db.close();
        }

        // 保存生成的图片
        File parentDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/generate");
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        File imgFile = resolveInDir(parentDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(imgFile)) {
            // Other format strings leave the new file empty, as in saveThumbnail.
            if (formatStr.equals("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);// 第一个参数图像格式，第二个参数图像质量，第三个是输出流
                fos.flush();
            } else if(formatStr.equals("jpeg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imgFile;
    }

    /**
     * Writes straight to the given file without the folder check used elsewhere. Errors are
     * printed, and the file is returned regardless.
     */
    public static File savePng(File file, Bitmap bitmap) {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

}
