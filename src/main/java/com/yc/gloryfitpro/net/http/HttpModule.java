/*
 * Builds the network service: an OkHttp client with 15-second connect, read and write timeouts and
 * a fixed interceptor chain, then a Retrofit instance using RxJava2 call adapters and Gson
 * conversion, from which NetServiceApi is created. provideServiceApi passes the private client
 * into provideRetrofit, and each call builds a new client and Retrofit, since none is cached.
 */
package com.yc.gloryfitpro.net.http;

import com.yc.gloryfitpro.net.NetServiceApi;
import com.yc.gloryfitpro.net.interceptor.ElbpTokenInterceptor;
import com.yc.gloryfitpro.net.interceptor.ResponseInterceptor;
import com.yc.gloryfitpro.net.interceptor.StravaTokenInterceptor;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpModule{
    /**
     * All three limits are passed with TimeUnit.SECONDS, so each step of a request may take up to
     * 15 seconds.
     */
    private final int CONNECT_TIMEOUT = 15;
    private final int READ_TIMEOUT    = 15;
    private final int WRITE_TIMEOUT    = 15;

    private OkHttpClient provideOkHttpClient(){
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. The token interceptors therefore see each request first, and ResponseInterceptor,
        // added last, sees each response first and may throw before the earlier interceptors
        // receive it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置连接超时时间
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        //设置读取超时时间
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        //设置写入超时时间
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

       //添加恒爱血压 token
        builder.addInterceptor(new ElbpTokenInterceptor());
       //Strava token
        builder.addInterceptor(new StravaTokenInterceptor());
        //the hosts the gloryfitpro.server setting moves go where it says (after the token interceptors, which read the written address)
        builder.addInterceptor(new ServerAddress());
       //校验返回码 通用
        builder.addInterceptor(new ResponseInterceptor());
        //添加HostName认证
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostName, SSLSession sslSession) {
                // Delegates to the platform default HttpsURLConnection verifier, so hostname
                // checking follows that default and adds no rule of its own.
                boolean defaultVerify = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
                return defaultVerify;
            }
        });


        return builder.build();

    }


    public Retrofit provideRetrofit(OkHttpClient okHttpClient){
        // The base URL goes through ServerAddress.url before Retrofit sees it, so relative paths
        // in NetServiceApi resolve against what that call returns.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.url("https://www.vendor.example/ci3/index.php/api/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    public NetServiceApi provideServiceApi(){
        return provideRetrofit(provideOkHttpClient()).create(NetServiceApi.class);
    }

}
