// Stand-in for javax.comm.SerialPortEventListener (see CommPortIdentifier): what RS implements.
package javax.comm;

import java.util.EventListener;

public interface SerialPortEventListener extends EventListener {
  void serialEvent(SerialPortEvent event);
}
