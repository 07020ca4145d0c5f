package ZloG;

import java.awt.Color;
import java.io.File;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Holds the debug flags and the XML and GUI references that the inner maps class reads through its
 * C field.
 */
public class ZloG_GUI_ConfigBoxConfig {

    /**
     * Only wyd[0] is read here; when true, each XPath query is printed to standard output before
     * it is run.
     */
    public boolean[] wyd = {false, true, false};
    private ZloG_XML_ini Xi;
    private ZloG_GUI ZGui = null;

    // Reads the map and log settings from the XML configuration and applies the log colours and flags to the GUI.
    class maps {
        private ZloG_GUI_ConfigBoxConfig C; //referencja do obiektu którego jest to klasa

        public String sciezka;
        public String nazwatrasy = "";
        public File pliktrasy = null;
        public String sciezkatrasy = "";
        public Color[] SVGLogColor = new Color[5];
        public Color[] BMPLogColor = new Color[5];
        public boolean[] SVGLogflag = new boolean[5];
        public boolean[] BMPLogflag = new boolean[5];
        public boolean[][] MapViewB = new boolean[7][2];
        public String[][] MapViewS = new String[5][2];

        /**
         * Loads map settings for mode tryb. tryb 0 fills the BMP fields and panelMapy; tryb 1
         * fills the SVG fields and MapWektor; any other index still reads map settings but applies
         * no colours. Always returns true, even when nothing is found.
         */
        public boolean takeA(int tryb) {

            String zapytanie = "*/" + "MAP" + "[@" + "type" + "='" + C.Xi.A_M_TYPE[tryb] + "']/"
                    + "param" + "[@" + "type" + "='" + "map" + "']";
            if (wyd[0]) System.out.println("zapytanie: " + (String) zapytanie);
            Node niszawy = (Node) C.Xi.odczyt(1, (String) zapytanie);

            String[] attr2 = new String[8];

            // If no map node matches, every field keeps its previous value.
            if (niszawy != null) {
                //1. log; 2. gps; 3. longitude; 4. latitude; 5. time; 6. write; 7. name; 8. path;
                attr2[0] = (String) niszawy.getAttributes().getNamedItem("log").getNodeValue();
                attr2[1] = (String) niszawy.getAttributes().getNamedItem("gps").getNodeValue();
                attr2[2] = (String) niszawy.getAttributes().getNamedItem("longitude").getNodeValue();
                attr2[3] = (String) niszawy.getAttributes().getNamedItem("latitude").getNodeValue();
                attr2[4] = (String) niszawy.getAttributes().getNamedItem("time").getNodeValue();
                attr2[5] = (String) niszawy.getAttributes().getNamedItem("write").getNodeValue();
                attr2[6] = (String) niszawy.getAttributes().getNamedItem("name").getNodeValue();
                attr2[7] = (String) niszawy.getAttributes().getNamedItem("path").getNodeValue();

                MapViewS[0][0] = attr2[4];//czas
                MapViewS[1][0] = attr2[6];//nazwa pliku
                MapViewS[2][0] = attr2[7];//sciezka trasy
                MapViewS[3][0] = attr2[2];//dlugosc
                MapViewS[4][0] = attr2[3];//szerokosc

                // Boolean.valueOf gives true only for "true" in any letter case; any other text
                // gives false.
                MapViewB[0][0] = Boolean.valueOf(attr2[0]).booleanValue();//log mapy 
                MapViewB[1][0] = Boolean.valueOf(attr2[1]).booleanValue();//log gps
                // takeA writes only column 0 of MapViewB and MapViewS.
                MapViewB[2][0] = Boolean.valueOf(attr2[5]).booleanValue();//tryb logu 

                // Path and name are joined with no separator, e.g. path "trasy/" and name "a.gpx"
                // give "trasy/a.gpx", so path must end with a separator.
                String sciezka = (String) attr2[7] + attr2[6];//sciezka do pliku
                pliktrasy = new File(sciezka); //przypisanie plikowi
                nazwatrasy = attr2[6];
                sciezkatrasy = attr2[7];

                // This check is case sensitive, unlike Boolean.valueOf above: a value of "TRUE"
                // sets MapViewB[0][0] but skips the colour read.
                if (attr2[0].equals("true")) {//jezeli log true odczytaj dane
                    zapytanie = "*/" + "LOG" + "[@" + "type" + "='" + "map" + "']/"
                            + "param" + "[@" + "type" + "='" + "color" + "'and @" + "name" + "='" + C.Xi.A_M_TYPE[tryb] + "']";
                    if (wyd[0]) System.out.println("zapytanie:" + (String) zapytanie);
                    niszawy = (Node) C.Xi.odczyt(1, (String) zapytanie);
                    // Rows are sized by child count, which is larger than needed; only the first k
                    // rows are filled.
                    String[][] attr3 = new String[niszawy.getChildNodes().getLength()][6];
                    int k = 0;
                    // Starts at 1 and steps by 2 because the element children sit at odd indices
                    // between whitespace text nodes, e.g. [text, param, text, param, ...]. k stops
                    // at 5 to match the five colour and flag slots.
                    for (int i = 1; i < niszawy.getChildNodes().getLength() && k < BMPLogColor.length; i += 2) {
                        //1. available; 2.name; 3. type; 4. var; 5. var2; 6. var3;
                        //<param available="true" name="point" type="color" var="25" var2="178" var3="240"/>
                        attr3[k][0] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();// availabel
                        attr3[k][1] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();// name
                        attr3[k][2] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();// type;
                        attr3[k][3] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();// var;
                        attr3[k][4] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();// var2;
                        attr3[k][5] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();// var3;

                        //prypisanie wartosci do zmiennych klasy
                        if (tryb == 0) {
                            // Every param must carry all six attributes; a missing one makes
                            // getNamedItem return null and the call fails.
                            BMPLogflag[k] = Boolean.valueOf(attr3[k][0]).booleanValue();

                            // var, var2 and var3 are red, green and blue and must be integers from
                            // 0 to 255, or the parse or the Color constructor throws.
                            Color Ctmp = new Color(Integer.valueOf(attr3[k][3]).intValue(),
                                    Integer.valueOf(attr3[k][4]).intValue(),
                                    Integer.valueOf(attr3[k][5]).intValue());
                            BMPLogColor[k] = Ctmp;
                            // Slot order is fixed by child order: 0 point, 1 background and
                            // etykieta, 2 line, 3 text, 4 arrow.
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
                            // Same slot order as for BMP: 0 point, 1 background and Dla line, 2 Dl
                            // line, 3 Dla text, 4 Dv line.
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
                    if (wyd[0]) System.out.println("zapytanie:" + (String) zapytanie);
                    niszawy = (Node) C.Xi.odczyt(1, (String) zapytanie);
                    String[][] attr3 = new String[niszawy.getChildNodes().getLength()][6];
                    int k = 0;
                    for (int i = 1; i < niszawy.getChildNodes().getLength() && k < BMPLogColor.length; i += 2) {
                        //1. available; 2.name; 3. type; 4. var; 5. var2; 6. var3;
                        //<param available="true" name="point" type="color" var="25" var2="178" var3="240"/>
                        attr3[k][0] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("available").getNodeValue();// availabel
                        attr3[k][1] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();// name
                        attr3[k][2] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("type").getNodeValue();// type;
                        attr3[k][3] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();// var;
                        attr3[k][4] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();// var2;
                        attr3[k][5] = (String) niszawy.getChildNodes().item(i).getAttributes().getNamedItem("var3").getNodeValue();// var3;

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
    }
}
