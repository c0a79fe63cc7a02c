package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Queue displays: x-ray rooms and schedules (JSON), exam rooms and schedules (DataSet), counter
 * progress (JSON GET), lab desks (form post, plain XML) and pharmacy desks. Rooms, desks and
 * schedules come from seed-queue.json; waiting counts and room numbers are derived from them,
 * and schedule dates are days from today.
 */
final class QueueOps {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final String NO_DATA = "查無檢查資料";
    private static final String NO_PATIENT = "查無病歷資料";

    private QueueOps() {
    }

    static void register() {
        StubServer.HTTP.put("DGetXrayCallNoData", r -> StubServer.Resp.json(xrayRooms(r.get("HOSPID"))));
        StubServer.HTTP.put("dGetPatientXraySchData", r -> StubServer.Resp.json(xraySchedule(r.get("HOSPID"), r.get("PatientIDNo"))));
        StubServer.SOAP.put("fnNetphyno", r -> examRooms(r.get("srcHosp")));
        StubServer.SOAP.put("fnNetNumstat", r -> numbers(r.get("sHosp"), r.get("sCsdp"), r.get("sExmlocid")));
        StubServer.SOAP.put("fnPtexmphyno", r -> examSchedule(r.get("srcHosp"), r.get("srcPno")));
        StubServer.HTTP.put("getCallProgress", r -> StubServer.Resp.json(callProgress(r.path, r.get("strAppId"))));
        StubServer.HTTP.put("GetLabDeskSeqNumForHosp", r -> new StubServer.Resp(200, "text/xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><ArrayOfDesk xmlns=\"http://tempuri.org/\">"
                        + labDesks(r.get("myHosp")) + "</ArrayOfDesk>"));
        StubServer.SOAP.put("GetDrugInfoSeqNum", r -> drugDesks());
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** The x-ray or exam rooms of a hospital (by ad id): {name, rooms[]}. */
    private static JsonObject site(String kind, String adId) {
        return StubServer.obj(StubServer.state, kind, adId);
    }

    private static JsonObject room(JsonObject site, String key, String value) {
        for (JsonElement e : array(site, "rooms")) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The shared patient an ID number or a chart number names, or null. */
    private static JsonObject patient(String idOrPatNo) {
        for (JsonElement e : array(StubServer.state, "patients")) {
            JsonObject p = e.getAsJsonObject();
            if (idOrPatNo.equalsIgnoreCase(str(p, "idNo")) || idOrPatNo.equals(str(p, "patNo"))) {
                return p;
            }
        }
        return null;
    }

    /** The schedule rows (key "xraySchedule" or "examSchedule") of that patient at that hospital. */
    private static JsonArray scheduled(String kind, String adId, JsonObject patient) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(StubServer.state, kind)) {
            JsonObject s = e.getAsJsonObject();
            if (adId.equals(str(s, "hosp")) && (patient == null || str(patient, "idNo").equals(str(s, "idNo")))) {
                out.add(s);
            }
        }
        return out;
    }

