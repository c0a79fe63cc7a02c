/*
 * Adds or edits one family-member record, kept with the others in a HashMap keyed by ID number
 * that is serialized into SharedPreferences file "myFamilyFile" under key "myFamily". onCreate
 * loads the map and, when an "IDNumber" extra names a stored record, fills the form from it. The
 * bank screen (request 100), certification screen (300), camera (888) and gallery (999) report
 * back through onActivityResult, which updates the fields that realAdd later reads. Saving runs
 * addFamily, then realAdd: validate, drop the entry under the old ID, store a new CFamilyInfo
 * under the typed ID, write the whole map, and finish with RESULT_OK.
 */
package org.mitetia.phonereg;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.mitetia.phonereg.dataclass.CFamilyInfo;

import simonvt.net.holopicker.OnDialogFragmentListener;

public class M11_I03_Family_Add extends Activity implements View.OnClickListener {
    protected AlertDialog dialog_datetime;
    private Button btnDate;
    private Button btnBack;
    private Button btnSave;
    private Button btnBank;
    private Button btnCertify;
    private EditText edtIDNumber;
    private EditText edtAccount;
    private EditText edtName;
    private TextView txtSetBank;
    private TextView txtAuth;
    private TextView txtTitle;
    private ImageView image1;
    private String strBirthdayForQuery;
    private String hospitalID;
    private String hospitalName;
    private String strBankNo;
    private String strBankName;
    private String strBankAccount;
    private String strID;
    private String strAuthCode;
    /**
     * Only "Y" (any case) together with a non-empty strAuthCode counts as certified, both when
     * showing the form and when onClick decides whether to reopen certification.
     */
    private String strAuthResult = "N";   //認證結果
    /**
     * Defaults to "edit" when the "fun" extra is absent; realAdd returns it unchanged in the
     * result bundle.
     */
    private String strFun;

