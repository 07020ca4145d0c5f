/*
 * Handles mouse clicks on a map view. A click writes the mouse position held by the ZloG_BMP into
 * the navigation signal, as both of its local positions and both of its GPS positions. It then
 * asks the ZloG_NAVI to read again, passes the signal to the geographic helper, and draws one
 * point and one GPS point from the updated values. Only mouseClicked does anything; the other
 * listener methods are empty.
 */
package ZloG;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class Click implements MouseListener {
public boolean[] wyd=new boolean[]{true,true,true};

        private ZloG_BMP zlog_bmp;
        private ZloG_GUI zlog_gui;
        private ZloG_NAVI Navi=null;
        private ZloG_NAVI_Geo Ngeo=null;
        int[]pozMyszy = new int[]{0,0};
    
    public Click( ZloG_BMP zlog_bmp, ZloG_GUI zlog_gui) {
        // Shares the bitmap view's debug-flag array, so switching logging there switches it here
        // too.
        wyd=zlog_bmp.wyd;
        this.zlog_bmp = zlog_bmp;
        this.zlog_gui =zlog_gui;
        // Navi and Ngeo are taken once here, so every later click works on these same objects.
        Navi = zlog_gui.getZnavi();
        Ngeo=Navi.Ngeo;
    }
    
   
  public void mousePressed(MouseEvent p1) {
     
  }
 public void mouseClicked(MouseEvent p1) {
     if(wyd[0]){System.out.println("Clicked");}
       Navi.getNavSig().setLpoz(zlog_bmp.pozMyszy,0);
            Navi.getNavSig().setLpoz(zlog_bmp.pozMyszy,1);
                        Navi.getNavSig().setGPpoz(zlog_bmp.pozMyszy,0);
            Navi.getNavSig().setGPpoz(zlog_bmp.pozMyszy,1);
              Navi.readNav(1);
                Ngeo.zmien( Navi.getNavSig(),0);

                zlog_bmp.drawPoint(Navi.getNavSig().getLpoz(0),
                                          Navi.getNavSig().time2,
                                          Navi.getNavSig().dst[0],
                                          Navi.getNavSig().hdg[0],
                                          Navi.getNavSig().spd[0],1
                                          );
                zlog_bmp.drawPointGPS(Navi.getNavSig().getGPpoz(0),
                                              Navi.getNavSig().time2,
                                              Navi.round(Navi.getNavSig().GPdst_XY,2),
                                              Navi.getNavSig().hdg[1],
                                              Navi.getNavSig().spd[1],1
                                              );
    }
   public void mouseExited(MouseEvent p1) {
    
  }
 public void mouseEntered(MouseEvent p1) {
   
  }
  public void mouseReleased(MouseEvent p1) {
  
  }

  
}
