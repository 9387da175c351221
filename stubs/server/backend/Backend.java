/*
 * Each request goes from the MockWebServer dispatcher to answer(), which drops the connection
 * while the backend is unreachable, hands /notificationHub paths to the hub, and otherwise runs
 * route() while holding the Backend's lock, the same lock that guards the tables and the tokens.
 * route() answers the paths that need no session itself, then passes signed-in calls down the
 * chain authorized(), dashboard() and diagnostics(); the first pattern that matches wins, and a
 * null at the end of the chain becomes a 404. Handlers return one of three things: an envelope,
 * raw bytes for images and files, or a bare map or object for sync uploads and weather. Any
 * RuntimeException a handler throws is sent back as a 500 whose body is the exception's text.
 * Sign-in, sign-up and the sync handshake each issue a token that maps to a phone number, and
 * later Authorization or token headers are looked up against that map.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Stands in for the app's backend, which can't be had: the REST API (ApiServicePorting), the sync
 * API (handshake and uploads), the notification hub (see Hub) and the weather API, all on one
 * address. It keeps everything in memory, in tables of JSON rows named as the app's models name
 * their fields; what accounts, devices, vehicles and catalogues hold is what the caller adds
 * through add(). Answers come in the envelope the app parses: {result, entities, message, status}.
 * The tracker devices it commands are played from their rows: a DTC read answers with the device's
 * "dtcs", an anti-theft command changes its "status"; an "offline" one gets no command. ECU activation
 * codes are always refused.
 */
public class Backend {
    private static final int OK = 0, INVALID_DATA = 3, ACCESS_DENY = 2, INVALID_DEVICE = 5, INVALID_USER = 8,
            NOT_FOUND = 12, USER_NOT_FOUND = 16, INVALID_TOKEN = 19, INVALID_USER_PASSWORD = 22;
    private static final String[] COMMAND_TYPES = {"DtcRead", "DtcErase", "Actuator", "AntiTheft"};

    private final Gson gson = new Gson();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();
    private final MockWebServer server = new MockWebServer();
    private volatile boolean reachable = true;
    final Hub hub = new Hub(this);

    /** Starts on the loopback address; port 0 takes a free one. */
    public Backend start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (RuntimeException e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** Cuts the line as a lost network does (hub connections break, calls get no answer), or restores it. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
        if (!reachable) hub.breakAll();
    }

    /** The address to give the app's server, sync, hub and weather settings. */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    // ---------------------------------------------------------------- state

    /** Adds a row (a Map, a JsonObject or JSON text) to a table; gives it an id when it has none. */
    public synchronized JsonObject add(String table, Object row) {
        JsonObject json = row instanceof String ? JsonParser.parseString((String) row).getAsJsonObject()
                : row instanceof JsonObject ? (JsonObject) row : gson.toJsonTree(row).getAsJsonObject();
        if (!json.has("id")) json.addProperty("id", String.valueOf(ids.incrementAndGet()));
        rows(table).add(json);
        return json;
    }

    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Loads tables from a JSON object of arrays, e.g. {"accounts": [...], "devices": [...]}. */
    public synchronized void load(String json) {
        JsonObject all = JsonParser.parseString(json).getAsJsonObject();
        for (String table : all.keySet())
            for (JsonElement row : all.getAsJsonArray(table)) add(table, row.getAsJsonObject());
    }

    /** The last one-time code sent to this phone (the SMS the user would get). */
    public synchronized String otpSentTo(String phone) {
        JsonObject account = first("accounts", r -> phone.equals(str(r, "phone")));
        return account == null ? null : str(account, "otp");
    }

