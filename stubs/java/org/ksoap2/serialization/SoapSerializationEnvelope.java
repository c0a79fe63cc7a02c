// Small stand-in for the ksoap2 library (no registry serves it): writes the SoapObject request, hands out the reply.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** .NET style: the parameters are in the method's namespace (every caller sets it). */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The method element with one child element per property, the values as text. */
    @Override
    protected String writeBody() {
        if (!(bodyOut instanceof SoapObject)) {
            return "";
        }
        SoapObject request = (SoapObject) bodyOut;
        String tag = dotNet ? request.name : "n0:" + request.name;
        StringBuilder b = new StringBuilder("<").append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(request.namespace)).append("\">");
        for (PropertyInfo info : request.properties) {
            if (info.value == null) {
                b.append('<').append(info.name).append(" i:nil=\"true\" />");
            } else {
                b.append('<').append(info.name).append('>').append(escape(info.value.toString()))
                        .append("</").append(info.name).append('>');
            }
        }
        return b.append("</").append(tag).append('>').toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The first property of the reply (the {@code <Op>Result}); null when there is none. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject response = (SoapObject) bodyIn;
        return response == null || response.getPropertyCount() == 0 ? null : response.getProperty(0);
    }
}
