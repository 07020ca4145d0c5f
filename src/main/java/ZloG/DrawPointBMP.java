/*
 * Paints a list of track samples onto a Java2D surface: a dot per sample, lines joining
 * consecutive samples, a two-line label and a heading arrow, each layer under its own flag. DPmem
 * must hold non-null entries before draw runs. Layers are painted in fixed order, so later ones
 * cover earlier ones.
 */
package ZloG;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

class DrawPointBMP {

  public double pozx;
  public double pozy;
  private int rozx = 4;
  private int rozx2 = 2;
  private int rozy = 4;
  private int rozy2 = 2;
  Color point = new Color(0, 0, 0);
  Color background = new Color(255, 0, 0);
  Color line = new Color(0, 0, 0);
  Color etykieta = new Color(0, 0, 0);
  Color text = new Color(0, 0, 0);
  Color arrow = new Color(0, 255, 0);  
  public boolean Fview = true;
  public boolean Fpoint = true;
  public boolean Fbackground = true;
  public boolean Fline = true;
  public boolean Flabel = true;
  public boolean Fvector = true;
  private double kat = 20;
  private double wsp = 0.8;
  /**
   * Samples in drawing order; an empty array makes draw paint nothing.
   */
  public DrawPointBMP_mem[] DPmem = new DrawPointBMP_mem[0]; 

  public DrawPointBMP() {
    pozx = -1;
    pozy = -1;
  }

  public boolean draw(Graphics2D g2, double skala, int tryb) {

    // A 4x4 oval offset by 2 is centred on the sample. The 2x2 background oval painted next sits
    // on top of it.
    if (Fpoint) {
      g2.setColor(point);
      for (int i = 0; i < DPmem.length; i++) {
        g2.fillOval((int) (DPmem[i].pozx - 2), (int) (DPmem[i].pozy - 2), this.rozx, this.rozy);
      }
    }

    if (Fbackground) {
      g2.setColor(background);
      for (int i = 0; i < DPmem.length; i++) {
        g2.fillOval((int) (DPmem[i].pozx - 1), (int) (DPmem[i].pozy - 1), this.rozx2, this.rozy2);
      }
    }

    if (Fline) {
      g2.setColor(this.line);
      // Starting the joins at i = 1 gives n-1 segments for n samples, each from the previous
      // sample to this one.
      for (int i = 0; i < DPmem.length; i++) {
        if (i > 0) {
          g2.drawLine((int) DPmem[i - 1].pozx, (int) DPmem[i - 1].pozy, (int) DPmem[i].pozx, (int) DPmem[i].pozy);
        }
      }
    }
    if (this.Flabel) {
      for (int i = 0; i < DPmem.length; i++) {
        g2.setColor(this.etykieta);
        // The leader runs 5 px diagonally down-right, then 20 px across. The two texts sit just
        // right of its bend, one above and one below.
        g2.drawLine((int) DPmem[i].pozx, (int) DPmem[i].pozy, (int) (DPmem[i].pozx + 5), (int) (DPmem[i].pozy + 5));
        g2.drawLine((int) (DPmem[i].pozx + 5), (int) (DPmem[i].pozy + 5), (int) (DPmem[i].pozx + 25), (int) (DPmem[i].pozy + 5));
        Font font = new Font("Arial", Font.PLAIN, 6);
        g2.setColor(this.text);
        g2.setFont(font);
        g2.drawString(DPmem[i].czas, (int) (DPmem[i].pozx + 6), (int) (DPmem[i].pozy + 4));
        g2.drawString(DPmem[i].dst, (int) (DPmem[i].pozx + 6), (int) (DPmem[i].pozy + 10));
      }
    }
    if (this.Fvector) {
        for (int i = 0; i < DPmem.length; i++) {
          g2.setColor(this.arrow);      
        // Screen y grows downward, so hdg 0 points right and 90 points down. Example: a sample at
        // (100,50) with hdg 0 and spd 10 gives a tip at (110,50). Barbs of length 8 at ±20 degrees
        // end near (117.5,52.7) and (117.5,47.3) before int truncation.
        double y=DPmem[i].pozy+Math.sin(DPmem[i].hdg*Math.PI/180)*DPmem[i].spd;
        double x=DPmem[i].pozx+Math.cos(DPmem[i].hdg*Math.PI/180)*DPmem[i].spd;
        double y1=y+Math.sin((DPmem[i].hdg+kat)*Math.PI/180)*DPmem[i].spd*wsp;
        double x1=x+Math.cos((DPmem[i].hdg+kat)*Math.PI/180)*DPmem[i].spd*wsp;
        double y2=y+Math.sin((DPmem[i].hdg-kat)*Math.PI/180)*DPmem[i].spd*wsp;
        double x2=x+Math.cos((DPmem[i].hdg-kat)*Math.PI/180)*DPmem[i].spd*wsp;
        g2.drawLine((int)DPmem[i].pozx, (int)DPmem[i].pozy, (int)x, (int)y);
        g2.drawLine((int)x, (int)y, (int)x1, (int)y1);
        g2.drawLine((int)x, (int)y, (int)x2, (int)y2);        
      }
    }
    
    return true;
  }
}
