package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The content services of the TP RegWs (popup ads, marquee messages, department notes), keyed by
 * the hospital's ad id (pHosp); items are shown only inside their "showtime" window.
 */
final class ContentOps {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    private ContentOps() {
    }

    static void register() {
        StubServer.SOAP.put("WS01_ADpopup", r -> showing(r.get("pHosp"), "ads"));
        StubServer.SOAP.put("WS02_ADmessage", r -> showing(r.get("pHosp"), "marquee"));
        // the ASMX HTTP-POST binding of WS02: the same JSON, as the text of an XML <string>
        StubServer.HTTP.put("WS02_ADmessage", r -> new StubServer.Resp(200, "text/xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://mitetia.org/\">"
                        + showing(r.get("pHosp"), "marquee") + "</string>"));
        StubServer.SOAP.put("WS05_GetDeptMsg", r -> {
            JsonObject hosp = content(r.get("pHosp"));
            if (hosp == null) {
                return StubServer.jsonResult("N", "查無此醫院", new JsonArray());
            }
            JsonElement notes = StubServer.obj(hosp, "notes").get(r.get("pDept"));
            return StubServer.jsonResult("Y", "", notes == null ? new JsonArray() : notes);
        });
    }

    private static JsonObject content(String adId) {
        JsonElement e = StubServer.obj(StubServer.state, "content").get(adId);
        return e == null ? null : e.getAsJsonObject();
    }

    /** The hospital's items of that kind whose showtime window ("yyyy/MM/dd~yyyy/MM/dd") holds today. */
    private static String showing(String adId, String kind) {
        JsonObject hosp = content(adId);
        if (hosp == null) {
            return StubServer.jsonResult("N", "查無此醫院", new JsonArray());
        }
        String today = LocalDate.now().format(DAY);
        JsonArray out = new JsonArray();
        JsonArray items = hosp.has(kind) ? hosp.getAsJsonArray(kind) : new JsonArray();
        for (JsonElement e : items) {
            String[] window = e.getAsJsonObject().get("showtime").getAsString().split("~");
            if (today.compareTo(window[0]) >= 0 && today.compareTo(window[1]) <= 0) {
                out.add(e);
            }
        }
        return StubServer.jsonResult("Y", "", out);
    }
}
