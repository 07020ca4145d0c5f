/*
 * Turns navigation data held in a navSig object into map offsets, displayed distances, speeds and
 * headings, dead-reckoned positions, GPS distances and route-file records. setTryb converts the
 * log and compass codes into trybLOG and trybCOMP. zmien then uses those two modes to pick which
 * navSig fields go into dst[0], dst[2], spd[0] and hdg[0], and in tryb 1 it advances the
 * dead-reckoned position. zmienGPS adds up the distance between successive GPS fixes. setXiT opens
 * the route file, and after that zapisTRC writes one trace record per call, filling in only the
 * parts that the stan flags mark as available.
 */
package ZloG;

import java.io.IOException;

import org.xml.sax.SAXException;

public class ZloG_NAVI_Geo {
    /**
     * Only wyd[0] is read in this class; it switches every diagnostic println on or off.
     */
    public boolean wyd[]={true,true,false};

    private navSig navSignal=null;
    
    /**
     * getMPH and getKPH use only the first two entries, through their geometric mean, to get the
     * mean length of an arc minute.
     */
    protected double[]ElipWGS84={6378135.6,6356750.90291,298.257};/*półosie elipsoidy WGS84 w metrach i odwrotność spłaszczenia*/
    /**
     * trybCOMP picks the heading source in zmien: 0 bottom, 1 water, 2 true, 3 magnetic, 4
     * compass. trybLOG picks the distance and speed source: 0 to 3 are log fields and 10 to 13 are
     * computed fields.
     */
    public int trybCOMP=4; public int trybLOG=2; 
    public String nazwaplikutrasy="";
    private ZloG_XML_ini xmlConfig;
    /**
     * Map_LG is the corner with the highest latitude and lowest longitude, and Map_DP is the
     * opposite corner. Both must be set before getXYPoint is called.
     */
    public GP Map_LG;
    public GP Map_DP;
    public GP Map_P[][]=new GP[3][2];
    public double Map_roz[]=new double[2]; //w mm 
    /**
     * stan[0] means the route file parsed, stan[1] means a dead-reckoned position exists, and
     * stan[2] means a navSig is attached.
     */
    public boolean stan[]={false,false,false};
    /**
     * Number of decimal places for distances in zmien; speeds always round to 2.
     */
    private int dokl=2;
    
    public double getTryb(int tryb){
        double ret=0;
       return ret;
    }
  
