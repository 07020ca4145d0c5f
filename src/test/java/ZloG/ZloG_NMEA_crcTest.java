package ZloG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZloG_NMEA_crcTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void toolWritesEachSentenceWithItsChecksum() throws Exception {
    File in = tmp.newFile("in.txt");
    File out = new File(tmp.getRoot(), "out.sym");
    // A stale checksum after '*' is dropped; a sentence ending the line still gets its checksum.
    Files.write(in.toPath(), Arrays.asList("$VMZDT,1000*00 $VMVHW,,,,,5.20,N,9.63,K*", "x$HCHDM,238.5,M*"));
    ZloG_NMEA_crc.main(new String[] {in.getPath(), out.getPath()});
    // H^C^H^D^M^,^2^3^8^.^5^,^M = 0x25, worked out by hand.
    assertEquals(Arrays.asList("<$VMZDT,1000*7C><$VMVHW,,,,,5.20,N,9.63,K*5C>", "<$HCHDM,238.5,M*25>"),
        Files.readAllLines(out.toPath()));
  }

  @Test
  public void aMissingSourceStopsAfterItsMessage() throws Exception {
    File brak = new File(tmp.getRoot(), "brak.sym"), out = new File(tmp.getRoot(), "out.sym");
    ZloG_NMEA_crc.main(new String[] {brak.getPath(), out.getPath()});
    assertFalse(out.exists());
    // a simulation whose file was removed after it was chosen, or while it runs
    new ZloG_NMEA_sym(brak.getPath(), 1000);
    new ZloG_NMEA_sym().symulacja(brak.getPath(), out.getPath(), 1);
    new ZloG_NMEA_sym().symulacja2(brak.getPath(), out.getPath(), 1);
    new ZloG_NMEA(brak.getPath(), null, 0).odczyt(brak.getPath(), null);
  }
}
