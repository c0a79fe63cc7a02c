/*
 * Holds ten public string fields, all named in uppercase, for one record, with no methods.
 */
package org.mitetia.phonereg.dataclass;

    public class CRegRec {
        public String USERNAME; // 身分證
        public String DATE ;
        public String DEPTCODE;
        public String BIRTHDAY;
        public String PASSWORD;
        public String IDNAMBER;
        public String DOCTOR;
        public String DOCTORID;
        public String DEPTNAME;
        public String OPDTIMEID;
    }
