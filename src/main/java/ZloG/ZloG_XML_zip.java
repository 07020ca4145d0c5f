/*
 * Reads and writes ZIP archives, with each instance bound to one archive path split into a folder
 * (sciezkaZip) and a file name (nazwaplikuZip). The constructors and SetZip open that archive as a
 * ZipFile and record success in flag[0]. Extract then copies file entries into a target folder,
 * using czyWewnatrz to refuse any entry that resolves outside it. Pack writes listed files into a
 * new archive at the same path. Failures are printed to the console and folded into a boolean
 * result rather than thrown.
 */
package ZloG;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Obsluga plikow ZIP.
 */

class ZloG_XML_zip {

  /**
   * Console tracing switch: only wyd[0] is read in this class, and it gates the diagnostic
   * printouts, not the error messages.
   */
  public boolean[] wyd = {false, false, false};

  /**
   * Kept with a trailing separator, because every path here is built by plain string concatenation
   * with a file name.
   */
  String sciezkaZip = "";
  String nazwaplikuZip = "";
  ZipFile zipFile = null;
  /**
   * flag[0] is true only while zipFile holds an archive that opened successfully; Extract returns
   * false at once otherwise.
   */
  boolean flag[] = new boolean[2];

  public ZloG_XML_zip(File plikzip) {       /* KONSTRUKTOR */
    flag[0] = false;
    // Example: for data/a.zip with working folder /home/u this gives /home/u/data/ and a.zip.
    sciezkaZip = plikzip.getAbsoluteFile().getParent() + File.separator;
    nazwaplikuZip = plikzip.getName();
    zipFile = null;
    try {
      zipFile = new ZipFile(plikzip);
      flag[0] = true;
    } catch (IOException ex) {
      if (wyd[0]) System.out.println(
          "KONSTRUKTOR ZloG_XML_zip B\u0142\u0105d otwarcia pliku zip:" + plikzip.getName());
      flag[0] = false;
    }
  } //end KONSTRUKTOR

  /**
   * sciezkaZip must end with a separator, since the archive opened is sciezkaZip + nazwaplikuZip,
   * e.g. /tmp/ + a.zip.
   */
  public ZloG_XML_zip(String sciezkaZip, String nazwaplikuZip) { /* KONSTRUKTOR */
    flag[0] = false;
    this.sciezkaZip = sciezkaZip;
    this.nazwaplikuZip = nazwaplikuZip;
    zipFile = null;
    try {
      zipFile = new ZipFile(sciezkaZip + nazwaplikuZip);
      flag[0] = true;
    } catch (IOException ex) {
      if (wyd[0]) System.out.println(
          "KONSTRUKTOR ZloG_XML_zip B\u0142\u0105d otwarcia pliku zip:" + nazwaplikuZip);
      flag[0] = false;
    }
  } //end KONSTRUKTOR

//============================ Decompress =====================================

  public boolean Extract(String sciezka) {
    // An empty target means extracting into the archive's own folder.
    if ("".equals(sciezka)) {
      sciezka = sciezkaZip;
    }
    if (!flag[0]) return false;   // archiwum nie otwarte (np. plik nie jest zipem)
    boolean ret = true;
    InputStream is = null;
    FileOutputStream fos = null;
    int n = 0;
    byte b[] = new byte[8092];
    // Each file entry is checked, gets its folders created and is copied in 8092-byte chunks; a
    // failure on one entry sets the result to false, but the loop goes on with the rest.
    for (Enumeration all = zipFile.entries(); all.hasMoreElements(); ) {
      ZipEntry e = (ZipEntry) all.nextElement();
      // Directory entries are only logged; a file's folders are made when the file is written.
      if (e.isDirectory()) {
        if (wyd[0]) System.out.println("Directory: " + e.getName());
      } else {
        if (wyd[0]) System.out.println("File: " + e.getName());
          boolean wewnatrz;
          try {
            wewnatrz = czyWewnatrz(sciezka, e.getName());
          } catch (IOException ex0) {
            wewnatrz = false;
          }
          // Entries such as ../x that resolve outside the target folder are skipped, and the whole
          // call then returns false.
          if (!wewnatrz) {
            System.out.println("ZloG_XML_zip Pomini\u0119to plik spoza katalogu docelowego:" + e.getName());
            ret = false;
            continue;
          }
          is = null;
          try {
            is = zipFile.getInputStream(e);
          } catch (IOException ex1) {
          }
          fos = null;
          try {
            // getAbsoluteFile matters because a bare relative name like x.txt has no parent in a
            // plain File.
            new File(sciezka + e.getName()).getAbsoluteFile().getParentFile().mkdirs();
            fos = new FileOutputStream(sciezka + e.getName());
          } catch (FileNotFoundException ex2) {
            System.out.println("ZloG_XML_zip B\u0142\u0105d otwarcia pliku:" + sciezka + e.getName());
            ret = false;
          }
          n = 0;
          b = new byte[8092];
          try {
            while (fos != null && (n = is.read(b)) >
                 0) {
              fos.write(b, 0, n);
            }
            if (ret) ret = true;
          } catch (IOException ex3) {
            System.out.println("ZloG_XML_zip B\u0142\u0105d w czasie rozpakowywania pliku:" + nazwaplikuZip);
            ret = false;
          }
          try {
            is.close();
          } catch (IOException ex4) {
            System.out.println("ZloG_XML_zip B\u0142\u0105d w czasie zamykania pliku zip:" + nazwaplikuZip);
          }
          try {
            if (fos != null) fos.close();
          } catch (IOException ex4) {
          System.out.println("ZloG_XML_zip B\u0142\u0105d w czasie zamykania pliku:" + sciezka + e.getName());
          }
      }
    }
    return ret;
  }