    /**
     * A tracker reports: kind is "location", "parameter", "alarmEvent" or "sensor"; the row is kept
     * and pushed to the users who subscribed to that device's live data.
     */
    public synchronized JsonObject report(String serial, String kind, Object row) {
        JsonObject json = add(kind + "s", row);
        json.addProperty("serial", serial);
        JsonObject device = first("devices", r -> serial.equals(str(r, "serial")));
        String table = kind.equals("location") ? "LiveLocation" : kind.equals("parameter") ? "LiveParameter"
                : kind.equals("alarmEvent") ? "LiveAlarmEvent" : "LiveSensor";
        // the hub sends locations and parameters with capitalized keys
        JsonObject event = json;
        if (kind.equals("location") || kind.equals("parameter")) {
            event = new JsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet())
                event.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        if (device != null) pushLive(device, table, "get" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1), event);
        return json;
    }

    /** How many hub connections this user has open. */
    public int hubConnections(String phone) {
        return hub.connectionsOf(phone);
    }

    synchronized JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject row : rows(table)) if (test.test(row)) return row;
        return null;
    }

    synchronized JsonArray all(String table, Predicate<JsonObject> test) {
        JsonArray result = new JsonArray();
        for (JsonObject row : rows(table)) if (test.test(row)) result.add(row);
        return result;
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    String phoneOf(String authorization) {
        if (authorization == null) return null;
        synchronized (this) {
            return tokens.get(authorization.replaceFirst("^Bearer ", ""));
        }
    }

    private synchronized String newToken(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    private void pushLive(JsonObject device, String table, String method, JsonObject payload) {
        for (JsonObject s : rows("subscriptions"))
            if (str(device, "id").equals(str(s, "deviceId")) && table.equals(str(s, "table")))
                hub.push(str(s, "phone"), method, payload);
    }

    // ---------------------------------------------------------------- HTTP

    private static JsonObject envelope(boolean result, Object entities, int message, int status) {
        JsonObject json = new JsonObject();
        json.addProperty("result", result);
        json.add("entities", entities == null ? JsonNull.INSTANCE : new Gson().toJsonTree(entities));
        JsonArray messages = new JsonArray();
        messages.add(message);
        json.add("message", messages);
        json.addProperty("status", status);
        return json;
    }

    private static Object ok(Object entities) {
        return envelope(true, entities, OK, 200);
    }

    private static Object fail(int message) {
        return envelope(false, null, message, 500);
    }

    private MockResponse answer(RecordedRequest request) {
        if (!reachable) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/notificationHub")) return hub.answer(request);
        Object body;
        synchronized (this) {
            body = route(request.getMethod(), request);
        }
        if (body == null) return new MockResponse().setResponseCode(404);
        if (body instanceof byte[]) return new MockResponse().setBody(new Buffer().write((byte[]) body));
        return new MockResponse().addHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private static final class Call {
        final String method;
        final String[] path;
        final JsonObject body;
        final JsonElement rawBody;
        final RecordedRequest request;

        Call(String method, RecordedRequest request) {
            this.method = method;
            this.path = request.getRequestUrl().pathSegments().toArray(new String[0]);
            this.request = request;
            String text = request.getBody().readUtf8();
            rawBody = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            body = rawBody.isJsonObject() ? rawBody.getAsJsonObject() : new JsonObject();
        }

        /** Matches "METHOD a/{}/c" against the path after /api/ (case-insensitive). */
        boolean is(String pattern) {
            String[] parts = pattern.split(" ", 2);
            String[] want = parts[1].split("/");
            if (!parts[0].equals(method) || want.length != path.length - 1) return false;
            for (int i = 0; i < want.length; i++)
                if (!want[i].equals("{}") && !want[i].equalsIgnoreCase(path[i + 1])) return false;
            return true;
        }

        String arg(int index) {
            return path[index + 1];
        }

        String query(String name) {
            return request.getRequestUrl().queryParameter(name);
        }
    }

    private Object route(String method, RecordedRequest request) {
        Call c = new Call(method, request);
        if (c.path[0].equals("data")) return weather(c);
        if (c.path[0].equals("img")) return bytesOf(first("icons", r -> c.path[c.path.length - 1].equals(str(r, "name") + ".png")));
        if (c.path[0].equals("sync") || c.is("GET Sync/Handshake/{}")) return sync(c);
        if (!c.path[0].equals("api")) return null;
        if (c.is("POST authentication/checkuser")) {
            JsonObject account = account(str(c.body, "userName"));
            Map<String, Object> check = new HashMap<>();
            check.put("exist", account != null);
            check.put("isPasswordDefined", account != null && str(account, "password") != null);
            return ok(check);
        }
        if (c.is("POST androidauthentication/otpsigninfirststep")) return otpFirstStep(str(c.body, "userName"));
        if (c.is("POST androidauthentication/otpsigninsecondstep")) {
            JsonObject otp = c.body.getAsJsonObject("otp");
            JsonObject account = account(str(otp, "userName"));
            if (account == null) return fail(USER_NOT_FOUND);
            if (str(account, "otp") == null || !str(account, "otp").equals(str(otp, "otp"))
                    || !str(account, "otpId").equals(str(c.body, "otpToken"))) return fail(INVALID_DATA);
            account.remove("otp");
            return signedIn(account);
        }
        if (c.is("POST androidauthentication/signin")) {
            JsonObject account = account(str(c.body, "userName"));
            if (account == null) return fail(USER_NOT_FOUND);
            if (str(account, "password") == null || !str(account, "password").equals(str(c.body, "password")))
                return fail(INVALID_USER_PASSWORD);
            return signedIn(account);
        }
        if (c.is("POST androidauthentication/signup")) {
            if (account(str(c.body, "userName")) != null) return fail(10);
            JsonObject account = add("accounts", Map.of("phone", str(c.body, "userName")));
            for (String key : new String[]{"password", "name", "lastName", "referralUser", "email"})
                if (str(c.body, key) != null) account.addProperty(key, str(c.body, key));
            Map<String, Object> signup = new HashMap<>();
            signup.put("userName", str(account, "phone"));
            signup.put("name", str(account, "name"));
            signup.put("email", str(account, "email"));
            signup.put("token", newToken(str(account, "phone")));
            signup.put("roles", account.has("roles") ? account.get("roles") : new JsonArray());
            return ok(signup);
        }
        // ---- everything below needs a session
        String phone = phoneOf(request.getHeader("Authorization"));
        JsonObject me = phone == null ? null : account(phone);
        if (c.is("GET Color/Get")) return ok(rows("colors"));
        if (me == null) return envelope(false, null, INVALID_TOKEN, 403);
        return authorized(c, me);
    }

    private Object otpFirstStep(String phone) {
        JsonObject account = account(phone);
        if (account == null) return fail(USER_NOT_FOUND);
        account.addProperty("otp", String.format(Locale.ROOT, "%05d", random.nextInt(100000)));
        account.addProperty("otpId", UUID.randomUUID().toString());
        Map<String, Object> step = new HashMap<>();
        step.put("success", true);
        step.put("id", str(account, "otpId"));
        return ok(step);
    }

    private Object signedIn(JsonObject account) {
        Map<String, Object> login = new HashMap<>();
        login.put("name", str(account, "name"));
        login.put("userName", str(account, "phone"));
        login.put("token", newToken(str(account, "phone")));
        return ok(Map.of("logenInResponse", login));
    }

    JsonObject account(String phone) {
        return phone == null ? null : first("accounts", r -> phone.equals(str(r, "phone")));
    }

    private JsonObject device(String idOrSerial) {
        return first("devices", r -> idOrSerial.equals(str(r, "id")) || idOrSerial.equals(str(r, "serial")));
    }

    private JsonObject owned(JsonObject me, String idOrSerial) {
        JsonObject device = device(idOrSerial);
        return device != null && str(me, "phone").equals(str(device, "owner")) ? device : null;
    }

    private Object authorized(Call c, JsonObject me) {
        String phone = str(me, "phone");
        // ---- account
        if (c.is("POST androidauthentication/addpassword")) {
            me.addProperty("password", str(c.body, "newPassword"));
            return ok(true);
        }
        if (c.is("POST User/UserChangePassword")) {
            if (!String.valueOf(str(me, "password")).equals(str(c.body, "password"))) return fail(INVALID_USER_PASSWORD);
            me.addProperty("password", str(c.body, "newPassword"));
            return ok(true);
        }
        if (c.is("GET androidauthentication")) {
            JsonObject info = me.deepCopy();
            info.addProperty("userName", phone);
            info.remove("password");
            info.remove("otp");
            return ok(info);
        }
        if (c.is("GET user/getuserperson")) {
            JsonObject person = me.has("person") ? me.getAsJsonObject("person") : new JsonObject();
            person.addProperty("personId", str(me, "id"));
            if (!person.has("name")) person.addProperty("name", str(me, "name"));
            if (!person.has("lastName")) person.addProperty("lastName", str(me, "lastName"));
            me.add("person", person);
            Map<String, Object> profile = new HashMap<>();
            profile.put("userName", phone);
            profile.put("userId", str(me, "id"));
            profile.put("name", str(me, "name"));
            profile.put("phoneNumber", phone);
            profile.put("person", person);
            return ok(profile);
        }
        if (c.is("POST user/setuserperson")) {
            JsonObject person = me.has("person") ? me.getAsJsonObject("person") : new JsonObject();
            for (String key : c.body.keySet())
                person.add(Character.toLowerCase(key.charAt(0)) + key.substring(1), c.body.get(key));
            me.add("person", person);
            me.addProperty("name", str(person, "name"));
            me.addProperty("lastName", str(person, "lastName"));
            return ok(true);
        }
        if (c.is("PUT Person")) {
            for (String key : c.body.keySet()) me.add(key, c.body.get(key));
            return ok(c.body);
        }
        if (c.is("GET Role/GetUserRoles/{}")) return ok(me.has("roles") ? me.get("roles") : new JsonArray());
        if (c.is("GET access/GetTotalAccess")) {
            JsonArray access = new JsonArray();
            for (JsonElement d : all("devices", r -> phone.equals(str(r, "owner")))) access.add(deviceAccess(d.getAsJsonObject()));
            Map<String, Object> total = new HashMap<>();
            total.put("deviceAccess", access);
            total.put("roleAccess", all("roleAccess", r -> phone.equals(str(r, "phone"))));
            total.put("superAdminAccess", false);
            total.put("Organizations", new JsonArray());
            return ok(total);
        }
        if (c.is("POST firebase")) {
            me.addProperty("firebaseToken", str(c.body, "token"));
            return ok(true);
        }
        if (c.is("DELETE firebase")) {
            me.remove("firebaseToken");
            return ok(true);
        }
        if (c.is("GET applications/{}/version")) {
            JsonObject version = first("versions", r -> c.arg(1).equals(str(r, "applicationId")));
            return version == null ? fail(NOT_FOUND) : ok(version);
        }
        if (c.is("POST tracings")) {
            add("tracings", c.body);
            return ok(true);
        }
        // ---- devices
        if (c.is("GET devicetype/get")) return ok(rows("deviceTypes"));
        if (c.is("POST device/activate")) {
            JsonObject device = device(String.valueOf(str(c.body, "Serial")));
            if (device == null || !String.valueOf(str(device, "password")).equals(str(c.body, "Password"))
                    || (str(device, "owner") != null && !phone.equals(str(device, "owner")))) return fail(INVALID_DEVICE);
            device.addProperty("owner", phone);
            return ok(pick(device, "id", "serial", "name", "deviceTypeId", "simNumber"));
        }
        if (c.is("GET Device/GetDeviceWizard/{}")) {
            JsonObject device = owned(me, c.arg(2));
            return device == null ? fail(INVALID_DEVICE) : device.has("configured") ? ok(pick(device, "id", "serial", "name", "simNumber")) : fail(NOT_FOUND);
        }
        if (c.is("POST Device/EditDeviceInfo")) {
            JsonObject device = owned(me, String.valueOf(str(c.body, "deviceId")));
            if (device == null) return fail(INVALID_DEVICE);
            device.addProperty("name", str(c.body, "name"));
            device.addProperty("simNumber", str(c.body, "simNumber"));
            device.addProperty("configured", true);
            return ok(true);
        }
        if (c.is("GET device/GetSimNumber/{}")) {
            JsonObject device = owned(me, c.arg(2));
            return device == null ? fail(INVALID_DEVICE) : ok(str(device, "simNumber"));
        }
        if (c.is("GET AndroidDiagDevice/usage/{}")) {
            JsonObject usage = first("usages", r -> c.arg(2).equals(str(r, "serial")));
            return usage == null ? fail(NOT_FOUND) : ok(usage);
        }
        if (c.is("POST AndroidDiagDevice/usage")) {
            rows("usages").removeIf(r -> String.valueOf(str(c.body, "serial")).equals(str(r, "serial")));
            return ok(add("usages", c.body));
        }
        // a licence check: the stand-in never hands out ECU activation codes
        if (c.is("GET AndroidDiagDevice/ActivationCode/Ecu/{}/{}") || c.is("GET AndroidDiagDevice/activeEcus/{}"))
            return fail(ACCESS_DENY);
        // ---- vehicles and their configuration
        if (c.is("GET Vehicle/GetVehicleInfo/{}")) return vehicleConfig(owned(me, c.arg(2)));
        if (c.is("POST Vehicle/UpdateCurrentVehicle")) {
            JsonObject device = owned(me, String.valueOf(str(c.body, "deviceId")));
            if (device == null) return fail(INVALID_DEVICE);
            device.addProperty("currentVehicleId", str(c.body, "currentVehicleId"));
            return ok(true);
        }
        if (c.is("POST Vehicle/AddVehicleInfo") || c.is("POST vehicle/addDeviceVehicle")) {
            JsonObject device = owned(me, String.valueOf(str(c.body, "deviceId")));
            if (device == null) return fail(INVALID_DEVICE);
            JsonObject vehicle = c.body.deepCopy();
            vehicle.remove("id");
            vehicle.addProperty("deviceId", str(device, "id"));
            vehicle.addProperty("deviceSerial", str(device, "serial"));
            vehicle = add("vehicles", vehicle);
            device.addProperty("currentVehicleId", str(vehicle, "id"));
            return c.path[1].equals("Vehicle") ? vehicleConfig(device) : ok(vehicles(device));
        }
        if (c.is("POST Vehicle/EditVehicleInfo") || c.is("POST vehicle/editDeviceVehicle")) {
            JsonObject vehicle = vehicleOf(me, String.valueOf(str(c.body, "id")));
            if (vehicle == null) return fail(15);
            for (String key : c.body.keySet()) if (!key.equals("deviceId")) vehicle.add(key, c.body.get(key));
            JsonObject device = device(str(vehicle, "deviceId"));
            return c.path[1].equals("Vehicle") ? vehicleConfig(device) : ok(vehicles(device));
        }
        if (c.is("GET Vehicle/GetDeviceVehicles/{}")) {
            JsonObject device = owned(me, c.arg(2));
            return device == null ? fail(INVALID_DEVICE) : ok(vehicles(device));
        }
        if (c.is("GET vehicle/RemoveDeviceVehicle/{}")) {
            JsonObject vehicle = vehicleOf(me, c.arg(2));
            if (vehicle == null) return fail(15);
            rows("vehicles").remove(vehicle);
            JsonObject device = device(str(vehicle, "deviceId"));
            if (c.arg(2).equals(str(device, "currentVehicleId"))) device.remove("currentVehicleId");
            return vehicleConfig(device);
        }
        if (c.is("GET vehicle/getSelectedECUs/{}")) {
            JsonObject vehicle = vehicleOf(me, c.arg(2));
            return vehicle == null ? fail(15) : ok(selectedEcus(vehicle));
        }
        if (c.is("GET Device/GetDeviceEcus/{}")) {
            JsonObject vehicle = currentVehicle(owned(me, c.arg(2)));
            return vehicle == null ? fail(15) : ok(selectedEcus(vehicle));
        }
        if (c.is("POST vehicle/resetEcuSelection")) {
            JsonObject vehicle = vehicleOf(me, String.valueOf(str(c.body, "id")));
            if (vehicle == null) return fail(15);
            vehicle.add("selectedECUs", new JsonArray());
            return ok(vehicles(device(str(vehicle, "deviceId"))));
        }
        if (c.is("GET Vehicle/GetEcuConfig/{}")) {
            JsonObject vehicle = currentVehicle(owned(me, c.arg(2)));
            return vehicle == null ? fail(15) : ok(vehicle);
        }
        if (c.is("POST Vehicle/SetEcuConfig") || c.is("POST Vehicle/SetEcus")) {
            JsonObject vehicle = vehicleOf(me, String.valueOf(str(c.body, "id")));
            if (vehicle == null) return fail(15);
            JsonArray selected = c.body.has("selectedECUs") && c.body.get("selectedECUs").isJsonArray()
                    ? c.body.getAsJsonArray("selectedECUs") : new JsonArray();
            for (JsonElement e : selected) {
                JsonObject ecu = e.getAsJsonObject();
                if (str(ecu, "id") == null) ecu.addProperty("id", String.valueOf(ids.incrementAndGet()));
                ecu.addProperty("vehicleId", str(vehicle, "id"));
                if (ecu.has("selectedECUParameters"))
                    for (JsonElement p : ecu.getAsJsonArray("selectedECUParameters"))
                        if (str(p.getAsJsonObject(), "id") == null)
                            p.getAsJsonObject().addProperty("id", String.valueOf(ids.incrementAndGet()));
            }
            vehicle.add("selectedECUs", selected);
            vehicle.addProperty("collectingDataEcuId", str(c.body, "collectingDataEcuId"));
            return ok(vehicle);
        }
        // ---- catalogues
        if (c.is("GET company/get")) return ok(rows("companies"));
        if (c.is("GET car/get/{}")) {
            JsonArray cars = all("cars", r -> c.arg(2).equals(str(r, "companyId")));
            for (JsonElement car : cars) car.getAsJsonObject().add("eCUs", all("ecus", r -> str(car.getAsJsonObject(), "id").equals(str(r, "carId"))));
            return ok(cars);
        }
        if (c.is("GET carprofile/{}")) return bytesOf(first("carPhotos", r -> c.arg(1).equals(str(r, "name"))));
        if (c.is("GET ECUType/GetForCar/{}")) return ok(all("systems", r -> c.arg(2).equals(str(r, "carId"))));
        if (c.is("GET ECU/Get/{}")) {
            String[] carAndType = c.arg(2).split(",");
            return ok(all("ecus", r -> carAndType[0].equals(str(r, "carId")) && carAndType.length > 1 && carAndType[1].equals(str(r, "ecuTypeId"))));
        }
        if (c.is("GET ParameterInECU/Get/{}")) return ok(all("ecuParameters", r -> c.arg(2).equals(str(r, "ecuId"))));
        if (c.is("GET DefaultParameterProfile/GetPrameterInProfileForEcu/{}"))
            return ok(all("profileParameters", r -> c.arg(2).split(",")[0].equals(str(r, "ecuId"))));
        if (c.is("GET parameter/get")) return ok(rows("parameters"));
        if (c.is("GET alarm/get")) return ok(rows("alarms"));
        if (c.is("GET AntiTheft/Get")) return ok(rows("antiTheftItems"));
        if (c.is("POST AndroidApp/File")) return bytesOf(first("files", r -> String.valueOf(str(c.body, "fileName")).equals(str(r, "name"))));
        if (c.is("GET Geolocation/{}")) return ok(places(c));
        // ---- tracker dashboard
        return dashboard(c, me);
    }

    private Object dashboard(Call c, JsonObject me) {
        String phone = str(me, "phone");
        if (c.is("POST Dashboard/GetDashboardData")) {
            JsonArray status = new JsonArray();
            for (JsonObject device : ownedDevices(me, c.body)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("serial", str(device, "serial"));
                entry.add("locations", locations(str(device, "serial")));
                status.add(entry);
            }
            return ok(Map.of("locationStatus", status));
        }
        if (c.is("POST Dashboard/GetDashboardCountAnalytics")) {
            Map<String, Double> totals = new HashMap<>();
            String[] fields = {"totalTripCount", "totalTravelledDistance", "totalTripTime", "totalLitreFuelConsumption",
                    "totalDTCCount", "totalAccidentCount", "totalAverageSpeed", "totalAverageFuelConsumption"};
            for (String field : fields) totals.put(field, 0.0);
            for (JsonObject device : ownedDevices(me, c.body))
                for (JsonElement t : all("trips", r -> str(device, "serial").equals(str(r, "serial")))) {
                    JsonObject trip = t.getAsJsonObject();
                    totals.merge("totalTripCount", 1.0, Double::sum);
                    totals.merge("totalTravelledDistance", number(trip, "totalDistanceGPS"), Double::sum);
                    totals.merge("totalTripTime", number(trip, "totalTimeGPS"), Double::sum);
                    totals.merge("totalLitreFuelConsumption", number(trip, "totalFuelConsumption"), Double::sum);
                }
            double count = totals.get("totalTripCount");
            if (count > 0 && totals.get("totalTripTime") > 0)
                totals.put("totalAverageSpeed", totals.get("totalTravelledDistance") / (totals.get("totalTripTime") / 3600));
            if (totals.get("totalTravelledDistance") > 0)
                totals.put("totalAverageFuelConsumption", 100 * totals.get("totalLitreFuelConsumption") / totals.get("totalTravelledDistance"));
            return ok(totals);
        }
        if (c.is("GET Dashboard/{}/{}")) {
            JsonObject device = owned(me, c.arg(2));
            if (device == null) return fail(INVALID_DEVICE);
            String serial = str(device, "serial");
            switch (c.arg(1).toLowerCase()) {
                case "getparameterstatus": return ok(lastParameters(serial));
                case "getlocationstatus": return ok(locations(serial));
                case "getalarmeventstatus": return ok(all("alarmEvents", r -> serial.equals(str(r, "serial"))));
                case "getantitheftstatus": return ok(status(device));
                case "getdevicestatus":
                    return ok(Map.of("parameters", lastParameters(serial), "alarmStatus", all("alarmEvents", r -> serial.equals(str(r, "serial")))));
                default: return null;
            }
        }
        if (c.is("POST LiveDataSubscribe/Subscribe") || c.is("POST LiveDataSubscribe/Forget")) {
            JsonObject device = owned(me, String.valueOf(str(c.body, "deviceId")));
            if (device == null) return fail(INVALID_DEVICE);
            JsonArray tables = c.body.has("tables") ? c.body.getAsJsonArray("tables") : new JsonArray();
            for (JsonElement table : tables) {
                rows("subscriptions").removeIf(r -> phone.equals(str(r, "phone")) && str(device, "id").equals(str(r, "deviceId")) && table.getAsString().equals(str(r, "table")));
                if (c.arg(1).equalsIgnoreCase("Subscribe"))
                    add("subscriptions", Map.of("phone", phone, "deviceId", str(device, "id"), "table", table.getAsString()));
            }
            return ok(tables);
        }
        if (c.is("POST report/GetTripV2")) {
            JsonArray history = new JsonArray();
            for (JsonObject device : ownedDevices(me, c.body)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("serial", str(device, "serial"));
                entry.add("trips", all("trips", r -> str(device, "serial").equals(str(r, "serial"))
                        && between(str(r, "tripStart"), str(c.body, "dateFrom"), str(c.body, "dateTo"))));
                history.add(entry);
            }
            return ok(history);
        }
        if (c.is("POST Report/GetTripLocations")) {
            String serial = str(c.body, "serial");
            if (serial == null || owned(me, serial) == null) return fail(INVALID_DEVICE);
            return ok(all("locations", r -> serial.equals(str(r, "serial"))
                    && between(str(r, "timestamp"), str(c.body, "startTime"), str(c.body, "endTime"))));
        }
        if (c.is("POST Report/GetTripDetails")) {
            JsonObject trip = first("trips", r -> String.valueOf(str(c.body, "serial")).equals(str(r, "serial"))
                    && String.valueOf(str(c.body, "startTime")).equals(str(r, "tripStart")));
            return trip == null ? fail(NOT_FOUND) : ok(trip);
        }
        if (c.is("POST Diagnostic/ReadDTC")) return command(me, c.body);
        if (c.is("POST Diagnostic/CancelCommand")) {
            // the app may not know the command's id yet: then the device's last pending command with that code
            String id = str(c.body, "id"), device = str(c.body, "deviceId"), code = str(c.body, "commandExternalId");
            JsonObject command = null;
            for (JsonObject r : rows("commands"))
                if (id != null ? id.equals(str(r, "id")) : !r.has("cancelled") && String.valueOf(device).equals(str(r, "deviceId"))
                        && String.valueOf(code).equals(str(r, "commandExternalId"))) command = r;
            if (command == null) return fail(NOT_FOUND);
            command.addProperty("cancelled", true);
            return ok(command);
        }
        if (c.is("POST Acceleration")) return ok(add("accelerations", withOwner(c.body, phone)));
        return diagnostics(c, me);
    }

    private Object diagnostics(Call c, JsonObject me) {
        String phone = str(me, "phone");
        if (c.is("POST diag/translate")) {
            JsonArray result = new JsonArray();
            JsonArray codes = c.body.has("Codes") ? c.body.getAsJsonArray("Codes") : new JsonArray();
            for (JsonElement code : codes) {
                String text = str(code.getAsJsonObject(), "Code");
                JsonObject item = first("diagnosticItems", r -> String.valueOf(text).equals(str(r, "code")));
                JsonObject translated = new JsonObject();
                translated.addProperty("id", text);
                translated.addProperty("title", str(item, "title"));
                result.add(translated);
            }
            return ok(result);
        }
        if (c.is("GET DiagnosticItem/{}/{}/{}")) {
            JsonArray items = all("diagnosticItems", r -> c.arg(3).equals("null") || String.valueOf(str(r, "code")).contains(c.arg(3)));
            return ok(page(items, c.arg(1), c.arg(2)));
        }
        if (c.is("GET DiagnosticComment/NextLevel/{}"))
            return ok(all("comments", r -> c.arg(2).equals(str(r, "parentDiagnosticCommentId"))));
        if (c.is("GET DiagnosticComment/{}")) return ok(all("comments", r -> c.arg(1).equals(str(r, "diagnosticItemId"))));
        if (c.is("GET DiagnosticComment/{}/{}/{}"))
            return ok(page(all("comments", r -> c.arg(3).equals(str(r, "diagnosticItemId"))), c.arg(1), c.arg(2)));
        if (c.is("POST DiagnosticComment")) {
            JsonObject comment = c.body.deepCopy();
            comment.remove("id");
            comment.addProperty("userId", phone);
            comment.addProperty("likeCount", 0);
            comment.addProperty("dislikeCount", 0);
            comment.addProperty("date", time(0));
            comment.addProperty("parentId", str(comment, "parentDiagnosticCommentId"));
            comment = add("comments", comment);
            comment.addProperty("id", Long.parseLong(str(comment, "id")));
            return ok(comment);
        }
        if (c.is("POST DiagnosticComment/vote")) {
            if (c.body.has("deviceSerial")) return ok(leaderboard(c.body, phone));
            JsonObject comment = first("comments", r -> String.valueOf(str(c.body, "diagnosticCommentId")).equals(str(r, "id")));
            if (comment == null || first("votes", r -> phone.equals(str(r, "phone")) && str(comment, "id").equals(str(r, "commentId"))) != null)
                return fail(comment == null ? NOT_FOUND : 10);
            add("votes", Map.of("phone", phone, "commentId", str(comment, "id")));
            String counter = "true".equals(str(c.body, "like")) ? "likeCount" : "dislikeCount";
            comment.addProperty(counter, (int) number(comment, counter) + 1);
            return ok(true);
        }
        return null;
    }

    // ---------------------------------------------------------------- commands (the tracker's part)

    private Object command(JsonObject me, JsonObject request) {
        JsonObject device = owned(me, String.valueOf(str(request, "deviceId")));
        if (device == null) return fail(INVALID_DEVICE);
        int type = Integer.parseInt(String.valueOf(str(request, "type"))) - 30;
        if (type < 0 || type >= COMMAND_TYPES.length) return fail(INVALID_DATA);
        JsonObject command = request.deepCopy();
        command.remove("id");
        command = add("commands", command);
        String now = time(0);
        command.addProperty("receivedTime", now);
        JsonObject issued = new JsonObject();
        issued.addProperty("id", str(command, "id"));
        issued.addProperty("serial", str(device, "serial"));
        issued.addProperty("commandType", COMMAND_TYPES[type]);
        issued.add("ecuIds", request.get("ecuIds"));
        issued.addProperty("command", str(request, "commandExternalId"));
        issued.addProperty("timeStamp", now);
        issued.addProperty("insertTime", now);
        String owner = str(device, "owner");
        // an offline tracker (row "offline": true) never gets the command: it stays pending
        if (device.has("offline") && device.get("offline").getAsBoolean()) return ok(command);
        hub.push(owner, "getIssueCommand", issued);
        for (JsonObject result : run(device, COMMAND_TYPES[type], request)) {
            result.addProperty("commandId", str(command, "id"));
            result.addProperty("serial", str(device, "serial"));
            result.addProperty("commandType", COMMAND_TYPES[type]);
            result.addProperty("timeStamp", now);
            result.addProperty("insertTime", now);
            add("commandResults", result);
            hub.push(owner, "getCommandResult", result);
        }
        return ok(command);
    }

    /** What the tracker does with a command, from the device's row. */
    private List<JsonObject> run(JsonObject device, String type, JsonObject request) {
        List<JsonObject> results = new ArrayList<>();
        List<String> ecus = new ArrayList<>();
        if (request.has("ecuIds") && request.get("ecuIds").isJsonArray())
            for (JsonElement e : request.getAsJsonArray("ecuIds")) ecus.add(e.getAsString());
        JsonArray dtcs = device.has("dtcs") ? device.getAsJsonArray("dtcs") : new JsonArray();
        if (type.equals("DtcRead") || type.equals("DtcErase")) {
            for (String ecu : ecus) {
                JsonArray found = new JsonArray();
                for (JsonElement d : dtcs) if (ecu.equals(str(d.getAsJsonObject(), "ecuId"))) found.add(d);
                if (type.equals("DtcErase")) for (JsonElement d : found) dtcs.remove(d);
                if (type.equals("DtcErase") || found.size() == 0) {
                    JsonObject result = new JsonObject();
                    result.addProperty("ecuId", ecu);
                    result.addProperty("result", 0);
                    results.add(result);
                }
                if (type.equals("DtcRead"))
                    for (JsonElement d : found) {
                        JsonObject result = d.getAsJsonObject().deepCopy();
                        result.addProperty("result", 20);
                        results.add(result);
                    }
            }
        } else if (type.equals("AntiTheft")) {
            String code = String.valueOf(str(request, "commandExternalId"));
            JsonObject status = status(device);
            String[][] effects = {{"700", "isActiveAlarm", "false"}, {"700", "isSirenOn", "false"},
                    {"701", "isArmState", "true"}, {"702", "isArmState", "false"}, {"711", "isFuelCutOn", "true"},
                    {"712", "isFuelCutOn", "false"}, {"741", "isPanicMode", "true"}, {"742", "isPanicMode", "false"},
                    {"761", "isSilentMode", "true"}, {"762", "isSilentMode", "false"}, {"771", "isLEDOff", "false"},
                    {"772", "isLEDOff", "true"}};
            for (String[] effect : effects)
                if (effect[0].equals(code)) status.addProperty(effect[1], Boolean.parseBoolean(effect[2]));
            status.addProperty("timestamp", time(0));
            hub.push(str(device, "owner"), "getAntiTheftStatus", status);
            JsonObject result = new JsonObject();
            result.addProperty("code", code);
            result.addProperty("result", 0);
            results.add(result);
        } else {
            JsonObject result = new JsonObject();
            result.addProperty("result", 2);
            results.add(result);
        }
        return results;
    }

    private JsonObject status(JsonObject device) {
        if (!device.has("status")) device.add("status", new JsonObject());
        JsonObject status = device.getAsJsonObject("status");
        status.addProperty("serial", str(device, "serial"));
        return status;
    }

    // ---------------------------------------------------------------- sync API and weather

    private Object sync(Call c) {
        if (c.path[0].equals("api")) {
            String phone = phoneOf(c.request.getHeader("Authorization"));
            JsonObject device = phone == null ? null : owned(account(phone), c.path[3]);
            if (device == null) return envelope(false, null, phone == null ? INVALID_TOKEN : INVALID_DEVICE, phone == null ? 403 : 500);
            String token = newToken(phone);
            Map<String, Object> serverToken = new HashMap<>();
            serverToken.put("token", token);
            serverToken.put("serial", str(device, "serial"));
            serverToken.put("issueTime", time(0));
            serverToken.put("validateUntil", time(1));
            Map<String, Object> handshake = new HashMap<>();
            handshake.put("requiredSSL", false);
            handshake.put("serverUri", url() + "/sync/upload/");
            handshake.put("serverToken", serverToken);
            return ok(handshake);
        }
        String phone = phoneOf(c.request.getHeader("token"));
        Map<String, Object> result = new HashMap<>();
        result.put("success", phone != null && c.rawBody.isJsonArray());
        if (phone != null && c.rawBody.isJsonArray())
            for (JsonElement row : c.rawBody.getAsJsonArray()) add("sync" + c.path[c.path.length - 1], withOwner(row.getAsJsonObject(), phone));
        return result;
    }

    private Object weather(Call c) {
        String q = c.query("q");
        JsonObject row = q != null ? first("weather", r -> q.split(",")[0].equalsIgnoreCase(str(r, "city")))
                : nearest(rows("weather"), Double.parseDouble(c.query("lat")), Double.parseDouble(c.query("lon")));
        if (row == null) return null;
        JsonObject answer = new JsonObject();
        JsonArray weather = new JsonArray();
        weather.add(pick(row, "id", "main", "description", "icon"));
        answer.add("weather", weather);
        answer.add("main", pick(row, "temp"));
        answer.addProperty("name", str(row, "city"));
        return answer;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject deviceAccess(JsonObject device) {
        JsonObject access = pick(device, "id", "serial", "name", "deviceTypeId", "deviceType", "simNumber", "firmwareVersion", "hardwareVersion",
                "organizationId", "organizationName");
        access.addProperty("ownerId", str(device, "owner"));
        access.addProperty("accessMode", 1);
        JsonObject vehicle = currentVehicle(device);
        if (vehicle != null) {
            for (String key : new String[]{"plateCityCode", "plateMiddeleChar", "plateNumberPartOne", "plateNumberPartTwo",
                    "color", "carCode", "companyCode", "createdYear", "vin", "currentEcuId"})
                access.add(key, vehicle.get(key));
            access.addProperty("vehicleId", str(vehicle, "id"));
            access.addProperty("vehicleName", str(vehicle, "carName"));
            access.addProperty("car", str(vehicle, "carName"));
            access.addProperty("company", str(vehicle, "manufacturerName"));
        }
        access.add("subSatellites", device.has("subSatellites") ? device.get("subSatellites") : new JsonArray());
        return access;
    }

    private Object vehicleConfig(JsonObject device) {
        if (device == null) return fail(INVALID_DEVICE);
        Map<String, Object> config = new HashMap<>();
        config.put("currentVehicleId", str(device, "currentVehicleId"));
        config.put("vehicles", vehicles(device));
        return ok(config);
    }

    private JsonArray vehicles(JsonObject device) {
        return all("vehicles", r -> str(device, "id").equals(str(r, "deviceId")));
    }

    private JsonObject currentVehicle(JsonObject device) {
        if (device == null) return null;
        String id = str(device, "currentVehicleId");
        return id == null ? null : first("vehicles", r -> id.equals(str(r, "id")));
    }

    private JsonObject vehicleOf(JsonObject me, String vehicleId) {
        JsonObject vehicle = first("vehicles", r -> vehicleId.equals(str(r, "id")));
        return vehicle != null && owned(me, str(vehicle, "deviceId")) != null ? vehicle : null;
    }

    private static JsonArray selectedEcus(JsonObject vehicle) {
        return vehicle.has("selectedECUs") && vehicle.get("selectedECUs").isJsonArray() ? vehicle.getAsJsonArray("selectedECUs") : new JsonArray();
    }

    private List<JsonObject> ownedDevices(JsonObject me, JsonObject filter) {
        List<JsonObject> devices = new ArrayList<>();
        for (String key : new String[]{"deviceIds", "selectedDeviceIds"})
            if (filter.has(key) && filter.get(key).isJsonArray())
                for (JsonElement id : filter.getAsJsonArray(key)) {
                    JsonObject device = owned(me, id.getAsString());
                    if (device != null) devices.add(device);
                }
        return devices;
    }

    private JsonArray locations(String serial) {
        return all("locations", r -> serial.equals(str(r, "serial")));
    }

    private JsonArray lastParameters(String serial) {
        Map<String, JsonObject> last = new HashMap<>();
        for (JsonElement p : all("parameters", r -> serial.equals(str(r, "serial")) && r.has("paramNameId")))
            last.put(str(p.getAsJsonObject(), "paramNameId"), p.getAsJsonObject());
        JsonArray result = new JsonArray();
        last.values().forEach(result::add);
        return result;
    }

    private JsonArray places(Call c) {
        String kind = c.arg(1).toLowerCase();
        double lat = Double.parseDouble(c.query("latitude")), lon = Double.parseDouble(c.query("longitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement p : all("places", r -> kind.equals(str(r, "kind")))) {
            JsonObject place = p.getAsJsonObject().deepCopy();
            place.addProperty("Dist", distance(lat, lon, number(place, "Lat"), number(place, "Lon")));
            found.add(place);
        }
        found.sort((a, b) -> Double.compare(number(a, "Dist"), number(b, "Dist")));
        JsonArray result = new JsonArray();
        found.forEach(result::add);
        return result;
    }

    private JsonObject nearest(List<JsonObject> rows, double lat, double lon) {
        JsonObject best = null;
        for (JsonObject r : rows)
            if (best == null || distance(lat, lon, number(r, "lat"), number(r, "lon")) < distance(lat, lon, number(best, "lat"), number(best, "lon")))
                best = r;
        return best;
    }

    private Map<String, Double> leaderboard(JsonObject request, String phone) {
        double best = 0, mine = 0;
        for (JsonObject a : rows("accelerations")) {
            best = Math.max(best, number(a, "value"));
            if (phone.equals(str(a, "owner"))) mine = Math.max(mine, number(a, "value"));
        }
        Map<String, Double> result = new HashMap<>();
        result.put("value", best);
        result.put("userValue", mine);
        return result;
    }

    private static Map<String, Object> page(JsonArray items, String page, String size) {
        int from = Math.max(0, (Integer.parseInt(page) - 1) * Integer.parseInt(size));
        JsonArray data = new JsonArray();
        for (int i = from; i < items.size() && i < from + Integer.parseInt(size); i++) data.add(items.get(i));
        Map<String, Object> result = new HashMap<>();
        result.put("data", data);
        result.put("totalRecords", items.size());
        return result;
    }

    private static boolean between(String time, String from, String to) {
        return time == null || ((from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0));
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(JsonObject row, String key) {
        String value = str(row, key);
        return value == null ? 0 : Double.parseDouble(value);
    }

    /**
     * Now plus some days, as the server writes times: UTC, yyyy-MM-dd'T'HH:mm:ss with a numeric offset
     * (+0000), which both the app's plain-seconds parsers and its offset-reading display format take.
     */
    static String time(int days) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").format(ZonedDateTime.now(ZoneOffset.UTC).plusDays(days));
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) if (row.has(key)) result.add(key, row.get(key));
        return result;
    }

    private static JsonObject withOwner(JsonObject row, String phone) {
        JsonObject copy = row.deepCopy();
        copy.addProperty("owner", phone);
        return copy;
    }

    private static byte[] bytesOf(JsonObject row) {
        return row == null ? null : Base64.getDecoder().decode(str(row, "base64"));
    }

    /**
     * Standalone: port (default 50001) and an optional JSON file of tables to start with, e.g.
     * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.Backend -Dexec.arguments=50001,seed.json
     */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 50001);
        if (args.length > 1) backend.load(new String(Files.readAllBytes(Paths.get(args[1])), "UTF-8"));
        System.out.println("Backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
