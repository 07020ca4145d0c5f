/*
 * One drawn sample: screen position, two label texts, heading in degrees, and speed used as arrow
 * length.
 */
package ZloG;

class DrawPointBMP_mem {

public double pozx=-1;
public double pozy=-1;
public String czas="";
public String dst="";
public double hdg;
public double spd;
    
}
