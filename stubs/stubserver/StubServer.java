/*
 * Serves the app's HTTP calls on a loopback port from one in-memory JsonObject loaded from the
 * data file, where each order's time fields are turned from day offsets into epoch milliseconds at
 * start. Every request goes through handle, which holds the server's lock while it routes, so
 * calls see and change that state one at a time. route picks a method by "METHOD path", or by the
 * trailing id for order detail and extension info; signed bodies are checked with the same
 * HMAC-SHA256 as SignUtil before their data is read. Replies use the status/data/message envelope,
 * except coupon/usageRules, which answers with code and msg or data. A thrown Fail becomes its own
 * status and message, any other runtime error becomes 400, and an unknown path gets HTTP 404.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands for the loan app's backend server, which can't be had here. It answers the endpoints the
 * app's jobs call, at the paths of httpApi, from one user's state kept in memory and seeded from a
 * JSON data file (stubs/stubserver/data.json). Replies are computed from the request and the state,
 * in the envelopes the app reads; signed requests are checked with the key the app signs with.
 * Order status codes are those of ProductStatuesUtil. Run: StubServer <port> <data file>.
 */
public class StubServer {
    /** The key the app's SignUtil signs with. */
    static final String APP_KEY = "someone-app-key";
    private static final long DAY = 24L * 3600 * 1000;
    private static final String[] TIMES = {"createTime", "dueTime", "approvalTime", "disbursementTime", "repayTime"};
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject db;
    private final JsonArray uploads = new JsonArray();

    /** An error reply: status and message of the envelope. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StubServer(int port, String dataFile) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        // Order times in the file are days from now; they are kept as epoch milliseconds.
        long now = System.currentTimeMillis();
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            for (String k : TIMES) {
                if (o.has(k)) {
                    o.addProperty(k, now + (long) (o.get(k).getAsDouble() * DAY));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0 = a free one) with the state of the data file. */
    public static StubServer start(int port, String dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Stub server on port " + s.getPort());
    }

    /** The check the backend runs: sign must be the hex HMAC-SHA256 of data under the app key. */
    public static boolean signOk(String data, String sign) {
        return data != null && hmac(data).equals(sign);
    }

