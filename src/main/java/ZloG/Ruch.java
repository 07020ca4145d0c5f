/*
 * Turns mouse movement over the map into a geographic position. It inverts the map's drawing
 * transform to get image pixel coordinates and takes each pixel's fraction of the image size from
 * getHW. It then scales that fraction by the span obliczOdlSt computes between Map_LG and Map_DP,
 * adds it to Map_LG, shows the result in jLPpol and stores it in zlog_bmp.pozMyszy. Dragging only
 * logs.
 */
package ZloG;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

class Ruch implements MouseMotionListener{

private ZloG_BMP zlog_bmp;
private ZloG_GUI zlog_gui;
private int [] XY=new int[2];
private int[] HW=new int[2];
private double[] RHW=new double[2];
private int[] R=new int[2];
private double [] RHWR =new double[2];
private double [][] dPOLOZ =new double[2][4];
private String [] POLOZ =new String[2];
/**
 * The constructor replaces this with zlog_bmp.wyd before any use, so these initial values never
 * control printing.
 */
public boolean wyd[]={true,true,true};

    public Ruch(ZloG_BMP zlog_bmp, ZloG_GUI zlog_gui){

    wyd=zlog_bmp.wyd;
    this.zlog_bmp=zlog_bmp;
    this.zlog_gui=zlog_gui;

   }//konstruktor

public void mouseMoved(MouseEvent zdarzenie) {

    XY[0]=zdarzenie.getX();
    XY[1]=zdarzenie.getY();

    // HW[0] pairs with image rows and latitude, and HW[1] pairs with columns and longitude, as the
    // divisions below show.
    HW=zlog_bmp.getHW();

    // Image pixels under the cursor: the inverse of the transform the map is drawn with (pan,
    // scale and rotation), and the cast truncates toward zero.
    Point2D obraz;
    // If the transform cannot be inverted, the handler returns without updating the label or
    // pozMyszy.
    try { obraz = zlog_bmp.at.inverseTransform(new Point2D.Double(XY[0], XY[1]), null); }
    catch (NoninvertibleTransformException ex) { return; }
    R[0]=(int) obraz.getX();
    R[1]=(int) obraz.getY();

    GP gpLG=zlog_gui.getZnavi().Ngeo.Map_LG;
    GP gpDP=zlog_gui.getZnavi().Ngeo.Map_DP;

    if(wyd[0]) System.out.println("gpLG.Lat:"+gpLG.Lat+"gpLG.Lon:"+gpLG.Lon);
    if(wyd[0]) System.out.println("gpDP.Lat:"+gpDP.Lat+"gpDP.Lon:"+gpDP.Lon);

    GP gpLGDP=gpLG.obliczOdlSt(gpDP);

    if(wyd[0]) System.out.println("gpLGDP.Lat:"+gpLGDP.Lat+"gpLGDP.Lon:"+gpLGDP.Lon);

    RHW[0]=gpLGDP.Lat/HW[0];
    RHW[1]=gpLGDP.Lon/HW[1];

    RHWR[0]=R[1]*RHW[0];           // szerokość geo
    RHWR[1]=R[0]*RHW[1];           // długość geo

    dPOLOZ[0][0]=gpLG.Lat+RHWR[0];
    dPOLOZ[1][0]=gpLG.Lon+RHWR[1];

    if(wyd[0]) System.out.println(XY[0]+" "+XY[1]+" "+R[0]+" "+R[1]+" "+HW[0]+" "+HW[1]);

    // The cast comes before the division, so the fraction is not truncated. With HW = {400, 800},
    // R = {200, 100} and a span of 2 in both Lat and Lon, both fractions are 0.25 and the position
    // is Map_LG plus 0.5 each.
    double poz2X=(double) R[0]/HW[1];
    double poz2Y=(double) R[1]/HW[0];

    if(wyd[0]) System.out.println("poz2x:"+poz2X+" poz2Y"+poz2Y);

    double   poz2XSt=gpLG.Lon +  (gpLGDP.Lon * poz2X);
    double   poz2YSt=gpLG.Lat +  (gpLGDP.Lat * poz2Y);

    // The new point reuses Map_LG's LatK and LonK.
    GP poz2=new GP(poz2YSt,gpLG.LatK,poz2XSt,gpLG.LonK);

for (int x = 0; x < 2; x++) {

    dPOLOZ[x][1]= Math.floor(dPOLOZ[x][0]/60);
    dPOLOZ[x][2]= Math.floor(dPOLOZ[x][0]-60*dPOLOZ[x][1]);
    dPOLOZ[x][3]= (dPOLOZ[x][0]-60*dPOLOZ[x][1]-dPOLOZ[x][2])*60;

    if (dPOLOZ[0][0]>0)
    POLOZ[0]=""+ (int) dPOLOZ[0][1] + "°" + (int) dPOLOZ[0][2]+"'" + (int) dPOLOZ[0][3]+ "'' E";
    if (dPOLOZ[0][0]<0)
    POLOZ[0]=""+ (int) dPOLOZ[0][1] + "°" + (int) dPOLOZ[0][2]+"'" + (int) dPOLOZ[0][3]+ "'' W";

    if (dPOLOZ[1][0]>0)
    POLOZ[1]=""+ (int) dPOLOZ[1][1] + "°" + (int) dPOLOZ[1][2]+"'" + (int) dPOLOZ[1][3]+ "'' N";
    if (dPOLOZ[1][0]<0)
    POLOZ[1]=""+ (int) dPOLOZ[1][1] + "°" + (int) dPOLOZ[1][2]+"'" + (int) dPOLOZ[1][3]+ "'' S";
              } // for

    if(wyd[0]) System.out.println("POLOZ[0]:"+POLOZ[0]);
    if(wyd[0]) System.out.println("POLOZ[1]:"+POLOZ[1]);

   // The label shows the LatSPr and LonSPr text of the new point.
   zlog_gui.jLPpol.setText(poz2.LatSPr+" "+poz2.LonSPr);
   if(wyd[0]) System.out.println("pozycja geograficzna"+poz2.LatS+" "+poz2.LonS);
   zlog_bmp.pozMyszy=poz2;


} //mouseMoved

public void mouseDragged(MouseEvent zdarzenie) {
if(wyd[0]) System.out.println("dragged");
                      }// mouseDragged

}
