/*
 * OkHttp interceptor that adds a "token" header to requests under the blood-pressure API prefix,
 * using the stored token prefixed by the stored Strava token type; other requests, and any request
 * while no token is stored, pass through unchanged.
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
 * Describtion:添加恒爱血压的token
 */
public class ElbpTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 请求没有更改过的源Request
        Request originRequest = chain.request();
        // 获取到源Request的请求地址URL
        HttpUrl httpUrl = chain.request().url();
        //获取url
        String url = httpUrl.toString();
        // 添加token 类型沿用Strava的token类型
        String elbpTokenType = SPDao.getInstance().getStravaTokenType();
        // Both values are read on every request, so a newly saved token applies to the next call
        // without rebuilding the client.
        String elbpToken = SPDao.getInstance().getElToken();
        //判断token是否为空,且以恒爱血压地址开头
        if(!TextUtils.isEmpty(url) && url.startsWith("https://api.aicaring.com/api/v0/") &&!TextUtils.isEmpty(elbpToken)) {
            UteLog.d("okhttp.OkHttpClient","恒爱血压 intercept 请求路径 url : " + url);
            // Example: type "Bearer" and token "abc" give "Bearer abc"; addHeader appends, so any
            // existing "token" header stays on the request.
            String token = elbpTokenType + " " + elbpToken;
            // 相比于原有的Request增加token请求头
            originRequest = originRequest.newBuilder()
                    .addHeader("token",token)
                    .build();
        }
        return chain.proceed(originRequest);
    }
}
