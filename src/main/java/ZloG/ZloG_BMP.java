package ZloG;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

/**
 * Panel that draws a raster map image and, over it, the LOG points (DP) and GPS points (DPgps) in
 * map pixel coordinates.
 */
class ZloG_BMP extends JPanel {

    /**
     * wyd[0] switches the console debug output throughout this class.
     */
    public boolean wyd[] = {true, true, false};

    ZloG_NAVI_Geo Ngeo;
    ZloG_NAVI Navi;

    // sekcja parametrow mapy
    private String nazwamapy;
    private double skala = 1;
    private int rot = 0;
    private double x2; // wspolrzedna x srodka ekranu
    private double y2;
    private int imgX = 0;   // polozenie mapy na plotnie - lewy gorny rog
    private int imgY = 0;   // polozenie mapy na plotnie - lewy gorny rog
    private int imgH = 0;
    private int imgW = 0;

    // pozycja SetViewa dla mapy
    private int pktX = 0;
    private int pktY = 0;
    // przeksztalcenie, ktorym rysowana jest mapa (przesuniecie, skala, obrot); Ruch je odwraca
    AffineTransform at = new AffineTransform();

    // sekcja wyswietlania punktow
    private boolean drawFlag[] = {false, false};
    /**
     * DP and DPgps each hold their own point history, and each is drawn only after its drawFlag
     * entry is set.
     */
    private int drawPs[] = new int[10];
    private DrawPointBMP DP = new DrawPointBMP();
    private DrawPointBMPgps DPgps = new DrawPointBMPgps();

    public boolean tryb[] = {true, true, true, true, true};
    
    public long DPlicznik[]={0,0};  // zliczanie punktow dla skrotu klawiszowego

    public GP pozMyszy = new GP(0.0, 0, 0.0, 0);

    public boolean flag;

    // Konstruktor

    /**
     * Parametry mapy
     *
     * @param mapa nazwa pliku mapy
     * @param zlog_gui glowne okno programu (obsluga myszy)
     */
    public ZloG_BMP(String mapa, ZloG_GUI zlog_gui) {

        nazwamapy = mapa;

        if (wyd[0]) {
            System.out.println("KOnstruktor mapa:" + nazwamapy);
        }

        this.addMouseMotionListener(new Ruch(this, zlog_gui));
        this.addMouseListener(new Click(this, zlog_gui));

        // ImageIcon waits until the file is loaded, so the sizes are known here (getHW at start).
        img = new javax.swing.ImageIcon(nazwamapy).getImage();

        imgH = img.getHeight(this);
        imgW = img.getWidth(this);

    }


    @Override
    public boolean isFocusTraversable() {
        // Returns true so the panel can take keyboard focus and receive key events.
        return true;

    }
    /**
     * zwraca wskaznik obiektu rysowania na ekranie tymczasowo -> do adaptera
     * do rysowania map w w.
     *
     * @return DrawPoint (jw)
     */
    public DrawPointBMP getDP() {
        return this.DP;
    }

    public DrawPointBMPgps getDPgps() {
        return this.DPgps;
    }

    // BMP - method

    /**
     * Zmiana nazwy mapy (pliku, grafiki) w oknie BMP
     *
     * @param mapa nazwa mapy
     *
     */
    public void zmienMape(String mapa) {

        this.nazwamapy = mapa;

        if (wyd[0]) {
            System.out.println("Zmiana mapy w Panelu map rastrowych:" + nazwamapy);
        }
        img = Toolkit.getDefaultToolkit().getImage(nazwamapy);

        imgH = img.getHeight(this);
        imgW = img.getWidth(this);

    }

    /**
     * Zmiana skali widoku mapy BMP
     *
     * @param skala skala mapy
     *
     */
    public void zmienSkale(Double skala) {

        if (wyd[0]) {
            System.out.println("Zmiana skali w Panelu map rastrowych");
        }

        this.skala = skala;

    }

