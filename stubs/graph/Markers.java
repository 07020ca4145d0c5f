// Stand-in for the marker shapes of the old "graph" plotting package, which no registry serves: it only
// reads the marker file (conf/marker.txt); Graph2D draws no markers.
package graph;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Markers {
  final String text;

  public Markers(URL file) throws IOException {
    try (InputStream in = file.openStream()) { text = new String(in.readAllBytes()); }
  }
}
