/*
 * Lets a Swing file chooser show directories and files ending in .trc, matched regardless of
 * letter case.
 */
package ZloG;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class FiltrTRC extends FileFilter {
  public boolean accept(File file) {
    return
      file.getName().toLowerCase().endsWith(".trc") ||
      file.isDirectory();
  }
  public String getDescription() {
    return
      "Plik trasy";
  }
}
