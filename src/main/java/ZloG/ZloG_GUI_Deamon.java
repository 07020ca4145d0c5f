/*
 * A Thread that copies the latest navigation signal from the ZloG_NAVI model into the Swing
 * labels, maps and SVG panels owned by ZloG_GUI, sleeping half the pause given to the constructor
 * between passes. The constructor wires in the shared objects and prepares the map; st() must be
 * called before start() for run() to loop, and sp() ends it after the current pass. A pass with
 * new data (Znavi.flagaSYG plus the signal's flagaWyp[0]) turns the labels of active sources red,
 * refreshes text, map and panels, then clears the flag; a pass without new data turns labels
 * black. When all five sources checked at the end of a pass are stopped, the signal is zeroed and
 * labels show "NoD". Display units are resolved each pass from the view-parameter table through
 * getVP.
 */
package ZloG;

//--------------------------------Deamon-------------------------------------------
//---------------------------------------------------------------------------------
class ZloG_GUI_Deamon extends Thread {
  
/**
 * The loop tests it only at the top of a pass, so a pass already begun finishes
 * after sp(). If st() is not called before start(), run() ends at once.
 */
volatile boolean stan = false;  
/**
 * Debug switches. The constructor replaces this array with zlogGUI.wyd itself, so toggling an
 * entry in the GUI takes effect here at the next check; index 0 gates general trace output and
 * index 1 the data-change messages.
 */
private  boolean [] wyd ={false,false,false};
  
private  ZloG_NMEA_sym ZloG_nmeasym;

private  ZloG_GUI zlogGUI;
/**
 * Panels indexed by [row][slot]: row 0 holds the log panels used at slots 1 to 4, and row 1 the
 * compass panels at slots 0 to 3. Each is called only when the matching entry of getPanlog() or
 * getPancomp() is true.
 */
private  ZloG_SVG[][] zlog_SVG;
private  javax.swing.JTextArea Wyjscie;
/**
 * Sleep per pass in milliseconds, already halved by the constructor.
 */
private  int pause;
/**
 * View-parameter table from zlogGUI.getViewParam(). getVP treats VP[x] as a list of rows whose
 * element 1 is a key and element 0 a unit name, and VP[y][z][v] as the selected key.
 */
private String [][][] VP;
private String log;
private  ZloG_NAVI Znavi;
private ZloG_XML_ini Xi;
String [][] naviInfo = new String [10][10];
double [][] naviDouble = new double  [7][8];
     

int rozmiarWyjscia =0;

/**
 * Leaves every reference field null and stan false, so a thread built this way ends run() at once;
 * only the other constructor wires in the GUI, navigation model and settings.
 */
ZloG_GUI_Deamon(){

}
/**
 * run() reads the signal from the Znavi passed here, while the map setup below uses zlogGUI.Znavi
 * and zlogGUI.CB.
 */
ZloG_GUI_Deamon(javax.swing.JTextArea Wyjscie,ZloG_GUI zlogGUI,ZloG_SVG [][] zlog_SVG,ZloG_NAVI Znavi,ZloG_XML_ini Xi,int pause)
    {
    
    // Shares the GUI's array by reference rather than copying it.
    this.wyd = zlogGUI.wyd;
    this.Wyjscie = Wyjscie;    
    this.zlogGUI=zlogGUI;
    this.zlog_SVG =zlog_SVG;
    this.Znavi=Znavi;
    this.Xi = Xi;
    // Fetched once; every unit lookup in run() goes through this reference.
    this.VP = zlogGUI.getViewParam(); 
    // Integer halving: a pause of 1000 gives 500 ms of sleep per pass, and 1001 also gives 500.
    this.pause= pause/2;
    
       // The map is set up once here, for the kind chosen by flaga_mapy. run() only redraws it
       // each pass. A vector map already drawn on (start point, earlier daemon) keeps its drawer.
       if(zlogGUI.flaga_mapy == 2){
            if(!zlogGUI.MapWektor.DR.stan) zlogGUI.MapWektor.MP_CreateDraw();
            zlogGUI.MapWektor.DR.setView(zlogGUI.CB);
      }
        if(zlogGUI.flaga_mapy == 1){
            zlogGUI.panelMapy.MP_CreateDraw(zlogGUI.Znavi.Ngeo,zlogGUI.Znavi);
            zlogGUI.panelMapy.MP_setView(zlogGUI.CB);
 
        }     
    }
 
/**
 * Loops while stan is true, one pass per sleep. Each pass holds this object's monitor for its
 * whole length, sleep included, so other code synchronizing on the daemon waits up to a full pass.
 */
@Override
public void run() {

 while(stan){
     synchronized(this){
         if(wyd[0]) System.out.println("W deamonGUI");
        try {
            // An interrupt only prints a message when wyd[0] is set, and the pass goes on; it does
            // not end the loop, since only stan does.
            Thread.sleep(pause);
        } catch (InterruptedException ex) {
            if(wyd[0])System.out.println("Błąd sleep w ZloG_GUI_Deamon");
        }
        // Starts as the current values, so a pass with no source flag set (the last pass after
        // all sources were switched off) still reads them.
        navSig SYGd = Znavi.getNavSig();
        String lan = Znavi.getLAN();
        //aktualizacja znavi 
        if(zlogGUI.flagaD[1][0]) SYGd = Znavi.updateSYG(0); //czytaj z logu 
        if(zlogGUI.flagaD[2][0]) SYGd= Znavi.updateSYG(0);
        if(zlogGUI.flagaD[3][0]) SYGd= Znavi.updateSYG(0);
        if(zlogGUI.flagaD[2][1]) SYGd= Znavi.updateSYG(2); // dane symulowane
        if(zlogGUI.flagaD[3][1]) SYGd= Znavi.updateSYG(4); // dane z GPS (RS)
        

        // Printed on every pass, whatever wyd holds.
        System.out.println("Znavi.flagaSYG:"+Znavi.flagaSYG + " SYGd.flagaWyp[0]" +SYGd.flagaWyp[0]);
        // Both the model-wide flag and the signal's own flagaWyp[0] must be true. Otherwise the
        // pass only recolours labels black, then still runs the all-sources-off check below.
        if(Znavi.flagaSYG && SYGd.flagaWyp[0])
            {
                if(wyd[1]) System.out.println("GUI: Wykryta zmiana danych z logu");

                //switch icona
                
                if(wyd[1])System.out.println("GUI: CZYNNOSCI flagaD[3][0]:"+zlogGUI.flagaD[3][0]+"flagaD[1][0]:"+zlogGUI.flagaD[1][0]);

                // The return value is not used here; the icon is chosen from the flagaD source
                // pairs.
                this.setIcon(zlogGUI);
                
 
   if(wyd[0])System.out.println("GUI: zlogGUI.flagaD[1][0]:"+zlogGUI.flagaD[1][0]);
   // Labels of an active source turn red on a pass with new data and back to black on the next
   // pass without it, because the flag is cleared at the end of this branch. For example, one new
   // line gives one red pass followed by black ones.
   if(zlogGUI.flagaD[1][0]|| zlogGUI.flagaD[1][1])
       {//uaktualnij nawigację, log trip zmień dane na czerwono
           zlogGUI.jLkierunekW.setForeground(new java.awt.Color(255, 0, 0));
        zlogGUI.jLkierunekMW.setForeground(new java.awt.Color(255, 0, 0));
        zlogGUI.jLkierunekRW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jLpredkoscW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jLdryfW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jLsumaW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jLkatW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jLlicznikW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jLzdryfowanieW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jLdystansW.setForeground(new java.awt.Color(255, 0, 0));
           
       }
   if(wyd[0])System.out.println("GUI: zlogGUI.flagaD[2][0]:"+zlogGUI.flagaD[2][0]+"zlogGUI.flagaD[2][1]:"+zlogGUI.flagaD[2][1]);
    if(zlogGUI.flagaD[2][0]|| zlogGUI.flagaD[2][1])
        {
        zlogGUI.jC_KierunekKW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_KierunekMW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_KierunekRW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_KierunekWW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_KierunekDW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_DewiacjaW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_DeklinacjaW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_DryfKatW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_ZnosKatW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_LicznikW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_ZdryfowanieW.setForeground(new java.awt.Color(255, 0, 0));

        zlogGUI.jC_DystansW.setForeground(new java.awt.Color(255, 0, 0));
        }
    //aktualizacja danych navi i komp
   if(zlogGUI.flagaD[1][0]|| zlogGUI.flagaD[1][1]){ //jesli jakies dane klawiatura lub z pliku są wgrane
            // By default the ...N speed fields are shown with the mph suffix and the raw distances
            // with Nm, each rounded to two places by Znavi.round.
            double spdCCXY =Znavi.round(SYGd.CCspd_xyN,2);
            double spdCCY =Znavi.round(SYGd.CCspd_yN,2);
            double spdCCX =Znavi.round(SYGd.CCspd_xN,2);
            double dstCCY =Znavi.round(SYGd.CNCdst_Y,2);
            double dstCCX =Znavi.round(SYGd.CNCdst_X,2);
            double dstCCTXY =Znavi.round(SYGd.CNCdst_TXY,2);
            double betaCCS =Znavi.round(SYGd.CCspd_betaS,2);

            double spdLCXY =Znavi.round(SYGd.LCspd_xyN,2);
            double spdLCY =Znavi.round(SYGd.LCspd_yN,2);
            double spdLCX =Znavi.round(SYGd.LCspd_xN,2);
            double dstLCY =Znavi.round(SYGd.LNCdst_Y,2);
            double dstLCX =Znavi.round(SYGd.LNCdst_X,2);
            double dstLCTXY =Znavi.round(SYGd.LNCdst_TXY,2);;
            // Kept unrounded, unlike betaCCS above.
            double betaLCS =SYGd.LCspd_betaS;

            String predJ=" mph";
            String dystansJ=" Nm";
            
            
            // Looks up VP[1], the speed units, against the selection at VP[5][5][0]. Only an exact
            // "KPH" switches to the ...K fields; any other result, including no match, keeps the
            // defaults.
            if(getVP(VP,1,5,5,0).equals("KPH")){
                //5,5,0
                spdCCY =  Znavi.round(SYGd.CCspd_yK,2);
                spdCCX =  Znavi.round(SYGd.CCspd_xK,2);
                spdCCXY =  Znavi.round(SYGd.CCspd_xyK,2);
                spdLCY =  Znavi.round(SYGd.LCspd_yK,2);
                spdLCX =  Znavi.round(SYGd.LCspd_xK,2);
                spdLCXY =  Znavi.round(SYGd.LCspd_xyK,2);
                
                predJ=" kph";
                
            }

            // Only when VP[2] resolves the VP[5][5][1] selection to "Km" are the already rounded
            // distances passed through getKPH with mode 0 and rounded again.
            if(getVP(VP,2,5,5,1).equals("Km")){
                //5,5,1
                dstCCY =  Znavi.round(Znavi.getKPH(dstCCY,0),2);
                dstCCX =  Znavi.round(Znavi.getKPH(dstCCX,0),2);
                dstCCTXY =  Znavi.round(Znavi.getKPH(dstCCTXY,0),2);
                dstLCY =  Znavi.round(Znavi.getKPH(dstLCY,0),2);
                dstLCX =  Znavi.round(Znavi.getKPH(dstLCX,0),2);
                dstLCTXY =  Znavi.round(Znavi.getKPH(dstLCTXY,0),2);
                
                dystansJ=" km";
                
            }
            double Mspd=0.0;
            String MspdJ="MPH";
            double Mdst=0.0;
            String MdstJ="Nm";
            double Mdst2=0.0;
            String Mdst2J="Nm";
            double Mhdg=0.0;
            String MhdgJ="°";
            GP Mpoz = null;
            
                // These status-line values come from a fresh Znavi.getNavSig() call, not from
                // SYGd, and their unit selections sit at VP[9][3][0..2].
                Mspd= Znavi.getNavSig().spd[0];
                Mdst= Znavi.getNavSig().dst[0];
                Mdst2= Znavi.getNavSig().dst[2];
                Mhdg= Znavi.getNavSig().hdg[0];
                Mpoz = Znavi.getNavSig().getLpoz(0);
                
                //9,3,0
                if(getVP(VP,1,9,3,0).equals("KPH")){
                    MspdJ="KPH";
                    Mspd=Znavi.getKPH(Mspd,0);
                    
                  
                }
                //9,3,1
                if(getVP(VP,2,9,3,1).equals("Km")){
                    MdstJ="Km";
                    Mdst=Znavi.getKPH(Mdst,0);
                
                }
                //9,3,2
                if(getVP(VP,4,9,3,2).equals("m")){
                    // Scales the getKPH result by 1000 and labels it m. For any other selection
                    // Mdst2 stays the raw dst[2] labelled Nm.
                    Mdst2 = 1000*(Znavi.getKPH(Mdst2,0));
                    Mdst2J="m";
                
                }
                
                String napis = zlogGUI.jLPnav.getText();
                // The status label holds segments joined by "||". This part writes the new
                // dead-reckoning text followed by the old first segment, so "A||B" becomes
                // "DR||A". The GPS block later keeps only the first segment, so after both have
                // run the label reads "DR|| GPS ...".
                String [] napisy1 = napis.split("\\|\\|");
                napis = "Dead reconing - predkosc: "+ Mspd+" "+MspdJ+" | kierunek: "+ Mhdg+"°"+" | dystans: "+ Mdst+" "+MdstJ+" | dryf: "+ Mdst2+" "+Mdst2J+" | pozycja:"+ Mpoz.LatSPr+" "+Mpoz.LonSPr+"||"+ napisy1[0];
                    zlogGUI.jLPnav.setText(napis);
                //kompasy    

                zlogGUI.jLkierunekW.setText(""+ SYGd.Chdg_cmp+" °/"+SYGd.Lhdg_cmp);
                // Each label shows the C value, then the L value of the same quantity.
                zlogGUI.jLkierunekMW.setText(""+ SYGd.Chdg_mag+"/"+SYGd.Lhdg_mag+" °");
                zlogGUI.jLkierunekRW.setText(""+ SYGd.Chdg_true+"/"+SYGd.Lhdg_true+" °");
                                
                zlogGUI.jLpredkoscW.setText(""+ spdCCY+" / "+ spdLCY+" "+ predJ);
                zlogGUI.jLdryfW.setText(""+ spdCCX+" / "+ spdLCX+" "+ predJ);
                zlogGUI.jLsumaW.setText(""+ spdCCXY+" / "+ spdLCXY+" "+ predJ);
                zlogGUI.jLkatW.setText(""+ betaCCS+" / "+ betaLCS +" "+ "°");
                                
                zlogGUI.jLdystansW.setText(""+ dstCCY+" / "+ dstLCY+" "+ dystansJ);
                zlogGUI.jLlicznikW.setText(""+ dstCCTXY+" / "+ dstLCTXY+" "+ dystansJ);
                zlogGUI.jLzdryfowanieW.setText(""+ dstCCX+" / "+ dstLCX+" "+ dystansJ);
                     
                
              //dane nawigacyjne: szerokość geograficzna, logitud
                zlogGUI.jLpozycjaLaW.setText(SYGd.getLpoz(0).LatStr);
                // Position strings are read from SYGd.getLpoz(0), while the status line above used
                // Mpoz from Znavi.getNavSig().
                zlogGUI.jLpozycjaLoW.setText(SYGd.getLpoz(0).LonStr);
                zlogGUI.jLtimeW.setText(SYGd.time2);
                
                
                // The compass tab repeats the speed and distance strings computed for the
                // navigation tab.
                zlogGUI.jC_PredkoscW.setText(""+ spdCCY+" / "+ spdLCY+" "+ predJ);
                zlogGUI.jC_DryfW.setText(""+ spdCCX+" / "+ spdLCX+" "+ predJ);
                zlogGUI.jC_SumaW.setText(""+ spdCCXY+" / "+ spdLCXY+" "+ predJ);
             
                zlogGUI.jC_DystansW.setText(""+ dstCCY+" / "+ dstLCY+" "+ dystansJ);
                zlogGUI.jC_LicznikW.setText(""+ dstCCTXY+" / "+ dstLCTXY+" "+ dystansJ);
                zlogGUI.jC_ZdryfowanieW.setText(""+ dstCCX+" / "+ dstLCX+" "+ dystansJ);
            
       }
   //kompasy
   if(zlogGUI.flagaD[2][0]|| zlogGUI.flagaD[2][1]|| zlogGUI.flagaD[1][0]|| zlogGUI.flagaD[1][1])
       {
           
           
        //KPR      
        zlogGUI.jC_KierunekKW.setText(""+ SYGd.Chdg_cmp+" / "+SYGd.Lhdg_cmp+" °");

        //IPR (MPR)
        zlogGUI.jC_KierunekMW.setText(""+ SYGd.Chdg_mag+" / "+SYGd.Lhdg_mag+" °");

        // Water and bottom headings appear only on the compass tab, not on the navigation tab.
        zlogGUI.jC_KierunekRW.setText(""+ SYGd.Chdg_true+" / "+SYGd.Lhdg_true+" °");

        zlogGUI.jC_KierunekWW.setText(""+ SYGd.Chdg_wtr+" / "+SYGd.Lhdg_wtr+" °");

        //Bottom
        zlogGUI.jC_KierunekDW.setText(""+ SYGd.Chdg_btm+" / "+SYGd.Lhdg_btm+" °");

        //dewiacja obliczona
        zlogGUI.jC_DewiacjaW.setText(""+  SYGd.CC_crt+" / "+SYGd.CL_crt+" °");
        
        //deklinacja zadana
        zlogGUI.jC_DeklinacjaW.setText(""+  SYGd.C_offset+" °");
        
        //dryf kata 
        zlogGUI.jC_DryfKatW.setText(""+ SYGd.CCspd_betaS +" / "+SYGd.LCspd_betaS+" °");
        
        //znos kata
         zlogGUI.jC_ZnosKatW.setText("" + "NoD °");
       }
   
    //GPS
   if(zlogGUI.flagaD[3][0]|| zlogGUI.flagaD[3][1])
       {
           if(wyd[0]) System.out.println("GUI: zmiany GPSu");
        if(wyd[0]) System.out.println("getVP(VP,1,7,3,0):"+getVP(VP,1,7,3,0));
        if(wyd[0]) System.out.println("getVP(VP,2,7,3,1):"+getVP(VP,2,7,3,1));
        if(wyd[0]) System.out.println("getVP(VP,8,7,3,2):"+getVP(VP,8,7,3,2));

        
       // Speed and course come from the RMC record as stored. The speed is replaced below only
       // when VP[1] resolves the VP[7][3][0] selection to "KPH".
       Double SpdOGnd = SYGd.gps01.rmc.SpdOGnd;    
       Double Hgh=0.0;
       // Geoid separation and its unit are read only when the GGA record is full. Otherwise the
       // height stays 0.0 with an empty unit, and the scaling below then works on 0.0.
       if(SYGd.gps01.gga.full) Hgh = SYGd.gps01.gga.GeoidSeparation;
       Double CrsOGnd = SYGd.gps01.rmc.CrsOGnd;
       // The GPS distance is element 1 of the current model signal's dst, read from Znavi rather
       // than SYGd.
       Double dst = Znavi.getNavSig().dst[1];
       String Lat = SYGd.gps01.rmc.latlon.Sll+" "+SYGd.gps01.rmc.latlon.all;
       String Lon = SYGd.gps01.rmc.latlon.Syy+" "+SYGd.gps01.rmc.latlon.ayy;
       String predJ = " mph";
       String dstJ = "Nm";
       String hghJ = "";
       if(SYGd.gps01.gga.full) hghJ = SYGd.gps01.gga.aGeoidSeparation;

       //predkosc
           if(getVP(VP,1,7,3,0).equals("KPH")){
            // GPS conversions pass mode 1 to getKPH and getMPH, where the dead-reckoning code
            // above passed mode 0.
            SpdOGnd =  Znavi.getKPH(SYGd.gps01.rmc.SpdOGnd,1);
            predJ = " kph";
            
           }
       //dystans
           if(getVP(VP,2,7,3,1).equals("Km")){
            dstJ= " km";
            dst = Znavi.getKPH(dst,1);
           
           }
       //wysokosc ukladu
           if(getVP(VP,8,7,3,2).equals("cm")){
            // The three height checks compare the same lookup, so at most one applies. For
            // example, 45.3 becomes 4530.0 for cm, 0.0453 for Km, or getMPH(0.0453,1) for Nm. The
            // unit text becomes the chosen suffix whatever unit the GGA record gave.
            hghJ=" cm";
            Hgh =  Hgh*100;
           
           }
           if(getVP(VP,8,7,3,2).equals("Km")){
            hghJ=" km";
            Hgh =  Hgh*0.001;
           
           }
           if(getVP(VP,8,7,3,2).equals("Nm")){
            hghJ=" Nm";
            Hgh = Znavi.getMPH(Hgh*0.001,1);
           
           }

           
           // A second copy of the height for the status line, converted by the VP[9][3][5]
           // selection instead of VP[7][3][2]. It starts as 0.0 in m when GGA is not full.
           double Mhgh = 0.0;
           String MhghJ = "m";
           if(SYGd.gps01.gga.full) Mhgh= SYGd.gps01.gga.GeoidSeparation;
           if(SYGd.gps01.gga.full) MhghJ= SYGd.gps01.gga.aGeoidSeparation;
           
           // Scaling applies only when the height is in metres; any other GGA unit is shown
           // unconverted.
           if(MhghJ.equals("m")){
            
           //9,3,5
           if(getVP(VP,8,9,3,5).equals("Km")){
            MhghJ="Km";
            Mhgh *= 0.001;
           
           }
           if(getVP(VP,8,9,3,5).equals("cm")){
            MhghJ="cm";
            Mhgh *= 100;
           
           }
           if(getVP(VP,8,9,3,5).equals("Nm")){
            MhghJ="Nm";
            Mhgh =  Znavi.getMPH(Mhgh*0.001,1);
           
           }
           
            }
           
           
        //zmiana na labie
            
                String napis = zlogGUI.jLPnav.getText();
                // Keeps the first "||" segment, normally the dead-reckoning text written above,
                // and replaces everything after it with the GPS summary.
                String [] napisy1 = napis.split("\\|\\|");
                napis = napisy1[0]+ "|| GPS - predkosc: "+ SpdOGnd+" "+predJ+" | kierunek: "+ CrsOGnd +"°"+" | dystans: "+ dst+" "+dstJ+" | wysokosc: "+ Mhgh+" "+MhghJ+" | pozycja:"+ Lat+" "+Lon;
                    zlogGUI.jLPnav.setText(napis);
                        
        //gps - nav
        zlogGUI.jG_LatW.setText(""+ Lat);
        zlogGUI.jG_LonW.setText(""+ Lon);
        zlogGUI.jG_UTCW.setText(SYGd.gps01.rmc.utc.Stime);
        zlogGUI.jG_DataW.setText(SYGd.gps01.rmc.data.Sdata);
        zlogGUI.jG_PredW.setText(""+SpdOGnd +" "+predJ);
        zlogGUI.jG_KursW.setText(""+CrsOGnd+"°");
        zlogGUI.jG_VariatW.setText(""+SYGd.gps01.rmc.MagVariat+"° "+SYGd.gps01.rmc.aMagVariat);
        zlogGUI.jG_VDOPW.setText(""+SYGd.gps01.gsa.VDOP);
        zlogGUI.jG_HDOPW.setText(""+SYGd.gps01.gsa.HDOP);
        zlogGUI.jG_PDOPW.setText(""+SYGd.gps01.gsa.PDOP);
        //wysokosc nad przekrojem poziomym
        if(SYGd.gps01.gga.full) zlogGUI.jG_HighW.setText(""+SYGd.gps01.gga.MeanSeaLev+" m");
        // The geoid label shows Hgh, converted by the VP[7][3][2] selection; the status line shows
        // Mhgh instead.
        zlogGUI.jG_GeoidW.setText(""+Hgh+ " "+hghJ);
        //satelity od 1 do 4
        zlogGUI.jG_Sat1IDW.setText(""+SYGd.gps01.gsv.gsvT[0].IDSat);
        // Entries 0 to 3 of gsvT are read directly, so at least four satellite entries must exist
        // whenever a GPS source flag is set.
        zlogGUI.jG_Sat2IDW.setText(""+SYGd.gps01.gsv.gsvT[1].IDSat);
        zlogGUI.jG_Sat3IDW.setText(""+SYGd.gps01.gsv.gsvT[2].IDSat);
        zlogGUI.jG_Sat4IDW.setText(""+SYGd.gps01.gsv.gsvT[3].IDSat);
        
        zlogGUI.jG_Sat1SNRW.setText(""+SYGd.gps01.gsv.gsvT[0].SNR);
        zlogGUI.jG_Sat2SNRW.setText(""+SYGd.gps01.gsv.gsvT[1].SNR);
        zlogGUI.jG_Sat3SNRW.setText(""+SYGd.gps01.gsv.gsvT[2].SNR);
        zlogGUI.jG_Sat4SNRW.setText(""+SYGd.gps01.gsv.gsvT[3].SNR);
        
        zlogGUI.jG_Sat1ADW.setText(""+SYGd.gps01.gsv.gsvT[0].AzimuthDgr);
        zlogGUI.jG_Sat2ADW.setText(""+SYGd.gps01.gsv.gsvT[1].AzimuthDgr);
        zlogGUI.jG_Sat3ADW.setText(""+SYGd.gps01.gsv.gsvT[2].AzimuthDgr);
        zlogGUI.jG_Sat4ADW.setText(""+SYGd.gps01.gsv.gsvT[3].AzimuthDgr);
        
        zlogGUI.jG_Sat1EDW.setText(""+SYGd.gps01.gsv.gsvT[0].ElevDgr);
        zlogGUI.jG_Sat2EDW.setText(""+SYGd.gps01.gsv.gsvT[1].ElevDgr);
        zlogGUI.jG_Sat3EDW.setText(""+SYGd.gps01.gsv.gsvT[2].ElevDgr);
        zlogGUI.jG_Sat4EDW.setText(""+SYGd.gps01.gsv.gsvT[3].ElevDgr);  
        
        
        zlogGUI.jG_StatusW.setText(SYGd.gps01.rmc.status);
        zlogGUI.jG_Mode1W.setText(SYGd.gps01.rmc.ModeIndicator);
        zlogGUI.jG_Mode2W.setText(SYGd.gps01.gsa.SMode);
        zlogGUI.jG_Mode3W.setText(""+SYGd.gps01.gsa.IMode);
        // Without a full GGA record these three labels, like the mean-sea-level label above, keep
        // their previous text.
        if(SYGd.gps01.gga.full) zlogGUI.jG_Mode4W.setText(""+SYGd.gps01.gga.QualityIndicator);
        if(SYGd.gps01.gga.full) zlogGUI.jG_Mode5W.setText(""+SYGd.gps01.gga.AgeOfDiff);
        if(SYGd.gps01.gga.full) zlogGUI.jG_Mode6W.setText(""+SYGd.gps01.gga.DiffRefStat);
        

       }

    // The map is redrawn only on passes with new data, since this code sits inside the
    // changed-data branch. flaga_mapy 2 draws the vector map and 1 the panel map.
    if(zlogGUI.flaga_mapy ==2){
    //rysuj mapę 
    zlogGUI.MapWektor.MP_Draw();
    }
    
    if(zlogGUI.flaga_mapy==1) {
        
          
        zlogGUI.panelMapy.MP_Draw();
 
   
        }
        
        
    // Log panels refresh only for flagaD[1][0], not flagaD[1][1], and each receives mode 1 with
    // the current VP and Znavi.
    if(zlogGUI.flagaD[1][0]){//update Nav box
       boolean [] wyborpanlogu = zlogGUI.getPanlog();
       if(wyd[0]) System.out.println("wyborpanlogu[1]:"+wyborpanlogu[1]);
        if(wyborpanlogu[1]) zlog_SVG[0][1].LOG_A_zmienpred(1,VP,Znavi);
        if(wyborpanlogu[0]) zlogGUI.NAVIpanel.NAV_zmiana(1,Xi,Znavi,VP);  
        if(wyborpanlogu[2]) zlog_SVG[0][2].LOG_CPRED_zmien(1,VP,Znavi);
        if(wyborpanlogu[3]) zlog_SVG[0][3].LOG_CDRYF_zmien(1,VP,Znavi);
        if(wyborpanlogu[4]) zlog_SVG[0][4].LOG_CDYST_zmien(1,VP,Znavi);
       
   }
   // Compass panels refresh for compass or navigation sources.
   if(zlogGUI.flagaD[2][0]|| zlogGUI.flagaD[2][1]|| zlogGUI.flagaD[1][0]|| zlogGUI.flagaD[1][1]) {//updata Comp
       boolean [] wyborpancomp = zlogGUI.getPancomp();
      
       if(wyborpancomp[0]) zlog_SVG[1][0].COMP_AKOMP_zmien(1,VP,Znavi);
       if(wyborpancomp[1]) zlog_SVG[1][1].COMP_CPRED_zmien(1,VP,Znavi);
       if(wyborpancomp[2]) zlog_SVG[1][2].COMP_CKOMP_zmien(1,VP,Znavi);
       // Slot 3 of the compass row uses the log distance method, with mode 2 instead of 1.
       if(wyborpancomp[3]) zlog_SVG[1][3].LOG_CDYST_zmien(2,VP,Znavi);
       
   }   
        if(wyd[0]) System.out.println("Szlog_SVG[0][0][2]:"+zlogGUI.Szlog_SVG[0][0][2]+" Szlog_SVG[0][0]:"+zlogGUI.Szlog_SVG[0][0]);
        
        // Cleared only after every label, map and panel has been updated from this SYGd, and only
        // if no new line came in meanwhile.
        synchronized(Znavi){ if(lan==Znavi.getLAN()) Znavi.zmienFlageSYG(false); }
        if(wyd[0]) System.out.println("GUI: ustawienie flagi na:"+Znavi.flagaSYG);
        }
      else{ //Bez wykrytych zmian danych, wiec tylko przywróć czarne kolory
                // Resets to black every label the red branches use, plus the compass-tab speed and
                // distance labels.
                if(wyd[0]) System.out.println("GUI: Dane z logu berz zmian");
                zlogGUI.jLkierunekW.setForeground(new java.awt.Color(0, 0, 0));
        zlogGUI.jLkierunekMW.setForeground(new java.awt.Color(0, 0, 0));
        zlogGUI.jLkierunekRW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jLpredkoscW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jLdryfW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jLsumaW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jLkatW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jLdystansW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jLlicznikW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jLzdryfowanieW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_KierunekKW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_KierunekMW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_KierunekRW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_KierunekWW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_KierunekDW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_DewiacjaW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_DeklinacjaW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_DryfKatW.setForeground(new java.awt.Color(0, 0, 0));
   
        zlogGUI.jC_ZnosKatW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_PredkoscW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_DryfW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_SumaW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_DystansW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_LicznikW.setForeground(new java.awt.Color(0, 0, 0));

        zlogGUI.jC_ZdryfowanieW.setForeground(new java.awt.Color(0, 0, 0));

      }//koniec else (brak zmian w danych)
   //jeśli wszystkie źródła wyłączone to uaktualnić znavi tylko i format każdearg na domyślny
   if(!zlogGUI.ZloG_nmeasymL.stan && !zlogGUI.ZloG_nmeasymC.stan && !zlogGUI.ZloG_nmeasymG.stan && !zlogGUI.ZloG_rsC.getStan() && !zlogGUI.ZloG_rsG.getStan())
       {

           // Checked after either branch on every pass. While all five sources report stopped, the
           // model signal is zeroed each pass, headings and speeds read "NoD", and visible panels
           // are redrawn with mode 0. Distance labels and GPS labels are not reset and keep their
           // last text.
           Znavi.zeroNavSig();//wyzeruj nav
           //przygotuj stringi na 0 
           zlogGUI.jLkierunekW.setText("NoD");
                     
                zlogGUI.jLpredkoscW.setText("NoD");
                zlogGUI.jLdryfW.setText("NoD");
                zlogGUI.jLsumaW.setText("NoD");
                zlogGUI.jLkatW.setText("NoD");
           
                zlogGUI.jLkierunekW.setText("NoD");
                zlogGUI.jLkierunekMW.setText("NoD");
                zlogGUI.jLkierunekRW.setText("NoD");
         
                zlogGUI.jC_KierunekKW.setText("NoD");
                zlogGUI.jC_KierunekMW.setText("NoD");
                zlogGUI.jC_KierunekRW.setText("NoD");
                zlogGUI.jC_KierunekWW.setText("NoD");
                zlogGUI.jC_KierunekDW.setText("NoD");
                
                zlogGUI.jC_DewiacjaW.setText("NoD");
                zlogGUI.jC_DeklinacjaW.setText("NoD");
                zlogGUI.jC_DryfKatW.setText("NoD");
                zlogGUI.jC_ZnosKatW.setText("NoD");
                zlogGUI.jC_PredkoscW.setText("NoD");
                zlogGUI.jC_DryfW.setText("NoD");
                zlogGUI.jC_SumaW.setText("NoD");


                boolean [] wyborpanlogu = zlogGUI.getPanlog();
                if(wyd[0]) System.out.println("wyborpanlogu[1]:"+wyborpanlogu[0]);
                if(wyborpanlogu[1]) zlog_SVG[0][1].LOG_A_zmienpred(0,VP,Znavi);
                // In the reset case the navigation panel takes a single double, instead of the
                // mode, Xi, Znavi and VP passed on updates.
                if(wyborpanlogu[0]) zlogGUI.NAVIpanel.NAV_zmiana(0.0); 
                if(wyborpanlogu[2]) zlog_SVG[0][2].LOG_CPRED_zmien(0,VP,Znavi);
                if(wyborpanlogu[3]) zlog_SVG[0][3].LOG_CDRYF_zmien(0,VP,Znavi);
                if(wyborpanlogu[4]) zlog_SVG[0][4].LOG_CDYST_zmien(0,VP,Znavi);
                
                boolean [] wyborpancomp = zlogGUI.getPancomp();
                if(wyborpancomp[0]) zlog_SVG[1][0].COMP_AKOMP_zmien(0,VP,Znavi);
                if(wyborpancomp[1]) zlog_SVG[1][1].COMP_CPRED_zmien(0,VP,Znavi);
                if(wyborpancomp[2]) zlog_SVG[1][2].COMP_CKOMP_zmien(0,VP,Znavi);
                if(wyborpancomp[3]) zlog_SVG[1][3].LOG_CDYST_zmien(0,VP,Znavi); 
       }


     
 }//end synchronired
 }
}

//Ustawienie deaemona
public void sp(){
// Only clears the flag. run() sees it at the next loop test, after the current pass and its sleep
// have finished.
stan=false;System.out.println("deamon GUI sp() stan = false");
}

public void st(){
// Must come before start(); calling it after run() has ended does not restart the thread.
stan=true;System.out.println("deamon GUI st() stan = true");
}

