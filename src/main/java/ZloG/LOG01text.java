/*
 * Builds, in its constructor, a fixed XMI document as one string in text. The document has an XML
 * declaration, an xmi:XMI root with a documentation block, and a GRAPH element holding 24 empty
 * param elements told apart only by their type attributes. Nothing is filled in, so every instance
 * gets the same text.
 */
package ZloG;

class LOG01text{
    
    /**
     * Package-private, so classes in ZloG can read the finished document directly.
     */
    String text = "";
    
    public LOG01text(){
        // Plain assignment starts the document; each later statement appends, so statement order
        // is output order.
        text = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        text += "\n";
        text += "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmi:version=\"2.0\">";
        text += "\n";    
        text += "<xmi:Documentation>";
        text += "\n";
        // The two elements are joined by concatenation, not a newline, so they land on one output
        // line.
        text += "<exporter>XMI DOM Serialize ZloG graph1 file</exporter>"+
            "        <exporterVersion>0.5</exporterVersion>";        
        text += "\n";
        text += "</xmi:Documentation>";    
        text += "\n";
        
        // The timestamp attribute is written empty and GRAPH carries xmi:id "1".
        text += " <GRAPH timestamp=\"\" xmi:id=\"1\">";    
        text += "\n";

        // The first twelve params have type names ending in N, in four groups of three (xy, y, x)
        // for the LC, CC, L and C prefixes; each is an empty element whose opening and closing
        // tags sit on separate lines.
        text += "<param type=\"LCspd_xyN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"LCspd_yN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"LCspd_xN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        //CC
        text += "<param type=\"CCspd_xyN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"CCspd_yN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"CCspd_xN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   

        text += "<param type=\"Lspd_xyN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Lspd_yN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Lspd_xN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        //C
        text += "<param type=\"Cspd_xyN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Cspd_yN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Cspd_xN\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";                       
 
        
        //mod KM
        //lc
        text += "<param type=\"LCspd_xyK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"LCspd_yK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"LCspd_xK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        //CC
        text += "<param type=\"CCspd_xyK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"CCspd_yK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"CCspd_xK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   

        text += "<param type=\"Lspd_xyK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Lspd_yK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Lspd_xK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        //C
        text += "<param type=\"Cspd_xyK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Cspd_yK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Cspd_xK\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";    
        // After the last param's newline, GRAPH and the root close back to back, so the text ends
        // without a line break.
        text += "</GRAPH>";
        text += "</xmi:XMI>";
        
    }
}
