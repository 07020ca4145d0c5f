package ZloG;

import java.util.Enumeration;

import javax.comm.CommPortIdentifier;

/**
 * Klasa do odczytu NMEA bezpośrednio z portu szeregowego
 */
public class ZloG_NMEA_rs {  //Obstuga czytania NMEA

  public boolean[] wyd     ={false,false,false}; 
  /**
   * Without the named serial port it is an RS with no port, which reads nothing.
   */
  private RS reader;
  private boolean portFound = false;     //wskaznik odnalezionego portu; bez niego st() nic nie uruchamia
  private ZloG_NAVI Znavi;
  private Enumeration portList;
  private CommPortIdentifier portId;
  public int tryb;


  /**
   * Konstruktor bez wyszukiwania portu
   * @param ZloG_NAVI klasa sterująca programem
   */
  public ZloG_NMEA_rs(ZloG_NAVI Znavi){
  	this.Znavi=Znavi;
  	reader =new RS(); 
  	}

  
  /**
   * Konstruktor
   * @param int tryb trybu pracy
   * @param ZloG_GUI interfejs graficzny
   * @param ZLoG_NAVI klasa sterująca programem
   * @param String port
   * @param int rate
   * @param int dbit
   * @param int stopb
   * @param int parity
   */
  public ZloG_NMEA_rs(int tryb,
                       ZloG_GUI Gui,
                       ZloG_NAVI Znavi,  
                       String PORT,  
                       int rate,
                       int dbit,
                       int stopb,
                       int parity
                     ) {
                       
     this.Znavi=Znavi;    
     this.tryb=tryb;
    	     
     /* opcje konfiguracji */
     String defaultPort = "COM8"; //Domyślna nazwa portu
     // An empty name keeps the default "COM8".
     if(PORT.length()>0){defaultPort=PORT;} //jeśli podano to ją ma
     
     // Non-positive rate, data bits and stop bits fall back to 4800, 8 and 1; for parity, only
     // negative values change, becoming 0.
     if(rate<=0){	//jeśli nie podano parametru lub podano niepoprawny
       rate=4800;	 //Domyślna wartość szybkości portu   
	   } 

	   if(dbit<=0){
  	 	dbit=8;		 //Domyślna wartość bitów danych   
	   } 

     if(stopb<=0){
       stopb=1;	 //Domyślna wartość bitów określających stop   
	   } 
	  	  
     if(parity<=0){
       parity=0;	 //Domyślna wartość kontroli parzystości   
	   } 
  
	   if(wyd[0])System.out.println("ZloG_NMEA_rs tryb:"+tryb+" rate:"+rate+" dbit:"+dbit
	          +" stopb:"+stopb+" parity:"+parity);

     portList = CommPortIdentifier.getPortIdentifiers(); //pobranie listy dostępnych portów
     while (portList.hasMoreElements()) {
       portId = (CommPortIdentifier)portList.nextElement();
       if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
         // If several identifiers match, reader ends up built from the last one.
         if (portId.getName().equals(defaultPort)) {
           if (wyd[1]) {
             System.out.println("Found port: "+defaultPort);
           }
           portFound = true;
           reader =new RS(tryb,Znavi,portId,rate,dbit,stopb,parity);
         }
       }
     } 
     if (!portFound) reader =new RS();
     // wyd[1] is false by default, so a missing port produces no output.
     if (!portFound && wyd[1]) {
       System.out.println("port " + defaultPort + " not found.");
     }
   } //ZloG_NMEA_rs 
   
  /**
   * Metoda do zwrócenia Znavi
   */
	public ZloG_NAVI getZnavi(){return reader.getZnavi();}
	
	/**
   * Metoda do uruchomienia odczytu
   */
  public void st() {if(wyd[0]){System.out.println("ZloG_NMEA_rs st()");}if(!portFound)return;reader.st();Znavi.zmienFlageSYG(true);}
  
  /**
   * Metoda do uruchomienia odczytu
   */
	public void st(ZloG_NAVI Znavi) {if(wyd[0]){System.out.println("ZloG_NMEA_rs st()");}this.Znavi=Znavi;if(!portFound)return;reader.st(Znavi);Znavi.zmienFlageSYG(true);}
	
	/**
   * Metoda do zatrzymania odczytu
   */
  public void sp() {if(wyd[0]){System.out.println("ZloG_NMEA_rs sp()");}reader.sp();Znavi.zmienFlageSYG(false);} //zatrzymanie odczytu portu  
  
  /**
   * Metoda do sprawdzenia czy działa odczyt
   */
	public boolean getStan(){return reader.stan;}
  
  public static void main(String[] args) {
	}//main
  
}//class ZLoG_rs
