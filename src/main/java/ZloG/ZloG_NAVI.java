/*
 * Collects batches of tagged sentence rows through zmienSYG, and on updateSYG parses them into one
 * navSig. It then reloads the values saved at the last update with readNav, derives speeds, angles
 * and distances integrated over the elapsed time, and writes them back to the nav XML file. The
 * first update after construction only starts a session, recording a timestamp and a start
 * position. The static flagaSYG gates updates, and navSig.flagaWyp[0] reports whether fresh
 * results were written. getNavSig(String, boolean, String) serves single values by name,
 * correction and unit. The two-argument constructor must run first, and setHconf enables a graph
 * write after each update.
 */
package ZloG;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Turns the sentences held in SYG into values in SYGd, derives speeds, angles and distances from
 * them, and writes the results to conf\ZloGnav.nav.
 * Reads logged navigation values from the nav configuration file into one navSig holder and offers
 * unit conversion and rounding helpers.
 */
public class ZloG_NAVI {

	/**
	 * wyd[0] switches on the console trace.
	 * Only wyd[0] is read here: while it is true, readNav and zeroNavSig print debug lines to
	 * standard output.
	 */
	// debug output switches
	public boolean[] wyd= {true,false,false};
	/**
	 * Static, so every instance shares this flag.
	 * Static, so it is shared by all instances. While false, updateSYG returns SYGd untouched.
	 */
	public static boolean flagaSYG=false;
	/**
	 * Starts false. The first updateSYG that gets past the flag check clears the stored timestamp
	 * and sets this, so that reset happens once per instance.
	 */
	private boolean SYG_tmpB=false; 
	// a compass sentence came in since the sources were started
	private boolean kompas=false;
	/**
	 * Text passed with the last zmienSYG. While it is non-null, the next zmienSYG appends its rows
	 * to the pending ones instead of replacing them. zmienFlageSYG(false) clears it.
	 */
	private String lancuch;
	
	/**
	 * Route file path at index 0 and name at index 1, read from the ini MAP entry. An empty name
	 * means it has not been found yet, so updateSYG looks it up again on its next pass.
	 */
	public String[] pliktrasy={"","",};
	
	/**
	 * Handle on conf/ZloGnav.nav. It is opened afresh in updateSYG and again in readNav, so every
	 * pass works on the file as last saved.
	 */
	private ZloG_XML_ini Xi2=null;
	// ini file
	private ZloG_XML_ini Xi=null;
	
	
	/**
	 * Pending sentences. Only plane 0 is read: each row is one sentence, with its tag at index 0
	 * and its fields after it.
	 */
	private String[][][] SYG;
	/**
	 * Holder for every parsed, persisted and derived value. updateSYG returns this same object,
	 * and zeroNavSig replaces it.
	 */
	private navSig SYGd;
	/**
	 * Graph writer; null until setHconf creates it.
	 */
	public navWrite NWR;
	
	// nawigacja, geo funcks
	public ZloG_NAVI_Geo Ngeo= new ZloG_NAVI_Geo();
	/**
	 * Set by setHconf. While true, updateSYG ends with a graph write through NWR.
	 */
	public boolean writeflag=false;
	
	
	/**
	 * Leaves SYGd and Xi null, so an instance made this way is not ready for updateSYG, putXi or
	 * getNavSig.
	 */
	public ZloG_NAVI(){
		if (wyd[0])System.out.println("KONSTRUKTOR 'pusty' KLASY NAVI");
	}

	
	
