package ZloG;

import java.awt.Color;

/**
 * Holds the SVG attributes of the GPS heading arrow (id ArrowGPS) as name-value pairs. The style
 * and fill values are rebuilt from the colours on each call.
 */
class DrawVectorGPS {
  public String[] x1 = new String[]{"x1", ""};
  public String[] y1 = new String[]{"y1", ""};
  public String[] x2 = new String[]{"x2", ""};
  public String[] y2 = new String[]{"y2", ""};
  public Color line= new Color(0,0,0);
  boolean Fvector = true;
  Color text = new Color(0,0,0);
  double kat = 20;
  double wsp = 0.8;  
  public  String[] fill={"fill","black"};
  public  String[] id={"id","ArrowGPS"};
  public  String[] style={"style","fill:none;stroke:#000000;stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:1"};
  
public DrawVectorGPS (boolean[] wyd){
    if (wyd[0]){System.out.println("KONSTRUKTOR DrawVectro GPS");} 
}

/**
 * Fvector on gives a stroke of the line colour at opacity 0.5; off gives an empty value. Both
 * overwrite style[1] of the shared array.
 */
public String[] getStyle(){
    if (Fvector){
        style[1]="fill:none;stroke:rgb("+line.getRed()+","+line.getGreen()+","+line.getBlue()+");stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:0.5";
    }
    if (Fvector==false){
        style[1]="";
    } 
return style;
}
/**
 * Always recomputes fill[1] from text, with no flag check, and returns the same array.
 */
public String[] getFill(){
    fill[1]="rgb("+text.getRed()+","+text.getGreen()+","+text.getBlue()+")";
return fill;
}  
}
