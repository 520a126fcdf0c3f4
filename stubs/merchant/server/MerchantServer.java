// Stand-in for the merchant server behind https://app.shop.example/user/* (not reachable): a small
// HTTP server on loopback (JDK com.sun.net.httpserver) serving every endpoint api/UserApi calls. It
// reads the multipart form, checks the signature (sorted k=v joined by "&", Base64, HMAC-SHA256 with
// the master key as hex, then SHA-256 as hex), refuses every call but login without a token that
// its login issued, and keeps merchants, members, coupons and records in memory, seeded from
// merchant-seed.json. Answers {"code":200,"message":...,"data":...}; refusals come with another
// code and a message.
package merchant.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MerchantServer {

    public static final String DEFAULT_SEED = "stubs/merchant/server/merchant-seed.json";

    static class Merchant {
        String loginName;
        String password;
        long accountId;
        long userInfoId;
    }

    static class Member {
        long id;
        String cardNo;
        BigDecimal balance;
        String qrContent;
        long vipCardId;
    }

    static class Coupon {
        long id;
        long userId;
        String name;
        String amount;
        String time;
        boolean used;
    }

    static class Record {
        long id;
        String receiptNo;
        int type;
        long merchantAccountId;
        long memberId;
        Long couponId;
        Map<String, String> coupon;
        BigDecimal amount;
        String createTime;
        int status;
    }

    static class Seed {
        List<Merchant> merchants;
        List<Member> members;
        List<Coupon> coupons;
    }

    /** A refusal: answered with this code and message instead of 200. */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final Seed state;
    private final List<Record> records = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>();
    private long nextRecordId = 1;
    private HttpServer server;

    public MerchantServer(Reader seed) {
        state = gson.fromJson(seed, Seed.class);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : DEFAULT_SEED;
        MerchantServer server = start(port, seed);
        System.out.println("merchant server on http://127.0.0.1:" + server.getPort()
                + "  (run the app with -Dmerchant.server=http://127.0.0.1:" + server.getPort() + ")");
    }

    /** Port 0 picks a free port. */
    public static MerchantServer start(int port, String seedPath) throws IOException {
        MerchantServer merchantServer;
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            merchantServer = new MerchantServer(reader);
        }
        merchantServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        merchantServer.server.createContext("/user/", merchantServer::handle);
        merchantServer.server.start();
        return merchantServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Map<String, String> form = parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"),
                    readAll(exchange.getRequestBody()));
            checkSign(form);
            Object data;
            synchronized (this) {
                data = dispatch(exchange.getRequestURI().getPath().substring("/user/".length()), form);
            }
            answer.put("code", 200);
            answer.put("message", "成功");
            answer.put("data", data);
        } catch (Refusal refusal) {
            answer.put("code", refusal.code);
            answer.put("message", refusal.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 400);
            answer.put("message", "参数错误");
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(String endpoint, Map<String, String> form) throws Refusal {
        if (!endpoint.equals("login") && !tokens.contains(form.get("token"))) {
            throw new Refusal(401, "请先登录");
        }
        switch (endpoint) {
            case "login":
                return login(form.get("no"), form.get("password"));
            case "queryUserQrCodeBaseInfo":
                return memberSummary(member(Long.parseLong(form.get("userId"))));
            case "queryUserAvailableCouponPageList":
                return availableCoupons(member(Long.parseLong(form.get("userId"))),
                        Integer.parseInt(form.get("page")), Integer.parseInt(form.get("pageSize")));
            case "chargeOff":
                return chargeOff(merchant(Long.parseLong(form.get("shopId"))), form.get("userCouponIds"));
            case "backChargeOff":
                return backChargeOff(record(Long.parseLong(form.get("couponDeductionId")), 1));
            case "gathering":
                return gathering(merchant(Long.parseLong(form.get("shopId"))),
                        new BigDecimal(form.get("amount")), Long.parseLong(form.get("vipCardId")));
            case "backGathering":
                return backGathering(record(Long.parseLong(form.get("couponDeductionId")), 2));
            case "queryChargeOffRecordPageList":
                return recordPage(merchant(Long.parseLong(form.get("shopId"))), Integer.parseInt(form.get("type")),
                        Integer.parseInt(form.get("page")), Integer.parseInt(form.get("pageSize")));
            case "scanQrCode":
                return scanQrCode(form.get("content"));
            default:
                throw new Refusal(404, "接口不存在");
        }
    }

    private Object login(String no, String password) throws Refusal {
        for (Merchant merchant : state.merchants) {
            if (merchant.loginName.equals(no) && merchant.password.equals(password)) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("loginName", merchant.loginName);
                user.put("account", mapOf("accountId", merchant.accountId));
                user.put("userInfo", mapOf("id", merchant.userInfoId));
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                user.put("token", token);
                return user;
            }
        }
        throw new Refusal(401, "商户号或密码错误");
    }

    private Map<String, Object> memberSummary(Member member) {
        int couponCount = 0;
        for (Coupon coupon : state.coupons) {
            if (coupon.userId == member.id && !coupon.used) {
                couponCount++;
            }
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("userId", member.id);
        summary.put("cardNo", member.cardNo);
        summary.put("balance", member.balance);
        summary.put("couponCount", couponCount);
        summary.put("vipCardId", member.vipCardId);
        return summary;
    }

    /** The member's unused coupons, one entry per coupon name in seed order. */
    private Object availableCoupons(Member member, int page, int pageSize) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Coupon coupon : state.coupons) {
            if (coupon.userId != member.id || coupon.used) {
                continue;
            }
            Map<String, Object> group = groups.get(coupon.name);
            if (group == null) {
                group = new LinkedHashMap<>();
                group.put("name", coupon.name);
                group.put("amount", coupon.amount);
                group.put("time", coupon.time);
                group.put("count", 0);
                group.put("couponIds", "");
                groups.put(coupon.name, group);
            }
            group.put("count", (Integer) group.get("count") + 1);
            String ids = (String) group.get("couponIds");
            group.put("couponIds", ids.isEmpty() ? String.valueOf(coupon.id) : ids + "," + coupon.id);
        }
        return page(new ArrayList<Object>(groups.values()), page, pageSize);
    }

    /** All or nothing: every id must name an unused coupon. */
    private Object chargeOff(Merchant merchant, String userCouponIds) throws Refusal {
        List<Coupon> coupons = new ArrayList<>();
        for (String id : userCouponIds.split(",")) {
            Coupon coupon = coupon(Long.parseLong(id.trim()));
            if (coupon.used || coupons.contains(coupon)) {
                throw new Refusal(409, "优惠券已使用");
            }
            coupons.add(coupon);
        }
        List<Long> recordIds = new ArrayList<>();
        for (Coupon coupon : coupons) {
            coupon.used = true;
            Record record = newRecord(1, merchant, coupon.userId, new BigDecimal(coupon.amount));
            record.couponId = coupon.id;
            record.coupon = new HashMap<>();
            record.coupon.put("name", coupon.name);
            recordIds.add(record.id);
        }
        return mapOf("recordIds", recordIds);
    }

    private Object backChargeOff(Record record) throws Refusal {
        refund(record);
        coupon(record.couponId).used = false;
        return recordView(record);
    }

    private Object gathering(Merchant merchant, BigDecimal amount, long vipCardId) throws Refusal {
        Member member = null;
        for (Member candidate : state.members) {
            if (candidate.vipCardId == vipCardId) {
                member = candidate;
            }
        }
        if (member == null) {
            throw new Refusal(404, "会员卡不存在");
        }
        if (amount.signum() <= 0) {
            throw new Refusal(400, "金额不正确");
        }
        if (amount.compareTo(member.balance) > 0) {
            throw new Refusal(402, "余额不足");
        }
        member.balance = member.balance.subtract(amount);
        Record record = newRecord(2, merchant, member.id, amount);
        Map<String, Object> result = recordView(record);
        result.put("balance", member.balance);
        return result;
    }

    private Object backGathering(Record record) throws Refusal {
        refund(record);
        Member member = member(record.memberId);
        member.balance = member.balance.add(record.amount);
        Map<String, Object> result = recordView(record);
        result.put("balance", member.balance);
        return result;
    }

    private Object recordPage(Merchant merchant, int type, int page, int pageSize) {
        List<Object> rows = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record record = records.get(i);
            if (record.type == type && record.merchantAccountId == merchant.accountId) {
                rows.add(recordView(record));
            }
        }
        return page(rows, page, pageSize);
    }

    private Object scanQrCode(String content) throws Refusal {
        for (Member member : state.members) {
            if (member.qrContent.equals(content)) {
                return memberSummary(member);
            }
        }
        throw new Refusal(404, "无法识别的会员码");
    }

    private void refund(Record record) throws Refusal {
        if (record.status == 2) {
            throw new Refusal(409, "该记录已退还");
        }
        record.status = 2;
    }

    private Record newRecord(int type, Merchant merchant, long memberId, BigDecimal amount) {
        Record record = new Record();
        record.id = nextRecordId++;
        record.receiptNo = String.format("R%08d", record.id);
        record.type = type;
        record.merchantAccountId = merchant.accountId;
        record.memberId = memberId;
        record.amount = amount;
        record.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        record.status = 1;
        records.add(record);
        return record;
    }

    private Map<String, Object> recordView(Record record) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", record.id);
        view.put("receiptNo", record.receiptNo);
        view.put("type", record.type);
        view.put("coupon", record.coupon);
        view.put("amount", record.amount);
        view.put("createTime", record.createTime);
        view.put("status", record.status);
        return view;
    }

    private static Map<String, Object> page(List<Object> rows, int page, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * pageSize));
        int to = Math.min(rows.size(), from + pageSize);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", new ArrayList<>(rows.subList(from, to)));
        result.put("hasMore", to < rows.size());
        result.put("currentPage", page);
        result.put("total", rows.size());
        return result;
    }

    /** shopId is the merchant's account id (charge-off screens) or its user-info id (record tabs). */
    private Merchant merchant(long shopId) throws Refusal {
        for (Merchant merchant : state.merchants) {
            if (merchant.accountId == shopId || merchant.userInfoId == shopId) {
                return merchant;
            }
        }
        throw new Refusal(404, "商户不存在");
    }

    private Member member(long id) throws Refusal {
        for (Member member : state.members) {
            if (member.id == id) {
                return member;
            }
        }
        throw new Refusal(404, "会员不存在");
    }

    private Coupon coupon(long id) throws Refusal {
        for (Coupon coupon : state.coupons) {
            if (coupon.id == id) {
                return coupon;
            }
        }
        throw new Refusal(404, "优惠券不存在");
    }

    private Record record(long id, int type) throws Refusal {
        for (Record record : records) {
            if (record.id == id && record.type == type) {
                return record;
            }
        }
        throw new Refusal(404, "记录不存在");
    }

    private static Map<String, Object> mapOf(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** The same signature as the app's ApiClient, over every field but "sign". */
    private static void checkSign(Map<String, String> form) throws Refusal {
        String token = form.get("token");
        String masterKey = token != null && !token.isEmpty() ? token.substring(0, 8) : "CHANGEME";
        List<String> kvs = new ArrayList<>();
        for (Map.Entry<String, String> entry : new TreeMap<>(form).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                kvs.add(entry.getKey() + "=" + entry.getValue());
            }
        }
        try {
            String base64 = Base64.getEncoder().encodeToString(String.join("&", kvs).getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(masterKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String hmacHex = hex(mac.doFinal(base64.getBytes(StandardCharsets.UTF_8)));
            String sign = hex(MessageDigest.getInstance("SHA-256").digest(hmacHex.getBytes(StandardCharsets.UTF_8)));
            if (!sign.equals(form.get("sign"))) {
                throw new Refusal(401, "签名错误");
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** multipart/form-data text fields (the client sends no files to these endpoints). */
    private static Map<String, String> parseMultipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> form = new HashMap<>();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameStart = part.indexOf("name=\"");
            if (headerEnd < 0 || nameStart < 0 || nameStart > headerEnd) {
                continue;
            }
            String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
            String value = part.substring(headerEnd + 4, part.length() - 2);
            form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
