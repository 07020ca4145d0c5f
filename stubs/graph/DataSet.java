// Stand-in for a data series of the old "graph" plotting package, which no registry serves: (x,y) points
// appended by CalculateData's thread and read by Graph2D's paint, so every access locks the set.
package graph;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

public class DataSet {
  public Color linecolor = Color.black, markercolor;
  public int marker;
  public double markerscale = 1;
  public Axis yaxis;
  final List<double[]> points = new ArrayList<>();
  int legendX, legendY;
  String legendText;
  Color legendColor = Color.black;
  Font legendFont = new Font("TimesRoman", Font.PLAIN, 9);

  public void legend(int x, int y, String text) { legendX = x; legendY = y; legendText = text; }
  public void legendColor(Color c) { legendColor = c; }
  public void legendFont(Font f) { legendFont = f; }

  /** Copies n (x,y) pairs from d. */
  public synchronized void append(double[] d, int n) {
    for (int i = 0; i < n; i++) points.add(new double[] {d[2 * i], d[2 * i + 1]});
  }

  /** Removes points start..end, both included. */
  public synchronized void delete(int start, int end) {
    points.subList(start, Math.min(end + 1, points.size())).clear();
  }
}
