package stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * The small data set of the stand-in for the app's servers (tests and local runs only): three roads,
 * their interchanges, cameras, message signs, incidents, service areas, news, ads, broadcasts,
 * relief roads, LBS points and special road sections. The asset databases hold the same roads and
 * interchanges. Speeds and travel times are worked out from it (hour of day, incidents).
 */
final class StandInData {

    static final class Road {
        final String fid, eid, way, name, en, sym, dirES, dirWN;
        Road(String s) {
            String[] f = s.split("\\|");
            fid = f[0]; eid = f[1]; way = f[2]; name = f[3]; en = f[4]; sym = f[5]; dirES = f[6]; dirWN = f[7];
        }
        String id() { return fid.equals("0") ? eid : fid; }
    }

    static final class Ic {
        final String loc, name, en, city;
        final Road road;
        final int mile;
        final double lat, lng;
        Ic(String s) {
            String[] f = s.split("\\|");
            loc = f[0]; road = ROADS.get(Integer.parseInt(f[1])); mile = Integer.parseInt(f[2]);
            name = f[3]; en = f[4]; city = f[5]; lat = Double.parseDouble(f[6]); lng = Double.parseDouble(f[7]);
        }
    }

    /** A thing placed on a road: camera, sign, incident, service area, shoulder or special section. */
    static final class Spot {
        final String id, dir, text, extra;
        final Road road;
        final int from, to;
        Spot(String s) {
            String[] f = s.split("\\|", -1);
            id = f[0]; road = ROADS.get(Integer.parseInt(f[1])); dir = f[2];
            from = Integer.parseInt(f[3]); to = f[4].isEmpty() ? from : Integer.parseInt(f[4]); text = f[5]; extra = f[6];
        }
        double lat() { return point(road, from)[0]; }
        double lng() { return point(road, from)[1]; }
    }

    // freewayId | expresswayId | wayId | name | English name | symbol | direction ids (south or east, north or west)
    static final List<Road> ROADS = new ArrayList<>();
    // locationId | road | mileage (m) | short name | English name | city | latitude | longitude
    static final List<Ic> ICS = new ArrayList<>();
    // pairs of interchanges where two roads meet
    static final String[][] JUNCTIONS = {{"1002", "3002"}, {"1004", "6402"}, {"3004", "6403"}};
    // id | road | direction | milepost | - | name | -
    static final List<Spot> CCTVS = new ArrayList<>();
    // id | road | direction | milepost | - | message | -
    static final List<Spot> CMS = new ArrayList<>();
    // id | road | direction | from | to | incident name | type name
    static final List<Spot> INCIDENTS = new ArrayList<>();
    // id | road | direction (6/5 = both) | milepost | - | name | phone
    static final List<Spot> SERVICES = new ArrayList<>();
    // id | road | direction | from | to | content | opening hours
    static final List<Spot> SHOULDERS = new ArrayList<>();
    // type number | road | direction | from | to | title | type
    static final List<Spot> SPECIAL = new ArrayList<>();
    // LBS points: id | road | - | milepost | alter range | name | type (point / interchange)
    static final List<Spot> LBS = new ArrayList<>();
    // relief roads: ch (as the app's reliefConfig_ch_long / _short arrays list them) | road | direction | from interchange | to interchange | group label | alternative
    static final String[][] RELIEF = {
            {"1", "0", "3", "1003", "1005", "國1五股至林口南向", "台64轉台1線"},
            {"2", "0", "4", "1005", "1003", "國1林口至圓山北向", "台1線轉台64"},
            {"3", "1", "3", "3002", "3004", "國3汐止至中和南向", "國1轉台64"}};
    // news: id | importance | type | title | content | days since start | days to end
    static final String[] NEWS = {
            "1|高|管制|國1圓山至林口夜間施工封閉內線|本週每晚23時至翌日5時封閉內側車道，請提早改道。|1|6",
            "2|中|活動|連假疏運措施|連假期間實施高乘載管制，請留意路況。|2|10",
            "3|低|系統|服務區停車位查詢上線|可在服務區頁面查看剩餘停車位。|5|60",
            "4|高|災害|台64八里段強風|八里端強風特報，行車請減速。|0|2"};
    // full-screen ads: id | news id | title | youtube id
    static final String[] ADS = {"1|2|連假行車安全||", "2|3|服務區新功能|dQw4w9WgXcQ"};
    // broadcasts: id | area | no gps | near milepost | other mile | content
    static final String[] BROADCASTS = {
            "1|A|1|||國道1號圓山至林口路段施工中，請減速慢行。",
            "2|N|0|3000|0_50|北部地區午後雷陣雨，請開啟車燈。"};

