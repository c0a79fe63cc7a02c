package org.mitetia.phonereg.dataclass;

/**
 * Result of a payment call; every field, including isSuccess, is held as a string.
 */
public class CPayResult {
    public String AppSeqNo;     //系統交易序號
    public String bankRc;       //銀行RC CODE
    public String bankMsg;      //銀行訊息回應
    public String TxnStatus;    //交易狀態
    public String transNo;      //交易序號
    public String isSuccess;    //是否成功
    public String errorMessage; //錯誤訊息
}
