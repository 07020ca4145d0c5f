package ZloG;

import java.io.IOException;

import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Klasa ZloG_SVG_draw umożliwia rysowanie punktów, etykiet
 * "czas", "dystans", lini, wysyłanie zapytań o pozycję punktów i lini 
 * do Ngeo i ustawienie użytych kolorów obiektów.
 */
public class ZloG_SVG_draw {

	/**
	 * wyd[0] switches the console trace on and off. Field initializers run in declaration order,
	 * so this array exists before it is passed to the draw helpers below.
	 */
	public boolean[] wyd = new boolean[]{true,true,false}; 
	private Document document;
	private String NS;
	private Element svgRoot;
	private JSVGCanvas jC;
	private ZloG_NAVI_Geo Ngeo;
	/**
	 * Flaga stanu.
	 */
	public boolean stan=false;
	public boolean Fview=true;
	public boolean FviewGPS=true;
	
	public boolean[] tryb = new boolean[]{true,true,true,true,true};
	
	
	/**
	 * Punkty logi.
	 */
	public DrawPoint Dp = new DrawPoint(wyd);
	
	/**
	 * Punkty gps.
	 */
	public DrawPointGPS DpGPS = new DrawPointGPS(wyd);
	
	/**
	 * Linia log.
	 */
	public DrawLine Dl  = new DrawLine(wyd);
	
	/**
	 * Linia gps.
	 */	
	public DrawLineGPS DlGPS  = new DrawLineGPS(wyd);
	
	/**
	 * Etykieta czasu i dystansu.
	 */	
	public DrawLabel Dla = new DrawLabel(wyd);
	
	/**
	 * Etykieta czasu i dystansu GPS.
	 */	
	public DrawLabelGPS DlaGPS = new DrawLabelGPS(wyd);
	
	/**
	 * Wektor kierunku.
	 */	
	public DrawVector Dv =new DrawVector(wyd);
	
	/**
	 * Wektor kierunku GPS.
	 */	
	public DrawVector DvGPS = new DrawVector(wyd);
	
	/**
	 * Liczniki używane w identyfikatorach elementów: [0] log, [1] GPS.
	 */
	public  long[] DPlicznik = {0,0};
	
	/**
	 * Konstruktor pusty.
	 */	
	public ZloG_SVG_draw(){
		if(wyd[0]){System.out.println("KONSTRUKTOR ZloG_SVG_draw - pusty");}
		
	}
	/**
	 * Konstruktor z parametrami.
	 * @param NS przestrzeń nazw SVG.
	 * @param document dokument SVG.
	 * @param jCanvas1 płótno SVG.
	 * @param Ngeo przeliczanie pozycji geograficznych.
	 */	
	public ZloG_SVG_draw(String NS, Document document, JSVGCanvas jCanvas1,ZloG_NAVI_Geo Ngeo){
		// Only this constructor sets document, svgRoot and Ngeo. After the empty constructor,
		// every draw method throws NullPointerException.
		if(wyd[0]){System.out.println("KONSTRUKTOR ZloG_SVG_draw");}
		this.document =document;
		this.NS =NS;
		svgRoot = document.getDocumentElement();
		jC=jCanvas1;
		this.Ngeo=Ngeo;
	}
	
