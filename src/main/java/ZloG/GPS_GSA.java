package ZloG;

class GPS_GSA {
public String NAME = "GSA";

//$GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1*39
    public int LONG = 6;
    
    public String[] POS;
    public String NMEA_END = "*";
    
    
    public   String SMode  ;    //  = A,   /* Mode (M = Manual, forced to operate in 2D or 3D */   
    public   int IMode  ;    //          = 3,  /* Mode (1 = no fix, 2 = 2D fix, 3 = 3D fix */  
    public   int[] IDSats = new int[12];    //        = 04,05,,09,12,,,24,,,,, SatUsed, /* ID numbers of satellites used in solution */ 
    public   double PDOP   ;    //          = 2.5, /* PDOP (dilution of precision) */          
    public   double HDOP   ;    //          = 1.3, /* Horizontal dilution of precision (HDOP) */ 
    public   double VDOP   ;    //          = 2.1; /* Vertical dilution of precision (VDOP) */   


    public boolean put(String wejscie){
        
        boolean ret = false;
        
        
        POS = wejscie.split(",");
        
        ret = put(POS);
        return ret;
    }
    
    
    public boolean put(String[] POS){
        boolean ret = false;
        
        // Field 1 is the mode letter, 2 the fix type, then satellite IDs, with PDOP, HDOP and VDOP
        // as the last three.
        if ( POS.length > LONG ){
           
            SMode = POS[1];    
            if(!POS[2].equals("")) IMode =  Integer.valueOf(POS[2]);    
            // IDSats[i-3] stays within its 12 slots only while POS.length is at most 18. Empty ID
            // fields keep IDs from earlier sentences.
            for(int i = 3; i <POS.length - 3 ;i++){
               if(!POS[i].equals("")) IDSats[i-3] = Integer.valueOf(POS[i]);
            }
            if(!POS[POS.length-3].equals("")) PDOP =  Double.valueOf(POS[POS.length-3]);          
            if(!POS[POS.length-2].equals("")) HDOP =  Double.valueOf(POS[POS.length-2]);
            // VDOP is parsed without the "*" marker and checksum that follow it in the last field.
            if(!POS[POS.length-1].equals("") && !POS[POS.length-1].startsWith(NMEA_END) ) VDOP = Double.valueOf(POS[POS.length-1].replaceAll("\\*.*",""));
            
            ret = true;                         
         }
        
        return ret;
    }
}
