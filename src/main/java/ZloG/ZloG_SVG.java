/*
 * Drives a Batik SVG canvas: it plots logged and GPS track points on a map and updates instrument
 * faces by rewriting text digits, fill styles and rotation transforms in the loaded SVG DOM. A
 * constructor loads the file into doc, and MP_CreateDraw must then bind Navi, Ngeo and a drawer DR
 * before the track-drawing methods run. MP_moved turns the pointer position into a
 * latitude/longitude in pozMyszy, which MP_clicked then uses as the new position. Gauge methods
 * choose a source value through getVP and zmienComp, zmienPred or zmienDyst, split it into digits,
 * restyle elements with zmiana_koloru, then repaint through a 1.0 zoom.
 */
package ZloG;

import java.beans.PropertyChangeSupport;
import java.io.IOException;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGPoint;

/**
 * Each instance holds one SVG document with its own element ids, so a gauge method only works on a
 * document that defines every id it looks up.
 */
public class ZloG_SVG {
	/**
	 * Debug switches: index 0 and index 1 gate the console traces printed throughout the class.
	 */
	public boolean []wyd = {false,false,false};
	
	/**
	 * Inactive style, a grey fill at partial opacity, which zmiana_koloru applies to dim unit
	 * labels, signs, arrows and bars before the active ones are lit.
	 */
	protected static final String SVG_OPAC_NONEA = "0.39215686";
	protected static final String SVG_KOL_NONEA = "#999";
	
	/**
	 * Active style at full opacity, used to light the chosen unit label, sign or direction arrow.
	 */
	protected static final String SVG_OPAC_A = "1";
	protected static final String SVG_KOL_A = "#500";
	
	/**
	 * Styles for lit bar segments, with opacity rising by band: M1 for m1..m15 and the low p bars,
	 * M16 for m16..m25, M26 for m26..m30, and M31 for m31, p11 and the bar-16 pair of the drift
	 * gauge.
	 */
	protected static final String SVG_OPAC_M1 = "0.39215686";
	protected static final String SVG_KOL_M1 = "#500";
	protected static final String SVG_OPAC_M16 = "0.58823529";
	protected static final String SVG_KOL_M16 = "#500";
	protected static final String SVG_OPAC_M26 = "0.78431373";
	protected static final String SVG_KOL_M26 = "#500";
	protected static final String SVG_OPAC_M31 = "0.98039216";
	protected static final String SVG_KOL_M31 = "#500";	
	
	/**
	 * Element ids in the loaded SVG; every id a method uses must be present, because each
	 * getElementById result is dereferenced directly.
	 */
	protected static final String SVG_SPED_MPH = "mph";
	protected static final String SVG_SPED_KPH = "kmh";
	protected static final String SVG_SPED_ULAM = "ulam";
	protected static final String SVG_SPED_DZULAM = "dzulam";
	protected static final String SVG_SPED_JED = "jed";
	protected static final String SVG_SPED_DZ = "dz";
	protected static final String SVG_SPED_SET = "set";
	protected static final String SVG_SPED_TYS = "tys";
	protected static final String SVG_SPED_DZTYS = "dztys";
	protected static final String SVG_SPED_SETTYS = "settys";
	protected static final String SVG_SPED_TYSTYS = "tystys";
	protected static final String SVG_SPED_DZMLN = "dzmln";
	protected static final String SVG_SPED_DZIESTYS = "dziestys";
	protected static final String SVG_SPED_KJED = "kjed";
	protected static final String SVG_SPED_KDZ = "kdz";
	protected static final String SVG_SPED_KSET = "kset";
	protected static final String SVG_SPED_KULAM = "kulam";
	protected static final String SVG_SPED_PJED = "pjed";
	protected static final String SVG_SPED_PDZ = "pdz";
	protected static final String SVG_SPED_PSET = "pset";
	protected static final String SVG_SPED_PULAM = "pulam";	
	protected static final String SVG_SPED_KNAPIS = "knapis";	
	protected static final String SVG_SPED_KWSK = "wskaz";
	protected static final String SVG_SPED_KWSK2 = "wskaznik";
	protected static final String SVG_SPED_KPRED = "pred";
	protected static final String SVG_SPED_strzUP = "strzUP";
	protected static final String SVG_SPED_strzDOWN = "strzDOWN";
	protected static final String SVG_SPED_strzLEFT = "strzLEFT";
	protected static final String SVG_SPED_strzRIGHT = "strzRIGHT";	
	protected static final String SVG_SPED_NM = "nm";
	protected static final String SVG_SPED_NM2 = "nm2";
	protected static final String SVG_SPED_KM = "km";
	protected static final String SVG_SPED_M = "m";
	protected static final String SVG_SPED_PORT = "port";
	protected static final String SVG_SPED_STB = "stb";
	protected static final String SVG_O = "b";
	protected static final String SVG_F = "f";
	protected static final String SVG_N = "h";
	protected static final String SVG_D = "d";
	
	
	/**
	 * Ids of the two rotating compass dials that COMP_AKOMP_zmien turns.
	 */
	protected static final String SVG_COMP_TAR10 = "tar10rot";
	protected static final String SVG_COMP_TAR360 = "tar360rot";
	
	/**
	 * Id of the minus sign that COMP_CPRED_zmien lights when the vertical speed component is
	 * negative.
	 */
	protected static final String SVG_SPED_MINUS = "minus";
	
	/**
	 * Canvas that shows doc; the view and refresh actions run against it, and only the
	 * three-argument constructor sets it.
	 */
	public JSVGCanvas jC;
	/**
	 * Ini XML reader taken from the GUI and queried for the compass calibration table; only the
	 * canvas constructor sets it.
	 */
	private ZloG_XML_ini xmlIni;
	private ZloG_GUI Zlog_gui;
	/**
	 * Ngeo and Navi are set only in MP_CreateDraw and stay null until it runs.
	 */
	private ZloG_NAVI_Geo Ngeo;
	private ZloG_NAVI Navi;
	/**
	 * Loaded SVG document that every gauge method edits in place; MP_CreateDraw hands the same
	 * document to DR.
	 */
	Document doc;
	
	/**
	 * Placeholder drawer that MP_CreateDraw replaces with one bound to doc, jC and Ngeo.
	 */
	public ZloG_SVG_draw DR = new ZloG_SVG_draw();
	
	private Element svgRoot;
	
	/**
	 * Last factor passed to MP_zmienSkale; the 1.0 refresh zooms elsewhere in the class do not
	 * change it.
	 */
	public double zoomLevel = 1.;
	
	/**
	 * Read only by the debug trace in MP_clicked.
	 */
	public boolean flaga[] = {false};
	
	/**
	 * Geographic point under the mouse, written by MP_moved and used by MP_clicked; it is null
	 * until the first move.
	 */
	public GP pozMyszy;
	
	/**
	 * The last GPS point drawn: Ngeo.zmienGPS already moves GPpoz slot 1 up, so the GPS line
	 * starts here.
	 */
	private GP ostatniGPS;
	
	/**
	 * Leaves doc, jC, DR's bindings and the GUI links unset.
	 */
	public ZloG_SVG() {
	}
	
	/**
	 * Loads the SVG file into doc and shows it on the canvas. The empty document built first
	 * remains only when parsing throws IOException; the error is then printed and the canvas gets
	 * no document from this constructor.
	 */
	public ZloG_SVG(JSVGCanvas jSVGCanvas2, String nazwapliku, ZloG_GUI zlogGUI) {
		

		jC = jSVGCanvas2;
		xmlIni = zlogGUI.getXi();
		Zlog_gui = zlogGUI;
		
		// Dane do utworzenia nowego documentu SVG
		// Create the SVG DOM implementation
		String svgNS = "http://www.w3.org/2000/svg";
		DOMImplementation impl = SVGDOMImplementation.getDOMImplementation();
		// Fallback document, replaced below when the file parses.
		doc = impl.createDocument(svgNS, "svg", null);

		PropertyChangeSupport propertySupport = null;
		propertySupport = new PropertyChangeSupport(this);
		
		// The state has to be set before setDocument so that Batik keeps the DOM live and later
		// setAttribute and setNodeValue changes are rendered.
		jSVGCanvas2.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
		try {
			// Utwórz documenę SVG na podstawie danego pliku
			String parser = XMLResourceDescriptor.getXMLParserClassName();
			// Batik's SAX factory, using the configured XML parser, reads nazwapliku as a document
			// URI and builds an SVG DOM from it.
			SAXSVGDocumentFactory fact = new SAXSVGDocumentFactory(parser);
			doc = fact.createDocument(nazwapliku);
			jSVGCanvas2.setDocument(doc);
		} catch (IOException ex) {
			ex.printStackTrace();
			System.out.println("Błąd wczytania grafiki SVGCanvas");
		}
	}
	
