/*
 * Parses a comma-separated GGA sentence into time, position, fix quality, satellites in use,
 * dilution, altitude, geoid separation and differential fields. Only exactly 15 fields are
 * accepted, an empty field keeps its earlier value, and full records whether the last parse
 * succeeded.
 */
package ZloG;

class GPS_GGA {
public String NAME = "GGA";
    public int LONG = 15;
    
    public String[] POS;
    public String NMEA_END = "*";
    
    
    public   GPS_UTC utc      = new GPS_UTC();
    public   GPS_LATLON latlon   = new GPS_LATLON();
    public   double QualityIndicator; // = 1,
    public   double NoSatellInUse; // = 04,
    public   double HorizDilutOfPrec; //=9.28,
    public   double MeanSeaLev; //= 59.1,
    public   String aMeanSeaLev; // = M,"m" Units of antenna altitude
    public   double GeoidSeparation; //= 37.8  
    public   String aGeoidSeparation; //M  "m" Units of geoid separation
    public   double AgeOfDiff; 
    public   double DiffRefStat;
    public boolean full = false;

    public boolean put(String wejscie){
        
        boolean ret = false;
        
        
        // String.split drops trailing empty strings, so the count of 15 depends on the last field
        // holding at least the checksum marker.
        POS = wejscie.split(",");
        
        ret = put(POS);
        full = ret;
        return ret;
    }
    
    
    public boolean put(String[] POS){
        boolean ret = false;
        
        if ( POS.length == LONG ){
            utc.put(POS[1]);
            latlon.put(POS[2],POS[3],POS[4],POS[5]);
            // Non-numeric text makes Double.valueOf throw NumberFormatException, which reaches the
            // caller with the fields parsed before it already updated.
            if(!POS[6].equals("")) QualityIndicator = Double.valueOf(POS[6]);
            if(!POS[7].equals("")) NoSatellInUse = Double.valueOf(POS[7]);
            if(!POS[8].equals("")) HorizDilutOfPrec = Double.valueOf(POS[8]);
            if(!POS[9].equals("")) MeanSeaLev = Double.valueOf(POS[9]);
            if(!POS[10].equals("")) aMeanSeaLev = POS[10];
            if(!POS[11].equals("")) GeoidSeparation = Double.valueOf(POS[11]);
            if(!POS[12].equals("")) aGeoidSeparation = POS[12]; 
            if(!POS[13].equals("")) AgeOfDiff = Double.valueOf(POS[13]); 
            // The last field carries the "*" marker and the checksum; without a value before it, it is skipped.
            if(!POS[14].equals("") && !POS[14].startsWith(NMEA_END) ) DiffRefStat = Double.valueOf(POS[14].replaceAll("\\*.*",""));
            ret = true;
            
            
         }
        full = ret;
        return ret;
    }
}
