/*
 * Builds and drives the main window of a dead-reckoning navigation program. It lays out
 * absolute-positioned Swing panels for the log, compass, GPS, map and graph tabs, and uses Batik
 * SVG canvases for instruments and vector maps. The constructor places every component from
 * positions loaded into Gpos and reads two XML settings files. It then picks a startup map by its
 * type and loads the log panels, compass panels and graphs that the settings mark available. After
 * startup, ShowConfig is the hub: when the modal options dialog is confirmed it takes back the
 * settings, reloads the map, starts or stops simulation readers, serial links and the panel update
 * thread per device, then reloads panels and graphs. flaga_mapy decides whether map buttons,
 * slider and repaints act on the raster panel (1) or the vector map (2), while flagaD,
 * wyborpanlogu and wyborpancomp record between confirms which devices run and which panels are
 * loaded.
 */
package ZloG;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.filechooser.FileFilter;

import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.swing.JSVGScrollPane;
import org.w3c.dom.Node;
import org.w3c.dom.svg.SVGDocument;
import org.xml.sax.SAXException;

public class ZloG_GUI extends JFrame{
    /**
     * wyd[0] gates most of the console tracing in this class and starts false. wyd[1] starts true
     * and gates the trace printed when settings files are generated from the menu. The array is
     * public, so other objects holding this frame can read or flip the switches at run time.
     */
    public boolean[]wyd = {false,true,false};
/**
 * Created with the no-argument constructor so the field is not null before the ini file is read.
 * jbInit later reads its wczytany flag and ViewParam whether or not that read succeeded.
 */
private ZloG_XML_ini Xi = new ZloG_XML_ini();
/**
 * Stays null when conf/ZloGnav.nav cannot be opened, and getXi2 then returns null to its callers.
 */
private ZloG_XML_ini Xi2=null;
/**
 * Both graph configurations are built from the same Xi in jbInit. getHconf(0) returns this one and
 * getHconf(1) returns HConf2. Only this one is replaced and saved when the options dialog is
 * confirmed.
 */
private ZloG_GraphConfig HConf = null;
private ZloG_GraphConfig HConf2 = null;
/**
 * Graphs 1 to 4 correspond to HConf.Hparam indexes 0 to 3. The fields are kept so that a reload
 * can end their calculation by clearing cd1.stan before the graph panel is emptied. A graph whose
 * entry is unavailable keeps its previous object here.
 */
private ZloG_Graph jGraph1;
private ZloG_Graph jGraph2;
private ZloG_Graph jGraph3;
private ZloG_Graph jGraph4;
/**
 * Vector map controller for jSVGCanvas1. It is assigned at startup for type svg or none, and in
 * ShowConfig for the cleared and vector choices. Rotation, scroll, zoom and repaint paths call it
 * only while flaga_mapy is 2; the mouse handlers call it whenever it is not null.
 */
ZloG_SVG MapWektor;
/**
 * Map location in the form each loader takes. At startup it is path plus name, with a "file:"
 * prefix for vector types, so path "maps/" and name "m.svg" give "file:maps/m.svg" while "m.bmp"
 * gives "maps/m.bmp". After a confirmed dialog it is the chosen file as a plain path, and "file:"
 * is added where ZloG_SVG is built.
 */
private String Zplikmapy = null;
/**
 * Filled from the available MAP node and its param child: 0 geom, 1 name, 2 path, 3 size, 4 skale,
 * 5 type, 6 weight, 7 xmi:id. Entries left unset stay null and print as "null" in the status text.
 * The whole array is handed to ZloG_NAVI.
 */
private String [] Pdane = new String[8];
/**
 * Current map kind: 0 error map, 1 raster map in panelMapy, 2 vector map in MapWektor, 3 SVG of
 * type none shown without a new controller. The map buttons, the slider, paint and tab clicks test
 * it, and only values 1 and 2 make them act on a map.
 */
public int flaga_mapy = 0;

/**
 * Map file size in bytes, passed to the map code dialogs. At startup File.length gives 0 when the
 * file does not exist; after a confirm the value comes from the dialog's returnMapSize.
 */
private double rozmiarpliku;


/**
 * Records which of the six log panels are loaded, indexed like Xi.A_L_TYPEV. Indexes 0 to 4 are
 * SVG canvases and 5 is the text panel jPanel2. wczytajLOGPanel sets and clears entries as it
 * turns panels on and off, and getPanlog hands the array out.
 */
private boolean[]wyborpanlogu = new boolean[6]; 
/**
 * Same record for compass panels, indexed like Xi.A_C_TYPEV. Indexes 0 to 3 are canvases 20 to 23
 * and 4 is the text panel jPanel21. The array is kept by wczytajKOMPanel and returned by
 * getPancomp.
 */
private boolean[]wyborpancomp = new boolean[6];
public ZloG_NAVI Znavi=null;
public ZloG_GUI_ConfigBoxConfig CB = null;
private String [][][]LL = new String[2][4][2];
/**
 * Supplies the screen size and every rectangle that setBounds takes from it in this class. It is
 * loaded before anything is placed, and a failed load only prints a message.
 */
private ZloG_GUI_Position Gpos;
private int i;
private int k;
/**
 * Status picture index 0 to 6, chosen by setIcon and drawn by paint. 0 means not connected and 1
 * to 6 show connected variants. Any other value draws nothing and leaves the label text as it was.
 */
private int nr_obrazka;
/**
 * The second index as this class uses it: 0 marks running simulation threads for the device, and 1
 * marks a started serial link, and 2 marks that ZloG_rsC (ZloG_rsG for the GPS) was already built. Later
 * confirms then restart it with st(Znavi) instead of building it again.
 */
public boolean flagaD[][] = new boolean[5][5];
//flagaD - pierwszy indeks to urzadzenie:
//1-Log
//2-Kompas
//3-GPS

  JPanel contentPane;
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpHelp = new JMenuItem();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  /**
   * Holds the six file and help buttons plus jPanel3, whose map controls appear only while the
   * Mapa tab is selected.
   */
  JToolBar jToolBar = new JToolBar();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JButton jButton3a = new JButton();
  JButton jButton3b = new JButton();
  JButton jButton3c = new JButton();
  JMenu jMenuTools = new JMenu();
  JMenuItem jMenuSave = new JMenuItem();
  JMenuItem jMenuGen = new JMenuItem();
  JMenu jMenu2 = new JMenu();
  JMenuItem jMenuOpen = new JMenuItem();
  JMenuItem jMenuConfigure = new JMenuItem(); 
  JTabbedPane jTabUp = new JTabbedPane();
  JPanel jPLog = new JPanel();
  JPanel jPCompass = new JPanel();
  JPanel jPGPS = new JPanel();
  JPanel jPGraph = new JPanel();
  JTabbedPane jTabDown = new JTabbedPane();
  JPanel jPMap = new JPanel();
  JPanel jPanelDL = new JPanel();
  JLabel jLautor = new JLabel();
  JLabel jLversion = new JLabel();
  JLabel jLcompiled = new JLabel();
  JPanel jPanelRD = new JPanel();
  
  /**
   * Output area in the lower tab, also handed to the panel update thread. The settings made in
   * jbInit are partly overridden when the area is wrapped into WyjscieS later in that method.
   */
  JTextArea Wyjscie = new JTextArea();
  JScrollPane WyjscieS;
  /**
   * One reader and one parser per device: suffix L for log, C for compass, G for GPS. ShowConfig
   * builds both over the same simulation file, starts them together and stops them together with
   * sp(). The two rs fields above are the serial links, which exist for compass and GPS only.
   */
  ZloG_NMEA_rs ZloG_rsC;
  ZloG_NMEA_rs ZloG_rsG;
  ZloG_NMEA_sym ZloG_nmeasymL;
  ZloG_NMEA ZloG_nmeaL;
  ZloG_NMEA_sym ZloG_nmeasymC;
  ZloG_NMEA ZloG_nmeaC;
  ZloG_NMEA_sym ZloG_nmeasymG;
  ZloG_NMEA ZloG_nmeaG;
  /**
   * Starts as an instance that is never started. ShowConfig stops and replaces it with a
   * configured thread when any source is on, and sets it to null when all are off.
   */
  ZloG_GUI_Deamon deamonGUI = new ZloG_GUI_Deamon();
//Panele TEKSTOWE
JTextArea Konsola = new JTextArea();

//iKONY
ImageIcon image1 = new ImageIcon(ZloG_GUI.class.getResource("open.png"));
ImageIcon image2 = new ImageIcon(ZloG_GUI.class.getResource("help.png"));
ImageIcon image3 = new ImageIcon(ZloG_GUI.class.getResource("about.png"));
ImageIcon image4 = new ImageIcon(ZloG_GUI.class.getResource("save.png"));
ImageIcon image5 = new ImageIcon(ZloG_GUI.class.getResource("configure.png"));
ImageIcon image6 = new ImageIcon(ZloG_GUI.class.getResource("addfile16.png"));

ImageIcon imageMD = new ImageIcon(ZloG_GUI.class.getResource("down.png"));
ImageIcon imageMU = new ImageIcon(ZloG_GUI.class.getResource("up.png"));
ImageIcon imageML = new ImageIcon(ZloG_GUI.class.getResource("back.png"));
ImageIcon imageMR = new ImageIcon(ZloG_GUI.class.getResource("next.png"));
ImageIcon imageMZi = new ImageIcon(ZloG_GUI.class.getResource("zoom-in.png"));
ImageIcon imageMZo = new ImageIcon(ZloG_GUI.class.getResource("zoom-out.png"));
ImageIcon imageMRr = new ImageIcon(ZloG_GUI.class.getResource("redo.png"));
ImageIcon imageMRl = new ImageIcon(ZloG_GUI.class.getResource("undo.png"));
ImageIcon imageMRef = new ImageIcon(ZloG_GUI.class.getResource("refresh.png"));

ImageIcon P1 = new ImageIcon(ZloG_GUI.class.getResource("app16.png"));
ImageIcon P2 = new ImageIcon(ZloG_GUI.class.getResource("web.png"));
ImageIcon P3 = new ImageIcon(ZloG_GUI.class.getResource("go-website.png"));
ImageIcon P4 = new ImageIcon(ZloG_GUI.class.getResource("edit16.png"));

//OBRAZY do wyswietlenia na panelu stanu
Image image_connect = Toolkit.getDefaultToolkit().getImage(ZloG_GUI.class.getResource("ZLoG_logo.png"));    
/**
 * Status images are drawn by paint straight onto the frame at Gpos.SLConnect, one per nr_obrazka
 * value. Toolkit.getImage returns at once and loads the pixels in the background.
 */
Icon Icon_connect = new ImageIcon(image_connect);
Image image_notconn = Toolkit.getDefaultToolkit().getImage(ZloG_GUI.class.getResource("ZLoG_logo_n.png"));
Icon Icon_notconn = new ImageIcon(image_notconn);
Image image_log = Toolkit.getDefaultToolkit().getImage(ZloG_GUI.class.getResource("ZLoG_logo_l.png"));
Image image_com = Toolkit.getDefaultToolkit().getImage(ZloG_GUI.class.getResource("ZLoG_logo_k.png"));
Image image_gps = Toolkit.getDefaultToolkit().getImage(ZloG_GUI.class.getResource("ZLoG_logo_g.png"));
Image image_gpslog = Toolkit.getDefaultToolkit().getImage(ZloG_GUI.class.getResource("ZLoG_logo_gl.png"));
Image image_gpscom = Toolkit.getDefaultToolkit().getImage(ZloG_GUI.class.getResource("ZLoG_logo_gk.png"));
  JLabel jLConnect = new JLabel();
//JLABEL i CANVAS LOG-a
  JSVGCanvas jSVGCanvas1 = new JSVGCanvas();
  /**
   * jSVGScrollPane1 shows vector and error maps, while raster maps use panelMapy inside
   * jScrollPane1. The map-loading code keeps just one of the two scroll panes visible for the
   * current flaga_mapy.
   */
  JSVGScrollPane jSVGScrollPane1 = new JSVGScrollPane(jSVGCanvas1);
  /**
   * Raster map panel, created at startup for type bmp and anew for each raster choice in
   * ShowConfig. Map buttons and repaints use it only while flaga_mapy is 1.
   */
  ZloG_BMP panelMapy; // do BMP
  JScrollPane jScrollPane1 = new JScrollPane();
  String svgURI; //do SVGa
  SVGDocument svgDocument;
  /**
   * skala_S is the zoom factor last applied to the vector map. The slider handler divides the new
   * factor by it to get the relative step that MP_zmienSkale receives, and the reset button sets
   * it back to 1.
   */
  double skala_S = 1, skalaS = 1;
  int flagaskali = 0;
  double przesX_S = 0 , przesY_S = 0;
  JButton jButton4 = new JButton();
  JButton jButton5 = new JButton();
  JButton jButton6 = new JButton();
  JButton jButton7 = new JButton();
  JButton jButton8 = new JButton();
  JButton jButton9 = new JButton();
  JButton jButton10 = new JButton();
  JButton jButton11 = new JButton();
  JButton jButton12 = new JButton();
  JSlider jSlider1 = new JSlider();
  JLabel jLabel1 = new JLabel();
  
  //definicje canvasow
  JSVGCanvas jSVGCanvas2 = new JSVGCanvas();
  JSVGCanvas jSVGCanvas3 = new JSVGCanvas();
  /**
   * SVG panel controllers. Row 0 holds log canvases 2, 4, 5 and 6 in columns 1 to 4; row 1 holds
   * compass canvases 20 to 23 in columns 0 to 3. Log panel type 0 goes to NAVIpanel instead, so
   * [0][0] is not set here. The array is passed to the panel update thread.
   */
  ZloG_SVG[][]zlog_SVG = new ZloG_SVG[2][5] ;  
  /**
   * First index 0 is log and 1 is compass. The second index is the position of the type in
   * Xi.A_L_TYPEV or Xi.A_C_TYPEV, so those arrays can have at most six entries.
   */
  String [][][]Szlog_SVG = new String [2][6][4]; //Szlog_SVG[][]{available, path , type, ID}
  /**
   * Replaced by Xi.getViewParam() at the end of jbInit and by the dialog's copy on each confirm.
   * The log panel set-up calls read whichever array is here when they run.
   */
  String[][][]ViewParam = new String[7][10][4];
  /**
   * Controller for log panel type 0 in jSVGCanvas3. It stays null until that type is first turned
   * on, and jSVGCanvas3_mouseClicked checks for that.
   */
  ZloG_LOG NAVIpanel;
  JSVGCanvas jSVGCanvas4 = new JSVGCanvas();
  JSVGCanvas jSVGCanvas5 = new JSVGCanvas();
  JSVGCanvas jSVGCanvas6 = new JSVGCanvas();
  
  JSVGCanvas jSVGCanvas20 = new JSVGCanvas();
  JSVGCanvas jSVGCanvas21 = new JSVGCanvas();
  JSVGCanvas jSVGCanvas22 = new JSVGCanvas();
  JSVGCanvas jSVGCanvas23 = new JSVGCanvas();
    
JPanel jPanel1 = new JPanel();

 //*******************************
 //PANEL LOG-Danych 
 //*******************************
  JPanel jPanel2 = new JPanel();
  JPanel jPanel21 = new JPanel(); 
  JPanel jPanel31 = new JPanel();
    
  //LOG
  JLabel jLpredkosc = new JLabel();
  JLabel jLpredkoscW = new JLabel();
  JLabel jLdryf = new JLabel();
  JLabel jLdryfW = new JLabel();
  JLabel jLkierunek = new JLabel();
  JLabel jLkierunekM = new JLabel();
  JLabel jLkierunekW = new JLabel();
  JLabel jLkierunekMW = new JLabel();
  JLabel jLkierunekR = new JLabel();
  JLabel jLkierunekRW = new JLabel();
  JLabel jLpozycjaLo = new JLabel();
  JLabel jLpozycjaLoW = new JLabel();
  JLabel jLpozycjaLa = new JLabel();
  JLabel jLpozycjaLaW = new JLabel();
  JLabel jLtime = new JLabel();
  JLabel jLtimeW = new JLabel();
        
  JLabel jLdystans = new JLabel();
  JLabel jLdystansW = new JLabel();
  JLabel jLsuma = new JLabel();
  JLabel jLsumaW = new JLabel();
  JLabel jLzdryfowanie = new JLabel();
  JLabel jLzdryfowanieW = new JLabel();
  JLabel jLkat = new JLabel();
  JLabel jLkatW = new JLabel();
  JLabel jLlicznik = new JLabel();
  JLabel jLlicznikW = new JLabel();

  //Nazwy komend
  JPanel jPanel3 = new JPanel();
  JButton jButton13 = new JButton();
  JButton jButton14 = new JButton();
  JButton jButton15 = new JButton();
  JButton jButton16 = new JButton();
  
  //Pola Labeli ToolBara
  JLabel jLPdane = new JLabel();
  /**
   * Status labels inside jPanel3. jLPdane and jLPnav share one rectangle, and buttons 14 and 15
   * switch which of them is visible, together with jLPpol.
   */
  JLabel jLPnav = new JLabel();
  JLabel jLPpol = new JLabel();
  
  //*****************************************
  //PANEL Kompas
  //*****************************************
  //oznaczenia
  JLabel jC_Kieruneki = new JLabel();
  
  JLabel jC_KierunekK = new JLabel();
  JLabel jC_KierunekKW = new JLabel();
  JLabel jC_KierunekM = new JLabel();
  JLabel jC_KierunekMW = new JLabel();
  JLabel jC_KierunekR = new JLabel();
  JLabel jC_KierunekRW = new JLabel();
  JLabel jC_KierunekW = new JLabel();
  JLabel jC_KierunekWW = new JLabel();
  JLabel jC_KierunekD = new JLabel();
  JLabel jC_KierunekDW = new JLabel();
  
  JLabel jC_Deklinacja = new JLabel();
  JLabel jC_DeklinacjaW = new JLabel();
  
  JLabel jC_Dewiacja = new JLabel();
  JLabel jC_DewiacjaW = new JLabel();
   
  
  JLabel jC_Predkosc = new JLabel();
  JLabel jC_PredkoscW = new JLabel();
  
  JLabel jC_Dryf = new JLabel();
  JLabel jC_DryfW = new JLabel();
  
  JLabel jC_Suma = new JLabel();
  JLabel jC_SumaW = new JLabel();
  
  JLabel jC_Zdryfowanie = new JLabel();
  JLabel jC_ZdryfowanieW = new JLabel();
  
  JLabel jC_Dystans = new JLabel();
  JLabel jC_DystansW = new JLabel();
  
  JLabel jC_DryfKat = new JLabel();
  JLabel jC_DryfKatW = new JLabel();
  JLabel jC_ZnosKat = new JLabel();
  JLabel jC_ZnosKatW = new JLabel();
  
