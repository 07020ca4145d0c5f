/*
 * Drives the file menu items and the archive class on the working copy of conf/, with saved
 * archives placed in a per-test temporary folder. Menu clicks are queued with invokeLater because
 * their handlers wait in modal dialogs. The test thread then finds the chooser or the alert with
 * czekajNa and answers it through wybierz or potwierdz. Two tests use ZloG_XML_zip alone, though
 * @Before still opens the frame.
 */
package ZloG;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Plik > Generuj / Zapisz / Otwórz, chosen from the menu, with the file dialog and the alert answered as a user does. */
public class ZloG_GUI_PlikTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private static final Path INI = Paths.get("conf/ZloGini.ini"), NAV = Paths.get("conf/ZloGnav.nav");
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
  public void generujWritesDefaultsThatOpcjeKeeps() throws Exception {
    ZloG_GUI_ConfigBox dlg = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> { dlg.jCheckBox2.doClick(); dlg.jButton1.doClick(); });   // the analog log panel off
    // invokeAndWait here would block the test thread until the handler returned, while the handler
    // waits for the alert that only this thread answers.
    SwingUtilities.invokeLater(() -> gui.jMenuGen.doClick());
    potwierdz();
    // New readers parse the files as they now stand on disk.
    assertNotNull(new ZloG_XML_ini(INI.toString(), this).odczyt(1, "*/LOG[@name='logspd']/param[@var='2']"));
    assertNotNull(new ZloG_XML_ini(NAV.toString(), this).odczyt(1, "*/LOG[@name='1']"));
    ZloG_GUI_ConfigBox dlg2 = RoboczyKatalog.opcje(gui);
    SwingUtilities.invokeAndWait(() -> dlg2.jButton1.doClick());
    SwingUtilities.invokeAndWait(() -> {});
    assertTrue("OK keeps the defaults, not the settings before Generuj",
        new String(Files.readAllBytes(INI), "UTF-8").contains("available=\"true\" logspd=\"1\" logview=\"1\" path=\"svg/wsk_log.svg\""));
  }

  @Test
  public void aSavThatIsNoZipExtractsNothing() throws Exception {
    File f = tmp.newFile("notzip.sav");
    Files.write(f.toPath(), "tekst".getBytes());
    // Plain text in a .sav file makes Extract report false.
    assertFalse(new ZloG_XML_zip(f).Extract(tmp.getRoot().getPath() + "/"));
  }

  /** The archive named by folder and name is the one that Pack writes, closing its inputs; after SetZip, Extract reads the new one, a subfolder's entry into that subfolder. */
  @Test
  public void packAndExtractTheArchiveNamed() throws Exception {
    // Ends with a separator because the test builds its paths as d plus a file name.
    String d = tmp.getRoot().getPath() + "/";
    Files.write(Paths.get(d, "a.txt"), "a".getBytes());
    ZloG_XML_zip zip = new ZloG_XML_zip(d, "a.sav");
    assertTrue(zip.Pack(new String[] {d}, new String[] {"a.txt"}));
    for (File f : new File("/proc/self/fd").listFiles()) assertNotEquals(new File(d, "a.txt").getCanonicalPath(), f.getCanonicalPath());
    try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(d + "b.sav"))) {
      // The entry sits under stare/, so Extract has to create that subfolder.
      z.putNextEntry(new ZipEntry("stare/b.txt"));
      z.write("b".getBytes());
    }
    zip.SetZip(d, "b.sav");
    assertTrue(zip.Extract(d));
    assertArrayEquals("b".getBytes(), Files.readAllBytes(Paths.get(d, "stare/b.txt")));
  }

  @Test
  public void zapiszThenOtworzRestoresBothFiles() throws Exception {
    byte[] ini = Files.readAllBytes(INI), nav = Files.readAllBytes(NAV);
    SwingUtilities.invokeLater(() -> gui.jMenuSave.doClick());
    // The name has no extension, and the assert below expects rejs.sav.
    wybierz(new File(tmp.getRoot(), "rejs"));   // browsed to another folder; ".sav" is added
    potwierdz();
    assertTrue(new File(tmp.getRoot(), "rejs.sav").isFile());

    // Both files get junk contents, so matching bytes after Otwórz prove that both came from the
    // archive.
    Files.write(INI, "x".getBytes());
    Files.write(NAV, "y".getBytes());
    SwingUtilities.invokeLater(() -> gui.jMenuOpen.doClick());
    JFileChooser fc = RoboczyKatalog.czekajNa(JFileChooser.class);
    SwingUtilities.invokeAndWait(() -> fc.cancelSelection());   // cancel changes nothing
    SwingUtilities.invokeAndWait(() -> {});
    assertArrayEquals("y".getBytes(), Files.readAllBytes(NAV));
    SwingUtilities.invokeLater(() -> gui.jMenuOpen.doClick());
    wybierz(new File(tmp.getRoot(), "rejs.sav"));
    potwierdz();
    assertArrayEquals(ini, Files.readAllBytes(INI));
    assertArrayEquals(nav, Files.readAllBytes(NAV));
  }

  private void wybierz(File f) throws Exception {
    JFileChooser fc = RoboczyKatalog.czekajNa(JFileChooser.class);
    // Both steps run on the event thread, and approveSelection closes the chooser as its approve
    // button would.
    SwingUtilities.invokeAndWait(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
  }

  /** Answers the alert with OK and waits until the handler has finished. */
  private void potwierdz() throws Exception {
    JOptionPane p = RoboczyKatalog.czekajNa(JOptionPane.class);
    // Setting the value on the event thread does what the alert's OK button does.
    SwingUtilities.invokeAndWait(() -> p.setValue(JOptionPane.OK_OPTION));
    SwingUtilities.invokeAndWait(() -> {});
  }
}
