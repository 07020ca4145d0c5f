/*
 * Holds a geographic point as unsigned totals in minutes of arc per axis (degrees times 60, plus
 * minutes, plus seconds over 60), each with a separate +1/-1 hemisphere sign, and builds several
 * text forms from them. The three constructors accept NMEA-style ddmm.mmmm numbers with letters,
 * minute totals with signs, or "degrees,minutes,seconds,letter" strings, and each fills the same
 * numeric and string fields. obliczOdlSt and dodajNm work in signed minutes and return a new point
 * through the minute-total constructor. wyd switches the console tracing on and off.
 */
package ZloG;

class GP{

    ZloG_XML_ini Xi = new ZloG_XML_ini();
    
    /**
     * wyd[0] gates the trace lines and wyd[1] gates the bad-format message in the string
     * constructor.
     */
    public boolean[] wyd = new boolean[] { true, true, false };

    
    
    
    /**
     * Multiplying seconds by sec turns them into minutes, and dividing a fraction of a minute by
     * sec turns it into seconds.
     */
    static double sec = 1.0 / 60.0;//1 sekunda dla 60 minut
    //-------------------------------------------------------------------------------------------------------------
    public double Lon = 0;
    public String LonS = "";
    public String LonStr = "";
    public String LonSPr = "";
    public String LonSGPS = "";
    public String LonGPS = "";
    public String[] LonT;
    public int LonSt = 0;
    public int LonM = 0;
    /**
     * Stays 0 when the hemisphere text matches neither letter, and then this axis counts as zero
     * in obliczOdlSt and dodajNm.
     */
    public double LonSec = 0;
    public int LonK = 0; // 1 - E -1 - W

    public double Lat = 0;
    public int LatSt = 0;
    public int LatM = 0;
    public double LatSec = 0;
    public String LatS = "";
    public String LatStr = "";
    public String LatSPr = "";
    public String LatSGPS = "";
    public String LatGPS = "";
    public String[] LatT;
    public int LatK = 0; // 1 - N -1 - S

