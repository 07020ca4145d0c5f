package ZloG;

import java.awt.Color;
import java.io.File;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Holds map configuration read through ZloG_XML_ini for the configuration box.
 */
public class ZloG_GUI_ConfigBoxConfig {

    /**
     * Only wyd[0] is read here, and it turns the console trace in take() on or off.
     */
    public boolean[] wyd = {false, true, false};
    private ZloG_XML_ini Xi;
    private ZloG_GUI ZGui = null;
    public maps MP1;
    private ZloG_GUI_ConfigBox CB;

    // Map settings read from the XML configuration into the configuration box.
    class maps {

        private ZloG_GUI_ConfigBox CB;
        private ZloG_GUI_ConfigBoxConfig C;

        public File plik;
        public String nazwa;
        public String sciezka;
        public String nazwatrasy = "";
        public File pliktrasy = null;
        public String sciezkatrasy = "";
        public boolean avail;
        public java.awt.Color[] SVGLogColor = new java.awt.Color[5];
        public java.awt.Color[] SVGGPSColor = new java.awt.Color[5];
        public java.awt.Color[] BMPLogColor = new java.awt.Color[5];
        public java.awt.Color[] BMPGPSColor = new java.awt.Color[5];
        public boolean[] SVGLogflag = new boolean[5];
        public boolean[] SVGGPSflag = new boolean[5];
        public boolean[] BMPLogflag = new boolean[5];
        public boolean[] BMPGPSflag = new boolean[5];
        public boolean[][] MapViewB = new boolean[7][2];
        public String[][] MapViewS = new String[5][2];
        public int tryb;
        public int wybor = 0;

