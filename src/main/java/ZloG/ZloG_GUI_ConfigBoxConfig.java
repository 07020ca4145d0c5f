/*
 * Loads the settings behind a configuration dialog from an XML ini document, shows them in the
 * dialog's widgets, and writes edits back into the document. When built with the dialog, the outer
 * class creates one helper per area: viewpanel for view layouts, three maps objects for the
 * raster, vector and empty map, three connect objects for the LOG, COMPASS and GPS links, and
 * correct for calibration and deviation tables, while graph_2 is added later through putHconf. All
 * helpers are inner classes, so they share the owner's wyd switches and reach the XML through the
 * C.Xi of the configuration they were built with, plus Xi2 for the nav document. maps.change(int)
 * and maps.put read VP.ViewParam, so viewpanel.take must have run before them.
 */
package ZloG;

import java.awt.Color;
import java.io.File;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

// View-settings writer: stores in the XML settings which view parameters of the log, compass and
// GPS entries are enabled.
/**
 * drzewo pliku konfiguracyjnego
 * Holds the settings behind the config box, including two maps instances, each with separate BMP
 * and SVG copies.
 * Holds map configuration read through ZloG_XML_ini for the configuration box.
 * Holds the debug flags and the XML and GUI references that the inner maps class reads through its
 * C field.
 * Holds the persisted connection settings per device. The nested classes reach the XML handler
 * through the owner's Xi field, and the flags in wyd decide what is printed to the console.
 * Joins the config box to the ini document Xi and the nav document Xi2. wyd[0] turns on trace
 * output and wyd[1] turns on error messages.
 */
public class ZloG_GUI_ConfigBoxConfig {
    
    // dane globalne okna
    // Debug; index 1 enables printing of settings write errors
    //zmienne systemowe
    // [0]-calog [1]-błędy
    /**
     * Only wyd[0] is read here: it switches on the debug printing in maps.change, which is off by
     * default.
     * wyd[0] switches the console trace in maps.change. It starts false, so nothing is printed by
     * default.
     * Only wyd[0] is read here, and it turns the console trace in take() on or off.
     * Only wyd[0] is read here; when true, each XPath query is printed to standard output before
     * it is run.
     * wyd[0] turns on the trace output in take(). wyd[1] turns on the messages for failed writes
     * and the "Brak polaczenia" notice. By default only wyd[1] is on.
     * Only wyd[0] is read in this file, where it switches the console trace in take().
     * Switches for diagnostic output; only wyd[1] is read here, and it gates the messages on
     * failed ini writes.
     */
    public boolean[] wyd = {false,true,false};
    
        // obsluga XML
        // obsługa pliku xml ini
        private ZloG_XML_ini Xi;
        /**
         * Second XML document, taken from the dialog; in this file it is written only by
         * correct.putOffset, which also calls zapisDoXML on it.
         */
        private ZloG_XML_ini Xi2;
        /**
         * Main window. maps.take and maps.takeA push loaded colours into its panelMapy and
         * MapWektor drawing objects, so it must be set before those run; the dialog constructor
         * copies it from the config box.
         */
        private ZloG_GUI ZGui=null;
        /**
         * View layout lists and saved view values; its ViewParam rows 9 and 10 feed the map font
         * combo boxes in maps.change(int) and are written out by maps.put.
         */
        public viewpanel VP;
        /**
         * One maps object per map kind: MP1 takes tryb 1 (raster), MP2 tryb 2 (vector), MP3 tryb 3
         * (empty). Several maps methods read C.MP1 and C.MP2 directly to label the route checkbox,
         * whichever maps object is running.
         */
        public maps MP1;
        public maps MP2;
        public maps MP3;
        /**
         * Set only by takeAmapConf, which builds it without the dialog.
         */
        public maps MP;
        /**
         * Connection settings for LOG (flag 1), COMPASS (flag 2) and GPS (flag 3); the flag picks
         * both the XML tag and the three radio buttons that connect.take fills.
         */
        public connect CTL;
        public connect CTC;
        public connect CTG;
        /**
         * correct's own methods reach their tables through C.CR, so they work only once the dialog
         * constructor has stored the object here.
         */
        public correct CR;
        public graph_2 GR;              // obsługa wykresów
    /**
     * Dialog whose public widgets every helper reads and writes; it stays null with the first
     * constructor.
     */
    private ZloG_GUI_ConfigBox CB;
    
    /**
     * Light constructor: stores only the ini document and the main window, so CB, Xi2 and every
     * helper stay null; take, takeAmapConf's helper calls that touch ZGui aside, and putHconf need
     * the other constructor.
     */
    public ZloG_GUI_ConfigBoxConfig(ZloG_XML_ini Xi,ZloG_GUI Z)
    {
        this.Xi=Xi;
        ZGui=Z;
    }
    /**
     * Xi and CB are stored before the helpers are built because every helper captures this object
     * and reads its fields later. Xi2 is fetched from the dialog here, and ZGui is copied last; no
     * helper constructor reads it, they only store references.
     */
    public ZloG_GUI_ConfigBoxConfig(ZloG_GUI_ConfigBox Z,ZloG_XML_ini Xi)
    {
                this.Xi=Xi;
                CB=Z;
                // Second document, used for the nav file, comes from the dialog rather than a
                // parameter.
                Xi2=CB.getXi2();
                VP=new viewpanel(this,Z);
                MP1=new maps(this,Z,1);
                MP2=new maps(this,Z,2);
                MP3=new maps(this,Z,3);
                
                CTL=new connect(1,this,Z);          // obsługa połączeń
                CTC=new connect(2,this,Z);
                CTG=new connect(3,this,Z);
                // correct is built last, but its constructor only stores references; CR must be
                // assigned before any of its take or get methods run, since they reach their
                // arrays through C.CR.
                CR=new correct(this,Z);
                
                // ZGui comes from the dialog; maps.take later reaches the main window's map panels
                // through it.
                ZGui=Z.ZGui;
    }
    
    public ZloG_XML_ini getXi()
    {
        return Xi;
    }
    
    /**
     * Fills the dialog in a fixed order: the three maps objects, then the views, then the three
     * connections. Each maps.take writes the same shared widgets (jComboBox70b, jCheckBox62, the
     * coordinate fields), so for those the last map with a param node wins, which is the vector
     * map when it has one. GR and CR are not filled here; they have their own entry points. The
     * result is true whenever the calls return; a missing node or attribute raises an exception
     * instead.
     */
    public boolean take()
    {
            MP1.take();
            MP2.take();
            MP3.take();
            VP.take();
            CTL.take();
            CTC.take();
            CTG.take();
            return true;
    }
    /**
     * Builds a fresh maps object without the dialog and loads only its data through takeA; tryb is
     * stored and also used as the A_M_TYPE index, with 0 and 1 being the values takeA assigns
     * colours for. Each call replaces the previous MP.
     */
    public boolean takeAmapConf(int tryb)
    {
        MP=new maps(this,tryb);
        MP.takeA(tryb);
        return true;
    }
    /**
     * Wraps a graph configuration so that GR.take() can fill the graph tab later; graph_2 uses CB,
     * so this needs the dialog constructor.
     */
    public boolean putHconf(ZloG_GraphConfig Hconf2)
    {
        GR=new graph_2(this,CB,Hconf2);
        return true;
    }
    /**
     * Empty entry point; starting the class directly does nothing.
     */
    public static void main(String[] args)
    {
    }
    
    
    
        /**
         * Copies one graph configuration, four entries in Hparam, into the graph tab: availability
         * and write checkboxes, position and file labels, channel lists with their enabled entries
         * selected, and the speed unit. It also reads the GRAPH node of type "time" from the ini
         * to fill two combo boxes. Hparam must hold at least four entries, each with non-null
         * path, file and unit.
         */
        class graph_2{
    
    private ZloG_GUI_ConfigBox CB;
    private ZloG_GUI_ConfigBoxConfig C;
    private ZloG_GraphConfig Hconf2;
    public graph_2(ZloG_GUI_ConfigBoxConfig C,ZloG_GUI_ConfigBox Z,ZloG_GraphConfig Hconf2)
    {
        CB=Z;
        this.C=C;
        this.Hconf2=Hconf2;
    }
    
    public ZloG_GraphConfig getHconf()
    {
        return Hconf2;
    }
    
    /**
     * Checkboxes are only ever set to true here: an entry whose flag is false leaves its checkbox
     * as it was, so take cannot clear a box ticked earlier. Labels 35 to 38 and combo boxes 41 and
     * 42 are appended to rather than replaced, so a second call doubles their text and items.
     */
    public boolean take()
    {
        if (Hconf2.Hparam[0].avail) CB.jCheckBox31.setSelected(true);
        if (Hconf2.Hparam[1].avail) CB.jCheckBox32.setSelected(true);
        if (Hconf2.Hparam[2].avail) CB.jCheckBox33.setSelected(true);
        if (Hconf2.Hparam[3].avail) CB.jCheckBox34.setSelected(true);
        // Position is appended to the label's current text, so a label showing "Pos: " with
        // position 3 becomes "Pos: 3"; a second call would give "Pos: 33".
        CB.jLabel35.setText(CB.jLabel35.getText()+Hconf2.Hparam[0].position);
        CB.jLabel36.setText(CB.jLabel36.getText()+Hconf2.Hparam[1].position);
        CB.jLabel37.setText(CB.jLabel37.getText()+Hconf2.Hparam[2].position);
        CB.jLabel38.setText(CB.jLabel38.getText()+Hconf2.Hparam[3].position);
        
        // Write flags follow the same one-way rule as the availability checkboxes above: only a
        // true flag changes the box.
        if (Hconf2.Hparam[0].write) CB.jCheckBox41.setSelected(true);
        if (Hconf2.Hparam[1].write) CB.jCheckBox42.setSelected(true);
        if (Hconf2.Hparam[2].write) CB.jCheckBox43.setSelected(true);
        if (Hconf2.Hparam[3].write) CB.jCheckBox44.setSelected(true);
        // Short paths are shown with the file name, long ones are dropped: a 12-character path
        // plus "w.csv" shows both, while a path of 20 or more characters shows only "w.csv". Only
        // the path length decides; the file name length is not counted.
        if (Hconf2.Hparam[0].path.length()<20) CB.jLabel41.setText("wykresu nr 1: "+Hconf2.Hparam[0].path+Hconf2.Hparam[0].file); 
        else CB.jLabel41.setText("wykresu nr 1: "+Hconf2.Hparam[0].file); 
        if (Hconf2.Hparam[1].path.length()<20) CB.jLabel42.setText("wykresu nr 2: "+Hconf2.Hparam[1].path+Hconf2.Hparam[1].file); 
        else CB.jLabel42.setText("wykresu nr 2: "+Hconf2.Hparam[1].file); 
        if (Hconf2.Hparam[2].path.length()<20) CB.jLabel43.setText("wykresu nr 3: "+Hconf2.Hparam[2].path+Hconf2.Hparam[2].file); 
        else CB.jLabel43.setText("wykresu nr 3: "+Hconf2.Hparam[2].file); 
        if (Hconf2.Hparam[3].path.length()<20) CB.jLabel44.setText("wykresu nr 4: "+Hconf2.Hparam[3].path+Hconf2.Hparam[3].file); 
        else CB.jLabel44.setText("wykresu nr 4: "+Hconf2.Hparam[3].file); 
        
        // tworzenie tab
        String[] list51=new String[Hconf2.Hparam[0].Cparam.length];
        String[] list52=new String[Hconf2.Hparam[1].Cparam.length];
        String[] list53=new String[Hconf2.Hparam[2].Cparam.length];
        String[] list54=new String[Hconf2.Hparam[3].Cparam.length];
        // listA arrays hold each channel's own index when it is enabled and -1 when it is not, so
        // they stay the same length as the label lists and line up row for row.
        int[] listA51=new int[Hconf2.Hparam[0].Cparam.length];
        int[] listA52=new int[Hconf2.Hparam[1].Cparam.length];
        int[] listA53=new int[Hconf2.Hparam[2].Cparam.length];
        int[] listA54=new int[Hconf2.Hparam[3].Cparam.length];
        
        
        
        // Each Cparam row holds the channel label in column 1 and its enabled flag as text in
        // column 2. Boolean.valueOf is true only for "true" in any letter case, so "1" or "yes"
        // count as disabled, and a null flag counts as disabled too.
        for (int i=0;i<Hconf2.Hparam[0].Cparam.length;i++)
        {
            list51[i]=Hconf2.Hparam[0].Cparam[i][1];
            if (Boolean.valueOf(Hconf2.Hparam[0].Cparam[i][2])) listA51[i]=i;
            else listA51[i]=-1;
        }
        for (int i=0;i<Hconf2.Hparam[1].Cparam.length;i++)
        {
            list52[i]=Hconf2.Hparam[1].Cparam[i][1];
            if (Boolean.valueOf(Hconf2.Hparam[1].Cparam[i][2])) listA52[i]=i;
            else listA52[i]=-1;
        }
        for (int i=0;i<Hconf2.Hparam[2].Cparam.length;i++)
        {
            list53[i]=Hconf2.Hparam[2].Cparam[i][1];
            if (Boolean.valueOf(Hconf2.Hparam[2].Cparam[i][2])) listA53[i]=i;
            else listA53[i]=-1;
        }
        for (int i=0;i<Hconf2.Hparam[3].Cparam.length;i++)
        {
            list54[i]=Hconf2.Hparam[3].Cparam[i][1];
            if (Boolean.valueOf(Hconf2.Hparam[3].Cparam[i][2])) listA54[i]=i;
            else listA54[i]=-1;
        }
        
        // setListData replaces the list contents before the selection is applied, so the indices
        // computed above refer to the new rows.
        CB.jList51.setListData(list51);
        CB.jList52.setListData(list52);
        CB.jList53.setListData(list53);
        CB.jList54.setListData(list54);
        CB.jList51.setSelectedIndices(listA51);
        CB.jList52.setSelectedIndices(listA52);
        CB.jList53.setSelectedIndices(listA53);
        CB.jList54.setSelectedIndices(listA54);
        // Selects a GRAPH element whose type attribute is "time", found one level below the node
        // odczyt starts from; its children name the variables offered in both combo boxes.
        String zapytanie = "*/"+"GRAPH"+"[@"+"type"+"='"+"time"+"']";
        Node nodeA=(Node)C.Xi.odczyt(1,zapytanie);
            if (nodeA!=null)
            {
                int m=0;
            // Children are read at odd positions, so element i=1 becomes combo item 0, i=3 item 1,
            // and so on, with m counting items added. An element with availableP="true" becomes
            // the selection of jComboBox41 and one with availableB="true" the selection of
            // jComboBox42; if several are true, the last one read wins. Every child element must
            // carry var, availableP and availableB, as getNamedItem results are used without a
            // check.
            for (int i=1;i<nodeA.getChildNodes().getLength();i+= 2)
            {
            // zmiana ComboBoxów        
                    CB.jComboBox41.addItem(nodeA.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                    if (nodeA.getChildNodes().item(i).getAttributes().getNamedItem("available"+"P").getNodeValue().equals("true")) CB.jComboBox41.setSelectedIndex(m);
                    CB.jComboBox42.addItem(nodeA.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue());
                    if (nodeA.getChildNodes().item(i).getAttributes().getNamedItem("available"+"B").getNodeValue().equals("true")) CB.jComboBox42.setSelectedIndex(m);
                    m++;
            } 
            } 
            // The correct flag is mirrored in both directions, unlike the one-way checkboxes
            // above.
            if (Hconf2.Hparam[0].correct) CB.jCheckBox511.setSelected(true);
            else CB.jCheckBox511.setSelected(false);
            
            // Only Hparam[0]'s unit is shown. "MPH" clears jCheckBox512 and "KPH" ticks it; any
            // other value leaves both the checkbox and jLabel513 as they were. The label shows the
            // unit lower-cased, so "KPH" appears as "kph".
            if (Hconf2.Hparam[0].unit.equals("MPH"))
            {
                    CB.jCheckBox512.setSelected(false);
                    CB.jLabel513.setText("MPH".toLowerCase());
            }
            if (Hconf2.Hparam[0].unit.equals("KPH"))
            {
                    CB.jCheckBox512.setSelected(true);
                    CB.jLabel513.setText("KPH".toLowerCase());
            }
        return true;
    }
    
    } // koniec klasy graph_2






// Map settings read from the XML configuration into the configuration box.
// Reads the map and log settings from the XML configuration and applies the log colours and flags to the GUI.
// tablica map bitmapowych i svg
/**
 * Column 0 of MapViewB and MapViewS holds the map (tryb 1) and column 1 the route (tryb 2).
 * One set of route and colour settings, which change copies into the config box widgets.
 * Holds layer colours, layer flags and visibility for two maps. Entries 0 to 4 of each colour
 * and flag array match one layer row: jPanel70..74 for log layers, jPanel80..84 for GPS
 * layers.
 */
class maps{
    
        /**
         * Dialog widgets; null when built by the two-argument constructor, so take, change and put
         * need an object made with the dialog, while takeA touches no widget.
         */
        private ZloG_GUI_ConfigBox CB;
        //referencja do obiektu którego jest to klasa
        private ZloG_GUI_ConfigBoxConfig C;
        /**
         * Map source file built from the geom path plus the map name; put() reads its name back
         * and splits its path into nazwa and sciezka.
         */
        public File plik;
        /**
         * After take() this holds the radio-button caption, but put() overwrites it with the bare
         * file name taken from plik.
         */
        public String nazwa;
        public String sciezka;
        /**
         * Route file settings. take and change(int,File) fill all three together; pliktrasy stays
         * null until then, and change(int,boolean) calls getAbsolutePath on C.MP1 and C.MP2's
         * pliktrasy without a check, so those must have been loaded first.
         */
        public String nazwatrasy="";
        public File pliktrasy=null;
        public String sciezkatrasy="";
        public boolean[] maptrace={false,false};
        /**
         * Set true by take() when the MAP node's available attribute is exactly "true"; nothing in
         * this class sets it back to false.
         */
        public boolean avail;
        /* ustawienia kolorow i flag wczytywanych warstw */
        /**
         * Each colour and flag array has five slots. Index 0 goes to jPanel70 or jPanel80, and
         * index 4 to jPanel74 or jPanel84.
         * Five colours per track kind, each paired with the flag at the same index in the arrays
         * below.
         */
        public Color[] SVGLogColor=new Color[5];
        public Color[] SVGGPSColor=new Color[5];
        
        public Color[] BMPLogColor=new Color[5];
        public Color[] BMPGPSColor=new Color[5];

        /**
         * Flags are the available attributes of the colour entries, and put() writes them back
         * with the colours. For the raster map, take() sends index 0 to the point colour, 1 to
         * background and label, 2 to line, 3 to text and 4 to arrow.
         */
        public boolean[] SVGLogflag=new boolean[5];
        public boolean[] SVGGPSflag=new boolean[5];
        public boolean[] BMPLogflag=new boolean[5];
        public boolean[] BMPGPSflag=new boolean[5];
        
        // column 0 holds the BMP settings, column 1 the SVG settings
        /**
         * The first index is 0 for log layers on (tryb 1), 1 for GPS layers on (tryb 2), and 2 for
         * the value read into the route checkbox. The second index is 0 for map 1 and 1 for map 2.
         * Rows, as used in put: 0 log, 1 gps, 2 write, 3 save map settings, 4 log colours, 5 gps
         * colours, 6 view settings. The column is 0 or 1, matching the radio button that fills
         * MapViewS.
         */
        public boolean[][] MapViewB=new boolean[7][2];
        /**
         * Text settings per map column, as take() reads them from the map param: row 0 time (the
         * jComboBox70b entry), 1 route file name, 2 route directory, 3 longitude, 4 latitude.
         * put() writes the same rows back.
         */
        public String[][] MapViewS=new String[5][2];
        /**
         * Map kind for take() and put(): 1 raster, 2 vector, 3 empty, with put using
         * A_M_TYPE[tryb-1]. takeAmapConf stores the A_M_TYPE index itself instead, 0 or 1.
         */
        public int tryb;
        public double rozmiarpliku=0;
        /**
         * Set by take() to 1, 2 or 3 for the map kind found available; stays 0 when the map is not
         * marked available.
         */
        public int wybor=0;
        
/**
 * Leaves CB null; used by takeAmapConf, which then calls only takeA on the object.
 */
public maps(ZloG_GUI_ConfigBoxConfig C,int t)
{
    this.C=C;
    tryb=t;
    
}

/**
 * Dialog constructor used for MP1, MP2 and MP3; t is the map kind 1, 2 or 3.
 */
public maps(ZloG_GUI_ConfigBoxConfig C,ZloG_GUI_ConfigBox Z,int t)
{
    this.CB=Z;
    this.C=C;
    tryb=t;

}
            /**
             * Stores a colour picked for one layer row and marks that colour set as changed for
             * put(). An i below 10 is a log row used as is, and an i of 10 or more is a GPS row
             * with 10 subtracted, so i=12 with tryb 1 sets BMPGPSColor[2]. Only 0 to 4 and 10 to
             * 14 fit the five-slot arrays. tryb 1 targets the BMP arrays and marks MapViewB[4 or
             * 5][0], tryb 2 the SVG arrays and MapViewB[4 or 5][1]; the tryb argument hides the
             * field of the same name.
             */
            public boolean change(Color color,int i,int tryb)
            {
                if (wyd[0]) System.out.println("zmiana koloru tryb:"+i+" tryb2:"+tryb);
                if (tryb==1)
                {
                    if (i<10) 
                    {
                                 BMPLogColor[i]=color;
                                 change(1,1);
                    }
                    if (i>9) 
                    {
                                 BMPGPSColor[i-10]=color;
                                 change(1,2);
                    }
                }
                else if (tryb==2)
                {
                     if (i<10)
                        {
                                 SVGLogColor[i]=color;
                                 change(2,1);
                        }
                     if (i>9)
                     {
                                 SVGGPSColor[i-10]=color;
                                 change(2,2);
                     }
                }

                return true;
            }       
            
            /**
             * Records which parts of the form the user has touched, so that put() rewrites only
             * those. tryb picks the column (1 gives column 0, 2 gives column 1) and tryb2 the
             * part: 0 route-write choice, also copying jCheckBox62 into row 2; 1 log colours; 2
             * GPS colours; 3 time from jComboBox70b; 4 longitude and latitude text; 5 view
             * settings. Row 3 is raised by parts 0, 3 and 4 because put() gates the main param
             * write on it. Other combinations change nothing.
             */
            public boolean change(int tryb,int tryb2)
            {
                if (wyd[0]) System.out.println("maps change tryb:"+tryb+" tryb2:"+tryb2);
                // zaznaczanie jako już wybrano
                // tryb 1 to Mapa tryb2 0 to wybór mapy
                if (tryb==1&&tryb2==0)
                {
                    MapViewB[3][0]=true;
                    MapViewB[2][0]=CB.jCheckBox62.isSelected();
                }
                if (tryb==1&&tryb2==1) MapViewB[4][0]=true;
                if (tryb==1&&tryb2==2) MapViewB[5][0]=true;
                // tryb 2 to Trasa
                if (tryb==2&&tryb2==0)
                {
                    MapViewB[3][1]=true;
                    MapViewB[2][1]=CB.jCheckBox62.isSelected();
                }
                if (tryb==2&&tryb2==1) MapViewB[4][1]=true;
                if (tryb==2&&tryb2==2) MapViewB[5][1]=true;
                // ostatnie sprawdzanie wyboru
                if (tryb==1&&tryb2==3)
                {
                    MapViewB[3][0]=true;
                    // jComboBox70b must have a selected item here, since toString is called on it
                    // directly.
                    MapViewS[0][0]=CB.jComboBox70b.getSelectedItem().toString();
                }
                if (tryb==2&&tryb2==3) 
                {
                    MapViewB[3][1]=true;
                    MapViewS[0][1]=CB.jComboBox70b.getSelectedItem().toString();
                }
                if (tryb==1&&tryb2==4)
                {
                    MapViewB[3][0]=true;
                    MapViewS[3][0]=CB.jTextField60c.getText();
                    MapViewS[4][0]=CB.jTextField60d.getText();
                }
                if (tryb==2&&tryb2==4)
                {
                    MapViewB[3][1]=true;
                    MapViewS[3][1]=CB.jTextField60c.getText();
                    MapViewS[4][1]=CB.jTextField60d.getText();
                }
                if (tryb==1&&tryb2==5) MapViewB[6][0]=true;
                if (tryb==2&&tryb2==5) MapViewB[6][1]=true;
                
                return true;
            }

