/*
 * Sends signed form posts to the shop server as RxJava Observables and turns the replies into
 * JSONObjects or ApiExceptions. post adds common fields (timestamp, nonce, merchant id, token) to
 * the caller's params and signs them with buildSign. It then sends them through doRequest on an io
 * thread and delivers the result on the Android main thread. Only an HTTP 200 reply whose JSON
 * code is also 200 counts as success.
 */
package top.zaltalor.portal.api;

import android.util.Log;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.app.UserManager;
import top.zaltalor.portal.data.User;

public class ApiClient {

    /**
     * Writes into the caller's map, so afterwards the same RequestParams also holds these keys and
     * the sign. A null map is replaced with a new one.
     */
    private static RequestParams addCommonParams(RequestParams params) {

        if (params == null) {
            params = new RequestParams();
        }
        params.put("timestamp", System.currentTimeMillis());
        params.put("nonce", UUID.randomUUID());
        params.put("merchantId", -1);
        // the logged-in merchant's token, issued by the login call; none before login
        User user = UserManager.getInstance().getUser();
        params.put("token", user == null || user.getToken() == null ? "" : user.getToken());

        // the first 8 characters of the token sign the request when a token is present
        String masterKey = "CHANGEME";
        if (StringUtils.isNotEmpty((String) params.get("token"))) {
            masterKey = ((String) params.get("token")).substring(0, 8);
        }
        // The sign is added last, so it covers every other field but not itself.
        params.put("sign", buildSign(params, masterKey));
        return params;
    }

    /**
     * The TreeMap sorts the keys, so the result does not depend on HashMap order. File values are
     * left out and the rest are joined as key=value with &. Example: {b=2, a=1} gives "a=1&b=2".
     * That string is Base64 encoded and HMAC-SHA256 hashed with the key to hex, and that hex is
     * hashed again with SHA-256. The result is a 64-character hex string.
     */
    private static String buildSign(RequestParams params, String masterKey) {
        List<String> kvs = new ArrayList<>();
        Map<String, Object> orderMap = new TreeMap<>();
        orderMap.putAll(params);
        for(Map.Entry<String,Object> entry : orderMap.entrySet()){
            if(!(entry.getValue() instanceof File)){
                kvs.add(entry.getKey()+ "=" + entry.getValue());
            }
        }
        String joined = StrUtil.join("&", kvs);
        String base64 = Base64.encode(joined);
        return SecureUtil.sha256().digestHex(SecureUtil.hmacSha256(masterKey).digestHex(base64));
    }

    public static Observable<JSONObject> post(final String url, final RequestParams params) {
        // The request runs once per subscription, on the io scheduler set by subscribeOn.
        return Observable.create(new Observable.OnSubscribe<JSONObject>() {
            @Override
            public void call(Subscriber<? super JSONObject> subscriber) {

                try {
                    // A null result from doRequest, any non-200 HTTP status and any thrown
                    // exception (including a body that is not JSON) all become ApiException 500.
                    Response response = doRequest(url, addCommonParams(params).toRequestBody());
                    if (response == null) {
                        subscriber.onError(new ApiException(500, "网络异常"));
                        return;
                    }
                    if (response.code() == 200) {
                        // string() reads the whole body and closes it; the non-200 branch closes
                        // the response itself.
                        String resJson = response.body().string();
                        Log.i("NR", resJson + "");
                        JSONObject object = new JSONObject(resJson);
                        // A missing code reads as 0, so such a reply fails with ApiException(0,
                        // message).
                        int code = object.optInt("code");
                        if (code == 200) {
                            subscriber.onNext(object);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new ApiException(code, object.optString("message")));
                        }
                    } else {
                        response.close();
                        subscriber.onError(new ApiException(500, "网络异常"));
                    }

                } catch (Exception e) {
                    subscriber.onError(new ApiException(500, "网络异常"));
                }
            }

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    private static Response doRequest(String url, RequestBody body) {

        // Builds a fresh client for each request, with 20 s connect and read timeouts and a 40 s
        // write timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build();
        // The fixed server prefix is replaced by the merchant.server system property when it is
        // set. Otherwise the URL is unchanged, as are URLs without that prefix.
        Request request = new Request.Builder()
                .url(url.replaceFirst("^https://app\\.shop\\.example", System.getProperty("merchant.server", "https://app.shop.example")))
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .post(body)
                .build();
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return response;
    }
}
