package top.zaltalor.portal.api;

import android.util.Log;

import d.a.a.l.l_2;

import j.a0;
import j.b0;
import j.w;
import j.z;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import top.zaltalor.portal.ad.StringUtils;

public class ApiClient {

    /**
     * params is changed in place and common keys overwrite caller values. Null params get a new
     * map.
     */
    private static RequestParams addCommonParams(RequestParams params) {

        if (params == null) {
            params = new RequestParams();
        }
        // timestamp and nonce are set before signing, so they are covered by the signature.
        params.put("timestamp", System.currentTimeMillis());
        params.put("nonce", UUID.randomUUID());
        params.put("merchantId", -1);
        params.put("token", "");

        // the first 8 characters of the token sign the request when a token is present
        String masterKey = "CHANGEME";
        if (StringUtils.isNotEmpty((String) params.get("token"))) {
            masterKey = ((String) params.get("token")).substring(0, 8);
        }
        // The signature is built before "sign" is put, so on a fresh map it does not cover its own
        // key.
        String sign = buildSign(params, masterKey);
        params.put("sign", sign);
        return params;
    }

    private static String buildSign(RequestParams params, String masterKey) {
        List<String> kvs = new ArrayList<>();
        // TreeMap sorts keys, so the signed string does not depend on HashMap order. For example,
        // {page=1, nonce=x} yields "nonce=x" then "page=1", joined with "&".
        Map<String, Object> orderMap = new TreeMap<>();
        orderMap.putAll(params);
        for(Map.Entry<String,Object> entry : orderMap.entrySet()){
            // File values are left out of the signature; they travel as multipart parts.
            if(!(entry.getValue() instanceof File)){
                kvs.add(entry.getKey()+ "=" + entry.getValue());
            }
        }
        String str = l_2.k("&", kvs);
        String base64Token = d.a.a.b.a_2.a(str);
        String sign = d.a.b.d_2.f().b(d.a.b.d_2.d(masterKey).a(base64Token));
        return sign;
    }

    public static l.a_2<JSONObject> post(final String url, final RequestParams params) {
        return l.a_2.h(new l.a_2.d_2<JSONObject>() {
            @Override
            public void call(l.e_2<? super JSONObject> subscriber) {

                try {
                    // No response, a non-200 HTTP status, unparsable JSON or a null param value
                    // all reach onError as ApiException 500.
                    b0 response = doRequest(url, addCommonParams(params).toRequestBody());
                    if (response == null) {
                        subscriber.onError(new ApiException(500, "网络异常"));
                        return;
                    }
                    if (response.c() == 200) {
                        String resJson = response.a().p();
                        Log.i("NR", resJson + "");
                        JSONObject object = new JSONObject(resJson);
                        int code = object.optInt("code");
                        // Only a body code of 200 counts as success. Any other code becomes
                        // ApiException with that code and the body's "message", e.g. {"code":401}
                        // gives 401. A missing code reads as 0.
                        if (code == 200) {
                            subscriber.d(object);
                            subscriber.c();
                        } else {
                            subscriber.onError(new ApiException(code, object.optString("message")));
                        }
                    } else {

                        subscriber.onError(new ApiException(500, "网络异常"));
                    }

                } catch (Exception e) {
                    subscriber.onError(new ApiException(500, "网络异常"));
                }
            }

        }).t(l.g.a.a_2.a())
                .w(l.m.c_2.b());
    }


    /**
     * A new client is built for each request. On IOException this returns null instead of
     * throwing, and post maps null to 500.
     */
    private static b0 doRequest(String url, a0 body) {

        w okHttpClient = new w.b_2()
                .c(20, TimeUnit.SECONDS)
                .h(20, TimeUnit.SECONDS)
                .j(40, TimeUnit.SECONDS)
                .a();
        z request = new z.a_2()
                .i(url)
                .a("Content-Type", "application/x-www-form-urlencoded")
                .g(body)
                .b();
        b0 response = null;
        try {
            response = okHttpClient.r(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return response;
    }
}
