/*
 * Builds, in its constructor, a fixed XMI document string with the same header and GRAPH wrapper
 * as LOG01text but 15 different empty param elements. Every param carries xmi:id "1.1", and only
 * the type attribute varies.
 */
package ZloG;

class LOG02text{
    
    /**
     * Package-private and filled once by the constructor; it is the same for every instance.
     */
    String text = "";
    
    public LOG02text(){
        text = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        text += "\n";
        text += "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmi:version=\"2.0\">";
        text += "\n";    
        text += "<xmi:Documentation>";
        text += "\n";
        text += "<exporter>XMI DOM Serialize ZloG graph1 file</exporter>"+
            "        <exporterVersion>0.5</exporterVersion>";        
        text += "\n";
        text += "</xmi:Documentation>";    
        text += "\n";
        
        // GRAPH opens with a leading space and an empty timestamp.
        text += " <GRAPH timestamp=\"\" xmi:id=\"1\">";    
        text += "\n";
        
        // Seven params come first: four with prefix Lhdg_ (cmp, mag, true, wtr), then three with
        // prefix Chdg_ (mag, true, wtr).
        text += "<param type=\"Lhdg_cmp\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Lhdg_mag\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Lhdg_true\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        text += "<param type=\"Lhdg_wtr\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";    
        
        text += "<param type=\"Chdg_mag\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Chdg_true\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        text += "<param type=\"Chdg_wtr\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        //differences
        text += "<param type=\"Lhdg_uchyb\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
              
        text += "<param type=\"CL_crt\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        text += "<param type=\"CC_crt\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n"; 
        
        text += "<param type=\"C_offset\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";
        
        //Model KM
        text += "<param type=\"Chdg_dryf\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";   
        
        text += "<param type=\"Chdg_znos\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";    
        
        text += "<param type=\"LCspd_betaS\" xmi:id=\"1.1\">";    
        text += "\n";   
        text += "</param>";    
        text += "\n";      
        text += "<param type=\"CCspd_betaS\" xmi:id=\"1.1\">";    
        text += "\n";   
        // No newline follows the final param, so its closing tag, </GRAPH> and </xmi:XMI> share
        // the last line.
        text += "</param>";    
        text += "</GRAPH>";
        text += "</xmi:XMI>";
        
    }
}
