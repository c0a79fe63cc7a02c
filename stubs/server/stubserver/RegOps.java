package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The per-hospital registration service (RegWs.asmx): departments, rolling schedule periods, the
 * doctor schedule computed from each hospital's weekly slots (seed-reg.json "regHospitals"), patient
 * lookup, booking, query and cancel over the registrations kept in state "registrations", and the
 * BMI record; plus the doctors' notes of the content service (WS06, keyed by the ad id).
 */
final class RegOps {
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    private RegOps() {
    }

    static void register() {
        StubServer.SOAP.put("Dept_Get_N", r -> {
            StringBuilder rows = new StringBuilder();
            for (JsonElement d : hospital(r).getAsJsonArray("depts")) {
                JsonObject o = d.getAsJsonObject();
                rows.append(row("Table", "Code", s(o, "Code"), "Name", s(o, "Name"), "EName", s(o, "EName"), "Group", s(o, "Group")));
            }
            return ds(rows);
        });
        // two rolling weeks, from tomorrow on
        StubServer.SOAP.put("SchedulePeriod_Get", r -> {
            LocalDate first = LocalDate.now().plusDays(1);
            return ds(row("Table", "BeginDateString", first.format(DAY), "EndDateString", first.plusDays(6).format(DAY))
                    + row("Table", "BeginDateString", first.plusDays(7).format(DAY), "EndDateString", first.plusDays(13).format(DAY)));
        });
        StubServer.SOAP.put("DrSch_Get_New", RegOps::schedule);
        StubServer.SOAP.put("Pat_Query", r -> {
            String[] msg = {""};
            JsonObject p = patient(r, msg, false);
            boolean first = p == null && msg[0].isEmpty();
            return ds(row("PatInfo", "IDNo", p == null ? r.get("strIdno").toUpperCase(Locale.ROOT) : s(p, "idNo"),
                    "PatNo", p == null ? r.get("strPatno") : s(p, "patNo"), "BirthString", p == null ? r.get("strBirth") : s(p, "birthday"),
                    "Name", p == null ? "" : s(p, "name"), "Sex", p == null ? "" : s(p, "sex"),
                    "Message", first ? "初診" : msg[0], "FirstVisit", String.valueOf(first)));
        });
        StubServer.SOAP.put("Reg_Book", RegOps::book);
        StubServer.SOAP.put("App_Wording", RegOps::wording);
        StubServer.SOAP.put("Reg_Query_New", RegOps::query);
        StubServer.SOAP.put("Reg_Query", RegOps::query);
        StubServer.SOAP.put("Reg_Cancel", r -> {
            String[] msg = {""};
            JsonObject p = patient(r, msg, true);
            JsonObject reg = null;
            for (JsonElement e : p == null ? new JsonArray() : array("registrations")) {
                JsonObject g = e.getAsJsonObject();
                if (s(g, "hospital").equals(r.regHospital()) && s(g, "patNo").equals(s(p, "patNo")) && s(g, "status").equals("active")
                        && s(g, "date").equals(r.get("strSchdate")) && s(g, "ap").equals(r.get("strSchap"))
                        && s(g, "dept").equals(r.get("strDept")) && s(g, "doctor").equals(r.get("strDr"))) {
                    reg = g;
                }
            }
            if (reg == null) {
                return ds(row("Appointment", "Status", "1", "Message", msg[0].isEmpty() ? "查無此筆掛號" : msg[0]));
            }
            if (s(reg, "date").compareTo(LocalDate.now().format(DAY)) < 0) {
                return ds(row("Appointment", "Status", "2", "Message", "已過看診日，無法取消"));
            }
            reg.addProperty("status", "cancelled");
            return ds(row("Appointment", "Status", "0", "Message", "取消掛號成功"));
        });
        StubServer.SOAP.put("Set_PatBmi", r -> {
            JsonObject p = find("patNo", r.get("strPno"));
            if (p == null) {
                return "查無此病歷號";
            }
            double w, h;
            try {
                w = Double.parseDouble(r.get("strWeight"));
                h = Double.parseDouble(r.get("strHeight")) / 100;
            } catch (NumberFormatException e) {
                return "身高體重格式錯誤";
            }
            JsonObject bmi = new JsonObject();
            bmi.addProperty("hospital", r.regHospital());
            bmi.addProperty("patNo", s(p, "patNo"));
            bmi.addProperty("height", r.get("strHeight"));
            bmi.addProperty("weight", r.get("strWeight"));
            array("regBmi").add(bmi);
            return String.format(Locale.ROOT, "身高體重已登錄，BMI：%.1f", w / (h * h));
        });
        StubServer.SOAP.put("WS06_GetDrMsg", r -> {
            for (java.util.Map.Entry<String, JsonElement> e : StubServer.obj(StubServer.state, "regHospitals").entrySet()) {
                JsonObject hosp = e.getValue().getAsJsonObject();
                if (s(hosp, "adId").equals(r.get("pHosp"))) {
                    JsonArray notes = new JsonArray();
                    JsonObject dr = hosp.getAsJsonObject("doctors").getAsJsonObject(r.get("pDr"));
                    if (dr != null && !s(dr, "note").isEmpty()) {
                        JsonObject n = new JsonObject();
                        n.addProperty("drName", s(dr, "name"));
                        n.addProperty("drNote", s(dr, "note"));
                        notes.add(n);
                    }
                    return StubServer.jsonResult("Y", "", notes);
                }
            }
            return StubServer.jsonResult("N", "查無此醫院", new JsonArray());
        });
    }

