/*
 * Checks ZloG_XML_gen.CreateFILE and ZloG_XML_ini on default ini and nav files, which are
 * generated again in a temp folder before each test. odczyt answers an XPath query with its first
 * match or null, and zapis either sets attributes on a match (mode 1) or appends a "c" child (mode
 * 2). zapisDoXML writes the document back as UTF-8, and getViewParam gives the ini's view settings
 * as a three-level string array. Writes stay in memory until zapisDoXML, so only the UTF-8 test
 * reopens the file with a new ZloG_XML_ini.
 */
package ZloG;

import static java.util.Arrays.copyOf;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Node;

public class ZloG_XML_iniTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String ini, nav;

	@Before
	public void defaults() throws Exception {
		// Fresh files for each test keep one test's writes out of the next; CreateFILE type 1
		// gives the ini, and type 2 gives the nav with its LOG elements.
		ini = new File(tmp.getRoot(), "ZloGini.ini").getPath();
		nav = new File(tmp.getRoot(), "ZloGnav.nav").getPath();
		new ZloG_XML_gen().CreateFILE(1, ini);
		new ZloG_XML_gen().CreateFILE(2, nav);
	}

	/**
	 * Throws NullPointerException when the node is null or lacks the attribute, so a missing
	 * attribute fails the test loudly.
	 */
	private static String atr(Object n, String nazwa) {
		return ((Node) n).getAttributes().getNamedItem(nazwa).getNodeValue();
	}

	/** A replaced file's old text goes to a backup beside it ("name.old" for a name with no '.'); a file whose backup fails stays as it was. */
	@Test
	public void createFileBacksUpTheFileItReplaces() throws Exception {
		// The folder name contains '.', so the backup name must come from the file name alone: the
		// assert expects "wykres1.old", not one built from "rejs".
		File stary = new File(tmp.newFolder("rejs.d"), "wykres1");
		Files.write(stary.toPath(), "stary\n".getBytes());
		new ZloG_XML_gen().CreateFILE(3, stary.getPath());
		assertEquals("stary\n", new String(Files.readAllBytes(new File(stary.getPath() + ".old").toPath())));
		// A folder now holds the path "ZloGnav.old", so backing up nav cannot succeed, and the nav
		// from defaults() must still read back below.
		tmp.newFolder("ZloGnav.old");
		new ZloG_XML_gen().CreateFILE(1, nav);
		assertNotNull(new ZloG_XML_ini(nav, this).odczyt(1, "*/LOG[@name='1']/ldistance"));
	}

	@Test
	public void odczytReturnsFirstMatchOrNull() throws Exception {
		ZloG_XML_ini Xi = new ZloG_XML_ini(ini, this);
		assertEquals("KPH", atr(Xi.odczyt(1, "*/LOG[@name='logspd']/param[@var='2']"), "name"));
		assertEquals("svg/", atr(Xi.odczyt(1, "*/MAP[@available='true']/param"), "path"));
		assertNull(Xi.odczyt(1, "*/LOG[@name='brak']"));
		assertNull(Xi.odczyt(1, "*/COMPASS/[@name='view']"));	// invalid expression
		// Built with no file, the reader has no document, so any query gives null.
		assertNull(new ZloG_XML_ini().odczyt(1, "*/LOG"));
	}

	@Test
	public void zapisSetsAttributesAndAppendsC() throws Exception {
		ZloG_XML_ini Xi = new ZloG_XML_ini(nav, this);
		// A null value is stored as an empty attribute, as the assert on timestampM below shows,
		// and true means the query matched.
		assertTrue(Xi.zapis(1, "*/LOG[@available='true']", new String[][] {{"timestamp", "timestampM"}, {"12:00", null}}));
		assertEquals("12:00", atr(Xi.odczyt(1, "*/LOG[@name='1']"), "timestamp"));
		assertEquals("", atr(Xi.odczyt(1, "*/LOG[@name='1']"), "timestampM"));
		// The default nav has no LOG named 3, so zapis reports false.
		assertFalse(Xi.zapis(1, "*/LOG[@name='3']", new String[][] {{"timestamp"}, {"x"}}));
		// navWrite's form: the query names the parent and ends in "/"
		assertTrue(Xi.zapis(2, "*/LOG[@name='2']/", new String[][] {{"name", "var"}, {"", "1.5"}}));
		assertTrue(Xi.zapis(2, "*/LOG[@name='2']/", new String[][] {{"name", "var"}, {"", "2.5"}}));
		// c[last()] holding 2.5 shows the second mode-2 call added a new "c" rather than
		// overwriting the first.
		assertEquals("2.5", atr(Xi.odczyt(1, "*/LOG[@name='2']/c[last()]"), "var"));
		// Mode 2 only touched LOG 2, so LOG 1 still has no "c" here.
		assertNull(Xi.odczyt(1, "*/LOG[@name='1']/c"));
	}

	@Test
	public void zapisDoXMLReadsBackAsUtf8() throws Exception {
		ZloG_XML_ini Xi = new ZloG_XML_ini(nav, this);
		Xi.zapis(1, "*/LOG[@name='1']/gnavi", new String[][] {{"utc"}, {"zażółć"}});
		// In mode 2 the query also works without a trailing "/": it adds the "c" under LOG 1, as
		// read back below.
		Xi.zapis(2, "*/LOG[@name='1']", new String[][] {{"var"}, {"7"}});
		Xi.zapisDoXML();
		assertTrue(new String(Files.readAllBytes(new File(nav).toPath()), StandardCharsets.UTF_8).contains("encoding=\"UTF-8\""));
		ZloG_XML_ini Xi2 = new ZloG_XML_ini(nav, this);
		assertEquals("zażółć", atr(Xi2.odczyt(1, "*/LOG[@name='1']/gnavi"), "utc"));
		assertEquals("7", atr(Xi2.odczyt(1, "*/LOG[@name='1']/c"), "var"));
		// whitespace text nodes stay, so the i=1; i+=2 walk still lands on elements
		Node log = (Node) Xi2.odczyt(1, "*/LOG[@name='1']");
		// item(0) is the whitespace text before the first child element, so the first element sits
		// at index 1.
		assertEquals("ldistance", log.getChildNodes().item(1).getNodeName());
	}

	@Test
	public void getViewParamOnDefaultIni() throws Exception {
		String[][][] VP = new ZloG_XML_ini(ini, this).getViewParam();
		assertArrayEquals(new String[] {"Suma z Logu", "1"}, copyOf(VP[0][0], 2));
		assertArrayEquals(new String[] {"Vertical Obliczone C", "8"}, copyOf(VP[0][7], 2));
		// Slots the ini does not fill hold "" rather than null.
		assertEquals("", VP[0][8][1]);
		assertArrayEquals(new String[] {"KPH", "2"}, copyOf(VP[1][1], 2));
		assertArrayEquals(new String[] {"Btm Obl", "11"}, copyOf(VP[3][10], 2));
		assertArrayEquals(new String[] {"m", "2"}, copyOf(VP[4][1], 2));
		assertArrayEquals(new String[] {"Nm", "4"}, copyOf(VP[8][3], 2));
		assertArrayEquals(new String[] {"1", "1", "1"}, copyOf(VP[5][0], 3));	// naviknot: logview, logspd, logdst
		assertArrayEquals(new String[] {"3", "1", "1"}, copyOf(VP[5][2], 3));	// digital1: logview, logspd, compview
		assertArrayEquals(new String[] {"1", "1", ""}, copyOf(VP[5][5], 3));	// text: logspd, logdst in [5][5]
		assertEquals("", VP[5][6][1]);
		assertEquals("7", VP[6][0][0]);
		assertArrayEquals(new String[] {"2", "2", "1"}, copyOf(VP[6][3], 3));	// digital3: logview, logdst1, logdst2
		assertArrayEquals(new String[] {"2", "2", "1"}, copyOf(VP[7][3], 3));
		assertArrayEquals(new String[] {"1", "1", "1", "1", "1", "1"}, copyOf(VP[11][3], 6));
		// The array reaches at least 15 by 15 by 10, and its deepest unused slots are "" too.
		assertEquals("", VP[14][14][9]);
		// Without a file the array is still built, filled with "".
		assertEquals("", new ZloG_XML_ini().getViewParam()[0][0][1]);
	}
}
