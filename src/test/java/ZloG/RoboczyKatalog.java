package ZloG;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

/**
 * Copies the project's conf/, svg/ and media/ into the tests' working folder, so no test touches the tracked files,
 * and starts the program's frame and its options dialog as the start and the menu do.
 */
class RoboczyKatalog {

  static void przygotuj() throws IOException {
    Path projekt = Paths.get(System.getProperty("basedir", "."));
    for (String katalog : new String[] {"conf", "svg", "media"}) {
      Path zrodlo = projekt.resolve(katalog);
      try (Stream<Path> pliki = Files.walk(zrodlo)) {
        for (Path p : (Iterable<Path>) pliki::iterator) {
          Path cel = Paths.get(katalog).resolve(zrodlo.relativize(p).toString());
          if (Files.isDirectory(p)) Files.createDirectories(cel);
          else Files.copy(p, cel, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** The main window, built and shown as ZloG_START does. */
  static ZloG_GUI start() throws Exception {
    ZloG_GUI[] gui = new ZloG_GUI[1];
    SwingUtilities.invokeAndWait(() -> { gui[0] = new ZloG_GUI(); gui[0].setVisible(true); });
    return gui[0];
  }

  /** Narzędzia > Opcje, as the menu does it; returns the open modal dialog. */
  static ZloG_GUI_ConfigBox opcje(ZloG_GUI gui) throws Exception {
    SwingUtilities.invokeLater(() -> gui.ShowConfig());
    return okno(ZloG_GUI_ConfigBox.class);
  }

  /** The first shown window of class k (up to 10 s). */
  static <T extends Window> T okno(Class<T> k) throws Exception {
    for (int i = 0; i < 200; i++, Thread.sleep(50))
      for (Window w : Window.getWindows()) if (k.isInstance(w) && w.isShowing()) return k.cast(w);
    throw new AssertionError("no " + k.getSimpleName());
  }

  /** The first component of class typ in a shown window (up to 10 s): a file dialog, an alert. */
  static <T> T czekajNa(Class<T> typ) throws InterruptedException {
    for (int i = 0; i < 200; i++, Thread.sleep(50))
      for (Window w : Window.getWindows())
        if (w.isShowing() && szukaj(w, typ) != null) return szukaj(w, typ);
    throw new AssertionError("no " + typ.getSimpleName() + " shown");
  }

  private static <T> T szukaj(Component c, Class<T> typ) {
    if (typ.isInstance(c)) return typ.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents()) {
        T t = szukaj(k, typ);
        if (t != null) return t;
      }
    return null;
  }
}
