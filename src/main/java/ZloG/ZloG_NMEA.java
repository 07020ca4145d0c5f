package ZloG;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/*
// ZloG ZloG_NMEA - Interpretacja pliku wejściowego NMEA i ewentualne wywolanie Znavi z odczytanymi wyrazami
*/
public class ZloG_NMEA extends Thread {

	public boolean[]      wyd                      ={ false,true,false };	// wydruki //0-ogolne
	
	/**
	 * It must be true before start(), or run() returns at once.
	 */
	volatile boolean stan                   =false;					// Zmienna sterująca pracą wątku
	protected static final String SAVED            ="SAVED";				// Slowo kluczowe DLA sprawdzenia czy linia byla juz odczytana
	
	private ZloG_NMEA_crc CRC;
	public  String zrodlo;
	public  ZloG_NAVI Znavi;
	private int pause;
	/**
	 * Replaced for each new line, indexed as [sentence][segment split at '>'][field
	 * split at ','].
	 */
	public String wyrazy[][][]    =new String[1][5][9];	    
	
  
  /**
   * Konstruktor
   * @param String nazwa pliku NMEA wejsciowy (rozszerzenie zamieniane na tmp)
   * @param ZloG_NAVI klasa wykonująca poszczególne polecenia
   * @param int pause pauza pomiedzy kolejnym odczytaniem pliku NMEA
   */	 	
	public ZloG_NMEA(String zrodlo,ZloG_NAVI Znavi,int pause) {
		this.CRC=new ZloG_NMEA_crc();
		// Drops the last three characters and appends "tmp", so "ZloG.sym" becomes "ZloG.tmp"; a
		// name shorter than three characters throws StringIndexOutOfBoundsException.
		String plik=zrodlo.substring(0,(zrodlo.length())-3);
		plik=plik.concat("tmp");
		this.zrodlo=plik;
		this.Znavi=Znavi; 
		this.pause=pause;  
	}//ZloG_NMEA
  /**
   * Watek główny
   */	 	
  public void run() {
    int i=0;
    if (wyd[0]) System.out.println("W ZloG_NMEA run i:"+i);
    while(stan) {
      i++;
      if (wyd[0]) System.out.println("i:"+i);
      // The monitor is held for the whole odczyt call, including its closing sleep, so other code
      // synchronizing on this instance can wait a full pause.
      synchronized(this) {
        odczyt(zrodlo,Znavi);
      }	//synchronized(this)
    }	//while(stan)
  }//run
  
  /**
   * Metoda służąca do zatrzymania odczytu
   */
  public void sp() {
    stan=false;
    if(wyd[0]){System.out.println("ZloG_NMEA  sp() stan = false");}
    }//sp
 
