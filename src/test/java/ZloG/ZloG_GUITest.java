package ZloG;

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
  private static final String ANALOG_OFF = "available=\"false\" logspd=\"1\" logview=\"1\" path=\"svg/wsk_log.svg\"";
  private ZloG_GUI gui;

  @Before
  public void start() throws Exception {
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
    SwingUtilities.invokeAndWait(() -> {});
    assertArrayEquals(przed, Files.readAllBytes(INI));

    ZloG_GUI_ConfigBox dlg2 = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> { dlg2.jCheckBox2.doClick(); dlg2.jButton1.doClick(); });
    SwingUtilities.invokeAndWait(() -> {});
    assertTrue(new String(Files.readAllBytes(INI), "UTF-8").contains(ANALOG_OFF));
    assertFalse(gui.jSVGCanvas2.isShowing());
  }

  @Test
  public void digitalLogPanelsShowTheValuesOwnDigits() throws Exception {
    navSig.CCspd_xyN = 12.7; navSig.LNCdst_XY = 12.5;   // digital1 shows "Suma Obliczona", digital3 "Suma z Logu"
    gui.zlog_SVG[0][2].LOG_CPRED_zmien(1, gui.getViewParam(), gui.Znavi);
    gui.zlog_SVG[0][4].LOG_CDYST_zmien(1, gui.getViewParam(), gui.Znavi);
    assertEquals("12.7 kn, not 12.6", "7", cyfra(gui.zlog_SVG[0][2], "ulam"));
    assertEquals("12.50 NM, not 12.55", "5 0", cyfra(gui.zlog_SVG[0][4], "bulam") + " " + cyfra(gui.zlog_SVG[0][4], "bdzulam"));
  }

  private static String cyfra(ZloG_SVG panel, String id) {
    return panel.doc.getElementById(id).getFirstChild().getFirstChild().getNodeValue();
  }
}