	/**
	 * Loads the file into doc without a canvas; jC stays null, so methods that transform or
	 * refresh the canvas cannot be used on this instance.
	 */
	public ZloG_SVG(String nazwapliku) {
		
		// Dane do utworzenia nowego documentu SVG
		// Create the SVG DOM implementation
		String svgNS = "http://www.w3.org/2000/svg";
		DOMImplementation impl = SVGDOMImplementation.getDOMImplementation();
		doc = impl.createDocument(svgNS, "svg", null);

		PropertyChangeSupport propertySupport = null;
		propertySupport = new PropertyChangeSupport(this);
		try {
			// Utwórz documenę SVG na podstawie danego pliku
			String parser = XMLResourceDescriptor.getXMLParserClassName();
			SAXSVGDocumentFactory fact = new SAXSVGDocumentFactory(parser);
			doc = fact.createDocument(nazwapliku);
		} catch (IOException ex) {
			ex.printStackTrace();
			System.out.println("Błąd wczytania grafiki SVGCanvas");
		}
	}
	
	/**
	 * Rotates the view by kat degrees; Batik's RotateAction takes radians, so 90 becomes about
	 * 1.5708.
	 */
	public void MP_zmienRot(double kat) {
		JSVGCanvas.RotateAction rootateAction =  jC.new RotateAction(kat*Math.PI/180);
		rootateAction.actionPerformed(null);
	}
	
	/**
	 * Scrolls the view through Batik's scroll actions by krok; the action is fired directly with a
	 * null event.
	 */
	public void MP_scrollUP(int krok) {
		JSVGCanvas.ScrollUpAction scrollUP =  jC.new ScrollUpAction(krok);
		scrollUP.actionPerformed(null);
	}
	
	public void MP_scrollLEFT(int krok) {
		JSVGCanvas.ScrollLeftAction scrollLEFT =  jC.new ScrollLeftAction(krok);
		scrollLEFT.actionPerformed(null);
	}
	
	/**
	 * Batik applies the factor relative to the current view, so a factor of 2 twice gives 4 times
	 * while zoomLevel keeps only the last value, 2; this is also why a factor of 1.0 works as a
	 * pure repaint.
	 */
	public void MP_zmienSkale(double zoomLevel) {
		JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(zoomLevel);
		zoomAction.actionPerformed(null);
		this.zoomLevel = zoomLevel;				
	}
	
	
	/**
	 * Converts the pointer position on jSVGCanvas1 into a geographic point: it maps screen pixels
	 * into map user units, divides by the map size, and interpolates between the map corners
	 * Map_LG and Map_DP, then shows the result in jLPpol and stores it in pozMyszy.
	 * getMousePosition returns null when the pointer is outside the component, so this must run
	 * only from in-canvas mouse events.
	 */
	public void MP_moved(JSVGCanvas jSVGCanvas1) {
		
		if (wyd[1]) {
			System.out.println(jSVGCanvas1.getMousePosition().getX());
		}
		if (wyd[1]) {
			System.out.println(jSVGCanvas1.getMousePosition().getY());
		}
				
		float X = (float) jSVGCanvas1.getMousePosition().getX();
		float Y = (float) jSVGCanvas1.getMousePosition().getY();
		
		// getScreenCTM maps user units to screen pixels; its inverse takes the pixel position back
		// into map coordinates, undoing any zoom, scroll or rotation of the view.
		SVGMatrix mat = jSVGCanvas1.getSVGDocument().getRootElement().getScreenCTM();
		SVGMatrix imat = mat.inverse();
		SVGPoint point = jSVGCanvas1.getSVGDocument().getRootElement().createSVGPoint();
		SVGPoint point2 = jSVGCanvas1.getSVGDocument().getRootElement().createSVGPoint();
		point.setX(X);
		point.setY(Y);
		point2 = point.matrixTransform(imat);
		
		if (wyd[0]) {
			System.out.println("pozycja na panelu: X:"+point.getX() +"Y"+point.getY());
		}
		if (wyd[0]) {
			System.out.println("pozycja na mapie: X:"+point2.getX() +"Y"+point2.getY());
		}
		
		GP gpLG = Zlog_gui.getZnavi().Ngeo.Map_LG;
		GP gpDP = Zlog_gui.getZnavi().Ngeo.Map_DP;
		// The Lat and Lon of gpLGDP act below as the span from the gpLG corner across the whole
		// map.
		GP gpLGDP = gpLG.obliczOdlSt(gpDP);
		
		// The map size in user units, as Ngeo keeps it (Map_roz) and getXYPoint places the track by.
		double szer = Zlog_gui.getZnavi().Ngeo.Map_roz[0];
		double wys = Zlog_gui.getZnavi().Ngeo.Map_roz[1];
		
		if (wyd[0]) {
			System.out.println("Wymiary mapy: szer:"+szer +"wys:"+wys);
		}
		
		// This is the position as a fraction of the map width and height: with width 1000 and x
		// 250, the fraction is 0.25.
		double poz2X = point2.getX()/szer;
		double poz2Y = point2.getY()/wys;
		
		// Linear interpolation from the gpLG corner: an x fraction of 0.25 with gpLG.Lon 18.0 and
		// a span of 0.4 gives 18.1; latitude follows the same rule with the y fraction.
		double poz2XSt = gpLG.Lon + gpLGDP.Lon*poz2X;
		double poz2YSt = gpLG.Lat + gpLGDP.Lat*poz2Y;
		
		// The new point reuses gpLG's LatK and LonK together with the interpolated values.
		GP poz2 = new GP (poz2YSt, gpLG.LatK, poz2XSt, gpLG.LonK); 
		
		if (wyd[0]) {
			System.out.println("gpLG.Lat:" + gpLG.Lat + "gpLG.Lon:"+ gpLG.Lon);
		}
		if (wyd[0]) {
			System.out.println("gpDP.Lat:" + gpDP.Lat + "gpDP.Lon:"+ gpDP.Lon);
		}
		if (wyd[0]) {
			System.out.println("gpLGDP.Lat:" + gpLGDP.Lat + "gpLGDP.Lon:"+ gpLGDP.Lon);
		}
		
		if(wyd[1]) {
			System.out.println("pozycja geograficzna" + poz2.LatS +" "+poz2.LonS);
		}
		
		Zlog_gui.jLPpol.setText(poz2.LatSPr +" "+ poz2.LonSPr);	
		
		pozMyszy = poz2;
		
	}
	
	/**
	 * Makes the last mouse position both the current and previous point of the log track (Lpoz)
	 * and the GPS track (GPpoz), recomputes navigation, and draws the new markers. It needs
	 * MP_CreateDraw to have set Navi and Ngeo, and pozMyszy is still null until MP_moved has run.
	 */
	public void MP_clicked(JSVGCanvas jSVGCanvas1) {
		if (wyd[0]) {
			System.out.println("Clicked flaga[0]:" + flaga[0]);
		}
		// Writing slot 1 as well as slot 0 makes the next MP_Draw segment start at the clicked
		// spot instead of running from the old position.
		Navi.getNavSig().setLpoz(pozMyszy,0);
		Navi.getNavSig().setLpoz(pozMyszy, 1);
		
		Navi.getNavSig().setGPpoz(pozMyszy,0);
		Navi.getNavSig().setGPpoz(pozMyszy, 1);
		// Same purpose for the GPS track, whose next line MP_Draw starts from ostatniGPS.
		ostatniGPS = pozMyszy;
		
		// These run before the draw calls, which read dst, hdg, spd and GPdst_XY from the same
		// signal object.
		Navi.readNav(1);
		Ngeo.zmien(Navi.getNavSig(), 0);
		
		// The final argument is 1 here, while MP_Draw and MP_setStartPoint pass 0 to the same draw
		// methods.
		DR.drawPoint(Navi.getNavSig().getLpoz(0), Navi.getCurTime(), Navi.getNavSig().dst[0], Navi.getNavSig().hdg[0], Navi.getNavSig().spd[0],1);
		DR.drawPointGPS(Navi.getNavSig().getGPpoz(0), Navi.getNavSig().time2, Navi.round(Navi.getNavSig().GPdst_XY, 2), Navi.getNavSig().hdg[1], Navi.getNavSig().spd[1],1);
	}
	
