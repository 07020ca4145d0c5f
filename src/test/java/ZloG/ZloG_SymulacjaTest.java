package ZloG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Opcje > Połączenia > symulacja z pliku: a .sym file in, the values in navSig and on the tabs out. */
public class ZloG_SymulacjaTest {

  static final String LOG1 = "$VMVLW,120.5,N,3.2,N,1.1,N* $VMTXT,01,01,3.0;1.0* $VMTXT,01,02,1.0;1.0* $VMTXT,01,03,4.00;7.41* $VMVHW,045.0,T,047.0,M,5.00,N,9.26,K*";
  static final String LOG2 = "$VMVHW,050.0,T,052.0,M,6.00,N,11.11,K* $VMVLW,120.6,N,3.3,N,1.2,N* $VMTXT,01,01,3.0;1.0* $VMTXT,01,02,1.0;1.0* $VMTXT,01,03,5.00;9.26*";
  static final String GPS1 = "$GPRMC,123519,A,5430.000,N,01830.000,E,5.5,84.4,171226,3.1,W,A* $GPGGA,123519,5430.000,N,01830.000,E,1,08,0.9,12.4,M,46.9,M,,*"
      + " $GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1* $GPGSV,2,1,08,01,40,083,46,02,17,308,41,12,07,344,39,14,22,228,45*";

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private ZloG_GUI gui;

  @Before
  public void start() throws Exception {
    RoboczyKatalog.przygotuj();
    gui = RoboczyKatalog.start();
  }

  @After
  public void stop() throws Exception {
    Thread d = gui.deamonGUI;
    opcje(null, null, null, x -> {});
    if (d != null) d.join(5000); // its last pass zeroes navSig, shared by the next test
    gui.Znavi.zmienFlageSYG(false);
    SwingUtilities.invokeAndWait(() -> gui.dispose());
  }

  @Test
  public void logWTekscieLoguWJednostkachZPaneli() throws Exception {
    // a trip stored before the start in log set 2, which OK makes active (the default ini's offset set)
    gui.getXi2().zapis(1, "*/LOG[@name='2']/ldistanceC", new String[][] {{"dstTXY"}, {"10.0"}});
    gui.getXi2().zapisDoXML();
    opcje(sym(LOG1), null, null, d -> {
      d.jComboBox13.setSelectedIndex(1); d.jComboBox14.setSelectedIndex(1);
      d.getXi().zapis(1, "*/MAP[@type='bmp']/param[@type='view']", new String[][] {{"logdst2"}, {"2"}});   // drift in m
    });
    czekaj(gui.jLzdryfowanieW, "km");
    assertTrue(gui.jLPnav.getText(), gui.jLPnav.getText().matches("Dead reconing.* \\| dryf: [-0-9.E]+ m \\|.*"));
    // 10 Nm is 18.55 km at 54°N
    assertEquals("0.0 / 18.55  km", gui.jLlicznikW.getText());
    navSig s = gui.Znavi.getNavSig();
    assertEquals(5.0, s.Lspd_xyN, 0);
    // from u1=3, u2=1, k1=k2=1: speed 1.0 at atan(0.5)
    assertEquals(0.89, s.Cspd_yN, 0);
    assertEquals(26.57, s.Cspd_betaS, 0);
    assertEquals(gui.Znavi.round(s.CCspd_yK, 2) + " / " + gui.Znavi.round(s.LCspd_yK, 2) + "  kph", gui.jLpredkoscW.getText());
    assertTrue(new String(Files.readAllBytes(Paths.get("conf/ZloGnav.nav")), "UTF-8").contains("spdXYN=\"5.0\""));
    assertTrue(new String(Files.readAllBytes(Paths.get("ZloGtrc.trc")), "UTF-8").contains("<c "));
  }

  @Test
  public void kompasObokLoguINoDPoWylaczeniu() throws Exception {
    opcje(sym(LOG1, LOG2), sym("$HCHDM,238.5,M*"), null, d -> {});
    // the second log line comes later and leaves the compass heading alone
    assertEquals("238.5 / 50.0 °", czekaj(gui.jC_KierunekKW, "/ 50.0 °"));
    assertEquals("239.5 / 53.0 °", gui.jC_KierunekRW.getText());
    assertEquals(238.5, gui.Znavi.getNavSig().Chdg_cmp, 0);
    opcje(null, null, null, d -> {});
    assertEquals("NoD", czekaj(gui.jC_KierunekKW, "NoD"));
    assertEquals("NoD", gui.jLpredkoscW.getText());
  }

  @Test
  public void gpsNaZakladceGps() throws Exception {
    opcje(null, null, sym(GPS1), d -> {});
    assertEquals("1.0", czekaj(gui.jG_Mode4W, "1.0"));
    assertEquals("3.1° W", gui.jG_VariatW.getText());
    assertEquals("12.4 m", gui.jG_HighW.getText());
    assertEquals("2.1", gui.jG_VDOPW.getText());
    assertEquals("1", gui.jG_Sat1IDW.getText());
    assertEquals("A", gui.jG_Mode1W.getText());
    navSig s = gui.Znavi.getNavSig();
    assertEquals(5.5, s.GPspdXYN, 0);
    assertEquals("54,30,0.0,N", s.getGPpoz(0).LatS);
    assertEquals("the dead-reckoning position stays", 3240.0, s.getLpoz(0).Lat, 0);
    Object gdistance = new ZloG_XML_ini("conf/ZloGnav.nav", this).odczyt(1, "*/LOG[@available='true']/gdistance");
    assertEquals("" + s.GPdst_XY, ((org.w3c.dom.Element) gdistance).getAttribute("dstXY"));
  }

