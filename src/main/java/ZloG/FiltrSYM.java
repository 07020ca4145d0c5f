/*
 * Lets a Swing file chooser show directories and files ending in .sym, matched regardless of
 * letter case.
 */
package ZloG;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class FiltrSYM extends FileFilter {
  public boolean accept(File file) {
    return
      file.getName().toLowerCase().endsWith(".sym") ||
      file.isDirectory();
  }
  public String getDescription() {
    return
      "Plik zasymulowanej trasy";
  }
}
