/*
 * Uses the same attribute pairs and color-to-string logic as DrawLabel, for a second label whose
 * id is labelGPS; with Flabel false its style is blank and its fill is none.
 */
package ZloG;

import java.awt.Color;

import org.w3c.dom.Text;

class DrawLabelGPS {
    public String[] x={"x",""};//163.31949
    public String[] y={"y",""};;
    public String[] font_size={"font-size","1"};//8.61119652
    boolean Flabel=true;
    Color line=new Color(0,0,0);
    Color text=new Color(0,0,0);

    public String[] id={"id","labelGPS"};
    
    public String[] fill={"fill","black"};

    public String[] style={"style","fill:none;stroke:#000000;stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:1"};

    /**
     * dst and czas start null, and nothing in this class sets them.
     */
    public Text dst=null;
    public Text czas=null;

    public DrawLabelGPS(boolean[] wyd) {
       if(wyd[0]){System.out.println("KONSTRUKTOR DrawLabelGPS");}
    };

    public String[] getStyle(){
         if(Flabel){style[1]= "fill:none;stroke:rgb("+line.getRed()+
                                ","+line.getGreen()+""+
                                ","+line.getBlue()+
                                ");stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:1";
                }
         if(!Flabel){style[1]= "";
             }
         return style;
    };

    public String[] getFill(){
         // With text set to Color(0,128,0) the value is rgb(0,128,0); the fill and style arrays
         // are changed in place and returned, so every caller shares them.
         fill[1]="rgb("+text.getRed()+
                        ","+text.getGreen()+""+
                        ","+text.getBlue()+")";
         if(!Flabel) fill[1]="none";
             
                        
         return fill;
    };

}
