package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The chronic-prescription refill service (bookable refills, book one, the booked ones, cancel a
 * booking) and the drug history the medicine reminders are made from (DrugHis). Patients are found
 * by chart number and birthday; seed dates are days before today, so pickup windows and drug
 * periods stay current. A booking is kept on its refill until it is cancelled.
 */
final class DrugOps {
    private static final DateTimeFormatter DASH = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final String[] REFILL_COLS = {"injNumber", "deptID", "deptName", "doctorID", "doctorName",
            "subDoctorID", "subDoctorName", "fvNumber"};
    private static final String[] DRUG_COLS = {"MCODE", "KINDNAME", "FULLNAME", "UNIT", "QTY", "FQ", "FQDOT", "DAYS",
            "VOICTEXT", "PATNOTE"};

    private DrugOps() {
    }

    static void register() {
        StubServer.SOAP.put("CanBooked_ChronicPrescription", r -> refills(r, false));
        StubServer.SOAP.put("Booked_ChronicPrescription", r -> refills(r, true));
        StubServer.SOAP.put("Booking_ChronicPrescription", r -> {
            JsonObject refill = refill(r.get("HOSPID"), r.get("PNO"), r.get("injNumber"));
            if (refill == null || refill.has("booking")) {
                return wrap("N", "查無可預約之慢箋", "");
            }
            LocalDate day = date(r.get("fvDate"));
            LocalDate due = due(refill);
            LocalDate today = LocalDate.now();
            if (day == null || day.isBefore(today) || day.isBefore(due.minusDays(10)) || day.isAfter(due)) {
                return wrap("N", "領藥日不在可領藥期間", "");
            }
            int seq = 1;
            for (JsonElement e : list("refills")) {
                JsonObject b = e.getAsJsonObject().getAsJsonObject("booking");
                seq += b != null && b.get("fvDate").getAsString().equals(day.format(SLASH)) ? 1 : 0;
            }
            JsonObject booking = new JsonObject();
            booking.addProperty("fvDate", day.format(SLASH));
            booking.addProperty("Getdgno", String.format("%03d", seq));
            refill.add("booking", booking);
            return wrap("Y", "預約成功", "<resultList>" + leaf("hospID", refill.get("hosp").getAsString())
                    + leaf("fvDate", day.format(SLASH)) + leaf("notice", "請於領藥日攜帶健保卡至藥局領藥")
                    + leaf("Getdgno", booking.get("Getdgno").getAsString()) + "</resultList>");
        });
        StubServer.SOAP.put("CancelBooking_ChronicPrescription", r -> {
            LocalDate day = date(r.get("fvDate"));
            for (JsonElement e : list("refills")) {
                JsonObject refill = e.getAsJsonObject();
                JsonObject b = refill.getAsJsonObject("booking");
                if (b != null && refill.get("hosp").getAsString().equals(r.get("hospid"))
                        && refill.get("patNo").getAsString().equals(r.get("pno"))
                        && b.get("Getdgno").getAsString().equals(r.get("medno")) && day != null
                        && b.get("fvDate").getAsString().equals(day.format(SLASH))
                        && refill.get("deptID").getAsString().equals(r.get("deptID"))
                        && refill.get("doctorID").getAsString().equals(r.get("doctorID"))) {
                    refill.remove("booking");
                    return wrap("Y", "已取消慢箋預約", "");
                }
            }
            return wrap("N", "查無此預約", "");
        });
        StubServer.SOAP.put("DrugHis", r -> {
            if (patient(r.get("myPno"), r.get("BIRTH")) == null) {
                return "<Root><Result>N</Result><Success><message>查無病患資料</message></Success></Root>";
            }
            // MEDDT may be a pickup number or a date (yyyyMMdd or yyyy/MM/dd); empty means every record
            String med = r.get("MEDDT").replace("/", "").replace("-", "");
            StringBuilder items = new StringBuilder();
            for (JsonElement e : list("drugHistory")) {
                JsonObject rec = e.getAsJsonObject();
                LocalDate begin = LocalDate.now().minusDays(rec.get("visitDaysAgo").getAsInt());
                if (!rec.get("patNo").getAsString().equals(r.get("myPno")) || !rec.get("hosp").getAsString().equals(r.get("hospId"))
                        || !med.isEmpty() && !med.equals(rec.get("MEDNO").getAsString()) && !med.equals(begin.format(DateTimeFormatter.BASIC_ISO_DATE))) {
                    continue;
                }
                for (JsonElement d : rec.getAsJsonArray("drugs")) {
                    JsonObject drug = d.getAsJsonObject();
                    items.append("<Drug>").append(leaf("Result", "Y")).append(cols(drug, DRUG_COLS))
                            .append(leaf("BTIME", begin.format(SLASH)))
                            .append(leaf("ETIME", begin.plusDays(drug.get("DAYS").getAsInt() - 1).format(SLASH)))
                            .append(leaf("DEPT", rec.get("DEPT").getAsString())).append(leaf("MEDNO", rec.get("MEDNO").getAsString()))
                            .append(leaf("PIC", "https://mcloud.hospital.example/drugpic/" + drug.get("MCODE").getAsString() + ".png"))
                            .append("</Drug>");
                }
            }
            return "<Root><Result>Y</Result>" + items + "</Root>";
        });
    }