    static public String NORTH = "N";
    static public String SOUTH = "S";
    static public String WEST = "W";
    static public String EAST = "E";
    public GP(double A, String AK, double O, String OK){
        //konstruktor przyjmuje 
        //A - LatGPS
        //AK - LatK
        //O - LonGPS
        //OK - LonK
        if ( wyd[0] ) System.out.println("GP GPS:" + A + " lat " + AK + " latK " + O + " lon " + OK + " lonK");
        
        // Worked example for A = 5212.5: LatSt = 52 and LatM = 12; the fraction 0.5 minute times
        // 60 gives LatSec = 30 seconds; Lat = 52*60 + 12 + 30/60 = 3132.5 minutes.
        LatSt = (int)(A/100);
        LatM = (int)( (A - LatSt*100) ); 
        LatSec= (A - LatSt*100 - LatM) * 60;//dlaczego to trzeba mnozyc razy 60
        Lat = LatSt * 60 + LatM + LatSec*sec;
        
        if( AK.equals(NORTH) ) LatK = 1;
        if( AK.equals(SOUTH) ) LatK = -1;
        if ( wyd[0] ) System.out.println( "Lat:"+Lat );
        
        LonSt = (int)(O/100);
        LonM =  (int)(O - LonSt*100 );
        LonSec = (O - LonSt*100 - LonM) * 60; //dlaczego to trzeba mnozyc razy 60
        Lon = LonSt * 60 + LonM + LonSec*sec;
        if ( wyd[0] ) System.out.println( "Lon:"+Lon );
        
        if( OK.equals(EAST) ) LonK = 1;
        if( OK.equals(WEST) ) LonK = -1;
        
        LatT = new String[4];
        LatT[0] = "" + LatSt;
        LatT[1] = "" + LatM;
        LatT[2] = "" + LatSec;
        LatT[3] = AK;
        
        LonT = new String[4];
        LonT[0] = "" + LonSt;
        LonT[1] = "" + LonM;
        LonT[2] = "" + LonSec;
        LonT[3] = OK;
        
        LatStr = ""+LatT[0]+","+LatT[1]+","+LatT[2];
        LatS = ""+LatT[0]+","+LatT[1]+","+LatT[2]+","+LatT[3];
        LonStr = ""+LonT[0]+","+LonT[1]+","+LonT[2] ;
        LonS = ""+LonT[0]+","+LonT[1]+","+LonT[2] +","+LonT[3] ;
        LonSPr = ""+LonT[0] +"°"+LonT[1] + "'"+LonT[2] +"''"+LonT[3] ;
        LatSPr = ""+LatT[0]+"°"+LatT[1]+"'"+LatT[2]+"''"+LatT[3];
        
        // LatMSec rebuilds the decimal minutes (12.5 in the example), so LatGPS is "52" + "12.5".
        // Below 10 minutes a "0" keeps two minute digits, so 5205.5 gives "52" + "0" + "5.5".
        double LatMSec = LatM + LatSec / 60;      
        if( LatMSec < 10 ) LatGPS = ""+LatT[0]+"0"+LatMSec;
        else       LatGPS = ""+LatT[0]+""+LatMSec;
        LatSGPS = ""+LatT[0]+""+LatMSec+""+LatT[3];

        double LonMSec = LonM + LonSec / 60;  
        LonSGPS = ""+LonT[0]+""+LonMSec+""+LonT[3];      
        if( LonMSec < 10 ) LonGPS = ""+LonT[0]+"0"+LonMSec;
        else        LonGPS = ""+LonT[0]+""+LonMSec;
    }
    /**
     * Takes minute totals with signs, as obliczOdlSt and dodajNm produce them, and splits each
     * total back into degrees, minutes and seconds.
     */
    public GP(double A, int AK, double O, int OK){
        ////////////////////////////////////////////////////////////////////////
        //A - LatGPS - lat_NM
        //AK - LatK
        //O - LonGPS - lon_NM
        //OK - LonK
        Lat = A;
        LatK = AK;
        Lon = O;
        LonK = OK;
        ////////////////////////////////////////////////////////////////////////
        LatSt = (int)(Lat/60);
        LatM = (int)( Lat - LatSt*60 ); 
        LatSec= round( (Lat - LatSt*60 - LatM)/sec , 2); //Lat - nm ; zamieniam na MM i SS
        
        LatT = new String[4];
        LatT[0] = "" + LatSt;
        LatT[1] = "" + LatM;
        LatT[2] = "" + LatSec;
        // A sign other than 1 or -1, such as the 0 that obliczOdlSt passes for a zero difference,
        // leaves LatT[3] null, and the strings below then show "null".
        if(LatK == 1) LatT[3] = NORTH;
        if(LatK == -1) LatT[3] = SOUTH;
        ////////////////////////////////////////////////////////////////////////
        LonSt =  (int)Lon/60;
        LonM =  (int)(Lon - LonSt*60 ); 
        LonSec= round( ( Lon - LonSt*60 - LonM)/sec, 2); //Lon - nm ; zamieniam na MM i SS
        
         LonT = new String[4];
        LonT[0] = "" + LonSt;
        LonT[1] = "" + LonM;
        LonT[2] = "" + LonSec;
        if(LonK == 1) LonT[3] = EAST;
        if(LonK == -1) LonT[3] = WEST;
        

        LatStr = ""+LatT[0]+","+LatT[1]+","+LatT[2];
        LatS = ""+LatT[0]+","+LatT[1]+","+LatT[2]+","+LatT[3];
        LatSPr = ""+LatT[0]+"°"+LatT[1]+"'"+LatT[2]+"''"+LatT[3];
        
        LonStr = ""+LonT[0]+","+LonT[1]+","+LonT[2] ;
        LonS = ""+LonT[0]+","+LonT[1]+","+LonT[2] +","+LonT[3] ;
        LonSPr = ""+LonT[0] +"°"+LonT[1] + "'"+LonT[2] +"''"+LonT[3] ;
       
        double LatMSec = LatM + LatSec / 60;  
        LatSGPS = ""+LatT[0]+""+LatMSec+""+LatT[3];        
        if( LatMSec < 10 ) LatGPS = ""+LatT[0]+"0"+LatMSec;
        else LatGPS = ""+LatT[0]+""+LatMSec;
        
        double LonMSec = LonM + LonSec / 60;  
        LonSGPS = ""+LonT[0]+""+LonMSec+""+LonT[3];
        if( LonMSec < 10 ) LonGPS = ""+LonT[0]+"0"+LonMSec;
        else LonGPS = ""+LonT[0]+""+LonMSec;
    }
    /**
     * S is latitude and O is longitude, for example "52,12,30,N". If either fails checkString,
     * only a message is printed and every field keeps its default.
     */
    public GP(String S, String O){
        if ( wyd[0] ) System.out.println("lat:"+S+" lon:"+O );
        if( checkString(S) && checkString(O) ){
            if ( wyd[0] ) System.out.println("Po sprawdzeniu" );
            //////////////////////////////////////////////////////////////
            LonS = O;
            // An axis that does not split into exactly four parts is skipped, while the other axis
            // is still filled. Degree and minute parts must be whole numbers, because
            // Integer.valueOf throws NumberFormatException on "12.5" or on an empty part.
            LonT = LonS.split(",");
            if( LonT.length == 4 ){
                LonSPr = ""+LonT[0] +"°"+LonT[1] + "'"+LonT[2] +"''"+LonT[3] ;
                LonSt = Integer.valueOf(LonT[0]);
                LonM = Integer.valueOf(LonT[1]);
                LonSec = Double.valueOf(LonT[2]);
                if( LonT[3].equals(EAST) ) LonK = 1;
                if( LonT[3].equals(WEST) ) LonK = -1;
                
                Lon = 60 * LonSt + LonM + LonSec * sec;
                
                LonStr = ""+LonT[0]+","+LonT[1]+","+LonT[2] ;
                LonS = ""+LonT[0]+","+LonT[1]+","+LonT[2] +","+LonT[3] ;
                LonSPr = ""+LonT[0] +"°"+LonT[1] + "'"+LonT[2] +"''"+LonT[3] ;     
                
                double LonMSec = LonM + LonSec / 60;  
                LonSGPS = ""+LonT[0]+""+LonMSec+""+LonT[3];
                if( LonMSec < 10 ) LonGPS = ""+LonT[0]+"0"+LonMSec;
                else LonGPS = ""+LonT[0]+""+LonMSec;
                
                
            }
            //////////////////////////////////////////////////////////////
            LatS = S;
            LatT = LatS.split(",");
            if( LatT.length == 4 ){
                LatSPr = ""+LatT[0] +"°"+LatT[1] + "'"+LatT[2] +"''"+LatT[3] ;   
                LatSt = Integer.valueOf(LatT[0]);
                LatM = Integer.valueOf(LatT[1]);
                LatSec = Double.valueOf(LatT[2]);
                if( LatT[3].equals(NORTH) ) LatK = 1;
                if( LatT[3].equals(SOUTH) ) LatK = -1;
                
                Lat = 60 * LatSt + LatM + LatSec * sec;
                
                LatStr = ""+LatT[0]+","+LatT[1]+","+LatT[2] ;
                
                LatS = ""+LatT[0]+","+LatT[1]+","+LatT[2] +","+LatT[3] ;
                LatSPr = ""+LatT[0] +"°"+LatT[1] + "'"+LatT[2] +"''"+LatT[3] ;     
                
                double LatMSec = LatM + LatSec / 60;  
                LatSGPS = ""+LatT[0]+""+LatMSec+""+LatT[3];        
                if( LatMSec < 10 ) LatGPS = ""+LatT[0]+"0"+LatMSec;
                else LatGPS = ""+LatT[0]+""+LatMSec;
            }       
        }
        else{
            if ( wyd[1] ) System.out.println("Zły format współrzędnych punktu geograficznego");
        }
    }
    
    
    /**
     * Gives the signed difference from gp1 to gp2 in minutes, with north and east positive: 10 N
     * to 20 N gives +600 with sign 1, and the reverse gives -600 with sign -1. The result's Lat
     * and Lon keep that sign, since the minute-total constructor stores them as given.
     */
    public GP obliczOdlSt(GP gp1,GP gp2){
        //oblicza odleglosc miedzy dwoma punktami w stopniach 
        //od gp1 do gp2
        double odllon = -1 *  ( ( gp1.LonK * gp1.Lon ) - ( gp2.LonK * gp2.Lon ) );
        double odllat = -1 *  ( ( gp1.LatK * gp1.Lat ) - ( gp2.LatK * gp2.Lat ) );
        
        int odllonK = 0;
        if (odllon > 0) odllonK = 1;
        if (odllon < 0) odllonK = -1;
        
        int odllatK = 0;
        if (odllat > 0) odllatK = 1;
        if (odllat < 0) odllatK = -1;
        
        
        if ( wyd[0] ) System.out.println("odlat: "+odllat+"odlon: "+odllon);
        
        GP ret = new GP(odllat,odllatK,odllon,odllonK);
        
        return ret;
    }
    
