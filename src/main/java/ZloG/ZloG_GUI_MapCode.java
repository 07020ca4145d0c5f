/*
 * Shows a dialog with data about a geocoded map (file name, directory, dimensions, file size,
 * scale, projection, corner coordinates and reference points) and saves edits to the XML settings
 * held by Xi. The dialog constructor runs jbInit, which splits the path and reads the map's param
 * and geocords1 to geocords4 entries by name through Xi.odczyt. It puts the coordinates into
 * zlog.Znavi.Ngeo and the text fields, then derives the size and weight texts. Pressing OK writes
 * param, geocords1 to geocords3 and view availability through Xi.zapis, saves the file with
 * Xi.zapisDoXML only if those writes succeeded, reloads coordinates with takeGeocords and updates
 * zlog's status labels. The other two constructors build no window: one only stores Xi and zlog,
 * the other with flaga 1 writes the available flags of three map types.
 */
package ZloG;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.w3c.dom.Node;

/**
 * <p>Tytuł: ZLoG_GUI_MapCode</p>
 *
 * <p>Opis: OKNO Z DANYMI O MAPIE GEOKODOWANEJ</p>
 */

public class ZloG_GUI_MapCode extends JDialog implements ActionListener {
  /**
   * Index 0 gates trace output of the path, name, coordinates and sizes; index 1 gates the
   * messages printed when the dialog closes.
   */
  private boolean[] debugFlags=new boolean[]{false,false,false};
  String nazwamapy;
  /**
   * Directory part of the map path including its trailing slash; a leading "file:" is removed
   * before it is saved as the path attribute.
   */
  private String sciezka;
  /**
   * File size with its unit as built at the end of jbInit, shown in jText4 and in the status text.
   */
  private String rozmiarplikuS;
  private String rodzaj;
  /**
   * Scale read from the param node in jbInit; it stays null when that node is missing.
   */
  private String skala;
  /**
   * Same text as rozmiarplikuS, saved as the weight attribute.
   */
  private String weight;
  /**
   * Dimensions as "width x height"; stays empty unless tryb is 1 or 2.
   */
  private String size="";
  private String geom;
  private String[][] latitude = new String[4][4];
  private String[][] longitude = new String[4][4];
  private ZloG_XML_ini Xi = null;
  private ZloG_GUI zlog;
  private String[][] attr;
  private String[] varr;
  /**
   * Filled by the flaga constructor with one row per map type, using column 1 only and index e as
   * the row cursor.
   */
  private String[][] attribx2=new String[4][5];
  private String[][] varx2=new String[4][5];
  private String[] atrybut=new String[4];
  private String[] wartosc=new String[4];
  private int[] rozmiar=new int[2];
  /**
   * Shared cursor for filling arrays column by column; each block resets it to 0 so the next block
   * starts at the first column again.
   */
  private int e = 0;
  /**
   * 1 for a raster map and 2 for a vector map; it selects which A_M_TYPEV entry the writes in
   * actionPerformed address.
   */
  private int tryb = 0;

  JPanel panel1 = new JPanel();
  JPanel panel2 = new JPanel();
  JPanel insetsPanel1 = new JPanel();
  JPanel insetsPanel2 = new JPanel();
  JLabel imageLabel = new JLabel();
  ImageIcon image1 = new ImageIcon();
  BorderLayout borderLayout2 = new BorderLayout();
  JLabel jLabel1 = new JLabel();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JTextField jText3 = new JTextField();
  JTextField jTextE1 = new JTextField();
  JTextField jTextE5 = new JTextField();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JTextField jText2 = new JTextField();
  JTextField jText4 = new JTextField();
  JTextField jText1 = new JTextField();
  FlowLayout flowLayout1 = new FlowLayout();
  JTextField jTextE2 = new JTextField();
  JTextField jTextE3 = new JTextField();
  JTextField jTextE4 = new JTextField();
  JTextField jTextE6 = new JTextField();
  JTextField jTextE7 = new JTextField();
  JTextField jTextE8 = new JTextField();
  JComboBox jComboBox1 = new JComboBox();
  JComboBox jComboBox2 = new JComboBox();
  JLabel jLabel11 = new JLabel();
  JTextField jTextE9 = new JTextField();
  JTextField jTextE10 = new JTextField();
  JTextField jTextE11 = new JTextField();
  JTextField jTextE12 = new JTextField();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();
  JLabel jLabel14 = new JLabel();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel16 = new JLabel();
  JLabel jLabel17 = new JLabel();

