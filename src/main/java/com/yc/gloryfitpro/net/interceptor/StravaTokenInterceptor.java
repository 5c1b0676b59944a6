/*
 * Adds an Authorization header, built from the stored Strava token type and token, to requests
 * whose URL starts with the Strava host, provided a token is stored; other requests proceed
 * untouched.
 */
package com.yc.gloryfitpro.net.interceptor;

import android.text.TextUtils;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Describtion:添加Strava的token
 */
public class StravaTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 请求没有更改过的源Request
        Request originRequest = chain.request();
        // 获取到源Request的请求地址URL
        HttpUrl httpUrl = chain.request().url();
        //获取url
        String url = httpUrl.toString();
        // 添加token
        String stravaTokenType = SPDao.getInstance().getStravaTokenType();
        // Read on each request, so the current saved token is used without rebuilding the client;
        // addHeader appends, leaving any Authorization header already present in place.
        String stravaToken = SPDao.getInstance().getStravaToken();
        //判断token是否为空,且以Strava地址开头
        if(!TextUtils.isEmpty(url) && url.startsWith("https://www.strava.com") &&!TextUtils.isEmpty(stravaToken)) {
            UteLog.d("okhttp.OkHttpClient","Strava intercept 请求路径 url : " + url);
            String token = stravaTokenType + " " + stravaToken;
            // 相比于原有的Request增加Authorization
            originRequest = originRequest.newBuilder()
                    .addHeader("Authorization",token)
                    .build();
        }
        return chain.proceed(originRequest);
    }
}
