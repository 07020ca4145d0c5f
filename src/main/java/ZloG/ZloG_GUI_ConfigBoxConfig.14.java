package ZloG;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ZloG_GUI_ConfigBoxConfig{

    public boolean[] wyd={false,true,false};
    private ZloG_XML_ini Xi;

    class correct{
        private ZloG_GUI_ConfigBoxConfig C;
        /**
         * Indices 1 and 2 pick the tables in zwrocT; indices 3 and 4 hold the offset set number
         * for LOG (what=1) and COMPASS (what=2).
         */
        public int[] flaga={0,0,0,0,0};
        public String[][] TK1, TK2, TD1, TD2;
        /**
         * Length 3 so set numbers 1 and 2 can index directly; slot 0 is never written here.
         */
        public String[] OFF=new String[3], DEW=new String[3];

        // Reads the offset whose number is stored in flaga[what+2] (1 = LOG, 2 = COMPASS)
        public String getOffset(int what) {
            String offset = "";
            String TAG = "";
            if (what == 1)
                TAG = "LOG";
            if (what == 2)
                TAG = "COMPASS";
            // The lookup uses the set number already stored in flaga, so flaga[3] or flaga[4] must
            // be set first; with the initial 0 it matches only a param named '0'.
            String zmienna = "*/" + TAG + "/"
                    + "param" + "[@" + "type" + "='" + "offset"
                    + "' and @" + "name" + "='" + flaga[what+2] + "']";
            Node node = (Node) C.Xi.odczyt(1, zmienna);
            // With no match, offset stays "" and flaga keeps its previous value.
            if (node != null) {
                flaga[what+2] = Integer.valueOf(node.getAttributes().getNamedItem("name").getNodeValue());
                offset = node.getAttributes().getNamedItem("name").getNodeValue();
            }
            // Only set numbers 1 and 2 are stored; any other number leaves both arrays unchanged.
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
                // The value sits in the var2 attribute of child c under the available param, not
                // on the param itself.
                zmienna = "*/" + TAG + "/"
                        + "param" + "[@" + "type" + "='" + "offset"
                        + "' and @" + "available" + "='" + "true" + "']/"
                        + "c" + "";
                node = (Node) C.Xi.odczyt(1, zmienna);
                offset = node.getAttributes().getNamedItem("var2").getNodeValue();
            }

            // After the available set is stored, the other set's var2 fills the neighbouring slot;
            // if that set is missing, the slot keeps its old value.
            if (what==1){
                if(flaga[what+2]==1){
                    OFF[1]=offset;
                    zmienna = "*/" + TAG + "/"
                            + "param" + "[@" + "type" + "='" + "offset"
                            + "' and @" + "name" + "='" + "2" + "']/"
                            + "c" + "";
                    node = (Node) C.Xi.odczyt(1, zmienna);
                    if (node != null) {
                        String offset2 = node.getAttributes().getNamedItem("var2").getNodeValue();
                        OFF[2] = offset2;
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
                        String offset2 = node.getAttributes().getNamedItem("var2").getNodeValue();
                        OFF[1] = offset2;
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
                        String offset2 = node.getAttributes().getNamedItem("var2").getNodeValue();
                        DEW[2] = offset2;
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
                        String offset2 = node.getAttributes().getNamedItem("var2").getNodeValue();
                        DEW[1] = offset2;
                    }
                }
            }

            return offset;
        }

        /**
         * For example, which=2 with flaga[2]=1 returns TD1.
         */
        public String[][] zwrocT(int which){
            // An empty array is returned when which is not 1 or 2, or when the flag is neither 1
            // nor 2.
            String[][] wynik=new String[0][0];
            if(which==1){
                if(flaga[1]==1) wynik=TK1;
                if(flaga[1]==2) wynik=TK2;
            }else if(which==2){
                if(flaga[2]==1) wynik=TD1;
                if(flaga[2]==2) wynik=TD2;
            }else{
                // The warning prints only for an unknown which, and only while wyd[1] is true,
                // which is the default.
                if(wyd[1]) System.out.println("UWAGA ZWRÓCONO PUSTA TABLICE DEWIACJI lub KALIBRACJI");
            }
            return wynik;
        }
    }
}
