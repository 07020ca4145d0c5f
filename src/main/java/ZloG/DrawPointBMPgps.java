/*
 * Draws track samples on a Java2D surface in layers, each switched by a flag: a centred dot with a
 * smaller inner dot, segments between neighbours, a leader line with two texts, and a heading
 * arrow. The caller loads DPmem with non-null samples first. Each layer loops over every sample
 * before the next starts, so later layers overlap earlier ones.
 */
package ZloG;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

class DrawPointBMPgps {
    
  public double pozx;
  public double pozy;
  private int rozx = 4;
  private int rozx2 = 2;
  private int rozy = 4;
  private int rozy2 = 2;
  private double kat = 20;
  private double wsp = 0.8;
  Color point = new Color(255, 0, 0);
  Color background = new Color(0, 0, 0);
  Color line = new Color(0, 0, 0);
  Color etykieta = new Color(0, 0, 0);
  Color text = new Color(0, 0, 0);
  Color arrow = new Color(0, 0, 255);
  public boolean Fview = false;
  public boolean Fpoint = true;
  public boolean Fbackground = true;
  public boolean Fline = true;
  public boolean Flabel = true;
  public boolean Fvector = true;
  /**
   * Drawing order of samples; while empty, draw outputs nothing.
   */
  public DrawPointBMP_mem[] DPmem = new DrawPointBMP_mem[0]; 

  public DrawPointBMPgps() {
    pozx = -1;
    pozy = -1;
  }

  public boolean draw(Graphics2D g2, double skala, int tryb) {

    if (Fpoint) {
      g2.setColor(point);
      for (int i = 0; i < DPmem.length; i++) {
        // Offsetting by half the 4 px size centres the oval on the sample. The 2 px inner oval is
        // centred the same way below.
        g2.fillOval((int) (DPmem[i].pozx - 2), (int) (DPmem[i].pozy - 2), this.rozx, this.rozy);
      }
    }

    if (Fbackground) {
      g2.setColor(this.background);
      for (int i = 0; i < DPmem.length; i++) {
        g2.fillOval((int) (DPmem[i].pozx - 1), (int) (DPmem[i].pozy - 1), this.rozx2, this.rozy2);
      }
    }
    if (Fline) {
      g2.setColor(this.line);
      for (int i = 0; i < DPmem.length; i++) {
        if (i > 0) {
          // Each segment links sample i-1 to sample i, so a single sample draws no line.
          g2.drawLine((int) DPmem[i - 1].pozx, (int) DPmem[i - 1].pozy, (int) DPmem[i].pozx, (int) DPmem[i].pozy);
        }
      }
    }
    if (this.Flabel) {
      for (int i = 0; i < DPmem.length; i++) {
        g2.setColor(this.etykieta);
        // From the sample the leader goes 5 px down-right, then 20 px right. czas is drawn above
        // that bend and dst below it, both 6 px right of the sample.
        g2.drawLine((int) DPmem[i].pozx, (int) DPmem[i].pozy, (int) (DPmem[i].pozx + 5), (int) (DPmem[i].pozy + 5));
        g2.drawLine((int) (DPmem[i].pozx + 5), (int) (DPmem[i].pozy + 5), (int) (DPmem[i].pozx + 25), (int) (DPmem[i].pozy + 5));
        g2.setColor(this.text);
        Font font = new Font("Arial", Font.PLAIN, 6);
        g2.setFont(font);
        g2.drawString(DPmem[i].czas, (int) (DPmem[i].pozx + 6), (int) (DPmem[i].pozy + 4));
        g2.drawString(DPmem[i].dst, (int) (DPmem[i].pozx + 6), (int) (DPmem[i].pozy + 10));
      }
    }
   if (this.Fvector) {
        for (int i = 0; i < DPmem.length; i++) {
          g2.setColor(this.arrow);      
        // The shaft length is spd pixels along hdg degrees, with y downward. Example: sample
        // (40,40), hdg 90, spd 5 gives a tip at (40,45). The barbs are 4 px long at 70 and 110
        // degrees, ending near (41.4,48.8) and (38.6,48.8).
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
