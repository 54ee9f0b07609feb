/*
 * Tests CreateHttp against a loopback echo server that is started once for the class. The server
 * answers each request with its method, request target and body, joined by spaces, and the
 * assertions compare that text. The call helper registers a callback that stores its result, runs
 * connnect, and then reads the stored value straight away, so it expects the callback to have
 * fired before connnect returns.
 */
package com.eldatec.http.httpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.EchoServer;

public class CreateHttpTest {
    private static HttpServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and base is then built from the port actually
        // bound.
        server = EchoServer.start(0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    // 经 CreateHttp 发出请求，返回 onSuccess 收到的结果，失败时返回 "onFailure"
    private static String call(Request.RequestMethod method, String url, String content) throws IOException {
        // A one-element array lets the anonymous callback write a result; it stays null if neither
        // callback runs.
        String[] got = new String[1];
        new CreateHttp<String>().setiCallback(new StringCallback<String>() {
            public void onSuccess(String result) {
                got[0] = result;
            }

            public void onFailure() {
                got[0] = "onFailure";
            }
        }).setRequestMethod(method).setRequestParameter(url, content).connnect();
        return got[0];
    }

    @Test
    public void getGivesTheBodyForThatUrl() throws IOException {
        // With null content the echoed body is empty, which leaves a trailing space after the
        // target.
        assertEquals("GET /users?id=7 ", call(Request.RequestMethod.GET, base + "/users?id=7", null));
    }

    @Test
    public void postSendsTheContent() throws IOException {
        assertEquals("POST /login account=a&password=b",
                call(Request.RequestMethod.POST, base + "/login", "account=a&password=b"));
    }

    @Test
    public void putAndDeleteAreSentAsGet() throws IOException {
        // The server receives GET for both PUT and DELETE, as these assertions require.
        assertEquals("GET /item ", call(Request.RequestMethod.PUT, base + "/item", null));
        assertEquals("GET /item ", call(Request.RequestMethod.DELETE, base + "/item", null));
    }

    @Test
    public void errorStatusReachesOnFailure() throws IOException {
        HttpServer missing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        missing.createContext("/", exchange -> {
            // Length -1 sends the 404 with no body, and that status must end up in onFailure.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        missing.start();
        try {
            assertEquals("onFailure", call(Request.RequestMethod.GET,
                    "http://127.0.0.1:" + missing.getAddress().getPort() + "/missing", null));
        } finally {
            // Stopping the server in finally frees its port even when the assertion fails.
            missing.stop(0);
        }
    }

    @Test
    public void exampleRunsAgainstTheStandIn() throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // These proxy properties send HttpUtils.main's requests for the outside host to the echo
        // server, which then sees absolute URLs as targets, as in the expected output.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            HttpUtils.main(new String[0]);
        } finally {
            // Restoring stdout and clearing the proxy properties in finally keeps later tests
            // unaffected.
            System.setOut(out);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        String text = printed.toString("UTF-8");
        assertTrue(text, text.contains("The result is :GET http://api.sample-host.example/ \n"));
        assertTrue(text, text.contains("The result is :POST http://api.sample-host.example/v1/public/core/"
                + "?service=user.login account=demo_user&password=PASSWORD_PLACEHOLDER\n"));
    }
}
