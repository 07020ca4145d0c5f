/*
 * Builds one fixed XML settings document in the XMI 2.0 namespace and keeps it in the
 * package-visible field text. The constructor sets text to the XML declaration and then appends
 * one element per statement, each followed by a newline, so the document grows strictly from top
 * to bottom. The order is documentation, three MAP entries, the LOG groups, the COMPASS groups,
 * the GPS groups, the GRAPH groups, and finally the closing root tag. Nothing is read from outside
 * and there is no branching, so every new instance starts with identical text, which code in the
 * ZloG package can then read.
 */
package ZloG;

/**
 * The class is package-private, so only code inside ZloG can create it. The no-argument
 * constructor is the only place the field receives content.
 */
class INItext {
	/**
	 * The initializer makes this the empty string before the constructor body runs. The
	 * constructor's first statement replaces that value rather than appending to it, so the empty
	 * start never appears in the result. The field is neither final nor private, so package code
	 * may overwrite or edit it after construction.
	 */
	String text="";
	/**
	 * Assembles the whole document by repeated string concatenation, with no loop, condition or
	 * I/O, so it cannot fail on input and yields the same characters on every call. Each start tag
	 * and its matching end tag are appended in source order. Moving a block therefore means moving
	 * its closing tag with it, or the nesting breaks.
	 */
	public INItext()  {
		
		// This is a plain assignment, not +=, so the XML declaration becomes the very first text,
		// which XML requires before any other content. The encoding attribute declares UTF-8, so
		// the declaration only holds if the string is later written out in that encoding.
		text="<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		text+="\n";
		// Opens the single root element, bound to the XMI namespace at version 2.0. Every later
		// block is a child of this element until the closing tag appended last. The escaped quotes
		// become literal double quotes around the attribute values.
		text+="<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmi:version=\"2.0\">";
		text+="\n";
		//**************************documentation********************
		text+="<xmi:Documentation>";
		text+="\n";
		// The exporter and exporterVersion elements share one line, separated by spaces. A parser
		// sees only a whitespace text node between them, so this layout affects how the text
		// looks, not the element structure.
		text+="<exporter>XMI DOM Serialize ZloG ini file</exporter>        <exporterVersion>0.5</exporterVersion>";
		text+="\n";
		text+="</xmi:Documentation>";
		text+="\n";
		//**************************MAP********************
		text+="<MAP available=\"false\" name=\"\" type=\"svg\" xmi:id=\"1\">";
		text+="\n";
		// This is the first of three MAP entries, and all three share the same child layout: a
		// geom param, a view param, a map param, then geocords1 to geocords4. This entry has type
		// svg, available false and an empty name. The three entries differ only in type,
		// available, name, the geom path and the numeric prefix of the geocords ids.
		text+="<param geom=\"\" path=\"\" size=\"\" skale=\"\" weight=\"\" type=\"geom\" xmi:id=\"1.1\"/>";
		text+="\n";    
		text+="<param compview=\"1\" hgh=\"1\" logdst=\"1\" logdst2=\"1\" logspd=\"1\" logview=\"1\" type=\"view\" xmi:id=\"1.2\"/>";
		text+="\n"; 
		// The map param sets gps and log to false and write to true, and names a file ending in
		// .trc. Its time value is the literal text 2[sek] including the brackets, so the value is
		// not a bare number.
		text+="<param gps=\"false\" latitude=\"\" log=\"false\" longitude=\"\" name=\"ZloGtrc.trc\" path=\"\" time=\"2[sek]\" type=\"map\" write=\"true\" xmi:id=\"1.3\"/>";
		text+="\n"; 
		// Each geocords element splits latitude and longitude into a G attribute and an M
		// attribute, and all four are empty strings here. A reader that parses them as numbers
		// receives empty text for all four corners.
		text+="<geocords1 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"1.4\"/>";
		text+="\n";
		text+="<geocords2 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"1.5\"/>";
		text+="\n";
		text+="<geocords3 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"1.6\"/>";
		text+="\n";
		text+="<geocords4 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"1.7\"/>";
		text+="\n";
		text+="</MAP>";
		text+="\n";
		
                // The second MAP entry has type bmp and available false. It matches the first
                // entry except for its type and the 2.x ids on its geocords children.
                text+="<MAP available=\"false\" name=\"\" type=\"bmp\" xmi:id=\"2\">";
                text+="\n";
                text+="<param geom=\"\" path=\"\" size=\"\" skale=\"\" weight=\"\" type=\"geom\" xmi:id=\"1.1\"/>";
                text+="\n";    
                 text+="<param compview=\"1\" hgh=\"1\" logdst=\"1\" logdst2=\"1\" logspd=\"1\" logview=\"1\" type=\"view\" xmi:id=\"1.2\"/>";
                text+="\n"; 
                text+="<param gps=\"false\" latitude=\"\" log=\"false\" longitude=\"\" name=\"ZloGtrc.trc\" path=\"\" time=\"2[sek]\" type=\"map\" write=\"true\" xmi:id=\"1.3\"/>";
                text+="\n"; 
                text+="<geocords1 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"2.4\"/>";
		text+="\n";
		text+="<geocords2 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"2.5\"/>";
		text+="\n";
		text+="<geocords3 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"2.6\"/>";
		text+="\n";
		text+="<geocords4 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"2.7\"/>";
		text+="\n";
		text+="</MAP>";
		text+="\n";
		
		// The third MAP entry is the only one with available true. It names brakmapy.svg with type
		// none and gives svg/ as its geom path, so it is the MAP marked available in freshly built
		// text.
		text+="<MAP available=\"true\" name=\"brakmapy.svg\" type=\"none\" xmi:id=\"3\">";
		text+="\n";
		text+="<param geom=\"\" path=\"svg/\" size=\"\" skale=\"\" weight=\"\" type=\"geom\" xmi:id=\"1.1\"/>";
		text+="\n";    
        text+="<param compview=\"1\" hgh=\"1\" logdst=\"1\" logdst2=\"1\" logspd=\"1\" logview=\"1\" type=\"view\" xmi:id=\"1.2\"/>";
		text+="\n"; 
		text+="<param gps=\"false\" latitude=\"\" log=\"false\" longitude=\"\" name=\"ZloGtrc.trc\" path=\"\" time=\"2[sek]\" type=\"map\" write=\"true\" xmi:id=\"1.3\"/>";
		text+="\n"; 
		text+="<geocords1 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"3.4\"/>";
		text+="\n";
		text+="<geocords2 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"3.5\"/>";
		text+="\n";
		text+="<geocords3 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"3.6\"/>";
		text+="\n";
		text+="<geocords4 latitudeG=\"\" latitudeM=\"\" longitudeG=\"\" longitudeM=\"\" type=\"onLoad\" xmi:id=\"3.7\"/>";
		text+="\n";
		text+="</MAP>";
		text+="\n";
		
		//**************************LOG********************
		text+="<LOG name=\"view\" var=\"\" xmi:id=\"4\">";
		text+="\n";
		// LOG view lists six display params, each with available true and a type: naviknot,
		// analog, digital1 to digital3, and text. Every type except text has an svg/ file path.
		// Their logview, logspd, logdst and compview attributes are small integers, and the same
		// numbers appear as var values in the groups further down. For example, logview 3 on
		// digital1 matches the param with var 3 under logview.
		text+="<param available=\"true\" logdst=\"1\" logspd=\"1\" logview=\"1\" path=\"svg/panel.svg\" type=\"naviknot\" xmi:id=\"4.1\"/>";
		text+="\n";
		text+="<param available=\"true\" logspd=\"1\" logview=\"1\" path=\"svg/wsk_log.svg\" type=\"analog\" xmi:id=\"4.2\"/>";
		text+="\n";
		text+="<param available=\"true\" compview=\"1\" logspd=\"1\" logview=\"3\" path=\"svg/8seg3.svg\" type=\"digital1\" xmi:id=\"4.3\"/>";
		text+="\n";
		text+="<param available=\"true\" logspd=\"1\" logview=\"1\" path=\"svg/8seg2.svg\" type=\"digital2\" xmi:id=\"4.4\"/>";
		text+="\n";
		text+="<param available=\"true\" logdst1=\"1\" logdst2=\"1\" logview=\"1\" path=\"svg/8seg.svg\" type=\"digital3\" xmi:id=\"4.5\"/>";
		text+="\n";
		text+="<param available=\"true\" logdst=\"1\" logspd=\"1\" path=\"\" type=\"text\" xmi:id=\"4.6\"/>";
		text+="\n";
		text+="</LOG>";
		text+="\n";
		
		
		text+="<LOG name=\"connect\" var=\"\" xmi:id=\"5\">";
		text+="\n";
		// LOG connect offers three connection params: symulation with time 1000, serial, and
		// noconnection. Only noconnection has available true, so it is the one marked available in
		// freshly built text.
		text+="<param available=\"false\" name=\"\" path=\"\" time=\"1000\" type=\"symulation\" xmi:id=\"5.1\"/>";
		text+="\n";
		// The serial settings are port COM8, rate 4800, 8 data bits, parity 0 and 1 stop bit. All
		// are written as text attributes, so a reader converts them itself.
		text+="<param available=\"false\" dbit=\"8\" parity=\"0\" port=\"COM8\" rate=\"4800\" stopb=\"1\" type=\"serial\" xmi:id=\"5.2\"/>";
		text+="\n";
		text+="<param available=\"true\" name=\"\" path=\"\" type=\"noconnection\" xmi:id=\"5.3\"/>";
		text+="\n";
		text+="</LOG>";
		text+="\n";
		
		
		text+="<LOG name=\"logview\" var=\"\" xmi:id=\"6\">";
		text+="\n";
		// Eight named choices with var 1 to 8. The names form four Suma and Vertical pairs: z
		// Logu, Obliczona/Obliczone, and the same two with a trailing C.
		text+="<param name=\"Suma z Logu\" var=\"1\" xmi:id=\"6.1\"/>";
		text+="\n";
		text+="<param name=\"Vertical z Logu\" var=\"2\" xmi:id=\"6.2\"/>";
		text+="\n";
		text+="<param name=\"Suma Obliczona\" var=\"3\" xmi:id=\"6.3\"/>";
		text+="\n";
		text+="<param name=\"Vertical Obliczone\" var=\"4\" xmi:id=\"6.4\"/>";
		text+="\n";
		text+="<param name=\"Suma z Logu C\" var=\"5\" xmi:id=\"6.5\"/>";
		text+="\n";
		text+="<param name=\"Vertical z Logu C\" var=\"6\" xmi:id=\"6.6\"/>";
		text+="\n";
		text+="<param name=\"Suma Obliczona C\" var=\"7\" xmi:id=\"6.7\"/>";
		text+="\n";
		text+="<param name=\"Vertical Obliczone C\" var=\"8\" xmi:id=\"6.8\"/>";
		text+="\n";
		text+="</LOG>";
		text+="\n";
		
		
		// logdst and logdst2 each offer two units with var 1 and 2. logdst has Nm and Km, and
		// logdst2 has Nm and m. The ids follow the parent element, 7.x and 8.x.
		text+="<LOG name=\"logdst\" var=\"\" xmi:id=\"7\">";
		text+="\n";
		text+="<param name=\"Nm\" var=\"1\" xmi:id=\"7.1\"/>";
		text+="\n";
		text+="<param name=\"Km\" var=\"2\" xmi:id=\"7.2\"/>";
		text+="\n";
		text+="</LOG>";
		text+="\n";
		
		text+="<LOG name=\"logdst2\" var=\"\" xmi:id=\"8\">";
		text+="\n";
		text+="<param name=\"Nm\" var=\"1\" xmi:id=\"8.1\"/>";
		text+="\n";
		text+="<param name=\"m\" var=\"2\" xmi:id=\"8.2\"/>";
		text+="\n";
		text+="</LOG>";
		text+="\n";
		
		// logspd offers MPH as var 1 and KPH as var 2. The GPS view param below selects logspd 2,
		// which is KPH.
		text+="<LOG name=\"logspd\" var=\"\" xmi:id=\"9\">";
		text+="\n";
		text+="<param name=\"MPH\" var=\"1\" xmi:id=\"9.1\"/>";
		text+="\n";
		text+="<param name=\"KPH\" var=\"2\" xmi:id=\"9.2\"/>";
		text+="\n";
		text+="</LOG>";
		text+="\n";
		
		text+="<LOG name=\"params\" var=\"\" xmi:id=\"10\">";
		text+="\n";
		// LOG params holds two offset params and two correction params, and each pair is named 1
		// and 2. In both pairs only name 2 is available. Each offset has a single c child with var
		// 0 and var2 of 0.1 or 0.2.
		text+="<param available=\"false\" name=\"1\" type=\"offset\" xmi:id=\"10.1\">";
		text+="\n";
		text+="<c name=\"0\" var=\"0\" var2=\"0.1\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		text+="<param available=\"true\" name=\"2\" type=\"offset\" xmi:id=\"10.2\">";
		text+="\n";
		text+="<c name=\"0\" var=\"0\" var2=\"0.2\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		// The correction table is a fixed run of twenty rows named 0 to 19, all with var and var2
		// of 0.0. Nothing here pads or checks the count, so adding or dropping a row changes the
		// length that any reader of this table sees.
		text+="<param available=\"false\" name=\"1\" type=\"correction\" xmi:id=\"10.3\">";
		text+="\n";
		text+="<c name=\"0\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"1\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"2\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"3\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"4\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"5\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"6\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"7\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"8\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"9\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"10\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"11\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"12\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"13\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"14\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"15\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"16\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"17\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"18\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"19\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		
		text+="</param>";
		text+="\n";
		// This table repeats the twenty zero rows above under name 2 and id 10.4. Unlike the name
		// 1 table, this one is available.
		text+="<param available=\"true\" name=\"2\" type=\"correction\" xmi:id=\"10.4\">";
		text+="\n";
		text+="<c name=\"0\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"1\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"2\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"3\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"4\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"5\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"6\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"7\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"8\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"9\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"10\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"11\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"12\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"13\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"14\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"15\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"16\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"17\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"18\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		text+="<c name=\"19\" var=\"0.0\" var2=\"0.0\"/>";
		text+="\n";
		
		text+="</param>";
		text+="\n";
		text+="</LOG>";

		// A LOG element with type map and no name or id holds colour tables. No newline is
		// appended before it, so it starts on the same line as the previous closing tag. It
		// contains two color params, bmp and svg, each with five c rows named 0 to 4, and each row
		// has three values, var, var2 and var3, between 0 and 255. For example, bmp row 0 is 255,
		// 51, 102.
		text+="<LOG type=\"map\">";
		text+="\n";
		text+="<param name=\"bmp\" type=\"color\">";
		text+="\n";
		text+="<c available=\"true\" name=\"0\" type=\"kolor punktu:\" var=\"255\" var2=\"51\" var3=\"102\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"1\" type=\"kolor obramowania punktu:\" var=\"0\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"2\" type=\"kolor lini:\" var=\"0\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"3\" type=\"kolor kolor tekstu:\" var=\"0\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"4\" type=\"kolor etykiety tekstu:\" var=\"255\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		// In the svg table every row is 0, 0, 0 except row 4, which is 255, 0, 0. That matches row
		// 4 of the bmp table above.
		text+="<param name=\"svg\" type=\"color\">";
		text+="\n";
		text+="<c available=\"true\" name=\"0\" type=\"kolor punktu:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"1\" type=\"kolor obramowania punktu:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"2\" type=\"kolor lini:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"3\" type=\"kolor kolor tekstu:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"4\" type=\"kolor etykiety tekstu:\" var=\"255\" var2=\"0\" var3=\"0\"/>";		
		text+="\n";
		text+="</param>";
		text+="\n";
		text+="</LOG>";
		text+="\n";
		//**************************COMPASS DANE********************
		text+="\n";
		// COMPASS connect has the same three connection types as LOG connect. Its serial param
		// uses port COM9, and its noconnection param has no name or path attributes. Again, only
		// noconnection is available.
		text+="<COMPASS name=\"connect\" var=\"\" xmi:id=\"11\">";
		text+="\n";
		text+="<param available=\"false\" name=\"\" path=\"\" time=\"1000\" type=\"symulation\" xmi:id=\"11.1\"/>";
		text+="\n";
		text+="<param available=\"false\" dbit=\"8\" parity=\"0\" port=\"COM9\" rate=\"4800\" stopb=\"1\" type=\"serial\" xmi:id=\"11.2\"/>";
		text+="\n";
		text+="<param available=\"true\" type=\"noconnection\" xmi:id=\"11.3\"/>";
		text+="\n";
		text+="</COMPASS>";
		text+="\n";
		// COMPASS params follows the offset and correction layout of LOG params, but availability
		// is reversed: name 1 is available and name 2 is not, for both offsets and corrections.
		// The name 1 offset has var2 set to 1, and the name 2 offset is all zeros.
		text+="<COMPASS name=\"params\" var=\"\" xmi:id=\"11\">";
		text+="\n";
		text+="<param available=\"true\" name=\"1\" type=\"offset\" xmi:id=\"11.1\">";
		text+="\n";
		text+="<c name=\"0\" var=\"0\" var2=\"1\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		text+="<param available=\"false\" name=\"2\" type=\"offset\" xmi:id=\"11.2\">";
		text+="\n";
		text+="<c name=\"0\" var=\"0\" var2=\"0\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		// There are 36 rows, and row n holds var = 10 × (n + 1). Row 0 therefore holds 10 and row
		// 35 holds 360, while var2 is 0 throughout.
		text+="<param available=\"true\" name=\"1\" type=\"correction\" xmi:id=\"11.3\">";
		text+="\n";
		text+="<c name=\"0\" var=\"10\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"1\" var=\"20\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"2\" var=\"30\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"3\" var=\"40\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"4\" var=\"50\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"5\" var=\"60\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"6\" var=\"70\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"7\" var=\"80\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"8\" var=\"90\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"9\" var=\"100\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"10\" var=\"110\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"11\" var=\"120\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"12\" var=\"130\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"13\" var=\"140\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"14\" var=\"150\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"15\" var=\"160\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"16\" var=\"170\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"17\" var=\"180\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"18\" var=\"190\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"19\" var=\"200\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"20\" var=\"210\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"21\" var=\"220\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"22\" var=\"230\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"23\" var=\"240\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"24\" var=\"250\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"25\" var=\"260\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"26\" var=\"270\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"27\" var=\"280\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"28\" var=\"290\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"29\" var=\"300\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"30\" var=\"310\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"31\" var=\"320\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"32\" var=\"330\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"33\" var=\"340\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"34\" var=\"350\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"35\" var=\"360\" var2=\"0\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		// This table also has 36 rows, but row n holds var = 10 × n, running from 0 at row 0 to
		// 350 at row 35. Each value is one step behind the table above, and this table is not
		// available.
		text+="<param available=\"false\" name=\"2\" type=\"correction\" xmi:id=\"11.4\">";
		text+="\n";
		text+="<c name=\"0\" var=\"0\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"1\" var=\"10\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"2\" var=\"20\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"3\" var=\"30\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"4\" var=\"40\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"5\" var=\"50\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"6\" var=\"60\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"7\" var=\"70\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"8\" var=\"80\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"9\" var=\"90\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"10\" var=\"100\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"11\" var=\"110\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"12\" var=\"120\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"13\" var=\"130\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"14\" var=\"140\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"15\" var=\"150\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"16\" var=\"160\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"17\" var=\"170\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"18\" var=\"180\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"19\" var=\"190\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"20\" var=\"200\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"21\" var=\"210\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"22\" var=\"220\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"23\" var=\"230\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"24\" var=\"240\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"25\" var=\"250\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"26\" var=\"260\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"27\" var=\"270\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"28\" var=\"280\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"29\" var=\"290\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"30\" var=\"300\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"31\" var=\"310\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"32\" var=\"320\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"33\" var=\"330\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"34\" var=\"340\" var2=\"0\"/>";
		text+="\n";
		text+="<c name=\"35\" var=\"350\" var2=\"0\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		text+="</COMPASS>";
		text+="\n";
		
		//**************************COMPASS VIEW********************
		
		text+="<COMPASS name=\"view\" var=\"\" xmi:id=\"12\">";
		text+="\n";
		// COMPASS view starts with an analog param that uses svg/kompas.svg and compview 7. Its c
		// children carry only name and var, with no var2. The rows come in two runs appended back
		// to back: 21 rows named 0 to 10 in steps of 0.5, then 36 rows named 0 to 350 in steps of
		// 10. The names 0 and 10 occur in both runs, so only position tells those rows apart.
		text+="<param available=\"true\" compview=\"7\" path=\"svg/kompas.svg\" type=\"analog\" xmi:id=\"12.1\">";
		text+="\n";
		// In the first run var falls by roughly 18 for each 0.5 step in name. For example, 0 gives
		// 0.28, 5 gives -182 and 10 gives -359.65, so the run spans about 360 overall.
		text+="<c name=\"0\" var=\"0.28\"/>";  
		text+="\n";
		text+="<c name=\"0.5\" var=\"-18.9\"/>"; 
		text+="\n";
		text+="<c name=\"1\" var=\"-36.6\"/>"; 
		text+="\n";
		text+="<c name=\"1.5\" var=\"-54.5\"/>"; 
		text+="\n";
		text+="<c name=\"2\" var=\"-72.5\"/>"; 
		text+="\n";
		text+="<c name=\"2.5\" var=\"-91\"/>"; 
		text+="\n";
		text+="<c name=\"3\" var=\"-109.5\"/>"; 
		text+="\n";
		text+="<c name=\"3.5\" var=\"-127.5\"/>"; 
		text+="\n";
		text+="<c name=\"4\" var=\"-145.8\"/>"; 
		text+="\n";
		text+="<c name=\"4.5\" var=\"-164\"/>"; 
		text+="\n";
		text+="<c name=\"5\" var=\"-182\"/>"; 
		text+="\n";
		text+="<c name=\"5.5\" var=\"-200\"/>"; 
		text+="\n";
		text+="<c name=\"6\" var=\"-218\"/>"; 
		text+="\n";
		text+="<c name=\"6.5\" var=\"-236\"/>"; 
		text+="\n";
		text+="<c name=\"7\" var=\"-254.4\"/>"; 
		text+="\n";
		text+="<c name=\"7.5\" var=\"-272.2\"/>"; 
		text+="\n";
		text+="<c name=\"8\" var=\"-290.5\"/>"; 
		text+="\n";
		text+="<c name=\"8.5\" var=\"-308.8\"/>"; 
		text+="\n";
		text+="<c name=\"9\" var=\"-326.4\"/>"; 
		text+="\n";
		text+="<c name=\"9.5\" var=\"-344\"/>"; 
		text+="\n";
		text+="<c name=\"10\" var=\"-359.65\"/>"; 
		text+="\n";
		// The second run starts here. Each var is close to the negative of its name: 90 gives
		// -90.2, 160 gives -159.8 and 290 gives exactly -290. The run ends at 350 and has no 360
		// row.
		text+="<c name=\"0\" var=\"0.08\"/>"; 
		text+="\n";
		text+="<c name=\"10\" var=\"-10.3\"/>";
		text+="\n";
		text+="<c name=\"20\" var=\"-20\"/>"; 
		text+="\n";
		text+="<c name=\"30\" var=\"-30\"/>";
		text+="\n";
		text+="<c name=\"40\" var=\"-40\"/>"; 
		text+="\n";
		text+="<c name=\"50\" var=\"-50\"/>";
		text+="\n";
		text+="<c name=\"60\" var=\"-60\"/>";
		text+="\n";
		text+="<c name=\"70\" var=\"-70.2\"/>";
		text+="\n";
		text+="<c name=\"80\" var=\"-80\"/>";
		text+="\n";
		text+="<c name=\"90\" var=\"-90.2\"/>";
		text+="\n";
		text+="<c name=\"100\" var=\"-100\"/>";
		text+="\n";
		text+="<c name=\"110\" var=\"-110\"/>";
		text+="\n";
		text+="<c name=\"120\" var=\"-120\"/>";
		text+="\n";
		text+="<c name=\"130\" var=\"-130\"/>";
		text+="\n";
		text+="<c name=\"140\" var=\"-140\"/>";
		text+="\n";
		text+="<c name=\"150\" var=\"-150\"/>";
		text+="\n";
		text+="<c name=\"160\" var=\"-159.8\"/>";
		text+="\n";
		text+="<c name=\"170\" var=\"-169.5\"/>";
		text+="\n";
		text+="<c name=\"180\" var=\"-179.6\"/>";
		text+="\n";
		text+="<c name=\"190\" var=\"-189.5\"/>";
		text+="\n";
		text+="<c name=\"200\" var=\"-199.5\"/>";
		text+="\n";
		text+="<c name=\"210\" var=\"-209.6\"/>";
		text+="\n";
		text+="<c name=\"220\" var=\"-219.7\"/>";
		text+="\n";
		text+="<c name=\"230\" var=\"-229.6\"/>";
		text+="\n";
		text+="<c name=\"240\" var=\"-239.8\"/>";
		text+="\n";
		text+="<c name=\"250\" var=\"-249.8\"/>";
		text+="\n";
		text+="<c name=\"260\" var=\"-259.8\"/>";
		text+="\n";
		text+="<c name=\"270\" var=\"-269.8\"/>";
		text+="\n";
		text+="<c name=\"280\" var=\"-279.9\"/>";
		text+="\n";
		text+="<c name=\"290\" var=\"-290\"/>";
		text+="\n";
		text+="<c name=\"300\" var=\"-299.9\"/>";
		text+="\n";
		text+="<c name=\"310\" var=\"-309.9\"/>";
		text+="\n";
		text+="<c name=\"320\" var=\"-319.7\"/>";
		text+="\n";
		text+="<c name=\"330\" var=\"-329.7\"/>";
		text+="\n";
		text+="<c name=\"340\" var=\"-339.7\"/>";
		text+="\n";
		text+="<c name=\"350\" var=\"-349.7\"/>";
		
		
		text+="\n";
		text+="</param>";
		text+="\n";
		
		// The four remaining COMPASS view params follow the LOG view pattern (digital1 to
		// digital3, then text) with different svg files and selector numbers. Here digital2
		// carries compview 9, the same number as the var of True Obl under compview below.
		text+="<param available=\"true\" logspd=\"2\" logview=\"3\" path=\"svg/8seg5.svg\" type=\"digital1\" xmi:id=\"12.2\"/>";
		text+="\n";
		text+="<param available=\"true\" compview=\"9\" path=\"svg/8seg4.svg\" type=\"digital2\" xmi:id=\"12.3\"/>";
		text+="\n";
		text+="<param available=\"true\" logdst1=\"2\" logdst2=\"1\" logview=\"2\" path=\"svg/8seg.svg\" type=\"digital3\" xmi:id=\"12.4\"/>";
		text+="\n";
		text+="<param available=\"true\" logdst=\"1\" logspd=\"1\" path=\"\" type=\"text\" xmi:id=\"12.5\"/>";
		text+="\n";
		text+="</COMPASS>";
		text+="\n";
		text+="<COMPASS name=\"compview\" var=\"\" xmi:id=\"13\">";
		text+="\n";
		// compview lists eleven named choices with var 1 to 11: six names end in Log and five end
		// in Obl. The analog param above uses compview 7, which is the number of Magn Obl.
		text+="<param name=\"Komp Log\" var=\"1\" xmi:id=\"13.1\"/>";
		text+="\n";
		text+="<param name=\"Magn Log\" var=\"2\" xmi:id=\"13.2\"/>";
		text+="\n";
		text+="<param name=\"TrueDek Log\" var=\"3\" xmi:id=\"13.3\"/>";
		text+="\n";
		text+="<param name=\"True Log\" var=\"4\" xmi:id=\"13.4\"/>";
		text+="\n";
		text+="<param name=\"Water Log\" var=\"5\" xmi:id=\"13.5\"/>";
		text+="\n";
		text+="<param name=\"Btm Log\" var=\"6\" xmi:id=\"13.6\"/>";
		text+="\n";
		text+="<param name=\"Magn Obl\" var=\"7\" xmi:id=\"13.7\"/>";
		text+="\n";
		text+="<param name=\"TrueDek Obl\" var=\"8\" xmi:id=\"13.8\"/>";
		text+="\n";
		text+="<param name=\"True Obl\" var=\"9\" xmi:id=\"13.9\"/>";
		text+="\n";
		text+="<param name=\"Water Obl\" var=\"10\" xmi:id=\"13.10\"/>";
		text+="\n";
		text+="<param name=\"Btm Obl\" var=\"11\" xmi:id=\"13.11\"/>";
		text+="\n";
		text+="</COMPASS>";
		text+="\n";
		
		
		//**************************GPS********************
		
		text+="<GPS name=\"connect\" var=\"\" xmi:id=\"5\">";
		text+="\n";
		// GPS connect repeats the LOG connect trio, including the serial param on COM8 at 4800. As
		// before, only noconnection has available true.
		text+="<param available=\"false\" name=\"\" path=\"\" time=\"1000\" type=\"symulation\" xmi:id=\"5.1\"/>";
		text+="\n";
		text+="<param available=\"false\" dbit=\"8\" parity=\"0\" port=\"COM8\" rate=\"4800\" stopb=\"1\" type=\"serial\" xmi:id=\"14.2\"/>";
		text+="\n";
		text+="<param available=\"true\" name=\"\" path=\"\" type=\"noconnection\" xmi:id=\"5.3\"/>";
		text+="\n";
		text+="</GPS>";
		text+="\n";
		
		text+="<GPS name=\"view\" var=\"\" xmi:id=\"4\">";
		text+="\n";
		// GPS view has a single text param. Its hgh value of 1 is the var of cm in the hgh group
		// just below, and its logdst 2 and logspd 2 are the vars of Km and KPH in the LOG groups.
		text+="<param available=\"true\" logdst=\"2\" logspd=\"2\" hgh=\"1\" path=\"\" type=\"text\" xmi:id=\"4.6\"/>";
		text+="\n";
		text+="</GPS>";
		text+="\n";
		
		text+="<GPS name=\"hgh\" var=\"\" xmi:id=\"16\">";
		text+="\n";
		// hgh offers four height units, cm, m, Km and Nm, with var 1 to 4.
		text+="<param name=\"cm\" var=\"1\" xmi:id=\"16.1\"/>";
		text+="\n";
		text+="<param name=\"m\" var=\"2\" xmi:id=\"16.1\"/>";
		text+="\n";
		text+="<param name=\"Km\" var=\"3\" xmi:id=\"16.2\"/>";
		text+="\n";
		text+="<param name=\"Nm\" var=\"4\" xmi:id=\"16.1\"/>";
		text+="\n";
		text+="</GPS>";
		text+="\n";
		
		text+="<GPS type=\"map\">";
		text+="\n";		
		text+="<param name=\"bmp\" type=\"color\">";
		text+="\n";
		// GPS has its own colour tables, bmp and svg, with five rows each and identical values in
		// both. In each table row 0 is the only row with available false. Row 4 here is typed
		// kolor wektora, whereas the LOG tables use a different label for row 4.
		text+="<c available=\"false\" name=\"0\" type=\"kolor punktu:\" var=\"255\" var2=\"0\" var3=\"0\"/>";	
		text+="\n";	
		text+="<c available=\"true\" name=\"1\" type=\"kolor obramowania punktu:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"2\" type=\"kolor lini:\" var=\"255\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"3\" type=\"kolor tekstu:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"4\" type=\"kolor wektora:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		text+="<param name=\"svg\" type=\"color\">";
		text+="\n";
		text+="<c available=\"false\" name=\"0\" type=\"kolor punktu:\" var=\"255\" var2=\"0\" var3=\"0\"/>";	
		text+="\n";	
		text+="<c available=\"true\" name=\"1\" type=\"kolor obramowania punktu:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"2\" type=\"kolor lini:\" var=\"255\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"3\" type=\"kolor tekstu:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"4\" type=\"kolor wektora:\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		text+="</GPS>";
		
		//**************************GRAPH********************
		
		text+="\n";
		text+="<GRAPH type=\"view\" var=\"\" xmi:id=\"14\">";
		text+="\n";
		// GRAPH view holds colour params whose var, var2 and var3 lie between 0 and 255, for
		// background, legend, scale, line0, level, markers and skaletxt. For example, background
		// is 204, 204, 204 and level is 220, 220, 220.
		text+="<param name=\"background\" var=\"204\" var2=\"204\" var3=\"204\" xmi:id=\"14.1\"/>";
		text+="\n";
		text+="<param name=\"legend\" var=\"0\" var2=\"0\" var3=\"0\" xmi:id=\"14.2\"/>";
		text+="\n";
		text+="<param name=\"scale\" var=\"255\" var2=\"0\" var3=\"255\" xmi:id=\"14.3\"/>";
		text+="\n";
		text+="<param name=\"line0\" var=\"0\" var2=\"0\" var3=\"0\" xmi:id=\"14.4\"/>";
		text+="\n";
		text+="<param name=\"level\" var=\"220\" var2=\"220\" var3=\"220\" xmi:id=\"14.5\"/>";
		text+="\n";
		text+="<param name=\"markers\" var=\"0\" var2=\"0\" var3=\"0\" xmi:id=\"14.6\"/>";
		text+="\n";
		text+="<param name=\"skaletxt\" var=\"0\" var2=\"0\" var3=\"0\" xmi:id=\"14.7\"/>";
		text+="\n";
		// period is 3.0, which equals the var of time entry 5, the only entry with availableP
		// true. buffor is 1.0, which equals the var of time entry 3, the only entry with
		// availableB true. Nothing in this class ties these values together, so editing one side
		// leaves the other unchanged.
		text+="<param name=\"period\" var=\"3.0\" xmi:id=\"14.8\"/>";
		text+="\n";
		text+="<param name=\"buffor\" var=\"1.0\" xmi:id=\"14.9\"/>";
		text+="\n";
		text+="</GRAPH>";
		text+="\n";
		text+="<GRAPH type=\"time\" var=\"\" xmi:id=\"14\">";
		text+="\n";
		// GRAPH time is a ladder of sixteen values named 1 to 16, rising from 0.1 to 1000.0. Each
		// row has two flags, availableB and availableP, and exactly one row sets each flag.
		text+="<param availableB=\"false\" availableP=\"false\" name=\"1\" var=\"0.1\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"2\" var=\"0.5\"/>";
		text+="\n";
		// This row is the only one with availableB true, paired with var 1.0.
		text+="<param availableB=\"true\" availableP=\"false\" name=\"3\" var=\"1.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"4\" var=\"2.0\"/>";
		text+="\n";
		// This row is the only one with availableP true, paired with var 3.0.
		text+="<param availableB=\"false\" availableP=\"true\" name=\"5\" var=\"3.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"6\" var=\"4.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"7\" var=\"5.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"8\" var=\"10.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"9\" var=\"15.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"10\" var=\"30.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"11\" var=\"60.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"12\" var=\"120.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"13\" var=\"240.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"14\" var=\"360.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"15\" var=\"600.0\"/>";
		text+="\n";
		text+="<param availableB=\"false\" availableP=\"false\" name=\"16\" var=\"1000.0\"/>";
		text+="\n";
		text+="</GRAPH>";
		text+="\n";
		text+="<GRAPH type=\"params\" var=\"\" xmi:id=\"15\">";
		text+="\n";
		// GRAPH params defines four graphs, graph1 to graph4, each with a title and a var equal to
		// its number, and all four have available false. In graph1, var2 and var3 are true and
		// var4 is KPH. Of its six rows, only rows 1 and 4 are available, drawn with 255, 0, 0 and
		// 255, 255, 0.
		text+="<param available=\"false\" file=\"\" path=\"\" name=\"graph1\" title=\"Predkosc\" var=\"1\" var2=\"true\" var3=\"true\" var4=\"KPH\" xmi:id=\"15.1\">";
		text+="\n";
		text+="<c available=\"true\" name=\"1\" type=\"pred. XY log\" var=\"255\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"2\" type=\"pred. Y log\" var=\"0\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"3\" type=\"pred. X log\" var=\"0\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"4\" type=\"pred. XY oblicz\" var=\"255\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"5\" type=\"pred. Y oblicz\" var=\"0\" var2=\"255\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"6\" type=\"pred. X oblicz\" var=\"255\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		// graph2 has var2 false and no var3 or var4. It lists fourteen rows, and only row 1 is
		// available.
		text+="<param available=\"false\"  file=\"\" path=\"\" name=\"graph2\" title=\"Kurs\" var=\"2\" var2=\"false\" xmi:id=\"15.2\">";
		text+="\n";
		text+="<c available=\"true\" name=\"1\" type=\"kier. komp.\" var=\"255\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"2\" type=\"kier. mag. log\" var=\"0\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"3\" type=\"kier. rzecz. log\" var=\"0\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"4\" type=\"kier. wod. log\" var=\"255\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"5\" type=\"kier. mag. oblicz\" var=\"0\" var2=\"255\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"6\" type=\"kier. rzecz. oblicz\" var=\"255\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"7\" type=\"kier. wod. oblicz\" var=\"255\" var2=\"255\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"8\" type=\"uchyb calk.\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"9\" type=\"dew. log\" var=\"128\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"10\" type=\"dew. oblicz\" var=\"0\" var2=\"128\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"11\" type=\"deklinacja\" var=\"0\" var2=\"0\" var3=\"128\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"12\" type=\"dryf log\" var=\"128\" var2=\"128\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"13\" type=\"dryf oblicz\" var=\"0\" var2=\"128\" var3=\"128\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"14\" type=\"znos\" var=\"128\" var2=\"0\" var3=\"128\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		// graph3 has var4 set to Km and lists twenty-three rows, of which only rows 4 and 14 are
		// available. Some colour triples repeat, for example rows 17 and 20 are both 128, 255, 0,
		// so a colour does not identify a row.
		text+="<param available=\"false\"  file=\"\" path=\"\" name=\"graph3\" title=\"Dystans\" var=\"3\" var2=\"true\" var3=\"true\" var4=\"Km\" xmi:id=\"15.3\">"; 
		text+="\n";
		text+="<c available=\"false\" name=\"1\" type=\"dyst. cal. log\" var=\"255\" var2=\"0\" var3=\"0\"/>";                 
		text+="\n";
		text+="<c available=\"false\" name=\"2\" type=\"dyst. dz1 log\" var=\"0\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"3\" type=\"dyst. dz2 log\" var=\"0\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"4\" type=\"dyst. XY log\" var=\"255\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"5\" type=\"dyst. Y log\" var=\"0\" var2=\"255\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"6\" type=\"dyst. X log\" var=\"255\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"7\" type=\"dyst. PX log\" var=\"255\" var2=\"255\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"8\" type=\"dyst. SX log\" var=\"0\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"9\" type=\"dyst. TXY log\" var=\"128\" var2=\"0\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"10\" type=\"dyst. TY log\" var=\"0\" var2=\"128\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"11\" type=\"dyst. TX log\" var=\"0\" var2=\"0\" var3=\"128\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"12\" type=\"dyst. TPX log\" var=\"128\" var2=\"128\" var3=\"0\"/>";                 
		text+="\n";
		text+="<c available=\"false\" name=\"13\" type=\"dyst. TSX log\" var=\"0\" var2=\"128\" var3=\"128\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"14\" type=\"dyst. XY oblicz\" var=\"128\" var2=\"0\" var3=\"128\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"15\" type=\"dyst. Y oblicz\" var=\"128\" var2=\"128\" var3=\"128\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"16\" type=\"dyst. X oblicz\" var=\"255\" var2=\"128\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"17\" type=\"dyst. PX oblicz\" var=\"128\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"18\" type=\"dyst. SX oblicz\" var=\"128\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"19\" type=\"dyst. TXY oblicz\" var=\"255\" var2=\"0\" var3=\"128\"/>";                 
		text+="\n";
		text+="<c available=\"false\" name=\"20\" type=\"dyst. TY oblicz\" var=\"128\" var2=\"255\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"21\" type=\"dyst. TX oblicz\" var=\"255\" var2=\"128\" var3=\"0\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"22\" type=\"dyst. TPX oblicz\" var=\"128\" var2=\"255\" var3=\"128\"/>";
		text+="\n";
		text+="<c available=\"false\" name=\"23\" type=\"dyst. TSX oblicz\" var=\"255\" var2=\"128\" var3=\"255\"/>";
		text+="\n";
		text+="</param>";
		text+="\n";
		// graph4 has var2 false and var4 set to mikro. It lists four rows, U1, U2, k1 and k2, all
		// available, using the same colours as rows 1 to 4 of graph1.
		text+="<param available=\"false\"  file=\"\" path=\"\" name=\"graph4\" title=\"Sygnal z logu\" var=\"4\" var2=\"false\" var4=\"mikro\" xmi:id=\"15.4\">";
		text+="\n";
		text+="<c available=\"true\" name=\"1\" type=\"U1\" var=\"255\" var2=\"0\" var3=\"0\"/>";
		text+="\n";	
		text+="<c available=\"true\" name=\"2\" type=\"U2\" var=\"0\" var2=\"255\" var3=\"0\"/>";	
		text+="\n";		
		text+="<c available=\"true\" name=\"3\" type=\"k1\" var=\"0\" var2=\"0\" var3=\"255\"/>";
		text+="\n";
		text+="<c available=\"true\" name=\"4\" type=\"k2\" var=\"255\" var2=\"255\" var3=\"0\"/>";
		text+="\n";		
		
		text+="</param>";
		text+="\n";
		text+="</GRAPH>";
		text+="\n";
		
		// The closing root tag is appended last, with no trailing newline. Anything added to the
		// document must be appended before this statement, or it ends up outside the root element
		// and the text is no longer well-formed XML.
		text+="</xmi:XMI>";
		
	}

}
