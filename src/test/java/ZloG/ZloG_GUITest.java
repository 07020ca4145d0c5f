/*
 * JUnit 4 checks of the running main window, each run on a fresh copy of conf/, svg/ and media/
 * with a new frame that is disposed afterwards. The tests change conf/ZloGini.ini on disk or
 * through the options dialog. They then compare the file bytes, the frame's components or the text
 * inside the SVG panels. Clicks are sent through SwingUtilities, so Swing state is touched only on
 * the event thread.
 */
package ZloG;

import static java.util.Arrays.copyOfRange;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ZloG_GUITest {

  private static final Path INI = Paths.get("conf/ZloGini.ini");
  /**
   * This is compared as a substring of the saved file, so attribute order and quoting must match
   * the written text exactly.
   */
  private static final String ANALOG_OFF = "available=\"false\" logspd=\"1\" logview=\"1\" path=\"svg/wsk_log.svg\"";
  private ZloG_GUI gui;

  @Before
  public void start() throws Exception {
    // Recopying every file also restores an ini that an earlier test rewrote or deleted.
    RoboczyKatalog.przygotuj();
    gui = RoboczyKatalog.start();
  }

  @After
  public void stop() throws Exception {
    SwingUtilities.invokeAndWait(() -> gui.dispose());
  }

  @Test
  public void startBuildsTheWholeFrame() {
    assertNotNull("jbInit ran to its end", gui.getViewParam());
    String[] zakladki = {"Log", "Kompas", "GPS", "Mapa", "Wykresy"};
    for (int i = 0; i < zakladki.length; i++) assertEquals(zakladki[i], gui.jTabUp.getTitleAt(i));
    assertTrue(gui.jSVGCanvas2.isShowing());
  }

  @Test
  public void optionsOkSavesAChangedPanelAndCancelLeavesTheIni() throws Exception {
    byte[] przed = Files.readAllBytes(INI);
    ZloG_GUI_ConfigBox dlg = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> { dlg.jCheckBox2.doClick(); dlg.jButton2.doClick(); });
    // An empty task returns only after the events queued by the clicks have run, so the file is
    // read after any write they cause.
    SwingUtilities.invokeAndWait(() -> {});
    // jButton2 leaves the file byte-identical even though the box was toggled.
    assertArrayEquals(przed, Files.readAllBytes(INI));

    ZloG_GUI_ConfigBox dlg2 = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> { dlg2.jCheckBox2.doClick(); dlg2.jButton1.doClick(); });
    SwingUtilities.invokeAndWait(() -> {});
    assertTrue(new String(Files.readAllBytes(INI), "UTF-8").contains(ANALOG_OFF));
    assertFalse(gui.jSVGCanvas2.isShowing());
  }

  @Test
  public void noMapNoKeypadAndNoIni() throws Exception {
    // no map available and the keypad panel off: the error map, a mouse over it, a click on the empty keypad canvas
    stop();
    String ini = new String(Files.readAllBytes(INI), "UTF-8").replace("available=\"true\" name=\"brakmapy.svg\"", "available=\"false\" name=\"brakmapy.svg\"");
    // String.replace does nothing when a pattern is absent, so a pattern that drifts from the
    // shipped ini silently leaves the original settings in place.
    Files.write(INI, ini.replace("available=\"true\" logdst=\"1\" logspd=\"1\" logview=\"1\" path=\"svg/panel.svg\"", "available=\"false\" logdst=\"1\" logspd=\"1\" logview=\"1\" path=\"svg/panel.svg\"").getBytes("UTF-8"));
    gui = RoboczyKatalog.start();
    assertEquals(0, gui.flaga_mapy);
    // The handlers get null events, so in this state they must not read the event.
    SwingUtilities.invokeAndWait(() -> { gui.jSVGCanvas1_mouseMoved(null); gui.jSVGCanvas3_mouseClicked(null); });
    ZloG_GUI_ConfigBox dlg = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> { dlg.jCheckBox2.doClick(); dlg.jButton1.doClick(); });
    SwingUtilities.invokeAndWait(() -> {});
    assertFalse("OK ran to its end", gui.jSVGCanvas2.isShowing());
    // without the ini the frame is built whole, with the error map
    stop();
    // This deletes only the working copy; the next przygotuj copies it back.
    Files.delete(INI);
    gui = RoboczyKatalog.start();
    assertTrue(gui.jSVGCanvas1.getURI().endsWith("bladmapy.svg"));
    assertNotNull(gui.Znavi);
    assertEquals("jbInit ran to its end", 15, gui.getViewParam().length);
  }

  @Test
  public void correctionsTabKeepsEachEditedCellInItsEntryAndReadsTheIni() throws Exception {
    ZloG_GUI_ConfigBox dlg = RoboczyKatalog.opcje(gui);
    ZloG_GUI_ConfigBoxConfig.correct CR = dlg.getCB().CR;
    SwingUtilities.invokeAndWait(() -> {
      dlg.tableKal.setValueAt(0.3, 2, 3); dlg.tableKal.setValueAt(0.4, 3, 2);   // entries 12 and 13, not both 6
      dlg.tableDew.setValueAt(1.5, 11, 5);                                     // entry 35, not 55
      dlg.jRadioButton9_mouseClicked(null); dlg.tableKal.setValueAt(0.5, 9, 3);
      dlg.jRadioButton11_mouseClicked(null); dlg.tableDew.setValueAt(2.5, 10, 5);
      CR.takeLCorrection(dlg.tableKal); dlg.tableKal.setValueAt(0.6, 7, 3);
      CR.takeCCorrection(dlg.tableDew); dlg.tableDew.setValueAt(3.5, 9, 5);
      dlg.jButton2.doClick();
    });
    // 0.6 and 0.5 were typed after takeLCorrection or a radio switch and before jButton2, yet both
    // are found in Tabela[1].
    assertArrayEquals(new Object[] {0.3, 0.4, 0.6, 0.5}, new Object[] {CR.Tabela[1][12], CR.Tabela[1][13], CR.Tabela[1][17], CR.Tabela[1][19]});
    // copyOfRange excludes index 36, so this compares entries 33, 34 and 35.
    assertArrayEquals(new Object[] {3.5, 2.5, 1.5}, copyOfRange(CR.Tabela[0], 33, 36));
    assertEquals("one row per c element", 20, CR.getCorrection(1, 1).length);
    assertEquals("log offset of set 2, not its number", "0.2", CR.getOffset(1));
  }

  @Test
  public void digitalLogPanelsShowTheValuesOwnDigits() throws Exception {
    // navSig's fields are assigned through the type, so the values set here are what the panels
    // read, and they stay set for later tests in the same JVM.
    navSig.CCspd_xyN = -3;   // astern: bars p1..p3
    gui.zlog_SVG[0][2].LOG_CPRED_zmien(1, gui.getViewParam(), gui.Znavi);
    navSig.CCspd_xyN = 12.7; navSig.LNCdst_XY = 12.5;   // digital1 shows "Suma Obliczona", digital3 "Suma z Logu"
    gui.zlog_SVG[0][2].LOG_CPRED_zmien(1, gui.getViewParam(), gui.Znavi);
    // After the pass with -3, the positive speed must put p1's fill back to the grey #999.
    assertTrue("p1 dimmed again", ((org.w3c.dom.Element) gui.zlog_SVG[0][2].doc.getElementById("p1").getFirstChild()).getAttribute("style").contains("fill:#999"));
    gui.zlog_SVG[0][4].LOG_CDYST_zmien(1, gui.getViewParam(), gui.Znavi);
    assertEquals("12.7 kn, not 12.6", "7", cyfra(gui.zlog_SVG[0][2], "ulam"));
    assertEquals("12.50 NM, not 12.55", "5 0", cyfra(gui.zlog_SVG[0][4], "bulam") + " " + cyfra(gui.zlog_SVG[0][4], "bdzulam"));
  }

  /**
   * Reads the text of the grandchild: the element with this id must have a child whose first child
   * is a text node, or this throws.
   */
  private static String cyfra(ZloG_SVG panel, String id) {
    return panel.doc.getElementById(id).getFirstChild().getFirstChild().getNodeValue();
  }
}