    private static LocalDateTime day(JsonObject schedule) {
        return LocalDateTime.now().plusDays(schedule.get("day").getAsInt());
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- x-ray (JSON) ----

    /** One element per building: its rooms, and how many of today's patients there are not yet called. */
    private static JsonArray xrayRooms(String adId) {
        JsonObject site = site("xray", adId);
        String now = LocalDateTime.now().format(STAMP);
        JsonObject byBuilding = new JsonObject();
        for (JsonElement e : array(site, "rooms")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject b = StubServer.obj(byBuilding, str(r, "Building"));
            if (!b.has("RomStatus")) {
                b.add("RomStatus", new JsonArray());
                b.addProperty("PeopleWaiting", "0");
            }
            JsonObject status = r.deepCopy();
            status.addProperty("UPD_DATE", now);
            b.getAsJsonArray("RomStatus").add(status);
            int waiting = num(b.get("PeopleWaiting").getAsString());
            for (JsonElement s : scheduled("xraySchedule", adId, null)) {
                JsonObject o = s.getAsJsonObject();
                if (o.get("day").getAsInt() == 0 && str(r, "XRAY_ROOM_NO").equals(str(o, "room"))
                        && num(str(o, "number")) > num(str(r, "CURRENT_CALL_NO"))) {
                    waiting++;
                }
            }
            b.addProperty("PeopleWaiting", String.valueOf(waiting));
        }
        JsonArray out = new JsonArray();
        byBuilding.entrySet().forEach(b -> out.add(b.getValue()));
        return out;
    }

    private static JsonArray xraySchedule(String adId, String idOrPatNo) {
        JsonObject site = site("xray", adId);
        JsonObject p = patient(idOrPatNo);
        JsonArray out = new JsonArray();
        for (JsonElement e : p == null ? new JsonArray() : scheduled("xraySchedule", adId, p)) {
            JsonObject s = e.getAsJsonObject();
            JsonObject r = room(site, "XRAY_ROOM_NO", str(s, "room"));
            JsonObject row = new JsonObject();
            row.addProperty("Hosp", str(site, "name"));
            row.addProperty("PNO", str(p, "patNo"));
            row.addProperty("PatientName", str(p, "name"));
            row.addProperty("SchDate", day(s).format(DateTimeFormatter.ofPattern("yyyy/MM/dd ")) + str(s, "time"));
            row.addProperty("ItemName", str(s, "item"));
            row.addProperty("PLACE", r == null ? "" : str(r, "Building") + " " + str(r, "XRAY_ROOM_CNAME"));
            row.addProperty("COMENUMBER", str(s, "number"));
            row.addProperty("CURRENTNUMBER", r == null || s.get("day").getAsInt() != 0 ? "" : str(r, "CURRENT_CALL_NO"));
            row.addProperty("Remark", str(s, "remark"));
            row.addProperty("EXAMEDUCATION", str(s, "educ"));
            out.add(row);
        }
        if (out.size() == 0) {
            JsonObject row = new JsonObject();
            row.addProperty("Remark", p == null ? NO_PATIENT : NO_DATA);
            out.add(row);
        }
        return out;
    }

    // ---- exam rooms (DataSet) ----

    /** A .NET DataSet: empty schema, then the diffgram holding the rows. */
    private static String dataSet(StringBuilder rows) {
        return "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"/>"
                + "<diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"><NewDataSet xmlns=\"\">"
                + rows + "</NewDataSet></diffgr:diffgram>";
    }

    private static void row(StringBuilder to, String... nameValue) {
        to.append("<Table>");
        for (int i = 0; i < nameValue.length; i += 2) {
            if (!nameValue[i + 1].isEmpty()) {
                to.append('<').append(nameValue[i]).append('>').append(StubServer.text(nameValue[i + 1]))
                        .append("</").append(nameValue[i]).append('>');
            }
        }
        to.append("</Table>");
    }

    /** The number being examined (status 1), the next one checked in (status 2) and the highest one. */
    private static String[] progress(JsonObject room) {
        String current = "";
        String next = "";
        int max = 0;
        for (JsonElement e : array(room, "numbers")) {
            JsonObject n = e.getAsJsonObject();
            if ("1".equals(str(n, "STATUS"))) {
                current = str(n, "NUMBER");
            } else if ("2".equals(str(n, "STATUS")) && next.isEmpty()) {
                next = str(n, "NUMBER");
            }
            max = Math.max(max, num(str(n, "NUMBER")));
        }
        return new String[]{current, next, max == 0 ? "" : String.valueOf(max)};
    }

    private static String examRooms(String adId) {
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : array(site("exam", adId), "rooms")) {
            JsonObject r = e.getAsJsonObject();
            String[] p = progress(r);
            row(rows, "CSDP", str(r, "CSDP"), "EXMLOCID", str(r, "EXMLOCID"), "ROOMNAME", str(r, "ROOMNAME"),
                    "CONUMVAL", p[0], "NUMBERNEXT", p[1], "NUMBERMAX", p[2], "BULDFLOR", str(r, "BULDFLOR"),
                    "FLOOR", str(r, "FLOOR"), "REMARK", str(r, "REMARK"));
        }
        if (rows.length() == 0) {
            row(rows, "REMARK", NO_DATA);
        }
        return dataSet(rows);
    }

    private static String numbers(String adId, String csdp, String exmLocId) {
        StringBuilder rows = new StringBuilder();
        JsonObject r = room(site("exam", adId), "CSDP", csdp);
        if (r != null && exmLocId.equals(str(r, "EXMLOCID"))) {
            for (JsonElement e : array(r, "numbers")) {
                JsonObject n = e.getAsJsonObject();
                row(rows, "CSDP", csdp, "NUMBER", str(n, "NUMBER"), "STATUS", str(n, "STATUS"));
            }
        }
        return dataSet(rows);
    }