  @Test
  public void symulacjaWithTheFileChooserCancelledKeepsNoConnection() throws Exception {
    ZloG_GUI_ConfigBox d = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeLater(() -> { d.jRadioButton4.doClick(); d.jRadioButton4_mouseClicked(null); });
    JFileChooser fc = RoboczyKatalog.czekajNa(JFileChooser.class);
    SwingUtilities.invokeAndWait(() -> fc.cancelSelection());
    SwingUtilities.invokeAndWait(() -> d.jButton1.doClick());
    assertEquals(0, d.returnSymChoose(1));
    Object sym = new ZloG_XML_ini("conf/ZloGini.ini", this).odczyt(1, "*/LOG[@name='connect']/param[@type='symulation']");
    assertEquals("false", ((org.w3c.dom.Element) sym).getAttribute("available"));
  }

  @Test
  public void plikZJednaLiniaILiniaBezZnacznikaCzasu() throws Exception {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.SECOND, -1);
    String zda = String.format("$VMZDA,%1$tH%1$tM.%1$tS,%1$td,%1$tm,%1$tY,00,00* ", c), zdt = "$VMZDT,0000.00,00,00,0000,00,00* ";
    File jedna = crc(Arrays.asList(zda + "$HCHDM,238.5,M*")), wyjscie = new File(tmp.getRoot(), "z.tmp");
    ZloG_NMEA_sym s = new ZloG_NMEA_sym(jedna.getPath(), 0);
    s.st();
    s.run(); // ends once its line is written
    assertEquals(Arrays.asList("<$HCHDM,238.5,M*25>"), Files.readAllLines(Paths.get(jedna.getPath().replace(".sym", ".tmp"))));
    // a line with no time mark among those with one: the lines after it still come
    new ZloG_NMEA_sym().symulacja(crc(Arrays.asList(zda + "$HCHDM,1.0,M*", zda + "$HCHDM,2.0,M*", "$HCHDM,3.0,M*", zda + "$HCHDM,4.0,M*")).getPath(), wyjscie.getPath(), 1);
    assertEquals(Arrays.asList("<$HCHDM,4.0,M*2D>"), Files.readAllLines(wyjscie.toPath()));
    new ZloG_NMEA_sym().symulacja2(crc(Arrays.asList(zda + "$HCHDM,1.0,M*", zdt + "$HCHDM,2.0,M*", "$HCHDM,3.0,M*", zdt + "$HCHDM,5.0,M*")).getPath(), wyjscie.getPath(), 1);
    assertEquals(Arrays.asList("<$HCHDM,5.0,M*2C>"), Files.readAllLines(wyjscie.toPath()));
  }

  /** The lines due four seconds apart from a second ago, the first again in an hour, made by the checksum tool. */
  private File sym(String... linie) throws Exception {
    List<String> tekst = new ArrayList<>();
    Calendar c = Calendar.getInstance();
    c.add(Calendar.SECOND, -1);
    for (String l : linie) { tekst.add(String.format("$VMZDA,%1$tH%1$tM.%1$tS,%1$td,%1$tm,%1$tY,00,00* ", c) + l); c.add(Calendar.SECOND, 4); }
    c.add(Calendar.HOUR, 1);
    tekst.add(String.format("$VMZDA,%1$tH%1$tM.%1$tS,%1$td,%1$tm,%1$tY,00,00* ", c) + linie[0]);
    return crc(tekst);
  }

  /** The lines made into a .sym file by the checksum tool. */
  private File crc(List<String> tekst) throws Exception {
    File in = tmp.newFile(), out = File.createTempFile("zrodlo", ".sym", tmp.getRoot());
    Files.write(in.toPath(), tekst);
    ZloG_NMEA_crc.main(new String[] {in.getPath(), out.getPath()});
    return out;
  }

  /** Narzędzia > Opcje: the log, compass and GPS sources (a file, or null for none), what co sets, then OK. */
  private void opcje(File log, File kompas, File gps, Consumer<ZloG_GUI_ConfigBox> co) throws Exception {
    ZloG_GUI_ConfigBox d = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> {
      ZloG_GUI_ConfigBoxConfig.connect[] ct = {d.returnConfigBoxConfig().CTL, d.returnConfigBoxConfig().CTC, d.returnConfigBoxConfig().CTG};
      File[] pliki = {log, kompas, gps};
      for (int n = 0; n < 3; n++) { ct[n].plik = pliki[n]; ct[n].wybor = pliki[n] == null ? 0 : 1; }
      co.accept(d);
      d.jButton1.doClick();
    });
  }

  /** The label's text once it ends with koniec (up to 20 s). */
  private static String czekaj(JLabel l, String koniec) throws Exception {
    for (int i = 0; i < 100 && !l.getText().endsWith(koniec); i++) Thread.sleep(200);
    return l.getText();
  }
}