 /**
   * Metoda służąca do uruchomienia odczytu
   */
  public void st() {
    stan=true;
    if(wyd[0]){System.out.println("ZloG_NMEA  st() stan = true");}
    }//st  
    
		
   /**
   * Metoda służąca do odczytu NMEA i ewentualnego zapisu do Znavi 
   * @param String Nazwa pliku wejsciowego
   * @param ZloG_NAVI klasa sterująca Navi
   */ 
	public void odczyt(String zrodlo,ZloG_NAVI Znavi) {
	  	  
		// Each call handles only the first line of the file, rewrites the file with that line
		// (prefixed by SAVED if it was new), then sleeps for pause milliseconds.
		BufferedReader        plik=null;						// Obsługa pliku wejściowego
		String linia="",sublinia="";								// Zmienna do trzymania pojedynczej lini odczytanej z pliku wejsciowego
    String log="";
    
    boolean[] flaga =new boolean[2];
    flaga[0]=true;  //Flaga wlaczenia odczytu (False=wyłączony)
    flaga[1]=false; //Flaga sygnalizująca czy wczytywana linia juz byla wczesniej (False=nieistniejąca)
   
    
	  if (wyd[0]){System.out.println("ZloG_NMEA w funkcji odczyt");}
	 	
	  // Without the file only the message is printed: linia stays empty and the pause below runs.
	  try {
			  plik = new BufferedReader(new FileReader(zrodlo));  
  			linia = plik.readLine();
  			plik.close();
		  } catch (FileNotFoundException e) {
			  System.out.println("Błąd otwarcia pliku: "+zrodlo);
		  }	//catch (FileNotFoundException e)
		  catch (IOException e) {
    		System.out.println("Bład czytania lini");
  	  	}	//catch (IOException e)
	//*************************************************sprawdzenie czy plik pusty
	try{if (linia.length()==0){ flaga[0]=false;}} catch (NullPointerException e){if (wyd[0])System.out.println("Pusty plik ZloG.tmp");flaga[0]=false;};

	// An empty first line or an empty file skips parsing and rewriting; only the sleep runs.
	if(flaga[0]) {
		//*************************************************zebranie czasu
	  Calendar now = Calendar.getInstance();
  	// hh is the 12-hour clock and there is no AM/PM field, so morning and afternoon times print
  	// alike.
  	SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss zzz");

	//*************************************************rozbicie lini na wyrazy
	  String[] tab=linia.split("<"+CRC.NMEA_BEGIN);	//rozbicie wzgledem "<$"
	  int tabMax=tab.length;
	  int tab2Max=0;
	  int tab3Max=0;
	  for(int i=0;i<tab.length;i++){
	  		if(tab2Max <  tab[i].split(">").length){tab2Max = tab[i].split(">").length;}
		  	for(int j=0;j<tab[i].split(">").length;j++){
	  			if(tab3Max < tab[i].split(">")[j].length()){tab3Max = tab[i].split(">")[j].length();}
		  	}//for j
  		}//for i  		
	  // tab3Max is a string length, not a field count. Filled rows are replaced below by split
	  // arrays, so their length is the field count; rows past a sentence's segment count stay as
	  // arrays of nulls.
	  wyrazy=new String[tabMax][tab2Max][tab3Max];
	  for(int i=0;i<tab.length;i++){
          for(int j=0;j<tab[i].split(">").length;j++){
 	  	  wyrazy[i][j]=tab[i].split(">")[j].split(",");  	  
    	  }//for j
  		}//for i
	if(wyd[0]){System.out.println("DLUGOSC:"+wyrazy.length+";"+wyrazy[0].length+";"+wyrazy[0][0].length);}	  	
	
		// The marker is written at position 0, so a line already passed to Znavi is recognised on
		// the next poll and not sent twice.
		for (int k=0;k<linia.length();k++){ 	//sprawdzanie czy linia nie była juz w pliku
  		if( !flaga[1]){
  		     if(k<linia.length()/2){			//Sprawdzana tylko pierwsza połowa lini
     			  if (linia.startsWith(SAVED,k)){
   	  		    flaga[1]=true; 
     	  		  if (wyd[0]){System.out.println("ZloG_NMEA wykrycie SAVED");}
  	  	 	   }	//if linia.startsWith(SAVED,k)
  		    }	//if k
	  	 } //if !flaga[1]
		}	//for k=0..
		
	
		// A line that is already marked is written back unchanged, and Znavi is not called.
		if(flaga[1]) { //gdy juz ta linia wczytana w Znavi tylko do przepisania
			 log=linia+" "+(formatter.format(now.getTime()))+"\n";
			 if (wyd[0]){System.out.println("Wpis juz wczytany");}
			 sublinia=linia;
	    }//if
	    else {
        //WYSŁANIE DO NAVI
        sublinia="SAVED "+linia;
        log=linia+" "+(formatter.format(now.getTime()))+"\n";
				 if (wyd[0]){System.out.println("NMEA: Wysyłanie do Znavi logu:"+log);}
         // Znavi receives the wyrazy array, which the next new line replaces.
         Znavi.zmienSYG(wyrazy,log); //wysylanie poleceń do Znavi
      }//else
      
		//*************************************************wpisywanie do pliku
		OutputStreamWriter writer=null;
		try {
		  // FileOutputStream truncates the file, which ends up holding just one line with no
		  // trailing newline.
		  writer = new OutputStreamWriter(new FileOutputStream(zrodlo),CRC.CODEPAGE);
		  } catch (FileNotFoundException e) {
         System.out.println("Błąd otwarcia pliku "+zrodlo);
      } catch (UnsupportedEncodingException e) {
      	   System.out.println("Błąd wsparcia strony kodowej"+CRC.CODEPAGE);
      }//catch
     		
         if(writer!=null) try {
		    writer.write((sublinia));            
        	    } catch (IOException e3) {System.out.println("Błąd zapisu do pliku");}
        	    if(writer!=null) try{writer.close();}
         	    catch (IOException e5) {System.out.println("Błąd zamkniecia pliku zapisu");}  
  		}//if
		
  	//*************************************************odczekanie odstępu
      	  try{ Thread.sleep(pause); } //czekanie
  	  	catch (InterruptedException e){System.out.println("Błąd wstrzymania odczytu");}
	} //odczyt
	 	

	public static void main(String[] args) {
		
	}//main

	}// class ZloG_NMEA
