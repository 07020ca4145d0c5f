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
     * Dispatches on characters 3 to 5, e.g. "RMC" in "$GPRMC,...". Unknown types return false, and
     * input shorter than six characters throws.
     */
    public boolean put(String wejscie){
        boolean ret = false;
        
        if ( wejscie.substring(3,6).equals(rmc.NAME) ) ret = rmc.put(wejscie);
        if ( wejscie.substring(3,6).equals(gga.NAME) ) ret = gga.put(wejscie);
        if ( wejscie.substring(3,6).equals(gsa.NAME) ) ret = gsa.put(wejscie);
        if ( wejscie.substring(3,6).equals(gsv.NAME) ) ret = gsv.put(wejscie);
 

        return ret;
    }

}
