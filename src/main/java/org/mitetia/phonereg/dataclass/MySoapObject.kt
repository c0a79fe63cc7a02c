package org.mitetia.phonereg.dataclass

import org.ksoap2.serialization.SoapObject

class MySoapObject(namespace: String, name: String) : SoapObject(namespace, name) {
    // A null value is sent as an empty string.
    override fun addProperty(name: String?, value: Any?): SoapObject {
        // The property is still added, so a null argument cannot be told apart from an empty one.
        return super.addProperty(name, value ?: "")
    }

}
