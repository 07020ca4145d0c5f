package ZloG;

class GPS {
    public boolean[] wyd = new boolean[]{
        false,false,false
    };
    
    public   GPS_GSV gsv = new GPS_GSV();
    public int gsvC;

    public   GPS_GSA gsa = new GPS_GSA();
    public GPS_RMC rmc = new GPS_RMC();
    public GPS_GGA gga = new GPS_GGA();

    /**
     * Dispatches on characters 3 to 5, e.g. "RMC" in "$GPRMC,...". Unknown types and input shorter
     * than six characters return false.
     */
    public boolean put(String wejscie){
        boolean ret = false;
        
        if ( wejscie.startsWith(rmc.NAME,3) ) ret = rmc.put(wejscie);
        if ( wejscie.startsWith(gga.NAME,3) ) ret = gga.put(wejscie);
        if ( wejscie.startsWith(gsa.NAME,3) ) ret = gsa.put(wejscie);
        if ( wejscie.startsWith(gsv.NAME,3) ) ret = gsv.put(wejscie);
 

        return ret;
    }

}
