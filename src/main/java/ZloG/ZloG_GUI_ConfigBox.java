/*
 * Builds a five-tab options dialog (map, connections, panels, corrections, graphs) from Swing
 * controls placed at fixed coordinates, then fills it through a ZloG_GUI_ConfigBoxConfig created
 * over Xi. Mouse and item handlers edit that cfg object as the user works: its map objects
 * MP1–MP3, its connections CTL/CTC/CTG, its corrections CR, its view parameters VP and its graph
 * configuration. Only the OK button runs zastosuj, which copies the remaining control state into
 * cfg and calls its put and set methods, then sets confCencel[0]. The caller reads the outcome
 * afterwards through the return… and get… accessors. The constructor must run jbInit before
 * wczytaj, because loading and applying use controls that jbInit creates.
 */
package ZloG;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.filechooser.FileFilter;

/**
 * <p>Tytuł: ZloG_GUI_ConfigBox</p>
 *
 * <p>Opis: OKNO OPCJI - mapa, połączenia, panele, poprawki, wykresy. Ustawienia czyta i zapisuje
 * ZloG_GUI_ConfigBoxConfig; do dokumentu Xi trafiają dopiero po OK, Anuluj niczego nie zmienia.</p>
 */
public class ZloG_GUI_ConfigBox extends JDialog implements ActionListener {
  /**
   * Main window passed in by the caller; used only to build ZloG_GUI_MapCode for an empty map and
   * as the fallback source in getXi2.
   */
  ZloG_GUI ZGui;
  private ZloG_XML_ini Xi;
  /**
   * Created in wczytaj; every handler below reads or writes it, so handlers assume wczytaj has
   * already run.
   */
  private ZloG_GUI_ConfigBoxConfig cfg;
  /**
   * A one-element array, so the reference handed out by returnConfCencel sees the true written on
   * OK; it stays false after Anuluj or after closing the window.
   */
  private boolean[] confCencel = {false};

  JPanel panel1 = new JPanel();
  JPanel insetsPanel1 = new JPanel();
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  JPanel jPanel5 = new JPanel();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  BorderLayout borderLayout1 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  // mapa
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  JRadioButton jRadioButton5 = new JRadioButton();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JCheckBox jCheckBox60 = new JCheckBox();
  JCheckBox jCheckBox61 = new JCheckBox();
  JCheckBox jCheckBox62 = new JCheckBox();
  /**
   * Both arrays start with five null slots that jbInit fills; index i pairs with colour swatch
   * jPanel70+i (colour index i) for the log, or jPanel80+i (colour index 10+i) for GPS.
   */
  JCheckBox[] jCheckBox70 = new JCheckBox[5];
  JCheckBox[] jCheckBox80 = new JCheckBox[5];
  JPanel jPanel70 = new JPanel();
  JPanel jPanel71 = new JPanel();
  JPanel jPanel72 = new JPanel();
  JPanel jPanel73 = new JPanel();
  JPanel jPanel74 = new JPanel();
  JPanel jPanel80 = new JPanel();
  JPanel jPanel81 = new JPanel();
  JPanel jPanel82 = new JPanel();
  JPanel jPanel83 = new JPanel();
  JPanel jPanel84 = new JPanel();
  JComboBox jComboBox70b = new JComboBox(new String[] {"0.5[sek]", "1[sek]", "2[sek]", "5[sek]", "10[sek]", "30[sek]", "60[sek]"});
  JTextField jTextField60c = new JTextField();
  JTextField jTextField60d = new JTextField();
  JComboBox jComboBox50 = new JComboBox();
  JComboBox jComboBox51 = new JComboBox();
  JComboBox jComboBox52 = new JComboBox();
  JComboBox jComboBox53 = new JComboBox();
  JComboBox jComboBox54 = new JComboBox();
  JComboBox jComboBox55 = new JComboBox();
  // połączenia
  JRadioButton jRadioButton4 = new JRadioButton();
  JRadioButton jRadioButton6 = new JRadioButton();
  JRadioButton jRadioButton7 = new JRadioButton();
  JRadioButton jRadioButton20 = new JRadioButton();
  JRadioButton jRadioButton21 = new JRadioButton();
  JRadioButton jRadioButton22 = new JRadioButton();
  JRadioButton jRadioButton30 = new JRadioButton();
  JRadioButton jRadioButton31 = new JRadioButton();
  JRadioButton jRadioButton32 = new JRadioButton();
  ButtonGroup buttonGroup2 = new ButtonGroup();
  ButtonGroup buttonGroup3 = new ButtonGroup();
  ButtonGroup buttonGroup4 = new ButtonGroup();
  // panele
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  JCheckBox jCheckBox20 = new JCheckBox();
  JCheckBox jCheckBox21 = new JCheckBox();
  JCheckBox jCheckBox22 = new JCheckBox();
  JCheckBox jCheckBox23 = new JCheckBox();
  JCheckBox jCheckBox24 = new JCheckBox();
  JCheckBox jCheckBox30 = new JCheckBox();
  JComboBox jComboBox1 = new JComboBox();
  JComboBox jComboBox2 = new JComboBox();
  JComboBox jComboBox3 = new JComboBox();
  JComboBox jComboBox4 = new JComboBox();
  JComboBox jComboBox5 = new JComboBox();
  JComboBox jComboBox6 = new JComboBox();
  JComboBox jComboBox7 = new JComboBox();
  JComboBox jComboBox8 = new JComboBox();
  JComboBox jComboBox9 = new JComboBox();
  JComboBox jComboBox10 = new JComboBox();
  JComboBox jComboBox11 = new JComboBox();
  JComboBox jComboBox12 = new JComboBox();
  JComboBox jComboBox13 = new JComboBox();
  JComboBox jComboBox14 = new JComboBox();
  JComboBox jComboBox15 = new JComboBox();
  JComboBox jComboBox21 = new JComboBox();
  JComboBox jComboBox22 = new JComboBox();
  JComboBox jComboBox23 = new JComboBox();
  JComboBox jComboBox24 = new JComboBox();
  JComboBox jComboBox25 = new JComboBox();
  JComboBox jComboBox26 = new JComboBox();
  JComboBox jComboBox27 = new JComboBox();
  JComboBox jComboBox28 = new JComboBox();
  JComboBox jComboBox29 = new JComboBox();
  JComboBox jComboBox30 = new JComboBox();
  JComboBox jComboBox31 = new JComboBox();
  JComboBox jComboBox32 = new JComboBox();
  // poprawki
  JRadioButton jRadioButton8 = new JRadioButton();
  JRadioButton jRadioButton9 = new JRadioButton();
  JRadioButton jRadioButton10 = new JRadioButton();
  JRadioButton jRadioButton11 = new JRadioButton();
  ButtonGroup buttonGroup5 = new ButtonGroup();
  ButtonGroup buttonGroup6 = new ButtonGroup();
  /**
   * Each pair of adjacent columns holds one block of a correction set; zapamietaj shows how the
   * pairs map to rows of the stored set.
   */
  JTable tableKal = new JTable();
  JTable tableDew = new JTable();
  JTextField jTextField1 = new JTextField();
  JTextField jTextField21 = new JTextField();
  JToggleButton jToggleButton11 = new JToggleButton();
  JToggleButton jToggleButton21 = new JToggleButton();
  // wykresy
  JCheckBox jCheckBox31 = new JCheckBox();
  JCheckBox jCheckBox32 = new JCheckBox();
  JCheckBox jCheckBox33 = new JCheckBox();
  JCheckBox jCheckBox34 = new JCheckBox();
  JCheckBox jCheckBox41 = new JCheckBox();
  JCheckBox jCheckBox42 = new JCheckBox();
  JCheckBox jCheckBox43 = new JCheckBox();
  JCheckBox jCheckBox44 = new JCheckBox();
  JLabel jLabel35 = new JLabel();
  JLabel jLabel36 = new JLabel();
  JLabel jLabel37 = new JLabel();
  JLabel jLabel38 = new JLabel();
  JLabel jLabel41 = new JLabel();
  JLabel jLabel42 = new JLabel();
  JLabel jLabel43 = new JLabel();
  JLabel jLabel44 = new JLabel();
  JList jList51 = new JList();
  JList jList52 = new JList();
  JList jList53 = new JList();
  JList jList54 = new JList();
  JComboBox jComboBox41 = new JComboBox();
  JComboBox jComboBox42 = new JComboBox();
  JCheckBox jCheckBox511 = new JCheckBox();
  JCheckBox jCheckBox512 = new JCheckBox();
  JLabel jLabel513 = new JLabel();
  JCheckBox jCheckBox531 = new JCheckBox();
  JCheckBox jCheckBox532 = new JCheckBox();
  JCheckBox jCheckBox542 = new JCheckBox();
  JPanel jPanel61 = new JPanel();
  JPanel jPanel62 = new JPanel();
  JPanel jPanel63 = new JPanel();
  JPanel jPanel64 = new JPanel();
  JPanel jPanel65 = new JPanel();
  JPanel jPanel66 = new JPanel();
  JPanel jPanel67 = new JPanel();

