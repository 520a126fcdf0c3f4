package top.zaltalor.portal.api;

import j.a0;
import j.v;

import java.io.File;
import java.util.HashMap;

public class RequestParams extends HashMap<String, Object> {
    public RequestParams() {
    }
    public a0 toRequestBody(){
        // multipart form body; files are sent under the "file" part
        v.a_2 requestBody = new v.a_2();
          requestBody.e(v.e);
        // Every File goes under the part name "file" whatever its key. Other values use toString,
        // so a null value throws here. Parts follow HashMap order.
        for (String key : this.keySet()) {
            Object obj = this.get(key);
            if (obj instanceof File) {
                File file =  (File) obj;

                requestBody.b("file", file.getName(), a0.c(null, file));
            }else{
                requestBody.a(key, obj.toString());
            }

        }

        return requestBody.d();
    }
}
