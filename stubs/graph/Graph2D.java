// Stand-in for the chart component of the old "graph" plotting package, which no registry serves: draws
// the plot area with its background, grid and zero line, the y axis (labels and title over the axis'
// minimum..maximum), x over the range of the data, and each attached data set as a line with its legend.
package graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

public class Graph2D extends JComponent {
  public Color zerocolor = Color.black, gridcolor = Color.lightGray;
  public int borderTop = 10, borderBottom = 10;
  private static final int LEFT = 70, RIGHT = 20, LINES = 5;
  private static final DecimalFormat NUM = new DecimalFormat("0.##");
  private Color dataBackground = Color.white;
  private Markers markers;
  private Axis axis = new Axis(0);
  private final List<DataSet> sets = new ArrayList<>();

  public void setDataBackground(Color c) { dataBackground = c; }
  /**
   * The markers are kept but paintComponent never reads them, so no data set gets marker shapes,
   * unlike the package's Graph2D, which draws each set's marker from this Markers object.
   */
  public void setMarkers(Markers m) { markers = m; }
  public Axis createAxis(int position) { return axis = new Axis(position); }
  public void attachDataSet(DataSet ds) { sets.add(ds); }

  /** The size given by setSize, so a FlowLayout keeps it. */
  public Dimension getPreferredSize() { return getSize(); }

  protected void paintComponent(Graphics g0) {
    Graphics2D g = (Graphics2D) g0;
    FontMetrics fm = g.getFontMetrics(axis.labelFont);
    int x0 = LEFT, y0 = borderTop, w = getWidth() - LEFT - RIGHT, h = getHeight() - borderTop - borderBottom - fm.getHeight();
    if (w <= 0 || h <= 0) return;
    double ymin = axis.minimum, ymax = axis.maximum > axis.minimum ? axis.maximum : axis.minimum + 1;
    double xmin = Double.MAX_VALUE, xmax = -Double.MAX_VALUE;
    for (DataSet ds : sets) synchronized (ds) {
      for (double[] p : ds.points) { xmin = Math.min(xmin, p[0]); xmax = Math.max(xmax, p[0]); }
    }
    if (xmin > xmax) { xmin = 0; xmax = 1; } else if (xmin == xmax) xmax = xmin + 1;
    g.setColor(dataBackground);
    g.fillRect(x0, y0, w, h);
    g.setFont(axis.labelFont);
    for (int i = 0; i <= LINES; i++) {
      int gx = x0 + w * i / LINES, gy = y0 + h - h * i / LINES;
      g.setColor(gridcolor);
      g.drawLine(gx, y0, gx, y0 + h);
      g.drawLine(x0, gy, x0 + w, gy);
      g.setColor(axis.exponentColor);
      String yl = NUM.format(ymin + (ymax - ymin) * i / LINES), xl = NUM.format(xmin + (xmax - xmin) * i / LINES);
      g.drawString(yl, x0 - 4 - fm.stringWidth(yl), gy + fm.getAscent() / 2);
      g.drawString(xl, gx - fm.stringWidth(xl) / 2, y0 + h + fm.getAscent());
    }
    if (ymin < 0 && ymax > 0) {
      g.setColor(zerocolor);
      int zy = y0 + h - (int) (-ymin / (ymax - ymin) * h);
      g.drawLine(x0, zy, x0 + w, zy);
    }
    g.setColor(axis.exponentColor);
    g.drawLine(x0, y0, x0, y0 + h);
    Graphics2D t = (Graphics2D) g.create();
    t.setFont(axis.titleFont);
    t.setColor(axis.titleColor);
    t.rotate(-Math.PI / 2);
    t.drawString(axis.title, -(y0 + h / 2 + t.getFontMetrics().stringWidth(axis.title) / 2), t.getFontMetrics().getAscent());
    t.dispose();
    Graphics2D plot = (Graphics2D) g.create();
    plot.clipRect(x0, y0, w + 1, h + 1);
    for (DataSet ds : sets) {
      int[] xs, ys;
      synchronized (ds) {
        xs = new int[ds.points.size()];
        ys = new int[xs.length];
        for (int i = 0; i < xs.length; i++) {
          double[] p = ds.points.get(i);
          xs[i] = x0 + (int) Math.round((p[0] - xmin) / (xmax - xmin) * w);
          ys[i] = y0 + h - (int) Math.round((p[1] - ymin) / (ymax - ymin) * h);
        }
      }
      plot.setColor(ds.linecolor);
      plot.drawPolyline(xs, ys, xs.length);
      if (ds.legendText == null) continue;
      g.setColor(ds.linecolor);
      g.drawLine(ds.legendX, ds.legendY, ds.legendX + 15, ds.legendY);
      g.setColor(ds.legendColor);
      g.setFont(ds.legendFont);
      g.drawString(ds.legendText, ds.legendX + 18, ds.legendY + g.getFontMetrics().getAscent() / 2);
    }
    plot.dispose();
  }
}
