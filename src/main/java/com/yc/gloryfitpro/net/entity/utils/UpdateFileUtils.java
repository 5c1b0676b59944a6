/*
 * Builds one OkHttp multipart form body that carries the signed content text and, when a file is
 * present, that file as a second part.
 */
package com.yc.gloryfitpro.net.entity.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart bodies of the calls that send a file along with the signed content.
 */
public class UpdateFileUtils {

    /**
     * The same form as BaseModel.formData: the signed text in the "content" field, plus the file
     * in a "file" part under its own name. Without a readable file only the content is sent.
     */
    public static RequestBody fileRequestBody(String content, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The content part is always added first, so the body is valid even when no file follows.
        builder.addFormDataPart("content", content);
        // A null or missing file is skipped without error, so the caller gets a content-only body
        // instead of an exception.
        if (file != null && file.exists()) {
            // The part uses the generic multipart type, not the file's own type; OkHttp reads the
            // file only when the body is written, so it must still exist at send time.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        return builder.build();
    }
}
