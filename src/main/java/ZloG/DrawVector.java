package ZloG;

import java.awt.Color;

/**
 * Holds the SVG attributes of a heading arrow as {name, value} pairs, plus a text fill. getStyle
 * and getFill rebuild their values from the current colours.
 */
class DrawVector {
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
  public  String[] id={"id","Arrow"};
  public  String[] style={"style","fill:none;stroke:#000000;stroke-width:0.1;stroke-linejoin:round;stroke-opacity:1;opacity:1"};
  
public DrawVector (boolean[] wyd){
    if (wyd[0]){System.out.println("KONSTRUKTOR DrawVector");} 
}

/**
 * With Fvector on, the stroke uses line at half opacity; with it off, the value is empty. The
 * returned array is the shared field.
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
 * Unlike getStyle this has no switch, so fill always reflects text.
 */
public String[] getFill(){
    fill[1]="rgb("+text.getRed()+","+text.getGreen()+","+text.getBlue()+")";
return fill;
}  
}
