/*
 * Records navigation readings into up to four XML graph files, one for each slot of Hconf.Hparam.
 * The constructor calls createFile. For each available slot, createFile creates the file through
 * ZloG_XML_gen, opens it as a ZloG_XML_ini and records success in FlagFile. writeGraph runs after
 * that. For each slot that is enabled for writing, was opened, and is called with an odd tryb from
 * 1 to 7, it reads values from navSig and picks an in-slot type index from the slot's unit and
 * correct settings. It then calls zapis once for each enabled Cparam row and saves the slot with
 * zapisDoXML. zapis adds poczatek[nr] to the in-slot index to get an A_H_LLOG type, then appends a
 * c element under the matching param element.
 */
package ZloG;

import org.w3c.dom.Node;

/**
* <b>navWrite</b> klasa obsługi generacji zapisów danych nawigacyjnych do plików
* @see ZloG_GraphConfig
* @see ZloG_NAVI
*/
class navWrite {
/**
 * Graph configuration shared by every method here. Each Hparam[i], for i from 0 to 3, supplies
 * avail, write, path, file, unit, correct and the Cparam table. Row j of Cparam enables entry j
 * only when its column 2 is the exact string "true".
 */
ZloG_GraphConfig Hconf;
/**
 * Only writeGraph assigns this field. zapis reads the current time through it, so calling zapis
 * before any writeGraph call leaves it null.
 */
ZloG_NAVI Znavi;
boolean FlagHconf=false, FlagZnavi=false;
/**
 * One open XML document per slot, Xi01 for slot 0 through Xi04 for slot 3. Each stays null if its
 * slot is unavailable or fails to open. zapis also reads A_H_LLOG through Xi01 for every slot.
 */
ZloG_XML_ini Xi01,Xi02,Xi03,Xi04;
/**
 * A global type index is poczatek[nr]+nr2. The offsets match the in-slot counts writeGraph uses:
 * slot 0 has 24 indices (0 to 23), slot 1 has 15 (24+15=39), slot 2 has 92 (39+92=131), and slot 3
 * starts at 131. Resizing one slot means shifting every later offset.
 */
int[] poczatek = {0,24,39,131}; // pierwszy indeks A_H_LLOG pliku LOG01..LOG04
/**
 * FlagFile[i] becomes true only after slot i's file was both created and parsed. writeGraph skips
 * a slot whose flag is false, so it never touches that slot's null Xi field.
 */
boolean[] FlagFile = {false,false,false,false};

/**
* Konstruktor klasy 
* @param Hconf - obiekt Graphconfig 
* @param Xi - obiekt ZloG_XML_ini 
*/  
public navWrite(ZloG_GraphConfig Hconf, ZloG_XML_ini Xi){
  // Hconf has to be assigned before createFile runs, because createFile dereferences it for every
  // slot.
  this.Hconf = Hconf;
  this.FlagHconf = true;
  createFile();	
}
/**
 * Four blocks with the same shape, one per slot, each differing only in Hparam index, CreateFILE
 * argument, Xi field and FlagFile entry. It returns true even when a slot failed, so FlagFile is
 * the only per-slot result. Calling it again would repeat CreateFILE and replace the Xi fields.
 */
public boolean createFile(){
  // When avail is false the whole slot is skipped: its FlagFile stays false and its Xi stays null.
  if(Hconf.Hparam[0].avail){
    ZloG_XML_gen W1 = new ZloG_XML_gen();
    // The first argument to CreateFILE is 3, 4, 5 and 6 for slots 0 to 3. It must stay paired with
    // its slot when blocks are reordered. The path is joined with a slash.
    if(W1.CreateFILE(3,Hconf.Hparam[0].path+"/"+Hconf.Hparam[0].file)){
      // The document is opened only if CreateFILE reports success. The new ZloG_XML_ini receives
      // this object as its second argument.
      try { 
        Xi01 = new ZloG_XML_ini(Hconf.Hparam[0].path+"/"+Hconf.Hparam[0].file,this);
        // This runs only after the constructor returns normally, so an exception leaves the slot
        // disabled for writeGraph.
        FlagFile[0] = true;
      } catch (org.xml.sax.SAXException ex) {
        // Parse and I/O errors are not propagated. Each prints the file name, and the method
        // continues with the next slot.
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[0].file));
      } catch (java.io.IOException ex) {
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[0].file)); 
      }
    }
  }
  // Slot 1 follows the same steps with CreateFILE argument 4, Xi02 and FlagFile[1].
  if(Hconf.Hparam[1].avail){
    ZloG_XML_gen W1 = new ZloG_XML_gen();
    if(W1.CreateFILE(4,Hconf.Hparam[1].path+"/"+Hconf.Hparam[1].file)){
      try { 
        Xi02 = new ZloG_XML_ini(Hconf.Hparam[1].path+"/"+Hconf.Hparam[1].file,this);
        FlagFile[1] = true;
      } catch (org.xml.sax.SAXException ex) {
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[1].file));
      } catch (java.io.IOException ex) {
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[1].file)); 
      }
    }
  }
  // Slot 2 follows the same steps with CreateFILE argument 5, Xi03 and FlagFile[2].
  if(Hconf.Hparam[2].avail){
    ZloG_XML_gen W1 = new ZloG_XML_gen();
    if(W1.CreateFILE(5,Hconf.Hparam[2].path+"/"+Hconf.Hparam[2].file)){
      try { 
        Xi03 = new ZloG_XML_ini(Hconf.Hparam[2].path+"/"+Hconf.Hparam[2].file,this);
        FlagFile[2] = true;
      } catch (org.xml.sax.SAXException ex) {
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[2].file));
      } catch (java.io.IOException ex) {
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[2].file)); 
      }
    }
  }  
  // Slot 3 follows the same steps with CreateFILE argument 6, Xi04 and FlagFile[3].
  if(Hconf.Hparam[3].avail){
    ZloG_XML_gen W1 = new ZloG_XML_gen();
    if(W1.CreateFILE(6,Hconf.Hparam[3].path+"/"+Hconf.Hparam[3].file)){
      try { 
        Xi04 = new ZloG_XML_ini(Hconf.Hparam[3].path+"/"+Hconf.Hparam[3].file,this);
        FlagFile[3] = true;
      } catch (org.xml.sax.SAXException ex) {
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[3].file));
      } catch (java.io.IOException ex) {
        System.out.println("Błąd otwarcia pliku: "+(Hconf.Hparam[3].file)); 
      }
    }
  }  
  return true;
}
  
