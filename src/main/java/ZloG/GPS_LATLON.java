/*
 * Holds two numbers, each with its source text and a companion string, and turns them into a GP
 * through getGP.
 */
package ZloG;

class GPS_LATLON
{
    double ll;
    String Sll;
    String all = "";
    
    double yy;
    String Syy;
    String ayy = "";
    
    public boolean put( String wejscie, String wejscie2, String wejscie3, String wejscie4 ){
        putLL( wejscie );
        putLLa( wejscie2 );
        putYY( wejscie3 );
        putYYa( wejscie4 );
        return true;
    }

    /**
     * An empty string replaces Sll but keeps the previous ll; non-numeric text throws
     * NumberFormatException.
     */
    public boolean putLL( String wejscie ) {
        this.Sll = wejscie;
        if( !this.Sll.equals("") )
            this.ll = Double.valueOf( this.Sll );
        return true;
    }

    public boolean putLLa( String wejscie ) {
        this.all = wejscie;
        return true;
    }

    /**
     * Same rule as putLL, for Syy and yy.
     */
    public boolean putYY( String wejscie ) {
        this.Syy = wejscie;
        if( !this.Syy.equals("") )
            this.yy = Double.valueOf( this.Syy );
        return true;
    }

    public boolean putYYa( String wejscie )
    {
        this.ayy = wejscie;
        return true;
    }
    
    /**
     * Each call builds a new GP from the current values; before any put the numbers are 0 and the
     * companion strings empty.
     */
    public GP getGP(){
        GP ret = new GP( this.ll, this.all, this.yy, this.ayy );
        return ret;
    }
    
    
}
