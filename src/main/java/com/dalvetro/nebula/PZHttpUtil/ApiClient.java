/*
 * Sends signed requests to the backend over one shared OkHttp client. Every endpoint method
 * follows the same path: it puts its fields into a JSON object and adds a pass value of seven hex
 * characters, taken from the MD5 of those fields joined in a fixed order. It then URL-encodes the
 * whole JSON, appends it as a path segment after baseUrl plus the endpoint name, and enqueues a
 * GET whose outcome goes to the HttpCallback. baseUrl is static and shared, and login replaces it
 * with a region-specific server, so every later request from any caller goes there.
 */
package com.dalvetro.nebula.PZHttpUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    /**
     * Held in a volatile field so that the double-checked locking in getInstance never hands out a
     * partly built client.
     */
    public static volatile ApiClient instance;

    /**
     * Endpoint names are appended directly to this root, so the value must end with a slash.
     */
    public static String baseUrl = "https://llm.service.example/api/";

    public OkHttpClient client=new OkHttpClient();

    /**
     * The three 30-second timeouts apply to every request made through this instance.
     */
    public ApiClient() {
        // 构造函数
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        client = builder.build();
    }

    //设置访问地址的根目录
    public static String setBaseUrl(String _baseUrl){
        // Static, so the new root applies to every request built after this call, including those
        // of other callers; calls already enqueued keep their URL.
        baseUrl=_baseUrl;
        return  baseUrl;
    }

    //单例获取接口
    public static ApiClient getInstance() {
        // Checked once without the lock, then again inside it, so that two threads racing here
        // create only one client.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    //请求服务器向手机号发送验证码
    public void sendPhoneCode(String phoneNo, final HttpCallback callback) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("phoneNo", phoneNo);
            // The pass input is the phone number alone.
            String passStringBefore=phoneNo;
            Md5Hasher instance = Md5Hasher.getInstance();
            String md5 = instance.md5(passStringBefore);
            // Takes characters 2 to 8 of the 32-character hex digest, seven in all: a digest
            // starting "0123456789" yields "2345678".
            String pass = md5.substring(2,9);
            dataJson.put("pass",pass);
            String dataString = dataJson.toString();
            // Encodes the whole JSON text, so braces, quotes and colons become escapes such as %7B
            // and %22.
            String encodedDataString = URLEncoder.encode(dataString, "UTF-8");
            // URLEncoder writes a space as "+", which does not mean a space in a path; a literal
            // "+" in the data was already encoded as %2B, so this changes only spaces. For
            // example, "1 2" becomes "1+2" and then "1%202".
            String replace = encodedDataString.replace("+", "%20");

            Request request = new Request.Builder()
                    .url(baseUrl + "phoneCode/" + replace)
                    .build();

            // Callbacks run on an OkHttp worker thread, not the Android main thread, so any UI
            // work in them must be posted back.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures and timeouts arrive here with the exception message, which
                    // may be null.
                    callback.fail(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // The body can be read only once, because string() consumes it.
                        String responseData = response.body().string();
                        callback.success(responseData);
                    } else {
                        // Non-2xx replies report only the status code here, whereas login, askGpt
                        // and textToImage report the body text.
                        callback.fail("Unexpected response code: " + response.code());
                    }
                }
            });
        } catch (JSONException | UnsupportedEncodingException e) {
            // A payload that cannot be built is only logged; neither callback method runs, so a
            // caller waiting on one is never notified.
            e.printStackTrace();
        }
    }
    //手机号和验证码登录接口
    public void phoneLogin(String phoneNo, String phoneCode, final HttpCallback callback) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("phoneNo", phoneNo);
            dataJson.put("phoneCode", phoneCode);
            // The pass input is the phone number followed by the code, with no separator.
            String passStringBefore=phoneNo+phoneCode;
            Md5Hasher instance = Md5Hasher.getInstance();
            String md5 = instance.md5(passStringBefore);
            String pass = md5.substring(2,9);
            dataJson.put("pass",pass);
            String dataString = dataJson.toString();
            String encodedDataString = URLEncoder.encode(dataString, "UTF-8");

            String replace = encodedDataString.replace("+", "%20");

            Request request = new Request.Builder()
                    .url(baseUrl + "phoneLogin/" + replace)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.fail(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        callback.success(responseData);
                    } else {
                        callback.fail("Unexpected response code: " + response.code());
                    }
                }
            });
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // 云端激活接口
    public void activate(String clientId, String macAddr, final HttpCallback callback) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("clientid", clientId);
            dataJson.put("macAddr", macAddr);
            // Signed over clientId followed by macAddr, with no separator.
            String passStringBefore=clientId+macAddr;
            Md5Hasher instance = Md5Hasher.getInstance();
            String md5 = instance.md5(passStringBefore);
            String pass = md5.substring(2,9);
            dataJson.put("pass",pass);
            String dataString = dataJson.toString();
            String encodedDataString = URLEncoder.encode(dataString, "UTF-8");

            String replace = encodedDataString.replace("+", "%20");

            Request request = new Request.Builder()
                    .url(baseUrl + "active/" + replace)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.fail(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        callback.success(responseData);
                    } else {
                        callback.fail("Unexpected response code: " + response.code());
                    }
                }
            });
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //登录系统
    public void login( String clientId,String region, final HttpCallback callback) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("clientid", clientId);
            // Only clientId is sent and signed; region is never transmitted and only picks a
            // server from the reply.
            String passStringBefore=clientId;
            Md5Hasher instance = Md5Hasher.getInstance();
            String md5 = instance.md5(passStringBefore);
            String pass = md5.substring(2,9);
            dataJson.put("pass",pass);
            String dataString = dataJson.toString();
            String encodedDataString = URLEncoder.encode(dataString, "UTF-8");

            String replace = encodedDataString.replace("+", "%20");

            Request request = new Request.Builder()
                    .url(baseUrl + "login/" + replace)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.fail(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        // The caller receives the body before baseUrl is switched below, so a
                        // request started inside success still goes to the old root.
                        callback.success(responseData);
                        try {
                            // 根据区域从配置中选择服务器地址
                            JSONObject jsonResponse = new JSONObject(responseData);
                            // A reply without a config object or without the chosen server key
                            // throws JSONException, which is caught below. baseUrl then stays as
                            // it was, although success has already been delivered.
                            JSONObject configData = jsonResponse.getJSONObject("config");
                            String baseUrlString="";
                            switch (region){
                                case "eu":
                                    baseUrlString=configData.getString("eu_server");
                                    // Appends "api/" directly, so a server value "host/" becomes
                                    // "host/api/".
                                    baseUrlString=baseUrlString+"api/";
                                    break;
                                case "in":
                                    baseUrlString=configData.getString("in_server");
                                    baseUrlString=baseUrlString+"api/";
                                    break;
                                case "us":
                                    baseUrlString=configData.getString("us_server");
                                    baseUrlString=baseUrlString+"api/";
                                    break;
                                case "sea":
                                    baseUrlString=configData.getString("sea_server");
                                    baseUrlString=baseUrlString+"api/";
                                    break;
                                case "cn":
                                    baseUrlString=configData.getString("cn_server");
                                    baseUrlString=baseUrlString+"api/";
                                    break;
                                default:
                                    // Region codes are matched exactly, so "jp" or "EU" leave
                                    // baseUrl unchanged; only eu, in, us, sea and cn switch it.
                                    return;
                            }
                            // From here every ApiClient request uses the regional root;
                            // ImageUploader posts to its own fixed address.
                            ApiClient.setBaseUrl(baseUrlString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Despite the message prefix, this passes the response body, not the
                        // status code.
                        callback.fail("Unexpected response code: " + response.body().string());
                    }
                }
            });
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // 提问
    public void askGpt(String clientId, String userId, String word, String requestFrom, String needTTS, final HttpCallback callback) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("clientid", clientId);
            dataJson.put("userid", userId);
            dataJson.put("word", word);
            dataJson.put("requestFrom", requestFrom);
            dataJson.put("needTTS", needTTS);
            // Fields are signed in the order clientId, userId, word, requestFrom, needTTS, each
            // joined as its text, so needTTS "true" adds exactly those four characters.
            String passStringBefore=clientId+userId+word+requestFrom+needTTS;
            Md5Hasher instance = Md5Hasher.getInstance();
            String md5 = instance.md5(passStringBefore);
            String pass = md5.substring(2,9);
            dataJson.put("pass",pass);
            String dataString = dataJson.toString();
            String encodedDataString = URLEncoder.encode(dataString, "UTF-8");

            String replace = encodedDataString.replace("+", "%20");

            // The question travels inside the URL path of a GET, so a longer question makes a
            // longer URL.
            Request request = new Request.Builder()
                    .url(baseUrl + "gpt3/" + replace)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.fail(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        callback.success(responseData);
                    } else {
                        // Here too the failure text is the response body, read once.
                        String string = response.body().string();
                        callback.fail("Unexpected response code: " + string);
                    }
                }
            });
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // 图片生成
    public void textToImage(String clientId, String userId, String prompt, String format, String width, final HttpCallback callback) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("clientid", clientId);
            dataJson.put("userid", userId);
            dataJson.put("prompt", prompt);
            dataJson.put("format", format);
            dataJson.put("width", width);
            // width is signed as its text, so "512" and "0512" produce different pass values.
            String passStringBefore=clientId+userId+prompt+format+width;
            Md5Hasher instance = Md5Hasher.getInstance();
            String md5 = instance.md5(passStringBefore);
            String pass = md5.substring(2,9);
            dataJson.put("pass",pass);
            String dataString = dataJson.toString();
            String encodedDataString = URLEncoder.encode(dataString, "UTF-8");
            String replace = encodedDataString.replace("+", "%20");

            Request request = new Request.Builder()
                    .url(baseUrl + "text2Img/" + replace)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.fail(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        callback.success(responseData);
                    } else {
                        callback.fail("Unexpected response code: " + response.body().string());
                    }
                }
            });
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
