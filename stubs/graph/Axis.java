// Stand-in for the y axis of the old "graph" plotting package, which no registry serves: the range
// minimum..maximum (set by CalculateData) and the looks that Graph2D draws it with.
package graph;

import java.awt.Color;
import java.awt.Font;

public class Axis {
  public double minimum, maximum;
  int position;
  String title = "";
  Font labelFont = new Font("Helvetica", Font.PLAIN, 10), titleFont = labelFont;
  Color titleColor = Color.black, exponentColor = Color.black;

  Axis(int position) { this.position = position; }

  public void attachDataSet(DataSet ds) { ds.yaxis = this; }

  public void setPosition(int position) { this.position = position; }
  public void setLabelFont(Font f) { labelFont = f; }
  public void setTitleText(String s) { title = s; }
  public void setTitleFont(Font f) { titleFont = f; }
  public void setTitleColor(Color c) { titleColor = c; }
  public void setExponentColor(Color c) { exponentColor = c; }
}
