package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The payment and phone-certification service (Bank2.asmx, plain JSON): banks and their fees, the
 * bills each patient owes (payBills, by clinicNo), payment of the unpaid ones, receipts of the paid
 * ones, the app's remark texts, and certification of a phone by a code sent as a text message (here
 * printed on the console). Every request carries authKey = MD5 of the salt and the request's other
 * values in order (flag and authKey left out); a wrong key is refused.
 */
final class PayOps {
    private static final Random RANDOM = new Random();
    /** The code last sent to each phone number, as the text message would carry it. */
    private static final Map<String, String> SENT = new HashMap<>();
    private static int serial = 1000;

    private PayOps() {
    }

    static void register() {
        op("GetAppRemark", new String[]{"hospitalID", "language"}, r -> ok(StubServer.state.getAsJsonArray("payRemarks")));
        op("GetBankList", new String[]{"hospitalID", "language"}, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.state.getAsJsonArray("payBanks")) {
                JsonObject b = new JsonObject();
                b.add("bankNo", e.getAsJsonObject().get("bankNo"));
                b.add("bankName", e.getAsJsonObject().get("bankName"));
                out.add(b);
            }
            return ok(out);
        });
        op("GetBankByHospital", new String[]{"hospitalID", "bankNo", "language"}, r -> {
            JsonObject bank = bank(r.get("bankNo"));
            if (bank == null) {
                return fail("查無此銀行");
            }
            JsonObject b = new JsonObject();
            b.add("bankNo", bank.get("bankNo"));
            b.add("bankNa", bank.get("bankName"));
            b.add("bankFee", bank.get("bankFee"));
            return ok(one(b));
        });
        // by barcode (the bill's clinicNo) or by ID number; the app itself compares the birthday on the bills
        op("GetPayInfo2", new String[]{"hospitalID", "idNum", "birthday", "barcodeNo", "transNo", "payStatus", "language"}, r -> {
            boolean byId = r.get("barcodeNo").isEmpty();
            if (byId && patient(r.get("idNum")) == null) {
                return fail("查無此病患資料");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.state.getAsJsonArray("payBills")) {
                JsonObject bill = e.getAsJsonObject();
                boolean mine = byId ? bill.get("idNo").getAsString().equalsIgnoreCase(r.get("idNum"))
                        : bill.get("clinicNo").getAsString().equals(r.get("barcodeNo"));
                if (mine && bill.get("hospitalID").getAsString().equals(r.get("hospitalID"))
                        && bill.get("payStatus").getAsString().equals(r.get("payStatus"))) {
                    out.add(view(bill));
                }
            }
            return ok(out);
        });
        op("Payment", new String[]{"hospitalID", "paySource", "payList", "bankFee", "totalAmt", "PayMedia", "phoneNum", "idNum",
                "outBank", "outAccountNo", "language"}, PayOps::pay);
        op("GetReceiptList2", new String[]{"hospitalID", "clinicNo", "payStatus", "language"}, r -> {
            JsonObject bill = bill(r.get("clinicNo"));
            if (bill == null || !"Y".equals(bill.get("payStatus").getAsString())) {
                return fail("查無收據資料");
            }
            JsonObject o = view(bill);
            JsonObject patient = patient(bill.get("idNo").getAsString());
            String id = patient.get("idNo").getAsString();
            o.addProperty("idNum_hidden", id.substring(0, 3) + "****" + id.substring(7));
            o.addProperty("sex", patient.get("sex").getAsString().equals("M") ? "男" : "女");
            o.addProperty("insuranceInfo", "健保");
            o.addProperty("patientClass", "門診");
            for (String k : new String[]{"receiptNo", "transNo", "transTime"}) {
                o.add(k, bill.get(k));
            }
            o.addProperty("remark", "本收據僅供參考\n正式收據請至批價櫃檯領取");
            return ok(one(o));
        });
        op("Authenticate", new String[]{"hospitalID", "countryNo", "phoneNum", "chartNo", "eqptNo", "phoneOS", "phoneModel", "phoneID",
                "language"}, r -> {
            String phone = r.get("phoneNum");
            if (!phone.matches("09\\d{8}")) {
                return fail("手機號碼格式錯誤");
            }
            String memberID = "M" + (++serial);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject member = new JsonObject();
            member.addProperty("phoneNum", phone);
            member.addProperty("eqptNo", "E" + serial);
            member.addProperty("code", code);
            member.addProperty("certified", false);
            StubServer.obj(StubServer.state, "payMembers").add(memberID, member);
            SENT.put(phone, code);
            System.out.println("[簡訊] " + phone + "：您的認證碼為 " + code);
            JsonObject o = new JsonObject();
            o.add("eqptNo", member.get("eqptNo"));
            o.addProperty("memberID", memberID);
            return ok(one(o));
        });
        op("CompleteAuthenticate", new String[]{"hospitalID", "memberID", "eqptNo", "certifyCode", "language"}, r -> {
            JsonElement m = StubServer.obj(StubServer.state, "payMembers").get(r.get("memberID"));
            if (m == null || !m.getAsJsonObject().get("eqptNo").getAsString().equals(r.get("eqptNo"))) {
                return fail("查無此認證申請");
            }
            if (!m.getAsJsonObject().get("code").getAsString().equals(r.get("certifyCode"))) {
                return fail("認證碼錯誤，請重新輸入");
            }
            m.getAsJsonObject().addProperty("certified", true);
            return ok(new JsonArray());
        });
    }

    /** The code the last text message to that phone carried (what its owner reads on the phone). */
    static String codeSentTo(String phone) {
        synchronized (StubServer.class) {
            return SENT.get(phone);
        }
    }

    private static StubServer.Resp pay(StubServer.Req r) {
        JsonObject bank = bank(r.get("outBank"));
        if (bank == null || r.get("outAccountNo").isEmpty()) {
            return fail("扣款帳戶資料錯誤");
        }
        int sum = 0;
        JsonArray bills = new JsonArray();
        for (String item : r.get("payList").split(",")) {
            String[] p = item.split(":");
            JsonObject bill = bill(p[0]);
            if (bill == null || !"N".equals(bill.get("payStatus").getAsString())
                    || !bill.get("idNo").getAsString().equals(r.get("idNum"))) {
                return fail("繳費單 " + p[0] + " 無待繳費用");
            }
            if ("Y".equals(bill.get("lockYN").getAsString()) || p.length < 2 || !bill.get("payAmt").getAsString().equals(p[1])) {
                return fail("繳費單 " + p[0] + " 請至批價櫃檯繳費");
            }
            sum += Integer.parseInt(p[1]);
            bills.add(bill);
        }
        // the bank's own fee, and total = fees + bank fee
        if (!bank.get("bankFee").getAsString().equals(r.get("bankFee"))
                || !String.valueOf(sum + bank.get("bankFee").getAsInt()).equals(r.get("totalAmt"))) {
            return fail("繳費金額不符");
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd HHmmss"));
        String transNo = "T" + now.substring(0, 8) + (++serial);
        for (JsonElement e : bills) {
            JsonObject bill = e.getAsJsonObject();
            bill.addProperty("payStatus", "Y");
            bill.addProperty("transNo", transNo);
            bill.addProperty("transTime", now);
            bill.addProperty("receiptNo", "R" + (++serial));
            bill.addProperty("receiveMedicineNo", String.valueOf(serial % 1000));
            bill.addProperty("payMedia", r.get("PayMedia"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("bankRc", "0000");
        o.addProperty("bankMsg", "扣款成功");
        o.addProperty("transNo", transNo);
        return ok(one(o));
    }

    /** Registers an operation that answers only a request whose authKey covers the given fields. */
    private static void op(String name, String[] keyed, java.util.function.Function<StubServer.Req, StubServer.Resp> answer) {
        StubServer.HTTP.put(name, r -> {
            StringBuilder s = new StringBuilder("YOUR_AUTH_SALT");
            for (String k : keyed) {
                s.append(r.get(k));
            }
            return md5(s.toString()).equals(r.get("authKey")) ? answer.apply(r) : fail("驗證碼錯誤");
        });
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bill as the app reads it: with the patient's chart number, name and birthday. */
    private static JsonObject view(JsonObject bill) {
        JsonObject patient = patient(bill.get("idNo").getAsString());
        JsonObject o = new JsonObject();
        for (String k : new String[]{"clinicNo", "opdDate", "opdTimeName", "deptName", "doctorName", "payAmt", "lockYN", "AccountList"}) {
            o.add(k, bill.get(k));
        }
        o.addProperty("chartNo", chartNo(patient));
        o.add("patientName", patient.get("name"));
        o.add("idNum", patient.get("idNo"));
        o.add("birthday", patient.get("birthday"));
        o.addProperty("receiveMedicineNo", bill.has("receiveMedicineNo") ? bill.get("receiveMedicineNo").getAsString() : "");
        return o;
    }

    /** The chart number printed in a bill's barcode (characters 1 to 8): the patient number, 8 digits. */
    private static String chartNo(JsonObject patient) {
        return String.format("%8s", patient.get("patNo").getAsString()).replace(' ', '0');
    }

    private static JsonObject patient(String idNo) {
        for (JsonElement e : StubServer.state.getAsJsonArray("patients")) {
            if (e.getAsJsonObject().get("idNo").getAsString().equalsIgnoreCase(idNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject bill(String clinicNo) {
        for (JsonElement e : StubServer.state.getAsJsonArray("payBills")) {
            if (e.getAsJsonObject().get("clinicNo").getAsString().equals(clinicNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject bank(String bankNo) {
        for (JsonElement e : StubServer.state.getAsJsonArray("payBanks")) {
            if (e.getAsJsonObject().get("bankNo").getAsString().equals(bankNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /**
     * {isSuccess, message, resultList}. The app deletes every backslash before parsing some of these,
     * so a line break goes out as the escape u000a, which it turns back into a line break.
     */
    private static StubServer.Resp ok(JsonArray resultList) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", "Y");
        o.addProperty("message", "");
        o.add("resultList", resultList);
        return StubServer.Resp.json(StubServer.GSON.toJson(o).replace("\\n", "\\u000a"));
    }

    private static StubServer.Resp fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", "N");
        o.addProperty("message", message);
        o.add("resultList", new JsonArray());
        return StubServer.Resp.json(o);
    }
}
