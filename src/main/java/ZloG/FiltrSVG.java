/*
 * Lets a Swing file chooser show directories and files ending in .svg, matched regardless of
 * letter case.
 */
package ZloG;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class FiltrSVG extends FileFilter {
  public boolean accept(File file) {
    return
      file.getName().toLowerCase().endsWith(".svg") ||
      file.isDirectory();
  }
  public String getDescription() {
    return
      "Plik grafiki wektorowej SVG";
  }
}
