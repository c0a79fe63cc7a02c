// Small stand-in for the ksoap2 library (no registry serves it): a request, or a reply element with child elements.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties keep their order and may repeat; lookups by name take the first match.
 * As in ksoap2, an element of the reply is named "anyType", so toString() gives "anyType{A=1; B=x; }",
 * and an empty element is an empty SoapObject whose toString() is "anyType{}".
 */
public class SoapObject {

    protected final String namespace;
    protected final String name;
    protected final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.value = value;
        properties.add(info);
        return this;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    public Object getProperty(String name) {
        return getProperty(indexOrThrow(name));
    }

    public boolean hasProperty(String name) {
        return indexOf(name) >= 0;
    }

    public String getPropertyAsString(String name) {
        return getProperty(name).toString();
    }

    public String getPropertySafelyAsString(String name) {
        int i = indexOf(name);
        Object value = i < 0 ? null : getProperty(i);
        return value == null ? "" : value.toString();
    }

    /** The text of a text-only element; "" when the element is empty or has child elements. */
    public String getPrimitivePropertyAsString(String name) {
        return primitive(indexOrThrow(name));
    }

    /** Like ksoap2 this returns a String (never a Boolean); "" when the element is missing. */
    public Object getPrimitivePropertySafely(String name) {
        return getPrimitivePropertySafelyAsString(name);
    }

    public String getPrimitivePropertySafelyAsString(String name) {
        int i = indexOf(name);
        return i < 0 ? "" : primitive(i);
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    public void getPropertyInfo(int index, PropertyInfo propertyInfo) {
        PropertyInfo info = properties.get(index);
        propertyInfo.name = info.name;
        propertyInfo.value = info.value;
    }

    private String primitive(int index) {
        Object value = getProperty(index);
        return value == null || value instanceof SoapObject ? "" : value.toString();
    }

    private int indexOf(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name != null && properties.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOrThrow(String name) {
        int i = indexOf(name);
        if (i < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            b.append(info.name).append('=').append(info.value).append("; ");
        }
        return b.append('}').toString();
    }
}
