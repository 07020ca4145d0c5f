/*
 * Holds the SVG attributes of a label, each as a two-element array of attribute name and value,
 * and builds its stroke and fill strings from two colors. Flabel switches the label's look off:
 * getStyle then gives an empty style and getFill gives none.
 */
package ZloG;

import java.awt.Color;

import org.w3c.dom.Text;

/*  id="funt"
   style="fill:none;stroke:#000000;stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:1"
   x="163.31949"
   y="293.78714"
   font-style="normal"
   font-weight="normal"
   font-size="8.61119652"
   font-family="Sans"
*/
class DrawLabel {
    public String[] x={"x",""};//163.31949
    public String[] y={"y",""};;
    public String[] font_size={"font-size","1"};//8.61119652
    boolean Flabel=true;
    Color line=new Color(0,0,0);
    Color text=new Color(0,0,0);

    public String[] id={"id","label"};
    
    public String[] fill={"fill","black"};

    public String[] style={"style","fill:none;stroke:#000000;stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:1"};

    public Text dst=null;
    public Text czas=null;

    public DrawLabel(boolean[] wyd) {
       if(wyd[0]){System.out.println("KONSTRUKTOR DrawLabel");}
    };

    public String[] getStyle(){
         // With line set to Color(255,0,0) the value becomes fill:none;stroke:rgb(255,0,0);…,
         // since the empty string between green and the comma adds nothing.
         if(Flabel){style[1]= "fill:none;stroke:rgb("+line.getRed()+
                                ","+line.getGreen()+""+
                                ","+line.getBlue()+
                                ");stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:1";
                }
         if(!Flabel){style[1]= "";
             }
         // The same array is changed and returned on each call, so callers hold a live reference
         // to it.
         return style;
    };

    public String[] getFill(){
         fill[1]="rgb("+text.getRed()+
                        ","+text.getGreen()+""+
                        ","+text.getBlue()+")";
         if(!Flabel) fill[1]="none";
             
                        
         return fill;
    };

}
