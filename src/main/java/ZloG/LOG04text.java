/*
 * Its constructor builds the same kind of fixed XMI skeleton as LOG03text, with exporter text
 * naming graph4 and eight empty param elements inside one GRAPH, and leaves the result in the
 * package-visible field text.
 */
package ZloG;

class LOG04text{
    String text="";
        public LOG04text(){
        text="<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		        text+="\n";
        text+="<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmi:version=\"2.0\">";
        		        text+="\n";
        text+="<xmi:Documentation>";
        		        text+="\n";
        text+="<exporter>XMI DOM Serialize ZloG graph4 file</exporter>        <exporterVersion>0.5</exporterVersion>";
        		        text+="\n";
        text+="</xmi:Documentation>";
        		        text+="\n";
 		text+=" <GRAPH timestamp=\"\" xmi:id=\"1\">";
		        text+="\n";
        
         // The order is U1ml, U2ml, k1ml, k2ml, then the same four ending in mi. Every block ends
         // with a newline, and all share xmi:id 1.1, so only type distinguishes them.
         text += "<param type=\"U1ml\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"U2ml\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"k1ml\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"k2ml\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"U1mi\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"U2mi\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"k1mi\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 text += "<param type=\"k2mi\" xmi:id=\"1.1\">";
         text+="\n";
		 text+="</param>";
		 text+="\n";
        
		 
		

// The two closing tags are appended with no newline between or after them.
text+="</GRAPH>";
text+="</xmi:XMI>";
        }
}
