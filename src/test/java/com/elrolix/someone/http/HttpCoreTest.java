/*
 * Tests HTTP code against the stub backend. One part checks that the stub's signature check
 * accepts only the exact data SignUtil signed, for both request forms. The other enqueues real
 * calls through BaseCallBack and records whether a normal reply, an HTTP error and a failed
 * connection reach onSuccess or onError, and with what Response. The server is started once for
 * the class and each call is pointed at a port through a system property.
 */
package com.elrolix.someone.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrolix.someone.http.api.HttpRequest;
import com.elrolix.someone.http.api.httpApi;
import com.elrolix.someone.http.request.orderDetailsRequest;
import com.elrolix.someone.util.SignUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;
import stubserver.StubServer;

/**
 * The signature the backend checks, and how BaseCallBack routes replies.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpCoreTest {
    /**
     * Shared by every test in the class and read from the seed data file.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, "stubs/stubserver/data.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void signaturePassesOnlyForTheSignedData() {
        orderDetailsRequest request = new orderDetailsRequest();
        request.setOrderId("1003");
        request.setAmount(500);
        // signParam with page 2 and size 10 adds current and size to the JSON before signing, so
        // the paging is covered by the signature.
        JsonObject body = new Gson().toJsonTree(SignUtil.signParam(request, 2, 10)).getAsJsonObject();
        String data = body.get("data").getAsString();
        String sign = body.get("sign").getAsString();
        assertTrue(data.contains("\"current\":2"));
        assertTrue(StubServer.signOk(data, sign));
        // Changing the amount from 500 to 5000 in the signed text makes the same signature fail.
        assertFalse(StubServer.signOk(data.replace("500", "5000"), sign));

        HttpRequest query = SignUtil.sign(request);
        assertTrue(StubServer.signOk(query.getData(), query.getSign()));
        // A signature made over different data, an empty request, does not validate this request's
        // data.
        assertFalse(StubServer.signOk(query.getData(), SignUtil.sign(new orderDetailsRequest()).getSign()));
    }

    @Test
    public void okReplyReachesOnSuccess() {
        // Order 1003 exists in the seed, so the reply is a 200 and BaseCallBack routes it to
        // onSuccess.
        Response<?> r = route(api(server.getPort()).getOrderDetail("1003"), "success");
        assertEquals(200, r.code());
    }

    @Test
    public void httpErrorReachesOnError() {
        // The stub answers this call with 404, and BaseCallBack hands the error Response, which
        // has no body, to onError.
        Response<?> r = route(api(server.getPort()).getDeviceInfo(), "error");
        assertEquals(404, r.code());
        assertNull(r.body());
    }

    @Test
    public void failedCallReachesOnErrorWithAResponse() throws Exception {
        // Starting and then stopping a server yields a port with nothing listening, so the call
        // fails to connect.
        StubServer gone = StubServer.start(0, "stubs/stubserver/data.json");
        gone.stop();
        Response<?> r = route(api(gone.getPort()).getDeviceInfo(), "error");
        // Even a transport failure reaches onError with a non-null Response, so onError code must
        // not expect a null response or a body.
        assertNotNull(r);
        assertNull(r.body());
    }

    private static httpApi api(int port) {
        // Points the API at the given port through the someone.baseUrl property, which is set
        // before getRetrofit is called.
        System.setProperty("someone.baseUrl", "http://localhost:" + port + "/");
        return RetrofitHelper.getRetrofit().create(httpApi.class);
    }

    /** Enqueues the call, idles the main looper until it is answered, checks the route taken. */
    private static <R> Response<R> route(Call<R> call, String expected) {
        // One-slot arrays act as holders that the anonymous callback can write to, since the local
        // variables it captures must be effectively final.
        String[] taken = new String[1];
        Object[] got = new Object[1];
        call.enqueue(new BaseCallBack<R, Object>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(Call<R> c, Response<R> response) {
                taken[0] = "success";
                got[0] = response;
            }

            @Override
            public void onError(Call<R> c, Response<R> response) {
                // super.onError is called first, so BaseCallBack's own error handling still runs
                // during the test.
                super.onError(c, response);
                taken[0] = "error";
                got[0] = response;
            }
        });
        // Idles for at most 200 rounds of 25 ms, about five seconds. An unanswered call leaves
        // taken[0] null, and the assertEquals below fails.
        for (int i = 0; i < 200 && taken[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertEquals(expected, taken[0]);
        @SuppressWarnings("unchecked")
        Response<R> response = (Response<R>) got[0];
        return response;
    }
}
