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
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
          requestBody.setType(MultipartBody.FORM);
        // Every File goes under the part name "file" whatever its key. Other values use toString,
        // so a null value throws here. Parts follow HashMap order.
        for (String key : this.keySet()) {
            Object obj = this.get(key);
            if (obj instanceof File) {
                File file =  (File) obj;

                requestBody.addFormDataPart("file", file.getName(), RequestBody.create(null, file));
            }else{
                requestBody.addFormDataPart(key, obj.toString());
            }

        }

        return requestBody.build();
    }
}