	/**
	 * Binds drawing to the GUI's current navigation objects and must run before MP_clicked,
	 * MP_setStartPoint or MP_Draw use Navi and Ngeo. It seeds ostatniGPS from the current GPS
	 * point so the first GPS segment starts there, and replaces DR with a drawer on doc and jC
	 * that is returned to the caller.
	 */
	public ZloG_SVG_draw MP_CreateDraw() {
		if (wyd[1]) {
			System.out.println("Zlog_SVG_draw MP_CreateDraw()");
		}
		
		Ngeo = Zlog_gui.getZnavi().Ngeo;
		Navi = Zlog_gui.getZnavi();
		ostatniGPS = Navi.getNavSig().getGPpoz(0);
	
		DR = new ZloG_SVG_draw("http://www.w3.org/2000/svg",doc,jC,Ngeo);
		DR.stan=true;
		
		return DR;
		
	}
		
	/**
	 * Draws a start marker for each track whose view flag in DR is on and counts it in
	 * DR.DPlicznik (slot 0 log, slot 1 GPS); no lines are drawn, and the result is always true.
	 */
	public boolean MP_setStartPoint(GP GPStartPoint, GP GPStartGPSpoint) {
		
		if (wyd[0]) {
			System.out.println("SVG MP_setStartPoint DR.Fview:" + DR.Fview);
		}
		
		if(DR.Fview) {
			DR.drawPoint(GPStartPoint, Navi.getNavSig().time2, Navi.getNavSig().dst[0], Navi.getNavSig().hdg[0], Navi.getNavSig().spd[0], 0);
			DR.DPlicznik[0]=DR.DPlicznik[0]+1;
		}
		
		if (wyd[0]) {
			System.out.println("SVG MP_setStartPoint DR.FviewGPS:" + DR.FviewGPS);
		}
		
		if(DR.FviewGPS) {
			DR.drawPointGPS(GPStartGPSpoint, Navi.getNavSig().time2, Navi.round(Navi.getNavSig().GPdst_XY, 2), Navi.getNavSig().hdg[1], Navi.getNavSig().spd[1], 0);
			DR.DPlicznik[1]=DR.DPlicznik[1]+1;
		}
		
		return true;
		
	}
			