        /**
         * Loads one map kind chosen by tryb: 1 for A_M_TYPE[0] (raster), 2 for A_M_TYPE[1]
         * (vector), 3 for A_M_TYPE[2] (empty map). Any other value only clears rows 3 and 4 of
         * MapViewB. Results are written to this object and to the shared CB widgets. The inner CB
         * and C fields must already be set, because they are dereferenced without checks. Always
         * returns true.
         */
        public boolean take() {
            if (wyd[0]) {
                System.out.println("maps take() tryb:" + tryb);
            }
            if (tryb == 1) {
                if (wyd[0]) {
                    System.out.println("take() tryb mapy rastrowej tryb:" + tryb);
                }
                String zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[0] + "']";
                Node Tn = (Node) C.Xi.odczyt(1, zapytanie);
                String map[] = new String[4];
                if (Tn != null) {
                    // Each named attribute must be present. getNamedItem returns null for a
                    // missing one, and the following getNodeValue then throws
                    // NullPointerException.
                    map[0] = Tn.getAttributes().getNamedItem("xmi:id").getNodeValue();
                    map[1] = Tn.getAttributes().getNamedItem("name").getNodeValue();
                    map[3] = Tn.getAttributes().getNamedItem("available").getNodeValue();

                    zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[0] + "']/param[@type='geom']";
                    Tn = (Node) C.Xi.odczyt(1, zapytanie);
                    if (Tn != null) {
                        // If the geom parameter is missing, map[2] stays null and the
                        // concatenation below still runs with it.
                        map[2] = Tn.getAttributes().getNamedItem("path").getNodeValue();
                    }

                    String zlepienienazwypliku = map[2] + map[1];

                    // The full path plus name is shown only when it is shorter than 40 characters,
                    // otherwise just the name. For example, "maps/" + "city.png" is 13 characters
                    // and is shown whole.
                    if (zlepienienazwypliku.length() < 40) {
                        nazwa = ("Mapa rastrowa ze źródła: " + (zlepienienazwypliku));
                    } else {
                        nazwa = ("Mapa rastrowa ze źródła: " + (map[1]));
                    }
                    CB.jRadioButton1.setText("" + nazwa);
                    plik = new File(zlepienienazwypliku);
                    // Only an available map selects its radio button and sets avail and wybor.
                    // Nothing here resets avail to false or clears a previous selection, so an
                    // unavailable map keeps the earlier state.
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
                        // Index 2 is set first as a fallback. On a non-editable combo box,
                        // setSelectedItem leaves the selection unchanged when param[4] is not one
                        // of its items.
                        CB.jComboBox70b.setSelectedIndex(2);
                        CB.jComboBox70b.setSelectedItem(param[4]);

                        // MapViewS rows: 0 time, 1 route file name, 2 route directory, 3
                        // longitude, 4 latitude. MapViewB rows: 0 log, 1 gps, 2 write.
                        MapViewS[0][0] = (String) param[4];
                        MapViewS[1][0] = (String) param[6];
                        MapViewS[2][0] = (String) param[7];
                        MapViewS[3][0] = (String) param[2];
                        MapViewS[4][0] = (String) param[3];

                        MapViewB[0][0] = Boolean.valueOf(param[0]);
                        MapViewB[1][0] = Boolean.valueOf(param[1]);
                        MapViewB[2][0] = Boolean.valueOf(param[5]);

                        CB.jCheckBox62.setSelected(MapViewB[2][0]);
                        // The route file is directory followed by name, joined with no separator.
                        // The directory value must therefore end with its own separator.
                        String sciezka = param[7] + param[6];

                        pliktrasy = new File(sciezka);
                        nazwatrasy = param[6];
                        sciezkatrasy = param[7];

                        // Short absolute paths (under 20 characters) show the directory and longer
                        // ones show only the file name. Both texts are read from C.MP1, so they
                        // match the values just set only when this instance is C.MP1.
                        if (pliktrasy.getAbsolutePath().length() < 20) {
                            CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                        } else {
                            CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                        }

                        CB.jTextField60c.setText(param[2]);
                        CB.jTextField60d.setText(param[3]);

                        // This only ever selects the checkbox, it never clears it. A checkbox
                        // selected by an earlier call stays selected when the flag is "false".
                        if (param[0].equals("true")) {
                            CB.jCheckBox60.setSelected(true);
                        }

                        zapytanie = "*/LOG[@type='map']/param[@type='color'and @name='bmp']";
                        if (wyd[0]) {
                            System.out.println("zapytanie:" + zapytanie);
                        }
                        Node TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        int Nnoodl = TTn.getChildNodes().getLength();
                        // Rows are sized by the raw child count, which includes text nodes, so
                        // only about half of them are filled. Unused rows stay null.
                        String szabloniki[][] = new String[Nnoodl][6];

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
                            CB.jCheckBox70[h].setText((String) szabloniki[h][2]);
                            // Boolean.valueOf accepts "true" in any letter case, but the checkbox
                            // test above matches only lowercase "true". The stored flag and the
                            // checkbox can therefore disagree for input such as "TRUE".
                            BMPLogflag[h] = Boolean.valueOf(szabloniki[h][0]);

                            // The var, var2 and var3 attributes become red, green and blue. Each
                            // must parse as an integer from 0 to 255. Non-numeric text throws
                            // NumberFormatException, and values out of range make the Color
                            // constructor throw IllegalArgumentException.
                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki[h][3]), Integer.valueOf(szabloniki[h][4]), Integer.valueOf(szabloniki[h][5]));
                            BMPLogColor[h] = Ctmp;
                            if (wyd[0]) {
                                System.out.println("KOlor BMP Log");
                            }
                            // The live map renderer is recolored only when this map is marked
                            // available. Colors for an unavailable map are stored in the arrays
                            // and shown on the swatches but not applied to drawing. Index meaning:
                            // 0 point, 1 background and label, 2 line, 3 text, 4 arrow.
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

                            // Swatches show the color only while logging is enabled. Passing null
                            // makes the Swing panel inherit its parent's background instead.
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

                        // Like the log checkbox, the GPS checkbox is only ever set here, never
                        // cleared.
                        if (param[1].equals("true")) {
                            CB.jCheckBox61.setSelected(true);
                        }

                        // This query is not checked for null. A configuration without the GPS
                        // color node throws NullPointerException.
                        zapytanie = "*/GPS[@type='map']/param[@type='color' and @name='bmp']";
                        TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        int Nnoodg = TTn.getChildNodes().getLength();
                        String szabloniki2[][] = new String[Nnoodg][6];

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
                            CB.jCheckBox80[h].setText((String) szabloniki2[h][2]);
                            BMPGPSflag[h] = Boolean.valueOf(szabloniki2[h][0]);

                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki2[h][3]), Integer.valueOf(szabloniki2[h][4]), Integer.valueOf(szabloniki2[h][5]));
                            BMPGPSColor[h] = Ctmp;
                            if (wyd[0]) {
                                System.out.println("KOlor BMP GPS");
                            }
                            // GPS colors go to the separate GPS renderer with the same index
                            // meaning as the log colors.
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
            // Tryb 2 writes the same CB widgets as tryb 1: jCheckBox70 and jCheckBox80, the swatch
            // panels, the combo box and the text fields. Whichever mode is loaded last determines
            // what they show.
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

