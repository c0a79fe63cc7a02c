// Small stand-in for the ksoap2 library (no registry serves it): the SOAP envelope sent and received.
package org.ksoap2;

import java.io.IOException;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapEnvelope {

    public static final int VER11 = 110;
    public static final int VER12 = 120;
    private static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final int version;
    /** The Body's first element: the SoapObject {@code <Op>Response}, or a SoapFault. */
    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The whole request document. */
    public String write() {
        String env = version == VER12 ? ENV12 : ENV11;
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:i=\"" + XSI + "\" xmlns:v=\"" + env
                + "\"><v:Header /><v:Body>" + writeBody() + "</v:Body></v:Envelope>";
    }

    protected String writeBody() {
        return "";
    }

    /** Reads a reply envelope; Envelope, Header and Body are matched by local name. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        // The root element is taken as the Envelope whatever its name or namespace, so a reply in
        // the other SOAP version is read too. ksoap2 instead requires Envelope and Body in the
        // namespace of this envelope's version.
        parser.nextTag();
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (!"Body".equals(parser.getName())) {
                skip(parser);
            } else {
                if (parser.nextTag() == XmlPullParser.START_TAG) {
                    String namespace = parser.getNamespace();
                    String name = parser.getName();
                    Object element = read(parser, name);
                    if ("Fault".equals(name)) {
                        bodyIn = fault(element);
                    } else {
                        bodyIn = element instanceof SoapObject ? element : new SoapObject(namespace, name);
                    }
                }
                return;
            }
        }
        throw new XmlPullParserException("SOAP Body missing");
    }

    /**
     * Reads the element at the parser: with child elements a SoapObject (one property per child, in order),
     * text only a SoapPrimitive, empty an empty SoapObject, i:nil="true" null.
     */
    private static Object read(XmlPullParser parser, String name) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        SoapObject object = null;
        StringBuilder text = null;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                object.addProperty(parser.getName(), read(parser, "anyType"));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text = (text == null ? new StringBuilder() : text).append(parser.getText());
            } else if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
        if (nil) {
            return null;
        }
        if (object != null) {
            return object;
        }
        return text != null ? new SoapPrimitive(text.toString()) : new SoapObject(namespace, name);
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        for (int depth = 1; depth > 0; ) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
    }

    /** SOAP 1.2 puts the message in Reason/Text, SOAP 1.1 in faultstring. */
    private static SoapFault fault(Object element) {
        String message = "";
        if (element instanceof SoapObject) {
            SoapObject fault = (SoapObject) element;
            Object reason = fault.hasProperty("Reason") ? fault.getProperty("Reason") : null;
            message = reason instanceof SoapObject ? ((SoapObject) reason).getPropertySafelyAsString("Text")
                    : fault.getPropertySafelyAsString("faultstring");
        }
        // Only the message text is kept. ksoap2's SoapFault also holds the fault code and detail.
        return new SoapFault(message);
    }
}
