package ZloG;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZloG_NAVI{
	private navSig SYGd;
	public navWrite NWR;
	
	// debug output switches
	public boolean[] wyd = {true,false,false};

	// ini file
	private ZloG_XML_ini Xi=null;

	// nawigacja, geo funcks
	public ZloG_NAVI_Geo Ngeo = new ZloG_NAVI_Geo();


	/**
	 * Looks up one value by its configured name in typ and returns -9999 when nothing matches. The
	 * checks are separate ifs, not else-ifs, so if a name appears in more than one table, the last
	 * match below wins. Neither typ nor unit may be null, because both are compared with equals.
	 */
	public double getNavSig(String typ, boolean correct, String unit){
		double ret=-9999;

		// wyd[0] starts as true, so every lookup prints this line unless the switch is cleared.
		if(wyd[0]){
			System.out.println("WEWNATRZ typ:'"+typ+"'");
		};

		// Speeds are found only when unit is exactly "MPH" or "KPH". Any other unit, such as "Km",
		// leaves every speed name at -9999.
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
			 
		// Compass entries ignore both correct and unit. Entries 7, 11 and 12 always give 0, which
		// differs from the -9999 returned for no match.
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

		// Only a unit of exactly "Km" converts a distance through getKPH. Any other unit,
		// including "MPH", returns the stored value as it is.
		if(correct){
			// The first three distance entries read the same fields whether correct is true or
			// false. Only entries 3 to 22 switch between the LNC/CNC and LN/CN fields.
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

		// With no matching unit the raw value is kept. A_H_UKu[0] scales it by 1e3 and A_H_UKu[1]
		// by 1e6, so 0.25 becomes 250 or 250000.
		if(typ.equals(Xi.A_H_UK[0])) {ret=SYGd.Lvol_1; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lvol_1*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lvol_1*1e6 ;};};
		if(typ.equals(Xi.A_H_UK[1])) {ret=SYGd.Lvol_2; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lvol_2*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lvol_2*1e6 ;};};
		if(typ.equals(Xi.A_H_UK[2])) {ret=SYGd.Lk_1; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lk_1*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lk_1*1e6 ;};};
		if(typ.equals(Xi.A_H_UK[3])) {ret=SYGd.Lk_2; if(unit.equals(Xi.A_H_UKu[0])){ret=SYGd.Lk_2*1e3 ;}; if(unit.equals(Xi.A_H_UKu[1])){ret=SYGd.Lk_2*1e6 ;};};


		return ret;
	}

	/**
	 * Returns local wall-clock time as 24-hour "HHmmss", so 14:05:09 gives "140509". It also
	 * stores that string in SYGd.STtime as a side effect.
	 */
	public String getCurTime(){
		String CurTime="";
   		// A new formatter is created on each call, so no SimpleDateFormat instance is shared
   		// between calls.
   		SimpleDateFormat formatter = new SimpleDateFormat("HHmmss");
   		Calendar now = Calendar.getInstance();
   		CurTime = formatter.format(now.getTime());
   		SYGd.STtime = CurTime;
		return CurTime;
	}

	public boolean writeflag=false;
	/**
	 * Each call replaces NWR with a new writer built from the Xi held at that moment. The method
	 * always returns true, and writeflag stays true once set.
	 */
	public boolean setHconf(ZloG_GraphConfig Hconf){
		NWR = new navWrite(Hconf,Xi);
		writeflag=true;
		return true;
	}
	
}