    /** A patient's bookable (not booked) or booked refills at the hospital, as rows of the reply. */
    private static String refills(StubServer.Req r, boolean booked) {
        JsonObject patient = patient(r.get("PNO"), r.get("birthday"));
        if (patient == null) {
            return wrap("N", "查無病患資料", "");
        }
        StringBuilder rows = new StringBuilder("<resultList>");
        for (JsonElement e : list("refills")) {
            JsonObject refill = e.getAsJsonObject();
            if (!refill.get("patNo").getAsString().equals(r.get("PNO")) || !refill.get("hosp").getAsString().equals(r.get("HOSPID"))
                    || refill.has("booking") != booked) {
                continue;
            }
            LocalDate due = due(refill);
            LocalDate from = due.minusDays(10).isBefore(LocalDate.now()) ? LocalDate.now() : due.minusDays(10);
            String visit = LocalDate.now().minusDays(refill.get("visitDaysAgo").getAsInt()).format(SLASH);
            rows.append("<Row>").append(cols(refill, REFILL_COLS)).append(leaf("opdDate", visit));
            if (booked) {
                JsonObject b = refill.getAsJsonObject("booking");
                rows.append(leaf("Pno", refill.get("patNo").getAsString())).append(leaf("Getdgno", b.get("Getdgno").getAsString()))
                        .append(leaf("fvDate", b.get("fvDate").getAsString())).append(leaf("hospID", refill.get("hosp").getAsString()));
            } else {
                rows.append(leaf("paname", patient.get("name").getAsString())).append(leaf("injDateRange", from.format(DASH) + "~" + due.format(DASH)))
                        .append(leaf("injDueDate", due.format(DASH))).append(leaf("injCN2", "")).append(leaf("injCN3", ""))
                        .append(leaf("getHospID", refill.get("hosp").getAsString()));
            }
            rows.append("</Row>");
        }
        return wrap("Y", "", rows.append("</resultList>").toString());
    }

    /** The last day of a refill's pickup window: its visit plus the days of the fills before it. */
    private static LocalDate due(JsonObject refill) {
        return LocalDate.now().minusDays(refill.get("visitDaysAgo").getAsInt())
                .plusDays((long) refill.get("days").getAsInt() * (refill.get("fvNumber").getAsInt() - 1));
    }

    private static JsonObject refill(String hosp, String patNo, String injNumber) {
        for (JsonElement e : list("refills")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("hosp").getAsString().equals(hosp) && o.get("patNo").getAsString().equals(patNo)
                    && o.get("injNumber").getAsString().equals(injNumber)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject patient(String patNo, String birthday) {
        for (JsonElement e : list("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("patNo").getAsString().equals(patNo) && p.get("birthday").getAsString().equals(birthday)) {
                return p;
            }
        }
        return null;
    }

    private static JsonArray list(String key) {
        return StubServer.state.has(key) ? StubServer.state.getAsJsonArray(key) : new JsonArray();
    }

    /** yyyy-MM-dd or yyyy/MM/dd; null when neither. */
    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.replace('/', '-'), DASH);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String wrap(String isSuccess, String message, String resultList) {
        return "<Root><Success>" + leaf("isSuccess", isSuccess) + leaf("message", message) + "</Success>" + resultList + "</Root>";
    }

    private static String cols(JsonObject o, String[] names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            sb.append(leaf(n, o.get(n).getAsString()));
        }
        return sb.toString();
    }

    private static String leaf(String name, String value) {
        return "<" + name + ">" + StubServer.text(value) + "</" + name + ">";
    }
}
