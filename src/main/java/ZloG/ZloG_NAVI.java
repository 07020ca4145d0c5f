package ZloG;
import org.w3c.dom.Node;

public class ZloG_NAVI {

	public boolean[] wyd= {true,false,false};
	/**
	 * Static, so every instance shares this flag.
	 */
	public static boolean flagaSYG=false;
	private boolean SYG_tmpB=false; 
	private String lancuch;
	
	public String[] pliktrasy={"","",};
	
	private ZloG_XML_ini Xi2=null;
	private ZloG_XML_ini Xi=null;
	
	
	private String[][][] SYG;
	private navSig SYGd;
	public navWrite NWR;
	
	public ZloG_NAVI_Geo Ngeo= new ZloG_NAVI_Geo();
	public boolean writeflag=false;
	
	
	public ZloG_NAVI(){
		if (wyd[0])System.out.println("KONSTRUKTOR 'pusty' KLASY NAVI");
	}

	
	
	public ZloG_NAVI(String[] Pdane, ZloG_XML_ini xmlIni){
		if (wyd[0])System.out.println("KONSTRUKTOR KLASY NAVI");
		
		this.Xi=xmlIni;
		SYGd=new navSig(xmlIni);
			//inicjalizacja zmiennych geograficznych	---------------------------------------------------
			
				// geocords1 to narozniki mapy, geocords2..4 to pary punktow odniesienia
				for (int z=1; z<5; z++){
					Node temponerowe;
					// Pdane[1] is the map name, so Pdane needs at least two elements; z runs 1..4
					// and selects geocords1..geocords4 of that MAP.
					String zapytanie2="*/"+"MAP"+"[@"+"name"+"='"+Pdane[1]+"']/"+"geocords"+""+z+"";
					temponerowe=(Node)xmlIni.odczyt(1, zapytanie2);
					
					// A missing geocords node is skipped and leaves the matching Ngeo fields
					// unchanged.
					if (temponerowe!=null){
						if (z==1){
							Ngeo.Map_LG=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).getNodeValue());
							Ngeo.Map_DP=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).getNodeValue());
						}
						// z=2..4 fill Map_P[0..2], e.g. geocords3 goes to Map_P[1]; LATLON indices
						// 0 and 2 make the first point, 1 and 3 the second.
						if (z>1){
							Ngeo.Map_P[z-2][0]=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[0]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[2]).getNodeValue());
							Ngeo.Map_P[z-2][1]=new GP(temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[1]).getNodeValue(),temponerowe.getAttributes().getNamedItem(ZloG_XML_ini.A_M_LATLON[3]).getNodeValue());
					
						}
					}
	
				}
		
		SYGd.setStartPoint(Pdane[1]);
		
		
	}
	

	public void zmienSYG(String[][][] oddaj, String string) {
		
		lancuch=string;
		
		// Stores the caller's array itself, not a copy.
		SYG=oddaj;
		flagaSYG=true;
		if (wyd[0]) System.out.println("NAVI zmienSYG ustawienie flagi na:"+flagaSYG);
		
	}

	public void zmienFlageSYG(boolean str) {
		if (!str)flagaSYG=false;
		if (str)flagaSYG=true;
		
		if (wyd[0]) System.out.println("NAVI zmienFlageSYG ustawienie flagi SYG na:"+flagaSYG);		
	}
	
	public void zmienFlageWYP(boolean str) {
		// Changes the static flag in navSig, which every instance shares.
		if (!str)navSig.flagaWyp[0]=false;
		if (str)navSig.flagaWyp[0]=true;
	
		if (wyd[0]) System.out.println("NAVI: ustawienie flagi WYP na:"+navSig.flagaWyp[0]);	
	}

	
	public String getLAN() {
		if (wyd[0]) System.out.println("Zwracanie lancuch:"+lancuch);
		return lancuch;
	}
	
}
