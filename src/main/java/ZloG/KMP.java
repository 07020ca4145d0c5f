package ZloG;

class KMP {
    public boolean[] wyd = new boolean[] { false, false, false };
    private navSig NS;
    public String NAME = "HDM";
    public int LONG = 3; 	
    public String[] POS; 	
    public double hdg;
    public String Mode;
    
    public KMP( navSig NS ){
        this.NS = NS;
    }

    public boolean put( String wejscie ) {
        
        if( this.wyd[0] ) System.out.println("KMP put() wejscie:"+wejscie);
        
        boolean ret = false;
        
        // Characters 3-5 hold the sentence type, so "$HCHDM,..." gives "HDM". Input shorter than 6
        // characters is no match.
        if( wejscie.startsWith( this.NAME, 3 ) ){
            this.POS = wejscie.split(",");
            if( this.wyd[0] ) System.out.println(this.POS.length);
            // Exactly 3 pieces and a heading are required; otherwise nothing is stored and false is
            // returned.
            if( this.POS.length == this.LONG && !this.POS[1].equals("") ) {
                this.hdg = Double.valueOf(this.POS[1]);
                this.Mode = this.POS[2];	
                ret = true;
                // Chdg_cmp is static on navSig, so it is shared across instances. It is set before
                // calculateHdg(2) runs on NS.
                navSig.Chdg_cmp = this.hdg;
                NS.calculateHdg(2);
            } 
        }	
        return ret;
    }
    
}
