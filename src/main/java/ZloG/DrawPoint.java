/*
 * Holds the SVG circle attributes of a point as {name, value} pairs. getStyle builds the style
 * value from the fill and ring colours and their two on/off flags.
 */
package ZloG;

import java.awt.Color;

class DrawPoint {

  public String[] cx = {"cx", "0"};
  public String[] cy = {"cy", "0"};
  public String[] r = {"r", "0.3"};
  public boolean Fpoint = true;
  public Color point = new Color(0, 0, 0);
  public Color background = new Color(255, 0, 0);
  public boolean Fbackground = true;
  public String[] id = {"id", "point"};
  public String[] style = {
    "style",
    "fill:black;stroke:#ff0000;stroke-width:0.1"
  };

  /**
   * wyd needs at least one element, or reading wyd[0] throws.
   */
  public DrawPoint(boolean[] wyd) {
    if (wyd[0] == true) {
      System.out.println("KONSTRUKTOR DrawPoint");
    }
  }

  /**
   * The four flag tests cover each combination once, so exactly one assignment runs. point sets
   * the fill and background a 0.2-wide stroke, and the result overwrites style[1] of the shared
   * returned array.
   */
  public String[] getStyle() {
    if (Fpoint == true && Fbackground == true) {
      style[1] = "fill:rgb(" + point.getRed() + "," + point.getGreen() + "," + point.getBlue() + ");stroke:rgb(" + background.getRed() + "," + background.getGreen() + "," + background.getBlue() + ");stroke-width:0.2";
    }
    if (Fpoint == true && Fbackground == false) {
      style[1] = "fill:rgb(" + point.getRed() + "," + point.getGreen() + "," + point.getBlue() + ")";
    }
    if (Fpoint == false && Fbackground == true) {
      style[1] = "fill:none;stroke:rgb(" + background.getRed() + "," + background.getGreen() + "," + background.getBlue() + ");stroke-width:0.2";
    }
    if (Fpoint == false && Fbackground == false) {
      style[1] = "fill:none";
    }

    return style;
  }
}
