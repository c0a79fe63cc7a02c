/*
 * Robolectric tests of mobile payment: listing a patient's pending bills from an ID and birthday
 * or from scanned bill barcodes, choosing a bank and account, paying, querying paid records with
 * their receipt and pickup code, certifying a family member's phone, and the mailing address form.
 * Each test starts from a fresh app, opens a menu row and moves screen to screen with next, which
 * waits for the started intent and builds that activity. back hands a finished screen's result to
 * the screen that asked for it. Scans are answered by taking the camera intent and returning a
 * result carrying the barcode. Family members are written into the "myFamilyFile" preferences
 * before the screens read them, and alerts are matched by text with showing and closed with press.
 */
package org.mitetia.phonereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetia.phonereg.dataclass.CFamilyInfo;
import org.mitetia.phonereg.testing.AppHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import simonvt.net.holopicker.datepicker.DatePickerDialog;

/** Mobile payment from the menu's payment rows, on the stand-in payment service's banks and bills. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private Context app;
    /** The prompt the camera screen was asked to show. */
    private String prompt;

    @Before
    public void setUp() {
        // Camera permission is granted here along with notifications, since the scan tests go
        // through the camera screen.
        app = AppHost.freshApp(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
    }

    @Test
    public void payByIdFromTheMenu() throws Exception {
        // Month 0 is the first month, because the picker counts months from zero.
        M10_I03_Fee_List fee = feeList("A123456789", 1980, 0, 15);
        // the bill locked to the counter is listed, left out of the total, and can't be picked
        assertTrue(showing(app.getString(R.string.paymentYouHave) + "1" + app.getString(R.string.paymentData)));
        // Three pending fees are listed, but the total of 770 leaves out the bill locked to the
        // counter.
        assertEquals("王小明共有3筆待繳費用 :", text(fee, R.id.textView1));
        assertEquals("770", text(fee, R.id.txt_m10i03_total_fee));
        // Tapping the locked third row's check shows the Present alert instead of selecting the
        // bill.
        row(fee, R.id.lst_m10i03_feelist, 2).findViewById(R.id.img_m10i03_imageCheck).performClick();
        assertTrue(showing(app.getString(R.string.Present)));

        // the bank's fee joins the total
        fee.findViewById(R.id.tr_m10i03_Bank).performClick();
        // The bank row starts M11_I05_Bank, and next takes it once it has started.
        M11_I05_Bank banks = next(fee);
        AppHost.waitFor(() -> ((ListView) banks.findViewById(R.id.list_view)).getAdapter() != null);
        View taiwan = row(banks, R.id.list_view, 0);
        assertEquals("004 臺灣銀行", ((TextView) taiwan.findViewById(R.id.BankNo)).getText().toString());
        // Tapping a bank finishes that screen with its result, and back delivers the result to the
        // fee list.
        taiwan.performClick();
        back(fee, banks);
        // The bank fee appears only after the result has been handled, so the test waits for it;
        // the total then becomes 770 + 10 = 780.
        AppHost.waitFor(() -> "10".equals(text(fee, R.id.txt_m10i03_bank_fee)));
        assertEquals("780", text(fee, R.id.txt_m10i03_total_fee));

        ((EditText) fee.findViewById(R.id.edt_m10i03_account_id)).setText("0123456789012");
        // The precautions box must be ticked before paying, as
        // feeListRefusesAWrongBirthdayAndAnIncompletePayment checks.
        fee.findViewById(R.id.ck_m10i03_precautions).performClick();
        fee.findViewById(R.id.btn_pay).performClick();
        // The confirm alert shows the total including the bank fee.
        assertTrue(showing(app.getString(R.string.totalFee) + "780"));
        // Confirming runs the payment in the background, so the success alert is waited for rather
        // than expected at once.
        press(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> showing(app.getString(R.string.PaySuccess)));
        // Closing the success alert opens the paid-records screen.
        press(DialogInterface.BUTTON_POSITIVE);

        M10_I06_Query paid = next(fee);
        ListView rows = paid.findViewById(R.id.lst_m10i06_feelist);
        AppHost.waitFor(() -> rows.getAdapter() != null);
        assertEquals("繳費完成，請於就診當日至領藥櫃檯領藥", text(paid, R.id.textView1));
        // Two records are shown, which are the two payable bills and not the counter-locked one.
        assertEquals(2, rows.getAdapter().getCount());
        String shown = texts(row(paid, R.id.lst_m10i06_feelist, 0)) + texts(row(paid, R.id.lst_m10i06_feelist, 1));
        // All row texts are joined so that one check covers both departments and amounts; shown is
        // also the failure message.
        assertTrue(shown, shown.contains("家醫科") && shown.contains("350") && shown.contains("內科") && shown.contains("420"));
    }

    @Test
    public void familyAccountPaysForAMemberFromTheirStoredAccount() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // The member is stored as certified "Y", so the family list opens the fee list directly
        // instead of phone certification.
        CFamilyInfo member = family("C134567891", "林大同", "19500620", "Y");
        // The stored bank and account are what the fee list fills in below.
        member.bankNo = "700";
        member.bankName = "中華郵政";
        member.bankAccount = "00012345678901";
        save(member);
        M10_I01_Payment_Main main = AppHost.<M10_I01_Payment_Main>openRow(menu, "org.mitetia.phonereg.action.PAYMENT").get();
        // The info button shows an alert titled or worded with the info string.
        main.findViewById(R.id.btn_m10i01_info).performClick();
        assertTrue(showing(app.getString(R.string.info)));
        press(DialogInterface.BUTTON_POSITIVE);

        main.findViewById(R.id.btnFamilyAccount).performClick();
        // Only the saved member is in the list, so tapMember's first row is that member.
        M11_I02_My_Family_List members = next(main);
        tapMember(members);
        M10_I03_Fee_List fee = next(members);
        AppHost.waitFor(() -> ((ListView) fee.findViewById(R.id.lst_m10i03_feelist)).getAdapter() != null);
        assertEquals("林大同共有1筆待繳費用 :", text(fee, R.id.textView1));
        assertEquals("中華郵政", text(fee, R.id.txt_m10i03_Bank));
        assertEquals("00012345678901", text(fee, R.id.edt_m10i03_account_id));
        fee.findViewById(R.id.ck_m10i03_precautions).performClick();
        fee.findViewById(R.id.btn_pay).performClick();
        // Confirming without choosing a bank shows a total of 600.
        assertTrue(showing(app.getString(R.string.totalFee) + "600"));
        press(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> showing(app.getString(R.string.PaySuccess)));
        press(DialogInterface.BUTTON_POSITIVE);
        M10_I06_Query paid = next(fee);
        AppHost.waitFor(() -> ((ListView) paid.findViewById(R.id.lst_m10i06_feelist)).getAdapter() != null);
        assertTrue(texts(row(paid, R.id.lst_m10i06_feelist, 0)).contains("心臟內科"));
    }

    @Test
    public void payByScanCollectsOnePatientsBills() throws Exception {
        M10_I02_ID_Enter form = openPayment();
        form.findViewById(R.id.btnScanCode).performClick();
        // scan answers the camera intent with the barcode, then takes the fee list that the result
        // opens.
        M10_I03_Fee_List fee = scan(form, "P0100023301240503");
        // prompt is the PROMPT_MESSAGE extra that answer read from the camera intent.
        assertEquals("請將批價單條碼對準紅線", prompt);
        AppHost.waitFor(() -> ((ListView) fee.findViewById(R.id.lst_m10i03_feelist)).getAdapter() != null);
        assertEquals("陳美麗共有1筆待繳費用 :", text(fee, R.id.textView1));

        // "next": another bill of the same patient joins the list
        fee.findViewById(R.id.btn_m10i03_next).performClick();
        // "Next" starts the camera again; the new scan opens a fresh fee list holding both bills,
        // with a total of 470.
        M10_I03_Fee_List two = scan(fee, "P0100023303240508");
        AppHost.waitFor(() -> ((ListView) two.findViewById(R.id.lst_m10i03_feelist)).getAdapter() != null);
        assertEquals("陳美麗共有2筆待繳費用 :", text(two, R.id.textView1));
        assertEquals("470", text(two, R.id.txt_m10i03_total_fee));

        // a slip of that patient with no bill on it: the list stays, and the next prompt is the hospital's
        two.findViewById(R.id.btn_m10i03_next).performClick();
        // This slip belongs to the same patient but holds no bill, so the count stays at 2.
        M10_I03_Fee_List none = scan(two, "P0100023309240599");
        AppHost.waitFor(() -> ((ListView) none.findViewById(R.id.lst_m10i03_feelist)).getAdapter() != null);
        assertEquals("陳美麗共有2筆待繳費用 :", text(none, R.id.textView1));

        // the same bill again is refused, and so is another patient's
        none.findViewById(R.id.btn_m10i03_next).performClick();
        // Rescanning a bill already in the list shows DontScanAgain, and the prompt is unchanged.
        M10_I03_Fee_List again = scan(none, "P0100023301240503");
        assertEquals("請將批價單條碼對準紅線", prompt);
        assertTrue(showing(app.getString(R.string.DontScanAgain)));
        again.findViewById(R.id.btn_m10i03_next).performClick();
        // A barcode of another patient shows NeedTheSame.
        scan(again, "P0100034601240503");
        assertTrue(showing(app.getString(R.string.NeedTheSame)));
    }

    @Test
    public void scanOnThePaymentMainScreenReadsClinicNoAndId() throws Exception {
        M10_I01_Payment_Main main = AppHost.<M10_I01_Payment_Main>openRow(AppHost.menuOf("TP"), "org.mitetia.phonereg.action.PAYMENT").get();
        main.findViewById(R.id.btnScanCode).performClick();
        // answer without next is used because the main screen refuses a bare barcode with scanErr
        // and opens no fee list.
        answer(main, "P0100023301240503");
        assertTrue(showing(app.getString(R.string.scanErr)));
        press(DialogInterface.BUTTON_POSITIVE);
        // The same barcode with "-" and the ID number appended is accepted and lists that
        // patient's bill.
        M10_I03_Fee_List fee = scan(main, "P0100023301240503-B223456780");
        AppHost.waitFor(() -> ((ListView) fee.findViewById(R.id.lst_m10i03_feelist)).getAdapter() != null);
        assertEquals("陳美麗共有1筆待繳費用 :", text(fee, R.id.textView1));
    }

    @Test
    public void paymentQueryShowsPaidRecordsAndTheirReceipt() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        // The member is certified "Y", so the paysearch row's list goes straight to paid records;
        // with "N" it opens phone certification, as in phoneCertificationAcceptsOnlyTheTextedCode.
        family("B223456780", "陳美麗", "19751203", "Y");
        M11_I02_My_Family_List members = AppHost.<M11_I02_My_Family_List>openRow(menu, app.getString(R.string.ACTION_TAG_PAYSEARCH)).get();
        tapMember(members);
        M10_I06_Query paid = next(members);
        AppHost.waitFor(() -> ((ListView) paid.findViewById(R.id.lst_m10i06_feelist)).getAdapter() != null);
        assertEquals("以下為已繳費紀錄", text(paid, R.id.textView1));
        String shown = texts(row(paid, R.id.lst_m10i06_feelist, 0));
        // The first record shows its hospital, department, amount 520 and medicine-pickup number
        // 902.
        assertTrue(shown, shown.contains("甲區醫院") && shown.contains("皮膚科") && shown.contains("520") && shown.contains("902"));

        // the record's medicine-pickup number as a QR code
        ((ListView) paid.findViewById(R.id.lst_m10i06_feelist)).performItemClick(row(paid, R.id.lst_m10i06_feelist, 0), 0, 0);
        M10_I08_Certification pickup = next(paid);
        assertEquals("902", text(pickup, R.id.txt_m10i08_ReceiveMedicineNo));
        assertEquals("皮膚科", text(pickup, R.id.txt_m10i08_item_div));
        AppHost.waitFor(() -> ((ImageView) pickup.findViewById(R.id.imageBarCode)).getDrawable() != null);

        // The row's own detail button opens the receipt, which differs from the item click above.
        row(paid, R.id.lst_m10i06_feelist, 0).findViewById(R.id.btn_m10i06_detail).performClick();
        M10_I05_Pay_Detail receipt = next(paid);
        String lines = texts(receipt.findViewById(R.id.TableLayout3));
        // texts joins the table's TextViews with no separator, so each fee label runs straight
        // into its row's cell values.
        assertTrue(lines, lines.contains("掛號費") && lines.contains("部分負擔\n(門診)700220") && lines.contains("自費藥品0150")
                && lines.contains(app.getString(R.string.Fee) + " 520"));
        assertEquals("T20240410901", text(receipt, R.id.txt_m10i05_trans_no1));
        assertEquals("本收據僅供參考\n正式收據請至批價櫃檯領取", text(receipt, R.id.receipt_remark));
    }

    @Test
    public void paymentNoticeOpensFromTheFeeList() throws Exception {
        // Month 2 is the third month, since months count from zero.
        M10_I03_Fee_List fee = feeList("D245678902", 2015, 2, 8);
        fee.findViewById(R.id.txt_m10i03_precautions).performClick();
        M10_I07_PayNotice notice = next(fee);
        assertTrue(texts(notice.getWindow().getDecorView()).contains(app.getString(R.string.PaymentExplain)));
        notice.findViewById(R.id.btn_m10i07_Back).performClick();
        assertTrue(notice.isFinishing());
        // Back finishes the notice with result code 0, which is Activity.RESULT_CANCELED.
        assertEquals(0, shadowOf(notice).getResultCode());
    }

    @Test
    public void feeRowDetailShowsEveryFeeLine() throws Exception {
        M10_I03_Fee_List fee = feeList("D245678902", 2015, 2, 8);
        row(fee, R.id.lst_m10i03_feelist, 0).findViewById(R.id.btn_m10i03_detail).performClick();
        M10_I05_Pay_Detail detail = next(fee);
        String lines = texts(detail.findViewById(R.id.TableLayout3));
        // The cells run together as in the receipt test, ending with the total of 230.
        assertTrue(lines, lines.contains("掛號費0100") && lines.contains("部分負擔(門診)380130")
                && lines.contains(app.getString(R.string.Fee) + " 230"));
    }

    @Test
    public void phoneCertificationAcceptsOnlyTheTextedCode() throws Exception {
        MainMenu2018 menu = AppHost.menuOf("TP");
        family("C134567891", "林大同", "19500620", "N");
        M11_I02_My_Family_List members = AppHost.<M11_I02_My_Family_List>openRow(menu, app.getString(R.string.ACTION_TAG_PAYSEARCH)).get();
        tapMember(members);
        M11_I07_Certify phone = next(members);
        ((EditText) phone.findViewById(R.id.edt_m11i07_cell_phone)).setText("0912345678");
        phone.findViewById(R.id.btn_m11i07_certify).performClick();
        M11_I08_Certify_Confirm confirm = next(phone);

        // codeSentTo may not be public, hence getDeclaredMethod and setAccessible. It is loaded
        // from the system class loader to reach the server's copy.
        java.lang.reflect.Method sent = ClassLoader.getSystemClassLoader().loadClass("stubserver.PayOps")
                .getDeclaredMethod("codeSentTo", String.class);
        sent.setAccessible(true);
        String code = (String) sent.invoke(null, "0912345678");
        EditText typed = confirm.findViewById(R.id.edt_m11i08_auth_code);
        // Chooses a six-digit code that is certain to differ from the one sent.
        typed.setText(code.equals("111111") ? "222222" : "111111");
        confirm.findViewById(R.id.btn_m11i08_sure).performClick();
        // The wrong code shows an alert holding both the server's wrong-code text and AuthFail,
        // and the confirm screen stays open.
        AppHost.waitFor(() -> showing("認證碼錯誤"));
        assertTrue(showing(app.getString(R.string.AuthFail)));
        assertTrue(!confirm.isFinishing());

        typed.setText(code);
        confirm.findViewById(R.id.btn_m11i08_sure).performClick();
        AppHost.waitFor(() -> showing(app.getString(R.string.AuthSuccess)));
        // Confirming AuthSuccess finishes the confirm screen, then back returns it to the phone
        // screen, and the phone screen in turn to the member list.
        press(DialogInterface.BUTTON_POSITIVE);
        back(phone, confirm);
        back(members, phone);
        // the member is saved as certified and the query list opens again
        HashMap<?, ?> saved = (HashMap<?, ?>) ObjectSerializer.deserialize(
                app.getSharedPreferences("myFamilyFile", 0).getString("myFamily", ""));
        assertEquals("Y", ((CFamilyInfo) saved.get("C134567891")).isAuth);
        // After certification the member list starts itself again with "fun" set to "query".
        Intent again = shadowOf(members).getNextStartedActivity();
        assertEquals(M11_I02_My_Family_List.class.getName(), again.getComponent().getClassName());
        assertEquals("query", again.getStringExtra("fun"));
    }

    @Test
    public void mailingAddressPicksADistrictOfTheCity() throws Exception {
        M10_I03_Fee_List fee = feeList("D245678902", 2015, 2, 8);
        fee.findViewById(R.id.tr_m10i03_Address).performClick();
        M10_I04_Address address = next(fee);
        address.findViewById(R.id.tb_m10i04_mail).performClick();
        Spinner city = address.findViewById(R.id.cmb_m10i04_city);
        Spinner district = address.findViewById(R.id.cmb_m10i04_citydivition);
        // The city spinner holds 5 entries; after a selection, idling lets its listener refill the
        // districts.
        assertEquals(5, city.getAdapter().getCount());
        city.setSelection(2);
        AppHost.idle(100);
        assertEquals("新北市", city.getSelectedItem());
        assertEquals(3, district.getAdapter().getCount());
        district.setSelection(1);
        assertEquals("新店區", district.getSelectedItem());
        ((EditText) address.findViewById(R.id.edt_m10i04_address)).setText("北新路三段200號");
        address.findViewById(R.id.btn_m10i04_save).performClick();

        // The address screen returns its values as string extras, including "Checked" as the text
        // "true".
        Intent result = shadowOf(address).getResultIntent();
        assertEquals("231", result.getStringExtra("Zip"));
        assertEquals("北新路三段200號", result.getStringExtra("MailAddress"));
        assertEquals("true", result.getStringExtra("Checked"));
        back(fee, address);

        // opened again, it shows the saved district
        fee.findViewById(R.id.tr_m10i03_Address).performClick();
        M10_I04_Address again = next(fee);
        // Reopened, the spinners are restored from the saved address after an idle.
        AppHost.idle(100);
        assertEquals("新店區", ((Spinner) again.findViewById(R.id.cmb_m10i04_citydivition)).getSelectedItem());
    }

    @Test
    public void idEntryNeedsIdAndBirthday() throws Exception {
        M10_I02_ID_Enter form = openPayment();
        // With both fields empty the ID is checked first; with the ID filled in, the birthday is
        // checked, and no screen is started.
        form.findViewById(R.id.btn_m10i02_query).performClick();
        AppHost.waitFor(() -> showing(app.getString(R.string.PleaseInputID)));
        ((EditText) form.findViewById(R.id.edt_m10i02_id_num)).setText("D245678902");
        form.findViewById(R.id.btn_m10i02_query).performClick();
        AppHost.waitFor(() -> showing(app.getString(R.string.PleaseInputBirthday)));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void feeListRefusesAWrongBirthdayAndAnIncompletePayment() throws Exception {
        // The day is one off from the birthday the server holds, so the opened fee list shows
        // birthErr and closes when it is confirmed.
        M10_I03_Fee_List wrong = feeList("D245678902", 2015, 2, 9);
        assertTrue(showing(app.getString(R.string.birthErr)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(wrong.isFinishing());

        M10_I03_Fee_List fee = feeList("D245678902", 2015, 2, 8);
        // Paying without the precautions ticked is refused first.
        fee.findViewById(R.id.btn_pay).performClick();
        assertTrue(showing(app.getString(R.string.NotAgreePrecautions)));
        fee.findViewById(R.id.ck_m10i03_precautions).performClick();
        View bill = row(fee, R.id.lst_m10i03_feelist, 0);
        // Unchecking the only bill brings the total to 0, and paying then asks for a selection.
        bill.findViewById(R.id.img_m10i03_imageCheck).performClick();
        assertEquals("0", text(fee, R.id.txt_m10i03_total_fee));
        fee.findViewById(R.id.btn_pay).performClick();
        assertTrue(showing(app.getString(R.string.PleaseSelectData)));
        // With the bill checked again, the missing account number is the next refusal.
        bill.findViewById(R.id.img_m10i03_imageCheck).performClick();
        fee.findViewById(R.id.btn_pay).performClick();
        assertTrue(showing(app.getString(R.string.PleaseInputAccount)));
    }

    // ---- the app's way there ----

    /** The payment row's main screen, then its ID entry. */
    private M10_I02_ID_Enter openPayment() throws Exception {
        M10_I01_Payment_Main main = AppHost.<M10_I01_Payment_Main>openRow(AppHost.menuOf("TP"), "org.mitetia.phonereg.action.PAYMENT").get();
        main.findViewById(R.id.btnEnterID).performClick();
        return next(main);
    }

    /** ID entry from the menu: ID, birthday from the date picker, query; the fee list once it has answered. */
    private M10_I03_Fee_List feeList(String id, int year, int month, int day) throws Exception {
        M10_I02_ID_Enter form = openPayment();
        ((EditText) form.findViewById(R.id.edt_m10i02_id_num)).setText(id);
        form.findViewById(R.id.btn_m10i02_Birthday).performClick();
        // Runs the fragment transaction the button posted, so findFragmentByTag("dialog") finds
        // the dialog.
        form.getFragmentManager().executePendingTransactions();
        // This is the holopicker DatePickerDialog, not the platform one.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) form.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        // init sets the date with no change listener, and the positive button then passes the date
        // to the form.
        picker.getDatePicker().init(year, month, day, null);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.btn_m10i02_query).performClick();
        M10_I03_Fee_List fee = next(form);
        // Returns once the loading dialog is gone or replaced by another alert, such as birthErr.
        AppHost.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return fee;
    }

    /** The camera screen the app asked for answers with a read barcode; the fee list the app then opens. */
    private M10_I03_Fee_List scan(Activity from, String barcode) throws Exception {
        answer(from, barcode);
        return next(from);
    }

    /** The camera screen the app asked for answers with a read barcode. */
    private void answer(Activity from, String barcode) throws Exception {
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue that peek waited on.
        Intent camera = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivityAnyOrientation.class.getName(), camera.getComponent().getClassName());
        prompt = camera.getStringExtra("PROMPT_MESSAGE");
        // The result carries the read barcode under SCAN_RESULT and its format under
        // SCAN_RESULT_FORMAT, as if from the camera screen.
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", barcode).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
    }

    private void tapMember(M11_I02_My_Family_List members) {
        ListView list = members.findViewById(R.id.lst_m10i10_familylist);
        // Always taps the first member row.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    /** A family member saved on the phone (after the first start, which empties that file), as the family screens keep one. */
    private CFamilyInfo family(String id, String name, String birthday, String certified) throws Exception {
        CFamilyInfo member = new CFamilyInfo(id, "", birthday, name, "20240101");
        member.isAuth = certified;
        member.photo = "";
        save(member);
        return member;
    }

    private void save(CFamilyInfo member) throws Exception {
        // A new map holds only this member, so each save replaces whatever was stored before.
        HashMap<String, CFamilyInfo> all = new HashMap<>();
        all.put(member.idNumber, member);
        app.getSharedPreferences("myFamilyFile", 0).edit().putString("myFamily", ObjectSerializer.serialize(all)).commit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return (T) AppHost.follow(from).get();
    }

    /** The finished screen's result delivered to the screen that asked for it. */
    private static void back(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        // The finished screen's own start intent is passed back with its code and data, and idling
        // runs the receiver's result handling.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.idle(0);
    }

    private static View row(Activity a, int list, int position) {
        ListView l = a.findViewById(list);
        return l.getAdapter().getView(position, null, l);
    }

    private static boolean showing(String part) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are joined with "|" so the text may sit in either; a missing title
        // reads as "null".
        return d != null && d.isShowing() && (shadowOf(d).getTitle() + "|" + shadowOf(d).getMessage()).contains(part);
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling lets the button's listener and any screen it starts run before the next step.
        AppHost.idle(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String texts(View v) {
        // Depth-first walk: a TextView gives its text, a ViewGroup its children's texts in order,
        // and any other view gives "".
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
