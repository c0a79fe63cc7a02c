/*
 * Robolectric tests for family members, stored as a HashMap keyed by ID number and read and
 * written through Constant.Companion's getFamilyData and setFamilyData. familyList reaches the
 * list screen through the main menu and settings. fillAndSave drives the add or edit screen, using
 * pickDate for the birthday dialog, and hands the saved result back to the list by hand. picker
 * taps a screen's family button until the member list appears. The tests cover adding, editing and
 * deleting, refusing blank input, the register and query pickers, and registration adding the
 * patient the server found.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;
import android.widget.ListView;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.family.model.Constant;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import simonvt.net.holopicker.datepicker.DatePickerDialog;

/** Family members: the list from the settings screen, adding, editing, deleting, and the pickers that offer them. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private Context app;

    @Before
    public void setUp() {
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so clicks and dialogs take effect before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settings → edit family list. */
    private static M11_I02_My_Family_List familyList() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        menu.findViewById(R.id.btnSetting).performClick();
        Activity s = AppHost.follow(menu).get();
        s.findViewById(R.id.btn_m00i02_editFamilyList).performClick();
        return (M11_I02_My_Family_List) AppHost.follow(s).get();
    }

    /** Types name and ID, picks the birthday in the date dialog and saves; hands the result back to the list. */
    private static void fillAndSave(M11_I02_My_Family_List list, M11_I03_Family_Add add, String name, String id, int y, int m, int d) {
        ((TextView) add.findViewById(R.id.edt_m11i03_name)).setText(name);
        // A null id leaves the ID field untouched, which an edit needs to keep the same key.
        if (id != null) {
            ((TextView) add.findViewById(R.id.edt_m11i03_id_num)).setText(id);
        }
        // A year of 0 skips the birthday dialog.
        if (y > 0) {
            pickDate(add, R.id.btn_m11i03_Birthday, y, m, d);
        }
        add.findViewById(R.id.btn_m11i03_Save).performClick();
        // A refused save leaves the screen open, so nothing is handed back. A null list also skips
        // this step.
        if (list != null && add.isFinishing()) {
            // The test delivers the add screen's result to the list itself.
            shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }
    }

    /** Taps the date button and picks that day in the date dialog. */
    private static void pickDate(Activity screen, int button, int y, int m, int d) {
        screen.findViewById(button).performClick();
        idle();
        // The date dialog lives in a DialogFragment tagged "dialog" in the framework fragment
        // manager.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) screen.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((android.widget.DatePicker) picker.getDatePicker().getChildAt(0)).updateDate(y, m - 1, d);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The register screen for a TP slot, as the doctor list opens it. */
    private Intent slot(String dept, String doctor, String date) {
        // Carries the extras the doctor list passes when it opens the register screen for one
        // slot.
        return new Intent(app, M03_I16_Reg_Register.class).putExtra("hospitalID", "TP").putExtra("hospitalName", "甲區醫院")
                .putExtra("divID", dept).putExtra("divCName", "皮膚科").putExtra("doctorID", doctor).putExtra("doctorCName", "吳淑芬")
                .putExtra("OPDDate", date).putExtra("OPDTimeID", "1").putExtra("roomID", "301診").putExtra("roomCName", "301診")
                .putExtra("memo", "").putExtra("subDoctorID", "").putExtra("PromptMsg", "").putExtra("isQuick", "N");
    }

    private static String row(M11_I02_My_Family_List list, int i) {
        ListView rows = list.findViewById(R.id.lst_m10i10_familylist);
        // The text of row i, built fresh from the adapter.
        return ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void addEditAndDeleteAFamilyMember() throws Exception {
        // Fixes the local clock at 14:00, so the createDate hour can be checked.
        AppHost.localHour(14);
        M11_I02_My_Family_List list = familyList();
        // an empty list offers to add one
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Adds 王小明, born 1980-01-15, under ID A123456789.
        fillAndSave(list, (M11_I03_Family_Add) AppHost.follow(list).get(), "王小明", "A123456789", 1980, 1, 15);
        ListView rows = list.findViewById(R.id.lst_m10i10_familylist);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("王小明"));
        CFamilyInfo saved = Constant.Companion.getFamilyData(app).get("A123456789");
        // The birthday is stored as yyyyMMdd.
        assertEquals("19800115", saved.birthday);
        // stamped with the 24-hour clock, so an afternoon entry sorts after a morning one
        assertEquals("14", saved.createDate.substring(8, 10));

        // a photo of its own, which an edit that leaves it alone keeps
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 3×3 PNG, stored as Base64, serves as the member's photo.
        Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HashMap<String, CFamilyInfo> family = Constant.Companion.getFamilyData(app);
        family.get("A123456789").photo = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        Constant.Companion.setFamilyData(app, family);

        // Tapping a row opens the same screen in edit mode.
        shadowOf(rows).performItemClick(0);
        M11_I03_Family_Add edit = (M11_I03_Family_Add) AppHost.follow(list).get();
        assertEquals(app.getString(R.string.FamilyEdit), ((TextView) edit.findViewById(R.id.txtFloorInfoTitle)).getText().toString());
        // The edit screen shows the stored birthday as yyyy/MM/dd.
        assertEquals("1980/01/15", ((TextView) edit.findViewById(R.id.btn_m11i03_Birthday)).getText().toString());
        // Only the name changes: the ID is left alone and no date is picked.
        fillAndSave(list, edit, "王大明", null, 0, 0, 0);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("王大明"));
        // An edit keeps the original createDate.
        assertEquals(saved.createDate, Constant.Companion.getFamilyData(app).get("A123456789").createDate);
        byte[] photo = Base64.decode(Constant.Companion.getFamilyData(app).get("A123456789").photo, 0);
        // The photo survives the edit, still 3 pixels wide.
        assertEquals(3, BitmapFactory.decodeByteArray(photo, 0, photo.length).getWidth());

        // Edit mode shows a delete button on each row.
        list.findViewById(R.id.btn_m10i10_edit).performClick();
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_m11i10_delete).performClick();
        // Confirms the delete prompt.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, rows.getAdapter().getCount());
        assertTrue(Constant.Companion.getFamilyData(app).isEmpty());
    }

    /** Taps the screen's family button until the presenter's list is in, and returns the picker's rows. */
    private static ListView picker(final Activity screen) throws Exception {
        // Each try clicks the button. If the list dialog is not there yet, it dismisses the alert
        // and returns false, so the next try clicks again.
        AppHost.waitFor(() -> {
            screen.findViewById(R.id.btn_getFamily).performClick();
            return latestAlert().getListView() != null || dismissed(latestAlert());
        });
        return latestAlert().getListView();
    }

    /**
     * Always returns false, so it can sit on the right of || purely for its side effect.
     */
    private static boolean dismissed(AlertDialog d) {
        d.dismiss();
        return false;
    }

    @Test
    public void registerAndQueryPickersOfferMembersAndRefuseAnIdWithOtherCharacters() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        HashMap<String, CFamilyInfo> family = new HashMap<>();
        family.put("B223456780", new CFamilyInfo("B223456780", null, "19751203", "陳美麗", "20240101"));
        // This ID contains a character other than letters and digits.
        family.put("C13456*891", new CFamilyInfo("C13456*891", null, "19500620", "林大同", "20240102"));
        Constant.Companion.setFamilyData(app, family);
        Activity query = AppHost.openRow(menu, "org.mitetia.phonereg.action.REG_QUERY").get();
        // A slot dated 2030-01-07 for doctor P301 in department 0300.
        Activity register = AppHost.start(slot("0300", "P301", "20300107")).get();
        for (Activity screen : new Activity[]{query, register}) {
            ListView rows = picker(screen);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                names.add(rows.getAdapter().getItem(i).toString());
            }
            // Compared as sets, so the picker's row order does not matter.
            assertEquals(new HashSet<>(Arrays.asList("林大同", "陳美麗")), new HashSet<>(names));
            // Picking the member whose ID has the '*' brings up the incorrect-ID alert.
            shadowOf(rows).performItemClick(names.indexOf("林大同"));
            idle();
            assertEquals(app.getString(R.string.FAMILY_IDNUMBER_INCORRECT), shadowOf(latestAlert()).getMessage().toString());
        }
    }

    @Test
    public void registeringAddsThePatientTheServerFoundToTheFamily() throws Exception {
        AppHost.menuOf("TP");
        LocalDate day = LocalDate.now().plusDays(10);
        // A date that falls on a Sunday is moved to the Monday after.
        if (day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        final Activity register = AppHost.start(slot("0300", "P301", day.format(DateTimeFormatter.BASIC_ISO_DATE))).get();
        ((TextView) register.findViewById(R.id.edt_m03i16_id_num)).setText("D245678902");
        // Picks 2015-03-08 as the patient's birthday.
        pickDate(register, R.id.btn_m03i16_DateSelector, 2015, 3, 8);
        register.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        // A started activity shows that the registration went through.
        AppHost.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        // the name comes from the server's patient record
        M11_I02_My_Family_List list = familyList();
        assertEquals(1, ((ListView) list.findViewById(R.id.lst_m10i10_familylist)).getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("張小華"));
        // The birthday from the date dialog is stored as 20150308.
        assertEquals("20150308", Constant.Companion.getFamilyData(app).get("D245678902").birthday);
    }

    @Test
    public void addWithoutNameOrIdIsRefused() throws Exception {
        M11_I02_My_Family_List list = familyList();
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        M11_I03_Family_Add add = (M11_I03_Family_Add) AppHost.follow(list).get();
        // A name made only of a space counts as no name.
        fillAndSave(null, add, " ", "A123456789", 1980, 1, 15);
        assertEquals(app.getString(R.string.PleaseInputName), shadowOf(latestAlert()).getMessage().toString());
        // An empty ID is refused in the same way.
        fillAndSave(null, add, "王小明", "", 0, 0, 0);
        assertEquals(app.getString(R.string.PleaseInputID), shadowOf(latestAlert()).getMessage().toString());
        // Neither attempt closes the screen or stores a member.
        assertTrue(!add.isFinishing() && Constant.Companion.getFamilyData(app).isEmpty());
    }
}
