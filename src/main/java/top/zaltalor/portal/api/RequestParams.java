/*
 * A string-keyed map of request fields that ApiClient turns into a multipart form body.
 */
package top.zaltalor.portal.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;

public class RequestParams extends HashMap<String, Object> {
    public RequestParams() {
    }
    public RequestBody toRequestBody(){
        // multipart form body; files are sent under the "file" part
        MultipartBody.Builder builder = new MultipartBody.Builder();
          builder.setType(MultipartBody.FORM);
        for (String key : this.keySet()) {
            Object value = this.get(key);
            if (value instanceof File) {
                File file =  (File) value;

                // The map key is not used for files, so every File value goes out as a part with
                // the same name.
                builder.addFormDataPart("file", file.getName(), RequestBody.create(null, file));
            }else{
                // Other values are sent as their toString() text, such as a UUID or a Long.
                builder.addFormDataPart(key, value.toString());
            }

        }

        return builder.build();
    }
}
