// Stand-in for javax.comm.SerialPort (see CommPortIdentifier): line settings are only stored; once a listener
// is added and notifyOnDataAvailable(true) is set, a daemon thread sends it DATA_AVAILABLE events while
// bytes wait in the bound path, and the listener reads them from getInputStream().
package javax.comm;

import java.io.InputStream;
import java.util.TooManyListenersException;

public class SerialPort extends CommPort {
  private int baud = 9600, dataBits = 8, stopBits = 1, parity = 0;
  private volatile SerialPortEventListener listener;
  private volatile boolean notify;
  private Thread events;

  SerialPort(String path) { super(path); }

  public void setSerialPortParams(int baud, int dataBits, int stopBits, int parity)
      throws UnsupportedCommOperationException {
    this.baud = baud; this.dataBits = dataBits; this.stopBits = stopBits; this.parity = parity;
  }

  public int getBaudRate() { return baud; }
  public int getDataBits() { return dataBits; }
  public int getStopBits() { return stopBits; }
  public int getParity() { return parity; }

  public synchronized void addEventListener(SerialPortEventListener l) throws TooManyListenersException {
    listener = l;
    if (events != null) return;
    events = new Thread(this::deliver, "javax.comm events");
    events.setDaemon(true);
    events.start();
  }

  public void removeEventListener() { listener = null; }

  public void notifyOnDataAvailable(boolean enable) { notify = enable; }

  private void deliver() {
    try {
      InputStream in = getInputStream();
      while (true) {
        SerialPortEventListener l = listener;
        if (notify && l != null && in.available() > 0)
          l.serialEvent(new SerialPortEvent(this, SerialPortEvent.DATA_AVAILABLE));
        Thread.sleep(5);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
