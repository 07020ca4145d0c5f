package ZloG;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class ZloG_GUI_ConfigBoxConfig {
		
    public boolean wyd[]=new boolean[]{false,true,false};
    private ZloG_XML_ini Xi;
    public correct CR; 
    private ZloG_GUI_ConfigBox CB;
    
    class viewpanel{
	
	public String[][][] ViewParam=new String[15][15][10];
	
	/**
	 * Scans ViewParam[x] in order for a row whose [1] equals ViewParam[y][z][v], and returns that
	 * row's {[0], [1]}. If no row matches, it returns {"", ""}. Indexes must stay within 0–14 for
	 * x, y and z and 0–9 for v.
	 */
	public String[] getVP(int x,int y,int z,int v){
	    
	    String ret1="";
	    String ret2="";
	    // wyd[0], false by default, switches on these console traces.
	    if(wyd[0])System.out.println("VP["+x+"].length" + ViewParam[x].length);
	    for(int i=0;i<ViewParam[x].length;++i){
		
		// The scan keeps going while ret1 is empty. A match whose [0] is "" can therefore be
		// replaced by a later match.
		if(ret1.equals("")){
		    if(wyd[0])System.out.println("VP["+x+"]["+i+"][1]:" + ViewParam[x][i][1]);
		    if(wyd[0])System.out.println("VP["+y+"]["+z+"]["+v+"]:" + ViewParam[y][z][v]);
		    // Entries start as null. Every ViewParam[x][i][1] reached while ret1 is still empty
		    // must be set, or equals throws NullPointerException.
		    if(ViewParam[x][i][1].equals(ViewParam[y][z][v])){
			ret1=ViewParam[x][i][0];
			ret2=ViewParam[x][i][1];		    
		    }
		}
	    }
	    String [] ret=new String[2];
	    ret[0]=ret1;ret[1]=ret2;
	    return ret;
	}
    }
    
    class correct {
        
        private ZloG_GUI_ConfigBox CB;
	private ZloG_GUI_ConfigBoxConfig C;
	public int flaga[]=new int[]{0,0,0,0,0};
	public Object[][] Tabela=new Object[2][36];
	public String [][] TK;
	public String [][] TK1;
	public String [][] TK2;
	public String [][] TD;
	public String [][] TD1;
	public String [][] TD2;
	public String [] OFF=new String[3];
	public String [] DEW=new String[3];
	public correct(ZloG_GUI_ConfigBoxConfig C, ZloG_GUI_ConfigBox CB){
            this.CB=CB;
            this.C=C;
	}
	
	/**
	 * tableDew is handled before tableKal. The method always returns true, so a failure shows up
	 * only as an exception.
	 */
	public boolean take(JTable tableKal, JTable tableDew){
            takeACCorrection(tableDew);
            takeALCorrection(tableKal);
            return true;
	}
	public boolean takeALCorrection(JTable tableKal){
	    
	    TableModel dataModel = new AbstractTableModel() {
                public int getColumnCount() { return 4; }
		   public int getRowCount() { return 10;}

		   private final String[] columnNames= new String[]	{ "V", "Δ V","V", "Δ V" };
		   String[][] wynik2=C.CR.getCorrection(1,0);

		   // The 10 table rows show wynik2 rows 0–9 in columns 0/1 and rows 10–19 in columns 2/3,
		   // so cell (3,2) is wynik2[13][1]. wynik2 needs at least 20 rows with parsable numbers
		   // in [1] and [2]. Otherwise model construction throws before setModel runs.
		   final Object[][] data = new Object[][]	
		    { {Double.parseDouble(wynik2[0][1]), Double.parseDouble(wynik2[0][2]),Double.parseDouble(wynik2[10][1]), Double.parseDouble(wynik2[10][2])},
		      {Double.parseDouble(wynik2[1][1]), Double.parseDouble(wynik2[1][2]),Double.parseDouble(wynik2[11][1]), Double.parseDouble(wynik2[11][2])},
		      {Double.parseDouble(wynik2[2][1]), Double.parseDouble(wynik2[2][2]),Double.parseDouble(wynik2[12][1]), Double.parseDouble(wynik2[12][2])},
		      {Double.parseDouble(wynik2[3][1]), Double.parseDouble(wynik2[3][2]),Double.parseDouble(wynik2[13][1]), Double.parseDouble(wynik2[13][2])},
		      {Double.parseDouble(wynik2[4][1]), Double.parseDouble(wynik2[4][2]),Double.parseDouble(wynik2[14][1]), Double.parseDouble(wynik2[14][2])},
                      {Double.parseDouble(wynik2[5][1]), Double.parseDouble(wynik2[5][2]),Double.parseDouble(wynik2[15][1]), Double.parseDouble(wynik2[15][2])},
		      {Double.parseDouble(wynik2[6][1]), Double.parseDouble(wynik2[6][2]),Double.parseDouble(wynik2[16][1]), Double.parseDouble(wynik2[16][2])},
		      {Double.parseDouble(wynik2[7][1]), Double.parseDouble(wynik2[7][2]),Double.parseDouble(wynik2[17][1]), Double.parseDouble(wynik2[17][2])},
		      {Double.parseDouble(wynik2[8][1]), Double.parseDouble(wynik2[8][2]),Double.parseDouble(wynik2[18][1]), Double.parseDouble(wynik2[18][2])},
		      {Double.parseDouble(wynik2[9][1]), Double.parseDouble(wynik2[9][2]),Double.parseDouble(wynik2[19][1]), Double.parseDouble(wynik2[19][2])}};

		@Override
		public boolean isCellEditable(int row, int col) {return (col==0 || col==1 || col==2 || col==3)?true:false; }
		@Override
		public String getColumnName(int column) {return columnNames[column];}
		@Override
		public Object getValueAt(int row, int column) {return data[row][column];}
		@Override
		public void setValueAt(Object value, int row, int col) { 
		    data[row][col] = value; 		    
		    fireTableCellUpdated(row, col);
		    // Edits reach Tabela[1] and data only. TK1/TK2 are copied once, when the model is
		    // installed below, so later cell edits never reach them unless this method runs again.
		    C.CR.Tabela[1][row*col]=data[row][col];
		    
		}
	    };
	    
            tableKal.setModel(dataModel);
            // flaga[1] selects which of the two calibration tables is filled
            if(flaga[1]==Integer.valueOf("1").intValue()){
                        // Of the three take*Correction methods, only this one syncs the two radio
                        // buttons with flaga[1], so exactly one of them ends up selected.
                        CB.jRadioButton8.setSelected(true);CB.jRadioButton9.setSelected(false);
                        // Packs the four columns back into 20 rows in wynik2's order. Here k=0
                        // takes columns 0/1 into indices 0–9 and k=1 takes columns 2/3 into
                        // indices 10–19, so cell (4,3) lands in TK1[14][2]. Index [0] of each row
                        // stays null.
                        C.CR.TK1=new String[tableKal.getRowCount()*2][3]; int k=0;
                      for(int j=1;j<tableKal.getColumnCount();j=j+2){
                        for(int i=0;i<tableKal.getRowCount();++i){
                            // The Double is stored through string concatenation, so 1.5 is stored
                            // as "1.5" and not as the text first read from wynik2.
                            C.CR.TK1[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                            C.CR.TK1[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";      
                        }
                        k=k+1;
                       }
                   }
                	   if(flaga[1]==Integer.valueOf("2").intValue()){ 
                              CB.jRadioButton9.setSelected(true);CB.jRadioButton8.setSelected(false);
                              C.CR.TK2=new String[tableKal.getRowCount()*2][3];  int k=0;
                              for(int j=1;j<tableKal.getColumnCount();j=j+2){
                                  for(int i=0;i<tableKal.getRowCount();++i){
                                      C.CR.TK2[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                                      C.CR.TK2[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";    
                                  }
                                  k=k+1;
                              }
                          }
	    return true;
	}
	/**
	 * Same layout and copy-back as takeALCorrection, but fed from getCorrection(1,1). It leaves
	 * the radio buttons untouched.
	 */
	public boolean takeLCorrection(JTable tableKal){
	    
	    TableModel dataModel = new AbstractTableModel() {
                public int getColumnCount() { return 4; }
		   public int getRowCount() { return 10;}

		   private final String[] columnNames= new String[]	{ "V", "Δ V","V", "Δ V" };
		   String[][] wynik2=C.CR.getCorrection(1,1);

		   final Object[][] data = new Object[][]	
		    { {Double.parseDouble(wynik2[0][1]), Double.parseDouble(wynik2[0][2]),Double.parseDouble(wynik2[10][1]), Double.parseDouble(wynik2[10][2])},
		      {Double.parseDouble(wynik2[1][1]), Double.parseDouble(wynik2[1][2]),Double.parseDouble(wynik2[11][1]), Double.parseDouble(wynik2[11][2])},
		      {Double.parseDouble(wynik2[2][1]), Double.parseDouble(wynik2[2][2]),Double.parseDouble(wynik2[12][1]), Double.parseDouble(wynik2[12][2])},
		      {Double.parseDouble(wynik2[3][1]), Double.parseDouble(wynik2[3][2]),Double.parseDouble(wynik2[13][1]), Double.parseDouble(wynik2[13][2])},
		      {Double.parseDouble(wynik2[4][1]), Double.parseDouble(wynik2[4][2]),Double.parseDouble(wynik2[14][1]), Double.parseDouble(wynik2[14][2])},
                      {Double.parseDouble(wynik2[5][1]), Double.parseDouble(wynik2[5][2]),Double.parseDouble(wynik2[15][1]), Double.parseDouble(wynik2[15][2])},
		      {Double.parseDouble(wynik2[6][1]), Double.parseDouble(wynik2[6][2]),Double.parseDouble(wynik2[16][1]), Double.parseDouble(wynik2[16][2])},
		      {Double.parseDouble(wynik2[7][1]), Double.parseDouble(wynik2[7][2]),Double.parseDouble(wynik2[17][1]), Double.parseDouble(wynik2[17][2])},
		      {Double.parseDouble(wynik2[8][1]), Double.parseDouble(wynik2[8][2]),Double.parseDouble(wynik2[18][1]), Double.parseDouble(wynik2[18][2])},
		      {Double.parseDouble(wynik2[9][1]), Double.parseDouble(wynik2[9][2]),Double.parseDouble(wynik2[19][1]), Double.parseDouble(wynik2[19][2])}};

		@Override
		public boolean isCellEditable(int row, int col) {return (col==0 || col==1 || col==2 || col==3)?true:false; }
		@Override
		public String getColumnName(int column) {return columnNames[column];}
		@Override
		public Object getValueAt(int row, int column) {return data[row][column];}
		@Override
		public void setValueAt(Object value, int row, int col) { 
		    data[row][col] = value; 		    
		    fireTableCellUpdated(row, col);
                    C.CR.Tabela[1][row*col]=data[row][col];
		    
		}
	    };
	    
            tableKal.setModel(dataModel);
            if(flaga[1]==Integer.valueOf("1").intValue()){
                        // This allocates a fresh 20-row array on every call, replacing whatever
                        // TK1 held before.
                        C.CR.TK1=new String[tableKal.getRowCount()*2][3]; int k=0;
                      for(int j=1;j<tableKal.getColumnCount();j=j+2){
                        for(int i=0;i<tableKal.getRowCount();++i){
                            C.CR.TK1[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                            C.CR.TK1[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";      
                        }
                        k=k+1;
                       }
                   }
                	   if(flaga[1]==Integer.valueOf("2").intValue()){ 
                              C.CR.TK2=new String[tableKal.getRowCount()*2][3];  int k=0;
                              for(int j=1;j<tableKal.getColumnCount();j=j+2){
                                  for(int i=0;i<tableKal.getRowCount();++i){
                                      C.CR.TK2[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                                      C.CR.TK2[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";    
                                  }
                                  k=k+1;
                              }
                          }
	    return true;
	    
	}public boolean takeTLCorrection(JTable tableKal){
	    
	    TableModel dataModel = new AbstractTableModel() {
                public int getColumnCount() { return 4; }
		   public int getRowCount() { return 10;}

		   private final String[] columnNames= new String[]	{ "V", "Δ V","V", "Δ V" };
		   String[][] wynik2=zwrocT(1);

		   final Object[][] data = new Object[][]	
		    { {Double.parseDouble(wynik2[0][1]), Double.parseDouble(wynik2[0][2]),Double.parseDouble(wynik2[10][1]), Double.parseDouble(wynik2[10][2])},
		      {Double.parseDouble(wynik2[1][1]), Double.parseDouble(wynik2[1][2]),Double.parseDouble(wynik2[11][1]), Double.parseDouble(wynik2[11][2])},
		      {Double.parseDouble(wynik2[2][1]), Double.parseDouble(wynik2[2][2]),Double.parseDouble(wynik2[12][1]), Double.parseDouble(wynik2[12][2])},
		      {Double.parseDouble(wynik2[3][1]), Double.parseDouble(wynik2[3][2]),Double.parseDouble(wynik2[13][1]), Double.parseDouble(wynik2[13][2])},
		      {Double.parseDouble(wynik2[4][1]), Double.parseDouble(wynik2[4][2]),Double.parseDouble(wynik2[14][1]), Double.parseDouble(wynik2[14][2])},
                      {Double.parseDouble(wynik2[5][1]), Double.parseDouble(wynik2[5][2]),Double.parseDouble(wynik2[15][1]), Double.parseDouble(wynik2[15][2])},
		      {Double.parseDouble(wynik2[6][1]), Double.parseDouble(wynik2[6][2]),Double.parseDouble(wynik2[16][1]), Double.parseDouble(wynik2[16][2])},
		      {Double.parseDouble(wynik2[7][1]), Double.parseDouble(wynik2[7][2]),Double.parseDouble(wynik2[17][1]), Double.parseDouble(wynik2[17][2])},
		      {Double.parseDouble(wynik2[8][1]), Double.parseDouble(wynik2[8][2]),Double.parseDouble(wynik2[18][1]), Double.parseDouble(wynik2[18][2])},
		      {Double.parseDouble(wynik2[9][1]), Double.parseDouble(wynik2[9][2]),Double.parseDouble(wynik2[19][1]), Double.parseDouble(wynik2[19][2])}};

		@Override
		public boolean isCellEditable(int row, int col) {return (col==0 || col==1 || col==2 || col==3)?true:false; }
		@Override
		public String getColumnName(int column) {return columnNames[column];}
		@Override
		public Object getValueAt(int row, int column) {return data[row][column];}
		@Override
		public void setValueAt(Object value, int row, int col) { 
		    data[row][col] = value; 		    
		    fireTableCellUpdated(row, col);
                    C.CR.Tabela[1][row*col]=data[row][col];
		    
		}
	    };
	    
            tableKal.setModel(dataModel);
            if(flaga[1]==Integer.valueOf("1").intValue()){
                        C.CR.TK1=new String[tableKal.getRowCount()*2][3]; int k=0;
                      for(int j=1;j<tableKal.getColumnCount();j=j+2){
                        for(int i=0;i<tableKal.getRowCount();++i){
                            C.CR.TK1[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                            C.CR.TK1[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";      
                        }
                        k=k+1;
                       }
                   }
                	   if(flaga[1]==Integer.valueOf("2").intValue()){ 
                              C.CR.TK2=new String[tableKal.getRowCount()*2][3];  int k=0;
                              for(int j=1;j<tableKal.getColumnCount();j=j+2){
                                  for(int i=0;i<tableKal.getRowCount();++i){
                                      C.CR.TK2[k*tableKal.getRowCount()+i][1]=tableKal.getValueAt(i, j-1)+"";
                                      C.CR.TK2[k*tableKal.getRowCount()+i][2]=tableKal.getValueAt(i, j)+"";    
                                  }
                                  k=k+1;
                              }
                          }
	    return true;
	    
	}
    }
}
