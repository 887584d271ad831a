package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import stubs.server.StandInData.Ic;
import stubs.server.StandInData.Road;
import stubs.server.StandInData.Spot;

import static stubs.server.StandInData.*;

/**
 * Stand-in for the app's servers, for tests and local runs only: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on 127.0.0.1 that answers the API host's /api/... actions, the
 * prediction host's /TravelTimePrediction... calls, the old app's /sqlite/app/... addresses, the
 * connectivity probe, the web pages the WebViews load, and the images and camera streams its
 * answers name. Answers are built from StandInData and filtered by the request's parameters; what
 * is posted (reports, subscriptions, tokens, read marks) is kept and shows in later answers.
 * <p>
 * start(port) (0 = any free port) binds the server and sets the system property freeguide.host to
 * its address, which common.library.api.Uris reads for every host; shared() starts one per JVM,
 * on the port the property already names if it is set. main() runs it on its own (default port
 * 8968, the port the legacy asset database's camera addresses name).
 */
public final class StandInServer {

    public static final String HOST_PROPERTY = "freeguide.host";
    public static final int DEFAULT_PORT = 8968;
    private static final String VERSION = "20240601000000";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static StandInServer shared;

    private final HttpServer http;
    private final String base;
    private final Map<String, List<Map<String, String>>> posted = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    private volatile int maintenance;
    private volatile String appVersion = "4.6.33";

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) and points freeguide.host at it. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        System.setProperty(HOST_PROPERTY, s.base);
        return s;
    }

    /** One server for this JVM, on the port freeguide.host names when it is already set. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            String host = System.getProperty(HOST_PROPERTY);
            shared = start(host == null ? 0 : URI.create(host).getPort());
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server at " + s.base());
        Thread.currentThread().join();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    public String base() { return base; }

    /** Every request posted to a path (e.g. "/api/sendReport"), oldest first, as its parameters. */
    public List<Map<String, String>> posted(String path) {
        return posted.getOrDefault(path, Collections.emptyList());
    }

    /** A status other than 0 makes every /api/ request answer that status (server maintenance). */
    public void setMaintenance(int status) { maintenance = status; }

    /** The app version the store offers (getStaticFreeWayData?action=android_version). */
    public void setAppVersion(String version) { appVersion = version; }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex);
            if (path.startsWith("/api/") && maintenance != 0) {
                send(ex, maintenance, "text/plain", "maintenance".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/cctv/") && path.endsWith(".mjpg")) {
                stream(ex, path.substring(6, path.length() - 5));
            } else if (path.startsWith("/cctv/") || path.startsWith("/img/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                boolean jpg = name.endsWith(".jpg");
                send(ex, 200, jpg ? "image/jpeg" : "image/png", image(name.replaceAll("\\.\\w+$", ""), jpg));
            } else {
                Object body = answer(path, q);
                if (body == null)
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else if (body instanceof String && ((String) body).startsWith("<"))
                    send(ex, 200, "text/html; charset=utf-8", ((String) body).getBytes(StandardCharsets.UTF_8));
                else
                    send(ex, 200, "application/json; charset=utf-8", json(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Query and form parameters, keys in lower case (the app spells freewayId and freewayid). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((raw == null ? "" : raw) + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0)
                q.put(decode(part.substring(0, eq)).toLowerCase(), decode(part.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private Object answer(String path, Map<String, String> q) {
        // the connectivity probe and the maintenance page (WebViewActivity) both load "/"
        if (path.equals("/")) return page("高速公路服務", maintenance != 0 ? "<p>系統維護中，請稍後再試。</p>" : "<p>服務正常。</p>");
        if (path.startsWith("/api/")) return api(path.substring(5), q, path);
        if (path.startsWith("/TravelTimePrediction")) return prediction(path, q);
        if (path.startsWith("/sqlite/app/")) return oldApp(path.substring(12).split("/"), q, path);
        if (path.startsWith("/stored/")) return posted("/" + path.substring(8));
        if (path.startsWith("/doc/")) return page("PDF", "開放路肩時段表");
        return webPage(path, q);
    }

    private void store(String path, Map<String, String> q) {
        posted.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(q));
    }

    // ---------------------------------------------------------------- /api

    private Object api(String name, Map<String, String> q, String path) {
        String action = q.getOrDefault("action", ""), fw = q.getOrDefault("freewayid", "0"), ew = q.getOrDefault("expresswayid", "0");
        Road only = road(fw, ew);
        int from = num(q.get("from_milepost"), 0), to = num(q.get("end_milepost"), Integer.MAX_VALUE);
        int hour = LocalDateTime.now().getHour();
        switch (name) {
            case "getStaticFreeWayData":
                return staticData(action, q.getOrDefault("version", "0").compareTo(VERSION) < 0);
            case "getCmsData": {
                List<Object> fb = new ArrayList<>(), thb = new ArrayList<>();
                for (Spot s : CMS) {
                    if ((only != null && s.road != only) || s.from < from || s.from > to) continue;
                    Ic next = nextIc(s.road, s.dir, s.from);
                    String msg = s.text + (next == null ? "" : " 至" + next.name + "約" + (travelTime(s.road, s.from, next.mile, hour) + 59) / 60 + "分");
                    if (s.road.fid.equals("0"))
                        thb.add(o("web_title", s.road.name, "roadid", s.road.id(), "web_content", msg, "cmsid", s.id,
                                "datacollecttime", now(0), "longitude", "" + s.lng(), "latitude", "" + s.lat(),
                                "authoritycode", "THB", "milepost", s.from / 1000f, "direction", isES(s.road, s.dir) ? "東" : "西", "status", "0"));
                    else
                        fb.add(o("area", "N", "cms_type", "CMS", "directionid", s.dir, "eq_comm_status", "0", "eq_hw_status", "1",
                                "eq_location", s.road.name + " " + s.from / 1000 + "K", "eqid", s.id, "expresswayid", s.road.eid,
                                "freewayid", s.road.fid, "interchange", next == null ? "" : next.name, "latitude", "" + s.lat(),
                                "longitude", "" + s.lng(), "message", msg, "milepost", s.from, "msg_mode", "1", "msg_pri", "1",
                                "uniqueid", s.id, "web_title", s.road.name + " " + s.from / 1000 + "K", "web_message", msg,
                                "roadid", s.road.id()));
                }
                return o("action", "cms", "area", "A", "coordinate", "", "from_milepost", "" + from, "end_milepost", q.getOrDefault("end_milepost", ""),
                        "freewayid", fw, "expresswayid", ew,
                        "status", true, "response", fb, "response_thb", thb);
            }
            case "getIncidentData": {
                List<Object> list = new ArrayList<>();
                for (Spot s : incidents())
                    if (only == null || s.road == only) list.add(incident(s));
                return o("action", "incident", "area", "A", "status", true, "response", list);
            }
            case "getSectionTrafficData":
                return sectionTraffic(only, q.getOrDefault("breakupby", "section"), from, to, hour);
            case "getRoadExitVdData": {
                List<Object> list = new ArrayList<>();
                for (Ic i : ICS)
                    if (only == null || i.road == only)
                        for (String dir : new String[]{i.road.dirES, i.road.dirWN})
                            list.add(o("eqid", "VD-" + i.loc + "-" + dir, "freewayid", i.road.fid, "expresswayid", i.road.eid,
                                    "directionid", dir, "locationid", i.loc, "milepost", i.mile, "lane_average_car_speed", speed(i.road, dir, i.mile, hour)));
                return o("action", "exit_vd", "freewayid", fw, "status", true, "response", list);
            }
            case "getWeatherInterchange": {
                int day = num(q.get("day"), 0) + LocalDate.now().getDayOfYear();
                List<Object> list = new ArrayList<>();
                for (int k = 0; k < ICS.size(); k++)
                    if (only == null || ICS.get(k).road == only)
                        list.add(o("interchange_id", ICS.get(k).loc, "value", "" + ((k * 3 + day) % 7 + 1)));
                return o("freewayid", fw, "expresswayid", ew, "status", true, "response", list);
            }
            case "getReliefRoadConfig": {
                List<Object> configs = new ArrayList<>(), links = new ArrayList<>();
                if (q.getOrDefault("version", "0").compareTo(VERSION) < 0)
                    for (String[] r : RELIEF) { // relief 2 has no map link: the app draws it on its own map
                        configs.add(o("id", num(r[0], 0), "ch", num(r[0], 0), "action", "1", "group_label", r[5], "direction", r[2],
                                "area_type", r[0].equals("3") ? "地區短程" : "國道長程", "gotomap", r[0].equals("2") ? null : base + "/app_map?relief=" + r[0], "group_label_web", r[5],
                                "alternative_web", r[6], "alternative", r[6], "line", 1));
                        int k = 0;
                        for (Ic i : route(r[3], r[4]))
                            links.add(o("id", num(r[0], 0) * 10 + k++, "ch", num(r[0], 0), "action", "1", "direction", r[2], "interchange_id", i.loc));
                    }
                return o("action", "relief_config", "version", VERSION, "status", true, "response", o("reliefconfig", configs, "relieflink", links));
            }
            case "getReliefRoadInfo":
            case "getReliefRoadInfoNewApi": {
                List<Object> list = new ArrayList<>();
                for (String[] r : RELIEF) {
                    Ic a = ic(r[3]), b = ic(r[4]);
                    int travel = travelTime(a.road, a.mile, b.mile, hour), alt = (int) (Math.abs(b.mile - a.mile) * 1.3 / (60 / 3.6));
                    list.add(o("ch", num(r[0], 0), "travel_time", travel, "alternative_time", alt,
                            "web_travel_time", (travel + 59) / 60 + " 分鐘", "web_alternative_time", (alt + 59) / 60 + " 分鐘"));
                }
                return o("action", "relief_info", "status", true, "response", list);
            }
            case "getLBSEventConfig": {
                List<Object> list = new ArrayList<>();
                if (q.getOrDefault("version", "0").compareTo(VERSION) < 0)
                    for (Spot s : LBS)
                        if (s.extra.equals(action))
                            list.add(o("id", num(s.id, 0), "milepost", s.from, "alter_range", s.to, "freewayid", s.road.fid,
                                    "expresswayid", s.road.eid, "name", s.text, "action", "1", "type", s.extra));
                return o("status", true, "action", action, "version", VERSION, "response", list);
            }
            case "getLBSEventList":
                return o("status", true, "type", action, "response", lbsEvents(q.getOrDefault("device", ""), q.getOrDefault("direction", "0")));
            case "getSpecialRoad": {
                List<Object> list = new ArrayList<>();
                for (Spot s : SPECIAL)
                    list.add(o("type", s.extra, "freewayid", s.road.fid, "expresswayid", s.road.eid, "directionid", s.dir,
                            "from_milepost", s.from, "end_milepost", s.to, "content", s.text, "title", s.road.name + " " + s.text, "type_number", s.id));
                return o("status", true, "response", list);
            }
            case "getBroadcastData": {
                List<Object> list = new ArrayList<>();
                for (String b : BROADCASTS) {
                    String[] f = b.split("\\|", -1);
                    list.add(o("id", num(f[0], 0), "not_gps", num(f[2], 0), "android", 1, "ios", 1, "created_at", now(-1), "updated_at", now(-1),
                            "area", f[1], "near_milepost", f[3], "center", f[5], "news_link", "", "start_date", now(-1), "end_date", now(3), "other_mile", f[4]));
                }
                return o("status", true, "response", list);
            }
            case "getNewsInfo":
                return o("action", "newsinfo", "mobile", true, "status", true, "response", news(q.getOrDefault("sort", "times")));
            case "getMarquee": {
                List<Object> list = new ArrayList<>();
                for (String n : NEWS) {
                    String[] f = n.split("\\|");
                    if (f[1].equals("高")) list.add(o("id", num(f[0], 0), "marquee_title_tw", f[3], "type", f[2], "importance", f[1]));
                }
                return o("action", "marquee", "mobile", true, "status", true, "response", list);
            }
            case "getFullScreenAD": {
                List<Object> list = new ArrayList<>();
                for (String a : ADS) {
                    String[] f = a.split("\\|", -1);
                    list.add(o("id", num(f[0], 0), "url_link", num(f[1], 0), "title", f[2], "publish_start_date", LocalDate.now().minusDays(1) + " 00:00:00", "publish_end_date", now(30),
                            "media_tw", f[3].isEmpty() ? base + "/img/ad_" + f[0] + ".png" : "", "yt_id", f[3],
                            "publish_cycle", List.of("daily"), "publish_frequency", "once"));
                }
                return o("status", true, "response", list);
            }
            case "getServiceAreasInfo": {
                List<Object> areas = new ArrayList<>(), notes = new ArrayList<>();
                for (Spot s : SERVICES)
                    if (!q.containsKey("id") || s.id.equals(q.get("id"))) {
                        areas.add(serviceArea(s, hour));
                        notes.add(o("id", num(s.id, 0), "title", s.text + " 停車場整修", "start_date", now(-2), "end_date", now(5),
                                "link", base + "/page/service/" + s.id, "center", s.text + "部分停車格整修中。", "is_read", 0, "sort", num(s.id, 0)));
                    }
                return o("action", action, "status", true, "response", o("news", notes, "service", areas));
            }
            case "getShoulder": {
                List<Object> list = new ArrayList<>();
                for (Spot s : SHOULDERS)
                    if (only == null || s.road == only)
                        list.add(o("description", s.extra, "content", s.text, "type", "開放路肩", "from_milepost", s.from, "end_milepost", s.to,
                                "longitude", s.lng(), "latitude", s.lat(), "directionid", s.dir, "expresswayid", s.road.eid, "freewayid", s.road.fid));
                return o("status", true, "error_message", "", "freewayid", num(fw, 0), "expresswayid", num(ew, 0),
                        "pdf", base + "/doc/shoulder.pdf", "response", list);
            }
            case "getSeasonsLandscapeInfo": {
                List<Object> list = new ArrayList<>();
                for (Spot s : SERVICES)
                    list.add(o("id", num(s.id, 0), "title", s.text + " 花季", "season", "spring", "section_road", s.road.name, "picture",
                            List.of(base + "/img/season_" + s.id + ".png"), "picture_time", now(-10), "month_color", "3-4", "flowering", "盛開", "online", 1, "type", "flower"));
                return o("status", true, "response", list);
            }
            case "getReservedItems": {
                List<Object> list = new ArrayList<>();
                for (Spot s : SERVICES)
                    list.add(o("id", num(s.id, 0), "title", s.text + " 無障礙停車位", "service_id", num(s.id, 0), "date", now(-3),
                            "content", s.text + "設有無障礙停車位，請事先預約。", "picture", base + "/img/reserved_" + s.id + ".png", "link", base + "/page/service/" + s.id));
                return o("status", true, "response", list);
            }
            case "sendLBSLisId":
            case "sendReport":
            case "sendReportPolice":
            case "registerLBSMobileNewsSet":
                store(path, q);
                return o("status", true, "id", posted(path).size());
            case "registerLBSTripPlanning": {
                String id = q.getOrDefault("id", "0");
                if (action.equals("3")) subscriptions.remove(id);
                else {
                    if (action.equals("1") || !subscriptions.containsKey(id)) id = "" + (1000 + posted(path).size());
                    subscriptions.put(id, new LinkedHashMap<>(q));
                }
                store(path, q);
                return o("status", true, "id", id);
            }
            default:
                return null;
        }
    }

    private Object staticData(String action, boolean newer) {
        List<Object> list = new ArrayList<>();
        switch (action) {
            case "android_version":
                return o("status", true, "action", action, "version", appVersion);
            case "km100":
                if (newer)
                    for (Road r : ROADS) {
                        List<Ic> l = ics(r);
                        for (int m = 0; m <= l.get(l.size() - 1).mile; m += 1000) {
                            double[] p = point(r, m);
                            list.add(o("freewayid", r.fid, "expresswayid", r.eid, "way_id", r.way, "milepost", m, "latitude", "" + p[0], "longitude", "" + p[1]));
                        }
                    }
                break;
            case "interchange":
                if (newer)
                    for (Ic i : ICS) list.add(interchange(i));
                return o("status", true, "action", action, "version", VERSION, "area", "A", "response", list, "thb_node", thbNodes());
            case "cctv":
            case "thb_cctv":
                for (Spot c : CCTVS) {
                    if (action.equals("thb_cctv") && !c.road.fid.equals("0")) continue;
                    String url = base + "/cctv/" + c.id, title = c.road.name + " " + c.from / 1000 + "K " + c.text;
                    if (action.equals("thb_cctv"))
                        list.add(o("cctvid", c.id, "videostreamurl", url + ".mjpg", "web_title", title, "roaddirection", isES(c.road, c.dir) ? "E" : "W",
                                "surveillancedescription", c.text, "roadid", "100" + c.road.eid + "0", "roadname", c.road.name, "authoritycode", "THB",
                                "locationmile", "" + c.from, "id", CCTVS.indexOf(c) + 1));
                    else
                        list.add(o("big_gifurl", url + ".jpg", "ch", "" + (CCTVS.indexOf(c) + 1), "dbid", c.id, "domainid", "1", "enabled", 1,
                                "expresswayid", c.road.eid, "fiws_4cif", url + ".jpg", "fiws_cif", url + ".jpg", "fiws_ptz_4cif", "", "fiws_ptz_cif", "",
                                "freewayid", c.road.fid, "gifurl", url + ".jpg", "iphone_videourl", url + ".mjpg", "latitude", "" + c.lat(),
                                "locationid", nextIc(c.road, c.dir, c.from) == null ? "" : nextIc(c.road, c.dir, c.from).loc, "longitude", "" + c.lng(),
                                "maindirection", c.dir, "mileage", c.from, "pmileage", c.from, "uniqueid", c.id, "unittype", "CCTV",
                                "valueurl", url + ".jpg", "videourl", url + ".mjpg", "way_id", c.road.way, "authoritycode", "THB",
                                "web_title", title, "roadid", c.road.id(), "web_direction", c.dir, "web_mile", "" + c.from / 1000f));
                    // the app reads the field's presence as another authority's camera: freeway ones go without it
                    if (!c.road.fid.equals("0")) ((Map<?, ?>) list.get(list.size() - 1)).remove("authoritycode");
                }
                break;
            case "bluet":
                for (Spot s : CMS) list.add(o("msgText", s.text, "priority", "1"));
                break;
            case "thb_node":
                return o("status", true, "action", action, "version", VERSION, "response", thbNodes());
            default:
                return null;
        }
        return o("status", true, "action", action, "area", "A", "version", VERSION, "response", list);
    }

    private static Map<String, Object> interchange(Ic i) {
        return o("id", num(i.loc, 0), "mileage", i.mile, "display_mile", i.mile / 1000, "created_at", "2024-06-01 00:00:00", "updated_at", "2024-06-01 00:00:00",
                "way_id", i.road.way, "interchange_id", i.loc, "freewayid", i.road.fid, "expresswayid", i.road.eid, "locationid", i.loc,
                "directionid", i.road.fid.equals("0") ? "5" : "6", "shortname", i.name, "city", i.city, "mergetolocationid", twin(i),
                "exit1directionid", twin(i).isEmpty() ? "" : "1", "exit2directionid", twin(i).isEmpty() ? "" : "1", "sub1directionid", "", "sub1path", "", "sub2directionid", "",
                "sub2path", "", "fullname", i.road.name + i.name + "交流道", "englishname", i.en, "ismainpoint", "1", "longitude", i.lng, "latitude", i.lat);
    }

    /** The location id of the interchange on the other road at a junction, or "". */
    private static String twin(Ic i) {
        for (String[] j : JUNCTIONS)
            if (j[0].equals(i.loc) || j[1].equals(i.loc)) return j[0].equals(i.loc) ? j[1] : j[0];
        return "";
    }

    /** The expressway's sections between interchanges, as provincial-highway (THB) nodes. */
    private static List<Object> thbNodes() {
        List<Object> list = new ArrayList<>();
        for (Road r : ROADS) {
            List<Ic> l = ics(r);
            for (int k = 1; r.fid.equals("0") && k < l.size(); k++)
                list.add(o("id", list.size() + 1, "roadID", r.id(), "title", l.get(k - 1).name + "-" + l.get(k).name, "km", "" + (l.get(k).mile - l.get(k - 1).mile) / 1000,
                        "startMile", l.get(k - 1).mile / 1000f, "endMile", l.get(k).mile / 1000f, "endNodeId", k + 1 < l.size() ? list.size() + 2 : 0));
        }
        return list;
    }

    /** The fixed incidents, then one for every report phoned in to the service line. */
    private List<Spot> incidents() {
        List<Spot> list = new ArrayList<>(INCIDENTS);
        int k = 0;
        for (Map<String, String> p : posted("/api/sendReport")) {
            Road r = road(p.getOrDefault("freewayid", ""), p.getOrDefault("expresswayid", ""));
            int m = num(p.get("milepost") + "e3", -1); // the app sends the milepost in km
            if (r != null && m >= 0)
                list.add(new Spot("REPORT-" + ++k + "|" + ROADS.indexOf(r) + "|" + p.getOrDefault("directionid", r.dirES) + "|" + m + "|" + m + "|民眾通報|一般事件"));
        }
        return list;
    }

    private Map<String, Object> incident(Spot s) {
        Ic next = nextIc(s.road, s.dir, s.from);
        return o("event_type", s.extra, "event_sub_type", s.text, "location_type", "主線", "average_speed", "" + speed(s.road, s.dir, s.from, LocalDateTime.now().getHour()),
                "blocked_lanes", "1", "publishTime", now(0), "lastupdateTime", now(0), "area", "N", "section_name", next == null ? "" : next.name,
                "directionid", s.dir, "expresswayid", s.road.eid, "freewayid", s.road.fid, "from_milepost", s.from, "inc_blockage", "內側車道",
                "inc_end_time", "", "inc_location", s.road.name + " " + s.from / 1000 + "K", "inc_name", s.text, "inc_notify_mode", "1",
                "inc_notify_time", now(0), "inc_severity", "1", "inc_step_time", now(0), "inc_stepno", "1", "inc_type_name", s.extra,
                "incidentid", s.id, "interchange", next == null ? "" : next.name, "latitude", s.lat(), "longitude", s.lng(), "to_milepost", s.to);
    }

    /** The next interchange downstream of a milepost in a direction. */
    private static Ic nextIc(Road r, String dir, int mile) {
        Ic best = null;
        for (Ic i : ics(r))
            if (isES(r, dir) ? i.mile > mile && (best == null || i.mile < best.mile) : i.mile < mile && (best == null || i.mile > best.mile))
                best = i;
        return best;
    }

    /** Speeds per section between interchanges (mileposts in metres), or per kilometre (breakupby=km, mileposts in km), both directions. */
    private Object sectionTraffic(Road only, String breakup, int from, int to, int hour) {
        List<Object> list = new ArrayList<>();
        for (Road r : ROADS) {
            if (only != null && r != only) continue;
            List<Ic> l = ics(r);
            for (int k = 1; k < l.size(); k++) {
                Ic a = l.get(k - 1), b = l.get(k);
                if (b.mile < from || a.mile > to) continue;
                for (boolean es : new boolean[]{true, false}) {
                    String dir = es ? r.dirES : r.dirWN;
                    Ic s = es ? a : b, e = es ? b : a;
                    if (breakup.equals("km")) {
                        for (int m = a.mile; m < b.mile; m += 1000) {
                            int v = speed(r, dir, m, hour);
                            list.add(o("directionid", dir, "freewayid", r.fid, "expresswayid", r.eid, "from_location", s.name, "end_location", e.name,
                                    "unit_from_milepost", es ? m / 1000 : m / 1000 + 1, "unit_end_milepost", es ? m / 1000 + 1 : m / 1000, "unit_average_speed", v,
                                    "section_average_speed", v, "display_start_mile", m / 1000, "display_end_mile", m / 1000 + 1));
                        }
                    } else {
                        int tt = travelTime(r, s.mile, e.mile, hour);
                        list.add(o("directionid", dir, "freewayid", r.fid, "expresswayid", r.eid, "from_location", s.name, "end_location", e.name,
                                "from_milepost", s.mile, "end_milepost", e.mile, "lanes", 3, "locationid", s.loc,
                                "section_average_speed", (int) Math.round(Math.abs(b.mile - a.mile) * 3.6 / Math.max(tt, 1)), "travel_time", tt,
                                "km", String.format("%.1f", Math.abs(b.mile - a.mile) / 1000f), "title", s.name + "-" + e.name,
                                "display_start_mile", s.mile / 1000f, "display_end_mile", e.mile / 1000f,
                                "unit_from_milepost", s.mile, "unit_end_milepost", e.mile));
                    }
                }
            }
        }
        return o("action", "road", "breakupby", breakup, "from_milepost", "" + from, "end_milepost", "" + to,
                "freewayid", only == null ? "0" : only.fid, "expresswayid", only == null ? "0" : only.eid, "status", true, "response", list);
    }

    /** Incidents and special sections near an LBS point, less those the device has marked read. */
    private List<Object> lbsEvents(String device, String direction) {
        Spot point = null;
        for (Spot s : LBS) if (s.id.equals(device)) point = s;
        List<Object> list = new ArrayList<>();
        if (point == null) return list;
        List<String> read = new ArrayList<>();
        for (Map<String, String> p : posted("/api/sendLBSLisId"))
            if (device.equals(p.get("device_id"))) read.add(p.get("list_id"));
        List<Spot> spots = new ArrayList<>(SPECIAL);
        spots.addAll(incidents());
        for (Spot s : spots) {
            boolean special = SPECIAL.contains(s);
            String id = "" + (special ? 100 + spots.indexOf(s) : spots.indexOf(s) - SPECIAL.size() + 1);
            if (s.road != point.road || Math.abs(s.from - point.from) > 30000 || read.contains(id)
                    || (!direction.equals("0") && !direction.isEmpty() && !s.dir.equals(direction))) continue;
            list.add(o("id", num(id, 0), "advance_range", 2000, "from_milepost", s.from, "end_milepost", s.to, "directionid", num(s.dir, 0),
                    "priority", special ? 2 : 1, "alter_from_milepost", s.from, "alter_end_milepost", s.to, "type", s.extra,
                    "type_number", special ? s.id : "", "freewayid", s.road.fid, "expresswayid", s.road.eid, "content", s.text, "inc_time", now(0)));
        }
        return list;
    }

    private List<Object> news(String sort) {
        List<String[]> rows = new ArrayList<>();
        for (String n : NEWS) rows.add(n.split("\\|"));
        if (sort.equals("important")) rows.sort((x, y) -> "高中低".indexOf(x[1]) - "高中低".indexOf(y[1]));
        else rows.sort((x, y) -> num(x[5], 0) - num(y[5], 0));
        List<Object> list = new ArrayList<>();
        for (String[] f : rows)
            list.add(o("id", num(f[0], 0), "is_read", 0, "media_tw", base + "/img/news_" + f[0] + ".png", "type", f[2], "importance", f[1],
                    "title_tw", f[3], "publish_start_date", now(-num(f[5], 0)), "publish_end_date", now(num(f[6], 0)),
                    "url_link", base + "/page/news/" + f[0], "content_tw", f[4]));
        return list;
    }

    private Map<String, Object> serviceArea(Spot s, int hour) {
        double[] p = point(s.road, s.from);
        int park = hour >= 11 && hour <= 13 ? 2 : hour >= 9 && hour <= 19 ? 1 : 0;
        return o("id", num(s.id, 0), "service_name", s.text, "service_phone", s.extra, "address", s.road.name + " " + s.from / 1000 + "K",
                "freewayid", s.road.fid, "expresswayid", s.road.eid, "directionid", s.dir, "milepost", s.from, "service_features", "24小時營業",
                "url", base + "/page/service/" + s.id, "park_share", 1, "parking", park, "parking_car", 120, "parking_space", 120 - park * 50,
                "longitude", "" + p[1], "latitude", "" + p[0], "parking_opposite", (park + 1) % 3, "car_opposite", 100, "space_opposite", 40,
                "longitude_opposite", "" + p[1], "latitude_opposite", "" + p[0], "wc", 1, "rest", 1, "dine", 1, "dine_station", "美食街",
                "dine_phone", s.extra, "gas", 1, "gas_station", "加油站", "gas_phone", s.extra, "pray_room", 0, "special_message", "",
                "is_online", 1, "created_at", now(-30), "updated_at", now(0), "counter_information", "服務台 8:00-20:00", "park_auto", 1,
                "api_id", "SA" + s.id, "cong_level", "" + park, "images", List.of(base + "/img/service_" + s.id + ".png"),
                "cctvs", List.of(o("resting_stop_id", num(s.id, 0), "name", s.text + "停車場", "url", base + "/cctv/SA-" + s.id + ".mjpg")),
                "charging", List.of(o("station_id", "EV" + s.id, "station_name", s.text + "充電站", "operator_id", "OP1", "operator_name", "充電營運商",
                        "operator_tel", "0800-000-000", "charging_rate", "每度 10 元", "connector_quantity", "{\"1\":2,\"2\":0,\"4\":1}",
                        "connector_data", "{\"1\":\"50kW\",\"2\":\"0\",\"4\":\"60kW\"}", "description", "直流快充")),
                "weather_value", "" + (num(s.id, 0) + LocalDate.now().getDayOfYear()) % 7 + 1, "charging_desc", "充電站 24 小時開放");
    }

    // ---------------------------------------------------------------- prediction host

    private Object prediction(String path, Map<String, String> q) {
        if (path.endsWith("/getPredictDates"))
            return List.of(o("predict_dates", List.of(o("min_date", LocalDate.now().toString(), "max_date", LocalDate.now().plusDays(7).toString()))));
        if (!path.endsWith("/getTravelTime")) return null;
        List<Ic> route = route(q.getOrDefault("startid", ""), q.getOrDefault("endid", ""));
        List<Object> items = new ArrayList<>();
        if (route != null && route.size() > 1) {
            int hour = path.contains("_realtime") ? LocalDateTime.now().getHour() : num(q.getOrDefault("starttime", "0").split(":")[0], 0);
            StringBuilder locs = new StringBuilder(), tts = new StringBuilder(), speeds = new StringBuilder();
            for (int k = 0; k < route.size(); k++) {
                Ic a = route.get(k);
                locs.append(k == 0 ? "" : ";").append(a.loc);
                if (k == route.size() - 1) break;
                Ic b = route.get(k + 1);
                int t = a.road == b.road ? travelTime(a.road, a.mile, b.mile, hour) : 0;
                tts.append(k == 0 ? "" : ";").append(t);
                speeds.append(k == 0 ? "" : ";").append(t == 0 ? 0 : Math.round(Math.abs(b.mile - a.mile) * 3.6 / t));
            }
            Map<String, Object> item = o("route", locs.toString(), "tts", tts.toString(), "speeds", speeds.toString(), "tt", total(route, hour));
            String[] keys = {"pre_1h", "pre_0.5h", "0h", "0.5h", "1h", "1.5h", "2h"};
            int best = hour, worst = hour;
            for (int k = 0; k < keys.length; k++) {
                int h = (hour + 24 + (k - 2) / 2) % 24;
                item.put(keys[k], total(route, h));
                if (total(route, h) < total(route, best)) best = h;
                if (total(route, h) > total(route, worst)) worst = h;
            }
            item.put("best_start", String.format("%02d:00", best));
            item.put("worst_start", String.format("%02d:00", worst));
            items.add(item);
        }
        return List.of(o("shortest_tt", items, "shortest_route", items));
    }

    private static int total(List<Ic> route, int hour) {
        int t = 0;
        for (int k = 1; k < route.size(); k++)
            if (route.get(k).road == route.get(k - 1).road)
                t += travelTime(route.get(k).road, route.get(k - 1).mile, route.get(k).mile, hour);
        return t;
    }

    // ---------------------------------------------------------------- old app (/sqlite/app/...)

    private Object oldApp(String[] p, Map<String, String> q, String path) {
        String what = p.length > 1 ? p[0] + "/" + p[1] : "";
        switch (what) {
            case "message/active-list":
            case "message/detail": {
                List<Object> list = new ArrayList<>();
                List<String> types = new ArrayList<>(); // the old app's msgType is a number (an index of its message icons)
                for (String n : NEWS) if (!types.contains(n.split("\\|")[2])) types.add(n.split("\\|")[2]);
                for (String n : NEWS) {
                    String[] f = n.split("\\|");
                    if (what.equals("message/detail") && !(p.length > 3 && p[3].equals(f[0]))) continue;
                    list.add(o("msgId", f[0], "msgType", "" + types.indexOf(f[2]), "msgTitle", f[3], "msgDesc", f[4], "msgStartDate", now(-num(f[5], 0)),
                            "msgEndDate", now(num(f[6], 0)), "hasPup", "0", "enabled", "1"));
                }
                return list;
            }
            case "route/getroutes":
            case "route/getfastroutes": {
                Map<String, String> a = pairs(p, 2);
                List<Ic> route = route(a.getOrDefault("p2", ""), a.getOrDefault("p4", ""));
                List<Object> list = new ArrayList<>();
                int hour = LocalDateTime.now().getHour();
                for (int k = 1; route != null && k < route.size(); k++) {
                    Ic s = route.get(k - 1), e = route.get(k);
                    if (s.road != e.road) continue;
                    String dir = e.mile > s.mile ? s.road.dirES : s.road.dirWN;
                    list.add(o("freewayId", s.road.way, "locationId", s.loc, "fromLocation", s.name, "endLocation", e.name,
                            "fmileAge", "" + s.mile, "tmileAge", "" + e.mile, "travelTime", "" + travelTime(s.road, s.mile, e.mile, hour),
                            "averageSpeed", "" + speed(s.road, dir, s.mile, hour), "weather", "晴", "temp", "" + (22 + k), "rain", "10"));
                }
                return list;
            }
            case "index/setcntcctv":
                store("/sqlite/app/index/setcntcctv", pairs(p, 2));
                return o("count", posted("/sqlite/app/index/setcntcctv").size());
            case "map/index":
                return base + "/img/map_" + pairs(p, 2).getOrDefault("area", "n") + ".png";
            case "message/active-count":
                store("/sqlite/app/message/active-count", pairs(p, 2));
                return o("count", NEWS.length);
            case "user/update":
                store("/sqlite/app/user/update", q);
                return o("status", true);
            case "gcm/verify": {
                Map<String, String> a = pairs(p, 2);
                store("/sqlite/app/gcm/verify", a);
                return o("regId", a.getOrDefault("regid", ""));
            }
            case "incident/first": {
                // location_id is a section of the old database, "<interchange>-<direction>"; odd
                // directions (1 south, 3 east) run with rising mileage.
                String[] loc = pairs(p, 2).getOrDefault("location_id", "").split("-");
                Ic at = ic(loc[0]);
                if (at == null || loc.length < 2) return o();
                String dir = num(loc[1], 0) % 2 == 1 ? at.road.dirES : at.road.dirWN;
                Ic next = nextIc(at.road, dir, at.mile);
                int end = next == null ? at.mile : next.mile;
                for (Spot s : incidents())
                    if (s.road == at.road && s.dir.equals(dir) && Math.max(s.from, s.to) >= Math.min(at.mile, end)
                            && Math.min(s.from, s.to) <= Math.max(at.mile, end))
                        return o("incidentId", s.id, "freewayId", s.road.way, "incName", s.text,
                                "incLocation", at.name + "-" + (next == null ? "" : next.name), "fromMilepost", "" + s.from,
                                "toMilepost", "" + s.to, "incTime", now(0), "directionId", loc[1], "typeName", s.extra);
                return o();
            }
            default:
                return null;
        }
    }

    /** "/a/1/b/2" path parts from index i on, as a map {a=1, b=2}. */
    private static Map<String, String> pairs(String[] p, int i) {
        Map<String, String> m = new HashMap<>();
        for (; i + 1 < p.length; i += 2) m.put(p[i].toLowerCase(), decode(p[i + 1]));
        return m;
    }

    // ---------------------------------------------------------------- web pages, images, streams

    private Object webPage(String path, Map<String, String> q) {
        StringBuilder b = new StringBuilder();
        switch (path) {
            case "/app_map":
                for (Road r : ROADS) b.append("<li>").append(r.name).append(": ").append(ics(r).size()).append(" 交流道</li>");
                return page("路況地圖", "<ul>" + b + "</ul><div id=state>" + q + "</div><script>"
                        + "function show(n,a){document.getElementById('state').textContent=n+' '+JSON.stringify(a);}"
                        + "['setArea','setMapCenter','setCurrentPosition','setMarkerFilter','setMapCrowd','setMapLanguage','setShoulder','drawline_alter']"
                        + ".forEach(function(n){window[n]=function(a){show(n,a);};});"
                        + "window.onload=function(){if(window.JSInterface){if(JSInterface.onMapReady)JSInterface.onMapReady();"
                        + "if(JSInterface.markerReady)JSInterface.markerReady();}};</script>");
            case "/wv":
                for (Road r : ROADS)
                    b.append("<li><a href=# onclick=\"JSInterface.onMapHrefClick('").append(base).append("/app_map?roadid=").append(r.id())
                            .append("')\">").append(r.name).append("</a> ").append(incidentCount(r)).append(" 件事件</li>");
                return page("路況資訊", "<ul>" + b + "</ul>");
            case "/privacy":
                return page("隱私權政策", "<p>本程式僅在您同意後使用定位資料，用於提供路況與通報服務。</p>");
            default:
                if (path.startsWith("/page/news/"))
                    for (String n : NEWS) {
                        String[] f = n.split("\\|");
                        if (path.endsWith("/" + f[0])) return page(f[3], "<p>" + f[4] + "</p>");
                    }
                if (path.startsWith("/page/service/"))
                    for (Spot s : SERVICES)
                        if (path.endsWith("/" + s.id)) return page(s.text, "<p>" + s.road.name + " " + s.from / 1000 + "K 電話 " + s.extra + "</p>");
                return null;
        }
    }

    private long incidentCount(Road r) {
        return incidents().stream().filter(s -> s.road == r).count();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=utf-8><meta name=viewport content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** A small generated picture naming what it shows, with the time for camera snapshots and a seconds bar. */
    private static byte[] image(String name, boolean jpg) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x20 + (name.hashCode() & 0x7f), 0x50, 0x70));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.fillRect(0, 170, LocalDateTime.now().getSecond() * 320 / 60, 10);
        try {
            g.drawString(name, 12, 80);
            if (jpg) g.drawString(LocalDateTime.now().format(TIME), 12, 110);
        } catch (Throwable noFonts) {
            // a machine without fonts still gets the picture, with the seconds bar only
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, jpg ? "jpg" : "png", out);
        return out.toByteArray();
    }

    /** A camera stream: multipart JPEG frames, five a second, until the client goes away. */
    private static void stream(HttpExchange ex, String camera) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        try {
            while (!Thread.currentThread().isInterrupted()) {
                byte[] jpg = image(camera, true);
                out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpg.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(jpg);
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread.sleep(200);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- JSON

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object v) {
        if (v == null) return "null";
        if (v instanceof Boolean || v instanceof Number) return String.valueOf(v);
        if (v instanceof Map) {
            StringBuilder b = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
                b.append(b.length() > 1 ? "," : "").append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            return b.append('}').toString();
        }
        if (v instanceof List) {
            StringBuilder b = new StringBuilder("[");
            for (Object e : (List<?>) v) b.append(b.length() > 1 ? "," : "").append(json(e));
            return b.append(']').toString();
        }
        StringBuilder b = new StringBuilder("\"");
        for (char c : v.toString().toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private static String now(int days) { return LocalDateTime.now().plusDays(days).format(TIME); }

    private static int num(String s, int fallback) {
        try {
            return (int) Math.round(Double.parseDouble(s));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
