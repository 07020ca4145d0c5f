// Stand-in for JBuilder's com.borland.jbcl.layout.XYConstraints, which no registry serves: a child's place
// in an XYLayout (x, y, width, height; -1 for width or height means the child's preferred size).
package com.borland.jbcl.layout;

public class XYConstraints {
  public int x, y, width, height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x; this.y = y; this.width = width; this.height = height;
  }
}
