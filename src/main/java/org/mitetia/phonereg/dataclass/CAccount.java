/*
 * Serializable holder for an account line's category, NHI insurance amount and patient's own
 * amount, all kept as strings.
 */
package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

public class CAccount implements Serializable {
    private static final long serialVersionUID = -2641629440838412245L;
    public String Category;
    public String NHIInsuranceAmt;
    public String PatientOwnAmt;
}