/**
 * tryb acts as a gate shared by all four slots: only 1, 3, 5 and 7 pass. Any other value,
 * including 0, even numbers or anything above 7, writes nothing. The method always returns true,
 * and failed value writes are only printed by zapis.
 */
public boolean writeGraph(ZloG_NAVI Znavi, int tryb){
  // Stored before any zapis call, because zapis reads timestamps through this field.
  this.Znavi = Znavi;
  if( Hconf.Hparam[0].write && (FlagFile[0]) && (tryb==1 || tryb==3 || tryb==5 || tryb==7)  ){
    ZloG_XML_ini Xi=Xi01;
    // rodzaj 1 selects the GRAPH/param queries in zapis. nr serves both as the Hparam index and as
    // the poczatek slot.
    int rodzaj=1, nr=0; //rodzaj: 1 = graph
    // Called before this block reads any navSig value. Every block repeats the call.
    Znavi.getNavSig();
    // Unit and correct pick one of four index ranges: MPH corrected 0 to 5, MPH uncorrected 6 to
    // 11, KPH corrected 12 to 17, KPH uncorrected 18 to 23. Cparam row j maps to the j-th index of
    // its range. For example, KPH uncorrected row 2 writes Lspd_xK at index 20, which is
    // A_H_LLOG[0+20]. A unit other than MPH or KPH writes nothing, but the file is still saved.
    if( Hconf.Hparam[nr].correct ){
      if(Hconf.Hparam[nr].unit.equals("MPH")){
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,0,String.valueOf(navSig.LCspd_xyN)  ); 
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,1,String.valueOf(navSig.LCspd_yN)   );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,2,String.valueOf(navSig.LCspd_xN)   );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,3,String.valueOf(navSig.CCspd_xyN)  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,4,String.valueOf(navSig.CCspd_yN)   );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,5,String.valueOf(navSig.CCspd_xN)   );
      }
      else if(Hconf.Hparam[nr].unit.equals("KPH")){
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,12,String.valueOf(navSig.LCspd_xyK)  ); 
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,13,String.valueOf(navSig.LCspd_yK)   );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,14,String.valueOf(navSig.LCspd_xK)   );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,15,String.valueOf(navSig.CCspd_xyK)  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,16,String.valueOf(navSig.CCspd_yK)   );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,17,String.valueOf(navSig.CCspd_xK)   );    
      }
    }
    // correct is not changed between the two tests, so exactly one of the two branches runs.
    if( !Hconf.Hparam[nr].correct ){
      if(Hconf.Hparam[nr].unit.equals("MPH")){
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,6,String.valueOf(navSig.Lspd_xyN)  );
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,7,String.valueOf(navSig.Lspd_yN)  );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,8,String.valueOf(navSig.Lspd_xN)  );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,9,String.valueOf(navSig.Cspd_xyN)  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,10,String.valueOf(navSig.Cspd_yN)  );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,11,String.valueOf(navSig.Cspd_xN)  );  
      }
      else if(Hconf.Hparam[nr].unit.equals("KPH")){
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,18,String.valueOf(navSig.Lspd_xyK)  );
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,19,String.valueOf(navSig.Lspd_yK)  );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,20,String.valueOf(navSig.Lspd_xK)  );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,21,String.valueOf(navSig.Cspd_xyK)  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,22,String.valueOf(navSig.Cspd_yK)  );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,23,String.valueOf(navSig.Cspd_xK)  );
      }
    }
    // Saved once, after all of this slot's values have been appended.
    Xi.zapisDoXML();
  } //prędkość
  // Heading slot: the in-slot index equals the Cparam row (0 to 14), so global indices run from 24
  // to 38. Neither unit nor correct is consulted here.
  if( Hconf.Hparam[1].write && (FlagFile[1]) && (tryb==1 || tryb==3 || tryb==5 || tryb==7)  ){
     ZloG_XML_ini Xi=Xi02;
     int rodzaj=1, nr=1; //rodzaj: 1 = graph
     Znavi.getNavSig(); 
      // Rows 0 to 13 are indexed without a length check, so this slot's Cparam needs at least 14
      // rows.
      if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,0,String.valueOf(navSig.Lhdg_cmp)  ); 
      if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,1,String.valueOf(navSig.Lhdg_mag)   );
      if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,2,String.valueOf(navSig.Lhdg_true)   );
      if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,3,String.valueOf(navSig.Lhdg_wtr)  );
      if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,4,String.valueOf(navSig.Chdg_mag)   );
      if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,5,String.valueOf(navSig.Chdg_true)   );
      if(Hconf.Hparam[nr].Cparam[6][2].equals("true"))  zapis(Xi,rodzaj,nr,6,String.valueOf(navSig.Chdg_wtr)  );
      // Rows 7, 11 and 12 always record the string "0" when enabled.
      if(Hconf.Hparam[nr].Cparam[7][2].equals("true"))  zapis(Xi,rodzaj,nr,7,String.valueOf(0)   );
      if(Hconf.Hparam[nr].Cparam[8][2].equals("true"))  zapis(Xi,rodzaj,nr,8,String.valueOf(navSig.CL_crt)   );
      if(Hconf.Hparam[nr].Cparam[9][2].equals("true"))  zapis(Xi,rodzaj,nr,9,String.valueOf(navSig.CC_crt)   );
      if(Hconf.Hparam[nr].Cparam[10][2].equals("true"))  zapis(Xi,rodzaj,nr,10,String.valueOf(navSig.C_offset)  );
      if(Hconf.Hparam[nr].Cparam[11][2].equals("true"))  zapis(Xi,rodzaj,nr,11,String.valueOf(0)   );
      if(Hconf.Hparam[nr].Cparam[12][2].equals("true"))  zapis(Xi,rodzaj,nr,12,String.valueOf(0)   );
      if(Hconf.Hparam[nr].Cparam[13][2].equals("true"))  zapis(Xi,rodzaj,nr,13,String.valueOf(navSig.LCspd_betaS)   );
      // Row 14 is optional. The length test short-circuits before indexing, so a 14-row table is
      // accepted.
      if(Hconf.Hparam[nr].Cparam.length>14 && Hconf.Hparam[nr].Cparam[14][2].equals("true"))  zapis(Xi,rodzaj,nr,14,String.valueOf(navSig.CCspd_betaS)   );
      Xi.zapisDoXML();
    } //KURS
  // Distance slot with 92 in-slot indices, which map to global indices 39 to 130.
  if( Hconf.Hparam[2].write && (FlagFile[2]) && (tryb==1 || tryb==3 || tryb==5 || tryb==7)  ){
    ZloG_XML_ini Xi=Xi03;
    int rodzaj=1, nr=2; //rodzaj: 1 = graph
    Znavi.getNavSig();
    // With correct true, Nm uses type indices 0 to 22 and Km uses 46 to 68. The KPH values go
    // through Znavi.getKPH before being written.
    if( Hconf.Hparam[nr].correct ){
      if(Hconf.Hparam[nr].unit.equals("Nm")){
        // In the Nm unit the value is written unchanged, with in-slot index equal to the row. Rows
        // 3 to 22 read the LNC/CNC fields here but the LN/CN fields when correct is false.
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,0,String.valueOf(navSig.Ldst_gen)  ); 
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,1,String.valueOf(navSig.Ldst_day1)   );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,2,String.valueOf(navSig.Ldst_day2)   );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,3,String.valueOf(navSig.LNCdst_XY)  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,4,String.valueOf(navSig.LNCdst_Y)   );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,5,String.valueOf(navSig.LNCdst_X)   );
        if(Hconf.Hparam[nr].Cparam[6][2].equals("true"))  zapis(Xi,rodzaj,nr,6,String.valueOf(navSig.LNCdst_PX)   );
        if(Hconf.Hparam[nr].Cparam[7][2].equals("true"))  zapis(Xi,rodzaj,nr,7,String.valueOf(navSig.LNCdst_SX)   );
        if(Hconf.Hparam[nr].Cparam[8][2].equals("true"))  zapis(Xi,rodzaj,nr,8,String.valueOf(navSig.LNCdst_TXY)  );
        if(Hconf.Hparam[nr].Cparam[9][2].equals("true"))  zapis(Xi,rodzaj,nr,9,String.valueOf(navSig.LNCdst_TY)   );
        if(Hconf.Hparam[nr].Cparam[10][2].equals("true"))  zapis(Xi,rodzaj,nr,10,String.valueOf(navSig.LNCdst_TX)   );
        if(Hconf.Hparam[nr].Cparam[11][2].equals("true"))  zapis(Xi,rodzaj,nr,11,String.valueOf(navSig.LNCdst_TPX)  );  
        if(Hconf.Hparam[nr].Cparam[12][2].equals("true"))  zapis(Xi,rodzaj,nr,12,String.valueOf(navSig.LNCdst_TSX)  ); 
        
        if(Hconf.Hparam[nr].Cparam[13][2].equals("true"))  zapis(Xi,rodzaj,nr,13,String.valueOf(navSig.CNCdst_XY)  ); 
        if(Hconf.Hparam[nr].Cparam[14][2].equals("true"))  zapis(Xi,rodzaj,nr,14,String.valueOf(navSig.CNCdst_Y)   );
        if(Hconf.Hparam[nr].Cparam[15][2].equals("true"))  zapis(Xi,rodzaj,nr,15,String.valueOf(navSig.CNCdst_X)   );
        if(Hconf.Hparam[nr].Cparam[16][2].equals("true"))  zapis(Xi,rodzaj,nr,16,String.valueOf(navSig.CNCdst_PX)   );
        if(Hconf.Hparam[nr].Cparam[17][2].equals("true"))  zapis(Xi,rodzaj,nr,17,String.valueOf(navSig.CNCdst_SX)   );
        if(Hconf.Hparam[nr].Cparam[18][2].equals("true"))  zapis(Xi,rodzaj,nr,18,String.valueOf(navSig.CNCdst_TXY)  );
        if(Hconf.Hparam[nr].Cparam[19][2].equals("true"))  zapis(Xi,rodzaj,nr,19,String.valueOf(navSig.CNCdst_TY)   );
        if(Hconf.Hparam[nr].Cparam[20][2].equals("true"))  zapis(Xi,rodzaj,nr,20,String.valueOf(navSig.CNCdst_TX)   );
        if(Hconf.Hparam[nr].Cparam[21][2].equals("true"))  zapis(Xi,rodzaj,nr,21,String.valueOf(navSig.CNCdst_TPX)  );  
        if(Hconf.Hparam[nr].Cparam[22][2].equals("true"))  zapis(Xi,rodzaj,nr,22,String.valueOf(navSig.CNCdst_TSX)  ); 
        
      }
      else if(Hconf.Hparam[nr].unit.equals("Km")){
        // Km values first pass through Znavi.getKPH with a second argument of 0. The index is the
        // row plus 46; for example, row 13 gives 59, which is A_H_LLOG[39+59] = A_H_LLOG[98].
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,46,String.valueOf(Znavi.getKPH(navSig.Ldst_gen,0))  ); 
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,47,String.valueOf(Znavi.getKPH(navSig.Ldst_day1,0))   );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,48,String.valueOf(Znavi.getKPH(navSig.Ldst_day2,0))   );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,49,String.valueOf(Znavi.getKPH(navSig.LNCdst_XY,0))  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,50,String.valueOf(Znavi.getKPH(navSig.LNCdst_Y,0))   );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,51,String.valueOf(Znavi.getKPH(navSig.LNCdst_X,0))   );
        if(Hconf.Hparam[nr].Cparam[6][2].equals("true"))  zapis(Xi,rodzaj,nr,52,String.valueOf(Znavi.getKPH(navSig.LNCdst_PX,0))   );
        if(Hconf.Hparam[nr].Cparam[7][2].equals("true"))  zapis(Xi,rodzaj,nr,53,String.valueOf(Znavi.getKPH(navSig.LNCdst_SX,0))   );
        if(Hconf.Hparam[nr].Cparam[8][2].equals("true"))  zapis(Xi,rodzaj,nr,54,String.valueOf(Znavi.getKPH(navSig.LNCdst_TXY,0))  );
        if(Hconf.Hparam[nr].Cparam[9][2].equals("true"))  zapis(Xi,rodzaj,nr,55,String.valueOf(Znavi.getKPH(navSig.LNCdst_TY,0))   );
        if(Hconf.Hparam[nr].Cparam[10][2].equals("true"))  zapis(Xi,rodzaj,nr,56,String.valueOf(Znavi.getKPH(navSig.LNCdst_TX,0))   );
        if(Hconf.Hparam[nr].Cparam[11][2].equals("true"))  zapis(Xi,rodzaj,nr,57,String.valueOf(Znavi.getKPH(navSig.LNCdst_TPX,0))  );
        if(Hconf.Hparam[nr].Cparam[12][2].equals("true"))  zapis(Xi,rodzaj,nr,58,String.valueOf(Znavi.getKPH(navSig.LNCdst_TSX,0))  );
        
        if(Hconf.Hparam[nr].Cparam[13][2].equals("true"))  zapis(Xi,rodzaj,nr,59,String.valueOf(Znavi.getKPH(navSig.CNCdst_XY,0))  );
        if(Hconf.Hparam[nr].Cparam[14][2].equals("true"))  zapis(Xi,rodzaj,nr,60,String.valueOf(Znavi.getKPH(navSig.CNCdst_Y,0))   );
        if(Hconf.Hparam[nr].Cparam[15][2].equals("true"))  zapis(Xi,rodzaj,nr,61,String.valueOf(Znavi.getKPH(navSig.CNCdst_X,0))   );
        if(Hconf.Hparam[nr].Cparam[16][2].equals("true"))  zapis(Xi,rodzaj,nr,62,String.valueOf(Znavi.getKPH(navSig.CNCdst_PX,0))   );
        if(Hconf.Hparam[nr].Cparam[17][2].equals("true"))  zapis(Xi,rodzaj,nr,63,String.valueOf(Znavi.getKPH(navSig.CNCdst_SX,0))   );
        if(Hconf.Hparam[nr].Cparam[18][2].equals("true"))  zapis(Xi,rodzaj,nr,64,String.valueOf(Znavi.getKPH(navSig.CNCdst_TXY,0))  );
        if(Hconf.Hparam[nr].Cparam[19][2].equals("true"))  zapis(Xi,rodzaj,nr,65,String.valueOf(Znavi.getKPH(navSig.CNCdst_TY,0))   );
        if(Hconf.Hparam[nr].Cparam[20][2].equals("true"))  zapis(Xi,rodzaj,nr,66,String.valueOf(Znavi.getKPH(navSig.CNCdst_TX,0))   );
        if(Hconf.Hparam[nr].Cparam[21][2].equals("true"))  zapis(Xi,rodzaj,nr,67,String.valueOf(Znavi.getKPH(navSig.CNCdst_TPX,0))  );
        if(Hconf.Hparam[nr].Cparam[22][2].equals("true"))  zapis(Xi,rodzaj,nr,68,String.valueOf(Znavi.getKPH(navSig.CNCdst_TSX,0))  );
      }
    }
    // With correct false, Nm uses type indices 23 to 45 and Km uses 69 to 91.
    if( !Hconf.Hparam[nr].correct ){
      if(Hconf.Hparam[nr].unit.equals("Nm")){
        // Rows 0 to 2 read the same Ldst fields as in the corrected branch, but they are filed
        // under indices 23 to 25 instead of 0 to 2.
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,23,String.valueOf(navSig.Ldst_gen)  ); 
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,24,String.valueOf(navSig.Ldst_day1)  );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,25,String.valueOf(navSig.Ldst_day2)  );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,26,String.valueOf(navSig.LNdst_XY)  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,27,String.valueOf(navSig.LNdst_Y)  );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,28,String.valueOf(navSig.LNdst_X)  );
        if(Hconf.Hparam[nr].Cparam[6][2].equals("true"))  zapis(Xi,rodzaj,nr,29,String.valueOf(navSig.LNdst_PX)  );
        if(Hconf.Hparam[nr].Cparam[7][2].equals("true"))  zapis(Xi,rodzaj,nr,30,String.valueOf(navSig.LNdst_SX)  );
        if(Hconf.Hparam[nr].Cparam[8][2].equals("true"))  zapis(Xi,rodzaj,nr,31,String.valueOf(navSig.LNdst_TXY)  );
        if(Hconf.Hparam[nr].Cparam[9][2].equals("true"))  zapis(Xi,rodzaj,nr,32,String.valueOf(navSig.LNdst_TY)  );
        if(Hconf.Hparam[nr].Cparam[10][2].equals("true"))  zapis(Xi,rodzaj,nr,33,String.valueOf(navSig.LNdst_TX)  );
        if(Hconf.Hparam[nr].Cparam[11][2].equals("true"))  zapis(Xi,rodzaj,nr,34,String.valueOf(navSig.LNdst_TPX)  );
        if(Hconf.Hparam[nr].Cparam[12][2].equals("true"))  zapis(Xi,rodzaj,nr,35,String.valueOf(navSig.LNdst_TSX)  );
        if(Hconf.Hparam[nr].Cparam[13][2].equals("true"))  zapis(Xi,rodzaj,nr,36,String.valueOf(navSig.CNdst_XY)  );
        if(Hconf.Hparam[nr].Cparam[14][2].equals("true"))  zapis(Xi,rodzaj,nr,37,String.valueOf(navSig.CNdst_Y)  );
        if(Hconf.Hparam[nr].Cparam[15][2].equals("true"))  zapis(Xi,rodzaj,nr,38,String.valueOf(navSig.CNdst_X)  );
        if(Hconf.Hparam[nr].Cparam[16][2].equals("true"))  zapis(Xi,rodzaj,nr,39,String.valueOf(navSig.CNdst_PX)  );
        if(Hconf.Hparam[nr].Cparam[17][2].equals("true"))  zapis(Xi,rodzaj,nr,40,String.valueOf(navSig.CNdst_SX)  );
        if(Hconf.Hparam[nr].Cparam[18][2].equals("true"))  zapis(Xi,rodzaj,nr,41,String.valueOf(navSig.CNdst_TXY)  );
        if(Hconf.Hparam[nr].Cparam[19][2].equals("true"))  zapis(Xi,rodzaj,nr,42,String.valueOf(navSig.CNdst_TY)  );
        if(Hconf.Hparam[nr].Cparam[20][2].equals("true"))  zapis(Xi,rodzaj,nr,43,String.valueOf(navSig.CNdst_TX)  );
        if(Hconf.Hparam[nr].Cparam[21][2].equals("true"))  zapis(Xi,rodzaj,nr,44,String.valueOf(navSig.CNdst_TPX)  );
        if(Hconf.Hparam[nr].Cparam[22][2].equals("true"))  zapis(Xi,rodzaj,nr,45,String.valueOf(navSig.CNdst_TSX)  );
      }
      else if(Hconf.Hparam[nr].unit.equals("Km")){
        // The index is the row plus 69. Row 22 gives 91, which is global 130, the last index
        // before slot 3's offset of 131.
        if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,69,String.valueOf(Znavi.getKPH(navSig.Ldst_gen,0))  ); 
        if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,70,String.valueOf(Znavi.getKPH(navSig.Ldst_day1,0))  );
        if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,71,String.valueOf(Znavi.getKPH(navSig.Ldst_day2,0))  );
        if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,72,String.valueOf(Znavi.getKPH(navSig.LNdst_XY,0))  );
        if(Hconf.Hparam[nr].Cparam[4][2].equals("true"))  zapis(Xi,rodzaj,nr,73,String.valueOf(Znavi.getKPH(navSig.LNdst_Y,0))  );
        if(Hconf.Hparam[nr].Cparam[5][2].equals("true"))  zapis(Xi,rodzaj,nr,74,String.valueOf(Znavi.getKPH(navSig.LNdst_X,0))  );
        if(Hconf.Hparam[nr].Cparam[6][2].equals("true"))  zapis(Xi,rodzaj,nr,75,String.valueOf(Znavi.getKPH(navSig.LNdst_PX,0))  );
        if(Hconf.Hparam[nr].Cparam[7][2].equals("true"))  zapis(Xi,rodzaj,nr,76,String.valueOf(Znavi.getKPH(navSig.LNdst_SX,0))  );
        if(Hconf.Hparam[nr].Cparam[8][2].equals("true"))  zapis(Xi,rodzaj,nr,77,String.valueOf(Znavi.getKPH(navSig.LNdst_TXY,0))  );
        if(Hconf.Hparam[nr].Cparam[9][2].equals("true"))  zapis(Xi,rodzaj,nr,78,String.valueOf(Znavi.getKPH(navSig.LNdst_TY,0))  );
        if(Hconf.Hparam[nr].Cparam[10][2].equals("true"))  zapis(Xi,rodzaj,nr,79,String.valueOf(Znavi.getKPH(navSig.LNdst_TX,0))  );
        if(Hconf.Hparam[nr].Cparam[11][2].equals("true"))  zapis(Xi,rodzaj,nr,80,String.valueOf(Znavi.getKPH(navSig.LNdst_TPX,0))  );
        if(Hconf.Hparam[nr].Cparam[12][2].equals("true"))  zapis(Xi,rodzaj,nr,81,String.valueOf(Znavi.getKPH(navSig.LNdst_TSX,0))  );
        if(Hconf.Hparam[nr].Cparam[13][2].equals("true"))  zapis(Xi,rodzaj,nr,82,String.valueOf(Znavi.getKPH(navSig.CNdst_XY,0))  );
        if(Hconf.Hparam[nr].Cparam[14][2].equals("true"))  zapis(Xi,rodzaj,nr,83,String.valueOf(Znavi.getKPH(navSig.CNdst_Y,0))  );
        if(Hconf.Hparam[nr].Cparam[15][2].equals("true"))  zapis(Xi,rodzaj,nr,84,String.valueOf(Znavi.getKPH(navSig.CNdst_X,0))  );
        if(Hconf.Hparam[nr].Cparam[16][2].equals("true"))  zapis(Xi,rodzaj,nr,85,String.valueOf(Znavi.getKPH(navSig.CNdst_PX,0))  );
        if(Hconf.Hparam[nr].Cparam[17][2].equals("true"))  zapis(Xi,rodzaj,nr,86,String.valueOf(Znavi.getKPH(navSig.CNdst_SX,0))  );
        if(Hconf.Hparam[nr].Cparam[18][2].equals("true"))  zapis(Xi,rodzaj,nr,87,String.valueOf(Znavi.getKPH(navSig.CNdst_TXY,0))  );
        if(Hconf.Hparam[nr].Cparam[19][2].equals("true"))  zapis(Xi,rodzaj,nr,88,String.valueOf(Znavi.getKPH(navSig.CNdst_TY,0))  );
        if(Hconf.Hparam[nr].Cparam[20][2].equals("true"))  zapis(Xi,rodzaj,nr,89,String.valueOf(Znavi.getKPH(navSig.CNdst_TX,0))  );
        if(Hconf.Hparam[nr].Cparam[21][2].equals("true"))  zapis(Xi,rodzaj,nr,90,String.valueOf(Znavi.getKPH(navSig.CNdst_TPX,0))  );
        if(Hconf.Hparam[nr].Cparam[22][2].equals("true"))  zapis(Xi,rodzaj,nr,91,String.valueOf(Znavi.getKPH(navSig.CNdst_TSX,0))  );
      }
    }
    // Saved even if the unit matched neither Nm nor Km and nothing was appended.
    Xi.zapisDoXML();
  } //dystans
  // Volume slot with four Cparam rows, whose values are scaled by mn.
  if( Hconf.Hparam[3].write && (FlagFile[3]) && (tryb==1 || tryb==3 || tryb==5 || tryb==7)  ){
    ZloG_XML_ini Xi=Xi04;
    int rodzaj=1, nr=3; //rodzaj: 1 = graph
    Znavi.getNavSig();
    // The defaults mn=1 and poz=0 apply when the unit matches neither A_H_UKu[0] nor A_H_UKu[1].
    double mn=1; int poz=0;
    // Example: with unit A_H_UKu[1] and Lvol_1 = 0.5, row 0 writes "500000.0" at in-slot index 4,
    // which is A_H_LLOG[135]. String.valueOf switches to exponent form from 1.0E7, so 10 in that
    // unit is written as "1.0E7".
    if(Hconf.Hparam[nr].unit.equals(ZloG_XML_ini.A_H_UKu[0])){ mn=1E3; } //dm3
    else if(Hconf.Hparam[nr].unit.equals(ZloG_XML_ini.A_H_UKu[1])){ mn=1E6; poz=4;} //cm3
    // Entry i always writes to type index poz+i.
    if(Hconf.Hparam[nr].Cparam[0][2].equals("true"))  zapis(Xi,rodzaj,nr,poz+0,String.valueOf(mn*navSig.Lvol_1)  ); 
    if(Hconf.Hparam[nr].Cparam[1][2].equals("true"))  zapis(Xi,rodzaj,nr,poz+1,String.valueOf(mn*navSig.Lvol_2)  );
    if(Hconf.Hparam[nr].Cparam[2][2].equals("true"))  zapis(Xi,rodzaj,nr,poz+2,String.valueOf(mn*navSig.Lk_1)  );
    if(Hconf.Hparam[nr].Cparam[3][2].equals("true"))  zapis(Xi,rodzaj,nr,poz+3,String.valueOf(mn*navSig.Lk_2)  );
    // Saved once per call, after the four possible values.
    Xi.zapisDoXML();
  } //VOL
  
  
  // The result is true in every case, including when no slot passed its gate.
  return true;
}
  
