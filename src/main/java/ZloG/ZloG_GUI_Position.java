/*
 * Computes the sizes and positions of the GUI's panels, canvases, buttons, slider and label as wym
 * objects, starting from a fixed 1280 by 800 screen size. Unprefixed fields hold base sizes or
 * absolute button geometry; load() turns them into the S-prefixed fields, each derived from a
 * parent area such as Ekran, STabUp, SToolBar or SPanel3. Until load() runs, Ekran is null and the
 * S-prefixed fields are only no-argument wym objects, so load() has to be called before any of
 * them is read. Inside load() the order of steps matters, since later entries read x, y, szer and
 * wys from earlier ones.
 */
package ZloG;

public class ZloG_GUI_Position
{

//Tablica definiująca kontrolowane przez program komunikaty
public boolean[] wyd = {false, true, false};

/**
 * Screen width and height used to build Ekran in load().
 */
int szerEkr = 1280;  
int wysEkr = 800;

/**
 * Null until load() runs, unlike the other wym fields.
 */
public wym Ekran;

/**
 * Base size from which SCanvas3 is derived.
 */
public wym NAVIGAT = new wym(900,300);

/**
 * Base sizes for SCanvas2, SCanvas4, SCanvas5, SCanvas6 and SPanel2, in that order.
 */
public wym LOG_analog = new wym(250,250);
public wym LOG_spd =  new wym(260,280);
public wym LOG_dryf = new wym(260,130);
public wym LOG_dst =  new wym(260,150);
public wym LOG_txt = new wym(700,250);

/**
 * Base sizes for SCanvas20 to SCanvas23, in that order.
 */
public wym COMPASS = new wym(550,550);
public wym COMP_spd =  new wym(1,260,175,5, 450);
public wym COMP_komp =  new wym(1,260,256,5, 450);
public wym COMP_dst =  new wym(1,260,150,5, 450);

/**
 * Base size for SPanel21.
 */
public wym COMP_txt = new wym(300,450);

/**
 * Its x value acts as a right margin, because load() measures SButton4 back from STabUp's right
 * edge.
 */
public wym Button4 =  new wym(1,25,25,15, 70);// podaje się w jednostkach absolutnych: szerokosc wysokosc x y

public wym Button5 =  new wym(1,25,25,15, 40);// podaje się w jednostkach absolutnych: szerokosc wysokosc x y
public wym Button6 =  new wym(1,25,25,15, 100);
public wym Button7 =  new wym(1,25,25,15, 140);
public wym Button8 =  new wym(1,25,25,15, 170);
public wym Button9 =  new wym(1,25,25,15, 210);
public wym Button10 = new wym(1,25,25,15, 240);
public wym Button11 = new wym(1,25,25,15, 10);
public wym Button12 = new wym(1,25,25,15, 280);
/**
 * The slider and label use the same right-edge scheme as the buttons above.
 */
public wym Slider1 = new wym(1,25,100,15, 340);
public wym Label1 =  new wym(1,40,25,10, 320);

/**
 * load() builds SButton13 to SButton16 from these four without recomputing x.
 */
public wym Button13 = new wym(1,25,25,50, 1);// podaje się w jednostkach absolutnych: szerokosc wysokosc x y
public wym Button14 = new wym(1,25,25,80, 1);
public wym Button15 = new wym(1,25,25,110, 1);
public wym Button16 = new wym(1,25,25,140, 1);

/**
 * Placeholders; load() replaces each of the S-prefixed fields below.
 */
public wym SToolBar = new wym();
public wym STabUp = new wym();
public wym STabDown = new wym();
public wym SPanelDL= new wym();
public wym SPanelRD= new wym();

public wym SLConnect= new wym();

public wym SSVGScrollPanel = new wym();
public wym SScrollPanel = new wym();

public wym SCanvas1 = new wym();

public wym SButton4 = new wym();
public wym SButton5 = new wym();
public wym SButton6 = new wym();
public wym SButton7 = new wym();
public wym SButton8 = new wym();
public wym SButton9 = new wym();
public wym SButton10 = new wym();
public wym SButton11 = new wym();
public wym SButton12 = new wym();
public wym SSlider1 = new wym();
public wym SLabel1 = new wym();

public wym SCanvas3 = new wym();
public wym SCanvas2 = new wym();
public wym SCanvas4 = new wym();
public wym SCanvas5 = new wym();
public wym SCanvas6 = new wym();
public wym SPanel2 = new wym();

public wym SCanvas20 = new wym();
public wym SCanvas21 = new wym();
public wym SCanvas22 = new wym();
public wym SCanvas23 = new wym();
public wym SPanel21 = new wym();

public wym SPanel3 = new wym();

public wym SButton13 = new wym();
public wym SButton14 = new wym();
public wym SButton15 = new wym();
public wym SButton16 = new wym();

public wym SLPdane = new wym();
public wym SLPpol = new wym();

/**
 * Passed as the base size for SPanel3, SLPdane and SLPpol.
 */
public wym pusty = new wym();