  // wiersze zakładki Panele: pole wyboru panelu i jego listy; ViewParam[5+co][t][kolumna-1]
  JComponent[][] wiersze = {
      {jCheckBox1, jComboBox1, jComboBox2, jComboBox3}, {jCheckBox2, jComboBox4, jComboBox5},
      {jCheckBox3, jComboBox6, jComboBox7, jComboBox15}, {jCheckBox4, jComboBox8, jComboBox9},
      {jCheckBox5, jComboBox10, jComboBox11, jComboBox12}, {jCheckBox6, jComboBox13, jComboBox14},
      {jCheckBox20, jComboBox21}, {jCheckBox21, jComboBox29, jComboBox22}, {jCheckBox22, jComboBox23},
      {jCheckBox23, jComboBox24, jComboBox25, jComboBox26}, {jCheckBox24, jComboBox27, jComboBox28},
      {jCheckBox30, jComboBox30, jComboBox31, jComboBox32}};
  // lista ViewParam (0 logview, 1 logspd, 2 logdst, 3 compview, 4 logdst2, 8 hgh) każdej listy powyżej
  int[][] listy = {{0, 1, 2}, {0, 1}, {0, 1, 3}, {0, 1}, {0, 2, 4}, {1, 2}, {3}, {0, 1}, {3}, {0, 2, 4}, {1, 2}, {1, 2, 8}};
  // listy widoku mapy w kolejności ViewParam[8+k][3][0..5] i ich listy ViewParam
  JComboBox[] mapaWidok = {jComboBox50, jComboBox51, jComboBox52, jComboBox54, jComboBox55, jComboBox53};
  /**
   * mapaListy[i] is the ViewParam list searched for mapaWidok[i]. These arrays, like wiersze, are
   * built by field initializers, which run in declaration order, so they must stay below the
   * component fields they reference or they would hold nulls.
   */
  int[] mapaListy = {1, 2, 4, 0, 3, 8};

