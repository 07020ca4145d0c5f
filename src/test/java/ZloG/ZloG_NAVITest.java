package ZloG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules the simulation rests on, through ZloG_NMEA, ZloG_NAVI, navSig and the GPS parsers. */
public class ZloG_NAVITest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private ZloG_XML_ini Xi;
  private ZloG_NAVI navi;

  @Before
  public void start() throws Exception {
    RoboczyKatalog.przygotuj();
    Xi = new ZloG_XML_ini("conf/ZloGini.ini", this);
    navi = new ZloG_NAVI(new String[] {"", "brakmapy.svg"}, Xi);
    navi.putXi(Xi);
  }

  @After
  public void stop() {
    navi.zmienFlageSYG(false); // static: a next ZloG_NAVI has no line yet
  }

  @Test
  public void polaZSumaKontrolnaNaKoncu() {
    GPS g = new GPS();
    g.rmc.put("<$GPRMC,123519,A,5430.000,N,01830.000,E,5.5,84.4,171226,3.1,W,A*37".split(","));
    assertEquals(3.1, g.rmc.MagVariat, 0);
    assertEquals("W", g.rmc.aMagVariat);
    assertEquals("A", g.rmc.ModeIndicator);
    g.gga.put("<$GPGGA,123519,5430.000,N,01830.000,E,1,08,0.9,12.4,M,46.9,M,,*7A".split(","));
    assertEquals(true, g.gga.full);
    g.gga.put("<$GPGGA,123519,5430.000,N,01830.000,E,1,08,0.9,12.4,M,46.9,M,2.0,0120*6B".split(","));
    assertEquals(120.0, g.gga.DiffRefStat, 0);
    g.gsa.put("<$GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1*39".split(","));
    assertEquals(2.1, g.gsa.VDOP, 0);
    g.gsa.put("<$GPGSA,A,3,04,05,06,09,12,14,17,22,24,25,29,31,2.5,1.3,2.1*32".split(","));
    assertEquals("the twelfth satellite", 31, g.gsa.IDSats[11]);
    g.gsv.put("<$GPGSV,2,1,08,01,40,083,46,02,17,308,41,12,07,344,39,14,22,228,45*75".split(","));
    assertEquals(1, g.gsv.gsvT[0].IDSat);
    assertEquals(45, g.gsv.gsvT[0].SV2No4[3]);
  }

  @Test
  public void trybWedlugZdanWLinii() throws Exception {
    Xi.zapis(1, "*/MAP[@available='true']/param[@type='map']", new String[][] {{"path"}, {"brak/"}}); // a route in a missing folder is not written
    linia("$HCHDM,100.0,M*");
    navSig s = navi.updateSYG(0); // the first line only starts the session
    linia("$HCHDM,100.0,M*");
    assertEquals("compass only", 101.0, navi.updateSYG(0).Chdg_true, 0);
    assertEquals(0.0, s.Cspd_xyN, 0);
    linia(ZloG_SymulacjaTest.LOG1);
    assertEquals("a log line ending in VHW", 1.0, navi.updateSYG(0).Cspd_xyN, 0);
    assertEquals("the log keeps the compass heading", 100.0, s.Chdg_cmp, 0);
    linia("$VMVHW,,T,,M,6.00,N,11.11,K* $VMVLW,120.6,N,,N,,N*");
    assertEquals("a VHW without headings", 6.0, navi.updateSYG(0).Lspd_xyN, 0);
    assertEquals("keeps the last one", 45.0, s.Lhdg_cmp, 0);
    assertEquals("a VLW without day trips", 120.6, s.Ldst_gen, 0);
    linia("$HCHDM,,M*");
    navi.updateSYG(0);
    assertEquals("an HDM without a heading keeps the last one", 100.0, s.Chdg_cmp, 0);
    linia(ZloG_SymulacjaTest.GPS1);
    assertEquals("GPS", 5.5, navi.updateSYG(0).GPspdXYN, 0);
  }

  @Test
  public void krokZliczeniowy() throws Exception {
    navi.Ngeo.setTryb(1, new String[] {"", "1"}, new String[] {"", "1"}); // XY from the log, compass heading
    linia(ZloG_SymulacjaTest.LOG1);
    navi.updateSYG(0);
    // an hour since the last update at 6 kn heading 090 by the log's compass (the compass before read 045), 10 Nm so far
    ZloG_XML_ini nav = new ZloG_XML_ini("conf/ZloGnav.nav", this);
    nav.zapis(1, "*/LOG[@available='true']", new String[][] {{"timestampM"}, {"" + (System.currentTimeMillis() - 3600000)}});
    nav.zapis(1, "*/LOG[@available='true']/lnavi", new String[][] {{"spdXYN", "hdgK"}, {"6.0", "90.0"}});
    nav.zapis(1, "*/LOG[@available='true']/cnavi", new String[][] {{"hdgK"}, {"45.0"}});
    nav.zapis(1, "*/LOG[@available='true']/ldistance", new String[][] {{"dstXY"}, {"10.0"}});
    nav.zapisDoXML();
    linia(ZloG_SymulacjaTest.LOG1);
    navSig s = navi.updateSYG(0);
    assertEquals(16.0, s.LNdst_XY, 0.01);
    assertEquals("the log's own speed, as the distance", 5.0, s.spd[0], 0);
    // 6 Nm east of 54°N 23°E, in minutes of arc: 6 / cos 54° = 10.21 minutes of longitude
    assertEquals(3240.0, s.getLpoz(0).Lat, 0.01);
    assertEquals(1390.21, s.getLpoz(0).Lon, 0.01);
    linia(ZloG_SymulacjaTest.LOG1);
    navi.updateSYG(0);
    assertEquals("the next step counts from the last update", 16.0, s.LNdst_XY, 0.01);
    assertEquals(1390.21, s.getLpoz(0).Lon, 0.01);
    assertEquals("a route point per update", 3, new String(Files.readAllBytes(Paths.get("ZloGtrc.trc")), "UTF-8").split("<c ").length);
    // a step across the equator and the meridian: 1 Nm east and 1 Nm south of 0°0'30''N 0°0'30''W
    GP p = new GP("0,0,30,N", "0,0,30,W"), q = p.dodajNm(p, 1, -1);
    assertEquals("0,0,30.0,S 0,0,30.0,E", q.LatS + " " + q.LonS);
    assertEquals("the start keeps its hemisphere", 1, p.LatK);
  }

  @Test
  public void przeliczenieWezlowNaKmH() {
    navSig s = new navSig(Xi);
    s.gps01.rmc.put("<$GPRMC,123519,A,5430.000,N,01830.000,E,5.5,84.4,171226,3.1,W,A*37".split(","));
    s.setGPpoz(s.gps01.rmc.latlon.getGP(), 0);
    navi.Ngeo.zmienGPS(s);
    assertEquals(5.5, s.GPspdXYN, 0);
    // a minute of latitude is 1855.1 m at 54°N (the dead-reckoning position's latitude)
    assertEquals(10.2, s.GPspdXYK, 0);
    assertEquals(1.86, navi.getKPH(1.0, 0), 0);
    assertEquals(1.0, navi.getMPH(1.855, 0), 0);
    double przed = s.GPdst_XY;   // the next fix 1' of longitude east: cos 54.5° = 0.58 NM
    s.gps01.rmc.put("<$GPRMC,123529,A,5430.000,N,01831.000,E,5.5,84.4,171226,3.1,W,A*37".split(","));
    s.setGPpoz(s.gps01.rmc.latlon.getGP(), 0);
    navi.Ngeo.zmienGPS(s);
    assertEquals(0.58, s.GPdst_XY - przed, 0.005);
  }

  @Test
  public void poprawkaDewiacjiZTablicy() {
    Xi.zapis(1, "*/COMPASS/param[@type='correction' and @available='true']/c[@name='22']", new String[][] {{"var2"}, {"2.0"}});
    Xi.zapis(1, "*/COMPASS/param[@type='correction' and @available='true']/c[@name='23']", new String[][] {{"var2"}, {"4.0"}});
    navSig s = new navSig(Xi);
    s.Chdg_cmp = 235;
    s.calculateHdg(2);
    // halfway between 230° (+2.0) and 240° (+4.0), then the declination offset 1.0
    assertEquals(3.0, s.CC_crt, 0);
    assertEquals(239.0, s.Chdg_true, 0);
  }

  @Test
  public void krotkaLiniaIPlikZamykanyPoKazdymOdczycie() throws Exception {
    // an empty sentence, as the checksum tool writes "$*": passed on once and marked
    File plik = linia("$*");
    assertEquals(Arrays.asList("SAVED <$*00>"), Files.readAllLines(plik.toPath()));
    int przed = new File("/proc/self/fd").list().length;
    for (int i = 0; i < 20; i++) new ZloG_NMEA(plik.getPath(), navi, 0).odczyt(plik.getPath(), navi);
    assertTrue("the reader is closed each poll", new File("/proc/self/fd").list().length < przed + 10);
  }

  /** One line of sentences, given their checksums by the tool, handed to navi by ZloG_NMEA as from the .tmp file. */
  private File linia(String zdania) throws Exception {
    return linia(navi, tmp, zdania);
  }

  static File linia(ZloG_NAVI navi, TemporaryFolder tmp, String zdania) throws Exception {
    navi.zmienFlageSYG(false);
    File in = tmp.newFile(), plik = tmp.newFile();
    Files.write(in.toPath(), Arrays.asList(zdania));
    ZloG_NMEA_crc.main(new String[] {in.getPath(), plik.getPath()});
    new ZloG_NMEA(plik.getPath(), navi, 0).odczyt(plik.getPath(), navi);
    return plik;
  }
}
