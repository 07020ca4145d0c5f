/*
 * Parses one XML settings file into the DOM tree d and keeps its path, so a later save overwrites
 * that same file. Every lookup goes through odczyt, which yields the first XPath match or null.
 * zapis and wpisz build on it, so a query that matches nothing leaves the tree or the row
 * untouched. zapis edits only memory, and the file changes only when zapisDoXML runs. The name
 * lists below fix the order in which getViewParam fills its rows.
 */
package ZloG;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Dokument XML ustawien (ini, nav, pliki wykresow, trasa): odczyt wezlow przez XPath, zapis
 * atrybutow w pamieci i zapis dokumentu na dysk.
 */
public class ZloG_XML_ini {

	public boolean wczytany = false;	// dokument wczytany
	public Document d = null;
	/**
	 * Target of zapisDoXML. It is null after the no-argument constructor, and then saving only
	 * prints an error, because new File(null) throws inside the caught block.
	 */
	private String plik;

	// nazwy z szablonow INItext, LOG01text..LOG04text
	public static String[] A_M_TYPE = {"bmp", "svg", "none"};
	public static String[] A_M_TYPEV = {"svg", "bmp"};
	public static String[] A_M_LATLON = {"latitudeG", "latitudeM", "longitudeG", "longitudeM"};
	/**
	 * Index t here is the column of row 5 that getViewParam fills, so the order must stay in step
	 * with its log lists; e.g. t 0 (naviknot) reads logview, logspd and logdst.
	 */
	public static String[] A_L_TYPEV = {"naviknot", "analog", "digital1", "digital2", "digital3", "text"};
	public static String[] A_C_TYPEV = {"analog", "digital1", "digital2", "digital3", "text"};
	public static String[] A_P_TYPEV = {"analog", "digital1", "digital2", "text"};
	public static String[] A_L_TYPEC = {"symulation", "serial", "noconnection"};
	/**
	 * Both names refer to the same array object as A_L_TYPEC, so a change to an element made
	 * through any of the three is seen through all of them.
	 */
	public static String[] A_C_TYPEC = A_L_TYPEC, A_G_TYPEC = A_L_TYPEC;
	public static String[] A_H_GRAPH = {"graph1", "graph2", "graph3", "graph4"};
	public static String[] A_H_LOG = {"pred. XY log", "pred. Y log", "pred. X log", "pred. XY oblicz", "pred. Y oblicz", "pred. X oblicz"};
	// [14] (CCspd_betaS) has no row in INItext's graph2
	public static String[] A_H_COMP = {"kier. komp.", "kier. mag. log", "kier. rzecz. log", "kier. wod. log", "kier. mag. oblicz", "kier. rzecz. oblicz",
		"kier. wod. oblicz", "uchyb calk.", "dew. log", "dew. oblicz", "deklinacja", "dryf log", "dryf oblicz", "znos", "znos oblicz"};
	public static String[] A_H_DYST = {"dyst. cal. log", "dyst. dz1 log", "dyst. dz2 log", "dyst. XY log", "dyst. Y log", "dyst. X log", "dyst. PX log",
		"dyst. SX log", "dyst. TXY log", "dyst. TY log", "dyst. TX log", "dyst. TPX log", "dyst. TSX log", "dyst. XY oblicz", "dyst. Y oblicz",
		"dyst. X oblicz", "dyst. PX oblicz", "dyst. SX oblicz", "dyst. TXY oblicz", "dyst. TY oblicz", "dyst. TX oblicz", "dyst. TPX oblicz", "dyst. TSX oblicz"};
	public static String[] A_H_UK = {"U1", "U2", "k1", "k2"};
	public static String[] A_H_UKu = {"mili", "mikro"};
	// param types of the graph files: LOG01text [0..23], LOG02text [24..38], LOG03text [39..130], LOG04text [131..138]
	public static String[] A_H_LLOG = {
		"LCspd_xyN","LCspd_yN","LCspd_xN","CCspd_xyN","CCspd_yN","CCspd_xN","Lspd_xyN","Lspd_yN","Lspd_xN","Cspd_xyN","Cspd_yN","Cspd_xN","LCspd_xyK","LCspd_yK","LCspd_xK","CCspd_xyK","CCspd_yK","CCspd_xK","Lspd_xyK","Lspd_yK","Lspd_xK","Cspd_xyK","Cspd_yK","Cspd_xK",
		"Lhdg_cmp","Lhdg_mag","Lhdg_true","Lhdg_wtr","Chdg_mag","Chdg_true","Chdg_wtr","Lhdg_uchyb","CL_crt","CC_crt","C_offset","Chdg_dryf","Chdg_znos","LCspd_betaS","CCspd_betaS",
		"LCdst_genN","LCdst_day1N","LCdst_day2N","LNCdst_XYN","LNCdst_YN","LNCdst_XN","LNCdst_PXN","LNCdst_SXN","LNCdst_TXYN","LNCdst_TYN","LNCdst_TXN","LNCdst_TPXN","LNCdst_TSXN","CNCdst_XYN","CNCdst_YN","CNCdst_XN","CNCdst_PXN","CNCdst_SXN","CNCdst_TXYN","CNCdst_TYN","CNCdst_TXN","CNCdst_TPXN","CNCdst_TSXN",
		"Ldst_genN","Ldst_day1N","Ldst_day2N","LNdst_XYN","LNdst_YN","LNdst_XN","LNdst_PXN","LNdst_SXN","LNdst_TXYN","LNdst_TYN","LNdst_TXN","LNdst_TPXN","LNdst_TSXN","CNdst_XYN","CNdst_YN","CNdst_XN","CNdst_PXN","CNdst_SXN","CNdst_TXYN","CNdst_TYN","CNdst_TXN","CNdst_TPXN","CNdst_TSXN",
		"LCdst_genK","LCdst_day1K","LCdst_day2K","LNCdst_XYK","LNCdst_YK","LNCdst_XK","LNCdst_PXK","LNCdst_SXK","LNCdst_TXYK","LNCdst_TYK","LNCdst_TXK","LNCdst_TPXK","LNCdst_TSXK","CNCdst_XYK","CNCdst_YK","CNCdst_XK","CNCdst_PXK","CNCdst_SXK","CNCdst_TXYK","CNCdst_TYK","CNCdst_TXK","CNCdst_TPXK","CNCdst_TSXK",
		"Ldst_genK","Ldst_day1K","Ldst_day2K","LNdst_XYK","LNdst_YK","LNdst_XK","LNdst_PXK","LNdst_SXK","LNdst_TXYK","LNdst_TYK","LNdst_TXK","LNdst_TPXK","LNdst_TSXK","CNdst_XYK","CNdst_YK","CNdst_XK","CNdst_PXK","CNdst_SXK","CNdst_TXYK","CNdst_TYK","CNdst_TXK","CNdst_TPXK","CNdst_TSXK",
		"U1ml","U2ml","k1ml","k2ml","U1mi","U2mi","k1mi","k2mi"};
	// nazwy pliku trasy .trc (TRCtext)
	public String TRACE = "TRACE", available = "available", ak = "true", c = "c", var = "var", var2 = "var2", var3 = "var3", var4 = "var4",
		timestamp = "timestamp", timestampM = "timestampM";

