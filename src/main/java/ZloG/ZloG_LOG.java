/*
 * Runs an SVG instrument panel in a Batik canvas. The constructor loads the SVG file into a static
 * document. val_read stores the "val" attribute of a pressed element. active() then feeds that
 * last key through two flag-array state machines. One switches between temperature and salinity
 * fields and edits their digits. The other waits for the keys setup, 6, 0, 0, ent and then cycles
 * a field with dim and dim_. Edited text goes to Daemon3 threads through start1, zmien1 and stop1,
 * and NAV_zmiana writes zero-padded speed and distance values whose source is picked from the VP
 * table.
 */
package ZloG;

import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * doc and val_static are static, so every instance reads and edits the document loaded by the most
 * recent constructor, and active() acts on whatever val_read stored last.
 */
public class ZloG_LOG {

    /**
     * Ids of the SVG elements whose nested text node NAV_zmiana overwrites: speed, distance and
     * total distance.
     */
    protected static final String A_NAVI_SPD = "f_speed";
    protected static final String A_NAVI_DM = "f_dmd";
    protected static final String A_NAVI_TM = "f_tm";
    private static Document doc;
    public static String val_static = "";
    /**
     * Slot 0 is the next index into przycisk; 0 means keys are not recorded. Slot 1 becomes 1 once
     * the setup, 6, 0, 0, ent sequence has started dn1.
     */
    public int[] flaga = new int[]{0, 0};
    /**
     * Slot 0 is the write index into przycisk2, wrapped after 8. Slot 1 is the temperature edit
     * state (0 idle, 1 after ent started dn2, 2 after a digit edit). Slot 2 is the digit position
     * 1 to 4 the next key replaces. Slot 3 is the salinity state (0, 1 pending, 2 with dn3
     * running). Slot 4 is the display mode (0 empty, 1 temperature, 2 salinity). Slot 5 is 1 when
     * salinity mode was entered with the temp key.
     */
    public int[] flaga2 = new int[]{0, 0, 0,0,0,0};
    public static String text;
    public String[] przycisk = new String[]{"", "", "", "", "", "", "", "", "", ""};
    public String[] przycisk2 = new String[]{"", "", "", "", "", "", "", "", "", ""};
    /**
     * Handed to a new ZloG_MEDIA at the end of active() for each non-empty key.
     */
    private static final File DROP_SOUND = new File("media/drop.wav");
    private JSVGCanvas jSVGCanvas;
    /**
     * dn1 drives the f_s1d field, dn2 the tempCw field and dn3 the salinityW field.
     */
    Daemon3 dn1;
    Daemon3 dn2;
    Daemon3 dn3;

    /**
     * The incoming dn is overwritten, not used. A new Daemon3 gets doc, the canvas, elem, the
     * fixed value 1000 and napis, is started, and is returned so the caller can keep it in dn1,
     * dn2 or dn3.
     */
    public Daemon3 start1(Daemon3 dn, Document doc, JSVGCanvas jSVGCanvas, Element elem, int czas, String napis) {
        dn = new Daemon3(doc, jSVGCanvas, elem, 1000, napis);
        dn.start();
        return dn;
    }

    public void stop1(Daemon3 dn) {
        // Clearing stan is the only stop signal sent; setting dn to null changes just the
        // parameter, so the caller's field still holds the daemon.
        dn.stan = false;
        dn = null;
    }

    public void zmien1(Daemon3 dn, String text) {
        // Only the daemon's text is replaced; the caller's reference is left as it is.
        dn.text = text;
        dn = null;
    }

    public ZloG_LOG(JSVGCanvas jSVGCanvas2, String nazwapliku) {
        this.jSVGCanvas = jSVGCanvas2;
        String svgNS = "http://www.w3.org/2000/svg";
        DOMImplementation impl =
                SVGDOMImplementation.getDOMImplementation();
        // A blank 900x300 SVG document is built first; if parsing throws IOException, doc stays
        // this blank document, which holds none of the ids the other methods look up.
        doc = impl.createDocument(svgNS, "svg", null);
        Element svgRoot = doc.getDocumentElement();
        svgRoot.setAttributeNS(null, "width", "900");
        svgRoot.setAttributeNS(null, "height", "300");
        PropertyChangeSupport propertySupport = null;
        propertySupport = new PropertyChangeSupport(this);
        // ALWAYS_DYNAMIC keeps the loaded DOM live in Batik, so later style and text changes to
        // doc can be shown on the canvas.
        jSVGCanvas2.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
        try {
            String parser = XMLResourceDescriptor.getXMLParserClassName();
            SAXSVGDocumentFactory fact = new SAXSVGDocumentFactory(parser);
            doc = fact.createDocument(nazwapliku);
            jSVGCanvas2.setDocument(doc);
            System.out.println(jSVGCanvas2.getSize().getHeight());
        } catch (IOException ex) {
            ex.printStackTrace();
            System.out.println("Błąd wczytania grafiki wskaznika wsk_log.svg");
        }
    }

