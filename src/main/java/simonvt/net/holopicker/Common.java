/*
 * Provides static date helpers built on SimpleDateFormat. Each one parses a string with a source
 * pattern and then either reformats it, turns it into epoch milliseconds, or shifts the year
 * between the Gregorian and ROC numbering. Failures return "", -1 or null, depending on the
 * helper.
 */
package simonvt.net.holopicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Common function
 *
 */

public class Common {

    //Date format
    public static String myDateFormat(String d,String sdf,String edf){
        // Parses d with the pattern sdf and writes it back out with the pattern edf. Any failure
        // returns "" rather than throwing.
        SimpleDateFormat sdfYMD = new SimpleDateFormat(sdf);
        String date = "";
        Date birthday = new Date();
        try {
            birthday = sdfYMD.parse(d);
            SimpleDateFormat simpleDateFormat =new SimpleDateFormat(edf);
            date = simpleDateFormat.format(birthday);
        }catch(Exception e){
            date = "";
        }
        return date;
    }

    public static long DateStringToLong(String date, String format) {
        // Stays -1 if parsing fails, so -1 is the failure value and also the result for an input
        // one millisecond before the epoch.
        long time = -1;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            Date mDate = dateFormat.parse(date);
            time = mDate.getTime();
        } catch (ParseException e) {
        }
        return time;
    }


    /**
     * 新舊曆轉換
     * sourceDate 日期字串
     * sourceFormat
     * birthdayFormat 轉換格式
     * **/
    public static String convertTWDate(String sourceDate,String sourceFormat, String birthdayFormat){
        // A null date gives "", but a parse failure further down gives null.
        if (sourceDate == null) {
            return "";
        }
        SimpleDateFormat sdfSource = new SimpleDateFormat(sourceFormat);
        SimpleDateFormat sdfBirthday = new SimpleDateFormat(birthdayFormat);

        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdfSource.parse(sourceDate));
            // Years above 1000 are treated as Gregorian and lose 1911 (2020 becomes 109). Smaller
            // years are treated as ROC and gain 1911 (109 becomes 2020).
            if(c.get(Calendar.YEAR) > 1000){
                c.add(Calendar.YEAR, -1911);
            }else{
                c.add(Calendar.YEAR,  1911);
            }
            return sdfBirthday.format(c.getTime());
        }catch(Exception e){
        }
        return null;
    }

}
