package ZloG;

import java.awt.Color;
import java.io.File;

public class ZloG_GUI_ConfigBoxConfig {

    private ZloG_GUI_ConfigBox CB;
    /**
     * Holds layer colours, layer flags and visibility for two maps. Entries 0 to 4 of each colour
     * and flag array match one layer row: jPanel70..74 for log layers, jPanel80..84 for GPS
     * layers.
     */
    class maps {
        private ZloG_GUI_ConfigBox CB;
        private ZloG_GUI_ConfigBoxConfig C;

        /* ustawienia kolorow i flag wczytywanych warstw */

        public Color[] SVGLogColor = new Color[5];
        /**
         * Elements stay null until set. A null colour passed to setBackground makes the panel take
         * its parent's background.
         */
        public Color[] SVGGPSColor = new Color[5];
        public Color[] BMPLogColor = new Color[5];
        public Color[] BMPGPSColor = new Color[5];

        /**
         * Flags start false, so change switches a layer's checkbox only after that layer's flag is
         * set.
         */
        public boolean[] SVGLogflag = new boolean[5];
        public boolean[] SVGGPSflag = new boolean[5];
        public boolean[] BMPLogflag = new boolean[5];
        public boolean[] BMPGPSflag = new boolean[5];

        /**
         * The first index is 0 for log layers on (tryb 1), 1 for GPS layers on (tryb 2), and 2 for
         * the value read into the route checkbox. The second index is 0 for map 1 and 1 for map 2.
         */
        public boolean[][] MapViewB = new boolean[7][2];

        //******************************************************************************
        // oprogramowanie obsugi menu Podglad Mapy
        //******************************************************************************
        public boolean change(int tryb, boolean co) {
            // zmiana konfiguracji map
            if (tryb == 1) {
                // tryb 1 switches the log layers of the selected map. Map 1 takes the BMP arrays
                // and map 2 the SVG arrays. Each radio button is tested on its own, so if both
                // were selected, both branches would run.
                if (CB.jRadioButton1.isSelected()) {                       //wybrana mapa 1
                    change(1, 0);
                    change(1, 3);
                    change(1, 4);
                    CB.jCheckBox62.setSelected(MapViewB[2][0]);
                    // A path under 20 characters is shown in full, otherwise only the file name.
                    // For example, "C:\t\a.gpx" (10 characters) is shown whole, while a
                    // 40-character path shows as "a.gpx". pliktrasy must not be null here.
                    if (C.MP1.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                    } else {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                    }
                    MapViewB[0][0] = co;
                    // The loop is bounded by the checkbox array, but the colour and flag arrays
                    // hold 5 entries and only panels 70..74 exist. So jCheckBox70 must have at
                    // most 5 entries, or indexing fails.
                    for (int i = 0; i < CB.jCheckBox70.length; i++) {
                        // A layer without its flag keeps its checkbox as it was.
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
                            // Switching off clears all five panels on every pass, whatever i is.
                            CB.jPanel70.setBackground(null);
                            CB.jPanel71.setBackground(null);
                            CB.jPanel72.setBackground(null);
                            CB.jPanel73.setBackground(null);
                            CB.jPanel74.setBackground(null);
                        }
                    }
                }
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

            // tryb 2 does the same for GPS layers, using jCheckBox80 and jPanel80..84.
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
            // This block runs for every tryb and sets the final state of jCheckBox62 and the route
            // fields for the selected map, replacing the selection made above. Route saving stays
            // available while either the log or the GPS layers of that map are on.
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

            // Always returns true.
            return true;
        }

        /**
         * Stores file as the route file of the selected map: its name, the File itself and its
         * absolute path. file must not be null, since getName is called on it.
         */
        public boolean change(int tryb, File file) {
            if (CB.jRadioButton1.isSelected())
                {
                    change(1, 0);
                    C.MP1.nazwatrasy = file.getName();
                    C.MP1.pliktrasy = file;
                    C.MP1.sciezkatrasy = file.getAbsolutePath();
                    // Same label rule as above: a path shorter than 20 characters is shown in
                    // full, otherwise only the name.
                    if (file.getAbsolutePath().length()<20) CB.jCheckBox62.setText("zapis trasy do pliku: "+
                            C.MP1.sciezkatrasy);
                        else CB.jCheckBox62.setText("zapis trasy do pliku: "+C.MP1.nazwatrasy);

                }
                if (CB.jRadioButton2.isSelected())
                {
                    C.MP2.nazwatrasy = file.getName();
                    C.MP2.pliktrasy = file;
                    C.MP2.sciezkatrasy = file.getAbsolutePath();
                    if (file.getAbsolutePath().length()<20) CB.jCheckBox62.setText("zapis trasy do pliku: "+
                            C.MP2.sciezkatrasy);
                        else CB.jCheckBox62.setText("zapis trasy do pliku: "+C.MP2.nazwatrasy);
                }
            // The route checkbox is ticked even when neither map is selected.
            CB.jCheckBox62.setSelected(true);
            return true;
        }
    }
}
