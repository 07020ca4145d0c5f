package ZloG;

import java.awt.Color;
import java.io.File;

import org.w3c.dom.Node;

/**
 * drzewo pliku konfiguracyjnego
 */
public class ZloG_GUI_ConfigBoxConfig {
    /**
     * Only wyd[0] is read here: it switches on the debug printing in maps.change, which is off by
     * default.
     */
    public boolean[] wyd = {false,true,false};
    
        private ZloG_XML_ini Xi;
        private ZloG_XML_ini Xi2;
        private ZloG_GUI ZGui=null;
        public viewpanel VP;
        public maps MP1;
        public maps MP2;
        public maps MP3;
        public maps MP;
        public connect CTL;
        public connect CTC;
        public connect CTG;
        public correct CR;
        public graph_2 GR;              // obsługa wykresów
    private ZloG_GUI_ConfigBox CB;
    
    /**
     * This constructor leaves VP, the maps and the connect objects null, so take() needs the other
     * constructor.
     */
    public ZloG_GUI_ConfigBoxConfig(ZloG_XML_ini Xi,ZloG_GUI Z)
    {
        this.Xi=Xi;
        ZGui=Z;
    }
    public ZloG_GUI_ConfigBoxConfig(ZloG_GUI_ConfigBox Z,ZloG_XML_ini Xi)
    {
                this.Xi=Xi;
                CB=Z;
                // Read from the box before any helper object is built, so Xi2 is set while they
                // are constructed.
                Xi2=CB.getXi2();
                VP=new viewpanel(this,Z);
                MP1=new maps(this,Z,1);
                MP2=new maps(this,Z,2);
                MP3=new maps(this,Z,3);
                
                CTL=new connect(1,this,Z);          // obsługa połączeń
                CTC=new connect(2,this,Z);
                CTG=new connect(3,this,Z);
                CR=new correct(this,Z);
                
                ZGui=Z.ZGui;
    }
    
