/*
 * Holds the shared state of a navigation calculator. Headings, speeds, distances and corrections
 * for a log and a compass are public static doubles, so every instance and every caller reads and
 * writes one common set of values. The constructor zeroes those statics and seeds the position
 * slots. calculateHdg then derives the true, water and bottom headings from inputs already stored
 * in the statics, using a compass offset and a compass correction table read from the XML
 * configuration through Xi. getACorrection reads that table, orders it with sort and interpolates
 * it, while getAOffset reads a single offset value.
 */
package ZloG;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class navSig {
	
	/**
	 * Debug switches: in this class only wyd[0] is read, and while it is true many methods print
	 * trace lines to standard output.
	 */
	public boolean wyd[] =  new boolean[]{true, true, false};
	// Navigation values
	public static boolean flagaWyp[] =  new boolean[]{false, false, false, false};



	// Log Trackard
	public static double Lhdg_cmp, Lhdg_mag, Lhdg_trueDek, Lhdg_true, Lhdg_wtr, Lhdg_btm, 
	                     Lspd_xyN, Lspd_xyK, Lspd_yN, Lspd_yK, Lspd_xN, Lspd_xK, Lspd_betaR, Lspd_betaS,
	                     LChdg_wtr, LChdg_btm, 
	                     LCspd_xyN, LCspd_xyK, LCspd_yN, LCspd_yK, LCspd_xN, LCspd_xK, LCspd_betaR, LCspd_betaS,
	                     Ldst_gen, Ldst_day1, Ldst_day2, 
	                     Lvol_1, Lvol_2, Lk_1, Lk_2;
	// Log partial
	public static double LPhdg_cmp, LPhdg_mag, LPhdg_trueDek, LPhdg_true, LPhdg_wtr, LPhdg_btm, 
	                     LPdst_gen, LPdst_day1, LPdst_day2, 
	                     LPvol_1, LPvol_2, LPk_1, LPk_2,
	                     LPdst_Y, LPdst_XY, LPdst_X, LPdst_TY, LPdst_TXY, LPdst_TX, LPdst_PX, LPdst_SX, LPdst_TPX , LPdst_TSX,
	                     LPspd_xyN, LPspd_xyK, LPspd_yN, LPspd_yK, LPspd_xN, LPspd_xK, LPspd_betaR, LPspd_betaS,
	                     LPChdg_wtr, LPChdg_btm,
	                     LPCdst_Y, LPCdst_XY, LPCdst_X, LPCdst_TY, LPCdst_TXY, LPCdst_TX, LPCdst_PX, LPCdst_SX, LPCdst_TPX, LPCdst_TSX,
	                     LPCspd_xyN, LPCspd_xyK, LPCspd_yN, LPCspd_yK, LPCspd_xN, LPCspd_xK, LPCspd_betaR, LPCspd_betaS;	

	// Compass
	public static double Chdg_cmp, Chdg_mag, Chdg_trueDek, Chdg_true, Chdg_wtr, Chdg_btm, 
	                     Cspd_xyN, Cspd_xyK, Cspd_yN, Cspd_yK, Cspd_xN, Cspd_xK, Cspd_betaR, Cspd_betaS,
	                     CChdg_wtr, CChdg_btm, 
	                     CCspd_xyN, CCspd_xyK, CCspd_yN, CCspd_yK, CCspd_xN, CCspd_xK, CCspd_betaR, CCspd_betaS;
	// Compass partial
	public static double CPhdg_cmp, CPhdg_mag, CPhdg_true, 
	                     CPhdg_wtr, CPhdg_btm, 
	                     CPdst_Y, CPdst_XY, CPdst_X, CPdst_TY, CPdst_TXY, CPdst_TX, CPdst_PX, CPdst_SX, CPdst_TPX, CPdst_TSX,
	                     CPspd_xyN, CPspd_xyK, CPspd_yN, CPspd_yK, CPspd_xN, CPspd_xK, CPspd_betaR, CPspd_betaS,
	                     CPChdg_wtr, CPChdg_btm,
	                     CPCspd_xyN, CPCspd_xyK, CPCspd_yN, CPCspd_yK, CPCspd_xN, CPCspd_xK, CPCspd_betaR, CPCspd_betaS,
	                     CPCdst_Y, CPCdst_XY, CPCdst_X, CPCdst_TY, CPCdst_TXY, CPCdst_TX, CPCdst_PX, CPCdst_SX, CPCdst_TPX, CPCdst_TSX;

	// Correction Trackard
	public static double LNdst_Y, LNdst_XY, LNdst_X, LNdst_TY, LNdst_TXY, LNdst_TX, LNdst_PX, LNdst_SX, LNdst_TPX, LNdst_TSX,
	                     LNCdst_Y, LNCdst_XY, LNCdst_X, LNCdst_TY, LNCdst_TXY, LNCdst_TX, LNCdst_PX, LNCdst_SX, LNCdst_TPX, LNCdst_TSX;
	// Correction Compass
	public static double CNdst_Y, CNdst_XY, CNdst_X, CNdst_TY, CNdst_TXY, CNdst_TX, CNdst_PX, CNdst_SX, CNdst_TPX, CNdst_TSX,
	                     CNCdst_Y, CNCdst_XY, CNCdst_X, CNCdst_TY, CNCdst_TXY, CNCdst_TX, CNCdst_PX, CNCdst_SX, CNCdst_TPX, CNCdst_TSX;
	// Correction
	public static double L_offset, L_crtY, L_crtXY, L_crtX,  L_PcrtY, L_PcrtXY, L_PcrtX, 
	                     C_offset, CC_crt, CL_crt;
	
	// Global values
	public static String time = "", timeMilli = "", time2 = "", STtime ="", STdst = "";
	/**
	 * Two position slots chosen by the opcja argument of setLpoz and getLpoz, so any index other
	 * than 0 or 1 throws ArrayIndexOutOfBoundsException.
	 */
	private GP Lpoz[]     = new GP[2];
	public  double dst[] = new double[3];  // DST X; XY; Y
	public  double spd[] = new double[2];  // SPD X; XY
  public  double hdg[] = new double[2] ; // X mag; true

  // GPS values
  GPS gps01 = new GPS();
	/**
	 * GPS counterpart of Lpoz with the same two slots, written by setGPpoz and setStartPoint.
	 */
	private GP GPpoz[]     = new GP[2];
	public double GPdst_XY,GPdst_TXY;
	public String GPll,GPall,GPyy,GPayy,GPUTC;
	public double GPspdXYK, GPspdXYN, GPhghM;  //GPS
	
	/**
	 * Configuration reader queried with XPath-style strings through odczyt(1, query);
	 * getACorrection, getAOffset and setStartPoint all depend on it, and putXi can swap it after
	 * construction.
	 */
	private ZloG_XML_ini Xi;
	
	/**
	 * Field initializers run before the constructor body, so KMP receives this instance while Xi
	 * is still null and before the statics are reset.
	 */
	KMP kmp01 = new KMP(this);
	

	/**
	 * Because the navigation values are static, constructing a new instance also zeroes the values
	 * any existing navSig instance was using.
	 */
	public navSig(ZloG_XML_ini Xi) {
		this.Xi = Xi;
		
    if(wyd[0]==true) System.out.println("KONSTRUKTOR KLASY navSig");

		// Log Trackard
		Lhdg_cmp = 0;
		Lhdg_mag = 0;
		Lhdg_trueDek = 0;
		Lhdg_true = 0;
		Lhdg_wtr = 0;
		Lhdg_btm = 0;
		
		Lspd_xyN = 0;
		Lspd_xyK = 0;
		Lspd_yN = 0;
		Lspd_yK = 0;
		Lspd_xN = 0;
		Lspd_xK = 0;
		Lspd_betaR = 0;
		Lspd_betaS = 0;
		LCspd_xyN = 0;
		LCspd_xyK = 0;
		LCspd_yN = 0;
		LCspd_yK = 0;
		LCspd_xN = 0;
		LCspd_xK = 0;
		LCspd_betaR = 0;
		LCspd_betaS = 0;
		
		Ldst_gen = 0; 
		Ldst_day1 = 0;
		Ldst_day2 = 0;
		Lvol_1 = 0;
		Lvol_2 = 0;
		Lk_1 = 0;
		Lk_2 = 0;

		
		// Log partial
		LPhdg_cmp = 0;
		LPhdg_mag = 0;
		LPhdg_trueDek = 0;
		LPhdg_true = 0;
		LPhdg_wtr = 0;
		LPhdg_btm = 0;
	                     
		LPdst_gen = 0;
		LPdst_day1 = 0;
		LPdst_day2 = 0;
		LPvol_1 = 0;
		LPvol_2 = 0;
		LPk_1 = 0;
		LPk_2 = 0;
		
		LPdst_Y = 0;
		LPdst_XY = 0;
		LPdst_X = 0;
		LPdst_TY = 0;
		LPdst_TXY = 0;
		LPdst_TX = 0;
		LPdst_PX = 0;
		LPdst_SX = 0; 
		LPdst_TPX = 0; 
		LPdst_TSX = 0;

		LPspd_xyN = 0;
		LPspd_xyK = 0;
		LPspd_yN = 0;
		LPspd_yK = 0;
		LPspd_xN = 0;
		LPspd_xK = 0;
		LPspd_betaR = 0;
		LPspd_betaS = 0;

		LPCdst_Y = 0;
		LPCdst_XY = 0;
		LPCdst_X = 0;
		LPCdst_TY = 0;
		LPCdst_TXY = 0;
		LPCdst_TX = 0;
		LPCdst_PX = 0;
		LPCdst_SX = 0;
		LPCdst_TPX = 0;
		LPCdst_TSX = 0;

		LPCspd_xyN = 0;
		LPCspd_xyK = 0;
		LPCspd_yN = 0;
		LPCspd_yK = 0;
		LPCspd_xN = 0;
		LPCspd_xK = 0;
		LPCspd_betaR = 0;
		LPCspd_betaS = 0;


		// Compass
		Chdg_cmp = 0;
		Chdg_mag = 0;
		Chdg_trueDek = 0;
		Chdg_true = 0;
		Chdg_wtr = 0;
		Chdg_btm = 0;
		
		Cspd_xyN = 0;
		Cspd_xyK = 0;
		Cspd_yN = 0;
		Cspd_yK = 0;
		Cspd_xN = 0;
		Cspd_xK = 0;
		Cspd_betaR = 0;
		Cspd_betaS = 0;
		CCspd_xyN = 0;
		CCspd_xyK = 0;
		CCspd_yN = 0;
		CCspd_yK = 0;
		CCspd_xN = 0;
		CCspd_xK = 0; 
		CCspd_betaR = 0; 
		CCspd_betaS = 0;

		// Compass partial
		CPhdg_cmp = 0;
		CPhdg_mag = 0;
		CPhdg_true = 0;
		CPhdg_wtr = 0;
		CPhdg_btm = 0;
		CPdst_Y = 0;
		CPdst_XY = 0;
		CPdst_X = 0;
		CPdst_TY = 0;
		CPdst_TXY = 0;
		CPdst_TX = 0;
		CPdst_PX = 0;
		CPdst_SX = 0;
		CPdst_TPX = 0;
		CPdst_TSX = 0;
		CPspd_xyN = 0;
		CPspd_xyK = 0;
		CPspd_yN = 0;
		CPspd_yK = 0;
		CPspd_xN = 0;
		CPspd_xK = 0;
		CPspd_betaR = 0;
		CPspd_betaS = 0;

		CPCspd_xyN = 0;
		CPCspd_xyK = 0;
		CPCspd_yN = 0;
		CPCspd_yK = 0;
		CPCspd_xN = 0;
		CPCspd_xK = 0;
		CPCspd_betaR = 0;
		CPCspd_betaS = 0;

		CPCdst_Y = 0;
		CPCdst_XY = 0;
		CPCdst_X = 0;
		CPCdst_TY = 0;
		CPCdst_TXY = 0;
		CPCdst_TX = 0;
		CPCdst_PX = 0;
		CPCdst_SX = 0;
		CPCdst_TPX = 0;
		CPCdst_TSX = 0;
		

		// Correction Trackard
		LNdst_Y = 0;
		LNdst_XY = 0;
		LNdst_X = 0;
		LNdst_TY = 0;
		LNdst_TXY = 0;
		LNdst_TX = 0;
		LNdst_PX = 0;
		LNdst_SX = 0;
		LNdst_TPX = 0;
		LNdst_TSX = 0;

		LNCdst_Y = 0;
		LNCdst_XY = 0;
		LNCdst_X = 0;
		LNCdst_TY = 0;
		LNCdst_TXY = 0;
		LNCdst_TX = 0;
		LNCdst_PX = 0;
		LNCdst_SX = 0;
		LNCdst_TPX = 0;
		LNCdst_TSX = 0;


		// Correction Compass
		CNdst_Y = 0; 
		CNdst_XY = 0; 
		CNdst_X = 0; 
		CNdst_TY = 0; 
		CNdst_TXY = 0; 
		CNdst_TX = 0; 
		CNdst_PX = 0; 
		CNdst_SX = 0; 
		CNdst_TPX = 0; 
		CNdst_TSX = 0;

		CNCdst_Y = 0;
		CNCdst_XY = 0;
		CNCdst_X = 0;
		CNCdst_TY = 0;
		CNCdst_TXY = 0;
		CNCdst_TX = 0;
		CNCdst_PX = 0;
		CNCdst_SX = 0;
		CNCdst_TPX = 0;
		CNCdst_TSX = 0;
		

		// Correction
		L_offset = 0;
		L_crtY = 0; 
		L_crtXY = 0; 
		L_crtX = 0;
		L_PcrtY = 0;
		L_PcrtXY = 0;
		L_PcrtX = 0;
		 
		C_offset = 0;
		CC_crt = 0;
		CL_crt = 0;
		
		//Global
		time = "";
		timeMilli = "";
		time2 = "";
		STtime ="";
		STdst = "";

		// Until setStartPoint, setLpoz or setGPpoz replace them, all four slots hold the same
		// default position, each as a separate GP object.
		Lpoz[0] = new GP("54,00,00,N","23,00,00,E");
		Lpoz[1] = new GP("54,00,00,N","23,00,00,E");
		GPpoz[0] = new GP("54,00,00,N","23,00,00,E");
		GPpoz[1] = new GP("54,00,00,N","23,00,00,E");

  	// GPS values
		GPdst_XY = 0;
		GPdst_TXY = 0;
		GPll ="";
		GPall="";
		GPyy ="";
		GPayy="";
		GPUTC="";
		GPspdXYK = 0;
    GPspdXYN = 0;
  	GPhghM   = 0;  //GPS

	}


	// ======================== H D G ===========================
	/*
	 *  Metoda ustawiajaca wartosc kursu bo podstawie ostatnich wprowadzonych danych.
	 *  Wejsc do metody jest typ parametru z listy: 
	 *   
	 *  <li> 1 (LOG) 2 (COMPASS)  3 (LOG and COMPASS)</li> 
	 * @param t
	 */
	public boolean calculateHdg(int t) {
		// Returns true only for t of 1, 2 or 3; any other value leaves every heading untouched and
		// only refreshes C_offset. No sum is wrapped into 0..360, so a reading of 358 with an
		// offset of 5 gives 363.
		boolean ret = false;
		
	  //offset korekta dla kompasu, brana zawsze do poprawek
		C_offset = getAOffset(2);
				
		
		// Log branch: Lhdg_cmp and Lhdg_mag are inputs here, and CL_crt records their difference.
		// Example: cmp 100, mag 102, offset 5 and Lspd_betaS -3 give CL_crt 2, trueDek 105, true
		// 107, wtr 104 and btm 104.
		if(t == 1 || t == 3 ) {

			// korekta Trackart 
			CL_crt = Lhdg_mag - Lhdg_cmp;
			
			// hdg cmp -> Kierunek wskazywany
			// hdg trueDek -> Kierunek do biegunow true

			C_offset = getAOffset(2);
			
			Lhdg_trueDek = Lhdg_cmp + C_offset ;
		
			// hdg mag -> Kierunek wskazywany+korekcja
			// hdg true  -> Kierunek do biegunow true+offset

			Lhdg_true = Lhdg_mag + C_offset ;
	
			// hdg wtr -> Kierunek do terenu true + Lspd_betaS
			Lhdg_wtr = Lhdg_true + Lspd_betaS;
					 
			// hdg wtr log skorygowany -> Kierunek do terenu taki jest.
			LChdg_wtr = Lhdg_true + ( LCspd_betaS);		

			// Bottom headings simply equal the water headings; no further term is added in either
			// branch.
			Lhdg_btm = Lhdg_wtr;

			LChdg_btm = LChdg_wtr;

			ret = true;
		}
		
		
		// Compass branch: unlike the log branch, the magnetic heading is computed here from the
		// COMPASS correction table at Chdg_cmp. Example: cmp 45 with table rows (0 -> 2) and (90
		// -> 4) gives CC_crt 3 and mag 48, and with offset 5 gives true 53, while trueDek is 50
		// because it skips the correction.
		if(t == 2 || t == 3) {
			// korekta compas																											
			CC_crt = getACorrection(2, Chdg_cmp);

			// hdg mag -> Kierunek wskazywany+korekcja
			Chdg_mag = Chdg_cmp + CC_crt;
			
			Chdg_trueDek = Chdg_cmp + C_offset;
			
			// hdg true  -> Kierunek do biegunow true+offset
			Chdg_true = Chdg_mag + C_offset;
			
			// hdg wtr -> Kierunek do terenu true + Cspd_betaS
			Chdg_wtr = Chdg_true + Cspd_betaS;
	
			// hdg wtr corr log -> Kierunek do terenu taki jest.
			CChdg_wtr = Chdg_true + CCspd_betaS;

			Chdg_btm = Chdg_wtr;
			
			CChdg_btm = CChdg_wtr;
			
			ret = true;
		}

		return ret;
	}
	
	// ================  getACorrection  ======================
	public double getACorrection(int flag, double value) {
		// Starts empty, so when no correction node is found the loops below do nothing and the
		// method returns 0.
		double[][] corect = new double[0][0] ; 
		double ret = 0;
    String TAG = "";
    
    if(flag == 1) TAG = "LOG";
    if(flag == 2) TAG = "COMPASS";
    
    // flag 1 selects the LOG section and flag 2 the COMPASS section; a correction param matches
    // only if it is marked available='true'.
    String zapytanie2 = "*/" + TAG + "/" + "param" + "[@" + "type" +"='" + "correction" + "' and @" + "available" +"='" + "true" + "']";
        
	  // A null result means no matching correction param exists.
	  Node node2 = (Node) Xi.odczyt(1,zapytanie2);
	  if(wyd[0] == true) System.out.println("zap:"+zapytanie2);
    if (node2 != null) {
    	if(wyd[0] == true) System.out.println( node2.getChildNodes().getLength() ) ;
    	// entries sit on every second child node
    	corect = new double[node2.getChildNodes().getLength() / 2][3];
    	// Each entry must carry numeric name, var and var2 attributes, or the parse throws.
    	// Example: 7 child nodes give 7/2 = 3 rows, filled from children 1, 3 and 5.
    	int k=0;
    	for (int i = 1, incr = 2; i < node2 .getChildNodes().getLength(); i = i
				+ incr, k++) {
    	  corect[k][0] = Double.valueOf(node2.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue()); // name
    	  corect[k][1] = Double.valueOf(node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());  // var
    	  corect[k][2] = Double.valueOf(node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()); // var2
    	}
    }
    
    // The interpolation below assumes ascending var, so the rows are ordered first, in place.
    corect = sort(corect);
    
		// linear interpolation of the correction between neighbouring entries
		for (int i = 0; i < corect.length; i++) {
			if(wyd[0] == true) System.out.println("corect["+i+"][1]:" + corect[i][1]);	// var
			if(wyd[0] == true) System.out.println("corect["+i+"][2]:" + corect[i][2]);	// var2
			// A value at or above the last var returns that row's var2, and a value below the
			// first var matches no row and returns 0. With the short-circuit &&, corect[i+1] is
			// read only when a next row exists.
			if (i == (corect.length -1 ) && value >= corect[i][1] ) {
				ret = corect[i][2];
			} else if (value >= corect[i][1] && value < corect[i+1][1]) {
				// Example: rows (var 0, var2 2) and (var 90, var2 4) with value 45 give wsp 0.5
				// and ret 2 + 0.5 * 2 = 3. Two rows with equal var can never satisfy value >= a
				// and value < a together, so the divisor here is never zero.
				double wsp = (value - corect[i][1]) / (corect[i+1][1] - corect[i][1]);
			  ret = corect[i][2] + wsp * ( corect[i+1][2] - corect[i][2] );
			}
		}
		return ret;
	}
	
	/**
	 * Reads the c element of the available offset param for flag 1 (LOG) or 2 (COMPASS) and
	 * returns its var2 attribute; name and var are parsed but not returned. With no matching node,
	 * the zero-filled array makes the result 0.
	 */
	public double getAOffset(int flag) {
		double[][] offset = new double[1][3] ;
    String TAG = "";
    
    if(flag == 1) TAG = "LOG";
    if(flag == 2) TAG = "COMPASS";

    String zapytanie2 = "*/" + TAG + "/" + "param" + "[@" + "type" +"='" + "offset" + "' and @" + "available" +"='" + "true" + "']/" + "c";
        
	  Node node2 = (Node) Xi.odczyt(1,zapytanie2);
    if (node2 != null) {
      offset[0][0] = Double.valueOf(node2.getAttributes().getNamedItem("name").getNodeValue());
      offset[0][1] = Double.valueOf(node2.getAttributes().getNamedItem("var").getNodeValue());
      offset[0][2] = Double.valueOf(node2.getAttributes().getNamedItem("var2").getNodeValue());
		}
		return offset[0][2];
	}                                       
	
// end DEG	

	/*** ====================== Lpoz ========================= 
	 *  opcja 0 - dla Lpoz
	 *  opcja 1 - dla LPpoz
	 * @param poz
	 * @param opcja
	 */
	public boolean setLpoz(GP poz, int opcja) {
		if(wyd[0] == true) System.out.println("SYGd setLpoz opcja:"+opcja+" Lpoz.Lat:"+poz.LatStr+" Lon.Lon:"+poz.LonStr);
		// Stores the caller's GP reference, not a copy, so later changes to that object show
		// through getLpoz. With tracing on, poz must not be null because the line above
		// dereferences it.
		Lpoz[opcja] = poz;
		return true;
	}
	
	/**
	 * Returns the stored object itself; with tracing on, the slot must already hold a position
	 * because it is dereferenced for printing.
	 */
	public GP getLpoz(int opcja) {
		if(wyd[0] == true) System.out.println("SYGd getLpoz opcja:" + opcja + " Lpoz.Lat:" + Lpoz[opcja].LatStr + " Lon.Lon:" + Lpoz[opcja].LonStr);
		return Lpoz[opcja];
	}


	/*** ====================== GPpoz ========================= 
	 *  Stores the GPS position.
	 * @param poz
	 * @param opcja
	 */
	public boolean setGPpoz(GP poz, int opcja) {
		if(wyd[0] == true) System.out.println("SYGd setGPpoz opcja:"+ opcja +" GPpoz.Lat:" + poz.LatStr + " Lon.Lon:" + poz.LonStr);
		// Same reference semantics and 0/1 index range as setLpoz.
		GPpoz[opcja] = poz;
		return true;
	}

	public GP getGPpoz(int opcja) {
		if(wyd[0] == true) System.out.println("SYGd getGPpoz opcja:"+opcja+" GPpoz.Lat:"+GPpoz[opcja].LatStr+" GPon.Lon:"+GPpoz[opcja].LonStr);
		return GPpoz[opcja];
	}
	
	/** Metoda pobiera z konfiguracji mapy srodek mapy, jesli istnieje.
	 * 
	 * @param nazwamapy
	 */
	public boolean setStartPoint(String nazwamapy) {
		if(wyd[0] == true) System.out.println("Ngeo getStartPoint nazwamapy:" + nazwamapy);

    Node node = null;
    // Looks up the param of type map under the MAP element whose name attribute equals nazwamapy.
    String zapytanie2 = "*/"+"MAP"+"[@"+"name"+"='"+nazwamapy+"']/"+"param"+"[@"+"type"+"='"+"map"+"']";

  	node = (Node) Xi.odczyt(1,zapytanie2);

		if (node != null) {
			// Both attributes must exist because the getNamedItem results are dereferenced
			// directly, and the positions are replaced only when both values are non-empty.
			if (!node.getAttributes().getNamedItem("longitude").getNodeValue()
					.equals("")
					&& !node.getAttributes().getNamedItem("latitude")
							.getNodeValue().equals("")) {
				// The same latitude and longitude feed four separate GP objects, so the log and
				// GPS slots start from the map centre independently.
				Lpoz[0]  = new GP(node.getAttributes().getNamedItem("latitude").getNodeValue(),
				                                node.getAttributes().getNamedItem("longitude").getNodeValue());
				Lpoz[1]  = new GP(node.getAttributes().getNamedItem("latitude").getNodeValue(),
                                node.getAttributes().getNamedItem("longitude").getNodeValue());

				GPpoz[0] = new GP(node.getAttributes().getNamedItem("latitude").getNodeValue(),
																node.getAttributes().getNamedItem("longitude").getNodeValue());
				GPpoz[1] = new GP(node.getAttributes().getNamedItem("latitude").getNodeValue(),
																node.getAttributes().getNamedItem("longitude").getNodeValue());


				if(wyd[0] == true) System.out.println(" Lpoz[0]: LAT:"+ Lpoz[0].LatStr  + " LON:"+ Lpoz[0].LonStr );
				if(wyd[0] == true) System.out.println(" GPpoz[0]: LAT:"+ GPpoz[0].LatStr  + " LON:"+ GPpoz[0].LonStr );

			}
		}
		// Returns true even when the map is missing or its coordinates are blank, in which case
		// all four positions keep their current values.
		return true;
	}

  /**
   * Later queries use the new reader; C_offset is not reread until the next calculateHdg.
   */
  public void putXi(ZloG_XML_ini Xi) {
    this.Xi = Xi;
  }
	
	
	
	// ==========================  S O R T  =========================
  // Sortowanie tablicy wedlug komorki 1 (var)
  // Dziala wylacznie dla tablic x*3
  // Komorki: 0- name, 1- var, 2- var2
  // Alg. bombelkowy.
  public double[][] sort( double[][] tab){
    // One scratch row is reused for every swap; rows are exchanged by copying their three cells,
    // so the row arrays themselves stay in place.
    double tmp[] = new double[3];

    // Bubble sort, ascending on column 1, in place: each pass i carries the smallest remaining var
    // from the end down to index i. Example: vars 30, 10, 20 become 10, 30, 20 after pass 0 and
    // 10, 20, 30 after pass 1. The strict > keeps rows with equal var in their original order, and
    // an empty array returns at once.
    for (int i = 0; i < tab.length; i++) {
      for (int j = tab.length - 1; j > i; j-- ) {
        if (tab[j-1][1] > tab[j][1]){

          tmp[0] = tab[j][0];
          tmp[1] = tab[j][1];
          tmp[2] = tab[j][2];
          tab[j][0] = tab[j-1][0];
          tab[j][1] = tab[j-1][1];
          tab[j][2] = tab[j-1][2];
          tab[j-1][0] = tmp[0];
          tab[j-1][1] = tmp[1];
          tab[j-1][2] = tmp[2];
          if(wyd[0]) System.out.println("tmp[1]"+tmp[1]+"tab["+j+"][1]" + tab[j][1] + "tab["+j+"+1][1]" + tab[j-1][1]);
        }
      }
    }
    
    // Returns the same array it was given, now reordered.
    return tab;
  }

}
