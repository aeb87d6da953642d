// A stand-in for the Mobile.API dispatch server, which cannot be had here. It answers the calls the
// app's RetrofitApi makes (paths under /Mobile.API/, the device named by its JAY-AUTH header) from
// the data it is started with and from what the app sends it. It is separate from the app: it
// shares none of the app's classes and speaks only the JSON wire format.
package cz.zalrovia.jay.standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.net.InetAddress;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class MobileApiStandIn {

    /** A member of the unit, as an activation code stands for one. Function: 0 to 3. */
    public static final class Member {
        public final String firstName;
        public final String lastName;
        public final int function;
        public final String functionText;

        public Member(String firstName, String lastName, int function, String functionText) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.function = function;
            this.functionText = functionText;
        }
    }

    /** A unit or other fleet sent out to an alarm. */
    public static final class Fleet {
        public final String unitName;
        public final String fleetName;
        public final String fleetNickName;

        public Fleet(String unitName, String fleetName, String fleetNickName) {
            this.unitName = unitName;
            this.fleetName = fleetName;
            this.fleetNickName = fleetNickName;
        }
    }

    /** An alarm the server holds; set the other fields after construction. Null fields are not sent. */
    public static final class Alarm {
        public final long eventId;
        public String title;
        public String preview;
        public int state = 1;
        public int level = 1;
        public OffsetDateTime sent = OffsetDateTime.now();
        public String eventType;
        public String whatHappened;
        public String city;
        public String street;
        public String number;
        public String announced;
        public String announcedPhone;
        public String unitName;
        /** GPS of the alarm: X is the latitude, Y the longitude; both or neither. */
        public Double latitude;
        public Double longitude;
        public Double mapZoom;
        public List<Fleet> unitFleet = new ArrayList<>();
        public List<Fleet> otherFleet = new ArrayList<>();

        public Alarm(long eventId, String title) {
            this.eventId = eventId;
            this.title = title;
        }
    }

    /** A configuration item (CPS, DPS, APA, APR with their value) that every registered device gets. */
    public static final class ConfigItem {
        public final String key;
        public final String value;

        public ConfigItem(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** What the server recorded: one confirmation per device and alarm, the latest one. */
    public record Confirmation(String deviceKey, long eventId, boolean accepted, OffsetDateTime time) {}

    /** A delivery report (AlarmNotification): notification type 1 or 2 as the app sent it. */
    public record DeliveryReport(String deviceKey, long eventId, int notificationType, OffsetDateTime time) {}

    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private final List<Alarm> alarms;
    private final Map<String, Member> activationCodes;
    private final List<ConfigItem> configuration;
    private final Map<String, Member> devices = new LinkedHashMap<>();
    private final Map<String, Confirmation> confirmations = new LinkedHashMap<>();
    private final List<DeliveryReport> deliveryReports = new ArrayList<>();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final MockWebServer server = new MockWebServer();

    public MobileApiStandIn(List<Alarm> alarms, Map<String, Member> activationCodes, List<ConfigItem> configuration) {
        this.alarms = new ArrayList<>(alarms);
        this.activationCodes = new LinkedHashMap<>(activationCodes);
        this.configuration = new ArrayList<>(configuration);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on a free loopback port; returns the base URL, ending in /Mobile.API/. */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0: a free one); returns the base URL, ending in /Mobile.API/. */
    public String start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + server.getPort() + "/Mobile.API/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** How many requests have reached the stand-in. */
    public int requestCount() {
        return server.getRequestCount();
    }

    public synchronized List<Alarm> alarms() {
        return List.copyOf(alarms);
    }

    /** Registered devices: device key to the member of the code it registered with. */
    public synchronized Map<String, Member> registeredDevices() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(devices));
    }

    public synchronized List<Confirmation> confirmations() {
        return List.copyOf(confirmations.values());
    }

    public synchronized List<DeliveryReport> deliveryReports() {
        return List.copyOf(deliveryReports);
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
        if (!path.startsWith("/Mobile.API/")) {
            return status(404, "Unknown path");
        }
        String[] parts = path.substring("/Mobile.API/".length()).split("/");
        String method = request.getMethod();
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            String text = request.getBody().readUtf8();
            if (!text.isBlank() && json.fromJson(text) instanceof Map<?, ?> map) {
                map.forEach((k, v) -> body.put(String.valueOf(k), v));
            }
        } catch (IOException | RuntimeException e) {
            return status(400, "Body is not JSON");
        }
        String header = request.getHeader("JAY-AUTH");
        String device = header != null && !header.isEmpty() ? header
                : body.get("DeviceKey") instanceof String s ? s : null;
        String route = method + " " + parts[0] + (parts.length > 1 ? "/{id}" : "");
        Long id = parts.length > 1 ? number(parts[1]) : null;
        switch (route) {
            case "GET AlarmList":
                return ok(map("Alarms", alarms.stream().map(a -> alarmJson(a, device)).toList()));
            case "GET AlarmList/{id}":
            case "GET Alarms/{id}":
            case "GET AlarmConfirmation/{id}": {
                Alarm alarm = find(id);
                if (alarm == null) {
                    return error(1, "Alarm " + parts[1] + " does not exist");
                }
                if (parts[0].equals("AlarmList")) {
                    return ok(map("Alarms", List.of(alarmJson(alarm, device))));
                }
                if (parts[0].equals("Alarms")) {
                    return ok(map("Alarm", alarmJson(alarm, device)));
                }
                return ok(map("AlarmConfirmation", confirmationJson(alarm)));
            }
            case "POST DeviceRegistration": {
                Member member = activationCodes.get(String.valueOf(body.get("PreauthKey")));
                String key = body.get("DeviceKey") instanceof String s ? s : device;
                if (member == null || key == null || key.isEmpty()) {
                    return status(403, "Unknown activation code");
                }
                devices.put(key, member);
                return ok(map());
            }
            default:
                break;
        }
        // The calls below need a registered device: they act for its member.
        if (device == null || !devices.containsKey(device)) {
            return status(401, "Device is not registered");
        }
        switch (route) {
            case "POST DeviceConfiguration":
                return ok(map("Items", configuration.stream().map(c -> map("key", c.key, "value", c.value)).toList()));
            case "POST AlarmConfirmation": {
                Long eventId = number(body.get("EventId"));
                Long action = number(body.get("Action"));
                if (find(eventId) == null) {
                    return error(1, "Alarm " + eventId + " does not exist");
                }
                if (action == null || (action != 4 && action != 5)) {
                    return error(2, "Unknown action " + body.get("Action"));
                }
                confirmations.put(device + "/" + eventId,
                        new Confirmation(device, eventId, action == 4, OffsetDateTime.now()));
                return ok(map());
            }
            case "POST AlarmNotification": {
                Long eventId = number(body.get("EventId"));
                Long type = number(body.get("NotificationType"));
                if (eventId == null) {
                    return status(400, "No EventId");
                }
                deliveryReports.add(new DeliveryReport(device, eventId, type == null ? 0 : type.intValue(), OffsetDateTime.now()));
                return ok(map());
            }
            case "PUT UserAlarm": {
                Member member = devices.get(device);
                long next = alarms.stream().mapToLong(a -> a.eventId).max().orElse(0) + 1;
                Alarm alarm = new Alarm(next, body.get("Message") instanceof String s ? s : "POPLACH");
                alarm.preview = alarm.title;
                alarm.eventType = "Ruční poplach";
                alarm.announced = member.firstName + " " + member.lastName;
                alarms.add(alarm);
                // 200 with a body: Retrofit fails a suspend call whose 204 reply has no body.
                return ok(map());
            }
            default:
                return status(404, "Unknown call " + route);
        }
    }

    private Alarm find(Long id) {
        return id == null ? null : alarms.stream().filter(a -> a.eventId == id).findFirst().orElse(null);
    }

    private Map<String, Object> alarmJson(Alarm a, String device) {
        List<Confirmation> records = confirmations.values().stream().filter(c -> c.eventId == a.eventId).toList();
        Confirmation own = device == null ? null : confirmations.get(device + "/" + a.eventId);
        Map<String, Object> m = map("EventId", a.eventId, "AlarmState", a.state, "OrderSent", a.sent.format(ISO),
                "OrderUpdate", a.sent.format(ISO), "AlarmTitle", a.title, "AlarmPreview", a.preview,
                "AlarmLevel", a.level, "MapZoom", a.mapZoom, "UnitName", a.unitName, "EventType", a.eventType,
                "City", a.city, "Street", a.street, "Num1", a.number, "WhatHappened", a.whatHappened,
                "Announced", a.announced, "AnnouncedPhone", a.announcedPhone,
                "UnitFleet", a.unitFleet.stream().map(MobileApiStandIn::fleetJson).toList(),
                "OtherFleet", a.otherFleet.stream().map(MobileApiStandIn::fleetJson).toList(),
                "CurrentUserConfirm", own == null ? null : own.accepted,
                "ConfirmCount", records.stream().filter(Confirmation::accepted).count(),
                "DeclineCount", records.stream().filter(c -> !c.accepted).count());
        if (a.latitude != null && a.longitude != null) {
            m.put("Gps", map("X", a.latitude, "Y", a.longitude));
        }
        return m;
    }

    private static Map<String, Object> fleetJson(Fleet f) {
        return map("UnitName", f.unitName, "FleetName", f.fleetName, "FleetNickName", f.fleetNickName);
    }

    private Map<String, Object> confirmationJson(Alarm a) {
        List<Map<String, Object>> members = confirmations.values().stream()
                .filter(c -> c.eventId == a.eventId)
                .map(c -> {
                    Member m = devices.get(c.deviceKey);
                    return map("FirstName", m.firstName, "LastName", m.lastName, "MemberFunction", m.function,
                            "MemberFunctionText", m.functionText, "ConfirmDate", c.time.format(ISO),
                            "ConfirmAlarm", c.accepted);
                }).toList();
        return map("EventId", a.eventId, "AlarmState", a.state, "AlarmMembers", members);
    }

    private static Long number(Object value) {
        if (value instanceof Number n) {
            return n.longValue();
        }
        try {
            return value == null ? null : Long.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A map of key, value pairs in order; null values are left out of the JSON. */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                m.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return m;
    }

    private MockResponse ok(Map<String, Object> body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body));
    }

    /** A business error: HTTP 200 whose body carries the error code. */
    private MockResponse error(int code, String description) {
        return ok(map("ErrorCode", code, "Description", description));
    }

    /** A refusal as an HTTP error, which the app's Retrofit calls throw on. */
    private MockResponse status(int httpCode, String description) {
        return ok(map("Description", description)).setResponseCode(httpCode);
    }

    /** The stand-in with a small sample data set: one alarm, two activation codes, three configuration items. */
    public static MobileApiStandIn sample() {
        Alarm alarm = new Alarm(1001, "Požár - rodinný dům");
        alarm.preview = "POŽÁR, Beroun Husovo náměstí 12";
        alarm.eventType = "POŽÁR";
        alarm.whatHappened = "Hoří střecha rodinného domu";
        alarm.city = "Beroun";
        alarm.street = "Husovo náměstí";
        alarm.number = "12";
        alarm.announced = "Jan Novák";
        alarm.announcedPhone = "+420603111222";
        alarm.unitName = "JSDH Beroun";
        alarm.latitude = 49.9638;
        alarm.longitude = 14.0720;
        alarm.mapZoom = 15.0;
        alarm.unitFleet.add(new Fleet("JSDH Beroun", "CAS 20", "Cisterna"));
        alarm.otherFleet.add(new Fleet("HZS Beroun", "CAS 30", "Tatra"));
        return new MobileApiStandIn(List.of(alarm),
                Map.of("ABC123", new Member("Petr", "Svoboda", 1, "Velitel"),
                        "XYZ789", new Member("Eva", "Dvořáková", 0, "Hasič")),
                List.of(new ConfigItem("CPS", "+420700000001"), new ConfigItem("DPS", "+420700000002"),
                        new ConfigItem("APA", "+420700000003")));
    }

    /** Starts the stand-in with the sample data set. Argument: the port (default 8089). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        System.out.println(sample().start(port));
        Thread.currentThread().join();
    }
}