    /** Every slot of the department (and doctor, when given) on each date of the range, by date, session and room. */
    private static String schedule(StubServer.Req r) {
        JsonObject hosp = hospital(r);
        StringBuilder rows = new StringBuilder();
        LocalDate end = LocalDate.parse(r.get("strDateEnd"), DAY);
        for (LocalDate d = LocalDate.parse(r.get("strDateBegin"), DAY); !d.isAfter(end); d = d.plusDays(1)) {
            for (String ap : new String[]{"1", "2", "3"}) {
                for (JsonElement e : hosp.getAsJsonArray("slots")) {
                    JsonObject slot = e.getAsJsonObject();
                    if (!s(slot, "dept").equals(r.get("strDept")) || !s(slot, "ap").equals(ap)
                            || !s(slot, "days").contains(String.valueOf(d.getDayOfWeek().getValue()))
                            || !r.get("strDr").isEmpty() && !s(slot, "dr").equals(r.get("strDr"))) {
                        continue;
                    }
                    String date = d.format(DAY);
                    rows.append(row("Table", "SchDateString", date, "SchAp", ap, "Dept", s(slot, "dept"), "Dr", s(slot, "dr"),
                            "DrName", doctorName(hosp, slot), "ChgDr", s(slot, "chgDr"), "Room", s(slot, "room"),
                            "Memo", s(slot, "memo"), "Regable", String.valueOf(open(slot, date)),
                            "QuotaFilled", String.valueOf(booked(r.regHospital(), date, slot).size() >= slot.get("quota").getAsInt()),
                            "DeptName", deptName(hosp, s(slot, "dept")), "PromptMsg", s(slot, "prompt")));
                }
            }
        }
        return ds(rows);
    }