	public ZloG_XML_ini() {
	}

	public ZloG_XML_ini(String file, Object owner) throws SAXException, IOException {
		try {
			d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file));
		} catch (ParserConfigurationException ex) { throw new SAXException(ex); }
		plik = file;
		wczytany = true;
	}

	/** Pierwszy wezel pasujacy do zapytania XPath albo null (brak, dokument niewczytany, bledne zapytanie). */
	public Object odczyt(int tryb, String zapytanie) {
		try {
			// A new factory and XPath object are built on each call. XPathConstants.NODE returns
			// only the first match in document order, so later nodes matching the same query are
			// never reached.
			return XPathFactory.newDefaultInstance().newXPath().evaluate(zapytanie, d, XPathConstants.NODE);
		} catch (XPathExpressionException ex) { return null; }
	}

	/** tryb 1: atrybuty attr[0][i]=attr[1][i] na pierwszym wezle; tryb 2: nowy element c z tymi atrybutami pod nim. */
	public boolean zapis(int tryb, String zapytanie, String[][] attr) {
		Element e = (Element) odczyt(1, zapytanie.endsWith("/") ? zapytanie.substring(0, zapytanie.length() - 1) : zapytanie);
		if (e == null) return false;
		// In mode 2 the attributes go on a new empty child named c, appended after the existing
		// children of the match. Any other mode writes onto the match itself and replaces
		// attributes of the same name.
		if (tryb == 2) e = (Element) e.appendChild(d.createElement("c"));
		// attr[0] holds names and attr[1] the values at the same index, so attr[1] needs at least
		// as many entries; a null value is written as an empty attribute.
		for (int i = 0; i < attr[0].length; i++) e.setAttribute(attr[0][i], attr[1][i] == null ? "" : attr[1][i]);
		return true;
	}

	public void zapisDoXML() {
		try {
			// An identity Transformer writes the whole tree over the file. Errors are only
			// printed, so the caller cannot tell whether the write happened.
			TransformerFactory.newDefaultInstance().newTransformer().transform(new DOMSource(d), new StreamResult(new File(plik)));
		} catch (Exception ex) { System.out.println("Blad zapisu pliku XML: " + plik + " " + ex); }
	}

	/**
	 * Mirrors ZloG_GUI_ConfigBoxConfig.viewpanel.take() without the dialog: the same [15][15][10] indices and
	 * cells, unused cells "". The LOG text view is kept in [5][5] (logspd, logdst), where its readers look.
	 */
	public String[][][] getViewParam() {
		// Rows 0 to 4 and 8 hold one child element per column, with its name and var in cells 0
		// and 1. Rows 5 and 6 hold one param type per column, row 7 only column 3, and rows 9 to
		// 11 one map type each in column 3.
		String[][][] VP = new String[15][15][10];
		for (String[][] w : VP) for (String[] r : w) Arrays.fill(r, "");
		String[] listy = {"LOG[@name='logview']", "LOG[@name='logspd']", "LOG[@name='logdst']", "COMPASS[@name='compview']", "LOG[@name='logdst2']",
			null, null, null, "GPS[@name='hgh']"};
		for (int x = 0; x < listy.length; x++)
			for (int k = 0; listy[x] != null && k < 15; k++) wpisz(VP[x][k], "*/" + listy[x] + "/*[" + (k + 1) + "]", "name", "var");
		String[][] log = {{"logview", "logspd", "logdst"}, {"logview", "logspd"}, {"logview", "logspd", "compview"}, {"logview", "logspd"},
			{"logview", "logdst1", "logdst2"}, {"logspd", "logdst"}};
		String[][] kom = {{"compview"}, {"logview", "logspd"}, {"compview"}, {"logview", "logdst1", "logdst2"}, {"logspd", "logdst"}};
		for (int t = 0; t < A_L_TYPEV.length; t++) wpisz(VP[5][t], "*/LOG[@name='view']/param[@type='" + A_L_TYPEV[t] + "']", log[t]);
		for (int t = 0; t < A_C_TYPEV.length; t++) wpisz(VP[6][t], "*/COMPASS[@name='view']/param[@type='" + A_C_TYPEV[t] + "']", kom[t]);
		wpisz(VP[7][3], "*/GPS[@name='view']/param[@type='" + A_P_TYPEV[3] + "']", "logspd", "logdst", "hgh");
		// i runs 0 to 2 in the order of A_M_TYPE, so bmp lands in row 9, svg in 10 and none in 11,
		// each with six attributes in cells 0 to 5.
		for (int i = 0; i < A_M_TYPE.length; i++)
			wpisz(VP[9 + i][3], "*/MAP[@type='" + A_M_TYPE[i] + "']/param[@type='view']", "logspd", "logdst", "logdst2", "logview", "compview", "hgh");
		return VP;
	}

	private void wpisz(String[] wiersz, String zapytanie, String... atrybuty) {
		Node n = (Node) odczyt(1, zapytanie);
		// A missing node stops the loop and leaves the row as it was. When the node exists, every
		// listed attribute must be on it, because getNamedItem returns null for a missing one and
		// getNodeValue then throws.
		for (int j = 0; n != null && j < atrybuty.length; j++) wiersz[j] = n.getAttributes().getNamedItem(atrybuty[j]).getNodeValue();
	}
}
