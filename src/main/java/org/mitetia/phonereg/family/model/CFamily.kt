package org.mitetia.phonereg.family.model

import androidx.databinding.ObservableField

/**
 * Model for presenting family information
 */
class CFamily {
    // Get id number of any member in the family
    var idNumber = ObservableField<String>()
    // Get name of any member in the family.
    var name = ObservableField<String>()
    // Get password of any member in the family
    var password = ObservableField<String>()
    /**
     * Each field is observable, so data-bound views update whenever a value is set.
     */
    var birthday = ObservableField<String>()

}
