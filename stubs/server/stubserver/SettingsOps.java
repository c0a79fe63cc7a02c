package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The "my process today" service (gps_out ws01.asmx POIList_Get): the steps a patient has on the
 * asked day (outpatient visit, exam, drug pickup), found by ID number, chart number or a scanned
 * slip's barcode, whose characters 1 to 8 are the chart number with leading zeros (as the app reads
 * it in M10_I03_Fee_List).
 */
final class SettingsOps {
    private SettingsOps() {
    }

    static void register() {
        StubServer.SOAP.put("POIList_Get", r -> {
            String barcode = r.get("barcode");
            String patNo = patNo(r.get("idno"), barcode.length() < 9 ? r.get("pno") : barcode.substring(1, 9).replaceFirst("^0+", ""));
            if (patNo == null) {
                return StubServer.jsonResult("N", "查無此病患今日流程", new JsonArray());
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.state.getAsJsonArray("myProcess")) {
                JsonObject step = e.getAsJsonObject();
                if (patNo.equals(step.get("patNo").getAsString())) {
                    JsonObject poi = step.deepCopy();
                    poi.remove("patNo");
                    poi.addProperty("poiDatetime", r.get("schdate") + " " + poi.remove("time").getAsString());
                    out.add(poi);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("isSuccess", "Y");
            o.addProperty("message", "");
            o.add("resultList", out);
            return StubServer.text(StubServer.GSON.toJson(o));
        });
    }

    /** The chart number of the patient with that ID number or chart number, or null. */
    private static String patNo(String idNo, String patNo) {
        for (JsonElement e : StubServer.state.getAsJsonArray("patients")) {
            JsonObject p = e.getAsJsonObject();
            if ((!idNo.isEmpty() && idNo.equalsIgnoreCase(p.get("idNo").getAsString()))
                    || (!patNo.isEmpty() && patNo.equals(p.get("patNo").getAsString()))) {
                return p.get("patNo").getAsString();
            }
        }
        return null;
    }
}
