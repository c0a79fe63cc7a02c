// Small stand-in for the ksoap2 library (no registry serves it): POSTs a SOAP envelope over HttpURLConnection.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class HttpTransportSE {

    /** Kept for the callers that set it; this stand-in keeps no dumps. */
    public boolean debug;
    private final String url;
    private final int timeout;
    private HttpURLConnection connection;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** Sends the envelope and parses the reply into envelope.bodyIn; a SOAP Fault is thrown as SoapFault. */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = envelope.write().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        connection = c;
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setUseCaches(false);
        c.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8; action=\"" + soapAction + "\"");
        c.setRequestProperty("User-Agent", "ksoap2-android/2.6.0+");
        c.setFixedLengthStreamingMode(request.length);
        try (OutputStream out = c.getOutputStream()) {
            out.write(request);
        }
        int status = c.getResponseCode();
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        if (in == null) {
            throw new IOException("HTTP " + status);
        }
        try (InputStream reply = in) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(reply, null);
            envelope.parse(parser);
        } catch (XmlPullParserException e) {
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " " + c.getResponseMessage(), e);
            }
            throw e;
        }
        if (envelope.bodyIn instanceof SoapFault) {
            throw (SoapFault) envelope.bodyIn;
        }
    }

    /** ksoap2 clears per-call state here; this stand-in keeps only the last connection, for getServiceConnection(). */
    public void reset() {
    }

    /** The connection of the last call (closing it is all callers do with it). */
    public ServiceConnection getServiceConnection() throws IOException {
        HttpURLConnection c = connection;
        return () -> {
            if (c != null) {
                c.disconnect();
            }
        };
    }
}
