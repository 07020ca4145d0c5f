package ZloG;
import java.io.File;
import javax.swing.JRadioButton;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Holds the persisted connection settings per device. The nested classes reach the XML handler
 * through the owner's Xi field, and the flags in wyd decide what is printed to the console.
 */
public class ZloG_GUI_ConfigBoxConfig {

    /**
     * wyd[0] turns on the trace output in take(). wyd[1] turns on the messages for failed writes
     * and the "Brak polaczenia" notice. By default only wyd[1] is on.
     */
    public boolean[] wyd = new boolean[]{false, true, false};

    // obsluga XML
    private ZloG_XML_ini Xi;
    private ZloG_GUI_ConfigBox CB;

    class connect {

        private ZloG_GUI_ConfigBox configBox;
        private ZloG_GUI_ConfigBoxConfig config;
        public String TAG;
        public int flag;
        public File plik;
        public int pause;
        public String port;
        public int rate;
        public int dbit, stopb, parity;
        public boolean[] flagacon = {false, false, false};//stan poszczególnych wyborów symulacj z portu sym. rs232 , break 
        public double rozmiarplikuSym = 0;
        public int wybor = 0;//wybor widoku 0 break 1 sympliku 2 portu

        /**
         * flag 1 gives LOG, 2 gives COMPASS and 3 gives GPS. Any other value leaves TAG null, and
         * the queries built from it then contain "null".
         */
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
         * tryb picks the param type from A_L_TYPEC (0, 1 or 2) whatever the flag is, and taknie is
         * written as available="true" or "false". The result is always true. A failed write shows
         * up only as a printed message when wyd[1] is set.
         */
        public boolean set(int tryb, boolean taknie) {

            if (tryb == 0) {
                if (taknie == true) {
                    String zapytanie = "*/" + TAG + "[@" + "name" + "='" + "connect" + "']/" + "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEC[0] + "']";

                    // Row 0 holds the attribute names and row 1 the matching values, paired by
                    // column.
                    String[][] attr = {
                        new String[3], new String[3]
                    };

                    attr[0][0] = "available";
                    attr[0][1] = "path";
                    attr[0][2] = "name";

                    attr[1][0] = "true";
                    // plik must be set before this call.
                    attr[1][1] = plik.getPath();// ścieżka
                    attr[1][2] = plik.getName();// nazwa
                    // The stored path leaves out the file name, so "logs/a.log" minus "a.log"
                    // becomes "logs/". replace removes every occurrence of the name, not only the
                    // trailing one.
                    attr[1][1] = attr[1][1].replace(attr[1][2], "");

                    boolean fla = config.Xi.zapis(1, zapytanie, attr);
                    if (!fla && wyd[1] == true) {
                        System.out.println("Błędny Zapis ustawień symulacyjnych logu");
                    }

                }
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
         * Reads all three entries for the device and updates the fields, the flags and the three
         * radio buttons to match. flag must be 1..3, or TAG_TYPE stays null and the loop fails.
         * The loop expects TAG_TYPE to have at least three entries.
         */
        public boolean take() {
            if (wyd[0] == true) {
                System.out.println("connect take() flag:" + flag);
            }
            String[] TAG_TYPE = null;

            // These are placeholders, replaced below by the device's own buttons.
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

                Object obiekty = config.Xi.odczyt(1, zapytanie);

                if (obiekty != null) {
                    //TAG_TYPE[0]
                    if (((Node) obiekty).getAttributes().getNamedItem("type").getNodeValue().equals(TAG_TYPE[0])) {
                        // path and name are joined without a separator, which relies on path
                        // ending with one, as set() stores it.
                        String path = ((Node) obiekty).getAttributes().getNamedItem("path").getNodeValue();
                        String name = ((Node) obiekty).getAttributes().getNamedItem("name").getNodeValue();
                        plik = new File(path + name);
                        // The label shows the full path only when the path is shorter than 60
                        // characters. Otherwise it shows just the file name.
                        if (path.length() < 60) {
                            name = path + name;
                        }
                        // time must hold an integer. Otherwise Integer.valueOf throws
                        // NumberFormatException.
                        pause = Integer.valueOf(((Node) obiekty).getAttributes().getNamedItem("time").getNodeValue());
                        if (((Node) obiekty).getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            bt1.setSelected(true);
                            bt1.setText("Symulacja z pliku żródłowego: " + name);
                            flagacon[0] = true;
                            if (wyd[0] == true) {
                                System.out.println("Symulacja z pliku" + plik.toString() + "flagacon[0]:" + flagacon[0] + "wybor:" + wybor);
                            }
                            // wybor is assigned after the trace, so the trace prints the previous
                            // value. When several entries are available, the last one in TAG_TYPE
                            // order decides wybor.
                            wybor = 1;
                        } else {
                            bt1.setSelected(false);

                            bt1.setText("Symulacja z pliku żródłowego: " + name);
                            flagacon[0] = false;
                        }

                    }

                    //TAG_TYPE[1]
                    if (((Node) obiekty).getAttributes().getNamedItem("type").getNodeValue().equals(TAG_TYPE[1])) {
                        if (((Node) obiekty).getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            bt2.setSelected(true);
                            // A missing attribute makes getNamedItem return null, and reading its
                            // value then fails. Only an empty value is tolerated.
                            port = ((Node) obiekty).getAttributes().getNamedItem("port").getNodeValue();

                            // An empty attribute maps to 0. This applies to rate, dbit, stopb and
                            // parity alike.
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
                        if (((Node) obiekty).getAttributes().getNamedItem("available").getNodeValue().equals("true")) {
                            bt3.setSelected(true);
                            bt3.setText("Brak polaczenia ");
                            flagacon[2] = true;
                            if (wyd[1] == true) {
                                System.out.println("Brak polaczenia");
                            }
                            // 0 means no connection, matching the meaning given for wybor.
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

    /**
     * Keeps per-port view state. It only stores its references, and nothing here fills the arrays.
     */
    class viewpanel {

        private ZloG_GUI_ConfigBox configBox;
        private ZloG_GUI_ConfigBoxConfig owner;

        public String[][][] ViewParam = new String[15][15][10];

        /**
         * There are eight entries, one per port, in each of these arrays.
         */
        public int[] wyborlogu = {0, 0, 0, 0, 0, 0, 0, 0};
        public boolean[] flagalogu = {false, false, false, false, false, false, false, false};//dla każdego z portów
        public boolean[] flagacom = {false, false, false, false, false, false, false, false};//dla każdego z portów
        public boolean[] flagagps = {false, false, false, false, false, false, false, false};//dla każdego z portów

        public viewpanel(ZloG_GUI_ConfigBoxConfig owner, ZloG_GUI_ConfigBox configBox) {

            this.configBox = configBox;
            this.owner = owner;

        }

    }
}