    private static String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(APP_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        JsonObject reply;
        int http = 200;
        synchronized (this) {
            try {
                if ("coupon/usageRules".equals(path)) {
                    reply = usageRules(q);
                } else {
                    JsonElement data = route(ex.getRequestMethod(), path, q, body);
                    http = data != null ? 200 : 404;
                    reply = data != null ? ok(data) : envelope(404, null, "No endpoint " + path);
                }
            } catch (Fail f) {
                reply = envelope(f.status, null, f.getMessage());
            } catch (RuntimeException e) {
                reply = envelope(400, null, "Bad request: " + e.getMessage());
            }
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(String method, String path, Map<String, String> q, String body) {
        String[] p = path.split("/");
        String id = p[p.length - 1];
        switch (method + " " + path) {
            case "GET api/app/product/coupon/page":
                return couponPage(num(q.get("status"), 1), num(q.get("current"), 1), num(q.get("size"), 10));
            case "GET api/app/product/creditEvaluation":
                return creditEvaluation(product(q.get("productId")));
            case "POST api/loan-app/product/getLoanQuotation": {
                JsonObject r = signed(body);
                return quote(product(str(r, "productId")), r.get("loanAmount").getAsLong(), r.get("productPeriod").getAsInt());
            }
            case "POST api/loan-app/userBankInfo/list": {
                signed(body);
                JsonObject data = new JsonObject();
                data.add("list", db.get("cards"));
                return data;
            }
            case "POST api/loan-app/userBankInfo/defbank":
                return setDefaultCard(str(signed(body), "id"));
            case "POST api/loan-app/userInfo/getValidDayEmergentContacts":
                signed(body);
                return contacts();
            case "POST api/loan-app/userInfo/saveEmergentContact2":
                return saveContacts(signedElement(body).getAsJsonArray());
            case "GET api/loan-app/dict/getContactRelation":
                return db.get("relations");
            case "POST api/loan-app/device/uploadPhoneInfo":
                uploads.add(signedElement(body));
                return GSON.toJsonTree(uploads.size());
            case "POST api/loan-app/order/apply":
                return orderApply(signed(body));
            case "POST api/loan-app/repay/yopayment":
                return repay(signed(body));
            case "POST api/loan-app/order/extension/apply":
                return extensionApply(signed(body));
            case "GET api/loan-app/other/contactusInfo":
                return db.get("support");
            default:
        }
        if ("GET".equals(method) && path.equals("api/loan-app/order/detail/" + id)) {
            return view(order(id));
        }
        if ("GET".equals(method) && path.equals("api/loan-app/order/extension/info/" + id)) {
            return extensionInfo(order(id));
        }
        return null;
    }

    // ---- endpoints

    private JsonObject usageRules(Map<String, String> q) {
        JsonObject reply = new JsonObject();
        if (!signOk(q.get("data"), q.get("sign"))) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", "Invalid sign");
            return reply;
        }
        JsonObject rules = new JsonObject();
        rules.add("list", db.get("usageRules"));
        reply.addProperty("code", 1);
        reply.addProperty("data", rules.toString());
        return reply;
    }

    private JsonObject couponPage(int status, int current, int size) {
        JsonArray all = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("status").getAsInt() == status) {
                all.add(e);
            }
        }
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < all.size() && i < current * size; i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("current", current);
        page.addProperty("size", size);
        return page;
    }

    /** The first quote: the product's max amount on its first selectable term. */
    private JsonObject creditEvaluation(JsonObject p) {
        for (JsonElement t : p.getAsJsonArray("terms")) {
            if (t.getAsJsonObject().get("allowSelect").getAsBoolean()) {
                return quote(p, p.get("maxLoanAmount").getAsLong(), t.getAsJsonObject().get("productPeriod").getAsInt());
            }
        }
        throw new Fail(400, "Product has no selectable term");
    }

    /** interest = amount x day rate % x days; received = amount less the service fee %. */
    private JsonObject quote(JsonObject p, long amount, int days) {
        checkAmount(p, amount);
        double interest = round(amount * term(p, days).get("creditDayRate").getAsDouble() / 100 * days);
        JsonObject q = new JsonObject();
        q.add("minLoanAmount", p.get("minLoanAmount"));
        q.add("maxLoanAmount", p.get("maxLoanAmount"));
        q.add("needSelfie", p.get("needSelfie"));
        q.add("productPeriodVoList", p.get("terms"));
        q.addProperty("loanAmount", amount);
        q.addProperty("productPeriod", days);
        q.addProperty("interest", interest);
        q.addProperty("receivedAmount", round(amount - amount * p.get("serviceRate").getAsDouble() / 100));
        q.addProperty("repayAmount", round(amount + interest));
        return q;
    }

    private JsonElement setDefaultCard(String id) {
        card(id);
        for (JsonElement e : db.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("isDefault", c.get("id").getAsString().equals(id) ? "1" : "0");
        }
        return db.get("cards");
    }

    private JsonArray contacts() {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("contacts")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("relationshipName", relationName(str(c, "relationship")));
            list.add(c);
        }
        return list;
    }

    /** Replaces the contacts with the sent list of {fullName, phone, relationship}. */
    private JsonElement saveContacts(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "phone") == null || str(c, "phone").isEmpty()) {
                throw new Fail(400, "Contact phone is required");
            }
            relationName(str(c, "relationship"));
        }
        db.add("contacts", list);
        return GSON.toJsonTree(true);
    }

    private JsonObject orderApply(JsonObject r) {
        JsonObject p = product(str(r, "productId"));
        long amount = r.get("loanAmount").getAsLong();
        int days = r.get("productPeriod").getAsInt();
        checkAmount(p, amount);
        term(p, days);
        card(str(r, "bankId"));
        JsonArray orders = db.getAsJsonArray("orders");
        long id = 1;
        for (JsonElement e : orders) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("orderNo", "SO" + id);
        o.add("productId", p.get("id"));
        o.addProperty("status", 1);
        o.addProperty("loanAmount", amount);
        o.addProperty("term", days);
        o.addProperty("bankId", str(r, "bankId"));
        o.addProperty("createTime", now);
        o.addProperty("dueTime", now + days * DAY);
        orders.add(o);
        return view(o);
    }

    /** Records a payment: what is unpaid goes down; paying it all clears the order. */
    private JsonObject repay(JsonObject r) {
        JsonObject o = order(str(r, "orderId"));
        double amount = r.get("amount").getAsDouble();
        if (o.get("status").getAsInt() != 3) {
            throw new Fail(400, "The order has nothing to repay");
        }
        if (amount <= 0 || str(r, "walletAccount") == null || str(r, "walletAccount").isEmpty()) {
            throw new Fail(400, "Invalid payment");
        }
        double unpaid = view(o).get("unpaidAmount").getAsDouble();
        o.addProperty("refundAmount", round(dbl(o, "refundAmount") + Math.min(amount, unpaid)));
        if (amount >= unpaid) {
            o.addProperty("status", 4);
            o.addProperty("repayTime", System.currentTimeMillis());
        }
        return view(o);
    }

    private JsonObject extensionInfo(JsonObject o) {
        JsonObject p = product(str(o, "productId"));
        JsonArray options = new JsonArray();
        boolean extended = bool(o, "extended");
        for (JsonElement e : p.getAsJsonArray("extensionOptions")) {
            JsonObject opt = e.getAsJsonObject().deepCopy();
            // Once extended, only the applied option is listed, with its fee and the moved due time.
            if (extended && opt.get("id").getAsInt() != o.get("extensionId").getAsInt()) {
                continue;
            }
            int days = extended ? 0 : opt.get("extensionDays").getAsInt();
            opt.addProperty("exampleTotalExtensionFee", extended ? dbl(o, "extensionFee") : extensionFee(p, o, days));
            opt.addProperty("exampleNewRepayTime", time(o.get("dueTime").getAsLong() + days * DAY));
            options.add(opt);
        }
        JsonObject info = new JsonObject();
        info.add("orderInfoVO", view(o));
        info.add("availableExtensionDays", options);
        info.addProperty("isExtended", extended);
        return info;
    }

    /** Extends once: moves the due time by the option's days and adds its fee to what is owed. */
    private JsonObject extensionApply(JsonObject r) {
        JsonObject o = order(str(r, "orderId"));
        JsonObject p = product(str(o, "productId"));
        if (o.get("status").getAsInt() != 3 || bool(o, "extended")) {
            throw new Fail(400, "This order cannot be extended");
        }
        for (JsonElement e : p.getAsJsonArray("extensionOptions")) {
            JsonObject opt = e.getAsJsonObject();
            if (opt.get("id").getAsInt() == r.get("extensionId").getAsInt()) {
                int days = opt.get("extensionDays").getAsInt();
                o.addProperty("extensionFee", round(dbl(o, "extensionFee") + extensionFee(p, o, days)));
                o.addProperty("dueTime", o.get("dueTime").getAsLong() + days * DAY);
                o.addProperty("extended", true);
                o.addProperty("extensionId", opt.get("id").getAsInt());
                return view(o);
            }
        }
        throw new Fail(400, "Unknown extension option");
    }

    // ---- the order as the app reads it (OrderApply)

    private JsonObject view(JsonObject o) {
        JsonObject p = product(str(o, "productId"));
        long now = System.currentTimeMillis();
        int status = o.get("status").getAsInt();
        int days = o.get("term").getAsInt();
        long due = o.get("dueTime").getAsLong();
        double amount = o.get("loanAmount").getAsDouble();
        double interest = amount * term(p, days).get("creditDayRate").getAsDouble() / 100 * days;
        int overdueDays = status == 3 && now > due ? (int) ((now - due) / DAY) : 0;
        double overdueFee = round(amount * p.get("overdueDayRate").getAsDouble() / 100 * overdueDays);
        double paid = dbl(o, "refundAmount");
        double owed = amount + interest + dbl(o, "extensionFee");
        double unpaid = status == 3 ? round(Math.max(0, owed + overdueFee - paid)) : 0;
        long created = o.get("createTime").getAsLong();

        JsonObject v = new JsonObject();
        v.add("id", o.get("id"));
        v.add("orderNo", o.get("orderNo"));
        v.add("productName", p.get("productName"));
        v.addProperty("status", status);
        v.addProperty("overdueDays", overdueDays);
        v.add("loanAmount", o.get("loanAmount"));
        v.addProperty("unpaidAmount", unpaid);
        v.addProperty("refundAmount", paid);
        v.addProperty("totalRepaidAmount", paid);
        v.addProperty("overdueInterest", overdueFee);
        v.addProperty("remainingDueAmount", status == 3 ? round(Math.max(0, owed - paid)) : 0);
        v.addProperty("reducedUnpaidAmount", unpaid);
        v.addProperty("totalExtraFeeAmount", (long) dbl(o, "extensionFee"));
        v.addProperty("remainDays", status == 3 && due > now ? (int) Math.ceil((due - now) / (double) DAY) : 0);
        v.addProperty("canOrderExtend", status == 3 && !bool(o, "extended"));
        v.addProperty("createTime", time(created));
        v.addProperty("mustRefundTime", time(due));
        v.addProperty("expectedDisbursementTime", time(created + DAY));
        v.addProperty("exceptedDate", time(created + 2 * DAY));
        for (String k : new String[]{"approvalTime", "disbursementTime", "repayTime"}) {
            v.addProperty(k, o.has(k) ? time(o.get(k).getAsLong()) : null);
        }
        if (status == 5) {
            long reapply = o.get("approvalTime").getAsLong() + p.get("rejectWaitDays").getAsLong() * DAY;
            v.addProperty("reapplyAbleTime", time(reapply));
            v.addProperty("rejectRemainDays", reapply > now ? (int) Math.ceil((reapply - now) / (double) DAY) : 0);
            v.add("rejectReason", o.get("rejectReason"));
        }
        v.add("orderRepayAccountInfoVO", db.get("repayAccount"));
        return v;
    }

    // ---- state look-ups

    private JsonObject product(String id) {
        return find("products", id, "Unknown product");
    }

    private JsonObject order(String id) {
        return find("orders", id, "Order not found");
    }

    private JsonObject card(String id) {
        return find("cards", id, "Unknown bank account");
    }

    private JsonObject find(String table, String id, String notFound) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, notFound);
    }

    private JsonObject term(JsonObject p, int days) {
        for (JsonElement e : p.getAsJsonArray("terms")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("productPeriod").getAsInt() == days && t.get("allowSelect").getAsBoolean()) {
                return t;
            }
        }
        throw new Fail(400, "Term not available: " + days + " days");
    }

    private void checkAmount(JsonObject p, long amount) {
        long min = p.get("minLoanAmount").getAsLong();
        long max = p.get("maxLoanAmount").getAsLong();
        if (amount < min || amount > max) {
            throw new Fail(400, "Loan amount must be between " + min + " and " + max);
        }
    }

    private String relationName(String value) {
        for (JsonElement e : db.getAsJsonArray("relations")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) {
                return e.getAsJsonObject().get("label").getAsString();
            }
        }
        throw new Fail(400, "Unknown relationship: " + value);
    }

    /** Fee = principal x extension rate % per day x days. */
    private double extensionFee(JsonObject p, JsonObject o, int days) {
        return round(o.get("loanAmount").getAsDouble() * p.get("extensionDayRate").getAsDouble() / 100 * days);
    }

    // ---- plumbing

    /** The data of a signed body {data, sign}; a bad sign is refused. */
    private JsonElement signedElement(String body) {
        JsonObject b = JsonParser.parseString(body).getAsJsonObject();
        String data = str(b, "data");
        if (!signOk(data, str(b, "sign"))) {
            throw new Fail(401, "Invalid sign");
        }
        return JsonParser.parseString(data);
    }

    private JsonObject signed(String body) {
        return signedElement(body).getAsJsonObject();
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, data, "success");
    }

    private static JsonObject envelope(int status, JsonElement data, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.add("data", data);
        r.addProperty("message", message);
        return r;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static double dbl(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static int num(String s, int def) {
        return s == null ? def : Integer.parseInt(s);
    }

    private static double round(double x) {
        return Math.round(x * 100) / 100.0;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
