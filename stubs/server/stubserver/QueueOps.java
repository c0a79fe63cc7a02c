package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Queue displays: x-ray rooms and schedules (JSON), exam rooms and schedules (DataSet), counter
 * progress (JSON GET), lab desks (form post, plain XML) and pharmacy desks. Rooms, desks and
 * schedules come from seed-queue.json; waiting counts and room numbers are derived from them,
 * and schedule dates are days from today. Clinic progress is read from the registrations Reg_Book
 * keeps (state "registrations") and the weekly slots of seed-reg.json.
 */
final class QueueOps {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final String NO_DATA = "查無檢查資料";
    private static final String NO_PATIENT = "查無病歷資料";

    /** The clock the clinics' progress follows; tests may set a fixed one. */
    static Clock clock = Clock.systemDefaultZone();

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
        StubServer.SOAP.put("OPDProgress_Get", QueueOps::clinics);
        StubServer.SOAP.put("OPDProgress_Get_Patient", QueueOps::patientProgress);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString() : "";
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
            rows.append(RegOps.row("Table", "CSDP", str(r, "CSDP"), "EXMLOCID", str(r, "EXMLOCID"), "ROOMNAME", str(r, "ROOMNAME"),
                    "CONUMVAL", p[0], "NUMBERNEXT", p[1], "NUMBERMAX", p[2], "BULDFLOR", str(r, "BULDFLOR"),
                    "FLOOR", str(r, "FLOOR"), "REMARK", str(r, "REMARK")));
        }
        if (rows.length() == 0) {
            rows.append(RegOps.row("Table", "REMARK", NO_DATA));
        }
        return RegOps.ds(rows);
    }

    private static String numbers(String adId, String csdp, String exmLocId) {
        StringBuilder rows = new StringBuilder();
        JsonObject r = room(site("exam", adId), "CSDP", csdp);
        if (r != null && exmLocId.equals(str(r, "EXMLOCID"))) {
            for (JsonElement e : array(r, "numbers")) {
                JsonObject n = e.getAsJsonObject();
                rows.append(RegOps.row("Table", "CSDP", csdp, "NUMBER", str(n, "NUMBER"), "STATUS", str(n, "STATUS")));
            }
        }
        return RegOps.ds(rows);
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
                    "REMARK", str(s, "remark"), "ITMNAME0", null, "ITMNAME1", null, "ITMNAME2", null};
            for (int i = 0; i < items.size() && i < 3; i++) {
                cols[cols.length - 5 + 2 * i] = items.get(i).getAsString();
            }
            rows.append(RegOps.row("Table", cols));
        }
        if (rows.length() == 0) {
            rows.append(RegOps.row("Table", "REMARK", p == null ? NO_PATIENT : NO_DATA));
        }
        return RegOps.ds(rows);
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

    // ---- clinic progress (RegWs) ----

    /** The clinics of a department in one session today: each doctor's number being seen and how many wait. */
    private static String clinics(StubServer.Req r) {
        JsonObject hosp = StubServer.obj(StubServer.state, "regHospitals", r.regHospital());
        LocalDateTime now = LocalDateTime.now(clock);
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : array(hosp, "slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (str(slot, "dept").equals(r.get("strDept")) && str(slot, "ap").equals(r.get("strAp"))
                    && str(slot, "days").contains(String.valueOf(now.getDayOfWeek().getValue()))) {
                rows.append(progressRow(hosp, slot, r.regHospital(), null));
            }
        }
        return RegOps.ds(rows.append(notices(hosp)));
    }

    /** A patient's live registrations today, each with its slot's progress, after a PatInfo row. */
    private static String patientProgress(StubServer.Req r) {
        JsonObject hosp = StubServer.obj(StubServer.state, "regHospitals", r.regHospital());
        JsonObject p = patient(r.get("strIdno").isEmpty() ? r.get("strPatno") : r.get("strIdno"));
        if (p != null && !str(p, "birthday").equals(r.get("strBirth"))) {
            p = null;
        }
        StringBuilder rows = new StringBuilder(RegOps.row("PatInfo", "Name", str(p, "name"), "PatNo", str(p, "patNo"),
                "Message", p == null ? NO_PATIENT : ""));
        for (String ap : new String[]{"1", "2", "3"}) {
            for (JsonElement e : p == null ? new JsonArray() : registrations(r.regHospital(), ap, null, null)) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "patNo").equals(str(p, "patNo"))) {
                    for (JsonElement slot : array(hosp, "slots")) {
                        JsonObject o = slot.getAsJsonObject();
                        if (str(o, "ap").equals(ap) && str(o, "dept").equals(str(g, "dept")) && str(o, "dr").equals(str(g, "doctor"))) {
                            rows.append(progressRow(hosp, o, r.regHospital(), str(g, "digNo")));
                            break;
                        }
                    }
                }
            }
        }
        return RegOps.ds(rows.append(notices(hosp)));
    }

    /** Today's live registrations of a session, of one department and doctor when given. */
    private static JsonArray registrations(String hospital, String ap, String dept, String doctor) {
        String today = LocalDateTime.now(clock).format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray out = new JsonArray();
        for (JsonElement e : RegOps.array("registrations")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "hospital").equals(hospital) && str(g, "date").equals(today) && str(g, "ap").equals(ap)
                    && "active".equals(str(g, "status")) && (dept == null || str(g, "dept").equals(dept))
                    && (doctor == null || str(g, "doctor").equals(doctor))) {
                out.add(g);
            }
        }
        return out;
    }

    /**
     * A slot's progress: no number before the session starts, then one number per "min" minutes from
     * its start, up to the last one booked; WaitCnt counts the live numbers beyond it.
     */
    private static String progressRow(JsonObject hosp, JsonObject slot, String hospital, String patDigNo) {
        JsonArray regs = registrations(hospital, str(slot, "ap"), str(slot, "dept"), str(slot, "dr"));
        LocalTime start = LocalTime.parse(str(slot, "start"), DateTimeFormatter.ofPattern("HHmm"));
        LocalTime now = LocalTime.now(clock);
        int last = 0;
        for (JsonElement g : regs) {
            last = Math.max(last, g.getAsJsonObject().get("digNo").getAsInt());
        }
        int current = now.isBefore(start) ? 0
                : (int) Math.min(last, java.time.Duration.between(start, now).toMinutes() / slot.get("min").getAsInt() + 1);
        int waiting = 0;
        for (JsonElement g : regs) {
            waiting += g.getAsJsonObject().get("digNo").getAsInt() > current ? 1 : 0;
        }
        String dept = str(slot, "dept");
        for (JsonElement d : array(hosp, "depts")) {
            if (str(d.getAsJsonObject(), "Code").equals(str(slot, "dept"))) {
                dept = str(d.getAsJsonObject(), "Name");
            }
        }
        return RegOps.row("Table", "SchAp", new String[]{"", "上午診", "下午診", "夜間診"}[num(str(slot, "ap"))], "Location", str(slot, "loc"), "Dept", dept,
                "Dr", str(slot, "dr") + str(StubServer.obj(hosp, "doctors", str(slot, "dr")), "name"),
                "DigNo", now.isBefore(start) ? "" : String.valueOf(current), "WaitCnt", String.valueOf(waiting), "PatDigNo", patDigNo);
    }

    /** The trailing notice rows: the data time (which the clinics screen leaves out) and the hospital's notice. */
    private static String notices(JsonObject hosp) {
        return RegOps.row("Notice", "Notice", "資料時間 " + LocalDateTime.now(clock).format(STAMP))
                + RegOps.row("Notice", "Notice", str(hosp, "notice"));
    }
}