	/**
	 * Ustawia kolory i flagi widoczności z konfiguracji.
	 * @param configBox konfiguracja.
	 * @return zawsze true.
	 */	
	public boolean setView(ZloG_GUI_ConfigBoxConfig configBox){
		
		// Index [0] of MapViewB holds the log settings and [1] holds GPS. Column 1 is the
		// visibility flag.
		Fview=configBox.MP2.MapViewB[0][1];
		FviewGPS=configBox.MP2.MapViewB[1][1];
		
		// In SVGLogColor/SVGLogflag, index 0 is the point, 1 the background, 2 the line, 3 the
		// label and 4 the vector.
		Dp.point = configBox.MP2.SVGLogColor[0];
		Dp.Fpoint = configBox.MP2.SVGLogflag[0];
		Dp.background = configBox.MP2.SVGLogColor[1];
		Dp.Fbackground= configBox.MP2.SVGLogflag[1];
		Dl.line = configBox.MP2.SVGLogColor[2];
		Dl.Fline = configBox.MP2.SVGLogflag[2];
		Dla.text = configBox.MP2.SVGLogColor[3];
		// The label lines use the point background colour, index 1, not a colour of their own.
		Dla.line = configBox.MP2.SVGLogColor[1];
		Dla.Flabel  = configBox.MP2.SVGLogflag[3];
		Dv.Fvector = configBox.MP2.SVGLogflag[4];
		if (wyd[0])System.out.println("SVG_draw Dv.Fvector:"+ Dv.Fvector );
		Dv.line = configBox.MP2.SVGLogColor[4];
		
		// The GPS arrays use the same index layout as the log arrays.
		this.DpGPS.point = configBox.MP2.SVGGPSColor[0];
		this.DpGPS.Fpoint = configBox.MP2.SVGGPSflag[0];
		this.DpGPS.background = configBox.MP2.SVGGPSColor[1];
		this.DpGPS.Fbackground=configBox.MP2.SVGGPSflag[1];
		this.DlGPS.line = configBox.MP2.SVGGPSColor[2];
		this.DlGPS.Fline = configBox.MP2.SVGGPSflag[2];
		this.DlaGPS.text = configBox.MP2.SVGGPSColor[3];
		this.DlaGPS.line = configBox.MP2.SVGGPSColor[1];
		this.DlaGPS.Flabel  = configBox.MP2.SVGGPSflag[3];
		this.DvGPS.Fvector = configBox.MP2.SVGGPSflag[4];
		this.DvGPS.line = configBox.MP2.SVGGPSColor[4];
		
		return true;
	}
	
	/**
	 * Wywołuje obsługę Ngeo i rysuje obiekty.
	 * @param gp punkt na mapie.
	 * @param czas tekst etykiety czasu.
	 * @param dst dystans.
	 * @param hdg kierunek w stopniach.
	 * @param spd prędkość.
	 * @param tryb 0 - tworzy nowe elementy, 1 - aktualizuje istniejące.
	 * @return zawsze true.
	 */	
	public boolean drawPoint(GP gp,String czas, double dst,double hdg,double spd,int tryb){
		if(wyd[0]){System.out.println("drawPoint w klase SVG_draw, Ngeo.stan[0]:"+Ngeo.stan[0]+" Ngeo.stan[1]:"+Ngeo.stan[1]);}
		// Ngeo maps the geographic point to map pixels, with [0] as x and [1] as y.
		int[] pozXY = Ngeo.getXYPoint(gp);
		// The point is appended before the label, so the label lines and text are painted over the
		// circle.
		this.drawPoint(pozXY[0], pozXY[1],tryb);
		// The distance is turned into text by double concatenation, so 12 becomes "12.0".
		this.drawLabel(pozXY[0], pozXY[1], czas, ""+dst,tryb);
		this.drawVector(pozXY[0], pozXY[1], hdg, spd);
		return true;
	}
	
	/**
	 * Wywołuje obsługę Ngeo i rysuje obiekty GPS .
	 * @param gp punkt na mapie.
	 * @param czas tekst etykiety czasu.
	 * @param dst dystans.
	 * @param hdg kierunek w stopniach.
	 * @param spd prędkość.
	 * @param tryb 0 - tworzy nowe elementy, 1 - aktualizuje istniejące.
	 * @return zawsze true.
	 */	
	public boolean drawPointGPS(GP gp,String czas,double dst,double hdg,double spd,int tryb){
		if(wyd[0]){System.out.println("drawPointGPS w klase SVG_draw, Ngeo.stan[0]:"+Ngeo.stan[0]+" Ngeo.stan[1]:"+Ngeo.stan[1]+" Ngeo.stan[2]:"+Ngeo.stan[2]);}
		if(wyd[0]){System.out.println("drawPointGPS gp:"+gp.Lat+" lat "+gp.Lon+" lon");}
		int[] pozXY = Ngeo.getXYPoint(gp);
		
		// The label is appended before the point, so the circle is painted over the label. This is
		// the reverse of drawPoint(GP,...).
		this.drawLabelGPS(pozXY[0], pozXY[1], czas, ""+dst,tryb);
		this.drawPointGPS(pozXY[0], pozXY[1],tryb);
		this.drawVectorGPS(pozXY[0], pozXY[1], hdg, spd);
		return true;
	}
	
