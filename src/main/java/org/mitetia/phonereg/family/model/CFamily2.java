/*
 * An observable data-binding model class that declares no fields or methods of its own.
 */
package org.mitetia.phonereg.family.model;

import androidx.databinding.BaseObservable;

public class CFamily2 extends BaseObservable {

}
