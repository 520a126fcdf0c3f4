/*
 * Wraps each shop server user endpoint in one static call. Each call fills a RequestParams with
 * its own fields and posts it through ApiClient.post, which adds the timestamp, nonce, token and
 * sign. The given subscriber is subscribed at once. Results arrive on the main thread as the reply
 * JSONObject, or as an ApiException through onError.
 */
package top.zaltalor.portal.api;

import org.json.JSONObject;

import rx.Subscriber;

public class UserApi {



    public static void reverseChargeOff(Long couponDeductionId, Subscriber<JSONObject> subscriber){

        RequestParams params = new RequestParams();
        params.put("couponDeductionId",couponDeductionId);

        ApiClient
                .post("https://app.shop.example/user/backChargeOff", params)
                .subscribe(subscriber);
    }

    public static void reverseGathering(Long transactionId, Subscriber<JSONObject> subscriber){
        RequestParams params = new RequestParams();
        // The transaction id is sent under the key couponDeductionId, the same key
        // reverseChargeOff uses.
        params.put("couponDeductionId",transactionId);

        ApiClient
                .post("https://app.shop.example/user/backGathering", params)
                .subscribe(subscriber);
    }
    public static void queryChargeOffRecords(int page, int pageSize, Long shopId, int type, Subscriber<JSONObject> subscriber) {
        RequestParams params = new RequestParams();

        // page and pageSize are sent as given; no bounds are checked here.
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("shopId", shopId);
        params.put("type", type);


        ApiClient
                .post("https://app.shop.example/user/queryChargeOffRecordPageList", params)
                .subscribe(subscriber);
    }

    public static void chargeOffCoupons(Long shopId, String userCouponIds, Subscriber<JSONObject> subscriber) {
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        // userCouponIds goes out as one string, exactly as passed.
        params.put("userCouponIds",userCouponIds);
        ApiClient
                .post("https://app.shop.example/user/chargeOff", params)
                .subscribe(subscriber);
    }
    public static void gathering(Double amount,Long shopId,Long vipCardId, Subscriber<JSONObject> subscriber) {
        RequestParams params = new RequestParams();
        // Double and Long values reach the form and the signature as their toString text, for
        // example 12.5 and 3.
        params.put("amount",amount);
        params.put("shopId",shopId);
        params.put("vipCardId",vipCardId);
        ApiClient
                .post("https://app.shop.example/user/gathering", params)
                .subscribe(subscriber);
    }

    /**
     * If ApiClient finds no stored user token, this request is signed with its fixed key instead
     * of a token prefix.
     */
    public static void login(String no,String password, Subscriber<JSONObject> subscriber) {
        RequestParams params = new RequestParams();
        params.put("no", no);
        params.put("password", password);
        ApiClient
                .post("https://app.shop.example/user/login", params)
                .subscribe(subscriber);
    }

    public static void queryUserQrCodeInfo(Long userId, Subscriber<JSONObject> subscriber) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        ApiClient
                .post("https://app.shop.example/user/queryUserQrCodeBaseInfo", params)
                .subscribe(subscriber);
    }

    public static void scanQrCode(String content, Subscriber<JSONObject> subscriber) {
        RequestParams params = new RequestParams();
        // content is sent unchanged as a single form field.
        params.put("content", content);
        ApiClient
                .post("https://app.shop.example/user/scanQrCode", params)
                .subscribe(subscriber);
    }

    public static void queryAvailableCoupons(int page, int pageSize,Long id, Subscriber<JSONObject> subscriber) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The id parameter goes out under the key userId.
        params.put("userId", id);
        ApiClient
                .post("https://app.shop.example/user/queryUserAvailableCouponPageList", params)
                .subscribe(subscriber);
    }
}