    // Odczyt atrybutu "val" elementu o podanym id
    public static String val_read(String val) {
        String val_st;
        // An unknown id gives null here, and the next line then throws NullPointerException. A
        // missing attribute yields an empty string, so val_static becomes "" and active() plays no
        // sound.
        Element altBtn = doc.getElementById(val);
        val_st = altBtn.getAttribute("val");
        val_static = val_st;
        return val_st;

    }

    public void active() {


        System.out.println("active flaga: " + flaga[0]);

        // The whole edit block runs only after a temp key has set mode 1 in an earlier call,
        // because the temp handling below runs after this block.
        if (flaga2[4] > 0){



            // Wrapping before the write keeps the index within 0 to 8.
            if (flaga2[0] > 8) {
                flaga2[0] = 0;
            }

            Element elem2 = doc.getElementById("tempCw");
            Element elem3 = doc.getElementById("salinityW");

            przycisk2[flaga2[0]] = val_static;



            // A second ent while dn2 is running and salinity is idle marks salinity as pending
            // (slot 3 = 1); the switch itself happens further down in this same call.
            if ((flaga2[1] == 1) && ("ent".equals(przycisk2[flaga2[0]])) && (flaga2[3]==0)) {
                flaga2[1] = 1;
                flaga2[3] = 1;

            }

            // In salinity mode entered with temp, a further temp key ends temperature digit
            // editing.
            if ( (flaga2[5]==1) && ("temp".equals(przycisk2[flaga2[0]]))){
                flaga2[1]=0;
            }

            // Ent is handled here only when salinity mode was not entered with the temp key.
            if (("ent".equals(przycisk2[flaga2[0]]) && flaga2[5]==0)){
                // With dn3 running, ent stops it and returns both the temperature and salinity
                // states to idle.
                if  (flaga2[3]==2) {
                    System.out.println("wyjscie z ent SALINITY");
                    stop1(dn3);
                    flaga2[3]=0;
                    flaga2[1]=0;}
                else {
                    if (flaga2[1]==0){
                        System.out.println("wcis ent");
                        // The shown value is the text node under the element's first child. It
                        // becomes the static text that digit edits later change, and slot 2 = 1
                        // sends the first digit to position 1.
                        text = elem2.getFirstChild().getFirstChild().getNodeValue();
                        dn2 = start1(dn2, doc, jSVGCanvas, doc.getElementById("tempCw"), 1000, text);
                        flaga2[1]=1;
                        flaga2[2]=1;
                    }else if ((flaga2[1]==1 ) || (flaga2[1]==2 ) ){
                        System.out.println("wyjscie z ent");
                        stop1(dn2);
                        flaga2[1]=0;
                    }
                }

                if ((flaga2[3]==1) ){
                    System.out.println("SALINITY");
                    System.out.println("w temp");

                    Element elemT = doc.getElementById("tempC");
                    // replaceFirst changes the style only if it holds the exact text
                    // "visibility:visible"; any other spelling leaves the element as it was.
                    String styl = elemT.getAttribute("style").replaceFirst("visibility:visible", "visibility:hidden");
                    elemT.setAttribute("style", styl);

                    elemT = doc.getElementById("tempCw");
                    styl = elemT.getAttribute("style").replaceFirst("visibility:visible", "visibility:hidden");
                    elemT.setAttribute("style", styl);

                    elemT = doc.getElementById("salinity");
                    styl = elemT.getAttribute("style").replaceFirst("visibility:hidden", "visibility:visible");
                    elemT.setAttribute("style", styl);

                    elemT = doc.getElementById("salinityW");
                    styl = elemT.getAttribute("style").replaceFirst("visibility:hidden", "visibility:visible");
                    elemT.setAttribute("style", styl);

                    // A zoom of factor 1.0 leaves the scale unchanged; it is run after each batch
                    // of style or text changes in this class.
                    JSVGCanvas.ZoomAction zoomAction = jSVGCanvas.new ZoomAction(1.0);
                    zoomAction.actionPerformed(null);




                    // The static text now holds the salinity value. dn3 starts on salinityW, and
                    // mode 2 means the next temp key hides salinity again.
                    text = elem3.getFirstChild().getFirstChild().getNodeValue();
                    System.out.println("teeext: " + text);
                    dn3 = start1(dn3, doc, jSVGCanvas, doc.getElementById("salinityW"), 1000, text);
                    flaga2[3]=2;
                    flaga2[4]=2;
                }//end if


            }

            // edycja zasolenia
            if ((flaga2[3]==2) && (("1".equals(przycisk2[flaga2[0]])) || ("2".equals(przycisk2[flaga2[0]]))  || ("3".equals(przycisk2[flaga2[0]]))  || ("4".equals(przycisk2[flaga2[0]]))
                    || ("5".equals(przycisk2[flaga2[0]]))  || ("6".equals(przycisk2[flaga2[0]])) || ("7".equals(przycisk2[flaga2[0]]))|| ("8".equals(przycisk2[flaga2[0]]))
                    || ("9".equals(przycisk2[flaga2[0]]))|| ("0".equals(przycisk2[flaga2[0]])) ) ){
                // A digit replaces the whole salinity text in dn3, not a single position.
                System.out.println("zmiana zasolenia: "+przycisk2[flaga2[0]]);
                zmien1(dn3, przycisk2[flaga2[0]]);
            }


            //edycja temperatury
            if ((flaga2[1]>0) && (text.length() != 0) && (("1".equals(przycisk2[flaga2[0]])) || ("2".equals(przycisk2[flaga2[0]]))  || ("3".equals(przycisk2[flaga2[0]]))  || ("4".equals(przycisk2[flaga2[0]]))
                    || ("5".equals(przycisk2[flaga2[0]]))  || ("6".equals(przycisk2[flaga2[0]])) || ("7".equals(przycisk2[flaga2[0]]))|| ("8".equals(przycisk2[flaga2[0]]))
                    || ("9".equals(przycisk2[flaga2[0]]))|| ("0".equals(przycisk2[flaga2[0]])) || ("reset".equals(przycisk2[flaga2[0]]))) ) {
                flaga2[1] = 2;
                System.out.println("text: '" + text + "'");
                System.out.println("flaga2[2]" + flaga2[2]);
                System.out.println("flaga2[0]" + flaga2[0]);
                // Spaces are stripped so that "1 2 3 4" becomes "1234" and n1 to n4 are single
                // characters. text needs at least four non-space characters here, or substring
                // throws.
                text = text.replaceAll(" ", "");
                System.out.println(text);
                String n1 = text.substring(0, 1);
                System.out.println(n1 + " ");
                String n2 = text.substring(1, 2);
                System.out.println(n2 + " ");
                String n3 = text.substring(2, 3);
                System.out.println(n3 + " ");
                String n4 = text.substring(3, 4);
                System.out.println(n4 + " ");



                // flaga2[2] picks which digit the key replaces. With "1 2 3 4", key "7" and
                // flaga2[2]==1 the result is "7 2 3 4" and flaga2[2] becomes 2. Reset is tested
                // first, so it is never written as a digit.
                if ("reset".equals(przycisk2[flaga2[0]])){
                    // Reset rebuilds the same four digits and only moves the edit position on.
                    text = "".concat(n1).concat(" ").concat(n2).concat(" ").concat(n3).concat(" ").concat(n4);
                    flaga2[2]++;
                }
                else if (flaga2[2] == 1) {
                    text = "".concat(przycisk2[flaga2[0]]).concat(" ").concat(n2).concat(" ").concat(n3).concat(" ").concat(n4);
                    flaga2[2]++;
                } else if (flaga2[2] == 2) {
                    text = "".concat(n1).concat(" ").concat(przycisk2[flaga2[0]]).concat(" ").concat(n3).concat(" ").concat(n4);
                    flaga2[2]++;
                } else if (flaga2[2] == 3) {
                    text = "".concat(n1).concat(" ").concat(n2).concat(" ").concat(przycisk2[flaga2[0]]).concat(" ").concat(n4);
                    flaga2[2]++;
                }
                else if (flaga2[2] == 4) {
                    text = "".concat(n1).concat(" ").concat(n2).concat(" ").concat(n3).concat(" ").concat(przycisk2[flaga2[0]]);
                    // After the fourth digit the position returns to 1.
                    flaga2[2] = 1;
                } else {
                    // Reached when slot 2 is 0 or above 4. For example, reset at position 4 makes
                    // it 5; the next key then goes to position 1 and the one after to position 2.
                    text = "".concat(przycisk2[flaga2[0]]).concat(" ").concat(n2).concat(" ").concat(n3).concat(" ").concat(n4);
                    flaga2[2] = 2;
                }
                System.out.println("text: " + text);

                zmien1(dn2, text);
            }

            // The index advances on every call while the edit block is active, so each key gets
            // its own przycisk2 slot.
            flaga2[0]++;
        }//end temp

        // Each temp key moves the display mode one step: 0 to 1 shows temperature, 1 to 2 swaps to
        // salinity, and 2 to 0 hides salinity.
        if (val_static.equals("temp") ) {
            System.out.println("flaga2[4]: '"+flaga2[4]+"'");

            if (flaga2[4]==1){
                System.out.println("w temp");

                Element elem = doc.getElementById("tempC");
                String styl = elem.getAttribute("style").replaceFirst("visibility:visible", "visibility:hidden");
                elem.setAttribute("style", styl);

                elem = doc.getElementById("tempCw");
                styl = elem.getAttribute("style").replaceFirst("visibility:visible", "visibility:hidden");
                elem.setAttribute("style", styl);

                elem = doc.getElementById("salinity");
                styl = elem.getAttribute("style").replaceFirst("visibility:hidden", "visibility:visible");
                elem.setAttribute("style", styl);

                elem = doc.getElementById("salinityW");
                styl = elem.getAttribute("style").replaceFirst("visibility:hidden", "visibility:visible");
                elem.setAttribute("style", styl);

                JSVGCanvas.ZoomAction zoomAction = jSVGCanvas.new ZoomAction(1.0);
                zoomAction.actionPerformed(null);

                System.out.println("TRYB ZASOLENIA");
                flaga2[4]=2;
                // Clearing slot 1 and setting slot 5 makes ent skip the temperature handling while
                // this salinity mode lasts.
                flaga2[1]=0;
                flaga2[5]=1;

            }
            else if (flaga2[4]==0){
                Element elem = doc.getElementById("tempC");
                String styl = elem.getAttribute("style").replaceFirst("visibility:hidden", "visibility:visible");
                elem.setAttribute("style", styl);

                elem = doc.getElementById("tempCw");
                styl = elem.getAttribute("style").replaceFirst("visibility:hidden", "visibility:visible");
                elem.setAttribute("style", styl);

                JSVGCanvas.ZoomAction zoomAction = jSVGCanvas.new ZoomAction(1.0);
                zoomAction.actionPerformed(null);

                System.out.println("TRYB TEMPERATURY");
                flaga2[4]=1;
            }
            else if (flaga2[4]==2){

                Element elem = doc.getElementById("salinity");
                String styl = elem.getAttribute("style").replaceFirst("visibility:visible", "visibility:hidden");
                elem.setAttribute("style", styl);

                elem = doc.getElementById("salinityW");
                styl = elem.getAttribute("style").replaceFirst("visibility:visible", "visibility:hidden");
                elem.setAttribute("style", styl);

                JSVGCanvas.ZoomAction zoomAction = jSVGCanvas.new ZoomAction(1.0);
                zoomAction.actionPerformed(null);

                System.out.println("TRYB PUSTY");
                // Leaving salinity clears slots 5, 4 and 3, so the next temp key shows temperature
                // again.
                flaga2[5]=0;
                flaga2[4]=0;
                flaga2[3]=0;
            }

            System.out.println("po temp");

        }


        if (val_static.equals("setup") ) {
            // Index 9 is never written, because the record index wraps after 8.
            for (int i = 0; i < 9; i++) {
                przycisk[i] = "";
            }
            // Recording starts at index 1; the setup key itself is stored there in this same call,
            // and the index becomes 2.
            flaga[0] = 1;
            flaga[1] = 0;
        }
        // Wrapping to 0 stops recording until the next setup key.
        if (flaga[0] > 8) {
            flaga[0] = 0;
        }
        if (flaga[0] > 0) {
            System.out.println("w flaga==1; przycisk[" + flaga[0] + "]=" + val_static);
            przycisk[flaga[0]] = val_static;

            flaga[0]++;

            Element elem = doc.getElementById("f_s1d");


            // Matches only the exact keys setup, 6, 0, 0, ent in slots 1 to 5. Slot 1 of flaga
            // keeps the match from restarting dn1, and resetting the index to 1 makes the next key
            // land in przycisk[1].
            if (("setup".equals(przycisk[1])) && ("6".equals(przycisk[2])) && ("0".equals(przycisk[3])) && ("0".equals(przycisk[4])) && ("ent".equals(przycisk[5])) && (flaga[1] != 1) ) {


                text = elem.getFirstChild().getFirstChild().getNodeValue();

                flaga[1] = 1;
                flaga[0] = 1;

                dn1 = start1(dn1, doc, jSVGCanvas, doc.getElementById("f_s1d"), 1000, text);





            }

            if (("dim".equals(przycisk[1])) && (flaga[1] == 1)) {

                System.out.println("obecnie jest: '" + text + "'");
                // Steps forward through 1, then "1 2", then 2, then back to 1; any other text is
                // left as it is. Setting the index back to 1 means the next key is again read from
                // przycisk[1].
                if (text.equals("1")) {
                    text = "1 2";
                } else if (text.equals("1 2")) {
                    text = "2";
                } else if (text.equals("2")) {
                    text = "1";
                }

                System.out.println("dim: text: '" + text + "'");
                flaga[0] = 1;
                zmien1(dn1, text);
            }
            if (("dim_".equals(przycisk[1])) && (flaga[1] == 1)) {

                System.out.println("obecnie jest: '" + text + "'");
                // The same cycle in reverse: 1, then 2, then "1 2", then 1.
                if (text.equals("1")) {
                    text = "2";
                } else if (text.equals("2")) {
                    text = "1 2";
                } else if (text.equals("1 2")) {
                    text = "1";
                }

                System.out.println("dim: text: '" + text + "'");
                flaga[0] = 1;
                zmien1(dn1, text);
            }


            if (("ent".equals(przycisk[1])) && (flaga[1] == 1)) {
                System.out.println("obecnie jest: '" + text + "'");

                stop1(dn1);

            }


        }

        if (!val_static.equals("")) {
            // Every non-empty key triggers the drop sound, including keys that changed nothing.
            new ZloG_MEDIA(DROP_SOUND);
        }


    }


