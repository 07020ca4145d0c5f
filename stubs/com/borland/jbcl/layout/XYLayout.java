// Stand-in for JBuilder's com.borland.jbcl.layout.XYLayout, which no registry serves: an absolute layout.
// Each child sits at its XYConstraints x,y with w,h (-1: the child's preferred size); the preferred size
// of the container is width x height.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {
  private int width, height;
  private final Map<Component, XYConstraints> places = new HashMap<>();

  public void setWidth(int width) { this.width = width; }
  public void setHeight(int height) { this.height = height; }

  public void addLayoutComponent(Component c, Object constraints) {
    if (constraints instanceof XYConstraints) places.put(c, (XYConstraints) constraints);
  }
  public void addLayoutComponent(String name, Component c) {}
  public void removeLayoutComponent(Component c) { places.remove(c); }

  public Dimension preferredLayoutSize(Container parent) {
    Insets i = parent.getInsets();
    return new Dimension(width + i.left + i.right, height + i.top + i.bottom);
  }
  public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }
  public Dimension maximumLayoutSize(Container parent) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }
  public float getLayoutAlignmentX(Container parent) { return 0.5f; }
  public float getLayoutAlignmentY(Container parent) { return 0.5f; }
  public void invalidateLayout(Container parent) {}

  public void layoutContainer(Container parent) {
    Insets i = parent.getInsets();
    for (Component c : parent.getComponents()) {
      XYConstraints p = places.get(c);
      if (p == null) continue;
      Dimension d = c.getPreferredSize();
      c.setBounds(i.left + p.x, i.top + p.y, p.width < 0 ? d.width : p.width, p.height < 0 ? d.height : p.height);
    }
  }
}
