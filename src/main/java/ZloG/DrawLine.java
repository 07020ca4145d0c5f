/*
 * Holds the SVG attributes of a dashed track line as {name, value} pairs. The caller fills x1 to
 * y2, and getStyle turns the line colour and the Fline switch into the style value.
 */
package ZloG;

import java.awt.Color;

class DrawLine {

  public String[] x1 = {"x1", ""};
  public String[] y1 = {"y1", ""};
  public String[] x2 = {"x2", ""};
  public String[] y2 = {"y2", ""};
  public Color line = new Color(0, 0, 0);
  boolean Fline = true;
  public String[] id = {"id", "line"};
  public String[] style = {
    "style",
    "fill:none;fill-rule:evenodd;stroke:#000000;stroke-width:0.1;stroke-linecap:butt;stroke-linejoin:round;stroke-opacity:1;stroke-miterlimit:4;stroke-dasharray:0.40000001,0.2,0.1,0.2;stroke-dashoffset:0;opacity:1"
  };

  public DrawLine(boolean[] wyd) {
    if (wyd[0] == true) {
      System.out.println("KONSTRUKTOR DrawLine");
    }
  }

  /**
   * Rewrites style[1] in place and returns the same array, so earlier holders of it see the
   * change. With Fline off the value becomes empty.
   */
  public String[] getStyle() {
    if (Fline == true) {
      style[1] = "fill:none;fill-rule:evenodd;stroke:rgb(" + line.getRed() + "," + line.getGreen() + "," + line.getBlue() + ");stroke-width:0.1;stroke-linecap:butt;stroke-linejoin:round;stroke-opacity:1;stroke-miterlimit:4;stroke-dasharray:0.40000001,0.2,0.1,0.2;stroke-dashoffset:0;opacity:1";
    }
    if (Fline == false) {
      style[1] = "";
    }

    return style;
  }
}
