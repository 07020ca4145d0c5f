/*
 * Reads NMEA-style sentences from a serial port through javax.comm and passes on each sentence
 * whose checksum matches, sending it to a receiver in ZloG_NAVI that the mode number chooses. The
 * constructor opens and configures the port, registers this object as its listener and starts a
 * thread running run, which only waits. Bytes arrive in serialEvent, which assembles the text from
 * '$' through '*', collects the two characters after it and calls putSyg. putSyg compares the XOR
 * from calcChecksum, formatted by Dec2Hex, against those characters and updates counters and
 * ZloG_NAVI flags. Nothing is handled until st sets stan; sp clears it and removes the listener.
 */
package ZloG;

import java.io.IOException;
import java.io.InputStream;
import java.util.TooManyListenersException;

import javax.comm.CommPortIdentifier;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;
import javax.comm.UnsupportedCommOperationException;

class RS implements Runnable,SerialPortEventListener{
  public boolean wyd[]={false,false,false};
  protected static final String NMEA_BEGIN  = "$";
  protected static final String NMEA_END    = "*";
  protected static final String CODEPAGE    = "UTF-8";
  private InputStream inputStream;
  private SerialPort serialPort;
  private Thread readThread;
  public String wyjscie="";
  public String wyjscieCRC="";
  /**
   * Parser state kept across serialEvent calls, so one sentence can span several reads. flag[0]
   * means inside a sentence, flag[1] means collecting checksum characters, and flag[2] means the
   * first of the two has arrived.
   */
  public boolean flag[]={false,false,false};
  /**
   * The counters start at 1, not 0. CountW counts mismatches, CountG counts matches, and CountT
   * counts sentences the receiver accepted. They feed only the printed percentages.
   */
  public double CountW=1;
  public double CountG=1;
  public double CountT=1;
  /**
   * Volatile because st and sp write it, while run on readThread and serialEvent read it.
   */
  volatile boolean stan = false;
  private ZloG_NAVI Znavi;
  private int tryb;

  public RS() {
  stan = false;
  }


  /**
   * If the port is already in use, the constructor prints a message and returns early, leaving
   * serialPort null and starting no thread. sp and serialEventST check for that null.
   */
  public RS(int tryb,ZloG_NAVI Znavi,CommPortIdentifier portId,int rate, int dbit, int stopb, int parity){
  this.Znavi=Znavi;
  this.tryb=tryb;

  try{
  serialPort = (SerialPort)portId.open("SimpleReadApp",2000);
  }catch (PortInUseException e){System.out.println("Port "+portId.getName()+" zajety");return;}
  try{
  serialPort.setSerialPortParams(rate,dbit,stopb,parity);
  }
  catch (UnsupportedCommOperationException e){
  e.printStackTrace();
  stan=false;
  if(wyd[0]) System.out.println("GOWNO stan:"+stan);
  }

  // Reads back the settings the port really has, so the second setSerialPortParams call reapplies
  // those values rather than the requested ones.
  rate=serialPort.getBaudRate();
  dbit=serialPort.getDataBits();
  stopb=serialPort.getStopBits();
  parity=serialPort.getParity();
   if(wyd[1]) System.out.println("RS rate:"+rate+" dbit:"+dbit+" stopb:"+stopb+" parity:"+parity);

  try{
  inputStream = serialPort.getInputStream();
  } catch (IOException e) {}
  try{
  serialPort.addEventListener(this);
  } catch (TooManyListenersException e) {}

  serialPort.notifyOnDataAvailable(true);
  try{
  serialPort.setSerialPortParams(rate,dbit,stopb,parity);
  } catch (UnsupportedCommOperationException e) {}
  readThread = new Thread(this);
  readThread.start();
  }

  public void sp() {
  stan = false;
  // Removing the listener stops event delivery. st() alone does not add it back; only
  // st(ZloG_NAVI) does, through serialEventST.
  if(serialPort!=null) serialPort.removeEventListener();
  if(wyd[0]) System.out.println("RS  sp() stan:"+stan);

 }

   public void st() {

           stan = true;

           if(wyd[0]) System.out.println("RS  st() stan:"+stan);

   }


       public void st(ZloG_NAVI Znavi) {

            this.Znavi=Znavi;
            stan = true;
            serialEventST();

           if(wyd[0]) System.out.println("RS  st() stan:"+stan);

   }