    static {
        for (String s : new String[]{
                "1|0|10010|國道1號|Freeway 1|1|3|4",
                "3|0|10030|國道3號|Freeway 3|3|3|4",
                "0|64|20640|台64線|Expressway 64|T64|1|2"})
            ROADS.add(new Road(s));
        for (String s : new String[]{
                "1001|0|0|基隆|Keelung|基隆市|25.1300|121.7400",
                "1002|0|11000|汐止|Xizhi|新北市|25.0640|121.6510",
                "1003|0|23000|圓山|Yuanshan|臺北市|25.0720|121.5220",
                "1004|0|33000|五股|Wugu|新北市|25.0750|121.4500",
                "1005|0|41000|林口|Linkou|新北市|25.0650|121.3700",
                "1006|0|49000|桃園|Taoyuan|桃園市|25.0150|121.3000",
                "1007|0|95000|新竹|Hsinchu|新竹縣|24.8050|121.0250",
                "3001|1|0|基金|Jijin|基隆市|25.1440|121.7480",
                "3002|1|11000|汐止系統|Xizhi JCT|新北市|25.0630|121.6480",
                "3003|1|31000|新店|Xindian|新北市|24.9740|121.5460",
                "3004|1|37000|中和|Zhonghe|新北市|24.9950|121.4950",
                "3005|1|43000|土城|Tucheng|新北市|24.9760|121.4460",
                "6401|2|0|八里|Bali|新北市|25.1420|121.3980",
                "6402|2|10000|五股|Wugu|新北市|25.0830|121.4460",
                "6403|2|20000|中和|Zhonghe|新北市|25.0000|121.4970"})
            ICS.add(new Ic(s));
        add(CCTVS, "CCTV-N1-S-15|0|3|15200||汐止-圓山|", "CCTV-N1-N-37|0|4|37500||五股-林口|",
                "CCTV-N1-S-52|0|3|52000||桃園-新竹|", "CCTV-N3-S-20|1|3|20400||汐止系統-新店|",
                "CCTV-N3-N-40|1|4|40100||中和-土城|", "CCTV-T64-E-5|2|1|5300||八里-五股|", "CCTV-N1-S-28|0|3|28300||圓山-五股|");
        add(CMS, "CMS-N1-S-9|0|3|9500||圓山-林口 壅塞 25分|", "CMS-N1-N-45|0|4|45000||林口-圓山 順暢 10分|",
                "CMS-N3-S-8|1|3|8000||汐止系統-新店 順暢|", "CMS-T64-E-2|2|1|2000||強風 減速慢行|");
        add(INCIDENTS, "INC-1|0|3|27000|29000|事故|一般事件", "INC-2|1|4|34000|36000|道路施工|施工事件",
                "INC-3|2|1|0|4000|強風|天候事件");
        add(SERVICES, "1|0|6|55000||中壢服務區|03-4525505", "2|1|6|26000||木柵休息站|02-29396036");
        add(SHOULDERS, "1|0|3|41000|49000|林口-桃園 開放路肩|平日 7-9時", "2|1|4|31000|23000|新店-木柵 開放路肩|假日 16-20時");
        add(SPECIAL, "SP1|0|3|23000|26000|圓山轉接道|易肇事路段", "SP2|2|1|0|3000|八里端強風|強風路段");
        add(LBS, "1|0||20000|0|國1 20K|point", "2|1||30000|0|國3 30K|point", "3|2||5000|0|台64 5K|point",
                "101|0||33000|1500|五股交流道|interchange", "102|1||37000|1500|中和交流道|interchange");
    }

    private static void add(List<Spot> list, String... rows) {
        for (String s : rows) list.add(new Spot(s));
    }

    static Ic ic(String loc) {
        for (Ic i : ICS) if (i.loc.equals(loc)) return i;
        return null;
    }

    static List<Ic> ics(Road r) {
        List<Ic> l = new ArrayList<>();
        for (Ic i : ICS) if (i.road == r) l.add(i);
        return l;
    }

    static Road road(String freewayId, String expresswayId) {
        for (Road r : ROADS)
            if ((!r.fid.equals("0") && r.fid.equalsIgnoreCase(freewayId)) || (!r.eid.equals("0") && r.eid.equalsIgnoreCase(expresswayId)))
                return r;
        return null;
    }