    /**
     * Rounds half up at the given number of decimal places. round(1.25, 1) scales to 12.5,
     * Math.round gives 13, and the result is 1.3. round(-1.25, 1) gives -1.2, because Math.round
     * rounds -12.5 to -12. Scaled values beyond the long range saturate at its limits.
     */
    public static double round(double val, int places) {
    long factor = (long) Math.pow(10, places);
    val*= factor;
    long tmp = Math.round(val);
    return (double) tmp / factor;
}

/**
 * Resolves a setting to a unit name. The selected key is VP[y][z][v], and the result is element 0
 * of the first row of VP[x] whose element 1 equals it. If VP[5][5][0] equals VP[1][2][1],
 * getVP(VP,1,5,5,0) returns VP[1][2][0]. With no match the initial empty string is returned.
 */
private String getVP(String [][][]VP, int x, int y, int z, int v){
 String ret ="";
 if(wyd[0]) System.out.println("VP["+x+"].length"+VP[x].length);

// The loop visits every row, but the ret check stops later matches from replacing the first one.
for(int i = 0;i<VP[x].length;i++){
    if (ret.equals("")){
       if(wyd[0]) System.out.println("VP["+x+"]["+i+"][1]:"+VP[x][i][1]);
       if(wyd[0]) System.out.println("VP["+y+"]["+z+"]["+v+"]:"+VP[y][z][v]);
        if (VP[x][i][1].equals(VP[y][z][v]))ret = VP[x][i][0];
    }
}
return ret;
}

/**
 * Maps which flagaD source pairs are active to one of six icons: all three give 1; navigation,
 * compass or GPS alone give 2, 3 and 4; navigation with GPS gives 5; compass with GPS gives 6.
 * Navigation with compass but no GPS, or no source at all, leaves the icon unchanged. Always
 * returns true.
 */
public boolean setIcon(ZloG_GUI zlogGUI)
{

boolean flag[] = {false,false,false,false};
    if(zlogGUI.flagaD[1][0]|| zlogGUI.flagaD[1][1]) flag[0]=true;//nav
    if(zlogGUI.flagaD[2][0]|| zlogGUI.flagaD[2][1]) flag[1]=true;//com
    if(zlogGUI.flagaD[3][0]|| zlogGUI.flagaD[3][1]) flag[2]=true;//gps
        
if(flag[0] && flag[1] && flag[2])
    zlogGUI.setIcon(1);
if(flag[0] && !flag[1] && !flag[2])
    zlogGUI.setIcon(2);    
if(!flag[0] && flag[1] && !flag[2])
    zlogGUI.setIcon(3);
if(!flag[0] && !flag[1] && flag[2])
    zlogGUI.setIcon(4);
if(flag[0] && !flag[1] && flag[2])
    zlogGUI.setIcon(5);
if(!flag[0] && flag[1] && flag[2])
    zlogGUI.setIcon(6);

return true;
    }
}
