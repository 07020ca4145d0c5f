/*
 * Builds a chart panel entirely in its constructor. The panel places itself in a slot that depends
 * on ZloG_GraphConfig.count and on how many available graphs come before it. It sets up a Graph2D
 * with colours from the graph configuration and creates one DataSet per enabled Cparam row, giving
 * each a colour, a marker and a legend position that wraps. Every set goes to a right-hand axis
 * titled from the graph's title and unit. period and maximum are taken from Pperiod and Pbuffor
 * scaled by 1000. The constructor ends by handing the sets, the row mapping and the graph to a new
 * CalculateData, which getCalData returns.
 */
package ZloG;

import graph.Axis;
import graph.DataSet;
import graph.Graph2D;
import graph.Markers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.net.URL;
import java.util.Random;

import javax.swing.JPanel;

/**
 * One chart panel for graph Hparam[nr], placed by its position among the available graphs;
 * CalculateData receives its data sets and fills them.
 */
public class ZloG_Graph extends JPanel {
	//====================debug===========
	public boolean[] wyd = {true,true,true};
	//====================Variables===================
	ZloG_GraphConfig Hconf;
	ZloG_NAVI Znavi;
	//
	Graph2D graph;
	/**
	 * Slot 0 is never filled; enabled Cparam rows go into slots 1 upward, so the array has one
	 * entry beyond Cparam.length.
	 */
	DataSet[] data1;
	public CalculateData cd1;
	//
	Axis yaxis_right;
	Image osi = null;
	Graphics osg = null;
	int iwidth = 0;
	int iheight = 0; 	
	//
	Thread runner = null;
	Random random = new Random();
	/**
	 * period and maximum hold the config values times 1000 once the constructor runs; they stay at
	 * 1 if that conversion throws.
	 */
	int count = 0, period = 1, maximum = 1;
	URL markersURL;
	