  JLabel jC_Licznik = new JLabel();
  JLabel jC_LicznikW = new JLabel();
  TitledBorder titledBorder1 = new TitledBorder("");
  XYLayout xYLayout1 = new XYLayout();
  
  //PANEL GPS
        JLabel jG_Lat = new JLabel();
        JLabel jG_LatW = new JLabel();
        JLabel jG_Lon = new JLabel();
        JLabel jG_LonW = new JLabel();
        JLabel jG_Poz = new JLabel();
  
        JLabel jG_Time = new JLabel();
        JLabel jG_UTC = new JLabel();
        JLabel jG_UTCW = new JLabel();
        JLabel jG_Data = new JLabel();
        JLabel jG_DataW = new JLabel();
  
        JLabel jG_Ruch = new JLabel();
        JLabel jG_Pred = new JLabel();
        JLabel jG_PredW = new JLabel();
        JLabel jG_Kurs = new JLabel();
        JLabel jG_KursW = new JLabel();
  
        JLabel jG_Blad = new JLabel();
        JLabel jG_HDOP = new JLabel();
        JLabel jG_HDOPW = new JLabel();
        JLabel jG_PDOP = new JLabel();
        JLabel jG_PDOPW = new JLabel();
        JLabel jG_VDOP = new JLabel();
        JLabel jG_VDOPW = new JLabel();
  
        JLabel jG_Poziom = new JLabel();
        JLabel jG_High = new JLabel();
        JLabel jG_HighW = new JLabel();
        JLabel jG_Geoid = new JLabel();
        JLabel jG_GeoidW = new JLabel();
        JLabel jG_Variat = new JLabel();
        JLabel jG_VariatW = new JLabel();
  
   
        JLabel jG_Sat = new JLabel();
        JLabel jG_Sat1ID = new JLabel();
        JLabel jG_Sat1IDW = new JLabel();
        JLabel jG_Sat1SNR = new JLabel();
        JLabel jG_Sat1SNRW = new JLabel();
        JLabel jG_Sat1ED = new JLabel();
        JLabel jG_Sat1EDW = new JLabel();
        JLabel jG_Sat1AD = new JLabel();
        JLabel jG_Sat1ADW = new JLabel();
        JLabel jG_Sat2ID = new JLabel();
        JLabel jG_Sat2IDW = new JLabel();
        JLabel jG_Sat2SNR = new JLabel();
        JLabel jG_Sat2SNRW = new JLabel();
        JLabel jG_Sat2ED = new JLabel();
        JLabel jG_Sat2EDW = new JLabel();
        JLabel jG_Sat2AD = new JLabel();
        JLabel jG_Sat2ADW = new JLabel();
        JLabel jG_Sat3ID = new JLabel();
        JLabel jG_Sat3IDW = new JLabel();
        JLabel jG_Sat3SNR = new JLabel();
        JLabel jG_Sat3SNRW = new JLabel();
        JLabel jG_Sat3ED = new JLabel();
        JLabel jG_Sat3EDW = new JLabel();
        JLabel jG_Sat3AD = new JLabel();
        JLabel jG_Sat3ADW = new JLabel();
        JLabel jG_Sat4ID = new JLabel();
        JLabel jG_Sat4IDW = new JLabel();
        JLabel jG_Sat4SNR = new JLabel();
        JLabel jG_Sat4SNRW = new JLabel();
        JLabel jG_Sat4ED = new JLabel();
        JLabel jG_Sat4EDW = new JLabel();
        JLabel jG_Sat4AD = new JLabel();
        JLabel jG_Sat4ADW = new JLabel();
  