                        MapViewS[0][1] = (String) param[4];
                        MapViewS[1][1] = (String) param[6];
                        MapViewS[2][1] = (String) param[7];
                        MapViewS[3][1] = (String) param[2];
                        MapViewS[4][1] = (String) param[3];

                        MapViewB[0][1] = Boolean.valueOf(param[0]);
                        MapViewB[1][1] = Boolean.valueOf(param[1]);
                        MapViewB[2][1] = Boolean.valueOf(param[5]);

                        if (wyd[0]) {
                            System.out.println("MapViewS[2][1]:" + MapViewS[2][1]);
                        }
                        CB.jCheckBox62.setSelected(MapViewB[2][1]);
                        String sciezka = param[7] + param[6];

                        pliktrasy = new File(sciezka);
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

                        // The vector branch reads the svg color entries, while the raster branch
                        // reads the bmp entries.
                        zapytanie = "*/LOG[@type='map']/param[@type='color' and @name='svg']";
                        if (wyd[0]) {
                            System.out.println("zapytanie: " + zapytanie);
                        }
                        Node TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        int Nnoodl = TTn.getChildNodes().getLength();
                        String szabloniki[][] = new String[Nnoodl][6];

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
                            CB.jCheckBox70[h].setText((String) szabloniki[h][2]);
                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki[h][3]), Integer.valueOf(szabloniki[h][4]), Integer.valueOf(szabloniki[h][5]));
                            if (wyd[0]) {
                                System.out.println("KOlor SVG Log");
                            }
                            SVGLogColor[h] = Ctmp;
                            // Vector index meaning: 0 point, 1 point background and label line, 2
                            // line, 3 label text, 4 the Dv line.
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

                        if (param[1].equals("true")) {
                            CB.jCheckBox61.setSelected(true);
                        }

                        zapytanie = "*/GPS[@type='map']/param[@type='color' and @name='svg']";
                        if (wyd[0]) {
                            System.out.println("zapytanie: " + zapytanie);
                        }
                        TTn = (Node) C.Xi.odczyt(1, zapytanie);
                        int Nnoodg = TTn.getChildNodes().getLength();
                        String szabloniki2[][] = new String[Nnoodg][6];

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
                            CB.jCheckBox80[h].setText((String) szabloniki2[h][2]);
                            java.awt.Color Ctmp = new java.awt.Color(Integer.valueOf(szabloniki2[h][3]), Integer.valueOf(szabloniki2[h][4]), Integer.valueOf(szabloniki2[h][5]));
                            SVGGPSColor[h] = Ctmp;
                            if (wyd[0]) {
                                System.out.println("KOlor SVG GPS");
                            }

                            // GPS entries use the separate GPS renderer with the same index
                            // meaning as the log entries above.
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

            // The empty map has only name, path and availability. No view settings or colors are
            // read for it.
            if (tryb == 3) {
                String zapytanie = "*/MAP[@type='" + ZloG_XML_ini.A_M_TYPE[2] + "']";
                Node Tn = (Node) C.Xi.odczyt(1, zapytanie);
                String map[] = new String[4];
                if (Tn != null) {
                    map[0] = Tn.getAttributes().getNamedItem("xmi:id").getNodeValue();
                    map[1] = Tn.getAttributes().getNamedItem("name").getNodeValue();
                    map[3] = Tn.getAttributes().getNamedItem("available").getNodeValue();

                    // Unlike the other modes, the parameter query here has no type filter.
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
            // Rows 3 and 4 are cleared for both map kinds on every call, whatever tryb is. Rows 5
            // and 6 are never touched here.
            MapViewB[3][0] = false;
            MapViewB[4][0] = false;

            MapViewB[3][1] = false;
            MapViewB[4][1] = false;
            return true;
        }
    }
}