	/**
	 * Wywołuje obsługę Ngeo i rysuje obiekty.
	 * @param gp1 punkt na mapie.
	 * @param gp2 punkt na mapie.
	 * @return zawsze true.
	 */	
	public boolean drawLine(GP gp1,GP gp2){
		if(wyd[0]){System.out.println("drawLine w klase SVG_draw, Ngeo.stan[0]:"+Ngeo.stan[0]+" Ngeo.stan[1]:"+Ngeo.stan[1]);}
		int[] pozXY1 = Ngeo.getXYPoint(gp1);
		int[] pozXY2 = Ngeo.getXYPoint(gp2);
		
		this.drawLine(pozXY1[0], pozXY1[1], pozXY2[0], pozXY2[1]);
		return true;
	}
	
	/**
	 * Metoda tworzy i dopisuje elementy punktów na mape.
	 * @param pozX pozycja X.
	 * @param pozY pozycja Y.
	 * @param tryb 0 - tworzy nowe elementy, 1 - aktualizuje istniejące.
	 * @return zawsze true.
	 */	
	public boolean drawPoint(int pozX,int pozY,int tryb){
		if(wyd[0]){ System.out.println("drawPoint w klasie SVG_draw: pozX:"+pozX+" pozY:"+pozY+" tryb:"+tryb+" id:"+DPlicznik[0]+Dp.id[1]);}
		Element circle = null;
		
		// In update mode (tryb 1) the counter is stepped back by one, so the element with the
		// previous id is edited, and it is restored afterwards. Create mode (tryb 0) uses the
		// current value and leaves the counter unchanged. With a counter of 5, create gives the id
		// "5" + Dp.id[1], and update looks up "4" + Dp.id[1].
		if(tryb == 1) 
			{ 
			DPlicznik[0]--;
			// If no element has that id, the lookup returns null and the setAttribute below
			// throws. The counter then stays one lower, because the restore step never runs.
			circle = document.getElementById(DPlicznik[0]+Dp.id[1]);
			}else {
				circle = document.createElementNS(NS, "circle");
				circle.setAttribute(Dp.id[0],DPlicznik[0]+Dp.id[1]);
				}
		circle.setAttribute(Dp.cx[0], ""+pozX);
		circle.setAttribute(Dp.cy[0], ""+pozY);
		circle.setAttribute(Dp.r[0], Dp.r[1]);
		circle.setAttribute(Dp.getStyle()[0], Dp.getStyle()[1]);
		if(tryb == 0) 
			{
			svgRoot.appendChild(circle);
			}
		// This restores the value that was decremented above.
		if(tryb==1) DPlicznik[0]++;
			
		return true;
	}
	
	/**
	 * Metoda tworzy i dopisuje elementy punktów na mape GPS.
	 * @param pozX pozycja X.
	 * @param pozY pozycja Y.
	 * @param tryb 0 - tworzy nowe elementy, 1 - aktualizuje istniejące.
	 * @return zawsze true.
	 */	
	public boolean drawPointGPS(int pozX,int pozY,int tryb){
		if(wyd[0]){ System.out.println("drawPointGPS w klasie SVG_draw: pozX:"+pozX+" pozY:"+pozY);}
		Element circle = null;
		if(tryb == 1) 
		{ 
		DPlicznik[1]--;
		// In update mode a missing GPS element gives null and an exception, and the counter is
		// left one lower.
		circle = document.getElementById(DPlicznik[1]+DpGPS.id[1]);
		}else {
			circle = document.createElementNS(NS, "circle");
			circle.setAttribute(DpGPS.id[0],DPlicznik[1]+DpGPS.id[1]);
			}
		circle.setAttribute(DpGPS.cx[0], ""+pozX);
		circle.setAttribute(DpGPS.cy[0], ""+pozY);
		circle.setAttribute(DpGPS.r[0], DpGPS.r[1]);
		circle.setAttribute(DpGPS.getStyle()[0], DpGPS.getStyle()[1]);
		if(tryb == 0) 
		{
		svgRoot.appendChild(circle);
		}
		if(tryb==1) DPlicznik[1]++;
		
		return true;
	}
	