    /**
     * Maps an ID-number string to its CFamilyInfo; each save serializes the whole map, so entries
     * removed here in memory are dropped from storage only on the next save.
     */
    private HashMap hmFamily;
    private SharedPreferences settings;
    private LinearLayout llsetAccount;
    private RelativeLayout llcertify;
    private RelativeLayout rlModifyPhoto;
    private View view_datetime;
    /**
     * Matched in onRequestPermissionsResult; the other request codes are literals: 100 bank, 300
     * certification, 888 camera, 999 gallery.
     */
    private final int PERMISSIONS_REQUEST_CAMERA = 111;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extendData;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i03_family_add);
        // Reads the same file and key that realAdd writes.
        SharedPreferences settings = getSharedPreferences("myFamilyFile", 0);
        try {
            // The default is a serialized empty map, so a first run with nothing stored yields an
            // empty map. If deserializing fails, an empty map is used too.
            hmFamily = (HashMap) ObjectSerializer.deserialize(settings.getString("myFamily", ObjectSerializer.serialize(new HashMap())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hmFamily == null)
            hmFamily = new HashMap();
        extendData = this.getIntent().getExtras();
        strBirthdayForQuery = "";
        // The hospital ID is forwarded to the bank and certification screens and handed back in
        // the save result.
        hospitalID = extendData.getString("hospital");
        strID = extendData.getString("IDNumber");
        strFun = extendData.getString("fun") == null ? "edit" : extendData.getString("fun");
        this.btnBack = (Button) findViewById(R.id.btn_m11i03_Back);
        this.btnDate = (Button) findViewById(R.id.btn_m11i03_Birthday);
        this.btnSave = (Button) findViewById(R.id.btn_m11i03_Save);
        this.btnBack.setOnClickListener(this);
        this.btnDate.setOnClickListener(this);
        this.btnSave.setOnClickListener(this);
        this.edtName = (EditText) findViewById(R.id.edt_m11i03_name);
        this.edtIDNumber = (EditText) findViewById(R.id.edt_m11i03_id_num);
        // Caps input at 10 characters and upper-cases letters as they are typed.
        this.edtIDNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new InputFilter.AllCaps()});
        this.edtAccount = (EditText) findViewById(R.id.edt_m11i03_account);
        this.txtSetBank = (TextView) findViewById(R.id.txt_m11i03_Bank);
        this.txtAuth = (TextView) findViewById(R.id.txt_CertifyContent);
        this.txtTitle = (TextView) findViewById(R.id.txtFloorInfoTitle);
        this.image1 = (ImageView) findViewById(R.id.imageFamily);
        this.llsetAccount = (LinearLayout) findViewById(R.id.ll_SetBank);
        this.llsetAccount.setOnClickListener(this);
        this.llcertify = (RelativeLayout) findViewById(R.id.ll_Certify);
        this.llcertify.setOnClickListener(this);
        image1.setImageResource(R.drawable.user);
        this.rlModifyPhoto = (RelativeLayout) findViewById(R.id.relativeLayout2);
        this.rlModifyPhoto.setOnClickListener(this);


        // A non-null strID means edit mode; the title changes even if no stored record matches,
        // and in that case the form simply stays empty.
        if (strID != null) {

            this.txtTitle.setText(R.string.FamilyEdit);
            CFamilyInfo myFamilyInfo = new CFamilyInfo();
            myFamilyInfo = (CFamilyInfo) hmFamily.get(strID);
            if (myFamilyInfo == null){

            }else{
                this.strBirthdayForQuery = myFamilyInfo.birthday == null? "": myFamilyInfo.birthday;

                //名字
                this.edtName.setText(myFamilyInfo.name);
                //身分證字號
                this.edtIDNumber.setTransformationMethod(new CCommon.MyPasswordTransformationMethod(2));
                this.edtIDNumber.setText(myFamilyInfo.idNumber);
                //生日
                if(myFamilyInfo.birthday.indexOf("/") == -1)
                    this.btnDate.setText(myFamilyInfo.birthday.substring(0, 4) + "/" + myFamilyInfo.birthday.substring(4, 6) + "/" + myFamilyInfo.birthday.substring(6, myFamilyInfo.birthday.length()));
                else
                    this.btnDate.setText(myFamilyInfo.birthday);

                //所存銀行
                this.strBankNo = myFamilyInfo.bankNo + myFamilyInfo.bankName;
                //帳號
                this.strBankAccount = myFamilyInfo.bankAccount;
                //認證
                this.strAuthCode = myFamilyInfo.authCode;
                this.strAuthResult = myFamilyInfo.isAuth;
                //照片
                if (myFamilyInfo.photo != null && !myFamilyInfo.photo.equals("")) {
                    try {
                        // Flag 0 is Base64.DEFAULT; decodeByteArray returns null for bytes it
                        // cannot decode, and in that case the default icon stays.
                        byte[] decodedByte = Base64.decode(myFamilyInfo.photo.getBytes(), 0);
                        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
                        if (decodedBitmap != null) {
                            image1.setImageBitmap(decodedBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    image1.setImageResource(R.drawable.user);
                }

                //for SharePreference
                if (!"".equals(myFamilyInfo.bankNo)) {
                    this.strBankNo = myFamilyInfo.bankNo;
                }

                if (!"".equals(myFamilyInfo.bankName)) {
                    this.strBankName = myFamilyInfo.bankName;
                }

                //Bank Account
                if (this.strBankAccount != null && this.strBankAccount.length() > 0) {
                    this.edtAccount.setText(this.strBankAccount);
                }

                //Set Bank
                if (this.strBankNo != null && this.strBankName != null && this.strBankNo.length() > 0 && this.strBankName.length() > 0) {
                    this.txtSetBank.setText(this.strBankName);
                }

                //Auth
                if (this.strAuthResult != null && this.strAuthCode != null && this.strAuthResult.equalsIgnoreCase("Y") && this.strAuthCode.length() > 0) {
                    this.txtAuth.setTextColor(this.getResources().getColor(R.color.telTextColor));
                    this.txtAuth.setText(this.getString(R.string.AuthSuccess));
                }
            }
        }
    }

    /**
     * Dispatches on the id of the clicked view; every clickable view registered in onCreate has a
     * case.
     */
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_m11i03_Back:
                this.finish();
                break;
            case R.id.btn_m11i03_Birthday:
                gotoDateWheel();
                break;
            case R.id.btn_m11i03_Save:
                addFamily();
                break;
            case R.id.ll_SetBank:
                this.getBank();
                break;
            case R.id.ll_Certify:
                // An already certified record shows a notice instead of starting certification
                // again.
                if (this.strAuthResult != null && this.strAuthCode != null && this.strAuthResult.equalsIgnoreCase("Y") && this.strAuthCode.length() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(this.getString(R.string.AuthCompleted));
                    builder.setNegativeButton(this.getString(R.string.dialogOK), (DialogInterface.OnClickListener)null);
                    builder.show();
                } else {
                    this.goCertify();
                }
                break;
            case R.id.relativeLayout2:

                this.showModifyPhoto();
        }

    }
    /**
     * The order of the list entries must match the switch indexes below: 0 camera, 1 gallery, 2
     * reset to the default icon, and 3 cancel falls through the switch and does nothing.
     */
    private void showModifyPhoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.editMethod);
        ArrayAdapter moreList = new ArrayAdapter(this, android.R.layout.select_dialog_item);
        moreList.add(this.getString(R.string.takePic));
        moreList.add(this.getString(R.string.Photo));
        moreList.add(this.getString(R.string.deletePhoto));
        moreList.add(this.getString(R.string.cancel));
        builder.setAdapter(moreList, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                switch(i) {
                    case 0:
                        requestCameraPermission();
                        break;
                    case 1:
                        //Get PIC
                        get_pic();
                        break;
                    case 2:
                        // Only the displayed image changes; realAdd then stores the default icon's
                        // bitmap as the photo.
                        image1.setImageResource(R.drawable.user);
                }

            }
        });
        builder.show();
    }
    /**
     * Needs a network connection and a form that passes inputDataCheck; the birthday is sent with
     * "/" and "-" removed ("2001/03/05" becomes "20010305"), and the answer arrives in
     * onActivityResult as request 300.
     */
    private void goCertify() {
        if (!CCommon.haveInternet(this.getApplicationContext())) {
            AlertDialog.Builder errorQuestionBuilder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(this.getApplicationContext(), "Err01", "", errorQuestionBuilder);
        } else if (this.inputDataCheck()) {
            Bundle bundle = new Bundle();
            bundle.putString("hospital", this.hospitalID);
            bundle.putString("Name", this.edtName.getText().toString().trim());
            bundle.putString("IDNumber", this.edtIDNumber.getText().toString().trim());
            bundle.putString("Birthday", this.btnDate.getText().toString().trim().replace("/", "").replace("-", ""));
            Intent newIntent = new Intent(this, M11_I07_Certify.class);
            newIntent.putExtras(bundle);
            this.startActivityForResult(newIntent, 300);
        }

    }

    /**
     * Sends the current bank number to the bank screen and waits for request 100 in
     * onActivityResult.
     */
    private void getBank() {
        if (!CCommon.haveInternet(this.getApplicationContext())) {
            AlertDialog.Builder errorQuestionBuilder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(this.getApplicationContext(), "Err01", "", errorQuestionBuilder);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("hospitalID", this.hospitalID);
            bundle.putString("strBankNo", this.strBankNo);
            Intent newIntent = new Intent(this, M11_I05_Bank.class);
            newIntent.putExtras(bundle);
            this.startActivityForResult(newIntent, 100);
        }
    }

    /*
    * 取得相片
    */
    public void get_pic() {
        // The chosen item's Uri comes back under request 999 and is read through the
        // ContentResolver.
        Intent intent = new Intent();
        intent.setType("image/*");                  //只列出圖檔
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 999);
    }

    /**
     * If permission is already granted the camera opens at once; otherwise
     * onRequestPermissionsResult calls take_pic after a grant.
     */
    private void requestCameraPermission(){
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
        }else{
            take_pic();
        }
    }

    /*
    * 拍照功能
    */
    public void take_pic() {
        // No output Uri is supplied, so the camera app returns only a small thumbnail bitmap in
        // the "data" extra, which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 888);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String bankNo = data.getExtras().getString("BankNo");
            String bankName = data.getExtras().getString("BankName");
            // An empty bank number leaves the previous selection untouched.
            if (bankNo.length() > 0) {
                this.txtSetBank.setTextColor(getResources().getColor(R.color.colorListItem01));
                this.strBankNo = bankNo;
                this.strBankName = bankName;
                this.txtSetBank.setText(bankName);
            }
        }

        if (requestCode == 300 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Success needs AuthResult "Y" (any case, after trimming) and a non-empty AuthCode.
            if ( bundle.getString("AuthResult").trim().equalsIgnoreCase("Y") &&  bundle.getString("AuthCode").length() > 0) {
                this.txtAuth.setTextColor(this.getResources().getColor(R.color.telTextColor));
                this.txtAuth.setText("認證成功");
                this.strAuthCode = bundle.getString("AuthCode");
                this.strAuthResult = bundle.getString("AuthResult");
                // Drops the entry under the old ID and re-keys strID to the typed ID; realAdd then
                // finds nothing under the new ID and saves the record as new, with a fresh
                // createDate.
                hmFamily.remove(strID);
                strID = edtIDNumber.getText().toString();

            }
        }


        /*
        * 處理返回的照片
        */
        if ((requestCode == 888 || requestCode == 999) && data != null) {

            Log.d("onActivityResult", "拍照/選照片完成");

            /*
            * 回傳成功
            */
            if (resultCode == RESULT_OK) {
                String smallphoto = "";
                byte[] decodedByte;

                /*
                * 來自拍照時的回傳
                */
                if (requestCode == 888) {                                                                   //處理拍照部份需要bitmap
                    // The thumbnail is scaled to 120 pixels wide, encoded as PNG in Base64, and
                    // decoded back, so the view shows exactly the scaled image that realAdd will
                    // save.
                    smallphoto = ResizePicAndConvertBase64((Bitmap) data.getExtras().get("data"), 120);  //縮放後之照片
                    decodedByte = Base64.decode(smallphoto.getBytes(), 0);
                    Bitmap smallphotobitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);  //縮放後之Bitmap
                    image1.setImageBitmap(smallphotobitmap);
                }

                /*
                * 來自選照片時的回傳
                */
                else if (requestCode == 999) {
                    // 取得圖檔的路徑位置
                    Uri uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    try {
                        // 讀取照片，型態為Bitmap
                        InputStream picStream = cr.openInputStream(uri);
                        Bitmap pickedBitmap = BitmapFactory.decodeStream(picStream);
                        try {
                            picStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        smallphoto = ResizePicAndConvertBase64(pickedBitmap, 120);  //縮放後之照片
                        decodedByte = Base64.decode(smallphoto.getBytes(), 0);
                        Bitmap smallphotobitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);  //縮放後之Bitmap
                        image1.setImageBitmap(smallphotobitmap);

                    }
                    catch (FileNotFoundException e) {
                        // 若為檔案取得失敗
                    }
                }

            }
        }

    }


    /**
     * Scales both axes by maxSize divided by the width, so the aspect ratio is kept: a 480x640
     * bitmap with maxSize 120 gets scale 0.25 and becomes 120x160, while a bitmap 60 wide is
     * enlarged by 2. The result is PNG, which is lossless, so the quality value 100 has no effect,
     * and NO_WRAP keeps the Base64 text on one line.
     */
    private String ResizePicAndConvertBase64(Bitmap bitmap, int maxSize){
        float scale = 1;
        int width;
        // 101 keeps the original size
        if(maxSize != 101){
            width = bitmap.getWidth();
            scale = ((float) maxSize) / width;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);  //長寬等比縮放
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String base64String = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        return base64String;
    }

    /**
     * Opens the picker at strBirthdayForQuery (yyyyMMdd); a picked date arrives as yyyy/MM/dd, is
     * shown on the button in that form and is kept as yyyyMMdd for the next time the picker opens,
     * while a null or empty result changes neither.
     */
    private void gotoDateWheel() {

        CCommon.Picker.datePicker(this, this.strBirthdayForQuery, new OnDialogFragmentListener() {
            public void onDialogFragmentClick(int status, int number, String myDate) {
                if (myDate != null && !myDate.equals("")) {
                    strBirthdayForQuery = CCommon.myDateFormat(M11_I03_Family_Add.this, myDate, "yyyy/MM/dd", "yyyyMMdd", 99);
                    btnDate.setText(myDate);
                }

            }
        });
    }

    /**
     * In edit mode, changing the ID of a certified record asks first: confirm marks the record
     * uncertified and saves, while Certify drops the old entry and runs certification again, whose
     * result re-keys strID. Every other case saves directly.
     */
    public void addFamily() {
        final AlertDialog.Builder builder;

        if (this.strID != null) {
            if (this.strAuthResult.equalsIgnoreCase("Y") && !this.strID.equalsIgnoreCase(this.edtIDNumber.getText().toString().trim())) {
                builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.reVerify);
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        txtAuth.setTextColor(getResources().getColor(R.color.colorGray));
                        txtAuth.setText(getResources().getString(R.string.unCertify));
                        strAuthResult = "N";
                        realAdd();
                    }
                });
                builder.setNegativeButton(R.string.Certify, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        hmFamily.remove(strID);
                        goCertify();
                    }
                });
                builder.create();
                builder.show();
            } else {
                realAdd();
            }
        } else {
            realAdd();
        }
    }

    /**
     * Does nothing unless inputDataCheck passes; otherwise it builds a fresh CFamilyInfo from the
     * form and the fields set by the result handlers.
     */
    private void realAdd() {
        if (this.inputDataCheck()) {
            boolean newAdd = true;

            CFamilyInfo familyNWOld = new CFamilyInfo();
            String oldCreateDate = "";

            // An existing entry keeps its original createDate; only updateDate is refreshed.
            if (this.hmFamily.get(this.strID) == null) {
                newAdd = true;
            } else {
                newAdd = false;
                familyNWOld = (CFamilyInfo) this.hmFamily.get(this.strID);
                oldCreateDate = familyNWOld.createDate;
            }

            // The old entry is removed before the new one is put, so a changed ID does not leave a
            // stale record under the old key.
            hmFamily.remove(strID);

            CFamilyInfo newFamilyInfo = new CFamilyInfo();
            newFamilyInfo.name = this.edtName.getText().toString().trim();
            newFamilyInfo.idNumber = this.edtIDNumber.getText().toString().trim();
            // Stored without slashes, e.g. "2001/03/05" becomes "20010305", the form that onCreate
            // expects when it rebuilds the date.
            newFamilyInfo.birthday = this.btnDate.getText().toString().replace("/", "").trim();
            // Bank fields are copied only when a bank number is set; otherwise the CFamilyInfo
            // defaults stay.
            if (this.strBankNo != null && this.strBankNo.length() > 0) {
                newFamilyInfo.bankNo = this.strBankNo;
                newFamilyInfo.bankName = this.strBankName;
            }

            newFamilyInfo.bankAccount = this.edtAccount.getText().toString();
            newFamilyInfo.authCode = this.strAuthCode;
            newFamilyInfo.isAuth = this.strAuthResult;
            // Passing 101 stores the displayed bitmap at its own size; camera and gallery photos
            // are already 120 pixels wide by this point.
            newFamilyInfo.photo = ResizePicAndConvertBase64(((BitmapDrawable)image1.getDrawable()).getBitmap(),101);
            String now = CCommon.getDateTime();
            if (newAdd) {
                newFamilyInfo.createDate = now;
            } else {
                newFamilyInfo.createDate = oldCreateDate;
            }
            newFamilyInfo.updateDate = now;

            if (hmFamily == null)
                hmFamily = new HashMap();
            // Keyed by the typed ID, not by strID, so an edited ID becomes the new key.
            hmFamily.put(newFamilyInfo.idNumber, newFamilyInfo);

            SharedPreferences settings = getSharedPreferences("myFamilyFile", 0);
            SharedPreferences.Editor editor = settings.edit();
            try {
                // If serialization throws, nothing is put and the stored map stays as it was.
                editor.putString("myFamily", ObjectSerializer.serialize(hmFamily));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();       //非同步儲存

            Bundle bundle = new Bundle();
            bundle.putString("hospital", this.hospitalID);
            bundle.putString("fun", strFun);
            // The caller receives the hospital ID and the fun value back with RESULT_OK.
            Intent newIntent = new Intent(this, this.getClass());
            newIntent.putExtras(bundle);
            this.setResult(RESULT_OK, newIntent);
            this.finish();
        }
    }

    /**
     * Checks the name, then the ID, then the birthday button text; the first empty one shows its
     * own message and returns false, so at most one dialog appears.
     */
    public boolean inputDataCheck() {
        if (this.edtName.getText().toString().trim().length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.PleaseInputName);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.create();
            builder.show();
            return false;
        } else if (this.edtIDNumber.getText().toString().trim().length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.PleaseInputID);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.create();
            builder.show();
            return false;
        } else if (this.btnDate.getText().toString().trim().length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.PleaseInputBirthday);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.create();
            builder.show();
            return false;
        } else {
            return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0) {
                    break;
                }
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(M11_I03_Family_Add.this, permissions[0])) {
                        AlertDialog.Builder permissiondialog = new AlertDialog.Builder(M11_I03_Family_Add.this);
                        permissiondialog.setTitle(getResources().getString(R.string.CAMERA_Permissions_msg));
                        permissiondialog.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);

                            }
                        }).setNegativeButton(R.string.cancel, null).create().show();
                    }
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    take_pic();
                }
            } break;
            // Request codes this screen does not use go to the superclass.
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


}
