package ZloG;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ZloG_GUI_ConfigBoxConfig {
    /**
     * Only wyd[0] is read in this file, where it switches the console trace in take().
     */
    public boolean[] wyd = {false, true, false};
    private ZloG_XML_ini Xi;
    private ZloG_GUI_ConfigBox CB;

    // Reads the saved view layout from the XML settings and fills and selects
    // the combo boxes and check boxes of the config box.
    class viewpanel {
        private ZloG_GUI_ConfigBox CB;
        /**
         * viewpanel is an inner class, so wyd in take() is the enclosing instance's field, which
         * need not belong to the object held in C.
         */
        private ZloG_GUI_ConfigBoxConfig C;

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
        /**
         * One flag per view type, always set together with the matching check box. Log views use
         * indices 0 to 5, compass 0 to 4 and GPS only 3, and the rest stay false.
         */
        public boolean[] flagalogu = {false, false, false, false, false, false, false, false};
        public boolean[] flagacom = {false, false, false, false, false, false, false, false};
        public boolean[] flagagps = {false, false, false, false, false, false, false, false};

        /**
         * Fills the combo boxes from the entry lists, then selects in each box the entry whose var
         * matches the saved view. It also sets the check boxes and flag arrays from each view's
         * available attribute. Items are appended without clearing the boxes, so a second call
         * lists every entry twice. It always returns true; a missing entry-list node or attribute
         * ends it with an exception instead.
         */
        public boolean take() {
            Node listNode;
            String zapytanie2;
            int k = 0;

            zapytanie2 = "*/" + "LOG" + "[@" + "name" + "='" + "logview" + "']";
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            k = 0;
            // In an indented file, child nodes alternate between whitespace text and elements, so
            // starting at 1 and stepping by 2 visits only the elements. A file without whitespace
            // between entries would land on text nodes, whose getAttributes() is null by DOM
            // rules, and the next call throws. The LOG node itself must exist, because listNode is
            // not checked for null here.
            for (int i = 1; i < listNode.getChildNodes().getLength(); i += 2) {
                // Each entry keeps its display name in slot 0 and its stored value in slot 1 at
                // the same k. The view sections below turn a saved var back into its name through
                // this pairing. There are 15 slots, so 31 child nodes give 15 entries, and 33 push
                // k to 15 and throw ArrayIndexOutOfBoundsException.
                ViewParam[0][k][0] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                ViewParam[0][k][1] = listNode.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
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
            // Compass entries must be loaded before the view sections, since log view type 2 and
            // the map views look up compview in ViewParam[3].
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
            // The hgh list is searched by GPS view type 3 and by the map views.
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

                // All entry lists must already be loaded, because the selections below search
                // ViewParam[0] to [4] and [8]. The query asks for one type at a time, so only the
                // branch whose constant equals A_L_TYPEV[i] runs. Every branch indexes A_L_TYPEV
                // up to [5], so it needs at least six entries once any view node is found. The
                // type is pasted into the XPath without escaping, so a value containing an
                // apostrophe breaks the query.
                zapytanie2 = "*/" + "LOG" + "[@" + "name" + "='" + "view" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEV[i] + "']";
                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[0])) {

                        // This view must carry logview, logspd, logdst and available attributes.
                        // getNamedItem returns null for a missing one, and the call on it throws.
                        ViewParam[5][0][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                        ViewParam[5][0][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();
                        ViewParam[5][0][2] = listNode.getAttributes().getNamedItem("logdst").getNodeValue().toString();


                        for (int n = 0; n < ViewParam[0].length; n++) {
                            // The saved value is the receiver of equals, so slots never filled,
                            // which are null, simply do not match. Every slot is scanned, so when
                            // two entries share a var the later one is selected. When none
                            // matches, this box is not set here.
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
                        // Only the exact string "true" checks the box, unlike the map section,
                        // which accepts any case. flagalogu[t] always ends equal to the check box
                        // of view type t.
                        if (listNode.getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            CB.jCheckBox1.setSelected(true);
                            flagalogu[0] = true;
                        } else {
                            CB.jCheckBox1.setSelected(false);
                            flagalogu[0] = false;
                        }
                    }
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_L_TYPEV[1])) {
                        ViewParam[5][1][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                        ViewParam[5][1][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();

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
                        ViewParam[5][2][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                        ViewParam[5][2][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();
                        ViewParam[5][2][2] = listNode.getAttributes().getNamedItem("compview").getNodeValue().toString();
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
                        ViewParam[5][3][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                        ViewParam[5][3][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();
                        for (int n = 0; n < ViewParam[0].length; n += 2) {
                            if (ViewParam[5][3][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox8.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[1].length; n += 2) {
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


                        ViewParam[5][4][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                        // This view stores logdst1, which is looked up in the logdst list
                        // ViewParam[2], while logdst2 is looked up in ViewParam[4].
                        ViewParam[5][4][1] = listNode.getAttributes().getNamedItem("logdst1").getNodeValue().toString();
                        ViewParam[5][4][2] = listNode.getAttributes().getNamedItem("logdst2").getNodeValue().toString();
                        for (int n = 0; n < ViewParam[0].length; n++) {
                            if (ViewParam[5][4][0].equals(ViewParam[0][n][1])) {
                                CB.jComboBox10.setSelectedItem(ViewParam[0][n][0]);
                            }
                        }
                        // Every list has 15 slots, so bounding by ViewParam[1] covers the same
                        // indices as ViewParam[2].
                        for (int n = 0; n < ViewParam[1].length; n++) {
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
                        // Type 5 is stored under ViewParam[5][6], and only slots 1 and 2 are
                        // filled.
                        ViewParam[5][6][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();
                        ViewParam[5][6][2] = listNode.getAttributes().getNamedItem("logdst").getNodeValue().toString();
                        for (int n = 0; n < ViewParam[1].length; n++) {
                            if (ViewParam[5][6][1].equals(ViewParam[1][n][1])) {
                                CB.jComboBox13.setSelectedItem(ViewParam[1][n][0]);
                            }
                        }
                        for (int n = 0; n < ViewParam[2].length; n++) {
                            if (ViewParam[5][6][2].equals(ViewParam[2][n][1])) {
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
                // Each branch compares against A_C_TYPEV indices 0 to 4, so it needs at least five
                // entries once any compass view is found.
                zapytanie2 = "*/" + "COMPASS" + "[@" + "name" + "='" + "view" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_C_TYPEV[i] + "']";

                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {

                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_C_TYPEV[0])) {
                        ViewParam[6][0][0] = listNode.getAttributes().getNamedItem("compview").getNodeValue().toString();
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
                        ViewParam[6][1][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                        ViewParam[6][1][1] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();

                        // One pass covers both lookups. logview is matched against ViewParam[0]
                        // and logspd against ViewParam[1], both 15 slots long.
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
                        ViewParam[6][2][0] = listNode.getAttributes().getNamedItem("compview").getNodeValue().toString();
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
                        // The logdst1 attribute is looked up in ViewParam[2] and logdst2 in
                        // ViewParam[4], as in log view type 4.
                        ViewParam[6][3][0] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                        ViewParam[6][3][1] = listNode.getAttributes().getNamedItem("logdst1").getNodeValue().toString();
                        ViewParam[6][3][2] = listNode.getAttributes().getNamedItem("logdst2").getNodeValue().toString();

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
                        ViewParam[6][4][0] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();
                        ViewParam[6][4][1] = listNode.getAttributes().getNamedItem("logdst").getNodeValue().toString();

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
                // Only the type at index 3 sets boxes, so a node found for any other GPS type
                // changes nothing. A_P_TYPEV needs at least four entries once any view is found.
                zapytanie2 = "*/" + "GPS" + "[@" + "name" + "='" + "view" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_P_TYPEV[i] + "']";
                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {
                    if (listNode.getAttributes().getNamedItem("type").getNodeValue().equals(ZloG_XML_ini.A_P_TYPEV[3])) {
                        ViewParam[7][3][0] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();
                        ViewParam[7][3][1] = listNode.getAttributes().getNamedItem("logdst").getNodeValue().toString();
                        ViewParam[7][3][2] = listNode.getAttributes().getNamedItem("hgh").getNodeValue().toString();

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
            listNode = (Node) C.Xi.odczyt(1, zapytanie2);
            Boolean avail = false;
            int tryb = 2;// 2: no map available, 0 or 1: index of the available map type
            if (listNode != null) {
                // Boolean.valueOf accepts "true" in any case and gives false for anything else. A
                // present MAP node without an available attribute throws here.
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

            // wyd[0] starts false, so this trace and the ones below print only when it is switched
            // on.
            if (wyd[0]) {
                System.out.println("VP TRYB:" + tryb);
            }


            // Values are read for every map type and kept in ViewParam[9 + i][3], but boxes are
            // set only when i equals tryb. There are 15 layers, so A_M_TYPE can hold at most six
            // types, using layers 9 to 14. tryb 2 means no map only while A_M_TYPE has two
            // entries, because with a third, i == 2 would set the boxes.
            for (int i = 0; i < ZloG_XML_ini.A_M_TYPE.length; i++) {

                zapytanie2 = "*/" + "MAP" + "[@" + "type" + "='" + ZloG_XML_ini.A_M_TYPE[i] + "']/" + "param" + "[@" + "type" + "='" + "view" + "']";
                if (wyd[0]) {
                    System.out.println("zapytanie: " + zapytanie2);
                }
                listNode = (Node) C.Xi.odczyt(1, zapytanie2);
                if (listNode != null) {
                    if (wyd[0]) {
                        System.out.println("WEWNATRZ");
                    }
                    // Row 3 of each map layer holds: 0 logspd, 1 logdst, 2 logdst2, 3 logview, 4
                    // compview, 5 hgh. All six attributes must exist on the node.
                    ViewParam[i + 9][3][0] = listNode.getAttributes().getNamedItem("logspd").getNodeValue().toString();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][0]:" + ViewParam[i + 9][3][0]);
                    }
                    ViewParam[i + 9][3][1] = listNode.getAttributes().getNamedItem("logdst").getNodeValue().toString();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][1]:" + ViewParam[i + 9][3][1]);
                    }
                    ViewParam[i + 9][3][2] = listNode.getAttributes().getNamedItem("logdst2").getNodeValue().toString();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][2]:" + ViewParam[i + 9][3][2]);
                    }
                    ViewParam[i + 9][3][3] = listNode.getAttributes().getNamedItem("logview").getNodeValue().toString();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][3]:" + ViewParam[i + 9][3][3]);
                    }
                    ViewParam[i + 9][3][4] = listNode.getAttributes().getNamedItem("compview").getNodeValue().toString();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][4]:" + ViewParam[i + 9][3][4]);
                    }
                    ViewParam[i + 9][3][5] = listNode.getAttributes().getNamedItem("hgh").getNodeValue().toString();
                    if (wyd[0]) {
                        System.out.println("ViewParam[" + i + "+9][3][5]:" + ViewParam[i + 9][3][5]);
                    }
                    //we fill the boxes, only for the map type in use

                    for (int n = 0; n < ViewParam[1].length; n++) {
                        // Scanning continues past a match, so with duplicate vars the later entry
                        // is selected; for i other than tryb nothing is set.
                        if (ViewParam[i + 9][3][0].equals(ViewParam[1][n][1])) {
                            if (wyd[0]) {
                                System.out.println("tryb:" + tryb + " i:" + i);
                            }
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
            // Reached only when every lookup above succeeded; no path returns false.
            return true;
        }
    }
}
