/*
 * Blinks a text in an SVG shown on a Batik canvas. The thread keeps replacing the value of the
 * node two levels under elem, first with an empty string and then with text, and fires a zoom
 * action after each change. The constructor sets stan, so the loop runs as soon as start is
 * called. zmien can swap the shown text while the loop runs.
 */
package ZloG;

import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**************** klasa Daemon3 ****************/
class Daemon3 extends Thread {
    private Document dok;
    private Element elem;
    private JSVGCanvas canvas;
    /**
     * Volatile so that a text set by zmien from another thread is seen at the next lit step.
     */
    volatile String text;
    private int czas;
    volatile boolean stan = false; // inicjalizacja - wątek wygaszony

    public void zmien(String s) {text = s;}

    public Daemon3(Document dok, JSVGCanvas canvas, Element elem,
    int czas, String text) {
        this.canvas = canvas;
        this.dok = dok;
        this.elem = elem;
        stan = true;
        this.czas = czas;
        this.text = text;
    }

    public void run() {
        int i = 0;
        // One pass is blank, lit, blank, lit, with each step held for czas milliseconds; with czas
        // 500 a pass takes 2 seconds.
        while (stan) {
            // The monitor is held for the whole pass, sleeps included.
            synchronized (this) {
                System.out.println("GAŚNIE ' '");
                Node t = elem.getFirstChild().getFirstChild();
                t.setNodeValue("");
                // Fired after each text change with factor 1.0, so the canvas scale stays the
                // same.
                JSVGCanvas.ZoomAction a = canvas.new ZoomAction(1.0);
                a.actionPerformed(null);
                try {
                    sleep(czas);
                } catch (InterruptedException e) {
                    System.out.println("Blad sleep");
                }

                System.out.println("ŚWIECI: " + text);
                t = elem.getFirstChild().getFirstChild();
                t.setNodeValue(text);
                a.actionPerformed(null);
                try {
                    sleep(czas);
                } catch (InterruptedException e) {
                    System.out.println("Blad sleep");
                }

                System.out.println("GAŚNIE ' '");
                t = elem.getFirstChild().getFirstChild();
                t.setNodeValue("");
                a.actionPerformed(null);
                try {
                    sleep(czas);
                } catch (InterruptedException e) {
                    System.out.println("Blad sleep");
                }

                System.out.println("ŚWIECI2 " + text);
                t = elem.getFirstChild().getFirstChild();
                t.setNodeValue(text);
                a.actionPerformed(null);
                try {
                    sleep(czas);
                } catch (InterruptedException e) {
                    System.out.println("Blad sleep");
                }

                i++;
                Thread.yield();
            }
        }
    }
}
