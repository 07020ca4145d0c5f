package ZloG;

import java.io.IOException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads logged navigation values from the nav configuration file into one navSig holder and offers
 * unit conversion and rounding helpers.
 */
public class ZloG_NAVI {

	/**
	 * Only wyd[0] is read here: while it is true, readNav and zeroNavSig print debug lines to
	 * standard output.
	 */
	public boolean [] wyd={true,false,false};
	public ZloG_NAVI_Geo Ngeo=new ZloG_NAVI_Geo();
	/**
	 * Holder that readNav writes into. It starts null, so zeroNavSig must run before readNav or
	 * any field access.
	 */
	private  navSig SYGd;
	private ZloG_XML_ini Xi2=null;
	private ZloG_XML_ini Xi=null;
	/**
	 * Loads the nav file again on every call, then copies attributes from the LOG element whose
	 * available attribute is 'true' into SYGd. A section whose element is not found is skipped,
	 * and its SYGd fields keep their earlier values. When it returns, the result is true; parse
	 * and lookup errors are thrown, not reported through the result.
	 */
	public boolean readNav(int tryb) {
		if(wyd[0])	System.out.println( "readNav tryb:"+tryb );
		// The path is relative to the working directory. A parse or read error is only printed, so
		// the queries below then run against whatever Xi2 already held.
		try { Xi2=new ZloG_XML_ini("conf\\ZloGnav"+  ".nav", this);}
		catch (SAXException e) {			System.out.println( "Błąd otwarcia pliku nav"	);		} 
		catch (IOException e) {		System.out.println( "Błąd otwarcia pliku nav"	);		}

		//log
		String query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"ldistance");
		// Every attribute named in a block must exist on the element. getNamedItem returns null
		// for an absent attribute, and the getNodeValue call then throws. Numeric attributes must
		// parse with Double.valueOf, or a NumberFormatException ends the whole read.
		Node node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("dstXY").getNodeValue()!="")		SYGd.LPdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstY").getNodeValue()!="")		SYGd.LPdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstX").getNodeValue()!="")  SYGd.LPdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTXY").getNodeValue()!="")  SYGd.LPdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTY").getNodeValue()!="")  SYGd.LPdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTX").getNodeValue()!="")  SYGd.LPdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (node.getAttributes().getNamedItem("dstP").getNodeValue()!="")  SYGd.LPdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstS").getNodeValue()!="")  SYGd.LPdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTP").getNodeValue()!="")  SYGd.LPdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTS").getNodeValue()!="")  SYGd.LPdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}
		
		// The element with a trailing C fills the matching LPC fields. Attribute names are the
		// same as in ldistance.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"ldistance"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("dstXY").getNodeValue()!="")		SYGd.LPCdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstY").getNodeValue()!="")		SYGd.LPCdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstX").getNodeValue()!="")  SYGd.LPCdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTXY").getNodeValue()!="")  SYGd.LPCdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTY").getNodeValue()!="")  SYGd.LPCdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTX").getNodeValue()!="")  SYGd.LPCdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (node.getAttributes().getNamedItem("dstP").getNodeValue()!="")  SYGd.LPCdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstS").getNodeValue()!="")  SYGd.LPCdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTP").getNodeValue()!="")  SYGd.LPCdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTS").getNodeValue()!="")  SYGd.LPCdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}


		// The cdistance and cdistanceC elements repeat the ldistance layout and fill CP and CPC
		// fields.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cdistance");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("dstXY").getNodeValue()!="")		SYGd.CPdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstY").getNodeValue()!="")		SYGd.CPdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstX").getNodeValue()!="")  SYGd.CPdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTXY").getNodeValue()!="")  SYGd.CPdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTY").getNodeValue()!="")  SYGd.CPdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTX").getNodeValue()!="")  SYGd.CPdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (node.getAttributes().getNamedItem("dstP").getNodeValue()!="")  SYGd.CPdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstS").getNodeValue()!="")  SYGd.CPdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTP").getNodeValue()!="")  SYGd.CPdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTS").getNodeValue()!="")  SYGd.CPdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}
		
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cdistance"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("dstXY").getNodeValue()!="")		SYGd.CPCdst_XY=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstY").getNodeValue()!="")		SYGd.CPCdst_Y=Double.valueOf(node.getAttributes().getNamedItem("dstY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstX").getNodeValue()!="")  SYGd.CPCdst_X=	Double.valueOf( node.getAttributes().getNamedItem("dstX").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTXY").getNodeValue()!="")  SYGd.CPCdst_TXY=	Double.valueOf( node.getAttributes().getNamedItem("dstTXY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTY").getNodeValue()!="")  SYGd.CPCdst_TY=	Double.valueOf( node.getAttributes().getNamedItem("dstTY").getNodeValue()); 
			if (node.getAttributes().getNamedItem("dstTX").getNodeValue()!="")  SYGd.CPCdst_TX=	Double.valueOf( node.getAttributes().getNamedItem("dstTX").getNodeValue());
			if (node.getAttributes().getNamedItem("dstP").getNodeValue()!="")  SYGd.CPCdst_PX=	Double.valueOf( node.getAttributes().getNamedItem("dstP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstS").getNodeValue()!="")  SYGd.CPCdst_SX=	Double.valueOf( node.getAttributes().getNamedItem("dstS").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTP").getNodeValue()!="")  SYGd.CPCdst_TPX=	Double.valueOf( node.getAttributes().getNamedItem("dstTP").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTS").getNodeValue()!="")  SYGd.CPCdst_TSX=	Double.valueOf( node.getAttributes().getNamedItem("dstTS").getNodeValue());
		}

		// The LOG element itself carries the timestamps. They are stored as text, not parsed.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("timestamp").getNodeValue()!="")		SYGd.time=node.getAttributes().getNamedItem("timestamp").getNodeValue();
			if (node.getAttributes().getNamedItem("timestampM").getNodeValue()!="")		SYGd.timeMilli=node.getAttributes().getNamedItem("timestampM").getNodeValue();
		}

		//NAVI__________________
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"lnavi");
		// This mapping differs from ldistance. Here dstTXY goes to LPdst_gen, dstXY to LPdst_day1
		// and dstXY2 to LPdst_day2. hdgK, hdgM, hdgT, hdgW and hdgD go to cmp, mag, true, wtr and
		// btm. k1/k2 go to LPk_1/LPk_2 and u1/u2 to LPvol_1/LPvol_2.
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{
			if (node.getAttributes().getNamedItem("dstTXY").getNodeValue()!="")		SYGd.LPdst_gen=Double.valueOf(node.getAttributes().getNamedItem("dstTXY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstXY").getNodeValue()!="")		SYGd.LPdst_day1=Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstXY2").getNodeValue()!="")		SYGd.LPdst_day2=Double.valueOf(node.getAttributes().getNamedItem("dstXY2").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgK").getNodeValue()!="")		SYGd.LPhdg_cmp=Double.valueOf(node.getAttributes().getNamedItem("hdgK").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgM").getNodeValue()!="")		SYGd.LPhdg_mag =Double.valueOf(node.getAttributes().getNamedItem("hdgM").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgT").getNodeValue()!="")		SYGd.LPhdg_true=Double.valueOf(node.getAttributes().getNamedItem("hdgT").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgW").getNodeValue()!="")		SYGd.LPhdg_wtr=Double.valueOf(node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgD").getNodeValue()!="")		SYGd.LPhdg_btm=Double.valueOf(node.getAttributes().getNamedItem("hdgD").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXYN").getNodeValue()!="")  SYGd.LPspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXYK").getNodeValue()!="")  SYGd.LPspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYN").getNodeValue()!="")  SYGd.LPspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYK").getNodeValue()!="")  SYGd.LPspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXN").getNodeValue()!="")  SYGd.LPspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXK").getNodeValue()!="")  SYGd.LPspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
			if (node.getAttributes().getNamedItem("k1").getNodeValue()!="")  SYGd.LPk_1=	Double.valueOf( node.getAttributes().getNamedItem("k1").getNodeValue());
			if (node.getAttributes().getNamedItem("k2").getNodeValue()!="")  SYGd.LPk_2=	Double.valueOf( node.getAttributes().getNamedItem("k2").getNodeValue());
			if (node.getAttributes().getNamedItem("u1").getNodeValue()!="")  SYGd.LPvol_1=	Double.valueOf( node.getAttributes().getNamedItem("u1").getNodeValue());
			if (node.getAttributes().getNamedItem("u2").getNodeValue()!="")  SYGd.LPvol_2=	Double.valueOf( node.getAttributes().getNamedItem("u2").getNodeValue());
		}

		// The C variant carries only the six speeds and the hdgW and hdgD headings, so the other
		// LPC heading fields are never set here.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"lnavi"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("spdXYN").getNodeValue()!="")  SYGd.LPCspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXYK").getNodeValue()!="")  SYGd.LPCspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYN").getNodeValue()!="")  SYGd.LPCspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYK").getNodeValue()!="")  SYGd.LPCspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXN").getNodeValue()!="")  SYGd.LPCspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXK").getNodeValue()!="")  SYGd.LPCspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgW").getNodeValue()!="")		SYGd.LPChdg_wtr=Double.valueOf(node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgD").getNodeValue()!="")		SYGd.LPChdg_btm=Double.valueOf(node.getAttributes().getNamedItem("hdgD").getNodeValue());
		}

		// cnavi has no distance, k or u attributes. Those exist only on lnavi.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cnavi");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("hdgK").getNodeValue()!="")		SYGd.CPhdg_cmp=Double.valueOf(node.getAttributes().getNamedItem("hdgK").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgM").getNodeValue()!="")		SYGd.CPhdg_mag =Double.valueOf(node.getAttributes().getNamedItem("hdgM").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgT").getNodeValue()!="")		SYGd.CPhdg_true=Double.valueOf(node.getAttributes().getNamedItem("hdgT").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgW").getNodeValue()!="")		SYGd.CPhdg_wtr=Double.valueOf(node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgD").getNodeValue()!="")		SYGd.CPhdg_btm=Double.valueOf(node.getAttributes().getNamedItem("hdgD").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXYN").getNodeValue()!="")  SYGd.CPspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXYK").getNodeValue()!="")  SYGd.CPspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYN").getNodeValue()!="")  SYGd.CPspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYK").getNodeValue()!="")  SYGd.CPspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXN").getNodeValue()!="")  SYGd.CPspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXK").getNodeValue()!="")  SYGd.CPspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
		}

		// Same attribute set as lnaviC, written to the CPC fields.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"cnavi"+"C");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("spdXYN").getNodeValue()!="")  SYGd.CPCspd_xyN=	Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXYK").getNodeValue()!="")  SYGd.CPCspd_xyK=	Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYN").getNodeValue()!="")  SYGd.CPCspd_yN=	Double.valueOf( node.getAttributes().getNamedItem("spdYN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdYK").getNodeValue()!="")  SYGd.CPCspd_yK=	Double.valueOf( node.getAttributes().getNamedItem("spdYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXN").getNodeValue()!="")  SYGd.CPCspd_xN=	Double.valueOf( node.getAttributes().getNamedItem("spdXN").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXK").getNodeValue()!="")  SYGd.CPCspd_xK=	Double.valueOf( node.getAttributes().getNamedItem("spdXK").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgW").getNodeValue()!="")		SYGd.CPChdg_wtr=Double.valueOf( node.getAttributes().getNamedItem("hdgW").getNodeValue());
			if (node.getAttributes().getNamedItem("hdgD").getNodeValue()!="")		SYGd.CPChdg_btm=Double.valueOf( node.getAttributes().getNamedItem("hdgD").getNodeValue());
		}


		// Only dstXY and dstTXY are read for this element.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"gdistance");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("dstXY").getNodeValue()!="")	SYGd.GPdst_XY=		Double.valueOf(node.getAttributes().getNamedItem("dstXY").getNodeValue());
			if (node.getAttributes().getNamedItem("dstTXY").getNodeValue()!="")	SYGd.GPdst_TXY=	Double.valueOf(node.getAttributes().getNamedItem("dstTXY").getNodeValue());
		}

		// ll, all, yy, ayy and utc are stored as raw text. Only the two speeds are parsed as
		// numbers.
		query=("*/"+"LOG"+"[@"+"available"+"='"+"true"+"']/"+"gnavi");
		node=(Node)Xi2.odczyt(1, query);
		if(node!=null)	{	
			if (node.getAttributes().getNamedItem("ll").getNodeValue()!="")	SYGd.GPll=	node.getAttributes().getNamedItem("ll").getNodeValue();
			if (node.getAttributes().getNamedItem("all").getNodeValue()!="")	SYGd.GPall= node.getAttributes().getNamedItem("all").getNodeValue();
			if (node.getAttributes().getNamedItem("yy").getNodeValue()!="")	SYGd.GPyy= node.getAttributes().getNamedItem("yy").getNodeValue();
			if (node.getAttributes().getNamedItem("ayy").getNodeValue()!="")	SYGd.GPayy= node.getAttributes().getNamedItem("ayy").getNodeValue();
			if (node.getAttributes().getNamedItem("utc").getNodeValue()!="")	SYGd.GPUTC=	node.getAttributes().getNamedItem("utc").getNodeValue();
			if (node.getAttributes().getNamedItem("spdXYK").getNodeValue()!="")	SYGd.GPspdXYK=Double.valueOf( node.getAttributes().getNamedItem("spdXYK").getNodeValue());
			if (node.getAttributes().getNamedItem("spdXYN").getNodeValue()!="")	SYGd.GPspdXYN=Double.valueOf( node.getAttributes().getNamedItem("spdXYN").getNodeValue());
		}

		return true;
	}

	public static void main (String [] args) {	
	}

	
	/**
	 * Delegates to Ngeo, passing bang through unchanged.
	 */
	public double getKPH(double MPH,int bang){
		return this.Ngeo.getKPH(MPH, bang);
	}

	/**
	 * Delegates to Ngeo, passing bang through unchanged.
	 */
	public double getMPH(double KPH,int bang){
		return this.Ngeo.getMPH(KPH, bang);
	}
	
	 /**
	  * Replaces SYGd with a fresh navSig built from Xi, so every field returns to whatever that
	  * constructor sets. Values loaded by readNav are lost until the next readNav.
	  */
	 public void zeroNavSig(){
		// Prints Lvol_1 from the object about to be discarded. The print after the replacement
		// shows the fresh value.
		if(wyd[0])System.out.println( "PRZED zerowaniu:"+SYGd.Lvol_1	 );
		SYGd=new navSig(Xi);
		if(wyd[0])System.out.println( "PO zerowaniu:"+SYGd.Lvol_1	 );
	 }
	 /**
	  * Rounds to precision decimal places, half up. For example, round(3.14159, 2) scales by 100
	  * to 314.159, rounds to 314 and returns 3.14. round(-2.5, 0) gives -2.0, because Math.round
	  * rounds toward positive infinity on ties.
	  */
	 public double round (double value, int precision) { 
		    // precision must be 0 or more. A negative precision casts to 0 here, and 0/0 then
		    // returns NaN. Above 18, 10^precision exceeds the long range and the cast clamps to
		    // Long.MAX_VALUE.
		    long temp= (long) Math.pow(10, precision); 
		    value*=temp; 
		    // If value times temp is outside the long range, Math.round clamps the result to
		    // Long.MIN_VALUE or Long.MAX_VALUE, so large inputs with high precision lose their
		    // magnitude.
		    long tmp = Math.round(value); 
		    return (double) tmp/temp; 
	}
}
