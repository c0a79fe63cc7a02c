package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * News (WS03/WS04 on the TP RegWs, keyed by the hospital's ad id), the page a news item links to, other news
 * (CIDT_OtherNews on RegWsNew, keyed by the centre number) and the push service of the app's WebService
 * (JSON POSTs to /DMZPushService/api/<op>): subscribe keeps the subscriber, getPushLog lists the messages sent
 * to that subscriber, pushLog records a read. Seed: stubs/server/seed-news.json.
 */
final class NewsOps {
    /** Writes JSON nulls: the push replies carry "message": null on success and "webUrl": null for no link. */
    private static final Gson NULLS = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private NewsOps() {
    }

    static void register() {
        StubServer.SOAP.put("WS03_GetNewMsgList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : news(r.get("pHosp"))) {
                JsonObject row = new JsonObject();
                row.add("newsID", e.getAsJsonObject().get("newsID"));
                row.add("title", e.getAsJsonObject().get("title"));
                out.add(row);
            }
            return StubServer.jsonResult("Y", "", out);
        });
        StubServer.SOAP.put("WS04_GetNewMsgContext", r -> {
            JsonObject item = item(r.get("pHosp"), r.get("pNewId"));
            if (item == null) {
                return StubServer.jsonResult("Y", "", new JsonPrimitive(""));
            }
            JsonArray out = new JsonArray();
            out.add(item);
            return StubServer.jsonResult("Y", "", out);
        });
        // the page a news item's linkadds names: its title, date and text
        StubServer.HTTP.put("NewsPage", r -> {
            JsonObject item = item(r.get("pHosp"), r.get("pNewId"));
            return item == null ? new StubServer.Resp(404, "text/plain; charset=utf-8", "no such news")
                    : new StubServer.Resp(200, "text/html; charset=utf-8", "<html><body><h1>" + str(item, "title") + "</h1><p>"
                    + str(item, "datetime") + "</p><p>" + str(item, "content") + "</p></body></html>");
        });
        StubServer.SOAP.put("CIDT_OtherNews", r -> {
            JsonElement list = StubServer.obj(StubServer.state, "otherNews").get(r.get("strHospId"));
            return list == null ? StubServer.jsonResult("N", "查無此院區", new JsonArray()) : StubServer.jsonResult("Y", "", list);
        });

        StubServer.HTTP.put("setPushNotification", r -> {
            JsonObject patient = patient(r.get("idNo"));
            if (patient == null || !str(patient, "birthday").equals(r.get("birthday").replace("/", ""))) {
                return reply("N", "查無此病患資料，請確認身分證號及生日", null);
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("idType", r.get("idType"));
            sub.addProperty("birthday", r.get("birthday"));
            sub.addProperty("token", r.get("token"));
            StubServer.obj(StubServer.state, "pushSubscribers").add(r.get("idNo"), sub);
            return reply("Y", null, null);
        });
        StubServer.HTTP.put("getPushLog", r -> {
            if (!subscribed(r)) {
                return reply("N", "尚未訂閱推播", new JsonArray());
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : StubServer.state.getAsJsonArray("pushMessages")) {
                if (str(e.getAsJsonObject(), "idNo").equals(r.get("idNo"))) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort((a, b) -> str(b, "pushTime").compareTo(str(a, "pushTime")));
            JsonArray out = new JsonArray();
            for (JsonObject m : mine) {
                JsonObject row = new JsonObject();
                row.add("pushTime", m.get("pushTime"));
                row.add("pushMessage", m.get("pushMessage"));
                row.add("webUrl", m.get("webUrl"));
                out.add(row);
            }
            return reply("Y", null, out);
        });
        StubServer.HTTP.put("pushLog", r -> {
            if (!subscribed(r)) {
                return reply("N", "尚未訂閱推播", null);
            }
            JsonObject read = new JsonObject();
            read.addProperty("idNo", r.get("idNo"));
            read.addProperty("pushTime", r.get("pushTime"));
            if (!StubServer.state.has("pushReads")) {
                StubServer.state.add("pushReads", new JsonArray());
            }
            StubServer.state.getAsJsonArray("pushReads").add(read);
            return reply("Y", null, null);
        });
    }

    private static JsonArray news(String adId) {
        JsonElement list = StubServer.obj(StubServer.state, "news").get(adId);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    private static JsonObject item(String adId, String newsId) {
        for (JsonElement e : news(adId)) {
            if (str(e.getAsJsonObject(), "newsID").equals(newsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject patient(String idNo) {
        for (JsonElement e : StubServer.state.getAsJsonArray("patients")) {
            if (str(e.getAsJsonObject(), "idNo").equals(idNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The request names a kept subscription: same id number, id type and birthday. */
    private static boolean subscribed(StubServer.Req r) {
        JsonElement sub = StubServer.obj(StubServer.state, "pushSubscribers").get(r.get("idNo"));
        return sub != null && str(sub.getAsJsonObject(), "idType").equals(r.get("idType"))
                && str(sub.getAsJsonObject(), "birthday").equals(r.get("birthday"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static StubServer.Resp reply(String isSuccess, String message, JsonArray resultList) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", isSuccess);
        o.addProperty("message", message);
        if (resultList != null) {
            o.add("resultList", resultList);
        }
        return StubServer.Resp.json(NULLS.toJson(o));
    }
}