    public GP obliczOdlSt(GP gp2){
        //od this do gp2
        double odllon = -1 *  (( LonK * Lon) - ( gp2.LonK * gp2.Lon ));
        double odllat = -1 * ( (LatK * Lat)  - ( gp2.LatK * gp2.Lat) ) ;
        
        int odllonK = 0;
        if (odllon > 0) odllonK = 1;
        if (odllon < 0) odllonK = -1;
        
        int odllatK = 0;
        if (odllat > 0) odllatK = 1;
        if (odllat < 0) odllatK = -1;
        
        
        if ( wyd[0] ) System.out.println("odlat: "+odllat+"odlon: "+odllon);
        
        GP ret = new GP(odllat,odllatK,odllon,odllonK);
        
        return ret;
    }
    
    
    public boolean obliczSec(GP gp){
        boolean ret = true;
        return ret;
    }
    
    /**
     * Moves poz by nmY miles north (minutes of latitude) and nmX miles east, which are nmX/cos(lat)
     * minutes of longitude. The offsets add to poz's signed position (north and east positive);
     * neither poz nor this object changes.
     */
    public GP dodajNm(GP poz,double nmX,double nmY){
        if ( wyd[0] ) System.out.println("GP dodajNm przed poz: Lat" + poz.Lat + " "+poz.LatStr +" Lon:"+poz.Lon+ " "+poz.LonStr+ " nmX:" +nmX + " nmY:" +nmY);
        double Lat = poz.LatK * poz.Lat + nmY;
        // At 60 N (3600 minutes) with nmX = 10, cos 60° = 0.5, so longitude moves 20 minutes. The
        // unsigned poz.Lat is enough here because cosine is even.
        double Lon = poz.LonK * poz.Lon + nmX / Math.cos(Math.toRadians(poz.Lat / 60));
        int LatK = 1, LonK = 1;
        // Below zero the point lies south (west): 10 N plus -30 gives 20 S.
        if(Lat < 0){
            Lat = -1*Lat;
            LatK = -1*LatK;
        }
        if(Lon < 0){
            Lon = -1*Lon;
            LonK = -1*LonK;
        }
        GP ret = new GP(Lat,LatK,Lon,LonK);
        if ( wyd[0] ) System.out.println("GP dodajNm przed po: Lat" + ret.Lat + " "+ret.LatStr +" Lon:"+ret.Lon+ " "+ret.LonStr );
        return ret;
    }
    
    /**
     * Returns true only when every character is a digit, ',', '.', 'E', 'N', 'S' or 'W' (code
     * points 48 to 57, 44, 46, 69, 78, 83, 87), so an empty string passes. It checks characters
     * only, not the field layout.
     */
    public boolean checkString(String wej){
        boolean dob = true;
        
        if(!wej.equals("")){
            for(int i= 0;i<wej.length();i++){ 
                if(dob){
                    int cp = wej.codePointAt(i);
                    if( (cp<=47 || cp >= 58) && cp != 44 && cp != 46 && cp != 69 && cp != 78 && cp != 83 && cp != 87 ){
                      dob = false;
                      break;
                    }
                }            
            }
        }
        return dob;
    }
    
    /**
     * Scales by 10^places, rounds half up to a long and scales back: 29.99999 with places 2 gives
     * 2999.999, then 3000, then 30.0.
     */
    private double round(double val, int places) {
		long factor = (long)Math.pow(10, places);
		val = val * factor;
		long tmp = Math.round(val);
        return (double) tmp / factor;
	}
}