    /**
     * Zmiana polozenia wzgledem osi x, y
     *
     * @param x
     * @param y
     *
     */
    public void zmienXY(int x, int y) {

        if (wyd[0]) {
            System.out.println("Zmiana polozenia w Panelu map rastrowych");
        }

        this.imgX = x;
        this.imgY = y;

    }

    /**
     * Pobranie x i y mapy
     *
     * @return int [0] - x; [1] -y;
     */
    public int[] getXY() {
        // Returns a new array each call, so callers cannot change imgX or imgY through it.
        int[] XY = new int[2];
        XY[0] = imgX;
        XY[1] = imgY;

        return XY;
    }

    /**
     * Pobranie x i y punktu referencyjnego mapy
     *
     * @return int [0] - x; [1] -y;
     */
    public int[] getPKT() {
        int[] XY = new int[2];
        XY[0] = pktX;
        XY[1] = pktY;

        return XY;
    }

    /**
     * Pobranie wysokosci i szerokosci mapy
     *
     * @return int [0] - wysokosc ; [1] - szerokosc
     */
    public int[] getHW2() {
        // Sizes are read again on every call and stay -1 if the image has not loaded yet.
        imgH = img.getHeight(this);
        imgW = img.getWidth(this);
        int[] HW = new int[2];
        HW[0] = imgH;
        HW[1] = imgW;

        if (wyd[0]) {
            System.out.println("Pobrany rozmiar mapy rastr: " + HW[1] + " x " + HW[0]);
        }
        return HW;
    }

    
    
    public int[] getHW() {
        imgH = img.getHeight(this);
        imgW = img.getWidth(this);
        int[] HW = new int[2];
        HW[0] = imgH;
        HW[1] = imgW;

        if (wyd[0]) {
            System.out.println("Pobrany rozmiar mapy rastr: " + HW[1] + " x " + HW[0]);
        }
        return HW;
    }

    
    /**
     * Pobranie wartosci skali
     *
     *
     * @return aktualna wartosc skali wyrazona w Double
     */
    public double getSkala() {
        return skala;
    }
    /**
     * Pobranie rotacji mapy
     *
     *
     * @return aktualny obrot w stopniach
     */
    public int getRot() {
        return rot;
    }

    /**
     * Zmiana rotacji okna BMP o rot stopni
     *
     * @param rot - obrot w stopniach
     *
     *
     */
    public void zmienRot(int rot) {

        if (wyd[0]) {
            System.out.println("Zmiana rot w Panelu map rastrowych rot:" + rot);
        }

        this.rot = rot;

    }


    private Image img;

    // widok mapy z punktami itp
    @Override
    public void paintComponent(Graphics g) {

        if (wyd[0]) {
            System.out.println("W paintComponent");
        }

        /* ************************
         * Sekcja rysujaca mape     *
         * ************************
         */
        super.paintComponent(g);

        Graphics2D g2 = (Graphics2D) g;
        
        if(wyd[0]){System.out.println("Aktualna skala:"+skala);}

        Rectangle r1 = this.getBounds();
        x2 = r1.getCenterX();
        y2 = r1.getCenterY();

        // This local img hides the field. The wait below makes the width and height known before
        // they are used in the transform. An interrupt ends the whole program.
        Image img = Toolkit.getDefaultToolkit().getImage(nazwamapy);

        MediaTracker mediaTracker = new MediaTracker(this);
        mediaTracker.addImage(img, 0);
        try {
            mediaTracker.waitForID(0);
        } catch (InterruptedException ie) {
            System.err.println(ie);
            System.exit(1);
        }

        imgH = img.getHeight(this);
        imgW = img.getWidth(this);

        at = new AffineTransform();

        // Example: x2=400, imgW=600, imgX=200, skala=0.5 gives 400 - 800*0.5/2 = 200. Raising imgX
        // by 2 moves the map left by skala pixels.
        at.setToTranslation(x2 - (imgW + imgX) * skala / 2, y2 - (imgH + imgY) * skala / 2);
        at.scale(skala, skala);
        // The transform is built as translate, then scale, then rotate, so the pivot is given in
        // image pixels: the image point that the translation puts at the screen centre (x2, y2).
        at.rotate(Math.toRadians(rot), (imgW + imgX) / 2.0, (imgH + imgY) / 2.0);

        g2.drawImage(img, at, this); // rysujemy mape

        // After this, g2 draws in map pixel coordinates, so the points below use the same scale
        // and rotation as the map. It adds to the component's own transform.
        g2.transform(at);

        // ustawiamy pozycje punktu referencyjnego dla setView
        this.pktX = (int) (x2 - (imgW + imgX) * skala / 2);
        this.pktY = (int) (y2 - (imgH + imgY) * skala / 2);

        if (drawFlag[0]) {    // jak dac inna flage, aby nie bylo to za kazdym razem?
            if(wyd[0]){System.out.println("Rysowanie pkt BMP");}
            DP.draw(g2, this.skala,7);   // logowane punkty
        }
        if (drawFlag[1]) {
            if(wyd[0]){System.out.println("Rysowanie pkt GPS BMP");}
            DPgps.draw(g2, this.skala,5);
        }

    }