  /**
   * Builds no window and keeps only the references, which is all takeGeocords and getXi need.
   */
  public ZloG_GUI_MapCode(ZloG_XML_ini Xi, ZloG_GUI zlog) {
    this.Xi = Xi;
    this.zlog = zlog;
  }

  /**
   * Any flaga other than 1 only stores the references. With 1, the rows for the types none, svg
   * and bmp are filled: none gets avail and the other two get the opposite value.
   */
  public ZloG_GUI_MapCode(int flaga, String avail, ZloG_XML_ini Xi, ZloG_GUI zlog) {
    this.Xi = Xi;
    this.zlog = zlog;
    if (flaga == 1) {
      if (debugFlags[0])
        System.out.println("W Opcji bezGUI MapCode - zapis true/false dla braku mapy");

      rozmiar[0] = 3;
      rozmiar[1] = 1;

      // uaktualnienie danych
      attribx2[e][1] = "available";
      atrybut[e] = "type";
      wartosc[e] = "none";
      varx2[e++][1] = avail;

      attribx2[e][1] = "available";
      atrybut[e] = "type";
      wartosc[e] = "svg";
      if (avail == "true")
        varx2[e][1] = "false";
      else
        varx2[e][1] = "true";
      e++;

      attribx2[e][1] = "available";
      atrybut[e] = "type";
      wartosc[e] = "bmp";
      if (avail == "true")
        varx2[e++][1] = "false";
      else
        varx2[e++][1] = "true";
      e = 1;

      // The XML writes happen only once the settings file has been loaded.
      if (Xi.wczytany) {
        // XPath-style query selecting the MAP element under any child of the root whose type
        // attribute matches.
        String zapytanie = "*/MAP" +
            "[@type" +
            "='" + ZloG_XML_ini.A_M_TYPE[2] + "']";

        // Attribute arrays passed to zapis keep names in row 0 and values in row 1, one column per
        // attribute.
        String[][] attr = new String[2][1];

        attr[0][0] = "available";
        attr[1][0] = avail;

        // A failed write only prints a message; the next two writes are still attempted.
        boolean fla = Xi.zapis(1, zapytanie, attr);
        if (!fla)
          System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku" + ZloG_XML_ini.A_M_TYPE[2] + " mapy");

        // After the first type has received avail, a "true" is turned into "false", so the other
        // two types are not also marked available.
        if (avail == "true") {
          avail = "false";
        }

        zapytanie = "*/MAP" +
            "[@type" +
            "='" + ZloG_XML_ini.A_M_TYPE[0] + "']";

        attr = new String[2][1];

        attr[0][0] = "available";
        attr[1][0] = avail;

        fla = Xi.zapis(1, zapytanie, attr);
        if (!fla)
          System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku" + ZloG_XML_ini.A_M_TYPE[2] + " mapy");

        zapytanie = "*/MAP" +
            "[@type" +
            "='" + ZloG_XML_ini.A_M_TYPE[1] + "']";

        attr = new String[2][1];

        attr[0][0] = "available";
        attr[1][0] = avail;

        fla = Xi.zapis(1, zapytanie, attr);
        if (!fla)
          System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku" + ZloG_XML_ini.A_M_TYPE[2] + " mapy");
      }
    }
  }

