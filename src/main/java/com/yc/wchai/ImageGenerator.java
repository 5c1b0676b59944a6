/*
 * Builds the JSON body for a text-to-image request and sends it through ImageFetcher.postChat. The
 * reply goes to an ImageGenerateCallback that carries the prompt, style and format.
 * parseResolution is used by that callback to read the size the server reports.
 */
package com.yc.wchai;

import android.app.Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageGenerator {

    public ImageGenerator() {
    }

    /**
     * 解析分辨率字符串，返回 {宽, 高}
     */
    public static String[] parseResolution(ImageGenerator generator, String resolution) {
        // Matches digits, then '*' or '×', then digits at the end of the string. Because find()
        // allows leading text, "size 1280×720" yields {"1280", "720"}, while "1280x720" with a
        // Latin x fails.
        Pattern pattern = Pattern.compile("(\\d+)[*×](\\d+)$");
        Matcher matcher = pattern.matcher(resolution);
        if (!matcher.find()) {
            throw new IllegalArgumentException("Resolution format: " + resolution + ","
                    + "The resolution format needs to be \"int×int\" or \"int*int\".");
        }
        return new String[]{matcher.group(1), matcher.group(2)};
    }

    /**
     * Generate an image from the prompt text.
     */
    public final void generate(Activity context, String text, String format, int drawStyle, ImageCallback resultListener) {
        JSONObject json = new JSONObject();
        try {
            json.put("content", text);
            json.put("drawStyle", drawStyle);
            json.put("drawFormat", format);
            json.put("inputType", "text");
            json.put("aismartCode", "YOUR_AISMART_CODE");
            json.put("contentId", "");
            json.put("stream", false);
        } catch (JSONException e) {
            // ignore json fields assignment exception
        }

        String token = ApiConfig.getToken(context);
        String password = "";
        // A new holder is created for each call; the callback uses it to insert the generateTable
        // row after the image is saved.
        DatabaseHolder databaseHelper = new DatabaseHolder(context);
        ImageFetcher.postChat(token, password, json.toString(), new ImageGenerateCallback(this, resultListener, context, format, databaseHelper, text, drawStyle));
    }

}
