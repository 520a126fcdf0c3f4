/*
 * Each static method packs its arguments into a fresh RequestParam under fixed field names, posts
 * it to one fixed endpoint through HttpHelper, and subscribes the caller's Subscriber to the
 * returned stream. Results and errors therefore reach callers only through that subscriber, and no
 * method returns a value. No state is shared between methods, so they can be called in any order.
 * The version check alone uses HttpHelper.postForLianai and a separate update host.
 */
package top.zaltalor.portal.http;

import rx.Subscriber;

import top.zaltalor.portal.util.AppUtils;

/**
 * Stateless holder of static request builders, one per server action.
 */
public class ApiService {

    /**
     * 登录请求
     *
     * @param no
     * @param password
     * @param subscriber
     */
    public static void sendLoginRequest(String no, String password,
                                        Subscriber subscriber) {

        // A new RequestParam per call keeps fields from one request out of the next.
        RequestParam requestParam = new RequestParam();
        requestParam.put("no", no);
        requestParam.put("password", password);
        // Subscribing here hands the whole outcome of the login to the caller's subscriber.
        HttpHelper.post("https://app.portal.example/user/login", requestParam).subscribe(subscriber);
    }

    /**
     * 扫码用户二维码请求
     *
     * @param content
     * @param subscriber
     */
    public static void sendScanQrCodeRequest(String content,
                                             Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        // The scanned text is forwarded unparsed, so whatever the scanner read is what the server
        // receives.
        requestParam.put("content", content);
        HttpHelper.post("https://app.portal.example/user/scanQrCode", requestParam).subscribe(subscriber);
    }

    /**
     * 核销请求
     *
     * @param shopId
     * @param userCouponIds
     * @param subscriber
     */
    public static void sendChargeOffRequest(Long shopId, String userCouponIds,
                                            Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("shopId", shopId);
        // The coupon ids travel as one string, not a list, so the caller decides how several ids
        // are combined.
        requestParam.put("userCouponIds", userCouponIds);
        HttpHelper.post("https://app.portal.example/user/chargeOff", requestParam).subscribe(subscriber);

    }

    /**
     * Sends the single field couponDeductionId; sendBackGatheringRequest sends the same field to a
     * different endpoint.
     */
    public static void sendBackChareOffRequest(Long couponDeductionId,
                                               Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("couponDeductionId", couponDeductionId);
        HttpHelper.post("https://app.portal.example/user/backChargeOff", requestParam).subscribe(subscriber);

    }

    public static void sendChareOffRecordRequest(int page, int pageSize, Long shopId, int type,
                                                 Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        // Paging values are passed through unchecked, so zero or negative page numbers reach the
        // server unchanged.
        requestParam.put("page", page);
        requestParam.put("pageSize", pageSize);
        requestParam.put("shopId", shopId);
        requestParam.put("type", type);
        HttpHelper.post("https://app.portal.example/user/queryChargeOffRecordPageList", requestParam).subscribe(subscriber);

    }

    /**
     * 注销
     *
     * @param subscriber
     */
    public static void sendLogoutRequest(Subscriber subscriber) {

        // The logout request carries no fields at all.
        RequestParam requestParam = new RequestParam();
        HttpHelper.post("https://app.portal.example/user/logout", requestParam).subscribe(subscriber);

    }

    public static void sendUserAvailableCouponRequest(int page, int pageSize,
                                                      Long userId, Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("page", page);
        requestParam.put("pageSize", pageSize);
        // userId is a boxed Long, so a null id is handed to RequestParam as is.
        requestParam.put("userId", userId);
        HttpHelper.post("https://app.portal.example/user/queryUserAvailableCouponPageList", requestParam).subscribe(subscriber);

    }

    /**
     * 查询扫码用户基本信息
     *
     * @param userId
     * @param subscriber
     */
    public static void sendQueryUserQrCodeBaseInfoRequest(Long userId,
                                                          Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("userId", userId);
        HttpHelper.post("https://app.portal.example/user/queryUserQrCodeBaseInfo", requestParam).subscribe(subscriber);

    }

    public static void sendGatheringRequest(Double amount, Long shopId, Long vipCardId,
                                            Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        // amount is a boxed Double sent as given, with no rounding or range check here.
        requestParam.put("amount", amount);
        requestParam.put("shopId", shopId);
        requestParam.put("vipCardId", vipCardId);
        HttpHelper.post("https://app.portal.example/user/gathering", requestParam).subscribe(subscriber);

    }

    public static void sendBackGatheringRequest(Long couponDeductionId,
                                               Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("couponDeductionId", couponDeductionId);
        HttpHelper.post("https://app.portal.example/user/backGathering", requestParam).subscribe(subscriber);

    }

    public static void sendQueryAppVersionRequest(Subscriber subscriber) {

        RequestParam requestParam = new RequestParam();
        // The key is a fixed prefix followed by the version name, so version name 1.2.0 gives a
        // key ending in _1.2.0.
        requestParam.put("mobileAppKey", "YOUR_APP_ID_qrcode_android_" + AppUtils.getVersionName());
        // The numeric version code is sent alongside, letting the server compare both name and
        // code.
        requestParam.put("mobileAppVer", AppUtils.getVersionCode());
        // Uses postForLianai instead of post, so this request goes through HttpHelper's separate
        // path for the update host.
        HttpHelper.postForLianai("https://update.example/lianai/m_mobileapp!checkAppVer.action", requestParam).subscribe(subscriber);

    }

}
