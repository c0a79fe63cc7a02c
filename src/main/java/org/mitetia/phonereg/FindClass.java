/*
 * Holds a result made of message, success and account-close strings plus a list of getResult
 * records, whose fields can be read and written by name through reflection.
 */
package org.mitetia.phonereg;

import java.util.ArrayList;

public class FindClass {

	private String message;
	private String isSuccess;
	private String isCloseAccount;
	private ArrayList<getResult> resultList;
	
	public static class getResult {
		public int 		SALE_NUM 	= 	0;
		public double 	SALEPRICE 	= 	0;
		public String 	SUPPLY_CODE = 	"";
		public String 	BUYER_CODE 	= 	"";
		public String 	SERIES 		= 	"";
		public String 	NETWEIGHT 	= 	"";
		public int 		SALE_WEIGHT = 	0;
		public String 	GOODS_CODE 	= 	"";
		public String 	CITATION 	= 	"";
		
		/**
		 * Looks up a declared field by its exact name and returns its value as text, e.g. "0" for
		 * SALE_NUM on a new record; null values and unknown names give "".
		 */
		public String getP(String name) {
			try {
				return this.getClass().getDeclaredField(name)
						.get(this) == null ? "" : this.getClass()
						.getDeclaredField(name).get(this).toString();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
		
		/**
		 * Only the String fields can be set this way, because Field.set rejects a String for the
		 * int and double fields with IllegalArgumentException, which is not caught here; unknown
		 * names are printed and ignored.
		 */
		public void setP(String name, String value) {
			try {
				this.getClass().getDeclaredField(name).set(this, value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public String getMessage() {
		return message;
	}
	
	public ArrayList<getResult> getResultList() {
		return resultList;
	}
	
	public void setResultList(ArrayList<getResult> result) {
		resultList = result;
	}
}