    // nowe funkcje
    public boolean MP_CreateDraw(ZloG_NAVI_Geo Ngeo, ZloG_NAVI Znavi) {
        this.Ngeo = Ngeo;          // referencyjne
        this.Navi = Znavi;
        return true;
    }

    public boolean MP_setStartPoint(GP GPStartPoint, GP GPStartGPSpoint) {
        System.out.println("BMP setStartPoint pozycja:" + GPStartPoint.LatStr + " " + GPStartPoint.LonStr);
        // Appends one LOG point and one GPS point (tryb 0), both stamped with the current time2.
        drawPoint(GPStartPoint, Navi.getNavSig().time2, Navi.getNavSig().dst[0], Navi.getNavSig().hdg[0], Navi.getNavSig().spd[0], 0); // lista 0 LOG
        drawPointGPS(GPStartGPSpoint, Navi.getNavSig().time2, Navi.round(Navi.getNavSig().GPdst_XY, 2), Navi.getNavSig().hdg[1], Navi.getNavSig().spd[1], 0); // lista 0 GPS
        return true;
    }

    public boolean MP_setView(ZloG_GUI_ConfigBoxConfig CB) {
        // wyzyskiwanie parametrow

        // BMPLogColor[0] punkt | [1] bg | [2] line | [3] label | [4] arrow
        // BMPGPSColor[0] punkt | [1] bg | [2] line | [3] label
        // BMPLogFlag[0] punkt | [1] bg | [2] line | [3] label | [4] arrow
        // BMPGPSFlag[0] punkt | [1] bg | [2] line | [3] label | [4] arrow

        // Dla LOG // [0]
        DP.Fview = CB.MP1.MapViewB[0][0]; // czy to w ogole tutaj powinno byc ? XD
        DP.point = CB.MP1.BMPLogColor[0];
        DP.Fpoint = CB.MP1.BMPLogflag[0];
        DP.background = CB.MP1.BMPLogColor[1];
        DP.Fbackground = CB.MP1.BMPLogflag[1];
        DP.line = CB.MP1.BMPLogColor[2];
        DP.Fline = CB.MP1.BMPLogflag[2];
        DP.text = CB.MP1.BMPLogColor[3];
        DP.Flabel = CB.MP1.BMPLogflag[3];
        DP.etykieta = CB.MP1.BMPLogColor[1]; // tlo / kolor etykiet
        DP.arrow = CB.MP1.BMPLogColor[4];
        DP.Fvector = CB.MP1.BMPLogflag[4];

        // Dla GPS // [1]
        DPgps.Fview = CB.MP1.MapViewB[1][0];
        DPgps.point = CB.MP1.BMPGPSColor[0];
        DPgps.Fpoint = CB.MP1.BMPGPSflag[0];
        DPgps.background = CB.MP1.BMPGPSColor[1];
        DPgps.Fbackground = CB.MP1.BMPGPSflag[1];
        DPgps.line = CB.MP1.BMPGPSColor[2];
        DPgps.Fline = CB.MP1.BMPGPSflag[2];
        DPgps.text = CB.MP1.BMPGPSColor[3];
        DPgps.Flabel = CB.MP1.BMPGPSflag[3];
        DPgps.etykieta = CB.MP1.BMPGPSColor[1]; // tlo / kolor etykiet
        DPgps.arrow = CB.MP1.BMPGPSColor[4];
        DPgps.Fvector = CB.MP1.BMPGPSflag[4];

        return true;
    }