  /**
   * Builds the dialog; tryb is 1 for raster or 2 for vector, mapa is the full map path and
   * rozmiarpliku its size in bytes. An exception from jbInit is only printed, leaving the window
   * partly built.
   */
  public ZloG_GUI_MapCode(Frame parent, int tryb, String mapa, ZloG_GUI Zlog, double rozmiarpliku, ZloG_XML_ini Xi) {
    super(parent);
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit(tryb, mapa, Zlog, rozmiarpliku, Xi);
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * First loads the stored data for the map, then places the components at fixed positions, then
   * fills the combos and derives the dimension and size texts.
   */
  private void jbInit(int tryb, String mapa, ZloG_GUI Zlog, double rozmiarpliku, ZloG_XML_ini Xi) throws
      Exception {

    // These fields are read again when OK is pressed.
    this.tryb = tryb;
    this.Xi = Xi;
    this.zlog = Zlog;
    int flaga = 0;

    nazwamapy = null;
    sciezka = null;

    if (debugFlags[0])
      System.out.println("MapCode sciezka mapy:" + mapa);

    int dlugosc = mapa.length();
    // Scan from the end of the path so that only the last slash is used; flaga stops later
    // (earlier) matches from overwriting it. Example: "/maps/city.png" gives nazwamapy
    // "city.png" and sciezka "/maps/", with the trailing slash kept. A path without a
    // slash leaves both null.
    for (int i = dlugosc; i > 0; i--) {
      String wycinek = mapa.substring(i - 1, i);
      if (wycinek.equals("/") && flaga == 0) {
        nazwamapy = mapa.substring(i, dlugosc);
        sciezka = mapa.substring(0, i);
        flaga = 1;
      }
    }
    
    if (debugFlags[0])
      System.out.println("MapCode Init Nazwa mapy:" + nazwamapy);

    // POBRANIE WSPÓŁRZĘDNYCH ZNANYCH DLA MAPY
    // skali mapy i typu odwzorowania

    if (Xi.wczytany) {
      // The map is looked up by file name; with no slash in the path, nazwamapy is null and the
      // query contains the text null.
      String zapytanie = "*/MAP[@name='" + nazwamapy + "']/" +
                             "param";
      Node node = (Node) Xi.odczyt(1, zapytanie);

      // Without a param node, skala and geom stay null, so no combo item matches later and each
      // combo keeps the item it selected first.
      if (node != null) {
        skala = node.getAttributes().getNamedItem("skale").
            getNodeValue();
        geom = node.getAttributes().getNamedItem("geom").
            getNodeValue();
      }

      // zaciagnij współrzędne

      int[] flag = new int[5];

      // geocords1 holds the two corners: attributes A_M_LATLON[0] and [2] form Map_LG, [1] and [3]
      // form Map_DP. geocords2 to geocords4 go to Map_P[0] to Map_P[2], with the same attribute
      // pairing for columns 0 and 1.
      for (int z = 1; z < 5; z++) {
        zapytanie = "*/MAP[@name='" + nazwamapy + "']/" +
                        "geocords" + z + "";

        node = (Node) Xi.odczyt(1, zapytanie);

        if (node != null) {
          flag[z] = 1;
          if (z == 1) {
            Zlog.Znavi.Ngeo.Map_LG = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).getNodeValue(),
                                            node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).getNodeValue());

            Zlog.Znavi.Ngeo.Map_DP = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).getNodeValue(),
                                            node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).getNodeValue());
          }
          if (z > 1) {
            Zlog.Znavi.Ngeo.Map_P[z - 2][0] = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).
                                                     getNodeValue(),
                                                     node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).
                                                     getNodeValue());

            Zlog.Znavi.Ngeo.Map_P[z - 2][1] = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).
                                                     getNodeValue(),
                                                     node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).
                                                     getNodeValue());
          }
        }
      }

      // praca na wspolrzednych i polach edycyjnych

      if (flag[1] == 1) {
        jTextE1.setText(Zlog.Znavi.Ngeo.Map_LG.LatS);
        if (debugFlags[0])
          System.out.println("LG lat: "+Zlog.Znavi.Ngeo.Map_LG.LatS);
        jTextE2.setText(Zlog.Znavi.Ngeo.Map_LG.LonS);
        if (debugFlags[0])
          System.out.println("LG lon: "+Zlog.Znavi.Ngeo.Map_LG.LonS);
        jTextE3.setText(Zlog.Znavi.Ngeo.Map_DP.LatS);
        if (debugFlags[0])
          System.out.println("DP lat: "+Zlog.Znavi.Ngeo.Map_DP.LatS);
        jTextE4.setText(Zlog.Znavi.Ngeo.Map_DP.LonS);
         if (debugFlags[0])
          System.out.println("DP lon: "+Zlog.Znavi.Ngeo.Map_DP.LonS);
      }

      if (flag[2] == 1) {
        jTextE5.setText(Zlog.Znavi.Ngeo.Map_P[0][0].LatS);
        jTextE6.setText(Zlog.Znavi.Ngeo.Map_P[0][0].LonS);
        jTextE7.setText(Zlog.Znavi.Ngeo.Map_P[0][1].LatS);
        jTextE8.setText(Zlog.Znavi.Ngeo.Map_P[0][1].LonS);
      }

      if (flag[3] == 1) {
        jTextE9.setText(Zlog.Znavi.Ngeo.Map_P[1][0].LatS);
        jTextE10.setText(Zlog.Znavi.Ngeo.Map_P[1][0].LonS);
        jTextE11.setText(Zlog.Znavi.Ngeo.Map_P[1][1].LatS);
        jTextE12.setText(Zlog.Znavi.Ngeo.Map_P[1][1].LonS);
      }
    }

    // Action Listeners

    jButton2.addActionListener(this);
    jButton1.addActionListener(this);

    // The icon is loaded as a class-path resource next to ZloG_GUI.
    image1 = new ImageIcon(ZloG_GUI.class.getResource("ZLoG_conf.png"));
    imageLabel.setIcon(image1);
    this.setTitle("Udane wczytanie mapy");
    // With a null layout every child is placed by its setBounds rectangle, and the preferred size
    // has to be set by hand because no layout computes it.
    panel1.setLayout(null);
    panel1.setPreferredSize(new Dimension(500, 350));
    panel2.setLayout(borderLayout2);
    insetsPanel1.setLayout(flowLayout1);
    insetsPanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    panel2.setBounds(new Rectangle(0, 0, 69, 55));
    jLabel1.setFont(new java.awt.Font("Tahoma", 1, 13));
    jLabel1.setText("dane wczytanej mapy:");
    jLabel1.setBounds(new Rectangle(105, 18, 220, 24));
    jPanel1.setBounds(new Rectangle(57, 62, 450, 279));
    jPanel1.setLayout(null);
    jLabel2.setText("nazwa pliku mapy:");
    jLabel2.setBounds(new Rectangle(30, 5, 106, 17));
    jLabel3.setText("sciezka dostepu:");
    jLabel3.setBounds(new Rectangle(30, 27, 106, 17));
    jLabel4.setText("wymiary mapy:");
    jLabel4.setBounds(new Rectangle(30, 49, 106, 17));
    jLabel5.setText("waga mapy:");
    jLabel5.setBounds(new Rectangle(29, 72, 106, 17));
    jLabel6.setText("odwzorowanie");
    jLabel6.setBounds(new Rectangle(29, 113, 106, 17));
    jLabel7.setText("wsp\u00f3\u0142rz\u0119dne g\u00f3rno-lewego naroznika:");
    jLabel7.setBounds(new Rectangle(29, 155, 189, 18));
    jLabel8.setText("wsp\u00f3\u0142rz\u0119dne dolno-prawego naroznika:");
    jLabel8.setBounds(new Rectangle(29, 185, 189, 18));
    jLabel9.setText("punkt na mapie:");
    jLabel9.setBounds(new Rectangle(28, 225, 106, 17));
    jLabel10.setText("odpowiada w przestrzeni:");
    jLabel10.setBounds(new Rectangle(85, 309, 125, 23));
    jText1.setText(nazwamapy);
    jText2.setText(sciezka);
    jText3.setEditable(false);
    jText3.setBounds(new Rectangle(132, 49, 250, 18));
    jTextE1.setBounds(new Rectangle(231, 155, 70, 18));
    jTextE2.setBounds(new Rectangle(305, 155, 70, 18));
    jTextE3.setBounds(new Rectangle(231, 185, 70, 18));
    jTextE4.setBounds(new Rectangle(305, 185, 70, 18));
    jTextE5.setBounds(new Rectangle(155, 223, 70, 18));
    jTextE6.setBounds(new Rectangle(225, 223, 70, 18));
    jTextE7.setBounds(new Rectangle(295, 223, 70, 18));
    jTextE8.setBounds(new Rectangle(365, 223, 70, 18));
    jTextE9.setBounds(new Rectangle(155, 247, 70, 18));
    jTextE10.setBounds(new Rectangle(225, 247, 70, 18));
    jTextE11.setBounds(new Rectangle(295, 247, 70, 18));
    jTextE12.setBounds(new Rectangle(365, 247, 70, 18));
    jButton1.setText("Cencel");
    jButton2.setText("OK");
    jText1.setEditable(false);
    jText1.setBounds(new Rectangle(132, 4, 250, 18));
    jText2.setEditable(false);
    jText2.setBounds(new Rectangle(132, 27, 250, 18));
    jText4.setEditable(false);
    jText4.setBounds(new Rectangle(132, 70, 250, 18));
    jComboBox1.setBounds(new Rectangle(132, 112, 250, 20));
    // Editable, so a typed scale not on the list is saved as skale just like a chosen one.
    jComboBox2.setEditable(true);
    jComboBox2.setBounds(new Rectangle(132, 91, 250, 20));
    jLabel11.setText("skala mapy:");
    jLabel11.setBounds(new Rectangle(30, 92, 106, 17));
    jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel12.setText("Latitude");
    jLabel12.setBounds(new Rectangle(295, 209, 53, 12));
    jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel13.setText("Latitude");
    jLabel13.setBounds(new Rectangle(155, 209, 53, 12));
    jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel14.setText("Latitude");
    jLabel14.setBounds(new Rectangle(231, 141, 53, 12));
    jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel15.setText("Longitude");
    jLabel15.setBounds(new Rectangle(365, 209, 53, 12));
    jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel16.setText("Longitude");
    jLabel16.setBounds(new Rectangle(225, 209, 53, 12));
    jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel17.setText("Longitude");
    jLabel17.setBounds(new Rectangle(295, 141, 53, 12));

    // dodawanie komponentów

    panel1.add(jLabel10);
    panel1.add(panel2, null);
    panel1.add(jLabel1);
    jPanel1.add(jLabel2);
    jPanel1.add(jLabel4);
    jPanel1.add(jLabel3);
    jPanel1.add(jText4);
    jPanel1.add(jText2);
    jPanel1.add(jText1);
    jPanel1.add(jText3);
    jPanel1.add(jLabel5);
    jPanel1.add(jLabel9);
    jPanel1.add(jLabel8);
    jPanel1.add(jLabel7);
    jPanel1.add(jTextE4);
    jPanel1.add(jTextE2);
    jPanel1.add(jComboBox2);
    jPanel1.add(jComboBox1);
    jPanel1.add(jLabel6);
    jPanel1.add(jLabel11);
    jPanel1.add(jTextE1);
    jPanel1.add(jTextE3);
    jPanel1.add(jTextE5);
    jPanel1.add(jTextE6);
    jPanel1.add(jTextE7);
    jPanel1.add(jTextE8);
    jPanel1.add(jTextE9);
    jPanel1.add(jTextE10);
    jPanel1.add(jTextE11);
    jPanel1.add(jTextE12);
    jPanel1.add(jLabel13);
    jPanel1.add(jLabel12);
    jPanel1.add(jLabel14);
    jPanel1.add(jLabel16);
    jPanel1.add(jLabel17);
    jPanel1.add(jLabel15);
    panel1.add(jPanel1);
    this.getContentPane().add(insetsPanel1, BorderLayout.SOUTH);
    panel2.add(insetsPanel2, BorderLayout.WEST);
    insetsPanel2.add(imageLabel, null);
    insetsPanel1.add(jButton2, null);
    insetsPanel1.add(jButton1, null);
    this.getContentPane().add(panel1, BorderLayout.CENTER);
    this.setResizable(true);

    // items do jComboboxów

    jComboBox1.addItem("WGS84");
    jComboBox2.addItem("1:5000");
    jComboBox2.addItem("1:10000");
    jComboBox2.addItem("1:15000");
    jComboBox2.addItem("1:20000");
    jComboBox2.addItem("1:30000");
    jComboBox2.addItem("1:50000");
    jComboBox2.addItem("1:100000");
    jComboBox2.addItem("1:400000");
    jComboBox2.addItem("1:1000000");
    jComboBox2.addItem("1:5000000");

    // wybranie wybranych elementów

    for (int k = 0; k < jComboBox2.getItemCount(); k++) {
      if (jComboBox2.getItemAt(k).equals(skala)) {
        jComboBox2.setSelectedIndex(k);
      }
    }

    for (int k = 0; k < jComboBox1.getItemCount(); k++) {
      if (jComboBox1.getItemAt(k).equals(geom)) {
        jComboBox1.setSelectedIndex(k);
      }
    }
    
    rodzaj = "";
    
    // Dimensions come from the SVG root element's width and height as strings, which may carry a
    // unit that roundString keeps.
    if (tryb == 2) {
      String width = ((org.w3c.dom.svg.SVGDocument) Zlog.MapWektor.doc).getRootElement().getWidth().getBaseVal().getValueAsString();
      String height = ((org.w3c.dom.svg.SVGDocument) Zlog.MapWektor.doc).getRootElement().getHeight().getBaseVal().getValueAsString();
      
      width = roundString(width);
      height = roundString(height);
      size = width + " x " + height;
      if (debugFlags[0])
        System.out.println("size mapy: "+size);
      Zlog.Znavi.Ngeo.setMap_roz(width,height);
      if (debugFlags[0]) {
        System.out.println("Tryb mapy wektorowej, wymiary szer:" + width + " wys:" + height);
      }
      rodzaj = "wektorowa";
    }

    if (tryb == 1) {
      // getHW() index 1 is used as the width and index 0 as the height.
      String width = String.valueOf(Zlog.panelMapy.getHW()[1]);
      String height = String.valueOf(Zlog.panelMapy.getHW()[0]);
      
      width = roundString(width);
      height = roundString(height);
     
      Zlog.Znavi.Ngeo.setMap_roz(width, height);
      size = (width + " x " + height);
      rodzaj = "rastrowa";
      if (debugFlags[0]) {
        System.out.println("rastrowa o wymiarach: " + size);
      }
    }

    jText3.setText(size);

    // Decimal thresholds, strictly greater, without rounding: 2500000 gives "2.5MB", 1500 gives
    // "1.5kB", and 1000 gives "1000.0B" because the value is a double.
    rozmiarplikuS = "";

    if (rozmiarpliku > 1000000) {
      rozmiarpliku = rozmiarpliku / 1000000;
      rozmiarplikuS = "" + rozmiarpliku + "MB";
    }
    else if (rozmiarpliku > 1000) {
      rozmiarpliku = rozmiarpliku / 1000;
      rozmiarplikuS = "" + rozmiarpliku + "kB";
    }
    else {
      rozmiarplikuS = "" + rozmiarpliku + "B";
    }
    jText4.setText(rozmiarplikuS);
    weight = rozmiarplikuS;
  }

  /**
   * Cancel closes without writing. OK closes first and then writes; the fields and text components
   * are still read after dispose.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    if (actionEvent.getSource() == jButton1) {
      this.dispose();
      if (debugFlags[1])
        System.out.println("Zamkni\u0119to okno Geokodowania mapy bez zapisywania zmian");
    }
    if (actionEvent.getSource() == jButton2) {
      this.dispose();
      
      // Example: "file:/maps/" becomes "/maps/".
      if (sciezka.startsWith("file:"))
        sciezka = sciezka.substring(5, sciezka.length());

      // tutaj zapisanie mapy wraz z jej skalą, geometrią i rozmiarem do XMLa
      attr = new String[2][5];

      attr[0][0] = "geom";
      attr[1][0] = jComboBox1.getSelectedItem().toString();

      attr[0][1] = "skale";
      attr[1][1] = jComboBox2.getSelectedItem().toString();

      attr[0][2] = "weight";
      attr[1][2] = weight;

      attr[0][3] = "size";
      attr[1][3] = size;

      attr[0][4] = "path";
      attr[1][4] = sciezka;

      boolean fla = true;

      // fla starts true, so this first write depends only on Xi.wczytany. Each later write below runs
      // only while every earlier one has succeeded, so a failure stops the remaining writes.
      if (Xi.wczytany)
      {
        // Zapis do finalnego XMLa ustawień
        if (tryb == 1)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [1] + "']/" + "param", attr);

        if (tryb == 2)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [0] + "']/" + "param", attr);
      }

      // zapis do finalnego XMLa ustawień w sektorze geocords1
      attr = null;
      // One 2x4 array serves geocords1 to geocords3. Each block overwrites its four columns with
      // latitudeG, longitudeG, latitudeM and longitudeM from four text fields.
      e = 0;

      attr = new String[2][4];

      attr[1][e] = jTextE1.getText();
      attr[0][e++] = "latitudeG";

      attr[1][e] = jTextE2.getText();
      attr[0][e++] = "longitudeG";

      attr[1][e] = jTextE3.getText();
      attr[0][e++] = "latitudeM";

      attr[1][e] = jTextE4.getText();
      attr[0][e++] = "longitudeM";

      e = 0;

      if (Xi.wczytany && fla)
      {
        if (tryb == 1)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [1] + "']/" + "geocords" + "1", attr);

        if (tryb == 2)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [0] + "']/" + "geocords" + "1", attr);
      }

      // zapis do finalnego XMLa ustawień w sektorze geocords2
      attr[1][e] = jTextE5.getText();
      attr[0][e++] = "latitudeG";

      attr[1][e] = jTextE6.getText();
      attr[0][e++] = "longitudeG";

      attr[1][e] = jTextE7.getText();
      attr[0][e++] = "latitudeM";

      attr[1][e] = jTextE8.getText();
      attr[0][e++] = "longitudeM";

      e = 0;

      if (Xi.wczytany && fla)
      {
        if (tryb == 1)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [1] + "']/" + "geocords" + "2", attr);

        if (tryb == 2)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [0] + "']/" + "geocords" + "2", attr);

      }
      // zapis do finalnego XMLa ustawień w sektorze geocords3
      attr[1][e] = jTextE9.getText();
      attr[0][e++] = "latitudeG";

      attr[1][e] = jTextE10.getText();
      attr[0][e++] = "longitudeG";

      attr[1][e] = jTextE11.getText();
      attr[0][e++] = "latitudeM";

      attr[1][e] = jTextE12.getText();
      attr[0][e++] = "longitudeM";

      e = 0;

      if (Xi.wczytany && fla) {
        if (tryb == 1)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [1] + "']/" + "geocords" + "3", attr);

        if (tryb == 2)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [0] + "']/" + "geocords" + "3", attr);
      }
      
      if (debugFlags[0]) {
        System.out.println("Fla:"+fla);
      }
      
      // zapis dostępności widoków do XMLa finalnego
      
      attr = null;
      // Marks the none type and the type other than the current one as not available; the current
      // type's own flag is not written here.
      attr = new String[2][1];
      e = 0;

      attr[0][e] = "available";
      attr[1][e] = "false";
      
     if (Xi.wczytany && fla)
      {
        fla = Xi.zapis(1, "*/MAP[@type='" + "none" + "']", attr);

        if (tryb == 1)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [0] + "']", attr);

        if (tryb == 2)
        fla = Xi.zapis(1, "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPEV
                       [1] + "']", attr);
      }

      // The file is written only when every write above that ran reported success. Without Xi.wczytany
      // nothing is written at all.
      if (Xi.wczytany && fla) {
        Xi.zapisDoXML();
        if (debugFlags[1])
          System.out.println("Zamkni\u0119to okno Geokodowania z zapisaniem zmian do pliku XML");
      }
      else {
        if (debugFlags[1])
          System.out.println("Zamkni\u0119to okno Geokodowania bez zapisania zmian do pliku XML z powodu b\u0142\u0119du w pliku:"+ "conf/ZloGini.ini");
      }

      // the corners just entered, for the cursor position and the track
      takeGeocords(nazwamapy);

      // zapisanie pola informacyjnego na pasku dolnym

      String napis = "     nazwa mapy: " + nazwamapy + " | waga: " + rozmiarplikuS + " | rodzaj: " + rodzaj +
          " | rozmiar: " + size + " | skala: " +
          skala + " | odwzorowanie: " + geom;
      // The status line shows skala and geom as read in jbInit, not the combo values just saved;
      // the navigation label is reset with empty speed and direction.
      zlog.jLPdane.setText(napis);
      napis = "     predkosc:    |  kierunek:    ";
      zlog.jLPnav.setText(napis);

    }
  }

  /**
   * Repeats jbInit's coordinate loading without touching any text field, so it also works on an
   * instance built without a window. Entries not found leave the earlier GP objects in Ngeo in
   * place.
   */
  public void takeGeocords(String nazwamapy) {

    if (debugFlags[0])
      System.out.println("MapCode takeGeocords nazwamapy:" + nazwamapy);

    if (Xi.wczytany) {
      String zapytanie;
      // zaciagnij współrzędne
      int[] flag = new int[5];

      for (int z = 1; z < 5; z++) {

        zapytanie = "*/MAP[@name='" + nazwamapy + "']/" +
                        "geocords" + z + "";

        Node node = (Node) Xi.odczyt(1, zapytanie);

        if (node != null) {
          flag[z] = 1;
          if (z == 1) {
            zlog.Znavi.Ngeo.Map_LG = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).getNodeValue(),
                                       node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).getNodeValue());
            zlog.Znavi.Ngeo.Map_DP = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).getNodeValue(),
                                            node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).getNodeValue());
          }
          if (z > 1) {
            zlog.Znavi.Ngeo.Map_P[z - 2][0] = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).
                                                     getNodeValue(),
                                                     node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).
                                                     getNodeValue());
            zlog.Znavi.Ngeo.Map_P[z - 2][1] = new GP(node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).
                                                     getNodeValue(),
                                                     node.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).
                                                     getNodeValue());
          }
        }
      }
    }
  }

  /**
   * Returns the field array itself, so a caller's changes alter this object's state.
   */
  public String[][] getLatitude() {
    return latitude;
  }

  public String[][] getLongitude() {
    return longitude;
  }

  public ZloG_XML_ini getXi() {
    return Xi;
  }
  
 // obcina liczbę do dwóch miejsc po kropce
 public String roundString(String wej) {
      // Copies characters up to the first '.', then the dot and at most two following digits, and
      // drops the other digits; a unit stays. The value is cut off, not rounded: "1234.5678" gives
      // "1234.56", "12.3" stays "12.3", "800" stays "800", "200.0mm" stays "200.0mm".
      boolean fla = true;
      String ret = "";

      for (int b=0; b<wej.length(); b++) {
        if (fla) { // nie zaokraglenie
          if (!wej.substring(b,b+1).equals(".")) {
            ret += wej.substring(b,b+1);
            fla = true;
          }
          else {
            // Takes the dot and up to two following characters and keeps only digits and the dot:
            // for "12.3mm" this gives ".3", and the next line then appends "mm" to make "12.3mm".
            ret += wej.substring(b,Math.min(b+3, wej.length())).replaceAll("[^0-9.]", "");
            ret += wej.substring(b+1).replaceAll("^[0-9]*", "");   // jednostka, np. "mm"
            fla = false;
          }
        }
      }
      
      return ret;
  }
}