	//=============================================
	/**Creates a new instance of ZloG_Graph*/
	  public ZloG_Graph(int nr,int[] size, ZloG_GraphConfig Hconf,String mfile,ZloG_NAVI Znavi){			
		if(wyd[0])System.out.println("Pozycja:"+nr+" count:"+ZloG_GraphConfig.count);
		this.Hconf  =Hconf;
		this.Znavi=Znavi;
		//
		int pos[][]=new int[4][2];// [pozycja w grupach 1 strona][y/x]
		int roz[][]=new int[4][2];
		int ods[]=new int[2];
		// Row [k] of pos holds [y/x] and of roz holds [height/width]; each higher count overwrites
		// earlier entries. For count 2 and size {600,800}, slot 1 starts at y 300 and roz[0]
		// becomes 300 high by 800 wide.
		if(ZloG_GraphConfig.count>=1){pos[0][1]=0;					pos[0][0]=0;					roz[0][1]=size[1];	roz[0][0]=size[0]/1;}
		// ods[0] is still its default 0 here, since it is assigned only after these branches.
		if(ZloG_GraphConfig.count>=2){pos[1][1]=0;					pos[1][0]=size[0]/2-ods[0];		roz[0][1]=size[1];	roz[0][0]=size[0]/2;}
		if(ZloG_GraphConfig.count>=3){pos[1][1]=size[1]/2;			pos[1][0]=0;					roz[0][1]=size[1]/2;		roz[0][0]=size[0]/2;
									 pos[2][1]=0;					pos[2][0]=size[0]/2;		roz[1][1]=size[1]; 	roz[1][0]=size[0]/2;}
		if(ZloG_GraphConfig.count>=4){ 																roz[1][1]=size[1]/2;}			
		ods[0]=0;
		ods[1]=5;
		//
		// miejsce wykresu: liczba dostepnych wykresow o mniejszej pozycji
		int poz=0;
		// With available graphs at positions 0, 2 and 5, the graph at position 5 gets poz 2;
		// unavailable graphs are not counted, and a poz above 3 sets no bounds.
		for(int k=0;k<Hconf.Hparam.length;k++) if(Hconf.Hparam[k].avail && Hconf.Hparam[k].position<Hconf.Hparam[nr].position) poz++;
		// roz[2] keeps the chosen width and height; the legend wrap test and the final graph size
		// both read it.
		if(poz==0){ setBounds(new Rectangle(pos[0][1],pos[0][0],roz[0][1],roz[0][0]));roz[2][1]=roz[0][1];roz[2][0]=roz[0][0];}
		if(poz==1){ setBounds(new Rectangle(pos[1][1],pos[1][0],roz[0][1],roz[0][0]));
															roz[2][1]=roz[0][1];roz[2][0]=roz[0][0];}
		if(poz==2){ setBounds(new Rectangle(pos[2][1],pos[2][0],roz[1][1],roz[1][0]));
															roz[2][1]=roz[1][1];roz[2][0]=roz[1][0];}
		if(poz==3){  setBounds(new Rectangle(pos[1][1],pos[2][0],roz[0][1],roz[0][0]));
															roz[2][1]=roz[0][1];roz[2][0]=roz[0][0];}
		int odstep=0;
		int yodstep=25;
		// parametry timera
		try{
			// Example: a Pperiod of 0.5 gives a period of 500 and a Pbuffor of 60 gives a maximum
			// of 60000; both are passed to CalculateData.
			period=(int)(Hconf.Pperiod*1000);
			//
			this.maximum=(int)(Hconf.Pbuffor*1000);
		}		
		catch(Exception e){
			System.out.println("ZloG_Graph Frequency parameter not an Integer!");
		}
		
		graph=new Graph2D();
		graph.zerocolor=Hconf.Cline0;
		graph.gridcolor=Hconf.Clevel;
		graph.borderTop=20;
		graph.borderBottom=5;
		graph.setDataBackground(Hconf.Ctlo);
		add(graph);
		
		try{
			// A malformed or unreadable marker file only prints a message, and no markers are set
			// on the graph by this call.
			markersURL=new URL(mfile);
			graph.setMarkers(new Markers(markersURL));
		}catch(Exception e){
			System.out.println("ZloG_Graph Failed to create Marker URL!");
		}
		
		//----Tworzenie osi
		yaxis_right=graph.createAxis(3);		
		
		// n is the next free data1 slot and, after the loop, one more than the number of enabled
		// rows.
		int n=1;			
		data1=new DataSet[Hconf.Hparam[nr].Cparam.length+1];
		// nrwykresu[n] records the Cparam row m that data set n was built from; slot 0 is unused,
		// as in data1.
		int[] nrwykresu=new int[30];
		for(int m=0;m<Hconf.Hparam[nr].Cparam.length;m++){
			if(wyd[0])System.out.println("size:"+Hconf.Hparam[nr].Cparam.length+"nr:"+nr+"m:"+m+": "+Hconf.Hparam[nr].Cparam[m][2].toString());
			// Column 2 enables the row: Boolean.valueOf gives true only for the text true in any
			// letter case, so any other value skips the row.
			if(Boolean.valueOf(Hconf.Hparam[nr].Cparam[m][2].toString()).booleanValue()){
				nrwykresu[n]=m;
				//---Tworzenie wykresow
				data1[n]=new DataSet();
				// Columns 3 to 5 are red, green and blue; non-numeric text throws
				// NumberFormatException and values outside 0 to 255 make Color throw, aborting the
				// constructor.
				data1[n].linecolor=new Color(Integer.valueOf(Hconf.Hparam[nr].Cparam[m][3]).intValue(),Integer.valueOf(Hconf.Hparam[nr].Cparam[m][4]).intValue(),Integer.valueOf(Hconf.Hparam[nr].Cparam[m][5]).intValue());
				// Markers cycle through eight styles and grow by half a step per full cycle: n 3
				// gives marker 3 at scale 1.0, n 9 gives marker 1 at scale 1.5.
				data1[n].marker=n%8;
				data1[n].markerscale=n/8*0.5+1.0;
				data1[n].markercolor=Hconf.Cmarkers;
				int mn=1;
				// legend x offset: 85 for the first series, then grows with the length of the previous label
				if(n==1){odstep=85;
				}else{
					// The step depends on the label of row m-1 in Cparam, whether or not that row
					// is enabled. Lengths 4 to 17 add 4 px per character plus 26, so a 5-character
					// label adds 46; shorter labels add 38 and longer ones 98.
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()<4)odstep+=38*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==4)odstep+=42*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==5)odstep+=46*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==6)odstep+=50*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==7)odstep+=54*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==8)odstep+=58*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==9)odstep+=62*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==10)odstep+=66*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==11)odstep+=70*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==12)odstep+=74*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==13)odstep+=78*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==14)odstep+=82*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==15)odstep+=86*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==16)odstep+=90*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()==17)odstep+=94*mn;
					if(Hconf.Hparam[nr].Cparam[m-1][1].length()>17)odstep+=98*mn;
				}
				// wrap legend to the next row when it reaches the right edge
				if(odstep>=roz[2][1]-60){odstep=85;yodstep+=10;}
				// The label text comes from column 1; for a 400-wide slot, any offset of 340 or
				// more has already been reset to 85, one row lower.
				if(n>0)data1[n].legend(odstep,yodstep,Hconf.Hparam[nr].Cparam[m][1]);
				data1[n].legendColor(Hconf.Clegend);
				data1[n].legendFont(new Font("TimesRoman",Font.PLAIN,9));
				if(wyd[0])System.out.println("Dodaj:r:"+Hconf.Hparam[nr].Cparam[m][1].length());
				
				yaxis_right.attachDataSet(data1[n]);
				graph.attachDataSet(data1[n]);
				n++;
			}
		}
		//-----------------------------------------------------------		
		yaxis_right.setLabelFont(new Font("Helvetica",Font.PLAIN,10));
		// Ustawia nazwe na osi Y pionowano
		if(Hconf.Hparam[nr].correct)yaxis_right.setTitleText(Hconf.Hparam[nr].title+" z korekcja ["+Hconf.Hparam[nr].unit.toLowerCase()+"]");  // Ustawia nazwe osi na wykresie dla pionowej
		// The axis title is the graph title plus its unit in lower case, with an extra correction
		// phrase when correct is set.
		if(!Hconf.Hparam[nr].correct)yaxis_right.setTitleText(Hconf.Hparam[nr].title+" ["+Hconf.Hparam[nr].unit.toLowerCase()+"]");  // Ustawia nazwe osi na wykresie dla pionowej
		yaxis_right.setPosition(2);
		yaxis_right.setTitleFont(new Font("TimesRoman",Font.PLAIN,20));
		yaxis_right.setTitleColor(Hconf.Cskaletxt);
		yaxis_right.setExponentColor(Hconf.Cskale);				
		// The chart takes the slot size stored in roz[2] as width by height.
		graph.setSize(new Dimension(roz[2][1],roz[2][0]));
		graph.setVisible(true);
		add(graph);
		// n is one past the last filled slot: three enabled rows fill data1[1..3] and leave n at
		// 4.
		cd1=new CalculateData(Znavi,Hconf,n,nr,nrwykresu,data1,graph,period,maximum,this);
	}		
	//---		
	public CalculateData getCalData(){
		return cd1;
	}
	//=============================================
	/** 	
	  * @param args the command line arguments
	  */
	public static void main(String args[]) 
	{
			
	}
}
