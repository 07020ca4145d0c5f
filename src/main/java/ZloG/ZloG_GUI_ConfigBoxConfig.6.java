package ZloG;

import java.awt.Color;
import java.io.File;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ZloG_GUI_ConfigBoxConfig {
    // dane globalne okna
    public boolean[] wyd = {false, true, false};
    private ZloG_XML_ini Xi;
    public viewpanel VP;

    private ZloG_GUI_ConfigBox CB;
    
    // tablica map bitmapowych i svg
    class maps {
        private ZloG_GUI_ConfigBox CB;
        private ZloG_GUI_ConfigBoxConfig C;
        public File plik;
        public String nazwa;
        public String sciezka;
        /**
         * Five colours per track kind, each paired with the flag at the same index in the arrays
         * below.
         */
        public Color[] SVGLogColor = new Color[5];
        public Color[] SVGGPSColor = new Color[5];
        public Color[] BMPLogColor = new Color[5];
        public Color[] BMPGPSColor = new Color[5];
        public boolean[] SVGLogflag = new boolean[5];
        public boolean[] SVGGPSflag = new boolean[5];
        public boolean[] BMPLogflag = new boolean[5];
        public boolean[] BMPGPSflag = new boolean[5];
        /**
         * Rows, as used in put: 0 log, 1 gps, 2 write, 3 save map settings, 4 log colours, 5 gps
         * colours, 6 view settings. The column is 0 or 1, matching the radio button that fills
         * MapViewS.
         */
        public boolean[][] MapViewB = new boolean[7][2];
        /**
         * Rows: 0 time, 1 name, 2 path, 3 longitude, 4 latitude. The columns are as in MapViewB.
         */
        public String[][] MapViewS = new String[5][2];
        public int tryb;

        /*
         * metoda zapisuje dane okna w formularzu odpowiedniej mapy w pliku ini
         */
        public boolean put(){
            boolean saved;
            if(wyd[0]) System.out.println("maps put()");
            // tryb is 1-based and must lie between 1 and the length of A_M_TYPE, or the index
            // fails.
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
            tabData[0][0] = "available";        // atrybut available
            tabData[0][1] = "name";             // atrybut name
            tabData[1][0] = "true";             // wartość atrybutu available
            tabData[1][1] = plik.getName();     // wartość atrybutu name = nazwa pliku
            //--------------------------------
            // zapis nazwy pliku mapy i zaznaczenia mapy
            //--------------------------------
            saved = C.Xi.zapis(1, selector, tabData);
            if (saved){
                String resource = plik.getPath();   // pełna scieżka pilku
                // szukanie ostatniego separatora \ w ścieżce
                int len = resource.length();
                boolean pgwos = false;
                // Scans from the end, and pgwos keeps only the first hit, so the path is split at
                // the last backslash. For example, "C:\maps\a.png" gives nazwa "a.png" and sciezka
                // "C:\maps\" with the separator kept. Only "\" is matched. Without one, nazwa and
                // sciezka keep their previous values.
                for(int k=len;k> 0;k--){
                    String znak = resource.substring(k-1, k);
                    if (znak.equals("\\") && !pgwos){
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
              tabData = new String[2][1];       // tylko jedna właściwość
              tabData[0][0] = "path";           // właściwość path - tylko jedna
              tabData[1][0] = sciezka;          // wartość atrybutu path = katalog pliku
              //--------------------------------
              saved = C.Xi.zapis(1, selector, tabData);
              //--------------------------------
              // zapis ustawień mapy głównej
              //--------------------------------
              if(wyd[0]) System.out.println("MapViewB[3][0]:" + MapViewB[3][0] + " MapViewB[2][0]" + MapViewB[2][0]);
              if((MapViewB[3][0])){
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
                  tabData[1][0] = String.valueOf(MapViewB[0][0]);
                  tabData[1][1] = String.valueOf(MapViewB[1][0]); 
                  tabData[1][2] = MapViewS[3][0];
                  tabData[1][3] = MapViewS[4][0]; 
                  tabData[1][4] = MapViewS[0][0];
                  tabData[1][5] = String.valueOf(MapViewB[2][0]);
                  // String.valueOf on a String field turns null into the text "null". The
                  // longitude, latitude and time values above are passed unchanged and may be
                  // null.
                  tabData[1][6] = String.valueOf(MapViewS[1][0]);
                  tabData[1][7] = String.valueOf(MapViewS[2][0]);
                  //--------------------------------
                  saved = C.Xi.zapis(1, selector, tabData);
              }
              // ustawienia mapy pomocniczej
              if(MapViewB[3][1]){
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
              // The colour blocks change attributes of the DOM node directly instead of calling
              // zapis, so their outcome never reaches saved. They run only if the matching
              // checkbox is also ticked.
              if(MapViewB[4][0] && (CB.jCheckBox60.isSelected()==true)){
                  selector = "*/"+"LOG"+"[@"+"type"+"='"+"map"+"']/"+"param"+"[@"+"type"+"='"+"color"+"' and @"+"name"+"='"+"bmp"+"']";
                  Node nodeColor = (Node) C.Xi.odczyt(1, selector);            // węzeł z kolorami
                  NamedNodeMap attrOfColor;
                  int col = 0;
                  if(wyd[0]) System.out.println("Zapis kolorow bmp log");

                  // Starts at 1 and steps by 2, so only children at odd indexes are touched. With
                  // whitespace text nodes between elements, these are the elements. col indexes
                  // the five-slot flag and colour arrays, so more than five such children
                  // overflows them. Every colour slot used must be non-null, and each child needs
                  // available, var, var2 and var3 attributes.
                  for(int i=1;i<nodeColor.getChildNodes().getLength();i+=2){
                    attrOfColor = nodeColor.getChildNodes().item(i).getAttributes();
                    attrOfColor.getNamedItem("available").setNodeValue(String.valueOf(this.BMPLogflag[col]));
                    attrOfColor.getNamedItem("var").setNodeValue(""+this.BMPLogColor[col].getRed());
                    attrOfColor.getNamedItem("var2").setNodeValue(""+this.BMPLogColor[col].getGreen());
                    attrOfColor.getNamedItem("var3").setNodeValue(""+this.BMPLogColor[col].getBlue());
                    col++;
                  }
              }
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
              // View font widths for A_M_TYPE[0] come from ViewParam[9], and for A_M_TYPE[1] from
              // ViewParam[10] below.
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
                  // The failure message appears only when wyd[1] is on, which it is by default.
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
            return saved;
        }

    }
}
