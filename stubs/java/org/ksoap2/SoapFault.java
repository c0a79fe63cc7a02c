// Small stand-in for the ksoap2 library (no registry serves it): a SOAP Fault received from the server.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    public SoapFault(String message) {
        super(message);
    }
}
