package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Stands in for the backend's SignalR notification hub (/notificationHub): it answers the
 * negotiate call, takes the WebSocket, completes the JSON hub protocol handshake (records end with
 * 0x1e) and sends the client invocations whose single argument is the event as JSON text, as the
 * app's handlers read it. Each connection belongs to the user whose token opened it.
 */
class Hub {
    private static final String END = "\u001e";

    private static final class Connection {
        final String phone;
        WebSocket socket;
        boolean ready;

        Connection(String phone) {
            this.phone = phone;
        }
    }

    private final Backend backend;
    private final List<Connection> connections = new ArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "hub-ping");
        thread.setDaemon(true);
        return thread;
    });

    Hub(Backend backend) {
        this.backend = backend;
        // the client closes a connection that hears nothing for 30 s
        pinger.scheduleAtFixedRate(() -> sendAll(null, "{\"type\":6}"), 10, 10, TimeUnit.SECONDS);
    }

    MockResponse answer(RecordedRequest request) {
        String token = request.getHeader("Authorization");
        if (token == null && request.getRequestUrl().queryParameter("access_token") != null)
            token = "Bearer " + request.getRequestUrl().queryParameter("access_token");
        String phone = backend.phoneOf(token);
        if (phone == null) return new MockResponse().setResponseCode(401);
        if (request.getRequestUrl().encodedPath().endsWith("/negotiate")) {
            JsonObject transport = new JsonObject();
            transport.addProperty("transport", "WebSockets");
            JsonArray formats = new JsonArray();
            formats.add("Text");
            transport.add("transferFormats", formats);
            JsonArray transports = new JsonArray();
            transports.add(transport);
            JsonObject negotiate = new JsonObject();
            String id = UUID.randomUUID().toString();
            negotiate.addProperty("connectionId", id);
            negotiate.addProperty("connectionToken", id);
            negotiate.addProperty("negotiateVersion", 1);
            negotiate.add("availableTransports", transports);
            return new MockResponse().addHeader("Content-Type", "application/json").setBody(negotiate.toString());
        }
        Connection connection = new Connection(phone);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                connection.socket = webSocket;
                synchronized (connections) {
                    connections.add(connection);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                for (String record : text.split(END)) {
                    // the first record is the handshake request; pings and anything else need no answer
                    if (!connection.ready && record.contains("\"protocol\"")) {
                        webSocket.send("{}" + END);
                        connection.ready = true;
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // the Java client sends its records as binary frames
                onMessage(webSocket, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                drop(connection);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                drop(connection);
            }
        });
    }

    /** Invokes method on every connection of this user, with the event as its JSON text argument. */
    void push(String phone, String method, JsonObject event) {
        if (phone == null) return;
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", method);
        JsonArray arguments = new JsonArray();
        arguments.add(event.toString());
        invocation.add("arguments", arguments);
        sendAll(phone, invocation.toString());
    }

    /** How many handshaken connections this user has. */
    int connectionsOf(String phone) {
        int count = 0;
        synchronized (connections) {
            for (Connection c : connections) if (c.ready && c.phone.equals(phone)) count++;
        }
        return count;
    }

    private void sendAll(String phone, String message) {
        synchronized (connections) {
            for (Connection c : connections)
                if (c.ready && (phone == null || c.phone.equals(phone))) c.socket.send(message + END);
        }
    }

    private void drop(Connection connection) {
        synchronized (connections) {
            connections.remove(connection);
        }
    }

    /** Ends every connection, as a lost network does. */
    void breakAll() {
        synchronized (connections) {
            for (Connection c : connections) c.socket.close(1001, "going away");
            connections.clear();
        }
    }
}
