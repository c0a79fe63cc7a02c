// Small stand-in for the ksoap2 library (no registry serves it): the HTTP connection of a transport.
package org.ksoap2.transport;

import java.io.IOException;

public interface ServiceConnection {

    void disconnect() throws IOException;
}
