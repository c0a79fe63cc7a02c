package org.mitetia.phonereg;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.mitetia.phonereg.Model.Utils;
import org.mitetia.phonereg.dataclass.CADResultlist;
import org.mitetia.phonereg.dataclass.CADpopup;
import org.mitetia.phonereg.dataclass.CAccount;
import org.mitetia.phonereg.dataclass.CAppReMark;
import org.mitetia.phonereg.dataclass.CAuth;
import org.mitetia.phonereg.dataclass.CBank;
import org.mitetia.phonereg.dataclass.CBankList;
import org.mitetia.phonereg.dataclass.CBookedChronicPrescription;
import org.mitetia.phonereg.dataclass.CBookingChronicPrescription;
import org.mitetia.phonereg.dataclass.CCanBookedChronicPrescription;
import org.mitetia.phonereg.dataclass.CCancelReg;
import org.mitetia.phonereg.dataclass.CDGetPatientXraySchData;
import org.mitetia.phonereg.dataclass.CDGetXrayCallNoData;
import org.mitetia.phonereg.dataclass.CDeptInfo;
import org.mitetia.phonereg.dataclass.CDivision;
import org.mitetia.phonereg.dataclass.CDrugHis;
import org.mitetia.phonereg.dataclass.CDrugInfoSeqNum;
import org.mitetia.phonereg.dataclass.CFirstRegister;
import org.mitetia.phonereg.dataclass.CFnNethyno;
import org.mitetia.phonereg.dataclass.CFnPtexmphyno;
import org.mitetia.phonereg.dataclass.CGetCallProgress;
import org.mitetia.phonereg.dataclass.CGetDeptMsg;
import org.mitetia.phonereg.dataclass.CGetDrNote;
import org.mitetia.phonereg.dataclass.CGetLabDeskSeqNumForHosp;
import org.mitetia.phonereg.dataclass.CGetPersonalXrayCallNoData;
import org.mitetia.phonereg.dataclass.CGetSurgeryFloorList;
import org.mitetia.phonereg.dataclass.CGetSurgeryFloorListDetail;
import org.mitetia.phonereg.dataclass.CGetXrayCallNoData;
import org.mitetia.phonereg.dataclass.CLabDeskSeqNum;
import org.mitetia.phonereg.dataclass.CNews;
import org.mitetia.phonereg.dataclass.CNewsContext;
import org.mitetia.phonereg.dataclass.CODPDate;
import org.mitetia.phonereg.dataclass.COPDSeq;
import org.mitetia.phonereg.dataclass.CPayInfo;
import org.mitetia.phonereg.dataclass.CPayResult;
import org.mitetia.phonereg.dataclass.CPo;
import org.mitetia.phonereg.dataclass.CReceipt;
import org.mitetia.phonereg.dataclass.CRegisterion;
import org.mitetia.phonereg.dataclass.CSchedule;
import org.mitetia.phonereg.dataclass.CSchedulePeriod;
import org.mitetia.phonereg.dataclass.CVerify;
import org.mitetia.phonereg.dataclass.CfnNetNumstat;
import org.mitetia.phonereg.dataclass.MySoapObject;
import org.mitetia.phonereg.family.FamilyPresenter;
import org.mitetia.phonereg.family.model.CPatQuery;
import org.mitetia.phonereg.validation.Validation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CCallWebServices {
	protected static final String		DEFAULT_NAME_SPACE	= "http://tempuri.org/";

	public static String Host_TS = "tsreg.hospital.example";
	public static String Host_HS = "hcreg.hospital.example";
	public static String Host_TT = "ttreg.hospital.example";
	public static String Host_TP = "tpreg.hospital.example";
	/**
	 * These are public and non-final, so reassigning Host_5, Host_CIDT or Host_AD changes the URLs
	 * getWebServicesURL builds for the codes "5", "CIDT" and "AD". Because unknown codes fall back
	 * to a Host_CIDT URL, that host also reaches every payment call built from the CIDT address.
	 */
	public static String Host_5 = "mcloud.hospital.example";
	public static String Host_CIDT = "wapps.hospital.example";
	public static String Host_AD = "wapps.hospital.example";



	private static final int RESULT_GETPATIENT_REVIEW = 0;
	private static final int RESULT_GETPATIENT_NEW = 1;
	private static final int RESULT_GETPATIENT_ECEPTION = 99;
	// 生化系統WS
	String WS_LabUrl = "https://wapps.hospital.example/WS_Lab/webservice.asmx";
	/**
	 * Endpoints read directly by later methods: WS_webAppCidtOpr by the two surgery-floor calls,
	 * WS_DrugA030 by the four chronic-prescription calls, DMZWordingB918 by app_Wording, and
	 * WS_Drug_Remind, which already carries an op query, by getDrugRecord.
	 */
	String WS_webAppCidtOpr = "https://mcloud.hospital.example/dmzwebapp_cidtopr1078/WebService.asmx";
	String WS_DrugA030 = "https://mcloudws.hospital.example/DMZINJB918/WebService_ChronicPrescriptionB918.asmx";

	String DMZWordingB918 = "https://mcloud.hospital.example/DMZWordingB918/Webservice_dmzwording.asmx";
	String WS_Drug_Remind = "https://mcloud.hospital.example/dmzWebAppDrug1069/ws_Drug.asmx?op=DrugHis";

	/**
	 * Result channel shared by the instance methods. Most calls clear strErrorID and strErrMsg
	 * first and set them on failure: "Err03" for a socket or connect timeout, "Err02" or "ErrUser"
	 * for other exceptions, "Err06" when a payment service answers with isSuccess other than Y,
	 * and "Err08" when a message list comes back empty. Because the fields live on the instance,
	 * two calls running at once on the same object overwrite each other's status.
	 */
	public String	strErrMsg;
	public String	strErrorID;
	/**
	 * Holds the Notice texts found in registration and progress responses, joined with blank
	 * lines. Each method that fills it resets it first.
	 */
	public String	strNotices;
	/**
	 * strRemark and strVersion are filled only by getDrugInfoSeqNum, and strUserName only by
	 * queryRegistration. Each is reset by its own method before use.
	 */
	public String	strRemark;
	public String	strUserName;
	public String	strVersion;
	/**
	 * Built lazily on the first allowAllSSL(Context) call and reused afterwards, so every
	 * SSLContext created there shares the same _FakeX509TrustManager array.
	 */
	private static TrustManager[] trustManagers;
	private final String mDB;

	public CCallWebServices() {
		mDB = "OPD";
	}


	/**
	 * Maps a hospital code to its SOAP endpoint by exact, case-sensitive comparison: "TP", "TS",
	 * "HS", "TT" and "5" each get their own registration endpoint, "CIDT" the bank service and
	 * "AD" the message service. Any other code, including an empty string or "tp", falls back to
	 * the CIDT URL assigned first. A null code throws NullPointerException at the first equals.
	 */
	private static String getWebServicesURL(String sACHospital) {


		String WebServicesURL;
		WebServicesURL = "https://"+Host_CIDT+"/BTIS_MMH.Web/Services/Bank2.asmx" ;
		if (sACHospital.equals("TP")) {
			WebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx" ;
		} else if (sACHospital.equals("TS")) {
			WebServicesURL = "https://mcloud.hospital.example/DMZREGWSTSA740/RegWs.asmx" ;
		} else if (sACHospital.equals("HS")) {
			WebServicesURL = "https://mcloud.hospital.example/DMZREGWSHCA740/RegWs.asmx" ;
		} else if (sACHospital.equals("TT")) {
			WebServicesURL = "https://mcloud.hospital.example/DMZREGWSTTA740/RegWs.asmx" ;
		} else if (sACHospital.equals("5")) {
			WebServicesURL = "https://"+Host_5+"/DMZREGWSCCA740/RegWs.asmx" ;
		} else if (sACHospital.equals("CIDT")) {
			WebServicesURL = "https://"+Host_CIDT+"/BTIS_MMH.Web/Services/Bank2.asmx" ;
		} else if (sACHospital.equals("AD")) {
			WebServicesURL = "https://"+Host_AD+"/prjwebmsg_ws_out/prjwebmsg_ws_out.asmx" ;
		}
		LogUtils.d("newUrl",WebServicesURL);
		return WebServicesURL;
	}

	// 取得門診別資料
	public CDivision[] getDivisionforReg(String pHosp,String strLoginID) {
		// Fetches the department list through Dept_Get_N and maps each row to a CDivision. The
		// status fields are cleared first so a stale error from an earlier call on this instance
		// does not leak into this result.
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
		SoapObject soapReq = new SoapObject("http://mitetia.org/", "Dept_Get_N");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
        // Starts as an empty array, so a failure before the rows are sized returns length 0 rather
        // than null. Callers tell failure apart only through strErrorID.
        CDivision[] divs = new CDivision[0];
		try {
			httpTransport.call("http://mitetia.org/Dept_Get_N", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			Log.v("Dept_Get", resultsRequest.toString());
			// The rows sit two levels down, at property 1 of the response and then its property 0;
			// parseNotices names these same levels diffgram and NewDataSet. Every child there is
			// cast to SoapObject, so a primitive child throws ClassCastException and ends in the
			// Err02 branch.
			SoapObject resultsData = (SoapObject) resultsRequest.getProperty(1);
			resultsData = (SoapObject) resultsData.getProperty(0);
			divs = new CDivision[resultsData.getPropertyCount()];
			CDivision div;
			SoapObject t;
			for (int i = 0; i < resultsData.getPropertyCount(); i++) {
				t = (SoapObject) resultsData.getProperty(i);
				div = new CDivision();
				String id=t.getProperty("Code").toString();
				div.divID = t.getProperty("Code").toString();
				// A row whose Code is exactly "Hospice" gets the ID "86" only when the hospital is
				// "TP"; every other hospital keeps the textual code. getDeptInfoListforReg applies
				// the same rule, so both lists agree on the ID.
				if (id!=null&&!id.equals("")&&id.equals("Hospice")){
					if(pHosp.equals("TP")){
						div.divID="86";
					}
				}
				div.divCName = t.getProperty("Name").toString();
				div.divEName = t.getProperty("EName").toString();
				divs[i] = div;
			}
			strErrorID = "";
			strErrMsg = "";
		} catch (SocketTimeoutException e1) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e1;
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
		}
		return divs;
	}

	// 取得掛號資訊
	public CDeptInfo[] getDeptInfoListforReg(String pHosp) {
		// Makes the same Dept_Get_N call and Hospice remapping as getDivisionforReg, but also
		// keeps the Group field. The result is CDeptInfo rows with Chinese name, English name and
		// group.
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
		SoapObject soapReq = new SoapObject("http://mitetia.org/", "Dept_Get_N");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		CDeptInfo[] deptInfos = new CDeptInfo[0];

		try {
			httpTransport.call("http://mitetia.org/Dept_Get_N", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			resultsRequest = (SoapObject) resultsRequest.getProperty(1);
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);
			deptInfos = new CDeptInfo[resultsRequest.getPropertyCount()];
			CDeptInfo deptInfo;
			SoapObject t;
			for (int i = 0; i < resultsRequest.getPropertyCount(); i++) {
				t = (SoapObject) resultsRequest.getProperty(i);
				deptInfo = new CDeptInfo();
				String id=t.getProperty("Code").toString();

				deptInfo.DeptCode = t.getProperty("Code").toString();
				if (id!=null&&!id.equals("")&&id.equals("Hospice")){
					if(pHosp.equals("TP")){
						deptInfo.DeptCode="86";
					}
				}
				deptInfo.DeptNameCHT = t.getProperty("Name").toString();
				deptInfo.DeptNameEN = t.getProperty("EName").toString();
				deptInfo.GroupName = t.getProperty("Group").toString();
				deptInfos[i] = deptInfo;
			}
		} catch (SocketTimeoutException e1) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e1;
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
		}
		return deptInfos;
	}

	// 取得門診時間與週期
	public CSchedulePeriod[] getSchedulePeriod(String pHosp) {
		// Reads the schedule periods through SchedulePeriod_Get. Each row yields only its begin
		// and end date strings, copied exactly as the server formats them. The rows sit at
		// property 1, child 0, as in the department list.
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
		SoapObject soapReq = new SoapObject("http://mitetia.org/", "SchedulePeriod_Get");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
        FakeX509TrustManager.allowAllSSL(sWebServicesURL);
        CSchedulePeriod[] periods = new CSchedulePeriod[0];
		try {
			httpTransport.call("http://mitetia.org/SchedulePeriod_Get", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			Log.d("SchedulePeriod_Get", resultsRequest.toString());
			resultsRequest = (SoapObject) resultsRequest.getProperty(1);
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);
			periods = new CSchedulePeriod[resultsRequest.getPropertyCount()];
			CSchedulePeriod period;
			SoapObject t;
			for (int i = 0; i < resultsRequest.getPropertyCount(); i++) {
				t = (SoapObject) resultsRequest.getProperty(i);
				period = new CSchedulePeriod();
				period.BeginDateString = t.getProperty("BeginDateString").toString();
				period.EndDateString = t.getProperty("EndDateString").toString();
				periods[i] = period;
			}
		} catch (SocketTimeoutException e1) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e1;
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
		}
		return periods;
	}

	// 取得門診表資訊
	public CSchedule[] getOPDList(String pHosp, String sACDivID,
                                  String beginDate, String sACDoctorID, String endDate) {
		// Returns the clinic schedule for a department, an optional doctor and a date range
		// through DrSch_Get_New, and also fills strNotices. An empty doctor ID returns every
		// schedule row; a non-empty one returns only rows the server marks Regable. On failure the
		// result is an empty array.
		CSchedule[] opdinfos = new CSchedule[0];
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://mitetia.org/",
				"DrSch_Get_New");

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strDept", sACDivID);
		soapReq.addProperty("strDr", sACDoctorID);
		soapReq.addProperty("strDateBegin", beginDate);
		soapReq.addProperty("strDateEnd", endDate);
		Log.v("strDept",sACDivID);
		Log.v("strDr",sACDoctorID);
		Log.v("strDateBegin",beginDate);
		Log.v("strDateEnd",endDate);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		try {
			httpTransport.call("http://mitetia.org/DrSch_Get_New", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			SoapObject resultsRequestStr = (SoapObject) resultsRequest
					.getProperty(1);
			SoapObject resultsRequestStroptset = (SoapObject) resultsRequestStr
					.getProperty(0);
			Log.v("getOPDList",resultsRequestStroptset.toString());

			// A row is recognised by having a Dr field. Every other child, such as a Notice entry,
			// is left for the notice loop further down.
			int iDeskCount = 0;
			for (int i = 0; i < resultsRequestStroptset.getPropertyCount(); i++) {
				SoapObject t = (SoapObject) resultsRequestStroptset
						.getProperty(i);
				if (t.hasProperty("Dr")) {
					iDeskCount++;
				}
			}
			CSchedule[] opdinfosAll = new CSchedule[iDeskCount];

			// Reads indexes 0 to iDeskCount-1 as schedule rows, which relies on the server listing
			// every Dr row before any notice row. The notice loop below starts at iDeskCount for
			// the same reason.
			for (int i = 0; i < iDeskCount; i++) {
				SoapObject t = (SoapObject) resultsRequestStroptset
						.getProperty(i);
				CSchedule opdinfo = new CSchedule();

				opdinfo.OPDDate = t.getProperty("SchDateString").toString();
				// ksoap2 prints an element with no content as anyType{}, so each optional text
				// field has that marker stripped and becomes an empty string.
				opdinfo.OPDTimeID = t.getProperty("SchAp").toString().replace(
						"anyType{}", "");
				opdinfo.DeptCode = t.getProperty("Dept").toString();
				opdinfo.DoctorID = t.getProperty("Dr").toString().replace("anyType{}",
						"");
				opdinfo.DoctorName = t.getProperty("DrName").toString().replace(
						"anyType{}", "");
				opdinfo.subDoctorID = t.getProperty("ChgDr").toString().replace(
						"anyType{}", "");
				opdinfo.roomID = t.getProperty("Room").toString();
				opdinfo.memo = t.getProperty("Memo").toString().replace("anyType{}",
						"");
				opdinfo.Regable = t.getProperty("Regable").toString();

				// Server booleans arrive as the text "true" or "false" and are stored as "Y" or
				// "N". Anything other than exactly "true" counts as N.
				if (opdinfo.Regable.equals("true")) {
					opdinfo.Regable = "Y";
				} else {
					opdinfo.Regable = "N";
				}
				opdinfo.isFull = t.getProperty("QuotaFilled").toString().replace(
						"anyType{}", "");
				if (opdinfo.isFull.equals("true")) {
					opdinfo.isFull = "Y";
				} else {
					opdinfo.isFull = "N";
				}
				opdinfo.DeptCode = t.getProperty("Dept").toString();
				if (t.getProperty("DeptName") != null) {
					opdinfo.DeptNameCHT = t.getProperty("DeptName").toString()
							.replace("anyType{}", "");
				}
				// PromptMsg may be absent. When present, the escape sequence written as plain text
				// (backslash r, backslash n, backslash n) collapses to one real newline, so the
				// text A, that sequence, B becomes two lines A and B.
				if (t.hasProperty("PromptMsg")) {
					opdinfo.PromptMsg = t.getProperty("PromptMsg").toString().replace("anyType{}", "").replace("\\r\\n\\n","\n");
				}else{
					opdinfo.PromptMsg ="";
				}

				opdinfosAll[i] = opdinfo;
			}

			// Every child from iDeskCount on that has a Notice is appended, with a blank line
			// between entries. For example, notices "X" and "Y" give "X\n\nY".
			for (int i = iDeskCount; i < resultsRequestStroptset
					.getPropertyCount(); i++) {
				SoapObject t = (SoapObject) resultsRequestStroptset
						.getProperty(i);
				if (t.hasProperty("Notice")) {
					if (!strNotices.equals("")) {
						strNotices = strNotices + "\n\n";
					}
					strNotices = strNotices + t.getProperty("Notice").toString();
				}
			}


			// With a doctor chosen, a first pass counts Regable rows to size the array and a
			// second pass copies them field by field. For example, five rows of which three are
			// Regable give a three-element array in server order.
			if (!sACDoctorID.equals("")) {
				int iMaxResultCount = 0;
				for (int i = 0; i < iDeskCount; i++) {
					if (opdinfosAll[i].Regable.equals("Y")) {
						iMaxResultCount++;
					}
				}
				opdinfos = new CSchedule[iMaxResultCount];
				int iCurrIndex = 0;
				for (int i = 0; i < iDeskCount; i++) {
					if (opdinfosAll[i].Regable.equals("Y")) {
						CSchedule opdinfo = new CSchedule();
						opdinfo.OPDDate = opdinfosAll[i].OPDDate;
						opdinfo.OPDTimeID = opdinfosAll[i].OPDTimeID;
						opdinfo.DeptCode = opdinfosAll[i].DeptCode;
						opdinfo.DoctorID = opdinfosAll[i].DoctorID;
						opdinfo.DoctorName = opdinfosAll[i].DoctorName;
						opdinfo.subDoctorID = opdinfosAll[i].subDoctorID;
						opdinfo.roomID = opdinfosAll[i].roomID;
						opdinfo.memo = opdinfosAll[i].memo;
						opdinfo.Regable = opdinfosAll[i].Regable;
						opdinfo.isFull = opdinfosAll[i].isFull;
						opdinfo.DeptNameCHT = opdinfosAll[i].DeptNameCHT;
						opdinfo.PromptMsg = opdinfosAll[i].PromptMsg;
						opdinfos[iCurrIndex] = opdinfo;
						iCurrIndex++;
					}
				}
				return opdinfos;
			} else {
				return opdinfosAll;
			}
		} catch (SocketTimeoutException e1) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e1;
		}catch (Exception e) {
			e.printStackTrace();
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
		}
		return opdinfos;
	}


	// SETPAT 提供建立不同SDMC_APPDB之間的病人資料連線
	public static CPatQuery GETPATIENT(Context contextlocal, String pHosp,
                                       String strIDNO, String strBirthday, String pagerNum) {

		// Looks up a patient with Pat_Query and returns a CPatQuery, or null when the call fails
		// or the response has an unexpected shape. Because the method is static it cannot touch
		// the status fields, so callers set strErrorID themselves when it returns null.
		String sWebServicesURL = getWebServicesURL(pHosp);
        String strPNO = "";

		// A ten-character value is sent as strIdno with an empty patient number; any other length
		// is sent as strPatno with an empty strIdno. For example, a 10-character ID goes in
		// strIdno while "123456" goes in strPatno. The same split is repeated in each caller
		// before its own request.
		if (strIDNO.length() == 10) {
			strPNO = "";
		} else {
			strPNO = strIDNO;
			strIDNO = "";
		}

		SoapObject soapReq = new SoapObject("http://mitetia.org/", "Pat_Query");

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strPatno", strPNO);
		soapReq.addProperty("strIdno", strIDNO);
		soapReq.addProperty("strBirth", strBirthday);
		soapReq.addProperty("strWebword", pagerNum);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		try {
			httpTransport.call("http://mitetia.org/Pat_Query", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			SoapObject resultsRequestStr = (SoapObject) resultsRequest
					.getProperty(1);
			SoapObject resultsRequestStroptset = (SoapObject) resultsRequestStr
					.getProperty(0);
			// The first row of the data set holds the patient record that getPatData converts.
			SoapObject resultData = (SoapObject) resultsRequestStroptset
					.getProperty(0);

			return getPatData(resultData);
		} catch (Exception e) {
			return null;
		}
	}



	/**
	 * Converts one Pat_Query row into a CPatQuery using the Safely getters, so a missing field
	 * does not throw. A null row returns null.
	 */
	private static CPatQuery getPatData(SoapObject resultData){

		if (resultData==null) return null;

		String strIDNO="";
		String strPNO="";
		String strBirthday="";
		String strPatName="";
		String strSex="";
		String strMessage="";
		boolean isFirstVisit=true;


		strIDNO=resultData.getPrimitivePropertySafelyAsString("IDNo");
		strPNO=resultData.getPrimitivePropertySafelyAsString("PatNo");
		strBirthday=resultData.getPrimitivePropertySafelyAsString("BirthString");
		strPatName=resultData.getPrimitivePropertySafelyAsString("Name");
		strSex=resultData.getPrimitivePropertySafelyAsString("Sex");
		strMessage=resultData.getPrimitivePropertySafelyAsString("Message");
		// The first-visit flag defaults to true and is overridden only when the response supplies
		// a real Boolean. Any other form of the value, such as a string, leaves it true.
		Object check_firstvisit = resultData.getPrimitivePropertySafely("FirstVisit");
		if (check_firstvisit instanceof Boolean) {
			isFirstVisit = (boolean) check_firstvisit;
		}

		CPatQuery patqueryData=new CPatQuery(strIDNO,strPNO,strBirthday,strPatName,isFirstVisit);
		return patqueryData;
	}

	/**
	 * Books an appointment through Reg_Book and returns a CFirstRegister whose isSuccess is "Y" or
	 * "N". The patient must first be found by GETPATIENT, because its first-visit flag is sent as
	 * strFirstvisit. The booking verdict is read from the Appointment element, and notices go to
	 * strNotices.
	 */
	public CFirstRegister doRegistration(WeakReference<Context> cWeakReference, String pHosp,
                                         String strIDNO, String sACDoctorID2, String sIsUseCard,
                                         String sACDate, String sACDivID, String sACOPDTimeID,
                                         String sACDoctorID, String strBirthday, String type,
                                         String pagerNum) {
		CFirstRegister Result = new CFirstRegister();
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        // The lookup runs before the booking request is built. A failed lookup returns at once
        // with isSuccess "N" and Err02, skipping both the booking and the FamilyPresenter call at
        // the end.
        CPatQuery patqueryData = GETPATIENT(cWeakReference.get(), pHosp, strIDNO, strBirthday, pagerNum);
        String isFirst;
        if (patqueryData == null) {
			Result.isSuccess = "N";
			strErrorID = "Err02";
			return Result;
		} else {
            isFirst = !patqueryData.getFirstVisit() ? "false" : "true";
        }

		HashMap map = new HashMap<>();
		map.put("doctor_id",sACDoctorID);

        String strPNO = "";
        // strIDNO is reassigned here, so the IDNO stored in the result later is empty whenever a
        // patient number such as "1234567" was entered instead of a ten-character ID.
        if (strIDNO.length() == 10) {
            strPNO = "";
        } else {
            strPNO = strIDNO;
            strIDNO = "";
        }

		SoapObject soapReq = new SoapObject("http://mitetia.org/", "Reg_Book");

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strPatno", strPNO);
		soapReq.addProperty("strIdno", strIDNO);
		soapReq.addProperty("strBirth", strBirthday);
		soapReq.addProperty("strWebword", pagerNum);
		soapReq.addProperty("strFirstvisit", isFirst);
		soapReq.addProperty("strSchdate", sACDate);
		soapReq.addProperty("strSchap", sACOPDTimeID);
		soapReq.addProperty("strDept", sACDivID);
		soapReq.addProperty("strDr", sACDoctorID);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		try {
			httpTransport.call("http://mitetia.org/Reg_Book", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			resultsRequest = (SoapObject) resultsRequest.getProperty(1);
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);


			// Name and PatNo are optional inside PatInfo. PatNo is copied only when it is present
			// and non-null; otherwise Result.patNo keeps its default.
			if(resultsRequest.hasProperty("PatInfo")){
				SoapObject t = (SoapObject) resultsRequest.getProperty("PatInfo");
				if(t.hasProperty("Name")){
					Result.UserName = t.getProperty("Name").toString().replace("anyType{}","");
				}else{
					Result.UserName = "";
				}
				if(!t.hasProperty("PatNo")||t.getProperty("PatNo")==null){
				}
				else {
					Result.patNo = t.getProperty("PatNo").toString().replace("anyType{}","");
				}
			}else{
				Result.UserName = "";
			}
			Result.IDNO = strIDNO;


			// A booking succeeds only when DigNo is present, is neither "0" nor empty, and Status
			// is not "5"; otherwise the server's Message becomes errorMessage. For example, DigNo
			// "12" with Status "1" succeeds, while DigNo "0" fails whatever the status.
			if (resultsRequest.hasProperty("Appointment")) {
				SoapObject t = (SoapObject) resultsRequest
						.getProperty("Appointment");
				if (!t.hasProperty("DigNo")) {
					Result.isSuccess = "N";
					Result.errorMessage = t.getProperty("Message").toString();
				} else if (t.getProperty("DigNo").toString()
						.equals("0")
						|| t.getProperty("DigNo").toString().equals("anyType{}")
                        || t.getProperty("Status").toString().equals("5")
                ){
					Result.isSuccess = "N";
					Result.errorMessage = t.getProperty("Message").toString();
                } else {
					Result.isSuccess = "Y";
                    Result.firstVisitUrl =
                            t.getPropertySafelyAsString("FirstVisitUrl");

					// regCode concatenates department, date, time slot, doctor and number in that
					// order. For example, "12" + "D" + "1" + "A01" + "7" gives "12D1A017".
					// queryRegistration builds its regCode from response fields in the same order.
					Result.regCode = sACDivID + sACDate + sACOPDTimeID
							+ sACDoctorID
							+ t.getProperty("DigNo").toString();
					Result.regNumber = t.getProperty("DigNo").toString();
					Result.errorMessage = t.getProperty("Message").toString();
					if (t.hasProperty("Location")) {
						Result.OPDROOMPLACE = t.getProperty("Location").toString();
					}
					Result.ESTIDATETIME = t.getProperty("DigTime").toString()
							.replace("anyType{}", "");
					// An empty estimated time is replaced by a fixed placeholder text, so the
					// field is never blank.
					if (Result.ESTIDATETIME.equals("")) {
						Result.ESTIDATETIME = "無";
					}
				}
			} else {
				// With no Appointment element, the PatInfo element is needed for the error
				// message. If PatInfo is also absent, reading its Message throws and the catch
				// records ErrUser.
				SoapObject t = (SoapObject) resultsRequest
						.getProperty("PatInfo");
				Result.isSuccess = "N";
				Result.errorMessage = t.getProperty("Message").toString();
			}

			// Walks every child, casting each to SoapObject, and joins all Notice texts with blank
			// lines into strNotices. A primitive child here throws and is caught below.
			for (int i = 0; i < resultsRequest.getPropertyCount(); i++) {
				SoapObject t = (SoapObject) resultsRequest.getProperty(i);
				if (t.hasProperty("Notice")) {
					if (!strNotices.equals("")) {
						strNotices = strNotices + "\n\n";
					}
					strNotices = strNotices + t.getProperty("Notice").toString();
				}
			}


			
		} catch (Exception e) {
			// Any parse failure leaves Result with whatever fields were already set and records
			// ErrUser with the exception text.
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}

		// This runs after the try, so FamilyPresenter.addFamily receives the result and status for
		// successful and failed bookings alike, as long as the patient lookup succeeded.
		new FamilyPresenter(cWeakReference.get() , null).addFamily(Result ,strErrorID ,patqueryData);

		return Result;
	}

	/**
	 * Lists a patient's current registrations. The patient is looked up first for the first-visit
	 * flag, and the service name depends on the hospital. In the response, the first child is the
	 * patient record and each later child is one registration. strUserName receives the patient
	 * name.
	 */
	public CRegisterion[] queryRegistration(WeakReference<Context> cWeakReference, String pHosp,
											String sACDivID, String strIDNO, String sIsUseCard,
											String strBirthday, String strCSDPGUID) {

		CRegisterion[] Result = new CRegisterion[0];

		String sWebServicesURL = getWebServicesURL(pHosp);
		String sSer;
		// TS, TP and HS use Reg_Query_New and must also receive CallType; every other hospital
		// code uses Reg_Query. The SOAP action is the namespace followed by the same name.
		if (pHosp.equals("TS")
				|| pHosp.equals("TP") || pHosp.equals("HS")) {
			sSer = "Reg_Query_New";
		} else {
			sSer = "Reg_Query";
		}

		String sWebServicesSer = "http://mitetia.org/" + sSer;

		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        CPatQuery patqueryData = GETPATIENT(cWeakReference.get(), pHosp, strIDNO, strBirthday, strCSDPGUID);
        String isFirst;
        if (patqueryData == null) {
            strErrorID = "Err02";
            return Result;
        } else {
            isFirst = !patqueryData.getFirstVisit() ? "false" : "true";
        }

        String strPNO = "";
        if (strIDNO.length() == 10) {
            strPNO = "";
        } else {
            strPNO = strIDNO;
            strIDNO = "";
        }

		SoapObject soapReq = new SoapObject("http://mitetia.org/", sSer);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strPatno", strPNO);
		soapReq.addProperty("strIdno", strIDNO);
		soapReq.addProperty("strBirth", strBirthday);
		soapReq.addProperty("strWebword", strCSDPGUID);
		soapReq.addProperty("strFirstvisit", isFirst);
		if (sSer.equals("Reg_Query_New")) {
			soapReq.addProperty("CallType", "MMHREG");
		}
		Log.v("methodName params ",soapReq.toString());
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {
			httpTransport.call(sWebServicesSer, envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			if(resultsRequest!=null) {
				Log.v("resultsRequestSOAP ", resultsRequest.toString());
			}
			SoapObject resultsRequestStr = (SoapObject) resultsRequest.getProperty(1);
			SoapObject resultsRequestStroptset = (SoapObject) resultsRequestStr.getProperty(0);
			// Child 0 of the data set is the patient record. Its Name goes into strUserName, which
			// is cleared first so an earlier patient's name is not kept.
			SoapObject resultData=(SoapObject)resultsRequestStroptset.getProperty(0);

			strUserName = "";
			if(resultData.hasProperty("Name")){
				strUserName = resultData.getProperty("Name").toString();
			}

			// Success depends on whether an Appointment child is present. Without it, the PatInfo
			// Message is reported as ErrUser and Result stays an empty array.
			if (!resultsRequestStroptset.hasProperty("Appointment")) {
				SoapObject t = (SoapObject) resultsRequestStroptset
						.getProperty("PatInfo");
				strErrorID = "ErrUser";
				strErrMsg = t.getProperty("Message").toString();
			} else {

				// The array is one shorter than the child count because child 0 is the patient
				// record, and the loop reads child i+1. For example, four children give three
				// registrations from indexes 1 to 3. This relies on every child after the first
				// being a registration row.
				Result = new CRegisterion[resultsRequestStroptset
						.getPropertyCount() - 1];

				for (int i = 0; i < resultsRequestStroptset.getPropertyCount() - 1; i++) {
					SoapObject t = (SoapObject) resultsRequestStroptset
							.getProperty(i+1);
					CRegisterion reg = new CRegisterion();

					reg.OPDDate = t.getProperty("SchDateString").toString();
					reg.roomID = t.getProperty("Dept").toString();
					reg.divName = t.getProperty("DeptName").toString().replace(
							"anyType{}", "");
					reg.regNumber = t.getProperty("DigNo").toString();
					reg.doctorCName = t.getProperty("DrName").toString()
							.replace("anyType{}", "");
					reg.doctorId = t.getProperty("Dr").toString().replace("anyType{}",
							"");
					reg.OPDTimeID = t.getProperty("SchAp").toString();
					// A missing DigTime and an empty one both end as the placeholder text, because
					// the anyType{} marker of an empty element is replaced by the placeholder
					// rather than removed.
					if (t.hasProperty("DigTime")) {
						reg.ESTIDATETIME = t.getProperty("DigTime").toString()
								.replace("anyType{}", "無");
					} else {
						reg.ESTIDATETIME = "無";
					}
					if (t.hasProperty("Location")) {
						reg.roomLocation = t.getProperty("Location").toString();
					} else {
						reg.roomLocation = "";
					}
					reg.roomCName = t.hasProperty("RoomCName") ? t.getProperty("RoomCName").toString() : "";
					reg.calledNumber = "";
					// Uses the same field order as the regCode built in doRegistration, so both
					// produce identical keys for one appointment.
					reg.regCode = reg.roomID + reg.OPDDate + reg.OPDTimeID
							+ reg.doctorId + reg.regNumber;

					Result[i] = reg;
				}

			}

		} catch (SocketTimeoutException e1){
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e1;
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
		}

		// Reached for success and failure alike, once the patient lookup has succeeded. A failed
		// lookup returned early above and skips this call.
		new FamilyPresenter(cWeakReference.get() , null).addFamily(Result ,strErrorID ,patqueryData);
		return Result;
	}

	/**
	 * Cancels one appointment through Reg_Cancel, after the same patient lookup and ID split as
	 * booking. sIsUseCard is what goes out as strWebword, both to GETPATIENT and here. Success is
	 * "Y" only when the Appointment element carries Status "0".
	 */
	public CCancelReg doCancelReg(WeakReference<Context> cWeakReference, String pHosp,
								  String sACBranchID, String strBirthday, String strIDNO,
								  String sACDate, String sACDivID, String sACOPDTimeID,
								  String sIsUseCard, String sDoctorID) {

		CCancelReg result = new CCancelReg();
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        CPatQuery patqueryData = GETPATIENT(cWeakReference.get(), pHosp, strIDNO, strBirthday, sIsUseCard);
        String isFirst;
        if (patqueryData == null) {
            strErrorID = "Err02";
            return result;
        } else {
            isFirst = !patqueryData.getFirstVisit() ? "false" : "true";
        }

        String strPNO = "";
        if (strIDNO.length() == 10) {
            strPNO = "";
        } else {
            strPNO = strIDNO;
            strIDNO = "";
        }

		SoapObject soapReq = new SoapObject("http://mitetia.org/", "Reg_Cancel");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strPatno", strPNO);
		soapReq.addProperty("strIdno", strIDNO);
		soapReq.addProperty("strBirth", strBirthday);
		soapReq.addProperty("strWebword", sIsUseCard);
		soapReq.addProperty("strFirstvisit", isFirst);
		soapReq.addProperty("strSchdate", sACDate);
		soapReq.addProperty("strSchap", sACOPDTimeID);
		soapReq.addProperty("strDept", sACDivID);
		soapReq.addProperty("strDr", sDoctorID);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {
			httpTransport.call("http://mitetia.org/Reg_Cancel", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			resultsRequest = (SoapObject) resultsRequest.getProperty(1);
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);

			if (resultsRequest.hasProperty("Appointment")) {
				SoapObject t = (SoapObject) resultsRequest
						.getProperty("Appointment");
				// Any other status reports the server's Message. A missing Status or a missing
				// Appointment element uses a fixed failure text instead.
				if (t.hasProperty("Status")) {
					if (t.getProperty("Status").toString().equals("0")) {
						result.isSuccess = "Y";
					} else {
						result.isSuccess = "N";
						result.errorMessage = t.getProperty("Message")
								.toString();
					}
				} else {
					result.isSuccess = "N";
					result.errorMessage = "取消掛號失敗";
				}
			} else {
				result.isSuccess = "N";
				result.errorMessage = "取消掛號失敗";
			}

		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}
		return result;
	}

	/**
	 * Reads the consulting-room progress for one department and session through OPDProgress_Get,
	 * giving one COPDSeq per room plus notices. The result stays an empty array when no row has
	 * SchAp.
	 */
	public COPDSeq[] getCOPDSeqList(String pHosp, String noonType,
                                    String deptCode) {

		COPDSeq[] result = new COPDSeq[0];
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://mitetia.org/",
				"OPDProgress_Get");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strAp", noonType);
		soapReq.addProperty("strDept", deptCode);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {
			httpTransport.call("http://mitetia.org/OPDProgress_Get", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			resultsRequest = (SoapObject) resultsRequest.getProperty(1);
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);
			int count = 0;
			// Counting stops one child before the last, so the final entry is never counted. Rows
			// with SchAp are then read from index 0, which assumes they come first.
			for (int i = 0; i < resultsRequest.getPropertyCount() - 1; i++) {
				SoapObject t = (SoapObject) resultsRequest.getProperty(i);
				if (t.hasProperty("SchAp")) {
					count++;
				}
			}
			if (count > 0) {
				result = new COPDSeq[count];
				for (int i = 0; i < count; i++) {
					SoapObject t = (SoapObject) resultsRequest.getProperty(i);
					COPDSeq opdSeq = new COPDSeq();
					opdSeq.NoonType = t.getProperty("SchAp").toString()	.replace("anyType{}", "");
					opdSeq.location = t.getProperty("Location").toString().replace("anyType{}", "");
					opdSeq.DeptNameCHT = t.getProperty("Dept").toString().replace("anyType{}", "");
					opdSeq.Doctor = t.getProperty("Dr").toString().replace("anyType{}", "");
					// DoctorID is the first four characters of Dr, so Dr "A123 Name" yields
					// "A123". A Dr value shorter than four characters throws
					// StringIndexOutOfBoundsException, which the catch records as ErrUser.
					opdSeq.DoctorID = t.getProperty("Dr").toString().substring(0, 4).replace("anyType{}", "");
					opdSeq.CurrentSeq = t.getProperty("DigNo").toString().replace("anyType{}", "");
					opdSeq.WairCnt = t.getProperty("WaitCnt").toString().replace("anyType{}", "");
					result[i] = opdSeq;
				}
			}

			// Notices whose text contains a fixed marker phrase are not added. All other notices
			// are joined with blank lines.
			for (int i = count; i < resultsRequest.getPropertyCount(); i++) {
				SoapObject t = (SoapObject) resultsRequest.getProperty(i);
				if (t.hasProperty("Notice")) {
					if (!strNotices.equals("")) {
						strNotices = strNotices + "\n\n";
					}
					String notice=t.getProperty("Notice").toString();
					if(notice!=null&&!notice.toString().contains("資料時間")) {
						strNotices = strNotices + t.getProperty("Notice").toString();
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}
		return result;
	}

	/**
	 * Collects the distinct clinic dates in a range for a department. It calls DrSch_Get_New with
	 * an empty doctor and keeps only SchDateString, returning the dates sorted as strings and
	 * without repeats.
	 */
	public CODPDate[] getOPDDate(String pHosp, String sACDivID,
                                 String strStartDate, String strEndDate) {
		CODPDate[] result = new CODPDate[0];
		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://mitetia.org/", "DrSch_Get_New");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;

		soapReq.addProperty("strDept", sACDivID);
		soapReq.addProperty("strDr", "");
		soapReq.addProperty("strDateBegin", strStartDate);
		soapReq.addProperty("strDateEnd", strEndDate);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {
			httpTransport.call("http://mitetia.org/DrSch_Get_New", envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			resultsRequest = (SoapObject) resultsRequest.getProperty(1);
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);

			int count = 0;
			for (int i = 0; i < resultsRequest.getPropertyCount(); i++) {
				SoapObject t = (SoapObject) resultsRequest.getProperty(i);
				if (t.hasProperty("Dr")) {
					count++;
				}
			}
			result = new CODPDate[count];
			String strTempDate[] = new String[count];
			for (int i = 0; i < count; i++) {
				SoapObject t = (SoapObject) resultsRequest.getProperty(i);
				CODPDate date = new CODPDate();
				date.OPDDate = t.getProperty("SchDateString").toString();
				strTempDate[i] = t.getProperty("SchDateString").toString();
				result[i] = date;
			}

			// Sorting as strings gives date order only when the server uses a fixed-width,
			// year-first format. Duplicates are then removed in place: an element equal to its
			// predecessor is skipped and the rest are packed to the front. For example, B, A, B
			// sorts to A, B, B and compacts to A, B with count 2.
			Arrays.sort(strTempDate);

			count = 0;
			for (int i = 0; i < strTempDate.length; i++) {
				if (i > 0) {
					if (strTempDate[i].equals(strTempDate[i - 1])) {
						continue;
					}
				}
				strTempDate[count] = strTempDate[i];
				count++;
			}

			String strDistinctDate[] = new String[count];
			System.arraycopy(strTempDate, 0, strDistinctDate, 0, count);
			result = new CODPDate[count];
			for (int i = 0; i < count; i++) {
				CODPDate date = new CODPDate();
				date.OPDDate = strDistinctDate[i];
				result[i] = date;
			}

		}catch (SocketTimeoutException e1){
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e1;
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
		}
		return result;
	}

	/**
	 * Returns progress through OPDProgress_Get_Patient for one patient, after the same patient
	 * lookup and ID split used for booking. Each COPDSeq also carries PatDigNo alongside the room
	 * fields read by getCOPDSeqList.
	 */
	public COPDSeq[] getCOPDSeqListByPatient(WeakReference<Context> cWeakReference,
											 String pHosp, String strIDNO,
                                             String strBirthday, String strCSDPGUID) {

		COPDSeq[] result = new COPDSeq[0];

		String sWebServicesURL = getWebServicesURL(pHosp);
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        CPatQuery patqueryData = GETPATIENT(cWeakReference.get(), pHosp, strIDNO, strBirthday, strCSDPGUID);
        String isFirst;
        if (patqueryData == null) {
            strErrorID = "Err02";
            return result;
        } else {
            isFirst = !patqueryData.getFirstVisit() ? "false" : "true";
        }

        String strPNO = "";
        if (strIDNO.length() == 10) {
            strPNO = "";
        } else {
            strPNO = strIDNO;
            strIDNO = "";
        }

		SoapObject soapReq = new SoapObject("http://mitetia.org/",
                "OPDProgress_Get_Patient");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strPatno", strPNO);
		soapReq.addProperty("strIdno", strIDNO);
		soapReq.addProperty("strBirth", strBirthday);
		soapReq.addProperty("strWebword", strCSDPGUID);
		soapReq.addProperty("strFirstvisit", isFirst);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {
			httpTransport.call("http://mitetia.org/OPDProgress_Get_Patient",
					envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			resultsRequest = (SoapObject) resultsRequest.getProperty(1);
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);
			int count = 0;
			// Counts SchAp rows among all children except the last, then reads rows starting at
			// index 1. The layout expected is one non-row child first, then the rows, then a
			// trailing child.
			for (int i = 0; i < resultsRequest.getPropertyCount() - 1; i++) {
				SoapObject t = (SoapObject) resultsRequest.getProperty(i);
				if (t.hasProperty("SchAp")) {
					count++;
				}
			}

			result = new COPDSeq[count];
			for (int i = 0; i < count; i++) {
				// The index is offset by one to skip child 0. For example, children [header, r1,
				// r2, notice] count two rows and read indexes 1 and 2.
				SoapObject t = (SoapObject) resultsRequest.getProperty(i + 1);
				COPDSeq opdSeq = new COPDSeq();
				opdSeq.NoonType = t.getProperty("SchAp").toString().replace("anyType{}",
						"");
				opdSeq.location = t.getProperty("Location").toString().replace(
						"anyType{}", "");
				opdSeq.DeptNameCHT = t.getProperty("Dept").toString().replace(
						"anyType{}", "");
				opdSeq.Doctor = t.getProperty("Dr").toString().replace("anyType{}",
						"");
				opdSeq.DoctorID = t.getProperty("Dr").toString().substring(0, 4)
						.replace("anyType{}", "");
				opdSeq.CurrentSeq = t.getProperty("DigNo").toString().replace(
						"anyType{}", "");
				opdSeq.WairCnt = t.getProperty("WaitCnt").toString().replace("anyType{}",
						"");
				opdSeq.PatDigNo = t.getProperty("PatDigNo").toString().replace("anyType{}", "");
				result[i] = opdSeq;
			}

			for (int i = count; i < resultsRequest.getPropertyCount(); i++) {
				SoapObject t = (SoapObject) resultsRequest.getProperty(i);
				if (t.hasProperty("Notice")) {
					if (!strNotices.equals("")) {
						strNotices = strNotices + "\n\n";
					}
					strNotices = strNotices + t.getProperty("Notice").toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}
		return result;
	}

	// 設定預設的主機名稱驗證與 TrustManager
	public static void allowAllSSL(Context context ) {

		// Replaces the process-wide default hostname verifier and socket factory for
		// HttpsURLConnection. The change affects every such connection opened afterwards, not only
		// those made by this class.
		HostnameVerifier hostnameVerifier = new HostnameVerifier() {
			@Override
			public boolean verify(String hostname, SSLSession session) {
				// Accepts a host only if it matches one of two fixed names, ignoring case, and the
				// certificate also passes the library's browser-compatible hostname check. Any
				// other host fails verification on HttpsURLConnection connections opened after
				// this call.
				return (hostname.equalsIgnoreCase ("wapps.hospital.example") || hostname.equalsIgnoreCase( "e.crashlytics.com" ))
						&& SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(hostname, session);
			}

		};


		HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);


		// Built once and kept in the static field, so repeated calls reuse the same trust manager
		// array.
		if (trustManagers == null) {
			trustManagers = new TrustManager[] { new _FakeX509TrustManager() };
		}


        SSLContext sslContext = null;
		try {

			// Requests a TLSv1.2 context. If the algorithm is unavailable or key setup fails, the
			// error is only logged.
			sslContext = SSLContext.getInstance("TLSv1.2");
			sslContext.init(null, trustManagers, new SecureRandom());

		} catch (NoSuchAlgorithmException e) {

			Log.e( "allowAllSSL", e.toString());

		} catch (KeyManagementException e) {

			Log.e( "allowAllSSL", e.toString());
		}


		HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

	}

	/**
	 * Hands both certificate checks to the platform's default X509 trust manager, so client and
	 * server chains are judged against the system store. getAcceptedIssuers returns an empty
	 * array.
	 */
	public static class _FakeX509TrustManager implements
			X509TrustManager {
		private static final X509Certificate[]	_AcceptedIssuers	= new X509Certificate[] {};

		// 以系統預設的憑證庫驗證
		private static X509TrustManager defaultTrustManager() throws CertificateException {
			// Builds a TrustManagerFactory initialised with a null KeyStore, which selects the
			// system default store, and returns its first X509TrustManager. This runs anew on
			// every check, so nothing is cached between handshakes.
			try {
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore) null);
				for (TrustManager manager : factory.getTrustManagers()) {
					if (manager instanceof X509TrustManager) {
						return (X509TrustManager) manager;
					}
				}
			} catch (NoSuchAlgorithmException | KeyStoreException e) {
				throw new CertificateException(e);
			}
			// Reached only when the factory yields no X509 manager. Both this case and the wrapped
			// setup errors surface as CertificateException, which rejects the chain being checked.
			throw new CertificateException("No default X509TrustManager");
		}

		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			defaultTrustManager().checkClientTrusted(chain, authType);
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			defaultTrustManager().checkServerTrusted(chain, authType);
		}

		public boolean isClientTrusted(X509Certificate[] chain) {
			return (true);
		}

		public boolean isServerTrusted(X509Certificate[] chain) {
			return (true);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return (_AcceptedIssuers);
		}
	}

	/**
	 * Reads the current number at each lab desk through GetLabDeskSeqNum, which takes no
	 * parameters. The rows sit under property 0 of the response.
	 */
	public CLabDeskSeqNum[] getLabDeskSeqNum(Context ct) {

		CLabDeskSeqNum[] labDeskSeqNums = new CLabDeskSeqNum[0];

		String sWebServicesURL = "https://wapps.hospital.example/WS_lab/WebService.asmx";
		String SOAPAction = "http://tempuri.org/GetLabDeskSeqNum";
		String sMethod = "GetLabDeskSeqNum";
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapReq);

		// Resets the process-wide HTTPS defaults each time this method runs, before the transport
		// is created.
		allowAllSSL(ct);

		HttpTransportSE httpTransport = new HttpTransportSE(
				sWebServicesURL + "?op=" + sMethod);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL + "?op=" + sMethod);
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultsRequest = (SoapObject) envelope.getResponse();
			Log.v("Test2", resultsRequest.toString());
			// Each child of property 0 must be a SoapObject carrying DeskArea, DeskNo and
			// NowSeqNo; empty values become empty strings after anyType{} is stripped.
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);
			labDeskSeqNums = new CLabDeskSeqNum[resultsRequest
					.getPropertyCount()];
			CLabDeskSeqNum labDeskSeqNum;
			SoapObject t;
			for (int i = 0; i < resultsRequest.getPropertyCount(); i++) {
				t = (SoapObject) resultsRequest.getProperty(i);
				labDeskSeqNum = new CLabDeskSeqNum();
				labDeskSeqNum.DeskArea = t.getProperty("DeskArea").toString()
						.replace("anyType{}", "");
				labDeskSeqNum.DeskNo = t.getProperty("DeskNo").toString().replace(
						"anyType{}", "");
				labDeskSeqNum.NowSeqNo = t.getProperty("NowSeqNo").toString().replace(
						"anyType{}", "");
				labDeskSeqNums[i] = labDeskSeqNum;
			}

		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}
		return labDeskSeqNums;
	}

	/**
	 * Fetches the current X-ray room call numbers through GetXrayCallNoData and maps each row from
	 * checkResponse into a CGetXrayCallNoData. The list is null when the call fails before the
	 * list is created, and empty when the server sent no rows.
	 */
	public List<CGetXrayCallNoData> getXrayCallNoData(Context ct) {

		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        String sWebServicesURL = "https://wapps.hospital.example/CallVia_XrayNo/CallXrayNoWebService.asmx";
		String SOAPAction = "http://CallVia_XrayNo/GetXrayCallNoData";
		String sMethod = "GetXrayCallNoData";

		MySoapObject soapReq = new MySoapObject("http://CallVia_XrayNo/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapReq);
		allowAllSSL(ct);

		// The second HttpTransportSE argument is the timeout in milliseconds, so 20000 means 20
		// seconds.
		HttpTransportSE httpTransport = new HttpTransportSE( sWebServicesURL + "?op=" + sMethod, 20000 );
		FakeX509TrustManager.allowAllSSL( sWebServicesURL + "?op=" + sMethod);
		List<CGetXrayCallNoData> cGetXrayCallNoDataList = null;
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject result = checkResponse((SoapObject) envelope.getResponse());

			cGetXrayCallNoDataList = new ArrayList<>();
			// checkResponse returns null for a reply without rows, which becomes an empty list
			// here rather than null.
			if (result == null) return cGetXrayCallNoDataList;
			for (int i = 0; i < result.getPropertyCount(); i++) {
				SoapObject soapObject = (SoapObject) result.getProperty(i);
				cGetXrayCallNoDataList.add(new CGetXrayCallNoData(
						    soapObject.getPropertySafelyAsString("building")
						  , soapObject.getPropertySafelyAsString("XRAY_ROOM_NO" )
						  , soapObject.getPropertySafelyAsString("XRAY_ROOM_CNAME")
						  , soapObject.getPropertySafelyAsString("CURRENT_CALL_NO")
						  , soapObject.getPropertySafelyAsString("UPD_DATE")
				));
			}
		} catch (SocketTimeoutException e) {
			// A timeout and an unknown host get user-facing messages from string resources; any
			// other exception stores its own text.
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.ERROR_TIMEOUT);
		} catch (UnknownHostException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.err_msg_please_check_network);
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		}
		return cGetXrayCallNoDataList;
	}

	/**
	 * Posts {"HOSPID": code, "DB": ""} as JSON and lets Gson turn the reply into a list of
	 * CDGetXrayCallNoData. The status fields are not cleared first. A failure returns null, with
	 * ErrUser and the exception text.
	 */
	public List<CDGetXrayCallNoData> getDGetXrayCallNoData(Context ct ,String HOSPID){
		List<CDGetXrayCallNoData>cdGetXrayCallNoData = null;
		String url = "https://mcloud.hospital.example/DMZGetXrayCallnodata/api/DGetXrayCallNoData";
		JSONObject getxraycall = new JSONObject();
		try {
			getxraycall.put("HOSPID", HOSPID);
			getxraycall.put("DB", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HttpsURLConnection conn = WebService.getApp01HttpsJsonURLConnection(ct
				, url
				, "POST"
				, getxraycall.toString());

		try {
			Type type = new TypeToken<List<CDGetXrayCallNoData>>(){}.getType();
			String result = WebService.getHttpsJsonResponse(conn, getxraycall);
			Gson gson = new Gson();

			cdGetXrayCallNoData = gson.fromJson(result, type);

        } catch (Exception e) {

			strErrorID="ErrUser";
			strErrMsg=e.toString();

        }

		return cdGetXrayCallNoData;
	}

	// 若不是陣列則包成陣列
	private static String wrapJsonArrayIfNeeded(String json) {
		// Normalises text to a JSON array string. Null or blank input gives "[]", text already
		// enclosed in brackets is returned trimmed, and anything else is wrapped, so {"a":1}
		// becomes [{"a":1}]. Only the first and last characters are checked, so "[1] [2]" is
		// returned unchanged.
		if (json == null || json.trim().isEmpty()) return "[]";
		json = json.trim();
		if (!json.startsWith("[") || !json.endsWith("]")) {
			json = "[" + json + "]";  // 轉換后為陣列
		}
		return json;
	}

	/**
	 * Follows the same SOAP pattern as getXrayCallNoData, but for one patient's X-ray schedule,
	 * sending the hospital and patient ID. Each non-null row becomes a CGetPersonalXrayCallNoData
	 * built from its SoapObject.
	 */
	public List<CGetPersonalXrayCallNoData> getPersonalXraySchData(Context ct, String hosp, String patientIdNo) {
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		// 輸入值設定
		String sMethod = "GetPersonalXraySchData";
		// 網頁URL
		String url = "https://wapps.hospital.example/CallPersonalXraySch/CallPersonalXarySchWebService.asmx";
		// Action
		String action = "http://tempuri.org/" + sMethod;
		MySoapObject soapObject = new MySoapObject("http://tempuri.org/", sMethod);
		// 參數設定
		soapObject.addProperty("Hosp", hosp);  // 院別
		soapObject.addProperty("PatientIDNo", patientIdNo);
		// 參數傳遞設定
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapObject);
		allowAllSSL(ct);
		// 設定網路協定
		HttpTransportSE httpTransport = new HttpTransportSE( url + "?op=" + sMethod, 20000);
		FakeX509TrustManager.allowAllSSL(url + "?op=" + sMethod);
		List<CGetPersonalXrayCallNoData> result = null;
		try {
			// 發送請求
			httpTransport.call(action, envelope);
			// 得到結果
			SoapObject resultSoap = checkResponse((SoapObject) envelope.getResponse());
			// The list is created only after the call succeeds, so a network failure returns null
			// while a reply with no data returns an empty list.
			result = new ArrayList<>();
			if (resultSoap == null) return result;
			// 將有資料的欄位，設定新的類別
			for (int i = 0; i < resultSoap.getPropertyCount(); i++) {
				SoapObject property = (SoapObject) resultSoap.getProperty(i);
				if (property != null) {
					result.add(new CGetPersonalXrayCallNoData(property));
				}
			}
		} catch (SocketTimeoutException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.ERROR_TIMEOUT);
		} catch (UnknownHostException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.err_msg_please_check_network);
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		}
		return result;
	}

	/**
	 * JSON counterpart of getPersonalXraySchData: posts HOSPID, PatientIDNo and an empty DB, then
	 * parses the reply with Gson. The result starts as an empty list, so a failure before parsing
	 * returns empty rather than null.
	 */
	public List<CDGetPatientXraySchData> getDGetPatientXraySchData(Context ct, String hospId, String patientIdNo){

	JSONObject getPatientxraySchdataObject = new JSONObject();
	List<CDGetPatientXraySchData>getPatientxraySchdata =new ArrayList<>();

		try {
			getPatientxraySchdataObject.put("HOSPID" , hospId);
			getPatientxraySchdataObject.put("PatientIDNo" , patientIdNo);
			getPatientxraySchdataObject.put("DB" , "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HttpsURLConnection conn = WebService.getApp01HttpsJsonURLConnection(ct
				, "https://mcloud.hospital.example/DMZGetXrayCallnodata/api/dGetPatientXraySchData"
				, "POST"
				, getPatientxraySchdataObject.toString());

		try {
			Type type = new TypeToken<List<CDGetPatientXraySchData>>(){}.getType();
			Gson gson = new Gson();
			String result = WebService.getHttpsJsonResponse(conn, getPatientxraySchdataObject);
			getPatientxraySchdata=gson.fromJson(result,type);

		} catch (Exception e) {
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		}

		return getPatientxraySchdata;
	}

	/**
	 * Calls fnNetphyno for srcHosp and maps each row of the checked response into CFnNethyno. A
	 * null return means the call itself failed. Uses the same 20-second timeout and error mapping
	 * as the other SOAP list calls.
	 */
	public List<CFnNethyno> fnNetphyno(Context ct, String srcHosp) {
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		// 輸入值設定
		String sMethod = "fnNetphyno";
		// 網頁URL
		String url = "https://mcloud.hospital.example/dmzcallviaphyno1079/callviaphyno.asmx";
		// Action
		String action = "http://tempuri.org/" + sMethod;
		MySoapObject soapObject = new MySoapObject("http://tempuri.org/", sMethod);
		// 參數傳遞設定
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapObject.addProperty("srcHosp", srcHosp);
		envelope.setOutputSoapObject(soapObject);
		allowAllSSL(ct);
		// 設定網路協定
		HttpTransportSE httpTransport = new HttpTransportSE( url + "?op=" + sMethod, 20000);
		FakeX509TrustManager.allowAllSSL(url + "?op=" + sMethod);
		List<CFnNethyno> result = null;
		try {
			httpTransport.call(action, envelope);
			SoapObject resultSoap = checkResponse((SoapObject) envelope.getResponse());
			result = new ArrayList<>();
			if (resultSoap == null) return result;
			for (int i = 0; i < resultSoap.getPropertyCount(); i++) {
				SoapObject property = (SoapObject) resultSoap.getProperty(i);
				result.add(new CFnNethyno(property));
			}
		} catch (SocketTimeoutException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.ERROR_TIMEOUT);
		} catch (UnknownHostException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.err_msg_please_check_network);
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		}
		return result;
	}

	/**
	 * Calls fnNetNumstat with hospital, csdp and exmLocId, passing each row whole to the
	 * CfnNetNumstat constructor. Returns null if the call fails and an empty list when
	 * checkResponse finds no data.
	 */
	public List<CfnNetNumstat> fnNetNumstat(Context ct, String hosp, String csdp, String exmLocId) {
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		// 輸入值設定
		String sMethod = "fnNetNumstat";
		// 網頁URL
		String url = "https://mcloud.hospital.example/dmzcallviaphyno1079/callviaphyno.asmx";
		// Action
		String action = "http://tempuri.org/" + sMethod;
		MySoapObject soapObject = new MySoapObject("http://tempuri.org/", sMethod);
		// 參數設定
		soapObject.addProperty("sHosp", hosp);
		soapObject.addProperty("sCsdp", csdp);
		soapObject.addProperty("sExmlocid", exmLocId);
		// 參數傳遞設定
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapObject);
		allowAllSSL(ct);
		// 設定網路協定
		HttpTransportSE httpTransport = new HttpTransportSE( url + "?op=" + sMethod, 20000);
		FakeX509TrustManager.allowAllSSL(url + "?op=" + sMethod);
		List<CfnNetNumstat> result = null;
		try {
			httpTransport.call(action, envelope);
			SoapObject resultSoap = checkResponse((SoapObject) envelope.getResponse());
			result = new ArrayList<>();
			if (resultSoap == null) return result;
			for (int i = 0; i < resultSoap.getPropertyCount(); i++) {
				SoapObject property = (SoapObject) resultSoap.getProperty(i);
				result.add(new CfnNetNumstat(property));
			}
		} catch (SocketTimeoutException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.ERROR_TIMEOUT);
		} catch (UnknownHostException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.err_msg_please_check_network);
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		}
		return result;
	}

	/**
	 * Calls fnPtexmphyno with srcHosp and srcPno on a different host from the two calls above.
	 * Null rows are skipped, unlike in fnNetphyno.
	 */
	public List<CFnPtexmphyno> fnPtexmphyno(Context ct, String srcHosp, String srcPno) {
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		// 輸入值設定
		String sMethod = "fnPtexmphyno";
		// 網頁URL
		String url = "https://wapps.hospital.example/callviaphyno/cophynum.asmx";
		// Action
		String action = "http://tempuri.org/" + sMethod;
		MySoapObject soapObject = new MySoapObject("http://tempuri.org/", sMethod);
		// 參數設定
		soapObject.addProperty("srcHosp", srcHosp);
		soapObject.addProperty("srcPno", srcPno);
		// 參數傳遞設定
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapObject);
		allowAllSSL(ct);
		// 設定網路協定
		HttpTransportSE httpTransport = new HttpTransportSE( url + "?op=" + sMethod, 20000);
		FakeX509TrustManager.allowAllSSL(url + "?op=" + sMethod);
		List<CFnPtexmphyno> result = null;
		try {
			// 發送請求
			httpTransport.call(action, envelope);
			// 得到結果
			SoapObject resultSoap = checkResponse((SoapObject) envelope.getResponse());
			result = new ArrayList<>();
			if (resultSoap == null) return result;
			// 將有資料的欄位，設定新的類別
			for (int i = 0; i < resultSoap.getPropertyCount(); i++) {
				SoapObject property = (SoapObject) resultSoap.getProperty(i);
				if (property != null) {
					result.add(new CFnPtexmphyno(property));
				}
			}
		} catch (SocketTimeoutException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.ERROR_TIMEOUT);
		} catch (UnknownHostException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.err_msg_please_check_network);
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		}
		return result;
	}

	/**
	 * Fetches call progress as JSON with a GET request. The path segment comes from
	 * Utils.Companion.getCallProgressHostPath and the strAppId query is payList, used as given.
	 * The body is read whatever the HTTP status, then parsed with Gson, and the returned object is
	 * never null.
	 */
	public CGetCallProgress getCallProgress(Context ct, String hosp, String payList) {
		String hosLocalName = Utils.Companion.getCallProgressHostPath(ct, hosp);
		// A hospital with no configured path returns an empty CGetCallProgress at once, without a
		// request and without touching the status fields.
		if(TextUtils.isEmpty(hosLocalName) ){
			return new CGetCallProgress();
		}
		// 輸入值設定
		String sMethod = "getCallProgress";
		// 網頁URL
		String url = "https://viareg.hospital.example/" + hosLocalName + "-wscall/" + sMethod + ".do?strAppId=" + payList;
		// 設定網路連線型態
		HttpsURLConnection conn = WebService.getApp01HttpsJsonURLConnection(ct
				, url
				, "GET"
				, "");

		// 讀取資料
		StringBuilder responseBody = new StringBuilder();
		try {
			BufferedReader reader;
			// 判斷是否有資料
			if (conn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
				// On a non-200 status the error stream is read instead, so the server's error body
				// still reaches the Gson step below.
				reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
			} else {
				reader = new BufferedReader(new InputStreamReader(conn.getErrorStream(), StandardCharsets.UTF_8));
			}
			String line;
			while ((line = reader.readLine()) != null) {
				responseBody.append(line);
			}
			reader.close();
		} catch (SocketTimeoutException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.ERROR_TIMEOUT);
		} catch (UnknownHostException e) {
			strErrorID = "ErrUser";
			strErrMsg = ct.getString(R.string.err_msg_please_check_network);
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		} finally {
			// Disconnecting in finally releases the connection even after a read failure. The
			// parse step then works on whatever was read, which may be an empty string.
			if (conn != null) {
				conn.disconnect();
			}
		}
		CGetCallProgress result = new CGetCallProgress();
		try {
			Gson gson = new Gson();
			result = gson.fromJson(responseBody.toString(), CGetCallProgress.class);
			// Gson returns null for empty input, so a fresh object replaces it and callers never
			// need a null check.
			if (result == null) result = new CGetCallProgress();
		} catch (Exception e) {
			strErrorID = "ErrUser";
			strErrMsg = e.toString();
		}
		return result;
	}

	/**
	 * 檢查並轉換查詢出來的資料
	 * @param response 傳入的SoapObject
	 * @return 可使用的SoapObject，無資料時為 null
	 */
	private SoapObject checkResponse(SoapObject response) {
		// 如果為空，丟出空值
		if (response == null) return null;
		// 當PropertyCount等於2時，判斷為回傳成功，否則為無資料，丟出空值
		if (response.getPropertyCount() != 2) return null;
		// 取得資料
		SoapObject result = response.getProperty(1) instanceof SoapObject ? (SoapObject) response.getProperty(1) : null;
		// 如果回傳的資料為SoapObject且不為空時
		if (result != null) {
			// Reached only when property 1 is a SoapObject. If it has children, the first child is
			// returned: a reply of [schema, data[rows]] gives the rows container. A reply with
			// other than two properties, or with a primitive second property, gives null.
			result = (SoapObject) response.getPropertyInfo(1).getValue();
			// 當PropertyCount大於0時，代表有資料
			if (result.getPropertyCount() > 0) {
				// 將result更新為result底下第一個資料
				result = (SoapObject) result.getProperty(0);
			} else {
				// 無資料，設定result為空值
				result = null;
			}
		}
		return result;  // 回傳查詢結果
	}

	// 取得藥單編號
	public CDrugInfoSeqNum[] getDrugInfoSeqNum() {

		// Reads drug desk numbers through GetDrugInfoSeqNum. Desk, Remark and Version children are
		// mixed under property 0, so the reply is walked twice by element name. The first pass
		// sizes the array; the second fills it and concatenates any Remark and Version texts into
		// strRemark and strVersion.
		strRemark = "";
		strVersion = "";
		int iDeskCount = 0;
		CDrugInfoSeqNum[] drugInfoSeqNums = new CDrugInfoSeqNum[0];

		String sWebServicesURL = "https://wapps.hospital.example/WS_Druginfo/WebService.asmx";
		String SOAPAction = "http://tempuri.org/GetDrugInfoSeqNum";
		String sMethod = "GetDrugInfoSeqNum";
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapReq);

		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL
				+ "?op=" + sMethod);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL + "?op=" + sMethod);
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultsRequest = (SoapObject) (envelope.getResponse());
			Log.v("DrugInfoSeqNum", resultsRequest.toString());
			resultsRequest = (SoapObject) resultsRequest.getProperty(0);

			// PropertyInfo exposes each child's element name, which getProperty(i) alone does not
			// return.
			for (int i = 0; i < resultsRequest.getPropertyCount(); i++) {
				PropertyInfo pi = new PropertyInfo();
				resultsRequest.getPropertyInfo(i, pi);
				Log.v("pi.name : " + i, pi.name);
				if (pi.name.equals("Desk")) {
					iDeskCount++;
				}
			}
			Log.v("iDeskCount", Integer.toString(iDeskCount));
			drugInfoSeqNums = new CDrugInfoSeqNum[iDeskCount];

			int iIndex = 0;

			for (int i = 0; i < resultsRequest.getPropertyCount(); i++) {
				Log.v("getClass", resultsRequest.getProperty(i).getClass().getName());
				PropertyInfo pi = new PropertyInfo();
				resultsRequest.getPropertyInfo(i, pi);
				Log.v("pi.name : " + i, pi.name);

				// Several Remark or Version children are appended with no separator, so "A" and
				// "B" give "AB".
				if (pi.name.equals("Remark")){
					strRemark = strRemark + resultsRequest.getProperty(i).toString();
					Log.v("Remark",strRemark);
				}

				if (pi.name.equals("Version")){
					strVersion = strVersion + resultsRequest.getProperty(i).toString();
					Log.v("Version",strVersion);
				}

				// Only Desk children are cast and stored. iIndex advances separately from i
				// because other children are interleaved between the desks.
				if (pi.name.equals("Desk")) {
					SoapObject t = (SoapObject) resultsRequest.getProperty(i);
					CDrugInfoSeqNum drugInfoSeqNum = new CDrugInfoSeqNum();
					drugInfoSeqNum.DeskArea = t.getProperty("DeskArea").toString()
							.replace("anyType{}", "");
					Log.v("DeskArea", t.getProperty("DeskArea").toString());
					drugInfoSeqNum.DeskNo = t.getProperty("DeskNo").toString().replace(
							"anyType{}", "");
					drugInfoSeqNum.NowSeqNo = t.getProperty("NowSeqNo").toString()
							.replace("anyType{}", "");
					Log.v("iIndex : " + iIndex, pi.name);
					drugInfoSeqNums[iIndex] = drugInfoSeqNum;
					iIndex++;
					Log.v("4", "4");
				}
			}
			Log.v("END", "END DrugInfoSeqNum");
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}
		return drugInfoSeqNums;
	}

	/**
	 * Fetches today's progress entries for a patient from POIList_Get. The reply is a SOAP string
	 * holding JSON. isSuccess "Y" yields one CPo per resultList entry; otherwise the JSON message
	 * goes to strErrMsg.
	 */
	public CPo[] getMyProcessList(String pNO, String pIdNo, String pBarCode) {
		CPo[] processList = new CPo[0];
		String sMethod = "POIList_Get";
		String SOAPAction = "http://tempuri.org/POIList_Get";
		String sWebServicesURL = "https://wapps.hospital.example/gps_out/ws01.asmx";
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("pno", pNO);
		soapReq.addProperty("idno", pIdNo);
		soapReq.addProperty("barcode", pBarCode);
		// The date comes from the device clock in its default time zone, formatted yyyyMMdd, so
		// the server receives eight digits for the current day.
		SimpleDateFormat objSDF = new SimpleDateFormat("yyyyMMdd");
		Date objDate = new Date();
		soapReq.addProperty("schdate", objSDF.format(objDate));

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
			// A missing isSuccess, resultList or field key throws JSONException, which is caught
			// below and reported as System Error.
			JSONObject json = new JSONObject(resultsRequestSOAP.toString());
			if (json.
					getString("isSuccess").
					equalsIgnoreCase("Y")) {
				JSONArray jsonArrayResultList = new JSONArray(json
						.getString("resultList"));
				processList = new CPo[jsonArrayResultList.length()];

				for (int i = 0; i < jsonArrayResultList.length(); i++) {
					CPo process = new CPo();
					process.areaID = jsonArrayResultList.getJSONObject(i)
							.getString("areaID");
					process.hospID = jsonArrayResultList.getJSONObject(i)
							.getString("hospID");
					process.poiType = jsonArrayResultList.getJSONObject(i)
							.getString("poiType");
					process.poiDatetime = jsonArrayResultList.getJSONObject(i)
							.getString("poiDatetime");
					process.poiTitle = jsonArrayResultList.getJSONObject(i)
							.getString("poiTitle");
					process.poiContent = jsonArrayResultList.getJSONObject(i)
							.getString("poiContent");
					processList[i] = process;
				}
			} else {
				strErrorID = "ErrUser";
				strErrMsg = (json.getString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}
		return processList;
	}


	/**
	 * Reads department messages from the fixed TP registration endpoint whatever pHosp is; pHosp
	 * and pDept travel only as parameters. Returns null both on failure and when resultlist is
	 * empty, marking the empty case Err08. The key here is lower-case resultlist.
	 */
	public CGetDeptMsg[] GetDeptMsg(String pHosp, String pDept){
		CGetDeptMsg[] deptmsgList = null;

		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx";
		String SOAPAction = "http://mitetia.org/WS05_GetDeptMsg";
		String sMethod = "WS05_GetDeptMsg";
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		SoapObject soapReq = new SoapObject("http://mitetia.org/", sMethod);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("pHosp",pHosp );
		soapReq.addProperty("pDept", pDept);

		Log.v("GetDeptMsg ", soapReq.toString());
		envelope.setOutputSoapObject(soapReq);

		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {

			httpTransport.call(SOAPAction, envelope);
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope
					.getResponse();
	        JSONObject json = new JSONObject(resultsRequestSOAP.toString());
			if (json.getString("isSuccess").equalsIgnoreCase("Y")) {

				String tmpResultList=json.getString("resultlist");

				if(tmpResultList==null || tmpResultList.equals("")){
					strErrorID ="Err08";
					return deptmsgList;
				}

				Log.v("GetDeptMsg result ", tmpResultList);
				JSONArray jsonArrayResultList = new JSONArray(
						tmpResultList);

				deptmsgList = new CGetDeptMsg[jsonArrayResultList.length()];

				for (int i = 0; i < jsonArrayResultList.length(); i++) {
					CGetDeptMsg deptmsg = new CGetDeptMsg();
					deptmsg.deptName= jsonArrayResultList.getJSONObject(i).getString("deptName");
					deptmsg.deptNote= jsonArrayResultList.getJSONObject(i).getString("deptNote");
					deptmsgList[i]=deptmsg;
				}
			} else {
				strErrorID = "ErrUser";
				strErrMsg = (json.getString("message"));
			}

		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}

		return deptmsgList;
	}

	/**
	 * Loads popup adverts from WS01_ADpopup. Returns null on any failure and an array of CADpopup
	 * otherwise, one per resultlist entry.
	 */
	public CADpopup[] ADpopup(String pHosp){
		CADpopup[] ADpopupList=null;
		String sMethod = "WS01_ADpopup";
		String SOAPAction = "http://mitetia.org/"+sMethod;
		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx";
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		SoapObject soapReq = new SoapObject("http://mitetia.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("pHosp",pHosp);

		Log.v("ADpopup ", "post " + soapReq);
		envelope.setOutputSoapObject(soapReq);

		// The 20-second timeout applies here, and the finally block below always releases the
		// transport through releaseResource, also after the early returns.
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL,20000);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {

			httpTransport.call(SOAPAction, envelope);
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
			
			JSONObject json = new JSONObject(resultsRequestSOAP.toString());
			Log.v("ADpopup result",  json.toString());
			if(json.getString("isSuccess").equalsIgnoreCase("Y")){
				JSONArray jsonArrayResultList = new JSONArray(json.getString("resultlist"));
				ADpopupList = new CADpopup[jsonArrayResultList.length()];
				for( int i=0 ; i<jsonArrayResultList.length() ; i++){

					CADpopup ADpopup = new CADpopup();
					ADpopup.showtime = jsonArrayResultList.getJSONObject(i).getString("showtime");
					ADpopup.imageUrl = jsonArrayResultList.getJSONObject(i).getString("imageUrl");
					ADpopup.navigateUrl = jsonArrayResultList.getJSONObject(i).getString("navigateUrl");
					ADpopup.navigateUrltitle = jsonArrayResultList.getJSONObject(i).getString("navigateUrltitle");
					ADpopup.SN = jsonArrayResultList.getJSONObject(i).getString("SN");
					ADpopupList[i]=ADpopup;
				}
				return ADpopupList;

			}else {
				Log.v("ADpopup ", "error !");
				strErrorID = "ErrUser";
				strErrMsg = (json.getString("message"));

				return ADpopupList;
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.v("ADpopup ", "time out! " + e);
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
			
			return ADpopupList;
		} finally { Log.v("releaseResource ", "releaseResource"); releaseResource(httpTransport); }
	}

	/**
	 * Loads marquee texts from WS02_ADmessage, each with showtime and text. Uses the same timeout,
	 * null-on-failure return and resource release as ADpopup.
	 */
	public List<CADResultlist> AdMarquee(String pHosp){
		List<CADResultlist> ADMarqueeList=null;
		String sMethod = "WS02_ADmessage";
		String SOAPAction = "http://mitetia.org/"+sMethod;
		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx";
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		SoapObject soapReq = new SoapObject("http://mitetia.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("pHosp",pHosp);

		Log.v("WS02_ADmessage ", "post " + soapReq);
		envelope.setOutputSoapObject(soapReq);

		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL,20000);

		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		try {

			httpTransport.call(SOAPAction, envelope);
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
			
			JSONObject json = new JSONObject(resultsRequestSOAP.toString());
			
			if(json.getString("isSuccess").equalsIgnoreCase("Y")){
				JSONArray jsonArrayResultList = new JSONArray(json.getString("resultlist"));
				ADMarqueeList = new ArrayList<>();

				
				for( int i=0 ; i<jsonArrayResultList.length() ; i++){
					CADResultlist ADResType =new CADResultlist();
					ADResType.showtime = jsonArrayResultList.getJSONObject(i).getString("showtime");
					ADResType.text = jsonArrayResultList.getJSONObject(i).getString("text");
					ADMarqueeList.add(ADResType);
				}
				 return ADMarqueeList;
			}else{
				Log.v("WS02_ADmessage ", "error !");
				strErrorID = "ErrUser";
				strErrMsg = (json.getString("message"));
				return ADMarqueeList;
			}

		} catch (Exception e) {
			e.printStackTrace();
			
			Log.v("time out! ", e.toString());
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
			return ADMarqueeList;
		} finally { Log.v("releaseResource ", "releaseResource"); releaseResource(httpTransport); }
	}

	/**
	 * Lists news titles and IDs from WS03_GetNewMsgList. An empty resultlist sets Err08 and
	 * returns the empty array; a server refusal stores its message as ErrUser.
	 */
	public CNews[] GetNewMsgList(String pHosp){
		CNews[] newsList = new CNews[0];
		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx";
		String SOAPAction = "http://mitetia.org/WS03_GetNewMsgList";
		String sMethod = "WS03_GetNewMsgList";
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://mitetia.org/", sMethod);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("pHosp",pHosp);

		Log.v("WS03_GetNewMsgList ", soapReq.toString());
		envelope.setOutputSoapObject(soapReq);

		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {

			httpTransport.call(SOAPAction, envelope);
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope
					.getResponse();
	        if (resultsRequestSOAP!=null) {
		        Log.v("GetNewMsgList result", resultsRequestSOAP.toString());
	        }
	        JSONObject json = new JSONObject(resultsRequestSOAP.toString());
			if (json.getString("isSuccess").equalsIgnoreCase("Y")) {

				String tmpResultList=json.getString("resultlist");

				if(tmpResultList==null || tmpResultList.equals("")){
					strErrorID ="Err08";
					return newsList;
				}

				JSONArray jsonArray = new JSONArray(
						tmpResultList);

				newsList = new CNews[jsonArray.length()];

				for (int i = 0; i < jsonArray.length(); i++) {
					CNews news = new CNews();
					news.newsID= jsonArray.getJSONObject(i).getString("newsID");
					news.title= jsonArray.getJSONObject(i).getString("title");
					newsList[i]=news;

				}
			} else {
				strErrorID = "ErrUser";
				strErrMsg = (json.getString("message"));
			}

		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}

		return newsList;
	}

	/**
	 * Fetches one news item by ID. Only the first element of resultlist is read, so extra entries
	 * are ignored; an empty array throws, which is caught as System Error and leaves msgcontext at
	 * its defaults.
	 */
	public CNewsContext GetNewMsgContext(String pHosp,String newsID){
		CNewsContext msgcontext =  new CNewsContext();
		
		
		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx";
		String SOAPAction = "http://mitetia.org/WS04_GetNewMsgContext";
		String sMethod = "WS04_GetNewMsgContext";
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://mitetia.org/", sMethod);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("pHosp",pHosp);
		soapReq.addProperty("pNewId",newsID);
		
		envelope.setOutputSoapObject(soapReq);
		
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		
		try {
		
			httpTransport.call(SOAPAction, envelope);
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope
					.getResponse();
			
			JSONObject json = new JSONObject(resultsRequestSOAP.toString());
			
			if (json.getString("isSuccess").equalsIgnoreCase("Y")) {

				String tmpResultList=json.getString("resultlist");

				if(tmpResultList==null || tmpResultList.equals("")){
					strErrorID ="Err08";
					return msgcontext;
				}
				
				JSONArray jsonArrayResultList = new JSONArray(
						tmpResultList);
				msgcontext.title = jsonArrayResultList.getJSONObject(0).getString("title");
				msgcontext.author = jsonArrayResultList.getJSONObject(0).getString("author");
				msgcontext.datetime = jsonArrayResultList.getJSONObject(0).getString("datetime");
				msgcontext.content = jsonArrayResultList.getJSONObject(0).getString("content");
				msgcontext.linkadds= jsonArrayResultList.getJSONObject(0).getString("linkadds");

			} else {
				strErrorID = "ErrUser";
				strErrMsg = (json.getString("message"));
			}

		} catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
		}
		return msgcontext;
	}

	/**
	 * Lists doctor notes from WS06_GetDrMsg; the JSON keys drName and drNote map to DrName and
	 * DrNote. An empty resultlist gives Err08 and an empty array.
	 */
	public CGetDrNote[] GetDrMsg(String pHosp,String pDr){
		CGetDrNote[] drnotesList = new CGetDrNote[0];
		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWs.asmx";
		String SOAPAction = "http://mitetia.org/WS06_GetDrMsg";
		String sMethod = "WS06_GetDrMsg";
		strErrorID = "";
		strErrMsg = "";
        strNotices = "";
        SoapObject soapReq = new SoapObject("http://mitetia.org/", sMethod);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("pHosp",pHosp);
		soapReq.addProperty("pDr",pDr);


		envelope.setOutputSoapObject(soapReq);

		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);

		try {

			httpTransport.call(SOAPAction, envelope);
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope
					.getResponse();

			JSONObject json = new JSONObject(resultsRequestSOAP.toString());

			if (json.getString("isSuccess").equalsIgnoreCase("Y")) {

				String tmpResultList= json.getString("resultlist");

				if(tmpResultList==null || tmpResultList.equals("")){
					strErrorID ="Err08";
					return drnotesList;
				}

				JSONArray jsonArrayResultList = new JSONArray(tmpResultList);

				drnotesList = new CGetDrNote[jsonArrayResultList.length()];

				for (int i = 0; i < jsonArrayResultList.length(); i++) {
					CGetDrNote drnote = new CGetDrNote();
					drnote.DrName = jsonArrayResultList.getJSONObject(i).getString("drName");
					drnote.DrNote = jsonArrayResultList.getJSONObject(i).getString("drNote");
					drnotesList[i] =drnote;
				}
			} else {
				strErrorID = "ErrUser";
				strErrMsg = (json.getString("message"));
			}

			} catch (Exception e) {
				e.printStackTrace();
				strErrorID = "ErrUser";
				strErrMsg = "System Error\n" + e;
			}
		return drnotesList;
	}


	/**
	 * Looks up the bank for a hospital by posting JSON to GetBankByHospital on the CIDT service.
	 * Errors are reported inside the returned CBank, as isSuccess "N" with a fixed text or the
	 * server message, not through strErrMsg. Sending, reading and parsing are separate try blocks,
	 * so each failure returns at once.
	 */
	public CBank GetBankByHospital(String hospitalID, String bankNo, String language, String flag,
			String authKey) {

		CBank bank = new CBank();
		strErrorID = "";
		strErrMsg = "";
		String url = getWebServicesURL("CIDT") + "/GetBankByHospital";
		HttpClient client;
		// The URL here always starts with https because it comes from getWebServicesURL("CIDT").
		// substring(0, 5) needs at least five characters.
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		JSONObject json = new JSONObject();
		HttpResponse response;
		try {
			HttpPost httppost = new HttpPost(url);
			json.put("hospitalID", hospitalID);
			json.put("bankNo", bankNo);
			json.put("language", language);
			json.put("flag", flag);
			json.put("authKey", authKey);
			StringEntity se = new StringEntity(json.toString());
			se.setContentType(new BasicHeader("Content-Type", "application/json"));
			httppost.setEntity(se);
			// Only the request stage is inside this try. A connect timeout returns the timeout
			// text; any other failure returns the generic connection text.
			response = client.execute(httppost);

		} catch (ConnectTimeoutException e) {
			bank.isSuccess = "N";
			bank.errorMessage = "連線逾時\n請檢查網路設定或稍後再試";
			return bank;
		} catch (ClientProtocolException e1) {
			bank.isSuccess = "N";
			bank.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return bank;
		} catch (Exception e2) {
			bank.isSuccess = "N";
			bank.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return bank;
		}
		HttpEntity entity;
		String jsonData = "";
		try {
			entity = response.getEntity();
			// EntityUtils.toString decodes the body using the response charset, falling back to
			// ISO-8859-1 when the server names none.
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			bank.isSuccess = "N";
			bank.errorMessage = "連線逾時\n請檢查網路設定或稍後再試";
			return bank;
		} catch (ParseException e1) {
			bank.isSuccess = "N";
			bank.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return bank;
		} catch (Exception e2) {
			bank.isSuccess = "N";
			bank.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return bank;
		}
		try {
			JSONObject jo = new JSONObject(jsonData);
			Log.v("GetBankByHospital ", jsonData);
			// Only the first resultList entry is used; an empty list throws and yields the generic
			// failure text.
			if (jo.getString("isSuccess").equals("Y")) {
				JSONArray jsonArrresultList = new JSONArray(jo.getString("resultList"));
				JSONObject resultList = jsonArrresultList.getJSONObject(0);
				bank.isSuccess = "Y";
				bank.bankNo = resultList.getString("bankNo");
				bank.bankNa = resultList.getString("bankNa");
				bank.bankFee = resultList.getString("bankFee");
				bank.errorMessage = "";
			} else {
				bank.isSuccess = "N";
				bank.errorMessage = jo.getString("message");
			}
		} catch (Exception e) {
			bank.isSuccess = "N";
			bank.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return bank;
		}
		return bank;
	}

	/**
	 * Starts device authentication with the CIDT service by posting phone, chart and device
	 * details as JSON. On success, eqptNo and memberID come from the first resultList entry.
	 * Errors come back in CAuth as isSuccess "N" with a fixed text or the server's message.
	 */
	public CAuth doAuthenticate(String hospitalID, String counryNo, String phoneNum, String chartNo,
                                String eqptNo, String phoneOS, String phoneModel, String phoneID, String language, String flag,
                                String authKey) {
		CAuth auth = new CAuth();
		strErrorID = "";
		strErrMsg = "";
		String url = getWebServicesURL("CIDT") + "/Authenticate";
		HttpClient client;
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		JSONObject json = new JSONObject();
		HttpResponse response;
		try {
			HttpPost httppost = new HttpPost(url);
			json.put("hospitalID", hospitalID);
			json.put("countryNo", counryNo);
			json.put("phoneNum", phoneNum);
			json.put("chartNo", chartNo);
			json.put("eqptNo", eqptNo);
			json.put("phoneOS", phoneOS);
			json.put("phoneModel", phoneModel);
			json.put("phoneID", phoneID);
			json.put("language", language);
			json.put("flag", flag);
			json.put("authKey", authKey);
			StringEntity se = new StringEntity(json.toString());
			se.setContentType(new BasicHeader("Content-Type", "application/json"));
			httppost.setEntity(se);
			response = client.execute(httppost);

		} catch (ConnectTimeoutException e) {
			auth.isSuccess = "N";
			auth.errorMessage = "連線逾時\n請檢查網路設定或稍後再試";
			return auth;
		} catch (ClientProtocolException e1) {
			auth.isSuccess = "N";
			auth.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return auth;
		} catch (Exception e2) {
			auth.isSuccess = "N";
			auth.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return auth;
		}
		HttpEntity entity;
		String jsonData = "";
		try {
			entity = response.getEntity();
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			auth.isSuccess = "N";
			auth.errorMessage = "連線逾時\n請檢查網路設定或稍後再試";
			return auth;
		} catch (ParseException e1) {
			auth.isSuccess = "N";
			auth.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return auth;
		} catch (Exception e2) {
			auth.isSuccess = "N";
			auth.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return auth;
		}
		try {
			JSONObject jo = new JSONObject(jsonData);
			if (jo.getString("isSuccess").equals("Y")) {
				JSONArray jsonArrresultList = new JSONArray(jo.getString("resultList"));
				JSONObject resultList = jsonArrresultList.getJSONObject(0);
				auth.isSuccess = "Y";
				auth.eqptNo = resultList.getString("eqptNo");
				auth.memberID = resultList.getString("memberID");
				auth.errorMessage = "";
			} else {
				auth.isSuccess = "N";
				auth.errorMessage = jo.getString("message");
			}
		} catch (Exception e) {
			auth.isSuccess = "N";
			auth.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return auth;
		}
		return auth;
	}

	/**
	 * Completes authentication with the certify code. A success carries no data, so CVerify holds
	 * only isSuccess and errorMessage.
	 */
	public CVerify doVerify(String hospitalID, String memberID, String eqptNo, String certifyCode,
                            String language, String flag, String authKey) {
		CVerify vfy = new CVerify();
		strErrorID = "";
		strErrMsg = "";
		String url = getWebServicesURL("CIDT") + "/CompleteAuthenticate";
		HttpClient client;
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		JSONObject json = new JSONObject();
		HttpResponse response;
		try {
			HttpPost httppost = new HttpPost(url);
			json.put("hospitalID", hospitalID);
			json.put("memberID", memberID);
			json.put("eqptNo", eqptNo);
			json.put("certifyCode", certifyCode);
			json.put("language", language);
			json.put("flag", flag);
			json.put("authKey", authKey);
			StringEntity se = new StringEntity(json.toString());
			se.setContentType(new BasicHeader("Content-Type", "application/json"));
			httppost.setEntity(se);
			response = client.execute(httppost);

		} catch (ConnectTimeoutException e) {
			vfy.isSuccess = "N";
			vfy.errorMessage = "連線逾時\n請檢查網路設定或稍後再試";
			return vfy;
		} catch (ClientProtocolException e1) {
			vfy.isSuccess = "N";
			vfy.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return vfy;
		} catch (Exception e2) {
			vfy.isSuccess = "N";
			vfy.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return vfy;
		}
		HttpEntity entity;
		String jsonData = "";
		try {
			entity = response.getEntity();
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			vfy.isSuccess = "N";
			vfy.errorMessage = "連線逾時\n請檢查網路設定或稍後再試";
			return vfy;
		} catch (ParseException e1) {
			vfy.isSuccess = "N";
			vfy.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return vfy;
		} catch (Exception e2) {
			vfy.isSuccess = "N";
			vfy.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return vfy;
		}
		try {
			JSONObject jo = new JSONObject(jsonData);
			if (jo.getString("isSuccess").equals("Y")) {
				vfy.isSuccess = "Y";
				vfy.errorMessage = "";
			} else {
				vfy.isSuccess = "N";
				vfy.errorMessage = jo.getString("message");
			}
		} catch (Exception e) {
			vfy.isSuccess = "N";
			vfy.errorMessage = "與伺服器連線發生錯誤\n請檢查是否為最新版本或稍候再試";
			return vfy;
		}
		return vfy;
	}

	/**
	 * Lists payments through GetPayInfo2. A connect timeout sets Err03, other errors set Err02,
	 * and isSuccess other than "Y" sets Err06 with the server's message. Each CPayInfo receives
	 * its AccountList entries as CAccount rows.
	 */
	public CPayInfo[] GetPayInfo(String hospitalID, String idNum, String birthday, String barcodeNo,
                                 String transNo, String payStatus, String language, String authKey, String flag) {
		strErrorID = "";
		strErrMsg = "";
		String url = getWebServicesURL("CIDT") + "/GetPayInfo2";
		CPayInfo[] payInfos = new CPayInfo[0];
        HttpClient client;
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		JSONObject json = new JSONObject();
		HttpResponse response;
		try {
			HttpPost httppost = new HttpPost(url);
			json.put("hospitalID", hospitalID);
			json.put("idNum", idNum);
			json.put("birthday", birthday);
			json.put("barcodeNo", barcodeNo);
			json.put("transNo", transNo);
			json.put("payStatus", payStatus);
			json.put("language", language);
			json.put("authKey", authKey);
			json.put("flag", flag);
			StringEntity se = new StringEntity(json.toString());
			se.setContentType(new BasicHeader("Content-Type", "application/json"));
			httppost.setEntity(se);
			response = client.execute(httppost);

		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
			return payInfos;
		} catch (ClientProtocolException e1) {
			strErrorID = "Err02";
			return payInfos;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return payInfos;
		}
		HttpEntity entity;
		String jsonData = "";
		try {
			entity = response.getEntity();
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
			return payInfos;
		} catch (ParseException e1) {
			strErrorID = "Err02";
			return payInfos;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return payInfos;
		}
		try {
			// The service embeds JSON inside quoted strings, so all backslashes are removed and
			// the quotes around braces dropped. For example, {"x":"{\"a\":1}"} becomes
			// {"x":{"a":1}}.
			jsonData = jsonData.replace("\\", "");
			jsonData = jsonData.replace("\"{", "{");
			jsonData = jsonData.replace("}\"", "}");
			Log.d("getPayinfo ", jsonData);
			JSONObject jo = new JSONObject(jsonData);
			if (jo.getString("isSuccess").equals("Y")) {
				JSONArray jsonArrresultList = new JSONArray(jo.getString("resultList"));
				payInfos = new CPayInfo[jsonArrresultList.length()];
				for (int i = 0; i < jsonArrresultList.length(); i++) {
					JSONObject jo_result = jsonArrresultList.getJSONObject(i);
					CPayInfo payInfo = new CPayInfo();
					payInfo.clinicNo = jo_result.getString("clinicNo");
					payInfo.opdDate = jo_result.getString("opdDate");
					payInfo.opdTimeName = jo_result.getString("opdTimeName");
					payInfo.deptName = jo_result.getString("deptName");
					payInfo.doctorName = jo_result.getString("doctorName");
					payInfo.payAmt = jo_result.getString("payAmt");
					payInfo.chartNo = jo_result.getString("chartNo");
					payInfo.patientName = jo_result.getString("patientName");
					payInfo.idNum = jo_result.getString("idNum");
					payInfo.birthday = jo_result.getString("birthday");
					payInfo.lockYN = jo_result.getString("lockYN");
					payInfo.receiveMedicineNo = jo_result.getString("receiveMedicineNo");
					JSONArray accountList = new JSONArray(jo_result.getString("AccountList"));
					payInfo.account = new CAccount[accountList.length()];
					for (int j = 0; j < accountList.length(); j++) {
						payInfo.account[j] = new CAccount();
						payInfo.account[j].Category = accountList.getJSONObject(j).getString("Category");
						payInfo.account[j].NHIInsuranceAmt = accountList.getJSONObject(j).getString("NHIInsuranceAmt");
						payInfo.account[j].PatientOwnAmt = accountList.getJSONObject(j).getString("PatientOwnAmt");
					}
					payInfos[i] = payInfo;
				}
				return payInfos;
			} else {
				strErrorID = "Err06";
				strErrMsg = jo.getString("message");
			}
		} catch (Exception e) {
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
			return payInfos;
		}
		return payInfos;
	}

	/**
	 * Follows the same flow as GetPayInfo for GetReceiptList2, producing one CReceipt per
	 * resultList entry along with its account rows. A server refusal sets ErrUser instead of
	 * Err06.
	 */
	public CReceipt[] GetReceipt(String hospitalID, String clinicNo, String payStatus,
                                 String language, String authKey, String flag) {
		strErrorID = "";
		strErrMsg = "";
		String url = getWebServicesURL("CIDT") + "/GetReceiptList2";
		CReceipt[] recps = new CReceipt[0];
		HttpClient client;
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		JSONObject json = new JSONObject();
		HttpResponse response;
		try {
			HttpPost httppost = new HttpPost(url);
			json.put("hospitalID", hospitalID);
			json.put("clinicNo", clinicNo);
			json.put("payStatus", payStatus);
			json.put("language", language);
			json.put("authKey", authKey);
			json.put("flag", flag);
			StringEntity se = new StringEntity(json.toString());
			se.setContentType(new BasicHeader("Content-Type", "application/json"));
			httppost.setEntity(se);
			response = client.execute(httppost);

		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
			return recps;
		} catch (ClientProtocolException e1) {
			strErrorID = "Err02";
			return recps;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return recps;
		}
		HttpEntity entity;
		String jsonData = "";
		try {
			entity = response.getEntity();
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
		} catch (ParseException e1) {
			strErrorID = "Err02";
			return recps;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return recps;
		}
		try {
			jsonData = jsonData.replace("\\", "");
			jsonData = jsonData.replace("\"{", "{");
			jsonData = jsonData.replace("}\"", "}");
			Log.d("GetReceipt ", jsonData);
			JSONObject jo = new JSONObject(jsonData);
			if (jo.getString("isSuccess").equals("Y")) {
				JSONArray jsonArrresultList = new JSONArray(jo.getString("resultList"));
				recps = new CReceipt[jsonArrresultList.length()];
				for (int i = 0; i < jsonArrresultList.length(); i++) {
					JSONObject jo_result = jsonArrresultList.getJSONObject(i);
					CReceipt recps_result = new CReceipt();
					recps_result.opdDate = jo_result.getString("opdDate");
					recps_result.opdTimeName = jo_result.getString("opdTimeName");
					recps_result.deptName = jo_result.getString("deptName");
					recps_result.doctorName = jo_result.getString("doctorName");
					JSONArray accountList = new JSONArray(jo_result.getString("AccountList"));
					CAccount[] accounts = new CAccount[accountList.length()];
					for (int j = 0; j < accountList.length(); j++) {
						JSONObject pays_result = accountList.getJSONObject(j);
						CAccount account = new CAccount();
						account.Category = pays_result.getString("Category");
						account.NHIInsuranceAmt = pays_result.getString("NHIInsuranceAmt");
						account.PatientOwnAmt = pays_result.getString("PatientOwnAmt");
						accounts[j] = account;
					}
					recps_result.account = accounts;
					recps_result.payAmt = jo_result.getString("payAmt");
					recps_result.idNum = jo_result.getString("idNum");
					recps_result.idNum_hidden = jo_result.getString("idNum_hidden");
					recps_result.chartNo = jo_result.getString("chartNo");
					recps_result.patientName = jo_result.getString("patientName");
					recps_result.insuranceInfo = jo_result.getString("insuranceInfo");
					recps_result.patientClass = jo_result.getString("patientClass");
					recps_result.clinicNo = jo_result.getString("clinicNo");
					recps_result.receiptNo = jo_result.getString("receiptNo");
					recps_result.birthday = jo_result.getString("birthday");
					recps_result.sex = jo_result.getString("sex");
					recps_result.transNo = jo_result.getString("transNo");
					recps_result.transTime = jo_result.getString("transTime");
					recps_result.remark = jo_result.getString("remark");
					recps[i] = recps_result;
				}
				return recps;
			} else {
				strErrorID = "ErrUser";
				strErrMsg = jo.getString("message");
			}
		} catch (Exception e) {
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
			return recps;
		}
		return recps;
	}

	/**
	 * Submits a payment as a GET request, with every argument concatenated into the query string
	 * in a fixed order. A server refusal returns a one-element array with isSuccess "N" and the
	 * message. Transport or parse failures return an empty array with Err02 or Err03.
	 */
	public CPayResult[] GetPayment(String hospitalID, String paySource, String payList, String bankFee,
                                   String totalAmt, String PayMedia, String phoneNum, String idNum, String outBank,
                                   String outAccountNo, String language, String flag, String authKey) {
		strErrorID = "";
		strErrMsg = "";
		String url = getWebServicesURL("CIDT") + "/Payment";
		String parames = "hospitalID=" + hospitalID;
		parames = parames + "&paySource=" + paySource;
		parames = parames + "&payList=" + payList;
		parames = parames + "&bankFee=" + bankFee;
		parames = parames + "&totalAmt=" + totalAmt;
		parames = parames + "&PayMedia=" + PayMedia;
		parames = parames + "&phoneNum=" + phoneNum;
		parames = parames + "&idNum=" + idNum;
		parames = parames + "&outBank=" + outBank;
		parames = parames + "&outAccountNo=" + outAccountNo;
		parames = parames + "&language=" + language;
		parames = parames + "&flag=" + flag;
		parames = parames + "&authKey=" + authKey;
		url = url + "?" + parames;
		HttpClient client;
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		CPayResult[] pays = new CPayResult[0];
		HttpGet httpGet = new HttpGet(url);
		HttpResponse response;
		try {
			response = client.execute(httpGet);
		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
			return pays;
		} catch (ClientProtocolException e1) {
			strErrorID = "Err02";
			return pays;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return pays;
		}
		HttpEntity entity;
		String jsonData = "";
		try {
			entity = response.getEntity();
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
		} catch (ParseException e1) {
			strErrorID = "Err02";
			return pays;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return pays;
		}
		try {
			jsonData = jsonData.replace("\\", "");
			jsonData = jsonData.replace("\"{", "{");
			jsonData = jsonData.replace("}\"", "}");
			JSONObject jo = new JSONObject(jsonData);
			if (jo.getString("isSuccess").equals("Y")) {
				String resultList = jo.getString("resultList");
				JSONArray jsonArrresultList = new JSONArray(resultList);
				pays = new CPayResult[jsonArrresultList.length()];
				for (int i = 0; i < jsonArrresultList.length(); i++) {
					JSONObject jo_result = jsonArrresultList.getJSONObject(i);
					CPayResult pays_Result = new CPayResult();
					// Each success element carries the top-level message together with its own
					// bankRc, bankMsg and transNo.
					pays_Result.isSuccess = "Y";
					pays_Result.errorMessage = jo.getString("message");
					pays_Result.bankRc = jo_result.getString("bankRc");
					pays_Result.bankMsg = jo_result.getString("bankMsg");
					pays_Result.transNo = jo_result.getString("transNo");
					pays[i] = pays_Result;
				}
				return pays;
			} else {
				// On a refusal the array still holds one element, so the message reaches the
				// caller through it while strErrorID stays empty.
				pays = new CPayResult[1];
				CPayResult pays_Result = new CPayResult();
				pays_Result.isSuccess = "N";
				pays_Result.errorMessage = jo.getString("message");
				pays[0] = pays_Result;
				return pays;
			}
		} catch (Exception e) {
			strErrorID = "Err02";
			return pays;
		}
	}

	/**
	 * Fetches remark texts with a GET request whose query carries hospitalID, language, authKey
	 * and flag. Success gives one CAppReMark per entry and a refusal gives a single entry with
	 * isSuccess "N". No backslash clean-up is applied here, unlike the payment calls.
	 */
	public CAppReMark[] GetAppRemark(String hospitalID, String language, String flag, String authKey) {
		strErrorID = "";
		strErrMsg = "";
		String jsonData = "";
		String url = getWebServicesURL("CIDT") + "/GetAppRemark";
		String parames = "hospitalID=" + hospitalID;
		parames = parames + "&language=" + language;
		parames = parames + "&authKey=" + authKey;
		parames = parames + "&flag=" + flag;
		url = url + "?" + parames;
		HttpClient client;
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		CAppReMark[] remarks = new CAppReMark[0];
		HttpGet httpGet = new HttpGet(url);
		HttpResponse response;
		try {
			response = client.execute(httpGet);
		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
			return remarks;
		} catch (ClientProtocolException e1) {
			strErrorID = "Err02";
			return remarks;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return remarks;
		}
		HttpEntity entity;
		try {
			entity = response.getEntity();
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
		} catch (ParseException e1) {
			strErrorID = "Err02";
			return remarks;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return remarks;
		}
		try {

			JSONObject jo = new JSONObject(jsonData);
			if (jsonData != null) {
				Log.v("GetAppRemark data", jsonData);
			}
			if (jo.getString("isSuccess").equals("Y")) {
				String resultList = jo.getString("resultList");
				JSONArray jsonArrresultList = new JSONArray(resultList);
				remarks = new CAppReMark[jsonArrresultList.length()];
				for (int i = 0; i < jsonArrresultList.length(); i++) {
					JSONObject jo_result = jsonArrresultList.getJSONObject(i);
					CAppReMark remarks_result = new CAppReMark();
					remarks_result.isSuccess = "Y";
					remarks_result.errorMessage = jo.getString("message");
					remarks_result.type = jo_result.getString("type");
					remarks_result.description = jo_result.getString("description");
					remarks[i] = remarks_result;
				}
				return remarks;
			} else {
				remarks = new CAppReMark[1];
				CAppReMark remarks_result = new CAppReMark();
				remarks_result.isSuccess = "N";
				remarks_result.errorMessage = jo.getString("message");
				remarks[0] = remarks_result;
				return remarks;
			}
		} catch (Exception e) {
			strErrorID = "Err02";
			return remarks;
		}
	}

	/**
	 * Lists selectable banks through GetBankList, using the same three-stage pattern and JSON
	 * clean-up as GetPayInfo. A refusal sets Err06 with the server message.
	 */
	public CBankList[] GetBankList(String hospitalID, String language, String authKey, String flag) {
		strErrorID = "";
		strErrMsg = "";
		String url = getWebServicesURL("CIDT") + "/GetBankList";
		CBankList[] lists = new CBankList[0];
		HttpClient client;
		if (url.trim().substring(0, 5).equalsIgnoreCase("https")) {
			client = getNewHttpClient();
		} else {
			client = new DefaultHttpClient();
		}
		JSONObject json = new JSONObject();
		HttpResponse response;
		try {
			HttpPost httppost = new HttpPost(url);
			json.put("hospitalID", hospitalID);
			json.put("language", language);
			json.put("authKey", authKey);
			json.put("flag", flag);
			StringEntity se = new StringEntity(json.toString());
			se.setContentType(new BasicHeader("Content-Type", "application/json"));
			httppost.setEntity(se);
			response = client.execute(httppost);

		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
			return lists;
		} catch (ClientProtocolException e1) {
			strErrorID = "Err02";
			return lists;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return lists;
		}
		HttpEntity entity;
		String jsonData = "";
		try {
			entity = response.getEntity();
			jsonData = EntityUtils.toString(entity);
		} catch (ConnectTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e;
			return lists;
		} catch (ParseException e1) {
			strErrorID = "Err02";
			return lists;
		} catch (Exception e2) {
			strErrorID = "Err02";
			return lists;
		}
		try {
			jsonData = jsonData.replace("\\", "");
			jsonData = jsonData.replace("\"{", "{").replace("}\"", "}");
			JSONObject jo = new JSONObject(jsonData);
			if (jo.getString("isSuccess").equals("Y")) {
				String tmpResultList = jo.getString("resultList");
				JSONArray jsonArrresultList = new JSONArray(tmpResultList);
				lists = new CBankList[jsonArrresultList.length()];
				for (int i = 0; i < jsonArrresultList.length(); i++) {
					JSONObject bankJson = jsonArrresultList.getJSONObject(i);
					CBankList list = new CBankList();
					list.bankNo = bankJson.getString("bankNo");
					list.bankName = bankJson.getString("bankName");
					lists[i] = list;
				}
				return lists;
			} else {
				strErrorID = "Err06";
				strErrMsg = jo.getString("message");
				return lists;
			}
		} catch (Exception e) {
			strErrorID = "Err02";
			strErrMsg = "System Error\n" + e;
			return lists;
		}
	}

	/**
	 * Resets the transport, then disconnects its underlying service connection. An IOException
	 * while closing is only logged.
	 */
	private static void releaseResource(HttpTransportSE transport) {
		if (transport != null) {
			transport.reset();
			try {
				transport.getServiceConnection().disconnect();
				Log.v("close connection ", "success");
			} catch (IOException e) {
				Log.v("close connection ", e.toString());
				e.printStackTrace();
			}
			
		}
	}

	/**
	 * Parses raw bytes as a SOAP 1.2 envelope and returns its incoming body as a SoapObject. Any
	 * parse error is printed and gives null. The input encoding is passed as "UTF8".
	 */
	public SoapObject string2SoapObject(byte[] data) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		SoapObject resultSOAP = null;
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(bais, "UTF8");
			envelope.parse(parser);
			resultSOAP = (SoapObject) envelope.bodyIn;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultSOAP;
	}

	public SoapObject createSoapObjectFromSoapObjectString(String xml) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(xml);
		SoapObject resultSOAP = null;
		try {
			resultSOAP = (SoapObject) envelope.getResponse();
		} catch (SoapFault e) {
			e.printStackTrace();
		}
		return resultSOAP;
	}

	/**
	 * Builds an HttpClient with HTTP 1.1, a UTF-8 content charset and a thread-safe connection
	 * manager. It registers http on port 80 and https on 443, using the library's default SSL
	 * factory with the browser-compatible hostname check. Any setup exception falls back to a
	 * plain DefaultHttpClient.
	 */
	static public HttpClient getNewHttpClient() {
		try {
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));
			ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
			return new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
			return new DefaultHttpClient();
		}
	}

	/**
	 * Extracts the resultlist array from a JSON reply. It returns null with Err08 when the array
	 * is empty or the text cannot be parsed, and null with ErrUser and the server message when
	 * isSuccess is not "Y".
	 */
	private JSONArray checkResultData(String json) {
		try {
			JSONObject jo = new JSONObject(json);
			if (jo.getString("isSuccess").equals("Y")) {
				JSONArray jsonArrresultList = new JSONArray(jo.getString("resultlist"));
				if (jsonArrresultList.length() == 0) {
					strErrorID = "Err08";
					return null;
				}
				return jsonArrresultList;
			} else {
				strErrorID = "ErrUser";
				strErrMsg = jo.getString("message");
				return null;
			}

		} catch (Exception e) {
			strErrorID = "Err08";
			return null;
		}
	}

	/**
	 * Copies a JSON object with every key upper-cased, recursing into nested objects and arrays.
	 * Only string, object, array and JSON-null values are copied. accumulate merges keys that
	 * collide after upper-casing, so {"a":"1","A":"2"} puts both values in one array under "A".
	 */
	private JSONObject transToUpperObject(JSONObject jsonObject) throws Exception {
		JSONObject upperCaseObj = new JSONObject();
		Iterator<String> iterator = jsonObject.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			Object valueObj = jsonObject.get(key);
			if (valueObj.getClass().toString().endsWith("String")) {
				upperCaseObj.accumulate(key.toUpperCase(), valueObj);
			} else if (valueObj.getClass().toString().endsWith("JSONObject")) {
				upperCaseObj.accumulate(key.toUpperCase(), transToUpperObject((JSONObject) valueObj));
			} else if (valueObj.getClass().toString().endsWith("JSONArray")) {
				upperCaseObj.accumulate(key.toUpperCase(), transToArray(jsonObject.getJSONArray(key)));
			} else if (valueObj == null || valueObj.equals(null)) {
				upperCaseObj.accumulate(key.toUpperCase(), valueObj);
			}
		}
		return upperCaseObj;
	}

	/**
	 * Applies transToUpperObject to each element. getJSONObject throws for any element that is not
	 * an object, so an array of strings or numbers makes the whole conversion fail.
	 */
	private JSONArray transToArray(JSONArray jsonArray) throws Exception {
		JSONArray upperCaseArray = new JSONArray();
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject obj = jsonArray.getJSONObject(i);
			if (obj.getClass().toString().endsWith("JSONObject")) {
				upperCaseArray.put(transToUpperObject(obj));
			} else if (obj.getClass().toString().endsWith("JSONArray")) {
				upperCaseArray.put(transToArray((JSONArray) (Object) obj));
			}
		}
		return upperCaseArray;
	}

    /**
     * Posts myHosp as a form field and parses the XML reply with DOM, pairing the i-th DeskArea,
     * DeskNo and NowSeqNo elements into one CGetLabDeskSeqNumForHosp. Errors are only logged, and
     * rows built before an error are kept in the returned list.
     */
    public List<CGetLabDeskSeqNumForHosp> GetLabDeskSeqNumForHosp(String pHosp) {

        List<CGetLabDeskSeqNumForHosp> result = new ArrayList<>();
        String parames = "myHosp=" + pHosp;
        byte[] postData = parames.getBytes(StandardCharsets.UTF_8);
        String sWebServicesURL = "https://mcloud.hospital.example/dmzwslaba232/webservice.asmx/GetLabDeskSeqNumForHosp";
        // getHttpsURLConnection returns null when the connection cannot be opened. The first use
        // then throws, the catch logs it, and the null check in finally prevents a second failure.
        HttpsURLConnection ws = getHttpsURLConnection(sWebServicesURL, "POST", "mcloud.hospital.example");
        try {
            OutputStream out = ws.getOutputStream();
            DataOutputStream dos = new DataOutputStream(out);
            dos.write(postData, 0, postData.length);
            dos.flush();
            dos.close();
            out.close();
            InputStream xml = ws.getInputStream();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            CCommon.setFeature(dbf);
            DocumentBuilder builder = dbf.newDocumentBuilder();
            Document document = builder.parse(xml);
            Element element = document.getDocumentElement();
            NodeList deskAreaNodes = element.getElementsByTagName("DeskArea");
            NodeList deskNoNodes = element.getElementsByTagName("DeskNo");
            NodeList nowSeqNoNodes = element.getElementsByTagName("NowSeqNo");
            // The three node lists are indexed together, so each DeskArea needs a matching DeskNo
            // and NowSeqNo at the same position. An element with no text has no child node, and
            // reading its value throws.
            for (int i = 0; i < deskAreaNodes.getLength(); i++) {
                CGetLabDeskSeqNumForHosp item = new CGetLabDeskSeqNumForHosp();
                String deskArea = deskAreaNodes.item(i).getChildNodes().item(0).getNodeValue();
                String deskNo = deskNoNodes.item(i).getChildNodes().item(0).getNodeValue();
                String nowSeqNo = nowSeqNoNodes.item(i).getChildNodes().item(0).getNodeValue();
                item.setDeskArea(deskArea);
                item.setDeskNo(deskNo);
                item.setNowSeqNo(nowSeqNo);
                result.add(item);
            }
        } catch (Exception e) {
            Log.e("error", "GetLabDeskSeqNumForHosp: " + e);
        } finally {
            if (ws != null) {
                ws.disconnect();
            }
        }
        return result;
    }

	/**
	 * Reads the name list from App_Adm_LastNameList by going to the envelope body, then property
	 * 0, then resultList, and collecting each entry's lastname. No status field is touched and no
	 * timeout is passed.
	 */
	public ArrayList<String> GetLastNameList(String pHosp, String pLanguage, String DB) {
		ArrayList<String> result = new ArrayList<>();
		String sMethod = "App_Adm_LastNameList";
		String SOAPAction = "http://tempuri.org/" + sMethod;
		String sWebServicesURL = "https://mcloud.hospital.example/dmzApp_Adm_warda336/Webservice.asmx";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("hospid", pHosp);
		soapReq.addProperty("language", pLanguage);
		soapReq.addProperty("DB", DB);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty(0);
			SoapObject resultList = (SoapObject) resultSoap.getProperty("resultList");
			Log.d("demo", resultSoap.toString());
			Log.d("demo", resultSoap.getPropertyAsString("resultList"));
			for (int i = 0; i < resultList.getPropertyCount(); i++) {
				SoapObject pro = (SoapObject) resultList.getProperty(i);
				result.add(pro.getPrimitivePropertyAsString("lastname"));
			}
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Queries ward rooms with App_AdmWard_Query and returns a JSONArray of {lastname, location}
	 * objects. The same I/O and XML exception handling as GetLastNameList applies.
	 */
	public JSONArray GetRoomInfo(String pHosp, String pLanguage, String LastName, String pano, String DB) {
		JSONArray result = new JSONArray();
		String sMethod = "App_AdmWard_Query";
		String SOAPAction = "http://tempuri.org/" + sMethod;
		String sWebServicesURL = "https://mcloud.hospital.example/dmzApp_Adm_warda336/Webservice.asmx";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("HospId", pHosp);
		soapReq.addProperty("Language", pLanguage);
		soapReq.addProperty("LastName", LastName);
		soapReq.addProperty("pano", pano);
		soapReq.addProperty("DB", DB);

		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty(0);
			SoapObject resultList = (SoapObject) resultSoap.getProperty("resultList");
			for (int i = 0; i < resultList.getPropertyCount(); i++) {
				SoapObject pro = (SoapObject) resultList.getProperty(i);
				String lastname = pro.getPrimitivePropertyAsString("lastname");
				String location = pro.getPrimitivePropertyAsString("location");
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("lastname", lastname);
					jsonObject.put("location", location);
					// put(i, ...) keeps each JSON entry at the same position as its SOAP entry. A
					// JSONException on one entry leaves that slot unset and moves on.
					result.put(i, jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * @param pHosp    醫院代號
	 * @param Language 語言, zh-TW等
	 * @param DB OPD
	 * @return 其他消息內容字串
	 */
	public String getOtherNews(String pHosp, String Language, String DB) {
		String result = "";
		String sMethod = "CIDT_OtherNews";
		String SOAPAction = "http://tempuri.org/" + sMethod;
		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWsNew.asmx";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strHospId", pHosp);
		soapReq.addProperty("strLanguage", Language);
		soapReq.addProperty("strDBMODE", DB);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);

		try {
			httpTransport.call(SOAPAction, envelope);
			// The string comes from the CIDT_OtherNewsResult primitive in the response body. After
			// a caught failure the method returns the empty initial value.
			SoapObject resultSoap = (SoapObject) (envelope.bodyIn);
			result = resultSoap.getPrimitivePropertyAsString("CIDT_OtherNewsResult");
			Log.d("demo", result);
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Requests the key that getLevelTreatmentLoginStatus documents as its KEY argument. The
	 * namespace and action both include the service path. Returns an empty string on an I/O or XML
	 * failure.
	 */
	public String getLevelTreatmentLoginKey(){
		String result = "";
		String sMethod = "WebsdmcsdpCode";
		String SOAPAction = "http://tempuri.org/WebCreatTrns/Service1/" + sMethod;
		String sWebServicesURL = "https://wapps.hospital.example/WebCreatTrns/Service1.asmx";
		SoapObject soapReq = new SoapObject("http://tempuri.org/WebCreatTrns/Service1", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);

		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) (envelope.bodyIn);
			result = resultSoap.getPrimitivePropertyAsString("WebsdmcsdpCodeResult");
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 *
	 * @param HOSPID 醫院代號
	 * @param ACCOUNT 帳號
	 * @param PASSWORD 密碼
	 * @param NHID 身分證號
	 * @param KEY 由getLevelTreatmentLoginKey()取得的登入憑證
	 * @param DB OPD
	 * @return 狀態字串
	 */
	public String getLevelTreatmentLoginStatus(String HOSPID , String ACCOUNT , String PASSWORD
												,String NHID, String KEY , String DB){
		// Sends the account, password, ID, key and DB to TP_WEBTRNS_ST and returns
		// TP_WEBTRNS_STResult, or an empty string after an I/O or XML failure.
		String result = "";
		String sMethod = "TP_WEBTRNS_ST";
		String SOAPAction = "http://tempuri.org/WebCreatTrns/Service1/" + sMethod;
		String sWebServicesURL = "https://wapps.hospital.example/WebCreatTrns/Service1.asmx";
		SoapObject soapReq = new SoapObject("http://tempuri.org/WebCreatTrns/Service1", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("HOSPID", HOSPID);
		soapReq.addProperty("ACCOUNT", ACCOUNT);
		soapReq.addProperty("PASSWORD", PASSWORD);
		soapReq.addProperty("NHID", NHID);
		soapReq.addProperty("KEY", KEY);
		soapReq.addProperty("DB", DB);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);

		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) (envelope.bodyIn);
			result = resultSoap.getPrimitivePropertyAsString("TP_WEBTRNS_STResult");
			Log.d("demo", result);
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Calls setTrans on the RegWsNew service with strUser, strPWD, strNHINO, strIdno and
	 * strDBMODE. Returns setTransResult, or an empty string after an I/O or XML error.
	 */
	public String setTrans(String strUser , String strPWD , String strNHINO,String strIdno , String strDBMODE){
		String result = "";
		String sMethod = "setTrans";
		String SOAPAction = "http://tempuri.org/" + sMethod;
		String sWebServicesURL = "https://mcloud.hospital.example/DMZREGWSTPA740/RegWsNew.asmx";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("strUser", strUser);
		soapReq.addProperty("strPWD", strPWD);
		soapReq.addProperty("strNHINO", strNHINO);
		soapReq.addProperty("strIdno", strIdno);
		soapReq.addProperty("strDBMODE", strDBMODE);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);

		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) (envelope.bodyIn);
			result = resultSoap.getPrimitivePropertyAsString("setTransResult");
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Lists operating-room floors via App_Opr_FloorList, reading resultList from the response and
	 * each entry's opRoomId and opRoomnm. With debug on, the transport keeps request and response
	 * dumps in memory.
	 */
	public List<CGetSurgeryFloorList> getSurgeryFloorList(String DB, String hosp, String language) {

		List<CGetSurgeryFloorList> cGetSurgeryFloorList = new ArrayList<>();
		String sWebServicesURL = WS_webAppCidtOpr;
		String SOAPAction = "http://tempuri.org/App_Opr_FloorList";
		String sMethod = "App_Opr_FloorList";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("db", DB);
		soapReq.addProperty("hospid", hosp);
		soapReq.addProperty("language", language);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		httpTransport.debug = true;
		try {
			httpTransport.call(SOAPAction, envelope);
			// The response must contain a resultList child. A reply without one throws an
			// exception outside the two caught types, so it reaches the caller.
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty("resultList");
			for (int i = 0; i < resultSoap.getPropertyCount(); i++) {
				SoapObject resultListSoap = (SoapObject) resultSoap.getProperty(i);
				CGetSurgeryFloorList floor = new CGetSurgeryFloorList();
				String opRoomId = resultListSoap.getPrimitivePropertyAsString("opRoomId");
				String opRoomnm = resultListSoap.getPrimitivePropertyAsString("opRoomnm");
				floor.setOpRoomId(opRoomId);
				floor.setOpRoomnm(opRoomnm);
				cGetSurgeryFloorList.add(floor);
			}
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return cGetSurgeryFloorList;
	}

	/**
	 * Fetches the status list for a room or patient via App_Opr_PnoSatus, producing one
	 * CGetSurgeryFloorListDetail per resultList entry. A null opRoomId or pano throws at equals
	 * before any request is sent.
	 */
	public List<CGetSurgeryFloorListDetail> getSurgeryFloorListDetail(String DB, String hosp, String language, String opRoomId, String pano) {
		List<CGetSurgeryFloorListDetail> cGetSurgeryFloorListDetail = new ArrayList<>();
		String sWebServicesURL = WS_webAppCidtOpr;
		String SOAPAction = "http://tempuri.org/App_Opr_PnoSatus";
		String sMethod = "App_Opr_PnoSatus";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("db", DB);
		soapReq.addProperty("hospId", hosp);
		soapReq.addProperty("language", language);
		soapReq.addProperty("oproomid", opRoomId.equals("") ? "" : opRoomId);
		soapReq.addProperty("pano", pano.equals("") ? "" : pano);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty("resultList");
			for (int i = 0; i < resultSoap.getPropertyCount(); i++) {
				SoapObject resultListSoap = (SoapObject) resultSoap.getProperty(i);
				CGetSurgeryFloorListDetail detail = new CGetSurgeryFloorListDetail();
				String oprpno = resultListSoap.getPrimitivePropertyAsString("oprpno");
				String oprpnoname = resultListSoap.getPrimitivePropertyAsString("oprpnoname");
				String oprpnostatus = resultListSoap.getPrimitivePropertyAsString("oprpnostatus");
				String oprroomnm = resultListSoap.getPrimitivePropertyAsString("oprroomnm");
				detail.setOprpno(oprpno);
				detail.setOprpnoname(oprpnoname);
				detail.setOprpnostatus(oprpnostatus);
				detail.setOprroomnm(oprroomnm);
				cGetSurgeryFloorListDetail.add(detail);
			}
		} catch (IOException | XmlPullParserException e) {
			e.printStackTrace();
		}
		return cGetSurgeryFloorListDetail;
	}

	/**
	 * Logs each property's name and value through LogUtils. It is used for outgoing requests and
	 * for response lists alike.
	 */
	private void printRequest( SoapObject request ){
		LogUtils.d("====request data ====", "start\n");
		for( int i=0 ; i < request.getPropertyCount(); i++ ){
			PropertyInfo propertyInfo = request.getPropertyInfo(i);
			LogUtils.d("data", "key:"+propertyInfo.getName() +", value:"+propertyInfo.getValue()+"\n");
		}
		LogUtils.d("====request data ====", "end");
	}

	/**
	 * 可預約的物件清單
	 * @param hosp 醫院代號
	 * @param language 語言别 : zh-TW
	 * @param idNo 身分證號
	 * @param birthDay 生日
	 * @return list，失敗時為 null
	 */
	public ArrayList<CCanBookedChronicPrescription> canBooked_ChronicPrescription(WeakReference<Context> cWeakReference, String db, String hosp, String language, String idNo, String birthDay ){
		// Lists prescriptions that can still be booked. When the upper-cased ID fails
		// Validation.checkIdNo in mode "2", the patient number from GETPATIENT at the registration
		// hospital is sent as PNO instead; if that lookup fails, the original value is sent.
		// Returns null on a server refusal, with the message in strErrMsg, and on any exception.
		ArrayList<CCanBookedChronicPrescription>result = new ArrayList<>();

		if (!Validation.checkIdNo("2",idNo.toUpperCase())){
			String hosp_reg= CCommon.getRegHospitalID(cWeakReference.get(), hosp);
			Context ctx =cWeakReference.get();
		    CPatQuery patqueryData = GETPATIENT(ctx, hosp_reg, idNo, birthDay, "");
			if (patqueryData!=null)
				idNo = patqueryData.getPatNo();

		}

		String sWebServicesURL= WS_DrugA030;
		String SOAPAction = "http://tempuri.org/CanBooked_ChronicPrescription";
		String sMethod = "CanBooked_ChronicPrescription";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("DB", "OPD");//門遊別
		soapReq.addProperty("HOSPID", hosp);
		soapReq.addProperty("PNO", idNo);
		soapReq.addProperty("birthday", birthDay);
		soapReq.addProperty("language", language);
		printRequest( soapReq );
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		httpTransport.debug = true;
		try {
			httpTransport.call(SOAPAction, envelope);
			// Property 0 of the response holds a Success element, read by isSuccess and getErrMsg,
			// and on success a resultList whose children are the rows.
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(0);
			LogUtils.d("tagtag1", resultSoap.toString());
			// A reply with no Success child counts as a refusal.
			if( isSuccess ( resultSoap ) ) {
				LogUtils.d("tagtag1", "success");
				resultSoap = (SoapObject) resultSoap.getProperty("resultList");
				printRequest( resultSoap );
				for( int i=0 ; i<resultSoap.getPropertyCount() ; i++ ){
					CCanBookedChronicPrescription element = new CCanBookedChronicPrescription();
					SoapObject propertyValue = (SoapObject) resultSoap.getProperty(i);
					element.setPaname( propertyValue.getPrimitivePropertyAsString("paname") );
					element.setInjNumber( propertyValue.getPrimitivePropertyAsString("injNumber") );
					element.setOpdDate( propertyValue.getPrimitivePropertyAsString("opdDate") );
					element.setDeptID( propertyValue.getPrimitivePropertyAsString("deptID") );
					element.setDeptName( propertyValue.getPrimitivePropertyAsString("deptName") );
					element.setDoctorID( propertyValue.getPrimitivePropertyAsString("doctorID") );
					element.setDoctorName( propertyValue.getPrimitivePropertyAsString("doctorName") );
					element.setSubDoctorID( propertyValue.getPrimitivePropertyAsString("subDoctorID") );
					element.setSubDoctorName( propertyValue.getPrimitivePropertyAsString("subDoctorName") );
					element.setInjDateRange( propertyValue.getPrimitivePropertyAsString("injDateRange") );
					element.setInjDueDate( propertyValue.getPrimitivePropertyAsString("injDueDate") );
					element.setInjCN2( propertyValue.getPrimitivePropertyAsString("injCN2") );
					element.setInjCN3( propertyValue.getPrimitivePropertyAsString("injCN3") );
					element.setGetHospID( propertyValue.getPrimitivePropertyAsString("getHospID") );
					element.setFvNumber( propertyValue.getPrimitivePropertyAsString("fvNumber") );
					result.add( element );
				}

			}else{
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	/**
	 * Same flow as canBooked_ChronicPrescription for prescriptions already booked. Each row adds
	 * Getdgno, fvDate and hospID.
	 */
	public ArrayList<CBookedChronicPrescription> booked_ChronicPrescription(WeakReference<Context> cWeakReference, String db, String hosp, String language, String idNo, String birthDay ){
		ArrayList<CBookedChronicPrescription>result = new ArrayList<>();

		if (!Validation.checkIdNo("2",idNo.toUpperCase())){
			String hosp_reg= CCommon.getRegHospitalID(cWeakReference.get(), hosp);
			Context ctx =cWeakReference.get();
			CPatQuery patqueryData = GETPATIENT(ctx, hosp_reg, idNo, birthDay, "");
			if (patqueryData!=null)
				idNo = patqueryData.getPatNo();

		}

		String sWebServicesURL= WS_DrugA030;
		String SOAPAction = "http://tempuri.org/Booked_ChronicPrescription";
		String sMethod = "Booked_ChronicPrescription";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("DB", "OPD");//門遊別
		soapReq.addProperty("HOSPID", hosp);
		soapReq.addProperty("PNO", idNo);
		soapReq.addProperty("birthday", birthDay);
		soapReq.addProperty("language", language);
		printRequest( soapReq );
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		httpTransport.debug = true;
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(0);
			LogUtils.d("tagtag1", resultSoap.toString());
			if( isSuccess ( resultSoap ) ) {
				LogUtils.d("tagtag1", "success");
				resultSoap = (SoapObject) resultSoap.getProperty("resultList");
				printRequest( resultSoap );
				for( int i=0 ; i<resultSoap.getPropertyCount() ; i++ ){
					CBookedChronicPrescription element = new CBookedChronicPrescription();
					SoapObject propertyValue = (SoapObject) resultSoap.getProperty(i);
					element.setPno( propertyValue.getPrimitivePropertyAsString("Pno") );
					element.setInjNumber( propertyValue.getPrimitivePropertyAsString("injNumber") );
					element.setOpdDate( propertyValue.getPrimitivePropertyAsString("opdDate") );
					element.setDeptID( propertyValue.getPrimitivePropertyAsString("deptID") );
					element.setDeptName( propertyValue.getPrimitivePropertyAsString("deptName") );
					element.setDoctorID( propertyValue.getPrimitivePropertyAsString("doctorID") );
					element.setDoctorName( propertyValue.getPrimitivePropertyAsString("doctorName") );
					element.setSubDoctorID( propertyValue.getPrimitivePropertyAsString("subDoctorID") );
					element.setSubDoctorName( propertyValue.getPrimitivePropertyAsString("subDoctorName") );
					element.setGetdgno(propertyValue.getPrimitivePropertyAsString("Getdgno"));
					element.setFvDate( propertyValue.getPrimitivePropertyAsString("fvDate") );
					element.setFvNumber( propertyValue.getPrimitivePropertyAsString("fvNumber") );
					element.setHospID( propertyValue.getPrimitivePropertyAsString("hospID") );
					result.add( element );
				}

			}else{
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	/**
	 * Books one prescription and returns a CBookingChronicPrescription holding hospID, fvDate,
	 * notice and Getdgno. Here resultList is a single object rather than a list of rows. A refusal
	 * returns null.
	 */
	public CBookingChronicPrescription booking_ChronicPrescription(WeakReference<Context> cWeakReference, String hosp , String language , String opdDate , String pno , String injNumber , String fvDate, String doctorId, String deptId, String fvNumber, String hospVendor, String DB , String birthday ){
		CBookingChronicPrescription result = new CBookingChronicPrescription();
		if (!Validation.checkIdNo("2",pno.toUpperCase())){
			//非本國籍病患，取Pno
			String hosp_reg= CCommon.getRegHospitalID(cWeakReference.get(), hosp);
			Context ctx =cWeakReference.get();
			CPatQuery patqueryData = GETPATIENT(ctx, hosp_reg, pno, birthday, "");
			if (patqueryData!=null)
				pno = patqueryData.getPatNo();
		}
		String sWebServicesURL= WS_DrugA030;
		String SOAPAction = "http://tempuri.org/Booking_ChronicPrescription";
		String sMethod = "Booking_ChronicPrescription";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("HOSPID", hosp);
		soapReq.addProperty("Language", language);
		soapReq.addProperty("opdDate", opdDate);
		soapReq.addProperty("PNO", pno);
		soapReq.addProperty("injNumber", injNumber);
		soapReq.addProperty("fvDate", fvDate);
		soapReq.addProperty("doctorID", doctorId );
		soapReq.addProperty("deptID", deptId);
		soapReq.addProperty("fvNumber", fvNumber);
		soapReq.addProperty("hospID_Vendor", hospVendor);
		soapReq.addProperty("DB", "OPD");//門遊別
		printRequest( soapReq );
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		httpTransport.debug = true;
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(0);
			LogUtils.d("tagtag1", resultSoap.toString());
			if( isSuccess ( resultSoap ) ) {
				LogUtils.d("tagtag1", "success");
				resultSoap = (SoapObject) resultSoap.getProperty("resultList");
				result.setHospID( resultSoap.getPrimitivePropertyAsString("hospID") );
				result.setFvDate( resultSoap.getPrimitivePropertyAsString("fvDate") );
				result.setNotice( resultSoap.getPrimitivePropertyAsString("notice") );
				result.setGetdgno( resultSoap.getPrimitivePropertyAsString("Getdgno") );
				printRequest( resultSoap );
			}else{
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
				return null;
			}
		} catch (Exception e) {
			// The exception is only printed, so the caller gets the non-null result object with
			// whatever fields were set before the failure.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Cancels a booked prescription. Returns true on success and false on a refusal or an
	 * exception. The patient number is resolved as in the other prescription calls.
	 */
	public Boolean cancelBookingChronicPrescription(WeakReference<Context> cWeakReference, String hosp , String pno , String medno , String fvDate, String deptId, String dotorId , String DB , String birthday, String type ){

		if (!Validation.checkIdNo("2",pno.toUpperCase())){
			String hosp_reg= CCommon.getRegHospitalID(cWeakReference.get(), hosp);
			Context ctx =cWeakReference.get();
			CPatQuery patqueryData = GETPATIENT(ctx, hosp_reg, pno, birthday, type);
			if (patqueryData!=null)
				pno = patqueryData.getPatNo();
		}

		String sWebServicesURL= WS_DrugA030;
		String SOAPAction = "http://tempuri.org/CancelBooking_ChronicPrescription";
		String sMethod = "CancelBooking_ChronicPrescription";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("hospid", hosp);
		soapReq.addProperty("pno", pno);
		soapReq.addProperty("medno", medno);
		soapReq.addProperty("fvDate", fvDate);
		soapReq.addProperty("deptID", deptId);
		soapReq.addProperty("doctorID", dotorId);
		soapReq.addProperty("DB", "OPD");//門遊別
		printRequest( soapReq );
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		httpTransport.debug = true;
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(0);
			LogUtils.d("tagtag1", resultSoap.toString());
			if( isSuccess ( resultSoap ) ) {
				LogUtils.d("tagtag1", "success");
				// Even on success, strErrMsg is overwritten with the server's message, or with the
				// fixed fallback text when the message is empty.
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
			}else{
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Posts a wording text for a department and session through App_Wording, with the language
	 * fixed to zh-TW. The patient number is resolved as in the prescription calls. Returns true on
	 * success and false otherwise, with the message in strErrMsg either way.
	 */
	public Boolean app_Wording(WeakReference<Context> cWeakReference, String hosp_reg, String hosp,  String pno, String ann_message, String deptId, String opdDate, String opdTime, String birthday, String type ){

		if (!Validation.checkIdNo("2",pno.toUpperCase())){
			//非本國籍病患，取Pno
			String hosp_register= CCommon.getRegHospitalID(cWeakReference.get(), hosp);
			Context ctx =cWeakReference.get();
			CPatQuery patqueryData = GETPATIENT(ctx, hosp_register, pno, birthday, type);
			if (patqueryData!=null)
				pno = patqueryData.getPatNo();
		}

		String sWebServicesURL= DMZWordingB918;
		String SOAPAction = "http://tempuri.org/App_Wording";
		String sMethod = "App_Wording";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		soapReq.addProperty("db", "OPD");//門遊別
		soapReq.addProperty("hospid", hosp);
		soapReq.addProperty("language", "zh-TW");
		soapReq.addProperty("pano", pno);
		soapReq.addProperty("wording", ann_message);
		soapReq.addProperty("dept", deptId);
		soapReq.addProperty("schdate", opdDate);
		soapReq.addProperty("schap", opdTime);
		printRequest( soapReq );
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		httpTransport.debug = true;
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(0);
			LogUtils.d("tagtag1", resultSoap.toString());
			if( isSuccess ( resultSoap ) ) {
				LogUtils.d("tagtag1", "success");
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
			}else{
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}


	/**
	 * Reads a patient's drug history through DrugHis. When the patient lookup runs and succeeds,
	 * its name is copied into every CDrugHis; otherwise the name stays empty. Success is judged by
	 * the top-level Result value, not by the Success element the prescription calls use.
	 */
	public ArrayList<CDrugHis> getDrugRecord(WeakReference<Context> cWeakReference, String db, String hosp , String language , String idNo, String birthDay , String medDate){
		ArrayList<CDrugHis>result = new ArrayList<>();
		String name = "";
		if (!Validation.checkIdNo("2",idNo.toUpperCase())){
			String hosp_reg= CCommon.getRegHospitalID(cWeakReference.get(), hosp);
			Context ctx =cWeakReference.get();
			CPatQuery patqueryData = GETPATIENT(ctx, hosp_reg, idNo, birthDay, "");
			if (patqueryData!=null) {
				idNo = patqueryData.getPatNo();
				name = patqueryData.getName();
			}
		}

		String sWebServicesURL= WS_Drug_Remind;
		String SOAPAction = "http://tempuri.org/DrugHis";
		String sMethod = "DrugHis";
		SoapObject soapReq = new SoapObject("http://tempuri.org/", sMethod);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		// A null or empty date is sent as an empty string, so the MEDDT element always carries a
		// value.
		if (TextUtils.isEmpty(medDate))
			medDate = "";
		soapReq.addProperty("db", "OPD");//門遊別
		soapReq.addProperty("hospId", hosp);
		soapReq.addProperty("myPno", idNo);
		soapReq.addProperty("BIRTH", birthDay );
		soapReq.addProperty("language", language);
		soapReq.addProperty("MEDDT", medDate);
		printRequest( soapReq );
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		httpTransport.debug = true;
		try {
			httpTransport.call(SOAPAction, envelope);
			SoapObject resultSoap = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty(0);
			LogUtils.d("tagtag1", resultSoap.toString());
			// isResultSuccess looks for a Result child directly on this object, since this
			// service's reply has no Success wrapper.
			if( isResultSuccess( resultSoap ) ) {
				LogUtils.d("tagtag1", "success");
				printRequest( resultSoap );
				for( int i=0 ; i<resultSoap.getPropertyCount() ; i++ ){
					Object obj = resultSoap.getProperty(i);
					// Only SoapObject children become rows. Primitive children, such as Result
					// itself, are skipped.
					if( obj instanceof SoapObject ){
						CDrugHis element = new CDrugHis();
						element.setName(name);
						element.setResult(((SoapObject) obj).getPrimitivePropertySafelyAsString("Result"));
						element.setMCODE(((SoapObject) obj).getPrimitivePropertySafelyAsString("MCODE"));
						element.setKINDNAME(((SoapObject) obj).getPrimitivePropertySafelyAsString("KINDNAME"));
						element.setFULLNAME(((SoapObject) obj).getPrimitivePropertySafelyAsString("FULLNAME"));
						element.setUNIT(((SoapObject) obj).getPrimitivePropertySafelyAsString("UNIT"));
						element.setQTY(((SoapObject) obj).getPrimitivePropertySafelyAsString("QTY"));
						element.setFQ(((SoapObject) obj).getPrimitivePropertySafelyAsString("FQ"));
						element.setFQDOT(((SoapObject) obj).getPrimitivePropertySafelyAsString("FQDOT"));
						element.setDAYS(((SoapObject) obj).getPrimitivePropertySafelyAsString("DAYS"));
						element.setBTIME(((SoapObject) obj).getPrimitivePropertySafelyAsString("BTIME"));
						element.setETIME(((SoapObject) obj).getPrimitivePropertySafelyAsString("ETIME"));
						element.setDEPT(((SoapObject) obj).getPrimitivePropertySafelyAsString("DEPT"));
						element.setMEDNO(((SoapObject) obj).getPrimitivePropertySafelyAsString("MEDNO"));
						element.setPIC(((SoapObject) obj).getPrimitivePropertySafelyAsString("PIC"));
						element.setVOICTEXT(((SoapObject) obj).getPrimitivePropertySafelyAsString("VOICTEXT"));
						element.setPATNOTE(((SoapObject) obj).getPrimitivePropertySafelyAsString("PATNOTE"));
						element.setHosp(hosp);
						result.add( element );
					}
				}
				LogUtils.d("jjjson",CCommon.GsonCommon.objectToJsonStr(result) );
			}else{
				String errMsg = getErrMsg( resultSoap );
				strErrMsg = errMsg;
				return null;
			}
		} catch (Exception e) {
			// An exception after the call returns the list built so far rather than null. A
			// refusal, by contrast, returns null.
			e.printStackTrace();

		}
		return result;
	}

    /**
     * @param pHosp 醫院代號
	 * @param pno 病歷號
	 * @param strWeight 體重
	 * @param strHeight 身高
     * @return 伺服器回傳字串，發生例外時為例外訊息
     */
	public String setPatBmi(String pHosp, String pno, String strWeight, String strHeight) {
		// Stores weight and height for a patient number through Set_PatBmi on the hospital's
		// registration service. Returns the server's string reply, an empty string when the reply
		// is not a string primitive, or the exception text on failure, which also sets ErrUser.
		String sWebServicesURL = getWebServicesURL(pHosp);

		String result= "";
	    strErrorID = "";
	    strErrMsg = "";
		strNotices = "";

		SoapObject soapReq_Query = new SoapObject("http://mitetia.org/", "Set_PatBmi");

		SoapSerializationEnvelope envelope_Query = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope_Query.dotNet = true;
		soapReq_Query.addProperty("strPno", pno);
		soapReq_Query.addProperty("strWeight", strWeight);
		soapReq_Query.addProperty("strHeight", strHeight);
		envelope_Query.setOutputSoapObject(soapReq_Query);
		HttpTransportSE httpTransport = new HttpTransportSE(sWebServicesURL);
		FakeX509TrustManager.allowAllSSL(sWebServicesURL);
		try {
			httpTransport.call("http://mitetia.org/Set_PatBmi", envelope_Query);
			Object response = envelope_Query.getResponse();
			// Only a string-valued primitive is returned. Any other reply shape leaves the result
			// empty.
			if (response instanceof SoapPrimitive) {
				SoapPrimitive sp = (SoapPrimitive) response;
				Object obj = sp.getValue();
				if (obj instanceof String)
					result = sp.getValue().toString();
			}

		}catch (Exception e) {
			e.printStackTrace();
			strErrorID = "ErrUser";
			strErrMsg = "System Error\n" + e;
			result= e.toString();
		}
		return result;
	}

	/**
	 * Scans the children for one named Result, ignoring case, and treats the value "Y" in any case
	 * as success. A missing or empty Result counts as failure.
	 */
	private boolean isResultSuccess(SoapObject soapObject) {
		String isSuccess = "";
		for( int i=0 ; i<soapObject.getPropertyCount() ; i++ ){
			PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
			if( propertyInfo.getName().equalsIgnoreCase("Result") ){
				isSuccess = propertyInfo.getValue().toString();
				break ;
			}
		}
		if( TextUtils.isEmpty(isSuccess) )
			return false;
		else
			return isSuccess.equalsIgnoreCase("Y");
	}

	/**
	 * Finds the Success child, ignoring case, and reads its isSuccess primitive; "Y" in any case
	 * means success, and absence means failure. A Success child that is not a SoapObject throws
	 * ClassCastException.
	 */
	private boolean isSuccess(SoapObject soapObject) {
		String isSuccess = "";
		for( int i=0 ; i<soapObject.getPropertyCount() ; i++ ){
			PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
			if( propertyInfo.getName().equalsIgnoreCase("Success") ){
				SoapObject obj = (SoapObject) propertyInfo.getValue();
				isSuccess = obj.getPrimitivePropertyAsString("isSuccess");
				break ;
			}
		}
		if( TextUtils.isEmpty(isSuccess) )
			return false;
		else
			return isSuccess.equalsIgnoreCase("Y");
	}

	/**
	 * Reads the message inside the Success child. When no message is found or it is empty, a fixed
	 * fallback text is returned, so callers always get something to display.
	 */
	private String getErrMsg( SoapObject soapObject ){
		String message = "";
		for( int i=0 ; i<soapObject.getPropertyCount() ; i++ ){
			PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
			if( propertyInfo.getName().equalsIgnoreCase("Success") ){
				SoapObject obj = (SoapObject) propertyInfo.getValue();
				message = obj.getPrimitivePropertyAsString("message");
				break ;
			}
		}
		if( TextUtils.isEmpty(message) )
			message = "查無資料";
		return message;
	}


	/**
	 * Opens an HTTPS connection for a form-encoded request with input and output enabled, caching
	 * off, an explicit Host header and 15-second connect and read timeouts. Any failure is logged
	 * and null is returned; a non-HTTPS URL fails the cast and also gives null.
	 */
	public HttpsURLConnection getHttpsURLConnection(String ws, String method, String h) {
		HttpsURLConnection ws_conn = null;
		try {
			URL url = new URL(ws);
			ws_conn = (HttpsURLConnection) url.openConnection();
			ws_conn.setRequestMethod(method);
			ws_conn.setDoOutput(true);
			ws_conn.setDoInput(true);
			ws_conn.setUseCaches(false);
			ws_conn.setRequestProperty("Host", h);
			ws_conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			ws_conn.setRequestProperty("charset", "utf-8");
			ws_conn.setConnectTimeout(15000);
			ws_conn.setReadTimeout(15000);
		} catch (Exception e) {
			Log.e("Error_getRegHttpsJson",e.toString());
		}
		return ws_conn;
	}

	/**
	 * 解析伺服器回傳的提醒資料
	 * @param soapObject 含 diffgram 的回傳資料
	 * @return 以換行分隔的提醒內容
	 */
	private static StringBuilder parseNotices(SoapObject soapObject) {
		// Collects Notice texts from a .NET-style data set reply by following diffgram, then
		// NewDataSet, then each row that has a Notice. Each text is followed by a newline. A null
		// NewDataSet, or one with no children, gives an empty builder.
		StringBuilder builder = new StringBuilder();
		SoapObject table = (SoapObject) soapObject.getProperty("diffgram");
		SoapObject data = (SoapObject) table.getProperty("NewDataSet");
		int count;
		if (
				data != null
						&&
						(count = data.getPropertyCount()) > 0
		) {
			// Children that are not SoapObjects are skipped, so a primitive entry in the data set
			// neither throws nor adds text.
			for (int i = 0; i < count; i++) {
				Object obj = data.getProperty(i);
				if (obj instanceof SoapObject) {
					SoapObject ds = (SoapObject) obj;
					if (ds.hasProperty("Notice")) {
						builder.append(ds.getPropertyAsString("Notice"));
						builder.append("\n");
					}
				}
			}
		}
		return builder;
	}
}
