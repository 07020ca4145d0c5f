/*
 * Blinks a text in an SVG on a Batik canvas, like Daemon3, but with a fixed one-second step and a
 * pause switch. go sets the text, clears stan, marks the thread as a daemon and starts it; sp then
 * pauses the blinking and st resumes it. text, stan and ur are static, so every Daemon4 shares one
 * text and one pause state, and calling sp on any instance pauses all running ones.
 */
package ZloG;

import java.io.IOException;

import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**************** klasa Daemon4 ****************/
class Daemon4 extends Thread {
    private Document dok;
    private Element elem;
    private JSVGCanvas canvas;
    public static String text;
    /**
     * Checked only at the start of each pass, so a pause takes effect only after the current
     * four-second pass ends.
     */
    private static boolean stan = false; //= false -> watek mruga, = true -> watek wygaszony
    /**
     * Set to true by go; nothing in this class resets it.
     */
    public static boolean ur = false;

    public void zmien(String s) {text = s;}

    /**
     * setDaemon must come before start, and Thread allows start only once, so go can be called
     * once per instance; as a daemon the thread does not keep the JVM alive.
     */
    public void go(String s){text = s;setDaemon(true);stan = false;ur =true; System.out.println("Uruchamianie");start(); }
  
    public void sp(){System.out.println("ust na stan=true");stan = true;};
   
    public void st(){System.out.println("ust na stan=false");stan =false;};

    public Daemon4(Document dok, JSVGCanvas canvas, Element elem) {
        this.canvas = canvas;
        this.dok = dok;
        this.elem = elem;
    }

    public void run() {
        System.out.println("run: "+ stan);
        
        while (true) {
            synchronized (this) {
                // While stan is true the loop passes straight through without blinking.
                if (!stan) {
                    int i = 0;
                    // Runs exactly one pass of blank, lit, blank, lit, with each step held for
                    // 1000 ms.
                    while (i < 1) {
                        System.out.println("GAŚNIE2 ' '");
                        Node t = elem.getFirstChild().getFirstChild();
                        t.setNodeValue("");
                        JSVGCanvas.ZoomAction a = canvas.new ZoomAction(1.0);
                        a.actionPerformed(null);
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            System.out.println("Blad sleep");
                        }

                        System.out.println("ŚWIECI2: " + text);
                        t = elem.getFirstChild().getFirstChild();
                        t.setNodeValue(text);
                        a.actionPerformed(null);
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            System.out.println("Blad sleep");
                        }

                        System.out.println("GAŚNIE2 ' '");
                        t = elem.getFirstChild().getFirstChild();
                        t.setNodeValue("");
                        a.actionPerformed(null);
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            System.out.println("Blad sleep");
                        }

                        System.out.println("ŚWIECI22 " + text);
                        t = elem.getFirstChild().getFirstChild();
                        t.setNodeValue(text);
                        a.actionPerformed(null);
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            System.out.println("Blad sleep");
                        }

                        i++;
                        Thread.yield();
                    } //koniec while (i<1)
                } //koniec if(!stan)
            } 
        }
    }
    public static void main(String[] args) throws IOException {
        
    }
}