    static boolean isES(Road r, String dir) { return r.dirES.equals(dir); }

    /** Latitude and longitude at a milepost, on the straight lines between interchanges. */
    static double[] point(Road r, int mile) {
        List<Ic> l = ics(r);
        for (int k = 1; k < l.size(); k++) {
            Ic a = l.get(k - 1), b = l.get(k);
            if (mile <= b.mile || k == l.size() - 1) {
                double t = Math.max(0, Math.min(1, (mile - a.mile) / (double) (b.mile - a.mile)));
                return new double[]{round(a.lat + t * (b.lat - a.lat)), round(a.lng + t * (b.lng - a.lng))};
            }
        }
        return new double[]{l.get(0).lat, l.get(0).lng};
    }

    static double round(double v) { return Math.round(v * 1e5) / 1e5; }

    /** Incident covering a milepost of a road and direction, or null. */
    static Spot incidentAt(Road r, String dir, int mile) {
        for (Spot s : INCIDENTS)
            if (s.road == r && s.dir.equals(dir) && mile >= Math.min(s.from, s.to) && mile <= Math.max(s.from, s.to))
                return s;
        return null;
    }

    /**
     * Average speed (km/h) around a milepost at an hour of the day: roads run slower towards
     * Taipei in the morning peak and away from it in the evening peak, and at an incident.
     */
    static int speed(Road r, String dir, int mile, int hour) {
        int v = r.fid.equals("0") ? 80 : 100;
        boolean es = isES(r, dir);
        if ((hour >= 7 && hour <= 9 && !es) || (hour >= 17 && hour <= 19 && es)) v -= 45;
        v -= (mile / 1000 % 5) * 3;
        if (incidentAt(r, dir, mile) != null) v = Math.min(v, 30);
        return v;
    }

    /** Seconds to drive from one milepost to another at the speeds above. */
    static int travelTime(Road r, int from, int to, int hour) {
        String dir = to >= from ? r.dirES : r.dirWN;
        double sec = 0;
        int step = to >= from ? 1000 : -1000;
        for (int m = from; step > 0 ? m < to : m > to; m += step) {
            int len = Math.min(1000, Math.abs(to - m));
            sec += len / (speed(r, dir, m, hour) / 3.6);
        }
        return (int) Math.round(sec);
    }

    /**
     * Interchanges from one location to another, along roads and across the junctions (the
     * shortest by distance), or null when there is no way.
     */
    static List<Ic> route(String fromLoc, String toLoc) {
        Ic start = ic(fromLoc), end = ic(toLoc);
        if (start == null || end == null) return null;
        int n = ICS.size();
        double[] dist = new double[n];
        int[] prev = new int[n];
        boolean[] done = new boolean[n];
        java.util.Arrays.fill(dist, Double.MAX_VALUE);
        java.util.Arrays.fill(prev, -1);
        dist[ICS.indexOf(start)] = 0;
        for (int round = 0; round < n; round++) {
            int u = -1;
            for (int k = 0; k < n; k++) if (!done[k] && (u < 0 || dist[k] < dist[u])) u = k;
            if (dist[u] == Double.MAX_VALUE) break;
            done[u] = true;
            for (int v = 0; v < n; v++) {
                double w = edge(ICS.get(u), ICS.get(v));
                if (w >= 0 && dist[u] + w < dist[v]) { dist[v] = dist[u] + w; prev[v] = u; }
            }
        }
        int e = ICS.indexOf(end);
        if (dist[e] == Double.MAX_VALUE) return null;
        List<Ic> path = new ArrayList<>();
        for (int k = e; k >= 0; k = prev[k]) path.add(0, ICS.get(k));
        return path;
    }

    /** Length of the direct link between two interchanges: neighbours on a road or a junction; -1 when none. */
    private static double edge(Ic a, Ic b) {
        if (a == b) return -1;
        for (String[] j : JUNCTIONS)
            if ((j[0].equals(a.loc) && j[1].equals(b.loc)) || (j[1].equals(a.loc) && j[0].equals(b.loc))) return 0;
        if (a.road != b.road) return -1;
        List<Ic> l = ics(a.road);
        return Math.abs(l.indexOf(a) - l.indexOf(b)) == 1 ? Math.abs(a.mile - b.mile) : -1;
    }

    private StandInData() {
    }
}
