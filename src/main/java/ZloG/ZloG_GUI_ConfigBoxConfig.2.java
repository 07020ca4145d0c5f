package ZloG;

import java.awt.Color;
import java.io.File;

/**
 * Holds the settings behind the config box, including two maps instances, each with separate BMP
 * and SVG copies.
 */
public class ZloG_GUI_ConfigBoxConfig  {
    private ZloG_GUI_ConfigBox CB;
    public viewpanel VP;
    /**
     * wyd[0] switches the console trace in maps.change. It starts false, so nothing is printed by
     * default.
     */
    public boolean[] wyd = {false, true, false};
    public maps MP1;
    public maps MP2;

    /**
     * One set of route and colour settings, which change copies into the config box widgets.
     */
    class maps {
        
        private ZloG_GUI_ConfigBox CB;
        private ZloG_GUI_ConfigBoxConfig C;

        public String nazwatrasy = "";
        public File pliktrasy = null;
        public String sciezkatrasy = "";

        /**
         * Each colour and flag array has five slots. Index 0 goes to jPanel70 or jPanel80, and
         * index 4 to jPanel74 or jPanel84.
         */
        public Color[] SVGLogColor = new Color[5];
        public Color[] SVGGPSColor = new Color[5];
        public Color[] BMPLogColor = new Color[5];
        public Color[] BMPGPSColor = new Color[5];
        
        public boolean[] SVGLogflag = new boolean[5];
        public boolean[] SVGGPSflag = new boolean[5];
        public boolean[] BMPLogflag = new boolean[5];
        public boolean[] BMPGPSflag = new boolean[5];
        
        // column 0 holds the BMP settings, column 1 the SVG settings
        public boolean[][] MapViewB = new boolean[7][2];
        public String[][] MapViewS = new String[5][2];

        /**
         *
         * @param tryb      tryb =1 loads the BMP settings, =2 the SVG settings, =3 and =4 disable the map options
         * @return always true
         */
        public boolean change(int tryb) {
            // Any tryb other than 1 to 4 only clears the three checkboxes and the route label.
            // Mode 1 reads ViewParam row 9 and column 0 of MapViewB and MapViewS; mode 2 reads row
            // 10 and column 1.
            if (wyd[0]) {System.out.println("change tryb:" + tryb + " " + CB.jRadioButton1.isSelected() + " " + CB.jRadioButton2.isSelected());}     
            if (wyd[0]) {System.out.println("MapViewB[0][0]:" + MapViewB[0][0] + " MapViewB[1][0]:" + MapViewB[1][0]);}
            if (wyd[0]) {System.out.println("MapViewB[0][1]:" + MapViewB[0][1] + " MapViewB[1][1]:" + MapViewB[1][1]);}
            
            //czyszczenie starych ustawien
            CB.jCheckBox60.setSelected(false);
            // Clearing comes first so that a mode with no route file, or mode 3 or 4, keeps no
            // selection or route name left over from the previous mode.
            CB.jCheckBox61.setSelected(false);
            CB.jCheckBox62.setText("zapis trasy do pliku:");
            CB.jCheckBox62.setSelected(false);

            if (tryb == 1) {
                if (wyd[0]) {System.out.println("maps change Wykonaj tryb" + "1:" + tryb);}
                // Stored values are 1-based numbers in text form, so "3" selects index 2.
                // Non-numeric text throws NumberFormatException, and a number beyond the item
                // count makes setSelectedIndex throw IllegalArgumentException. "0" gives -1, which
                // clears the selection.
                CB.jComboBox50.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][0]).intValue() - 1);
                CB.jComboBox51.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][1]).intValue() - 1);
                CB.jComboBox52.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][2]).intValue() - 1);
                CB.jComboBox54.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][3]).intValue() - 1);
                CB.jComboBox55.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][4]).intValue() - 1);
                CB.jComboBox53.setSelectedIndex(Integer.valueOf(C.VP.ViewParam[9][3][5]).intValue() - 1);
                
                CB.jCheckBox60.setEnabled(true);
                CB.jCheckBox61.setEnabled(true);
                CB.jCheckBox62.setEnabled(true);

                // These selections must be made before the loops below, which decide from
                // jCheckBox60 and jCheckBox61 whether to show colours.
                CB.jCheckBox60.setSelected(MapViewB[0][0]);
                CB.jCheckBox61.setSelected(MapViewB[1][0]);
                // The two tests are complementary: the fields stay editable only while log or GPS
                // drawing is on.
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
                 
                // The bound comes from the checkbox array, so it must be at most five or
                // BMPLogflag and BMPLogColor run out of range. A panel shows its stored colour
                // only while the log box is checked; otherwise null restores the default
                // background.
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
                 
                // Same rule as the log loop, keyed on jCheckBox61 and the GPS arrays.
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
                 
                // Index 2 is selected first so that it stays chosen when the stored text is not an
                // item of a non-editable box.
                CB.jComboBox70b.setSelectedIndex(2);
                CB.jComboBox70b.setSelectedItem(MapViewS[0][0]);
                
                CB.jTextField60c.setText(MapViewS[3][0]);
                CB.jTextField60d.setText(MapViewS[4][0]);
                // The label always comes from MP1's route, whichever instance runs this. A path
                // under 20 characters, such as "/tmp/a.gpx" (10), shows sciezkatrasy; longer paths
                // show nazwatrasy.
                if (C.MP1.pliktrasy != null) {
                    
                    if (C.MP1.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.sciezkatrasy);
                    } else CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP1.nazwatrasy);
                    CB.jCheckBox62.setSelected(true);
                }
            }
            else if (tryb == 2) {
                if (wyd[0]) {System.out.println("maps change Wykonaj tryb" + "2:" + tryb);}
                if (wyd[0]) {System.out.println("maps this.MapViewB[0][1]:" + MapViewB[0][1]);}
                if (wyd[0]) {System.out.println("maps SVGLogflag[0]:" + SVGLogflag[0]);}
                
                // Same steps as mode 1, but with ViewParam row 10 and the SVG arrays.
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

                // Mode 2 always reads MP2's route, with the same 20-character rule as mode 1.
                if (C.MP2.pliktrasy != null) {
                    if (C.MP2.pliktrasy.getAbsolutePath().length() < 20) {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.sciezkatrasy);
                    } else {
                        CB.jCheckBox62.setText("zapis trasy do pliku: " + C.MP2.nazwatrasy);
                    }
                    CB.jCheckBox62.setSelected(true);
                }
            }
            // Modes 3 and 4 do the same thing. They lock the map widgets, blank two checkbox
            // labels and drop all ten panel colours, leaving the stored settings untouched.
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
            // The result is always true, so callers learn nothing from it.
            return true;
        }
    
        
    }
}
