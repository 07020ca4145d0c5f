/*
 * Parses GSV satellites-in-view sentences: it keeps the total message count and passes each
 * message's whole field array to the GPS_GSVT slot chosen by its message number.
 */
package ZloG;

class GPS_GSV{ //GPS satellites in view
    public boolean[] wyd = new boolean[]{
        false,false,false
    };
    
    public String NAME = "GSV";
    public int[] LONG = new int[]{
        12,16,20
    };
    public String[] POS;
    
    /**
     * Messages 1 to 4 go to slots 0 to 3, the satellites 1 to 4 of the GPS tab.
     */
    public   GPS_GSVT[] gsvT = new GPS_GSVT[5];
    public int TNoOfMess;

    public GPS_GSV(){
        if ( wyd[0] )System.out.println("Kontruktor GPS_GSV");
        gsvT[0] = new GPS_GSVT();
        gsvT[1] = new GPS_GSVT();
        gsvT[2] = new GPS_GSVT();
        gsvT[3] = new GPS_GSVT();
        gsvT[4] = new GPS_GSVT();
        
    }
            

    public boolean put(String wejscie){
        
        boolean ret = false;
        
        
        POS = wejscie.split(",");
        
        ret = put(POS);
        return ret;
    }
    
    
    public boolean put(String[] POS){
        boolean ret = false;
        // The accepted lengths are four header fields plus two, three or four satellite blocks of
        // four fields each.
        if ( POS.length != LONG[0] && POS.length != LONG[1] && POS.length != LONG[2] ){
            ret = false;
        }
        else{
            TNoOfMess = Integer.valueOf(POS[1]);
            // Message numbers 5 and above are ignored, and 0 or less throws
            // ArrayIndexOutOfBoundsException.
            if(Integer.valueOf(POS[2]) < 5) gsvT[Integer.valueOf(POS[2])-1].put(POS);
            
            ret = true;   
        }
        return ret;
    }

}