    /**
     * Rebuilds every S-prefixed field and returns true once all steps complete. Later steps read
     * earlier results: SCanvas5 gets the y argument SCanvas4.y + SCanvas4.wys + 0.005 *
     * STabUp.wys, so with SCanvas4 at y 3, height 280 and STabUp.wys 600 it gets 3 + 280 + 3 =
     * 286. SCanvas6 stacks on SCanvas5 the same way, and SCanvas22 and SCanvas23 stack on
     * SCanvas21 with a 0.002 factor. SPanel2 sits right of SCanvas2 and below SCanvas3, and
     * SPanel21 sits right of SCanvas20 at its y.
     */
    public boolean load()


    {

///=============================================================================
Ekran = new wym(1,szerEkr,wysEkr,0,0);
// Ekran must exist before STabUp, STabDown, SPanelDL, SPanelRD, SLConnect, the two scroll panels
// and SCanvas1, which all take it as a parameter.
Ekran.putEkr(szerEkr, wysEkr); // napisz rozmiar ekranu

// Stworz okna i przyciski

/// TOOBAR ========================
SToolBar = new wym(1.0,0.035);
SToolBar.x = 0;
// y comes from the toolbar's own getWys with factor 0.003, so it can only be set after the object
// has been constructed.
SToolBar.y = SToolBar.getWys(0.003);
// Debug output, printed only when wyd[0] is true.
if(wyd[0]) System.out.println("W POS SToolBar.szer:" + SToolBar.szer);
//============================

/// TABUP =============================
STabUp = new wym(0,0,0,0, Ekran, 0.97, 0.77, 0.01, 0.035);
//============================

/// TabDOWN =============================
STabDown = new wym(0,0,0,2, Ekran, 0.77, 0.1 ,-999, 0.18);
//============================

/// TabDL =============================
SPanelDL = new wym(0,0,0,2, Ekran, 0.09, 0.06, 0.01, 0.18);
//============================

/// TabRD =============================
SPanelRD = new wym(1,1,2,2, Ekran, 100, 20.0, 0.09, 0.11);
//============================

/// LConnect =============================
SLConnect = new wym(1,1,2,2, Ekran, 20, 20, 0.077, 0.1);
////============================

/// BUTTONY PO PRAWEJ =============================
SButton4 = new wym(Button4);
// Right-aligns the button inside STabUp as tab width minus button width minus the base x, for
// example 1000 - 25 - 15 = 960 for a 1000-wide tab, a 25-wide button and a base x of 15; this
// needs STabUp to be built first.
SButton4.x = STabUp.szer - SButton4.szer - Button4.x;
SButton5 = new wym(Button5);
SButton5.x = STabUp.szer - SButton5.szer - Button5.x;
SButton6 = new wym(Button6);
SButton6.x = STabUp.szer - SButton6.szer - Button6.x;
SButton7 = new wym(Button7);
SButton7.x = STabUp.szer - SButton7.szer - Button7.x;
SButton8 = new wym(Button8);
SButton8.x = STabUp.szer - SButton8.szer - Button8.x;
SButton9 = new wym(Button9);
SButton9.x = STabUp.szer - SButton9.szer - Button9.x;
SButton10 = new wym(Button10);
SButton10.x = STabUp.szer - SButton10.szer - Button10.x;
SButton11 = new wym(Button11);
SButton11.x = STabUp.szer - SButton11.szer - Button11.x;
SButton12 = new wym(Button12);
SButton12.x = STabUp.szer - SButton12.szer - Button12.x;
// The slider and label follow the same right-edge rule as the buttons.
SSlider1 = new wym(Slider1);
SSlider1.x = STabUp.szer - SSlider1.szer - Slider1.x;
SLabel1 = new wym(Label1);
SLabel1.x = STabUp.szer - SLabel1.szer - Label1.x;
//============================

/// SSVGScrollPane =============================
SSVGScrollPanel = new wym(3,3,0,0, Ekran, STabUp,  0.95,0.95,0, 0);
//============================

/// SScrollPane =============================
SScrollPanel = new wym(3,3,0,0, Ekran, STabUp, 0.95,1.0,0, 0);
//============================

/// SCanvas1 =================================
SCanvas1= new wym(3,3,0,0, Ekran, SSVGScrollPanel,1,1,0,0);
//============================

/// NAVIGAT =================================
SCanvas3 = new wym(0,0,0,0, NAVIGAT, STabUp, 0,0,0.005,0.01);
//============================

//// LOG ANALOG ================================
SCanvas2 = new wym(0,0,0,1, LOG_analog, STabUp, 0,0,0.016,0.07);
////============================================


//// LOG SPEED ================================
SCanvas4 = new wym(0,0,1,0, LOG_spd, STabUp, 0,0,0.005,0.005);
////============================================


//// LOG DRYF ================================
SCanvas5 = new wym(0,0,1,10, LOG_dryf, STabUp, 0,0,0.005,SCanvas4.y+SCanvas4.wys+0.005*STabUp.wys);
////============================================


//// LOG DIST ================================
SCanvas6 = new wym(0,0,1,10, LOG_dst, STabUp, 0,0,0.005,SCanvas5.y+SCanvas5.wys+0.005*STabUp.wys);
////============================================


/// LOG TEXT =======================================
SPanel2 = new wym(0,0,10,10, LOG_txt, STabUp, 0,0,SCanvas2.x+SCanvas2.szer + 0.01*STabUp.szer,SCanvas3.y+SCanvas3.wys+0.005*STabUp.wys);
/////===================================================

//// KOMPAS ANALOG ================================
SCanvas20 = new wym(0,0,0,0, COMPASS, STabUp, 0,0,0.005,0.002);
////============================================


//// KOMPAS SPEED ================================
SCanvas21 = new wym(0,0,1,0, COMP_spd, STabUp, 0,0,0.005,0.002);
////============================================


//// KOMPAS KOMP ================================
SCanvas22 = new wym(0,0,1,10, COMP_komp, STabUp, 0,0,0.005,SCanvas21.y+SCanvas21.wys+0.002*STabUp.wys);
////============================================


//// KOMPAS DIST ================================
SCanvas23 = new wym(0,0,1,10, COMP_dst, STabUp, 0,0,0.005,SCanvas22.y+SCanvas22.wys+0.002*STabUp.wys);
////============================================


/// KOMPAS TEXT =======================================
SPanel21 = new wym(0,0,10,10, COMP_txt, STabUp, 0,0,SCanvas20.x+SCanvas20.szer + 0.01*STabUp.szer,SCanvas20.y);
/////===================================================


/// TOOL1 =================================
 SPanel3 = new wym(3,3,0,0, pusty, SToolBar, 1,  1,  1,0);
//============================

// BUTTONY ============================================================
SButton13 = new wym(Button13);
// Unlike SButton4 to SButton12, these absolute buttons get no x correction afterwards.
SButton14 = new wym(Button14);
SButton15 = new wym(Button15);
SButton16 = new wym(Button16);

///====================================================================
SLPdane  = new wym(3,1,0,10, pusty, SPanel3, 1,  20,  0.15,  5);
// SLPdane and SLPpol both take SPanel3 as their parent, so SPanel3 must be built before them.
SLPpol    = new wym(3,1,0,10, pusty, SPanel3, 0.2,  20,  0.75,  5);

return true;

}
}
