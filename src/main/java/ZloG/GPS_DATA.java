/*
 * Parses a six-character DDMMYY date into day, month and two-digit year, as text and as numbers,
 * plus a "DD-MM-YY" form. Any other length returns false and leaves the fields unchanged.
 */
package ZloG;

class GPS_DATA { //DDMMYY
    int LONG = 6;
    

    int dd;
    String Sdd;
    int mm;
    String Smm;
    int yy;
    String Syy;

    String Sdata;

    public boolean put(String wejscie){
        boolean ret = false;
        if(wejscie.length() == LONG){
            Sdd = wejscie.substring(0,2);
            Smm = wejscie.substring(2,4);
            Syy = wejscie.substring(4,6);
            
            dd = Integer.valueOf(Sdd);
            mm = Integer.valueOf(Smm);
            yy = Integer.valueOf(Syy);
            Sdata = Sdd+"-"+Smm+"-"+Syy;
            
            ret = true;
        }
        return ret;
    }
    
}
