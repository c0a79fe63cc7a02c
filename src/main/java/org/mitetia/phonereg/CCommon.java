/*
 * Gathers static helpers for a registration app: conversions between western yyyyMMdd dates and
 * Taiwan era dates (western year minus 1911), date formatting with an optional weekday label from
 * string-array resources, and error dialogs whose text is looked up in parallel resource arrays.
 * It also offers lookups between hospital ID tables, JSON and XML unwrapping, image scaling,
 * timing logs, date-picker dialogs, and a password transformation that masks chosen positions of
 * names, IDs, birthdays and bank numbers. The classes keep no state between calls except the
 * public static mask characters and date-comparison codes, which every caller shares.
 */
package org.mitetia.phonereg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import simonvt.net.holopicker.MyAlertDialogFragment;
import simonvt.net.holopicker.OnDialogFragmentListener;

/**
 * Only static members; the nested classes are the grouped parts, and nothing here needs an
 * instance.
 */
public class CCommon {
	/**
	 * Mask type codes read by MyPasswordTransformationMethod.charAt; the value 1 has no case
	 * there, so it and any other unlisted value leave the text unmasked.
	 */
	public final static int TransformationName = 0;
	public final static int TransformationId = 2;
	public final static int TransformationBirthday = 3;
	public final static int TransformationBank = 4;
	
	/**
	 * Public and not final, so reassigning either one changes the character shown by every later
	 * mask.
	 */
	public static char MaskCharacterStar = 0x002a;
	public static char MaskCharacterRing = 0xff2f;
	
	/**
	 * Upper-cases the first and the last character, e.g. "abc" gives "AbC" and "a" gives "A"; an
	 * empty string is returned unchanged, and the second step needs at least two characters.
	 */
	public static String UpcaseFirstLast(final String item) {
		String s = item;
		
		if (s.length() >= 1) {
			s = s.substring(0, 1).toUpperCase() + s.substring(1, s.length());
		}

		if (s.length() >= 2) {
			s = s.substring(0, s.length() -1) + s.substring(s.length()-1, s.length()).toUpperCase();
		}

		return s;
	}

	/**
	 * Expects at least eight characters, yyyy then MMdd; the era year is padded to four digits, so
	 * 2000 gives "0089" + MMdd, and 1900 gives "-0011" + MMdd, a nine-character form that
	 * TaiwanDateToDate accepts.
	 */
	public static String DateToTaiwanDate (String item) {
		String iYear = item.substring(0, 4);
		String iMMdd = item.substring(4, 8);
		
		String rYear = Integer.valueOf(iYear) - 1911 + "";
		String s = new DecimalFormat("0000").format(Integer.valueOf(rYear)) + iMMdd;

		return s;
	}

	/**
	 * Reverses DateToTaiwanDate: "0089" + MMdd gives "2000" + MMdd, and a leading minus makes the
	 * year five characters, so "-0011" + MMdd gives "1900" + MMdd.
	 */
	public static String TaiwanDateToDate (String item) {
		String iYear = item.substring(0, 4);
		String iMMdd = null;
		
		// 이전 날짜인 경우
		if (item.substring(0, 1).equals("-")) {
			// With the sign, the year spans five characters and MMdd moves one place right.
			iMMdd =  item.substring(5, 9);
			iYear =  item.substring(0, 5);
		} else {
			iMMdd = item.substring(4, 8);
		}
		
		String rYear = Integer.valueOf(iYear) + 1911 + "";
		String s = new DecimalFormat("0000").format(Integer.valueOf(rYear)) + iMMdd;

		return s;
	}

	/**
	 * Removes every non-digit run, so "a-1 b2" becomes "12" and a string with no digits becomes
	 * empty.
	 */
	public static String getNumbers(String num) {
		String s = num.replaceAll("\\D+","");
		return s;
	}
	