	/**
	 * Metoda tworzy i dopisuje etykiety do punktów na mape.
	 * @param pozX pozycja X.
	 * @param pozY pozycja Y.
	 * @param czas wyświetla czas jako context.
	 * @param dst wyświetla dystans przejechany.
	 * @param tryb 0 - tworzy nowe elementy, 1 - aktualizuje istniejące.
	 */	
	public void drawLabel(int pozX,int pozY, String czas,String dst,int tryb){
		
		if(wyd[0]){ System.out.println("drawLabel w klasie SVG_draw: pozX1:"+pozX+" pozY1:"+pozY+" czas:"+czas+" dst:"+dst) ;}
		Element line = null;
		Element line2 = null;
		Element text = null;
		Element text2 = null;
		// Label ids are the counter, then "1" or "2", then a suffix. With a counter of 5 the ids
		// are "51"/"52" + Dl.id[1] for the lines and "51"/"52" + Dla.id[1] for the texts. Update
		// mode uses the counter minus one, as in drawPoint.
		if(tryb == 1) 
			{ 
			DPlicznik[0]--;
			line = document.getElementById(DPlicznik[0]+"1"+Dl.id[1]);
			line2 = document.getElementById(DPlicznik[0]+"2"+Dl.id[1]);
			text = document.getElementById(DPlicznik[0]+"1"+Dla.id[1]);
			text2 = document.getElementById(DPlicznik[0]+"2"+Dla.id[1]);
			}else {
				line = document.createElementNS(NS, "line");
				line2 = document.createElementNS(NS, "line");
				text = document.createElementNS(NS, "text");
				text2 = document.createElementNS(NS, "text");
				line.setAttribute(Dl.id[0],DPlicznik[0]+"1"+Dl.id[1]);
				line2.setAttribute(Dla.id[0],DPlicznik[0]+"2"+Dl.id[1]);
				text.setAttribute(Dla.id[0],DPlicznik[0]+"1"+Dla.id[1]);
				text2.setAttribute(Dla.id[0],DPlicznik[0]+"2"+Dla.id[1]);
				}
		
		// This draws a leader line from the point one unit down-right, then a 4-unit horizontal
		// underline. For (10,20) the lines run (10,20)-(11,21) and (11,21)-(15,21).
		double pozX1 = pozX;
		double pozY1 = pozY;		
		double pozX2 = pozX+1; 
	    double pozY2 =pozY+1;
	    
		line.setAttribute(Dl.x1[0], ""+pozX1);
		line.setAttribute(Dl.y1[0], ""+pozY1);
		line.setAttribute(Dl.x2[0], ""+pozX2);
		line.setAttribute(Dl.y2[0], ""+pozY2);
		line.setAttribute(Dla.getStyle()[0], Dla.getStyle()[1]);
		//line2
		pozX1 = pozX+1;
		pozY1 = pozY+1;
		pozX2 = pozX+5; 
	    pozY2 = pozY+1;
	    
		line2.setAttribute(Dl.x1[0], ""+pozX1);
		line2.setAttribute(Dl.y1[0], ""+pozY1);
		line2.setAttribute(Dl.x2[0], ""+pozX2);
		line2.setAttribute(Dl.y2[0], ""+pozY2);
		line2.setAttribute(Dla.getStyle()[0], Dla.getStyle()[1]);
		//Text
		
		pozX1 = pozX+1.2;
		pozY1 = pozY+0.8;
	   
		text.setAttribute(Dla.x[0], ""+pozX1);
		text.setAttribute(Dla.y[0], ""+pozY1);
		text.setAttribute(Dla.getFill()[0],""+ Dla.getFill()[1]);
		text.setAttribute(Dla.font_size[0],""+ Dla.font_size[1]);
		// The text node is kept in Dla, so update mode changes the node from the most recent
		// create call. The text element found by id is only moved.
		if(tryb == 0){Dla.czas = document.createTextNode(czas);
		text.appendChild(Dla.czas);}
		if(tryb == 1){Dla.czas.setNodeValue(czas);}
		if(wyd[0]){System.out.println("NOde value:"+Dla.czas.getNodeValue() );}
		if(wyd[0]){System.out.println("Ustawienie czas:"+czas );}
				
		//Text2
		pozX1 = pozX+1.5;
		pozY1 = pozY+1.9;
		
		text2.setAttribute(Dla.x[0], ""+pozX1);
		text2.setAttribute(Dla.y[0], ""+pozY1);
		text2.setAttribute(Dla.getFill()[0],""+ Dla.getFill()[1]);
		text2.setAttribute(Dla.font_size[0],""+ Dla.font_size[1]);
		if(wyd[0])  {System.out.println("Ustawienie dst:"+dst);}
		// Like the time node, the distance node is held in Dla. Update mode changes only the node
		// created last.
		if(tryb == 0){Dla.dst = document.createTextNode(dst);
		text2.appendChild(Dla.dst);}
		if(tryb == 1){Dla.dst.setNodeValue(dst);}
		
		if(tryb == 0) 
		{
			svgRoot.appendChild(line);	
			svgRoot.appendChild(line2);
			svgRoot.appendChild(text);
			svgRoot.appendChild(text2);	
		}
		
		if(tryb==1) DPlicznik[0]++;
	}
	
