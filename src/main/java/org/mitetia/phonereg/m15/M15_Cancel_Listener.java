/*
 * Callback that passes a booked record and its list index for cancelling.
 */
package org.mitetia.phonereg.m15;

import org.mitetia.phonereg.dataclass.CBookedChronicPrescription;

interface M15_Cancel_Listener {
    void onCancel(CBookedChronicPrescription data,int position);
}