	/**
	 * Extends each visible track by one point when Ngeo has flagged a new position (stan[2] for
	 * GPS, stan[1] for the log). For each one it draws the point and a line from the previous
	 * point, records the new point as previous, and clears the flag so the same fix is not drawn
	 * twice. The canvas is repainted only when something was drawn, and the result is always true.
	 */
	public boolean MP_Draw() {
		
		boolean flag = false;
		
		if (wyd[0]) {
			System.out.println("SVG MP_setStartPoint DR.FviewGPS:" + DR.FviewGPS);
		}

		if(DR.FviewGPS && Ngeo.stan[2]) 
		
		{
			if (wyd[1]) {
			System.out.println("MP_Draw Navi.getNavSig().GPpoz[0]:"+ Navi.getNavSig().getGPpoz(1).Lat + " lat " + Navi.getNavSig().getGPpoz(0).Lon + " lon");
			}
			DR.drawPointGPS(Navi.getNavSig().getGPpoz(0), Navi.getNavSig().time2, Navi.round(Navi.getNavSig().GPdst_XY,2), Navi.getNavSig().hdg[1], Navi.getNavSig().spd[1], 0);
			DR.DPlicznik[1]++;
			// The GPS segment is drawn between integer map positions from getXYPoint, whereas the
			// log segment below hands GP points straight to drawLine.
			int[] od = Ngeo.getXYPoint(ostatniGPS), xy = Ngeo.getXYPoint(Navi.getNavSig().getGPpoz(0));
			DR.drawLineGPS(od[0], od[1], xy[0], xy[1]);
			// ostatniGPS and GPpoz slot 1 both move to the new point so the next segment starts
			// here.
			ostatniGPS = Navi.getNavSig().getGPpoz(0);
			Navi.getNavSig().setGPpoz(Navi.getNavSig().getGPpoz(0), 1);
			Ngeo.stan[2]=false;
			flag = true;
		}
		
		if (wyd[0]) {
			System.out.println("SVG MP_setStartPoint DR.Fview:" + DR.Fview);
		}
		if(DR.Fview && Ngeo.stan[1])
		{
			DR.drawPoint(Navi.getNavSig().getLpoz(0), Navi.getNavSig().time2, Navi.getNavSig().dst[0], Navi.getNavSig().hdg[0], Navi.getNavSig().spd[0], 0);
			DR.DPlicznik[0]++;
			DR.drawLine(Navi.getNavSig().getLpoz(1), Navi.getNavSig().getLpoz(0));
			Navi.getNavSig().setLpoz(Navi.getNavSig().getLpoz(0), 1);
			Ngeo.stan[1]=false;
			flag = true;
		}
		
		if(flag) {
			// wymuś odświerzenie grafiki
			JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.);
			zoomAction.actionPerformed(null);	
		}
		return true;
		
	}
	
	
	/**
	 * Turns the two compass dials. The heading comes from zmienComp when flag is non-zero and is 0
	 * otherwise; a calibration table read from the ini XML then maps it to rotation angles for
	 * tar10rot and tar360rot. Rows 0..20 of kal are searched for the units dial and rows 21..56
	 * for the full-circle dial, with linear interpolation between neighbouring rows.
	 */
	public void COMP_AKOMP_zmien(int flag, String[][][] VP, ZloG_NAVI navi) {
		double kat=0.;
		if (flag!=0) kat = zmienComp(3,6,0,0,navi,VP);
		// katJed is the part below the tens, so 237.4 gives katDz 23 and katJed 7.4; katDz is then
		// replaced by the whole angle for the full-circle lookup.
		double katDz = (int) (kat/10);
		double katJed = (kat-katDz*10);
		katDz = kat;
		double rotDz = 0.;
		double rotJed = 0.;
		// Tworzenie tablicy kalibracji kompasu
				double [][]kal=new double [100][2];
				String [][]kalS=new String [100][2];
				
				if (wyd[0]) {
					System.out.println("katDZ:" + katDz + "katJD:"+katJed);
				}
				
				Element elem = doc.getElementById(SVG_COMP_TAR10);
				if (wyd[0]) {
					System.out.println("TR:" + elem.getAttribute("transform"));
				}
				if(wyd[0]) {System.out.println("zapytanie:"+"*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[0]+"']");}
				// Fetches the param node for the first A_C_TYPEV type under the COMPASS view; when
				// no node is found, kal stays all zero and both rotations come out as 0.
				Node node =(Node) xmlIni.odczyt(1,"*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[0]+"']");
				
				if(node!=null) {
				int k=0;
				// Only odd child indexes are read, which skips the nodes lying between the param
				// elements; each child read needs name and var attributes that parse as doubles,
				// or the lookup throws.
				for (int i=1;i<114;i=i+2)
				{
					kalS[k][0]=node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue(); // name
					kalS[k][1]=node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue(); // wartość var
					kal[k][0]=Double.valueOf(kalS[k][0]);
					kal[k][1]=Double.valueOf(kalS[k][1]);
					if (wyd[0]) {System.out.println("kalS["+k+"][0]:"+kalS[k][0]+"kalS["+k+"][1]"+kalS[k][1]);}
					if (wyd[0]) {System.out.println("kal["+k+"][0]:"+kal[k][0]+"kal["+k+"][1]"+kal[k][1]);}
					k++;
				}
			   }
				
			for(int i=0;i<21;i++)
				{
					// An exact match takes the row's value; a value strictly between rows i and
					// i+1 is interpolated, so rows (5, 50) and (10, 100) map 7.4 to 50 + 50*0.48 =
					// 74.
					if (katJed==kal[i][0]){rotJed=kal[i][1];} // sprawdzenie czy nie jest równy wartości krańcowej PO PRAWEJ
					if(katJed>kal[i][0] && katJed <kal[i+1][0]) // znalezienie wartości pomiędzy krańcowymi i interpolacja
						{
							rotJed=kal[i][1]+(kal[i+1][1]-kal[i][1])*((katJed-kal[i][0])/(kal[i+1][0]-kal[i][0]));
						}
				}	
			for(int i=21;i<57;i++)
				{
					if (katDz==kal[i][0]){rotDz=kal[i][1];} // sprawdzenie czy nie jest równy wartości krańcowej PO PRAWEJ
					if(katDz>kal[i][0] && katDz <kal[i+1][0]) // znalezienie wartości pomiędzy krańcowymi i interpolacja
						{
						rotDz=kal[i][1]+(kal[i+1][1]-kal[i][1])*((katDz-kal[i][0])/(kal[i+1][0]-kal[i][0]));
						}
				}	
			if(wyd[0]) {System.out.println("rotJed:"+rotJed+"rotDz:"+rotDz);}
			// Rotation is about the point (45,45): translate there, rotate, then translate back.
			doc.getElementById(SVG_COMP_TAR10).setAttribute("transform","translate(45,45) rotate("+rotJed+") translate(-45,-45)"); // zmiana kąta obrotu
		doc.getElementById(SVG_COMP_TAR360).setAttribute("transform","translate(45,45) rotate("+rotDz+") translate(-45,-45)"); // zmiana kąta obrotu
		// wymuś odświerzenie grafiki
		JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.);
		zoomAction.actionPerformed(null);		
		
	}
	
	/**
	 * Updates a speed display. zmienPred supplies the unit flag (1 lights mph, 2 lights kmh), the
	 * main value and its vertical and horizontal components, and each value is shown as a sign
	 * plus digits. With flag 0 every value is 0, both unit labels are dimmed and the digits show
	 * 0.
	 */
	public void COMP_CPRED_zmien(int flag, String[][][] VP, ZloG_NAVI navi) {
		
		// predkość głowny:
		double pred = 0.0;
		double predV = 0.0;
		double predH = 0.0;
		int napis=0;
		
		if (flag!=0) { 			
			// The source is chosen by VP[6][1][0] matched against list VP[0], and the unit by
			// VP[6][1][1] matched against list VP[1].
			double[] ret = zmienPred(0,6,1,0,1,1,navi,VP); // x,y,z,v,x2,v2
			napis=(int) ret[0];
			pred=ret[1];
			predV=ret[2];
			predH=ret[3];
		}
		zmiana_koloru(SVG_SPED_MPH, SVG_KOL_NONEA, SVG_OPAC_NONEA); // węzły
		zmiana_koloru(SVG_SPED_KPH, SVG_KOL_NONEA, SVG_OPAC_NONEA); // węzły
		if(napis==1) zmiana_koloru(SVG_SPED_MPH, SVG_KOL_A, SVG_OPAC_A); // węzły
		if(napis==2) zmiana_koloru(SVG_SPED_KPH, SVG_KOL_A, SVG_OPAC_A); // węzły
		
		// A value of exactly 0 leaves its minus sign as it was; the same holds for hminus and
		// fminus below.
		if(predV<0) zmiana_koloru(SVG_SPED_MINUS, SVG_KOL_A, SVG_OPAC_A);
		if(predV>0) zmiana_koloru(SVG_SPED_MINUS, SVG_KOL_NONEA, SVG_OPAC_NONEA);
		predV=Math.abs(predV);
		// The magnitude is rounded once to whole tenths and split into hundreds, tens, units and
		// tenths: 12.7 gives 0, 1, 2, 7. A value of 1000 or more puts two digits into setV.
		int dziesV = (int) Math.round(predV*10);
		int setV = dziesV/1000;
		int dzV= dziesV/100%10;
		int jedV = dziesV/10%10;
		int ulamV = dziesV%10;
		
		
		if(predH<0) zmiana_koloru("hminus", SVG_KOL_A, SVG_OPAC_A);
		if(predH>0) zmiana_koloru("hminus", SVG_KOL_NONEA, SVG_OPAC_NONEA);
		predH=Math.abs(predH);
		// The horizontal value has only tens, units and tenths: 45.3 gives 4, 5, 3, and from 100
		// upward dzH holds more than one digit.
		int dziesH = (int) Math.round(predH*10);
		int dzH = dziesH/100;
		int jedH = dziesH/10%10;
		int ulamH = dziesH%10;
		
		if(pred<0) zmiana_koloru("fminus", SVG_KOL_A, SVG_OPAC_A);
		if(pred>0) zmiana_koloru("fminus", SVG_KOL_NONEA, SVG_OPAC_NONEA);
		pred = Math.abs(pred);
		int dzies = (int) Math.round(pred*10);
		int set = dzies/1000;
		int dz= dzies/100%10;
		int jed = dzies/10%10;
		int ulam = dzies%10;
		
		
	Element elem = doc.getElementById(SVG_SPED_SET);
	// Each digit goes into the text node two levels below its id element, and a digit 1 is written
	// as the letter I.
	if(setV==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+setV);
	elem = doc.getElementById(SVG_SPED_DZ);
	if(dzV==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+dzV);
	elem = doc.getElementById(SVG_SPED_JED);
	if(jedV==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+jedV);
	elem = doc.getElementById(SVG_SPED_ULAM);
	if(ulamV==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+ulamV);
	
	elem = doc.getElementById("fset");
	if(set==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+set);
	elem = doc.getElementById("fdz");
	if(dz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+dz);
	elem = doc.getElementById("fjed");
	if(jed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+jed);
	elem = doc.getElementById("fulam");
	if(ulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+ulam);
	
	elem = doc.getElementById("hdz");
	if(dzH==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+dzH);
	elem = doc.getElementById("hjed");
	if(jedH==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+jedH);
	elem = doc.getElementById("hulam");
	if(ulamH==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+ulamH);

		
		// wymuś odświerzenie grafiki
		JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.);
		zoomAction.actionPerformed(null);
	}

	/**
	 * Shows a heading from zmienComp (VP[6][2][0] matched against list VP[3]) as hundreds, tens,
	 * units and tenths, so 237.4 gives 2, 3, 7, 4, through the same digit ids as the speed
	 * display. It also rotates the wskaz needle by the raw angle about (130,140); with flag 0
	 * everything shows 0.
	 */
	public void COMP_CKOMP_zmien(int flag, String[][][] VP, ZloG_NAVI navi) {
		double kat=0.;
		if (flag!=0) kat = zmienComp(3,6,2,0,navi,VP);
		int katDzies = (int) Math.round(kat*10);
		int katS= katDzies/1000;
		int katDz= katDzies/100%10;
		int katJed = katDzies/10%10;
		int katUlam = katDzies%10;
		if(wyd[0]) {System.out.println("kat:"+katS+katDz+katJed+katUlam);}
		
		Element elem = doc.getElementById(SVG_SPED_SET);
		if(katS==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+katS);
		elem = doc.getElementById(SVG_SPED_DZ);
		if(katDz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+katDz);
		elem = doc.getElementById(SVG_SPED_JED);
		if(katJed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+katJed);
		elem = doc.getElementById(SVG_SPED_ULAM);
		if(katUlam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+katUlam);
		
		doc.getElementById(SVG_SPED_KWSK).setAttribute("transform","translate(130,140) rotate("+kat+") translate(-130,-140)"); // zmiana kąta obrotu
		JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.); // wymuś odświerzenie grafiki
		zoomAction.actionPerformed(null);
	}
	
	/**
	 * Log speed gauge. The heading comes from zmienComp (VP[5][2][2] against list VP[3]) and the
	 * speed from zmienPred (VP[5][2][0], unit VP[5][2][1]). It sets the unit labels, an up or down
	 * arrow by the sign of the speed, a 16-point compass word, the lit bars, the speed and heading
	 * digits, and the needle rotation about (141,181).
	 */
	public void LOG_CPRED_zmien(int flag, String[][][] VP, ZloG_NAVI navi) {
		
		// predkość głowny:
		double pred = 0.0;
		double kat = 0.0;
		int napis=0;
		
		if (flag!=0) { 
			kat = zmienComp(3,5,2,2,navi,VP);
			double[] ret = zmienPred(0,5,2,0,1,1,navi,VP); // x,y,z,v,x2,v2
			napis=(int) ret[0];
			pred=ret[1];				
		}
		zmiana_koloru(SVG_SPED_MPH, SVG_KOL_NONEA, SVG_OPAC_NONEA); // węzły
		zmiana_koloru(SVG_SPED_KPH, SVG_KOL_NONEA, SVG_OPAC_NONEA); // węzły
		if(napis==1) zmiana_koloru(SVG_SPED_MPH, SVG_KOL_A, SVG_OPAC_A); // węzły
		if(napis==2) zmiana_koloru(SVG_SPED_KPH, SVG_KOL_A, SVG_OPAC_A); // węzły
		if(pred<0) {zmiana_koloru(SVG_SPED_strzDOWN, SVG_KOL_A, SVG_OPAC_A); 
				zmiana_koloru(SVG_SPED_strzUP, SVG_KOL_NONEA, SVG_OPAC_NONEA); } // węzły
		else if(pred>0){pred=Math.abs(pred);
				zmiana_koloru(SVG_SPED_strzUP, SVG_KOL_A, SVG_OPAC_A); 
				zmiana_koloru(SVG_SPED_strzDOWN, SVG_KOL_NONEA, SVG_OPAC_NONEA); } // węzły
		else {zmiana_koloru(SVG_SPED_strzDOWN, SVG_KOL_NONEA, SVG_OPAC_NONEA);
				zmiana_koloru(SVG_SPED_strzUP, SVG_KOL_NONEA, SVG_OPAC_NONEA); 	}
	
	Element elem = doc.getElementById(SVG_SPED_KNAPIS);

	 // sektor N obejmuje przejście przez 0/360 stopni
	 if(kat>349 || kat<=11) {elem.getFirstChild().getFirstChild().setNodeValue("N"); }
	 // Upper bounds are inclusive, so 33 is NNE and 33.1 is NE; any angle at or below 11,
	 // including negatives, or above 349 falls into N.
	 if(kat>11 && kat<=33) {elem.getFirstChild().getFirstChild().setNodeValue("NNE"); }
	 if(kat>33 && kat<=56) {elem.getFirstChild().getFirstChild().setNodeValue("NE"); }
	 if(kat>56 && kat<=78) {elem.getFirstChild().getFirstChild().setNodeValue("ENE"); }
	 if(kat>78 && kat<=101) {elem.getFirstChild().getFirstChild().setNodeValue("E"); }
	 if(kat>101 && kat<=123) {elem.getFirstChild().getFirstChild().setNodeValue("ESE"); }
	 if(kat>123 && kat<=145) {elem.getFirstChild().getFirstChild().setNodeValue("SE"); }
	 if(kat>145 && kat<=168) {elem.getFirstChild().getFirstChild().setNodeValue("SSE"); }
	 if(kat>168 && kat<=190) {elem.getFirstChild().getFirstChild().setNodeValue("S"); }
	 if(kat>190 && kat<=212) {elem.getFirstChild().getFirstChild().setNodeValue("SSW"); }
	 if(kat>212 && kat<=236) {elem.getFirstChild().getFirstChild().setNodeValue("SW"); }
	 if(kat>236 && kat<=258) {elem.getFirstChild().getFirstChild().setNodeValue("WSW"); }
	 if(kat>258 && kat<=281) {elem.getFirstChild().getFirstChild().setNodeValue("W"); }
	 if(kat>281 && kat<=303) {elem.getFirstChild().getFirstChild().setNodeValue("WNW"); }
	 if(kat>303 && kat<=326) {elem.getFirstChild().getFirstChild().setNodeValue("NW"); }
	 if(kat>326 && kat<=349) {elem.getFirstChild().getFirstChild().setNodeValue("NNW"); }
	
	// All m and p bars are dimmed, then lit by threshold. m1..m15 light at 1..15, m16..m25 at
	// 20..65 in steps of 5, and m26..m30 at 75..115 in steps of 10.
	for(int k=1;k<32;k++) zmiana_koloru("m"+k, SVG_KOL_NONEA, SVG_OPAC_NONEA);
	for(int k=1;k<12;k++) zmiana_koloru("p"+k, SVG_KOL_NONEA, SVG_OPAC_NONEA);
	// Bars light at pred >= k, so a speed of 3.5 lights m1..m3.
	for(int k=1;k<16;k++) {if(pred>=k) zmiana_koloru("m"+k, SVG_KOL_M1, SVG_OPAC_M1);
			} 
	for(int k=16;k<26;k++) {if(pred>=15+(k-15)*5) zmiana_koloru("m"+k, SVG_KOL_M16, SVG_OPAC_M16);
		} 
	for(int k=26;k<31;k++) {if(pred>=65+(k-25)*10) zmiana_koloru("m"+k, SVG_KOL_M26, SVG_OPAC_M26);
		} 
	if(pred>=31)zmiana_koloru("m31", SVG_KOL_M31, SVG_OPAC_M31);
	if(pred>=31)zmiana_koloru("m31", SVG_KOL_M31, SVG_OPAC_M31);
	
	// Negative speeds light p bars instead: -3 lights p1..p3, and -11 or below also lights p11 in
	// the strongest style.
	for(int k=1;k<11;k++) if(pred<=-k)zmiana_koloru("p"+k, SVG_KOL_M1, SVG_OPAC_M1);
	if(pred<=-11)zmiana_koloru("p11", SVG_KOL_M31, SVG_OPAC_M31);
	
	
	pred = Math.abs(pred);
	int dzies = (int) Math.round(pred*10);
	int set = dzies/1000;
	int dz= dzies/100%10;
	int jed = dzies/10%10;
	int ulam = dzies%10;
	
	// Heading digits are truncated rather than rounded, so 237.9 gives 2, 3, 7.
	int Kset = (int) (kat/100);
	int Kdz= (int) ((kat-Kset*100)/10);
	int Kjed = (int) (kat-Kset*100-Kdz*10);
	
	elem = doc.getElementById("set");
	if(set==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+set);
	elem = doc.getElementById("dz");
	if(dz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+dz);
	elem = doc.getElementById("jed");
	if(jed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+jed);
	elem = doc.getElementById("ulam");
	if(ulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+ulam);

	elem = doc.getElementById("kset");
	if(Kset==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Kset);
	elem = doc.getElementById("kdz");
	if(Kdz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Kdz);
	elem = doc.getElementById("kjed");
	if(Kjed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Kjed);
	
	
	Element wskazowka = doc.getElementById(SVG_SPED_KWSK);
	double rotX=141.;
	double rotY=181.;
	double rot = kat;
	// The three-argument rotate turns the needle about its pivot (141,181) in one transform.
	String rot_lan = "rotate("+rot+","+rotX+","+rotY+")";
	if(wyd[0])System.out.println(rot_lan);
    wskazowka.setAttribute("transform", rot_lan); // zmiana kąta obrotu
		
		// wymuś odświerzenie grafiki
		JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.);
		zoomAction.actionPerformed(null);
	}

	/**
	 * Drift gauge using zmienPred with selector VP[5][3][0] and unit VP[5][3][1]. It shows the
	 * speed from ret[1] as four digits, the drift taken from the horizontal component ret[3] as
	 * side arrows, bars and three digits, and the angle ret[4] as three digits plus a needle
	 * rotation about (213,50).
	 */
	public void LOG_CDRYF_zmien(int flag, String[][][] VP, ZloG_NAVI navi) {
		double dryf=0.;
		double predW=0.;
		double kat = 0.0;
		int napis = 0;
		
		if (wyd[0]) {
			System.out.println("ZMIANA DRYFU: dryf:"+dryf+" predW:"+predW+" kat:"+kat);
		}
		
		if (flag!=0) { 
			double[] ret = zmienPred(0,5,3,0,1,1,navi,VP); // x,y,z,v,x2,v2
			napis=(int) ret[0];
			predW=ret[1];
			dryf=ret[3];
			kat = ret[4];
		}
		
		zmiana_koloru(SVG_SPED_MPH, SVG_KOL_NONEA, SVG_OPAC_NONEA); // węzły
		zmiana_koloru(SVG_SPED_KPH, SVG_KOL_NONEA, SVG_OPAC_NONEA); // węzły
		if(napis==1) zmiana_koloru(SVG_SPED_MPH, SVG_KOL_A, SVG_OPAC_A); // węzły
		if(napis==2) zmiana_koloru(SVG_SPED_KPH, SVG_KOL_A, SVG_OPAC_A); // węzły
	
	
	if(dryf<0) 
		{zmiana_koloru(SVG_SPED_strzLEFT, SVG_KOL_A, SVG_OPAC_A); 
		zmiana_koloru(SVG_SPED_strzRIGHT, SVG_KOL_NONEA, SVG_OPAC_NONEA); } 
	else if(dryf>0)
		{zmiana_koloru(SVG_SPED_strzRIGHT, SVG_KOL_A, SVG_OPAC_A); 
		zmiana_koloru(SVG_SPED_strzLEFT, SVG_KOL_NONEA, SVG_OPAC_NONEA); }
	else {zmiana_koloru(SVG_SPED_strzLEFT, SVG_KOL_NONEA, SVG_OPAC_NONEA);
			zmiana_koloru(SVG_SPED_strzRIGHT, SVG_KOL_NONEA, SVG_OPAC_NONEA); 	}
	
	// Clears m1..m16 and p1..p16. Positive drift then lights p bars and negative drift lights m
	// bars, one per whole unit, and a drift of 16 or more also lights bar 16 in the strongest
	// style.
	for(int k=1;k<17;k++) 
			{
			zmiana_koloru("m"+k, SVG_KOL_NONEA, SVG_OPAC_NONEA);
			zmiana_koloru("p"+k, SVG_KOL_NONEA, SVG_OPAC_NONEA);
			}
	for(int k=1;k<16;k++) 
			{
			if(dryf>=k) zmiana_koloru("p"+k, SVG_KOL_M1, SVG_OPAC_M1);
			if(dryf<=-k) zmiana_koloru("m"+k, SVG_KOL_M1, SVG_OPAC_M1);
			} 
	
	if(dryf>=16)zmiana_koloru("p16", SVG_KOL_M31, SVG_OPAC_M31);
	if(dryf<=-16)zmiana_koloru("m16", SVG_KOL_M31, SVG_OPAC_M31);
	
	
	
	dryf = Math.abs(dryf);
	// 12.34 gives 1, 2, 3; a drift above 99.95 puts more than one digit into dz.
	int dzies = (int) Math.round(dryf*10);
	int dz= dzies/100;
	int jed = dzies/10%10;
	int ulam = dzies%10;
	
	double kat2=0.0;
	
	if(wyd[0])System.out.println("KAT:"+kat);
	// Negative angles wrap into 0..360, so -30 becomes 330 and shows as 3, 3, 0; the needle below
	// still turns by the raw angle.
	if(kat<0) {kat2 = (360+kat);} else {kat2 = (kat);}
	
	int Pset = (int) (kat2/100);
	int Pdz= (int) ((kat2-Pset*100)/10);
	int Pjed = (int) (kat2-Pset*100-Pdz*10);
	
	// predW keeps its sign, so -12.3 gives the digits 0, -1, -2, -3.
	int Kdzies = (int) Math.round(predW*10);
	int Kset = Kdzies/1000;
	int Kdz= Kdzies/100%10;
	int Kjed = Kdzies/10%10;
	int Kulam = Kdzies%10;
		
	Element elem = doc.getElementById("dz");
	if(dz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+dz);
	elem = doc.getElementById("jed");
	if(jed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+jed);
	elem = doc.getElementById("ulam");
	if(ulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+ulam);

	elem = doc.getElementById("kset");
	if(Kset==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else 
		{elem.getFirstChild().getFirstChild().setNodeValue(""+Kset);}
	elem = doc.getElementById("kdz");
	if(Kdz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Kdz);
	elem = doc.getElementById("kjed");
	if(Kjed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Kjed);
	elem = doc.getElementById("kulam");
	if(Kulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Kulam);
	
	elem = doc.getElementById("pset");
	if(Pset==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pset);
	elem = doc.getElementById("pdz");
	if(Pdz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pdz);
	elem = doc.getElementById("pjed");
	if(Pjed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pjed);
	
	
	Element wskazowka = doc.getElementById(SVG_SPED_KWSK);
	double rotX=213.;
	double rotY=50.;
	double rot = kat;
	String rot_lan = "rotate("+rot+","+rotX+","+rotY+")";
    wskazowka.setAttribute("transform", rot_lan); // zmiana kąta obrotu
		
		// wymuś odświerzenie grafiki
		JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.);
		zoomAction.actionPerformed(null);
	}
	
	/**
	 * Distance gauge. Flag 1 takes its selections from VP[5][4] and flag 2 from VP[6][3]; any
	 * other flag leaves every value at zero. It shows dst, dstPX and dstSX as digits down to
	 * hundredths and the total dstT as digits plus tenths, lights the nm/km and bnm/bkm unit
	 * labels, and lights stb or port by the sign of the cross speed.
	 */
	public void LOG_CDYST_zmien(int flag, String[][][] VP, ZloG_NAVI navi) {

		double dstT=0.0;
		double dst = 0.;
		double dstPX = 0.;
		double dstSX = 0.;
		double spdX = 0.;
		int []napis= {0,0};
		
		
		if (flag!=0) { 
			if (flag==1) {
				
				double[] ret = zmienDyst(0,5,4,0,2,1,4,2,navi,VP); // x,y,z,v,x2,v2,y2,v2
				napis [0] = (int) ret[0];
				napis [1] = (int) ret[1];
				dst=ret[2];
				dstT=ret[3];
				dstPX = ret[4];
				dstSX = ret[5];
				spdX = ret[6];
				spdX = navi.getNavSig().CCspd_xN;
			}
			else if (flag ==2) {
				
				double[] ret = zmienDyst(0,6,3,0,2,1,4,2,navi,VP); // x,y,z,v,x2,v2,y2,v2
				napis [0] = (int) ret[0];
				napis [1] = (int) ret[1];
				dst=ret[2];
				dstT=ret[3];
				dstPX = ret[4];
				dstSX = ret[5];
				spdX = ret[6];
				spdX = navi.getNavSig().CCspd_xN;
			}
		}
		zmiana_koloru(SVG_SPED_NM, SVG_KOL_NONEA, SVG_OPAC_NONEA);
		zmiana_koloru(SVG_SPED_KM, SVG_KOL_NONEA, SVG_OPAC_NONEA);
		zmiana_koloru("bnm", SVG_KOL_NONEA, SVG_OPAC_NONEA);
		zmiana_koloru("bkm", SVG_KOL_NONEA, SVG_OPAC_NONEA);
		
		if(napis[0]==1) zmiana_koloru(SVG_SPED_NM, SVG_KOL_A, SVG_OPAC_A);
		if(napis[0]==2) zmiana_koloru(SVG_SPED_KM, SVG_KOL_A, SVG_OPAC_A);
		if(napis[1]==1) zmiana_koloru("bnm", SVG_KOL_A, SVG_OPAC_A);
		if(napis[1]==2) zmiana_koloru("bkm", SVG_KOL_A, SVG_OPAC_A);
		
		// Only dstPX is made absolute; dst and dstSX keep their sign.
		dstPX=Math.abs(dstPX);

	// dst, dstPX and dstSX are each rounded once to whole hundredths and split into digits.
	// Example: 12345.67 gives 1, 2, 3, 4, 5, tenths 6 and hundredths 7; 12.5 gives hundredths 0.
	long Osetne = Math.round(dst*100);
	int Odztys = (int) (Osetne/1000000);
	int Otys = (int) (Osetne/100000%10);
	int Oset = (int) (Osetne/10000%10);
	int Odz = (int) (Osetne/1000%10);
	int Ojed = (int) (Osetne/100%10);
	int Oulam = (int) (Osetne/10%10);
	// The hundredths digit is kept as a string, which is why it is compared with "1" through
	// equals below.
	String Odzulam = ""+Osetne%10;
	if(wyd[0]) {System.out.println("Osetne:"+Osetne+" Odzulam:"+Odzulam);}

	// dstT is split by repeated subtraction from the ten-millions down to the units, each place
	// truncated; 1234567.89 gives 0, 1, 2, 3, 4, 5, 6, 7 and tenths 9.
	int Ddzmln = (int) (dstT/10000000);
	int Dtystys = (int) (dstT-Ddzmln*10000000)/1000000;
	int Dsettys = (int) (dstT-Ddzmln*10000000-Dtystys*1000000)/100000;
	int Ddztys = (int) (dstT-Ddzmln*10000000-Dtystys*1000000-Dsettys*100000)/10000;
	int Dtys = (int) (dstT-Ddzmln*10000000-Dtystys*1000000-Dsettys*100000-Ddztys*10000)/1000;
	int Dset = (int) (dstT-Ddzmln*10000000-Dtystys*1000000-Dsettys*100000-Ddztys*10000-Dtys*1000)/100;
	int Ddz = (int) (dstT-Ddzmln*10000000-Dtystys*1000000-Dsettys*100000-Ddztys*10000-Dtys*1000-Dset*100)/10;
	int Djed = (int) (dstT-Ddzmln*10000000-Dtystys*1000000-Dsettys*100000-Ddztys*10000-Dtys*1000-Dset*100-Ddz*10);
	// The leftover fraction is rounded to one place and then scaled, so 0.89 gives 9 while 0.96
	// rounds to 1.0 and gives 10.
	int Dulam = (int) (round((dstT-Ddzmln*10000000-Dtystys*1000000-Dsettys*100000-Ddztys*10000-Dtys*1000-Dset*100-Ddz*10-Djed),1)*10);
	
	// dstPX and dstSX have hundreds, tens, units, tenths and hundredths, so 123.45 gives 1, 2, 3,
	// 4, 5.
	long Psetne = Math.round(dstPX*100);
	int Pset = (int) (Psetne/10000);
	int Pdz = (int) (Psetne/1000%10);
	int Pjed = (int) (Psetne/100%10);
	int Pulam = (int) (Psetne/10%10);
	String Pdzulam = ""+Psetne%10;
	
	long Ssetne = Math.round(dstSX*100);
	int Sset = (int) (Ssetne/10000);
	int Sdz = (int) (Ssetne/1000%10);
	int Sjed = (int) (Ssetne/100%10);
	int Sulam = (int) (Ssetne/10%10);
	String Sdzulam = ""+Ssetne%10;
	
	Element elem = doc.getElementById("bdztys");
	if(Odztys==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Odztys);
	elem = doc.getElementById("btys");
	if(Otys==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Otys);
	elem = doc.getElementById("bset");
	if(Oset==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Oset);
	elem = doc.getElementById("bdz");
	if(Odz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Odz);
	elem = doc.getElementById("bjed");
	if(Ojed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Ojed);
	elem = doc.getElementById("bulam");
	if(Oulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Oulam);
	elem = doc.getElementById("bdzulam");
	if("1".equals(Odzulam)) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Odzulam);
	
	elem = doc.getElementById("ddzmln");
	if(Ddzmln==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Ddzmln);
	elem = doc.getElementById("dtystys");
	if(Dtystys==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Dtystys);
	elem = doc.getElementById("ddztys");
	if(Ddztys==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Ddztys);
	elem = doc.getElementById("dtys");
	if(Dtys==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Dtys);
	elem = doc.getElementById("dset");
	if(Dset==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Dset);
	elem = doc.getElementById("ddz");
	if(Ddz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Ddz);
	elem = doc.getElementById("djed");
	if(Djed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Djed);
	elem = doc.getElementById("dulam");
	if(Dulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Dulam);
	
	elem = doc.getElementById("fset");
	if(Pset==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pset);
	
	
	elem = doc.getElementById("fdz");
	if(Pdz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pdz);
	
	elem = doc.getElementById("fjed");
	if(Pjed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pjed);
	
	elem = doc.getElementById("fulam");
	if(Pulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pulam);
	
	elem = doc.getElementById("fdzulam");
	if("1".equals(Pdzulam)) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Pdzulam);
	
	elem = doc.getElementById("hset");
	if(Sset==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Sset);
	elem = doc.getElementById("hdz");
	if(Sdz==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Sdz);
	elem = doc.getElementById("hjed");
	if(Sjed==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Sjed);
	elem = doc.getElementById("hulam");
	if(Sulam==1) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Sulam);
	elem = doc.getElementById("hdzulam");
	if("1".equals(Sdzulam)) {elem.getFirstChild().getFirstChild().setNodeValue("I");} else elem.getFirstChild().getFirstChild().setNodeValue(""+Sdzulam);
	
	
	// Both side labels are dimmed first, so a cross speed of exactly 0 leaves both dim.
	zmiana_koloru(SVG_SPED_STB, SVG_KOL_NONEA, SVG_OPAC_NONEA);
	zmiana_koloru(SVG_SPED_PORT, SVG_KOL_NONEA, SVG_OPAC_NONEA);
	
	if(spdX>0) zmiana_koloru(SVG_SPED_STB, SVG_KOL_A, SVG_OPAC_A);
	if(spdX<0) zmiana_koloru(SVG_SPED_PORT, SVG_KOL_A, SVG_OPAC_A);
		
		// wymuś odświerzenie grafiki
		JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.);
		zoomAction.actionPerformed(null);	
	}
	
	
	/**
	 * Analogue speed dial. The speed from zmienPred (selector VP[5][1][0]) is rounded to one
	 * place; it sets the needle angle through a piecewise linear map and fills the pred text
	 * padded with zeros.
	 */
	public void LOG_A_zmienpred(int flag, String[][][] VP, ZloG_NAVI navi) {

		double pred=0.0;
		
		if (flag!=0) {
			double[] ret = zmienPred(0,5,1,0,1,1,navi,VP); // x,y,z,v,x2,v2
			pred=ret[1];
		}

	pred = round(pred,1);
	String dstP="";
	Element wskazowka = doc.getElementById("wskaz");
	double rotX=105.507701;
	double rotY=148.032;
	double rot = 0.0;
	
	// Angle = slope*pred - 137, with the slope stepping from 1.64 to 1.71 over four bands: 50
	// gives 1.64*50-137 = -55 degrees, and 100 gives 1.68*100-137 = 31.
	if (pred<=65) {rot = 1.64*pred-137;}
	else if (pred>65 && pred<98){rot = 1.66*pred-137;}
	else if (pred>=98 && pred<118){rot = 1.68*pred-137;}
	else {rot = 1.71*pred-137;}
	String rot_lan = "rotate("+rot+","+rotX+","+rotY+")";
	
    wskazowka.setAttribute("transform", rot_lan); // zmiana kąta obrotu
	
	Element elem = doc.getElementById(SVG_SPED_KPRED);
	// Pads to three integer digits: 5.3 shows as 005.3 and 42.0 as 042.0, while a negative speed
	// counts as below 10 and gets 00 before its minus sign.
	if(pred<10) {dstP="00"+pred;}
	else if (pred<100) {dstP="0"+pred;}
	else {dstP=""+pred;}
	elem.getFirstChild().getFirstChild().setNodeValue(dstP);
	
	
	// wymuś odświerzenie grafiki
	JSVGCanvas.ZoomAction zoomAction  = jC.new ZoomAction(1.);
	zoomAction.actionPerformed(null);

	}
	
	
	/**
	 * Returns the label VP[x][i][0] of the first row in list x whose value VP[x][i][1] equals the
	 * selection VP[y][z][v], or an empty string when no row matches. Once ret is non-empty, later
	 * rows are no longer compared.
	 */
	private String getVP(String[][][] VP,int x, int y, int z, int v) {
		String ret ="";
		
		if(wyd[0]) {System.out.println("VP["+x+"].length"+VP[x].length);}
		
		for (int i=0;i<VP[x].length;i++){
		
			if (ret.equals(""))
			{
				if (wyd[0]) {System.out.println("VP["+x+"]["+i+"][1]:"+VP[x][i][1]);}
				if (wyd[0]) {System.out.println("VP["+y+"]["+z+"]["+v+"]:"+VP[y][z][v]);}
				if(VP[x][i][1].equals(VP[y][z][v])){ret=VP[x][i][0];}
			} // esli warto nie ustanowlena
		} //for
		
		return ret;
	} // getVP
	
	/**
	 * Restyles the first child of the element with id node. Its style attribute is split on
	 * semicolons, any part containing fill: or fill-opacity: is replaced, and the parts are joined
	 * again with a trailing semicolon. That first child has to be an element carrying a style
	 * attribute, since a text node has no attributes and the lookup fails.
	 */
	private void zmiana_koloru(String node, String kolor, String opacity) {
		String ddd = doc.getElementById(node).getFirstChild().getAttributes().getNamedItem("style").getNodeValue();
		String[] ddd2= ddd.split(";");
		ddd="";
		for(int i=0;i<ddd2.length;i++){
			if (wyd[0]) {System.out.println("i="+i+" ddd2[i]:"+ddd2[i]);}
			// Parts are matched by substring, so fill:none becomes fill:#500 under the active
			// style, and fill-opacity:1 is left to the second test because it does not contain
			// fill: itself.
			if(ddd2[i].length()>4 && ddd2[i].contains("fill:"))
			{ddd2[i]="fill:"+kolor;}
			if(ddd2[i].length()>12 && ddd2[i].contains("fill-opacity:"))
			{ddd2[i]="fill-opacity:"+opacity;}
			ddd = ddd+ddd2[i]+";";
		}
		doc.getElementById(node).getFirstChild().getAttributes().getNamedItem("style").setNodeValue(ddd);
		if (wyd[0]) {System.out.println("NODE: "+ddd);}
	}
	
	/**
	 * Maps the VP selection to one heading field of the navigation signal: the "Log" labels read
	 * the L-prefixed fields and the "Obl" labels the C-prefixed ones. An unmatched label leaves 0.
	 * getVP is called again before each test with the same arguments, so it returns the same label
	 * each time.
	 */
	public double zmienComp(int x,int y, int z, int v, ZloG_NAVI navi,String [][][]VP) {
		double kat=0.0;
		
		String vp = getVP(VP,x,y,z,v);
		if( vp.equals("Komp Log"))
		{
			kat = navi.getNavSig().Lhdg_cmp;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Magn Log"))
		{
			kat = navi.getNavSig().Lhdg_mag;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("TrueDek Log"))
		{
			kat = navi.getNavSig().Lhdg_trueDek;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("True Log"))
		{
			kat = navi.getNavSig().Lhdg_true;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Water Log"))
		{
			kat = navi.getNavSig().Lhdg_wtr;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Btm Log"))
		{
			kat = navi.getNavSig().Lhdg_btm;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Magn Obl"))
		{
			kat = navi.getNavSig().Chdg_mag;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("TrueDek Obl"))
		{
			kat = navi.getNavSig().Chdg_trueDek;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("True Obl"))
		{
			kat = navi.getNavSig().Chdg_true;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Water Obl"))
		{
			kat = navi.getNavSig().Chdg_wtr;
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Btm Obl"))
		{
			kat = navi.getNavSig().Chdg_btm;
		}
		
		
		
		return kat;
	}
	
	/**
	 * Picks speed values by the selected source label and returns {napis, pred, predV, predH, kat,
	 * dst, dstT}. napis is 1 for the base unit, 2 after KPH conversion, and 0 when no label
	 * matches. The "Vertical" sources swap pred and predV relative to the "Suma" ones, making the
	 * y component the main value. The unit is VP[y][z][v2] matched in list x2; kat is never
	 * converted, and slots 5 and 6 stay 0.
	 */
	public double[] zmienPred(int x,int y, int z, int v, int x2, int v2, ZloG_NAVI navi,String [][][]VP)  {
		double [] ret = new double[7];
		
		
		double napis = 0.;
		double pred = 0.;
		double predV = 0.;
		double predH = 0.;
		double kat = 0.0;
		double dst=0.;
		double dstT=0.;
		
		String vp = getVP(VP,x,y,z,v);
		if( vp.equals("Suma z Logu"))
		{
			napis = 1.;
			pred = navi.getNavSig().LCspd_xyN;
			predV = navi.getNavSig().LCspd_yN;
			predH = navi.getNavSig().LCspd_xN;
			kat = navi.getNavSig().LCspd_betaS;
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("KPH")) {
				pred = navi.getKPH(pred, 0);
				predV = navi.getKPH(predV, 0);
				predH = navi.getKPH(predH, 0);
				napis = 2.;
			}
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Vertical z Logu"))
		{
			napis = 1.;
			pred = navi.getNavSig().LCspd_yN;
			predV = navi.getNavSig().LCspd_xyN;
			predH = navi.getNavSig().LCspd_xN;
			kat = navi.getNavSig().LCspd_betaS;
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("KPH")) {
				pred = navi.getKPH(pred, 0);
				predV = navi.getKPH(predV, 0);
				predH = navi.getKPH(predH, 0);
				napis = 2.;
			}
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Suma Obliczona"))
		{
			napis = 1.;
			pred = navi.getNavSig().CCspd_xyN;
			predV = navi.getNavSig().CCspd_yN;
			predH = navi.getNavSig().CCspd_xN;
			kat = navi.getNavSig().CCspd_betaS;
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("KPH")) {
				pred = navi.getKPH(pred, 0);
				predV = navi.getKPH(predV, 0);
				predH = navi.getKPH(predH, 0);
				napis = 2.;
			}
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Vertical Obliczone"))
		{
			napis = 1.;
			pred = navi.getNavSig().CCspd_yN;
			predV = navi.getNavSig().CCspd_xyN;
			predH = navi.getNavSig().CCspd_xN;
			kat = navi.getNavSig().CCspd_betaS;
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("KPH")) {
				pred = navi.getKPH(pred, 0);
				predV = navi.getKPH(predV, 0);
				predH = navi.getKPH(predH, 0);
				napis = 2.;
			}
		}
		
		
		ret[0]=napis;
		ret[1]=pred;
		ret[2]=predV;
		ret[3]=predH;
		ret[4]=kat;
		ret[5]=dst;
		ret[6]=dstT;
		
		return ret;
	}

	public double[] zmienDyst(int x,int y, int z, int v, int x2, int v2,int extraG, int extraH, ZloG_NAVI navi,String [][][]VP)  {
		double dstT=0.,dst=0.,dstPX=0.,dstSX=0.,spdX=0.;
		double[] ret = new double[7];
		int []napis= {0,0};
		
		String vp = getVP(VP,x,y,z,v);
		if( vp.equals("Suma z Logu"))
		{
			napis[0] = 1;
			napis[1] = 1;
			dst = navi.getNavSig().LNCdst_XY;
			dstT = navi.getNavSig().LNCdst_TXY;
			spdX = navi.getNavSig().LCspd_xN;
			dstPX = navi.getNavSig().LNCdst_PX;
			dstSX = navi.getNavSig().LNCdst_SX;
			
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("Km")) {
				dst = navi.getKPH(dst, 0);
				dstT = navi.getKPH(dstT, 0);
				napis[0] = 2;
			}
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Vertical z Logu"))
		{
			napis[0] = 1;
			napis[1] = 1;
			dst = navi.getNavSig().LNCdst_Y;
			dstT = navi.getNavSig().LNCdst_TY;
			spdX = navi.getNavSig().LCspd_xN;
			dstPX = navi.getNavSig().LNCdst_PX;
			dstSX = navi.getNavSig().LNCdst_SX;
			
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("Km")) {
				dst = navi.getKPH(dst, 0);
				dstT = navi.getKPH(dstT, 0);
				napis[0] = 2;
			}
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Suma Obliczona"))
		{
			napis[0] = 1;
			napis[1] = 1;
			dst = navi.getNavSig().CNCdst_XY;
			dstT = navi.getNavSig().CNCdst_TXY;
			spdX = navi.getNavSig().CCspd_xN;
			dstPX = navi.getNavSig().CNCdst_PX;
			dstSX = navi.getNavSig().CNCdst_SX;
			
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("Km")) {
				dst = navi.getKPH(dst, 0);
				dstT = navi.getKPH(dstT, 0);
				napis[0] = 2;
			}
		}
		
		vp = getVP(VP,x,y,z,v);
		if( vp.equals("Vertical Obliczone"))
		{
			napis[0] = 1;
			napis[1] = 1;
			dst = navi.getNavSig().CNCdst_Y;
			dstT = navi.getNavSig().CNCdst_TY;
			spdX = navi.getNavSig().CCspd_xN;
			dstPX = navi.getNavSig().CNCdst_PX;
			dstSX = navi.getNavSig().CNCdst_SX;
			
			vp = getVP(VP,x2,y,z,v2);
			if (vp.equals("Km")) {
				dst = navi.getKPH(dst, 0);
				dstT = navi.getKPH(dstT, 0);
				napis[0] = 2;
			}
		}
		
		vp = getVP(VP,extraG,y,z,extraH);
		if( vp.equals("m"))
		{
			dstPX = 1000* navi.getKPH(dstPX, 0);
			dstSX = 1000* navi.getKPH(dstSX, 0);
			
			napis [1] = 2;
		}
		
		ret[0]=napis[0];
		ret[1]=napis[1];
		ret[2]=dst;
		ret[3]=dstT;
		ret[4]=dstPX;
		ret[5]=dstSX;
		ret[6]=spdX;
		
		return ret;
	}
	
	
	/**
	 * Rounds to places decimals by scaling and applying Math.round, which rounds halves toward
	 * positive infinity: round(2.345, 1) is 2.3 and round(-2.25, 1) is -2.2.
	 */
	public static double round(double val, int places) {
		  long factor = (long)Math.pow(10,places);

		  // Shift the decimal the correct number of places
		  // to the right.
		  val = val * factor;

		  // Round to the nearest integer.
		  long tmp = Math.round(val);

		  // Shift the decimal the correct number of places
		  // back to the left.
		  return (double)tmp / factor;
		}

	
	public static void main(String[] args) {


	}
	
}
