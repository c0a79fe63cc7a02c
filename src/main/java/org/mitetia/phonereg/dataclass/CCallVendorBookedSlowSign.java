/*
 * Empty Serializable class with no fields or methods, so it carries no data.
 */
package org.mitetia.phonereg.dataclass;

import java.io.Serializable;

public class CCallVendorBookedSlowSign implements Serializable {
}