	/**
	 * Builds a Taiwan era date in one of three layouts from a yyyyMMdd string and can append a
	 * weekday label from one of five resource arrays.
	 */
	public static String dateTaiwanFormat(Context context, String date, int datePatternType, int weekDayPatternType) {
		final int NoneDayLabel = 0;
		final int EngDayLabel1 = 1;
		final int EngDayLabel2 = 2;
		final int EngDayLabel3 = 3;
		final int UsaDayLabel = 4;
		final int KorDayLabel = 5;

		final int TypeChinese = 0;
		final int TypeTaiwan = 1;
		final int TypeWestern = 2;
		
		SimpleDateFormat oDate = new SimpleDateFormat("yyyyMMdd");
		Date xDate = new Date();
		String ret = "";
		String yoil = "";

		try {
			// On a parse failure the trace is printed and xDate keeps the current moment, so
			// month, day and weekday then describe today while the year still comes from the input
			// text.
			xDate = oDate.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		String yearStr = null;
		String monthStr = null;
		String dayStr = null;
		
		// Falls back to the first label array, so an unknown weekday type still gets a label,
		// unlike NoneDayLabel.
		String[] aWeekLabel = context.getResources().getStringArray(R.array.weekday_type1);
		switch (weekDayPatternType) {
		case NoneDayLabel:
			yoil = "";
			break;
		case EngDayLabel1: 
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type1);
			break;
		case EngDayLabel2:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type2);
			break;
		case EngDayLabel3:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type3);
			break;
		case UsaDayLabel:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type4);
			break;
		case KorDayLabel:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type5);
			break;
		};
		
		if (weekDayPatternType != NoneDayLabel) {
			// Date.getDay returns 0 to 6 with Sunday as 0, so every label array needs at least
			// seven entries in that order.
			yoil = " " + aWeekLabel[xDate.getDay()];
		}
		
		String westernYearStr = date.substring(0,4);
		// The era year is not padded here, so western 2000 prints as 89; years before 1911 go
		// negative, e.g. 1900 gives -11.
		int year =  (Integer.valueOf(westernYearStr.substring(0, 4)) - 1911);
		DecimalFormat myFormatter = new DecimalFormat("0000");
		String output = myFormatter.format(year);
		
		switch (datePatternType) {
		case TypeChinese:
			yearStr = Integer.toString(year);
			monthStr = Integer.toString(xDate.getMonth() + 1);
			dayStr = Integer.toString(xDate.getDate());
			ret = yearStr + "年" + monthStr + "月" + dayStr + "日";
			break;
		case TypeTaiwan:
			yearStr = Integer.toString(year);
			monthStr = Integer.toString(xDate.getMonth() + 1);
			dayStr = Integer.toString(xDate.getDate());
			if(year >= 0){
				ret  ="民國" + yearStr + "年" + monthStr + "月" + dayStr + "日";
			}else{
				// Before the era the absolute value is printed after the earlier-era prefix, so
				// -11 prints as 11.
				ret  ="民國前" + Integer.toString(Math.abs(year)) + "年" + monthStr + "月" + dayStr + "日";
			}
			break; 
		case TypeWestern:
			yearStr = Integer.toString(year);
			monthStr = Integer.toString(xDate.getMonth() + 1);
			dayStr = Integer.toString(xDate.getDate());
			ret = yearStr + "/" + monthStr + "/" + dayStr;
			break;
		};
		
		ret += yoil;
		return ret;
	}

	/**
	 * Formats a yyyyMMdd string with any SimpleDateFormat pattern and appends " " plus a weekday
	 * label unless labelType is 99.
	 */
	public static String dateFormat(Context context, String date, String format, int labelType) {
		final int EngDayLabel1 = 1;
		final int EngDayLabel2 = 2;
		final int EngDayLabel3 = 3;
		final int UsaDayLabel = 4;
		final int KorDayLabel = 5;
		final int NotUseLabel = 99;

		SimpleDateFormat oDate = new SimpleDateFormat("yyyyMMdd");
		Date xDate = new Date();
		
		String ret = null;
		try {
			xDate = oDate.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The array is read and indexed even when labelType is 99; only the appending is skipped.
		String[] aWeekLabel = context.getResources().getStringArray(R.array.weekday_type1);
		switch (labelType) {
		case EngDayLabel1: 
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type1);
			break;
		case EngDayLabel2:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type2);
			break;
		case EngDayLabel3:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type3);
			break;
		case UsaDayLabel:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type4);
			break;
		case KorDayLabel:
			aWeekLabel = context.getResources().getStringArray(R.array.weekday_type5);
			break;
		};

		SimpleDateFormat oDate2 = new SimpleDateFormat(format);
		String yoil = aWeekLabel[xDate.getDay()];
		if (labelType == NotUseLabel)
			ret = oDate2.format(xDate);
		else
			ret = oDate2.format(xDate) + " " + yoil;

		return ret;
	}
	
	/**
	 * Shows an OK-only dialog; "ErrUser" shows the caller's msg, any other code is matched against
	 * errCodes and shows the errTitle entry at the same index.
	 */
	public static void showErrorMessage2(Context context, String code, String msg, AlertDialog.Builder builder) {
		int i;
		
		String[] a_code = context.getResources().getStringArray(R.array.errCodes);
		String[] a_msg = context.getResources().getStringArray(R.array.errTitle);
		
		if ("ErrUser".equals(code)) {
			builder.setMessage(msg);
		} else {
			int j = 0;

			// The last matching index wins, and a code that matches nothing shows entry 0, so both
			// arrays must be non-empty and kept in the same order.
			for (i=0; i < a_code.length; i++) {
				if (code.equals(a_code[i])) {
					j = i;
				}
			}

			builder.setMessage(a_msg[j]);
		}
		
		builder.setNegativeButton(android.R.string.ok,  null);
		// The builder passed in is used directly, so its title or other settings carry into the
		// dialog.
		builder.create();
		builder.show();
	}

	/**
	 * Same lookup as showErrorMessage2, but the text comes from errMsg instead of errTitle;
	 * calling equals on code means a null code throws here.
	 */
	public static void showErrorMessage(Context context, String code, String msg, AlertDialog.Builder builder) {
		int i;
		
		String[] a_code = context.getResources().getStringArray(R.array.errCodes);
		String[] a_msg = context.getResources().getStringArray(R.array.errMsg);
		
		if (code.equals("ErrUser")) {
			builder.setMessage(msg);
		} else {
			int j = 0;

			for (i=0; i < a_code.length; i++) {
				if (code.equals(a_code[i])) {
					j = i;
				}
			}

			builder.setMessage(a_msg[j]);
		}
		
		builder.setNegativeButton(android.R.string.ok,  null);
		builder.create();
		builder.show();
	}

	/**
	 * False when there is no active network, as well as when the active one is not connected or
	 * not available.
	 */
	public static boolean haveInternet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.isAvailable();
	}

	// Converts a 7-digit Taiwan date (yyyMMdd) to a western yyyyMMdd date
	public static String TWDate7ToDate(String date) {
		String s = date;

		if (s.length() == 7) {
			System.out.println(s.substring(0, 3));
			System.out.println(s.substring(3, 7));
			// The first three digits are the era year, so "089" plus MMdd gives "2000" plus MMdd;
			// any other length is returned unchanged.
			s = Integer.toString(Integer.valueOf(s.substring(0, 3)) + 1911) + s.substring(3, 7);
		}

		return s;
	}

	/**
	 * Same behaviour as the other showErrorMessage, with the builder and msg parameters in swapped
	 * order; it reads its text from errMsg.
	 */
	public static void showErrorMessage(Context context, String code, AlertDialog.Builder builder, String msg) {
		int i;

		String[] a_code = context.getResources().getStringArray(R.array.errCodes);
		context.getResources().getStringArray(R.array.errTitle);
		String[] a_msg = context.getResources().getStringArray(R.array.errMsg);

		if ("ErrUser".equals(code)) {
			builder.setMessage(msg);
		} else {
			int j = 0;

			for (i=0; i < a_code.length; i++) {
				if (code.equals(a_code[i])) {
					j = i;
				}
			}

			builder.setMessage(a_msg[j]);
		}

		builder.setNegativeButton(android.R.string.ok,  null);
		builder.create();
		builder.show();
	}
	
	/**
	 * Creates a new Gson for every call; passing a Type lets generic targets such as lists be
	 * read, and the caller casts the returned Object.
	 */
	public static class GsonCommon<T> {
        public static Object fromJson (String json, Type typeOfT) {
            Gson gson = new Gson();
            return gson.fromJson(json, typeOfT);
        }

        public static String objectToJsonStr (Object object) {
            Gson gson = new Gson();
            return gson.toJson(object);
        }
	}

	/**
	 * Looks up id in hospital_id and returns the entry at the same index of p_hospital_id, so both
	 * arrays must stay aligned; the first match wins and no match returns "".
	 */
	public static String Gethospital(String id, Context xContext) {
		String[] hospital_str = xContext.getResources().getStringArray(R.array.hospital_id);
		String[] phospital_str = xContext.getResources().getStringArray(R.array.p_hospital_id);
        String rHospitalId = "";
		for (int i=0; i < hospital_str.length; i++) {
			if (id.equals(hospital_str[i])) {
				rHospitalId = phospital_str[i];
				return rHospitalId;
			}
		}
		
		return rHospitalId;
	}
	
	/**
	 * Returns a two-element list holding the ad_hospital_id and hospital_name entries at the index
	 * of the first match, or an empty list when nothing matches.
	 */
	public static ArrayList<String> getADHospitalID (Context context, String registerHospitalID) {
		String[] aHospitalID = context.getResources().getStringArray(R.array.hospital_id);
		String[] aHospitalName = context.getResources().getStringArray(R.array.hospital_name);
		String[] aADHospitalID = context.getResources().getStringArray(R.array.ad_hospital_id);
        ArrayList<String> rADHospitalID = new ArrayList<String>();

		for (int i=0; i < aHospitalID.length; i++) {
			if (registerHospitalID.equals(aHospitalID[i])) {
				rADHospitalID.add(aADHospitalID[i]);
				rADHospitalID.add(aHospitalName[i]);
				return rADHospitalID;
			}
		}
		
		return rADHospitalID;
	}

	/**
	 * Reverse lookup of getADHospitalID: finds adHospitalID in ad_hospital_id and returns the
	 * hospital_id entry at the same index, or "".
	 */
	public static String getRegHospitalID (Context context, String adHospitalID) {
		String[] aHospitalID = context.getResources().getStringArray(R.array.hospital_id);
		String[] aADHospitalID = context.getResources().getStringArray(R.array.ad_hospital_id);

        ArrayList<String> rADHospitalID = new ArrayList<String>();
		for (int i=0; i < aADHospitalID.length; i++) {
			if (adHospitalID.equals(aADHospitalID[i])) {
				return aHospitalID[i];
			}
		}
		
		return "";
	}

	/**
	 * Parses the XML text and returns the root element's full text content, which carries the JSON
	 * payload; parse or I/O errors are logged and give "".
	 */
	public static String getJsonFromXML(String xmlString) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        try {
            // Has to run before newDocumentBuilder, since factory features apply only to builders
            // created afterwards.
            setFeature(factory);

            DocumentBuilder builder = factory.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xmlString));

            Document doc;
            String s = "";
            try {
                doc = builder.parse(is);
                Element element = doc.getDocumentElement();
                s = element.getTextContent();
            } catch (SAXException e) {
                Log.d("SAXException ", e.toString());
            } catch (IOException e) {
                Log.d("IOException ", e.toString());
            }

            return s;
        } catch (ParserConfigurationException pcx) {
            Log.d("ParserException ", pcx.toString());
        }

        return "";
    }
	
	/**
	 * Fourteen digits, yyyyMMddHHmmss, in the device's default time zone.
	 */
	public static String getDateTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	    Date date = new Date();
	    return dateFormat.format(date);
	}

	/**
	 * Reports an error by finishing the activity with RESULT_OK and an "errMsg" extra, so the
	 * caller's result handler must check that extra rather than the result code to notice the
	 * failure.
	 */
	public static void returnErrorMsg(Activity _activity, Class activityClass, String msg) {
		Intent i = new Intent(_activity, activityClass);
		Bundle extras = new Bundle();
		extras.putString("errMsg", msg);
		i.putExtras(extras);
		_activity.setResult(Activity.RESULT_OK, i);
		_activity.finish();
		
	}
	
	/**
	 * Scales the image to 70 percent of the screen's width and height, ignoring the image's own
	 * aspect ratio; a null image returns null.
	 */
	public static Bitmap scaleDown(Context context, Bitmap realImage, boolean filter) {
	    // Get the screen size
	    DisplayMetrics metrics = new DisplayMetrics();
	    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    wm.getDefaultDisplay().getMetrics(metrics);
	    
	    int screenWidth = metrics.widthPixels;
	    int screenHeight = metrics.heightPixels;
	    
	    // The screen size is read before this check, so a null image still costs the window
	    // lookup.
	    if (realImage == null) {
	    	System.out.println("ad image file is null");
	    	return null;
	    }
	    int width = realImage.getWidth();
	    int height = realImage.getHeight();
	    
	    Bitmap resizedBitmap = null;
	    
	    int v_screenWidth = 70 * screenWidth / 100;
	    int v_screenHeight = 70 * screenHeight / 100;
	    int newWidth = Math.round(width * 0.7F);
	    int newHeight = Math.round(height * 0.7F);
	    
	    // On a screen 1080 by 1920 the target is 756 by 1344; any width up to 540 also passes the
	    // second test, since 540 is below 756, so both branches give the same size.
	    if (width > (screenWidth / 2)) {
	    	resizedBitmap = Bitmap.createScaledBitmap(realImage, v_screenWidth, v_screenHeight, filter);
	    } else if (width < v_screenWidth) {
	    	resizedBitmap = Bitmap.createScaledBitmap(realImage, v_screenWidth, v_screenHeight, filter);
	    }
	    
	    return resizedBitmap;
	}


	/**
	 * Also false for values outside the int range, e.g. "12345678901", and for null.
	 */
	public static boolean isInteger(final String item) {
		try { 
	       Integer.parseInt(item); 
	    } catch(NumberFormatException e) { 
	        return false; 
	    } catch (NullPointerException e) {
	        return false;
	    }
	    // only got here if we didn't return false
		
		return true;
	}
	
	/**
	 * Accepts whatever Double.parseDouble accepts, including decimals and exponents; null gives
	 * false.
	 */
	public static boolean isDouble(final String item) {
		try { 
	       Double.parseDouble(item); 
	    } catch(NumberFormatException e) { 
	        return false; 
	    } catch (NullPointerException e) {
	        return false;
	    }
	    // only got here if we didn't return false
		
		return true;
	}
	
	   /**
	    * Re-formats a date from one pattern to another; any failure, including a bad pattern,
	    * prints the trace and returns "".
	    */
	   public static String myDateFormat(String date, String inPattern, String outPattern) {
	        SimpleDateFormat formatter;
	        String rDate = "";

	        formatter = new SimpleDateFormat(inPattern);
	        try {
		        Date dDate = formatter.parse(date);

		        SimpleDateFormat newFormatter = new SimpleDateFormat(outPattern);

		        rDate = newFormatter.format(dDate);
	        } catch (Exception e){
	            e.printStackTrace();
	        }
	        
	        return rDate.toString();
	    }

	   /**
	    * Like dateFormat but with a caller-given input pattern; 99 omits the weekday, and unknown
	    * types use the first label array.
	    */
	   public static String myDateFormat(Context context, String date, String inPattern, String outPattern, int labelType) {
	        SimpleDateFormat formatter;
	        String rDate = "";

		    final int EngDayLabel1 = 1;
		    final int EngDayLabel2 = 2;
		    final int EngDayLabel3 = 3;
		    final int UsaDayLabel = 4;
		    final int KorDayLabel = 5;
		    final int NotUseLabel = 99;
		   
			formatter = new SimpleDateFormat(inPattern);
			Date xDate = new Date();

			try {
				// If parsing fails, the current moment is formatted instead of the input.
				xDate = formatter.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			String[] aWeekLabel = context.getResources().getStringArray(R.array.weekday_type1);
			switch (labelType) {
			case EngDayLabel1: 
				aWeekLabel = context.getResources().getStringArray(R.array.weekday_type1);
				break;
			case EngDayLabel2:
				aWeekLabel = context.getResources().getStringArray(R.array.weekday_type2);
				break;
			case EngDayLabel3:
				aWeekLabel = context.getResources().getStringArray(R.array.weekday_type3);
				break;
			case UsaDayLabel:
				aWeekLabel = context.getResources().getStringArray(R.array.weekday_type4);
				break;
			case KorDayLabel:
				aWeekLabel = context.getResources().getStringArray(R.array.weekday_type5);
				break;
			};
			 
			SimpleDateFormat oDate2 = new SimpleDateFormat(outPattern);
			String yoil = aWeekLabel[xDate.getDay()];

			if (labelType == NotUseLabel)
				rDate = oDate2.format(xDate);
			else
				rDate = oDate2.format(xDate) + " " + yoil;
	        
	        return rDate.toString();
	    }
	     

	   /**
	    * Pair with getMethodTime: keep this value and pass it back to log elapsed seconds, e.g.
	    * 1500 ms logs "1.5" under the method name as tag.
	    */
	   public static long setStartTime() {
		    return System.currentTimeMillis();
	   }
	   public static void getMethodTime(String methodStr, long aT){
		    long estimateTime = (System.currentTimeMillis() - aT);
	        Log.d(methodStr, "" + estimateTime / 1000.0);
	    }
	   
		// startDate , endDate yyyy-MM-dd
		public static List<String> getDates(String startDate, String endDate) {
			List<String> ret = new ArrayList<String>();

			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			try {
				Date startD = dateFormat.parse(startDate);
				Date endD = dateFormat.parse(endDate);

				Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
				start.setTime(startD);
				end.setTime(endD);

				while (!start.after(end)) {
					ret.add(dateFormat.format(start.getTime()));
					start.add(Calendar.DATE, 1);
				}
			} catch (ParseException e1) {
				e1.printStackTrace();
			}

			return ret;
		}
	   
	   /**
	    * Returns null when the text does not match the pattern, so callers must check before use.
	    */
	   public static Date stringToDate(String aDate,String aFormat) {
	        SimpleDateFormat simpledateformat = new SimpleDateFormat(aFormat, Locale.getDefault());
	        java.util.Date stringDate = null;
	        
	        try {
				stringDate = simpledateformat.parse(aDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

	        return stringDate;
	    }
	   
	   /**
	    * Public and not final; callers compare compareDate's result against these, so reassigning
	    * one changes what that comparison means everywhere.
	    */
	   public static int D1EqualD2 = 1;
	   public static int D1AfterD2 = 2;
	   public static int D1BeforeD2 = 0;
	   public static int compareDate(Date date1, Date date2) {

	        // Either date missing counts as "after", the same answer as a real later date.
	        if(date1==null || date2==null)
	            return D1AfterD2;

	        if(date1.compareTo(date2)>0){
				LogUtils.d("mmhmmh", "Date1 is after Date2");
	            return D1AfterD2;
	        }else if(date1.compareTo(date2)<0){
				LogUtils.d("mmhmmh", "Date1 is before Date2");
	            return D1BeforeD2;
	        }else{
				LogUtils.d("mmhmmh", "Date1 is equal to Date2");
	            return D1EqualD2;
	        }
	    }

	   /**
	    * Any exception, such as an invalid pattern, yields "" rather than propagating.
	    */
	   public static String dateToStr(Date date,String aFormat) {
	        String rDate = "";
	        try{
				SimpleDateFormat sdfDate = new SimpleDateFormat(aFormat, Locale.getDefault());
	            rDate = sdfDate.format(date);
	        } catch (Exception e) {
	            rDate = "";
	        }
	        return rDate;
	    }
	   
	   public static class MyDateTime {
		   public static String getTodayStr(String datetimeFmt) throws Exception{
				SimpleDateFormat sdf = new SimpleDateFormat(datetimeFmt, Locale.getDefault());
			    Date today = new Date();

			    return sdf.format(today);
		   }

		   /**
		    * A negative n moves back; adding to the day of the year rolls into the next or
		    * previous year as needed.
		    */
		   public static String getDateAfterNDays (int n, String datetimeFmt) throws Exception{
				Calendar nCal = Calendar.getInstance();
				Date date = new Date();
				nCal.setTime(date);
				nCal.add(Calendar.DAY_OF_YEAR, n);
				Date nDate = nCal.getTime();

				SimpleDateFormat sdf = new SimpleDateFormat(datetimeFmt);

			    return sdf.format(nDate);
		   }

	       /**
	        * Compares whole days: today is reformatted and reparsed to midnight, so a date equal
	        * to today returns false, and unparseable input also returns false.
	        */
	       public static boolean isAfterToday (String date) {
               SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

               try {
                   Date nDate = sdf.parse(date);
                   String todayStr = MyDateTime.getTodayStr("yyyyMMdd");
                   Date today = sdf.parse(todayStr);

                   if (nDate.after(today)) {
                       return true;
                   } else {
                       return false;
                   }

               } catch (ParseException e) {
                   e.printStackTrace();
                   return false;
               } catch (Exception e) {
                   e.printStackTrace();
                   return false;
               }
	       }

	   }

    public static void setFeature (DocumentBuilderFactory f) {
        try {
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception e) {}
    }

    /**
     * Opens a date or date-time dialog seeded from a stored string; without a usable string the
     * dialog starts at day 15 of month index 6, forty years before the current year.
     */
    public static class Picker {
        public static void datePicker (Activity activity, String birthDateStr, OnDialogFragmentListener onDialogFragmentListener) {
            int birthDateYear = 0;
            int birthDateMonth = 0;
            int birthDateDay = 0;

            Calendar calendar = Calendar.getInstance();
            birthDateYear = calendar.get(Calendar.YEAR) - 40;
            // Calendar months are zero-based, so index 6 is July.
            birthDateMonth = 6;
            birthDateDay = 15;

            if ((birthDateStr != null) && !(birthDateStr.equals(""))) {
                // Only eight digits, yyyyMMdd, replace the defaults; other input silently keeps
                // them.
                if ((birthDateStr.length() == 8) && (isInteger(birthDateStr))) {
                    birthDateYear = Integer.valueOf(birthDateStr.substring(0, 4));
                    birthDateMonth = Integer.valueOf(birthDateStr.substring(4, 6));
                    // Converts the stored one-based month to the zero-based month the dialog
                    // expects.
                    birthDateMonth = birthDateMonth - 1;
                    birthDateDay = Integer.valueOf(birthDateStr.substring(6, 8));
                }
            }

            MyAlertDialogFragment newFragment = MyAlertDialogFragment.newDatePickerDialog(birthDateYear, birthDateMonth, birthDateDay);
            // The listener is attached after show, so it must be in place before the user can
            // confirm.
            newFragment.show(activity.getFragmentManager(), "dialog");

            newFragment.setOnDialogFragmentListener (onDialogFragmentListener);
        }

        /**
         * Same as the first datePicker, but also registers the optionals listener with the dialog.
         */
        public static void datePicker (Activity activity, String birthDateStr, OnDialogFragmentListener onDialogFragmentListener, OnDialogFragmentListener.OnDialogFragmentOptionalsListener optionalsListener) {
            int birthDateYear = 0;
            int birthDateMonth = 0;
            int birthDateDay = 0;

            Calendar calendar = Calendar.getInstance();
            birthDateYear = calendar.get(Calendar.YEAR) - 40;
            birthDateMonth = 6;
            birthDateDay = 15;

            if ((birthDateStr != null) && !(birthDateStr.equals(""))) {
                if ((birthDateStr.length() == 8) && (isInteger(birthDateStr))) {
                    birthDateYear = Integer.valueOf(birthDateStr.substring(0, 4));
                    birthDateMonth = Integer.valueOf(birthDateStr.substring(4, 6));
                    birthDateMonth = birthDateMonth - 1;
                    birthDateDay = Integer.valueOf(birthDateStr.substring(6, 8));
                }
            }

            MyAlertDialogFragment newFragment = MyAlertDialogFragment.newDatePickerDialog(birthDateYear, birthDateMonth, birthDateDay);
            newFragment.show(activity.getFragmentManager(), "dialog");

            newFragment.setOnDialogFragmentListener (onDialogFragmentListener, optionalsListener);
        }

        /**
         * Seeds from twelve characters, yyyyMMddHHmm; time defaults to 00:00.
         */
        public static void dateTimePicker (Activity activity, String birthDateStr, OnDialogFragmentListener onDialogFragmentListener) {
            int birthDateYear = 0;
            int birthDateMonth = 0;
            int birthDateDay = 0;
            int birthTimeHour = 0;
            int birthTimeMinute = 0;

            Calendar calendar = Calendar.getInstance();
            birthDateYear = calendar.get(Calendar.YEAR) - 40;
            birthDateMonth = 6;
            birthDateDay = 15;
            birthTimeHour = 0;
            birthTimeMinute = 0;

            if ((birthDateStr != null) && !(birthDateStr.equals(""))) {
                // Twelve digits exceed the int range, so isDouble is used to check that the value
                // is numeric.
                if ((birthDateStr.length() == 12) && (isDouble(birthDateStr))) {
                    birthDateYear = Integer.valueOf(birthDateStr.substring(0, 4));
                    birthDateMonth = Integer.valueOf(birthDateStr.substring(4, 6));
                    birthDateMonth = birthDateMonth - 1;
                    birthDateDay = Integer.valueOf(birthDateStr.substring(6, 8));
                    birthTimeHour = Integer.valueOf(birthDateStr.substring(8, 10));
                    birthTimeMinute = Integer.valueOf(birthDateStr.substring(10, 12));
                }
            }

            MyAlertDialogFragment newFragment = MyAlertDialogFragment.newDateTimePickerDialog(activity.getString(R.string.sure), activity.getString(R.string.cancel), birthDateYear, birthDateMonth, birthDateDay, birthTimeHour, birthTimeMinute);
            newFragment.show(activity.getFragmentManager(), "dialog");

            newFragment.setOnDialogFragmentListener (onDialogFragmentListener);
        }
    }

	/**
	 * Masks characters for display only; the EditText keeps the real text, and mType picks which
	 * positions are replaced.
	 */
	public static class MyPasswordTransformationMethod extends PasswordTransformationMethod {

	    private int mType = 0;
	    
	    public MyPasswordTransformationMethod(int type) {
	    	super();
	    	mType = type;
	    }
	   
	    @Override
	    public CharSequence getTransformation(CharSequence source, View view) {
	     // A new wrapper is made on every call and reads the live source, so later edits appear
	     // masked as typed.
	     return new PasswordCharSequence(source);
	    }
	   
	    private class PasswordCharSequence implements CharSequence {
	     private CharSequence mSource;
	     PasswordCharSequence(CharSequence source) {
	      mSource = source; // Store char sequence
	     }
	     @Override
	     public char charAt(int index) {
			// Masking is decided per index each time the view asks for a character.
			switch (mType) {
			case TransformationName:					// 성명
				// Keeps only the first and last characters, e.g. a three-character name shows its
				// middle one masked; with one or two characters nothing is masked.
				if ((index != 0) && (index != (mSource.length()-1)))
					return MaskCharacterRing;
				else 
					return mSource.charAt(index);
			
			case TransformationId:
				// Masks the fifth through seventh characters, index 4 to 6, whatever the length.
				if ((index == 4) || (index == 5) || (index ==6))  
					return MaskCharacterStar;
				else 
					return mSource.charAt(index);
			case TransformationBirthday:					// 생년월일	
				// Masks indices 5, 6, 8 and 9; in a ten-character value laid out as yyyy/MM/dd
				// these are the month and day digits.
				if ((index == 5) || (index == 6) || (index ==8) || (index == 9) ) 
					return MaskCharacterStar;
				else 
					return mSource.charAt(index);
			case TransformationBank:
				// Only the last four characters stay visible
				if ((index == (mSource.length()-1)) || (index == (mSource.length()-2)) || (index ==(mSource.length()-3)) || (index == (mSource.length() -4) ) ) 
					return mSource.charAt(index);
				else 
					return MaskCharacterStar;
			}

			// Reached only when mType matches no case, so the character is shown as is.
			return mSource.charAt(index);
				
			}
	     @Override
	     public int length() {
	      return mSource.length(); // Return default
	     }
	     @Override
	     public CharSequence subSequence(int start, int end) {
	      return mSource.subSequence(start, end); // Return default
	     }
	    }
	   }
}