   public void serialEventST(){

    try{
    // A port takes one listener, so calling this while still registered throws
    // TooManyListenersException. The exception is swallowed and the existing registration stays.
    if(serialPort!=null) serialPort.addEventListener(this);}
    catch (java.util.TooManyListenersException e) {}

    }

public void run(){
  if(wyd[0]) System.out.println("W ZloG_NMEA_rs, wyjscie:"+wyjscie+" STAN:"+stan);
  int i=0;
  // Only keeps the thread alive and logs, since data comes through serialEvent. stan is checked
  // once per 20-second sleep, so after sp the loop can take up to 20 s to end, and it holds this
  // object's lock while it sleeps.
  while (stan){
     synchronized(this){
     i++;
     if(wyd[0]) System.out.println("W run() RS stan:"+stan+" i:"+i);
     try{Thread.sleep(20000);     }catch(InterruptedException e)   {                              }

   } //synchronized
  }//while (stan) (thred wizualization)

}//run()

  //--------------------------------------------------------------


public void serialEvent(SerialPortEvent event) {
// With stan false nothing is read, so incoming bytes stay in the stream and the parser flags keep
// their values.
if(stan) {
  switch(event.getEventType()) {


  // Every event type except DATA_AVAILABLE falls through to the break below and is ignored.
  case SerialPortEvent.BI:

  case SerialPortEvent.OE:
  case SerialPortEvent.FE:
  case SerialPortEvent.PE:
  case SerialPortEvent.CD:
  case SerialPortEvent.CTS:
  case SerialPortEvent.DSR:
  case SerialPortEvent.RI:

  case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
       break;
  case SerialPortEvent.DATA_AVAILABLE:
       // Each byte read is taken in turn, as a one-character lan.
       byte[] readBuffer = new byte[20];
       try {
       // Reads chunks of up to 20 bytes until nothing is available. Each byte becomes a string
       // through the platform default charset.
       while (inputStream.available() > 0) {
             int n=inputStream.read(readBuffer);
       for (int b=0; b<n; b++) {
       String lan=new String(readBuffer,b,1);

// obliczanie crc
  if (flag[1]){
     // This check runs before the sentence steps, so the '*' that sets flag[1] is not taken as a
     // checksum character. The first character after it resets wyjscieCRC; the second completes
     // the pair, clears both flags and hands the sentence on.
     if (!flag[2]) {
               wyjscieCRC="";

                  }
  wyjscieCRC=wyjscieCRC+lan.substring(0,1);
  if (flag[2]) {
    flag[1]=false; //wstawianeprzez sekwencje
    flag[2]=false; //j.w.
       // Example: for input $AB*03, wyjscie is $AB* and wyjscieCRC is 03. calcChecksum gives 0x41
       // XOR 0x42 = 3, and Dec2Hex turns that into 03, so the two match.
       putSyg(tryb,wyjscie,wyjscieCRC);
               }
  else  flag[2]=true;
   } // if flag[1]

   //pobieranie bajtów NMEA
   if ((!lan.substring(0,1).equals(NMEA_BEGIN))  && flag[0]){
     // Inside a sentence every character but '$' is appended, the '*' included. A '$' there is
     // dropped and does not restart the sentence.
     wyjscie=wyjscie+lan.substring(0,1);
                 }

   // A '$' outside a sentence discards the old text and starts a new one with the '$' itself.
   if ( (lan.substring(0,1).equals(NMEA_BEGIN)) && (!flag[0]) ) {
     wyjscie="";
     wyjscie=wyjscie+lan.substring(0,1);
     flag[0]=true;
                                                              }

   if ( (lan.substring(0,1).equals(NMEA_END)) && (flag[0]) )  {
     flag[0]=false;
     flag[1]=true;  //do pobierania CRC zgodnie z opisem
                                                                }
       } // for b
          } // while available
      break;
       } catch (IOException e) {
      break;
       }

  default:

  } // switch(event.getEventType()) {
} //      if(stan)
} //      void serialEvent(SerialPortEvent event)

//------------------------------------------------------------------------------------------
public boolean putSyg(int tryb,String wejscie,String wejscieCRC){

  // Always returns true. The tryb parameter selects the receiver: 2 sends to kmp01, 3 sends to
  // gps01, and any other value sends nowhere and counts as not accepted.
  if(wyd[0]) System.out.println("W putSyg wejscie:"+wejscie);
  // *A8 <CR> <LF>
  String wynik_HEX;
  byte wynik;
  wynik  = calcChecksum(wejscie) ;
  wynik_HEX=Dec2Hex(wynik);
  if(wyd[0]) System.out.println("CRC  oblicz: '"+wynik_HEX+"' CRC otrzymane:'" + wejscieCRC + "'");
  // equals is case-sensitive and Dec2Hex yields uppercase digits, so a checksum received in
  // lowercase counts as a mismatch.
  if(wynik_HEX.equals(wejscieCRC) ) {

                                    try{
                                    boolean ret=false;
                                             if (tryb==2)  {
                                              ret=Znavi.getNavSig().kmp01.put(wejscie);
                                              }
                                             if (tryb==3){
                                              ret=Znavi.getNavSig().gps01.put(wejscie);
                                              if(wyd[0]) System.out.println("RS putSyg wysylanie do gps01 wejscie:"+wejscie);
                                              }
                                             // CountG rises for every matching checksum even if
                                             // put returns false. A NumberFormatException from put
                                             // skips both counters.
                                             if(ret) {CountT++;  Znavi.zmienFlageWYP(true); Znavi.zmienFlageSYG(true);}
                                              else Znavi.zmienFlageWYP(false);
                                             CountG++;
                                     }//try{
                                    catch (NumberFormatException e) {
                                     if(wyd[1]) System.out.println("BLAD W TRAKCIE POZYSKIWANIA DANYCH Z GPS'a");
                                         }

                                    } // if(wynik_HEX.equals(wejscieCRC)) {
                                      else {CountW++;
                                            Znavi.zmienFlageWYP(false);
                                           }

   double stopa=0;
   // The guards always pass, because the counters start at 1 and only grow. After one accepted
   // sentence, CountG is 2 and CountW is 1, giving 2/3*100 ≈ 66.7 %.
   if((CountG!=0) && (CountW!=0) ) stopa=( (CountG)/(CountW+CountG) *100);
   if(wyd[0]) System.out.println("Stopa poprawnosciG:"+ stopa +" %");

   if((CountT!=0) && (CountW!=0) ) stopa=(CountT/(CountW+CountT) )*100;
   if(wyd[0]) System.out.println("Stopa poprawnosciT:"+ stopa +" %");

  return true;

}
//--------------------------------------------------------
  public ZloG_NAVI getZnavi() {
    return Znavi;
                             }


/**
 * XORs every character before the last, skipping '$' and '*'. An empty or one-character string
 * gives 0.
 */
public static byte calcChecksum(String sentence)
{

int calc=0;
char chr;
int  len = sentence.length();
  for (int i = 0; i < (len - 1); i++) {
    chr = sentence.charAt(i);
    if (!((chr == NMEA_BEGIN.charAt(0)) || (chr == NMEA_END.charAt(0)))) {
      // Both branches give the same value, since XOR with 0 changes nothing, and (0x100 + chr) &
      // 0xff is just the low eight bits of chr.
      if (calc == 0) calc = (0x100 + chr) & 0xff;
      else
        calc = calc ^ ((0x100 + chr) & 0xff);
    }//if
  }
return (byte)calc;
}
//--------------------------------------------------------------------------------------
private byte hexCharToByte(char hexChar){
  byte value = 0;
    if ( hexChar > '9' ){
      value = (byte) (hexChar - 55);
                        }
    else{
      value = (byte)(hexChar - 48);
        }
 return value;
                                        }
/* ----------------------------------------------------*/
public static String Dec2Hex(int w){
   // Collects digits least significant first, then reverses them. The last digit is added after
   // the loop, so values 0 to 255 give exactly two digits: 0 gives 00, 3 gives 03 and 168 gives
   // A8.
   int rem;
   String digit;
   String output="",backwards="";
         do{
                 rem=w%16;
               //--
               digit=Dec2Hex_digit(rem);
               //--
                 w=w/16;
         output=output+digit;
                }while((w/16)!=0);
   rem=w%16;
   //--
  digit=Dec2Hex_digit(rem);
   //--
  output=output+digit;

//---
for (int counter=(output.length()-1); counter >=0; counter--)
backwards=backwards+output.charAt(counter);
//---
return backwards;
}

/* ----------------------------------------------------*/
 public static String Dec2Hex_digit(int rem){

  // 10 to 15 become A to F. Any other value is returned as its decimal text, so 0 to 9 give one
  // digit.
  String str1=String.valueOf(rem);

  if (str1.equals("10"))  str1="A";
  else
  if (str1.equals("11"))  str1="B";
  else
  if (str1.equals("12"))  str1="C";
  else
  if (str1.equals("13"))  str1="D";
  else
  if (str1.equals("14"))  str1="E";
  else
  if (str1.equals("15"))  str1="F";


 return  str1;
                                          }
/* ----------------------------------------------------*/

}
