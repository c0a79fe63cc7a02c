package org.mitetia.phonereg.utility;

/**
 * Callback with one method for the granted outcome and one for the denied outcome.
 */
public interface IPermission {
    void onPermissionGranted();
    void onPermissionDenied();

}
