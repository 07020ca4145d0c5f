/*
 * Parses one comma-separated sentence of exactly 13 pieces, handing the time, coordinate and
 * piece-9 text to helper objects and parsing the rest into its own fields.
 */
package ZloG;

class GPS_RMC
{
    public String NAME = "RMC";
   
    public int LONG = 13;
    public String[] POS; 	
    public String NMEA_END = "*";
    public GPS_UTC utc = new GPS_UTC();
    public String status; 	
    public GPS_LATLON latlon = new GPS_LATLON();
    public double SpdOGnd;
    public double CrsOGnd;
    public GPS_DATA data = new GPS_DATA();
    public double MagVariat;
    public String aMagVariat;
    public String ModeIndicator;

    public boolean put( String wejscie ) {
        boolean ret = false;
        this.POS = wejscie.split(",");
        ret = this.put(this.POS);
        return ret;
    }

    /**
     * Any other piece count changes nothing and returns false; String.split drops trailing empty
     * pieces, so a sentence ending in empty fields comes up short. Empty numeric pieces keep
     * earlier values.
     */
    public boolean put(String[] POS) {
        boolean ret = false;
        if( POS.length == this.LONG )
        {
            this.utc.put( POS[1] );	
            this.status = POS[2]; 	
            // Pieces 3 to 6 go to latlon in order: first number, its companion, second number, its
            // companion.
            this.latlon.put( POS[3], POS[4], POS[5], POS[6] );
            if( !POS[7].equals("")  ) this.SpdOGnd = Double.valueOf(POS[7]);
            if( !POS[8].equals("")  ) this.CrsOGnd = Double.valueOf(POS[8]);
            this.data.put( POS[9] );
            if( !POS[10].equals("")  ) this.MagVariat = Double.valueOf(POS[10]); 	
            this.aMagVariat = POS[11];
            // ModeIndicator stays unchanged when the piece is only the "*" marker and checksum.
            if( !POS[12].startsWith( this.NMEA_END ) ) this.ModeIndicator = POS[12].replaceAll("\\*.*","");
            ret = true;
        }	
        
        return ret;
    }
    
}