    public boolean MP_Draw() { // Rysowanie punktów
        // stan[1] marks a new LOG position. It is drawn first, then kept as entry 1 and the flag
        // is cleared, so each position is appended only once.
        if (Ngeo.stan[1] == true) {
            drawPoint(Navi.getNavSig().getLpoz(0), Navi.getNavSig().time2, Navi.getNavSig().dst[0], Navi.getNavSig().hdg[0], Navi.getNavSig().spd[0], 0); // lista 0 LOG
            Navi.getNavSig().setLpoz(Navi.getNavSig().getLpoz(0), 1);
            Ngeo.stan[1] = false;
        }

        // Same sequence for a new GPS position, flagged by stan[2].
        if (Ngeo.stan[2] == true) {
            drawPointGPS(Navi.getNavSig().getGPpoz(0), Navi.getNavSig().time2, Navi.round(Navi.getNavSig().GPdst_XY,2), Navi.getNavSig().hdg[1], Navi.getNavSig().spd[1], 0); // lista 0 GPS
            Navi.getNavSig().setGPpoz(Navi.getNavSig().getGPpoz(0), 1);
            Ngeo.stan[2] = false;
        }
        return true;
    }

    public boolean drawPointGPS(GP gp, String czas, double dst, double hdg, double spd, int tryb) { // rzeczywiste polozenie na mapie

        if (wyd[0]) {
            System.out.println("drawPointGPS w klase BMP, Ngeo.stan[0]:" + Ngeo.stan[0] + " Ngeo.stan[1]:" + Ngeo.stan[1] + " Ngeo.stan[2]:" + Ngeo.stan[2]);
        }

        if (wyd[0]) {
            System.out.println("drawPointGPS gp:" + gp.Lat + " lat " + gp.Lon + " lon");
        }
        // Converts geographic coordinates to map pixel coordinates through Ngeo.
        int pozXY[] = Ngeo.getXYPoint(gp);

        if (wyd[0]) {
            System.out.println("drawPoint Widoczne:" + DPgps.Fview);
        }
        // tu mozna ujac ze gdy jest to nie rysuje
        if (DPgps.Fview == true) {
            drawPointGPS(pozXY[0], pozXY[1], czas, dst, hdg, spd, tryb);
        }
        return true;
    }

    public boolean drawPoint(GP gp, String czas, double dst, double hdg, double spd, int tryb) { // rzeczywiste polozenie na mapie

        if (wyd[0]) {
            System.out.println("drawPoint w klase BMP, Ngeo.stan[0]:" + Ngeo.stan[0] + " Ngeo.stan[1]:" + Ngeo.stan[1] + " Ngeo.stan[2]:" + Ngeo.stan[2]);
        }

        if (wyd[0]) {
            System.out.println("drawPoint gp:" + gp.Lat + " lat " + gp.Lon + " lon");
        }
        int pozXY[] = Ngeo.getXYPoint(gp);

        if (wyd[0]) {
            System.out.println("drawPoint Widoczne:" + DP.Fview);
        }
        // tu mozna ujac ze gdy jest to nie rysuje
        if (DP.Fview == true) {
            drawPoint(pozXY[0], pozXY[1], czas, dst, hdg, spd, tryb);
        }

        return true;
    }