  public ZloG_GUI_ConfigBox(Frame parent, ZloG_XML_ini Xi, ZloG_GUI gui) {
    super(parent);
    this.Xi = Xi;
    ZGui = gui;
    try {
      // Closing through the window frame disposes the dialog without going through OK, so
      // confCencel stays false.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      // jbInit must come first: it creates the jCheckBox70/80 elements and the controls that
      // wczytaj and cfg fill.
      jbInit();
      wczytaj();
    }
    catch (Exception exception) {
      // On failure the dialog is still constructed, possibly only partly filled.
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setTitle("Opcje");
    panel1.setLayout(borderLayout1);
    insetsPanel1.setLayout(flowLayout1);
    // All five tab panels use null layouts, so every child gets explicit bounds through dodaj;
    // frames up to 740 wide at x=10 fit inside this 770-wide area.
    jTabbedPane1.setPreferredSize(new Dimension(770, 500));
    jButton1.setText("OK");
    jButton1.addActionListener(this);
    jButton2.setText("Anuluj");
    jButton2.addActionListener(this);
    JPanel[] zakladki = {jPanel1, jPanel2, jPanel3, jPanel4, jPanel5};
    String[] nazwy = {"Mapa", "Połączenia", "Panele", "Poprawki", "Wykresy"};
    for (int i = 0; i < zakladki.length; i++) {
      zakladki[i].setLayout(null);
      jTabbedPane1.add(zakladki[i], nazwy[i]);
    }

    // MAPA
    jRadioButton1.setText("Mapa rastrowa");
    jRadioButton2.setText("Mapa wektorowa");
    jRadioButton5.setText("Pusta mapa");
    jRadioButton3.setText("Brak mapy");
    JRadioButton[] mapy = {jRadioButton1, jRadioButton2, jRadioButton5, jRadioButton3};
    for (int i = 0; i < mapy.length; i++) {
      buttonGroup1.add(mapy[i]);
      // The radio buttons are stacked 24 px apart, at y = 10, 34, 58 and 82.
      dodaj(jPanel1, mapy[i], 10, 10 + i * 24, 740, 22);
    }
    jCheckBox60.setText("Rysowanie trasy z logu");
    jCheckBox61.setText("Rysowanie trasy z GPS");
    jCheckBox62.setText("zapis trasy do pliku:");
    jTextField60c.setToolTipText("Długość geograficzna początku trasy");
    jTextField60d.setToolTipText("Szerokość geograficzna początku trasy");
    jComboBox70b.setToolTipText("Okres zapisu trasy");
    dodaj(jPanel1, jCheckBox60, 10, 115, 300, 22);
    dodaj(jPanel1, jCheckBox61, 10, 139, 300, 22);
    dodaj(jPanel1, jCheckBox62, 10, 163, 400, 22);
    dodaj(jPanel1, jTextField60c, 420, 115, 150, 22);
    dodaj(jPanel1, jTextField60d, 420, 139, 150, 22);
    dodaj(jPanel1, jComboBox70b, 420, 163, 150, 22);
    JPanel warstwyLog = ramka(jPanel1, "Warstwy logu", 10, 195, 240, 160);
    JPanel warstwyGps = ramka(jPanel1, "Warstwy GPS", 260, 195, 240, 160);
    JPanel[] koloryLog = {jPanel70, jPanel71, jPanel72, jPanel73, jPanel74};
    JPanel[] koloryGps = {jPanel80, jPanel81, jPanel82, jPanel83, jPanel84};
    // Five layer rows 26 px apart (y = 20 to 124) fit inside the 160-high frames; each checkbox
    // has its colour swatch 3 px lower on the same row.
    for (int i = 0; i < 5; i++) {
      jCheckBox70[i] = new JCheckBox();
      jCheckBox80[i] = new JCheckBox();
      dodaj(warstwyLog, jCheckBox70[i], 10, 20 + i * 26, 170, 22);
      dodaj(warstwyLog, koloryLog[i], 190, 23 + i * 26, 35, 16);
      dodaj(warstwyGps, jCheckBox80[i], 10, 20 + i * 26, 170, 22);
      dodaj(warstwyGps, koloryGps[i], 190, 23 + i * 26, 35, 16);
    }
    JPanel widok = ramka(jPanel1, "Jednostki widoku mapy", 510, 195, 240, 190);
    String[] opisy = {"Prędkość", "Dystans", "Dystans 2", "Widok logu", "Widok kompasu", "Wysokość"};
    // opisy follows the order of mapaWidok, so tooltip i describes combo i; six rows 27 px apart
    // end at y=155 inside the 190-high frame.
    for (int i = 0; i < mapaWidok.length; i++) {
      mapaWidok[i].setToolTipText(opisy[i]);
      dodaj(widok, mapaWidok[i], 10, 20 + i * 27, 220, 22);
    }
    // Press handlers open the map file choosers, and motion and exit handlers drive the blue/black
    // hover colour.
    jRadioButton1.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton1_mouseAdapter(this));
    jRadioButton1.addMouseMotionListener(new ZloG_GUI_ConfigBox_jRadioButton1_mouseMotionAdapter(this));
    jRadioButton2.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton2_mouseAdapter(this));
    jRadioButton2.addMouseMotionListener(new ZloG_GUI_ConfigBox_jRadioButton2_mouseMotionAdapter(this));
    jRadioButton3.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton3_mouseAdapter(this));
    jRadioButton3.addMouseMotionListener(new ZloG_GUI_ConfigBox_jRadioButton3_mouseMotionAdapter(this));
    jRadioButton5.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton5_mouseAdapter(this));
    jRadioButton5.addMouseMotionListener(new ZloG_GUI_ConfigBox_jRadioButton5_mouseMotionAdapter(this));
    jCheckBox60.addMouseListener(new ZloG_GUI_ConfigBox_jCheckBox60_mouseAdapter(this));
    jCheckBox61.addMouseListener(new ZloG_GUI_ConfigBox_jCheckBox61_mouseAdapter(this));
    jCheckBox62.addMouseListener(new ZloG_GUI_ConfigBox_jCheckBox62_mouseAdapter(this));
    jTextField60c.addMouseListener(new ZloG_GUI_ConfigBox_jTextField60c_mouseAdapter(this));
    jTextField60d.addMouseListener(new ZloG_GUI_ConfigBox_jTextField60d_mouseAdapter(this));
    jPanel70.addMouseListener(new jPanel70_mouseAdapter(this));
    jPanel71.addMouseListener(new jPanel71_mouseAdapter(this));
    jPanel72.addMouseListener(new jPanel72_mouseAdapter(this));
    jPanel73.addMouseListener(new jPanel73_mouseAdapter(this));
    jPanel74.addMouseListener(new jPanel74_mouseAdapter(this));
    jPanel80.addMouseListener(new jPanel80_mouseAdapter(this));
    jPanel81.addMouseListener(new jPanel81_mouseAdapter(this));
    jPanel82.addMouseListener(new jPanel82_mouseAdapter(this));
    jPanel83.addMouseListener(new jPanel83_mouseAdapter(this));
    jPanel84.addMouseListener(new jPanel84_mouseAdapter(this));

    // POŁĄCZENIA: symulacja z pliku, RS232, brak połączenia
    JRadioButton[][] polaczenia = {{jRadioButton4, jRadioButton6, jRadioButton7},
        {jRadioButton20, jRadioButton21, jRadioButton22}, {jRadioButton30, jRadioButton31, jRadioButton32}};
    ButtonGroup[] grupy = {buttonGroup2, buttonGroup3, buttonGroup4};
    String[] przyrzady = {"Log", "Kompas", "GPS"};
    String[] rodzaje = {"Symulacja z pliku żródłowego", "Polaczenie na portcie RS232", "Brak polaczenia"};
    // i selects the instrument and j the connection kind; j = 0, 1, 2 correspond to the wybor
    // values 1 (simulation), 2 (RS232) and 0 (none) that the handlers set and zastosuj reads.
    for (int i = 0; i < 3; i++) {
      JPanel r = ramka(jPanel2, przyrzady[i], 10, 10 + i * 105, 740, 100);
      for (int j = 0; j < 3; j++) {
        polaczenia[i][j].setText(rodzaje[j]);
        grupy[i].add(polaczenia[i][j]);
        dodaj(r, polaczenia[i][j], 10, 20 + j * 24, 720, 22);
      }
    }
    jRadioButton4.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton4_mouseAdapter(this));
    jRadioButton4.addMouseMotionListener(new ZloG_GUI_ConfigBox_jRadioButton4_mouseMotionAdapter(this));
    jRadioButton6.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton6_mouseAdapter(this));
    jRadioButton7.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton7_mouseAdapter(this));
    jRadioButton20.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton20_mouseAdapter(this));
    jRadioButton20.addMouseMotionListener(new ZloG_GUI_ConfigBox_jRadioButton20_mouseMotionAdapter(this));
    jRadioButton21.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton21_mouseAdapter(this));
    jRadioButton22.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton22_mouseAdapter(this));
    jRadioButton30.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton30_mouseAdapter(this));
    jRadioButton30.addMouseMotionListener(new ZloG_GUI_ConfigBox_jRadioButton30_mouseMotionAdapter(this));
    jRadioButton31.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton31_mouseAdapter(this));
    jRadioButton32.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton32_mouseAdapter(this));

    // PANELE
    String[] panele = {"Nawigacja (węzły)", "Wskaźnik analogowy", "Wyświetlacz cyfrowy 1", "Wyświetlacz cyfrowy 2",
        "Wyświetlacz cyfrowy 3", "Panel tekstowy", "Wskaźnik analogowy", "Wyświetlacz cyfrowy 1",
        "Wyświetlacz cyfrowy 2", "Wyświetlacz cyfrowy 3", "Panel tekstowy", "Panel tekstowy"};
    JPanel panelLog = ramka(jPanel3, "Log", 10, 5, 740, 200);
    JPanel panelKom = ramka(jPanel3, "Kompas", 10, 208, 740, 172);
    JPanel panelGps = ramka(jPanel3, "GPS", 10, 383, 740, 52);
    // Rows 0–5 go to the log frame, 6–10 to the compass frame and 11 to the GPS frame. For
    // example, r=8 gives y = 20+28*2 = 76. Column c≥1 starts at x = 220+(c-1)*170, so c=3 sits at
    // 560 and ends at 720 inside the 740-wide frame.
    for (int r = 0; r < wiersze.length; r++) {
      ((JCheckBox) wiersze[r][0]).setText(panele[r]);
      JPanel p = r < 6 ? panelLog : r < 11 ? panelKom : panelGps;
      int y = 20 + 28 * (r < 6 ? r : r < 11 ? r - 6 : 0);
      for (int c = 0; c < wiersze[r].length; c++)
        dodaj(p, wiersze[r][c], c == 0 ? 10 : 220 + (c - 1) * 170, y, c == 0 ? 200 : 160, 22);
    }
    // Only these three combos write ViewParam as soon as their item changes; every other panel
    // combo is written only on OK.
    jComboBox7.addItemListener(new ZloG_GUI_jComboBox7_itemAdapter(this));
    jComboBox8.addItemListener(new ZloG_GUI_jComboBox8_itemAdapter(this));
    jComboBox9.addItemListener(new ZloG_GUI_jComboBox9_itemAdapter(this));

    // POPRAWKI
    JPanel kalibracja = ramka(jPanel4, "Kalibracja logu", 10, 10, 370, 440);
    JPanel dewiacja = ramka(jPanel4, "Dewiacja kompasu", 390, 10, 360, 440);
    jRadioButton8.setText("Zestaw 1");
    jRadioButton9.setText("Zestaw 2");
    jRadioButton10.setText("Zestaw 1");
    jRadioButton11.setText("Zestaw 2");
    buttonGroup5.add(jRadioButton8);
    buttonGroup5.add(jRadioButton9);
    buttonGroup6.add(jRadioButton10);
    buttonGroup6.add(jRadioButton11);
    jTextField1.setToolTipText("Offset logu");
    jTextField21.setToolTipText("Offset kompasu");
    jToggleButton11.setText("Offset: zestaw 2");
    jToggleButton21.setText("Offset: zestaw 2");
    // edycja komórki kończy się przy zmianie zestawu lub OK
    tableKal.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    tableDew.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    dodaj(kalibracja, jRadioButton8, 10, 20, 120, 22);
    dodaj(kalibracja, jRadioButton9, 140, 20, 120, 22);
    dodaj(kalibracja, new JScrollPane(tableKal), 10, 50, 350, 190);
    dodaj(kalibracja, jTextField1, 10, 255, 120, 22);
    dodaj(kalibracja, jToggleButton11, 140, 255, 160, 22);
    dodaj(dewiacja, jRadioButton10, 10, 20, 120, 22);
    dodaj(dewiacja, jRadioButton11, 140, 20, 120, 22);
    dodaj(dewiacja, new JScrollPane(tableDew), 10, 50, 340, 220);
    dodaj(dewiacja, jTextField21, 10, 285, 120, 22);
    dodaj(dewiacja, jToggleButton21, 140, 285, 160, 22);
    jRadioButton8.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton8_mouseAdapter(this));
    jRadioButton9.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton9_mouseAdapter(this));
    jRadioButton10.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton10_mouseAdapter(this));
    jRadioButton11.addMouseListener(new ZloG_GUI_ConfigBox_jRadioButton11_mouseAdapter(this));
    tableKal.addMouseListener(new ZloG_GUI_ConfigBox_tableKal_mouseAdapter(this));
    tableDew.addMouseListener(new ZloG_GUI_ConfigBox_tableDew_mouseAdapter(this));
    jTextField1.addMouseListener(new ZloG_GUI_ConfigBox_jTextField1_mouseAdapter(this));
    jTextField21.addMouseListener(new ZloG_GUI_ConfigBox_jTextField21_mouseAdapter(this));
    jToggleButton11.addMouseListener(new ZloG_GUI_ConfigBox_jToggleButton11_mouseAdapter(this));
    jToggleButton21.addMouseListener(new ZloG_GUI_ConfigBox_jToggleButton21_mouseAdapter(this));

    // WYKRESY
    JComponent[][] kolumny = {{jCheckBox31, jLabel35, jCheckBox41, jLabel41, jList51},
        {jCheckBox32, jLabel36, jCheckBox42, jLabel42, jList52}, {jCheckBox33, jLabel37, jCheckBox43, jLabel43, jList53},
        {jCheckBox34, jLabel38, jCheckBox44, jLabel44, jList54}};
    // Column n sits at x = 10+n*185 (10, 195, 380, 565). Its first four controls are stacked 24 px
    // apart, and its list goes below them at y=108 inside a scroll pane.
    for (int n = 0; n < kolumny.length; n++) {
      ((JCheckBox) kolumny[n][0]).setText("Wykres nr " + (n + 1));
      ((JLabel) kolumny[n][1]).setText("Pozycja: ");
      ((JCheckBox) kolumny[n][2]).setText("Zapis do pliku");
      for (int c = 0; c < 4; c++)
        dodaj(jPanel5, kolumny[n][c], 10 + n * 185, 10 + c * 24, 180, 22);
      dodaj(jPanel5, new JScrollPane(kolumny[n][4]), 10 + n * 185, 108, 180, 200);
    }
    jCheckBox511.setText("Korekcja");
    jCheckBox512.setText("Jednostka KPH:");
    jCheckBox531.setText("Korekcja");
    jCheckBox532.setText("Jednostka Km");
    jCheckBox542.setText("Jednostka mikro");
    dodaj(jPanel5, jCheckBox511, 10, 315, 180, 22);
    dodaj(jPanel5, jCheckBox512, 10, 339, 140, 22);
    dodaj(jPanel5, jLabel513, 150, 339, 40, 22);
    dodaj(jPanel5, jCheckBox531, 380, 315, 180, 22);
    dodaj(jPanel5, jCheckBox532, 380, 339, 180, 22);
    dodaj(jPanel5, jCheckBox542, 565, 315, 180, 22);
    JPanel czas = ramka(jPanel5, "Okres / bufor wykresów [s]", 10, 370, 250, 55);
    dodaj(czas, jComboBox41, 10, 22, 110, 22);
    dodaj(czas, jComboBox42, 130, 22, 110, 22);
    JPanel kolory = ramka(jPanel5, "Kolory wykresów", 270, 370, 300, 55);
    JPanel[] koloryWykresu = {jPanel61, jPanel62, jPanel63, jPanel64, jPanel65, jPanel66, jPanel67};
    String[] elementy = {"tło", "legenda", "skala", "linia 0", "poziom", "znaczniki", "opis skali"};
    // The seven swatches are 40 px apart, in the same order as the C and P arrays in wczytaj and
    // the jPanel61–67 handlers.
    for (int i = 0; i < koloryWykresu.length; i++) {
      koloryWykresu[i].setToolTipText(elementy[i]);
      dodaj(kolory, koloryWykresu[i], 10 + i * 40, 25, 30, 18);
    }
    jCheckBox31.addMouseListener(new jCheckBox31_mouseAdapter(this));
    jCheckBox32.addMouseListener(new jCheckBox32_mouseAdapter(this));
    jCheckBox33.addMouseListener(new jCheckBox33_mouseAdapter(this));
    jCheckBox34.addMouseListener(new jCheckBox34_mouseAdapter(this));
    jCheckBox41.addMouseListener(new jCheckBox41_mouseAdapter(this));
    jCheckBox42.addMouseListener(new jCheckBox42_mouseAdapter(this));
    jCheckBox43.addMouseListener(new jCheckBox43_mouseAdapter(this));
    jCheckBox44.addMouseListener(new jCheckBox44_mouseAdapter(this));
    jLabel41.addMouseListener(new jLabel41_mouseAdapter(this));
    jLabel42.addMouseListener(new jLabel42_mouseAdapter(this));
    jLabel43.addMouseListener(new jLabel43_mouseAdapter(this));
    jLabel44.addMouseListener(new jLabel44_mouseAdapter(this));
    jList51.addMouseListener(new jList51_mouseAdapter(this));
    jList52.addMouseListener(new jList52_mouseAdapter(this));
    jList53.addMouseListener(new jList53_mouseAdapter(this));
    jList54.addMouseListener(new jList54_mouseAdapter(this));
    jCheckBox511.addMouseListener(new jCheckBox511_mouseAdapter(this));
    jCheckBox512.addMouseListener(new jCheckBox512_mouseAdapter(this));
    jCheckBox531.addMouseListener(new jCheckBox531_mouseAdapter(this));
    jCheckBox532.addMouseListener(new jCheckBox532_mouseAdapter(this));
    jCheckBox542.addMouseListener(new jCheckBox542_mouseAdapter(this));
    jPanel61.addMouseListener(new jPanel61_mouseAdapter(this));
    jPanel62.addMouseListener(new jPanel62_mouseAdapter(this));
    jPanel63.addMouseListener(new jPanel63_mouseAdapter(this));
    jPanel64.addMouseListener(new jPanel64_mouseAdapter(this));
    jPanel65.addMouseListener(new jPanel65_mouseAdapter(this));
    jPanel66.addMouseListener(new jPanel66_mouseAdapter(this));
    jPanel67.addMouseListener(new jPanel67_mouseAdapter(this));

    this.getContentPane().add(panel1, null);
    panel1.add(jTabbedPane1, BorderLayout.CENTER);
    panel1.add(insetsPanel1, BorderLayout.SOUTH);
    insetsPanel1.add(jButton1, null);
    insetsPanel1.add(jButton2, null);
  }

  /**
   * Wypełnia okno z pliku ini: mapy przed widokami (change(k) czyta ViewParam), potem tabele
   * poprawek, offsety i wykresy. Wykresy dostają świeżą konfigurację z Xi, więc Anuluj zostawia
   * konfigurację wykresów programu bez zmian.
   */
  private void wczytaj() {
    // cfg receives this dialog as well as Xi. returnMapChoose then reads the radio buttons as they
    // stand after take(); if none is selected it yields 0, and the no-map branch runs.
    cfg = new ZloG_GUI_ConfigBoxConfig(this, Xi);
    cfg.take();
    int k = returnMapChoose();
    // k=0 (no map) and k=3 (empty map) both use MP3, with the same codes 3 and 4 that the
    // jRadioButton3/5 press handlers pass; k=1 or 2 gets MP1 or MP2 from mapa().
    if (k == 0) cfg.MP3.change(3);
    else if (k == 3) cfg.MP3.change(4);
    else mapa().change(k);
    // Tables are loaded first, then the offsets for set 1 (log) and set 2 (compass).
    cfg.CR.take(tableKal, tableDew);
    jTextField1.setText(cfg.CR.getAOffset(1));
    jTextField21.setText(cfg.CR.getAOffset(2));
    // A toggle is selected exactly when its flag is 2, so the toggle handlers start in step with
    // the flags.
    jToggleButton11.setSelected(cfg.CR.flaga[3] == 2);
    jToggleButton21.setSelected(cfg.CR.flaga[4] == 2);
    cfg.putHconf(new ZloG_GraphConfig(Xi));
    cfg.GR.take();
    ZloG_GraphConfig H = Hconf();
    // The unit checkboxes compare exact, case-sensitive text: a unit of "km" leaves jCheckBox532
    // unchecked.
    jCheckBox531.setSelected(H.Hparam[2].correct);
    jCheckBox532.setSelected(H.Hparam[2].unit.equals("Km"));
    jCheckBox542.setSelected(H.Hparam[3].unit.equals("mikro"));
    // C[i] and P[i] line up, so swatch i shows graph colour i.
    Color[] C = {H.Ctlo, H.Clegend, H.Cskale, H.Cline0, H.Clevel, H.Cmarkers, H.Cskaletxt};
    JPanel[] P = {jPanel61, jPanel62, jPanel63, jPanel64, jPanel65, jPanel66, jPanel67};
    for (int i = 0; i < P.length; i++) P[i].setBackground(C[i]);
  }

  /** Zapisuje ustawienia okna do Xi (i aktywny log do pliku nav) przez ZloG_GUI_ConfigBoxConfig. */
  private void zastosuj() {
    // Only raster (1) and vector (2) maps write map settings here; k = 0 and 3 skip this block.
    int k = returnMapChoose();
    if (k == 1 || k == 2) {
      ZloG_GUI_ConfigBoxConfig.maps MP = mapa();
      // The numbered change(k, n) steps belong to cfg's maps class; put() comes last, so it sees
      // every value set above.
      MP.change(k, 0);
      MP.change(k, 3);
      MP.change(k, 4);
      // For example, with k=2 and i=3 (jComboBox54, log view), list 0 is searched and the match is
      // stored in ViewParam[10][3][3].
      for (int i = 0; i < mapaWidok.length; i++) wpisz(mapaWidok[i], mapaListy[i], 8 + k, 3, i);
      MP.change(k, 5);
      // Layer flags go to the BMP arrays for raster and the SVG arrays for vector, with index i
      // matching jCheckBox70[i] and jCheckBox80[i].
      for (int i = 0; i < 5; i++) {
        if (k == 1) { MP.BMPLogflag[i] = jCheckBox70[i].isSelected(); MP.BMPGPSflag[i] = jCheckBox80[i].isSelected(); }
        else { MP.SVGLogflag[i] = jCheckBox70[i].isSelected(); MP.SVGGPSflag[i] = jCheckBox80[i].isSelected(); }
      }
      MP.change(k, 1);
      MP.change(k, 2);
      MP.put();
    }
    // pusta mapa: "none" dostępna, mapy rastrowa i wektorowa nie
    if (k == 3) new ZloG_GUI_MapCode(1, "true", Xi, ZGui);
    // Rows 0–5 map to co 0 with t = r, rows 6–10 to co 1 with t = r-6, and row 11 to co 2 with t =
    // 3. For example, r=7 (jCheckBox21) gives co 1 and t 1: jComboBox29 searches list 0 into
    // ViewParam[6][1][0], and jComboBox22 searches list 1 into ViewParam[6][1][1].
    for (int r = 0; r < wiersze.length; r++) {
      int co = r < 6 ? 0 : r < 11 ? 1 : 2;
      int t = r < 6 ? r : r < 11 ? r - 6 : 3;
      for (int c = 1; c < wiersze[r].length; c++) wpisz((JComboBox) wiersze[r][c], listy[r][c - 1], 5 + co, t, c - 1);
      cfg.VP.set(co, t);
      cfg.VP.set(co, t, ((JCheckBox) wiersze[r][0]).isSelected());
    }
    // wybor 1, 2, 0 becomes three flags with exactly one true; for example, CTC with wybor 2 gives
    // set(0,false), set(1,true), set(2,false).
    for (int n = 1; n <= 3; n++) {
      polaczenie(n).set(0, polaczenie(n).wybor == 1);
      polaczenie(n).set(1, polaczenie(n).wybor == 2);
      polaczenie(n).set(2, polaczenie(n).wybor == 0);
    }
    // Both correction sets are written before both offsets.
    cfg.CR.putCorrection(tableKal, tableDew, 1);
    cfg.CR.putCorrection(tableKal, tableDew, 2);
    cfg.CR.putOffset(1);
    cfg.CR.putOffset(2);
    // The selected items must parse as plain decimals, such as "0.5" giving 0.5; any other text
    // throws NumberFormatException out of zastosuj.
    Hconf().Pperiod = Double.valueOf(jComboBox41.getSelectedItem().toString());
    Hconf().Pbuffor = Double.valueOf(jComboBox42.getSelectedItem().toString());
    // These mark period and buffer as changed in the graph configuration.
    Hconf().zmiana_period = 1;
    Hconf().zmiana_buffor = 1;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    // Only OK applies the settings; both buttons, and any other source, end in dispose.
    if (actionEvent.getSource() == jButton1) {
      zastosuj();
      // The flag is set only after zastosuj returns.
      confCencel[0] = true;
    }
    dispose();
  }

  private void dodaj(JComponent p, JComponent c, int x, int y, int w, int h) {
    // The parents use null layouts, so a component without bounds would not be visible.
    c.setBounds(new Rectangle(x, y, w, h));
    p.add(c, null);
  }

  private JPanel ramka(JComponent p, String tytul, int x, int y, int w, int h) {
    // The frame has a null layout of its own, so children added to it use coordinates relative to
    // the frame.
    JPanel r = new JPanel(null);
    r.setBorder(BorderFactory.createTitledBorder(tytul));
    dodaj(p, r, x, y, w, h);
    return r;
  }

  /** Wpisuje wartość (var) pozycji wybranej w liście cb, szukanej w liście ViewParam[x], do ViewParam[y][z][v]. */
  private void wpisz(JComboBox cb, int x, int y, int z, int v) {
    // Scans every row of list x and compares its column 0 label with the selected item; each match
    // copies that row's column 1 into the target, so a later match wins. With no match or no
    // selection, the target keeps its old value.
    String[][][] VP = cfg.VP.ViewParam;
    for (int n = 0; n < VP[x].length; n++)
      if (VP[x][n][0] != null && VP[x][n][0].equals(cb.getSelectedItem())) VP[y][z][v] = VP[x][n][1];
  }

  /** Kopiuje tabelę do wybranego zestawu poprawek (ktora 1 log, 2 kompas), jak takeTLCorrection/takeTCCorrection. */
  private void zapamietaj(JTable t, int ktora) {
    // Column pair (j, j+1) fills a block of rowCount rows starting at (j/2)*rowCount. With 3 rows
    // and 4 columns, pair j=2 fills T[3..5], where T[3+i][1] is cell (i,2) and T[3+i][2] is cell
    // (i,3). Column 0 of T is not touched, and an empty cell is stored as the text "null".
    String[][] T = cfg.CR.zwrocT(ktora);
    for (int j = 0; j < t.getColumnCount(); j += 2)
      for (int i = 0; i < t.getRowCount(); i++) {
        T[j / 2 * t.getRowCount() + i][1] = t.getValueAt(i, j) + "";
        T[j / 2 * t.getRowCount() + i][2] = t.getValueAt(i, j + 1) + "";
      }
  }

  private ZloG_GUI_ConfigBoxConfig.maps mapa() {
    // Raster gives MP1, vector gives MP2; both empty map and no map fall through to MP3.
    return jRadioButton1.isSelected() ? cfg.MP1 : jRadioButton2.isSelected() ? cfg.MP2 : cfg.MP3;
  }

  private void wybierzMape(JRadioButton rb, ZloG_GUI_ConfigBoxConfig.maps MP, FileFilter filtr, String opis) {
    // This runs on mouse press, before Swing selects the button. The chooser opens at the current
    // file; on approval the file and the label change, but even on cancel the button is selected
    // and change(MP.tryb) runs.
    JFileChooser fc = new JFileChooser(MP.plik);
    fc.setFileFilter(filtr);
    if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      MP.plik = fc.getSelectedFile();
      rb.setText(opis + MP.plik.getPath());
    }
    rb.setSelected(true);
    MP.change(MP.tryb);
  }

  private Color kolor(JPanel p) {
    // Returns null when the chooser is cancelled, and the swatch keeps its colour.
    Color c = JColorChooser.showDialog(this, "Wybór koloru", p.getBackground());
    if (c != null) p.setBackground(c);
    return c;
  }

  private void kolorMapy(JPanel p, int i) {
    Color c = kolor(p);
    // The index is 0–4 for log layers and 10–14 for GPS layers; the colour goes to the currently
    // selected map object in its own mode.
    if (c != null) mapa().change(c, i, mapa().tryb);
  }

  private ZloG_GUI_ConfigBoxConfig.connect polaczenie(int n) {
    // 1 gives the log (CTL), 2 the compass (CTC), and any other number the GPS (CTG).
    return n == 1 ? cfg.CTL : n == 2 ? cfg.CTC : cfg.CTG;
  }

  private void symulacja(JRadioButton rb, ZloG_GUI_ConfigBoxConfig.connect CT) {
    JFileChooser fc = new JFileChooser(CT.plik);
    fc.setFileFilter(new FiltrSYM());
    if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      CT.plik = fc.getSelectedFile();
      // The file size is taken once, at the moment of selection.
      CT.rozmiarplikuSym = CT.plik.length();
      rb.setText("Symulacja z pliku żródłowego: " + CT.plik.getPath());
    }
    if (CT.plik != null && CT.plik.isFile()) CT.wybor = 1;   // bez pliku symulacji wybór zostaje
  }

  private ZloG_GraphConfig Hconf() {
    // Always reached through cfg.GR, so it is valid only after wczytaj has called putHconf.
    return cfg.GR.getHconf();
  }

  private void plikWykresu(JLabel l, int n) {
    JFileChooser fc = new JFileChooser(Hconf().Hparam[n - 1].path);
    if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
    // The directory is stored with a trailing separator and the file name is stored separately; a
    // cancelled chooser returns earlier with nothing changed and no change flag set.
    Hconf().Hparam[n - 1].path = fc.getSelectedFile().getParent() + File.separator;
    Hconf().Hparam[n - 1].file = fc.getSelectedFile().getName();
    l.setText("wykresu nr " + n + ": " + Hconf().Hparam[n - 1].file);
    Hconf().zmiana_plikutrasy = 1;
  }

  private void parametry(JList l, int n) {
    // Row i of Cparam gets "true" or "false" according to whether list index i is selected; with
    // three rows and indices 0 and 2 selected this gives "true", "false", "true". Indices past the
    // list end are not selected and give "false".
    for (int i = 0; i < Hconf().Hparam[n - 1].Cparam.length; i++) Hconf().Hparam[n - 1].Cparam[i][2] = String.valueOf(l.isSelectedIndex(i));
    Hconf().zmiana_parametrow = 1;
  }

  // plik nav tak, jak go ostatnio zapisały działające źródła, więc zapis offsetów nie cofa ich wartości
  public ZloG_XML_ini getXi2() {
    // If reading the nav file fails for any reason, the main window's copy is used instead.
    try { return new ZloG_XML_ini("conf/ZloGnav.nav", this); }
    catch (Exception e) { return ZGui.getXi2(); }
  }

  // odpowiedzi dla ZloG_GUI po zamknięciu okna
  public boolean[] returnConfCencel() { return confCencel; }
  public ZloG_XML_ini getXi() { return Xi; }
  /**
   * Reads Xi directly, not cfg.VP.
   */
  public String[][][] returnViewParam() { return Xi.getViewParam(); }
  public ZloG_GUI_ConfigBoxConfig getCB() { return cfg; }
  /**
   * Returns the same object as getCB.
   */
  public ZloG_GUI_ConfigBoxConfig returnConfigBoxConfig() { return cfg; }
  /**
   * 1 raster, 2 vector, 3 empty map, 0 for no map or for no selection.
   */
  public int returnMapChoose() { return jRadioButton1.isSelected() ? 1 : jRadioButton2.isSelected() ? 2 : jRadioButton5.isSelected() ? 3 : 0; }
  public File returnMapFile() { return mapa().plik; }
  /**
   * The selected map file's length in bytes, as a double.
   */
  public double returnMapSize() { return mapa().plik.length(); }
  public ZloG_GraphConfig getHconf() { return Hconf(); }
  public int returnSymChoose(int n) { return polaczenie(n).wybor; }
  public File returnSymFile(int n) { return polaczenie(n).plik; }
  public boolean[] returnPanChoose() { return cfg.VP.flagalogu; }
  public boolean[] returnPanChooseKOM() { return cfg.VP.flagacom; }
  public int returnAVpause() {
    // Returns the pause of the first instrument, in the order log, compass, GPS, that uses
    // simulation or RS232; for example, with the log off and the compass on RS232 it returns
    // CTC.pause. If none is connected, the log's pause is returned.
    for (int n = 1; n <= 3; n++) if (polaczenie(n).wybor > 0) return polaczenie(n).pause;
    return cfg.CTL.pause;
  }

  // MAPA
  public void jRadioButton1_mousePressed(MouseEvent e) { wybierzMape(jRadioButton1, cfg.MP1, null, "Mapa rastrowa ze źródła: "); }
  /**
   * The raster chooser gets no filter, while the vector chooser is limited by FiltrSVG.
   */
  public void jRadioButton2_mousePressed(MouseEvent e) { wybierzMape(jRadioButton2, cfg.MP2, new FiltrSVG(), "Mapa wektorowa ze źródła: "); }
  /**
   * No map and empty map need no file, so pressing them only switches MP3's mode with the same
   * codes used in wczytaj.
   */
  public void jRadioButton3_mousePressed(MouseEvent e) { cfg.MP3.change(3); }
  public void jRadioButton5_mousePressed(MouseEvent e) { cfg.MP3.change(4); }
  /**
   * Hover feedback: blue while the pointer moves over the option, black again when it leaves.
   */
  public void jRadioButton1_mouseMoved(MouseEvent e) { e.getComponent().setForeground(Color.blue); }
  public void jRadioButton2_mouseMoved(MouseEvent e) { e.getComponent().setForeground(Color.blue); }
  public void jRadioButton3_mouseMoved(MouseEvent e) { e.getComponent().setForeground(Color.blue); }
  public void jRadioButton1_mouseExited(MouseEvent e) { e.getComponent().setForeground(Color.black); }
  public void jRadioButton2_mouseExited(MouseEvent e) { e.getComponent().setForeground(Color.black); }
  public void jRadioButton3_mouseExited(MouseEvent e) { e.getComponent().setForeground(Color.black); }
  public void jRadioButton5_mouseExited(MouseEvent e) { e.getComponent().setForeground(Color.black); }
  /**
   * The click event follows the selection change, so isSelected already gives the new state; the
   * change goes to whichever map object mapa() currently returns.
   */
  public void jCheckBox60_mouseClicked(MouseEvent e) { mapa().change(1, jCheckBox60.isSelected()); }
  public void jCheckBox61_mouseClicked(MouseEvent e) { mapa().change(2, jCheckBox61.isSelected()); }
  public void jCheckBox62_mouseClicked(MouseEvent e) {
    // The chooser opens only when the box becomes checked; unchecking makes no call here.
    if (!jCheckBox62.isSelected()) return;
    JFileChooser fc = new JFileChooser(mapa().pliktrasy);
    fc.setFileFilter(new FiltrTRC());
    // A cancelled chooser leaves pliktrasy unchanged.
    if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) mapa().change(mapa().tryb, fc.getSelectedFile());
  }
  /**
   * The log swatches use colour indices 0–4 and the GPS swatches (jPanel80–84) use 10–14.
   */
  public void jPanel70_mouseClicked(MouseEvent e) { kolorMapy(jPanel70, 0); }
  public void jPanel71_mouseClicked(MouseEvent e) { kolorMapy(jPanel71, 1); }
  public void jPanel72_mouseClicked(MouseEvent e) { kolorMapy(jPanel72, 2); }
  public void jPanel73_mouseClicked(MouseEvent e) { kolorMapy(jPanel73, 3); }
  public void jPanel74_mouseClicked(MouseEvent e) { kolorMapy(jPanel74, 4); }
  public void jPanel80_mouseClicked(MouseEvent e) { kolorMapy(jPanel80, 10); }
  public void jPanel81_mouseClicked(MouseEvent e) { kolorMapy(jPanel81, 11); }
  public void jPanel82_mouseClicked(MouseEvent e) { kolorMapy(jPanel82, 12); }
  public void jPanel83_mouseClicked(MouseEvent e) { kolorMapy(jPanel83, 13); }
  public void jPanel84_mouseClicked(MouseEvent e) { kolorMapy(jPanel84, 14); }
  // także dla jTextField60c i jTextField60d
  public void jTextField21_mouseClicked(MouseEvent e) { ((JTextField) e.getComponent()).selectAll(); }

  // PANELE
  public void jComboBox7_itemStateChanged(ItemEvent e) { wpisz(jComboBox7, 1, 5, 2, 1); }
  /**
   * These arguments match the panel table: jComboBox8 is row 3, column 1, list 0, so it writes
   * ViewParam[5][3][0], the same cell zastosuj writes on OK.
   */
  public void jComboBox8_itemStateChanged(ItemEvent e) { wpisz(jComboBox8, 0, 5, 3, 0); }
  public void jComboBox9_itemStateChanged(ItemEvent e) { wpisz(jComboBox9, 1, 5, 3, 1); }

  // POŁĄCZENIA
  public void jRadioButton4_mouseClicked(MouseEvent e) { symulacja(jRadioButton4, cfg.CTL); }
  /**
   * A simulation choice needs an existing file before wybor becomes 1 (see symulacja).
   */
  public void jRadioButton20_mouseClicked(MouseEvent e) { symulacja(jRadioButton20, cfg.CTC); }
  public void jRadioButton30_mouseClicked(MouseEvent e) { symulacja(jRadioButton30, cfg.CTG); }
  /**
   * RS232 sets wybor to 2 and no connection sets it to 0, with no further checks.
   */
  public void jRadioButton6_mouseClicked(MouseEvent e) { cfg.CTL.wybor = 2; }
  public void jRadioButton21_mouseClicked(MouseEvent e) { cfg.CTC.wybor = 2; }
  public void jRadioButton31_mouseClicked(MouseEvent e) { cfg.CTG.wybor = 2; }
  public void jRadioButton7_mouseClicked(MouseEvent e) { cfg.CTL.wybor = 0; }
  public void jRadioButton22_mouseClicked(MouseEvent e) { cfg.CTC.wybor = 0; }
  public void jRadioButton32_mouseClicked(MouseEvent e) { cfg.CTG.wybor = 0; }
  /**
   * Hover feedback for the simulation options, as on the map tab.
   */
  public void jRadioButton4_mouseMoved(MouseEvent e) { e.getComponent().setForeground(Color.blue); }
  public void jRadioButton20_mouseMoved(MouseEvent e) { e.getComponent().setForeground(Color.blue); }
  public void jRadioButton30_mouseMoved(MouseEvent e) { e.getComponent().setForeground(Color.blue); }
  public void jRadioButton4_mouseExited(MouseEvent e) { e.getComponent().setForeground(Color.black); }
  public void jRadioButton20_mouseExited(MouseEvent e) { e.getComponent().setForeground(Color.black); }
  public void jRadioButton30_mouseExited(MouseEvent e) { e.getComponent().setForeground(Color.black); }

  // POPRAWKI
  public void jRadioButton8_mouseClicked(MouseEvent e) { zapamietaj(tableKal, 1); cfg.CR.flaga[1] = 1; cfg.CR.takeTLCorrection(tableKal); }
  /**
   * zapamietaj runs while flaga[1] still holds the previous set; the flag then switches, and
   * takeTLCorrection refills the table. Compass sets 1 and 2 follow the same order with flaga[2].
   */
  public void jRadioButton9_mouseClicked(MouseEvent e) { zapamietaj(tableKal, 1); cfg.CR.flaga[1] = 2; cfg.CR.takeTLCorrection(tableKal); }
  public void jRadioButton10_mouseClicked(MouseEvent e) { zapamietaj(tableDew, 2); cfg.CR.flaga[2] = 1; cfg.CR.takeTCCorrection(tableDew); }
  public void jRadioButton11_mouseClicked(MouseEvent e) { zapamietaj(tableDew, 2); cfg.CR.flaga[2] = 2; cfg.CR.takeTCCorrection(tableDew); }
  /**
   * Any click in a table stores its current contents in its correction set.
   */
  public void tableKal_mouseClicked(MouseEvent e) { zapamietaj(tableKal, 1); }
  public void tableDew_mouseClicked(MouseEvent e) { zapamietaj(tableDew, 2); }
  public void jToggleButton11_mouseClicked(MouseEvent e) {
    // The text is stored under the old set, the flag follows the toggle (selected gives 2), and
    // the new set's text is shown. For example, with flaga[3]=1 and "0.3" typed, toggling on sets
    // OFF[1]="0.3", flaga[3]=2 and shows OFF[2].
    cfg.CR.OFF[cfg.CR.flaga[3]] = jTextField1.getText();
    cfg.CR.flaga[3] = jToggleButton11.isSelected() ? 2 : 1;
    jTextField1.setText(cfg.CR.OFF[cfg.CR.flaga[3]]);
  }
  public void jToggleButton21_mouseClicked(MouseEvent e) {
    // Same exchange for the compass, using DEW and flaga[4].
    cfg.CR.DEW[cfg.CR.flaga[4]] = jTextField21.getText();
    cfg.CR.flaga[4] = jToggleButton21.isSelected() ? 2 : 1;
    jTextField21.setText(cfg.CR.DEW[cfg.CR.flaga[4]]);
  }
  /**
   * Selecting the whole text lets the next typing replace the offset.
   */
  public void jTextField1_mouseClicked(MouseEvent e) { jTextField1.selectAll(); }

  // WYKRESY
  public void jCheckBox31_mouseClicked(MouseEvent e) { Hconf().Hparam[0].avail = jCheckBox31.isSelected(); Hconf().zmiana_wykresow = 1; }
  /**
   * Each graph checkbox sets the availability of Hparam[n-1] and marks the graph set as changed.
   */
  public void jCheckBox32_mouseClicked(MouseEvent e) { Hconf().Hparam[1].avail = jCheckBox32.isSelected(); Hconf().zmiana_wykresow = 1; }
  public void jCheckBox33_mouseClicked(MouseEvent e) { Hconf().Hparam[2].avail = jCheckBox33.isSelected(); Hconf().zmiana_wykresow = 1; }
  public void jCheckBox34_mouseClicked(MouseEvent e) { Hconf().Hparam[3].avail = jCheckBox34.isSelected(); Hconf().zmiana_wykresow = 1; }
  /**
   * The "write to file" checkboxes set the write field of Hparam[n-1] and use the same change
   * flag.
   */
  public void jCheckBox41_mouseClicked(MouseEvent e) { Hconf().Hparam[0].write = jCheckBox41.isSelected(); Hconf().zmiana_wykresow = 1; }
  public void jCheckBox42_mouseClicked(MouseEvent e) { Hconf().Hparam[1].write = jCheckBox42.isSelected(); Hconf().zmiana_wykresow = 1; }
  public void jCheckBox43_mouseClicked(MouseEvent e) { Hconf().Hparam[2].write = jCheckBox43.isSelected(); Hconf().zmiana_wykresow = 1; }
  public void jCheckBox44_mouseClicked(MouseEvent e) { Hconf().Hparam[3].write = jCheckBox44.isSelected(); Hconf().zmiana_wykresow = 1; }
  /**
   * Clicking a position label lets the user pick that graph's output file.
   */
  public void jLabel41_mouseClicked(MouseEvent e) { plikWykresu(jLabel41, 1); }
  public void jLabel42_mouseClicked(MouseEvent e) { plikWykresu(jLabel42, 2); }
  public void jLabel43_mouseClicked(MouseEvent e) { plikWykresu(jLabel43, 3); }
  public void jLabel44_mouseClicked(MouseEvent e) { plikWykresu(jLabel44, 4); }
  /**
   * Each list click rewrites all parameter flags of its graph.
   */
  public void jList51_mouseClicked(MouseEvent e) { parametry(jList51, 1); }
  public void jList52_mouseClicked(MouseEvent e) { parametry(jList52, 2); }
  public void jList53_mouseClicked(MouseEvent e) { parametry(jList53, 3); }
  public void jList54_mouseClicked(MouseEvent e) { parametry(jList54, 4); }
  /**
   * The correction and unit checkboxes all raise zmiana_korekcji.
   */
  public void jCheckBox511_mouseClicked(MouseEvent e) { Hconf().Hparam[0].correct = jCheckBox511.isSelected(); Hconf().zmiana_korekcji = 1; }
  public void jCheckBox512_mouseClicked(MouseEvent e) {
    // The label shows the unit in lower case, "kph" or "mph".
    Hconf().Hparam[0].unit = jCheckBox512.isSelected() ? "KPH" : "MPH";
    jLabel513.setText(Hconf().Hparam[0].unit.toLowerCase());
    Hconf().zmiana_korekcji = 1;
  }
  public void jCheckBox531_mouseClicked(MouseEvent e) { Hconf().Hparam[2].correct = jCheckBox531.isSelected(); Hconf().zmiana_korekcji = 1; }
  /**
   * Unchecked means "Nm" for graph 3; for graph 4, jCheckBox542 switches between "mikro" and
   * "mili".
   */
  public void jCheckBox532_mouseClicked(MouseEvent e) { Hconf().Hparam[2].unit = jCheckBox532.isSelected() ? "Km" : "Nm"; Hconf().zmiana_korekcji = 1; }
  public void jCheckBox542_mouseClicked(MouseEvent e) { Hconf().Hparam[3].unit = jCheckBox542.isSelected() ? "mikro" : "mili"; Hconf().zmiana_korekcji = 1; }
  /**
   * A cancelled colour chooser returns null, so the colour and zmiana_koloru stay unchanged.
   */
  public void jPanel61_mouseClicked(MouseEvent e) { Color c = kolor(jPanel61); if (c != null) { Hconf().Ctlo = c; Hconf().zmiana_koloru = 1; } }
  public void jPanel62_mouseClicked(MouseEvent e) { Color c = kolor(jPanel62); if (c != null) { Hconf().Clegend = c; Hconf().zmiana_koloru = 1; } }
  public void jPanel63_mouseClicked(MouseEvent e) { Color c = kolor(jPanel63); if (c != null) { Hconf().Cskale = c; Hconf().zmiana_koloru = 1; } }
  public void jPanel64_mouseClicked(MouseEvent e) { Color c = kolor(jPanel64); if (c != null) { Hconf().Cline0 = c; Hconf().zmiana_koloru = 1; } }
  public void jPanel65_mouseClicked(MouseEvent e) { Color c = kolor(jPanel65); if (c != null) { Hconf().Clevel = c; Hconf().zmiana_koloru = 1; } }
  public void jPanel66_mouseClicked(MouseEvent e) { Color c = kolor(jPanel66); if (c != null) { Hconf().Cmarkers = c; Hconf().zmiana_koloru = 1; } }
  public void jPanel67_mouseClicked(MouseEvent e) { Color c = kolor(jPanel67); if (c != null) { Hconf().Cskaletxt = c; Hconf().zmiana_koloru = 1; } }
}
