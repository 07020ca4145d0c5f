/*
 * Loads chart colours, time-window settings and four per-graph parameter sets from a configuration
 * document reached through a ZloG_XML_ini object. It keeps them in public fields that other code
 * can change, and writes back only the groups marked as changed. The constructor runs XPath-style
 * queries through Xi.odczyt, walks the element children of the returned GRAPH nodes, and fills the
 * colour fields, Pperiod, Pbuffor and the Hparam slots, which are matched by name to Xi.A_H_GRAPH.
 * To store a change, callers edit a field, set the matching zmiana_ flag to 1 and call
 * SaveGraphConfig. That method sends name and value pairs to Xi.zapis for each flagged group and
 * then clears all flags. The static count is shared by every instance and reset by each
 * constructor.
 */
package ZloG;

import java.awt.Color;

import org.w3c.dom.Node;

/**
 * The fields are public and edited in place. SaveGraphConfig reads them as they stand, so an edit
 * is stored only if its zmiana_ flag is also set to 1 before the call.
 */
public class ZloG_GraphConfig {
    //flagi wypisywania komunikatów diagnostycznych
    public boolean [] wyd = {false , true , false};
    
    //zmienne konfiguracji WYGLĄDU wykresów
    public Color Ctlo;//: background          
    /**
     * Each colour field is set from the view child whose name attribute matches, taking var, var2
     * and var3 as red, green and blue; for example var=255, var2=0, var3=0 gives pure red. With no
     * matching child the field stays null.
     */
    public Color Clegend;//: legend        
    public Color Cskale;//: scale           
    public Color Cline0;//: line0           
    public Color Clevel;//: level           
    public Color Cmarkers;//: markers 
    public Color Cskaletxt;//: skaletxt 
    
    //zmienne konfiguracji wykresów czasowych
    public double Pperiod;
    /**
     * Pperiod and Pbuffor come from the var attribute of the view children named period and
     * buffor, parsed with Double.valueOf, so "5" becomes 5.0. SaveGraphConfig writes them back in
     * that double text form.
     */
    public double Pbuffor;
    
    
    /**
     * Static, so every instance shares one value. Each constructor resets it to 0 and adds one for
     * each matched graph whose available attribute parses as true, so it reflects only the latest
     * construction. Two params elements carrying the same matching name would both add to it.
     */
    public static int count= 0;//liczba dostępnych wykresów
        
    
    //znaczniki zmiany 
    public int zmiana_koloru = 0;
    /**
     * Each flag triggers its group in SaveGraphConfig only when it is exactly 1. Whatever its
     * value, SaveGraphConfig sets it back to 0 at the end, whether or not the writes succeeded.
     */
    public int zmiana_wykresow = 0;
    public int zmiana_parametrow = 0;
    public int zmiana_period = 0;
    public int zmiana_buffor = 0;
    public int zmiana_plikutrasy = 0;
    public int zmiana_korekcji = 0;   
    
    
    /**
     * Slot k belongs to the graph named Xi.A_H_GRAPH[k]. Slots are filled only when Xi.wczytany is
     * true; otherwise they stay null.
     */
    public GraphParam[] Hparam = new GraphParam[4];
    
    /**
     * Inner, non-static class holding one graph's settings as read from its params element. Every
     * field starts at an empty or false default, so reading a slot that was never matched gives no
     * null.
     */
    class GraphParam {
        public String name;
        public boolean avail;
        public int position;
        public boolean write;
        public boolean correct;
        public String unit;
        public String title;
        public String path;
        public String file;        
        /**
         * Each row holds one c child of the graph. Its columns hold that child's name, type,
         * available, var, var2 and var3 attribute strings, in that order. When the constructor
         * finds this graph, it replaces the 23-row default with an array sized from the XML.
         */
        public String [][] Cparam = new String [23][6];
        
