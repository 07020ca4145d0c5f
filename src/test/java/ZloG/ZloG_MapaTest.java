package ZloG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGMatrix;

/** Zakładka Mapa: mapa rastrowa (r.png 80x60) i wektorowa (w.svg 400x300), obie od 54°40'N 18°30'E do 54°20'N 19°00'E. */
public class ZloG_MapaTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private ZloG_GUI gui;

  @Before
  public void start() throws Exception {
    RoboczyKatalog.przygotuj();
    uruchom();
  }

  @After
  public void stop() throws Exception {
    SwingUtilities.invokeAndWait(() -> gui.dispose());
  }

  @Test
  public void obieMapyPoGeokodowaniuIPoRestarcie() throws Exception {
    File r = raster();
    wybierz(1, r, d -> {});
    assertTrue(gui.jScrollPane1.isVisible());
    // rogi z okna geokodowania od razu w Ngeo (54°40' = 3280')
    assertEquals(3280.0, gui.Znavi.Ngeo.Map_LG.Lat, 0);
    String ini = new String(Files.readAllBytes(Paths.get("conf/ZloGini.ini")), "UTF-8");
    assertTrue(ini.contains("<MAP available=\"true\" name=\"r.png\" type=\"bmp\""));
    assertTrue(ini.contains("size=\"80 x 60\" skale=\"1:5000\" type=\"geom\" weight=\"" + (double) r.length() + "B\""));
    assertTrue(ini.contains("<geocords1 latitudeG=\"54,40,0,N\" latitudeM=\"54,20,0,N\" longitudeG=\"18,30,0,E\" longitudeM=\"19,0,0,E\" type=\"onLoad\" xmi:id=\"2.4\"/>"));
    // the Mapa tab's geocoding button on this map keeps its corners, not the start-up map's
    przycisk13();
    assertEquals(3280.0, gui.Znavi.Ngeo.Map_LG.Lat, 0);
    restart();
    assertEquals(1, gui.flaga_mapy);
    assertEquals(80.0, gui.Znavi.Ngeo.Map_roz[0], 0);
    // rozmiar znany zaraz po wczytaniu obrazu, którego ta maszyna Javy jeszcze nie czytała
    File r2 = new File(tmp.getRoot(), "r2.png");
    Files.copy(r.toPath(), r2.toPath());
    assertEquals(80, new ZloG_BMP(r2.getPath(), gui).getHW()[1]);
    assertEquals(3260.0, gui.Znavi.Ngeo.Map_DP.Lat, 0);
    przycisk13();   // the weight of the map loaded at the start
    assertTrue(new String(Files.readAllBytes(Paths.get("conf/ZloGini.ini")), "UTF-8").contains("weight=\"" + (double) r.length() + "B\""));

    File w = wektor();
    wybierz(2, w, d -> {});
    assertEquals(2, gui.flaga_mapy);
    assertTrue(gui.jSVGScrollPane1.isVisible());
    przycisk13();   // saves this map's weight, not the raster's
    assertTrue(new String(Files.readAllBytes(Paths.get("conf/ZloGini.ini")), "UTF-8").contains("weight=\"" + (double) w.length() + "B\""));
    restart();
    assertEquals(2, gui.flaga_mapy);
    assertEquals(400.0, gui.Znavi.Ngeo.Map_roz[0], 0);
    assertEquals(1140.0, gui.Znavi.Ngeo.Map_DP.Lon, 0);
    // the raster map chosen again, its geocoding cancelled: it alone is available
    wybierz(1, r, d -> {}, false);
    ini = new String(Files.readAllBytes(Paths.get("conf/ZloGini.ini")), "UTF-8");
    assertTrue(ini.contains("<MAP available=\"true\" name=\"r.png\" type=\"bmp\""));
    assertTrue(ini.contains("<MAP available=\"false\" name=\"w.svg\" type=\"svg\""));
    // a map straight in the root folder: its path is "/"
    SwingUtilities.invokeAndWait(() -> new ZloG_GUI_MapCode(gui, 1, "/r.png", gui, 0, gui.getXi()).jButton2.doClick());
    assertTrue(new String(Files.readAllBytes(Paths.get("conf/ZloGini.ini")), "UTF-8").contains("path=\"/\""));
  }

  @Test
  public void ustawieniaMapyWracajaZPlikuIni() throws Exception {
    File trasa = tmp.newFile("t.trc");
    wybierz(1, raster(), d -> {
      slady(d);
      d.getCB().MP1.change(new Color(1, 2, 3), 12, 1);
      d.jCheckBox80[4].setSelected(false);
      d.getCB().MP1.change(1, trasa);
    });
    restart();
    ZloG_GUI_ConfigBox d = RoboczyKatalog.opcje(gui);
    ZloG_GUI_ConfigBoxConfig.maps MP = d.getCB().MP1;
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(d.jRadioButton1.isSelected());
      assertTrue(d.jCheckBox60.isSelected());
      assertEquals("18,45,0,E", d.jTextField60c.getText());
      assertEquals(new Color(1, 2, 3), MP.BMPGPSColor[2]);
      assertFalse(MP.BMPGPSflag[4]);
      assertEquals(trasa, MP.pliktrasy);
      // mapa wektorowa ma swoje ustawienia
      assertFalse(d.getCB().MP2.MapViewB[0][1]);
      d.jButton2.doClick();
    });
  }

  @Test
  public void kursorPokazujePozycjeAKlikniecieJaUstawia() throws Exception {
    wybierz(1, raster(), d -> {});
    ZloG_BMP p = gui.panelMapy;
    SwingUtilities.invokeAndWait(() -> gui.jTabUp.setSelectedIndex(3));
    SwingUtilities.invokeAndWait(() -> {
      p.paint(new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
      // środek mapy 80x60
      Point2D s = p.at.transform(new Point2D.Double(40.5, 30.5), null);
      int x = (int) s.getX(), y = (int) s.getY();
      p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
      assertEquals("54°30'0.0''N 18°45'0.0''E", gui.jLPpol.getText());
      p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    });
    assertEquals("54°30'0.0''N", gui.Znavi.getNavSig().getGPpoz(0).LatSPr);
    DrawPointBMP_mem[] log = p.getDP().DPmem;
    assertEquals(40.0, log[log.length - 1].pozx, 0);
    // painted whole inside the window (a Graphics moved by the panel's place), the track stays on its map point
    SwingUtilities.invokeAndWait(() -> {
      BufferedImage sam = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
      BufferedImage wOknie = new BufferedImage(p.getWidth() + 15, p.getHeight() + 53, BufferedImage.TYPE_INT_RGB);
      p.paint(sam.getGraphics());
      java.awt.Graphics g = wOknie.getGraphics();
      g.translate(15, 53);
      p.paint(g);
      for (int x = 0; x < p.getWidth(); x++)
        for (int y = 0; y < p.getHeight(); y++) assertEquals(sam.getRGB(x, y), wOknie.getRGB(x + 15, y + 53));
    });

    // mapa wektorowa w milimetrach, 200x150 jednostek jej viewBox
    File mm = new File(tmp.getRoot(), "mm.svg");
    Files.write(mm.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200mm\" height=\"150mm\" viewBox=\"0 0 200 150\"><rect width=\"200\" height=\"150\" fill=\"#def\"/></svg>".getBytes("UTF-8"));
    wybierz(2, mm, d -> {});
    assertTrue(new String(Files.readAllBytes(Paths.get("conf/ZloGini.ini")), "UTF-8").contains("size=\"200.0mm x 150.0mm\""));
    // płótno bierze nowy dokument, gdy skończy ze starym
    for (int i = 0; i < 100 && (gui.jSVGCanvas1.getSVGDocument() != gui.MapWektor.doc || gui.jSVGCanvas1.getUpdateManager() == null); i++) Thread.sleep(50);
    // wskaźnik myszy nad punktem (50,37.5) mapy
    SVGMatrix m = gui.jSVGCanvas1.getSVGDocument().getRootElement().getScreenCTM();
    Point c = gui.jSVGCanvas1.getLocationOnScreen();
    new Robot().mouseMove(c.x + Math.round(m.getA() * 50 + m.getE()), c.y + Math.round(m.getD() * 37.5f + m.getF()));
    Thread.sleep(300);
    SwingUtilities.invokeAndWait(() -> { gui.jSVGCanvas1_mouseMoved(null); gui.jSVGCanvas1_mouseClicked(null); });
    // 54°35'N 18°37'30"E, to a screen pixel
    assertEquals(3275.0, gui.MapWektor.pozMyszy.Lat, 0.05);
    assertEquals(1117.5, gui.MapWektor.pozMyszy.Lon, 0.05);
    Element punkt = gui.MapWektor.doc.getElementById("0point");
    assertEquals(50, Double.valueOf(punkt.getAttribute("cx")), 1);
    assertEquals(3275.0, gui.Znavi.getNavSig().getLpoz(0).Lat, 0.05);
  }

  @Test
  public void przebiegSymulacjiRysujeSladyNaObuMapach() throws Exception {
    // warstwy wektorowej: bez wypełnienia punktu logu, bez tekstu etykiet GPS
    wybierz(2, wektor(), d -> { slady(d); d.jCheckBox70[0].setSelected(false); d.jCheckBox80[3].setSelected(false); });
    new ZloG_GUI_Deamon(gui.Wyjscie, gui, gui.zlog_SVG, gui.Znavi, gui.getXi(), 1000);
    for (int i = 0; i < 2; i++) {
      przesun(90);
      SwingUtilities.invokeAndWait(() -> gui.MapWektor.MP_Draw());
    }
    org.w3c.dom.Document doc = gui.MapWektor.doc;
    // punkty startowe (0) i po dwóch przebiegach (1, 2), każdy z etykietą
    assertEquals("250", doc.getElementById("1point").getAttribute("cx"));
    assertEquals("250", doc.getElementById("2pointGPS").getAttribute("cx"));
    assertNotNull(doc.getElementById("2point"));
    assertTrue(doc.getElementById("1point").getAttribute("style").startsWith("fill:none;"));
    assertEquals("rgb(0,0,0)", doc.getElementById("11label").getAttribute("fill"));
    assertEquals("none", doc.getElementById("11labelGPS").getAttribute("fill"));
    // linie logu i GPS ze startu (200,150) do (250,150); przed linią GPS jej grot kursu 90°: w prawo
    Element liniaGPS = null;
    int linie = 0;
    for (org.w3c.dom.Node n = doc.getDocumentElement().getLastChild(); n instanceof Element; n = n.getPreviousSibling())
      if ("200".equals(((Element) n).getAttribute("x1")) && "250".equals(((Element) n).getAttribute("x2"))) { liniaGPS = (Element) n; linie++; }
    assertEquals(2, linie);
    Element grot = (Element) liniaGPS.getPreviousSibling().getPreviousSibling().getPreviousSibling();
    assertEquals(260.0, Double.valueOf(grot.getAttribute("x2")), 0.001);
    assertEquals(150.0, Double.valueOf(grot.getAttribute("y2")), 0.001);

    wybierz(1, raster(), this::slady);
    new ZloG_GUI_Deamon(gui.Wyjscie, gui, gui.zlog_SVG, gui.Znavi, gui.getXi(), 1000);
    przesun(90);
    SwingUtilities.invokeAndWait(() -> gui.panelMapy.MP_Draw());
    DrawPointBMP_mem[] log = gui.panelMapy.getDP().DPmem, gps = gui.panelMapy.getDPgps().DPmem;
    assertEquals(2, log.length);
    assertEquals(1, gps.length);
    assertEquals(50.0, gps[0].pozx, 0);
    assertEquals(0.0, gps[0].hdg, 0);
    // kolor grota GPS z warstw GPS (czarny), nie z logu (czerwony)
    assertEquals(Color.black, gui.panelMapy.getDPgps().arrow);
  }

  @Test
  public void pustaPozycjaStartuZostawiaDotychczasowa() throws Exception {
    String przed = gui.Znavi.getNavSig().getGPpoz(0).LatS;
    wybierz(1, raster(), d -> { slady(d); d.jTextField60c.setText(""); d.jTextField60d.setText(""); });
    assertEquals(przed, gui.Znavi.getNavSig().getGPpoz(0).LatS);
    // the first update of the session stores this start position
    ZloG_NAVITest.linia(gui.Znavi, tmp, ZloG_SymulacjaTest.GPS1);
    assertEquals(przed, gui.Znavi.updateSYG(0).getGPpoz(0).LatS);
    gui.Znavi.zmienFlageSYG(false);
  }

  @Test
  public void obrotWokolSrodkaWidokuIPowrotDoDomyslnego() throws Exception {
    wybierz(1, raster(), d -> {});
    ZloG_BMP p = gui.panelMapy;
    SwingUtilities.invokeAndWait(() -> {
      p.setBounds(0, 0, 200, 200);
      gui.jButton7_actionPerformed(null);
      for (int i = 0; i < 6; i++) gui.jButton9_actionPerformed(null);
      assertEquals(30, p.getRot());
      // środek mapy (czerwony) zostaje w środku widoku
      BufferedImage b = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
      p.paint(b.getGraphics());
      assertEquals(Color.red.getRGB(), b.getRGB(100, 100));
      // the cursor over the turned pixel (20,15) reads its place, 54°35'N 18°37'30"E
      Point2D s = p.at.transform(new Point2D.Double(20.5, 15.5), null);
      p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_MOVED, 0, 0, (int) Math.round(s.getX()), (int) Math.round(s.getY()), 0, false));
      assertEquals(3275.0, p.pozMyszy.Lat, 0.5);
      assertEquals(1117.5, p.pozMyszy.Lon, 0.5);
      gui.jButton12_actionPerformed(null);
      assertEquals(0, p.getRot());
      assertEquals(1.0, p.getSkala(), 0);
    });
    wybierz(2, wektor(), d -> {});
    SwingUtilities.invokeAndWait(() -> {
      gui.jButton9_actionPerformed(null);
      gui.jButton12_actionPerformed(null);
    });
    SwingUtilities.invokeAndWait(() -> {});
    assertNotNull(gui.jSVGCanvas1.getSVGDocument());
    assertEquals(0.0, gui.jSVGCanvas1.getRenderingTransform().getShearX(), 0);
  }

  /** Przycisk 13 zakładki Mapa: okno geokodowania mapy, OK. */
  private void przycisk13() throws Exception {
    SwingUtilities.invokeLater(() -> gui.jButton13_mouseClicked(null));
    ZloG_GUI_MapCode g = RoboczyKatalog.okno(ZloG_GUI_MapCode.class);
    SwingUtilities.invokeAndWait(() -> g.jButton2.doClick());
    SwingUtilities.invokeAndWait(() -> {});
  }

  /** Rysowanie tras logu i GPS ze startem w środku mapy. */
  private void slady(ZloG_GUI_ConfigBox d) {
    d.jCheckBox60.setSelected(true);
    d.jCheckBox60_mouseClicked(null);
    d.jCheckBox61.setSelected(true);
    d.jCheckBox61_mouseClicked(null);
    d.jTextField60c.setText("18,45,0,E");
    d.jTextField60d.setText("54,30,0,N");
  }

  /** Pozycja logu i GPS 54°30'N 18°48'45"E (50 jednostek w prawo od środka), kurs 90°, jak po aktualizacji z pliku. */
  private void przesun(double kurs) {
    navSig s = gui.Znavi.getNavSig();
    GP gp = new GP("54,30,0,N", "18,48,45,E");
    s.setLpoz(gp, 0);
    s.setGPpoz(gp, 0);
    s.hdg[0] = s.hdg[1] = kurs;
    s.spd[0] = s.spd[1] = 10;
    gui.Znavi.Ngeo.stan[1] = gui.Znavi.Ngeo.stan[2] = true;
  }

  private void wybierz(int k, File plik, Consumer<ZloG_GUI_ConfigBox> ustaw) throws Exception {
    wybierz(k, plik, ustaw, true);
  }

  /** Opcje > Mapa: mapa k (1 rastrowa, 2 wektorowa) jak po wyborze pliku, `ustaw`, OK; w oknie geokodowania rogi mapy, OK (albo Cancel). */
  private void wybierz(int k, File plik, Consumer<ZloG_GUI_ConfigBox> ustaw, boolean ok) throws Exception {
    ZloG_GUI_ConfigBox d = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> {
      ZloG_GUI_ConfigBoxConfig.maps MP = k == 1 ? d.getCB().MP1 : d.getCB().MP2;
      MP.plik = plik;
      (k == 1 ? d.jRadioButton1 : d.jRadioButton2).setSelected(true);
      MP.change(k);
      ustaw.accept(d);
      d.jButton1.doClick();
    });
    ZloG_GUI_MapCode g = RoboczyKatalog.okno(ZloG_GUI_MapCode.class);
    SwingUtilities.invokeAndWait(() -> {
      g.jTextE1.setText("54,40,0,N");
      g.jTextE2.setText("18,30,0,E");
      g.jTextE3.setText("54,20,0,N");
      g.jTextE4.setText("19,0,0,E");
      (ok ? g.jButton2 : g.jButton1).doClick();
    });
    SwingUtilities.invokeAndWait(() -> {});
  }


  private void uruchom() throws Exception {
    gui = RoboczyKatalog.start();
  }

  private void restart() throws Exception {
    stop();
    uruchom();
  }

  /** 80x60, niebieska z czerwonym środkiem 10x10. */
  private File raster() throws Exception {
    BufferedImage b = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 80; x++) for (int y = 0; y < 60; y++) b.setRGB(x, y, Math.abs(x - 40) < 5 && Math.abs(y - 30) < 5 ? 0xff0000 : 0x0000ff);
    File f = new File(tmp.getRoot(), "r.png");
    ImageIO.write(b, "png", f);
    return f;
  }

  private File wektor() throws Exception {
    File f = new File(tmp.getRoot(), "w.svg");
    Files.write(f.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"400\" height=\"300\"><rect width=\"400\" height=\"300\" fill=\"#def\"/></svg>".getBytes("UTF-8"));
    return f;
  }
}
