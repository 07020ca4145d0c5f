package ZloG;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Turns the sentences held in SYG into values in SYGd, derives speeds, angles and distances from
 * them, and writes the results to conf\ZloGnav.nav.
 */
public class ZloG_NAVI {
	/**
	 * wyd[0] switches on the console trace.
	 */
	public boolean[] 	wyd={true,false,false};
	public ZloG_NAVI_Geo 	Ngeo = new ZloG_NAVI_Geo();
	private 			String[][][] SYG;
	private 			navSig SYGd;
	private 			boolean SYG_tmpB = false;
	private 			String lancuch;
	public String[] pliktrasy = {"",""};
	private ZloG_XML_ini Xi2 = null;
	private ZloG_XML_ini Xi = null;
	/**
	 * Static, so it is shared by all instances. While false, updateSYG returns SYGd untouched.
	 */
	public static boolean flagaSYG = false;
	public navWrite NWR;
	public boolean writeflag=false;

	/**
	 * tryb bits are 1 = log, 2 = compass and 4 = GPS. A value of 0 means they are worked out from
	 * SYG. Returns the same SYGd object, updated in place.
	 */
	public navSig updateSYG(int tryb)
	{
		if(wyd[0]) System.out.println("W navSig updateSYG tryb"+tryb+" flagaSYG:"+flagaSYG+" lancuch:"+lancuch);
		if(!flagaSYG) return SYGd;
		
		Long roznica=(long) 0;
		
		// The nav file is reopened on every call. If that fails, the error is only printed and Xi2
		// keeps the previous instance, or stays null on the first call.
		try {
			String plik="conf\\ZloGnav.nav";
			Xi2 =  
			new  ZloG_XML_ini(plik,this);
	    } 
		catch (SAXException ex) {
			System.out.println("Błąd otwarcia pliku nav");
		}
		catch (IOException ex) {
			System.out.println("Błąd otwarcia pliku nav");
		}
	// tryb: 1 = log sentences, +2 = compass, +4 = GPS
	if(tryb==0){
		boolean zmien=false;
		int m=0;
		// SYG[0] must be non-null, and each row's index 0 holds the sentence tag.
		for(int j=0;j<SYG[0].length;j++)
		{
			if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][0]);
    	 	if(SYG[0][j][0].equals("<$VMVHW"))
			{
		 		// each value precedes its unit letter
		 		for(int i=0;i<SYG[0][j].length;i++){ 
		 	 		// Each value sits just before its unit letter, hence i-1. Index 0 is the tag
		 	 		// and never matches. An empty field makes substring(0,1) throw.
		 	 		if(SYG[0][j][i].equals("T"))SYGd.Lhdg_cmp=Double.valueOf(SYG[0][j][i-1]);
		 			if(SYG[0][j][i].equals("M"))SYGd.Lhdg_mag=Double.valueOf(SYG[0][j][i-1]);
		 			if(SYG[0][j][i].equals("N")) SYGd.Lspd_xyN=Double.valueOf(SYG[0][j][i-1]);
		 			// K is matched by its first character only, so any text after the K in that
		 			// field is ignored.
		 			if(SYG[0][j][i].substring(0,1).equals("K")) SYGd.Lspd_xyK=Double.valueOf(SYG[0][j][i-1]);
		 		}
				tryb=1;
			}
			else tryb= 0;
		 	if(SYG[0][j][0].equals("<$VMVLW"))
			{
		 			// VLW values are at indices 1, 3 and 5, with unit letters between them.
		 			SYGd.Ldst_gen=Double.valueOf(SYG[0][j][1]);
		 			SYGd.Ldst_day1=Double.valueOf(SYG[0][j][3]);
		 			SYGd.Ldst_day2=Double.valueOf(SYG[0][j][5]);
		 	
		 		tryb= 1;
			}
			else tryb= 0;
	 		if(SYG[0][j][0].equals("<$VMTXT"))
			{
				// successive TXT sentences: volumes, coefficients, speed
				if(m==0)
				{
					// Example field "1.25;0.80abc": the first part gives 1.25, and the second part
					// loses its last 3 characters to give 0.80. Any part that does not parse as a
					// number throws NumberFormatException.
					SYGd.Lvol_1=Double.valueOf(SYG[0][j][3].split(";")[0]);
					SYGd.Lvol_2=Double.valueOf(SYG[0][j][3].split(";")[1].substring(0,(SYG[0][j][3].split(";")[1].length()-3)));
				}
				if(m==1)
				{
					SYGd.Lk_1=Double.valueOf(SYG[0][j][3].split(";")[0]);
					SYGd.Lk_2=Double.valueOf(SYG[0][j][3].split(";")[1].substring(0,(SYG[0][j][3].split(";")[1].length()-3)));
				}
				if (m==2)
				{
					SYGd.Lspd_yN=Double.valueOf(SYG[0][j][3].split(";")[0]);
					SYGd.Lspd_yK=Double.valueOf(SYG[0][j][3].split(";")[1].substring(0,(SYG[0][j][3].split(";")[1].length()-3)));
				}
				m++;
		 		
		 		tryb= 1;
			}
			else tryb= 0;
		 	if(SYG[0][j][0].equals("<$HCHDM"))
			{
		 			if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][1]);
		 			SYGd.Chdg_cmp=Double.valueOf(SYG[0][j][1]);
		 			// The compass bit is added to whatever tryb the earlier checks left.
		 			tryb+=2;
			}
		 	if(SYG[0][j][0].equals("<$GPRMC"))
			{
		 		if(wyd[0])System.out.println("SYG[0]["+j+"][1]:"+SYG[0][j][1]);
		 		// The whole row is passed on, tag included.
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
		// The GPS bit is added once, however many GPS sentences were seen.
		if(zmien==true)
		{
			tryb+=4;
			if(wyd[0]) System.out.println("zmien:"+zmien+" tryb:"+tryb);
				
		}else
		{
			
			if(wyd[0]) System.out.println("zmien:"+zmien+" tryb:"+tryb);
		}
	}
 	
 		readNav(tryb);
 	
 	
 	// This runs once per instance. It clears the stored and in-memory timestamp, so the block at
 	// 167 starts a new session and records the start time and start position.
 	if(!SYG_tmpB){
 		
		// Row 0 holds attribute names and row 1 the values at the same positions. Both rows must
		// have equal length and matching order.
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
		
 		
 		SYGd.time="";
		 SYGd.timeMilli="";
 		SYG_tmpB=true;
 		if(wyd[0])System.out.println("ZEROWANIE TIMESTAMP");
 	}
 	
 	// An empty time marks the start of a session. That call only stores the time and the start
 	// position; speeds and distances are computed from the next call on.
 	if(SYGd.time=="")
		{
			SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss yyyy.MM.dd zzz");
			// Compact clock time; 14:05:09 is stored as "140509".
			SimpleDateFormat f2 = new SimpleDateFormat("HHmmss");
			Calendar calendar = Calendar.getInstance();     
			
			SYGd.time2=f2.format(calendar.getTime());
			SYGd.time = f.format(calendar.getTime());     
			// Milliseconds since the epoch, kept as text. Line 223 parses it back with
			// Long.valueOf, so it must stay numeric.
			SYGd.timeMilli =""+(calendar.getTime().getTime());    
			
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
 			// Trace only; the start position was stored above.
 			if(wyd[0])System.out.println("Zerowanie miejsca startu GPSu poz[0] GPS: Lat"+SYGd.getGPpoz(0).LatGPS+" Lon"+SYGd.getGPpoz(0).LonGPS);
 			if(wyd[0])System.out.println("Zerowanie miejsca startu GPSu poz[0] S: Lat"+SYGd.getGPpoz(0).LatStr+" Lat"+SYGd.getGPpoz(0).LatT[3]+" Lon"+SYGd.getGPpoz(0).LonStr+" Lon"+SYGd.getGPpoz(0).LonT[3]);
 			SYGd.gps01.rmc.latlon.ll=(Double.valueOf(SYGd.getGPpoz(0).LatGPS));			
 			SYGd.gps01.rmc.latlon.all=(SYGd.getGPpoz(0).LatT[3]);				
 			SYGd.gps01.rmc.latlon.yy=(Double.valueOf(SYGd.getGPpoz(0).LonGPS));				
 			SYGd.gps01.rmc.latlon.ayy=(SYGd.getGPpoz(0).LonT[3]);
 			
			Xi2.zapisDoXML();
 			
 			// The first call of a session ends here without computing speeds.
 			zmienFlageWYP(false);
		}
 		
 	else
 	{
 		SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss yyyy.MM.dd zzz");
 		
	 	Calendar calendar = Calendar.getInstance();     
	    Date teraz = calendar.getTime();    
 		// Session start time restored from its stored milliseconds.
 		Date wczesniej= new Date(Long.valueOf(SYGd.timeMilli));
 		// Elapsed milliseconds since the stored session time. It is negative if the clock went
 		// back.
 		roznica= teraz.getTime() - wczesniej.getTime(); 
 		if(wyd[0])System.out.println("teraz-wczesniej:"+roznica);

 		// Every nonzero mode except compass-only (2) needs the route file.
 		if(tryb==1||tryb==3||tryb==4||tryb==5||tryb==6||tryb==7){
 	 		
 			// The route file name is read once. If the node is missing it stays empty and is
 			// retried on every call. Xi must be set through putXi first, and the node needs both
 			// path and name attributes.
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
 			}

 			if(wyd[0])System.out.println("ZloG_NAVI ustawianie pliku trasy: "+pliktrasy[0]+" "+pliktrasy[1]);
 			// path and name are joined directly, so path must end with its separator.
 			Ngeo.setXiT(pliktrasy[0]+pliktrasy[1]);
		}
		// Modes with the GPS bit set.
		if(tryb==4||tryb==5||tryb==6||tryb==7){//gps
			
			// Slot 1 takes the previous position from the GP fields and slot 0 the new RMC
			// position. Both are set before zmienGPS reads SYGd.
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
	
			Ngeo.zmienGPS(SYGd);
			
			boolean fla=
			 		Xi2.zapis(1,"*/LOG[@name='1']/gdistance"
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
		// Odd modes, that is, with the log bit set.
		if(tryb==1||tryb==3||tryb==5||tryb==7){
			// Drift angle from the two volumes and coefficients: beta = atan(k1*(u1-u2) /
			// (k2*(u1+u2))). With k1=k2=1, u1=3 and u2=1 it is atan(2/4) = atan(0.5), about 0.4636
			// rad. If u1+u2 is 0 the quotient is infinite or NaN, so beta becomes ±pi/2 or NaN
			// instead of throwing.
			SYGd.Cspd_betaR=Math.atan(
					(SYGd.Lk_1*(SYGd.Lvol_1-SYGd.Lvol_2))
					/
					(SYGd.Lk_2*(SYGd.Lvol_1+SYGd.Lvol_2))
					);
			// Speed = sqrt((u1+u2)/(2*k1) + (u2-u1)/(2*k2)), rounded to 2 places. With k1=k2=1,
			// u1=3 and u2=1 this is sqrt(2 - 1) = 1.00. A negative radicand gives NaN.
			SYGd.Cspd_xyN=round(
					Math.sqrt(
								(SYGd.Lvol_1+SYGd.Lvol_2)/(2*SYGd.Lk_1)+
								(SYGd.Lvol_2-SYGd.Lvol_1)/(2*SYGd.Lk_2)
							  )
					,2);
			SYGd.Cspd_xyK=Ngeo.getKPH(SYGd.Cspd_xyN,0);
			
			
			SYGd.Cspd_yN=round(Math.cos(SYGd.Lspd_betaR)*SYGd.Lspd_xyN,2);
			SYGd.Cspd_yK=Ngeo.getKPH(SYGd.Cspd_yN, 0);
			SYGd.Cspd_xN=round(Math.sin(SYGd.Cspd_betaR)*SYGd.Cspd_xyN,2);
			SYGd.Cspd_xK=Ngeo.getKPH(SYGd.Cspd_xN,0);

			SYGd.Cspd_betaS=round(180.0*SYGd.Lspd_betaR/Math.PI,2);

			// acos needs yN/xyN within [-1, 1]; outside that, or when xyN is 0, the angle is NaN.
			// With yN=3 and xyN=5, acos(0.6) is about 0.9273 rad, so xN = 3*tan(0.9273) = 4 and
			// betaS = 53.13.
			SYGd.Lspd_betaR=Math.acos(SYGd.Lspd_yN/SYGd.Lspd_xyN);
			SYGd.Lspd_xN=SYGd.Lspd_yN*Math.tan(SYGd.Lspd_betaR);
			SYGd.Lspd_xK=Ngeo.getKPH(SYGd.Lspd_xN,0);
			SYGd.Lspd_betaS=round(180.0*SYGd.Lspd_betaR/Math.PI,2);
					
			if(SYGd.time!="")
			{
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
				
				SYGd.CPCspd_betaR=Math.acos(SYGd.CPCspd_yN/SYGd.CPCspd_xyN);
				SYGd.CPCspd_betaS=round(180.0*SYGd.CPCspd_betaR/Math.PI,2);
				
				SYGd.LPspd_betaR=Math.acos(SYGd.LPspd_yN/SYGd.LPspd_xyN);
				SYGd.LPspd_betaS=round(180.0*SYGd.LPspd_betaR/Math.PI,2);
				
				SYGd.LPCspd_betaR=Math.acos(SYGd.LPCspd_yN/SYGd.LPCspd_xyN);
				SYGd.LPCspd_betaS=round(180.0*SYGd.LPCspd_betaR/Math.PI,2);
				
				// distance so far plus speed per hour times the elapsed milliseconds
				SYGd.LNdst_XY=round(SYGd.LPdst_XY+SYGd.LPspd_xyN*roznica/(3.6*1000000),5);
				// With a speed of 6 and roznica of 1800000 ms, the increment is 6*1800000/3600000
				// = 3.0. The T total grows by the same amount, and both are rounded to 5 places.
				SYGd.LNdst_TXY=round(SYGd.LPdst_TXY+SYGd.LPspd_xyN*roznica/(3.6*1000000),5);
				
				SYGd.LNdst_Y=round(SYGd.LPdst_Y+SYGd.LPspd_yN*roznica/(3.6*1000000),5);
				SYGd.LNdst_TY=round(SYGd.LPdst_TY+SYGd.LPspd_yN*roznica/(3.6*1000000),5);
				SYGd.LNdst_X=round(SYGd.LPdst_X+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
				SYGd.LNdst_TX=round(SYGd.LPdst_TX+SYGd.LPspd_xN*roznica/(3.6*1000000),5);
				
				// A negative x speed adds only to the PX totals and a positive one only to the SX
				// totals. At exactly 0 neither changes, so with positive elapsed time PX only
				// falls and SX only rises.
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
				
				
				// offset and correction applied to the computed speeds
				SYGd.L_offset=SYGd.getAOffset(1);
				// The L_ offset and correction fields are reused for the log speeds at 478, so the
				// CC speeds must be computed before then. Otherwise they would pick up the
				// log-speed corrections.
				SYGd.L_crtXY=SYGd.getACorrection(1, SYGd.Cspd_xyN);
				SYGd.L_crtY=SYGd.getACorrection(1, SYGd.Cspd_yN);
				SYGd.L_crtX=SYGd.getACorrection(1, SYGd.Cspd_xN);
				
				if(wyd[0])System.out.println("SYGd.L_crtY:"+SYGd.L_crtY+"SYGd.L_crtXY:"+SYGd.L_crtXY+"SYGd.L_crtX:"+SYGd.L_crtX+
						"SYGd.L_offset:"+SYGd.L_offset);
				
					// Corrected speed = computed speed + offset + correction for that speed.
					SYGd.CCspd_xyN=SYGd.Cspd_xyN+SYGd.L_offset+SYGd.L_crtXY;
					SYGd.CCspd_yN=SYGd.Cspd_yN+SYGd.L_offset+SYGd.L_crtY;
					SYGd.CCspd_xN=SYGd.Cspd_xN+SYGd.L_offset+SYGd.L_crtX;
			

					SYGd.CCspd_xyK=Ngeo.getKPH(SYGd.CCspd_xyN,0);
					SYGd.CCspd_yK=Ngeo.getKPH(SYGd.CCspd_yN,0);
					SYGd.CCspd_xK=Ngeo.getKPH(SYGd.CCspd_xN,0);
			
			
					SYGd.CCspd_betaR=Math.acos(SYGd.CCspd_yN/SYGd.CCspd_xyN);
					SYGd.CCspd_betaS=round(180.0*SYGd.CCspd_betaR/Math.PI,2);	
				
				// offset and correction applied to the log speeds
				SYGd.L_offset=SYGd.getAOffset(1);
				SYGd.L_crtXY=SYGd.getACorrection(1, SYGd.Lspd_xyN);
				SYGd.L_crtY=SYGd.getACorrection(1, SYGd.Lspd_yN);
				SYGd.L_crtX=SYGd.getACorrection(1, SYGd.Lspd_xN);
				if(wyd[0])System.out.println("SYGd.L_crtY:"+SYGd.L_crtY+"SYGd.L_crtXY:"+SYGd.L_crtXY+"SYGd.L_crtX:"+SYGd.L_crtX+
						"SYGd.L_offset:"+SYGd.L_offset);
				
				
				SYGd.LCspd_xyN=SYGd.Lspd_xyN+SYGd.L_offset+SYGd.L_crtXY;
				SYGd.LCspd_yN=SYGd.Lspd_yN+SYGd.L_offset+SYGd.L_crtY;
				SYGd.LCspd_xN=SYGd.Lspd_xN+SYGd.L_offset+SYGd.L_crtX;
				
				
				SYGd.LCspd_xyK=Ngeo.getKPH(SYGd.LCspd_xyN,0);
				SYGd.LCspd_yK=Ngeo.getKPH(SYGd.LCspd_yN,0);
				SYGd.LCspd_xK=Ngeo.getKPH(SYGd.LCspd_xN, 0);
				
				
				SYGd.LCspd_betaR=Math.acos(SYGd.LCspd_yN/SYGd.LCspd_xyN);
				SYGd.LCspd_betaS=round(180.0*SYGd.LCspd_betaR/Math.PI,2);
				
				// without a compass reading the log heading is used
				if(tryb==1)
					SYGd.Chdg_cmp=SYGd.Lhdg_cmp;
				
				// Runs after Chdg_cmp has its final value for this call.
				SYGd.calculateHdg(3);
				
			 Ngeo.zmien(SYGd,1);
			 			 
		 // Each failed zapis is only printed; the remaining writes still run.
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
			// Compass values 2, 3 and 6; only the heading fields are written here.
			if(tryb==2||tryb==3||tryb==6)//kompas
			{
				if(wyd[0])System.out.println("NAVI updateSYG w trybie kompasu");
			
				SYGd.calculateHdg(2);
			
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
				
				
				
				// Any mode from 1 to 7 saves; mode 0 only clears the flag.
				if(tryb==1||tryb==2||tryb==3||tryb==4||tryb==5||tryb==6||tryb==7)
				{
				 	if(wyd[0])System.out.println("ZAPIS WARTOSCI DO .nav");
				// The track is not written in compass-only mode.
				if(tryb!=2)Ngeo.zapisTRC(SYGd );
				 
					Xi2.zapisDoXML();
					zmienFlageWYP(true);
				}
				else   
				{
					zmienFlageWYP(false);
				}
				// NWR must be set whenever writeflag is true.
				if(writeflag)NWR.writeGraph(this,tryb);
		}
	
		return SYGd;
	}
	/**
	 * Must be called before any update that reads the route node. The same object is also handed
	 * to SYGd.
	 */
	public void putXi (ZloG_XML_ini Xi)
	{
		this.Xi=Xi;
		SYGd.putXi(Xi);
	}
	
	/**
	 * Returns the same object updateSYG updates.
	 */
	public navSig getNavSig()
	{
		return SYGd;
	}
}
