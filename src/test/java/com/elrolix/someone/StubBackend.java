/*
 * JUnit rule that gives each test its own stub backend. start copies the seed data, applies the
 * test's change, serves the result from a temporary file on a free port and points the app's base
 * URL there. open tracks each activity it starts, settle waits for the network and the main looper
 * to go idle, and onEvent records every UpdateLoanPageEvent. after destroys the opened activities,
 * unregisters from EventBus and stops the server.
 */
package com.elrolix.someone;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elrolix.someone.event.UpdateLoanPageEvent;
import com.elrolix.someone.http.RetrofitHelper;
import com.elrolix.someone.http.api.httpApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Test rule: a fresh stub backend of the seed data as changed, the activities opened (destroyed
 * after), the UpdateLoanPageEvents posted.
 */
public class StubBackend extends ExternalResource {
    /**
     * Filled on the thread that posts the event. A test reads it after posting or settling.
     */
    public final List<UpdateLoanPageEvent> events = new ArrayList<>();
    /**
     * Kept so that after can destroy each activity this rule started.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private StubServer server;

    /** Starts the backend, or starts it again from the seed. */
    public httpApi start(Consumer<JsonObject> change) throws IOException {
        // Calling start a second time replaces the backend. The old server is stopped and the new
        // one starts again from the seed, not from the previous state.
        if (server != null) {
            server.stop();
        }
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")), UTF_8)).getAsJsonObject();
        change.accept(db);
        // Each start writes a new temporary file, so changes never reach the seed file.
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, db.toString().getBytes(UTF_8));
        // Port 0 lets the server pick a free port, which is why the base URL is built from getPort
        // afterwards.
        server = StubServer.start(0, file.toString());
        System.setProperty("someone.baseUrl", "http://localhost:" + server.getPort() + "/");
        // The check matters because EventBus refuses a second registration of the same subscriber
        // when start runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return RetrofitHelper.getRetrofit().create(httpApi.class);
    }

    /** Stops the backend now, so that the calls that follow fail. */
    public void stopServer() {
        server.stop();
        // The field is set to null so that after does not stop the same server again.
        server = null;
    }

    public <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup runs the activity through create, start and resume, so the returned screen is
        // already showing and has sent its first requests.
        opened.add(Robolectric.buildActivity(type, intent).setup());
        return type.cast(opened.get(opened.size() - 1).get());
    }

    /** Idles the main looper until no call is running and every reply has been handled. */
    public void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = ((OkHttpClient) RetrofitHelper.getRetrofit().callFactory()).dispatcher();
        // Gives up after 250 rounds of 20 ms, about five seconds.
        for (int i = 0; i < 250; i++) {
            // The count is taken before idling because handling a reply on the main looper can
            // enqueue a new call. settle returns only when no call was running both before and
            // after the looper ran.
            boolean quiet = calls.runningCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && calls.runningCallsCount() == 0) {
                return;
            }
            Thread.sleep(20);
        }
        fail("The backend did not answer");
    }

    @Subscribe
    public void onEvent(UpdateLoanPageEvent event) {
        events.add(event);
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        EventBus.getDefault().unregister(this);
        if (server != null) {
            server.stop();
        }
    }
}