	/**
	 * Metoda tworzy i dopisuje etykiety do punktów na mape GPS.
	 * @param pozX pozycja X.
	 * @param pozY pozycja Y.
	 * @param czas wyświetla czas jako context.
	 * @param dst wyświetla dystans przejechany.
	 * @param tryb 0 - tworzy nowe elementy, 1 - aktualizuje istniejące.
	 */	
	public void drawLabelGPS(int pozX,int pozY, String czas,String dst,int tryb){
		
		if(wyd[0]){System.out.println("drawLabelGPS w klasie SVG_draw: pozX1:"+pozX+" pozY1:"+pozY+" czas:"+czas+" dst:"+dst);}
		Element line = null;
		Element line2 = null;
		Element text = null;
		Element text2 = null;
		if(tryb == 1) 
			{ 
			// The GPS labels follow the same id scheme, using DPlicznik[1] and the GPS suffixes.
			DPlicznik[1]--;
			line = document.getElementById(DPlicznik[1]+"1"+DlGPS.id[1]);
			line2 = document.getElementById(DPlicznik[1]+"2"+DlGPS.id[1]);
			text = document.getElementById(DPlicznik[1]+"1"+DlaGPS.id[1]);
			text2 = document.getElementById(DPlicznik[1]+"2"+DlaGPS.id[1]);
			}else {
				line = document.createElementNS(NS, "line");
				line2 = document.createElementNS(NS, "line");
				text = document.createElementNS(NS, "text");
				text2 = document.createElementNS(NS, "text");
				line.setAttribute(DlGPS.id[0],DPlicznik[1]+"1"+DlGPS.id[1]);
				line2.setAttribute(DlGPS.id[0],DPlicznik[1]+"2"+DlGPS.id[1]);
				text.setAttribute(DlaGPS.id[0],DPlicznik[1]+"1"+DlaGPS.id[1]);
				text2.setAttribute(DlaGPS.id[0],DPlicznik[1]+"2"+DlaGPS.id[1]);
				}
		
		double pozX1 = pozX;
		double pozY1 = pozY;		
		double pozX2 = pozX+1; 
	    double pozY2 =pozY+1;
	    
		line.setAttribute(DlGPS.x1[0], ""+pozX1);
		line.setAttribute(DlGPS.y1[0], ""+pozY1);
		line.setAttribute(DlGPS.x2[0], ""+pozX2);
		line.setAttribute(DlGPS.y2[0], ""+pozY2);
		line.setAttribute(DlaGPS.getStyle()[0], DlaGPS.getStyle()[1]);
		//line2
		pozX1 = pozX+1;
		pozY1 = pozY+1;
		pozX2 = pozX+5; 
	    pozY2 = pozY+1;
	    
		line2.setAttribute(DlGPS.x1[0], ""+pozX1);
		line2.setAttribute(DlGPS.y1[0], ""+pozY1);
		line2.setAttribute(DlGPS.x2[0], ""+pozX2);
		line2.setAttribute(DlGPS.y2[0], ""+pozY2);
		line2.setAttribute(DlaGPS.getStyle()[0], DlaGPS.getStyle()[1]);
		//Text
		
		pozX1 = pozX+1.2;
		pozY1 = pozY+0.8;
	   
		text.setAttribute(DlaGPS.x[0], ""+pozX1);
		text.setAttribute(DlaGPS.y[0], ""+pozY1);
		text.setAttribute(DlaGPS.getFill()[0],""+ DlaGPS.getFill()[1]);
		text.setAttribute(DlaGPS.font_size[0],""+ DlaGPS.font_size[1]);
		if(tryb == 0){DlaGPS.czas = document.createTextNode(czas);
		text.appendChild(DlaGPS.czas);}
		// Update mode changes the text node from the most recent create call, not necessarily the
		// one in the element found by id.
		if(tryb == 1){DlaGPS.czas.setNodeValue(czas);}
		if(wyd[0]){System.out.println("Ustawienie czas:"+czas );}
		//Text2
		pozX1 = pozX+1.5;
		pozY1 = pozY+1.9;
		
		text2.setAttribute(DlaGPS.x[0], ""+pozX1);
		text2.setAttribute(DlaGPS.y[0], ""+pozY1);
		text2.setAttribute(DlaGPS.getFill()[0],""+ DlaGPS.getFill()[1]);
		text2.setAttribute(DlaGPS.font_size[0],""+ DlaGPS.font_size[1]);
		if(wyd[0]){System.out.println("Ustawienie dst:"+dst);}
		if(tryb == 0){DlaGPS.dst = document.createTextNode(dst);
		text2.appendChild(DlaGPS.dst);}
		if(tryb == 1){DlaGPS.dst.setNodeValue(dst);}
		
		if(tryb == 0) 
		{
			svgRoot.appendChild(line);	
			svgRoot.appendChild(line2);
			svgRoot.appendChild(text);
			svgRoot.appendChild(text2);
		
		}
		
		if(tryb==1) DPlicznik[1]++;
	}
	