    /**
     * Only element [1] of each array is parsed; element [0] is only printed. A code not listed
     * leaves the earlier mode unchanged, and a non-numeric string makes Integer.valueOf throw
     * NumberFormatException. Example: trybLog[1]="7" gives trybLOG 10, and trybComp[1] of "2" or
     * "3" both give trybCOMP 3.
     */
    public boolean setTryb(int tryb, String[] trybLog, String[] trybComp){
      if(wyd[0])System.out.println("NAVI_geo setTryb trybLog:"+trybLog[0]+" trybComp:"+trybComp[0]);
      if(wyd[0])System.out.println("NAVI_geo setTryb trybLog:"+trybLog[1]+" trybComp:"+trybComp[1]);
      if(Integer.valueOf(trybLog[1])==6)trybLOG=0;
      if(Integer.valueOf(trybLog[1])==5)trybLOG=1;
      if(Integer.valueOf(trybLog[1])==2)trybLOG=2;
      if(Integer.valueOf(trybLog[1])==1)trybLOG=3;
      if(Integer.valueOf(trybLog[1])==7)trybLOG=10;
      if(Integer.valueOf(trybLog[1])==8)trybLOG=11;
      if(Integer.valueOf(trybLog[1])==4)trybLOG=12;
      if(Integer.valueOf(trybLog[1])==3)trybLOG=13;
      if(Integer.valueOf(trybComp[1])==1)trybCOMP=4;
      if(Integer.valueOf(trybComp[1])==2)trybCOMP=3;
      if(Integer.valueOf(trybComp[1])==3)trybCOMP=3;
      if(Integer.valueOf(trybComp[1])==4)trybCOMP=2;
      if(Integer.valueOf(trybComp[1])==5)trybCOMP=1;
      if(Integer.valueOf(trybComp[1])==6)trybCOMP=0;
     return true;
    }    
    public boolean setMap_roz(double width, double height){
        if(wyd[0])System.out.println("Zmiana rozmiaru mapy w Ngeo: width:"+width+" height:"+height);
        Map_roz[0]=width;
        Map_roz[1]=height;
    return true;
    } 
    /**
     * Accepts sizes such as "210mm", which becomes 210.0. A string shorter than two characters
     * makes substring throw, and any other unit suffix makes Double.valueOf throw.
     */
    public boolean setMap_roz(String width, String height){
        if(wyd[0])System.out.println("Zmiana rozmiaru mapy w Ngeo ze Stringa: width:"+width+" height:"+height);
         
        if(width.substring(width.length()-2, width.length()).equals("mm")) width=width.substring(0,width.length()-2);
        if(height.substring(height.length()-2, height.length()).equals("mm")) height=height.substring(0,height.length()-2);
        Map_roz[0]=Double.valueOf(width);
        Map_roz[1]=Double.valueOf(height);
    return true;
    }     
    /**
     * Returns {x, y} in Map_roz units, measured from the Map_LG corner with y growing southward. A
     * point outside the bounds returns {-1, -1}. The bounds test compares raw Lat and Lon, but the
     * fractions use the LatK and LonK products.
     */
    public int[] getXYPoint(GP gp){
        int ret[]=new int[2];
        double pozLat, pozLon, pozLatP, pozLonP, rozLat, rozLon;ret[1]=-1;ret[0]=-1;
        if(wyd[0]) System.out.println("getXYPoint gp: Lat"+gp.Lat+" lat "+gp.LatK+" Lon"+gp.Lon+" lon "+gp.LonK);  
        if(wyd[0]) System.out.println(gp.Lat+"<"+Map_LG.Lat+" "+gp.Lon+">"+Map_LG.Lon);
        if(wyd[0]) System.out.println(gp.Lat+">"+Map_DP.Lat+" "+gp.Lon+"<"+Map_DP.Lon);
        if(gp.Lat<=Map_LG.Lat && gp.Lon>=Map_LG.Lon && gp.Lat>=Map_DP.Lat && gp.Lon<=Map_DP.Lon){//mieści się na mapie
               rozLat=(Map_LG.LatK*Map_LG.Lat-Map_DP.LatK*Map_DP.Lat);pozLat=(Map_LG.LatK*Map_LG.Lat-gp.LatK*gp.Lat);pozLatP=pozLat/rozLat;//ułamek wysokości mapy odpowiadający szerokości punktu
               rozLon=(Map_LG.LonK*Map_DP.Lon-Map_DP.LonK*Map_LG.Lon);pozLon=(gp.LonK*gp.Lon-Map_LG.LonK*Map_LG.Lon);pozLonP=pozLon/rozLon;//jak wyżej, ale dla długości
               if(wyd[0]) System.out.println("pozLatP:"+pozLatP);
               if(wyd[0]) System.out.println("pozLonP:"+pozLonP);
               // Example with every LatK equal to 1: Map_LG.Lat 3000, Map_DP.Lat 2940 and gp.Lat
               // 2970 give rozLat 60, pozLat 30 and a fraction of 0.5. With Map_roz[1] 200 that
               // makes y 100. The int cast truncates toward zero.
               ret[1]=(int)(pozLatP*Map_roz[1]);//Dla szerokości
               ret[0]=(int)(pozLonP*Map_roz[0]);//Dla długości
               if(wyd[0])System.out.println("Ngeo getXY Map_roz[1]:"+Map_roz[1]+" Map_roz[0]:"+Map_roz[0]+"ret[1]:"+ret[1]+"ret[0]:"+ret[0]);
        }
        return ret;
    }    
    public boolean setXiT(String nazwapliku){
        if(wyd[0])System.out.println("Ngeo setXiT otwieranie pliku:"+nazwapliku);
        // The name is stored before parsing, so the error messages below and the failure message
        // in zapisTRC can report it.
        nazwaplikutrasy=nazwapliku;
        ZloG_XML_gen gen =new ZloG_XML_gen();
        // The route file is created first and then parsed. Parse errors are only logged, and
        // stan[0] is set only once the file is parsed, so without it zapisTRC writes nothing.
        gen.CreateFILE(7,nazwapliku);
        try {
            xmlConfig=new ZloG_XML_ini(nazwaplikutrasy, this);
            stan[0]=true;
        } catch (SAXException ex) {
            System.out.println("B\u0142\u0105d otwarcia pliku trasy:"+nazwaplikutrasy);
        } catch (IOException ex) {
            System.out.println("B\u0142\u0105d otwarcia pliku trasy:"+nazwaplikutrasy);
        }
       return true;
    }
    