        public GraphParam()
        {
            
            // Fills every cell with an empty string, so a slot with no matching element still
            // yields strings, not null, when its rows are read or saved.
            for(int i=0;i < Cparam.length;i++){
                for(int j=0;j<Cparam[i].length;j++){
                    Cparam[i][j]= "";
                    
                }
            }
            name = "";
            avail = false;
            position = 0;
            write = false;
            correct = false;
            unit = "";
            title = "";
            path = "";
            file="";
        }
    }
    /**
     * Kept from construction and reused by SaveGraphConfig for every query and write, so loading
     * and saving go through the same ZloG_XML_ini object.
     */
    private ZloG_XML_ini Xi;
    
    /**
     * Reads the view and params sections through Xi. Nothing is read when Xi.wczytany is false:
     * colours stay null, Pperiod and Pbuffor stay 0, and Hparam stays empty. A missing attribute,
     * a non-numeric value or a colour component outside 0 to 255 throws and aborts construction.
     */
    public ZloG_GraphConfig(ZloG_XML_ini Xi){
        this.Xi=Xi;
        String zapytanie="";
        // Reset before any reading, so count shows 0 when nothing was loaded, rather than a value
        // left from an earlier instance.
        count =0;
        Node node;
        // SaveGraphConfig's graph groups read Hparam[0] to Hparam[3] directly, so they rely on a
        // construction in which this condition held and the slots were created.
        if (Xi.wczytany) {
            
            // Selects a GRAPH element whose type is view, one level below any top element. The
            // result of Xi.odczyt is cast to Node, and a null result skips the whole view section.
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']";
            node =  (Node)Xi.odczyt(1, zapytanie);
            if(node!=null)
            {
                   
                // Starts at 1 and steps by 2 on the assumption that element children alternate
                // with whitespace text nodes. For example, three param elements give seven
                // children, with the elements at indexes 1, 3 and 5. Every odd child must be an
                // element with a name attribute, because the getAttributes and getNamedItem
                // results are used without a check.
                for (int i = 1; i < node.getChildNodes().getLength(); i = i + 2) {

                    // The tests are separate ifs, not else-if, so each child is checked against
                    // all nine names. A name matching none is ignored, and a repeated name leaves
                    // the value from the last such child.
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("background"))
                    {
                        Ctlo = new Color(Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue()));
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("legend"))
                    {
                        Clegend = new Color(Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue()));
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("scale"))
                    {
                        Cskale = new Color(Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue()));
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("line0"))
                    {
                        Cline0 = new Color(Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue()));
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("level"))
                    {
                        Clevel = new Color(Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue()));
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("markers"))
                    {
                        Cmarkers = new Color(Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue()));
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("skaletxt"))
                    {
                        Cskaletxt = new Color(Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue()),Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue()));
                    }
                    
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("period"))
                    {
                        // Double.valueOf accepts forms such as 5, 5.0 or 1e3, and throws
                        // NumberFormatException on an empty or non-numeric var.
                        Pperiod = Double.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                        
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals("buffor"))
                    {
                        Pbuffor = Double.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                    }                    
                }
 
            }
            // All four slots get default objects before any matching. A graph absent from the
            // params section therefore still has a non-null slot with an empty name and the 23
            // empty Cparam rows.
            for(int i=0;i< 4 ;i++)
                Hparam[i]= new GraphParam();
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']";
            // Same cast and null check as for the view section; with no params node the four slots
            // keep their defaults.
            node =  (Node)Xi.odczyt(1, zapytanie);
            if(node!=null)
            {
                for (int i = 1; i < node.getChildNodes().getLength(); i = i + 2) {
                    // wyd[0] gates trace output, such as each params child's name here and the
                    // final count.
                    if (wyd[0]) System.out.println("node:" + node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue());
                    // Matching is by exact, case-sensitive string equality with Xi.A_H_GRAPH[0].
                    // The stored name is therefore always identical to that entry, and
                    // SaveGraphConfig builds its queries from the entry.
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals(Xi.A_H_GRAPH[0]))
                    {
                        Hparam[0].name = node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                        // Boolean.valueOf does not throw: only the text true, in any letter case,
                        // gives true, so values such as yes or 1 read as false. Integer.valueOf on
                        // var, by contrast, throws NumberFormatException on anything that is not
                        // an integer.
                        Hparam[0].avail = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue());
                        Hparam[0].position = Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                        Hparam[0].write = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue());
                        Hparam[0].correct = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue());
                        // var3 and var4 carry the correction flag and the unit. Slots 0 and 2 read
                        // both, slot 1 reads neither and slot 3 reads only var4, which matches
                        // what SaveGraphConfig writes back for corrections.
                        Hparam[0].unit = node.getChildNodes().item(i).getAttributes().getNamedItem("var4").getNodeValue();
                        Hparam[0].title = node.getChildNodes().item(i).getAttributes().getNamedItem("title").getNodeValue();                        
                        Hparam[0].path = node.getChildNodes().item(i).getAttributes().getNamedItem("path").getNodeValue();
                        Hparam[0].file = node.getChildNodes().item(i).getAttributes().getNamedItem("file").getNodeValue();
                        // Only graphs marked available add to count; the slot's fields are filled
                        // either way.
                        if (Hparam[0].avail) {
                            count++;                            
                        }
                        int j=0;
                        
                        // Sized as half the child count, which equals the number of element
                        // children when they alternate with text nodes. Seven children give 3
                        // rows, while an element with no children, or only one, gives 0 rows and
                        // skips the loop.
                        Hparam[0].Cparam = new String[(node.getChildNodes().item(i).getChildNodes().getLength())/2][6]; 
                        // k walks the odd indexes while j counts rows, so row j holds the child at
                        // index 2j+1. Each such child needs all six attributes, or the lookup
                        // throws before the row is complete.
                        for (int k = 1; k < node.getChildNodes().item(i).getChildNodes().getLength(); k = k + 2) 
                        {
                            Hparam[0].Cparam[j][0]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("name").getNodeValue();
                            Hparam[0].Cparam[j][1]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("type").getNodeValue();
                            Hparam[0].Cparam[j][2]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("available").getNodeValue();
                            Hparam[0].Cparam[j][3]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var").getNodeValue();
                            Hparam[0].Cparam[j][4]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var2").getNodeValue();
                            Hparam[0].Cparam[j][5]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var3").getNodeValue();
                            j++ ;
                        }
                    }
                    // Slot 1 is matched the same way, but it leaves correct and unit at their
                    // defaults of false and empty, since neither var3 nor var4 is read here.
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals(Xi.A_H_GRAPH[1]))
                    {
                        Hparam[1].name = node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                        Hparam[1].avail = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue());
                        Hparam[1].position = Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                        Hparam[1].write = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue());
                        Hparam[1].title = node.getChildNodes().item(i).getAttributes().getNamedItem("title").getNodeValue();
                        Hparam[1].path = node.getChildNodes().item(i).getAttributes().getNamedItem("path").getNodeValue();
                        Hparam[1].file = node.getChildNodes().item(i).getAttributes().getNamedItem("file").getNodeValue();
                        if (Hparam[1].avail) {
                            count++;                            
                        }
                        int j=0;
                        
                        Hparam[1].Cparam = new String[(node.getChildNodes().item(i).getChildNodes().getLength())/2][6]; 
                        for (int k = 1; k < node.getChildNodes().item(i).getChildNodes().getLength(); k = k + 2) 
                        {
                            Hparam[1].Cparam[j][0]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("name").getNodeValue();
                            Hparam[1].Cparam[j][1]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("type").getNodeValue();
                            Hparam[1].Cparam[j][2]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("available").getNodeValue();
                            Hparam[1].Cparam[j][3]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var").getNodeValue();
                            Hparam[1].Cparam[j][4]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var2").getNodeValue();
                            Hparam[1].Cparam[j][5]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var3").getNodeValue();
                            j++ ;
                        }
                    }
                    // Slot 2 reads the same attributes as slot 0, including var3 and var4.
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals(Xi.A_H_GRAPH[2]))
                    {
                        Hparam[2].name = node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                        Hparam[2].avail = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue());
                        Hparam[2].position = Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                        Hparam[2].write = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue());
                        Hparam[2].correct = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue());
                        Hparam[2].unit = node.getChildNodes().item(i).getAttributes().getNamedItem("var4").getNodeValue();
                        Hparam[2].title = node.getChildNodes().item(i).getAttributes().getNamedItem("title").getNodeValue();                        
                        Hparam[2].path = node.getChildNodes().item(i).getAttributes().getNamedItem("path").getNodeValue();
                        Hparam[2].file = node.getChildNodes().item(i).getAttributes().getNamedItem("file").getNodeValue();
                        if (Hparam[2].avail) {
                            count++;                            
                        }
                        int j=0;
                        
                        Hparam[2].Cparam = new String[(node.getChildNodes().item(i).getChildNodes().getLength())/2][6]; 
                        for (int k = 1; k < node.getChildNodes().item(i).getChildNodes().getLength(); k = k + 2) 
                        {
                            Hparam[2].Cparam[j][0]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("name").getNodeValue();
                            Hparam[2].Cparam[j][1]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("type").getNodeValue();
                            Hparam[2].Cparam[j][2]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("available").getNodeValue();
                            Hparam[2].Cparam[j][3]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var").getNodeValue();
                            Hparam[2].Cparam[j][4]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var2").getNodeValue();
                            Hparam[2].Cparam[j][5]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var3").getNodeValue();
                            j++ ;
                        }
                    }
                    if(node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue().equals(Xi.A_H_GRAPH[3]))
                    {
                        // Slot 3 reads var4 into unit but not var3, so correct stays false for
                        // this slot.
                        Hparam[3].name = node.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                        Hparam[3].avail = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue());
                        Hparam[3].position = Integer.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                        Hparam[3].write = Boolean.valueOf(node.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue());
                        Hparam[3].unit = node.getChildNodes().item(i).getAttributes().getNamedItem("var4").getNodeValue();
                        Hparam[3].title = node.getChildNodes().item(i).getAttributes().getNamedItem("title").getNodeValue();
                        Hparam[3].path = node.getChildNodes().item(i).getAttributes().getNamedItem("path").getNodeValue();
                        Hparam[3].file = node.getChildNodes().item(i).getAttributes().getNamedItem("file").getNodeValue();
                        if (Hparam[3].avail) {
                            count++;                            
                        }
                        int j=0;
                        
                        Hparam[3].Cparam = new String[(node.getChildNodes().item(i).getChildNodes().getLength())/2][6]; 
                        for (int k = 1; k < node.getChildNodes().item(i).getChildNodes().getLength(); k = k + 2) 
                        {
                            Hparam[3].Cparam[j][0]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("name").getNodeValue();
                            Hparam[3].Cparam[j][1]= node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("type").getNodeValue();
                            Hparam[3].Cparam[j][2]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("available").getNodeValue();
                            Hparam[3].Cparam[j][3]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var").getNodeValue();
                            Hparam[3].Cparam[j][4]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var2").getNodeValue();
                            Hparam[3].Cparam[j][5]=node.getChildNodes().item(i).getChildNodes().item(k).getAttributes().getNamedItem("var3").getNodeValue();
                            j++ ;
                        }
                    }
                }

            }
        }
        
        // Printed after the optional load, so it shows 0 when wczytany was false or no graph was
        // available.
        if(wyd[0])
            System.out.println("Count:"+count);
    }
    /**
     * Writes each group whose zmiana_ flag is 1, in a fixed order: colours, graph switches,
     * channel parameters, period, buffer, corrections, then file locations. Each write calls
     * Xi.zapis with a query selecting one element and a two-row array, where row 0 holds attribute
     * names and row 1 the value in the same column. A failed write only prints a message when
     * wyd[1] is set. The later writes still run, and nothing is returned to the caller.
     */
    public void SaveGraphConfig(){
        String zapytanie="";
        boolean ok;
        String [][] attr;
        Node node;
        if(zmiana_koloru==1)
        {
            // Each colour is written to the view param element of the same name as decimal red,
            // green and blue; Color(200, 10, 0) becomes var "200", var2 "10" and var3 "0". All
            // seven colour fields must be non-null here, because getRed is called on them
            // directly.
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"background"+"']";
            // attr is rebuilt for each write because its width must equal the number of attributes
            // that write sends.
            attr = new String[2][3];
            attr[0][0] = "var";
            attr[1][0] = Ctlo.getRed()+"";
            attr[0][1] = "var2";
            attr[1][1] = Ctlo.getGreen()+"";
            attr[0][2] = "var3";
            attr[1][2] = Ctlo.getBlue()+"";
            ok = Xi.zapis(1, zapytanie, attr);
            // wyd[1] gates progress and failure messages. With it off, a failed write produces no
            // output at all.
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień kolorów wykresów");

            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"legend"+"']";
            attr = new String[2][3];
            attr[0][0] = "var";
            attr[1][0] = Clegend.getRed()+"";
            attr[0][1] = "var2";
            attr[1][1] = Clegend.getGreen()+"";
            attr[0][2] = "var3";
            attr[1][2] = Clegend.getBlue()+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień kolorów wykresów");
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"scale"+"']";
            attr = new String[2][3];
            attr[0][0] = "var";
            attr[1][0] = Cskale.getRed()+"";
            attr[0][1] = "var2";
            attr[1][1] = Cskale.getGreen()+"";
            attr[0][2] = "var3";
            attr[1][2] = Cskale.getBlue()+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień kolorów wykresów");
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"line0"+"']";
            attr = new String[2][3];
            attr[0][0] = "var";
            attr[1][0] = Cline0.getRed()+"";
            attr[0][1] = "var2";
            attr[1][1] = Cline0.getGreen()+"";
            attr[0][2] = "var3";
            attr[1][2] = Cline0.getBlue()+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień kolorów wykresów");
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"level"+"']";
            attr = new String[2][3];
            attr[0][0] = "var";
            attr[1][0] = Clevel.getRed()+"";
            attr[0][1] = "var2";
            attr[1][1] = Clevel.getGreen()+"";
            attr[0][2] = "var3";
            attr[1][2] = Clevel.getBlue()+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień kolorów wykresów");
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"markers"+"']";
            attr = new String[2][3];
            attr[0][0] = "var";
            attr[1][0] = Cmarkers.getRed()+"";
            attr[0][1] = "var2";
            attr[1][1] = Cmarkers.getGreen()+"";
            attr[0][2] = "var3";
            attr[1][2] = Cmarkers.getBlue()+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień kolorów wykresów");
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"skaletxt"+"']";
            attr = new String[2][3];
            attr[0][0] = "var";
            attr[1][0] = Cskaletxt.getRed()+"";
            attr[0][1] = "var2";
            attr[1][1] = Cskaletxt.getGreen()+"";
            attr[0][2] = "var3";
            attr[1][2] = Cskaletxt.getBlue()+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień kolorów wykresów");
            
        }
        
        if(zmiana_wykresow==1)
        {
            // Graph switches write available, var and var2 from avail, position and write.
            // Booleans become the text true or false, and a position of 3 becomes "3".
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/"+"param"+"[@"+"name"+"='"+Xi.A_H_GRAPH[0]+"']";
            attr = new String[2][3];
            attr[0][0] = "available";
            attr[1][0] = Hparam[0].avail+"";
            attr[0][1] = "var";
            attr[1][1] = Hparam[0].position+"";
            attr[0][2] = "var2" ;
            attr[1][2] = Hparam[0].write+"";
            ok = Xi.zapis(1, zapytanie, attr);
            // This progress line prints whenever wyd[1] is set, before the result of the write is
            // checked.
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 1");
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[0]);
            
            // The same three attributes are written for slots 1 to 3, each addressed by its own
            // Xi.A_H_GRAPH name.
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[1] + "']";
            attr = new String[2][3];
            attr[0][0] = "available";
            attr[1][0] = Hparam[1].avail+"";
            attr[0][1] = "var";
            attr[1][1] = Hparam[1].position+"";
            attr[0][2] = "var2";
            attr[1][2] = Hparam[1].write+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 2");
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[1]);
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[2] + "']";
            attr = new String[2][3];
            attr[0][0] = "available";
            attr[1][0] = Hparam[2].avail+"";
            attr[0][1] = "var";
            attr[1][1] = Hparam[2].position+"";
            attr[0][2] = "var2";
            attr[1][2] = Hparam[2].write+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 3");
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[2]);
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" +Xi. A_H_GRAPH[3] + "']";
            attr = new String[2][3];
            attr[0][0] = "available";
            attr[1][0] = Hparam[3].avail+"";
            attr[0][1] = "var";
            attr[1][1] = Hparam[3].position+"";
            attr[0][2] = "var2";
            attr[1][2] = Hparam[3].write+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 4");
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[3]);
        }
        if(zmiana_parametrow==1)
        {
            
            // Each row is found by its stored name under its graph, so column 0 must still match a
            // c element's name attribute; changing it points the write at another element or at
            // none. Slot 0 writes available, var and var2 from columns 2 to 4.
            for(int i=0;i<Hparam[0].Cparam.length;i++)
            {
                zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[0] + "']/"+"c"+"[@"+"name"+"='"+Hparam[0].Cparam[i][0]+"']";
                attr = new String[2][3];
                attr[0][0] = "available";                
                attr[1][0] = Hparam[0].Cparam[i][2]+"";
                attr[0][1] = "var";
                attr[1][1] = Hparam[0].Cparam[i][3]+"";
                attr[0][2] = "var2";
                attr[1][2] = Hparam[0].Cparam[i][4]+"";
                ok = Xi.zapis(1, zapytanie, attr);
                
                if(ok==false)
                    if(wyd[1])System.out.println("Błędny Zapis ustawień parametrów wykresu:"+Xi.A_H_GRAPH[0]);                
            }
            // Slots 1 to 3 use a four-column array and also write var3 from column 5.
            for(int i=0;i<Hparam[1].Cparam.length;i++)
            {
                zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[1] + "']/"+"c"+"[@"+"name"+"='"+Hparam[1].Cparam[i][0]+"']";
                // Trace of the full query, useful for checking that column 0 still matches an
                // element name.
                if(wyd[0])System.out.println("zapytanie:"+zapytanie);
                attr = new String[2][4];
                attr[0][0] = "available";                
                attr[1][0] = Hparam[1].Cparam[i][2]+"";
                attr[0][1] = "var";
                attr[1][1] = Hparam[1].Cparam[i][3]+"";
                attr[0][2] = "var2";
                attr[1][2] = Hparam[1].Cparam[i][4]+"";
                attr[0][3] = "var3";
                attr[1][3] = Hparam[1].Cparam[i][5]+"";
                ok = Xi.zapis(1, zapytanie, attr);
                
                if(ok==false)
                    if(wyd[1])System.out.println("Błędny Zapis ustawień parametrów wykresu:"+Xi.A_H_GRAPH[1]);                
            }
            
            for(int i=0;i<Hparam[2].Cparam.length;i++)
            {
                zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[2] + "']/"+"c"+"[@"+"name"+"='"+Hparam[2].Cparam[i][0]+"']";
                attr = new String[2][4];
                attr[0][0] = "available";                
                attr[1][0] = Hparam[2].Cparam[i][2]+"";
                attr[0][1] = "var";
                attr[1][1] = Hparam[2].Cparam[i][3]+"";
                attr[0][2] = "var2";
                attr[1][2] = Hparam[2].Cparam[i][4]+"";
                attr[0][3] = "var3";
                attr[1][3] = Hparam[2].Cparam[i][5]+"";
                ok = Xi.zapis(1, zapytanie, attr);
                
                if(ok==false)
                    if(wyd[1])System.out.println("Błędny Zapis ustawień parametrów wykresu:"+Xi.A_H_GRAPH[2]);                
            }
            
            for(int i=0;i<Hparam[3].Cparam.length;i++)
            {
                zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[3] + "']/"+"c"+"[@"+"name"+"='"+Hparam[3].Cparam[i][0]+"']";
                attr = new String[2][4];
                attr[0][0] = "available";                
                attr[1][0] = Hparam[3].Cparam[i][2]+"";
                attr[0][1] = "var";
                attr[1][1] = Hparam[3].Cparam[i][3]+"";
                attr[0][2] = "var2";
                attr[1][2] = Hparam[3].Cparam[i][4]+"";
                attr[0][3] = "var3";
                attr[1][3] = Hparam[3].Cparam[i][5]+"";
                ok = Xi.zapis(1, zapytanie, attr);
                
                if(ok==false)
                    if(wyd[1])System.out.println("Błędny Zapis ustawień parametrów wykresu:"+Xi.A_H_GRAPH[3]);                
            }
        }
        
        if(zmiana_period==1)
        {
            
            // Pperiod is written in Java's double text form, so a value of 2 is stored as "2.0".
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"period"+"']";
            attr = new String[2][1];
            attr[0][0] = "var";
            attr[1][0] = Pperiod+"";
            
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień period wykresów");
            // Every child of the time section is cleared first, by setting availableP to false on
            // the param whose var matches, so that after the next write only one entry is marked.
            // Swapping the two steps would leave every entry false.
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "time" + "']";
            node =  (Node)Xi.odczyt(1, zapytanie);
            if(node!=null)
            {
                    
                for (int i = 1; i < node.getChildNodes().getLength(); i = i + 2) {
                    // Each child's own var is read back and used to address that same child, so
                    // every odd child needs a var attribute.
                    String var=node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                    
                    zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "time" + "']/" + "param" + "[@"+ "var" + "='" + var + "']";
                    attr = new String[2][1];
                    attr[0][0] = "available"+"P";
                    attr[1][0] = "" + false;
                    
                    ok = Xi.zapis(1, zapytanie, attr);
                    if(ok==false)
                        if (wyd[1]) System.out.println("Błędny Zapis ustawień period w ustawieniach time wykresów");
                }
                    
            }
            // Marks the time entry whose var equals the double text of Pperiod. With Pperiod 2.0
            // the query asks for var='2.0', so an element storing var="2" is not selected.
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "time" + "']/" + "param" + "[@"+ "var" + "='" + Pperiod + "']";
            attr = new String[2][1];
            attr[0][0] = "available"+"P";
            attr[1][0] = "" + true;
            // wyd[0] trace of the marking query and the attribute pair it sends.
            if(wyd[0])System.out.println("zapytanie:"+zapytanie+"attr[0][0]:"+attr[0][0]+"attr[1][0]:"+attr[1][0]);
            ok = Xi.zapis(1, zapytanie, attr);
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień period w ustawieniach time wykresów");
        }
        if(zmiana_buffor==1)
        {
            
            // Buffer writes follow the same clear-then-mark sequence as the period group, using
            // Pbuffor and the availableB attribute instead.
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "view" + "']/"+"param"+"[@"+"name"+"='"+"buffor"+"']";
            attr = new String[2][1];
            attr[0][0] = "var";
            attr[1][0] = Pbuffor+"";
            
            ok = Xi.zapis(1, zapytanie, attr);
            if(ok==false)
                if (wyd[1]) System.out.println("Błędny Zapis ustawień bufor wykresów");
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "time" + "']";
            node =  (Node)Xi.odczyt(1, zapytanie);
            if(node!=null)
            {
                    
                for (int i = 1; i < node.getChildNodes().getLength(); i = i + 2) {
                    String var=node.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                    
                    zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "time" + "']/" + "param" + "[@"+ "var" + "='" + var + "']";
                    attr = new String[2][1];
                    attr[0][0] = "available"+"B";
                    attr[1][0] ="" + false;
                    
                    ok = Xi.zapis(1, zapytanie, attr);
                    if(ok==false)
                        if (wyd[1]) System.out.println("Błędny Zapis ustawień buffor w ustawieniach time wykresów");
                }
                    
            }
            // As with the period, Pbuffor is matched in its double text form, so 100 is looked up
            // as var='100.0'.
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "time" + "']/" + "param" + "[@"+ "var" + "='" + Pbuffor  + "']";
            attr = new String[2][1];
            attr[0][0] = "available"+"B";
            attr[1][0] = "" + true;
            ok = Xi.zapis(1, zapytanie, attr);
             
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień period w ustawieniach time wykresów");
        }
        
        // Corrections write var3 and var4 for slots 0 and 2, and only var4 for slot 3. Slot 1 is
        // not written, which matches the attributes the constructor reads for each slot.
        if(zmiana_korekcji==1)
        {
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[0] + "']";
            attr = new String[2][2];
            attr[0][0] = "var3";
            attr[1][0] = Hparam[0].correct+"";
            attr[0][1] = "var4";
            attr[1][1] = Hparam[0].unit+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS KOREKCJI WYKRESU NR 1");
           
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[0]);
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[2] + "']";
            attr = new String[2][2];
            attr[0][0] = "var3";
            attr[1][0] = Hparam[2].correct+"";
            attr[0][1] = "var4";
            attr[1][1] = Hparam[2].unit+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS KOREKCJI WYKRESU NR 3");
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[2]);
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" +Xi. A_H_GRAPH[3] + "']";
            // A one-column array, since slot 3 carries a unit but no correction flag.
            attr = new String[2][1];

            attr[0][0] = "var4";
            attr[1][0] = Hparam[3].unit+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS KOREKCJI WYKRESU NR 4");
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[3]);
        }
        
        // File locations write path and file for all four slots, so values that did not change are
        // rewritten unchanged.
        if(zmiana_plikutrasy==1)
        {
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[0] + "']";
            attr = new String[2][2];
            attr[0][0] = "path";
            attr[1][0] = Hparam[0].path+"";
            attr[0][1] = "file";
            attr[1][1] = Hparam[0].file+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 1");
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[0]);
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[1] + "']";
            attr = new String[2][2];
            attr[0][0] = "path";
            attr[1][0] = Hparam[1].path+"";
            attr[0][1] = "file";
            attr[1][1] = Hparam[1].file+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 2");
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[1]);
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[2] + "']";
            attr = new String[2][2];
            attr[0][0] = "path";
            attr[1][0] = Hparam[2].path+"";
            attr[0][1] = "file";
            attr[1][1] = Hparam[2].file+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 3");
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[2]);
            
            zapytanie = "*/" + "GRAPH" + "[@" + "type" + "='" + "params" + "']/" + "param" + "[@" + "name" + "='" + Xi.A_H_GRAPH[3] + "']";
            attr = new String[2][2];
            attr[0][0] = "path";
            attr[1][0] = Hparam[3].path+"";
            attr[0][1] = "file";
            attr[1][1] = Hparam[3].file+"";
            ok = Xi.zapis(1, zapytanie, attr);
            if(wyd[1])System.out.println("ZAPIS WYKRESU NR 4");
            
            if(ok==false)
                if(wyd[1])System.out.println("Błędny Zapis ustawień wykresu:"+Xi.A_H_GRAPH[3]);
        }
        
        // All flags are cleared unconditionally once the groups have run, including groups whose
        // writes failed. A failed change is therefore not retried by a later call unless its flag
        // is set to 1 again.
        zmiana_koloru=0;
        zmiana_wykresow=0;
        zmiana_parametrow=0;
        zmiana_period=0;
        zmiana_buffor=0;
        zmiana_korekcji=0;
        zmiana_plikutrasy=0;
    }
    
    /**
     * Empty entry point; running this class directly does nothing.
     */
    public static void main(String[] args){}
}