	/**
	 * Metoda tworzy i dopisuje elementy linii łączącej z mape.
	 * @param pozX1 początek X.
	 * @param pozY1 początek Y.
	 * @param pozX2 koniec X.
	 * @param pozY2 koniec Y.
	 */	
	public void drawLine(int pozX1,int pozY1,int pozX2,int pozY2){
		
		if(wyd[0])System.out.println("drawLine w klasie SVG_draw: pozX1:"+pozX1+" pozY1:"+pozY1+" pozX2:"+pozX2+" pozY2:"+pozY2);
		// A new element is always appended and has no id, so this line cannot be updated later.
		Element line = document.createElementNS(NS, "line");
		 
		line.setAttribute(Dl.x1[0], ""+pozX1);
		line.setAttribute(Dl.y1[0], ""+pozY1);
		line.setAttribute(Dl.x2[0], ""+pozX2);
		line.setAttribute(Dl.y2[0], ""+pozY2);
		line.setAttribute(Dl.getStyle()[0], Dl.getStyle()[1]);
		
		svgRoot.appendChild(line);
		
	}
	
	/**
	 * Metoda tworzy i dopisuje elementy linii łączącej z mape GPS.
	 * @param pozX1 początek X.
	 * @param pozY1 początek Y.
	 * @param pozX2 koniec X.
	 * @param pozY2 koniec Y.
	 */	
	public void drawLineGPS(int pozX1,int pozY1,int pozX2,int pozY2){
		
		if(wyd[0]) System.out.println("drawLineGPS w klasie SVG_draw: pozX1:"+pozX1+" pozY1:"+pozY1+" pozX2:"+pozX2+" pozY2:"+pozY2);
		// A new element is always appended and has no id, so this line cannot be updated later.
		Element line = document.createElementNS(NS, "line");
		 
		line.setAttribute(DlGPS.x1[0], ""+pozX1);
		line.setAttribute(DlGPS.y1[0], ""+pozY1);
		line.setAttribute(DlGPS.x2[0], ""+pozX2);
		line.setAttribute(DlGPS.y2[0], ""+pozY2);
		line.setAttribute(DlGPS.getStyle()[0], DlGPS.getStyle()[1]);
		
		svgRoot.appendChild(line);
		
	}
	