    public static void main(String[] args) {
    }

    public void NAV_zmiana(int flag, ZloG_XML_ini xmlIni, ZloG_NAVI navi, String[][][] VP) {
        double pred = 0;
        double dm = 0;
        double tm = 0;
        double ds = 0;
        double dp = 0;

        // With flag 0 all values stay 0 and are written as "000.0", "00000.0" and "00000000.0".
        if (flag != 0) {
            ds = navi.getNavSig().CNCdst_Y;
            dp = navi.getNavSig().CNCdst_TY;
//          Przeliczenie jednostek
            if (getVP(VP, 3, 5, 0, 2).equals("m")) {
                ds = navi.getKPH(ds, 0);
                dp = navi.getKPH(dp, 0);
            }
//          Jesli wybrano "Suma z Logu"
            if ((getVP(VP, 0, 5, 0, 0).equals("Suma z Logu"))) {
                pred = navi.getNavSig().LCspd_xyN;
                dm = navi.getNavSig().LNCdst_XY;
                tm = navi.getNavSig().LNCdst_TXY;
//              Przeliczenie jednostek
                if (getVP(VP, 1, 5, 0, 1).equals("KPH")) {
                    pred = navi.getKPH(pred, 0);
                }
                if (getVP(VP, 2, 5, 0, 2).equals("Km")) {
                    dm = navi.getKPH(dm, 0);
                    tm = navi.getKPH(tm, 0);
                }

            }
//          Jesli wybrano "Vertical z Logu"
            if ((getVP(VP, 0, 5, 0, 0).equals("Vertical z Logu"))) {
                pred = navi.getNavSig().CCspd_xyN;
                dm = navi.getNavSig().CNCdst_XY;
                tm = navi.getNavSig().CNCdst_TXY;
//              Przeliczenie jednostek
                if (getVP(VP, 1, 5, 0, 1).equals("KPH")) {
                    pred = navi.getKPH(pred, 0);
                }
                if (getVP(VP, 2, 5, 0, 2).equals("Km")) {
                    dm = navi.getKPH(dm, 0);
                    tm = navi.getKPH(tm, 0);
                }

            }
//          Jesli wybrano "Suma Obliczona"
            if ((getVP(VP, 0, 5, 0, 0).equals("Suma Obliczona"))) {
                pred = navi.getNavSig().CCspd_yN;
                dm = navi.getNavSig().CNCdst_Y;
                tm = navi.getNavSig().CNCdst_TY;
//              Przeliczenie jednostek
                if (getVP(VP, 1, 5, 0, 1).equals("KPH")) {
                    pred = navi.getKPH(pred, 0);
                }
                if (getVP(VP, 2, 5, 0, 2).equals("Km")) {
                    dm = navi.getKPH(dm, 0);
                    tm = navi.getKPH(tm, 0);
                }

            }
        }

        pred = navi.round(pred, 2);
        dm = navi.round(dm, 2);
        tm = navi.round(tm, 2);
        ds = navi.round(ds, 2);
        dp = navi.round(dp, 2);


        // dopelnienie zerami
        String predkosc;
        Element elem = doc.getElementById(A_NAVI_SPD);
        // The integer part is padded to three digits: 7.5 becomes "007.5" and 12.5 becomes
        // "012.5". A negative value also takes the first branch, so -3.2 becomes "00-3.2".
        if (pred < 10) {
            predkosc = "00" + pred;
        } else if (pred < 100) {
            predkosc = "0" + pred;
        } else {
            predkosc = "" + pred;
        }

        // The shown text is the text node under the element's first child.
        elem.getFirstChild().getFirstChild().setNodeValue(predkosc);

        // dopelnienie zerami
        elem = doc.getElementById(A_NAVI_DM);
        pred = dm;
        // The distance is padded to five integer digits: 42.1 becomes "00042.1".
        if (pred < 10) {
            predkosc = "0000" + pred;
        } else if (pred < 100) {
            predkosc = "000" + pred;
        } else if (pred < 1000) {
            predkosc = "00" + pred;
        } else if (pred < 10000) {
            predkosc = "0" + pred;
        } else {
            predkosc = "" + pred;
        }
        elem.getFirstChild().getFirstChild().setNodeValue(predkosc);

        // dopelnienie zerami
        elem = doc.getElementById(A_NAVI_TM);
        pred = tm;
        // The total is padded to eight integer digits. At 10000000 and above, Double.toString
        // switches to exponent form, for example "1.0E7".
        if (pred < 10) {
            predkosc = "0000000" + pred;
        } else if (pred < 100) {
            predkosc = "000000" + pred;
        } else if (pred < 1000) {
            predkosc = "00000" + pred;
        } else if (pred < 10000) {
            predkosc = "0000" + pred;
        } else if (pred < 100000) {
            predkosc = "000" + pred;
        } else if (pred < 1000000) {
            predkosc = "00" + pred;
        } else if (pred < 10000000) {
            predkosc = "0" + pred;
        } else {
            predkosc = "" + pred;
        }

        elem.getFirstChild().getFirstChild().setNodeValue(predkosc);

        JSVGCanvas.ZoomAction zoomAction = jSVGCanvas.new ZoomAction(1);
        zoomAction.actionPerformed(null);

    }