    /**
     * @param pozx,pozy - polozenie tzn wspolrzedne ekranowe
     *
     *
     */
    public boolean drawPoint(double pozx, double pozy, String czas, double dst, double hdg, double spd, int tryb) {
        DrawPointBMP_mem DPmem_tmp[];

        // tryb - czy DODAC nowy punkt do sekwencji (0) czy tylko zmienic parametry ostatniego punktu (1)
        
        int k = 0;
        if (tryb == 0) {
            k = DP.DPmem.length + 1;
            
            if (wyd[0]) {System.out.println("drawPoint BMP pozx:" + pozx + " pozy:" + pozy + " k:" + k);}
        
        } else if (tryb == 1) {
            k = DP.DPmem.length;
            
            if (wyd[0]) {System.out.println("drawPoint BMP pozx:" + pozx + " pozy:" + pozy + " k:" + k);}
        
        }

        // A fresh array is built and then assigned in one step, so paint sees either the old list
        // or the complete new one. Each append copies all n earlier entries.
        DPmem_tmp = new DrawPointBMP_mem[k];

        for (int i = 0; i < DP.DPmem.length; i++) {
            
            if(wyd[0]){System.out.println("i:"+i+" DP.DPmem["+i+"]="+DP.DPmem[i]); }
            
            DPmem_tmp[i] = DP.DPmem[i];
        }

        // For tryb 1 this overwrites the copied last entry with a new object.
        DPmem_tmp[k-1] = new DrawPointBMP_mem();

        DPmem_tmp[k-1].pozx = pozx;
        DPmem_tmp[k-1].pozy = pozy;
        DPmem_tmp[k-1].czas = czas;
        // Distance is stored as text, e.g. 12.5 becomes "12.5".
        DPmem_tmp[k-1].dst = "" + dst;
        DPmem_tmp[k-1].hdg = hdg - 90; // kurs od północy, rysowany od osi +x
        DPmem_tmp[k-1].spd = spd;
        DP.DPmem = DPmem_tmp;

        // The most recent position is also kept directly on DP.
        DP.pozx = pozx;
        DP.pozy = pozy;
        drawFlag[0] = true;

        // repaint only queues a paint, so several points added in a row may appear in a single
        // redraw.
        repaint();

        return true;
    }


    /**
     * Same add/replace rules as drawPoint(double, ...), applied to the GPS list DPgps and
     * drawFlag[1].
     */
    public boolean drawPointGPS(double pozx, double pozy, String czas, double dst, double hdg, double spd, int tryb) {
        DrawPointBMP_mem DPmem_tmp[];

        int k = 0;
        if (tryb == 0) {
            k = DPgps.DPmem.length + 1;
            
            if (wyd[0]) {System.out.println("drawPointGPS BMP pozx:" + pozx + " pozy:" + pozy + " k:" + k);}
        
        } else if (tryb == 1) {
            k = DPgps.DPmem.length;
            
            if (wyd[0]) {System.out.println("drawPoint BMP pozx:" + pozx + " pozy:" + pozy + " k:" + k);}
            
        }

        DPmem_tmp = new DrawPointBMP_mem[k];

        for (int i = 0; i < DPgps.DPmem.length; i++) {
            
            if(wyd[0]){System.out.println("i:"+i+" DPgps.DPmem["+i+"]="+DPgps.DPmem[i]); }
            
            DPmem_tmp[i] = DPgps.DPmem[i];
        }
        
        DPmem_tmp[k-1] = new DrawPointBMP_mem();

        DPmem_tmp[k-1].pozx = pozx;
        DPmem_tmp[k-1].pozy = pozy;
        DPmem_tmp[k-1].czas = czas;
        DPmem_tmp[k-1].dst = "" + dst;
        DPmem_tmp[k-1].hdg = hdg - 90; // kurs od północy, rysowany od osi +x
        DPmem_tmp[k-1].spd = spd;
        DPgps.DPmem = DPmem_tmp;


        DPgps.pozx = pozx;
        DPgps.pozy = pozy;

        drawFlag[1] = true;

        repaint();

        return true;
    }

}
