/*
 * Uploads a local image with a prompt for image-to-image generation. The file is decoded,
 * stretched to 1024×1024 and re-encoded as JPEG at quality 100. It is then posted as multipart
 * form data together with the ids, the prompt and a pass signature, to a fixed address rather than
 * ApiClient.baseUrl. Each call builds its own OkHttp client and reports through the HttpCallback.
 */
package com.dalvetro.nebula.PZHttpUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ImageUploader {
    public static void uploadImage(File filePath,String clientId, String userId, String word, String requestFrom, final HttpCallback callback) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Log.d("TAG", "uploadImage: "+filePath.getAbsolutePath());
        Bitmap bitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
        Log.d("TAG", "uploadImage: "+bitmap);
        if (bitmap!=null){
            Bitmap.createScaledBitmap(bitmap,1024,1024,true);
        }
        // Decoding returns null for a missing or unreadable file; the caller then gets fail with
        // an empty message and nothing is sent.
        Bitmap decodeFile = BitmapFactory.decodeFile(filePath.getAbsolutePath());
        Log.d("TAG", "uploadImage: "+decodeFile);
        if (decodeFile == null) {
            callback.fail("");
            return;
        }
        // Scales to exactly 1024×1024 whatever the original shape, so a 2048×1024 picture has its
        // width halved while its height stays the same.
        Bitmap compressed = Bitmap.createScaledBitmap(decodeFile, 1024, 1024, false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressed.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 压缩为JPEG格式的字节数组
        byte[] fileBytes = baos.toByteArray();
        String format="jpeg";
        // The signature covers clientId, userId, word and the fixed text "jpeg"; requestFrom, sent
        // below as the format part, is not part of it.
        String passStringBefore=clientId+userId+word+format;
        Md5Hasher instance = Md5Hasher.getInstance();
        String md5 = instance.md5(passStringBefore);
        String pass = md5.substring(2,9);
        // 构建multipart/form-data请求体
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "image.jpg", RequestBody.create(MediaType.parse("image/*"), fileBytes))
                .addFormDataPart("clientid", clientId)
                .addFormDataPart("userid", userId)
                .addFormDataPart("prompt", word)
                .addFormDataPart("format", requestFrom)
                .addFormDataPart("pass",pass)
                .build();


        // 构建请求
        Request request = new Request.Builder()
                .url("https://llm.service.example/api/img2Img/")
                .post(requestBody)
                .build();

        // 发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception's string form, including its class name, is passed on.
                callback.fail(""+e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d("TAG", "上传成功: " + responseData);
                    callback.success(responseData);
                } else {
                    Log.d("TAG", "上传失败: " + response.body().string());
                    // The body is only logged; the caller gets an empty message.
                    callback.fail("");


                }
            }
        });
    }
}
