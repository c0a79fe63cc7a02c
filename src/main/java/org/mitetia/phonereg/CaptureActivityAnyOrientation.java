/*
 * Barcode capture screen that adds nothing to the library's CaptureActivity; onCreate only
 * delegates.
 */
package org.mitetia.phonereg;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityAnyOrientation extends CaptureActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