    public ZloG_XML_ini getXi()
    {
        return Xi;
    }
    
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
     * Each call replaces MP with a fresh maps built without a box, so CB stays null in it.
     */
    public boolean takeAmapConf(int tryb)
    {
        MP=new maps(this,tryb);
        MP.takeA(tryb);
        return true;
    }
    public boolean putHconf(ZloG_GraphConfig Hconf2)
    {
        // Only stores the graph settings; the form is filled later by GR.take().
        GR=new graph_2(this,CB,Hconf2);
        return true;
    }
    public static void main(String[] args)
    {
    }
    
    
    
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
     * Needs at least four Hparam entries. Check boxes are only ever set to true here, so a box
     * already ticked stays ticked.
     */
    public boolean take()
    {
        if (Hconf2.Hparam[0].avail) CB.jCheckBox31.setSelected(true);
        if (Hconf2.Hparam[1].avail) CB.jCheckBox32.setSelected(true);
        if (Hconf2.Hparam[2].avail) CB.jCheckBox33.setSelected(true);
        if (Hconf2.Hparam[3].avail) CB.jCheckBox34.setSelected(true);
        // Appends to the label's current text, so each further call adds the position again.
        CB.jLabel35.setText(CB.jLabel35.getText()+Hconf2.Hparam[0].position);
        CB.jLabel36.setText(CB.jLabel36.getText()+Hconf2.Hparam[1].position);
        CB.jLabel37.setText(CB.jLabel37.getText()+Hconf2.Hparam[2].position);
        CB.jLabel38.setText(CB.jLabel38.getText()+Hconf2.Hparam[3].position);
        
        if (Hconf2.Hparam[0].write) CB.jCheckBox41.setSelected(true);
        if (Hconf2.Hparam[1].write) CB.jCheckBox42.setSelected(true);
        if (Hconf2.Hparam[2].write) CB.jCheckBox43.setSelected(true);
        if (Hconf2.Hparam[3].write) CB.jCheckBox44.setSelected(true);
        // The full path is shown only when it is shorter than 20 characters. For example, path
        // "C:/l/" and file "a.log" give "wykresu nr 1: C:/l/a.log"; otherwise only the file name
        // is shown.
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
        int[] listA51=new int[Hconf2.Hparam[0].Cparam.length];
        int[] listA52=new int[Hconf2.Hparam[1].Cparam.length];
        int[] listA53=new int[Hconf2.Hparam[2].Cparam.length];
        int[] listA54=new int[Hconf2.Hparam[3].Cparam.length];
        
        
        
        // Column 1 is the list text and column 2 the selection flag. Boolean.valueOf is true only
        // for "true" in any case, and false for null. Unselected rows get -1, which
        // JList.setSelectedIndices ignores.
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
        
        CB.jList51.setListData(list51);
        CB.jList52.setListData(list52);
        CB.jList53.setListData(list53);
        CB.jList54.setListData(list54);
        CB.jList51.setSelectedIndices(listA51);
        CB.jList52.setSelectedIndices(listA52);
        CB.jList53.setSelectedIndices(listA53);
        CB.jList54.setSelectedIndices(listA54);
        // XPath for GRAPH elements with type='time' one level below any element.
        String zapytanie = "*/"+"GRAPH"+"[@"+"type"+"='"+"time"+"']";
        Node nodeA=(Node)C.Xi.odczyt(1,zapytanie);
            if (nodeA!=null)
            {
                int m=0;
            // Expects element children at odd indices, between whitespace text nodes. m counts the
            // added items, so it is the index of the item just added. If several elements are
            // marked "true", the last one stays selected. Every element needs the var, availableP
            // and availableB attributes.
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
            if (Hconf2.Hparam[0].correct) CB.jCheckBox511.setSelected(true);
            else CB.jCheckBox511.setSelected(false);
            
            // Any unit other than MPH or KPH leaves the check box and label as they were.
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






/**
 * Column 0 of MapViewB and MapViewS holds the map (tryb 1) and column 1 the route (tryb 2).
 */
class maps{
    
        private ZloG_GUI_ConfigBox CB;
        private ZloG_GUI_ConfigBoxConfig C;
        public File plik;
        public String nazwa;
        public String sciezka;
        public String nazwatrasy="";
        public File pliktrasy=null;
        public String sciezkatrasy="";
        public boolean[] maptrace={false,false};
        public boolean avail;
        public Color[] SVGLogColor=new Color[5];
        public Color[] SVGGPSColor=new Color[5];
        
        public Color[] BMPLogColor=new Color[5];
        public Color[] BMPGPSColor=new Color[5];

        public boolean[] SVGLogflag=new boolean[5];
        public boolean[] SVGGPSflag=new boolean[5];
        public boolean[] BMPLogflag=new boolean[5];
        public boolean[] BMPGPSflag=new boolean[5];
        
        public boolean[][] MapViewB=new boolean[7][2];
        public String[][] MapViewS=new String[5][2];
        public int tryb;
        public double rozmiarpliku=0;
        public int wybor=0;
        
public maps(ZloG_GUI_ConfigBoxConfig C,int t)
{
    this.C=C;
    tryb=t;
    
}

public maps(ZloG_GUI_ConfigBoxConfig C,ZloG_GUI_ConfigBox Z,int t)
{
    this.CB=Z;
    this.C=C;
    tryb=t;

}
            /**
             * i below 10 indexes a log colour and i from 10 up indexes a GPS colour at i-10. For
             * example, i=12 sets the GPS colour at index 2. The arrays hold 5 entries, so only
             * 0..4 and 10..14 are in range. Any tryb other than 1 or 2 stores nothing.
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
                                 change(1,2);
                     }
                }

                return true;
            }       
            
            public boolean change(int tryb,int tryb2)
            {
                // Row 3 marks the view as already chosen, rows 4 and 5 mark the log and GPS
                // colours, and row 6 is set by tryb2 5.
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
                    // Needs CB and a selected item in jComboBox70b; with no selection, toString()
                    // is called on null.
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
    

}         // klasa maps  
}
