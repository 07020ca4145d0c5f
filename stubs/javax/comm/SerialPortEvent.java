// Stand-in for javax.comm.SerialPortEvent (see CommPortIdentifier): the event type, with the constants
// RS switches on; this stand-in only ever sends DATA_AVAILABLE.
package javax.comm;

import java.util.EventObject;

public class SerialPortEvent extends EventObject {
  public static final int DATA_AVAILABLE = 1, OUTPUT_BUFFER_EMPTY = 2, CTS = 3, DSR = 4, RI = 5, CD = 6,
      OE = 7, PE = 8, FE = 9, BI = 10;
  private final int type;

  public SerialPortEvent(SerialPort source, int type) {
    super(source);
    this.type = type;
  }

  public int getEventType() { return type; }
}
