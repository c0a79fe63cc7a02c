// Small stand-in for the ksoap2 library (no registry serves it): one named property of a SoapObject.
package org.ksoap2.serialization;

public class PropertyInfo {

    public String name;
    public Object value;

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
