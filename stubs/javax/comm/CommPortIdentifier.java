// Stand-in for javax.comm (Java Communications API), which no registry serves. A device stand-in: a port
// is bound to a path on this machine on the command line, -Djavax.comm.COM9=/tmp/compass.fifo, and the
// ports listed are exactly those bound that way, all of type PORT_SERIAL.
package javax.comm;

import java.util.Enumeration;
import java.util.Vector;

public class CommPortIdentifier {
  public static final int PORT_SERIAL = 1;
  private static final String PREFIX = "javax.comm.";
  private final String name;

  private CommPortIdentifier(String name) { this.name = name; }

  public static Enumeration getPortIdentifiers() {
    Vector<CommPortIdentifier> ports = new Vector<>();
    for (String key : System.getProperties().stringPropertyNames())
      if (key.startsWith(PREFIX)) ports.add(new CommPortIdentifier(key.substring(PREFIX.length())));
    return ports.elements();
  }

  public int getPortType() { return PORT_SERIAL; }

  public String getName() { return name; }

  public CommPort open(String app, int timeoutMs) throws PortInUseException {
    return new SerialPort(System.getProperty(PREFIX + name));
  }
}
