package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Inpatient wards (App_Adm_*), surgery progress (App_Opr_*), keyed by the centre number 1-5, and the
 * level-treatment referral: a clinic logs in with a key issued by WebsdmcsdpCode (TP_WEBTRNS_ST),
 * then setTrans records a referred patient. Names are shown masked; patients come from "patients".
 */
final class InfoOps {
    private InfoOps() {
    }

    static void register() {
        StubServer.SOAP.put("App_Adm_LastNameList", r -> {
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject p : inpatients(r.get("hospid"), x -> true)) {
                names.add(patient(p).get("name").getAsString().substring(0, 1));
            }
            StringBuilder rows = new StringBuilder();
            names.forEach(n -> rows.append("<Row><lastname>").append(n).append("</lastname></Row>"));
            return "<resultList>" + rows + "</resultList>";
        });
        StubServer.SOAP.put("App_AdmWard_Query", r -> {
            // by surname (pano "0") or by chart number (LastName "")
            String last = r.get("LastName");
            String pano = r.get("pano");
            StringBuilder rows = new StringBuilder();
            for (JsonObject p : inpatients(r.get("HospId"), x -> last.isEmpty() ? x.get("patNo").getAsString().equals(pano)
                    : patient(x).get("name").getAsString().startsWith(last))) {
                rows.append("<Row><lastname>").append(masked(p)).append("</lastname><location>")
                        .append(p.get("ward").getAsString()).append(' ').append(p.get("bed").getAsString()).append("</location></Row>");
            }
            return "<resultList>" + rows + "</resultList>";
        });
        StubServer.SOAP.put("App_Opr_FloorList", r -> {
            JsonElement floors = StubServer.obj(StubServer.state, "surgeryFloors").get(r.get("hospid"));
            StringBuilder rows = new StringBuilder();
            for (JsonElement e : floors == null ? new JsonArray() : floors.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                rows.append("<Row><opRoomId>").append(f.get("opRoomId").getAsString()).append("</opRoomId><opRoomnm>")
                        .append(f.get("opRoomnm").getAsString()).append("</opRoomnm></Row>");
            }
            return "<resultList>" + rows + "</resultList>";
        });
        StubServer.SOAP.put("App_Opr_PnoSatus", r -> {
            // by floor (oproomid) or by patient (pano)
            String floor = r.get("oproomid");
            String pano = r.get("pano");
            StringBuilder rows = new StringBuilder();
            for (JsonElement e : StubServer.state.getAsJsonArray("surgeries")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("centre").getAsString().equals(r.get("hospId"))
                        && (floor.isEmpty() ? s.get("patNo").getAsString().equals(pano) : s.get("floor").getAsString().equals(floor))) {
                    rows.append("<Row><oprpno>").append(s.get("oprpno").getAsString()).append("</oprpno><oprpnoname>")
                            .append(masked(s)).append("</oprpnoname><oprpnostatus>").append(s.get("status").getAsString())
                            .append("</oprpnostatus><oprroomnm>").append(s.get("room").getAsString()).append("</oprroomnm></Row>");
                }
            }
            return "<resultList>" + rows + "</resultList>";
        });
        StubServer.SOAP.put("WebsdmcsdpCode", r -> {
            String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            StubServer.obj(StubServer.state, "levelLoginKeys").addProperty(key, true);
            return key;
        });
        StubServer.SOAP.put("TP_WEBTRNS_ST", r -> {
            // the first character is all the app reads: Y = the clinic may refer patients to this hospital
            JsonObject c = clinic(r.get("ACCOUNT"), r.get("PASSWORD"), r.get("NHID"));
            boolean ok = c != null && StubServer.obj(StubServer.state, "levelLoginKeys").has(r.get("KEY"))
                    && c.getAsJsonArray("hospitals").toString().contains("\"" + r.get("HOSPID") + "\"");
            return ok ? "Y" : "N";
        });
        StubServer.SOAP.put("setTrans", r -> {
            JsonObject c = clinic(r.get("strUser"), r.get("strPWD"), r.get("strNHINO"));
            String id = r.get("strIdno").trim().toUpperCase();
            JsonObject o = new JsonObject();
            if (c == null) {
                o.addProperty("isSuccess", "N");
                o.addProperty("message", "院所帳號或密碼錯誤");
            } else if (!id.matches("[A-Z][12][0-9]{8}")) {
                o.addProperty("isSuccess", "N");
                o.addProperty("message", "身分證號格式錯誤");
            } else {
                JsonObject referral = new JsonObject();
                referral.addProperty("clinic", c.get("nhid").getAsString());
                referral.addProperty("idNo", id);
                if (!StubServer.state.has("referrals")) {
                    StubServer.state.add("referrals", new JsonArray());
                }
                StubServer.state.getAsJsonArray("referrals").add(referral);
                o.addProperty("isSuccess", "Y");
                o.addProperty("message", "");
            }
            return StubServer.text(StubServer.GSON.toJson(o));
        });
    }

    private static List<JsonObject> inpatients(String centre, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.state.getAsJsonArray("inpatients")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("centre").getAsString().equals(centre) && which.test(p)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The shared patient whose chart number the record holds. */
    private static JsonObject patient(JsonObject record) {
        for (JsonElement e : StubServer.state.getAsJsonArray("patients")) {
            if (e.getAsJsonObject().get("patNo").getAsString().equals(record.get("patNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no patient " + record.get("patNo"));
    }

    /** The patient's name with its middle hidden: 王小明 → 王○明. */
    private static String masked(JsonObject record) {
        String n = patient(record).get("name").getAsString();
        return n.length() < 3 ? n.charAt(0) + "○" : n.charAt(0) + "○".repeat(n.length() - 2) + n.charAt(n.length() - 1);
    }

    private static JsonObject clinic(String account, String password, String nhid) {
        for (JsonElement e : StubServer.state.getAsJsonArray("referralClinics")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("account").getAsString().equals(account) && c.get("password").getAsString().equals(password)
                    && c.get("nhid").getAsString().equals(nhid)) {
                return c;
            }
        }
        return null;
    }
}
