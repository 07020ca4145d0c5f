package ZloG;

import graph.DataSet;
import graph.Graph2D;

import java.util.Random;

import javax.swing.JPanel;

/**
 * Runs until stan is cleared, refreshing each plotted series once per tick of p ms. Series index 0 is never read
 * or updated.
 */
class CalculateData extends Thread {
public boolean[] wyd=new boolean[]{true,true,true};
    
    volatile boolean stan = true;
    
    int p = 1000;
  DataSet[] d=null;
  Graph2D g = null;
  int m = 25;
  Random random = new Random();
  JPanel panel=null;

  int rozmiar = 0;

  ZloG_GraphConfig Hconf=null;
  
  int nr=0;
  int[] nrwykresu = null;
  
   ZloG_NAVI Znavi = null;

  /**
   * p replaces the 1000 ms default only when above 100, and m replaces 25 only when positive. So
   * p=50 still gives 1000 ms ticks.
   */
  public CalculateData( ZloG_NAVI Znavi,  ZloG_GraphConfig Hconf, int
                        rozmiar, int nr, int[] nrwykresu, DataSet[] ds, Graph2D g,
                        int p, int m,JPanel panel) {
    this.rozmiar = rozmiar;
    this.panel=panel;
    this.d = ds;
        this.g = g;
    this.nr=nr;
        this.nrwykresu =nrwykresu;
        this.Hconf=Hconf;
        this.Znavi= Znavi;
    if (p > 100) {
      this.p = p;
    }
    if (m > 0) {
      this.m = m;
    }
  }

  public void run() {
    int i = 0;
    double[][] data = new double[rozmiar][2];
    int czas = 0;
        // A null series array ends the thread before any reading or repaint.
        if(d==null) {return;}
    setPriority(Thread.MIN_PRIORITY);

    while (stan) {
      czas ++;
      for (int n = 1; n < rozmiar; n++) {
         // czas counts ticks, not milliseconds. With p=1000 and m=25, delete(0,0) first runs on
         // the 25th tick, about 25 s in, and then on every later tick.
         if ((czas >= m)) {
        d[n].delete(0, 0);
      }
        
        if(wyd[0]){System.out.println("TRYB:"+Hconf.Hparam[nr].Cparam[nrwykresu[n]][1]);}
        
        double ret = Znavi.getNavSig(Hconf.Hparam[nr].Cparam[nrwykresu[n]][1],Hconf.Hparam[nr].correct, Hconf.Hparam[nr].unit);
         if(wyd[0]){System.out.println("RET:"+ret);}
        // data holds one point per series. On -9999.0 the y kept is the last one this series
        // stored, or 0 if it has read nothing yet.
        if(ret == -9999.0){
            // brak odczytu: zostaje poprzednia wartosc
            data[n][0] = czas;
        }else{
            data[n][1]=ret;
            data[n][0] = czas;
        }
        

        // dodawanie do wykresu obiektów
        try{
              // A failed append is only logged, so the loop keeps going.
              d[n].append(data[n], 1);
        } catch (Exception e) {
          System.out.println("Error appending Data!");
        }
       if(wyd[0]){System.out.println("Graph nr:"+nr);}
            // Axis ranges depend only on nr and are reapplied on every point. Any nr other than 0
            // to 3 leaves the axes as they are.
            if(nr==0){
                    d[n].yaxis.maximum=+20.5;
                d[n].yaxis.minimum=-15;}
            if(nr==1){
                    d[n].yaxis.maximum=+100;
                d[n].yaxis.minimum=0;}
            if(nr==2){
                    d[n].yaxis.maximum=+50;
                d[n].yaxis.minimum=0;}
            if(nr==3){
                    d[n].yaxis.maximum=+250;
                d[n].yaxis.minimum=0;}
       
        }
        g.repaint(p/2);
        panel.repaint();
       if(wyd[0]){System.out.println("repaint Graph");}
        try {
        sleep(p);
        } catch (Exception e) {}
    }
  }

  /**
   * run ends at its next tick once stan is false.
   */
  public void sp(){
      stan = false;
      if(wyd[0]){System.out.println("Wątek rysujacy wykres: stan = " + stan);}
  }
   public void st(){
      stan = true;
      if(wyd[0]){System.out.println("Wątek rysujacy wykres: stan = " + stan);}
  }

}
