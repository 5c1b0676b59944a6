/*
 * Fetches AGPS file data from a server. It copies selected AgpsFileRequest fields into a map and
 * serializes the map to JSON. It passes that JSON through RSAUtils and POSTs the result as a
 * single content form field via HttpUtil. The raw response string goes back to the caller to
 * parse, for example into AgpsFileResult.
 */
package com.yc.nadalsdk.utils.open;

import com.google.gson.Gson;
import com.yc.nadalsdk.watchface.open.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import com.yc.gloryfitpro.utils.RSAUtils;

public class AgpsUtil {
    public static AgpsUtil instance;

    public static AgpsUtil getInstance() {
        if (instance == null) {
            instance = new AgpsUtil();
        }
        return instance;
    }

    public String url = "https://server.example/index.php/api/client/getAgpsFile";


    /**
     * Runs the network call on the calling thread; any exception from HttpUtil.doPost is rethrown
     * wrapped in RuntimeException, so callers must catch it.
     */
    public String getAgpsFile(AgpsFileRequest request) {

        HashMap<String, String> param = new HashMap<>();

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("appkey", request.getAppkey());
        jsonMap.put("package", request.getPackageName());
        jsonMap.put("btname", request.getBtname());
        jsonMap.put("country", request.getCountry());
        jsonMap.put("gpsPlatform", request.getGpsPlatform());
        param.put("content", RSAUtils.encryptByPublicKeyForSplitForChinese(new Gson().toJson(jsonMap)));

        try {
            String json = HttpUtil.doPost(url, param);
            return json;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
