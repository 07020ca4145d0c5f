package ZloG;

import java.awt.Color;

class DrawPointGPS {

  /**
   * cx, cy and r are {name, value} pairs; r defaults to "0.3".
   */
  public String[] cx = {"cx", "0"};
  public String[] cy = {"cy", "0"};
  public String[] r = {"r", "0.3"};
  public Color point = new Color(0, 0, 0);
  boolean Fpoint = true;
  public Color background = new Color(255, 0, 0);
  boolean Fbackground = true;
  public String[] id = {"id", "pointGPS"};
  public String[] style = {
    "style",
    "fill:#ff0000;stroke:black;stroke-width:0.1"
  };

  public DrawPointGPS(boolean[] wyd) {
    if (wyd[0] == true) {
      System.out.println("KONSTRUKTOR DrawPointGPS");
    }
  }

  /**
   * Exactly one of the four flag branches runs. The fill comes from point and the stroke, at width
   * 0.2, from background. With the point flag off the circle is not filled.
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
