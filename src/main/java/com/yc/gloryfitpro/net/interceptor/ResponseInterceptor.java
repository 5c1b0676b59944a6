/*
 * Checks every response: it logs the URL and body and turns any status other than 200 or 201 into
 * an ApiException carrying the HTTP code and message, and it passes successful responses on with
 * their body rebuilt.
 */
package com.yc.gloryfitpro.net.interceptor;

import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.exceptions.ApiException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Describtion:网络请求拦截器,主要判断是否是一个成功的请求 如 code 200或者201
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Response response = chain.proceed(chain.request());

        if(response == null){
            throw new ApiException(505,"body is null");
        }
        // A body can be read only once, so its bytes are captured here and reattached with the
        // same media type below, letting later readers still get the content; the whole body is
        // held in memory.
        byte [] responseData = response.body().bytes();
        MediaType mediaType = response.body().contentType();
        UteLog.w("okhttp.OkHttpClient","请求url = "+chain.request().url());
        UteLog.onlyPrint("okhttp.OkHttpClient","ResponseInterceptor "+new String(responseData));
        if(!isSuccessful(response) || responseData == null) {  //返回失败
            throw new ApiException(response.code(),response.message());
        } else {  //返回成功
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType,responseData))
                    .build();
        }
    }

    /**
     * 返回码 是否是 正常返回码
     */
    private boolean isSuccessful(okhttp3.Response response){
        // Any other 2xx code, such as 204, counts as failure.
        return response.code()==200 || response.code()==201;
    }

}
