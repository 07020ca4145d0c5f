package ZloG;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** Copies the project's conf/, svg/ and media/ into the tests' working folder, so no test touches the tracked files. */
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
}
