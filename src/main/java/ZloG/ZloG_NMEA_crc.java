package ZloG;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

  /** ZloG_NMEA_crc 
  * Oblicza sumy kontrolne zdań NMEA z pliku zrodlo i zapisuje je do pliku wyjscie w postaci <$...*XX>
  */
public class ZloG_NMEA_crc {
  protected static final String NMEA_BEGIN      = "$";	       	//Znak początku zdania NMEA
  protected static final String NMEA_END        = "*";           //Znak końca zdania NMEA (przed sumą kontrolną)
  protected static final String CODEPAGE        = "UTF-8";       //Definicja okreslajaca strone kodową 
  
  public ZloG_NMEA_crc() {}

/**Formatowanie pliku i przerobienie 
  * @param String string (zrodło), String string (wyjscie)
  */      
  public ZloG_NMEA_crc(String zrodlo, String wyjscie) {
      // Each input line yields one output line: every span from '$' through '*' becomes
      // "<$...*XX>", where XX is the checksum, and text outside such spans is dropped.
      String linia="",sublinia="";           
      BufferedReader plik=null;
      try {plik = new BufferedReader(new FileReader(zrodlo));  }
      catch (FileNotFoundException e) { System.out.println("Błąd otwarcia pliku: "+zrodlo); return; }     
      try { linia = plik.readLine();    }
      catch (IOException e1) { System.out.println("Bład czytania lini");    }

		OutputStreamWriter writer=null;
		try {
		  // Opening truncates wyjscie; this happens after the first line of zrodlo has been read.
		  writer = new OutputStreamWriter(new FileOutputStream(wyjscie),CODEPAGE);
		  }
		catch (FileNotFoundException e2) 	{ }
		catch (UnsupportedEncodingException e2){ }
		
    int i=1;
    
    while (linia!=null) {
    
        i++;
        sublinia="";
                 
        //1-wystąpił $ ,2-wystąpił *, 3-koniec lini
        int flaga=0;            
        //wewnetrzna petla szukajaca wyrazów
        for (int k=0; k<linia.length();k++) {
            //sprawdzanie czy wystąpił $ lub * lub koniec lini

            if ( (linia.substring(k,k+1).equals(NMEA_BEGIN))){flaga=1;}
            if ((linia.substring(k,k+1).equals(NMEA_END))){flaga=2;}    

            // Copying runs from '$' up to the '*', which is added in the flaga 2 branch.
            if (flaga==1) {sublinia+=linia.substring(k,k+1);}//kopiowanie                                

          if (flaga==2) {                                                
                sublinia+=linia.substring(k,k+1); 
                // Resetting to 0 drops the characters after '*' until the next '$'.
                flaga=0;                                                
                //Obliczanie czesci HEX sumy kontrolnej
                 byte wynik=calcChecksum(sublinia);                                                                
                 String wynik_HEX=Dec2Hex(wynik);                                                
                 sublinia+=wynik_HEX;                                                
                 
                 //zapisanie lini sublinia do pliku
                 String slowo="";
                 slowo="<"+sublinia+">";  
                 try {writer.write(slowo,0,slowo.length());}
        	  	catch (IOException e4) { System.out.println("Błąd zapisu do pliku"+wyjscie);}//catch (IOException e)
                 //flush Rozładowanie bufora
                 try {writer.flush();}
                catch (IOException e5) { }//catchc (IOException e5)                 
                                                 
                 sublinia="";
           }//if flaga==2 (koniec sekcji)                                                                                                 
            // A sentence still open at end of line is lost when sublinia is reset for the next line.
            if (k==(linia.length()-1)){//wpisanie konca lini do pliku wyjściowego                   
                String slowo=("\n");
                try {writer.write(slowo,0,slowo.length());}
        	  	catch (IOException e4) { System.out.println("Błąd zapisu do pliku"+wyjscie);}//catch (IOException e)
                try {writer.flush();}
                    catch (IOException e5) { }//catchc (IOException e5)
                
                flaga=0;                                
            }//if flaga==3 (koniec linii)                            
        }//for k___                
        try { linia = plik.readLine(); }
        catch (IOException e3) { System.out.println("Bład czytania lini"); }


    }//while linia!=null

    //zamknięcie plików
    try {plik.close();}
    catch (IOException e6) { System.out.println("Błąd zamknięcia pliku"+zrodlo); }
    try{writer.close();}
    catch (IOException e7){ System.out.println("Błąd zamknięcia pliku"+wyjscie); }
    
        System.out.println("Obliczenie CRC z pliku: "
                +zrodlo+" do pliku: "
                +wyjscie+" wykonana prawidłowo");
                        
     }//ZloG_NMEA_crc
                
