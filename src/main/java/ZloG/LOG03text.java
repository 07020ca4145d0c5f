/*
 * Builds a fixed XMI document skeleton as one String and keeps it in the package-visible field
 * text, where other code in the package can read it. The constructor does all the work. It writes
 * the XML declaration, an xmi:XMI root with a Documentation block, a GRAPH element holding 92
 * empty param elements, and then the closing tags. No values are filled in. Each param has only a
 * type attribute and the shared xmi:id 1.1, so the type string is the only thing that tells
 * entries apart. Nothing depends on input, so every instance holds identical text.
 */
package ZloG;

/**
 * The class has no behaviour beyond its constructor. Callers create an instance and read text
 * directly, because no getter exists.
 */
class LOG03text{
    /**
     * Starts empty, but the constructor overwrites it on its first assignment. Once new
     * LOG03text() returns, the empty value can no longer be seen.
     */
    String text="";
        /**
         * Every piece is appended with +=, so the output is plain text in source order. Moving a
         * block in this constructor moves the matching element in the document.
         */
        public LOG03text(){
        // Plain assignment, not +=, drops the initial empty value and puts the XML declaration
        // first, where an XML parser requires it to be.
        text="<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		        text+="\n";
        // Binds the xmi prefix on the root element. Every xmi:id and xmi:Documentation below
        // depends on this binding being in scope.
        text+="<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmi:version=\"2.0\">";
        		        text+="\n";
        text+="<xmi:Documentation>";
        		        text+="\n";
        // Exporter name and version share one line, separated by spaces. The text is fixed, so
        // every produced document carries the same exporter string.
        text+="<exporter>XMI DOM Serialize ZloG graph1 file</exporter>        <exporterVersion>0.5</exporterVersion>";
        		        text+="\n";
        text+="</xmi:Documentation>";
        		        text+="\n";
 		// Opens GRAPH with a leading space and an empty timestamp. It stays open until the closing
 		// tags at the end, so all param elements below are its children.
 		text+=" <GRAPH timestamp=\"\" xmi:id=\"1\">";
		        text+="\n";
        
         // Each block follows the same steps: opening tag with its type, a newline, the closing
         // tag, and in some blocks a trailing newline. The element's only content is that inner
         // newline. The N-suffixed names come first in six groups: LCdst_ (3), LNCdst_ (10),
         // CNCdst_ (10), Ldst_ (3), LNdst_ (10) and CNdst_ (10), 46 entries in all.
         text += "<param type=\"LCdst_genN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LCdst_day1N\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LCdst_day2N\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_XYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_YN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_XN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_PXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_SXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_TXYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_TYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_TXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_TPXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNCdst_TSXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"CNCdst_XYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 // From this block through CNCdst_TSXN, no newline follows </param>, so each next opening
		 // tag lands on the same line. XML parsers ignore this whitespace between elements, but
		 // splitting the text by line would show several params joined.
		 text += "<param type=\"CNCdst_YN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_XN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_PXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_SXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TXYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TPXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TSXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 // Ldst_genN starts on the same line as the previous closing tag. The Ldst_ and LNdst_
		 // blocks, and CNdst_XYN, end with a newline again.
		 text += "<param type=\"Ldst_genN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"Ldst_day1N\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"Ldst_day2N\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_XYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_YN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_XN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_PXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_SXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TXYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TPXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TSXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"CNdst_XYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 // CNdst_YN through CNdst_TSXN again omit the trailing newline, so the K set below begins
		 // on the line of CNdst_TSXN's closing tag.
		 text += "<param type=\"CNdst_YN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_XN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_PXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_SXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TXYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TYN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TPXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TSXN\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 // The K-suffixed set repeats the N set's six groups in the same order and counts, adding
		 // 46 more entries. Every LCdst_, LNCdst_ and CNCdst_ block in this set lacks the trailing
		 // newline.
		 text += "<param type=\"LCdst_genK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LCdst_day1K\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LCdst_day2K\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_XYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_YK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_XK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_PXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_SXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_TXYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_TYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_TXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_TPXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"LNCdst_TSXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_XYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_YK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_XK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_PXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_SXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TXYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TPXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNCdst_TSXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 // As in the N set, the Ldst_ and LNdst_ blocks and CNdst_XYK end with a newline.
		 text += "<param type=\"Ldst_genK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"Ldst_day1K\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"Ldst_day2K\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_XYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_YK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_XK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_PXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_SXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TXYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TPXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"LNdst_TSXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"CNdst_XYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 // The remaining CNdst_ K blocks have no trailing newline, so CNdst_TSXK runs straight
		 // into the closing tags.
		 text += "<param type=\"CNdst_YK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_XK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_PXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_SXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TXYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TYK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TPXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
        
		 text += "<param type=\"CNdst_TSXK\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 
		

// The string ends with the closing tags and has no trailing newline.
text+="</GRAPH>";
// This tag and </GRAPH> close the only elements still open, so any new param block must be
// appended before them.
text+="</xmi:XMI>";
        }
}
