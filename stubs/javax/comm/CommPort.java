// Stand-in for javax.comm.CommPort (see CommPortIdentifier): the port's input stream reads the bound path,
// opened on first use, so a FIFO without a writer yet blocks the reading thread, not the caller of open().
package javax.comm;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommPort {
  private final String path;
  private InputStream in;
  private final InputStream stream = new InputStream() {
    public int read() throws IOException { return in().read(); }
    public int read(byte[] b, int off, int len) throws IOException { return in().read(b, off, len); }
    public int available() throws IOException { return in().available(); }
  };

  CommPort(String path) { this.path = path; }

  private synchronized InputStream in() throws IOException {
    if (in == null) in = new FileInputStream(path);
    return in;
  }

  public InputStream getInputStream() throws IOException { return stream; }
}