    public static byte calcChecksum(String sentence) // byte
    {
        int calc = 0;
        int len = sentence.length();

        // Stops before the final character, the appended '*', and skips '$' and '*' elsewhere. For
        // example, "$GPA*" gives 0x47^0x50^0x41 = 0x56.
        for (int i = 0; i < len - 1; i++) {
            char chr = sentence.charAt(i);
            if (chr != NMEA_BEGIN.charAt(0) && chr != NMEA_END.charAt(0)) {
                if (calc == 0) {
                    // The calc==0 branch gives the same result as XOR with 0, and (chr + 256) &
                    // 255 keeps the low byte of the char.
                    calc = (chr + 256) & 255;
                } else {
                    calc = calc ^ ((chr + 256) & 255);
                }
            }
        }
        // Narrowing to byte turns results 128..255 into negative values.
        return (byte) calc;
    }//calcCheksum
    
    private byte hexCharToByte(char hexChar) {
        byte value = 0;
        if (hexChar > '9') {
            value = (byte) (hexChar - 'A' + 10);
        } else {
            value = (byte) (hexChar - '0');
        }
        return value;
    }//hexCharToByte
    
    /**
     * For 0..255 the result is always two uppercase digits: 10 gives "0A", 86 gives "56", 255
     * gives "FF". Larger values get more digits, for example 256 gives "100".
     */
    public static String Dec2Hex(int w) {       
        int rem=0;      
        String wynik_koncowy="";        
        String wynik_koncowy_opr="";        
        
        // The loop emits at least one digit and the statements after it add one more, which
        // supplies the leading zero for values below 16.
        do{
            rem=w%16;
            String add=Dec2Hex_digit(rem);
            w=w/16;
            wynik_koncowy=wynik_koncowy+add;
        }while(w/16!=0);
      
        rem=w%16;
        String add=Dec2Hex_digit(rem);
        wynik_koncowy=wynik_koncowy+add;
        
        //odwrócenie kolejnosci cyfr
        for (int i=wynik_koncowy.length()-1;i>=0;i--){
                // Digits were collected least significant first, so they are reversed here.
                add=wynik_koncowy.charAt(i)+"";
                wynik_koncowy_opr=wynik_koncowy_opr+add;                
        }//for
        
        return wynik_koncowy_opr;                       
        
    }//B2H
    
    /**
     * Maps 10..15 to "A".."F"; any other value comes back as its decimal string.
     */
    public static String Dec2Hex_digit(int rem) {       
        String str1=String.valueOf(rem);                        
        
        if (str1.equals("10")){str1="A";}
        else if (str1.equals("11")){str1="B";}
        else if (str1.equals("12")){str1="C";}
        else if (str1.equals("13")){str1="D";}
        else if (str1.equals("14")){str1="E";}
        else if (str1.equals("15")){str1="F";}
        
        return str1;
    }//B2H


    
//****************************************************************************************************************
//****************************************************************************************************************
//****************************************************************************************************************
    public static void main (String[] args) {

        /*wywolanie programu z podaniem opcji do podawania nazw plikow */	
        if (args.length<2) {
            new ZloG_NMEA_crc("conf/log2.sym", "conf/log2crc.sym");
        }//if
        else {
      	    System.out.println("plik wejsciowy:"+args[0]+" plik wyjsciowy:"+args[1]);
            new ZloG_NMEA_crc(args[0], args[1]);
        }//else            
       
    }//main
 
}//class
