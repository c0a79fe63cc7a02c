/*
 * Callback pair for a date tap and an ask action, keyed by list position.
 */
package org.mitetia.phonereg.m15;

interface M15_Listener {
    void onClickDate(int position);
    void onAsk(int position, String strDate);
}
