/*
 * Same role as the track-line holder but with id lineGPS: SVG attribute pairs whose style value
 * getStyle derives from the line colour and Fline.
 */
package ZloG;

import java.awt.Color;

class DrawLineGPS {

  public String[] x1 = new String[]{"x1", ""};
  public String[] y1 = new String[]{"y1", ""};
  public String[] x2 = new String[]{"x2", ""};
  public String[] y2 = new String[]{"y2", ""};
  public Color line = new Color(0, 0, 0);
  boolean Fline = true;
  public String[] id = new String[]{"id", "lineGPS"};
  public String[] style = new String[]{"style", "fill:none;fill-rule:evenodd;stroke:#000000;stroke-width:0.1;stroke-linecap:butt;stroke-linejoin:round;stroke-opacity:1;stroke-miterlimit:4;stroke-dasharray:0.40000001,0.2,0.1,0.2;stroke-dashoffset:0;opacity:1"};

  public DrawLineGPS(boolean[] wyd) {
    if (wyd[0]) {
      System.out.println("KONSTRUKTOR DrawLineGPS");
    }
  }

  /**
   * Only the stroke colour follows line, so Color(255,0,0) gives stroke:rgb(255,0,0). Dash pattern
   * and widths stay fixed, and with Fline off style[1] is cleared in the shared returned array.
   */
  public String[] getStyle() {
    if (Fline) {
      style[1] = "fill:none;fill-rule:evenodd;stroke:rgb(" + line.getRed() + "," + line.getGreen() + "," + line.getBlue() + ");stroke-width:0.1;stroke-linecap:butt;stroke-linejoin:round;stroke-opacity:1;stroke-miterlimit:4;stroke-dasharray:0.40000001,0.2,0.1,0.2;stroke-dashoffset:0;opacity:1";
    }
    if (!Fline) {
      style[1] = "";
    }

    return style;
  }
}