    private static String examSchedule(String adId, String idOrPatNo) {
        JsonObject site = site("exam", adId);
        JsonObject p = patient(idOrPatNo);
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : p == null ? new JsonArray() : scheduled("examSchedule", adId, p)) {
            JsonObject s = e.getAsJsonObject();
            JsonObject r = room(site, "CSDP", str(s, "room"));
            JsonArray items = array(s, "items");
            String[] cols = new String[]{"HOSPNAME", str(site, "name"), "PTPNO", str(p, "patNo"),
                    "EXAMDT", day(s).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), "EXAMTIME", str(s, "time"),
                    "ROOMNAME", r == null ? "" : str(r, "ROOMNAME"), "PTNUM", str(s, "number"), "ROOMCSDP", str(s, "room"),
                    "ROOMNUM", r == null || s.get("day").getAsInt() != 0 ? "" : progress(r)[0], "NOTICEITEM", str(s, "notice"), "EDUCURL", str(s, "educ"),
                    "REMARK", str(s, "remark"), "ITMNAME0", "", "ITMNAME1", "", "ITMNAME2", ""};
            for (int i = 0; i < items.size() && i < 3; i++) {
                cols[cols.length - 5 + 2 * i] = items.get(i).getAsString();
            }
            row(rows, cols);
        }
        if (rows.length() == 0) {
            row(rows, "REMARK", p == null ? NO_PATIENT : NO_DATA);
        }
        return dataSet(rows);
    }

    // ---- counters, lab desks, pharmacy ----

    /** The counters of the site the path names (/<site>-wscall/getCallProgress.do), those of one service if appId is given. */
    private static JsonObject callProgress(String path, String appId) {
        String site = path.replaceAll("^/([^/]*)-wscall/.*$", "$1").toLowerCase();
        JsonArray rows = new JsonArray();
        for (JsonElement e : array(StubServer.obj(StubServer.state, "counters"), site)) {
            JsonObject c = e.getAsJsonObject();
            if (appId.isEmpty() || appId.equals(str(c, "appId"))) {
                JsonObject row = c.deepCopy();
                row.addProperty("siteId", site);
                row.addProperty("numCode", site + "-" + str(c, "counterId"));
                rows.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", rows.size() > 0 ? "Y" : "N");
        o.addProperty("dataDate", LocalDateTime.now().format(STAMP));
        o.addProperty("msg", rows.size() > 0 ? "" : "查無資料");
        o.add("resultlist", rows);
        return o;
    }

    private static String desk(String area, String no, String now) {
        return "<Desk><DeskArea>" + StubServer.text(area) + "</DeskArea><DeskNo>" + StubServer.text(no)
                + "</DeskNo><NowSeqNo>" + StubServer.text(now) + "</NowSeqNo></Desk>";
    }

    /** The desks of a centre ("1".."3"), after a waiting row: numbers issued beyond the highest one called. */
    private static String labDesks(String centre) {
        JsonObject lab = StubServer.obj(StubServer.state, "labDesks", centre);
        StringBuilder out = new StringBuilder();
        int called = 0;
        for (JsonElement e : array(lab, "desks")) {
            JsonObject d = e.getAsJsonObject();
            out.append(desk(str(d, "DeskArea"), str(d, "DeskNo"), str(d, "NowSeqNo")));
            called = Math.max(called, num(str(d, "NowSeqNo")));
        }
        if (out.length() > 0) {
            out.insert(0, desk("目前等候人數", "抽血報到", String.valueOf(Math.max(0, num(str(lab, "issued")) - called))));
        }
        return out.toString();
    }

    private static String drugDesks() {
        JsonObject drug = StubServer.obj(StubServer.state, "drugDesks");
        StringBuilder out = new StringBuilder("<Root><Version>資料時間 " + LocalDateTime.now().format(STAMP) + "</Version>");
        out.append("<Remark>").append(StubServer.text(str(drug, "Remark"))).append("</Remark>");
        for (JsonElement e : array(drug, "desks")) {
            JsonObject d = e.getAsJsonObject();
            out.append(desk(str(d, "DeskArea"), str(d, "DeskNo"), str(d, "NowSeqNo")));
        }
        return out.append("</Root>").toString();
    }
}
