package ZloG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The naviknot panel on the Log tab, its keys clicked on the canvas. */
public class ZloG_LOGTest {

  /** panel.svg's keys, row by row: 4 columns 75 apart from x=624, rows 68 apart from y=50. */
  private static final List<String> KLAWISZE = Arrays.asList(
      "1", "2", "3", "setup", "4", "5", "6", "temp", "7", "8", "9", "dim", "reset", "0", "dim_", "ent");
  private ZloG_GUI gui;

  @Before
  public void start() throws Exception {
    RoboczyKatalog.przygotuj();
    gui = RoboczyKatalog.start();
    while (gui.jSVGCanvas3.getUpdateManager() == null || !gui.jSVGCanvas3.getUpdateManager().isRunning()) Thread.sleep(50);
  }

  @After
  public void stop() throws Exception {
    SwingUtilities.invokeAndWait(() -> gui.dispose());
  }

  @Test
  public void keySequencesSetTheDisplayAndTheTemperature() throws Exception {
    wcisnij("setup", "6", "0", "0", "ent", "dim", "ent");
    gui.NAVIpanel.dn1.join(6000);
    assertEquals("1 2", tekst("f_s1d"));
    wcisnij("temp", "ent", "1", "2", "3");
    Thread.sleep(4500);   // a whole blink round: the field being edited still blinks
    assertTrue(gui.NAVIpanel.dn2.isAlive());
    wcisnij("4", "ent");
    gui.NAVIpanel.dn2.join(6000);
    assertEquals("1 2 3 4", tekst("tempCw"));
    // reset is no digit, and a click between the keys does nothing
    wcisnij("ent", "reset", "5", "tło", "ent");
    gui.NAVIpanel.dn2.join(6000);
    assertEquals("1 5 3 4", tekst("tempCw"));
  }

  private void wcisnij(String... klawisze) throws Exception {
    for (String k : klawisze) {
      int i = KLAWISZE.indexOf(k);
      Point2D p = gui.jSVGCanvas3.getRenderingTransform().transform(i < 0 ? new Point2D.Double(560, 150)   // "tło": the panel between its keys
          : new Point2D.Double(624 + 75 * (i % 4), 50 + 68 * (i / 4)), null);
      SwingUtilities.invokeAndWait(() -> gui.jSVGCanvas3.dispatchEvent(new MouseEvent(gui.jSVGCanvas3,
          MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, (int) p.getX(), (int) p.getY(), 1, false, MouseEvent.BUTTON1)));
    }
    gui.jSVGCanvas3.getUpdateManager().getUpdateRunnableQueue().invokeAndWait(() -> {});
  }

  private String tekst(String id) {
    return gui.jSVGCanvas3.getSVGDocument().getElementById(id).getTextContent();
  }
}