    /**
     * Needs fixes in GP slots 0 and 1 of navSignal, and navSignal.gps01.rmc must hold the current
     * RMC data.
     */
    public boolean zmienGPS(navSig navSignal) {
       // getKPH reads this field, and it uses the latitude only once stan[2] is true, so both must
       // be set before the getKPH call below.
       this.navSignal=navSignal;
       stan[2]=true;
       if(wyd[0]) System.out.println("zmienGPS poz[1] w min:"+navSignal.getGPpoz(1).Lat+" lat "+navSignal.getGPpoz(1).Lon+"lon poz[0]:"+navSignal.getGPpoz(0).Lat+" lat "+navSignal.getGPpoz(0).Lon+" lon");
       if(wyd[0]) System.out.println("zmienGPS poz[1] GPS:"+navSignal.getGPpoz(1).LatGPS+" lat "+navSignal.getGPpoz(1).LonGPS+"lon poz[0]:"+navSignal.getGPpoz(0).LatGPS+" lat "+navSignal.getGPpoz(0).LonGPS+" lon");
       stan[2]=true;
       // Measures from the previous fix (slot 1) to the current one (slot 0). This must come
       // before setGPpoz(..., 1) at the end, which copies the current fix into slot 1 for the
       // next call.
       GP GProz=navSignal.getGPpoz(1).obliczOdlSt(navSignal.getGPpoz(0));
       // A minute of longitude is cos(lat) miles.
       double rozNm=Math.sqrt(Math.pow(GProz.Lat,2)+Math.pow(GProz.Lon*Math.cos(Math.toRadians(navSignal.getGPpoz(0).Lat/60)), 2));
       if(wyd[0]) System.out.println("rozNm:"+rozNm);
       // GProz holds the latitude and longitude differences in minutes, so rozNm is a flat-earth
       // distance in nautical miles. Example: dLat 3 and dLon 4 at 60° give 4*0.5=2 and
       // sqrt(9+4)≈3.61. The two totals keep growing, and dst[1] mirrors GPdst_XY for display and
       // for zapisTRC.
       navSignal.GPdst_XY+=rozNm;
       navSignal.GPdst_TXY+=rozNm;
       navSignal.dst[1]=navSignal.GPdst_XY;
       navSignal.GPll=navSignal.getGPpoz(0).LatStr;
       navSignal.GPall=navSignal.getGPpoz(0).LatT[3];
       navSignal.GPyy=navSignal.getGPpoz(0).LonStr;
       navSignal.GPayy=navSignal.getGPpoz(0).LonT[3];      
       navSignal.GPUTC=navSignal.gps01.rmc.utc.Stime+"";
       navSignal.GPspdXYN=navSignal.gps01.rmc.SpdOGnd;
       // opcja 1 converts the RMC ground speed from knots to km/h at the current latitude.
       navSignal.GPspdXYK=getKPH(navSignal.GPspdXYN,1);
       navSignal.spd[1]=navSignal.GPspdXYN;
       navSignal.hdg[1]=navSignal.gps01.rmc.CrsOGnd;
       navSignal.setGPpoz(navSignal.getGPpoz(0),1);
     if(wyd[0])System.out.println("ZMIENGPS navSig w klasie NAVI_Geo");
    return true;
    }     
    /**
     * With tryb 0 the P-prefixed fields are shown, otherwise the N-prefixed ones. odl is always
     * the N value minus the P value. Modes 1, 3, 11 and 13 carry only one distance, so dst[2] is
     * set to 0. Example: trybLOG 2 with LNdst_Y 12.5 and LPdst_Y 10.2 gives odl 2.3.
     */
    public boolean zmien(navSig navSignal, int tryb) {
        if(wyd[0])System.out.println("ZMIEN navSig w klasie NAVI_Geo tryb:"+tryb);
        this.navSignal=navSignal;
        stan[2]=true;        
        double odl=0, odlX=0, odlY=0, kurs=0,kursR=0;
        if(trybLOG==0){
           odl=navSignal.LNCdst_Y-navSignal.LPCdst_Y;
           if(tryb==0){navSignal.dst[0]=round(navSignal.LPCdst_Y,dokl);navSignal.dst[2]=round(navSignal.LPCdst_X,dokl);} 
           else {navSignal.dst[0]=round(navSignal.LNCdst_Y,dokl);navSignal.dst[2]=round(navSignal.LNCdst_X,dokl);}
           if(wyd[0])System.out.println("TL=0 LPCdst_Y:"+navSignal.LPCdst_Y+ " LNCdst_Y:"+navSignal.LNCdst_Y);
           navSignal.spd[0]=round(navSignal.LCspd_yN,2);
        }
         if(trybLOG==1){
            odl=navSignal.LNCdst_XY-navSignal.LPCdst_XY;
            if(tryb==0){navSignal.dst[0]=round(navSignal.LPCdst_XY,dokl);navSignal.dst[2]=0;} 
            else {navSignal.dst[0]=round(navSignal.LNCdst_XY,dokl);navSignal.dst[2]=0;}
            navSignal.spd[0]=round(navSignal.LCspd_xyN,2);
         }
         if(trybLOG==2){
            odl=navSignal.LNdst_Y-navSignal.LPdst_Y;
            if(tryb==0){navSignal.dst[0]=round(navSignal.LPdst_Y,dokl);navSignal.dst[2]=round(navSignal.LPdst_X,dokl);} 
            else {navSignal.dst[0]=round(navSignal.LNdst_Y,dokl);navSignal.dst[2]=round(navSignal.LNdst_X,dokl);}
            if(wyd[0])System.out.println("TL=2 LPdst_Y:"+navSignal.LPdst_Y+ " LNdst_Y:"+navSignal.LNdst_Y);
            navSignal.spd[0]=round(navSignal.Lspd_yN,2);
         }
         if(trybLOG==3){
            odl=navSignal.LNdst_XY-navSignal.LPdst_XY;
            if(tryb==0){navSignal.dst[0]=round(navSignal.LPdst_XY,dokl);navSignal.dst[2]=0;} 
            else {navSignal.dst[0]=round(navSignal.LNdst_XY,dokl);navSignal.dst[2]=0;}
            navSignal.spd[0]=round(navSignal.Lspd_xyN,2);
         }
         // This block runs for every trybLOG, and the block for modes 10 to 13 below overwrites
         // its result. A trybCOMP outside 0 to 4 leaves kurs at 0.
         if(trybLOG==0||trybLOG==1){ if(trybCOMP==0)kurs=navSignal.LPChdg_btm; if(trybCOMP==1)kurs=navSignal.LPChdg_wtr; } else {if(trybCOMP==0)kurs=navSignal.LPhdg_btm; if(trybCOMP==1)kurs=navSignal.LPhdg_wtr;}
         if(trybCOMP==2) kurs=navSignal.LPhdg_true;
         if(trybCOMP==3) kurs=navSignal.LPhdg_mag;
         if(trybCOMP==4) kurs=navSignal.LPhdg_cmp;
        if(wyd[0])System.out.println("kurs:"+kurs);

         /*Obliczanie odleglosci od obecnej pozycji*/
         if(trybLOG==10){
           odl=navSignal.CNCdst_Y-navSignal.CPCdst_Y;
           if(tryb==0){navSignal.dst[0]=round(navSignal.CPCdst_Y,dokl);navSignal.dst[2]=round(navSignal.CPCdst_X,dokl);}         
           else {navSignal.dst[0]=round(navSignal.CNCdst_Y,dokl); navSignal.dst[2]=round(navSignal.CNCdst_X,dokl);}
           navSignal.spd[0]=round(navSignal.CCspd_yN,2);
         } 
         if(trybLOG==11){
           odl=navSignal.CNCdst_XY-navSignal.CPCdst_XY;
           if(tryb==0){navSignal.dst[0]=round(navSignal.CPCdst_XY,dokl);navSignal.dst[2]=0;}
           else {navSignal.dst[0]=round(navSignal.CNCdst_XY,dokl);navSignal.dst[2]=0;}
           navSignal.spd[0]=round(navSignal.CCspd_xyN,2);
         }    
         if(trybLOG==12){
           odl=navSignal.CNdst_Y-navSignal.CPdst_Y;
           if(tryb==0){navSignal.dst[0]=round(navSignal.CPdst_Y,dokl);navSignal.dst[2]=round(navSignal.CPdst_X,dokl);}
           else {navSignal.dst[0]=round(navSignal.CNdst_Y,dokl);navSignal.dst[2]=round(navSignal.CNdst_X,dokl);}
           navSignal.spd[0]=round(navSignal.Cspd_yN,2);
         }      
         if(trybLOG==13){
           odl=navSignal.CNdst_XY-navSignal.CPdst_XY;
           if(tryb==0){navSignal.dst[0]=round(navSignal.CPdst_XY,dokl);navSignal.dst[2]=0;} 
           else {navSignal.dst[0]=round(navSignal.CNdst_XY,dokl);navSignal.dst[2]=0;}
           navSignal.spd[0]=round(navSignal.Cspd_xyN,2);
         }
         if(trybLOG>=10){ // kurs dla trybów obliczonych 10-13, jak odległości powyżej
         if(trybLOG==10||trybLOG==11){
             if(trybCOMP==0) kurs=navSignal.CPChdg_btm;
             if(trybCOMP==1) kurs=navSignal.CPChdg_wtr;            
         }else{
             if(trybCOMP==0) kurs=navSignal.CPhdg_btm;
             if(trybCOMP==1) kurs=navSignal.CPhdg_wtr;         
         }
         if(trybCOMP==2) kurs=navSignal.CPhdg_true;
         if(trybCOMP==3) kurs=navSignal.CPhdg_mag;
         if(trybCOMP==4) kurs=navSignal.CPhdg_cmp;    
         }
         // The heading is converted from degrees to radians only for the sin and cos below; hdg[0]
         // keeps degrees.
         kursR=Math.PI*kurs/180;
         navSignal.hdg[0]=kurs;
         // Dead reckoning from slot 0 onwards, so the steps add up until the map draws them.
         // Example: odl 2 at kurs 90 gives odlX 2 and odlY
         // 0, because cos(pi/2) rounds to 0 at 5 places.
         if(tryb==1){ //wyznaczenie nowej pozycji z kursu i odległości
             odlX=round(odl*Math.sin(kursR),5);
             odlY=round(odl*Math.cos(kursR),5);
             if(wyd[0])System.out.println("odl:"+odl+" odlX:"+odlX+" odlY:"+odlY);
             navSignal.setLpoz(navSignal.getLpoz(0).dodajNm(navSignal.getLpoz(0), odlX, odlY),0);
             if(wyd[0])System.out.println("NAVI_geo nowa pozycja: Lat"+navSignal.getLpoz(0).LatS+" Lon"+navSignal.getLpoz(0).LonS);
             stan[1]=true;             
         }
 return true;
 }
    /**
     * Writes nothing until setXiT has parsed the route file. attr holds seven name and value
     * pairs, with names in row 0 and values in row 1. The query picks the TRACE element whose
     * available attribute equals ak.
     */
    public boolean zapisTRC(navSig navSignal){
        if(wyd[0]) System.out.println("Ngeo zapisTRC()");
            if(stan[0]){
                String lancuch="";
                String zapytanie="*/"+xmlConfig.TRACE+"["+"@" +xmlConfig.available+"='"+xmlConfig.ak+"']";
                String[][]attr=new String[2][7];
                attr[0][0]=xmlConfig.c;attr[1][0]="";
                attr[0][1]=xmlConfig.var;
                // Without a dead-reckoned position a lone ";" is written in its place, so the
                // lat;lon field still has its separator.
                if(stan[1]) lancuch=navSignal.getLpoz(0).LatS+";"+navSignal.getLpoz(0).LonS;                else lancuch="" + ";";
                attr[1][1]=lancuch;
                attr[0][2]=xmlConfig.var2;   
                if(stan[1]) lancuch=""+navSignal.dst[0];                else lancuch="" + ";";
                attr[1][2]=lancuch;
                attr[0][3]=xmlConfig.var3;   
                if (stan[2]) lancuch=navSignal.getGPpoz(0).LatS+";"+navSignal.getGPpoz(0).LonS;               else lancuch="" + ";";
                attr[1][3]=lancuch;
                attr[0][4]=xmlConfig.var4;      
                if(stan[2]) lancuch=""+navSignal.dst[1];                else lancuch="";
                attr[1][4]=lancuch;
                attr[0][5]=xmlConfig.timestamp;       attr[1][5]=""+navSignal.time;
                attr[0][6]=xmlConfig.timestampM;       attr[1][6]=""+navSignal.timeMilli;                
                //Tworzenie zapytania o zapis trasy
                boolean fla=xmlConfig.zapis(2,zapytanie,attr);                
                if( ! fla) {System.out.println("B\u0142\u0119dny Zapis pozycji trasy do pliku:"+nazwaplikutrasy);}
                // Runs whether zapis succeeded or not, so the XML is saved either way.
                xmlConfig.zapisDoXML();
            }
        return true;        
    }
   /**
    * Scales by 10^places, rounds half up with Math.round and scales back. Example:
    * round(1.23456,2) gives 123.456, then 123, then 1.23. Binary fractions can tip ties, so 2.345
    * becomes 234.49999… and rounds down to 2.34.
    */
   private double round(double val, int places) {
       long factor = (long) Math.pow(10, places);
       val = val * factor;
       long tmp = Math.round(val);
       return (double) tmp / factor;
   }    
   /**
    * Converts km/h to knots by dividing by the kilometres in one arc minute at the latitude. While
    * stan[2] is true, both opcja values read the whole-degree LatSt of dead-reckoned slot 0;
    * otherwise the latitude is 0.
    */
   public double getMPH(double KPH, int opcja){
       double MNm, KMNm, NmKM, wyjscie;int szerokosc=0;
       if(stan[2]){
           if(opcja==0) szerokosc=navSignal.getLpoz(0).LatSt;//FUNKCJA DZIALA NA AKTUALNEJ POZYCJI XY!!!
           if(opcja==1) szerokosc=navSignal.getLpoz(0).LatSt;//FUNKCJA DZIALA NA AKTUALNEJ POZYCJI XY!!!        
       }
       // 2π·sqrt(a·b)/21600 is about 1852.2 m. The cosine term takes 9.25 m off at the equator and
       // adds it at the poles.
       MNm=Math.PI*2*Math.sqrt(ElipWGS84[0]*ElipWGS84[1])/21600-9.25*Math.cos(2* szerokosc *Math.PI/180);//długość minuty szerokości geograficznej w metrach na danej szerokości
       KMNm=MNm/1000;
       NmKM=1/KMNm;
       if(wyd[0])System.out.println("Ngeo getKPM opcja:"+opcja+"+szerokosc:"+szerokosc+" KMNm:"+ KMNm+" NmKM:"+ NmKM);       
       wyjscie=round(KPH*NmKM,2);//Przeliczenie
       if(wyd[0])System.out.println("Ngeo getKPM wejscie KPH:"+KPH+" wyjscie MPH:"+wyjscie);       
   return wyjscie;
   }
   /**
    * The inverse of getMPH, using the same latitude rule. Example: at latitude 0 an arc minute is
    * about 1842.95 m, so 10 knots gives 18.43 km/h; at 45° the cosine is about 0, giving about
    * 18.52.
    */
   public double getKPH(double MPH, int opcja){
       double MNm, KMNm, NmKM, wyjscie;int szerokosc=0;
       if(stan[2]){
           if(opcja==0) szerokosc=navSignal.getLpoz(0).LatSt;//FUNKCJA DZIALA NA AKTUALNEJ POZYCJI XY!!!
           if(opcja==1) szerokosc=navSignal.getLpoz(0).LatSt;//FUNKCJA DZIALA NA AKTUALNEJ POZYCJI XY!!!        
       }
       MNm=Math.PI*2*Math.sqrt(ElipWGS84[0]*ElipWGS84[1])/21600-9.25*Math.cos(2* szerokosc *Math.PI/180);//długość minuty szerokości geograficznej w metrach na danej szerokości
       KMNm=MNm/1000;
       NmKM=1/KMNm;
       if(wyd[0])System.out.println("Ngeo getKPM opcja:"+opcja+"+szerokosc:"+szerokosc+" KMNm:"+ KMNm+" NmKM:"+ NmKM);       
       wyjscie=round(MPH*KMNm,2);//Przeliczenie
       if(wyd[0])System.out.println("Ngeo getKPM wejscie MPH:"+MPH+" wyjscie KPH:"+wyjscie);       
   return wyjscie;
   }   
    /**
     * Only constructs an instance, running the field initializers; nothing is called on it.
     */
    public static void main(String[] args) {
        new ZloG_NAVI_Geo();
    }
}