    // Aktualizacja samego pola predkosci
    public void NAV_zmiana(double pred) {

        // dopelnienie zerami
        String predkosc;
        Element elem = doc.getElementById(A_NAVI_SPD);
        if (pred < 10) {
            predkosc = "00" + pred;
        } else if (pred < 100) {
            predkosc = "0" + pred;
        } else {
            predkosc = "" + pred;
        }

        elem.getFirstChild().getFirstChild().setNodeValue(predkosc);

        JSVGCanvas.ZoomAction zoomAction = jSVGCanvas.new ZoomAction(1);
        zoomAction.actionPerformed(null);

    }

    /**
     * Searches row VP[x] for the first entry whose index-1 value equals VP[y][z][v] and returns
     * that entry's index-0 value. Once a match is found, later entries are skipped, and "" is
     * returned when nothing matches.
     */
    private String getVP(String[][][] VP, int x, int y, int z, int v) {
        String ret = "";
        for (int i = 0; i < VP[x].length; i++) {
            if (ret.equals("")) {
                System.out.println("VP[" + x + "][" + i + "][1]:" + VP[x][i][1]);
                System.out.println("VP[" + y + "][" + z + "][" + v + "]:" + VP[y][z][v]);

                if (VP[x][i][1].equals(VP[y][z][v])) {
                    ret = VP[x][i][0];
                }
            }
        }
        return ret;
    }


}