	/**
	 * Pdane[1] names the map. It selects the MAP element whose geocords1 to geocords4 children are
	 * read, and it is passed to setStartPoint. xmlIni is kept for later lookups of the route file
	 * and of the field name tables.
	 */
	public ZloG_NAVI(String[] Pdane, ZloG_XML_ini xmlIni){
		if (wyd[0])System.out.println("KONSTRUKTOR KLASY NAVI");
		
		this.Xi=xmlIni;
		SYGd=new navSig(xmlIni);
			//inicjalizacja zmiennych geograficznych	---------------------------------------------------
			
				// geocords1 to narozniki mapy, geocords2..4 to pary punktow odniesienia
				for (int z=1; z<5; z++){
					Node temponerowe;
					String zapytanie2="*/"+"MAP"+"[@"+"name"+"='"+Pdane[1]+"']/"+"geocords"+""+z+"";
					temponerowe=(Node)xmlIni.odczyt(1, zapytanie2);
					
					// A missing geocords element is skipped and leaves that Ngeo slot unset. A
					// found element must carry all four A_M_LATLON attributes, because each
					// getNamedItem result is dereferenced directly.
					if (temponerowe!=null){
						if (z==1){
							// geocords1 holds the map corners. Attributes 0 and 2 form Map_LG, and
							// attributes 1 and 3 form Map_DP.
							Ngeo.Map_LG=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).getNodeValue());
							Ngeo.Map_DP=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).getNodeValue());
						}
						if (z>1){
							// geocords2 to geocords4 fill Map_P rows 0 to 2, since z-2 maps 2..4
							// onto 0..2. Each row is a pair of points built with the same
							// attribute pairing as the corners.
							Ngeo.Map_P[z-2][0]=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).getNodeValue());
							Ngeo.Map_P[z-2][1]=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).getNodeValue());
					
						}
					}
	
				}
		
		// Runs after the map points are loaded, with the same map name.
		SYGd.setStartPoint(Pdane[1]);
		
		
	}
	

	/**
	 * Hands over a new batch and a text, then raises the static flag so the next updateSYG parses
	 * them. Being synchronized, concurrent calls to it merge one after another.
	 */
	public synchronized void zmienSYG(String[][][] oddaj, String string) {
		
		// A line of another source that is not yet shown keeps its sentences; the new ones follow.
		if(lancuch!=null && SYG!=null){
			// Merge puts the old rows first and the new ones after them. Example: 3 pending rows
			// and 2 new rows give 5, with the new rows at indices 3 and 4. Only plane 0 of either
			// array survives a merge.
			String[][] razem=java.util.Arrays.copyOf(SYG[0],SYG[0].length+oddaj[0].length);
			System.arraycopy(oddaj[0],0,razem,SYG[0].length,oddaj[0].length);
			oddaj=new String[][][]{razem};
		}
		// Stored after the merge test, so the very first call, or the first call after
		// zmienFlageSYG(false), replaces SYG outright.
		lancuch=string;
		
		SYG=oddaj;
		flagaSYG=true;
		if (wyd[0]) System.out.println("NAVI zmienSYG ustawienie flagi na:"+flagaSYG);
		
	}

	/**
	 * Lowering the flag also forgets the text. updateSYG then returns SYGd untouched, and the next
	 * zmienSYG starts a fresh batch instead of appending. Raising the flag leaves SYG and the text
	 * as they are.
	 */
	public void zmienFlageSYG(boolean flaga) {
		if (!flaga){flagaSYG=false;lancuch=null;}
		if (flaga)flagaSYG=true;
		
		if (wyd[0]) System.out.println("NAVI zmienFlageSYG ustawienie flagi SYG na:"+flagaSYG);		
	}
	
	/**
	 * Sets navSig.flagaWyp[0], which is static and so shared by every navSig. updateSYG raises it
	 * after writing fresh results, and lowers it at session start or when tryb is outside 1 to 7.
	 */
	public void zmienFlageWYP(boolean flaga) {
		if (!flaga)navSig.flagaWyp[0]=false;
		if (flaga)navSig.flagaWyp[0]=true;
	
		if (wyd[0]) System.out.println("NAVI: ustawienie flagi WYP na:"+navSig.flagaWyp[0]);	
	}

	
	/**
	 * Returns the text from the last zmienSYG, or null after zmienFlageSYG(false).
	 */
	public String getLAN() {
		if (wyd[0]) System.out.println("Zwracanie lancuch:"+lancuch);
		return lancuch;
	}
	

	/**
	 * Processes pending sentences when flagaSYG is set, and returns SYGd. tryb is a bit mask: 1
	 * log, 2 compass, 4 GPS. Only a call with tryb 0 parses SYG and builds the mask from the tags
	 * found. A nonzero tryb skips parsing and uses the given mask with whatever SYGd already
	 * holds. The flag is not lowered here, so the same batch is parsed again on the next call
	 * until zmienFlageSYG(false).
	 */
	public navSig updateSYG(int tryb)
	{
		if(wyd[0]) System.out.println("W navSig updateSYG tryb"+tryb+" flagaSYG:"+flagaSYG+" lancuch:"+lancuch);
		if(!flagaSYG) return SYGd;
		
		// Elapsed milliseconds since the stored timestamp. It is set only on the branch taken
		// after a session has started.
		Long roznica=(long) 0;
		
		try {
			// Reopened on every pass so that later zapis calls go into the file as last saved.
			// readNav below reopens it once more and replaces this handle.
			Xi2 =  
			new  ZloG_XML_ini("conf/ZloGnav.nav",this);
	    } 
		catch (SAXException ex) {
			// A failed open only prints a message, and the pass goes on with whatever Xi2 held
			// before.
			System.out.println("Błąd otwarcia pliku nav");
		}
		catch (IOException ex) {
			System.out.println("Błąd otwarcia pliku nav");
		}
	// tryb: 1 = log sentences, +2 = compass, +4 = GPS
	if(tryb==0){
		// zmien records that a GPS row came in. m counts TXT rows so that each one is routed in
		// turn to volumes, coefficients or speed.
		boolean zmien=false;
		int m=0;
		// Each row is tested against every tag independently, and a row with an unknown tag is
		// ignored.
		for(int j=0;j<SYG[0].length;j++)
		{
			if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][0]);
    	 	// Example row: tag, 12.5, T, 10.0, M, 5.2, N, 9.6, K. This gives Lhdg_cmp 12.5,
    	 	// Lhdg_mag 10.0, Lspd_xyN 5.2 and Lspd_xyK 9.6. The K test looks only at the first
    	 	// character, so a unit field with characters after the K still matches.
    	 	if(SYG[0][j][0].equals("<$VMVHW"))
			{
		 		// each value precedes its unit letter
		 		for(int i=1;i<SYG[0][j].length;i++){ 
		 	 		// Each value sits just before its unit letter, hence i-1. Index 0 is the tag.
		 	 		// An empty value or unit is no reading: it is skipped and the last value stays.
		 	 		if(SYG[0][j][i].equals("")||SYG[0][j][i-1].equals("")) continue;
		 	 		// Double.valueOf throws NumberFormatException on a non-numeric value before a
		 	 		// unit, and that ends the whole update.
		 	 		if(SYG[0][j][i].equals("T"))SYGd.Lhdg_cmp=Double.valueOf(SYG[0][j][i-1]);
		 			if(SYG[0][j][i].equals("M"))SYGd.Lhdg_mag=Double.valueOf(SYG[0][j][i-1]);
		 			if(SYG[0][j][i].equals("N")) SYGd.Lspd_xyN=Double.valueOf(SYG[0][j][i-1]);
		 			// The empty-field skip above guarantees at least one character here, so
		 			// substring(0,1) cannot fail.
		 			if(SYG[0][j][i].substring(0,1).equals("K")) SYGd.Lspd_xyK=Double.valueOf(SYG[0][j][i-1]);
		 		}
				tryb|=1;
			}
		 	// A VLW row needs at least six entries, since indices 1, 3 and 5 are read directly.
		 	if(SYG[0][j][0].equals("<$VMVLW"))
			{
		 			// VLW values are at indices 1, 3 and 5, with unit letters between them; an empty
		 			// one is no reading and the last value stays.
		 			if(!SYG[0][j][1].equals("")) SYGd.Ldst_gen=Double.valueOf(SYG[0][j][1]);
		 			if(!SYG[0][j][3].equals("")) SYGd.Ldst_day1=Double.valueOf(SYG[0][j][3]);
		 			if(!SYG[0][j][5].equals("")) SYGd.Ldst_day2=Double.valueOf(SYG[0][j][5]);
		 	
		 		tryb|= 1;
			}
	 		// Field 3 holds two values separated by a semicolon. The first is parsed as it is; the
	 		// second loses its last three characters first. Example: 2.50;1.75abc gives 2.50 and
	 		// 1.75.
	 		if(SYG[0][j][0].equals("<$VMTXT"))
			{
				// successive TXT sentences: volumes, coefficients, speed (again for a later line joined to this one)
				if(m%3==0)
				{
					SYGd.Lvol_1=Double.valueOf(SYG[0][j][3].split(";")[0]);
					SYGd.Lvol_2=Double.valueOf(SYG[0][j][3].split(";")[1].substring(0,(SYG[0][j][3].split(";")[1].length()-3)));
				}
				if(m%3==1)
				{
					SYGd.Lk_1=Double.valueOf(SYG[0][j][3].split(";")[0]);
					SYGd.Lk_2=Double.valueOf(SYG[0][j][3].split(";")[1].substring(0,(SYG[0][j][3].split(";")[1].length()-3)));
				}
				if (m%3==2)
				{
					SYGd.Lspd_yN=Double.valueOf(SYG[0][j][3].split(";")[0]);
					SYGd.Lspd_yK=Double.valueOf(SYG[0][j][3].split(";")[1].substring(0,(SYG[0][j][3].split(";")[1].length()-3)));
				}
				m++;
		 		
		 		tryb|= 1;
			}
		 	// A heading row sets kompas for the rest of the instance's life, and only zeroNavSig
		 	// clears it. An empty heading field leaves Chdg_cmp as it was but still counts as a
		 	// compass source.
		 	if(SYG[0][j][0].equals("<$HCHDM"))
			{
		 			if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][1]);
		 			if(!SYG[0][j][1].equals("")) SYGd.Chdg_cmp=Double.valueOf(SYG[0][j][1]);
		 			kompas=true;
		 			tryb|=2;
			}
		 	// GPS rows are handed whole to the matching gps01 parser, and their fields are not
		 	// read here.
		 	if(SYG[0][j][0].equals("<$GPRMC"))
			{
		 		if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][1]);
		 		SYGd.gps01.rmc.put(SYG[0][j]);
		 		zmien=true;
			}
		 	if(SYG[0][j][0].equals("<$GPGGA"))
			{
		 		if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][1]);
		 		SYGd.gps01.gga.put(SYG[0][j]);
		 		zmien=true;
			}
		 	if(SYG[0][j][0].equals("<$GPGSA"))
			{
		 		if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][1]);
		 		SYGd.gps01.gsa.put(SYG[0][j]);
		 		zmien=true;
			}
			if(SYG[0][j][0].equals("<$GPGSV"))
			{
		 		if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][1]);
		 		SYGd.gps01.gsv.put(SYG[0][j]);
		 		zmien=true;
			}
				
		 }
		// GPS is added after the loop, so several GPS rows add 4 only once. Bit 4 is never set
		// inside the loop, so += acts like |=. Example: VHW, HCHDM and RMC rows give 1|2 = 3, plus
		// 4 = 7.
		if(zmien==true)
		{
			tryb+=4;
			if(wyd[0]) System.out.println("zmien:"+zmien+" tryb:"+tryb);
				
		}else
		{
			
			if(wyd[0]) System.out.println("zmien:"+zmien+" tryb:"+tryb);
		}
	}
 	
 		// Loads the values saved at the last update into the LP, LPC, CP, CPC and GP fields and
 		// the timestamps. The distance integration below uses them as its starting point.
 		readNav(tryb);
 	
 	
 	// This runs once per instance. It clears the stored and in-memory timestamp, so the block
 	// below starts a new session and records the start time and start position.
 	if(!SYG_tmpB){
 		
		// Clears the timestamp attribute in the file. zapis returns false when the write fails,
		// which is printed only while tracing is on.
		boolean fla=
				 		Xi2.zapis(1,"*/LOG[@available='true']"
		 				, new String[][] { 
										{
											"timestamp"
										},
										{
											""
										}
									}
				);
 	
		if (!fla&&wyd[0])
			System.out.println("Błędny Zapis timestamp do pliku"
					+ "conf\\ZloGnav.nav");
		
 		
 		// Assigning the empty literal here makes the test below take the session-start branch,
 		// overriding the timestamp readNav just loaded.
 		SYGd.time="";
		 SYGd.timeMilli="";
 		SYG_tmpB=true;
 		if(wyd[0])System.out.println("ZEROWANIE TIMESTAMP");
 	}
 	
 	// Session start: stamp the time, record the start position and save the file, with no speed or
 	// distance calculation on this pass. Later passes, with a timestamp loaded, take the else
 	// branch.
 	if(SYGd.time=="")
		{
			// f gives hours, minutes and seconds, then year, month, day and zone. f2 gives the
			// compact form, for example 140509 at 14:05:09.
			SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss yyyy.MM.dd zzz");
			SimpleDateFormat f2 = new SimpleDateFormat("HHmmss");
			Calendar calendar = Calendar.getInstance();     
			
			SYGd.time2=f2.format(calendar.getTime());
			SYGd.time = f.format(calendar.getTime());     
			// Milliseconds since the epoch, kept as text. The next update parses it back with
			// Long.valueOf, so it must stay numeric.
			SYGd.timeMilli =""+(calendar.getTime().getTime());    
			
	 		// Writes both stamps. readNav later reads timestampM back as the base for the elapsed
	 		// time.
	 		boolean fla=
					 		Xi2.zapis(1,"*/LOG[@available='true']"
			 				, new String[][] { 
											{
												"timestamp","timestampM"
											},
											{
												SYGd.time,SYGd.timeMilli
											}
										}
					);
	 	
			if (!fla)
				System.out.println("Błędny Zapis timestamp do pliku"
						+ "conf\\ZloGnav.nav");
			if(wyd[0])System.out.println("ZMNIANA TIMESTAMP");
 		
 		// store the starting position
 			fla=Xi2.zapis(1,"*/LOG[@available='true']/gnavi"
			 					, new String[][] {
									{
										"ll","all","yy","ayy"	
									},
									{
										""+SYGd.getGPpoz(0).LatStr,""+SYGd.getGPpoz(0).LatT[3],""+SYGd.getGPpoz(0).LonStr,""+SYGd.getGPpoz(0).LonT[3]	
									}
								}
				);
 			if(wyd[0])System.out.println("Zerowanie miejsca startu GPSu poz[0] GPS: Lat"+SYGd.getGPpoz(0).LatGPS+" Lon"+SYGd.getGPpoz(0).LonGPS);
 			if(wyd[0])System.out.println("Zerowanie miejsca startu GPSu poz[0] S: Lat"+SYGd.getGPpoz(0).LatStr+" Lat"+SYGd.getGPpoz(0).LatT[3]+" Lon"+SYGd.getGPpoz(0).LonStr+" Lon"+SYGd.getGPpoz(0).LonT[3]);
 			// Seeds rmc.latlon with the start position. The GPS branch reads the current position
 			// from these same fields.
 			SYGd.gps01.rmc.latlon.ll=(Double.valueOf(SYGd.getGPpoz(0).LatGPS));			
 			SYGd.gps01.rmc.latlon.all=(SYGd.getGPpoz(0).LatT[3]);				
 			SYGd.gps01.rmc.latlon.yy=(Double.valueOf(SYGd.getGPpoz(0).LonGPS));				
 			SYGd.gps01.rmc.latlon.ayy=(SYGd.getGPpoz(0).LonT[3]);
 			
			// One save persists every zapis change made in this branch.
			Xi2.zapisDoXML();
 			
 			// No new results come from this pass, so the output flag is lowered.
 			zmienFlageWYP(false);
		}
 		
 	else
 	{
 		SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss yyyy.MM.dd zzz");
 		
	 	Calendar calendar = Calendar.getInstance();     
	    Date teraz = calendar.getTime();    
 		// Time of the last log update (the session start before the first one), from its stored milliseconds.
 		Date wczesniej= new Date(Long.valueOf(SYGd.timeMilli));
 		// Elapsed milliseconds since then. It is negative if the clock went
 		// back.
 		roznica= teraz.getTime() - wczesniej.getTime(); 
 		if(wyd[0])System.out.println("teraz-wczesniej:"+roznica);

 		// These values are every mask except 0 and 2, so the route file is looked up whenever log
 		// or GPS data came in.
 		if(tryb==1||tryb==3||tryb==4||tryb==5||tryb==6||tryb==7){
 	 		
 			// Looked up only while no name is known. If the ini has no map param, both entries
 			// stay empty and the lookup repeats on the next pass.
 			if(pliktrasy[1].equals("")){
 		 		if(wyd[0])System.out.println("ODCZYT PLIKU TRASY");
 				Node n2 = (Node) Xi.odczyt(1,"*/MAP[@available='true']/param[@type='map']");
					
					if (n2 != null)
					{	
						pliktrasy[0]= n2.getAttributes()
				    	        		.getNamedItem("path").getNodeValue();
						pliktrasy[1]= n2.getAttributes()
			    	        		.getNamedItem("name").getNodeValue();
					}

 			if(wyd[0])System.out.println("ZloG_NAVI ustawianie pliku trasy: "+pliktrasy[0]+" "+pliktrasy[1]);
 			// Reached only on a pass that started with no name, so the route file is handed to
 			// Ngeo once it is found and not again.
 			Ngeo.setXiT(pliktrasy[0]+pliktrasy[1]);
 			}
		}
		// GPS bit set (masks 4 to 7): shift the positions, let Ngeo update them, then persist the
		// GPS values.
		if(tryb==4||tryb==5||tryb==6||tryb==7){//gps
			
			// Slot 1 gets the previous position from the gnavi values readNav loaded, each part
			// joined to its companion by a comma. Slot 0 gets the position now held in rmc.latlon.
			SYGd.setGPpoz(
					new GP(
							SYGd.GPll+","+SYGd.GPall,//old
							SYGd.GPyy+","+SYGd.GPayy), 1 );
	
			SYGd.setGPpoz(
					new GP(
							SYGd.gps01.rmc.latlon.ll,
							SYGd.gps01.rmc.latlon.all,
							SYGd.gps01.rmc.latlon.yy,
							SYGd.gps01.rmc.latlon.ayy), 0 );
			
			if(wyd[0])System.out.println("NAVI stara pozycja:"+SYGd.getGPpoz(1).Lat+" "+SYGd.getGPpoz(1).Lon);

			if(wyd[0])System.out.println("NAVI nowa pozycja:"+SYGd.getGPpoz(0).Lat+" "+SYGd.getGPpoz(0).Lon);
	
			// Called only after both position slots are set. The gdistance write below saves
			// GPdst_XY and GPdst_TXY as they stand after this call.
			Ngeo.zmienGPS(SYGd);
			
			boolean fla=
			 		Xi2.zapis(1,"*/LOG[@available='true']/gdistance"
						, new String[][] {
										{
											"dstXY" ,
											"dstTXY"
										},
										{
											""+SYGd.GPdst_XY,
											""+SYGd.GPdst_TXY
										}
									}
					);
	 	
			if (!fla)
				System.out.println("Błędny Zapis cnaviC do pliku"
						+ "conf\\ZloGnav.nav");

			// gnavi is rewritten from the GP fields under the same names readNav reads back, so
			// the two lists must stay in step.
			fla=
					Xi2.zapis(1,"*/LOG[@available='true']/gnavi"
			 				, new String[][] {
											{
												"ll" ,
												"all",
												"yy" ,
												"ayy",
												"utc",
												
												"spdXYK",
												"spdXYN"
											},
											{
												""+SYGd.GPll,
												""+SYGd.GPall,
												""+SYGd.GPyy,
												""+SYGd.GPayy,
												""+SYGd.GPUTC,
												""+SYGd.GPspdXYK,
												""+SYGd.GPspdXYN
											}
										}
					);
			if (!fla)
				System.out.println("Błędny Zapis cnaviC do pliku"
						+ "conf\\ZloGnav.nav");

			zmienFlageWYP(true);  	
		}
		// Log bit set (masks 1, 3, 5, 7): derive speeds from the volume and coefficient readings,
		// integrate distances over the elapsed time and persist the results.
		if(tryb==1||tryb==3||tryb==5||tryb==7){
			// Worked example: k1 = k2 = 1, u1 = 3, u2 = 1 gives atan(2/4) = 0.4636 rad. The
			// magnitude is sqrt(4/2 + (1-3)/2) = 1.0, so after rounding yN = 0.89, xN = 0.45 and
			// betaS = 26.57 degrees.
			SYGd.Cspd_betaR=Math.atan(
					(SYGd.Lk_1*(SYGd.Lvol_1-SYGd.Lvol_2))
					/
					(SYGd.Lk_2*(SYGd.Lvol_1+SYGd.Lvol_2))
					);
			// A negative value under the root makes Math.sqrt return NaN, which carries into every
			// speed derived from it. If u1 + u2 is zero while k1*(u1-u2) is not, the atan argument
			// is infinite and the angle is plus or minus pi/2.
			SYGd.Cspd_xyN=round(
					Math.sqrt(
								(SYGd.Lvol_1+SYGd.Lvol_2)/(2*SYGd.Lk_1)+
								(SYGd.Lvol_2-SYGd.Lvol_1)/(2*SYGd.Lk_2)
							  )
					,2);
			// getKPH turns each N speed into its K counterpart; the 0 is passed on to Ngeo
			// unchanged.
			SYGd.Cspd_xyK=Ngeo.getKPH(SYGd.Cspd_xyN,0);
			
			
			SYGd.Cspd_yN=round(Math.cos(SYGd.Cspd_betaR)*SYGd.Cspd_xyN,2);
			SYGd.Cspd_yK=Ngeo.getKPH(SYGd.Cspd_yN, 0);
			SYGd.Cspd_xN=round(Math.sin(SYGd.Cspd_betaR)*SYGd.Cspd_xyN,2);
			SYGd.Cspd_xK=Ngeo.getKPH(SYGd.Cspd_xN,0);

			SYGd.Cspd_betaS=round(180.0*SYGd.Cspd_betaR/Math.PI,2);

			// The log split works from the logged yN and xyN: beta = acos(yN/xyN), then xN =
			// yN*tan(beta). Example: xyN 5 and yN 4 give 0.6435 rad, xN 3 and betaS 36.87. A yN
			// larger than xyN gives NaN.
			SYGd.Lspd_betaR=Math.acos(SYGd.Lspd_yN/SYGd.Lspd_xyN);
			SYGd.Lspd_xN=SYGd.Lspd_yN*Math.tan(SYGd.Lspd_betaR);
			SYGd.Lspd_xK=Ngeo.getKPH(SYGd.Lspd_xN,0);
			SYGd.Lspd_betaS=round(180.0*SYGd.Lspd_betaR/Math.PI,2);
					
			// This is the negation of the test that chose the else branch, and time is not
			// reassigned in between, so the block runs on every pass that reaches here.
			if(SYGd.time!="")
			{
				// The previous-update speeds are rebuilt with the same formulas from the volumes
				// and coefficients saved last time as u1, u2, k1 and k2 in lnavi.
				SYGd.CPspd_betaR=Math.atan(
						(SYGd.LPk_1*(SYGd.LPvol_1-SYGd.LPvol_2))
						/
						(SYGd.LPk_2*(SYGd.LPvol_1+SYGd.LPvol_2))
						);
				SYGd.CPspd_betaS=round(180.0*SYGd.CPspd_betaR/Math.PI,2);
				SYGd.CPspd_xyN=round(
						Math.sqrt(
									(SYGd.LPvol_1+SYGd.LPvol_2)/(2*SYGd.LPk_1)+
									(SYGd.LPvol_2-SYGd.LPvol_1)/(2*SYGd.LPk_2)
								  )
						,2);  
					
				SYGd.CPspd_xN=round((Math.sin(SYGd.CPspd_betaR)*SYGd.CPspd_xyN),2);
				SYGd.CPspd_yN=round((Math.cos(SYGd.CPspd_betaR)*SYGd.CPspd_xyN),2);
		
				SYGd.CPspd_xyK=Ngeo.getKPH(SYGd.CPspd_xyN,0);
				SYGd.CPspd_yK=Ngeo.getKPH(SYGd.CPspd_yN,0);
				SYGd.CPspd_xK=Ngeo.getKPH(SYGd.CPspd_xN,0);
				
				// These are the angles of the speeds saved at the earlier update. A zero total
				// makes the quotient NaN or infinite, and acos then gives NaN.
				SYGd.CPCspd_betaR=Math.acos(SYGd.CPCspd_yN/SYGd.CPCspd_xyN);
				SYGd.CPCspd_betaS=round(180.0*SYGd.CPCspd_betaR/Math.PI,2);
				
				SYGd.LPspd_betaR=Math.acos(SYGd.LPspd_yN/SYGd.LPspd_xyN);
				SYGd.LPspd_betaS=round(180.0*SYGd.LPspd_betaR/Math.PI,2);
				
				SYGd.LPCspd_betaR=Math.acos(SYGd.LPCspd_yN/SYGd.LPCspd_xyN);
				SYGd.LPCspd_betaS=round(180.0*SYGd.LPCspd_betaR/Math.PI,2);
				
				// distance so far plus speed per hour times the elapsed milliseconds
				SYGd.LNdst_XY=round(SYGd.LPdst_XY+SYGd.LPspd_xyN*roznica/(3.6*1000000),5);
				// Dividing by 3.6e6 turns milliseconds into hours. Example: 10 per hour over
				// 360000 ms adds 10*360000/3600000 = 1.0. The plain and T totals get the same
				// step; only their starting values differ.
				SYGd.LNdst_TXY=round(SYGd.LPdst_TXY+SYGd.LPspd_xyN*roznica/(3.6*1000000),5);
				
				SYGd.LNdst_Y=round(SYGd.LPdst_Y+SYGd.LPspd_yN*roznica/(3.6*1000000),5);
				SYGd.LNdst_TY=round(SYGd.LPdst_TY+SYGd.LPspd_yN*roznica/(3.6*1000000),5);
				SYGd.LNdst_X=round(SYGd.LPdst_X+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
				SYGd.LNdst_TX=round(SYGd.LPdst_TX+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
				
				// A negative x speed adds to the P totals and a positive one to the S totals.
				// Exactly zero adds to neither, and an LN total not assigned on this pass keeps
				// its previous in-memory value.
				if(SYGd.LPspd_xN<0)
				{		
						SYGd.LNdst_PX=round(SYGd.LPdst_PX+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
						SYGd.LNdst_TPX=round(SYGd.LPdst_TPX+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
				
				}
				if(SYGd.LPspd_xN>0)
				{
						SYGd.LNdst_SX=round(SYGd.LPdst_SX+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
						SYGd.LNdst_TSX=round(SYGd.LPdst_TSX+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
				}	
		
				// The LC family integrates the corrected log speeds saved last time in lnaviC,
				// using the same scheme.
				SYGd.LNCdst_XY=round(SYGd.LPCdst_XY+SYGd.LPCspd_xyN*roznica/(3.6*1000000),5);
				SYGd.LNCdst_TXY=round(SYGd.LPCdst_TXY+SYGd.LPCspd_xyN*roznica/(3.6*1000000),5);
				
				SYGd.LNCdst_Y=SYGd.LPCdst_Y+SYGd.LPCspd_yN*roznica/(3.6*1000000);
				SYGd.LNCdst_TY=round(SYGd.LPCdst_TY+SYGd.LPCspd_yN*roznica/(3.6*1000000),5);
				SYGd.LNCdst_X=round(SYGd.LPCdst_X+SYGd.LPCspd_xN*roznica/(3.6*1000000),5);
				SYGd.LNCdst_TX=round(SYGd.LPCdst_TX+SYGd.LPCspd_xN*roznica/(3.6*1000000),5);
				
				if(SYGd.LPCspd_xN<0)
				{		
						SYGd.LNCdst_PX=round(SYGd.LPCdst_PX+SYGd.LPCspd_xN*roznica/(3.6*1000000),5);
						SYGd.LNCdst_TPX=round(SYGd.LPCdst_TPX+SYGd.LPCspd_xN*roznica/(3.6*1000000),5);
				
				}
				if(SYGd.LPCspd_xN>0)
				{
						SYGd.LNCdst_SX=round(SYGd.LPCdst_SX+SYGd.LPCspd_xN*roznica/(3.6*1000000),5);
						SYGd.LNCdst_TSX=round(SYGd.LPCdst_TSX+SYGd.LPCspd_xN*roznica/(3.6*1000000),5);
				}
	
	
				// The C family integrates the speeds just rebuilt from the previous volumes and
				// coefficients.
				SYGd.CNdst_XY=round(SYGd.CPdst_XY+SYGd.CPspd_xyN*roznica/(3.6*1000000),5);
				SYGd.CNdst_TXY=round(SYGd.CPdst_TXY+SYGd.CPspd_xyN*roznica/(3.6*1000000),5);
				
				SYGd.CNdst_Y=round(SYGd.CPdst_Y+SYGd.CPspd_yN*roznica/(3.6*1000000),5);
				SYGd.CNdst_TY=round(SYGd.CPdst_TY+SYGd.CPspd_yN*roznica/(3.6*1000000),5);
				SYGd.CNdst_X=round(SYGd.CPdst_X+SYGd.CPspd_xN*roznica/(3.6*1000000),5);
				SYGd.CNdst_TX=round(SYGd.CPdst_TX+SYGd.CPspd_xN*roznica/(3.6*1000000),5);
				
				if(SYGd.CPspd_xN<0)
				{		
						SYGd.CNdst_PX=round(SYGd.CPdst_PX+SYGd.CPspd_xN*roznica/(3.6*1000000),5);
						SYGd.CNdst_TPX=round(SYGd.CPdst_TPX+SYGd.CPspd_xN*roznica/(3.6*1000000),5);
				
				}
				if(SYGd.CPspd_xN>0)
				{
						SYGd.CNdst_SX=round(SYGd.CPdst_SX+SYGd.CPspd_xN*roznica/(3.6*1000000),5);
						SYGd.CNdst_TSX=round(SYGd.CPdst_TSX+SYGd.CPspd_xN*roznica/(3.6*1000000),5);
				}
	
	
				// The CC family integrates the corrected computed speeds saved last time in
				// cnaviC.
				SYGd.CNCdst_XY=round(SYGd.CPCdst_XY+SYGd.CPCspd_xyN*roznica/(3.6*1000000),5);
				SYGd.CNCdst_TXY=round(SYGd.CPCdst_TXY+SYGd.CPCspd_xyN*roznica/(3.6*1000000),5);
				
				SYGd.CNCdst_Y=round(SYGd.CPCdst_Y+SYGd.CPCspd_yN*roznica/(3.6*1000000),5);
				SYGd.CNCdst_TY=round(SYGd.CPCdst_TY+SYGd.CPCspd_yN*roznica/(3.6*1000000),5);
				SYGd.CNCdst_X=round(SYGd.CPCdst_X+SYGd.CPCspd_xN*roznica/(3.6*1000000),5);
				SYGd.CNCdst_TX=round(SYGd.CPCdst_TX+SYGd.CPCspd_xN*roznica/(3.6*1000000),5);
				
				if(SYGd.CPCspd_xN<0)
				{		
						SYGd.CNCdst_PX=round(SYGd.CPCdst_PX+SYGd.CPCspd_xN*roznica/(3.6*1000000),5);
						SYGd.CNCdst_TPX=round(SYGd.CPCdst_TPX+SYGd.CPCspd_xN*roznica/(3.6*1000000),5);
				
				}
				if(SYGd.CPCspd_xN>0)
				{
						SYGd.CNCdst_SX=round(SYGd.CPCdst_SX+SYGd.CPCspd_xN*roznica/(3.6*1000000),5);
						SYGd.CNCdst_TSX=round(SYGd.CPCdst_TSX+SYGd.CPCspd_xN*roznica/(3.6*1000000),5);
				}
				// the next step counts from this log update
				SYGd.timeMilli=""+teraz.getTime();
				// Saved at once, so the next pass measures its elapsed time from this update
				// rather than from the session start. The result of this write is not checked.
				Xi2.zapis(1,"*/LOG[@available='true']", new String[][] {{"timestampM"},{SYGd.timeMilli}});
				
				// offset and correction applied to the computed speeds
				SYGd.L_offset=SYGd.getAOffset(1);
				// The L_ offset and correction fields are reused for the log speeds further on, so the
				// CC speeds must be computed before then. Otherwise they would pick up the
				// log-speed corrections.
				SYGd.L_crtXY=SYGd.getACorrection(1, SYGd.Cspd_xyN);
				SYGd.L_crtY=SYGd.getACorrection(1, SYGd.Cspd_yN);
				SYGd.L_crtX=SYGd.getACorrection(1, SYGd.Cspd_xN);
				
				if(wyd[0])System.out.println("SYGd.L_crtY:"+SYGd.L_crtY+"SYGd.L_crtXY:"+SYGd.L_crtXY+"SYGd.L_crtX:"+SYGd.L_crtX+
						"SYGd.L_offset:"+SYGd.L_offset);
				
					// Offset and correction are added to each component. Example: Cspd_xyN 1.00,
					// offset 0.10 and correction 0.05 give CCspd_xyN 1.15.
					SYGd.CCspd_xyN=SYGd.Cspd_xyN+SYGd.L_offset+SYGd.L_crtXY;
					SYGd.CCspd_yN=SYGd.Cspd_yN+SYGd.L_offset+SYGd.L_crtY;
					SYGd.CCspd_xN=SYGd.Cspd_xN+SYGd.L_offset+SYGd.L_crtX;
			

					SYGd.CCspd_xyK=Ngeo.getKPH(SYGd.CCspd_xyN,0);
					SYGd.CCspd_yK=Ngeo.getKPH(SYGd.CCspd_yN,0);
					SYGd.CCspd_xK=Ngeo.getKPH(SYGd.CCspd_xN,0);
			
			
					// If the corrections push yN above xyN, the ratio exceeds 1 and the angle is
					// NaN.
					SYGd.CCspd_betaR=Math.acos(SYGd.CCspd_yN/SYGd.CCspd_xyN);
					SYGd.CCspd_betaS=round(180.0*SYGd.CCspd_betaR/Math.PI,2);	
				
				// offset and correction applied to the log speeds
				SYGd.L_offset=SYGd.getAOffset(1);
				SYGd.L_crtXY=SYGd.getACorrection(1, SYGd.Lspd_xyN);
				SYGd.L_crtY=SYGd.getACorrection(1, SYGd.Lspd_yN);
				SYGd.L_crtX=SYGd.getACorrection(1, SYGd.Lspd_xN);
				if(wyd[0])System.out.println("SYGd.L_crtY:"+SYGd.L_crtY+"SYGd.L_crtXY:"+SYGd.L_crtXY+"SYGd.L_crtX:"+SYGd.L_crtX+
						"SYGd.L_offset:"+SYGd.L_offset);
				
				
				// Same additive scheme on the log speeds, using the offset and corrections just
				// recomputed for them.
				SYGd.LCspd_xyN=SYGd.Lspd_xyN+SYGd.L_offset+SYGd.L_crtXY;
				SYGd.LCspd_yN=SYGd.Lspd_yN+SYGd.L_offset+SYGd.L_crtY;
				SYGd.LCspd_xN=SYGd.Lspd_xN+SYGd.L_offset+SYGd.L_crtX;
				
				
				SYGd.LCspd_xyK=Ngeo.getKPH(SYGd.LCspd_xyN,0);
				SYGd.LCspd_yK=Ngeo.getKPH(SYGd.LCspd_yN,0);
				SYGd.LCspd_xK=Ngeo.getKPH(SYGd.LCspd_xN, 0);
				
				
				SYGd.LCspd_betaR=Math.acos(SYGd.LCspd_yN/SYGd.LCspd_xyN);
				SYGd.LCspd_betaS=round(180.0*SYGd.LCspd_betaR/Math.PI,2);
				
				// without a compass the log heading is used
				if(tryb==1 && !kompas)
					SYGd.Chdg_cmp=SYGd.Lhdg_cmp;
				
				// Runs after the fallback above has had its chance to fill Chdg_cmp.
				SYGd.calculateHdg(3);
				
			 Ngeo.zmien(SYGd,1);
			 			 
		 // The attribute names written to ldistance, ldistanceC, cdistance and cdistanceC are the
		 // ones readNav reads back into the LP, LPC, CP and CPC totals. Renaming one side breaks
		 // the carry-over between updates.
		 boolean fla=
				 		Xi2.zapis(1,"*/LOG[@available='true']/ldistance"
							, new String[][] {
										  {
											  "dstXY"
											  ,"dstY"
											  ,"dstX"
											  ,"dstP"
											  ,"dstS",
											  
											  "dstTXY"
											  ,"dstTY"
											  ,"dstTX"
											  ,"dstTP"
											  ,"dstTS"
										  }
										,
										{
											""+SYGd.LNdst_XY
											,""+SYGd.LNdst_Y
											,""+SYGd.LNdst_X
											,""+SYGd.LNdst_PX
											,""+SYGd.LNdst_SX,
											
											""+SYGd.LNdst_TXY
											,""+SYGd.LNdst_TY
											,""+SYGd.LNdst_TX
											,""+SYGd.LNdst_TPX
											,""+SYGd.LNdst_TSX
										}
									}
					);
	 	
			if (!fla)
				System.out.println("Błędny Zapis ldistance do pliku"
						+ "conf\\ZloGnav.nav");

			fla=
				 		Xi2.zapis(1,"*/LOG[@available='true']/ldistance"+"C"
							, new String[][] {
										  {
											  "dstXY"
											  ,"dstY"
											  ,"dstX"
											  ,"dstP"
											  ,"dstS",
											  
											  "dstTXY"
											  ,"dstTY"
											  ,"dstTX"
											  ,"dstTP"
											  ,"dstTS"
										  }
										,
										{
											""+SYGd.LNCdst_XY
											,""+SYGd.LNCdst_Y
											,""+SYGd.LNCdst_X
											,""+SYGd.LNCdst_PX
											,""+SYGd.LNCdst_SX,
											
											""+SYGd.LNCdst_TXY
											,""+SYGd.LNCdst_TY
											,""+SYGd.LNCdst_TX
											,""+SYGd.LNCdst_TPX
											,""+SYGd.LNCdst_TSX
										}
									}
					);
	 	
			if (!fla)
				System.out.println(
						"Błędny Zapis ldistanceC do pliku"
						+ "conf\\ZloGnav.nav");

	
			fla=
					 		Xi2.zapis(1,"*/LOG[@available='true']/cdistance"
								, new String[][] {
												{ 
													  "dstXY"
													  ,"dstY"
													  ,"dstX"
													  ,"dstP"
													  ,"dstS",
													  
													  "dstTXY"
													  ,"dstTY"
													  ,"dstTX"
													  ,"dstTP"
													  ,"dstTS"
												  }
												,
												{
												  ""+SYGd.CNdst_XY
												  ,""+SYGd.CNdst_Y
												  ,""+SYGd.CNdst_X
												  ,""+SYGd.CNdst_PX
												  ,""+SYGd.CNdst_SX,
												  
												  ""+SYGd.CNdst_TXY
												  ,""+SYGd.CNdst_TY
												  ,""+SYGd.CNdst_TX
												  ,""+SYGd.CNdst_TPX
												  ,""+SYGd.CNdst_TSX
												  }
											}
					);
		 	
				if (!fla)
					System.out.println("Błędny Zapis cdistance do pliku"
							+ "conf\\ZloGnav.nav");

				fla=
						Xi2.zapis(1,"*/LOG[@available='true']/cdistance"+"C"
									, new String[][] {
													{ 
														  "dstXY"
														  ,"dstY"
														  ,"dstX"
														  ,"dstP"
														  ,"dstS",
														  
														  "dstTXY"
														  ,"dstTY"
														  ,"dstTX"
														  ,"dstTP"
														  ,"dstTS"
													  }
													,
													{
													  ""+SYGd.CNCdst_XY
													  ,""+SYGd.CNCdst_Y
													  ,""+SYGd.CNCdst_X
													  ,""+SYGd.CNCdst_PX
													  ,""+SYGd.CNCdst_SX,
													  
													  ""+SYGd.CNCdst_TXY
													  ,""+SYGd.CNCdst_TY
													  ,""+SYGd.CNCdst_TX
													  ,""+SYGd.CNCdst_TPX
													  ,""+SYGd.CNCdst_TSX
													  }
												}
						);
			 	
					if (!fla)
						System.out.println("Błędny Zapis cdistanceC do pliku"
								+ "conf\\ZloGnav.nav");

						// lnavi keeps the raw log values, and readNav reads them back as the LP
						// fields. So u1, u2, k1 and k2 written here are the inputs for the
						// previous-speed formulas on the next pass.
						fla=
								Xi2.zapis(1,"*/LOG[@available='true']/lnavi"
											, new String[][] {
															{ 
																  "dstTXY"
																  ,"dstXY"
																  ,"dstXY2"
																  ,"hdgK"
																  ,"hdgM"
																  ,"hdgT",
																  
																  "hdgW"
																  ,"hdgD"
																  ,"spdXYN"
																  ,"spdXYK"
																  ,"spdYN",
																  
																  "spdYK"
																  ,"spdXN"
																  ,"spdXK"
																  ,"u1"
																  ,"u2",
																  
																  "k1"
																  ,"k2"
															  }
															,
															{
																""+SYGd.Ldst_gen
																,""+SYGd.Ldst_day1
																,""+SYGd.Ldst_day2
																,""+SYGd.Lhdg_cmp
																,""+SYGd.Lhdg_mag
																,""+SYGd.Lhdg_true,
																""+SYGd.Lhdg_wtr
																,""+SYGd.Lhdg_btm
																,""+SYGd.Lspd_xyN
																,""+SYGd.Lspd_xyK
																,""+SYGd.Lspd_yN,
																""+SYGd.Lspd_yK
																,""+SYGd.Lspd_xN
																,""+SYGd.Lspd_xK
																,""+SYGd.Lvol_1
																,""+SYGd.Lvol_2,
																""+SYGd.Lk_1
																,""+SYGd.Lk_2
																}
												}
						);
			 	
						if (!fla)
							System.out.println("Błędny Zapis lnavi do pliku"
									+ "conf\\ZloGnav.nav");
							
					
						// lnaviC and cnaviC hold the corrected speeds that the next pass
						// integrates in the LC and CC distance families.
						fla=
								Xi2.zapis(1,"*/LOG[@available='true']/lnavi"+"C"
											, new String[][] {
															{ 
																  "hdgW"
																  ,"hdgD"
																  ,"spdXYN"
																  ,"spdXYK"
																  ,"spdYN",
																  
																  "spdYK"
																  ,"spdXN"
																  ,"spdXK"
															  }
															,
															{
																""+SYGd.LChdg_wtr
																,""+SYGd.LChdg_btm
																,""+SYGd.LCspd_xyN
																,""+SYGd.LCspd_xyK
																,""+SYGd.LCspd_yN,
																""+SYGd.LCspd_yK
																,""+SYGd.LCspd_xN
																,""+SYGd.LCspd_xK
																}
												}
						);
			 	
						if (!fla)
							System.out.println("Błędny Zapis lnaviC do pliku"
									+ "conf\\ZloGnav.nav");
							
							
						// cnavi holds the computed speeds and the compass headings, read back as
						// the CP fields.
						fla=
								Xi2.zapis(1,"*/LOG[@available='true']/cnavi"
											, new String[][] {
															{ 
																  "hdgK"
																  ,"hdgM"
																  ,"hdgT"
																  ,"hdgW"
																  ,"hdgD",
																  
																  "spdXYN"
																  ,"spdXYK"
																  ,"spdYN"
																  ,"spdYK"
																  ,"spdXN",
																  
																  "spdXK"
															  }
															,
															{
																""+SYGd.Chdg_cmp
																,""+SYGd.Chdg_mag
																,""+SYGd.Chdg_true
																,""+SYGd.Chdg_wtr
																,""+SYGd.Chdg_btm,
																
																""+SYGd.Cspd_xyN,
																""+SYGd.Cspd_xyK
																,""+SYGd.Cspd_yN
																,""+SYGd.Cspd_yK
																,""+SYGd.Cspd_xN,
																
																""+SYGd.Cspd_xK
																}
												}
						);
			 	
						if (!fla)
							System.out.println("Błędny Zapis cnavi do pliku"
									+ "conf\\ZloGnav.nav");
						
						fla=
								Xi2.zapis(1,"*/LOG[@available='true']/cnavi"+"C"
											, new String[][] {
															{ 
																  "hdgW"
																  ,"hdgD"
																  ,"spdXYN"
																  ,"spdXYK"
																  ,"spdYN",
																  
																  "spdYK"
																  ,"spdXN"
																  ,"spdXK"
																  ,"betaR"
																  ,"betaS"
															  }
															,
															{
																""+SYGd.CChdg_wtr
																,""+SYGd.CChdg_btm,
																
																""+SYGd.CCspd_xyN,
																""+SYGd.CCspd_xyK
																,""+SYGd.CCspd_yN
																,""+SYGd.CCspd_yK
																,""+SYGd.CCspd_xN,
																
																""+SYGd.CCspd_xK
																,""+SYGd.CCspd_betaR
																,""+SYGd.CCspd_betaS
																}
												}
						);
			 	
						if (!fla)
							System.out.println("Błędny Zapis cnaviC do pliku"
									+ "conf\\ZloGnav.nav");

					zmienFlageWYP(true);  	
				}
				}
			// Compass masks 2, 3 and 6: recompute the headings and write them to both cnavi and
			// cnaviC.
			if(tryb==2||tryb==3||tryb==6)//kompas
			{
				if(wyd[0])System.out.println("NAVI updateSYG w trybie kompasu");
			
				SYGd.calculateHdg(2);
			
			 		// Written to both nodes, so cnaviC carries the same headings as cnavi.
			 		boolean fla=Xi2.zapis(1,"*/LOG[@available='true']/cnavi"
										, new String[][] {
														{ 
															  "hdgK"
															  ,"hdgM"
															  ,"hdgT"
															  ,"hdgW"
															  ,"hdgD"
														  }
														,
														{
															""+SYGd.Chdg_cmp
															,""+SYGd.Chdg_mag
															,""+SYGd.Chdg_true
															,""+SYGd.Chdg_wtr
															,""+SYGd.Chdg_btm
															}
											}
				);
		 	
					if (!fla)
						System.out.println("Błędny Zapis cnavi do pliku"
								+ "conf\\ZloGnav.nav");
					
				
					fla=Xi2.zapis(1,"*/LOG[@available='true']/cnavi"+"C"
											, new String[][] {
															{ 
																  "hdgK"
																  ,"hdgM"
																  ,"hdgT"
																  ,"hdgW"
																  ,"hdgD"
															  }
															,
															{
																""+SYGd.Chdg_cmp
																,""+SYGd.Chdg_mag
																,""+SYGd.Chdg_true
																,""+SYGd.Chdg_wtr
																,""+SYGd.Chdg_btm
																}
												}
					);
		 	
						if (!fla)
							System.out.println("Błędny Zapis cnaviC do pliku"
									+ "conf\\ZloGnav.nav");
				}
				
				
				
				// Any mask from 1 to 7 saves the file, and only mask 2, compass alone, skips the
				// track write. Mask 0, or one above 7, lowers the output flag instead.
				if(tryb==1||tryb==2||tryb==3||tryb==4||tryb==5||tryb==6||tryb==7)
				{
				 	if(wyd[0])System.out.println("ZAPIS WARTOSCI DO .nav");
				if(tryb!=2)Ngeo.zapisTRC(SYGd );
				 
					// One save covers every zapis of this pass.
					Xi2.zapisDoXML();
					zmienFlageWYP(true);
				}
				else   
				{
					zmienFlageWYP(false);
				}
				// Runs only after setHconf, and receives this instance and the final mask.
				if(writeflag)NWR.writeGraph(this,tryb);
		}
	
		return SYGd;
	}
	/**
	 * Replaces the ini handle here and in SYGd. SYGd must already exist, so this needs the
	 * two-argument constructor.
	 */
	public void putXi (ZloG_XML_ini Xi)
	{
		this.Xi=Xi;
		SYGd.putXi(Xi);
	}
	
	/**
	 * Returns the live object, not a copy. After zeroNavSig swaps in a new one, earlier callers
	 * still hold the old one.
	 */
	public navSig getNavSig()
	{
		return SYGd;
	}

	/**
	 * Looks up one value by name. typ is compared with the ini name tables A_H_LOG, A_H_COMP,
	 * A_H_DYST and A_H_UK. correct picks corrected or raw values, and unit picks the N or K form,
	 * kilometres for distances, or a scale for A_H_UK. Returns -9999 when nothing matches. Every
	 * test is a separate if, so a name found in two tables takes the later table's value.
	 */
	public double getNavSig(String typ, boolean correct, String unit){
		double ret=-9999;

		if(wyd[0]){
			System.out.println("WEWNATRZ typ:'"+typ+"'");
		};

		// Speeds answer only to MPH or KPH; any other unit leaves the speed names unmatched.
		// Indices 0 to 2 are log speeds and 3 to 5 are computed ones.
		if(unit.equals("MPH")){
			 if(correct){
			         if(typ.equals(Xi.A_H_LOG[0])) {ret = SYGd.LCspd_xyN;};
			         if(typ.equals(Xi.A_H_LOG[1])) {ret = SYGd.LCspd_yN;};
			         if(typ.equals(Xi.A_H_LOG[2])) {ret = SYGd.LCspd_xN;};	
			         if(typ.equals(Xi.A_H_LOG[3])) {ret = SYGd.CCspd_xyN;};
				 if(typ.equals(Xi.A_H_LOG[4])) {ret = SYGd.CCspd_yN;};
			         if(typ.equals(Xi.A_H_LOG[5])) {ret = SYGd.CCspd_xN;};	
			 };

			 if(!correct){
			         if(typ.equals(Xi.A_H_LOG[0])) {ret = SYGd.Lspd_xyN;};
			         if(typ.equals(Xi.A_H_LOG[1])) {ret = SYGd.Lspd_yN;};
			         if(typ.equals(Xi.A_H_LOG[2])) {ret = SYGd.Lspd_xN;};	
			         if(typ.equals(Xi.A_H_LOG[3])) {ret = SYGd.Cspd_xyN;};
				 if(typ.equals(Xi.A_H_LOG[4])) {ret = SYGd.Cspd_yN;};
			         if(typ.equals(Xi.A_H_LOG[5])) {ret = SYGd.Cspd_xN;};	
			 };
		};

		if(unit.equals("KPH")){
			 if(correct){
			         if(typ.equals(Xi.A_H_LOG[0])) {ret = SYGd.LCspd_xyK;};
			         if(typ.equals(Xi.A_H_LOG[1])) {ret = SYGd.LCspd_yK;};
			         if(typ.equals(Xi.A_H_LOG[2])) {ret = SYGd.LCspd_xK;};	
			         if(typ.equals(Xi.A_H_LOG[3])) {ret = SYGd.CCspd_xyK;};
				 if(typ.equals(Xi.A_H_LOG[4])) {ret = SYGd.CCspd_yK;};
			         if(typ.equals(Xi.A_H_LOG[5])) {ret = SYGd.CCspd_xK;};	
			 };

			 if(!correct){
			         if(typ.equals(Xi.A_H_LOG[0])) {ret = SYGd.Lspd_xyK;};
			         if(typ.equals(Xi.A_H_LOG[1])) {ret = SYGd.Lspd_yK;};
			         if(typ.equals(Xi.A_H_LOG[2])) {ret = SYGd.Lspd_xK;};	
			         if(typ.equals(Xi.A_H_LOG[3])) {ret = SYGd.Cspd_xyK;};
				 if(typ.equals(Xi.A_H_LOG[4])) {ret = SYGd.Cspd_yK;};
			         if(typ.equals(Xi.A_H_LOG[5])) {ret = SYGd.Cspd_xK;};	
			 };
		};
			 
		// Heading names match whatever unit and correct are. Indices 7, 11 and 12 always give 0.
		if(typ.equals(Xi.A_H_COMP[0])) {ret = SYGd.Lhdg_cmp;};
		if(typ.equals(Xi.A_H_COMP[1])) {ret = SYGd.Lhdg_mag;};
		if(typ.equals(Xi.A_H_COMP[2])) {ret = SYGd.Lhdg_true;};
		if(typ.equals(Xi.A_H_COMP[3])) {ret = SYGd.Lhdg_wtr;};
		if(typ.equals(Xi.A_H_COMP[4])) {ret = SYGd.Chdg_mag;};
		if(typ.equals(Xi.A_H_COMP[5])) {ret = SYGd.Chdg_true;};
		if(typ.equals(Xi.A_H_COMP[6])) {ret = SYGd.Chdg_wtr;};
		if(typ.equals(Xi.A_H_COMP[7])) {ret = 0;};
		if(typ.equals(Xi.A_H_COMP[8])) {ret = SYGd.CL_crt;};
		if(typ.equals(Xi.A_H_COMP[9])) {ret = SYGd.CC_crt;};
		if(typ.equals(Xi.A_H_COMP[10])) {ret = SYGd.C_offset;};
		if(typ.equals(Xi.A_H_COMP[11])) {ret = 0;};
		if(typ.equals(Xi.A_H_COMP[12])) {ret = 0;};
		if(typ.equals(Xi.A_H_COMP[13])) {ret = SYGd.LCspd_betaS ;};
		if(typ.equals(Xi.A_H_COMP[14])) {ret = SYGd.CCspd_betaS;};

		// The first three distance names give the same result either way. From index 3 on, correct
		// picks the corrected LNC and CNC totals over LN and CN. Km converts with getKPH, the same
		// factor used for speeds.
		if(correct){
			if(typ.equals(Xi.A_H_DYST[0])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.Ldst_gen,0);} else{ret=SYGd.Ldst_gen;};};
			if(typ.equals(Xi.A_H_DYST[1])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.Ldst_day1,0);} else{ret=SYGd.Ldst_day1;};};
			if(typ.equals(Xi.A_H_DYST[2])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.Ldst_day2,0);} else{ret=SYGd.Ldst_day2;};};
			if(typ.equals(Xi.A_H_DYST[3])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_XY,0);} else{ret=SYGd.LNCdst_XY;};};
			if(typ.equals(Xi.A_H_DYST[4])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_Y,0);} else{ret=SYGd.LNCdst_Y;};};
			if(typ.equals(Xi.A_H_DYST[5])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_X,0);} else{ret=SYGd.LNCdst_X;};};				
			if(typ.equals(Xi.A_H_DYST[6])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_PX,0);} else{ret=SYGd.LNCdst_PX;};};
			if(typ.equals(Xi.A_H_DYST[7])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_SX,0);} else{ret=SYGd.LNCdst_SX;};};
			if(typ.equals(Xi.A_H_DYST[8])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_TXY,0);} else{ret=SYGd.LNCdst_TXY;};};
			if(typ.equals(Xi.A_H_DYST[9])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_TY,0);} else{ret=SYGd.LNCdst_TY;};};	
			if(typ.equals(Xi.A_H_DYST[10])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_TX,0);} else{ret=SYGd.LNCdst_TX;};};	
			if(typ.equals(Xi.A_H_DYST[11])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_TPX,0);} else{ret=SYGd.LNCdst_TPX;};};	
			if(typ.equals(Xi.A_H_DYST[12])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNCdst_TSX,0);} else{ret=SYGd.LNCdst_TSX;};};	
			if(typ.equals(Xi.A_H_DYST[13])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_XY,0);} else{ret=SYGd.CNCdst_XY;};};	
			if(typ.equals(Xi.A_H_DYST[14])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_Y,0);} else{ret=SYGd.CNCdst_Y;};};	
			if(typ.equals(Xi.A_H_DYST[15])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_X,0);} else{ret=SYGd.CNCdst_X;};};				
			if(typ.equals(Xi.A_H_DYST[16])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_PX,0);} else{ret=SYGd.CNCdst_PX;};};
			if(typ.equals(Xi.A_H_DYST[17])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_SX,0);} else{ret=SYGd.CNCdst_SX;};};
			if(typ.equals(Xi.A_H_DYST[18])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_TXY,0);} else{ret=SYGd.CNCdst_TXY;};};
			if(typ.equals(Xi.A_H_DYST[19])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_TY,0);} else{ret=SYGd.CNCdst_TY;};};	
			if(typ.equals(Xi.A_H_DYST[20])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_TX,0);} else{ret=SYGd.CNCdst_TX;};};	
			if(typ.equals(Xi.A_H_DYST[21])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_TPX,0);} else{ret=SYGd.CNCdst_TPX;};};	
			if(typ.equals(Xi.A_H_DYST[22])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNCdst_TSX,0);} else{ret=SYGd.CNCdst_TSX;};};	
		};

		if(!correct){
			if(typ.equals(Xi.A_H_DYST[0])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.Ldst_gen,0);} else{ret=SYGd.Ldst_gen;};};
			if(typ.equals(Xi.A_H_DYST[1])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.Ldst_day1,0);} else{ret=SYGd.Ldst_day1;};};
			if(typ.equals(Xi.A_H_DYST[2])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.Ldst_day2,0);} else{ret=SYGd.Ldst_day2;};};
			if(typ.equals(Xi.A_H_DYST[3])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_XY,0);} else{ret=SYGd.LNdst_XY;};};
			if(typ.equals(Xi.A_H_DYST[4])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_Y,0);} else{ret=SYGd.LNdst_Y;};};
			if(typ.equals(Xi.A_H_DYST[5])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_X,0);} else{ret=SYGd.LNdst_X;};};				
			if(typ.equals(Xi.A_H_DYST[6])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_PX,0);} else{ret=SYGd.LNdst_PX;};};
			if(typ.equals(Xi.A_H_DYST[7])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_SX,0);} else{ret=SYGd.LNdst_SX;};};
			if(typ.equals(Xi.A_H_DYST[8])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_TXY,0);} else{ret=SYGd.LNdst_TXY;};};
			if(typ.equals(Xi.A_H_DYST[9])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_TY,0);} else{ret=SYGd.LNdst_TY;};};	
			if(typ.equals(Xi.A_H_DYST[10])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_TX,0);} else{ret=SYGd.LNdst_TX;};};	
			if(typ.equals(Xi.A_H_DYST[11])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_TPX,0);} else{ret=SYGd.LNdst_TPX;};};	
			if(typ.equals(Xi.A_H_DYST[12])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.LNdst_TSX,0);} else{ret=SYGd.LNdst_TSX;};};	
			if(typ.equals(Xi.A_H_DYST[13])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_XY,0);} else{ret=SYGd.CNdst_XY;};};	
			if(typ.equals(Xi.A_H_DYST[14])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_Y,0);} else{ret=SYGd.CNdst_Y;};};	
			if(typ.equals(Xi.A_H_DYST[15])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_X,0);} else{ret=SYGd.CNdst_X;};};				
			if(typ.equals(Xi.A_H_DYST[16])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_PX,0);} else{ret=SYGd.CNdst_PX;};};
			if(typ.equals(Xi.A_H_DYST[17])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_SX,0);} else{ret=SYGd.CNdst_SX;};};
			if(typ.equals(Xi.A_H_DYST[18])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_TXY,0);} else{ret=SYGd.CNdst_TXY;};};
			if(typ.equals(Xi.A_H_DYST[19])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_TY,0);} else{ret=SYGd.CNdst_TY;};};	
			if(typ.equals(Xi.A_H_DYST[20])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_TX,0);} else{ret=SYGd.CNdst_TX;};};	
			if(typ.equals(Xi.A_H_DYST[21])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_TPX,0);} else{ret=SYGd.CNdst_TPX;};};	
			if(typ.equals(Xi.A_H_DYST[22])) {if(unit.equals("Km")){ret=Ngeo.getKPH(SYGd.CNdst_TSX,0);} else{ret=SYGd.CNdst_TSX;};};	
		};

		// Volumes and coefficients return the base value, times 1e3 for unit A_H_UKu[0] or 1e6 for
		// A_H_UKu[1]. Example: Lvol_1 0.0025 with A_H_UKu[0] gives 2.5.
		if(typ.equals(Xi.A_H_UK[0])) {ret=SYGd.Lvol_1; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lvol_1*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lvol_1*1e6 ;};};
		if(typ.equals(Xi.A_H_UK[1])) {ret=SYGd.Lvol_2; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lvol_2*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lvol_2*1e6 ;};};
		if(typ.equals(Xi.A_H_UK[2])) {ret=SYGd.Lk_1; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lk_1*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lk_1*1e6 ;};};
		if(typ.equals(Xi.A_H_UK[3])) {ret=SYGd.Lk_2; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lk_2*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lk_2*1e6 ;};};


		return ret;
	}

	/**
	 * Formats the current time as HHmmss, for example 140509 at 14:05:09, and also stores it in
	 * SYGd.STtime.
	 */
	public String getCurTime(){
		String CurTime="";
   		SimpleDateFormat formatter = new SimpleDateFormat("HHmmss");
   		Calendar now = Calendar.getInstance();
   		CurTime = formatter.format(now.getTime());
   		SYGd.STtime = CurTime;
		return CurTime;
	}

	/**
	 * Builds the graph writer with the current ini handle and enables the graph write at the end
	 * of updateSYG; it always returns true.
	 */
	public boolean setHconf(ZloG_GraphConfig Hconf){
		NWR = new navWrite(Hconf,Xi);
		writeflag=true;
		return true;
	}
	
	/**
	 * Copies the values saved at the last update into the LP, LPC, CP, CPC and GP fields and the
	 * timestamps. An absent section is skipped. In a present one, each named attribute must exist,
	 * since getNamedItem gives null for an absent one and the chained call would throw. Empty
	 * attributes leave the field as it was, and a non-numeric one throws NumberFormatException.
	 * tryb is only printed, and the result is always true when it completes.
	 */
	public boolean readNav(int tryb) {
		if(wyd[0])	System.out.println( "readNav tryb:"+tryb );
		// Replaces Xi2, so the later zapis calls in updateSYG go to this handle.
		try { Xi2=new ZloG_XML_ini("conf/ZloGnav"+  ".nav", this);}
		catch (SAXException e) {			System.out.println( "Błąd otwarcia pliku nav"	);		} 
		catch (IOException e) {		System.out.println( "Błąd otwarcia pliku nav"	);		}

		//log
		String query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"ldistance");
		// Each query targets the LOG element with available='true', and a null result is treated
		// as an absent section.
		Node node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("dstXY").getNodeValue().equals(""))		SYGd.LPdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstY").getNodeValue().equals(""))		SYGd.LPdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstX").getNodeValue().equals(""))  SYGd.LPdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTXY").getNodeValue().equals(""))  SYGd.LPdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTY").getNodeValue().equals(""))  SYGd.LPdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTX").getNodeValue().equals(""))  SYGd.LPdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstP").getNodeValue().equals(""))  SYGd.LPdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstS").getNodeValue().equals(""))  SYGd.LPdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTP").getNodeValue().equals(""))  SYGd.LPdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTS").getNodeValue().equals(""))  SYGd.LPdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}
		
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"ldistance"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("dstXY").getNodeValue().equals(""))		SYGd.LPCdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstY").getNodeValue().equals(""))		SYGd.LPCdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstX").getNodeValue().equals(""))  SYGd.LPCdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTXY").getNodeValue().equals(""))  SYGd.LPCdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTY").getNodeValue().equals(""))  SYGd.LPCdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTX").getNodeValue().equals(""))  SYGd.LPCdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstP").getNodeValue().equals(""))  SYGd.LPCdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstS").getNodeValue().equals(""))  SYGd.LPCdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTP").getNodeValue().equals(""))  SYGd.LPCdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTS").getNodeValue().equals(""))  SYGd.LPCdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}


		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cdistance");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("dstXY").getNodeValue().equals(""))		SYGd.CPdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstY").getNodeValue().equals(""))		SYGd.CPdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstX").getNodeValue().equals(""))  SYGd.CPdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTXY").getNodeValue().equals(""))  SYGd.CPdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTY").getNodeValue().equals(""))  SYGd.CPdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTX").getNodeValue().equals(""))  SYGd.CPdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstP").getNodeValue().equals(""))  SYGd.CPdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstS").getNodeValue().equals(""))  SYGd.CPdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTP").getNodeValue().equals(""))  SYGd.CPdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTS").getNodeValue().equals(""))  SYGd.CPdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}
		
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cdistance"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("dstXY").getNodeValue().equals(""))		SYGd.CPCdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstY").getNodeValue().equals(""))		SYGd.CPCdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstX").getNodeValue().equals(""))  SYGd.CPCdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTXY").getNodeValue().equals(""))  SYGd.CPCdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTY").getNodeValue().equals(""))  SYGd.CPCdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (!node.getAttributes().getNamedItem("dstTX").getNodeValue().equals(""))  SYGd.CPCdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstP").getNodeValue().equals(""))  SYGd.CPCdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstS").getNodeValue().equals(""))  SYGd.CPCdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTP").getNodeValue().equals(""))  SYGd.CPCdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTS").getNodeValue().equals(""))  SYGd.CPCdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}

		// Timestamps are kept as text. timestampM must stay a count of milliseconds, because
		// updateSYG parses it with Long.valueOf.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("timestamp").getNodeValue().equals(""))		SYGd.time=node.getAttributes().getNamedItem("timestamp").getNodeValue();
			if (!node.getAttributes().getNamedItem("timestampM").getNodeValue().equals(""))		SYGd.timeMilli=node.getAttributes().getNamedItem("timestampM").getNodeValue();
		}

		//NAVI__________________
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"lnavi");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{
			// dstTXY fills LPdst_gen and dstXY fills LPdst_day1, matching how updateSYG writes
			// Ldst_gen and Ldst_day1 into lnavi.
			if (!node.getAttributes().getNamedItem("dstTXY").getNodeValue().equals(""))		SYGd.LPdst_gen=Double.valueOf(node.getAttributes().getNamedItem("dstTXY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstXY").getNodeValue().equals(""))		SYGd.LPdst_day1=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstXY2").getNodeValue().equals(""))		SYGd.LPdst_day2=Double.valueOf(node.getAttributes().getNamedItem("dstXY2").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgK").getNodeValue().equals(""))		SYGd.LPhdg_cmp=Double.valueOf(node.getAttributes().getNamedItem("hdgK").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgM").getNodeValue().equals(""))		SYGd.LPhdg_mag =Double.valueOf(node.getAttributes().getNamedItem("hdgM").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgT").getNodeValue().equals(""))		SYGd.LPhdg_true=Double.valueOf(node.getAttributes().getNamedItem("hdgT").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgW").getNodeValue().equals(""))		SYGd.LPhdg_wtr=Double.valueOf(node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgD").getNodeValue().equals(""))		SYGd.LPhdg_btm=Double.valueOf(node.getAttributes().getNamedItem("hdgD").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXYN").getNodeValue().equals(""))  SYGd.LPspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXYK").getNodeValue().equals(""))  SYGd.LPspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYN").getNodeValue().equals(""))  SYGd.LPspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYK").getNodeValue().equals(""))  SYGd.LPspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXN").getNodeValue().equals(""))  SYGd.LPspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXK").getNodeValue().equals(""))  SYGd.LPspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
			// k1, k2, u1 and u2 feed the previous-speed formulas in updateSYG.
			if (!node.getAttributes().getNamedItem("k1").getNodeValue().equals(""))  SYGd.LPk_1=	Double.valueOf( node.getAttributes().getNamedItem("k1").getNodeValue());
			if (!node.getAttributes().getNamedItem("k2").getNodeValue().equals(""))  SYGd.LPk_2=	Double.valueOf( node.getAttributes().getNamedItem("k2").getNodeValue());
			if (!node.getAttributes().getNamedItem("u1").getNodeValue().equals(""))  SYGd.LPvol_1=	Double.valueOf( node.getAttributes().getNamedItem("u1").getNodeValue());
			if (!node.getAttributes().getNamedItem("u2").getNodeValue().equals(""))  SYGd.LPvol_2=	Double.valueOf( node.getAttributes().getNamedItem("u2").getNodeValue());
		}

		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"lnavi"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("spdXYN").getNodeValue().equals(""))  SYGd.LPCspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXYK").getNodeValue().equals(""))  SYGd.LPCspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYN").getNodeValue().equals(""))  SYGd.LPCspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYK").getNodeValue().equals(""))  SYGd.LPCspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXN").getNodeValue().equals(""))  SYGd.LPCspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXK").getNodeValue().equals(""))  SYGd.LPCspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgW").getNodeValue().equals(""))		SYGd.LPChdg_wtr=Double.valueOf(node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgD").getNodeValue().equals(""))		SYGd.LPChdg_btm=Double.valueOf(node.getAttributes().getNamedItem("hdgD").getNodeValue());
		}

		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cnavi");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("hdgK").getNodeValue().equals(""))		SYGd.CPhdg_cmp=Double.valueOf(node.getAttributes().getNamedItem("hdgK").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgM").getNodeValue().equals(""))		SYGd.CPhdg_mag =Double.valueOf(node.getAttributes().getNamedItem("hdgM").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgT").getNodeValue().equals(""))		SYGd.CPhdg_true=Double.valueOf(node.getAttributes().getNamedItem("hdgT").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgW").getNodeValue().equals(""))		SYGd.CPhdg_wtr=Double.valueOf(node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgD").getNodeValue().equals(""))		SYGd.CPhdg_btm=Double.valueOf(node.getAttributes().getNamedItem("hdgD").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXYN").getNodeValue().equals(""))  SYGd.CPspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXYK").getNodeValue().equals(""))  SYGd.CPspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYN").getNodeValue().equals(""))  SYGd.CPspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYK").getNodeValue().equals(""))  SYGd.CPspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXN").getNodeValue().equals(""))  SYGd.CPspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXK").getNodeValue().equals(""))  SYGd.CPspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
		}

		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cnavi"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("spdXYN").getNodeValue().equals(""))  SYGd.CPCspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXYK").getNodeValue().equals(""))  SYGd.CPCspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYN").getNodeValue().equals(""))  SYGd.CPCspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdYK").getNodeValue().equals(""))  SYGd.CPCspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXN").getNodeValue().equals(""))  SYGd.CPCspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXK").getNodeValue().equals(""))  SYGd.CPCspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgW").getNodeValue().equals(""))		SYGd.CPChdg_wtr=Double.valueOf( node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (!node.getAttributes().getNamedItem("hdgD").getNodeValue().equals(""))		SYGd.CPChdg_btm=Double.valueOf( node.getAttributes().getNamedItem("hdgD").getNodeValue());
		}


		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"gdistance");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("dstXY").getNodeValue().equals(""))	SYGd.GPdst_XY=		Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (!node.getAttributes().getNamedItem("dstTXY").getNodeValue().equals(""))	SYGd.GPdst_TXY=	Double.valueOf(node.getAttributes().getNamedItem("dstTXY").getNodeValue());
		}

		// Position parts are kept as text. The GPS branch joins ll with all and yy with ayy to
		// rebuild the previous position.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"gnavi");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (!node.getAttributes().getNamedItem("ll").getNodeValue().equals(""))	SYGd.GPll=	node.getAttributes().getNamedItem("ll").getNodeValue();
			if (!node.getAttributes().getNamedItem("all").getNodeValue().equals(""))	SYGd.GPall= node.getAttributes().getNamedItem("all").getNodeValue();
			if (!node.getAttributes().getNamedItem("yy").getNodeValue().equals(""))	SYGd.GPyy= node.getAttributes().getNamedItem("yy").getNodeValue();
			if (!node.getAttributes().getNamedItem("ayy").getNodeValue().equals(""))	SYGd.GPayy= node.getAttributes().getNamedItem("ayy").getNodeValue();
			if (!node.getAttributes().getNamedItem("utc").getNodeValue().equals(""))	SYGd.GPUTC=	node.getAttributes().getNamedItem("utc").getNodeValue();
			if (!node.getAttributes().getNamedItem("spdXYK").getNodeValue().equals(""))	SYGd.GPspdXYK=Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (!node.getAttributes().getNamedItem("spdXYN").getNodeValue().equals(""))	SYGd.GPspdXYN=Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
		}

		return true;
	}

	public static void main (String [] args) {	
	}

	
	/**
	 * Delegates to Ngeo, passing opcja through unchanged.
	 */
	public double getKPH(double MPH,int opcja){
		return this.Ngeo.getKPH(MPH, opcja);
	}

	/**
	 * Delegates to Ngeo, passing opcja through unchanged.
	 */
	public double getMPH(double KPH,int opcja){
		return this.Ngeo.getMPH(KPH, opcja);
	}
	
	 /**
	  * Replaces SYGd with a fresh navSig built from the ini handle and forgets any compass.
	  * Callers holding the old object keep it.
	  */
	 public void zeroNavSig(){
		if(wyd[0])System.out.println( "PRZED zerowaniu:"+SYGd.Lvol_1	 );
		SYGd=new navSig(Xi);
		kompas=false;
		if(wyd[0])System.out.println( "PO zerowaniu:"+SYGd.Lvol_1	 );
	 }
	 /**
	  * Rounds to precision decimal places. Example: round(1.23456, 2) scales to 123.456,
	  * Math.round gives 123, and dividing by 100 gives 1.23. Ties go toward positive infinity, so
	  * round(-0.125, 2) gives -0.12. A scaled value beyond the long range saturates in Math.round.
	  */
	 public double round (double value, int precision) { 
		    // A precision up to 18 keeps 10^precision within a long.
		    long temp= (long) Math.pow(10, precision); 
		    value*=temp; 
		    long tmp = Math.round(value); 
		    return (double) tmp/temp; 
	}
}