  /**
   * Compares canonical paths, so . and .. segments are resolved first. Appending _ and taking the
   * parent yields the folder that the concatenation really uses: /tmp/out/ gives /tmp/out, while
   * /tmp/out gives /tmp. The added separator makes /tmp/outer/x fail for the base /tmp/out/.
   */
  private static boolean czyWewnatrz(String sciezka, String nazwa) throws IOException {
    String baza = new File(sciezka + "_").getCanonicalFile().getParent();
    if (baza == null) return false;
    if (!baza.endsWith(File.separator)) baza += File.separator;
    return new File(sciezka + nazwa).getCanonicalPath().startsWith(baza);
  }

//===================== wybor zip pliku =====================================

  public boolean SetZip(String sciezkaZip, String nazwaplikuZip) { //ustaw nowy plik zip
    // The result is true even when opening fails, so callers must look at flag[0] for the outcome.
    this.sciezkaZip = sciezkaZip;
    this.nazwaplikuZip = nazwaplikuZip;
    flag[0] = false;
    try {
      zipFile = new ZipFile(sciezkaZip + nazwaplikuZip);
      flag[0] = true;
    } catch (IOException ex) {
    }
    return true;
  }

//=========================  pakowanie pliku(ow) ===========================

  public boolean Pack(String[] sciezka, String[] nazwapliku) {
    // sciezka and nazwapliku are parallel arrays: file i is read from sciezka[i] + nazwapliku[i]
    // and stored under nazwapliku[i] alone, so the folder in sciezka is not recorded.
    if (wyd[0]) System.out.println("sciezka:" + sciezka);
    if (wyd[0]) System.out.println("nazwapliku:" + nazwapliku);
    boolean ret = true;
    FileOutputStream fos = null;

    File[] plik = new File[sciezka.length];
    FileInputStream[] fis = new FileInputStream[sciezka.length];
    ZipEntry[] ze = new ZipEntry[sciezka.length];
    try {
      // The output is sciezkaZip + nazwaplikuZip, the archive that the constructors open.
      fos = new FileOutputStream(sciezkaZip + nazwaplikuZip);
    } catch (FileNotFoundException ex2) {
      ret = false;
      System.out.println("ZloG_XML_zip B\u0142\u0105d otwarcia pliku zip:" + nazwaplikuZip);
    }
    // All sources are opened before any entry is written, so a missing file ends packing with
    // false after the output file has already been created.
    if (ret)
      try {
        // Create File objects with the input filenames
        for (int i = 0; i < sciezka.length; i++) {
          plik[i] = new File(sciezka[i] + nazwapliku[i]);
          if (wyd[0]) System.out.println("nazwapliku:" + nazwapliku);
          // Create ZipEntry objects
          ze[i] = new ZipEntry(nazwapliku[i]);
          // Create input stream objects to read input file
          fis[i] = new FileInputStream(sciezka[i] + nazwapliku[i]);
        }
      } catch (FileNotFoundException ex) { //blad otwarcia pliku
        ret = false;
        System.out.println("ZloG_XML_zip B\u0142\u0105d otwarcia pliku:" + nazwapliku);
      }

    if (ret) {
      // Create zip output stream for the result file
      ZipOutputStream zos = new ZipOutputStream(fos);
      zos.setLevel(9);

        for (int i = 0; i < sciezka.length; i++) { //pakowanie
          // Byte array into which file contents will be read
          int fileLength = (int) plik[i].length();
          byte[] wholefile = new byte[fileLength];
          try {
            // Read entire source file into byte array.
            fis[i].read(wholefile, 0, fileLength);
            fis[i].close();
            // Add the zip entry to the output stream
            zos.putNextEntry(ze[i]);
            // Write the input file bytes to the zip file
            zos.write(wholefile, 0, fileLength);
            // Complete entry
            zos.closeEntry();
          } catch (IOException ex3) { // Blad zapisu
            ret = false;
            System.out.println("B\u0142\u0105d zapisu pliku:" + nazwapliku[i] +
                               " do archiwum zip:" + nazwaplikuZip);
          }
        }
        try {
          // Closing the zip stream writes the archive's central directory and closes fos too.
          zos.close();
        } catch (IOException ex3) {
          ret = false;
          System.out.println("B\u0142\u0105d zamykania pliku archiwum zip:" + nazwaplikuZip);
        }
    } // IF return true
    return ret;
  }
}
