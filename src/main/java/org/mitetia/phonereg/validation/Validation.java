/*
 * Checks an identity number against the rule for its type code and reports the result as a
 * boolean, leaving the reason for a failure in the shared static errorMsg. Type "1" needs one
 * capital letter and nine digits. Type "2" needs a 2 to 10 digit number whose last digit matches a
 * weighted check sum. Type "3" needs two capital letters and eight digits.
 */
package org.mitetia.phonereg.validation;

import java.util.regex.Pattern;

public class Validation {

    /**********************************************************/
    //檢查表格值
    /**********************************************************/
    public static String errorMsg;
    /**
     * Any TypeID other than "1", "2" or "3" returns true without looking at ID.
     */
    public static boolean checkIdNo(String TypeID,String ID){
        switch(TypeID)
        {
            case "1":
                // The length test comes first, and || stops there, so substring(1,10) only runs on
                // a 10 character ID.
                if(ID.length()!=10
                        || (!Pattern.matches("[A-Z]+",ID.substring(0,1)) ||
                        !Pattern.matches("[0-9]+",ID.substring(1,10)))){
                    errorMsg="身分證號錯誤";
                    return false;
                }
                break;
            case "2":
                if(ID.length()==0) {
                    errorMsg = "沒有識別號，請重新輸入!";
                    return false;
                }else if(ID.length()<2||ID.length()>10){
                    errorMsg = "病歷號至少2碼╱最多10碼，請重新輸入!";
                    return false;
                }else if(!Pattern.matches("[0-9]+",ID)) {
                    errorMsg = "病歷號應全為數字，請重新輸入!";
                    return false;
                }
                // Each digit is weighted by its distance from the end, so the last digit gets
                // weight 0 and does not count toward its own check. For "11", am = 1*1 + 1*0 = 1
                // and c = 1, which matches the last digit, so it passes. "12" gives c = 1 against
                // a last digit of 2, so it fails.
                int am=0;
                for(int i = 0; i < ID.length(); i ++){
                    int a =Integer.parseInt(String.valueOf(ID.charAt(i)));
                    int b =Integer.parseInt(String.valueOf(ID.length() - i - 1));
                    am+=a*b;
                }
                int c=am%10;

                if(Integer.parseInt(String.valueOf(ID.charAt(ID.length()-1)))!=c){
                    errorMsg="病歷號錯誤，請重新輸入!";
                    return false;
                }
                break;
            case "3":
                if(ID.length()!=10 || (!Pattern.matches("[A-Z]+",ID.substring(0,2))||
                        !Pattern.matches("[0-9]+",ID.substring(2,10)))){
                    errorMsg="居留號碼錯誤";
                    return false;
                }
                break;
        }
        return true;
    }

}