	/**
	 * Metoda tworzy i dopisuje wektor na mape.
	 * Kąt liczony jest od osi "Y" (w górę).
	 * @param pozX pozycja X.
	 * @param pozY pozycja Y.
	 * @param hdg kierunek w stopniach.
	 * @param spd prędkość (długość wektora).
	 */
	public void drawVector(int pozX, int pozY,double hdg,double spd){
		if(wyd[0])System.out.println("drawVector w klasie SVG_draw: pozX1:"+pozX+" pozY1:"+pozY+" hdg:"+hdg+" spd:"+spd);
		double y,x,y1,x1,y2,x2;
		// The heading is measured clockwise from up. SVG y grows downward, so the cosine is
		// negated. For hdg 90 and spd 10 the tip is at (pozX+10, pozY), and for hdg 0 it is at
		// (pozX, pozY-10).
		y=-1*Math.cos((hdg*Math.PI)/180.0)*spd;
		x=Math.sin((hdg*Math.PI)/180.0)*spd;
		// These are the two arrowhead ends, at hdg ± Dv.kat with length spd*Dv.wsp. Lines are
		// drawn to them from the tip.
		y1=-1*Math.cos(((hdg+ Dv.kat)*Math.PI)/180.0)*spd*Dv.wsp;
		x1=Math.sin(((hdg+ Dv.kat)*Math.PI)/180.0)*spd*Dv.wsp;
		y2=-1*Math.cos(((hdg- Dv.kat)*Math.PI)/180.0)*spd*Dv.wsp;
		x2=Math.sin(((hdg- Dv.kat)*Math.PI)/180.0)*spd*Dv.wsp;
		
		
		// The three lines get no id and there is no update mode, so every call adds a new arrow.
		Element line = document.createElementNS(NS, "line");
		 
		double pozX1 = pozX;
		double pozY1 = pozY;	
		double pozX2 = pozX+x; 
	    double pozY2 = pozY+y;
	    
		line.setAttribute(Dv.x1[0], ""+pozX1);
		line.setAttribute(Dv.y1[0], ""+pozY1);
		line.setAttribute(Dv.x2[0], ""+pozX2);
		line.setAttribute(Dv.y2[0], ""+pozY2);
		line.setAttribute(Dv.getStyle()[0], Dv.getStyle()[1]);
		
		svgRoot.appendChild(line);
		
		pozX1 = pozX+x;
		pozY1 = pozY+y;
		pozX2 = pozX+x1;
		pozY2 = pozY+y1;
		
		Element line2 = document.createElementNS(NS, "line");
		line2.setAttribute(Dv.x1[0], ""+pozX1);
		line2.setAttribute(Dv.y1[0], ""+pozY1);
		line2.setAttribute(Dv.x2[0], ""+pozX2);
		line2.setAttribute(Dv.y2[0], ""+pozY2);
		line2.setAttribute(Dv.getStyle()[0], Dv.getStyle()[1]);
		
		svgRoot.appendChild(line2);
		
		pozX1 = pozX+x;
		pozY1 = pozY+y;
		pozX2 = pozX+x2;
		pozY2 = pozY+y2;
		
		Element line3 = document.createElementNS(NS, "line");
		line3.setAttribute(Dv.x1[0], ""+pozX1);
		line3.setAttribute(Dv.y1[0], ""+pozY1);
		line3.setAttribute(Dv.x2[0], ""+pozX2);
		line3.setAttribute(Dv.y2[0], ""+pozY2);
		line3.setAttribute(Dv.getStyle()[0], Dv.getStyle()[1]);
		
		svgRoot.appendChild(line3);
	}
	/**
	 * Metoda tworzy i dopisuje wektor na mape GPS.
	 * Kąt liczony jest od osi "Y" (w górę), jak w drawVector.
	 * @param pozX pozycja X.
	 * @param pozY pozycja Y.
	 * @param hdg kierunek w stopniach.
	 * @param spd prędkość (długość wektora).
	 */	
	public void drawVectorGPS(int pozX, int pozY,double hdg,double spd){
		if(wyd[0])System.out.println("drawVectorGPS w klasie SVG_draw: pozX1:"+pozX+" pozY1:"+pozY+" hdg:"+hdg+" spd:"+spd);
		double y,x,y1,x1,y2,x2;
		hdg = hdg - 90;
		// Less 90, the heading is measured from the +X axis with y pointing down, so angles turn
		// clockwise on screen. A course of 0 points up, and 180 with spd 10 puts the tip at (pozX,
		// pozY+10).
		y=Math.sin((hdg*Math.PI)/180.0)*spd;
		x=Math.cos((hdg*Math.PI)/180.0)*spd;
		// The arrowhead ends are at hdg ± DvGPS.kat with length spd*DvGPS.wsp.
		y1=Math.sin(((hdg+DvGPS.kat)*Math.PI)/180.0)*spd*DvGPS.wsp;
		x1=Math.cos(((hdg+DvGPS.kat)*Math.PI)/180.0)*spd*DvGPS.wsp;
		y2=Math.sin(((hdg-DvGPS.kat)*Math.PI)/180.0)*spd*DvGPS.wsp;
		x2=Math.cos(((hdg-DvGPS.kat)*Math.PI)/180.0)*spd*DvGPS.wsp;
		
		
		Element line = document.createElementNS(NS, "line");
		 
		double pozX1 = pozX;
		double pozY1 = pozY;	
		double pozX2 = pozX+x; 
	    double pozY2 = pozY+y;
	    
		line.setAttribute(DvGPS.x1[0], ""+pozX1);
		line.setAttribute(DvGPS.y1[0], ""+pozY1);
		line.setAttribute(DvGPS.x2[0], ""+pozX2);
		line.setAttribute(DvGPS.y2[0], ""+pozY2);
		line.setAttribute(DvGPS.getStyle()[0], DvGPS.getStyle()[1]);
		
		svgRoot.appendChild(line);
		
		pozX1 = pozX+x;
		pozY1 = pozY+y;
		pozX2 = pozX+x1;
		pozY2 = pozY+y1;
		
		Element line2 = document.createElementNS(NS, "line");
		line2.setAttribute(DvGPS.x1[0], ""+pozX1);
		line2.setAttribute(DvGPS.y1[0], ""+pozY1);
		line2.setAttribute(DvGPS.x2[0], ""+pozX2);
		line2.setAttribute(DvGPS.y2[0], ""+pozY2);
		line2.setAttribute(DvGPS.getStyle()[0], DvGPS.getStyle()[1]);
		
		svgRoot.appendChild(line2);
		
		pozX1 = pozX+x;
		pozY1 = pozY+y;
		pozX2 = pozX+x2;
		pozY2 = pozY+y2;
		
		Element line3 = document.createElementNS(NS, "line");
		line3.setAttribute(DvGPS.x1[0], ""+pozX1);
		line3.setAttribute(DvGPS.y1[0], ""+pozY1);
		line3.setAttribute(DvGPS.x2[0], ""+pozX2);
		line3.setAttribute(DvGPS.y2[0], ""+pozY2);
		line3.setAttribute(DvGPS.getStyle()[0], DvGPS.getStyle()[1]);
		
		svgRoot.appendChild(line3);
	}
	
	public void start(){
		String Zplikmapy = "mapa.svg";
		ZloG_SVG MapWektor = new ZloG_SVG("file:"+Zplikmapy);
    	MapWektor.MP_CreateDraw();
    	// This default instance is what remains if loading below throws. The save at the end still
    	// runs on it.
    	ZloG_XML_ini xmlIni= new ZloG_XML_ini();
    	
        try {
        	xmlIni= new ZloG_XML_ini("mapa.svg",MapWektor);
        	
        	
        	}catch(SAXException ex){System.out.println("Błąd otwarcia pliku nav w trakcie pobierania wczytywania mapy");}
        	catch(IOException ex){System.out.println("Błąd otwarcia pliku nav w trakcie pobierania wczytywania mapy");}
        
        // The document saved is the one held by MapWektor. This object's own document is not used.
        xmlIni.d = MapWektor.DR.document;
        xmlIni.zapisDoXML();
	
	}
	public static void main(String[] args) {
		// The empty constructor leaves the drawing fields unset. Only start() is used from here.
		ZloG_SVG_draw DR=new ZloG_SVG_draw();
		DR.start();
		
	}

}
