/*
 * Splits a time string into a two-digit hour, a two-digit minute and the rest as seconds, keeping
 * text and numbers; "123519.00" gives 12, 35, 19.0 and Stime "12:35:19.00".
 */
package ZloG;

class GPS_UTC {
    
    int hh;
    String Shh;
    
    int mm;
    String Smm;
    
    double ss;
    String Sss;

    String Stime;
        
    /**
     * Text shorter than 4 characters, empty text included, throws StringIndexOutOfBoundsException.
     */
    public boolean put( String wejscie ) {
        this.Shh = wejscie.substring(0,2);
        if( !this.Shh.equals("") )
            this.hh = Integer.valueOf(this.Shh); 	
        
        this.Smm = wejscie.substring(2,4);
        if( !this.Smm.equals("") )
            this.mm = Integer.valueOf(this.Smm);
        
        this.Sss = wejscie.substring(4,wejscie.length());
        if( !this.Sss.equals("") )
            this.ss = Double.valueOf(this.Sss); 	
        this.Stime = this.Shh+":"+this.Smm+":"+this.Sss;
        return true;
    }
    
    public String get() {
        String ret = this.Shh + "" + this.Smm+ "" + this.Sss;
        return ret;
    } 
}