    /** Books the next free number of the slot for the patient; a first visit by ID number creates the patient. */
    private static String book(StubServer.Req r) {
        String[] msg = {""};
        JsonObject p = patient(r, msg, true);
        if (!msg[0].isEmpty()) {
            return ds(row("PatInfo", "Name", "", "Message", msg[0]));
        }
        boolean first = p == null;
        String hospId = r.regHospital();
        JsonObject hosp = hospital(r);
        String date = r.get("strSchdate");
        JsonObject slot = null;
        for (JsonElement e : hosp.getAsJsonArray("slots")) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "dept").equals(r.get("strDept")) && s(o, "dr").equals(r.get("strDr")) && s(o, "ap").equals(r.get("strSchap"))
                    && date.matches("\\d{8}") && s(o, "days").contains(String.valueOf(LocalDate.parse(date, DAY).getDayOfWeek().getValue()))) {
                slot = o;
            }
        }
        JsonArray taken = slot == null ? new JsonArray() : booked(hospId, date, slot);
        String refused = slot == null ? "查無此診次" : "停診".equals(s(slot, "memo")) ? "本診次停診"
                : !open(slot, date) ? "已超過可掛號時間" : !first && has(taken, "patNo", s(p, "patNo")) ? "您已掛過此診次"
                : taken.size() >= slot.get("quota").getAsInt() ? "本診次已額滿" : "";
        if (first && refused.isEmpty()) {
            p = new JsonObject();
            p.addProperty("idNo", r.get("strIdno").toUpperCase(Locale.ROOT));
            p.addProperty("patNo", nextChartNo());
            p.addProperty("birthday", r.get("strBirth"));
            p.addProperty("name", "");
            p.addProperty("sex", "");
            p.addProperty("webword", r.get("strWebword"));
            array("patients").add(p);
        }
        // a patient with no height/weight on record at this hospital is asked for them (the app opens the BMI screen)
        boolean askBmi = true;
        for (JsonElement b : array("regBmi")) {
            askBmi &= !(s(b.getAsJsonObject(), "hospital").equals(hospId) && s(b.getAsJsonObject(), "patNo").equals(s(p, "patNo")));
        }
        String patInfo = row("PatInfo", "Name", s(p, "name"), "PatNo", askBmi ? s(p, "patNo") : "", "Message", "");
        if (!refused.isEmpty()) {
            return ds(patInfo + row("Appointment", "Status", "5", "Message", refused));
        }
        int digNo = 1;
        while (has(taken, "digNo", String.valueOf(digNo))) {
            digNo++;
        }
        String digTime = LocalTime.parse(s(slot, "start"), DateTimeFormatter.ofPattern("HHmm"))
                .plusMinutes((long) (digNo - 1) * slot.get("min").getAsInt()).format(DateTimeFormatter.ofPattern("HHmm"));
        JsonObject reg = new JsonObject();
        reg.addProperty("hospital", hospId);
        reg.addProperty("date", date);
        reg.addProperty("ap", s(slot, "ap"));
        reg.addProperty("dept", s(slot, "dept"));
        reg.addProperty("doctor", s(slot, "dr"));
        reg.addProperty("digNo", digNo);
        reg.addProperty("idNo", s(p, "idNo"));
        reg.addProperty("patNo", s(p, "patNo"));
        reg.addProperty("birthday", s(p, "birthday"));
        reg.addProperty("status", "active");
        reg.addProperty("digTime", digTime);
        reg.addProperty("location", s(slot, "loc"));
        reg.addProperty("room", s(slot, "room"));
        array("registrations").add(reg);
        String url = first && hosp.has("firstVisitUrl") ? s(hosp, "firstVisitUrl") : null;
        return ds(patInfo + row("Appointment", "DigNo", String.valueOf(digNo), "Status", "0", "Message", "掛號成功",
                "DigTime", digTime, "Location", s(slot, "loc"), "FirstVisitUrl", url) + row("Table", "Notice", s(hosp, "notice")));
    }

    /**
     * A message to the doctor (the wording service, keyed by the hospital's ad id, ad_hospital_id's order
     * being hospital_id's): kept on the patient's active registration for that date, session and department.
     */
    private static String wording(StubServer.Req r) {
        String hosp = new String[]{"TP", "TS", "HS", "TT", "5"}[Math.max(0, java.util.Arrays.asList("A1", "A2", "A3", "A4", "A5").indexOf(r.get("hospid")))];
        String text = r.get("wording");
        for (JsonElement e : array("registrations")) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "hospital").equals(hosp) && s(g, "patNo").equals(r.get("pano")) && s(g, "date").equals(r.get("schdate").replace("/", ""))
                    && s(g, "ap").equals(r.get("schap")) && s(g, "dept").equals(r.get("dept")) && s(g, "status").equals("active")
                    && !text.trim().isEmpty() && text.length() <= 500) {
                if (!g.has("wording")) {
                    g.add("wording", new JsonArray());
                }
                g.getAsJsonArray("wording").add(text);
                return wrap("Y", "已將您的留言轉達醫師");
            }
        }
        return wrap("N", text.trim().isEmpty() || text.length() > 500 ? "留言須為1至500字" : "查無此掛號資料");
    }

    private static String wrap(String ok, String message) {
        return "<Root><Success><isSuccess>" + ok + "</isSuccess><message>" + StubServer.text(message) + "</message></Success></Root>";
    }

    /** The patient's active registrations at this hospital from today on, by date and session. */
    private static String query(StubServer.Req r) {
        String[] msg = {""};
        JsonObject p = patient(r, msg, true);
        java.util.List<JsonObject> regs = new java.util.ArrayList<>();
        String today = LocalDate.now().format(DAY);
        for (JsonElement e : p == null ? new JsonArray() : array("registrations")) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "hospital").equals(r.regHospital()) && s(g, "patNo").equals(s(p, "patNo")) && s(g, "status").equals("active")
                    && s(g, "date").compareTo(today) >= 0) {
                regs.add(g);
            }
        }
        regs.sort(java.util.Comparator.comparing(g -> s(g, "date") + s(g, "ap")));
        String name = s(p, "name");
        StringBuilder rows = new StringBuilder(row("PatInfo", "Name", name.isEmpty() ? null : name,
                "Message", !msg[0].isEmpty() ? msg[0] : regs.isEmpty() ? "查無掛號資料" : ""));
        JsonObject hosp = hospital(r);
        for (JsonObject g : regs) {
            rows.append(row("Appointment", "SchDateString", s(g, "date"), "Dept", s(g, "dept"), "DeptName", deptName(hosp, s(g, "dept")),
                    "DigNo", s(g, "digNo"), "DrName", s(hosp.getAsJsonObject("doctors").getAsJsonObject(s(g, "doctor")), "name"),
                    "Dr", s(g, "doctor"), "SchAp", s(g, "ap"), "DigTime", s(g, "digTime"), "Location", s(g, "location"),
                    "RoomCName", s(g, "room")));
        }
        return ds(rows);
    }

    /**
     * The patient the request names (strIdno or strPatno) with a matching birthday (and password, when
     * checked and the patient has one); null with msg[0] empty for an ID number not yet on record, null
     * with the reason in msg[0] otherwise.
     */
    private static JsonObject patient(StubServer.Req r, String[] msg, boolean checkWebword) {
        String id = r.get("strIdno").toUpperCase(Locale.ROOT);
        String chart = r.get("strPatno");
        if (!id.isEmpty() ? !id.matches("[A-Z][0-9]{9}") : !chartOk(chart)) {
            msg[0] = id.isEmpty() ? "病歷號錯誤，請重新輸入!" : "身分證號錯誤";
            return null;
        }
        JsonObject p = id.isEmpty() ? find("patNo", chart) : find("idNo", id);
        if (p == null) {
            msg[0] = id.isEmpty() ? "查無此病歷號" : "";
        } else if (!s(p, "birthday").equals(r.get("strBirth"))) {
            msg[0] = "出生日期錯誤";
        } else if (checkWebword && !s(p, "webword").isEmpty() && !s(p, "webword").equals(r.get("strWebword"))) {
            msg[0] = "網路掛號密碼錯誤";
        } else {
            return p;
        }
        return null;
    }

    /** The chart-number check: digits weighted length-1 .. 0, summed mod 10, equal the last digit. */
    static boolean chartOk(String no) {
        return no.matches("[0-9]{2,10}") && checkDigit(no.substring(0, no.length() - 1)) == no.charAt(no.length() - 1) - '0';
    }

    private static int checkDigit(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            sum += (body.charAt(i) - '0') * (body.length() - i);
        }
        return sum % 10;
    }

    private static String nextChartNo() {
        long max = 0;
        for (JsonElement e : array("patients")) {
            String no = s(e.getAsJsonObject(), "patNo");
            if (!no.isEmpty()) {
                max = Math.max(max, Long.parseLong(no.substring(0, no.length() - 1)));
            }
        }
        String body = String.valueOf(max + 1);
        return body + checkDigit(body);
    }

    /** Bookable: not closed, and the session has not started yet. */
    private static boolean open(JsonObject slot, String date) {
        String now = LocalDate.now().format(DAY) + LocalTime.now().format(DateTimeFormatter.ofPattern("HHmm"));
        return !"停診".equals(s(slot, "memo")) && (date + s(slot, "start")).compareTo(now) > 0;
    }

    /** The slot's active registrations on that date. */
    private static JsonArray booked(String hosp, String date, JsonObject slot) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("registrations")) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "hospital").equals(hosp) && s(g, "date").equals(date) && s(g, "ap").equals(s(slot, "ap"))
                    && s(g, "dept").equals(s(slot, "dept")) && s(g, "doctor").equals(s(slot, "dr")) && s(g, "status").equals("active")) {
                out.add(g);
            }
        }
        return out;
    }

    private static boolean has(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(String key, String value) {
        for (JsonElement e : array("patients")) {
            if (s(e.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject hospital(StubServer.Req r) {
        return StubServer.obj(StubServer.state, "regHospitals", r.regHospital());
    }

    private static String doctorName(JsonObject hosp, JsonObject slot) {
        return s(hosp.getAsJsonObject("doctors").getAsJsonObject(s(slot, "dr")), "name");
    }

    private static String deptName(JsonObject hosp, String code) {
        for (JsonElement d : hosp.getAsJsonArray("depts")) {
            if (s(d.getAsJsonObject(), "Code").equals(code)) {
                return s(d.getAsJsonObject(), "Name");
            }
        }
        return code;
    }

    static JsonArray array(String key) {
        if (!StubServer.state.has(key)) {
            StubServer.state.add(key, new JsonArray());
        }
        return StubServer.state.getAsJsonArray(key);
    }

    static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A .NET DataSet reply: schema, then the diffgram's NewDataSet holding the rows. */
    static String ds(CharSequence rows) {
        return "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"/><diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\">"
                + "<NewDataSet xmlns=\"\">" + rows + "</NewDataSet></diffgr:diffgram>";
    }

    /** A row element of name/value pairs; a null value leaves its field out. */
    static String row(String name, String... fields) {
        StringBuilder b = new StringBuilder("<").append(name).append('>');
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] != null) {
                b.append('<').append(fields[i]).append('>').append(StubServer.text(fields[i + 1])).append("</").append(fields[i]).append('>');
            }
        }
        return b.append("</").append(name).append('>').toString();
    }
}
