/*
 * Stand-in for OkHttpFinal's RequestParams: collects text fields in insertion order and file
 * fields apart, and builds the okhttp request body from them.
 */
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParams {

    private final HttpCycleContext httpCycleContext;
    private final List<Part> formParams = new ArrayList<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public RequestParams(HttpCycleContext httpCycleContext) {
        this.httpCycleContext = httpCycleContext;
    }

    public void addFormDataPart(String key, String value) {
        formParams.add(new Part(key, value == null ? "" : value));
    }

    public void addFormDataPart(String key, int value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, File file) {
        files.put(key, file);
    }

    public List<Part> getFormParams() {
        return formParams;
    }

    String getHttpTaskKey() {
        return httpCycleContext == null ? null : httpCycleContext.getHttpTaskKey();
    }

    // Multipart when a usable file is present, url-encoded form otherwise.
    RequestBody toRequestBody() {
        List<Map.Entry<String, File>> usable = new ArrayList<>();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            if (file != null && file.isFile() && file.length() > 0) {
                usable.add(entry);
            }
        }
        if (usable.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Part part : formParams) {
                form.add(part.getKey(), part.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Part part : formParams) {
            multipart.addFormDataPart(part.getKey(), part.getValue());
        }
        for (Map.Entry<String, File> entry : usable) {
            File file = entry.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        return multipart.build();
    }
}
