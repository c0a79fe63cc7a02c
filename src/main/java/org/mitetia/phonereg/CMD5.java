/*
 * Builds request authentication keys as uppercase MD5 hex strings of a fixed prefix followed by
 * varying text. That text is a caller string, the names of a JSON object's nested-object keys, or
 * the current GMT date and hour. All three go through toMd5, which hashes the bytes and
 * hex-encodes the 16-byte digest.
 */
package org.mitetia.phonereg;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CMD5 {
	public static String getAuthKey(String text) {
		byte[] tmpUpdate = new String("YOUR_AUTH_SALT" + text).getBytes();
		String result = toMd5(tmpUpdate).toUpperCase();
		return result;
	}
	
	public static String getAuthKey3(JSONObject json) {
		String authStr="YOUR_AUTH_SALT";
		Iterator<String> keys = json.keys();
		 while(keys.hasNext()) {
			 String key = keys.next();
			 try {
				 // Only keys whose value is itself a JSON object are appended, in the order keys()
				 // yields them; for example {"a":{},"b":1} adds just "a".
				 if (json.get(key) instanceof JSONObject) {
					 authStr += key;
				 }
			 } catch (JSONException e) {
				 e.printStackTrace();
			 }
		 }
		byte[] tmpUpdate = new String(authStr).getBytes();
		String result = toMd5(tmpUpdate).toUpperCase();
		return result;
	}
	
	public static String getAuthKey2() {
		// GMT fields are copied into a local Date and formatted in the device zone, so the text
		// shows the GMT hour and the key changes once per hour. Seconds are left unchanged, which
		// the hour-level pattern ignores.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		Date d = new Date();
		d.setYear(c.get(Calendar.YEAR)-1900);
		d.setMonth(c.get(Calendar.MONTH));
		d.setDate(c.get(Calendar.DAY_OF_MONTH));
		d.setHours(c.get(Calendar.HOUR_OF_DAY));
		d.setMinutes(c.get(Calendar.MINUTE));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
	    String currentDateTime = sdf.format(d);
		byte[] tmpUpdate = new String("YOUR_TIME_SALT" + currentDateTime).getBytes();
		String result = toMd5(tmpUpdate).toUpperCase();
		return result;
	}
	
	public static String toMd5(byte[] bytes) {
		try {
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			algorithm.reset();
			algorithm.update(bytes);
			byte[] messageDigest = algorithm.digest();
			return toHexString(messageDigest, "");

		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
	
	private static String toHexString(byte[] bytes, String separator) {
		StringBuilder hexString = new StringBuilder();
		for (byte b : bytes) {
			int u = (b & 0x000000FF);
			// Pads single-digit values: byte 0x0A gives "a", written as "0a", while -1 gives u 255
			// and "ff", so every digest is 32 characters.
			if (Integer.toHexString(u).length() == 1) {
				hexString.append("0");
				hexString.append(Integer.toHexString(u));
				hexString.append(separator);
			} else {
				hexString.append(Integer.toHexString(u));
				hexString.append(separator);
			}
		}
		return hexString.toString();
	}

}