        /**
         *
         * @param tryb      tryb =1 loads the BMP settings, =2 the SVG settings, =3 and =4 disable the map options
         * @return always true
         */
        public boolean change(int tryb) {
            // Restores the form for one map from the values held in this object, without reading
            // the ini: tryb 1 uses column 0 and the BMP arrays, tryb 2 column 1 and the SVG
            // arrays, and tryb 3 or 4 lock the map controls instead.
            if (wyd[0]) {System.out.println("change tryb:" + tryb + " " + CB.jRadioButton1.isSelected() + " " + CB.jRadioButton2.isSelected());}     
            if (wyd[0]) {System.out.println("MapViewB[0][0]:" + MapViewB[0][0] + " MapViewB[1][0]:" + MapViewB[1][0]);}
            if (wyd[0]) {System.out.println("MapViewB[0][1]:" + MapViewB[0][1] + " MapViewB[1][1]:" + MapViewB[1][1]);}
            
            //czyszczenie starych ustawien
            CB.jCheckBox60.setSelected(false);
            CB.jCheckBox61.setSelected(false);
            // Shared checkboxes are reset first so that a map without a route file does not keep
            // the label or tick left by the map shown before.
            CB.jCheckBox62.setText("zapis trasy do pliku:");
            CB.jCheckBox62.setSelected(false);

            if (tryb == 1) {
                if (wyd[0]) {System.out.println("maps change Wykonaj tryb" + "1:" + tryb);}
                // ViewParam[9] is the first map type's view row, and slots [3][0..5] hold stored
                // values used as 1-based positions: "3" selects index 2, and "0" gives -1, which
                // clears the selection. The boxes are mapped 50 logspd, 51 logdst, 52 logdst2, 54
                // logview, 55 compview, 53 hgh. A null slot makes Integer.valueOf throw, and a
                // position beyond the list makes setSelectedIndex throw IllegalArgumentException.
                CB.jComboBox50.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][0]).intValue() - 1);
                CB.jComboBox51.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][1]).intValue() - 1);
                CB.jComboBox52.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][2]).intValue() - 1);
                CB.jComboBox54.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][3]).intValue() - 1);
                CB.jComboBox55.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][4]).intValue() - 1);
                CB.jComboBox53.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][5]).intValue() - 1);
                
                CB.jCheckBox60.setEnabled(true);
                CB.jCheckBox61.setEnabled(true);
                CB.jCheckBox62.setEnabled(true);

                // Checkboxes 60 and 61 show whether log and GPS tracks are drawn on this map; the
                // coordinate fields and time box are editable only while at least one of them is
                // on, and locked when both are off.
                CB.jCheckBox60.setSelected(MapViewB[0][0]);
                CB.jCheckBox61.setSelected(MapViewB[1][0]);
                if (MapViewB[0][0] || MapViewB[1][0]) {
                    CB.jTextField60c.setEditable(true);
                    CB.jTextField60d.setEditable(true);
                    CB.jComboBox70b.setEnabled(true);
                }
                if ((MapViewB[0][0] == false) && (MapViewB[1][0] == false)) {
                    CB.jTextField60c.setEditable(false);
                    CB.jTextField60d.setEditable(false);
                    CB.jComboBox70b.setEnabled(false);
                }
                 
                // Loops are bounded by the dialog's checkbox arrays, which must not be longer than
                // the five-slot flag and colour arrays. Each checkbox follows its saved flag
                // whatever jCheckBox60 shows; only the panel colour depends on it, and a null
                // background lets the panel take its parent's colour.
                for(int i=0;i<CB.jCheckBox70.length;i++) {
                    CB.jCheckBox70[i].setSelected(BMPLogflag[i]);
                    if (CB.jCheckBox60.isSelected()) {
                        if (i==0) CB.jPanel70.setBackground(BMPLogColor[i]);
                        if (i==1) CB.jPanel71.setBackground(BMPLogColor[i]);
                        if (i==2) CB.jPanel72.setBackground(BMPLogColor[i]);
                        if (i==3) CB.jPanel73.setBackground(BMPLogColor[i]);
                        if (i==4) CB.jPanel74.setBackground(BMPLogColor[i]); 
                    } else {
                        if (i==0) CB.jPanel70.setBackground(null);
                        if (i==1) CB.jPanel71.setBackground(null);
                        if (i==2) CB.jPanel72.setBackground(null);
                        if (i==3) CB.jPanel73.setBackground(null);
                        if (i==4) CB.jPanel74.setBackground(null); 
                    }
                }
                 
                for (int i = 0; i < CB.jCheckBox80.length; i++) {
                    CB.jCheckBox80[i].setSelected(BMPGPSflag[i]);
                    if (CB.jCheckBox61.isSelected()) {
                        if (i == 0) CB.jPanel80.setBackground(BMPGPSColor[i]);
                        if (i == 1) CB.jPanel81.setBackground(BMPGPSColor[i]);
                        if (i == 2) CB.jPanel82.setBackground(BMPGPSColor[i]);
                        if (i == 3) CB.jPanel83.setBackground(BMPGPSColor[i]);
                        if (i == 4) CB.jPanel84.setBackground(BMPGPSColor[i]); 
                    } else {
                        if (i == 0) CB.jPanel80.setBackground(null);
                        if (i == 1) CB.jPanel81.setBackground(null);
                        if (i == 2) CB.jPanel82.setBackground(null);
                        if (i == 3) CB.jPanel83.setBackground(null);
                        if (i == 4) CB.jPanel84.setBackground(null); 
                    }
                }
                 
                // Index 2 is selected first as a fallback: for a non-editable combo box,
                // setSelectedItem leaves the selection unchanged when the value is not in the
                // list, so an unknown stored time shows item 2. The box needs at least three items
                // for the first call.
                CB.jComboBox70b.setSelectedIndex(2);
                CB.jComboBox70b.setSelectedItem(MapViewS[0][0]);
                
                CB.jTextField60c.setText(MapViewS[3][0]);
                CB.jTextField60d.setText(MapViewS[4][0]);
                // The length test uses the absolute path of C.MP1's pliktrasy: under 20 characters
                // the label shows sciezkatrasy, otherwise nazwatrasy. The route checkbox is ticked
                // only when a route file is known; otherwise it stays cleared from the reset
                // above.
                if (C.MP1.pliktrasy != null) {
                    
                    if (C.MP1.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                    } else CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                    CB.jCheckBox62.setSelected(true);
                }
            }
            else if (tryb == 2) {
                // Same steps as the tryb 1 branch, but with view row 10, column 1 of MapViewB and
                // MapViewS, the SVG arrays and C.MP2's route file.
                if (wyd[0]) {System.out.println("maps change Wykonaj tryb" + "2:" + tryb);}
                if (wyd[0]) {System.out.println("maps this.MapViewB[0][1]:" + MapViewB[0][1]);}
                if (wyd[0]) {System.out.println("maps SVGLogflag[0]:" + SVGLogflag[0]);}
                
                CB.jComboBox50.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[10][3][0]).intValue() - 1);
                CB.jComboBox51.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[10][3][1]).intValue() - 1);
                CB.jComboBox52.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[10][3][2]).intValue() - 1);
                CB.jComboBox54.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[10][3][3]).intValue() - 1);
                CB.jComboBox55.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[10][3][4]).intValue() - 1);
                CB.jComboBox53.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[10][3][5]).intValue() - 1);

                CB.jCheckBox60.setEnabled(true);
                CB.jCheckBox61.setEnabled(true);
                CB.jCheckBox62.setEnabled(true);

                CB.jCheckBox60.setSelected(MapViewB[0][1]); 
                CB.jCheckBox61.setSelected(MapViewB[1][1]); 
                if (MapViewB[0][1] || MapViewB[1][1]) {
                    CB.jTextField60c.setEditable(true);
                    CB.jTextField60d.setEditable(true);
                    CB.jComboBox70b.setEnabled(true);
                }
                if ((!MapViewB[0][1]) && (!MapViewB[1][1])) {
                    CB.jTextField60c.setEditable(false);
                    CB.jTextField60d.setEditable(false);
                    CB.jComboBox70b.setEnabled(false);
                }

                // As for the raster map, SVG flags set the checkboxes regardless of jCheckBox60;
                // only the panel colours depend on it, and they are cleared to null when log
                // drawing is off.
                for (int i = 0; i < CB.jCheckBox70.length; i++) {
                    CB.jCheckBox70[i].setSelected(SVGLogflag[i]);
                    if (CB.jCheckBox60.isSelected()) {
                        if (i == 0) CB.jPanel70.setBackground(SVGLogColor[i]);
                        if (i == 1) CB.jPanel71.setBackground(SVGLogColor[i]);
                        if (i == 2) CB.jPanel72.setBackground(SVGLogColor[i]);
                        if (i == 3) CB.jPanel73.setBackground(SVGLogColor[i]);
                        if (i == 4) CB.jPanel74.setBackground(SVGLogColor[i]); 
                    } else {
                        if (i == 0) CB.jPanel70.setBackground(null);
                        if (i == 1) CB.jPanel71.setBackground(null);
                        if (i == 2) CB.jPanel72.setBackground(null);
                        if (i == 3) CB.jPanel73.setBackground(null);
                        if (i == 4) CB.jPanel74.setBackground(null); 
                    }
                }

                for (int i = 0; i < CB.jCheckBox80.length; i++) {
                    CB.jCheckBox80[i].setSelected(SVGGPSflag[i]);
                    if (CB.jCheckBox61.isSelected()) {
                        if (i == 0) CB.jPanel80.setBackground(SVGGPSColor[i]);
                        if (i == 1) CB.jPanel81.setBackground(SVGGPSColor[i]);
                        if (i == 2) CB.jPanel82.setBackground(SVGGPSColor[i]);
                        if (i == 3) CB.jPanel83.setBackground(SVGGPSColor[i]);
                        if (i == 4) CB.jPanel84.setBackground(SVGGPSColor[i]); 
                    } else {
                        if (i == 0) CB.jPanel80.setBackground(null);
                        if (i == 1) CB.jPanel81.setBackground(null);
                        if (i == 2) CB.jPanel82.setBackground(null);
                        if (i == 3) CB.jPanel83.setBackground(null);
                        if (i == 4) CB.jPanel84.setBackground(null); 
                    }
                }
                CB.jComboBox70b.setSelectedIndex(2);
                CB.jComboBox70b.setSelectedItem(MapViewS[0][1]);

                CB.jTextField60c.setText(MapViewS[3][1]);
                CB.jTextField60d.setText(MapViewS[4][1]);

                // Map 2's route label reads C.MP2's fields, with the same 20-character rule as map
                // 1: a short absolute path shows the stored path, a longer one only the file name.
                if (C.MP2.pliktrasy != null) {
                    if (C.MP2.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.sciezkatrasy);
                    } else {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.nazwatrasy);
                    }
                    CB.jCheckBox62.setSelected(true);
                }
            }
            // Locks the map part of the form: disables the three checkboxes, blanks two of their
            // captions, makes the coordinate fields read-only, disables the time box and clears
            // all ten colour panels. setEditable(false) on a combo box only stops typing into it;
            // its list can still be opened and chosen from.
            if (tryb == 3) {
                if (wyd[0]) {System.out.println("maps change tryb" + "3:" + tryb);}
                CB.jComboBox50.setEditable(false);
                CB.jComboBox51.setEditable(false);
                CB.jComboBox52.setEditable(false);
                CB.jComboBox53.setEditable(false);
                CB.jComboBox54.setEditable(false);
                CB.jCheckBox60.setEnabled(false);
                CB.jCheckBox61.setEnabled(false);
                CB.jCheckBox62.setEnabled(false);
                CB.jCheckBox61.setText("");
                CB.jCheckBox62.setText("");
                CB.jTextField60c.setEditable(false);
                CB.jTextField60d.setEditable(false);
                CB.jComboBox70b.setEnabled(false);
                CB.jPanel70.setBackground(null);
                CB.jPanel71.setBackground(null);
                CB.jPanel72.setBackground(null);
                CB.jPanel73.setBackground(null);
                CB.jPanel74.setBackground(null);
                CB.jPanel80.setBackground(null);
                CB.jPanel81.setBackground(null);
                CB.jPanel82.setBackground(null);
                CB.jPanel83.setBackground(null);
                CB.jPanel84.setBackground(null);


            }

            // Performs the same steps as tryb 3.
            if (tryb == 4) {
                if (wyd[0]) {System.out.println("maps change tryb" + "4:" + tryb);}
                CB.jComboBox50.setEditable(false);
                CB.jComboBox51.setEditable(false);
                CB.jComboBox52.setEditable(false);
                CB.jComboBox53.setEditable(false);
                CB.jComboBox54.setEditable(false);
                CB.jCheckBox60.setEnabled(false);
                CB.jCheckBox61.setEnabled(false);
                CB.jCheckBox62.setEnabled(false);
                CB.jCheckBox61.setText("");
                CB.jCheckBox62.setText("");
                CB.jTextField60c.setEditable(false);
                CB.jTextField60d.setEditable(false);
                CB.jComboBox70b.setEnabled(false);
                CB.jPanel70.setBackground(null);
                CB.jPanel71.setBackground(null);
                CB.jPanel72.setBackground(null);
                CB.jPanel73.setBackground(null);
                CB.jPanel74.setBackground(null);
                CB.jPanel80.setBackground(null);
                CB.jPanel81.setBackground(null);
                CB.jPanel82.setBackground(null);
                CB.jPanel83.setBackground(null);
                CB.jPanel84.setBackground(null);
            }
            return true;
        }

        //******************************************************************************
        // oprogramowanie obsugi menu Podglad Mapy
        //******************************************************************************
        public boolean change(int tryb, boolean co) {
            // zmiana konfiguracji map
            if (tryb == 1) {
                // co is the new state of the log checkbox (tryb 1) or GPS checkbox (tryb 2) for
                // the map chosen by radio buttons 1 and 2. For the log case the map's route
                // choice, time and coordinates are first marked changed through change(x,0),
                // change(x,3) and change(x,4), so put() will rewrite them along with the new flag.
                if (CB.jRadioButton1.isSelected()) {                       //wybrana mapa 1
                    change(1, 0);
                    change(1, 3);
                    change(1, 4);
                    // Restores the route checkbox from the saved write flag, then labels it from
                    // C.MP1's route file, which must be set because getAbsolutePath is called
                    // without a check.
                    CB.jCheckBox62.setSelected(MapViewB[2][0]);
                    if (C.MP1.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                    } else {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                    }
                    // Only entries whose saved flag is on follow co; unflagged rows keep their
                    // checkbox state. With co on, panel i gets colour i; with co off, every pass
                    // clears all five log panels at once.
                    MapViewB[0][0] = co;
                    for (int i = 0; i < CB.jCheckBox70.length; i++) {
                        if (BMPLogflag[i]) CB.jCheckBox70[i].setSelected(co);
                        if (co) {
                            if (i == 0) {
                                CB.jPanel70.setBackground(BMPLogColor[i]);
                            }
                            if (i == 1) {
                                CB.jPanel71.setBackground(BMPLogColor[i]);
                            }
                            if (i == 2) {
                                CB.jPanel72.setBackground(BMPLogColor[i]);
                            }
                            if (i == 3) {
                                CB.jPanel73.setBackground(BMPLogColor[i]);
                            }
                            if (i == 4) {
                                CB.jPanel74.setBackground(BMPLogColor[i]);
                            }
                        } else {
                            CB.jPanel70.setBackground(null);
                            CB.jPanel71.setBackground(null);
                            CB.jPanel72.setBackground(null);
                            CB.jPanel73.setBackground(null);
                            CB.jPanel74.setBackground(null);
                        }
                    }
                }
                // Map 2: same sequence as map 1, but the new state is stored in column 1 and the
                // checkbox rows and panels follow the SVG log flags and colours.
                if (CB.jRadioButton2.isSelected()) {               //wybrana mapa 2
                    change(2, 0);
                    change(2, 3);
                    change(2, 4);
                    MapViewB[0][1] = co;
                    CB.jCheckBox62.setSelected(MapViewB[2][0]);
                    if (C.MP2.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.sciezkatrasy);
                    } else {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.nazwatrasy);
                    }
                    for (int i = 0; i < CB.jCheckBox70.length; i++) {
                        if (SVGLogflag[i]) CB.jCheckBox70[i].setSelected(co);
                        if (co) {
                            if (i == 0) {
                                CB.jPanel70.setBackground(SVGLogColor[i]);
                            }
                            if (i == 1) {
                                CB.jPanel71.setBackground(SVGLogColor[i]);
                            }
                            if (i == 2) {
                                CB.jPanel72.setBackground(SVGLogColor[i]);
                            }
                            if (i == 3) {
                                CB.jPanel73.setBackground(SVGLogColor[i]);
                            }
                            if (i == 4) {
                                CB.jPanel74.setBackground(SVGLogColor[i]);
                            }
                        } else {
                            CB.jPanel70.setBackground(null);
                            CB.jPanel71.setBackground(null);
                            CB.jPanel72.setBackground(null);
                            CB.jPanel73.setBackground(null);
                            CB.jPanel74.setBackground(null);
                        }
                    }
                }
            }

            // GPS counterpart: co is stored in row 1 of MapViewB and drives checkboxes and panels
            // 80 to 84 from the GPS flags and colours. Only change(x,0) is called here, so time
            // and coordinates are not marked as changed by a GPS toggle.
            if (tryb == 2) {
                if (CB.jRadioButton1.isSelected()) {                       //wybrana mapa 1
                    change(1, 0);
                    MapViewB[1][0] = co;
                    CB.jCheckBox62.setSelected(MapViewB[2][1]);
                    if (C.MP1.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                    } else {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                    }
                    // A flagged GPS entry follows co; with co off all five GPS panels are cleared
                    // on each pass.
                    for (int i = 0; i < CB.jCheckBox80.length; i++) {
                        if (BMPGPSflag[i]) CB.jCheckBox80[i].setSelected(co);
                        if (co) {
                            if (i == 0) {
                                CB.jPanel80.setBackground(BMPGPSColor[i]);
                            }
                            if (i == 1) {
                                CB.jPanel81.setBackground(BMPGPSColor[i]);
                            }
                            if (i == 2) {
                                CB.jPanel82.setBackground(BMPGPSColor[i]);
                            }
                            if (i == 3) {
                                CB.jPanel83.setBackground(BMPGPSColor[i]);
                            }
                            if (i == 4) {
                                CB.jPanel84.setBackground(BMPGPSColor[i]);
                            }
                        } else {
                            CB.jPanel80.setBackground(null);
                            CB.jPanel81.setBackground(null);
                            CB.jPanel82.setBackground(null);
                            CB.jPanel83.setBackground(null);
                            CB.jPanel84.setBackground(null);
                        }
                    }
                }
                if (CB.jRadioButton2.isSelected()) {               //wybrana mapa 2
                    change(2, 0);
                    MapViewB[1][1] = co;
                    CB.jCheckBox62.setSelected(MapViewB[2][1]);
                    if (C.MP2.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.sciezkatrasy);
                    } else {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.nazwatrasy);
                    }
                    for (int i = 0; i < CB.jCheckBox80.length; i++) {
                        if (SVGGPSflag[i]) CB.jCheckBox80[i].setSelected(co);
                        if (co) {
                            if (i == 0) {
                                CB.jPanel80.setBackground(SVGGPSColor[i]);
                            }
                            if (i == 1) {
                                CB.jPanel81.setBackground(SVGGPSColor[i]);
                            }
                            if (i == 2) {
                                CB.jPanel82.setBackground(SVGGPSColor[i]);
                            }
                            if (i == 3) {
                                CB.jPanel83.setBackground(SVGGPSColor[i]);
                            }
                            if (i == 4) {
                                CB.jPanel84.setBackground(SVGGPSColor[i]);
                            }
                        } else {
                            CB.jPanel80.setBackground(null);
                            CB.jPanel81.setBackground(null);
                            CB.jPanel82.setBackground(null);
                            CB.jPanel83.setBackground(null);
                            CB.jPanel84.setBackground(null);
                        }
                    }
                }
            }
            // After either branch, the selected map's column decides the shared controls: if its
            // log or GPS drawing is on, the route checkbox is ticked and the coordinate fields and
            // time box enabled; if both are off, the route label is reset and those controls
            // locked. Log on with GPS off still counts as on.
            if (CB.jRadioButton1.isSelected()) {   //wybrana mapa 1
                if (MapViewB[0][0] || MapViewB[1][0]) {
                    CB.jCheckBox62.setSelected(true);
                    CB.jTextField60c.setEditable(true);
                    CB.jTextField60d.setEditable(true);
                    CB.jComboBox70b.setEnabled(true);
                } else {
                    CB.jCheckBox62.setText("zapis trasy do pliku:");
                    CB.jCheckBox62.setSelected(false);
                    CB.jTextField60c.setEditable(false);
                    CB.jTextField60d.setEditable(false);
                    CB.jComboBox70b.setEnabled(false);
                }
            }
            if (CB.jRadioButton2.isSelected()) {  //wybrana mapa 2
                if (MapViewB[0][1] || MapViewB[1][1]) {
                    CB.jCheckBox62.setSelected(true);
                    CB.jTextField60c.setEditable(true);
                    CB.jTextField60d.setEditable(true);
                    CB.jComboBox70b.setEnabled(true);
                } else {
                    CB.jCheckBox62.setText("zapis trasy do pliku:");
                    CB.jCheckBox62.setSelected(false);
                    CB.jTextField60c.setEditable(false);
                    CB.jTextField60d.setEditable(false);
                    CB.jComboBox70b.setEnabled(false);
                }
            }

            return true;
        }

        /**
         * Records a route file chosen for the selected map and ticks the route checkbox; radio
         * buttons 1 and 2 decide whether C.MP1 or C.MP2 is updated, and with neither selected only
         * the tick happens. The label follows the 20-character rule on the absolute path.
         */
        public boolean change(int tryb, File file) {
            if (CB.jRadioButton1.isSelected())
                {
                    change(1, 0);
                    C.MP1.nazwatrasy = file.getName();
                    C.MP1.pliktrasy = file;
                    C.MP1.sciezkatrasy = file.getAbsolutePath();
                    C.MP1.MapViewS[1][0] = file.getName();
                    // The parent directory is stored with File.separator appended, so
                    // /home/u/r.gpx gives "r.gpx" in row 1 and "/home/u/" in row 2, matching how
                    // take() rebuilds path + name. A file with no parent gives "null" plus the
                    // separator, as string concatenation turns the null into text.
                    C.MP1.MapViewS[2][0] = file.getParent() + File.separator;
                    if (file.getAbsolutePath().length()<20) CB.jCheckBox62.setText("zapis trasy do pliku: "+
                            C.MP1.sciezkatrasy);
                        else CB.jCheckBox62.setText("zapis trasy do pliku: "+C.MP1.nazwatrasy);

                }
                if (CB.jRadioButton2.isSelected())
                {
                    C.MP2.nazwatrasy = file.getName();
                    C.MP2.pliktrasy = file;
                    C.MP2.sciezkatrasy = file.getAbsolutePath();
                    C.MP2.MapViewS[1][1] = file.getName();
                    C.MP2.MapViewS[2][1] = file.getParent() + File.separator;
                    if (file.getAbsolutePath().length()<20) CB.jCheckBox62.setText("zapis trasy do pliku: "+
                            C.MP2.sciezkatrasy);
                        else CB.jCheckBox62.setText("zapis trasy do pliku: "+C.MP2.nazwatrasy);
                }
            CB.jCheckBox62.setSelected(true);
            return true;
        }

        /**
         * Reads one map kind from the ini into this object and into the dialog. For tryb 1 and 2
         * it reads the MAP node (name, availability), its geom param (directory), its map param
         * (log, gps, time, write, route, coordinates) and then the LOG and GPS colour lists,
         * filling the arrays, the checkbox rows and, for the map marked available, the main
         * window's drawing colours. tryb 3 reads only the MAP node and a param under it. Every
         * branch ends by clearing the change markers in rows 3 and 4.
         */
        public boolean take() {
            if (wyd[0]) {
                System.out.println("maps take() tryb:" + tryb);
            }
            if (tryb == 1) {
                if (wyd[0]) {
                    System.out.println("take() tryb mapy rastrowej tryb:" + tryb);
                }
                // Matches the MAP element whose type equals A_M_TYPE[0], the kind this branch
                // labels as raster.
                String zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[0] + "']";
                Node Tn = (Node) C.Xi.odczyt(1, zapytanie);
                String map[] = new String[4];
                if (Tn != null) {
                    map[0] = Tn.getAttributes().getNamedItem("xmi:id").getNodeValue();
                    map[1] = Tn.getAttributes().getNamedItem("name").getNodeValue();
                    // available is kept as text in map[3] and tested with equals("true") below, so
                    // only the exact lowercase value marks the map as selected.
                    map[3] = Tn.getAttributes().getNamedItem("available").getNodeValue();

                    // If no geom param is found, map[2] stays null and the concatenation below
                    // yields a string starting with "null".
                    zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[0] + "']/param[@type='geom']";
                    Tn = (Node) C.Xi.odczyt(1, zapytanie);
                    if (Tn != null) {
                        map[2] = Tn.getAttributes().getNamedItem("path").getNodeValue();
                    }

                    // Directory plus name; under 40 characters the caption shows it whole,
                    // otherwise only the name. "C:\maps\" + "city.png" is 16 characters and is
                    // shown in full.
                    String zlepienienazwypliku = map[2] + map[1];

                    if (zlepienienazwypliku.length() < 40) {
                        nazwa = ("Mapa rastrowa ze źródła: " + (zlepienienazwypliku));
                    } else {
                        nazwa = ("Mapa rastrowa ze źródła: " + (map[1]));
                    }
                    CB.jRadioButton1.setText("" + nazwa);
                    plik = new File(zlepienienazwypliku);
                    if (map[3].equals("true")) {
                        CB.jRadioButton1.setSelected(true);
                        avail = true;
                        wybor = 1;
                    };

                    zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[0] + "']/param[@type='map']";
                    if (wyd[0]) {
                        System.out.println("zapytanie: " + zapytanie);
                    }
                    Tn = (Node) C.Xi.odczyt(1, zapytanie);
                    String param[] = new String[8];
                    if (Tn != null) {
                        param[0] = Tn.getAttributes().getNamedItem("log").getNodeValue();
                        param[1] = Tn.getAttributes().getNamedItem("gps").getNodeValue();
                        param[2] = Tn.getAttributes().getNamedItem("longitude").getNodeValue();
                        param[3] = Tn.getAttributes().getNamedItem("latitude").getNodeValue();
                        param[4] = Tn.getAttributes().getNamedItem("time").getNodeValue();
                        param[5] = Tn.getAttributes().getNamedItem("write").getNodeValue();
                        param[6] = Tn.getAttributes().getNamedItem("name").getNodeValue();
                        param[7] = Tn.getAttributes().getNamedItem("path").getNodeValue();
                        // Same fallback as in change(int): index 2 first, then the stored time if
                        // the list holds it.
                        CB.jComboBox70b.setSelectedIndex(2);
                        CB.jComboBox70b.setSelectedItem(param[4]);

                        MapViewS[0][0] = param[4];
                        MapViewS[1][0] = param[6];
                        MapViewS[2][0] = param[7];
                        MapViewS[3][0] = param[2];
                        MapViewS[4][0] = param[3];

                        // Boolean.valueOf accepts "true" in any letter case, while the checks
                        // below use equals("true"), so a value such as "TRUE" sets the flag but
                        // does not tick jCheckBox60.
                        MapViewB[0][0] = Boolean.valueOf(param[0]);
                        MapViewB[1][0] = Boolean.valueOf(param[1]);
                        MapViewB[2][0] = Boolean.valueOf(param[5]);

                        CB.jCheckBox62.setSelected(MapViewB[2][0]);
                        // The route file is directory + name, so the directory attribute must end
                        // with a separator: path "C:\log\" and name "r.txt" give C:\log\r.txt,
                        // while "C:\log" would give C:\logr.txt.
                        pliktrasy = new File(param[7] + param[6]);
                        nazwatrasy = param[6];
                        sciezkatrasy = param[7];

                        // The label reads C.MP1's route fields, which are this object's own only
                        // when this object is MP1.
                        if (pliktrasy.getAbsolutePath().length() < 20) {
                            CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                        } else {
                            CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                        }

                        CB.jTextField60c.setText(param[2]);
                        CB.jTextField60d.setText(param[3]);

                        // jCheckBox60 is only ever ticked here; a false log flag leaves whatever
                        // an earlier map set.
                        if (param[0].equals("true")) {
                            CB.jCheckBox60.setSelected(true);
                        }

                        // Raster colour entries sit under the LOG element of type "map" in the
                        // colour param named "bmp"; each child carries available, name, type (used
                        // as the checkbox caption) and the red, green and blue components var,
                        // var2 and var3.
                        zapytanie = "*/LOG[@type='map']/param[@type='color'and @name='bmp']";
                        if (wyd[0]) {
                            System.out.println("zapytanie:" + zapytanie);
                        }
                        Node TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        // TTn is used without a null check, so the ini must contain this colour
                        // node whenever the map param exists. Rows are allocated for every child
                        // node, about twice the number of entries actually read, and there must be
                        // at most five entries because h indexes the five-slot arrays and checkbox
                        // rows.
                        String szabloniki[][] = new String[TTn.getChildNodes().getLength()][6];

                        // Element children sit at odd indexes, between whitespace text nodes
                        for (int h = 0, i = 1; i < TTn.getChildNodes().getLength(); i += 2, h++) {
                            szabloniki[h][0] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();
                            szabloniki[h][1] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                            szabloniki[h][2] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();
                            szabloniki[h][3] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                            szabloniki[h][4] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            szabloniki[h][5] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();

                            if (szabloniki[h][0].equals("true")) {
                                CB.jCheckBox70[h].setSelected(true);
                            } else {
                                CB.jCheckBox70[h].setSelected(false);
                            }
                            CB.jCheckBox70[h].setText(szabloniki[h][2]);
                            BMPLogflag[h] = Boolean.valueOf(szabloniki[h][0]);

                            // Each component must parse as an integer from 0 to 255;
                            // java.awt.Color throws IllegalArgumentException otherwise, for
                            // example for var="256", and Integer.valueOf throws on an empty value.
                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki[h][3]), Integer.valueOf(szabloniki[h][4]), Integer.valueOf(szabloniki[h][5]));
                            BMPLogColor[h] = Ctmp;
                            if (wyd[0]) {
                                System.out.println("KOlor BMP Log");
                            }
                            // Only the map marked available pushes its colours into the main
                            // window's raster drawing settings; index 1 sets two fields,
                            // background and label.
                            if (map[3].equals("true")) {
                                if (h == 0) {
                                    C.ZGui.panelMapy.getDP().point = Ctmp;
                                }
                                ;
                                if (h == 1) {
                                    C.ZGui.panelMapy.getDP().background = Ctmp;
                                    C.ZGui.panelMapy.getDP().etykieta = Ctmp;
                                }
                                if (h == 2) {
                                    C.ZGui.panelMapy.getDP().line = Ctmp;
                                }
                                ;
                                if (h == 3) {
                                    C.ZGui.panelMapy.getDP().text = Ctmp;
                                }
                                ;
                                if (h == 4) {
                                    C.ZGui.panelMapy.getDP().arrow = Ctmp;
                                };
                            }

                            // The panel shows the colour only when log drawing is on for this map,
                            // that is param log equals "true"; otherwise it is cleared. The
                            // checkbox state comes from each entry's own flag, independent of
                            // this.
                            if (param[0].equals("true")) {
                                if (h == 0) {
                                    CB.jPanel70.setBackground(Ctmp);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel71.setBackground(Ctmp);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel72.setBackground(Ctmp);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel73.setBackground(Ctmp);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel74.setBackground(Ctmp);
                                }
                                ;
                            } else {
                                if (h == 0) {
                                    CB.jPanel70.setBackground(null);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel71.setBackground(null);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel72.setBackground(null);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel73.setBackground(null);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel74.setBackground(null);
                                }
                                ;
                            };
                        }

                        if (param[1].equals("true")) {
                            CB.jCheckBox61.setSelected(true);
                        }

                        // GPS colours follow the same layout under the GPS element of type "map";
                        // they fill the BMPGPS arrays, checkbox row 80 to 84 and, for the
                        // available map, the main window's GPS drawing settings. This node must
                        // exist as well, since it is used without a check.
                        zapytanie = "*/GPS[@type='map']/param[@type='color' and @name='bmp']";
                        TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        String szabloniki2[][] = new String[TTn.getChildNodes().getLength()][6];

                        for (int h = 0, i = 1; i < TTn.getChildNodes().getLength(); i += 2, h++) {
                            szabloniki2[h][0] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();
                            szabloniki2[h][1] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                            szabloniki2[h][2] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();
                            szabloniki2[h][3] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                            szabloniki2[h][4] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            szabloniki2[h][5] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();

                            if (szabloniki2[h][0].equals("true")) {
                                CB.jCheckBox80[h].setSelected(true);
                            } else {
                                CB.jCheckBox80[h].setSelected(false);
                            }
                            CB.jCheckBox80[h].setText(szabloniki2[h][2]);
                            BMPGPSflag[h] = Boolean.valueOf(szabloniki2[h][0]);

                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki2[h][3]), Integer.valueOf(szabloniki2[h][4]), Integer.valueOf(szabloniki2[h][5]));
                            BMPGPSColor[h] = Ctmp;
                            if (wyd[0]) {
                                System.out.println("KOlor BMP GPS");
                            }
                            // As for the log colours, only the available map updates the main
                            // window, and index 1 again feeds two fields.
                            if (map[3].equals("true")) {
                                if (h == 0) {
                                    C.ZGui.panelMapy.getDPgps().point = Ctmp;
                                }
                                ;
                                if (h == 1) {
                                    C.ZGui.panelMapy.getDPgps().background = Ctmp;
                                    C.ZGui.panelMapy.getDPgps().etykieta = Ctmp;
                                }
                                if (h == 2) {
                                    C.ZGui.panelMapy.getDPgps().line = Ctmp;
                                }
                                ;
                                if (h == 3) {
                                    C.ZGui.panelMapy.getDPgps().text = Ctmp;
                                }
                                ;
                                if (h == 4) {
                                    C.ZGui.panelMapy.getDPgps().arrow = Ctmp;
                                };
                            }

                            // The GPS panels follow the map's gps attribute, not each entry's
                            // flag.
                            if (param[1].equals("true")) {
                                if (h == 0) {
                                    CB.jPanel80.setBackground(Ctmp);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel81.setBackground(Ctmp);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel82.setBackground(Ctmp);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel83.setBackground(Ctmp);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel84.setBackground(Ctmp);
                                }
                                ;
                            } else {
                                if (h == 0) {
                                    CB.jPanel80.setBackground(null);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel81.setBackground(null);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel82.setBackground(null);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel83.setBackground(null);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel84.setBackground(null);
                                }
                                ;
                            };
                        }
                    }
                }
            }
            // Vector map: the same sequence against A_M_TYPE[1], filling column 1 and the SVG
            // arrays, and sending colours to the vector map's renderer rather than the raster
            // panel.
            if (tryb == 2) {
                if (wyd[0]) {
                    System.out.println("take() tryb mapy wektorowej tryb:" + tryb);
                }
                String zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[1] + "']";
                Node Tn = (Node) C.Xi.odczyt(1, zapytanie);
                String map[] = new String[4];
                if (Tn != null) {
                    map[0] = Tn.getAttributes().getNamedItem("xmi:id").getNodeValue();
                    map[1] = Tn.getAttributes().getNamedItem("name").getNodeValue();
                    map[3] = Tn.getAttributes().getNamedItem("available").getNodeValue();

                    zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[1] + "']/param[@type='geom']";
                    Tn = (Node) C.Xi.odczyt(1, zapytanie);
                    if (Tn != null) {
                        map[2] = Tn.getAttributes().getNamedItem("path").getNodeValue();
                    }

                    String zlepienienazwypliku = map[2] + map[1];

                    if (zlepienienazwypliku.length() < 40) {
                        nazwa = ("Mapa wektorowa ze źródła: " + (zlepienienazwypliku));
                    } else {
                        nazwa = ("Mapa wektorowa ze źródła: " + (map[1]));
                    }
                    CB.jRadioButton2.setText("" + nazwa);
                    plik = new File(zlepienienazwypliku);
                    if (map[3].equals("true")) {
                        CB.jRadioButton2.setSelected(true);
                        avail = true;
                        wybor = 2;
                    };

                    zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[1] + "']/param[@type='map']";
                    if (wyd[0]) {
                        System.out.println("zapytanie: " + zapytanie);
                    }
                    Tn = (Node) C.Xi.odczyt(1, zapytanie);
                    String param[] = new String[8];
                    if (Tn != null) {
                        param[0] = Tn.getAttributes().getNamedItem("log").getNodeValue();
                        param[1] = Tn.getAttributes().getNamedItem("gps").getNodeValue();
                        param[2] = Tn.getAttributes().getNamedItem("longitude").getNodeValue();
                        param[3] = Tn.getAttributes().getNamedItem("latitude").getNodeValue();
                        param[4] = Tn.getAttributes().getNamedItem("time").getNodeValue();
                        param[5] = Tn.getAttributes().getNamedItem("write").getNodeValue();
                        param[6] = Tn.getAttributes().getNamedItem("name").getNodeValue();
                        param[7] = Tn.getAttributes().getNamedItem("path").getNodeValue();
                        CB.jComboBox70b.setSelectedIndex(2);
                        CB.jComboBox70b.setSelectedItem(param[4]);

                        MapViewS[0][1] = param[4];
                        MapViewS[1][1] = param[6];
                        MapViewS[2][1] = param[7];
                        MapViewS[3][1] = param[2];
                        MapViewS[4][1] = param[3];

                        // Column 1 holds the vector map; change(int) with tryb 2 and put() read
                        // this column back.
                        MapViewB[0][1] = Boolean.valueOf(param[0]);
                        MapViewB[1][1] = Boolean.valueOf(param[1]);
                        MapViewB[2][1] = Boolean.valueOf(param[5]);

                        if (wyd[0]) {
                            System.out.println("MapViewS[2][1]:" + MapViewS[2][1]);
                        }
                        CB.jCheckBox62.setSelected(MapViewB[2][1]);
                        pliktrasy = new File(param[7] + param[6]);
                        nazwatrasy = param[6];
                        sciezkatrasy = param[7];

                        if (pliktrasy.getAbsolutePath().length() < 20) {
                            CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                        } else {
                            CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                        }

                        CB.jTextField60c.setText(param[2]);
                        CB.jTextField60d.setText(param[3]);

                        if (param[0].equals("true")) {
                            CB.jCheckBox60.setSelected(true);
                        }

                        // Vector log colours come from the colour param named "svg", with the same
                        // child layout as "bmp".
                        zapytanie = "*/LOG[@type='map']/param[@type='color' and @name='svg']";
                        if (wyd[0]) {
                            System.out.println("zapytanie: " + zapytanie);
                        }
                        Node TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        String szabloniki[][] = new String[TTn.getChildNodes().getLength()][6];

                        for (int h = 0, i = 1; i < TTn.getChildNodes().getLength(); i += 2, h++) {
                            szabloniki[h][0] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();
                            szabloniki[h][1] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                            szabloniki[h][2] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();
                            szabloniki[h][3] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                            szabloniki[h][4] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            szabloniki[h][5] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();

                            if (szabloniki[h][0].equals("true")) {
                                CB.jCheckBox70[h].setSelected(true);
                            } else {
                                CB.jCheckBox70[h].setSelected(false);
                            }
                            SVGLogflag[h] = Boolean.valueOf(szabloniki[h][0]);
                            if (wyd[0]) {
                                System.out.println("SVGLogflagp[" + h + "]:" + SVGLogflag[h]);
                            }
                            CB.jCheckBox70[h].setText(szabloniki[h][2]);
                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki[h][3]), Integer.valueOf(szabloniki[h][4]), Integer.valueOf(szabloniki[h][5]));
                            if (wyd[0]) {
                                System.out.println("KOlor SVG Log");
                            }
                            SVGLogColor[h] = Ctmp;
                            // Only the available map writes into the renderer; index h selects
                            // which renderer fields receive the colour, and index 1 feeds two of
                            // them.
                            if (map[3].equals("true")) {

                                if (h == 0) {
                                    C.ZGui.MapWektor.DR.Dp.point = Ctmp;
                                }
                                ;
                                if (h == 1) {
                                    C.ZGui.MapWektor.DR.Dp.background = Ctmp;
                                    C.ZGui.MapWektor.DR.Dla.line = Ctmp;
                                }
                                if (h == 2) {
                                    C.ZGui.MapWektor.DR.Dl.line = Ctmp;
                                }
                                ;
                                if (h == 3) {
                                    C.ZGui.MapWektor.DR.Dla.text = Ctmp;
                                }
                                ;
                                if (h == 4) {
                                    C.ZGui.MapWektor.DR.Dv.line = Ctmp;
                                };
                            }

                            if (param[0].equals("true")) {
                                if (h == 0) {
                                    CB.jPanel70.setBackground(Ctmp);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel71.setBackground(Ctmp);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel72.setBackground(Ctmp);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel73.setBackground(Ctmp);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel74.setBackground(Ctmp);
                                }
                                ;
                            } else {
                                if (h == 0) {
                                    CB.jPanel70.setBackground(null);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel71.setBackground(null);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel72.setBackground(null);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel73.setBackground(null);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel74.setBackground(null);
                                }
                                ;
                            }
                        }

                        // As with the log box, jCheckBox61 is only ticked here, never cleared.
                        if (param[1].equals("true")) {
                            CB.jCheckBox61.setSelected(true);
                        }

                        zapytanie = "*/GPS[@type='map']/param[@type='color' and @name='svg']";
                        if (wyd[0]) {
                            System.out.println("zapytanie: " + zapytanie);
                        }
                        TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        String szabloniki2[][] = new String[TTn.getChildNodes().getLength()][6];

                        for (int h = 0, i = 1; i < TTn.getChildNodes().getLength(); i += 2, h++) {
                            szabloniki2[h][0] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();
                            szabloniki2[h][1] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                            szabloniki2[h][2] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();
                            szabloniki2[h][3] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                            szabloniki2[h][4] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            szabloniki2[h][5] = TTn.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();

                            if (szabloniki2[h][0].equals("true")) {
                                CB.jCheckBox80[h].setSelected(true);
                            } else {
                                CB.jCheckBox80[h].setSelected(false);
                            }
                            SVGGPSflag[h] = Boolean.valueOf(szabloniki2[h][0]);
                            CB.jCheckBox80[h].setText(szabloniki2[h][2]);
                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki2[h][3]), Integer.valueOf(szabloniki2[h][4]), Integer.valueOf(szabloniki2[h][5]));
                            SVGGPSColor[h] = Ctmp;
                            if (wyd[0]) {
                                System.out.println("KOlor SVG GPS");
                            }

                            if (map[3].equals("true")) {

                                if (h == 0) {
                                    C.ZGui.MapWektor.DR.DpGPS.point = Ctmp;
                                }
                                ;
                                if (h == 1) {
                                    C.ZGui.MapWektor.DR.DpGPS.background = Ctmp;
                                    C.ZGui.MapWektor.DR.DlaGPS.line = Ctmp;
                                }
                                if (h == 2) {
                                    C.ZGui.MapWektor.DR.DlGPS.line = Ctmp;
                                }
                                ;
                                if (h == 3) {
                                    C.ZGui.MapWektor.DR.DlaGPS.text = Ctmp;
                                }
                                ;
                                if (h == 4) {
                                    C.ZGui.MapWektor.DR.DvGPS.line = Ctmp;
                                };
                            }

                            if (param[1].equals("true")) {
                                if (h == 0) {
                                    CB.jPanel80.setBackground(Ctmp);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel81.setBackground(Ctmp);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel82.setBackground(Ctmp);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel83.setBackground(Ctmp);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel84.setBackground(Ctmp);
                                }
                                ;
                            } else {
                                if (h == 0) {
                                    CB.jPanel80.setBackground(null);
                                }
                                ;
                                if (h == 1) {
                                    CB.jPanel81.setBackground(null);
                                }
                                ;
                                if (h == 2) {
                                    CB.jPanel82.setBackground(null);
                                }
                                ;
                                if (h == 3) {
                                    CB.jPanel83.setBackground(null);
                                }
                                ;
                                if (h == 4) {
                                    CB.jPanel84.setBackground(null);
                                }
                                ;
                            }
                        }
                    }
                }
            }

            // Empty map: only the MAP node and a param under it are read, for the caption and the
            // file; no map param or colour list is loaded, so the arrays and MapViewS keep their
            // earlier values.
            if (tryb == 3) {
                String zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[2] + "']";
                Node Tn = (Node) C.Xi.odczyt(1, zapytanie);
                String map[] = new String[4];
                if (Tn != null) {
                    map[0] = Tn.getAttributes().getNamedItem("xmi:id").getNodeValue();
                    map[1] = Tn.getAttributes().getNamedItem("name").getNodeValue();
                    map[3] = Tn.getAttributes().getNamedItem("available").getNodeValue();

                    zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[2] + "']/param";
                    Tn = (Node) C.Xi.odczyt(1, zapytanie);
                    if (Tn != null) {
                        map[2] = Tn.getAttributes().getNamedItem("path").getNodeValue();
                    }

                    String zlepienienazwypliku = map[2] + map[1];

                    if (zlepienienazwypliku.length() < 40) {
                        nazwa = ("Pusta mapa ze źródła " + (zlepienienazwypliku));
                    } else {
                        nazwa = ("Pusta mapa ze źródła: " + (map[1]));
                    }
                    CB.jRadioButton5.setText(nazwa);
                    plik = new File(zlepienienazwypliku);
                    if (map[3].equals("true")) {
                        CB.jRadioButton5.setSelected(true);
                        avail = true;
                        wybor = 3;
                    };
                }
            }
            // Runs for every tryb, including when nodes were missing: the settings marker (row 3)
            // and log colour marker (row 4) are reset for both columns, so a fresh load counts as
            // unchanged; GPS colour and view markers (rows 5 and 6) keep earlier marks.
            MapViewB[3][0] = false;
            MapViewB[4][0] = false;

            MapViewB[3][1] = false;
            MapViewB[4][1] = false;
            return true;
        }

        /**
         * Loads one map type's settings and colours without touching the dialog: tryb 0 fills the
         * BMP log arrays and the raster drawing colours, tryb 1 the SVG log arrays and the vector
         * drawing colours. Column 0 of MapViewS and MapViewB is filled for either tryb. Another
         * tryb still reads the attributes but assigns no colours. The tryb argument hides the
         * field of the same name.
         */
        public boolean takeA(int tryb) {

            String zapytanie = "*/" + "MAP" + "[@" + "type" + "='" + C.Xi.A_M_TYPE[tryb] + "']/"
                    + "param" + "[@" + "type" + "='" + "map" + "']";
            if (wyd[0]) System.out.println("zapytanie: " + zapytanie);
            Node niszawy = (Node) C.Xi.odczyt(1, zapytanie);

            String[] attr2 = new String[8];

            if (niszawy != null) {
                //1. log; 2. gps; 3. longitude; 4. latitude; 5. time; 6. write; 7. name; 8. path;
                attr2[0] = niszawy.getAttributes().getNamedItem("log").getNodeValue();
                attr2[1] = niszawy.getAttributes().getNamedItem("gps").getNodeValue();
                attr2[2] = niszawy.getAttributes().getNamedItem("longitude").getNodeValue();
                attr2[3] = niszawy.getAttributes().getNamedItem("latitude").getNodeValue();
                attr2[4] = niszawy.getAttributes().getNamedItem("time").getNodeValue();
                attr2[5] = niszawy.getAttributes().getNamedItem("write").getNodeValue();
                attr2[6] = niszawy.getAttributes().getNamedItem("name").getNodeValue();
                attr2[7] = niszawy.getAttributes().getNamedItem("path").getNodeValue();

                MapViewS[0][0] = attr2[4];//czas
                MapViewS[1][0] = attr2[6];//nazwa pliku
                MapViewS[2][0] = attr2[7];//sciezka trasy
                MapViewS[3][0] = attr2[2];//dlugosc
                MapViewS[4][0] = attr2[3];//szerokosc

                // booleanValue unboxes the result, which is true only for "true" in any letter
                // case.
                MapViewB[0][0] = Boolean.valueOf(attr2[0]).booleanValue();//log mapy 
                MapViewB[1][0] = Boolean.valueOf(attr2[1]).booleanValue();//log gps
                MapViewB[2][0] = Boolean.valueOf(attr2[5]).booleanValue();//tryb logu 

                // As in take(), the route directory attribute must end in a separator for
                // pliktrasy to point into that directory.
                pliktrasy = new File(attr2[7] + attr2[6]); //przypisanie plikowi
                nazwatrasy = attr2[6];
                sciezkatrasy = attr2[7];

                // The colour param is looked up by name = A_M_TYPE[tryb], so a colour list is
                // found only if its param is named after the map type.
                if (attr2[0].equals("true")) {//jezeli log true odczytaj dane
                    zapytanie = "*/" + "LOG" + "[@" + "type" + "='" + "map" + "']/"
                            + "param" + "[@" + "type" + "='" + "color" + "'and @" + "name" + "='" + C.Xi.A_M_TYPE[tryb] + "']";
                    if (wyd[0]) System.out.println("zapytanie:" + zapytanie);
                    niszawy = (Node) C.Xi.odczyt(1, zapytanie);
                    // niszawy is dereferenced directly, so a log flag of "true" with no matching
                    // colour list throws here.
                    String[][] attr3 = new String[niszawy.getChildNodes().getLength()][6];
                    int k = 0;
                    // k stops at five, so colour entries beyond the fifth are skipped instead of
                    // indexing past the arrays; BMPLogColor.length equals the length of the SVG
                    // arrays, so the bound serves both branches.
                    for (int i = 1; i < niszawy.getChildNodes().getLength() && k < BMPLogColor.length; i += 2) {
                        //1. available; 2.name; 3. type; 4. var; 5. var2; 6. var3;
                        //<param available="true" name="point" type="color" var="25" var2="178" var3="240"/>
                        attr3[k][0] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();// availabel
                        attr3[k][1] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();// name
                        attr3[k][2] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();// type;
                        attr3[k][3] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();// var;
                        attr3[k][4] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();// var2;
                        attr3[k][5] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();// var3;

                        //prypisanie wartosci do zmiennych klasy
                        if (tryb == 0) {
                            BMPLogflag[k] = Boolean.valueOf(attr3[k][0]).booleanValue();

                            Color Ctmp = new Color(Integer.valueOf(attr3[k][3]).intValue(),
                                    Integer.valueOf(attr3[k][4]).intValue(),
                                    Integer.valueOf(attr3[k][5]).intValue());
                            BMPLogColor[k] = Ctmp;
                            if (k == 0) {
                                C.ZGui.panelMapy.getDP().point = Ctmp;
                            }
                            if (k == 1) {
                                C.ZGui.panelMapy.getDP().background = Ctmp;
                                C.ZGui.panelMapy.getDP().etykieta = Ctmp;
                            }
                            if (k == 2) {
                                C.ZGui.panelMapy.getDP().line = Ctmp;
                            }
                            if (k == 3) {
                                C.ZGui.panelMapy.getDP().text = Ctmp;
                            }
                            if (k == 4) {
                                C.ZGui.panelMapy.getDP().arrow = Ctmp;
                            }
                        }
                        if (tryb == 1) {
                            SVGLogflag[k] = Boolean.valueOf(attr3[k][0]).booleanValue();

                            Color Ctmp = new Color(Integer.valueOf(attr3[k][3]).intValue(),
                                    Integer.valueOf(attr3[k][4]).intValue(),
                                    Integer.valueOf(attr3[k][5]).intValue());
                            SVGLogColor[k] = Ctmp;
                            if (k == 0) {
                                C.ZGui.MapWektor.DR.Dp.point = Ctmp;
                            }
                            if (k == 1) {
                                C.ZGui.MapWektor.DR.Dp.background = Ctmp;
                                C.ZGui.MapWektor.DR.Dla.line = Ctmp;
                            }
                            if (k == 2) {
                                C.ZGui.MapWektor.DR.Dl.line = Ctmp;
                            }
                            if (k == 3) {
                                C.ZGui.MapWektor.DR.Dla.text = Ctmp;
                            }
                            if (k == 4) {
                                C.ZGui.MapWektor.DR.Dv.line = Ctmp;
                            }
                        }

                        k++;

                    }
                }
                if (attr2[1].equals("true")) {//jezeli gps true odczytaj dane
                    zapytanie = "*/" + "LOG" + "[@" + "type" + "='" + "map" + "']/"
                            + "param" + "[@" + "type" + "='" + "color" + "'and @" + "name" + "='" + C.Xi.A_M_TYPE[tryb] + "']";
                    if (wyd[0]) System.out.println("zapytanie:" + zapytanie);
                    niszawy = (Node) C.Xi.odczyt(1, zapytanie);
                    String[][] attr3 = new String[niszawy.getChildNodes().getLength()][6];
                    int k = 0;
                    for (int i = 1; i < niszawy.getChildNodes().getLength() && k < BMPLogColor.length; i += 2) {
                        //1. available; 2.name; 3. type; 4. var; 5. var2; 6. var3;
                        //<param available="true" name="point" type="color" var="25" var2="178" var3="240"/>
                        attr3[k][0] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();// availabel
                        attr3[k][1] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();// name
                        attr3[k][2] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();// type;
                        attr3[k][3] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();// var;
                        attr3[k][4] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();// var2;
                        attr3[k][5] = niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();// var3;

                        //prypisanie wartosci do zmiennych klasy
                        if (tryb == 0) {
                            BMPLogflag[k] = Boolean.valueOf(attr3[k][0]).booleanValue();

                            Color Ctmp = new Color(Integer.valueOf(attr3[k][3]).intValue(),
                                    Integer.valueOf(attr3[k][4]).intValue(),
                                    Integer.valueOf(attr3[k][5]).intValue());
                            BMPLogColor[k] = Ctmp;
                            if (k == 0) {
                                C.ZGui.panelMapy.getDP().point = Ctmp;
                            }
                            if (k == 1) {
                                C.ZGui.panelMapy.getDP().background = Ctmp;
                                C.ZGui.panelMapy.getDP().etykieta = Ctmp;
                            }
                            if (k == 2) {
                                C.ZGui.panelMapy.getDP().line = Ctmp;
                            }
                            if (k == 3) {
                                C.ZGui.panelMapy.getDP().text = Ctmp;
                            }
                            if (k == 4) {
                                C.ZGui.panelMapy.getDP().arrow = Ctmp;
                            }
                        }
                        if (tryb == 1) {
                            SVGLogflag[k] = Boolean.valueOf(attr3[k][0]).booleanValue();

                            Color Ctmp = new Color(Integer.valueOf(attr3[k][3]).intValue(),
                                    Integer.valueOf(attr3[k][4]).intValue(),
                                    Integer.valueOf(attr3[k][5]).intValue());
                            SVGLogColor[k] = Ctmp;
                            if (k == 0) {
                                C.ZGui.MapWektor.DR.Dp.point = Ctmp;
                            }
                            if (k == 1) {
                                C.ZGui.MapWektor.DR.Dp.background = Ctmp;
                                C.ZGui.MapWektor.DR.Dla.line = Ctmp;
                            }
                            if (k == 2) {
                                C.ZGui.MapWektor.DR.Dl.line = Ctmp;
                            }
                            if (k == 3) {
                                C.ZGui.MapWektor.DR.Dla.text = Ctmp;
                            }
                            if (k == 4) {
                                C.ZGui.MapWektor.DR.Dv.line = Ctmp;
                            }
                        }

                        k++;

                    }
                }
            }
            return true;
        }

        /*
         * metoda zapisuje dane okna w formularzu odpowiedniej mapy w pliku ini
         */
        public boolean put(){
            // The first write (map name and availability) gates all the rest. The value returned
            // is that of the last zapis whose result is stored; the other-type writes and the
            // colour edits do not change it.
            boolean saved;
            if(wyd[0]) System.out.println("maps put()");
            // tryb must be 1 to 3 here, picking A_M_TYPE[0] to [2].
            String selector = "*/"+"MAP"+"[@"+"type"+"='"+ZloG_XML_ini.A_M_TYPE[tryb-1]+"']";
            // zapis współrzędnych wywoławczych do bitmap
            if (CB.jRadioButton1.isSelected()){
                MapViewS[3][0] = CB.jTextField60c.getText(); // longitude
                MapViewS[4][0] = CB.jTextField60d.getText(); // latitude
            }else if (CB.jRadioButton2.isSelected()){
                MapViewS[3][1] = CB.jTextField60c.getText(); // longitude
                MapViewS[4][1] = CB.jTextField60d.getText(); // latitude
            }
            //--------------------------------
            // tablica danych [nazwa atrybutu I ,wartość atrybutu I ]
            String[][] tabData = new String[2][2];
            // Row 0 holds attribute names and row 1 their values, column by column; every zapis
            // call in this file uses this layout.
            tabData[0][0] = "available";        // atrybut available
            tabData[0][1] = "name";             // atrybut name
            tabData[1][0] = "true";             // wartość atrybutu available
            tabData[1][1] = plik.getName();     // wartość atrybutu name = nazwa pliku
            //--------------------------------
            // zapis nazwy pliku mapy i zaznaczenia mapy
            //--------------------------------
            saved = C.Xi.zapis(1, selector, tabData);
            // tylko wybrany rodzaj mapy zostaje dostępny
            for (String typ : ZloG_XML_ini.A_M_TYPE)
                if (!typ.equals(ZloG_XML_ini.A_M_TYPE[tryb-1])) C.Xi.zapis(1, "*/MAP[@type='" + typ + "']", new String[][] {{"available"}, {"false"}});
            // All remaining writes depend on the first one succeeding.
            if (saved){
                String resource = plik.getPath();   // pełna scieżka pilku
                // szukanie ostatniego separatora w ścieżce
                int len = resource.length();
                boolean pgwos = false;
                // Scans from the end, and pgwos keeps only the first hit, so the path is split at
                // the last File.separator. For example, "C:\maps\a.png" gives nazwa "a.png" and sciezka
                // "C:\maps\" with the separator kept. Only File.separator is matched. Without one, nazwa and
                // sciezka keep their previous values.
                for(int k=len;k> 0;k--){
                    String znak = resource.substring(k-1, k);
                    if (znak.equals(File.separator) && !pgwos){
                        // wycinanie nazwy z ścieżki
                        nazwa      = resource.substring(k, len);
                        sciezka = resource.substring(0,k);
                        pgwos = true;
                    }
                }
              //--------------------------------
              // zapis katalogu pliku mapy
              //--------------------------------
              selector = "*/"+"MAP"+"[@"+"type"+"='"+ZloG_XML_ini.A_M_TYPE[tryb-1]+"']/"+"param"+"[@"+"type"+"='"+"geom"+"']";
              // The geom param receives the directory just split off, so take() can rebuild the
              // file as path + name.
              tabData = new String[2][1];       // tylko jedna właściwość
              tabData[0][0] = "path";           // właściwość path - tylko jedna
              tabData[1][0] = sciezka;          // wartość atrybutu path = katalog pliku
              //--------------------------------
              saved = C.Xi.zapis(1, selector, tabData);
              //--------------------------------
              // zapis ustawień mapy głównej
              //--------------------------------
              if(wyd[0]) System.out.println("MapViewB[3][0]:" + MapViewB[3][0] + " MapViewB[2][0]" + MapViewB[2][0]);
              // The raster map param is rewritten only when column 0 is marked changed; it uses
              // the fixed A_M_TYPE[0] rather than tryb, so any maps object saves whichever columns
              // were marked. String.valueOf writes a null name or path as the text "null".
              if((MapViewB[3][0])){
                  selector = "*/"+"MAP"+"[@"+"type"+"='"+ZloG_XML_ini.A_M_TYPE[0]+"']/"+"param"+"[@"+"type"+"='"+"map"+"']";
                  //--------------------------------
                  tabData = new String[2][8];
                  tabData[0][0] = "log";
                  tabData[0][1] = "gps";
                  tabData[0][2] = "longitude";
                  tabData[0][3] = "latitude";
                  tabData[0][4] = "time";
                  tabData[0][5] = "write";                                       // zapisywać współrzedne z podziałką 
                  tabData[0][6] = "name";                                        // nazwa
                  tabData[0][7] = "path";                                        // ścieżka
                  tabData[1][0] = String.valueOf(MapViewB[0][0]);
                  tabData[1][1] = String.valueOf(MapViewB[1][0]); 
                  tabData[1][2] = MapViewS[3][0];
                  tabData[1][3] = MapViewS[4][0]; 
                  tabData[1][4] = MapViewS[0][0];
                  tabData[1][5] = String.valueOf(MapViewB[2][0]);
                  tabData[1][6] = String.valueOf(MapViewS[1][0]);
                  tabData[1][7] = String.valueOf(MapViewS[2][0]);
                  //--------------------------------
                  saved = C.Xi.zapis(1, selector, tabData);
              }
              // ustawienia mapy pomocniczej
              if(MapViewB[3][1]){
                  // Vector map settings from column 1, with the same eight attributes and the same
                  // gate on the row 3 marker.
                  selector = "*/"+"MAP"+"[@"+"type"+"='"+ZloG_XML_ini.A_M_TYPE[1]+"']/"+"param"+"[@"+"type"+"='"+"map"+"']";
                  //--------------------------------
                  tabData = new String[2][8];
                  tabData[0][0] = "log";
                  tabData[0][1] = "gps";
                  tabData[0][2] = "longitude";
                  tabData[0][3] = "latitude";
                  tabData[0][4] = "time";
                  tabData[0][5] = "write";                                       // zapisywać współrzedne z podziałką 
                  tabData[0][6] = "name";                                        // nazwa
                  tabData[0][7] = "path";                                        // ścieżka
                  tabData[1][0] = String.valueOf(MapViewB[0][1]);
                  tabData[1][1] = String.valueOf(MapViewB[1][1]); 
                  tabData[1][2] = MapViewS[3][1];
                  tabData[1][3] = MapViewS[4][1]; 
                  tabData[1][4] = MapViewS[0][1];
                  tabData[1][5] = String.valueOf(MapViewB[2][1]);
                  tabData[1][6] = String.valueOf(MapViewS[1][1]);
                  tabData[1][7] = String.valueOf(MapViewS[2][1]);
                  //--------------------------------
                  saved = C.Xi.zapis(1, selector, tabData);
              }
              // Raster log colours are written straight into the attribute nodes of the colour
              // list, not through zapis, and only when they were changed and jCheckBox60 is
              // ticked. col walks the five-slot arrays, so the list must have at most five
              // entries. Components are stored as decimal text: Color(25,178,240) becomes
              // var="25", var2="178", var3="240".
              if(MapViewB[4][0] && (CB.jCheckBox60.isSelected()==true)){
                  selector = "*/"+"LOG"+"[@"+"type"+"='"+"map"+"']/"+"param"+"[@"+"type"+"='"+"color"+"' and @"+"name"+"='"+"bmp"+"']";
                  Node nodeColor = (Node) C.Xi.odczyt(1, selector);            // węzeł z kolorami
                  NamedNodeMap attrOfColor;
                  int col = 0;
                  if(wyd[0]) System.out.println("Zapis kolorow bmp log");

                  for(int i=1;i<nodeColor.getChildNodes().getLength();i+=2){
                    attrOfColor = nodeColor.getChildNodes().item(i).getAttributes();
                    attrOfColor.getNamedItem("available").setNodeValue(String.valueOf(this.BMPLogflag[col]));
                    attrOfColor.getNamedItem("var").setNodeValue(""+this.BMPLogColor[col].getRed());
                    attrOfColor.getNamedItem("var2").setNodeValue(""+this.BMPLogColor[col].getGreen());
                    attrOfColor.getNamedItem("var3").setNodeValue(""+this.BMPLogColor[col].getBlue());
                    col++;
                  }
              }
              // GPS raster colours go to the GPS colour list under the same conditions, gated on
              // jCheckBox61 instead.
              if(MapViewB[5][0] && (CB.jCheckBox61.isSelected()==true)){
                  selector = "*/"+"GPS"+"[@"+"type"+"='"+"map"+"']/"+"param"+"[@"+"type"+"='"+"color"+"' and @"+"name"+"='"+"bmp"+"']";
                  Node nodeColor = (Node) C.Xi.odczyt(1, selector);            // węzeł z kolorami
                  NamedNodeMap attrOfColor;
                  int col = 0;
                  if(wyd[0]) System.out.println("Zapis kolorow bmp gps");

                  for(int i=1;i<nodeColor.getChildNodes().getLength();i+=2){
                    if(wyd[0]) System.out.println("k:"+col);
                    attrOfColor = nodeColor.getChildNodes().item(i).getAttributes();
                    attrOfColor.getNamedItem("available").setNodeValue(String.valueOf(this.BMPGPSflag[col]));
                    attrOfColor.getNamedItem("var").setNodeValue(""+this.BMPGPSColor[col].getRed());
                    attrOfColor.getNamedItem("var2").setNodeValue(""+this.BMPGPSColor[col].getGreen());
                    attrOfColor.getNamedItem("var3").setNodeValue(""+this.BMPGPSColor[col].getBlue());
                    col++;
                  }
              }
              // The SVG blocks repeat the two above for the vector lists; both checkbox gates read
              // the current dialog state, not the saved flags.
              if(MapViewB[4][1] && (CB.jCheckBox60.isSelected()==true)){
                  selector = "*/"+"LOG"+"[@"+"type"+"='"+"map"+"']/"+"param"+"[@"+"type"+"='"+"color"+"' and @"+"name"+"='"+"svg"+"']";
                  Node nodeColor = (Node) C.Xi.odczyt(1, selector);            // węzeł z kolorami
                  NamedNodeMap attrOfColor;
                  int col = 0;
                  if(wyd[0]) System.out.println("Zapis kolorow svg log");
                  for(int i=1;i<nodeColor.getChildNodes().getLength();i+=2){
                    attrOfColor = nodeColor.getChildNodes().item(i).getAttributes();
                    attrOfColor.getNamedItem("available").setNodeValue(String.valueOf(this.SVGLogflag[col]));
                    attrOfColor.getNamedItem("var").setNodeValue(""+this.SVGLogColor[col].getRed());
                    attrOfColor.getNamedItem("var2").setNodeValue(""+this.SVGLogColor[col].getGreen());
                    attrOfColor.getNamedItem("var3").setNodeValue(""+this.SVGLogColor[col].getBlue());
                    col++;
                  }
              }
              if(MapViewB[5][1] && (CB.jCheckBox61.isSelected()==true)){
                  selector = "*/"+"GPS"+"[@"+"type"+"='"+"map"+"']/"+"param"+"[@"+"type"+"='"+"color"+"' and @"+"name"+"='"+"svg"+"']";
                  Node nodeColor = (Node) C.Xi.odczyt(1, selector);            // węzeł z kolorami
                  NamedNodeMap attrOfColor;
                  int col = 0;
                  if(wyd[0]) System.out.println("Zapis kolorow svg gps");
                  for(int i=1;i<nodeColor.getChildNodes().getLength();i+=2){
                    attrOfColor = nodeColor.getChildNodes().item(i).getAttributes();
                    attrOfColor.getNamedItem("available").setNodeValue(String.valueOf(this.SVGGPSflag[col]));
                    attrOfColor.getNamedItem("var").setNodeValue(""+this.SVGGPSColor[col].getRed());
                    attrOfColor.getNamedItem("var2").setNodeValue(""+this.SVGGPSColor[col].getGreen());
                    attrOfColor.getNamedItem("var3").setNodeValue(""+this.SVGGPSColor[col].getBlue());
                    col++;
                  }
              }
              // View font settings come from viewpanel rows 9 (raster) and 10 (vector), slot 3, in
              // the order logspd, logdst, logdst2, logview, compview, hgh, matching what
              // viewpanel.take fills and change(int) reads back. A failed write is reported only
              // when wyd[1] is on.
              if(MapViewB[6][0]){
                  selector = "*/"+"MAP"+"[@"+"type"+"='"+ZloG_XML_ini.A_M_TYPE[0]+"']/"+"param"+"[@"+"type"+"='"+"view"+"']";
                  //--------------------------------
                  tabData = new String[2][6];            // szerokości czcionek widoku
                  tabData[0][0] = "logspd";
                  tabData[0][1] = "logdst";
                  tabData[0][2] = "logdst2";
                  tabData[0][3] = "logview";
                  tabData[0][4] = "compview";
                  tabData[0][5] = "hgh";
                  tabData[1][0] = C.VP.ViewParam[9][3][0];
                  tabData[1][1] = C.VP.ViewParam[9][3][1];
                  tabData[1][2] = C.VP.ViewParam[9][3][2];
                  tabData[1][3] = C.VP.ViewParam[9][3][3];
                  tabData[1][4] = C.VP.ViewParam[9][3][4];
                  tabData[1][5] = C.VP.ViewParam[9][3][5];
                  //--------------------------------
                  saved = C.Xi.zapis(1, selector, tabData);
                  if(!saved && wyd[1]) System.out.println("Błędny Zapis ustawień mapy "+ZloG_XML_ini.A_M_TYPE[0]);
              }
              if(MapViewB[6][1]){
                  selector = "*/"+"MAP"+"[@"+"type"+"='"+ZloG_XML_ini.A_M_TYPE[1]+"']/"+"param"+"[@"+"type"+"='"+"view"+"']";
                  //--------------------------------
                  tabData = new String[2][6];            // szerokości czcionek widoku
                  tabData[0][0] = "logspd";
                  tabData[0][1] = "logdst";
                  tabData[0][2] = "logdst2";
                  tabData[0][3] = "logview";
                  tabData[0][4] = "compview";
                  tabData[0][5] = "hgh";
                  tabData[1][0] = C.VP.ViewParam[10][3][0];
                  tabData[1][1] = C.VP.ViewParam[10][3][1];
                  tabData[1][2] = C.VP.ViewParam[10][3][2];
                  tabData[1][3] = C.VP.ViewParam[10][3][3];
                  tabData[1][4] = C.VP.ViewParam[10][3][4];
                  tabData[1][5] = C.VP.ViewParam[10][3][5];
                  //--------------------------------
                  saved = C.Xi.zapis(1, selector, tabData);
                  if(!saved && wyd[1]) System.out.println("Błędny Zapis ustawień mapy "+ZloG_XML_ini.A_M_TYPE[1]);
              }
              if(MapViewB[6][1]){}
            }
            // false if the first write failed; otherwise the result of the last stored write.
            return saved;
        }
    

}         // klasa maps  

    /**
     * Connection settings of one device chosen by flag: 1 LOG, 2 COMPASS, 3 GPS. take() reads the
     * three connect params (file simulation, serial port, none) for that tag and sets the matching
     * radio buttons; set() writes back whether each one is available. flagacon records the same
     * three states, and wybor the last one found available.
     */
    class connect {

        private ZloG_GUI_ConfigBox configBox;
        private ZloG_GUI_ConfigBoxConfig config;
        /**
         * Element name used in every query; it stays null for any flag other than 1 to 3, which
         * would put the text "null" into the queries.
         */
        public String TAG;
        public int flag;
        public File plik;
        /**
         * time attribute of the file-simulation param, parsed as a whole number.
         */
        public int pause;
        /**
         * Serial settings read from the port param; an empty rate, dbit, stopb or parity value
         * becomes 0.
         */
        public String port;
        public int rate;
        public int dbit, stopb, parity;
        public boolean[] flagacon = {false, false, false};//stan poszczególnych wyborów symulacj z portu sym. rs232 , break 
        public double rozmiarplikuSym = 0;
        public int wybor = 0;//wybor widoku 0 break 1 sympliku 2 portu

        public connect(int flag, ZloG_GUI_ConfigBoxConfig config, ZloG_GUI_ConfigBox configBox) {

            this.configBox = configBox;
            this.config = config;
            this.flag = flag;
            if (flag == 1) {
                TAG = "LOG";
            }
            if (flag == 2) {
                TAG = "COMPASS";
            }

            if (flag == 3) {
                TAG = "GPS";
            }

        }

        ;
    
        /**
         * Marks one connection mode available or not under this device's connect element: tryb 0
         * file simulation, 1 serial port, 2 no connection, indexing A_L_TYPEC for the param type.
         * Turning file simulation on also stores plik's directory and name, so plik must be set
         * first. The other modes are not switched off here; the caller does that with further
         * calls. Returns true whatever the writes return.
         */
        public boolean set(int tryb, boolean taknie) {

            if (tryb == 0) {
                if (taknie == true) {
                    String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEC[0] + "']";

                    String[][] attr = {
                        new String[3], new String[3]
                    };

                    attr[0][0] = "available";
                    attr[0][1] = "path";
                    attr[0][2] = "name";

                    attr[1][0] = "true";
                    attr[1][1] = plik.getPath();// ścieżka
                    attr[1][2] = plik.getName();// nazwa
                    // The directory is the path with the name removed: "C:\sim\a.log" with name
                    // "a.log" gives "C:\sim\". replace removes every occurrence, so a directory
                    // whose text contains the name, as in "C:\a.log\a.log", loses that part too.
                    attr[1][1] = attr[1][1].replace(attr[1][2], "");

                    // A false result is only printed, and only when wyd[1] is on.
                    boolean fla = config.Xi.zapis(1, zapytanie, attr);
                    if (!fla && wyd[1] == true) {
                        System.out.println("Błędny Zapis ustawień symulacyjnych logu");
                    }

                }
                // Switching off rewrites only available, so the stored path and name stay in the
                // ini for the next time.
                if (taknie == false) {
                    String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEC[0] + "']";

                    String[][] attr = {
                        new String[1], new String[1]
                    };

                    attr[0][0] = "available";
                    attr[1][0] = "false";

                    boolean fla = config.Xi.zapis(1, zapytanie, attr);
                    if (!fla && wyd[1] == true) {
                        System.out.println("Błędny Zapis ustawień symulacyjnych logu");
                    }

                }
            }
            if (tryb == 1) {
                if (taknie == true) {
                    String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEC[1] + "']";
                    String[][] attr = {
                        new String[1], new String[1]
                    };

                    attr[0][0] = "available";
                    attr[1][0] = "true";
                    boolean fla = config.Xi.zapis(1, zapytanie, attr);

                    if (!fla && wyd[1] == true) {
                        System.out.println("Błędny Zapis ustawień polaczenia szeregowego logu");
                    }

                }
                if (taknie == false) {

                    String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEC[1] + "']";
                    String[][] attr = {
                        new String[1], new String[1]
                    };

                    attr[0][0] = "available";
                    attr[1][0] = "false";
                    boolean fla = config.Xi.zapis(1, zapytanie, attr);

                    if (!fla && wyd[1] == true) {
                        System.out.println("Błędny Zapis ustawień polaczenia szeregowego logu");
                    }

                }

            }
            if (tryb == 2) {
                if (taknie == true) {
                    String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEC[2] + "']";
                    String[][] attr = {
                        new String[1], new String[1]
                    };

                    attr[0][0] = "available";
                    attr[1][0] = "true";
                    boolean fla = config.Xi.zapis(1, zapytanie, attr);

                    if (!fla && wyd[1] == true) {
                        System.out.println("Błędny Zapis ustawień braku połączenia logu");
                    }

                }
                if (taknie == false) {

                    String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEC[2] + "']";
                    String[][] attr = {
                        new String[1], new String[1]
                    };

                    attr[0][0] = "available";
                    attr[1][0] = "false";
                    boolean fla = config.Xi.zapis(1, zapytanie, attr);

                    if (!fla && wyd[1] == true) {
                        System.out.println("Błędny Zapis ustawień braku połączenia logu");
                    }

                }

            }

            return true;
        }

        /**
         * Queries each connect param type listed for this device in turn and handles the node by
         * its type attribute. Buttons are set true or false per param, so when several modes are
         * marked available in the ini, wybor ends with the last one read. For a flag outside 1 to
         * 3, TAG_TYPE stays null and the loop throws.
         */
        public boolean take() {
            if (wyd[0] == true) {
                System.out.println("connect take() flag:" + flag);
            }
            String[] TAG_TYPE = null;

            // Placeholder buttons are replaced by the device's own buttons, so flag 1 drives radio
            // buttons 4, 6 and 7, flag 2 buttons 20 to 22 and flag 3 buttons 30 to 32.
            JRadioButton bt1 = new JRadioButton();
            JRadioButton bt2 = new JRadioButton();
            JRadioButton bt3 = new JRadioButton();
            if (flag == 1) {
                TAG_TYPE = ZloG_XML_ini.A_L_TYPEC;
                bt1 = configBox.jRadioButton4;
                bt2 = configBox.jRadioButton6;
                bt3 = configBox.jRadioButton7;
            }
            if (flag == 2) {
                TAG_TYPE = ZloG_XML_ini.A_C_TYPEC;
                bt1 = configBox.jRadioButton20;
                bt2 = configBox.jRadioButton21;
                bt3 = configBox.jRadioButton22;
            }
            if (flag == 3) {
                TAG_TYPE = ZloG_XML_ini.A_G_TYPEC;
                bt1 = configBox.jRadioButton30;
                bt2 = configBox.jRadioButton31;
                bt3 = configBox.jRadioButton32;

            }

            for (int i = 0; i < TAG_TYPE.length; i++) {

                String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param"
                         + "[@" + "type" + "='" + TAG_TYPE[i] + "']";

                // Each query names a single type, so the type checks below act as a switch; they
                // compare against TAG_TYPE[0] to [2], so the array needs at least three entries.
                Object obiekty = config.Xi.odczyt(1, zapytanie);

                if (obiekty != null) {
                    //TAG_TYPE[0]
                    if (((Node) obiekty).getAttributes().getNamedItem("type").getNodeValue().equals(TAG_TYPE[0])) {
                        // plik is built from path + name. The caption shows both when the path is
                        // under 60 characters, e.g. "D:\sim\" + "trip.log" shows
                        // "D:\sim\trip.log"; a longer path shows only "trip.log".
                        String path = ((Node) obiekty).getAttributes().getNamedItem("path").getNodeValue();
                        String name = ((Node) obiekty).getAttributes().getNamedItem("name").getNodeValue();
                        plik = new File(path + name);
                        if (path.length() < 60) {
                            name = path + name;
                        }
                        // time must be a whole number; Integer.valueOf throws on an empty or
                        // non-numeric value, unlike the serial fields, which accept an empty
                        // value.
                        pause = Integer.valueOf(((Node) obiekty).getAttributes().getNamedItem("time").getNodeValue());
                        if (((Node) obiekty).getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            bt1.setSelected(true);
                            bt1.setText("Symulacja z pliku żródłowego: " + name);
                            flagacon[0] = true;
                            if (wyd[0] == true) {
                                System.out.println("Symulacja z pliku" + plik.toString() + "flagacon[0]:" + flagacon[0] + "wybor:" + wybor);
                            }
                            // wybor is assigned after the trace print, so the trace shows its
                            // value from before this param.
                            wybor = 1;
                        } else {
                            bt1.setSelected(false);

                            bt1.setText("Symulacja z pliku żródłowego: " + name);
                            flagacon[0] = false;
                        }

                    }

                    //TAG_TYPE[1]
                    if (((Node) obiekty).getAttributes().getNamedItem("type").getNodeValue().equals(TAG_TYPE[1])) {
                        // The port settings are read whether or not RS232 is the chosen connection,
                        // so choosing it in the dialog has them.
                        // A missing attribute makes getNamedItem return null, and reading its
                        // value then fails. Only an empty value is tolerated.
                        port = ((Node) obiekty).getAttributes().getNamedItem("port").getNodeValue();

                        if (((Node) obiekty).getAttributes().getNamedItem("rate").getNodeValue().equals("")) {
                            rate = 0;
                        } else {
                            rate = Integer.valueOf(((Node) obiekty).getAttributes().getNamedItem("rate").getNodeValue());
                        }

                        if (((Node) obiekty).getAttributes().getNamedItem("dbit").getNodeValue().equals("")) {
                            dbit = 0;
                        } else {
                            dbit = Integer.valueOf(((Node) obiekty).getAttributes().getNamedItem("dbit").getNodeValue());
                        }

                        if (((Node) obiekty).getAttributes().getNamedItem("stopb").getNodeValue().equals("")) {
                            stopb = 0;
                        } else {
                            stopb = Integer.valueOf(((Node) obiekty).getAttributes().getNamedItem("stopb").getNodeValue());
                        }

                        if (((Node) obiekty).getAttributes().getNamedItem("parity").getNodeValue().equals("")) {
                            parity = 0;
                        } else {
                            parity = Integer.valueOf(((Node) obiekty).getAttributes().getNamedItem("parity").getNodeValue());
                        }
                        if (((Node) obiekty).getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            bt2.setSelected(true);
                            bt2.setText("Polaczenie na portcie RS232: ");
                            flagacon[1] = true;
                            wybor = 2;
                            if (wyd[0] == true) {
                                System.out.println("Polaczenie na porcie szeregowym RS232 port:" + port + " rate:" + rate + " dbit:" + dbit + " stopb:" + stopb + " parity:" + parity);
                            }
                        } else {
                            bt2.setSelected(false);
                            flagacon[1] = false;
                        }
                    }

                    //TAG_TYPE[2]
                    if (((Node) obiekty).getAttributes().getNamedItem("type").getNodeValue().equals(TAG_TYPE[2])) {
                        // This notice prints under wyd[1], the switch used elsewhere for write
                        // errors, not under the trace switch.
                        if (((Node) obiekty).getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            bt3.setSelected(true);
                            bt3.setText("Brak polaczenia ");
                            flagacon[2] = true;
                            if (wyd[1] == true) {
                                System.out.println("Brak polaczenia");
                            }
                            wybor = 0;
                        } else {
                            bt3.setSelected(false);
                            flagacon[2] = false;
                        }
                    }
                }

            }

            return true;
        }

    };

    // Reads the saved view layout from the XML settings and fills and selects
    // the combo boxes and check boxes of the config box.
    //wewnętrzna klasa zapisująca ustawienia widoku
    /**
     * Keeps per-port view state. It only stores its references, and nothing here fills the arrays.
     * Zapis ustawień widoku:<br>
     * <b>log</b> (co = 0), <b>compass</b> (co = 1), <b>gps</b> (co = 2)
     */
    class viewpanel {

        private ZloG_GUI_ConfigBox CB;
        /**
         * Outer configuration whose Xi performs every write, so both C and C.Xi must be assigned
         * before set is called.
         * viewpanel is an inner class, so wyd in take() is the enclosing instance's field, which
         * need not belong to the object held in C.
         */
        private ZloG_GUI_ConfigBoxConfig C;

        // tablica konfiguracyjna parametrów poszczególnych przyrządów
        /*
         * ViewParam[0][]  - logview entries: name, var
         * ViewParam[1][]  - logspd entries: name, var
         * ViewParam[2][]  - logdst entries: name, var
         * ViewParam[3][]  - compview entries: name, var
         * ViewParam[4][]  - logdst2 entries: name, var
         * ViewParam[5][]  - log views
         * ViewParam[6][]  - compass views
         * ViewParam[7][]  - gps views
         * ViewParam[8][]  - hgh entries: name, var
         * ViewParam[9..][] - map views, one per map type
         */
        public String[][][] ViewParam = new String[15][15][10];

        public int[] wyborlogu = {0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * Each entry mirrors the available checkbox of view type i after take(); flagacom does the
         * same for compass views, and flagagps is set only at index 3, the one GPS view read.
         */
        public boolean[] flagalogu = {false, false, false, false, false, false, false, false};//dla każdego z portów
        public boolean[] flagacom = {false, false, false, false, false, false, false, false};//dla każdego z portów
        public boolean[] flagagps = {false, false, false, false, false, false, false, false};//dla każdego z portów

        public viewpanel(ZloG_GUI_ConfigBoxConfig owner, ZloG_GUI_ConfigBox configBox) {

            this.CB = configBox;
            this.C = owner;

        }

		/**
		 * Funkcja odpowiada za zapis tych elementów które są włączone i te wyłączone
		 */
		public boolean set(int co, int tryb, boolean taknie)
		{
			// co picks the device (0 LOG, 1 COMPASS, 2 GPS) and tryb the view type within its
			// list; the labelled break only leaves the switch. A single available attribute is
			// written as "true" or "false", and any other co writes nothing. Returns true
			// regardless of the write.
			co: switch (co)
			{
			case 0:
				boolean fla = C.Xi.zapis(1,
					"*/LOG" + "[@" + "name" + "='" + "view" + "']/"
							+ "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEV[tryb] + "']",
					new String[][] {
							{
									"available" },
							{
									String.valueOf(taknie) },
					});
				if (!fla && wyd[1])
				{
					System.out.println("Błędny Zapis ustawień widoku" + ZloG_XML_ini.A_L_TYPEV[tryb] + " logu");
				}
				break co;
			case 1:
				fla = C.Xi.zapis(1,
					"*/COMPASS" + "[@" + "name" + "='" + "view" + "']/"
							+ "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_C_TYPEV[tryb] + "']",
					new String[][] {
							{
									"available" },
							{
									String.valueOf(taknie) },
					});
				if (!fla && wyd[1])
				{
					System.out.println("Błędny Zapis ustawień widoku" + ZloG_XML_ini.A_C_TYPEV[tryb] + " kompasu");
				}
				break co;
			case 2:
				fla = C.Xi.zapis(1,
					"*/GPS" + "[@" + "name" + "='" + "view" + "']/"
							+ "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_P_TYPEV[tryb] + "']",
					new String[][] {
							{
									"available" },
							{
									String.valueOf(taknie) },
					});
				if (!fla && wyd[1])
				{
					System.out.println("Błędny Zapis ustawień widoku" + ZloG_XML_ini.A_P_TYPEV[tryb] + " logu");
				}
				break co;
			}
			return true;
		}

        /**
         * Writes one view's chosen values back to the ini from ViewParam rows 5 (log), 6 (compass)
         * and 7 (GPS); slot [row][tryb][k] goes to the k-th attribute named in each case. Only the
         * combinations below are handled, with GPS limited to tryb 3; others write nothing. The
         * caller updates ViewParam beforehand, since whatever the slots hold, including null, is
         * passed to zapis.
         */
        public boolean set(int co, int tryb){
            String zapytanie="",atrrmatrix[][];

            if(co==0){ //LOG view
                if(tryb==0){// tryb [0] typ view =A_L_TYPEV[0] zależnie od parametru co
                    //logview,logspd,logdst
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[0]+"']";
                    // Column k pairs the attribute name in row 0 with its value in row 1, so
                    // column 1 writes logspd = ViewParam[5][0][1].
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][0][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][0][1];
                    atrrmatrix[0][2]="logdst";atrrmatrix[1][2]=ViewParam[5][0][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[0]+" logu");
                };

                if(tryb==1){// tryb [1] typ view =A_L_TYPEV[1] zależnie od parametru co
                    //logview,logspd
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[1]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][1][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][1][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[1]+" logu");
                };

                if(tryb==2){// tryb [2] typ view =A_L_TYPEV[2] zależnie od parametru co
                    //logview,logspd,compview
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[2]+"']";
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][2][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][2][1];
                    atrrmatrix[0][2]="compview";atrrmatrix[1][2]=ViewParam[5][2][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[2]+" logu");
                };

                if(tryb==3){// tryb [3] typ view =A_L_TYPEV[3] zależnie od parametru co
                    //logview,logspd
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[3]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][3][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][3][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[3]+" logu");
                };

                if(tryb==4){// tryb [4] typ view =A_L_TYPEV[4] zależnie od parametru co
                    //logview,logdst1,logdst2
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[4]+"']";
                    // This view's attributes are logdst1 and logdst2, while the others use logdst;
                    // take() reads the same names, so the two stay in step.
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][4][0];
                    atrrmatrix[0][1]="logdst1";atrrmatrix[1][1]=ViewParam[5][4][1];
                    atrrmatrix[0][2]="logdst2";atrrmatrix[1][2]=ViewParam[5][4][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[4]+" logu");
                };

                if(tryb==5){// tryb [5] typ view =A_L_TYPEV[5] zależnie od parametru co
                    //logspd,logdst
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[5]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logspd";atrrmatrix[1][0]=ViewParam[5][5][0];
                    atrrmatrix[0][1]="logdst";atrrmatrix[1][1]=ViewParam[5][5][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[5]+" logu");
                };
            };

            // Compass views take values from ViewParam[6][tryb]; types 0 and 2 write a compass
            // view value, types 1 and 3 log list values, and type 4 speed and destination values.
            if(co==1){ //COMPASS view
                if(tryb==0){// tryb [0] typ view =A_C_TYPEV[0] zależnie od parametru co
                    //compview
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[0]+"']";
                    atrrmatrix=new String[2][1];atrrmatrix[0][0]="compview";atrrmatrix[1][0]=ViewParam[6][0][0];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[0]+" kompasu");
                };

                if(tryb==1){// tryb [1] typ view =A_C_TYPEV[1] zależnie od parametru co
                    //logview,logspd
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[1]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[6][1][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[6][1][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[1]+" kompasu");
                };

                if(tryb==2){// tryb [2] typ view =A_C_TYPEV[2] zależnie od parametru co
                    //compview
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[2]+"']";
                    atrrmatrix=new String[2][1];atrrmatrix[0][0]="compview";atrrmatrix[1][0]=ViewParam[6][2][0];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[2]+" kompasu");
                };

                if(tryb==3){// tryb [3] typ view =A_C_TYPEV[3] zależnie od parametru co
                    //logview,logdst1,logdst2

                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[3]+"']";
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[6][3][0];
                    atrrmatrix[0][1]="logdst1";atrrmatrix[1][1]=ViewParam[6][3][1];
                    atrrmatrix[0][2]="logdst2";atrrmatrix[1][2]=ViewParam[6][3][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[3]+" kompasu");
                };

                if(tryb==4){// tryb [4] typ view =A_C_TYPEV[4] zależnie od parametru co
                    //logspd,logdst
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[4]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logspd";atrrmatrix[1][0]=ViewParam[6][4][0];
                    atrrmatrix[0][1]="logdst";atrrmatrix[1][1]=ViewParam[6][4][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[4]+" kompasu");
                };
            };

            // Only GPS view type 3 is written, from ViewParam[7][3]; with wyd[0] on, its three
            // values are printed before the write.
            if(co==2){ //GPS view
                if(tryb==3){// A_P_TYPEV[3] - zakres wysokości
                    if (wyd[0])System.out.println("W ViewParam[7][3][0]: "+ViewParam[7][3][0]+ " ViewParam[7][3][1]:"+ViewParam[7][3][1]+ " ViewParam[7][3][2]:"+ViewParam[7][3][2]);
                    //logspd,logdst,hgh
                    zapytanie="*/GPS[@name='view']/param[@type='"+ZloG_XML_ini.A_P_TYPEV[3]+"']";
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logspd";atrrmatrix[1][0]=ViewParam[7][3][0];
                    atrrmatrix[0][1]="logdst";atrrmatrix[1][1]=ViewParam[7][3][1];
                    atrrmatrix[0][2]="hgh";atrrmatrix[1][2]=ViewParam[7][3][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_P_TYPEV[3]+" logu");
                };
            };
        return true;
        }; // end set(viewpanel)

        /**
         * Reads the option lists first (rows 0 to 4 and 8, each child's display name and stored
         * var), adding the names to every combo box that offers that list, then reads each saved
         * view and selects the names whose var equals the stored value. The lists must be loaded
         * first because the selections search them. List nodes are dereferenced without a null
         * check, so those ini elements must exist, while view nodes may be absent. Items are
         * appended, so a second call duplicates them.
         */
        public boolean take() {
            Node listNode;
            String zapytanie2;
            int k = 0;

            zapytanie2 = "*/" + "LOG" + "[@" + "name" + "='" + "logview" + "']";
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            k = 0;
            // k counts elements read; each list can hold at most 15, the second size of ViewParam.
            for (int i = 1; i < listNode.getChildNodes().getLength(); i += 2) {
                ViewParam[0][k][0] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                ViewParam[0][k][1] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                // Log view names go to eight combo boxes at once, each a place where this list is
                // offered, jComboBox54 of the map tab among them; item order follows k, so a box's
                // item index equals the list index.
                CB.jComboBox1.addItem(ViewParam[0][k][0]);
                CB.jComboBox4.addItem(ViewParam[0][k][0]);
                CB.jComboBox6.addItem(ViewParam[0][k][0]);
                CB.jComboBox8.addItem(ViewParam[0][k][0]);
                CB.jComboBox10.addItem(ViewParam[0][k][0]);
                CB.jComboBox24.addItem(ViewParam[0][k][0]);
                CB.jComboBox29.addItem(ViewParam[0][k][0]);
                CB.jComboBox54.addItem(ViewParam[0][k][0]);

                k++;
            }


            //load in configbox: logspd entries

            zapytanie2 = "*/" + "LOG" + "[@" + "name" + "='" + "logspd" + "']";
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            k = 0;
            for (int i = 1; i < listNode.getChildNodes().getLength(); i += 2) {
                ViewParam[1][k][0] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                ViewParam[1][k][1] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                // Speed names go to nine boxes, jComboBox50 among them, which change(int)
                // positions by a 1-based stored index.
                CB.jComboBox2.addItem(ViewParam[1][k][0]);
                CB.jComboBox5.addItem(ViewParam[1][k][0]);
                CB.jComboBox7.addItem(ViewParam[1][k][0]);
                CB.jComboBox9.addItem(ViewParam[1][k][0]);
                CB.jComboBox13.addItem(ViewParam[1][k][0]);
                CB.jComboBox22.addItem(ViewParam[1][k][0]);
                CB.jComboBox27.addItem(ViewParam[1][k][0]);
                CB.jComboBox30.addItem(ViewParam[1][k][0]);
                CB.jComboBox50.addItem(ViewParam[1][k][0]);
                k++;
            }

            //load in configbox: view destinations


            zapytanie2 = "*/" + "LOG" + "[@" + "name" + "='" + "logdst" + "']";
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            k = 0;

            for (int i = 1; i < listNode.getChildNodes().getLength(); i += 2) {
                ViewParam[2][k][0] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                ViewParam[2][k][1] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                CB.jComboBox3.addItem(ViewParam[2][k][0]);
                CB.jComboBox11.addItem(ViewParam[2][k][0]);
                CB.jComboBox14.addItem(ViewParam[2][k][0]);
                CB.jComboBox25.addItem(ViewParam[2][k][0]);
                CB.jComboBox28.addItem(ViewParam[2][k][0]);
                CB.jComboBox31.addItem(ViewParam[2][k][0]);

                CB.jComboBox51.addItem(ViewParam[2][k][0]);

                k++;
            }

            //load in configbox: second view destinations


            zapytanie2 = "*/" + "LOG" + "[@" + "name" + "='" + "logdst2" + "']";
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            k = 0;

            for (int i = 1; i < listNode.getChildNodes().getLength(); i += 2) {
                ViewParam[4][k][0] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                ViewParam[4][k][1] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                CB.jComboBox12.addItem(ViewParam[4][k][0]);
                CB.jComboBox26.addItem(ViewParam[4][k][0]);
                CB.jComboBox52.addItem(ViewParam[4][k][0]);


                k++;
            }

            //load in configbox: compass views

            zapytanie2 = "*/" + "COMPASS" + "[@" + "name" + "='" + "compview" + "']";
            // Compass view names also feed jComboBox15, which log view type 2 uses for its
            // compview value.
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            k = 0;
            for (int i = 1; i < listNode.getChildNodes().getLength(); i += 2) {
                ViewParam[3][k][0] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                ViewParam[3][k][1] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                CB.jComboBox21.addItem(ViewParam[3][k][0]);
                CB.jComboBox23.addItem(ViewParam[3][k][0]);
                CB.jComboBox15.addItem(ViewParam[3][k][0]);
                CB.jComboBox55.addItem(ViewParam[3][k][0]);

                k++;
            }
            //load in configbox: gps hgh entries
            zapytanie2 = "*/" + "GPS" + "[@" + "name" + "='" + "hgh" + "']";
            // The hgh list in row 8 serves the GPS view box jComboBox32 and the map box
            // jComboBox53.
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            k = 0;
            for (int i = 1; i < listNode.getChildNodes().getLength(); i += 2) {
                ViewParam[8][k][0] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                ViewParam[8][k][1] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                CB.jComboBox32.addItem(ViewParam[8][k][0]);

                CB.jComboBox53.addItem(ViewParam[8][k][0]);


                k++;
            }


            //we fill log views

            for (int i = 0; i < ZloG_XML_ini.A_L_TYPEV.length; i++) {

                // View nodes may be missing: listNode is checked for null here, unlike the list
                // nodes above.
                zapytanie2 = "*/" + "LOG" + "[@" + "name" + "='" + "view" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEV[i] + "']";
                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[0])) {

                        ViewParam[5][0][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                        ViewParam[5][0][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();
                        ViewParam[5][0][2] = listNode.getAttributes().getNamedItem("logdst").getNodeValue();


                        // The stored value is compared with the var of each of the 15 slots; slots
                        // past the list's end are null and compare false. If two entries share a
                        // var, the later one ends up selected.
                        for (int n = 0; n < ViewParam[0].length; n++) {
                            if (ViewParam[5][0][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox1.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[5][0][1].equals(ViewParam[1][n][1])) {
                                CB.jComboBox2.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[2].length; n++) {
                            if (ViewParam[5][0][2].equals(ViewParam[2][n][1])) {
                                CB.jComboBox3.setSelectedItem(ViewParam[2][n][0]);
                            }
                        }
                        // The checkbox and flagalogu[0] follow the available attribute both ways:
                        // "true" ticks, anything else clears.
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox1.setSelected(true);
                            flagalogu[0] = true;
                        } else {
                            CB.jCheckBox1.setSelected(false);
                            flagalogu[0] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[1])) {
                        ViewParam[5][1][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                        ViewParam[5][1][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();

                        for (int n = 0; n < ViewParam[0].length; n++) {
                            if (ViewParam[5][1][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox4.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[5][1][1].equals(ViewParam[1][n][1])) {
                                CB.jComboBox5.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox2.setSelected(true);
                            flagalogu[1] = true;
                        } else {
                            CB.jCheckBox2.setSelected(false);
                            flagalogu[1] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[2])) {
                        ViewParam[5][2][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                        ViewParam[5][2][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();
                        ViewParam[5][2][2] = listNode.getAttributes().getNamedItem("compview").getNodeValue();
                        for (int n = 0; n < ViewParam[0].length; n++) {
                            if (ViewParam[5][2][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox6.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[5][2][1].equals(ViewParam[1][n][1])) {
                                CB.jComboBox7.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[3].length; n++) {
                            if (ViewParam[5][2][2].equals(ViewParam[3][n][1])) {
                                CB.jComboBox15.setSelectedItem(ViewParam[3][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox3.setSelected(true);
                            flagalogu[2] = true;
                        } else {
                            CB.jCheckBox3.setSelected(false);
                            flagalogu[2] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[3])) {
                        ViewParam[5][3][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                        ViewParam[5][3][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();
                        for (int n = 0; n < ViewParam[0].length; n++) {
                            if (ViewParam[5][3][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox8.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[5][3][1].equals(ViewParam[1][n][1])) {
                                CB.jComboBox9.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox4.setSelected(true);
                            flagalogu[3] = true;
                        } else {
                            CB.jCheckBox4.setSelected(false);
                            flagalogu[3] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[4])) {


                        ViewParam[5][4][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                        ViewParam[5][4][1] = listNode.getAttributes().getNamedItem("logdst1").getNodeValue();
                        ViewParam[5][4][2] = listNode.getAttributes().getNamedItem("logdst2").getNodeValue();
                        for (int n = 0; n < ViewParam[0].length; n++) {
                            if (ViewParam[5][4][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox10.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            // logdst1 is matched against the logdst list (row 2) and logdst2
                            // against the logdst2 list (row 4); every row has 15 slots, so the
                            // loop bounds agree.
                            if (ViewParam[5][4][1].equals(ViewParam[2][n][1])) {
                                CB.jComboBox11.setSelectedItem(ViewParam[2][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[2].length; n++) {

                            if (ViewParam[5][4][2].equals(ViewParam[4][n][1])) {
                                CB.jComboBox12.setSelectedItem(ViewParam[4][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox5.setSelected(true);
                            flagalogu[4] = true;
                        } else {
                            CB.jCheckBox5.setSelected(false);
                            flagalogu[4] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[5])) {
                        // Type 5 is stored under ViewParam[5][5], slot 0 logspd and slot 1 logdst, where
                        // its readers (ZloG_GUI_Deamon) look.
                        ViewParam[5][5][0] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();
                        ViewParam[5][5][1] = listNode.getAttributes().getNamedItem("logdst").getNodeValue();
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[5][5][0].equals(ViewParam[1][n][1])) {
                                CB.jComboBox13.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[2].length; n++) {
                            if (ViewParam[5][5][1].equals(ViewParam[2][n][1])) {
                                CB.jComboBox14.setSelectedItem(ViewParam[2][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox6.setSelected(true);
                            flagalogu[5] = true;
                        } else {
                            CB.jCheckBox6.setSelected(false);
                            flagalogu[5] = false;
                        }
                    }
                }
            }


            //we fill compass view;
            for (int i = 0; i < ZloG_XML_ini.A_C_TYPEV.length; i++) {
                zapytanie2 = "*/" + "COMPASS" + "[@" + "name" + "='" + "view" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_C_TYPEV[i] + "']";

                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {

                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_C_TYPEV[0])) {
                        ViewParam[6][0][0] = listNode.getAttributes().getNamedItem("compview").getNodeValue();
                        for (int n = 0; n < ViewParam[3].length; n++) {
                            if (ViewParam[6][0][0].equals(ViewParam[3][n][1])) {
                                CB.jComboBox21.setSelectedItem(ViewParam[3][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox20.setSelected(true);
                            flagacom[0] = true;
                        } else {
                            CB.jCheckBox20.setSelected(false);
                            flagacom[0] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_C_TYPEV[1])) {
                        ViewParam[6][1][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                        ViewParam[6][1][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();

                        // A single loop serves both boxes because every list row has the same 15
                        // slots; the log view value is matched in row 0 and the speed value in row
                        // 1.
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[6][1][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox29.setSelectedItem(ViewParam[0][n][0]);
                            }
                            if (ViewParam[6][1][1].equals(ViewParam[1][n][1])) {
                                CB.jComboBox22.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox21.setSelected(true);
                            flagacom[1] = true;
                        } else {
                            CB.jCheckBox21.setSelected(false);
                            flagacom[1] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_C_TYPEV[2])) {
                        ViewParam[6][2][0] = listNode.getAttributes().getNamedItem("compview").getNodeValue();
                        for (int n = 0; n < ViewParam[3].length; n++) {
                            if (ViewParam[6][2][0].equals(ViewParam[3][n][1])) {
                                CB.jComboBox23.setSelectedItem(ViewParam[3][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox22.setSelected(true);
                            flagacom[2] = true;
                        } else {
                            CB.jCheckBox22.setSelected(false);
                            flagacom[2] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_C_TYPEV[3])) {
                        ViewParam[6][3][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                        ViewParam[6][3][1] = listNode.getAttributes().getNamedItem("logdst1").getNodeValue();
                        ViewParam[6][3][2] = listNode.getAttributes().getNamedItem("logdst2").getNodeValue();

                        for (int n = 0; n < ViewParam[0].length; n++) {
                            if (ViewParam[6][3][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox24.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[2].length; n++) {
                            if (ViewParam[6][3][1].equals(ViewParam[2][n][1])) {
                                CB.jComboBox25.setSelectedItem(ViewParam[2][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[4].length; n++) {
                            if (ViewParam[6][3][2].equals(ViewParam[4][n][1])) {
                                CB.jComboBox26.setSelectedItem(ViewParam[4][n][0]);
                            }
                        }

                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox23.setSelected(true);
                            flagacom[3] = true;
                        } else {
                            CB.jCheckBox23.setSelected(false);
                            flagacom[3] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_C_TYPEV[4])) {
                        ViewParam[6][4][0] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();
                        ViewParam[6][4][1] = listNode.getAttributes().getNamedItem("logdst").getNodeValue();

                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[6][4][0].equals(ViewParam[1][n][1])) {
                                CB.jComboBox27.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[2].length; n++) {
                            if (ViewParam[6][4][1].equals(ViewParam[2][n][1])) {
                                CB.jComboBox28.setSelectedItem(ViewParam[2][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox24.setSelected(true);
                            flagacom[4] = true;
                        } else {
                            CB.jCheckBox24.setSelected(false);
                            flagacom[4] = false;
                        }
                    }
                }
            }
            //we fill gps view
            for (int i = 0; i < ZloG_XML_ini.A_P_TYPEV.length; i++) {
                zapytanie2 = "*/" + "GPS" + "[@" + "name" + "='" + "view" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_P_TYPEV[i] + "']";
                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {
                    // Only GPS view type 3 is handled; nodes of the other GPS view types are
                    // queried and then skipped.
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_P_TYPEV[3])) {
                        ViewParam[7][3][0] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();
                        ViewParam[7][3][1] = listNode.getAttributes().getNamedItem("logdst").getNodeValue();
                        ViewParam[7][3][2] = listNode.getAttributes().getNamedItem("hgh").getNodeValue();

                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[7][3][0].equals(ViewParam[1][n][1])) {
                                CB.jComboBox30.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[2].length; n++) {
                            if (ViewParam[7][3][1].equals(ViewParam[2][n][1])) {
                                CB.jComboBox31.setSelectedItem(ViewParam[2][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[8].length; n++) {
                            if (ViewParam[7][3][2].equals(ViewParam[8][n][1])) {
                                CB.jComboBox32.setSelectedItem(ViewParam[8][n][0]);
                            }
                        }
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox30.setSelected(true);
                            flagagps[3] = true;
                        } else {
                            CB.jCheckBox30.setSelected(false);
                            flagagps[3] = false;
                        }
                    }
                }
            }


            //check type of map used according to available

            zapytanie2 = "*/" + "MAP" + "[@" + "type" + "='" + ZloG_XML_ini.A_M_TYPE[0] + "']";
            // Works out which map type is in use: it starts at 2 (none), raster available sets 0,
            // and vector available then overrides with 1, so if both are marked the vector type
            // wins.
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            Boolean avail = false;
            int tryb = 2;// 2: no map available, 0 or 1: index of the available map type
            if (listNode != null) {
                avail = Boolean.valueOf(listNode.getAttributes().getNamedItem("available").getNodeValue());
            }
            if (avail == true) {
                tryb = 0;
            }
            zapytanie2 = "*/" + "MAP" + "[@" + "type" + "='" + ZloG_XML_ini.A_M_TYPE[1] + "']";
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            avail = false;
            if (listNode != null) {
                avail = Boolean.valueOf(listNode.getAttributes().getNamedItem("available").getNodeValue());
            }
            if (avail == true) {
                tryb = 1;
            }

            if (wyd[0]) {
                System.out.println("VP TRYB:" + tryb);
            }


            for (int i = 0; i < ZloG_XML_ini.A_M_TYPE.length; i++) {

                // For each map type, the saved view values go to ViewParam[9+i][3][0..5], row 9
                // for the first type and 10 for the second; combo boxes 50 to 55 are selected only
                // for the type in use.
                zapytanie2 = "*/" + "MAP" + "[@" + "type" + "='" + ZloG_XML_ini.A_M_TYPE[i] + "']/" + "param" + "[@" + "type" + "='" + "view" + "']";
                if (wyd[0]) {
                    System.out.println("zapytanie: " + zapytanie2);
                }
                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {
                    if (wyd[0]) {
                        System.out.println("WEWNATRZ");
                    }
                    // Attributes are read in the order logspd, logdst, logdst2, logview, compview,
                    // hgh; change(int) and put() rely on this slot order.
                    ViewParam[i + 9][3][0] = listNode.getAttributes().getNamedItem("logspd").getNodeValue();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][0]:" + ViewParam[i + 9][3][0]);
                    }
                    ViewParam[i + 9][3][1] = listNode.getAttributes().getNamedItem("logdst").getNodeValue();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][1]:" + ViewParam[i + 9][3][1]);
                    }
                    ViewParam[i + 9][3][2] = listNode.getAttributes().getNamedItem("logdst2").getNodeValue();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][2]:" + ViewParam[i + 9][3][2]);
                    }
                    ViewParam[i + 9][3][3] = listNode.getAttributes().getNamedItem("logview").getNodeValue();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][3]:" + ViewParam[i + 9][3][3]);
                    }
                    ViewParam[i + 9][3][4] = listNode.getAttributes().getNamedItem("compview").getNodeValue();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][4]:" + ViewParam[i + 9][3][4]);
                    }
                    ViewParam[i + 9][3][5] = listNode.getAttributes().getNamedItem("hgh").getNodeValue();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][5]:" + ViewParam[i + 9][3][5]);
                    }
                    //we fill the boxes, only for the map type in use

                    for (int n = 0; n < ViewParam[1].length; n++) {
                        if (ViewParam[i + 9][3][0].equals(ViewParam[1][n][1])) {
                            if (wyd[0]) {
                                System.out.println("tryb:" + tryb + " i:" + i);
                            }
                            // tryb comes from the available check above, so with no map available
                            // (tryb 2) none of the map boxes is changed by a first or second map
                            // type's values.
                            if (tryb == i) {
                                if (wyd[0]) {
                                    System.out.println("ustaw n:" + n + " " + ViewParam[1][n][0]);
                                }
                                CB.jComboBox50.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                    }
                    for (int n = 0; n < ViewParam[2].length; n++) {
                        if (ViewParam[i + 9][3][1].equals(ViewParam[2][n][1])) {
                            if (tryb == i) {
                                if (wyd[0]) {
                                    System.out.println("ustaw n:" + n + " " + ViewParam[2][n][0]);
                                }
                                CB.jComboBox51.setSelectedItem(ViewParam[2][n][0]);
                            }
                        }
                    }
                    for (int n = 0; n < ViewParam[4].length; n++) {
                        if (ViewParam[i + 9][3][2].equals(ViewParam[4][n][1])) {
                            if (tryb == i) {
                                if (wyd[0]) {
                                    System.out.println("ustaw n:" + n + " " + ViewParam[4][n][0]);
                                }
                                CB.jComboBox52.setSelectedItem(ViewParam[4][n][0]);
                            }
                        }

                    }
                    for (int n = 0; n < ViewParam[0].length; n++) {

                        if (ViewParam[i + 9][3][3].equals(ViewParam[0][n][1])) {
                            if (tryb == i) {
                                if (wyd[0]) {
                                    System.out.println("ustaw n:" + n + " " + ViewParam[0][n][0]);
                                }
                                CB.jComboBox54.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                    }
                    for (int n = 0; n < ViewParam[3].length; n++) {
                        if (ViewParam[i + 9][3][4].equals(ViewParam[3][n][1])) {
                            if (tryb == i) {
                                if (wyd[0]) {
                                    System.out.println("ustaw n:" + n + " " + ViewParam[3][n][0]);
                                }
                                CB.jComboBox55.setSelectedItem(ViewParam[3][n][0]);
                            }
                        }
                    }
                    for (int n = 0; n < ViewParam[8].length; n++) {

                        if (ViewParam[i + 9][3][5].equals(ViewParam[8][n][1])) {
                            if (tryb == i) {
                                if (wyd[0]) {
                                    System.out.println("ustaw n:" + n + " " + ViewParam[8][n][0]);
                                }
                                CB.jComboBox53.setSelectedItem(ViewParam[8][n][0]);
                            }
                        }
                    }

                }
            }
            return true;
        }

	/**
	 * Looks in list row x for the first entry whose var equals ViewParam[y][z][v] and returns its
	 * name and var; both are "" when nothing matches. getVP(1,5,0,1), for instance, finds the
	 * speed option saved for log view 0. Once ret1 is set, later entries are skipped. The value
	 * should match a loaded entry, because slots past the list's end are null and are dereferenced
	 * if the search reaches them.
	 */
	public String[] getVP(int x,int y,int z,int v){
	    
	    String ret1="";
	    String ret2="";
	    if(wyd[0])System.out.println("VP["+x+"].length" + ViewParam[x].length);
	    for(int i=0;i<ViewParam[x].length;++i){
		
		if(ret1.equals("")){
		    if(wyd[0])System.out.println("VP["+x+"]["+i+"][1]:" + ViewParam[x][i][1]);
		    if(wyd[0])System.out.println("VP["+y+"]["+z+"]["+v+"]:" + ViewParam[y][z][v]);
		    if(ViewParam[x][i][1].equals(ViewParam[y][z][v])){
			ret1=ViewParam[x][i][0];
			ret2=ViewParam[x][i][1];		    
		    }
		}
	    }
	    String [] ret=new String[2];
	    ret[0]=ret1;ret[1]=ret2;
	    return ret;
	}
    }; //end class viewpanel

    //klasa użytkownika odpowiada za tabele korekcyjne
    class correct {
        
        private ZloG_GUI_ConfigBox CB;
	private ZloG_GUI_ConfigBoxConfig C;
	/**
	 * Index 0 is never read here. The offset of type t sits at t+2, so the log uses 3 and the
	 * compass uses 4.
	 * Indices 1 and 2 pick the tables in zwrocT; indices 3 and 4 hold the offset set number
	 * for LOG (what=1) and COMPASS (what=2).
	 */
	//0 - aktualny element, 1- Korekcja loga, 2- Deviacja kompasu, 3 - korekcja kompasu, 4 - Korekcja termiczna kompasu
	//1-2: wybrana korekcja logu/kompasu, 3-4: wybrany offset logu/kompasu
	public int flaga[]=new int[]{0,0,0,0,0};
	/**
	 * The 36 slots match the three blocks of 12 rows used by the correction tables.
	 */
	//zawiera info o "dodanej" wartości do korekcji "dołączanej" funkcji dewiacji
	public Object[][] Tabela=new Object[2][36];
	//dane do kolumny X - indeks wiersza Y
	public String [][] TK;
	/**
	 * TK1 and TK2 hold log calibration sets 1 and 2 as [index][1] value and [index][2] correction,
	 * and TD1 and TD2 do the same for the compass sets; column 0 is not filled in these arrays.
	 */
	public String [][] TK1;
	public String [][] TK2;
	//dane z kolumny X - indeks wiersza Y
	public String [][] TD;
	public String [][] TD1;
	public String [][] TD2;
	/**
	 * OFF holds the log offsets and DEW the compass offsets, at index 1 for set 1 and index 2 for
	 * set 2; index 0 is not written here.
	 */
	public String [] OFF=new String[3];
	public String [] DEW=new String[3];
	public correct(ZloG_GUI_ConfigBoxConfig C, ZloG_GUI_ConfigBox CB){
            this.CB=CB;
            this.C=C;
	}
	
	/**
	 * Fills the compass table first, then the log table; each call also records which correction
	 * set is active and loads the other set into TD or TK.
	 */
	public boolean take(JTable tableKal, JTable tableDew){
            takeACCorrection(tableDew);
            takeALCorrection(tableKal);
            return true;
	}
	/**
	 * Shows the active log calibration, from getCorrection(1,0), as a 10-row, 4-column table:
	 * entries 0 to 9 in columns 0 and 1 and entries 10 to 19 in columns 2 and 3, each as value and
	 * correction. The active set needs at least 20 numeric entries, as Double.parseDouble throws
	 * otherwise. getCorrection also sets flaga[1] and loads the inactive set, and afterwards the
	 * active set's array is rebuilt from this table.
	 */
	public boolean takeALCorrection(JTable tableKal){
	    
	    TableModel dataModel = new AbstractTableModel() {
                public int getColumnCount() { return 4; }
		   public int getRowCount() { return 10;}

		   private final String[] columnNames= new String[]	{ "V", "Δ V","V", "Δ V" };
		   String[][] wynik2=C.CR.getCorrection(1,0);

		   final Object[][] data = new Object[][]	
		    { {Double.parseDouble(wynik2[0][1]), Double.parseDouble(wynik2[0][2]),Double.parseDouble(wynik2[10][1]), Double.parseDouble(wynik2[10][2])},
		      {Double.parseDouble(wynik2[1][1]), Double.parseDouble(wynik2[1][2]),Double.parseDouble(wynik2[11][1]), Double.parseDouble(wynik2[11][2])},
		      {Double.parseDouble(wynik2[2][1]), Double.parseDouble(wynik2[2][2]),Double.parseDouble(wynik2[12][1]), Double.parseDouble(wynik2[12][2])},
		      {Double.parseDouble(wynik2[3][1]), Double.parseDouble(wynik2[3][2]),Double.parseDouble(wynik2[13][1]), Double.parseDouble(wynik2[13][2])},
		      {Double.parseDouble(wynik2[4][1]), Double.parseDouble(wynik2[4][2]),Double.parseDouble(wynik2[14][1]), Double.parseDouble(wynik2[14][2])},
                      {Double.parseDouble(wynik2[5][1]), Double.parseDouble(wynik2[5][2]),Double.parseDouble(wynik2[15][1]), Double.parseDouble(wynik2[15][2])},
		      {Double.parseDouble(wynik2[6][1]), Double.parseDouble(wynik2[6][2]),Double.parseDouble(wynik2[16][1]), Double.parseDouble(wynik2[16][2])},
		      {Double.parseDouble(wynik2[7][1]), Double.parseDouble(wynik2[7][2]),Double.parseDouble(wynik2[17][1]), Double.parseDouble(wynik2[17][2])},
		      {Double.parseDouble(wynik2[8][1]), Double.parseDouble(wynik2[8][2]),Double.parseDouble(wynik2[18][1]), Double.parseDouble(wynik2[18][2])},
		      {Double.parseDouble(wynik2[9][1]), Double.parseDouble(wynik2[9][2]),Double.parseDouble(wynik2[19][1]), Double.parseDouble(wynik2[19][2])}};

		@Override
		public boolean isCellEditable(int row, int col) {return (col==0 || col==1 || col==2 || col==3)?true:false; }
		@Override
		public String getColumnName(int column) {return columnNames[column];}
		@Override
		public Object getValueAt(int row, int column) {return data[row][column];}
		@Override
		public void setValueAt(Object value, int row, int col) { 
		    data[row][col] = value; 		    
		    fireTableCellUpdated(row, col);
		    // An edit is also copied to Tabela[1] at col/2*10+row: column 2 or 3 in row 4 gives
		    // index 14, column 0 or 1 gives 4. Value and correction columns share one slot, so
		    // whichever of the pair was edited last is kept.
		    C.CR.Tabela[1][col/2*getRowCount()+row]=data[row][col];
		    
		}
	    };
	    
            tableKal.setModel(dataModel);
            // flaga[1] selects which of the two calibration tables is filled
            if(flaga[1]==Integer.valueOf("1").intValue()){
                        CB.jRadioButton8.setSelected(true);CB.jRadioButton9.setSelected(false);
                        // Rows are packed in blocks of 10: column pair 0 and 1 fills indices 0 to
                        // 9, pair 2 and 3 fills 10 to 19, each as [1] value and [2] correction,
                        // read back as text from the model, so 12.5 becomes "12.5".
                        C.CR.TK1=new String[tableKal.getRowCount()*2][3]; int k=0;
                      for(int j=1;j<tableKal.getColumnCount();j=j+2){
                        for(int i=0;i<tableKal.getRowCount();++i){
                            C.CR.TK1[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                            C.CR.TK1[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";      
                        }
                        k=k+1;
                       }
                   }
                	   if(flaga[1]==Integer.valueOf("2").intValue()){ 
                              CB.jRadioButton9.setSelected(true);CB.jRadioButton8.setSelected(false);
                              C.CR.TK2=new String[tableKal.getRowCount()*2][3];  int k=0;
                              for(int j=1;j<tableKal.getColumnCount();j=j+2){
                                  for(int i=0;i<tableKal.getRowCount();++i){
                                      C.CR.TK2[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                                      C.CR.TK2[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";    
                                  }
                                  k=k+1;
                              }
                          }
	    return true;
	}
	/**
	 * Same table as takeALCorrection, but it loads the set whose number is already in flaga[1],
	 * through getCorrection(1,1), and does not change the radio buttons.
	 */
	public boolean takeLCorrection(JTable tableKal){
	    
	    TableModel dataModel = new AbstractTableModel() {
                public int getColumnCount() { return 4; }
		   public int getRowCount() { return 10;}

		   private final String[] columnNames= new String[]	{ "V", "Δ V","V", "Δ V" };
		   String[][] wynik2=C.CR.getCorrection(1,1);

		   final Object[][] data = new Object[][]	
		    { {Double.parseDouble(wynik2[0][1]), Double.parseDouble(wynik2[0][2]),Double.parseDouble(wynik2[10][1]), Double.parseDouble(wynik2[10][2])},
		      {Double.parseDouble(wynik2[1][1]), Double.parseDouble(wynik2[1][2]),Double.parseDouble(wynik2[11][1]), Double.parseDouble(wynik2[11][2])},
		      {Double.parseDouble(wynik2[2][1]), Double.parseDouble(wynik2[2][2]),Double.parseDouble(wynik2[12][1]), Double.parseDouble(wynik2[12][2])},
		      {Double.parseDouble(wynik2[3][1]), Double.parseDouble(wynik2[3][2]),Double.parseDouble(wynik2[13][1]), Double.parseDouble(wynik2[13][2])},
		      {Double.parseDouble(wynik2[4][1]), Double.parseDouble(wynik2[4][2]),Double.parseDouble(wynik2[14][1]), Double.parseDouble(wynik2[14][2])},
                      {Double.parseDouble(wynik2[5][1]), Double.parseDouble(wynik2[5][2]),Double.parseDouble(wynik2[15][1]), Double.parseDouble(wynik2[15][2])},
		      {Double.parseDouble(wynik2[6][1]), Double.parseDouble(wynik2[6][2]),Double.parseDouble(wynik2[16][1]), Double.parseDouble(wynik2[16][2])},
		      {Double.parseDouble(wynik2[7][1]), Double.parseDouble(wynik2[7][2]),Double.parseDouble(wynik2[17][1]), Double.parseDouble(wynik2[17][2])},
		      {Double.parseDouble(wynik2[8][1]), Double.parseDouble(wynik2[8][2]),Double.parseDouble(wynik2[18][1]), Double.parseDouble(wynik2[18][2])},
		      {Double.parseDouble(wynik2[9][1]), Double.parseDouble(wynik2[9][2]),Double.parseDouble(wynik2[19][1]), Double.parseDouble(wynik2[19][2])}};

		@Override
		public boolean isCellEditable(int row, int col) {return (col==0 || col==1 || col==2 || col==3)?true:false; }
		@Override
		public String getColumnName(int column) {return columnNames[column];}
		@Override
		public Object getValueAt(int row, int column) {return data[row][column];}
		@Override
		public void setValueAt(Object value, int row, int col) { 
		    data[row][col] = value; 		    
		    fireTableCellUpdated(row, col);
                    C.CR.Tabela[1][col/2*getRowCount()+row]=data[row][col];
		    
		}
	    };
	    
            tableKal.setModel(dataModel);
            if(flaga[1]==Integer.valueOf("1").intValue()){
                        C.CR.TK1=new String[tableKal.getRowCount()*2][3]; int k=0;
                      for(int j=1;j<tableKal.getColumnCount();j=j+2){
                        for(int i=0;i<tableKal.getRowCount();++i){
                            C.CR.TK1[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                            C.CR.TK1[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";      
                        }
                        k=k+1;
                       }
                   }
                	   if(flaga[1]==Integer.valueOf("2").intValue()){ 
                              C.CR.TK2=new String[tableKal.getRowCount()*2][3];  int k=0;
                              for(int j=1;j<tableKal.getColumnCount();j=j+2){
                                  for(int i=0;i<tableKal.getRowCount();++i){
                                      C.CR.TK2[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                                      C.CR.TK2[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";    
                                  }
                                  k=k+1;
                              }
                          }
	    return true;
	    
	}public boolean takeTLCorrection(JTable tableKal){
	    
	    // Builds the log table from the array already in memory for flaga[1], through zwrocT(1),
	    // instead of reading the ini; that array needs 20 rows with numeric text in columns 1 and
	    // 2.
	    TableModel dataModel = new AbstractTableModel() {
                public int getColumnCount() { return 4; }
		   public int getRowCount() { return 10;}

		   private final String[] columnNames= new String[]	{ "V", "Δ V","V", "Δ V" };
		   String[][] wynik2=zwrocT(1);

		   final Object[][] data = new Object[][]	
		    { {Double.parseDouble(wynik2[0][1]), Double.parseDouble(wynik2[0][2]),Double.parseDouble(wynik2[10][1]), Double.parseDouble(wynik2[10][2])},
		      {Double.parseDouble(wynik2[1][1]), Double.parseDouble(wynik2[1][2]),Double.parseDouble(wynik2[11][1]), Double.parseDouble(wynik2[11][2])},
		      {Double.parseDouble(wynik2[2][1]), Double.parseDouble(wynik2[2][2]),Double.parseDouble(wynik2[12][1]), Double.parseDouble(wynik2[12][2])},
		      {Double.parseDouble(wynik2[3][1]), Double.parseDouble(wynik2[3][2]),Double.parseDouble(wynik2[13][1]), Double.parseDouble(wynik2[13][2])},
		      {Double.parseDouble(wynik2[4][1]), Double.parseDouble(wynik2[4][2]),Double.parseDouble(wynik2[14][1]), Double.parseDouble(wynik2[14][2])},
                      {Double.parseDouble(wynik2[5][1]), Double.parseDouble(wynik2[5][2]),Double.parseDouble(wynik2[15][1]), Double.parseDouble(wynik2[15][2])},
		      {Double.parseDouble(wynik2[6][1]), Double.parseDouble(wynik2[6][2]),Double.parseDouble(wynik2[16][1]), Double.parseDouble(wynik2[16][2])},
		      {Double.parseDouble(wynik2[7][1]), Double.parseDouble(wynik2[7][2]),Double.parseDouble(wynik2[17][1]), Double.parseDouble(wynik2[17][2])},
		      {Double.parseDouble(wynik2[8][1]), Double.parseDouble(wynik2[8][2]),Double.parseDouble(wynik2[18][1]), Double.parseDouble(wynik2[18][2])},
		      {Double.parseDouble(wynik2[9][1]), Double.parseDouble(wynik2[9][2]),Double.parseDouble(wynik2[19][1]), Double.parseDouble(wynik2[19][2])}};

		@Override
		public boolean isCellEditable(int row, int col) {return (col==0 || col==1 || col==2 || col==3)?true:false; }
		@Override
		public String getColumnName(int column) {return columnNames[column];}
		@Override
		public Object getValueAt(int row, int column) {return data[row][column];}
		@Override
		public void setValueAt(Object value, int row, int col) { 
		    data[row][col] = value; 		    
		    fireTableCellUpdated(row, col);
                    C.CR.Tabela[1][col/2*getRowCount()+row]=data[row][col];
		    
		}
	    };
	    
            tableKal.setModel(dataModel);
            if(flaga[1]==Integer.valueOf("1").intValue()){
                        C.CR.TK1=new String[tableKal.getRowCount()*2][3]; int k=0;
                      for(int j=1;j<tableKal.getColumnCount();j=j+2){
                        for(int i=0;i<tableKal.getRowCount();++i){
                            C.CR.TK1[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                            C.CR.TK1[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";      
                        }
                        k=k+1;
                       }
                   }
                	   if(flaga[1]==Integer.valueOf("2").intValue()){ 
                              C.CR.TK2=new String[tableKal.getRowCount()*2][3];  int k=0;
                              for(int j=1;j<tableKal.getColumnCount();j=j+2){
                                  for(int i=0;i<tableKal.getRowCount();++i){
                                      C.CR.TK2[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                                      C.CR.TK2[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";    
                                  }
                                  k=k+1;
                              }
                          }
	    return true;
	    
	}

	/*AC*/	public boolean takeACCorrection(JTable tableDew) {
			//Pobranie danych funkcji dewiacji kompasu/korekcji kompasu do Tabela aby dołączyć kolejna funkcję
			TableModel dataModel = new AbstractTableModel() {
			    // Compass table of 12 rows by 6 columns: three blocks of 12 entries (0 to 11, 12
			    // to 23, 24 to 35), each as angle and deviation, so the active set needs 36
			    // entries. Angles stay as text and deviations are parsed as numbers.
			    public int getColumnCount() { return 6; }
			    public int getRowCount() { return 12;}
			    String[] columnNames = { "°", "δ", "°", "δ", "°", "δ"};
			    //Pobierz tabele i zapisz do kolumn
			    String[][] wynik = C.CR.getCorrection(2, 0);//tabelę korekcji compasu(2)
			    Object[][] data = {
			    		{ wynik[0][1], Double.parseDouble(wynik[0][2]), wynik[0+12][1], Double.parseDouble(wynik[0+12][2]), wynik[0+2*12][1], Double.parseDouble(wynik[0+2*12][2]) },
			    		{ wynik[1][1], Double.parseDouble(wynik[1][2]), wynik[1+12][1], Double.parseDouble(wynik[1+12][2]), wynik[1+2*12][1], Double.parseDouble(wynik[1+2*12][2]) },
			    		{ wynik[2][1], Double.parseDouble(wynik[2][2]), wynik[2+12][1], Double.parseDouble(wynik[2+12][2]), wynik[2+2*12][1], Double.parseDouble(wynik[2+2*12][2]) },
			    		{ wynik[3][1], Double.parseDouble(wynik[3][2]), wynik[3+12][1], Double.parseDouble(wynik[3+12][2]), wynik[3+2*12][1], Double.parseDouble(wynik[3+2*12][2]) },
			    		{ wynik[4][1], Double.parseDouble(wynik[4][2]), wynik[4+12][1], Double.parseDouble(wynik[4+12][2]), wynik[4+2*12][1], Double.parseDouble(wynik[4+2*12][2]) },
			    		{ wynik[5][1], Double.parseDouble(wynik[5][2]), wynik[5+12][1], Double.parseDouble(wynik[5+12][2]), wynik[5+2*12][1], Double.parseDouble(wynik[5+2*12][2]) },
			    		{ wynik[6][1], Double.parseDouble(wynik[6][2]), wynik[6+12][1], Double.parseDouble(wynik[6+12][2]), wynik[6+2*12][1], Double.parseDouble(wynik[6+2*12][2]) },
			    		{ wynik[7][1], Double.parseDouble(wynik[7][2]), wynik[7+12][1], Double.parseDouble(wynik[7+12][2]), wynik[7+2*12][1], Double.parseDouble(wynik[7+2*12][2]) },
			    		{ wynik[8][1], Double.parseDouble(wynik[8][2]), wynik[8+12][1], Double.parseDouble(wynik[8+12][2]), wynik[8+2*12][1], Double.parseDouble(wynik[8+2*12][2]) },
			    		{ wynik[9][1], Double.parseDouble(wynik[9][2]), wynik[9+12][1], Double.parseDouble(wynik[9+12][2]), wynik[9+2*12][1], Double.parseDouble(wynik[9+2*12][2]) },
			    		{ wynik[10][1], Double.parseDouble(wynik[10][2]), wynik[10+12][1], Double.parseDouble(wynik[10+12][2]), wynik[10+2*12][1], Double.parseDouble(wynik[10+2*12][2]) },
			    		{ wynik[11][1], Double.parseDouble(wynik[11][2]), wynik[11+12][1], Double.parseDouble(wynik[11+12][2]), wynik[11+2*12][1], Double.parseDouble(wynik[11+2*12][2]) },
			    };
			    // Only the deviation columns 1, 3 and 5 can be edited; the angles are fixed.
			    public boolean isCellEditable(int r, int c) { return (c==1 || c==3 || c==5) ? true : false; }
			    public String getColumnName(int column) {return columnNames[column];}
			    public Object getValueAt(int row, int column) {return data[row][column];}
			    public void setValueAt(Object value, int row, int col) { data[row][col] = value; fireTableCellUpdated(row, col); 
			    	// An edit is also copied into Tabela[0] at its entry's index col/2*12+row, as in TD1
			    	// below, so a change in row 4 of column 3 lands at index 16.
			    	C.CR.Tabela[0][col/2*getRowCount()+row] = data[row][col];}
			};
			tableDew.setModel(dataModel);
			
			// flaga[2], set by getCorrection, picks the radio button and the array rebuilt from
			// the table; j/2 gives the block, so column pair 2 and 3 (j=3) writes indices 12 to
			// 23.
			if(flaga[2] == 1) {
				//Obsluga korekcji kompasu
				CB.jRadioButton11.setSelected(false);
				CB.jRadioButton10.setSelected(true);
				this.C.CR.TD1 = new String[tableDew.getRowCount()*3][3];
				 for(int j=1; j<tableDew.getColumnCount();j+=2) {
					 for(int i=0;i<tableDew.getRowCount(); i++) {
						 this.C.CR.TD1[j/2*tableDew.getRowCount()+i][1] = tableDew.getValueAt(i,j-1)+"";
						 this.C.CR.TD1[j/2*tableDew.getRowCount()+i][2] = tableDew.getValueAt(i,j)+"";
					 }
				 }
			}else if(flaga[2] == 2) {
				CB.jRadioButton10.setSelected(false);
				CB.jRadioButton11.setSelected(true);
				this.C.CR.TD2 = new String[tableDew.getRowCount()*3][3];
				 for(int j=1; j<tableDew.getColumnCount();j+=2) {
					 for(int i=0;i<tableDew.getRowCount(); i++) {
						 this.C.CR.TD2[j/2*tableDew.getRowCount()+i][1] = tableDew.getValueAt(i,j-1)+"";
						 this.C.CR.TD2[j/2*tableDew.getRowCount()+i][2] = tableDew.getValueAt(i,j)+"";
					 }
				 }
			}
			
			return true;
		}
		
		/**
		 * Same model as takeACCorrection over the active compass set; it does not copy the table
		 * back into TD1 or TD2 and leaves the radio buttons as they are.
		 */
		public boolean takeCCorrection(JTable tableDew) {
			//Pobranie danych funkcji dewiacji kompasu/korekcji kompasu do Tabela aby dołączyć kolejna funkcję
			TableModel dataModel = new AbstractTableModel() {
			    public int getColumnCount() { return 6; }
			    public int getRowCount() { return 12;}
			    String[] columnNames = { "°", "δ", "°", "δ", "°", "δ"};
			    //Pobierz tabele i zapisz do kolumn
			    String[][] wynik = C.CR.getCorrection(2,0);//korekcji compasu(2)
			    Object[][] data = {
			    		{ wynik[0][1], Double.parseDouble(wynik[0][2]), wynik[0+12][1], Double.parseDouble(wynik[0+12][2]), wynik[0+2*12][1], Double.parseDouble(wynik[0+2*12][2]) },
			    		{ wynik[1][1], Double.parseDouble(wynik[1][2]), wynik[1+12][1], Double.parseDouble(wynik[1+12][2]), wynik[1+2*12][1], Double.parseDouble(wynik[1+2*12][2]) },
			    		{ wynik[2][1], Double.parseDouble(wynik[2][2]), wynik[2+12][1], Double.parseDouble(wynik[2+12][2]), wynik[2+2*12][1], Double.parseDouble(wynik[2+2*12][2]) },
			    		{ wynik[3][1], Double.parseDouble(wynik[3][2]), wynik[3+12][1], Double.parseDouble(wynik[3+12][2]), wynik[3+2*12][1], Double.parseDouble(wynik[3+2*12][2]) },
			    		{ wynik[4][1], Double.parseDouble(wynik[4][2]), wynik[4+12][1], Double.parseDouble(wynik[4+12][2]), wynik[4+2*12][1], Double.parseDouble(wynik[4+2*12][2]) },
			    		{ wynik[5][1], Double.parseDouble(wynik[5][2]), wynik[5+12][1], Double.parseDouble(wynik[5+12][2]), wynik[5+2*12][1], Double.parseDouble(wynik[5+2*12][2]) },
			    		{ wynik[6][1], Double.parseDouble(wynik[6][2]), wynik[6+12][1], Double.parseDouble(wynik[6+12][2]), wynik[6+2*12][1], Double.parseDouble(wynik[6+2*12][2]) },
			    		{ wynik[7][1], Double.parseDouble(wynik[7][2]), wynik[7+12][1], Double.parseDouble(wynik[7+12][2]), wynik[7+2*12][1], Double.parseDouble(wynik[7+2*12][2]) },
			    		{ wynik[8][1], Double.parseDouble(wynik[8][2]), wynik[8+12][1], Double.parseDouble(wynik[8+12][2]), wynik[8+2*12][1], Double.parseDouble(wynik[8+2*12][2]) },
			    		{ wynik[9][1], Double.parseDouble(wynik[9][2]), wynik[9+12][1], Double.parseDouble(wynik[9+12][2]), wynik[9+2*12][1], Double.parseDouble(wynik[9+2*12][2]) },
			    		{ wynik[10][1], Double.parseDouble(wynik[10][2]), wynik[10+12][1], Double.parseDouble(wynik[10+12][2]), wynik[10+2*12][1], Double.parseDouble(wynik[10+2*12][2]) },
			    		{ wynik[11][1], Double.parseDouble(wynik[11][2]), wynik[11+12][1], Double.parseDouble(wynik[11+12][2]), wynik[11+2*12][1], Double.parseDouble(wynik[11+2*12][2]) },
			    };
			    public boolean isCellEditable(int r, int c) { return (c==1 || c==3 || c==5) ? true : false; }
			    public String getColumnName(int column) {return columnNames[column];}
			    public Object getValueAt(int row, int column) {return data[row][column];}
			    public void setValueAt(Object value, int row, int col) { data[row][col] = value; fireTableCellUpdated(row, col); 
			    	C.CR.Tabela[0][col/2*getRowCount()+row] = data[row][col];}
			};
			tableDew.setModel(dataModel);
			return true;
		}
		
		
		/**
		 * Compass table built from the in-memory set that flaga[2] picks, through zwrocT(2); that
		 * array needs 36 rows with the angle in column 1 and numeric deviation in column 2.
		 */
		public boolean takeTCCorrection(JTable tableDew) {
			//Pobranie danych funkcji dewiacji kompasu/korekcji kompasu do Tabela aby dołączyć kolejna funkcję
			TableModel dataModel = new AbstractTableModel() {
			    public int getColumnCount() { return 6; }
			    public int getRowCount() { return 12;}
			    String[] columnNames = { "°", "δ", "°", "δ", "°", "δ"};
			    //Pobierz tabele i zapisz do kolumn
			    String[][] wynik = zwrocT(2);
			    Object[][] data = {
			    		{ wynik[0][1], Double.parseDouble(wynik[0][2]), wynik[0+12][1], Double.parseDouble(wynik[0+12][2]), wynik[0+2*12][1], Double.parseDouble(wynik[0+2*12][2]) },
			    		{ wynik[1][1], Double.parseDouble(wynik[1][2]), wynik[1+12][1], Double.parseDouble(wynik[1+12][2]), wynik[1+2*12][1], Double.parseDouble(wynik[1+2*12][2]) },
			    		{ wynik[2][1], Double.parseDouble(wynik[2][2]), wynik[2+12][1], Double.parseDouble(wynik[2+12][2]), wynik[2+2*12][1], Double.parseDouble(wynik[2+2*12][2]) },
			    		{ wynik[3][1], Double.parseDouble(wynik[3][2]), wynik[3+12][1], Double.parseDouble(wynik[3+12][2]), wynik[3+2*12][1], Double.parseDouble(wynik[3+2*12][2]) },
			    		{ wynik[4][1], Double.parseDouble(wynik[4][2]), wynik[4+12][1], Double.parseDouble(wynik[4+12][2]), wynik[4+2*12][1], Double.parseDouble(wynik[4+2*12][2]) },
			    		{ wynik[5][1], Double.parseDouble(wynik[5][2]), wynik[5+12][1], Double.parseDouble(wynik[5+12][2]), wynik[5+2*12][1], Double.parseDouble(wynik[5+2*12][2]) },
			    		{ wynik[6][1], Double.parseDouble(wynik[6][2]), wynik[6+12][1], Double.parseDouble(wynik[6+12][2]), wynik[6+2*12][1], Double.parseDouble(wynik[6+2*12][2]) },
			    		{ wynik[7][1], Double.parseDouble(wynik[7][2]), wynik[7+12][1], Double.parseDouble(wynik[7+12][2]), wynik[7+2*12][1], Double.parseDouble(wynik[7+2*12][2]) },
			    		{ wynik[8][1], Double.parseDouble(wynik[8][2]), wynik[8+12][1], Double.parseDouble(wynik[8+12][2]), wynik[8+2*12][1], Double.parseDouble(wynik[8+2*12][2]) },
			    		{ wynik[9][1], Double.parseDouble(wynik[9][2]), wynik[9+12][1], Double.parseDouble(wynik[9+12][2]), wynik[9+2*12][1], Double.parseDouble(wynik[9+2*12][2]) },
			    		{ wynik[10][1], Double.parseDouble(wynik[10][2]), wynik[10+12][1], Double.parseDouble(wynik[10+12][2]), wynik[10+2*12][1], Double.parseDouble(wynik[10+2*12][2]) },
			    		{ wynik[11][1], Double.parseDouble(wynik[11][2]), wynik[11+12][1], Double.parseDouble(wynik[11+12][2]), wynik[11+2*12][1], Double.parseDouble(wynik[11+2*12][2]) },
			    };
			    public boolean isCellEditable(int r, int c) { return (c==1 || c==3 || c==5) ? true : false; }
			    public String getColumnName(int column) {return columnNames[column];}
			    public Object getValueAt(int row, int column) {return data[row][column];}
			    public void setValueAt(Object value, int row, int col) {data[row][col] = value; fireTableCellUpdated(row, col); 
			    	C.CR.Tabela[0][col/2*getRowCount()+row] = data[row][col];}
			};
			tableDew.setModel(dataModel);
			return true;
		}
		
		/**
		 * Writes one device's table to the ini set numbered flaga[typ] (typ 1 log from tableKal,
		 * typ 2 compass from tableDew) entry by entry, then marks that set available and the other
		 * one unavailable. It uses the outer Xi directly rather than C.Xi. The returned value is
		 * the result of the last write only.
		 */
		public boolean putCorrection(JTable tableKal, JTable tableDew, int typ) {
			//Funkcja zapisuje tablicę korekcji w odpowiednich miejscach pliku Ini
			//typ: 1 - korekcja loga, 2 - dewiacja kompasu
			//Pobranie z tabel(JBox) zawartości i wpisywanie do pliku ze zmianami aktualnych ustawów
			boolean fla = false;
			if(typ== 1) { //1-korekcja logu(kalibracja)
				// TK is indexed [column][row], the transpose of the table, so TK[m][n] holds
				// column m of row n.
				TK = new String[tableKal.getColumnCount()][tableKal.getRowCount()]; //dane do kolumny X - indeks wiersza Y
				//Zapisanie wprowadzonych zmian do kalibracji
				for(int j=0; j<tableKal.getColumnCount();j++) {
					for(int i=0;i<tableKal.getRowCount(); i++) {
						TK[j][i] = tableKal.getValueAt(i,j)+"";
					}
				}
					int m =0, n=0;
					// Entries 0 to 19 (4/2*10) map to a column pair and row: below 10, columns 0
					// and 1 at row i; from 10, m moves to 2 and n restarts, so entry 13 takes
					// TK[2][3] and TK[3][3].
					for(int i=0;i<tableKal.getColumnCount()/2*tableKal.getRowCount(); i++) {
						if(i==tableKal.getRowCount()) { m=2;n=0; }
						String zapytanie = "*/"+"LOG"+"/"+"param"+"[@"+"type"+"='"+"correction"+
								"' and @"+"name"+"='"+flaga[typ]+"']/"+
								"c"+"[@"+"name"+"='"+i+"']";
						String[][] attr = new String[2][2];
						attr[0][0] = "var"; 			attr[0][1] = "var2";
						attr[1][0] = TK[m][n];//nr wiersza
						attr[1][1] = TK[m+1][n];
						fla = Xi.zapis(1, zapytanie, attr);
						if(!fla)if(wyd[1])System.out.println("Błędny Zapis tablicy korekcji logu do pliku ini");
						n++;
					}
			}
			if(typ== 2) { //2-korekcja kompasu(dewicja)
				TD = new String[tableDew.getColumnCount()][tableDew.getRowCount()];
				//Zapisanie wprowadzonych zmian do kalibracji
				for(int j=0; j<tableDew.getColumnCount();j++) {
					for(int i=0;i<tableDew.getRowCount(); i++) {
						TD[j][i] = tableDew.getValueAt(i,j)+"";
					}
				}
					int m =0, n=0;
					// 36 entries (6/2*12): m is 0, 2 and 4 for the three 12-row blocks, so entry
					// 25 reads TD[4][1] and TD[5][1].
					for(int i=0;i<tableDew.getColumnCount()/2*tableDew.getRowCount(); i++) {
						if(i==tableDew.getRowCount()) { m=2;n=0; }
						if(i==2*tableDew.getRowCount()) { m=4;n=0; }
						String zapytanie = "*/"+"COMPASS"+"/"+"param"+"[@"+"type"+"='"+"correction"+
								"' and @"+"name"+"='"+flaga[typ]+"']/"+
								"c"+"[@"+"name"+"='"+i+"']";
						String[][] attr = new String[2][2];
						attr[0][0] = "var"; 			attr[0][1] = "var2";
						attr[1][0] = TD[m][n];//nr wiersza
						attr[1][1] = TD[m+1][n];
						fla = Xi.zapis(1, zapytanie, attr);
						if(!fla)if(wyd[1])System.out.println("Błędny Zapis tablicy dewiacji kompasu do pliku ini");
						n++;
					}
			}
			String TAG = "";
			if(typ== 1) { TAG = "LOG"; }
			if(typ== 2) { TAG = "COMPASS"; }
			//Ustaw funkcję dla wybranego a będzie wałdna/obowiązować ona korekcje
			String zapytanie = "*/"+TAG+"/"+"param"+"[@"+"type"+"='"+"correction"+
					"' and @"+"name"+"='"+flaga[typ]+"']";
			String[][] attr = new String[2][1];
			attr[0][0] = "available"; 	attr[1][0] = "true";
			fla = Xi.zapis(1, zapytanie, attr);
			//Druga korekcja nie będzie używana
			int nr = 1;
			// Only sets 1 and 2 exist: the other set is 2 when the chosen one is 1, and 1
			// otherwise, so the two writes leave one set marked available.
			if(flaga[typ] == 1) nr = 2;
			if(flaga[typ] == 2) nr = 1;
			zapytanie = "*/"+TAG+"/"+"param"+"[@"+"type"+"='"+"correction"+
					"' and @"+"name"+"='"+nr+"']";
			attr = new String[2][1];
			attr[0][0] = "available"; 	attr[1][0] = "false";
			fla = Xi.zapis(1, zapytanie, attr);
			return fla;
		}
		

        // funkcja zapisuje domyślny OFFSET danego dziennika
        public boolean putOffset(int typ){
            // 1-log, 2-kompas
            
            boolean fla=false;
            
            // Comparing typ with Integer.valueOf("1") unboxes to an int comparison, so this is the
            // same test as typ == 1.
            if (typ == Integer.valueOf("1")){
                String zapytanie="*/LOG"+"/param[@"+"type"+"='offset' and @"+"name"+"='"+flaga[typ+2]+"']/c[@"+"name"+"='0']";
                String atrybuty[][]=new String[2][2];
                atrybuty[0][0]="var";   atrybuty[0][1]="var2";
                atrybuty[1][0]="0";     atrybuty[1][1]=CB.jTextField1.getText();
                
                fla=C.Xi.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis offsetu logu do pliku ini");
 
// PLIK NAV USTAWIENIE AKTYWNEGO LOGU
                zapytanie="*/"+"LOG"+"[@"+"name"+"='"+1+"']";
                atrybuty=new String[2][1];
                atrybuty[0][0]="available";
                atrybuty[1][0]="false";
                // In the nav document both LOG 1 and LOG 2 are marked unavailable before the
                // chosen one is marked available; clearing both first leaves only the chosen log
                // available even if a write for it fails.
                fla=C.Xi2.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis Ustawienia FALSE logu nr 1 do pliku nav");

                zapytanie="*/"+"LOG"+"[@"+"name"+"='"+2+"']";
                atrybuty=new String[2][1];
                atrybuty[0][0]="available";
                atrybuty[1][0]="false";
                fla=C.Xi2.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis Ustawienia FALSE logu nr 2 do pliku nav");

                zapytanie="*/"+"LOG"+"[@"+"name"+"='"+flaga[typ+2]+"']";
                atrybuty=new String[2][1];
                atrybuty[0][0]="available";
                atrybuty[1][0]="true";
                fla=C.Xi2.zapis(1, zapytanie, atrybuty);
                if(wyd[0])System.out.println("NAV flaga[typ+2]:"+flaga[typ+2]);
                if(wyd[0])System.out.println("ZAPIS DO NAV aktywnego logu");
                // zapisDoXML is called only on Xi2 in this file; no call here does the same for
                // C.Xi.
                C.Xi2.zapisDoXML();
                // ZAPIS DO XML NA DYSK            

            }     

            // Compass offset: the set in flaga[4] gets var2 from jTextField21, and the nav
            // document is not touched.
            if (typ == Integer.valueOf("2")){
                String zapytanie="*/COMPASS"+"/param[@"+"type"+"='offset' and @"+"name"+"='"+flaga[typ+2]+"']/c[@"+"name"+"='0']";
                String atrybuty[][]=new String[2][2];
                atrybuty[0][0]="var";   atrybuty[0][1]="var2";
                atrybuty[1][0]="0";     atrybuty[1][1]=CB.jTextField21.getText();
                
                fla=C.Xi.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis tablicy deklinacji kompasu do pliku ini");
            
            }     

            
// PLIK INI USTAWIENIE PRZYCISKU WYBRANEGO
            String TAG="";
            if (typ == Integer.valueOf("1"))TAG="LOG";
            if (typ == Integer.valueOf("2"))TAG="COMPASS";
            
            // As with corrections, the chosen offset set is marked available and the other
            // unavailable in the ini, for both devices.
            String zapytanie="*/"+TAG+"/param[@"+"type"+"='offset' and @"+"name"+"='"+flaga[typ+2]+"']";
            String atrybuty[][]=new String[2][1];
            atrybuty[0][0]="available";
            atrybuty[1][0]="true";
            fla=C.Xi.zapis(1, zapytanie, atrybuty);
            
            // drugi offset oznaczany jako nieaktywny
            int nr = 1;
            if(flaga[typ+2]==Integer.valueOf("1"))nr=Integer.valueOf("2");
            if(flaga[typ+2]==Integer.valueOf("2"))nr=Integer.valueOf("1");
            
            zapytanie="*/"+TAG+"/param[@"+"type"+"='offset' and @"+"name"+"='"+nr+"']";
            atrybuty=new String[2][1];
            atrybuty[0][0]="available";
            atrybuty[1][0]="false";
            fla=C.Xi.zapis(1, zapytanie, atrybuty);
            
            
            // Result of the last write only; earlier failures are printed under wyd[1] but not
            // returned.
            return fla;
        }
        
        /**
         * tryb 0 reads the correction set marked available and stores its number in flaga[flag]; a
         * tryb above 0 reads the set whose number is already in flaga[flag]. Rows come back as
         * [name, var, var2]. With tryb 0 the other set is also loaded into TK (log) or TD
         * (compass), array 1 or 2. An empty array is returned when the node is missing.
         */
        public String[][] getCorrection(int flag,int tryb){
            // FLAG 1-LOG 2-KOMPAS
            // TRYB 0-AKTYWNA KOREKCJA, >0 KOREKCJA WG flaga[flag]
            
            String corect[][]= new String[0][0];
            Node node2=null;
            String TAG="";
            if (flag==1)TAG="LOG";
            if (flag==2)TAG="COMPASS";
            
            // STRING DO WYBRANIA ELEMENTU NA PODSTAWIE FLAGI AKTYWNOSCI
            String zapytanie2="";
            
            if(tryb==0)zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"available"+"='"+"true"+"']";
            if(tryb>0) zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"name"+"='"+flaga[flag]+"']";
            
            node2 = (Node) C.Xi.odczyt(1, zapytanie2);
            if (node2!=null){
                // flaga[flag] takes the found node's name, so with tryb 0 it becomes the number of
                // the available set; a name that is not a number makes Integer.valueOf throw.
                flaga[flag]=Integer.valueOf(node2.getAttributes().getNamedItem("name").getNodeValue());

                // tworzy tablicę korekcji
                corect=new String[node2.getChildNodes().getLength()/2][3];                    
                // The row count halves the child count, which matches the element count when each
                // element is preceded by a whitespace node and one more follows the last: 20
                // entries give 41 children and 20 rows.
                int k=0;

                // wczytuj korekcję
                for( int i =1; i <node2.getChildNodes().getLength(); i=i+2){

                    corect[k][0] = node2.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                    corect[k][1] = node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                    corect[k][2] = node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                    k++;
                  }                 
            }     
            
            // wczytuje drugą tablicę korekcji
            
            if (tryb==0){
                // Set 1 active loads set 2 into TK2 or TD2; set 2 active loads set 1 into TK1 or
                // TD1. Only columns 1 and 2 are filled, as the table builders read them.
                if(flaga[flag]==Integer.valueOf("1")){
                    zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"name"+"='"+"2"+"']";
                    node2 = (Node) C.Xi.odczyt(1, zapytanie2);    

                    if (node2!=null){
                        if (flag==1)C.CR.TK2 = new String[node2.getChildNodes().getLength()/2][3];
                        if (flag==2)C.CR.TD2 = new String[node2.getChildNodes().getLength()/2][3];

                        int k=0;
                        for( int i =1; i <node2.getChildNodes().getLength(); i=i+2){
                                if (flag==1){
                                            C.CR.TK2[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                            C.CR.TK2[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                                }
                                if (flag==2){
                                            C.CR.TD2[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                            C.CR.TD2[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                                }

                            k++;
                            }
                    }
                }
                if(flaga[flag]==Integer.valueOf("2")){
                    zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"name"+"='"+"1"+"']";
                    node2 = (Node) C.Xi.odczyt(1, zapytanie2);

                    if (node2!=null){
                        
                        if (flag==1)C.CR.TK1 = new String[node2.getChildNodes().getLength()/2][3];
                        if (flag==2)C.CR.TD1 = new String[node2.getChildNodes().getLength()/2][3];

                        int k=0;
                        for( int i =1; i <node2.getChildNodes().getLength(); i=i+2){
                            if (flag==Integer.valueOf("1")){
                                C.CR.TK1[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                C.CR.TK1[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            }
                            if (flag==Integer.valueOf("2")){
                                C.CR.TD1[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                C.CR.TD1[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            }
                                k++;
                        }
                    }
                }
            }
            
            return corect;
        } 

        // Reads the offset whose number is stored in flaga[what+2] (1 = LOG, 2 = COMPASS)
        public String getOffset(int what) {
            // Reads offset set flaga[what+2] and returns the var2 of a c element under it, storing
            // the text in OFF or DEW at index 1 or 2. When the set is missing, "" is returned and
            // stored in the slot of the current set number.
            String offset = "";
            String TAG = "";
            if (what == 1)
                TAG = "LOG";
            if (what == 2)
                TAG = "COMPASS";
            String zmienna = "*/" + TAG + "/"
                    + "param" + "[@" + "type" + "='" + "offset"
                    + "' and @" + "name" + "='" + flaga[what+2] + "']";
            Node node = (Node) C.Xi.odczyt(1, zmienna);
            if (node != null) {
                flaga[what+2] = Integer.valueOf(node.getAttributes().getNamedItem("name").getNodeValue());
                // The set must have a c element, since the node found is dereferenced directly.
                offset = ((Node) C.Xi.odczyt(1, zmienna + "/c")).getAttributes().getNamedItem("var2").getNodeValue();
            }
            if (what==1){
                if(flaga[what+2]==1)
                    OFF[1]=offset;
                if(flaga[what+2]==2)
                    OFF[2]=offset;
            }
            if (what==2){
                if(flaga[what+2]==1)
                    DEW[1]=offset;
                if(flaga[what+2]==2)
                    DEW[2]=offset;
            }
            return offset;
        }

        // Reads the available offset and also loads the other offset set into the neighbouring slot
        public String getAOffset(int what) {
            // Finds the offset set marked available, stores its number in flaga[what+2] and
            // returns its var2, reading the other set's var2 into the neighbouring OFF or DEW
            // slot: with log set 2 active, OFF[2] gets the returned value and OFF[1] comes from
            // set 1. With no available set, "" is returned and stored for the old set number.
            String offset = "";
            String TAG = "";
            if (what == 1)
                TAG = "LOG";
            if (what == 2)
                TAG = "COMPASS";
            String zmienna = "*/" + TAG + "/"
                    + "param" + "[@" + "type" + "='" + "offset"
                    + "' and @" + "available" + "='" + "true" + "']";
            Node node = (Node) C.Xi.odczyt(1, zmienna);
            if (node != null) {
                flaga[what+2] = Integer.valueOf(node.getAttributes().getNamedItem("name").getNodeValue());
                zmienna = "*/" + TAG + "/"
                        + "param" + "[@" + "type" + "='" + "offset"
                        + "' and @" + "available" + "='" + "true" + "']/"
                        + "c" + "";
                node = (Node) C.Xi.odczyt(1, zmienna);
                offset = node.getAttributes().getNamedItem("var2").getNodeValue();
            }

            // The other set is optional; its slot keeps its previous value when that set has no c
            // element.
            if (what==1){
                if(flaga[what+2]==1){
                    OFF[1]=offset;
                    zmienna = "*/" + TAG + "/"
                            + "param" + "[@" + "type" + "='" + "offset"
                            + "' and @" + "name" + "='" + "2" + "']/"
                            + "c" + "";
                    node = (Node) C.Xi.odczyt(1, zmienna);
                    if (node != null) {
                        OFF[2] = node.getAttributes().getNamedItem("var2").getNodeValue();
                    }
                }
                if(flaga[what+2]==2){
                    OFF[2]=offset;
                    zmienna = "*/" + TAG + "/"
                            + "param" + "[@" + "type" + "='" + "offset"
                            + "' and @" + "name" + "='" + "1" + "']/"
                            + "c" + "";
                    node = (Node) C.Xi.odczyt(1, zmienna);
                    if (node != null) {
                        OFF[1] = node.getAttributes().getNamedItem("var2").getNodeValue();
                    }
                }
            }

            if (what==2){
                if(flaga[what+2]==1){
                    DEW[1]=offset;
                    zmienna = "*/" + TAG + "/"
                            + "param" + "[@" + "type" + "='" + "offset"
                            + "' and @" + "name" + "='" + "2" + "']/"
                            + "c" + "";
                    node = (Node) C.Xi.odczyt(1, zmienna);
                    if (node != null) {
                        DEW[2] = node.getAttributes().getNamedItem("var2").getNodeValue();
                    }
                }
                if(flaga[what+2]==2){
                    DEW[2]=offset;
                    zmienna = "*/" + TAG + "/"
                            + "param" + "[@" + "type" + "='" + "offset"
                            + "' and @" + "name" + "='" + "1" + "']/"
                            + "c" + "";
                    node = (Node) C.Xi.odczyt(1, zmienna);
                    if (node != null) {
                        DEW[1] = node.getAttributes().getNamedItem("var2").getNodeValue();
                    }
                }
            }

            return offset;
        }

        /**
         * Returns the array held for the active set of the log (which 1) or the compass (which 2),
         * or an empty array when flaga holds neither 1 nor 2; any other which also prints a notice
         * under wyd[1]. The array itself is returned, not a copy.
         */
        public String[][] zwrocT(int which){
            String[][] wynik=new String[0][0];
            if(which==1){
                if(flaga[1]==1) wynik=TK1;
                if(flaga[1]==2) wynik=TK2;
            }else if(which==2){
                if(flaga[2]==1) wynik=TD1;
                if(flaga[2]==2) wynik=TD2;
            }else{
                if(wyd[1]) System.out.println("UWAGA ZWRÓCONO PUSTA TABLICE DEWIACJI lub KALIBRACJI");
            }
            return wynik;
        }
    }
}
