/*
 * Checks that ZloG_NMEA_rs, started on a port name that a "javax.comm.<name>" system property
 * binds to a temp file holding NMEA sentences, fills the compass heading and GPS RMC values of
 * navSig through a ZloG_NAVI. It also checks that sentences with a bad checksum or empty fields
 * leave the last good value in place. Each port is read on its own thread, so every test waits
 * before asserting and then stops the port with sp().
 */
package ZloG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Opcje > Połączenia > RS232: NMEA sentences read from a serial port (javax.comm stand-in bound to a file). */
public class ZloG_RSTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void compassAndGpsSentencesReachNavSigAndABadChecksumIsDropped() throws Exception {
    RoboczyKatalog.przygotuj();
    ZloG_NAVI navi = new ZloG_NAVI(new String[] {"", "brakmapy.svg"}, new ZloG_XML_ini("conf/ZloGini.ini", this));
    // The second sentence carries *00 and the heading must stay 238.5, so it is expected to be
    // dropped for its checksum and not to overwrite the first.
    ZloG_NMEA_rs kompas = port(navi, 2, "COMK", "$HCHDM,238.5,M*25\r\n$HCHDM,999.0,M*00\r\n");
    ZloG_NMEA_rs gps = port(navi, 3, "COMG", "$*00\r\n$GPRMC,123519,A,5430.000,N,01830.000,E,6.5,45.0,171226,3.1,W,A*3D\r\n");
    // The sentences are parsed on the readers' threads, so the asserts rely on both files being
    // read within this second.
    Thread.sleep(1000);
    // Chdg_cmp is read through the navSig class itself, while the GPS values below go through
    // navi.getNavSig().
    assertEquals(238.5, navSig.Chdg_cmp, 0);
    assertEquals(6.5, navi.getNavSig().gps01.rmc.SpdOGnd, 0);
    assertEquals(5430.0, navi.getNavSig().gps01.rmc.latlon.ll, 0);
    kompas.sp();
    gps.sp();
  }

  @Test
  public void anEmptySentenceAndAnEmptyHeadingAreDroppedAndTheReaderGoesOn() throws Exception {
    RoboczyKatalog.przygotuj();
    ZloG_NAVI navi = new ZloG_NAVI(new String[] {"", "brakmapy.svg"}, new ZloG_XML_ini("conf/ZloGini.ini", this));
    // "$*00" has no body and "$HCHDM,,M*07" has no heading value, so only the middle sentence may
    // set 120.0.
    ZloG_NMEA_rs kompas = port(navi, 2, "COMH", "$*00\r\n$HCHDM,120.0,M*2A\r\n$HCHDM,,M*07\r\n");
    Thread.sleep(1000);
    assertEquals(120.0, navSig.Chdg_cmp, 0);
    assertFalse("no heading is no new data", navSig.flagaWyp[0]);
    kompas.sp();
  }

  @Test
  public void aPortNamedButNotBoundStartsNothing() throws Exception {
    RoboczyKatalog.przygotuj();
    ZloG_NAVI navi = new ZloG_NAVI(new String[] {"", "brakmapy.svg"}, new ZloG_XML_ini("conf/ZloGini.ini", this));
    // No "javax.comm.COM5" property is set here, unlike in port(), so this name is bound to no
    // file.
    ZloG_NMEA_rs kompas = new ZloG_NMEA_rs(2, null, navi, "COM5", 4800, 8, 1, 0);
    kompas.st();
    kompas.st(navi);   // the next OK
    assertFalse(kompas.getStan());
    assertFalse("no data is shown as come", navi.flagaSYG);
  }

  private ZloG_NMEA_rs port(ZloG_NAVI navi, int tryb, String nazwa, String zdania) throws Exception {
    File plik = tmp.newFile(nazwa);
    Files.write(plik.toPath(), zdania.getBytes("US-ASCII"));
    // This property is what binds the port name to the file, so it must be set before st() opens
    // the port.
    System.setProperty("javax.comm." + nazwa, plik.getPath());
    ZloG_NMEA_rs rs = new ZloG_NMEA_rs(tryb, null, navi, nazwa, 4800, 8, 1, 0);
    rs.st();
    return rs;
  }
}
