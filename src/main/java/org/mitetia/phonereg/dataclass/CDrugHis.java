package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

/**
 * Serializable drug history entry. Quantities, frequencies, days and times are all strings, and
 * nothing here parses them.
 */
public class CDrugHis implements Serializable {
    /**
     * Keep this value fixed so previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = -2293801700780589746L;
    private String MCODE;
    private String KINDNAME;
    private String FULLNAME;
    private String ETIME;
    private String UNIT;
    private String QTY;
    private String FQ;
    private String FQDOT;
    private String DAYS;
    private String BTIME;
    private String DEPT;
    private String MEDNO;
    private String PIC;
    private String VOICTEXT;
    private String PATNOTE;
    /**
     * These lowercase fields sit beside the uppercase ones and have their own accessors. The two
     * sets are never linked here.
     */
    private String name;
    private String code;
    private String times;
    /**
     * The capitalized field is reached through getResult/setResult.
     */
    private String Result;
    private String alarmId;
    private String hosp;

    public String getHosp() {
        return hosp;
    }

    /**
     * The uppercase parameter is only a name. The value goes into the lowercase hosp field.
     */
    public void setHosp(String HOSP){
        this.hosp = HOSP;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times){
        this.times = times;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result){
        this.Result = Result;
    }

    /**
     * All getters return fields directly, so unset values come back null.
     */
    public String getMCODE ()
    {
        return this.MCODE;
    }

    /**
     * @param MCODE
     *            the mCODE to set
     */
    public void setMCODE(final String MCODE)
    {
        this.MCODE = MCODE;
    }

    /**
     * @return the kINDNAME
     */
    public String getKINDNAME()
    {
        return this.KINDNAME;
    }

    /**
     * @param KINDNAME
     *            the kINDNAME to set
     */
    public void setKINDNAME(final String KINDNAME)
    {
        this.KINDNAME = KINDNAME;
    }

    /**
     * @return the fULLNAME
     */
    public String getFULLNAME()
    {
        return this.FULLNAME;
    }

    /**
     * @param FULLNAME
     *            the fULLNAME to set
     */
    public void setFULLNAME(final String FULLNAME)
    {
        this.FULLNAME = FULLNAME;
    }

    /**
     * @return the eTIME
     */
    public String getETIME()
    {
        return this.ETIME;
    }

    /**
     * @param ETIME
     *            the eTIME to set
     */
    public void setETIME(final String ETIME)
    {
        this.ETIME = ETIME;
    }

    public String getUNIT ()
    {
        return UNIT;
    }

    /**
     * @param UNIT
     *            the uNIT to set
     */
    public void setUNIT(final String UNIT)
    {
        this.UNIT = UNIT;
    }

    /**
     * @return the qTY
     */
    public String getQTY()
    {
        return this.QTY;
    }

    /**
     * @param QTY
     *            the qTY to set
     */
    public void setQTY(final String QTY)
    {
        this.QTY = QTY;
    }

    /**
     * @return the fQ
     */
    public String getFQ()
    {
        return this.FQ;
    }

    /**
     * @param FQ
     *            the fQ to set
     */
    public void setFQ(final String FQ)
    {
        this.FQ = FQ;
    }

    /**
     * @return the fQDOT
     */
    public String getFQDOT()
    {
        return this.FQDOT;
    }

    /**
     * @param FQDOT
     *            the fQDOT to set
     */
    public void setFQDOT(final String FQDOT)
    {
        this.FQDOT = FQDOT;
    }

    /**
     * @return the dAYS
     */
    public String getDAYS()
    {
        return this.DAYS;
    }

    /**
     * @param DAYS
     *            the dAYS to set
     */
    public void setDAYS(final String DAYS)
    {
        this.DAYS = DAYS;
    }

    /**
     * @return the bTIME
     */
    public String getBTIME()
    {
        return this.BTIME;
    }

    /**
     * @param BTIME
     *            the bTIME to set
     */
    public void setBTIME(final String BTIME)
    {
        this.BTIME = BTIME;
    }

    /**
     * @return the dEPT
     */
    public String getDEPT()
    {
        return this.DEPT;
    }

    /**
     * @param DEPT
     *            the dEPT to set
     */
    public void setDEPT(final String DEPT)
    {
        this.DEPT = DEPT;
    }

    /**
     * @return the mEDNO
     */
    public String getMEDNO()
    {
        return this.MEDNO;
    }

    /**
     * @param MEDNO
     *            the mEDNO to set
     */
    public void setMEDNO(final String MEDNO)
    {
        this.MEDNO = MEDNO;
    }

    /**
     * @return the pIC
     */
    public String getPIC()
    {
        return this.PIC;
    }

    /**
     * @param PIC
     *            the pIC to set
     */
    public void setPIC(final String PIC)
    {
        this.PIC = PIC;
    }

    /**
     * @return the vOICTEXT
     */
    public String getVOICTEXT()
    {
        return this.VOICTEXT;
    }

    /**
     * @param VOICTEXT
     *            the vOICTEXT to set
     */
    public void setVOICTEXT(final String VOICTEXT)
    {
        this.VOICTEXT = VOICTEXT;
    }

    /**
     * @return the pATNOTE
     */
    public String getPATNOTE()
    {
        return this.PATNOTE;
    }

    /**
     * @param PATNOTE
     *            the pATNOTE to set
     */
    public void setPATNOTE(final String PATNOTE)
    {
        this.PATNOTE = PATNOTE;
    }
}
