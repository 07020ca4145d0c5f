/*
 * Reads one comma-separated sentence into public numeric fields that persist between calls.
 * put(String) splits the text, keeps the pieces in POS, and passes them to put(String[]). That
 * method reads pieces 2 to 7 into scalar fields and pieces 8 to 19 into three four-slot arrays. An
 * empty piece leaves the earlier value in place, so each field holds what the last sentence that
 * supplied it gave.
 */
package ZloG;

class GPS_GSVT {
    public boolean[] wyd = new boolean[] { false, false, false };
    public String[] POS;
    public String NMEA_END = "*";
    public int NoOfMess;
    public int TNoOfSats;
    public int IDSat;
    public double ElevDgr;
    public double AzimuthDgr;
    public double SNR;
    /**
     * SV2No2 takes pieces 8-11, SV2No3 pieces 12-15 and SV2No4 pieces 16-19; a slot whose piece is
     * absent keeps its old value.
     */
    public int[] SV2No2 = new int[4];
    public int[] SV2No3 = new int[4];
    public int[] SV2No4 = new int[4];
    
    /**
     * Output happens only if wyd[0] is true, and it starts false.
     */
    public GPS_GSVT(){
        if( wyd[0] ) System.out.println("KONTRUKTOR");
        NoOfMess = 0;
        TNoOfSats = 0;
        IDSat = 0;
        ElevDgr = 0;
        AzimuthDgr = 0;
        SNR = 0;        
        for( int i = 0; i< SV2No2.length; i++ ) SV2No2[i] = 0;
        for( int i = 0; i< SV2No3.length; i++ ) SV2No3[i] = 0;
        for( int i = 0; i< SV2No4.length; i++ ) SV2No4[i] = 0;
    }

    public boolean put( String wejscie ) {
        boolean ret = false;
        POS = wejscie.split(",");
        ret = put(POS);
        return ret;
    }
    
    /**
     * Needs at least 8 pieces, because pieces 2 to 7 are read without a length check; a piece that
     * isn't a number throws NumberFormatException. It returns true whenever it doesn't throw.
     */
    public boolean put( String[] POS ) {
             
        if( !POS[2].equals("") ) NoOfMess = Integer.valueOf(POS[2]);
        if( !POS[3].equals("") ) TNoOfSats = Integer.valueOf(POS[3]);
        if( !POS[4].equals("") ) IDSat = Integer.valueOf(POS[4]);
        if( !POS[5].equals("") ) ElevDgr = Double.valueOf(POS[5]);
        if( !POS[6].equals("") ) AzimuthDgr = Double.valueOf(POS[6]);
        // With exactly 8 pieces, SNR is first parsed from piece 7 minus its last character; the
        // next test then parses piece 7 whole unless it is empty or just "*".
        if( ((POS.length-1) == 7) && (!POS[7].substring(0, POS[7].length() - 1 ).equals("") ) ) SNR = Double.valueOf(POS[7].substring(0, POS[7].length() - 1 ));
        if( (!POS[7].equals("")) && (!POS[7].equals(NMEA_END)) ) SNR = Double.valueOf(POS[7]);
        if( POS.length > 8 ){
            for( int i = 0; i< SV2No2.length; i++ ){
                if( POS.length > (i+8) ){
                    // The last piece loses its "*" marker and checksum before Integer.valueOf. Earlier
                    // pieces are parsed whole unless they equal "*" or are empty.
                    if( (i+8) == (POS.length-1) ){
                        if( !POS[(i+8)].replaceAll("\\*.*","").equals("") )
                            SV2No2[i] = Integer.valueOf(POS[(i+8)].replaceAll("\\*.*",""));
                    } else if( !POS[(i+8)].equals(NMEA_END) && !POS[(i+8)].equals("") ) SV2No2[i] = Integer.valueOf(POS[(i+8)]);
                }
            }
        }	
        // Example: 14 pieces fill all of SV2No2 and SV2No3[0..1], with piece 13 cut at its "*";
        // SV2No3[2..3] and SV2No4 keep their values.
        if( POS.length > 12 ) {
            for( int i = 0; i< SV2No3.length; i++ ){
                if( POS.length > (i+12) )
                    if((i+12) == (POS.length-1) )
                    {
                        if( !POS[(i+12)].replaceAll("\\*.*","").equals("") )
                            SV2No3[i] =  Integer.valueOf(POS[(i+12)].replaceAll("\\*.*",""));
                    } 
                    else if( !POS[(i+12)].equals(NMEA_END) && !POS[(i+12)].equals("") ) SV2No3[i] = Integer.valueOf(POS[(i+12)]);
            }
        }
        if( POS.length > 16 )
        {
            for( int i = 0; i< SV2No4.length; i++ )
            {
                if( POS.length > (i+16) )
                {
                    if( !POS[(i+16)].equals("") )
                        if((i+16) == (POS.length-1) )
                        {
                            if( !POS[(i+16)].replaceAll("\\*.*","").equals("") )
                                SV2No4[i] = Integer.valueOf(POS[(i+16)].replaceAll("\\*.*",""));
                        } 
                        else if( !POS[(i+16)].equals(NMEA_END) && !POS[(i+16)].equals("") ) SV2No4[i] = Integer.valueOf(POS[(i+16)]);
                }
            }
        }	
        return true;
    }
}