        JLabel jG_Mode = new JLabel();
        JLabel jG_Status = new JLabel();
        JLabel jG_StatusW = new JLabel();
        JLabel jG_Mode1 = new JLabel();
        JLabel jG_Mode1W = new JLabel();
        JLabel jG_Mode2 = new JLabel();
        JLabel jG_Mode2W = new JLabel();
        JLabel jG_Mode3 = new JLabel();
        JLabel jG_Mode3W = new JLabel();
        JLabel jG_Mode4 = new JLabel();
        JLabel jG_Mode4W = new JLabel();
        JLabel jG_Mode5 = new JLabel();
        JLabel jG_Mode5W = new JLabel();
        JLabel jG_Mode6 = new JLabel();
        JLabel jG_Mode6W = new JLabel();
  //***********************************************************************//
  //******** KONSTRUKTOR GUI **************/
   //*********************************************************************//
  public ZloG_GUI(){
      // Sets the window icon first, then builds everything in jbInit. An exception thrown there is
      // printed and swallowed, so the frame keeps whatever components were added before it.
      setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("ZLoG_logo.png")));
      try {
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  
 //***********************************************************************//
  //******** METODA JBINIT (inicalizacja interfejsu graficznego) **************/
   //*********************************************************************//
  private void jbInit() throws Exception {
  //Tworzenie obiektu pozycjonowania obiektow w GUI 
  //Odczyt np. rozmiarow ekranu  
    Gpos = new ZloG_GUI_Position();
    // Positions must load first, because the setBounds calls below read their rectangles from
    // Gpos. On failure the message is printed and layout goes on with the values Gpos holds.
    boolean ret = Gpos.load();
    if(ret==false){
    System.out.println("BLAD WGRYWANIA USTAWIEN ROZMIESSZCZENIA OBIEKTOW W ZloG_GUI");    
    }
    contentPane = (JPanel) getContentPane(); 
    // With a null layout manager nothing is sized automatically, so each child added below needs
    // its own setBounds or it stays zero by zero.
    contentPane.setLayout(null);
    
    // The result is discarded; the frame size comes from Gpos.szerEkr and Gpos.wysEkr on the next
    // line.
    Toolkit.getDefaultToolkit().getScreenSize();
    this.setSize(new Dimension(Gpos.szerEkr, Gpos.wysEkr)); 
    this.setTitle("ZLoG - Nawigacja Zliczeniowa");
    
    
    //*******************************************
    //******** ZLoG-Menu
    //*******************************************
    jMenuFile.setText("Plik");
    jMenuFileExit.setText("Koniec");
    // Each adapter keeps a reference to this frame and forwards the event to the matching
    // *_actionPerformed method, so menu behaviour lives in this class.
    jMenuFileExit.addActionListener(new ZloG_GUI_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Pomoc");
    jMenuHelpHelp.setText("Pomoc");
    jMenuHelpHelp.addActionListener(new ZloG_GUI_jMenuHelpHelp_ActionAdapter(this));
    jMenuHelpAbout.setText("O programie"); 
    jMenuHelpAbout.addActionListener(new ZloG_GUI_jMenuHelpAbout_ActionAdapter(this));
    jMenuOpen.setText("Otw\u00f3rz");jMenuOpen.addActionListener(new ZloG_GUI_jMenuOpen_actionAdapter(this));
    jMenuSave.setText("Zapisz");jMenuSave.addActionListener(new ZloG_GUI_jMenuSave_actionAdapter(this));
    jMenuGen.setText("Generuj");jMenuGen.addActionListener(new ZloG_GUI_jMenuGen_actionAdapter(this));
    jMenuTools.setText("Narz\u0119dzia");  
    jMenuConfigure.setText("Opcje");jMenuConfigure.addActionListener(new ZloG_GUI_jMenuConfigure_actionAdapter(this));

    //*****************************************
    //******* NAWIGACJA
    //*****************************************
    jTabUp.setBackground(Color.black);
    jTabUp.setForeground(Color.orange);
    jTabUp.setMaximumSize(new Dimension(320, 370));
    jTabUp.setPreferredSize(new Dimension(100, 200));
    jTabUp.setActionMap(null);
    
    // jPGraph later copies these bounds, so the graph area and the graph sizes computed in
    // wczytajGraph follow this rectangle.
    jTabUp.setBounds(new Rectangle(Gpos.STabUp.x,Gpos.STabUp.y,Gpos.STabUp.szer,Gpos.STabUp.wys)); 
    jTabUp.addMouseListener(new ZloG_GUI_jTabUp_mouseAdapter(this));
    //***************
  jToolBar.setBounds(new Rectangle(Gpos.SToolBar.x,Gpos.SToolBar.y,Gpos.SToolBar.szer,Gpos.SToolBar.wys));
  
    //*****************************************
    //******* KONSOLA I WYJSCIE
    //*****************************************
  jTabDown.setFont(new java.awt.Font("Tahoma", 0, 9));
  jTabDown.setAlignmentX((float) 1);
  jTabDown.setPreferredSize(new Dimension(10, 38));
  jTabDown.setBounds(new Rectangle(Gpos.STabDown.x, Gpos.STabDown.y, Gpos.STabDown.szer, Gpos.STabDown.wys));
    
    //********************
  jPLog.setToolTipText("");
  jPLog.setLayout(null);
  jPLog.setBorder(BorderFactory.createLineBorder(Color.gray));
 
    //**********
  jPanelDL.setBorder(BorderFactory.createLineBorder(Color.black));
  jPanelDL.setBounds(new Rectangle(Gpos.SPanelDL.x, Gpos.SPanelDL.y, Gpos.SPanelDL.szer, Gpos.SPanelDL.wys));
  jPanelDL.setLayout(null);

    jLautor.setText("autor: Jan Kowalski"); jLautor.setBounds(new Rectangle(9, 34, 97, 14));
    jLversion.setText(" ZLoG version 0.01");  jLversion.setBounds(new Rectangle(6, 2, 100, 14));
    jLcompiled.setText(" compiled 12.07.2008");jLcompiled.setBounds(new Rectangle(5, 18, 103, 14));

  jPanelRD.setBounds(new Rectangle(Gpos.SPanelRD.x, Gpos.SPanelRD.y, Gpos.SPanelRD.szer, Gpos.SPanelRD.wys));
  jPanelRD.setLayout(null);

  jLConnect.setFont(new java.awt.Font("Tahoma", 0, 9));
  jLConnect.setText("not connected");
  jLConnect.setBounds(new Rectangle(0, 0, 60, 12));
  jLConnect.addMouseListener(new ZloG_GUI_jLConnect_mouseAdapter(this));
    
    //*****************************************
    //******* MAPA
    //*****************************************
  jSVGCanvas1.setBackground(Color.lightGray);
  jSVGCanvas1.setBounds(new Rectangle(Gpos.SCanvas1.x,Gpos.SCanvas1.y,Gpos.SCanvas1.szer,Gpos.SCanvas1.wys));
  // Clicks and mouse moves on the map canvas reach MapWektor through jSVGCanvas1_mouseClicked and
  // jSVGCanvas1_mouseMoved.
  jSVGCanvas1.addMouseListener(new ZloG_GUI_jSVGCanvas1_mouseAdapter(this));
  jSVGCanvas1.setBorder(BorderFactory.createLineBorder(Color.black));
  jSVGCanvas1.setToolTipText("");
  jSVGCanvas1.setProgressivePaint(true);
  jSVGCanvas1.setSVGDocument(null);
  jSVGCanvas1.addMouseMotionListener(new ZloG_GUI_jSVGCanvas1_mouseMotionAdapter(this));
  
  jSVGCanvas3.setBackground(UIManager.getColor("MenuBar.background"));
  jSVGCanvas3.setMaximumSize(new Dimension(900, 300));
  jSVGCanvas3.setPreferredSize(new Dimension(900, 300));
    jSVGCanvas3.setBounds(new Rectangle(Gpos.SCanvas3.x, Gpos.SCanvas3.y, Gpos.SCanvas3.szer, Gpos.SCanvas3.wys));
    jSVGCanvas3.addMouseMotionListener(new ZloG_GUI_jSVGCanvas3_mouseMotionAdapter(this));
  jPMap.setLayout(null);
  jPMap.setBorder(BorderFactory.createLineBorder(Color.gray));
	jSVGScrollPane1.setBounds(new Rectangle(Gpos.SSVGScrollPanel.x,Gpos.SSVGScrollPanel.y,Gpos.SSVGScrollPanel.szer,Gpos.SSVGScrollPanel.wys));
    // Both map scroll panes start hidden; the startup map code further down shows the one that
    // fits the map type.
    jSVGScrollPane1.setVisible(false);
    jScrollPane1.setBounds(new Rectangle(Gpos.SScrollPanel.x,Gpos.SScrollPanel.y,Gpos.SScrollPanel.szer,Gpos.SScrollPanel.wys));
    jScrollPane1.setVisible(false);
    // Step buttons 4, 5, 6 and 11 move a raster map by round(50 / scale) pixels and a vector map
    // by a fixed 50 through MP_scrollUP or MP_scrollLEFT. For other map kinds they do nothing.
    jButton4.setBounds(new Rectangle(Gpos.SButton4.x,Gpos.SButton4.y,Gpos.SButton4.szer,Gpos.SButton4.wys));
    jButton4.setIcon(imageML);
    jButton4.setToolTipText("Krok w lewo");
    jButton4.addActionListener(new ZloG_GUI_jButton4_actionAdapter(this));
    jButton5.setBounds(new Rectangle(Gpos.SButton5.x,Gpos.SButton5.y,Gpos.SButton5.szer,Gpos.SButton5.wys));
    jButton5.setIcon(imageMD);
    jButton5.setToolTipText("Krok w d\u00f3\u0142");
    jButton5.addActionListener(new ZloG_GUI_jButton5_actionAdapter(this));
	jButton6.setBounds(new Rectangle(Gpos.SButton6.x,Gpos.SButton6.y,Gpos.SButton6.szer,Gpos.SButton6.wys));
	jButton6.setIcon(imageMR);
	jButton6.setToolTipText("Krok w prawo");
	jButton6.addActionListener(new ZloG_GUI_jButton6_actionAdapter(this));
    jButton7.setBounds(new Rectangle(Gpos.SButton7.x,Gpos.SButton7.y,Gpos.SButton7.szer,Gpos.SButton7.wys));
	jButton7.setIcon(imageMZi);
	jButton7.setToolTipText("Powi\u0119kszenie");
	jButton7.addActionListener(new ZloG_GUI_jButton7_actionAdapter(this));
    jButton8.setBounds(new Rectangle(Gpos.SButton8.x,Gpos.SButton8.y,Gpos.SButton8.szer,Gpos.SButton8.wys));
	jButton8.setIcon(imageMZo);
	jButton8.setToolTipText("Zmniejszenie");
	jButton8.addActionListener(new ZloG_GUI_jButton8_actionAdapter(this));
	jButton9.setBounds(new Rectangle(Gpos.SButton9.x,Gpos.SButton9.y,Gpos.SButton9.szer,Gpos.SButton9.wys));
	jButton9.setFont(new java.awt.Font("Tahoma", 0, 8));
	jButton9.setHorizontalTextPosition(SwingConstants.CENTER);
	jButton9.setToolTipText("Obr\u00f3t w prawo");
	jButton9.setIcon(imageMRr);
	jButton9.addActionListener(new ZloG_GUI_jButton9_actionAdapter(this));
	jButton10.setBounds(new Rectangle(Gpos.SButton10.x,Gpos.SButton10.y,Gpos.SButton10.szer,Gpos.SButton10.wys));
	jButton10.setHorizontalTextPosition(SwingConstants.CENTER);
	jButton10.setIcon(imageMRl);
	jButton10.setToolTipText("Obr\u00f3t w lewo");
	jButton10.addActionListener(new ZloG_GUI_jButton10_actionAdapter(this));
	jButton11.setBounds(new Rectangle(Gpos.SButton11.x,Gpos.SButton11.y,Gpos.SButton11.szer,Gpos.SButton11.wys));
	jButton11.setIcon(imageMU);
	jButton11.setToolTipText("Krok w g\u00f3re");
	jButton11.addMouseListener(new ZloG_GUI_jButton11_mouseAdapter(this));
	jButton11.addActionListener(new ZloG_GUI_jButton11_actionAdapter(this));
	jButton12.setBounds(new Rectangle(Gpos.SButton12.x,Gpos.SButton12.y,Gpos.SButton12.szer,Gpos.SButton12.wys));
	jButton12.setHorizontalTextPosition(SwingConstants.CENTER);
	jButton12.setIcon(imageMRef);
	jButton12.setToolTipText("Ustawienia domy\u015blne");
	jButton12.addActionListener(new ZloG_GUI_jButton12_actionAdapter(this));
	// Inverted vertical slider from -20 to 9. The change handler negates the value, so -1 means
	// x1, -2 to -20 zoom in up to x20, and 0 to 9 pick reduction factors from 0.9 down to 0.01.
	// The start value is set before the change listener is added, so no zoom event fires during
	// construction.
	jSlider1.setOrientation(SwingConstants.VERTICAL);
	jSlider1.setInverted(true);
	jSlider1.setMaximum(9);
	jSlider1.setMinimum(-20);
	jSlider1.setValue(-1);
	jSlider1.setToolTipText("powi\u0119kszenie");
	jSlider1.setBounds(new Rectangle(Gpos.SSlider1.x,Gpos.SSlider1.y,Gpos.SSlider1.szer,Gpos.SSlider1.wys));
	jSlider1.addChangeListener(new ZloG_GUI_jSlider1_changeAdapter(this));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
	// Zoom label; the slider handler rewrites it as "x" followed by the factor, for example "x1.0"
	// or "x0.5".
	jLabel1.setText("x1");jLabel1.setBounds(new Rectangle(Gpos.SLabel1.x,Gpos.SLabel1.y,Gpos.SLabel1.szer,Gpos.SLabel1.wys));
    
    //*****************************************
    //******* NAWIGACJA PANEL LOG
    //*****************************************
    jSVGCanvas3.addMouseListener(new ZloG_GUI_jSVGCanvas3_mouseAdapter(this));
	jPanel3.setBounds(new Rectangle(Gpos.SPanel3.x,Gpos.SPanel3.y,Gpos.SPanel3.szer,Gpos.SPanel3.wys));
	jPanel3.setLayout(null);
	jLPnav.setBounds(new Rectangle(Gpos.SLPdane.x,Gpos.SLPdane.y,Gpos.SLPdane.szer,Gpos.SLPdane.wys));
	// jLPnav starts hidden, so the map data text in jLPdane is what shows first.
	jLPnav.setVisible(false);
	jLPdane.setBounds(new Rectangle(Gpos.SLPdane.x,Gpos.SLPdane.y,Gpos.SLPdane.szer,Gpos.SLPdane.wys));
	jLPpol.setBounds(new Rectangle(Gpos.SLPpol.x,Gpos.SLPpol.y,Gpos.SLPpol.szer,Gpos.SLPpol.wys));
	jButton13.setBounds(new Rectangle(Gpos.SButton13.x,Gpos.SButton13.y,Gpos.SButton13.szer,Gpos.SButton13.wys));
	jButton14.setBounds(new Rectangle(Gpos.SButton14.x,Gpos.SButton14.y,Gpos.SButton14.szer,Gpos.SButton14.wys));
	jButton15.setBounds(new Rectangle(Gpos.SButton15.x,Gpos.SButton15.y,Gpos.SButton15.szer,Gpos.SButton15.wys));
	jButton16.setBounds(new Rectangle(Gpos.SButton16.x,Gpos.SButton16.y,Gpos.SButton16.szer,Gpos.SButton16.wys));
	jSVGCanvas2.setBackground(UIManager.getColor("MenuBar.background"));
	jSVGCanvas2.setBounds(new Rectangle(Gpos.SCanvas2.x,Gpos.SCanvas2.y,Gpos.SCanvas2.szer,Gpos.SCanvas2.wys));
    jSVGCanvas4.setBackground(UIManager.getColor("MenuBar.background"));
    jSVGCanvas4.setMinimumSize(new Dimension(250, 250));
    jSVGCanvas4.setPreferredSize(new Dimension(250, 250));
    jSVGCanvas4.setBounds(new Rectangle(Gpos.SCanvas4.x,Gpos.SCanvas4.y,Gpos.SCanvas4.szer,Gpos.SCanvas4.wys));
    jSVGCanvas5.setBackground(UIManager.getColor("MenuBar.background"));
    jSVGCanvas5.setMinimumSize(new Dimension(250, 250));
    jSVGCanvas5.setPreferredSize(new Dimension(250, 250));
    jSVGCanvas5.setBounds(new Rectangle(Gpos.SCanvas5.x,Gpos.SCanvas5.y,Gpos.SCanvas5.szer,Gpos.SCanvas5.wys));
    jSVGCanvas6.setBackground(UIManager.getColor("MenuBar.background"));
    jSVGCanvas6.setMinimumSize(new Dimension(260, 150));
    jSVGCanvas6.setPreferredSize(new Dimension(260, 150));
    jSVGCanvas6.setBounds(new Rectangle(Gpos.SCanvas6.x,Gpos.SCanvas6.y,Gpos.SCanvas6.szer,Gpos.SCanvas6.wys));
  
    jSVGCanvas20.setBackground(UIManager.getColor("MenuBar.background"));
    jSVGCanvas20.setMinimumSize(new Dimension(260, 150));
    jSVGCanvas20.setPreferredSize(new Dimension(260, 150));
    jSVGCanvas20.setBounds(new Rectangle(Gpos.SCanvas20.x,Gpos.SCanvas20.y,Gpos.SCanvas20.szer,Gpos.SCanvas20.wys));
    jSVGCanvas21.setBackground(UIManager.getColor("MenuBar.background"));
    jSVGCanvas21.setMinimumSize(new Dimension(260, 150));
    jSVGCanvas21.setPreferredSize(new Dimension(260, 150));
    jSVGCanvas21.setBounds(new Rectangle(Gpos.SCanvas21.x,Gpos.SCanvas21.y,Gpos.SCanvas21.szer,Gpos.SCanvas21.wys));
    jSVGCanvas22.setBackground(UIManager.getColor("MenuBar.background"));
    jSVGCanvas22.setMinimumSize(new Dimension(260, 150));
    jSVGCanvas22.setPreferredSize(new Dimension(260, 150));
    jSVGCanvas22.setBounds(new Rectangle(Gpos.SCanvas22.x,Gpos.SCanvas22.y,Gpos.SCanvas22.szer,Gpos.SCanvas22.wys));
    jSVGCanvas23.setBackground(UIManager.getColor("MenuBar.background"));
    jSVGCanvas23.setMinimumSize(new Dimension(260, 150));
    jSVGCanvas23.setPreferredSize(new Dimension(260, 150));
    jSVGCanvas23.setBounds(new Rectangle(Gpos.SCanvas23.x,Gpos.SCanvas23.y,Gpos.SCanvas23.szer,Gpos.SCanvas23.wys));

    //*******************************
    //PANEL LOG-Danych 
    //*******************************
    
    jPanel2.setBounds(new Rectangle(Gpos.SPanel2.x,Gpos.SPanel2.y,Gpos.SPanel2.szer,Gpos.SPanel2.wys));
    jPanel21.setBounds(new Rectangle(Gpos.SPanel21.x,Gpos.SPanel21.y,Gpos.SPanel21.szer,Gpos.SPanel21.wys)); 
    jPanel2.setLayout(null);
    jPanel21.setLayout(null);
    
    // Value labels start with placeholder text such as "NoD". Only the label pairs added to
    // jPanel2 further down are displayed.
    jLpredkosc.setFont(new java.awt.Font("Tahoma", 0, 24));jLpredkosc.setText("Predkosc:");jLpredkosc.setBounds(new Rectangle(11, 7, 120, 23));
    jLpredkoscW.setFont(new java.awt.Font("Tahoma", 0, 20));jLpredkoscW.setText("NoD");jLpredkoscW.setBounds(new Rectangle(160, 7, 190, 23));
    jLdryf.setFont(new java.awt.Font("Tahoma", 0, 24));jLdryf.setText("Dryf:");jLdryf.setBounds(new Rectangle(11, 37, 105, 31)); 
    jLdryfW.setFont(new java.awt.Font("Tahoma", 0, 20));jLdryfW.setText("NoD");jLdryfW.setBounds(new Rectangle(160, 37, 190, 23));
    jLkierunek.setFont(new java.awt.Font("Tahoma", 0, 24));jLkierunek.setText("Kierunek K:");jLkierunek.setBounds(new Rectangle(368, 7, 130, 23));
    jLkierunekW.setFont(new java.awt.Font("Tahoma", 0, 20));jLkierunekW.setText("NoD");jLkierunekW.setBounds(new Rectangle(523, 7, 190, 23));
    jLkierunekM.setFont(new java.awt.Font("Tahoma", 0, 24));jLkierunekM.setText("Kierunek M:");jLkierunekM.setBounds(new Rectangle(368, 37, 130, 23));
    jLkierunekMW.setFont(new java.awt.Font("Tahoma", 0, 20));jLkierunekMW.setText("NoD");jLkierunekMW.setBounds(new Rectangle(523, 37, 190, 23));
    jLkierunekR.setFont(new java.awt.Font("Tahoma", 0, 24));jLkierunekR.setText("Kierunek R:");jLkierunekR.setBounds(new Rectangle(368, 67, 130, 23));
    jLkierunekRW.setFont(new java.awt.Font("Tahoma", 0, 20));jLkierunekRW.setText("NoD");jLkierunekRW.setBounds(new Rectangle(523, 67, 190, 23));
    jLpozycjaLo.setFont(new java.awt.Font("Tahoma", 0, 24));jLpozycjaLo.setText("Lon:");jLpozycjaLo.setBounds(new Rectangle(368, 97, 200, 23));
    jLpozycjaLoW.setFont(new java.awt.Font("Tahoma", 0, 20));jLpozycjaLoW.setText("xxx \u00b0 xx' xx\" X");jLpozycjaLoW.setBounds(new Rectangle(433, 97, 200, 23));
    jLpozycjaLa.setFont(new java.awt.Font("Tahoma", 0, 24));jLpozycjaLa.setText("Lat:");jLpozycjaLa.setBounds(new Rectangle(368, 127, 200, 23));
    jLpozycjaLaW.setFont(new java.awt.Font("Tahoma", 0, 20));jLpozycjaLaW.setText("xx \u00b0 xx' xx\" X");jLpozycjaLaW.setBounds(new Rectangle(445, 127, 200, 23));
    jLtime.setFont(new java.awt.Font("Tahoma", 0, 24));jLtime.setText("Time:");jLtime.setBounds(new Rectangle(368, 157, 200, 23));
    jLtimeW.setFont(new java.awt.Font("Tahoma", 0, 20));jLtimeW.setText("XX:XX:XX xx.xx");jLtimeW.setBounds(new Rectangle(433, 157, 200, 23));
        
    jLdystans.setFont(new java.awt.Font("Tahoma", 0, 24));jLdystans.setText("Dystans:");jLdystans.setBounds(new Rectangle(11, 127, 110, 23));
    jLdystansW.setFont(new java.awt.Font("Tahoma", 0, 20));jLdystansW.setText("NoD");jLdystansW.setBounds(new Rectangle(160, 127, 220, 23));
    jLsuma.setFont(new java.awt.Font("Tahoma", 0, 24));jLsuma.setText("Suma:");jLsuma.setBounds(new Rectangle(11, 67, 91, 23));
    jLsumaW.setFont(new java.awt.Font("Tahoma", 0, 20));jLsumaW.setText("NoD");jLsumaW.setBounds(new Rectangle(160, 67, 220, 23));
    jLzdryfowanie.setFont(new java.awt.Font("Tahoma", 0, 24));jLzdryfowanie.setText("Zdryfowanie:");jLzdryfowanie.setBounds(new Rectangle(11, 157, 144, 23));
    jLzdryfowanieW.setFont(new java.awt.Font("Tahoma", 0, 20));jLzdryfowanieW.setText("NoD");jLzdryfowanieW.setBounds(new Rectangle(160, 157, 200, 23));
    jLkat.setFont(new java.awt.Font("Tahoma", 0, 24));jLkat.setText("Kat:");jLkat.setBounds(new Rectangle(11, 97, 89, 23));
    jLkatW.setFont(new java.awt.Font("Tahoma", 0, 20));jLkatW.setText("NoD");jLkatW.setBounds(new Rectangle(160, 97, 190, 23));
    jLlicznik.setFont(new java.awt.Font("Tahoma", 0, 24));jLlicznik.setText("Licznik:");jLlicznik.setBounds(new Rectangle(11, 187, 95, 23));
    jLlicznikW.setFont(new java.awt.Font("Tahoma", 0, 20));jLlicznikW.setText("NoD");jLlicznikW.setBounds(new Rectangle(160, 187, 210, 23));
 
    //********PANEL WYPISU**WYJSCIA i KONSOLII********
    Konsola.setText("miles");
    Wyjscie.setDoubleBuffered(true);
    Wyjscie.setEditable(false);
    Wyjscie.setLineWrap(true);
    Wyjscie.setRows(100);
    Wyjscie.setWrapStyleWord(true);
    
    
    // Buttons 13 to 16 sit in jPanel3 on the toolbar. Button 13 opens the map code dialog for the
    // current map, and buttons 14 and 15 switch the status labels.
    jButton13.setIcon(P1);jButton13.setToolTipText("Ustawienia mapy");jButton13.addMouseListener(new ZloG_GUI_jButton13_mouseAdapter(this));
    jButton14.setIcon(P2);jButton14.setToolTipText("Dane nawigacyjne");jButton14.addMouseListener(new ZloG_GUI_jButton14_mouseAdapter(this));
    jButton15.setIcon(P3);jButton15.addMouseListener(new ZloG_GUI_jButton15_mouseAdapter(this));
    jButton16.setIcon(P4);jButton16.addMouseListener(new ZloG_GUI_jButton15_mouseAdapter(this));
    jButton1.addMouseListener(new ZloG_GUI_jButton1_mouseAdapter(this));
    
//*****************************************
//******** Panel COMPASS
//*****************************************
    jPCompass.setLayout(null);
    jPCompass.setBorder(BorderFactory.createLineBorder(Color.gray));
    
    jC_Kieruneki.setFont(new java.awt.Font("Tahoma", 0, 24));jC_Kieruneki.setText("Kierunek");jC_Kieruneki.setBounds(new Rectangle(0, 0, 150, 20));
    
    jC_KierunekK.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekK.setText("Kompasowy:");jC_KierunekK.setBounds(new Rectangle(10, 25, 180, 25));
    jC_KierunekKW.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekKW.setText("NoD");jC_KierunekKW.setBounds(new Rectangle(150, 25, 180, 25));
    
    jC_KierunekM.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekM.setText("Magnetyczny:");jC_KierunekM.setBounds(new Rectangle(10, 50, 150, 25));
    jC_KierunekMW.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekMW.setText("NoD");jC_KierunekMW.setBounds(new Rectangle(150, 50, 180, 25));
    
    jC_KierunekR.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekR.setText("Rzeczywisty:");jC_KierunekR.setBounds(new Rectangle(10, 75, 150, 25));
    jC_KierunekRW.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekRW.setText("NoD");jC_KierunekRW.setBounds(new Rectangle(150, 75, 180, 25));
    jC_KierunekR.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekW.setText("Po wodzie:");jC_KierunekW.setBounds(new Rectangle(10, 100, 150, 25));
    jC_KierunekW.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekWW.setText("NoD");jC_KierunekWW.setBounds(new Rectangle(150, 100, 180, 25));
    jC_KierunekWW.setFont(new java.awt.Font("Tahoma", 0, 18));jC_KierunekD.setText("Nad dnem:");jC_KierunekD.setBounds(new Rectangle(10, 125, 150, 25));
    jC_KierunekD.setFont(new java.awt.Font("Tahoma", 0, 18));
    jC_KierunekDW.setFont(new Font("Tahoma", 0, 18));jC_KierunekDW.setText("NoD");jC_KierunekDW.setBounds(new Rectangle(150, 125, 180, 25));
    
    jC_Deklinacja.setFont(new java.awt.Font("Tahoma", 0, 24));jC_Deklinacja.setText("Deklinacja:");jC_Deklinacja.setBounds(new Rectangle(0, 175, 150, 25));
    jC_DeklinacjaW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_DeklinacjaW.setText("NoD");jC_DeklinacjaW.setBounds(new Rectangle(150, 175, 180, 25));
    
    jC_Dewiacja.setFont(new java.awt.Font("Tahoma", 0, 24));jC_Dewiacja.setText("Dewiacja:");jC_Dewiacja.setBounds(new Rectangle(0, 200, 165, 25));
    jC_DewiacjaW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_DewiacjaW.setText("NoD");jC_DewiacjaW.setBounds(new Rectangle(150, 200, 180, 25));

    jC_DryfKat.setBounds(new Rectangle(0,225, 100, 25));jC_DryfKat.setFont(new java.awt.Font("Tahoma", 0, 24));jC_DryfKat.setText("Dryf:");
    jC_DryfKatW.setBounds(new Rectangle(150,225, 180, 25));jC_DryfKatW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_DryfKatW.setText("NoD");
    jC_ZnosKat.setBounds(new Rectangle(0,250, 100, 25));jC_ZnosKat.setFont(new java.awt.Font("Tahoma", 0, 24));jC_ZnosKat.setText("Znos:");
    jC_ZnosKatW.setBounds(new Rectangle(150,250, 180, 25));jC_ZnosKatW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_ZnosKatW.setText("NoD");
    
    jC_Predkosc.setText("Predkosc V:");jC_Predkosc.setBounds(new Rectangle(0, 300, 165, 25));jC_Predkosc.setFont(new java.awt.Font("Tahoma", 0, 24)); 
    jC_PredkoscW.setText("NoD");jC_PredkoscW.setBounds(new Rectangle(150, 300, 250, 25));jC_PredkoscW.setFont(new java.awt.Font("Tahoma", 0, 20));
    
    jC_Dryf.setText("Predkosc H:");jC_Dryf.setBounds(new Rectangle(0, 325, 165, 25));jC_Dryf.setFont(new java.awt.Font("Tahoma", 0, 24));
    jC_DryfW.setText("NoD");jC_DryfW.setBounds(new Rectangle(150, 325, 250, 25));jC_DryfW.setFont(new java.awt.Font("Tahoma", 0, 20));
    
    jC_Suma.setFont(new java.awt.Font("Tahoma", 0, 24));jC_Suma.setText("Suma:");jC_Suma.setBounds(new Rectangle(0,350, 165, 25));
    jC_SumaW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_SumaW.setText("NoD");jC_SumaW.setBounds(new Rectangle(150, 350, 250, 25));
    
    jC_Dystans.setFont(new java.awt.Font("Tahoma", 0, 24));jC_Dystans.setText("Dystans:");jC_Dystans.setBounds(new Rectangle(0, 400, 165, 25));
    jC_DystansW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_DystansW.setText("NoD");jC_DystansW.setBounds(new Rectangle(150, 400, 250, 25));
    
    jC_Zdryfowanie.setFont(new java.awt.Font("Tahoma", 0, 24));jC_Zdryfowanie.setText("Zdryfowanie:");jC_Zdryfowanie.setBounds(new Rectangle(0, 425, 165, 25));
    jC_ZdryfowanieW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_ZdryfowanieW.setText("NoD");jC_ZdryfowanieW.setBounds(new Rectangle(150, 425, 250, 25));
    
    jC_Licznik.setFont(new java.awt.Font("Tahoma", 0, 24));jC_Licznik.setText("Licznik:");jC_Licznik.setBounds(new Rectangle(0, 450, 165, 25));
    jC_LicznikW.setFont(new java.awt.Font("Tahoma", 0, 20));jC_LicznikW.setText("NoD");jC_LicznikW.setBounds(new Rectangle(150, 450, 250, 25));

    //**********************************
    //PANEL WYKRESY
    //*********************************
    jPGraph.setBounds(jTabUp.getBounds());jPGraph.setBorder(BorderFactory.createLineBorder(Color.gray));
   
   //***
    jMenuBar1.add(jMenuFile); jMenuBar1.add(jMenuTools);jMenuFile.addSeparator();jMenuFile.add(jMenuOpen);jMenuFile.add(jMenuSave);jMenuFile.add(jMenuGen);jMenuFile.add(jMenuFileExit);
    jMenuBar1.add(jMenuHelp); jMenuHelp.add(jMenuHelpHelp);jMenuHelp.add(jMenuHelpAbout);
    setJMenuBar(jMenuBar1);
    jButton1.setIcon(image1);jButton1.setToolTipText("Otw\u00f3rz ustawienia");
    jButton2.setIcon(image2);jButton2.addMouseListener(new ZloG_GUI_jButton2_mouseAdapter(this));jButton2.setToolTipText("Pomoc");
    jButton3.setIcon(image3);jButton3.setToolTipText("O programie"); jButton3.addMouseListener(new ZloG_GUI_jButton3_mouseAdapter(this));
    jButton3a.setIcon(image4);jButton3a.setToolTipText("Zapis ustawienia"); jButton3a.addMouseListener(new ZloG_GUI_jButton3a_mouseAdapter(this));
    jButton3b.setIcon(image5);jButton3b.setToolTipText("Edytuj ustawienia");jButton3b.addMouseListener(new ZloG_GUI_jButton3b_mouseAdapter(this));
    jButton3c.setIcon(image6);jButton3c.setToolTipText("Generuj ustawienia");jButton3c.addMouseListener(new ZloG_GUI_jButton3c_mouseAdapter(this));
    // jPanel3 is hidden here and made visible by jTabUp_mouseClicked when the map tab is chosen.
    jToolBar.add(jButton1);jToolBar.add(jButton3a);jToolBar.add(jButton3c);jToolBar.add(jButton3b);jToolBar.add(jButton2);jToolBar.add(jButton3);
    jPanel3.setVisible(false);
    jToolBar.add(jPanel3);
    contentPane.add(jPanelRD);jPanelRD.add(jLConnect);contentPane.add(jPanelDL);jPanelDL.add(jLversion);jPanelDL.add(jLcompiled);jPanelDL.add(jLautor);
  contentPane.add(jTabDown);
  contentPane.add(jTabUp);
  contentPane.add(jToolBar);
  // Tabs are added in the order Log, Kompas here, then GPS, Mapa, Wykresy further down, giving
  // indexes 0 to 4. jTabUp_mouseClicked relies on Mapa being index 3.
  jMenuTools.add(jMenuConfigure);jTabUp.add(jPLog, "Log");jTabUp.add(jPCompass, "Kompas");
  jPLog.add(jSVGCanvas3);jPLog.add(jSVGCanvas2);jPLog.add(jSVGCanvas4);jPLog.add(jSVGCanvas5);jPLog.add(jSVGCanvas6);jPLog.add(jPanel2);
  jPCompass.add(jPanel21);
  
  jPanel2.add(jLpredkosc);jPanel2.add(jLdryf);jPanel2.add(jLsuma);jPanel2.add(jLkat);
    jPanel2.add(jLpredkoscW);jPanel2.add(jLdystans);jPanel2.add(jLdystansW);jPanel2.add(jLzdryfowanieW);jPanel2.add(jLlicznik);jPanel2.add(jLzdryfowanie);
    jPanel2.add(jLlicznikW);jPanel2.add(jLkierunek);jPanel2.add(jLkierunekM);jPanel2.add(jLkatW);jPanel2.add(jLsumaW);jPanel2.add(jLdryfW);
    jPanel2.add(jLkierunekW);jPanel2.add(jLkierunekMW);jPanel2.add(jLkierunekR);jPanel2.add(jLkierunekRW);jPanel2.add(jLpozycjaLo);
    jPanel2.add(jLpozycjaLoW);jPanel2.add(jLpozycjaLa);jPanel2.add(jLpozycjaLaW);jPanel2.add(jLtime);jPanel2.add(jLtimeW);
  // Hidden until wczytajLOGPanel finds the data panel type marked available; jPanel21 and
  // wczytajKOMPanel follow the same rule.
  jPanel2.setVisible(false);
    
  jPanel21.add(jC_Kieruneki);
    jPanel21.add(jC_KierunekK);jPanel21.add(jC_KierunekKW);
    jPanel21.add(jC_KierunekM);jPanel21.add(jC_KierunekMW);
    jPanel21.add(jC_KierunekR);jPanel21.add(jC_KierunekRW);
    jPanel21.add(jC_KierunekW);jPanel21.add(jC_KierunekWW);
    jPanel21.add(jC_KierunekD);jPanel21.add(jC_KierunekDW);
    jPanel21.add(jC_Deklinacja);jPanel21.add(jC_DeklinacjaW);
    jPanel21.add(jC_Dewiacja);jPanel21.add(jC_DewiacjaW);
    jPanel21.add(jC_DryfKat);jPanel21.add(jC_DryfKatW);jPanel21.add(jC_ZnosKat);jPanel21.add(jC_ZnosKatW);
    jPanel21.add(jC_Predkosc);jPanel21.add(jC_PredkoscW);
    jPanel21.add(jC_Dryf);jPanel21.add(jC_DryfW);
    jPanel21.add(jC_Suma);jPanel21.add(jC_SumaW);
    jPanel21.add(jC_Dystans);jPanel21.add(jC_DystansW);
    jPanel21.add(jC_Zdryfowanie);jPanel21.add(jC_ZdryfowanieW);
    jPanel21.add(jC_Licznik);jPanel21.add(jC_LicznikW);
  jPanel21.setVisible(false);
  
  jPGPS.setLayout(null);
    jPGPS.setBorder(BorderFactory.createLineBorder(Color.gray));
    
    jG_Poz.setFont(new java.awt.Font("Tahoma", 0, 24));jG_Poz.setText("Pozycja");jG_Poz.setBounds(new Rectangle(5, 5, 200, 25));
    jG_Lon.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Lon.setText("Lon:");jG_Lon.setBounds(new Rectangle(5, 30, 200, 25)); 
    jG_LonW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_LonW.setText("xx \u00b0 xx' xx\" X");jG_LonW.setBounds(new Rectangle(50, 30, 205, 25)); 
    jG_Lat.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Lat.setText("Lat:");jG_Lat.setBounds(new Rectangle(5, 55, 200, 25)); 
    jG_LatW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_LatW.setText("xx \u00b0 xx' xx\" X");jG_LatW.setBounds(new Rectangle(50, 55, 205, 25)); 
    
    jG_Time.setFont(new java.awt.Font("Tahoma", 0, 24));jG_Time.setText("Czas");jG_Time.setBounds(new Rectangle(200, 5, 200, 25)); 
    jG_UTC.setFont(new java.awt.Font("Tahoma", 0, 20));jG_UTC.setText("Czas:");jG_UTC.setBounds(new Rectangle(200, 30, 200, 25)); 
    jG_UTCW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_UTCW.setText("hh::mm:ss.ss UTC +0");jG_UTCW.setBounds(new Rectangle(255, 30, 225, 25)); 
    jG_Data.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Data.setText("Data:");jG_Data.setBounds(new Rectangle(200, 55, 200, 25)); 
    jG_DataW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_DataW.setText("dd-mm-yyyy");jG_DataW.setBounds(new Rectangle(255, 55, 205, 25)); 
    
    jG_Ruch.setFont(new java.awt.Font("Tahoma", 0, 24));jG_Ruch.setText("Ruch");jG_Ruch.setBounds(new Rectangle(5, 80, 200, 25)); 
    jG_Pred.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Pred.setText("Pred:");jG_Pred.setBounds(new Rectangle(5, 105, 200, 25));  
    jG_PredW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_PredW.setText("xxx.xx XXX");jG_PredW.setBounds(new Rectangle(55, 105, 205, 25));  
    jG_Kurs.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Kurs.setText("Kurs:");jG_Kurs.setBounds(new Rectangle(5, 130, 200, 25));   
    jG_KursW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_KursW.setText("xxx.xx \u00b0 X");jG_KursW.setBounds(new Rectangle(55, 130, 205, 25));   
    
    jG_Blad.setFont(new java.awt.Font("Tahoma", 0, 24));jG_Blad.setText("Blad");jG_Blad.setBounds(new Rectangle(5, 155, 200, 25));   
    jG_PDOP.setFont(new java.awt.Font("Tahoma", 0, 20));jG_PDOP.setText("PDOP:");jG_PDOP.setBounds(new Rectangle(5, 180, 200, 25));   
    jG_PDOPW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_PDOPW.setText("xx.xx x");jG_PDOPW.setBounds(new Rectangle(60, 180, 205, 25)); 
    jG_HDOP.setFont(new java.awt.Font("Tahoma", 0, 20));jG_HDOP.setText("HDOP:");jG_HDOP.setBounds(new Rectangle(5, 205, 200, 25));   
    jG_HDOPW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_HDOPW.setText("xx.xx x");jG_HDOPW.setBounds(new Rectangle(60, 205, 205, 25)); 
    jG_VDOP.setFont(new java.awt.Font("Tahoma", 0, 20));jG_VDOP.setText("VDOP:");jG_VDOP.setBounds(new Rectangle(5, 230, 200, 25));   
    jG_VDOPW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_VDOPW.setText("xx.xx x");jG_VDOPW.setBounds(new Rectangle(60, 230, 205, 25)); 
    
    jG_Poziom.setFont(new java.awt.Font("Tahoma", 0, 24));jG_Poziom.setText("");jG_Poziom.setBounds(new Rectangle(200, 155, 200, 25));   
    jG_Variat.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Variat.setText("Var:");jG_Variat.setBounds(new Rectangle(200, 180, 200, 25));   
    jG_VariatW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_VariatW.setText("xx.xx x");jG_VariatW.setBounds(new Rectangle(255, 180, 205, 25)); 
    jG_High.setFont(new java.awt.Font("Tahoma", 0, 20));jG_High.setText("Wys:");jG_High.setBounds(new Rectangle(200, 205, 200, 25));   
    jG_HighW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_HighW.setText("xx.xx x");jG_HighW.setBounds(new Rectangle(255, 205, 205, 25)); 
    jG_Geoid.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Geoid.setText("Geoid:");jG_Geoid.setBounds(new Rectangle(200, 230, 200, 25));   
    jG_GeoidW.setText("xx.xx x");jG_GeoidW.setBounds(new Rectangle(255, 230, 205, 25)); 
    jG_GeoidW.setFont(new java.awt.Font("Tahoma", 0, 20));
    
    jG_Sat.setFont(new java.awt.Font("Tahoma", 0, 24));jG_Sat.setText("Satelity:");jG_Sat.setBounds(new Rectangle(5, 255, 150, 25));   
    
    jG_Sat1ID.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1ID.setText("ID:");jG_Sat1ID.setBounds(new Rectangle(5, 280, 50, 25));   
    jG_Sat1IDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1IDW.setText("xx");jG_Sat1IDW.setBounds(new Rectangle(35, 280, 40, 25)); 
    jG_Sat1SNR.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1SNR.setText("SNR:");jG_Sat1SNR.setBounds(new Rectangle(95, 280, 50, 25));   
    jG_Sat1SNRW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1SNRW.setText("xx");jG_Sat1SNRW.setBounds(new Rectangle(145, 280, 40, 25)); 
    jG_Sat1ED.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1ED.setText("ElevDgr:");jG_Sat1ED.setBounds(new Rectangle(185, 280, 80, 25));   
    jG_Sat1EDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1EDW.setText("xx");jG_Sat1EDW.setBounds(new Rectangle(265, 280, 40, 25)); 
    jG_Sat1AD.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1AD.setText("AzimDgr:");jG_Sat1AD.setBounds(new Rectangle(305, 280, 90, 25));   
    jG_Sat1ADW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat1ADW.setText("xx");jG_Sat1ADW.setBounds(new Rectangle(390, 280, 60, 25)); 
    
    jG_Sat2ID.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2ID.setText("ID:");jG_Sat2ID.setBounds(new Rectangle(5, 300, 50, 25));   
    jG_Sat2IDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2IDW.setText("xx");jG_Sat2IDW.setBounds(new Rectangle(35, 300, 60, 25)); 
    jG_Sat2SNR.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2SNR.setText("SNR:");jG_Sat2SNR.setBounds(new Rectangle(95, 300, 50, 25));   
    jG_Sat2SNRW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2SNRW.setText("xx");jG_Sat2SNRW.setBounds(new Rectangle(145, 300, 60, 25)); 
    jG_Sat2ED.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2ED.setText("ElevDgr:");jG_Sat2ED.setBounds(new Rectangle(185, 300, 80, 25));   
    jG_Sat2EDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2EDW.setText("xx");jG_Sat2EDW.setBounds(new Rectangle(265, 300, 60, 25)); 
    jG_Sat2AD.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2AD.setText("AzimDgr:");jG_Sat2AD.setBounds(new Rectangle(305, 300, 90, 25));   
    jG_Sat2ADW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat2ADW.setText("xx");jG_Sat2ADW.setBounds(new Rectangle(390, 300, 60, 25)); 
    
    jG_Sat3ID.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3ID.setText("ID:");jG_Sat3ID.setBounds(new Rectangle(5, 320, 50, 25));   
    jG_Sat3IDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3IDW.setText("xx");jG_Sat3IDW.setBounds(new Rectangle(35, 320, 60, 25)); 
    jG_Sat3SNR.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3SNR.setText("SNR:");jG_Sat3SNR.setBounds(new Rectangle(95, 320, 50, 25));   
    jG_Sat3SNRW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3SNRW.setText("xx");jG_Sat3SNRW.setBounds(new Rectangle(145, 320, 40, 25)); 
    jG_Sat3ED.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3ED.setText("ElevDgr:");jG_Sat3ED.setBounds(new Rectangle(185, 320, 80, 25));   
    jG_Sat3EDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3EDW.setText("xx");jG_Sat3EDW.setBounds(new Rectangle(265, 320, 40, 25)); 
    jG_Sat3AD.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3AD.setText("AzimDgr:");jG_Sat3AD.setBounds(new Rectangle(305, 320, 90, 25));   
    jG_Sat3ADW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat3ADW.setText("xx");jG_Sat3ADW.setBounds(new Rectangle(390, 320, 40, 25)); 
    
    jG_Sat4ID.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4ID.setText("ID:");jG_Sat4ID.setBounds(new Rectangle(5, 340, 50, 25));   
    jG_Sat4IDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4IDW.setText("xx");jG_Sat4IDW.setBounds(new Rectangle(35, 340, 40, 25)); 
    jG_Sat4SNR.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4SNR.setText("SNR:");jG_Sat4SNR.setBounds(new Rectangle(95, 340, 50, 25));   
    jG_Sat4SNRW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4SNRW.setText("xx");jG_Sat4SNRW.setBounds(new Rectangle(145, 340, 40, 25)); 
    jG_Sat4ED.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4ED.setText("ElevDgr:");jG_Sat4ED.setBounds(new Rectangle(185, 340, 80, 25));   
    jG_Sat4EDW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4EDW.setText("xx");jG_Sat4EDW.setBounds(new Rectangle(265, 340, 40, 25)); 
    jG_Sat4AD.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4AD.setText("AzimDgr:");jG_Sat4AD.setBounds(new Rectangle(305, 340, 90, 25));   
    jG_Sat4ADW.setFont(new java.awt.Font("Tahoma", 0, 16));jG_Sat4ADW.setText("xx");jG_Sat4ADW.setBounds(new Rectangle(390, 340, 40, 25)); 
    
    jG_Mode.setFont(new java.awt.Font("Tahoma", 0, 24));jG_Mode.setText("Mode");jG_Mode.setBounds(new Rectangle(5, 365, 200, 25));   
    jG_Status.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Status.setText("Status:");jG_Status.setBounds(new Rectangle(5, 390, 200, 25)); 
    jG_StatusW.setFont(new java.awt.Font("Tahoma", 0, 20));jG_StatusW.setText(" xxxxxxxxx ");jG_StatusW.setBounds(new Rectangle(100, 390, 355, 25)); 
    jG_Mode1.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Mode1.setText("Indicator:");jG_Mode1.setBounds(new Rectangle(5, 415, 200, 25));    
    jG_Mode1W.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Mode1W.setText(" xxxxxxxxx ");jG_Mode1W.setBounds(new Rectangle(100, 415, 355, 25));  
    jG_Mode2.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Mode2.setText("Man/Aut:");jG_Mode2.setBounds(new Rectangle(5, 440, 200, 25));   
    jG_Mode2W.setText(" xxxxxxxxx ");jG_Mode2W.setBounds(new Rectangle(100, 440, 355, 25));  
    jG_Mode2W.setFont(new java.awt.Font("Tahoma", 0, 20));
    jG_Mode3.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Mode3.setText("Mode:");jG_Mode3.setBounds(new Rectangle(5, 465, 200, 25));    
    jG_Mode3W.setText(" xxxxxxxxx ");jG_Mode3W.setBounds(new Rectangle(100, 465, 355, 25));  
    jG_Mode3W.setFont(new java.awt.Font("Tahoma", 0, 20));
    jG_Mode4.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Mode4.setText("QualInd:");jG_Mode4.setBounds(new Rectangle(5, 490, 200, 25));    
    jG_Mode4W.setText(" xxxxxxxxx ");jG_Mode4W.setBounds(new Rectangle(100, 490, 600, 25));  
    jG_Mode4W.setFont(new java.awt.Font("Tahoma", 0, 20));
    jG_Mode5.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Mode5.setText("DiffAge:");jG_Mode5.setBounds(new Rectangle(5, 515, 200, 25));   
    jG_Mode5W.setText(" xxxxxxxxx ");jG_Mode5W.setBounds(new Rectangle(100, 515, 355, 25));  
    jG_Mode5W.setFont(new java.awt.Font("Tahoma", 0, 20));
    jG_Mode6.setFont(new java.awt.Font("Tahoma", 0, 20));jG_Mode6.setText("DiffStat:");jG_Mode6.setBounds(new Rectangle(5, 540, 200, 25));   
    jG_Mode6W.setText(" xxxxxxxxx ");jG_Mode6W.setBounds(new Rectangle(100, 540, 355, 25));  
    jG_Mode6W.setFont(new java.awt.Font("Tahoma", 0, 20));
    
    // The GPS label panel has a fixed 600 by 600 rectangle rather than one from Gpos, and its
    // labels use the fixed coordinates set above.
    jPanel31.setBounds(new Rectangle(5, 5, 600, 600));
    jPanel31.setLayout(null);              
              
    jPanel31.add(jG_Poz);                jPanel31.add(jG_Lon);           jPanel31.add(jG_LonW);
    jPanel31.add(jG_Lat);                jPanel31.add(jG_LatW);          jPanel31.add(jG_Time);
    jPanel31.add(jG_UTC);                jPanel31.add(jG_UTCW);
    jPanel31.add(jG_Data);               jPanel31.add(jG_DataW);         jPanel31.add(jG_Ruch);          jPanel31.add(jG_Pred);
    jPanel31.add(jG_PredW);              jPanel31.add(jG_Kurs);          jPanel31.add(jG_KursW);         jPanel31.add(jG_Blad);
    jPanel31.add(jG_PDOP);               jPanel31.add(jG_PDOPW); 
    jPanel31.add(jG_HDOP);               jPanel31.add(jG_HDOPW); 
    jPanel31.add(jG_VDOP);               jPanel31.add(jG_VDOPW); 
    jPanel31.add(jG_Poziom);           
    jPanel31.add(jG_Variat);             jPanel31.add(jG_VariatW); 
    jPanel31.add(jG_High);               jPanel31.add(jG_HighW); 
    jPanel31.add(jG_Geoid);              jPanel31.add(jG_GeoidW); 
    jPanel31.add(jG_Sat);                jPanel31.add(jG_Sat1ID);       jPanel31.add(jG_Sat1IDW);       jPanel31.add(jG_Sat1SNR);     
    jPanel31.add(jG_Sat1SNRW);           jPanel31.add(jG_Sat1ED);        jPanel31.add(jG_Sat1EDW);       jPanel31.add(jG_Sat1AD);     
    jPanel31.add(jG_Sat1ADW);            jPanel31.add(jG_Sat2ID);       jPanel31.add(jG_Sat2IDW);       jPanel31.add(jG_Sat2SNR);     
    jPanel31.add(jG_Sat2SNRW);           jPanel31.add(jG_Sat2ED);        jPanel31.add(jG_Sat2EDW);       jPanel31.add(jG_Sat2AD);     
    jPanel31.add(jG_Sat2ADW);            jPanel31.add(jG_Sat3ID);       jPanel31.add(jG_Sat3IDW);       jPanel31.add(jG_Sat3SNR);     
    jPanel31.add(jG_Sat3SNRW);           jPanel31.add(jG_Sat3ED);        jPanel31.add(jG_Sat3EDW);       jPanel31.add(jG_Sat3AD);     
    jPanel31.add(jG_Sat3ADW);            jPanel31.add(jG_Sat4ID);       jPanel31.add(jG_Sat4IDW);       jPanel31.add(jG_Sat4SNR);     
    jPanel31.add(jG_Sat4SNRW);           jPanel31.add(jG_Sat4ED);        jPanel31.add(jG_Sat4EDW);       jPanel31.add(jG_Sat4AD);     
    jPanel31.add(jG_Sat4ADW);       
    jPanel31.add(jG_Mode);               jPanel31.add(jG_Status);          jPanel31.add(jG_StatusW); 
    jPanel31.add(jG_Mode1);              jPanel31.add(jG_Mode1W);          jPanel31.add(jG_Mode2); 
    jPanel31.add(jG_Mode2W);             jPanel31.add(jG_Mode3);           jPanel31.add(jG_Mode3W); 
    jPanel31.add(jG_Mode4);              jPanel31.add(jG_Mode4W);         jPanel31.add(jG_Mode5); 
    jPanel31.add(jG_Mode5W);             jPanel31.add(jG_Mode6);           jPanel31.add(jG_Mode6W); 
    
    jPanel31.setVisible(true);
    
    jPGPS.add(jPanel31);
    
    jTabUp.add(jPGPS, "GPS");
    jTabUp.add(jPMap, "Mapa");
    // The graph panel took the tab pane's rectangle above, so the graphs fill the same area, and
    // wczytajGraph subtracts its margins from that size.
    jPGraph.setLayout(null);
    jTabUp.add(jPGraph, "Wykresy");
    jPMap.add(jSVGScrollPane1);
    jPMap.add(jScrollPane1);
    jPMap.add(jButton5);
    jPMap.add(jButton4);
    jPMap.add(jButton6);
    jPMap.add(jButton7);
    jPMap.add(jButton8);
    jPMap.add(jButton9);
    jPMap.add(jButton11);
    jPMap.add(jButton10);
    jPMap.add(jButton12);
    jPMap.add(jSlider1);
    jPMap.add(jLabel1);
    jSVGScrollPane1.add(jSVGCanvas1, BorderLayout.CENTER);
    this.nr_obrazka = 0;
    
    // Wraps Wyjscie in a scroll pane. The next calls replace the earlier settings, leaving the
    // area editable and wrapping at character boundaries rather than word boundaries.
    WyjscieS = new JScrollPane(Wyjscie);
    Wyjscie.setAutoscrolls(true);
    Wyjscie.setWrapStyleWord(false);
    Wyjscie.setLineWrap(true);
    Wyjscie.setEditable(true);
    jTabDown.add(WyjscieS, "Wyjscie");
    jTabDown.add(Konsola,"Konsola");
    jPCompass.add(jSVGCanvas20, null);
    jPCompass.add(jSVGCanvas21, null);
    jPCompass.add(jSVGCanvas22, null);
    jPCompass.add(jSVGCanvas23, null);
    jSVGCanvas3.add(jPanel1, null);
    jPanel3.add(jLPpol,new XYConstraints(124, 9, -1, -1));
    jPanel3.add(jLPdane,new XYConstraints(119, 9, -1, -1));
    jPanel3.add(jLPnav,new XYConstraints(119, 9, -1, -1));
    jPanel3.add(jButton16,new XYConstraints(81, 5, -1, -1));
    jPanel3.add(jButton15,new XYConstraints(81, 5, -1, -1));
    jPanel3.add(jButton14,new XYConstraints(43, 5, -1, -1));
    jPanel3.add(jButton13,new XYConstraints(5, 5, -1, -1));
    // The log device starts with no simulation running, no serial link and no link object built.
    // The other device rows keep Java's default false.
    flagaD[1][0]=false;
    flagaD[1][1]=false;
    flagaD[1][2]=false;
    // Lays out the component tree now that every child is added, before the settings files are
    // read and the map is loaded into it.
    this.validate();
    
    //KONSTRUKTOR ODCZYTU PLIKU USTAWIEN
    //GLOWNYCH I LOKALIZACJI PLIKOW
        try {
        // Paths are relative to the working directory. If this
        // constructor throws, Xi stays the empty document (wczytany false), and the error map is
        // shown below.
        Xi = new ZloG_XML_ini("conf/ZloGini.ini",this);
    } catch (SAXException ex) {
        System.out.println("Błąd otwarcia pliku ini w trakcie pobierania wczytywania mapy");
    } catch (IOException ex) {
        System.out.println("Błąd otwarcia pliku ini w trakcie pobierania wczytywania mapy");
    }
    // Second settings file. A failure here is reported but does not stop the map loading below,
    // which reads only Xi.
    try {
        Xi2 = new ZloG_XML_ini("conf/ZloGnav.nav",this);
    } catch (SAXException ex) {
        System.out.println("Błąd otwarcia pliku nav w trakcie pobierania wczytywania mapy");
    } catch (IOException ex) {
        System.out.println("Błąd otwarcia pliku nav w trakcie pobierania wczytywania mapy");
    }
    
    
        
    //STARTOWA KONFIGURACJA MAPY !!!
      //PROCEDURA POBRANIA MAPY PODAWANEJ W ROZRUCHU
      String zapytanie;Node node;
      // Everything up to the matching else needs a loaded ini file. Without one, the error map is
      // shown and Znavi is built from the empty Pdane.
      if (Xi.wczytany==true){
      //SZUKANIE MAPY ZAZNACZONEJ W KONFIGURACJI
      zapytanie = "*/" + "MAP" + "[@"+ "available" +"='"+ "true"+"']";
      // Set to the empty string so the type tests below have a value even if no MAP is marked
      // available. "" matches none of bmp, svg or none, so that case ends in the error map with
      // flaga_mapy 0.
      Pdane[5]="";             
      // The result is cast to a DOM Node, and null means no match. The node must carry type and
      // name attributes: getNamedItem returns null for a missing one, and the getNodeValue call on
      // it would throw.
      node = (Node) Xi.odczyt(1, zapytanie);
          if(node!=null) {
            Pdane[5]=node.getAttributes().getNamedItem("type").getNodeValue();
            //param type - wartosc atrybutu
            Pdane[1]= node.getAttributes().getNamedItem("name").getNodeValue();
            //param name (oczekiwana nazwa MAPY) - wartosc atrybutu
          }
      
      //POBRANIE PARAMETROW WCZYTANEJ MAPY
      zapytanie = "*/MAP[@"+ "available" +"='"+ "true"+"']/" + "param" + "";
      // Reads the param child of the same available MAP. ZloG_NAVI is created also when there is
      // none (no map available), as settings confirmed later hand it the data.
      node = (Node) Xi.odczyt(1, zapytanie);
        if(node!=null) {
          // All six attributes are required here for the same reason. A param node missing one of
          // them throws out of jbInit, and the constructor then prints the exception.
          Pdane[0]=node.getAttributes().getNamedItem("geom").getNodeValue();
            //Atrybut param - geom = czy mapa ma odwzorowanie
          Pdane[2]=node.getAttributes().getNamedItem("path").getNodeValue();
            //Atrybut param - path = scieżka
          Pdane[3]=node.getAttributes().getNamedItem("size").getNodeValue();
            //Atrybut param - size = rozmiar
          Pdane[4]=node.getAttributes().getNamedItem("skale").getNodeValue();
            //Atrybut param - skale = skala
          Pdane[6]=node.getAttributes().getNamedItem("weight").getNodeValue();
            //Atrybut param - weight = waga
          Pdane[7]=node.getAttributes().getNamedItem("xmi:id").getNodeValue();
            //Atrybut param - xmi:id
          }
          // ZloG_NAVI receives the same array that the code below keeps reading, including
          // Pdane[5] set above.
          Znavi = new ZloG_NAVI(Pdane,Xi);
                  
                    String napis;
                    String napis2=null;
                    // Map kind text for the status line: bmp becomes "rastrowa" and svg
                    // "wektorowa". Any other type leaves napis2 null, which prints as "null".
                    if (Pdane[5].equals("bmp")){napis2 = "rastrowa";}
                    if (Pdane[5].equals("svg")){napis2 = "wektorowa";}
                    napis = "     nazwa mapy: " + Pdane[1] + " | waga: " + Pdane[6] + " | rodzaj: " + napis2 + " | rozmiar: "
                         + Pdane[3] + " | skala: " + Pdane[4] + " | odwzorowanie: " + Pdane[0];
                    jLPdane.setText(napis);
                    // Fixed heading text for the navigation label, which button 15 shows in place
                    // of the map data.
                    napis = "Dead reconing - predkosc:     | kierunek:      | dystans:       | dryf:    | pozycja:          || GPS - predkosc:     | kierunek:      | dystans:       | dryf:    | pozycja z GPS:          | wysokość:       |";
                    jLPnav.setText(napis);
                    // Chooses flaga_mapy and the map location from the type. bmp gives 1 and a
                    // plain path; svg gives 2 and none gives 3, both with a "file:" URI. Anything
                    // else gives 0 with the bundled error map svg/bladmapy.svg.
                    if (Pdane[5].equals("bmp")){ 
                        flaga_mapy = 1; Zplikmapy = ""+Pdane[2]+ Pdane[1];
                    }
                    else if (Pdane[5].equals("svg")){ 
                        flaga_mapy = 2; Zplikmapy = "file:"+Pdane[2]+ Pdane[1];
                    }else if (Pdane[5].equals("none")){ 
                        flaga_mapy = 3; Zplikmapy = "file:"+Pdane[2]+ Pdane[1];
                    }
                    else{ 
                        flaga_mapy = 0; Zplikmapy = "file:"+"svg/bladmapy.svg";
                    }
                    // The weight that button 13 shows and saves, as OK reads it when a map is chosen.
                    rozmiarpliku = new File(""+Pdane[2]+ Pdane[1]).length();
                    if(wyd[0]){System.out.println("Z:"+Zplikmapy+"flaga_mapy:"+flaga_mapy);}
                    // Types svg and none share the vector branch, so a none map still gets a
                    // MapWektor controller, a map size and a start point.
                    if(flaga_mapy == 2 || flaga_mapy == 3) {
                        if(wyd[0]){System.out.println("wgrywanie mapy wektorowej: "+Zplikmapy);}
                        svgURI = Zplikmapy;
                        // ALWAYS_DYNAMIC is set before ZloG_SVG loads the document, because Batik
                        // takes the state when a document is set. It lets later DOM changes made
                        // by the controller be rendered.
                        jSVGCanvas1.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                        jSVGCanvas1.setRecenterOnResize(true);
                        // Geo coordinates for the map named in Pdane[1] are taken before the map
                        // is built and drawn.
                        ZloG_GUI_MapCode dmc = new ZloG_GUI_MapCode( Xi,this);
                        dmc.takeGeocords(Pdane[1]);
                        MapWektor = new ZloG_SVG(this.jSVGCanvas1, Zplikmapy, this);
                        // Map view settings are taken with argument 1 for a vector map; the raster
                        // branch passes 0.
                        ZloG_GUI_ConfigBoxConfig cfg = new ZloG_GUI_ConfigBoxConfig( Xi,this);
                        cfg.takeAmapConf(1);
                        jSVGCanvas1.setVisible(true);jSVGScrollPane1.setVisible(true);
                        // Reads the root element's width and height right after ZloG_SVG is built,
                        // so the canvas must already hold the document at this point. The two
                        // strings set the map size in Znavi.Ngeo before drawing.
                        String width= jSVGCanvas1.getSVGDocument().getRootElement().getWidth().getBaseVal().getValueAsString();
                        String height= jSVGCanvas1.getSVGDocument().getRootElement().getHeight().getBaseVal().getValueAsString();
                        Znavi.Ngeo.setMap_roz(width, height);
                        MapWektor.MP_CreateDraw(); 
                        // The start point comes from position 0 of the log and GPS positions held
                        // by Znavi's navigation signals.
                        MapWektor.MP_setStartPoint(Znavi.getNavSig().getLpoz(0), Znavi.getNavSig().getGPpoz(0));
                      }
                    else if(flaga_mapy == 1) {
                        if(wyd[0]){System.out.println("wgrywanie mapy rastrowej: "+Zplikmapy);} 
                        ZloG_GUI_MapCode dmc = new ZloG_GUI_MapCode( Xi,this);
                        dmc.takeGeocords(Pdane[1]);
                        panelMapy = new ZloG_BMP(Zplikmapy, this);
                        ZloG_GUI_ConfigBoxConfig cfg = new ZloG_GUI_ConfigBoxConfig( Xi,this);
                        cfg.takeAmapConf(0);
                        // The raster panel goes into the viewport of jScrollPane1, and the SVG
                        // pane is hidden so that only the raster view shows.
                        jScrollPane1.getViewport().add(panelMapy);
                        jSVGScrollPane1.setVisible(false);
                        jScrollPane1.setVisible(true);
                        // The map size is set from the panel's getHW result before MP_CreateDraw,
                        // which also receives Znavi.Ngeo and Znavi.
                        Znavi.Ngeo.setMap_roz(panelMapy.getHW()[1],panelMapy.getHW()[0]);
                        panelMapy.MP_CreateDraw(Znavi.Ngeo,Znavi);
                        panelMapy.MP_setStartPoint(Znavi.getNavSig().getLpoz(0),Znavi.getNavSig().getGPpoz(0));
                      }
                    else{ 
                        // Reached for the error map (flaga_mapy 0). The SVG is loaded straight
                        // into the canvas and no MapWektor is made, so the map buttons and the
                        // mouse do nothing over it.
                        if(wyd[0]){System.out.println("wgrywanie mapy wektorowej - brak mapy: "+Zplikmapy);}
                        svgURI = Zplikmapy;
                        jSVGCanvas1.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                        jSVGCanvas1.setRecenterOnResize(false);
                        jSVGCanvas1.setURI(svgURI);
                        jSVGCanvas1.setVisible(true);jScrollPane1.setVisible(false);jSVGScrollPane1.setVisible(true);
                    }
        }
        else{ //BRAK POBRANIA CONF.XI
        //WSTAWIENIE MAPY BŁĘDNEJ SVG
        flaga_mapy = 0; Zplikmapy = "file:"+"svg/bladmapy.svg";    
        // Without a loaded ini file the error map is shown, and Znavi is built from Pdane, whose
        // entries are all still null.
        if(wyd[0]){System.out.println("wgrywanie mapy wektorowej - blad mapy: "+Zplikmapy);}
        svgURI = Zplikmapy;
        jSVGCanvas1.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
        jSVGCanvas1.setRecenterOnResize(false);
        jSVGCanvas1.setURI(svgURI);
        jSVGCanvas1.setVisible(true);jScrollPane1.setVisible(false);jSVGScrollPane1.setVisible(true);
        Znavi = new ZloG_NAVI(Pdane,Xi);
        }
        
    //Odczyt parametrów
    //*********************
    HConf = new ZloG_GraphConfig (Xi);
    HConf2 = new ZloG_GraphConfig (Xi);
    // Both graph configurations read Xi even when it is not loaded, but graphs are built only when
    // it is.
    if(Xi.wczytany) this.wczytajGraph(0, HConf,Znavi);
    // All-false flags mean no panel has been loaded yet. The two calls then only turn on panels
    // marked available and have nothing to turn off.
    boolean[]pusty = new boolean[8];
    wczytajLOGPanel(pusty);
    wczytajKOMPanel(pusty);
    ViewParam = Xi.getViewParam();
    
  }
  
  //***********************************************************************//
  //******** Metody - miejsce sterowania GUI **************/
   //*********************************************************************//
  void jMenuFileExit_actionPerformed(ActionEvent actionEvent) {
    // System.exit ends every thread, including running simulation readers, serial links and the
    // panel update thread.
    System.exit(0);
  }
  
  void jMenuSave_actionPerformed(ActionEvent actionEvent) {
    if(wyd[0]){System.out.println("Zapisz");}
    Zapis();
  }
  
  void jMenuGen_actionPerformed(ActionEvent actionEvent) {
    // wyd[1] starts true, so this trace prints by default, unlike the wyd[0] traces.
    if(wyd[1]){System.out.println("GENERUJ PLIKU USTAWIEN");}
    Generate();
  }
  
  void jMenuHelpAbout_actionPerformed(ActionEvent actionEvent) {
    About();
  }
  
  void jMenuHelpHelp_actionPerformed(ActionEvent actionEvent) {
    Help();
  }
  

public void jMenuOpen_actionPerformed(ActionEvent e) {
    try {
      this.openFile();
    } catch(IOException exception) {
      exception.printStackTrace();
    }
}

/**
 * Shared by the open menu item and toolbar button 1; it delegates to Otworz, which offers a .sav
 * chooser.
 */
public void openFile() throws java.io.IOException {
    Otworz();
}

  /**
   * Each adapter class below holds the frame passed at registration and forwards the event to one
   * handler method, so the listener logic stays in ZloG_GUI.
   */
  class ZloG_GUI_jMenuOpen_actionAdapter implements ActionListener {
    private ZloG_GUI adaptee;
    ZloG_GUI_jMenuOpen_actionAdapter(ZloG_GUI adaptee) {
      this.adaptee = adaptee;
    }
    
    public void actionPerformed(ActionEvent e) {
      adaptee.jMenuOpen_actionPerformed(e);
    }
  }

  class ZloG_GUI_jMenuSave_actionAdapter implements ActionListener {
    private ZloG_GUI adaptee;
    ZloG_GUI_jMenuSave_actionAdapter(ZloG_GUI adaptee) {
      this.adaptee = adaptee;
    }
    
    public void actionPerformed(ActionEvent e) {
      adaptee.jMenuSave_actionPerformed(e);
    }
  }
  
  class ZloG_GUI_jMenuHelpHelp_ActionAdapter implements ActionListener {
    private ZloG_GUI adaptee;
    ZloG_GUI_jMenuHelpHelp_ActionAdapter(ZloG_GUI adaptee) {
      this.adaptee = adaptee;
    }
    
    public void actionPerformed(ActionEvent e) {
      adaptee.jMenuHelpHelp_actionPerformed(e);
    }
  }
  
  class ZloG_GUI_jMenuGen_actionAdapter implements ActionListener {
    private ZloG_GUI adaptee;
    ZloG_GUI_jMenuGen_actionAdapter(ZloG_GUI adaptee) {
      this.adaptee = adaptee;
    }
    
    public void actionPerformed(ActionEvent e) {
      adaptee.jMenuGen_actionPerformed(e);
    }
  }
  
  class ZloG_GUI_jMenuFileExit_ActionAdapter implements ActionListener {
    ZloG_GUI adaptee;
    
    ZloG_GUI_jMenuFileExit_ActionAdapter(ZloG_GUI adaptee) {
      this.adaptee = adaptee;
    }
    
    public void actionPerformed(ActionEvent actionEvent) {
      adaptee.jMenuFileExit_actionPerformed(actionEvent);
    }
  }

  class ZloG_GUI_jMenuHelpAbout_ActionAdapter implements ActionListener {
    ZloG_GUI adaptee;
    
    ZloG_GUI_jMenuHelpAbout_ActionAdapter(ZloG_GUI adaptee) {
      this.adaptee = adaptee;
    }
    
    public void actionPerformed(ActionEvent actionEvent) {
      adaptee.jMenuHelpAbout_actionPerformed(actionEvent);
    }
  }
  //**********************************
  //Metoda nadpisana z JFrame - rysuje ikone stanu polaczenia
@Override
public void paint(Graphics g)
    {
    // super.paint runs first so that the status image is drawn over the painted components at
    // Gpos.SLConnect. The label text is switched to match the picture.
    super.paint(g);
    if(this.wyd[0]){System.out.println("w śrdoku paint(g)");}
    switch(nr_obrazka)
                {
                    case(0): g.drawImage(image_notconn, this.Gpos.SLConnect.x, this.Gpos.SLConnect.y, null); jLConnect.setText("not connected");break;
                    case(1): g.drawImage(image_connect, this.Gpos.SLConnect.x, this.Gpos.SLConnect.y, null); jLConnect.setText("   connected");break;
                    case(2): g.drawImage(image_log, this.Gpos.SLConnect.x, this.Gpos.SLConnect.y, null); jLConnect.setText("   connected");break;
                    case(3): g.drawImage(image_com, this.Gpos.SLConnect.x, this.Gpos.SLConnect.y, null); jLConnect.setText("   connected");break;
                    case(4): g.drawImage(image_gps, this.Gpos.SLConnect.x, this.Gpos.SLConnect.y, null); jLConnect.setText("   connected");break;
                    case(5): g.drawImage(image_gpslog, this.Gpos.SLConnect.x, this.Gpos.SLConnect.y, null); jLConnect.setText("   connected");break;
                    case(6): g.drawImage(image_gpscom, this.Gpos.SLConnect.x, this.Gpos.SLConnect.y, null); jLConnect.setText("   connected");break;
                }
    // Each frame repaint also repaints the raster panel, or makes a zero-step rotation call on the
    // vector map.
    if (this.flaga_mapy ==1){panelMapy.repaint();}
    if (this.flaga_mapy ==2){MapWektor.MP_zmienRot(0);}
    }
//*******************************************
//METODY GUI OBIETKU
//*******************************************
public void jMenuConfigure_actionPerformed(ActionEvent e) {
     this.ShowConfig();
}
/**
 * Opens the options dialog and, when it is confirmed, applies the result in a fixed order: map,
 * saved settings, simulations, serial links, update thread, then panels and graphs. Nothing is
 * changed when the dialog is closed without confirming.
 */
public void ShowConfig(){
     ZloG_GUI_ConfigBox dlg = new ZloG_GUI_ConfigBox(this, Xi, this);
    // Show the Configuration Dialog
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // Centres the dialog on the frame. For a 1000 by 800 frame at (100, 50) and a 400 by 300
    // dialog, the corner goes to ((1000-400)/2+100, (800-300)/2+50) = (400, 300). The same
    // arithmetic centres every dialog in this class.
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
    (frmSize.height - dlgSize.height) / 2 + loc.y);
    // A modal dialog makes setVisible block until it closes, so the return* calls below see the
    // user's final choices.
    dlg.setModal(true);
    dlg.pack();
    dlg.setVisible(true);
    //OBSLUGA WYBORU CFGDLG W PRZYPADKU WYBORU WYJSCIA BEZ ZAPISU USTAWIEN
    if(dlg.returnConfCencel()[0]==false){};
    // Only a confirmed dialog replaces Xi, ViewParam and CB with the dialog's versions.
    if(dlg.returnConfCencel()[0]==true){
    Xi = dlg.getXi();
    ViewParam = dlg.returnViewParam();
    CB = dlg.getCB();
    
        //BLOK OBSLUGI KONFIGURACJI MAP 
    //*********************************************
    if (dlg.returnMapChoose()==0){ZloG_GUI_MapCode dmc = new ZloG_GUI_MapCode(1,"true", Xi,this);
                                 Xi = dmc.getXi();
                                 jSVGCanvas1.setURI(null);
                                }
    //Wybrano puste dane MAPY wprowadzam mapę bledu - WEKTOROWA
      if (dlg.returnMapChoose()==0){
        // Hides whichever scroll pane showed the old map, then shows the SVG pane with the error
        // map behind a new MapWektor. flaga_mapy 0 keeps the buttons idle over it.
        if (this.flaga_mapy ==1){jScrollPane1.setVisible(false);}
        if (this.flaga_mapy >1){jSVGScrollPane1.setVisible(false);}
        flaga_mapy = 0; jSVGScrollPane1.setVisible(true); Zplikmapy = "file:"+"svg/bladmapy.svg";    
        if(wyd[0]){System.out.println("Rozpoczecie wczytywania mapy wektorowej - brak mapy: "+Zplikmapy);}
        if(wyd[0]){System.out.println("Rozpoczecie wczytywania pustej mapy wektorowej: "+"brakmapy.svg");}
        jSVGCanvas1.setRecenterOnResize(false);
        MapWektor = new ZloG_SVG(this.jSVGCanvas1, Zplikmapy, this);
    
      }
    // For choices 1 to 3 the dialog's file becomes the map location as a plain path, without a
    // "file:" prefix.
    if(dlg.returnMapChoose()!=0) {Zplikmapy = dlg.returnMapFile().toString();}
    //Wybrano MAPĘ RASTROWĄ
    if(dlg.returnMapChoose()==1){
      // Raster choice. The SVG pane is hidden when the old map was vector or none, and
      // rozmiarpliku comes from the dialog and is passed on to the map code dialog.
      if(wyd[0]){System.out.println("Rozpoczecie wczytywania mapy rastrowej: "+Zplikmapy);}
      if (this.flaga_mapy >1){jSVGScrollPane1.setVisible(false);}
      flaga_mapy = 1;rozmiarpliku = dlg.returnMapSize();
     
      //PONIZSZE Z TEGO WZGLEDU ZE PANEL BEDZIE OD NOWA WCZYTYWANY
      // Only a start position of four fields each, as GP(String, String) parses it, replaces the
      // one the program already has.
      if(CB.MP1.MapViewS[4][0].split(",").length==4 && CB.MP1.MapViewS[3][0].split(",").length==4){
      // Positions 0 and 1 of both the log and the GPS track get the same start point.
      Znavi.getNavSig().setLpoz(new GP(CB.MP1.MapViewS[4][0],CB.MP1.MapViewS[3][0]),0);
      Znavi.getNavSig().setLpoz(Znavi.getNavSig().getLpoz(0),1);
      Znavi.getNavSig().setGPpoz(new GP(CB.MP1.MapViewS[4][0],CB.MP1.MapViewS[3][0]),0);
      Znavi.getNavSig().setGPpoz(Znavi.getNavSig().getGPpoz(0),1);
      }
      
      // The new raster panel is built before the map code dialog opens, and is sized, drawn and
      // placed only after that modal dialog closes.
      panelMapy = new ZloG_BMP(Zplikmapy, this);
      ZloG_GUI_MapCode dmc = new ZloG_GUI_MapCode(this, 1, Zplikmapy, this, rozmiarpliku, Xi);
      dlgSize = dmc.getPreferredSize();frmSize = getSize();loc = getLocation();
      dmc.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
      dmc.setModal(true);dmc.pack();dmc.setVisible(true);
      
      // The map size, drawing and start point are set up as in the startup raster branch. Adding
      // the panel to the viewport replaces the view it showed before.
      Znavi.Ngeo.setMap_roz(panelMapy.getHW()[1],panelMapy.getHW()[0]);
      panelMapy.MP_CreateDraw(Znavi.Ngeo,Znavi);panelMapy.MP_setStartPoint(Znavi.getNavSig().getLpoz(0),Znavi.getNavSig().getGPpoz(0));
      jScrollPane1.getViewport().add(panelMapy);jScrollPane1.setVisible(true);
      if(wyd[0]){System.out.println("Konstruktor MapCode");}
      if(wyd[0]){System.out.println("Udane wczytanie mapy rastrowej: "+Zplikmapy);}
      Xi = dmc.getXi();
    } //******KONIEC FUNCKJI WCZYTYWANIA MAPY RASTROWEJ
    
    
    
    //Wybrano MAPĘ WEKTOROWĄ
    if(dlg.returnMapChoose()==2){ 
      // Vector choice. The start point is replaced only when both strings split into four fields,
      // as in the raster branch, and the map is loaded with a "file:" prefix before its size is
      // read.
      if(wyd[0]){System.out.println("Rozpoczecie wczytywania mapy wektorowej: "+Zplikmapy);}
      jSVGCanvas1.setRecenterOnResize(true);
      if(CB.MP2.MapViewS[4][1].split(",").length==4 && CB.MP2.MapViewS[3][1].split(",").length==4){
      Znavi.getNavSig().setLpoz(new GP(CB.MP2.MapViewS[4][1],CB.MP2.MapViewS[3][1]),0);
      Znavi.getNavSig().setLpoz(Znavi.getNavSig().getLpoz(0),1);
      Znavi.getNavSig().setGPpoz(new GP(CB.MP2.MapViewS[4][1],CB.MP2.MapViewS[3][1]),0);
      Znavi.getNavSig().setGPpoz(Znavi.getNavSig().getGPpoz(0),1);
      }
                                  
      MapWektor = new ZloG_SVG(this.jSVGCanvas1, "file:"+Zplikmapy, this);
      String width= jSVGCanvas1.getSVGDocument().getRootElement().getWidth().getBaseVal().getValueAsString();
      String height= jSVGCanvas1.getSVGDocument().getRootElement().getHeight().getBaseVal().getValueAsString();
      Znavi.Ngeo.setMap_roz(width, height);
      
      // The raster pane is hidden only when the old map was raster; the SVG pane is shown in every
      // case.
      if (this.flaga_mapy ==1){jScrollPane1.setVisible(false);}
        flaga_mapy = 2;jSVGScrollPane1.setVisible(true);
        rozmiarpliku = dlg.returnMapSize();
        // The map code dialog opens after the map is loaded. Drawing and the start point follow
        // once it closes, so they use the positions set above.
        ZloG_GUI_MapCode dmc = new ZloG_GUI_MapCode(this, 2, Zplikmapy, this, rozmiarpliku, Xi);
        dlgSize = dmc.getPreferredSize();frmSize = getSize();loc = getLocation();
        dmc.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        dmc.setModal(true);dmc.pack();dmc.setVisible(true);
        MapWektor.MP_CreateDraw();MapWektor.MP_setStartPoint(Znavi.getNavSig().getLpoz(0), Znavi.getNavSig().getGPpoz(0));
        if(wyd[0]){System.out.println("Konstruktor MapCode");}
        if(wyd[0]){System.out.println("Udane wczytanie mapy wektorowej: "+Zplikmapy);}
        Xi = dmc.getXi();
    } //KONIEC WCZYTYWANIA MAPY WEKTOROWEJ
      
    //*********************************************
    //Wybrano MAPE PUSTA WEKTOROWĄ
    if(dlg.returnMapChoose()==3){ 
        // Empty vector choice. The file is shown through a file URI made by File.toURI, with no
        // new MapWektor, and flaga_mapy 3 leaves the map buttons idle.
        if (this.flaga_mapy ==1){jScrollPane1.setVisible(false);}
        flaga_mapy = 3; jSVGScrollPane1.setVisible(true);
        if(wyd[0]){System.out.println("Rozpoczecie wczytywania pustej mapy wektorowej: "+Zplikmapy);}
        if(wyd[0]){System.out.println("Rozpoczecie wczytywania pustej mapy wektorowej: "+"brakmapy.svg");}
        jSVGCanvas1.setRecenterOnResize(false);
        jSVGCanvas1.setURI(new File(Zplikmapy).toURI().toString());
      }
    
    //BLOK OBSLUGI KONFIGURACJI MAP - koniec
    
       HConf = dlg.getHconf();HConf.SaveGraphConfig();
       // After the dialog's graph configuration is saved, Xi is taken from the dialog and written
       // out with zapisDoXML. Both are then handed to Znavi so the navigation side uses the
       // confirmed settings.
       Xi = dlg.getXi();Xi.zapisDoXML();
       Znavi.putXi(Xi);Znavi.setHconf(HConf);
       Znavi.Ngeo.setTryb(1,dlg.getCB().VP.getVP(0,9,3,3),dlg.getCB().VP.getVP(3,9,3,4));
    // In returnSymChoose(n), n is 1 for log, 2 for compass and 3 for GPS. The value 0 means off
    // and 1 means simulation from a file; value 2 (serial port) is handled for compass and GPS
    // only. The simulation file goes to a local Zpliksym, so the field keeps the map path.
    if(dlg.returnSymChoose(1)==1) {
    // A log simulation that is already running is stopped first, so the old parser and reader are
    // not left running once the fields point at new ones.
    if(flagaD[1][0]){ZloG_nmeaL.sp();ZloG_nmeasymL.sp();}
    String Zpliksym = dlg.returnSymFile(1).toString();
    if(wyd[0]){System.out.println("Rozpoczecie wczytywania symulacji logu z pliku: "+Zpliksym);}
    // The reader is built and started before the parser. Both get the same file and the pause from
    // the dialog's log settings.
    ZloG_nmeasymL = new ZloG_NMEA_sym(Zpliksym, dlg.returnConfigBoxConfig().CTL.pause);
    if(wyd[0]){System.out.println("Udane wczytanie pliku symulacyjnego logu: "+Zpliksym);}
    System.out.println("ZloG_nmeasymL.start()");
    ZloG_nmeasymL.st();ZloG_nmeasymL.start(); 
    ZloG_nmeaL = new ZloG_NMEA(Zpliksym,Znavi, dlg.returnConfigBoxConfig().CTL.pause);
    ZloG_nmeaL.st();if(wyd[0]){System.out.println("Wlaczenie bloku symulacyjnego logu");}
    ZloG_nmeaL.start(); if(wyd[0]){System.out.println("ZloG_nmeaL.start()");}
    // Marks the log simulation as running, so the next confirm stops it before starting again or
    // when the log is switched off. With no log simulation running and none chosen, the else
    // branch leaves an unstarted placeholder reader in the field.
    flagaD[1][0]=true;
    }else if(!flagaD[1][0]){ZloG_nmeasymL = new ZloG_NMEA_sym();}
    
    // Compass and GPS simulations repeat the log steps, using the CTC and CTG pause settings and
    // flagaD rows 2 and 3. When a device is neither chosen nor running, its field also gets an
    // unstarted placeholder reader.
    if(dlg.returnSymChoose(2)==1) {
    if(flagaD[2][0]){ZloG_nmeaC.sp();ZloG_nmeasymC.sp();}
    String Zpliksym = dlg.returnSymFile(2).toString();
    if(wyd[0]){System.out.println("Rozpoczecie wczytywania symulacji kompasu z pliku: "+Zpliksym);}
    ZloG_nmeasymC = new ZloG_NMEA_sym(Zpliksym, dlg.returnConfigBoxConfig().CTC.pause);
    if(wyd[0]){System.out.println("Udane wczytanie pliku symulacyjnego kompasu: "+Zpliksym);}
    if(wyd[0]){System.out.println("ZloG_nmeasymC.start()");}
    ZloG_nmeasymC.st();ZloG_nmeasymC.start(); 
    ZloG_nmeaC = new ZloG_NMEA(Zpliksym,Znavi, dlg.returnConfigBoxConfig().CTC.pause);
    ZloG_nmeaC.st();if(wyd[0]){System.out.println("Wlaczenie bloku symulacyjnego kompasu");}
    ZloG_nmeaC.start(); if(wyd[0]){System.out.println("ZloG_nmeaC.start()");}
    flagaD[2][0]=true;
    }else if(!flagaD[2][0]){ZloG_nmeasymC = new ZloG_NMEA_sym();}
    
    if(dlg.returnSymChoose(3)==1) {
    if(flagaD[3][0]){ZloG_nmeaG.sp();ZloG_nmeasymG.sp();}
    String Zpliksym = dlg.returnSymFile(3).toString();
    if(wyd[0]){System.out.println("Rozpoczecie wczytywania symulacji GPSu z pliku: "+Zpliksym);}
    ZloG_nmeasymG = new ZloG_NMEA_sym(Zpliksym, dlg.returnConfigBoxConfig().CTG.pause);
    if(wyd[0]){System.out.println("Udane wczytanie pliku symulacyjnego GPSu: "+Zpliksym);}
    if(wyd[0]){System.out.println("ZloG_nmeasymG.start()");}
    ZloG_nmeasymG.st();ZloG_nmeasymG.start(); 
    ZloG_nmeaG = new ZloG_NMEA(Zpliksym,Znavi, dlg.returnConfigBoxConfig().CTG.pause);
    ZloG_nmeaG.st();if(wyd[0]){System.out.println("Wlaczenie bloku symulacyjnego GPSa");}
    ZloG_nmeaG.start(); if(wyd[0]){System.out.println("ZloG_nmeaG.start()");}
    flagaD[3][0]=true;
    }else if(!flagaD[3][0]){ZloG_nmeasymG = new ZloG_NMEA_sym();}
    
    // Compass serial link; its settings come from the dialog's CTC block. The console line prints
    // port, rate, data bits, stop bits and parity joined without separators.
    if(dlg.returnSymChoose(2)==2) {
    ZloG_GUI_ConfigBoxConfig cfg = dlg.returnConfigBoxConfig();
    if(flagaD[2][2]==false){
    ZloG_rsC = new ZloG_NMEA_rs(2,this,Znavi,cfg.CTC.port,cfg.CTC.rate,cfg.CTC.dbit,cfg.CTC.stopb,cfg.CTC.parity);
    ZloG_rsC.st();System.out.println("RS Compas st() "+cfg.CTC.port+""+cfg.CTC.rate+""+cfg.CTC.dbit+""+cfg.CTC.stopb+""+cfg.CTC.parity);
    }else{ZloG_rsC.st(Znavi);if(wyd[0]){System.out.println("RS Compas st()");} }
    // flagaD[2][1] lets a later confirm with the compass off call sp() on this link. When serial
    // was never used for the compass, the else branch fills the field with a placeholder built
    // only from Znavi. flagaD[2][2] stays false in that case, so a later serial choice still
    // builds the configured link.
    flagaD[2][2]=true;flagaD[2][1]=true;
    }else if(!flagaD[2][2]){ZloG_rsC = new ZloG_NMEA_rs(Znavi);}
    
    // GPS serial link: the same steps as the compass, with the CTG settings and flagaD row 3.
    if(dlg.returnSymChoose(3)==2) {
    ZloG_GUI_ConfigBoxConfig cfg = dlg.returnConfigBoxConfig();
    if(flagaD[3][2]==false){
    if(wyd[0]){System.out.println("ZLoG_GUI WLACZANIE POLACZENIA RS Z GPS");}
    ZloG_rsG = new ZloG_NMEA_rs(3,this,Znavi,cfg.CTG.port,cfg.CTG.rate,cfg.CTG.dbit,cfg.CTG.stopb,cfg.CTG.parity);
    ZloG_rsG.st();System.out.println("RS GPS st() "+cfg.CTG.port+""+cfg.CTG.rate+""+cfg.CTG.dbit+""+cfg.CTG.stopb+""+cfg.CTG.parity);
    }else{ZloG_rsG.st(Znavi);}
    flagaD[3][2]=true;flagaD[3][1]=true;
    }else if(!flagaD[3][2]){ZloG_rsG = new ZloG_NMEA_rs(Znavi);}
    if(wyd[0]){System.out.println("dlg.returnSymChoose(1):"+dlg.returnSymChoose(1));}
    if(wyd[0]){System.out.println("dlg.returnSymChoose(2):"+dlg.returnSymChoose(2));}
    if(wyd[0]){System.out.println("dlg.returnSymChoose(3):"+dlg.returnSymChoose(3));}
    //WLACZENIE WATKU OBSLUGI DANYCH
    if(dlg.returnSymChoose(1)>0||dlg.returnSymChoose(2)>0||dlg.returnSymChoose(3)>0){
    if(wyd[0]){System.out.println("Wlaczanie watku zmian danych w panelach");}
    // The panel update thread runs while any source is on. A new one is created on each confirm
    // with the current Znavi, Xi and pause; the one before is stopped.
    if(deamonGUI!=null){deamonGUI.sp();}
    deamonGUI = new ZloG_GUI_Deamon(this.Wyjscie,this,zlog_SVG,Znavi,Xi,dlg.returnAVpause()); 
    deamonGUI.st();
    deamonGUI.start(); if(wyd[0]){System.out.println("deamonGUI.start()");}
    }
    // With all three sources off, the update thread is stopped and dropped, so it no longer
    // refreshes the panels.
    if(dlg.returnSymChoose(1)==0 && dlg.returnSymChoose(2)==0&& dlg.returnSymChoose(3)==0){
    if(wyd[0]){System.out.println("Wylaczanie watku zmian danych w panelach");}
    if(deamonGUI!=null){deamonGUI.sp();}
    deamonGUI = null;
    }
    // Switching the log off stops both threads but nulls only the parser; the reader object stays
    // in its field until the next start replaces it.
    if (dlg.returnSymChoose(1)==0 && flagaD[1][0]==true){
       if(wyd[0]){System.out.println("Wylaczanie bloku symulacyjnego logu");}
       ZloG_nmeaL.sp(); ZloG_nmeaL=null;
       ZloG_nmeasymL.sp();
       flagaD[1][0]=false;
    }
    if (dlg.returnSymChoose(2)==0 && flagaD[2][0]){
       if(wyd[0]){System.out.println("Wylaczanie bloku symulacyjnego kompasu");}
       ZloG_nmeaC.sp(); ZloG_nmeaC=null;
       ZloG_nmeasymC.sp();
       flagaD[2][0]=false;
    }
    if (dlg.returnSymChoose(3)==0 && flagaD[3][0]){
       if(wyd[0]){System.out.println("Wylaczanie bloku symulacyjnego GPSu");}
       ZloG_nmeaG.sp(); ZloG_nmeaG=null;
       ZloG_nmeasymG.sp();
       flagaD[3][0]= false;
    }
    // Serial links are stopped only when the device's choice is 0 and its link was started.
    if (dlg.returnSymChoose(2)==0 && flagaD[2][1]){ZloG_rsC.sp();}
    if (dlg.returnSymChoose(3)==0 && flagaD[3][1]){
        if(wyd[0]){System.out.println("ZLoG_GUI WYLACZENIE POLACZENIA RS Z GPS");}
        ZloG_rsG.sp();
    }
    // The dialog's panel choices tell the loaders which panels were on before, so they switch only
    // those whose availability changed. Flag 1 makes wczytajGraph stop and remove the old graphs
    // first.
    wczytajLOGPanel(dlg.returnPanChoose());//wczytanie panelu po zmianie configu
    wczytajKOMPanel(dlg.returnPanChooseKOM());//wczytanie panelu po zmianie configu
    wczytajGraph(1,HConf, Znavi);
    
   }
   //koniec modalnego Dialogu 
   
  }
  
  /**
   * Writes both settings files to the paths the constructor reads, then rereads the ini through
   * wczytajXi and shows alert 1. The nav file is written, but Xi2 is not reread here.
   */
  public void Generate(){
         ZloG_XML_gen Zgen = new ZloG_XML_gen();
         Zgen.CreateFILE(1, "conf/ZloGini.ini");
         Zgen.CreateFILE(2, "conf/ZloGnav.nav");
         wczytajXi();
         new ZloG_GUI_Alert(1,this);   
  }

  /** Wczytuje conf/ZloGini.ini do Xi na nowo, jak konstruktor, by okno opcji pokazalo i zapisalo nowe ustawienia. */
  private void wczytajXi(){
    // On failure the assignment never happens, so Xi keeps the previous settings object.
    try { Xi = new ZloG_XML_ini("conf/ZloGini.ini",this); }
    catch (SAXException | IOException ex) { System.out.println("Błąd otwarcia pliku ini"); }
  }

  public void About(){
    // Same centred modal pattern as ShowConfig; the call returns after the box closes. Help below
    // does the same with its own dialog.
    ZloG_GUI_AboutBox dlg = new ZloG_GUI_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    dlg.setVisible(true);

  }
  
    public void Help(){
    ZloG_GUI_HelpBox dlg = new ZloG_GUI_HelpBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    dlg.setVisible(true);

  }
  
  /**
   * Unpacks a chosen .sav archive into conf under the working directory, overwriting the settings
   * there and reads the ini into Xi again. Cancel leaves everything unchanged.
   */
  public void Otworz(){
      //PRZYPADEK OTWIERANIA PLIKU SAV
    JFileChooser chooser = new JFileChooser();
    // The chooser starts in the working directory, and the archive is unpacked into its conf
    // folder, the same relative place the constructor reads settings from.
    chooser.setCurrentDirectory(new File("."));
    String path = chooser.getCurrentDirectory().getAbsolutePath()+"/"+"conf"+"/";
    // Shows .sav files in any letter case and keeps directories visible so the user can browse
    // into them.
    FileFilter filter = new FileFilter() {
    @Override
    public boolean accept(File f) {
        String fname = f.getName().toLowerCase();
        return fname.endsWith(".sav") || f.isDirectory();
        }
    @Override
    public String getDescription() {
      return "sav files";
        }
    };
    chooser.setFileFilter(filter);
    int result = chooser.showOpenDialog(this);
    // Cancel or a chooser error returns before anything is unpacked.
    if (result != JFileChooser.APPROVE_OPTION) {
        return;
    }
    File f = chooser.getSelectedFile();
    // The zip object wraps the chosen archive; Extract receives the target conf folder path.
    ZloG_XML_zip Zip = new ZloG_XML_zip(f);
    // Settings are reread and the success alert shown only when Extract reports success. A failed
    // unpack leaves Xi as it was.
    if(Zip.Extract(path)){
    wczytajXi();
    if(wyd[0]){System.out.println("Pliki rozpakowane do katalogu: "+path);}
    new ZloG_GUI_Alert(4,this);
    };
     
    
}

    public void Zapis(){
      // Packs the two settings files from conf under the working directory into a .sav archive the
      // user names; cancel returns before anything is written.
      System.out.println("Zapis()");
      //PRZYPADEK ZAPISU PLIKU SAV
    JFileChooser chooser = new JFileChooser();
    chooser.setCurrentDirectory(new File("."));
    String[] path = new String[2];
    path[0] = chooser.getCurrentDirectory().getAbsolutePath()+"/"+"conf"+"/";
    path[1] = chooser.getCurrentDirectory().getAbsolutePath()+"/"+"conf"+"/";
    FileFilter filter = new FileFilter() {
    @Override
    public boolean accept(File f) {
        String fname = f.getName().toLowerCase();
        return fname.endsWith(".sav") || f.isDirectory();
        }
    @Override
    public String getDescription() {
        return "sav files";
        }
    };
    chooser.setFileFilter(filter);
    int result = chooser.showSaveDialog(this);
    if (result != JFileChooser.APPROVE_OPTION) {
        return;
    }
    File f = chooser.getSelectedFile();
    
    //SPRAWDZENIE CZY WPISANA NAZWA MA ROZSZERZENIE .sav
    if(wyd[0]){System.out.println("mil:"+ f.getAbsolutePath().substring(f.getAbsolutePath().length()-4));}
    // Appends .sav unless the name already ends with that text. The test is case-sensitive: "trip"
    // becomes "trip.sav", and "trip.sav" stays as it is.
    if(f.getAbsolutePath().substring(f.getAbsolutePath().length()-4,f.getAbsolutePath().length()).equals(".sav")==false){
        f = new File(f.getAbsolutePath()+".sav");
    }
    // The zip object gets the corrected file, so the archive is written under the .sav name.
    ZloG_XML_zip Zip = new ZloG_XML_zip(f);
    if(wyd[0]){System.out.println("f:"+f.getAbsolutePath()+" "+f.getName());}
    boolean ret =false;
    String [] nazwa = new String[2];
    // Index 1 is the bare file name, for example "ZloGini.ini".
    nazwa[0]="conf/ZloGini.ini".split("/")[1];
    nazwa[1]="conf/ZloGnav.nav".split("/")[1];
    // Pack receives the conf folder paths and the bare file names and returns whether packing
    // succeeded. Only success prints the message and shows alert 2.
    if(Zip.Pack(path, nazwa)) ret = true;else ret = false;
    if(ret){System.out.println("Pliki spakowane do pliku: "+f.getName());
    new ZloG_GUI_Alert(2,this);}
    
  }
    
    
    // Akcje po kliknięciu przycisków 
    //Przesuwania
    public void jButton9_actionPerformed(ActionEvent e) {
        // Rotates right. A raster map turns by 5 from its current angle, for example 30 to 35, and
        // a vector map gets a step of 10. Other map kinds ignore the button.
        int rotacja;
        if (this.flaga_mapy ==1){
        rotacja = panelMapy.getRot();
        panelMapy.zmienRot(rotacja+5);
        panelMapy.repaint();
        }
        if (this.flaga_mapy ==2){
        MapWektor.MP_zmienRot(10);
        }
    }
    
    public void jButton11_actionPerformed(ActionEvent e) {
        if (this.flaga_mapy ==1){
        int[]XY;
        double skala;
        int dy;
        XY = panelMapy.getXY();
        skala = panelMapy.getSkala();
        // The step is 50 divided by the current scale and rounded: at scale 0.5 the map moves 100
        // pixels, at scale 2 it moves 25. Up adds the step to y; down subtracts it, left adds it
        // to x and right subtracts it.
        dy = (int)(Math.round(50 / skala));//staly przesuw z jednej strony
        panelMapy.zmienXY(XY[0], XY[1]+dy);
        panelMapy.repaint();
        }
        if (this.flaga_mapy ==2){
        MapWektor.MP_scrollUP(50);//pojectkonwencji jest odwrocony
        }
    }
    
    public void jButton11_mouseClicked(MouseEvent e) {
        
    }
    
    public void jButton5_actionPerformed(ActionEvent e) {
        if (this.flaga_mapy ==1){
        int[]XY;
        double skala;
        int dy;
        XY = panelMapy.getXY();
        skala = panelMapy.getSkala();
        dy = (int)(Math.round(50 / skala));//staly przesuw z jednej strony
        panelMapy.zmienXY(XY[0], XY[1]-dy);
        panelMapy.repaint();
        }
        if (this.flaga_mapy ==2){
        MapWektor.MP_scrollUP(-50);//pojectkonwencji jest odwrocony
        }
    }
    
    public void jButton4_actionPerformed(ActionEvent e) {
        if (this.flaga_mapy ==1){
        int[]XY;
        double skala;
        int dx;
        XY = panelMapy.getXY();
        skala = panelMapy.getSkala();
        dx = (int)(Math.round(50 / skala));//staly przesuw z jednej strony
        panelMapy.zmienXY(XY[0]+dx, XY[1]);
        panelMapy.repaint();
        }
        if (this.flaga_mapy ==2){
        MapWektor.MP_scrollLEFT(-50);//pojectkonwencji jest odwrocony
        }
    }
    
    public void jButton6_actionPerformed(ActionEvent e) {
        if (this.flaga_mapy ==1){
        int[]XY;
        double skala;
        int dx;
        XY = panelMapy.getXY();
        skala = panelMapy.getSkala();
        dx = (int)(Math.round(50 / skala));//staly przesuw z jednej strony
        panelMapy.zmienXY(XY[0]-dx, XY[1]);
        panelMapy.repaint();
        }
        if (this.flaga_mapy ==2){
        MapWektor.MP_scrollLEFT(50);//pojectkonwencji jest odwrocony
        }
    }
    
    public void jButton7_actionPerformed(ActionEvent e) {
        // Zoom in lowers the slider value by one, which the inverted, negated scale turns into a
        // larger factor: -1 (x1) becomes -2 (x2.0). setValue clamps to the range, so at -20
        // nothing changes and no change event fires.
        double nowaScala = this.jSlider1.getValue();
        nowaScala = nowaScala-1;
        this.jSlider1.setValue((int)nowaScala);
    }
    
    public void jButton8_actionPerformed(ActionEvent e) {
        // Zoom out raises the value by one: -1 (x1) becomes 0 (x0.9). The limit is 9, at x0.01.
        double nowaScala = this.jSlider1.getValue();
        nowaScala = nowaScala+1;
        this.jSlider1.setValue((int)nowaScala);}
    
    public void jButton12_actionPerformed(ActionEvent e) {
        // Back to x1 (the slider handler rescales from skala_S), unmoved and unturned.
        this.skala_S=1;this.jSlider1.setValue(-1);
        // If the slider was already at -1, no change event fires, so only the raster reset and the
        // canvas reset take effect.
        if (this.flaga_mapy ==1){panelMapy.zmienXY(0,0);panelMapy.zmienRot(0);panelMapy.repaint();}
        // Clears the SVG canvas's rendering transform whatever the current map kind.
        this.jSVGCanvas1.resetRenderingTransform();
    }
    
    public void jSVGCanvas3_mouseMoved(MouseEvent e) {
        if(wyd[0]){System.out.println("moved ");}
    }
    
    /**
     * Delegates to MapWektor, which is assigned only in the vector, none-type and cleared-map
     * paths; over the error map shown at the start there is none, and the mouse does nothing.
     */
    public void jSVGCanvas1_mouseClicked(MouseEvent e) {
        if(MapWektor!=null) MapWektor.MP_clicked(jSVGCanvas1);
    }
    
   
    public void jSVGCanvas1_mouseMoved(MouseEvent e) {
        if(MapWektor!=null) MapWektor.MP_moved(jSVGCanvas1);
        
      }
    
    public void jButton10_actionPerformed(ActionEvent e) {
        // Rotates left: -5 for a raster map and a step of -10 for a vector map, mirroring
        // jButton9.
        int rotacja;
        if (this.flaga_mapy ==1){
        rotacja = panelMapy.getRot();
        panelMapy.zmienRot(rotacja-5);
        panelMapy.repaint();
        }
        if (this.flaga_mapy ==2){
        MapWektor.MP_zmienRot(-10);
        }
    }
    
    public void jSlider1_stateChanged(ChangeEvent e) {
        // Maps the slider to a factor. The value is negated; then results 0 to -9 pick 0.9, 0.8,
        // 0.6, 0.5, 0.4, 0.3, 0.2, 0.1, 0.05 and 0.01, and positive results are used as they are.
        // For example, slider 3 gives -3 and factor 0.5, and slider -4 gives factor 4.0.
        double nowaScala = this.jSlider1.getValue();
        nowaScala = -1*nowaScala;
        double skala = 0;
        if(nowaScala<=0){
            if(nowaScala==0){skala = 0.9;}
            if(nowaScala==-1){skala = 0.8;}
            if(nowaScala==-2){skala = 0.6;}
            if(nowaScala==-3){skala = 0.5;}
            if(nowaScala==-4){skala = 0.4;}
            if(nowaScala==-5){skala = 0.3;}
            if(nowaScala==-6){skala = 0.2;}
            if(nowaScala==-7){skala = 0.1;}
            if(nowaScala==-8){skala = 0.05;}
            if(nowaScala==-9){skala = 0.01;}
            
        
        }
        else{skala = nowaScala;}
        this.jLabel1.setText("x"+skala);
        if(wyd[0]){System.out.println("nowaScala:"+nowaScala+" skala:"+skala);}
        if (this.flaga_mapy ==1){
        // A raster map takes the absolute factor.
        panelMapy.zmienSkale(skala);        
        panelMapy.repaint();
        }
        if (this.flaga_mapy ==2){
        // A vector map takes a factor relative to the last one: going from x1 to x2.0 sends 2.0,
        // then from x2.0 to x0.5 sends 0.25. skala_S is updated right after, so the next step is
        // relative to this one.
        double zoomLevel = skala/this.skala_S; //zmiana wzgledem poprzedniej skali
        this.skala_S=skala;
        if(wyd[0]){System.out.println("zoom"+zoomLevel);}
        MapWektor.MP_zmienSkale(zoomLevel);
        }
    }//koniec JSlider Change
    
    /**
     * NAVIpanel exists only once the first log panel type has been loaded into jSVGCanvas3; before
     * that a click on the empty canvas does nothing.
     */
    public void jSVGCanvas3_mouseClicked(MouseEvent e) {
        if(NAVIpanel==null) return;
        // The key's onclick script runs in the canvas's update queue, so read "val" after it there.
        jSVGCanvas3.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() { public void run() {
        String val_ret = ZloG_LOG.val_read("val");
        if(wyd[0]){System.out.println("val_ret: "+val_ret);}
        NAVIpanel.active();
        }});
    }
    
    public void jTabUp_mouseClicked(MouseEvent e) {
        // The map controls in jPanel3 show only while the Mapa tab, index 3, is selected, and the
        // map is refreshed on each click on the tab pane.
        if(this.jTabUp.getSelectedIndex()==3){this.jPanel3.setVisible(true);}else{this.jPanel3.setVisible(false);}
        if (this.flaga_mapy ==1){panelMapy.repaint();}
        if (this.flaga_mapy ==2){MapWektor.MP_zmienRot(0);}
    }
    
   
    /**
     * Reopens the map code dialog for the current map, with kind 1 for raster or 2 for vector,
     * plus the current file and its size. Nothing happens for the error or empty maps.
     */
    public void jButton13_mouseClicked(MouseEvent e) {
        
        if(wyd[0]){System.out.println("Button13");}
        if (this.flaga_mapy ==1){
            if(wyd[0]){System.out.println("mapa:"+this.Zplikmapy+"rozmiar:"+this.rozmiarpliku);}
            ZloG_GUI_MapCode dmc = new ZloG_GUI_MapCode(this, 1, this.Zplikmapy, this, this.rozmiarpliku, Xi);
            Dimension dlgSize = dmc.getPreferredSize();
            Dimension frmSize = getSize();
            Point loc = getLocation();
            dmc.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            // Geo coordinates are reloaded for the map now shown after the modal dialog closes.
            dmc.setModal(true);dmc.pack();dmc.setVisible(true);dmc.takeGeocords(dmc.nazwamapy);
        }
        if (this.flaga_mapy ==2){
            ZloG_GUI_MapCode dmc = new ZloG_GUI_MapCode(this, 2, this.Zplikmapy, this, this.rozmiarpliku, Xi);
            Dimension dlgSize = dmc.getPreferredSize();
            Dimension frmSize = getSize();
            Point loc = getLocation();
            dmc.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dmc.setModal(true);dmc.pack();dmc.setVisible(true);dmc.takeGeocords(dmc.nazwamapy);
        }
    }
    
    public void jButton14_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button14");}
        // Shows the map data and the jLPpol label and hides the navigation heading; button 15 does
        // the reverse.
        this.jLPdane.setVisible(true);
        this.jLPpol.setVisible(true);
        this.jLPnav.setVisible(false);
    }
    
    public void jButton15_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button15");}
        this.jLPdane.setVisible(false);
        this.jLPpol.setVisible(false);
        this.jLPnav.setVisible(true);
    }
    
    public void jButton16_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button16");}
    }
    
    public void jButton1_mouseClicked(MouseEvent e) {
         try {
        this.openFile();
      } catch(IOException exception) {
        exception.printStackTrace();
      }
    }
    
    public void jButton2_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button2");}
        this.Help();
    }
    
    public void jButton3_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button3a");}
        this.About();
    }
    
    public void jButton3a_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button3a");}
        this.Zapis();
    }
    
    public void jButton3b_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button3b");}
        this.ShowConfig();
    }
    
    public void jButton3c_mouseClicked(MouseEvent e) {
        if(wyd[0]){System.out.println("Button3c");}
        this.Generate();
    }
    
    
    //gettery i settery
    public ZloG_NAVI getZnavi(){return Znavi;}
    public ZloG_XML_ini getXi(){return Xi;} 
    public ZloG_XML_ini getXi2(){return Xi2;} 
    public String[][][] getViewParam(){return ViewParam;}
    public boolean[]getPanlog(){return wyborpanlogu;}
    public boolean[]getPancomp(){return wyborpancomp;}
    /**
     * Flag 0 returns HConf and 1 returns HConf2; any other value returns null.
     */
    public ZloG_GraphConfig getHconf(int flaga){
        ZloG_GraphConfig Hret = null;
        if(flaga==0){Hret = HConf;}
        if(flaga==1){Hret = HConf2;}
       
       return Hret;}
    
    /**
     * Only stores the index. The picture changes on the next paint of the frame, and the result is
     * true for any value.
     */
    public boolean setIcon(int nr){nr_obrazka=nr;return true;}
    
    /**
     * Builds one graph per available entry, up to four, counts them into the static
     * ZloG_GraphConfig.count, and places them in jPGraph. The HConf and Znavi parameters hide the
     * fields of the same names.
     */
    public void wczytajGraph(int flaga, ZloG_GraphConfig HConf, ZloG_NAVI Znavi){
        //Przy przeladowaniu zatrzymanie obliczen i kasowanie wykresow
        if (flaga==1){
        // On reload, each graph built earlier has cd1.stan cleared before the panel is emptied,
        // including graphs whose entries are now unavailable.
        if(jGraph1!=null){jGraph1.cd1.stan = false;}
        if(jGraph2!=null){jGraph2.cd1.stan = false;}
        if(jGraph3!=null){jGraph3.cd1.stan = false;}
        if(jGraph4!=null){jGraph4.cd1.stan = false;}
            jPGraph.removeAll();
        }// synchronizacja z CalculateData
        int[]size = new int[2]; //{wysokość,szerokość}
        // Each graph gets the panel size less 40 in height and 10 in width, so bounds of 800 by
        // 600 give size {560, 790}.
        size[0]=(int) this.jPGraph.getBounds().getHeight()-40;
        size[1]=(int) this.jPGraph.getBounds().getWidth()-10;
        // The static count is reset and recounted before any graph is built; with entries 0 and 2
        // available it is 2.
        ZloG_GraphConfig.count=0;
        for(int k=0;k<4;k++){if(HConf.Hparam[k].avail)ZloG_GraphConfig.count++;}
        //wstawianie wykresow
        if(HConf.Hparam[0].avail){
            if(wyd[0]){System.out.println("Generowanie wykresu nr 1");}
            // Graph k+1 is built for entry k with the shared size, configuration, marker file and
            // Znavi, and its calculation is started before it is added to the panel.
            jGraph1 = new ZloG_Graph(0,size, HConf, "file:conf//marker.txt", Znavi);
            jGraph1.getCalData().start();
            jPGraph.add(jGraph1);   
        }
        if(HConf.Hparam[1].avail){
            if(wyd[0]){System.out.println("Generowanie wykresu nr 2");}
            jGraph2 = new ZloG_Graph(1,size, HConf, "file:conf//marker.txt", Znavi);
            jGraph2.getCalData().start();
            jPGraph.add(jGraph2);
        }
        if(HConf.Hparam[2].avail){
            if(wyd[0]){System.out.println("Generowanie wykresu nr 3");}
            jGraph3 = new ZloG_Graph(2,size, HConf, "file:conf//marker.txt", Znavi);
            jGraph3.getCalData().start();
            jPGraph.add(jGraph3);
        }
        if(HConf.Hparam[3].avail){
            if(wyd[0]){System.out.println("Generowanie wykresu nr 4");}
            jGraph4 = new ZloG_Graph(3,size, HConf, "file:conf//marker.txt", Znavi);
            jGraph4.getCalData().start();
            jPGraph.add(jGraph4);
        }
        // updateUI refreshes the panel after graphs were removed and added.
        jPGraph.updateUI();
    }
    
    /**
     * For each compass type in Xi.A_C_TYPEV, reads the COMPASS param of that type and copies
     * available, path, type and xmi:id into Szlog_SVG[1][i]. It then compares availability with
     * the caller's flags. "false" with a true flag disposes and hides that canvas, or hides
     * jPanel21. "true" with a false flag shows the canvas and loads the SVG at the path into a new
     * ZloG_SVG, or shows jPanel21. Flag indexes 0 to 4 are read, so the array needs at least five
     * entries.
     */
    public void wczytajKOMPanel(boolean[] flagapancomp){

    if(Xi.wczytany == true){
    for(int i=0;i<Xi.A_C_TYPEV.length;i++){//petla wczytywania danych
        String zapytanie = "*/"+"COMPASS"+"/"+"param"+"[@"+"type"+"='"+Xi.A_C_TYPEV[i]+"']";
        Node node = (Node)Xi.odczyt(1, zapytanie);
        if(node!=null){
            // All four attributes must be present on the node, since getNodeValue is called on
            // each lookup directly.
            Szlog_SVG[1][i][0]= node.getAttributes().getNamedItem("available").getNodeValue();//available
            Szlog_SVG[1][i][1]= node.getAttributes().getNamedItem("path").getNodeValue();//podstawowa sciezka SVG
            Szlog_SVG[1][i][2]= node.getAttributes().getNamedItem("type").getNodeValue();//typ panelu
            Szlog_SVG[1][i][3]= node.getAttributes().getNamedItem("xmi:id").getNodeValue();//xmi:id                        
            //PUNKT WYKRYCIA PANELU WŁĄCZONEGO BĄDŹ WYŁĄCZONEGO
            if(wyd[0]){System.out.println("available: ["+i+"]"+Szlog_SVG[1][i][0]);}
            if(wyd[0]){System.out.println("flagapancomp: ["+i+"]"+flagapancomp[i]);}
            // A type is matched against each of A_C_TYPEV[0] to [4]. Because the query selected
            // type A_C_TYPEV[i], the match is normally at index i; for example, i = 2 acts on
            // jSVGCanvas22 and wyborpancomp[2].
            if(Szlog_SVG[1][i][0].equals("false")==true){ //szukam wylaczenia
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[0]) && flagapancomp[0] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu kompasu:"+Xi.A_C_TYPEV[0]);}
                    this.jSVGCanvas20.dispose();
                    this.jSVGCanvas20.setVisible(false);
                    this.wyborpancomp[0]=false;
                    this.jSVGCanvas20.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[1]) && flagapancomp[1] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu kompasu:"+Xi.A_C_TYPEV[1]);}
                    this.jSVGCanvas21.dispose();
                    this.jSVGCanvas21.setVisible(false);
                    this.wyborpancomp[1]=false;
                    this.jSVGCanvas21.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[2]) && flagapancomp[2] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu kompasu:"+Xi.A_C_TYPEV[2]);}
                    this.jSVGCanvas22.dispose();
                    this.jSVGCanvas22.setVisible(false);
                    this.wyborpancomp[2]=false;
                    this.jSVGCanvas22.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[3]) && flagapancomp[3] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu kompasu:"+Xi.A_C_TYPEV[3]);}
                    this.jSVGCanvas23.dispose();
                    this.jSVGCanvas23.setVisible(false);
                    this.wyborpancomp[3]=false;
                    this.jSVGCanvas23.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[4]) && flagapancomp[4] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Ustawienie panelu danych kompasu niewidoczne");}
                    this.jPanel21.setVisible(false);
                    this.wyborpancomp[4]=false;
                }
            }
            if(Szlog_SVG[1][i][0].equals("true")==true){ //szukam wlaczenia
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[0]) && flagapancomp[0] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[1][i][2]+" do jSVGCanvas20");}
                    // The dynamic state is set before the document is loaded here, since Batik
                    // takes it when a document is set. The new ZloG_SVG lands in zlog_SVG[1][0],
                    // an array the update thread was also given.
                    this.jSVGCanvas20.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                    jSVGCanvas20.setVisible(true);
                    this.wyborpancomp[0]=true;
                    zlog_SVG[1][0] = new ZloG_SVG(this.jSVGCanvas20, "file:" + Szlog_SVG[1][i][1] , this);
                    this.jSVGCanvas20.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[1]) && flagapancomp[1] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[1][i][2]+" do jSVGCanvas21");}
                    int predkosc=0;
                    jSVGCanvas21.setVisible(true);
                    this.wyborpancomp[1]=true;
                    zlog_SVG[1][1] = new ZloG_SVG(this.jSVGCanvas21, "file:" + Szlog_SVG[1][i][1] , this);
                    this.jSVGCanvas21.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[2]) && flagapancomp[2] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[1][i][2]+" do jSVGCanvas22");}
                    this.jSVGCanvas22.setVisible(true);
                    this.wyborpancomp[2]=true;
                    zlog_SVG[1][2] = new ZloG_SVG(this.jSVGCanvas22, "file:" + Szlog_SVG[1][i][1] , this);
                    this.jSVGCanvas22.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                    this.jSVGCanvas22.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[3]) && flagapancomp[3] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[1][i][2]+" do jSVGCanvas23");}
                    this.jSVGCanvas23.setVisible(true);
                    this.wyborpancomp[3]=true;
                    zlog_SVG[1][3] = new ZloG_SVG(this.jSVGCanvas23, "file:" + Szlog_SVG[1][i][1] , this);
                    this.jSVGCanvas23.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                    this.jSVGCanvas23.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[1][i][2].equals(Xi.A_C_TYPEV[4]) && flagapancomp[4] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Ustawienie panelu danych kompasu widoczne");}
                    // The text panel is only shown or hidden; its labels were created once in
                    // jbInit.
                    this.jPanel21.setVisible(true);
                    this.wyborpancomp[4]=true;
                }
                
            }
            
        }
    }//koniec for;    
    
    }
    }      
    
   /**
    * Same scheme as wczytajKOMPanel for the six log types, with LOG param queries and row 0 of
    * Szlog_SVG. Types 0 to 4 use jSVGCanvas3, 2, 4, 5 and 6, and type 5 the text panel jPanel2.
    * Type 0 builds a ZloG_LOG as NAVIpanel; the others build a ZloG_SVG and draw it once with
    * value 0, the current ViewParam and Znavi. Flag indexes 0 to 5 are read, so the array needs at
    * least six entries.
    */
   public void wczytajLOGPanel(boolean[] flagapanlogu) {
    //UWAGA JESLI CONF.XI JEST POPRAWNY
    if(Xi.wczytany == true){
        for(int i=0;i<Xi.A_L_TYPEV.length;i++){//petla wczytywania danych
            String zapytanie = "*/"+"LOG"+"/"+"param"+"[@"+"type"+"='"+Xi.A_L_TYPEV[i]+"']";
            Node node = (Node)Xi.odczyt(1, zapytanie);
            if(node!=null){
                Szlog_SVG[0][i][0]= node.getAttributes().getNamedItem("available").getNodeValue();//available
                Szlog_SVG[0][i][1]= node.getAttributes().getNamedItem("path").getNodeValue();//podstawowa sciezka SVG
                Szlog_SVG[0][i][2]= node.getAttributes().getNamedItem("type").getNodeValue();//typ panelu
                Szlog_SVG[0][i][3]= node.getAttributes().getNamedItem("xmi:id").getNodeValue();//xmi:id                        
                //PUNKT WYKRYCIA PANELU WŁĄCZONEGO BĄDŹ WYŁĄCZONEGO
            if(wyd[0]){System.out.println("available: ["+i+"]"+Szlog_SVG[0][i][0]);}
            if(wyd[0]){System.out.println("flagapanlogu: ["+i+"]"+flagapanlogu[i]);}
            if(Szlog_SVG[0][i][0].equals("false")==true){ //szukam wylaczenia
                // Turning a type off needs its flag to be true, so a panel that was not loaded is
                // left alone; for example, type 3 unavailable with flag 3 true disposes and hides
                // jSVGCanvas5.
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[0]) && flagapanlogu[0] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu logu:"+Xi.A_L_TYPEV[0]);}
                    this.jSVGCanvas3.dispose();
                    this.jSVGCanvas3.setVisible(false);
                    this.wyborpanlogu[0]=false;
                    this.jSVGCanvas3.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[1]) && flagapanlogu[1] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu logu:"+Xi.A_L_TYPEV[1]);}
                    this.jSVGCanvas2.dispose();
                    this.jSVGCanvas2.setVisible(false);
                    this.wyborpanlogu[1]=false;
                    this.jSVGCanvas2.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[2]) && flagapanlogu[2] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu logu:"+Xi.A_L_TYPEV[2]);}
                    this.jSVGCanvas4.dispose();
                    this.jSVGCanvas4.setVisible(false);
                    this.wyborpanlogu[2]=false;
                    this.jSVGCanvas4.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[3]) && flagapanlogu[3] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu logu:"+Xi.A_L_TYPEV[3]);}
                    this.jSVGCanvas5.dispose();
                    this.jSVGCanvas5.setVisible(false);
                    this.wyborpanlogu[3]=false;
                    this.jSVGCanvas5.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[4]) && flagapanlogu[4] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Zerowanie panelu logu:"+Xi.A_L_TYPEV[4]);}
                    this.jSVGCanvas6.dispose();
                    this.jSVGCanvas6.setVisible(false);
                    this.wyborpanlogu[4]=false;
                    this.jSVGCanvas6.new ZoomAction(1).actionPerformed(null);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[5]) && flagapanlogu[5] ==true){
                    //czyli czy istnieje i czy byl wczesniej uruchomiony
                    if(wyd[0]){System.out.println("Ustawienie panelu danych logu niewidoczne");}
                    this.jPanel2.setVisible(false);
                    this.wyborpanlogu[5]=false;
                }
            }
            if(Szlog_SVG[0][i][0].equals("true")==true){ //szukam wlaczenia
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[0]) && flagapanlogu[0] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[0][i][2]+" do jSVGCanvas3");}
                    this.jSVGCanvas3.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                    this.jSVGCanvas3.setVisible(true);
                    this.wyborpanlogu[0]=true;
                    // A new ZloG_LOG replaces NAVIpanel each time type 0 is turned on, and canvas
                    // clicks then reach the new one.
                    NAVIpanel = new ZloG_LOG(this.jSVGCanvas3, "file:" + Szlog_SVG[0][i][1]);
                    NAVIpanel.NAV_zmiana(0);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[1]) && flagapanlogu[1] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[0][i][2]+" do jSVGCanvas2");}
                    this.jSVGCanvas2.setVisible(true);
                    this.wyborpanlogu[1]=true;
                    zlog_SVG[0][1] = new ZloG_SVG(this.jSVGCanvas2, "file:" + Szlog_SVG[0][i][1] , this);
                    // The panel is drawn once right after loading with value 0, using ViewParam as
                    // it is at this moment.
                    zlog_SVG[0][1].LOG_A_zmienpred(0,ViewParam,Znavi);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[2]) && flagapanlogu[2] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[0][i][2]+" do jSVGCanvas4");}
                    this.jSVGCanvas4.setVisible(true);
                    this.wyborpanlogu[2]=true;
                    zlog_SVG[0][2] = new ZloG_SVG(this.jSVGCanvas4, "file:" + Szlog_SVG[0][i][1] , this);
                    zlog_SVG[0][2].LOG_CPRED_zmien(0,ViewParam,Znavi);
                    this.jSVGCanvas4.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[3]) && flagapanlogu[3] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[0][i][2]+" do jSVGCanvas5");}
                    this.jSVGCanvas5.setVisible(true);
                    this.wyborpanlogu[3]=true;
                    zlog_SVG[0][3] = new ZloG_SVG(this.jSVGCanvas5, "file:" + Szlog_SVG[0][i][1] , this);
                    zlog_SVG[0][3].LOG_CDRYF_zmien(0,ViewParam,Znavi);
                    this.jSVGCanvas5.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[4]) && flagapanlogu[4] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Wczytywanie panelu:"+Szlog_SVG[0][i][2]+" do jSVGCanvas6");}
                    this.jSVGCanvas6.setVisible(true);
                    this.wyborpanlogu[4]=true;
                    zlog_SVG[0][4] = new ZloG_SVG(this.jSVGCanvas6, "file:" + Szlog_SVG[0][i][1] , this);
                    zlog_SVG[0][4].LOG_CDYST_zmien(0,ViewParam,Znavi);
                    this.jSVGCanvas6.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
                }
                if(Szlog_SVG[0][i][2].equals(Xi.A_L_TYPEV[5]) && flagapanlogu[5] ==false){
                    //czyli czy istnieje i czy jest uruchamiany po raz pierwszy
                    if(wyd[0]){System.out.println("Ustawienie panelu danych logu widoczne");}
                    this.jPanel2.setVisible(true);
                    this.wyborpanlogu[5]=true;
                }
            }
            }
        }
    }    
    
    
    }// KONIEC MODULU WCZYTYWANIA PANELI LOG
    public void jLConnect_mouseClicked(MouseEvent e) {
        System.out.println("lCConect clicked");
    }
}
