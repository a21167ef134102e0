/*
 * Tests the remote API clients against a real HTTP server started for each test on a free loopback
 * port. One handler records every request as "method path body" and answers from a per-path table
 * of status and JSON, or with 404 and "{}" when a path has no entry. The tests fill the table,
 * call through the services, and check both the request sent and the parsed reply. Assertions
 * follow the calls directly, which relies on each call finishing before subscribe or blockingFirst
 * returns.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

public class AppServerApiTest {
    private HttpServer server;
    private String baseUrl;
    /** Reply per request path: {status, JSON}. */
    private final Map<String, Object[]> replies = new HashMap<>();
    /** "METHOD path body" of each request the server saw. */
    private final List<String> requests = new ArrayList<>();
    /** What the caller's callback got. */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is read in full before replying; an empty body leaves the trailing space
            // seen in the GET assertion.
            exchange.getRequestBody().transferTo(body);
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path + " " + body);
            // A path missing from the table gets 404, so a forgotten entry shows up as a failed
            // call.
            Object[] reply = replies.getOrDefault(path, new Object[]{404, "{}"});
            byte[] json = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, which can differ from the character count.
            exchange.sendResponseHeaders((Integer) reply[0], json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        // The trailing slash lets service paths resolve under the server root, as Retrofit
        // requires of a base URL.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private static RequestBody json(String json) {
        return RequestBody.create(json, MediaType.get("application/json"));
    }

    /** The key API posts to keyManage/getKeyInfoByType; the adapter hands reply or error to the callback. */
    @Test
    public void keyInfoByType() {
        KeyManageApi api = new KeyManageApi(baseUrl);
        KeyManageService service = (KeyManageService) api.createApiService();
        // The callback records three values in order (success flag, message, data), which the
        // assertions read by index.
        ApiCallbackAdapter adapter = new ApiCallbackAdapter(api, (success, msg, info) -> {
            results.add(success);
            results.add(msg);
            results.add(info);
        });
        // The reply wraps the payload in the message/data envelope that AppServerBaseApiRet
        // parses.
        replies.put("/keyManage/getKeyInfoByType", new Object[]{200, "{\"message\":\"ok\",\"data\":{\"key\":\"k-1\"}}"});
        // Success passes the whole reply to the adapter, and an error passes only the exception
        // message.
        service.getKeyInfoByType(json("{\"type\":\"map\"}")).subscribe(
                ret -> adapter.onResult(true, null, ret), e -> adapter.onResult(false, e.getMessage(), null));

        assertEquals("POST /keyManage/getKeyInfoByType {\"type\":\"map\"}", requests.get(0));
        assertTrue((Boolean) results.get(0));
        assertEquals("ok", results.get(1));
        assertEquals("k-1", ((KmKeyInfo) results.get(2)).key);

        // Clearing the results restarts them at index 0 for the second call; requests are kept.
        results.clear();
        replies.put("/keyManage/getKeyInfoByType", new Object[]{500, "{}"});
        service.getKeyInfoByType(json("{\"type\":\"map\"}")).subscribe(
                ret -> adapter.onResult(true, null, ret), e -> adapter.onResult(false, e.getMessage(), null));

        assertFalse((Boolean) results.get(0));
        // A 500 reply comes through the error path, and its message carries the status code.
        assertTrue(((String) results.get(1)).contains("500"));
        assertNull(results.get(2));
    }

    /** The app-switch API gets the album guide and posts for the app switch. */
    @Test
    public void appSwitch() {
        // AppSwitchApi is created on the Retrofit instance that KeyManageApi builds for the same
        // base URL.
        AppSwitchApi service = new KeyManageApi(baseUrl).initRetrofit(baseUrl).create(AppSwitchApi.class);
        replies.put("/appSwitch/getXueliAlbumGuide", new Object[]{200, "{\"message\":\"ok\",\"data\":\"guide\"}"});
        replies.put("/appSwitch/getAppSwitch", new Object[]{200, "{\"message\":\"on\",\"data\":{\"status\":true}}"});

        // blockingFirst waits for the first emission and rethrows any error.
        AppServerBaseApiRet<String> guide = service.getXueliAlbumGuide().blockingFirst();
        AppServerBaseApiRet<AppSwitchBean> appSwitch = service.getAppSwitch(json("{\"app\":\"x\"}")).blockingFirst();

        // A GET has no body, hence the trailing space.
        assertEquals("GET /appSwitch/getXueliAlbumGuide ", requests.get(0));
        assertEquals("guide", guide.data);
        assertEquals("POST /appSwitch/getAppSwitch {\"app\":\"x\"}", requests.get(1));
        assertEquals("on", appSwitch.message);
        assertTrue(appSwitch.data.status);
    }
}
