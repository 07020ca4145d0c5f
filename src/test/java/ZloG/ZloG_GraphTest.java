/*
 * Checks that graph panels plot and store navSig readings, using the static navSig fields as the
 * shared input that every test sets directly. The first test drives the options dialog through
 * RoboczyKatalog and waits for the graph threads to tick. It then reads DataSet's private "points"
 * and "legendX" fields by reflection and checks the layout, the last plotted values and that
 * pressing OK again ends the old CalculateData threads. The second test builds one ZloG_Graph by
 * hand from a generated ini. The third calls writeGraph three times and reads each g*.xml back
 * through var.
 */
package ZloG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import graph.DataSet;

public class ZloG_GraphTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Graphs 1, 3 and 4 (U1 off) ticked in Opcje > Wykresy (period 0.5 s, buffer 1 s): each plots the values of its chosen parameters, and OK again stops their threads. */
  @Test
  public void graphsChosenInOptionsPlotTheirParameters() throws Exception {
    RoboczyKatalog.przygotuj();
    ZloG_GUI[] gui = {RoboczyKatalog.start()};
    try {
      ZloG_GUI_ConfigBox dlg = RoboczyKatalog.opcje(gui[0]);
      SwingUtilities.invokeAndWait(() -> {
        // doClick fires an action event but no MouseEvent, so the mouse-click handler that reads
        // the box is called by hand.
        dlg.jCheckBox31.doClick(); dlg.jCheckBox31_mouseClicked(null);
        dlg.jCheckBox33.doClick(); dlg.jCheckBox33_mouseClicked(null);
        dlg.jCheckBox34.doClick(); dlg.jCheckBox34_mouseClicked(null);
        // Deselecting index 0 fires no mouse event either, so the list's handler is called
        // directly as well.
        dlg.jList54.removeSelectionInterval(0, 0); dlg.jList54_mouseClicked(null);  // U1 off
        dlg.jComboBox41.setSelectedItem("0.5");
        dlg.jComboBox42.setSelectedItem("1.0");
        dlg.jButton1.doClick();
      });
      // The empty task runs after every event queued by OK, so the graphs exist before the values
      // below are set.
      SwingUtilities.invokeAndWait(() -> {});
      navSig.LCspd_xyK = 7.5; navSig.CCspd_xyK = 8.5; navSig.LNCdst_XY = 12; navSig.CNCdst_XY = 13;
      navSig.Lvol_1 = 1e-6; navSig.Lvol_2 = 2e-6; navSig.Lk_1 = 3e-6; navSig.Lk_2 = 4e-6;
      // The volume and k values are expected scaled by a million, so 2e-6 becomes 2.0. Distances
      // go through the same getKPH conversion that the graphs use, so they are not fixed numbers.
      Map<String, Double> oczekiwane = Map.of("pred. XY log", 7.5, "pred. XY oblicz", 8.5,
          "dyst. XY log", gui[0].Znavi.getKPH(12, 0), "dyst. XY oblicz", gui[0].Znavi.getKPH(13, 0), "U2", 2.0, "k1", 3.0, "k2", 4.0);
      // At a 0.5 s period, 2.7 s allows about five ticks, enough for the more-than-2-points check
      // below.
      Thread.sleep(2700);
      Field punkty = DataSet.class.getDeclaredField("points");
      punkty.setAccessible(true);
      Field legenda = DataSet.class.getDeclaredField("legendX");
      legenda.setAccessible(true);
      Set<Integer> wykresy = new HashSet<>();
      List<CalculateData> watki = new ArrayList<>();
      int serie = 0;
      // Every child of jPGraph is cast to ZloG_Graph.
      for (Component c : gui[0].jPGraph.getComponents()) {
        ZloG_Graph g = (ZloG_Graph) c;
        wykresy.add(g.cd1.nr);
        watki.add(g.cd1);
        assertEquals("the plot fills its slot", g.getWidth(), g.graph.getPreferredSize().width);
        assertFalse("slot shown", g.getBounds().isEmpty());
        for (Component inny : gui[0].jPGraph.getComponents()) assertTrue("slots apart", inny == c || !inny.getBounds().intersects(c.getBounds()));
        assertEquals("first legend right of the axis", 85, legenda.get(g.data1[1]));
        // Series start at index 1, and data1[1] is also the first legend checked above. Each
        // series adds one to the overall count.
        for (int n = 1; n < g.cd1.rozmiar; n++, serie++) {
          List<double[]> p = (List<double[]>) punkty.get(g.data1[n]);
          // The series' parameter name, taken from its graph config row, is the key into the
          // expected values.
          String typ = g.Hconf.Hparam[g.cd1.nr].Cparam[g.cd1.nrwykresu[n]][1];
          assertEquals(typ, oczekiwane.get(typ), p.get(p.size() - 1)[1], 1e-9);
          assertTrue("the buffer (1.0) counts ticks: a line of more than 2 points, not " + p.size(), p.size() > 2);
        }
      }
      // Graph numbers are zero-based, so graphs 1, 3 and 4 appear as 0, 2 and 3.
      assertEquals(Set.of(0, 2, 3), wykresy);
      // Seven is the number of expected values, with U1 left out.
      assertEquals(7, serie);

      ZloG_GUI_ConfigBox dlg2 = RoboczyKatalog.opcje(gui[0]);
      SwingUtilities.invokeAndWait(() -> dlg2.jButton1.doClick());
      // Each old thread gets up to 2 s to finish after the second OK.
      for (CalculateData w : watki) { w.join(2000); assertFalse("old graph thread stopped", w.isAlive()); }
    } finally {
      SwingUtilities.invokeAndWait(() -> gui[0].dispose());
    }
  }

  /** A series with no reading (a name that getNavSig does not know) keeps its own last value, not the one of the series before it. */
  @Test
  public void aSeriesWithNoReadingKeepsItsOwnValue() throws Exception {
    // A generated default ini in the temp folder supplies the graph config.
    new ZloG_XML_gen().CreateFILE(1, new File(tmp.getRoot(), "ZloGini.ini").getPath());
    ZloG_GraphConfig H = new ZloG_GraphConfig(new ZloG_XML_ini(new File(tmp.getRoot(), "ZloGini.ini").getPath(), this));
    H.Hparam[0].Cparam[3][1] = "brak";   // the second series, after pred. XY log
    // A 0.2 s period over the 0.7 s sleep gives a few points per series.
    H.Pperiod = 0.2;
    navSig.LCspd_xyK = 7.5;
    ZloG_Graph g = new ZloG_Graph(0, new int[] {300, 400}, H, "", new ZloG_NAVI());
    g.cd1.start();
    Thread.sleep(700);
    // The thread is asked to stop and then joined before its points are read.
    g.cd1.sp();
    g.cd1.join(2000);
    Field punkty = DataSet.class.getDeclaredField("points");
    punkty.setAccessible(true);
    assertEquals(7.5, ((List<double[]>) punkty.get(g.data1[1])).get(0)[1], 0);
    // Every point of the unknown series must stay 0, never the 7.5 of series 1.
    for (double[] p : (List<double[]>) punkty.get(g.data1[2])) assertEquals(0, p[1], 0);
  }

  /** With "write" ticked, each update adds the chosen values to the graph's file under the right param type. */
  @Test
  public void graphFileWrittenAndReadBackHoldsTheValues() throws Exception {
    new ZloG_XML_gen().CreateFILE(1, new File(tmp.getRoot(), "ZloGini.ini").getPath());
    ZloG_GraphConfig H = new ZloG_GraphConfig(new ZloG_XML_ini(new File(tmp.getRoot(), "ZloGini.ini").getPath(), this));
    // All four graphs are set to write into the temp folder as g1.xml to g4.xml.
    for (int i = 0; i < 4; i++) {
      H.Hparam[i].avail = H.Hparam[i].write = true;
      H.Hparam[i].path = tmp.getRoot().getPath();
      H.Hparam[i].file = "g" + (i + 1) + ".xml";
    }
    H.Hparam[1].Cparam[6][2] = "true";                                   // kier. wod. oblicz
    H.Hparam[2].correct = false;
    H.Hparam[2].Cparam[3][2] = "false"; H.Hparam[2].Cparam[12][2] = "true"; // dyst. XY log off, dyst. TSX log on
    H.Hparam[3].Cparam[0][2] = "false";                                  // U1 off
    navSig.LCspd_xyK = 7.5; navSig.CCspd_xyK = 8.5; navSig.Lhdg_cmp = 123; navSig.Chdg_wtr = 45;
    navSig.LNdst_TSX = 2; navSig.CNdst_XY = 3; navSig.LNCdst_TSX = 4; navSig.CNCdst_XY = 5;
    navSig.Lvol_1 = 1e-6; navSig.Lvol_2 = 2e-6; navSig.Lk_1 = 3e-6; navSig.Lk_2 = 4e-6;
    ZloG_NAVI Znavi = new ZloG_NAVI();
    Znavi.setHconf(H);
    // Three writes follow, with correct false, then true, then false with unit Nm. Because var
    // reads c[last()], the checks below see the third write.
    Znavi.NWR.writeGraph(Znavi, 1);
    H.Hparam[2].correct = true;
    Znavi.NWR.writeGraph(Znavi, 1);
    H.Hparam[2].correct = false; H.Hparam[2].unit = "Nm";
    Znavi.NWR.writeGraph(Znavi, 1);

    assertEquals(7.5, var("g1.xml", "LCspd_xyK"), 0);
    assertEquals(8.5, var("g1.xml", "CCspd_xyK"), 0);
    assertEquals(123, var("g2.xml", "Lhdg_cmp"), 0);
    assertEquals(45, var("g2.xml", "Chdg_wtr"), 0);
    assertEquals(Znavi.getKPH(2, 0), var("g3.xml", "LNdst_TSXK"), 1e-9);
    assertEquals(Znavi.getKPH(3, 0), var("g3.xml", "CNdst_XYK"), 1e-9);
    assertEquals(Znavi.getKPH(4, 0), var("g3.xml", "LNCdst_TSXK"), 1e-9);
    assertEquals(Znavi.getKPH(5, 0), var("g3.xml", "CNCdst_XYK"), 1e-9);
    assertEquals(3, var("g3.xml", "CNdst_XYN"), 0);
    // U1 was turned off for graph 4, so its file has no U1mi value.
    assertNull(new ZloG_XML_ini(new File(tmp.getRoot(), "g4.xml").getPath(), this).odczyt(1, "*/GRAPH/param[@type='U1mi']/c"));
    assertEquals(2, var("g4.xml", "U2mi"), 1e-9);
    assertEquals(3, var("g4.xml", "k1mi"), 1e-9);
    assertEquals(4, var("g4.xml", "k2mi"), 1e-9);
    // The offsets split A_H_LLOG by file: 24 types for g1, 15 for g2, 92 for g3 and the rest for
    // g4.
    int[] od = {0, 24, 39, 131, ZloG_XML_ini.A_H_LLOG.length};  // each file's param types, in order, are its part of A_H_LLOG
    for (int f = 0; f < 4; f++) {
      NodeList p = new ZloG_XML_ini(new File(tmp.getRoot(), "g" + (f + 1) + ".xml").getPath(), this).d.getElementsByTagName("param");
      assertEquals(od[f + 1] - od[f], p.getLength());
      for (int i = 0; i < p.getLength(); i++) assertEquals(ZloG_XML_ini.A_H_LLOG[od[f] + i], ((Element) p.item(i)).getAttribute("type"));
    }
  }

  private double var(String plik, String typ) throws Exception {
    // The XPath takes the last c element under the param of the given type, and its "var"
    // attribute is parsed below.
    Node c = (Node) new ZloG_XML_ini(new File(tmp.getRoot(), plik).getPath(), this).odczyt(1, "*/GRAPH/param[@type='" + typ + "']/c[last()]");
    // A missing node fails here with the file and type named, instead of a NullPointerException.
    assertTrue(plik + " holds " + typ, c != null);
    return Double.parseDouble(c.getAttributes().getNamedItem("var").getNodeValue());
  }

}