/**
 * Writes one value as a new child of the param element whose type is A_H_LLOG[poczatek[nr]+nr2],
 * nr2 counted within graph file nr. Before that, it refreshes the timestamp attribute on GRAPH.
 * The return value reflects only the value write.
 */
public boolean zapis(ZloG_XML_ini Xi, int rodzaj, int nr, int nr2, String var){
  String zapytanie=("*/"+"GRAPH");
  String[][] attr;
  boolean fla;
  
  // Attribute arrays are laid out with names in row 0 and values in row 1, one column per
  // attribute.
  attr = new String[2][1];
  attr[0][0] = "timestamp";
  attr[1][0] = ""+Znavi.getCurTime();
  // Mode 1 on GRAPH updates the timestamp each time a value is written, so a block that writes six
  // values updates it six times. A failure here is only printed, and the value write still
  // proceeds.
  fla = Xi.zapis(1,zapytanie,attr);
  if(!fla) System.out.println("Błędny Zapis timestamp do pliku"+Hconf.Hparam[nr].file);
  String name="";
  
  // Example: nr=2 and nr2=46 select A_H_LLOG[39+46] = A_H_LLOG[85]. The query targets the last c
  // child of the param element with that type.
  if(rodzaj==1) zapytanie=("*/"+"GRAPH"+"/"+"param"+"[@"+"type"+"='"+Xi01.A_H_LLOG[poczatek[nr]+nr2]+"']/"+"c"+"[last()]") ; 
  Node node = (Node) Xi.odczyt(1,zapytanie); 
  // With no earlier c element, name stays empty. Otherwise the new entry copies the name of the
  // current last entry, so a name carries forward from one write to the next.
  if(node!=null){
    name =  node.getAttributes().getNamedItem("name").getNodeValue();
  }
  // The same param path ending in a slash becomes the target for the mode 2 write.
  if(rodzaj==1) zapytanie=("*/"+"GRAPH"+"/"+"param"+"[@"+"type"+"='"+Xi01.A_H_LLOG[poczatek[nr]+nr2]+"']/") ;
  
  
  // Three attributes: name (inherited from the last entry), var (the value text) and time.
  attr = new String[2][3];
  attr[0][0] = "name";
  attr[1][0] = name;
  attr[0][1] = "var";
  attr[1][1] = var;
  attr[0][2] = "time";
  // getCurTime is read again here, so time can differ from the timestamp just written on GRAPH.
  attr[1][2] = ""+Znavi.getCurTime();
  fla = Xi.zapis(2,zapytanie,attr);
  if(!fla) System.out.println("Błędny Zapis wartosci do pliku"+Hconf.Hparam[nr].file);
    
  // The result reflects only the mode 2 write. A failed timestamp update does not change it.
  return fla;
}

}
