package ZloG;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class ZloG_GUI_ConfigBoxConfig {

	/**
	 * Switches for diagnostic output; only wyd[1] is read here, and it gates the messages on
	 * failed ini writes.
	 */
	public boolean wyd[] = {false,true,false};
	private ZloG_XML_ini Xi;
	public correct CR;
	
	private ZloG_GUI_ConfigBox CB;
	
	//klasa użytkownika odpowiada za tabele korekcyjne
	class correct {

		private ZloG_GUI_ConfigBox CB;
		private ZloG_GUI_ConfigBoxConfig C;
		
		public int flaga[] = {0, 0, 0, 0, 0}; //0 - aktualny element, 1- Korekcja loga, 2- Deviacja kompasu, 3 - korekcja kompasu, 4 - Korekcja termiczna kompasu
		/**
		 * The 36 slots match the three blocks of 12 rows used by the correction tables.
		 */
		public Object Tabela[][] = new Object[2][36]; //zawiera info o "dodanej" wartości do korekcji "dołączanej" funkcji dewiacji
		public String TK[][]; //dane do kolumny X - indeks wiersza Y
		public String TD[][]; //dane z kolumny X - indeks wiersza Y
		public String TD1[][];
		public String TD2[][];

	/*AC*/	public boolean takeACCorrection(JTable tableDew) {
			//Pobranie danych funkcji dewiacji kompasu/korekcji kompasu do Tabela aby dołączyć kolejna funkcję
			TableModel dataModel = new AbstractTableModel() {
			    public int getColumnCount() { return 6; }
			    public int getRowCount() { return 12;}
			    String[] columnNames = { "°", "δ", "°", "δ", "°", "δ"};
			    //Pobierz tabele i zapisz do kolumn
			    String[][] wynik = C.CR.getCorrection(2, 0);//tabelę korekcji compasu(2)
			    // Each displayed row r shows three entries of wynik side by side: r, r+12 and
			    // r+24, so wynik must hold at least 36 rows. Column 1 of an entry is the angle,
			    // shown as text. Column 2 is parsed to Double, so a non-numeric value there throws
			    // NumberFormatException while the model is built.
			    Object[][] data = {
			    		{ wynik[0][1], Double.parseDouble(wynik[0][2]), wynik[0+12][1], Double.parseDouble(wynik[0+12][2]), wynik[0+2*12][1], Double.parseDouble(wynik[0+2*12][2]) },
			    		{ wynik[1][1], Double.parseDouble(wynik[1][2]), wynik[1+12][1], Double.parseDouble(wynik[1+12][2]), wynik[1+2*12][1], Double.parseDouble(wynik[1+2*12][2]) },
			    		{ wynik[2][1], Double.parseDouble(wynik[2][2]), wynik[2+12][1], Double.parseDouble(wynik[2+12][2]), wynik[2+2*12][1], Double.parseDouble(wynik[2+2*12][2]) },
			    		{ wynik[3][1], Double.parseDouble(wynik[3][2]), wynik[3+12][1], Double.parseDouble(wynik[3+12][2]), wynik[3+2*12][1], Double.parseDouble(wynik[3+2*12][2]) },
			    		{ wynik[4][1], Double.parseDouble(wynik[4][2]), wynik[4+12][1], Double.parseDouble(wynik[4+12][2]), wynik[4+2*12][1], Double.parseDouble(wynik[4+2*12][2]) },
			    		{ wynik[5][1], Double.parseDouble(wynik[5][2]), wynik[5+12][1], Double.parseDouble(wynik[5+12][2]), wynik[5+2*12][1], Double.parseDouble(wynik[5+2*12][2]) },
			    		{ wynik[6][1], Double.parseDouble(wynik[6][2]), wynik[6+12][1], Double.parseDouble(wynik[6+12][2]), wynik[6+2*12][1], Double.parseDouble(wynik[6+2*12][2]) },
			    		{ wynik[7][1], Double.parseDouble(wynik[7][2]), wynik[7+12][1], Double.parseDouble(wynik[7+12][2]), wynik[7+2*12][1], Double.parseDouble(wynik[7+2*12][2]) },
			    		{ wynik[8][1], Double.parseDouble(wynik[8][2]), wynik[8+12][1], Double.parseDouble(wynik[8+12][2]), wynik[8+2*12][1], Double.parseDouble(wynik[8+2*12][2]) },
			    		{ wynik[9][1], Double.parseDouble(wynik[9][2]), wynik[9+12][1], Double.parseDouble(wynik[9+12][2]), wynik[9+2*12][1], Double.parseDouble(wynik[9+2*12][2]) },
			    		{ wynik[10][1], Double.parseDouble(wynik[10][2]), wynik[10+12][1], Double.parseDouble(wynik[10+12][2]), wynik[10+2*12][1], Double.parseDouble(wynik[10+2*12][2]) },
			    		{ wynik[11][1], Double.parseDouble(wynik[11][2]), wynik[11+12][1], Double.parseDouble(wynik[11+12][2]), wynik[11+2*12][1], Double.parseDouble(wynik[11+2*12][2]) },
			    };
			    // Only the δ columns (1, 3, 5) can be edited; the angle columns stay as loaded.
			    public boolean isCellEditable(int r, int c) { return (c==1 || c==3 || c==5) ? true : false; }
			    public String getColumnName(int column) {return columnNames[column];}
			    public Object getValueAt(int row, int column) {return data[row][column];}
			    public void setValueAt(Object value, int row, int col) { data[row][col] = value; fireTableCellUpdated(row, col); 
			    	// An edit is also copied into Tabela[0] at index row*col, so a change in row 4
			    	// of column 3 lands at index 12.
			    	C.CR.Tabela[0][row*col] = (Object) data[row][col];}
			};
			tableDew.setModel(dataModel);
			
			// This runs after setModel so the copy below reads the values just loaded. flaga[2]
			// picks the target: 1 fills TD1 and selects jRadioButton10, 2 fills TD2 and selects
			// jRadioButton11, and any other value copies nothing.
			if(flaga[2] == 1) {
				//Obsluga korekcji kompasu
				CB.jRadioButton11.setSelected(false);
				CB.jRadioButton10.setSelected(true);
				// Sized rows*3 = 36, one row per entry of the three blocks.
				this.C.CR.TD1 = new String[tableDew.getRowCount()*3][3];
				 for(int j=1; j<tableDew.getColumnCount();j+=2) {
					 for(int i=0;i<tableDew.getRowCount(); i++) {
						 // Column pair (j-1, j) maps back to its block of 12 rows. With j=3 and
						 // i=4 this gives row 1*12+4 = 16, the same entry the model showed there.
						 // Column 0 of each row stays null.
						 this.C.CR.TD1[j/2*tableDew.getRowCount()+i][1] = tableDew.getValueAt(i,j-1)+"";
						 this.C.CR.TD1[j/2*tableDew.getRowCount()+i][2] = tableDew.getValueAt(i,j)+"";
					 }
				 }
			}else if(flaga[2] == 2) {
				CB.jRadioButton10.setSelected(false);
				CB.jRadioButton11.setSelected(true);
				this.C.CR.TD2 = new String[tableDew.getRowCount()*3][3];
				 for(int j=1; j<tableDew.getColumnCount();j+=2) {
					 for(int i=0;i<tableDew.getRowCount(); i++) {
						 this.C.CR.TD2[j/2*tableDew.getRowCount()+i][1] = tableDew.getValueAt(i,j-1)+"";
						 this.C.CR.TD2[j/2*tableDew.getRowCount()+i][2] = tableDew.getValueAt(i,j)+"";
					 }
				 }
			}
			
			return true;
		}
		
		/**
		 * Builds the same model as takeACCorrection but only installs it; TD1, TD2 and the radio
		 * buttons are left unchanged.
		 */
		public boolean takeCCorrection(JTable tableDew) {
			//Pobranie danych funkcji dewiacji kompasu/korekcji kompasu do Tabela aby dołączyć kolejna funkcję
			TableModel dataModel = new AbstractTableModel() {
			    public int getColumnCount() { return 6; }
			    public int getRowCount() { return 12;}
			    String[] columnNames = { "°", "δ", "°", "δ", "°", "δ"};
			    //Pobierz tabele i zapisz do kolumn
			    String[][] wynik = C.CR.getCorrection(2,0);//korekcji compasu(2)
			    Object[][] data = {
			    		{ wynik[0][1], Double.parseDouble(wynik[0][2]), wynik[0+12][1], Double.parseDouble(wynik[0+12][2]), wynik[0+2*12][1], Double.parseDouble(wynik[0+2*12][2]) },
			    		{ wynik[1][1], Double.parseDouble(wynik[1][2]), wynik[1+12][1], Double.parseDouble(wynik[1+12][2]), wynik[1+2*12][1], Double.parseDouble(wynik[1+2*12][2]) },
			    		{ wynik[2][1], Double.parseDouble(wynik[2][2]), wynik[2+12][1], Double.parseDouble(wynik[2+12][2]), wynik[2+2*12][1], Double.parseDouble(wynik[2+2*12][2]) },
			    		{ wynik[3][1], Double.parseDouble(wynik[3][2]), wynik[3+12][1], Double.parseDouble(wynik[3+12][2]), wynik[3+2*12][1], Double.parseDouble(wynik[3+2*12][2]) },
			    		{ wynik[4][1], Double.parseDouble(wynik[4][2]), wynik[4+12][1], Double.parseDouble(wynik[4+12][2]), wynik[4+2*12][1], Double.parseDouble(wynik[4+2*12][2]) },
			    		{ wynik[5][1], Double.parseDouble(wynik[5][2]), wynik[5+12][1], Double.parseDouble(wynik[5+12][2]), wynik[5+2*12][1], Double.parseDouble(wynik[5+2*12][2]) },
			    		{ wynik[6][1], Double.parseDouble(wynik[6][2]), wynik[6+12][1], Double.parseDouble(wynik[6+12][2]), wynik[6+2*12][1], Double.parseDouble(wynik[6+2*12][2]) },
			    		{ wynik[7][1], Double.parseDouble(wynik[7][2]), wynik[7+12][1], Double.parseDouble(wynik[7+12][2]), wynik[7+2*12][1], Double.parseDouble(wynik[7+2*12][2]) },
			    		{ wynik[8][1], Double.parseDouble(wynik[8][2]), wynik[8+12][1], Double.parseDouble(wynik[8+12][2]), wynik[8+2*12][1], Double.parseDouble(wynik[8+2*12][2]) },
			    		{ wynik[9][1], Double.parseDouble(wynik[9][2]), wynik[9+12][1], Double.parseDouble(wynik[9+12][2]), wynik[9+2*12][1], Double.parseDouble(wynik[9+2*12][2]) },
			    		{ wynik[10][1], Double.parseDouble(wynik[10][2]), wynik[10+12][1], Double.parseDouble(wynik[10+12][2]), wynik[10+2*12][1], Double.parseDouble(wynik[10+2*12][2]) },
			    		{ wynik[11][1], Double.parseDouble(wynik[11][2]), wynik[11+12][1], Double.parseDouble(wynik[11+12][2]), wynik[11+2*12][1], Double.parseDouble(wynik[11+2*12][2]) },
			    };
			    public boolean isCellEditable(int r, int c) { return (c==1 || c==3 || c==5) ? true : false; }
			    public String getColumnName(int column) {return columnNames[column];}
			    public Object getValueAt(int row, int column) {return data[row][column];}
			    public void setValueAt(Object value, int row, int col) { data[row][col] = value; fireTableCellUpdated(row, col); 
			    	C.CR.Tabela[0][row*col] = (Object) data[row][col];}
			};
			tableDew.setModel(dataModel);
			return true;
		}
		
		
		public boolean takeTCCorrection(JTable tableDew) {
			//Pobranie danych funkcji dewiacji kompasu/korekcji kompasu do Tabela aby dołączyć kolejna funkcję
			TableModel dataModel = new AbstractTableModel() {
			    public int getColumnCount() { return 6; }
			    public int getRowCount() { return 12;}
			    String[] columnNames = { "°", "δ", "°", "δ", "°", "δ"};
			    //Pobierz tabele i zapisz do kolumn
			    String[][] wynik = zwrocT(2);
			    Object[][] data = {
			    		{ wynik[0][1], Double.parseDouble(wynik[0][2]), wynik[0+12][1], Double.parseDouble(wynik[0+12][2]), wynik[0+2*12][1], Double.parseDouble(wynik[0+2*12][2]) },
			    		{ wynik[1][1], Double.parseDouble(wynik[1][2]), wynik[1+12][1], Double.parseDouble(wynik[1+12][2]), wynik[1+2*12][1], Double.parseDouble(wynik[1+2*12][2]) },
			    		{ wynik[2][1], Double.parseDouble(wynik[2][2]), wynik[2+12][1], Double.parseDouble(wynik[2+12][2]), wynik[2+2*12][1], Double.parseDouble(wynik[2+2*12][2]) },
			    		{ wynik[3][1], Double.parseDouble(wynik[3][2]), wynik[3+12][1], Double.parseDouble(wynik[3+12][2]), wynik[3+2*12][1], Double.parseDouble(wynik[3+2*12][2]) },
			    		{ wynik[4][1], Double.parseDouble(wynik[4][2]), wynik[4+12][1], Double.parseDouble(wynik[4+12][2]), wynik[4+2*12][1], Double.parseDouble(wynik[4+2*12][2]) },
			    		{ wynik[5][1], Double.parseDouble(wynik[5][2]), wynik[5+12][1], Double.parseDouble(wynik[5+12][2]), wynik[5+2*12][1], Double.parseDouble(wynik[5+2*12][2]) },
			    		{ wynik[6][1], Double.parseDouble(wynik[6][2]), wynik[6+12][1], Double.parseDouble(wynik[6+12][2]), wynik[6+2*12][1], Double.parseDouble(wynik[6+2*12][2]) },
			    		{ wynik[7][1], Double.parseDouble(wynik[7][2]), wynik[7+12][1], Double.parseDouble(wynik[7+12][2]), wynik[7+2*12][1], Double.parseDouble(wynik[7+2*12][2]) },
			    		{ wynik[8][1], Double.parseDouble(wynik[8][2]), wynik[8+12][1], Double.parseDouble(wynik[8+12][2]), wynik[8+2*12][1], Double.parseDouble(wynik[8+2*12][2]) },
			    		{ wynik[9][1], Double.parseDouble(wynik[9][2]), wynik[9+12][1], Double.parseDouble(wynik[9+12][2]), wynik[9+2*12][1], Double.parseDouble(wynik[9+2*12][2]) },
			    		{ wynik[10][1], Double.parseDouble(wynik[10][2]), wynik[10+12][1], Double.parseDouble(wynik[10+12][2]), wynik[10+2*12][1], Double.parseDouble(wynik[10+2*12][2]) },
			    		{ wynik[11][1], Double.parseDouble(wynik[11][2]), wynik[11+12][1], Double.parseDouble(wynik[11+12][2]), wynik[11+2*12][1], Double.parseDouble(wynik[11+2*12][2]) },
			    };
			    public boolean isCellEditable(int r, int c) { return (c==1 || c==3 || c==5) ? true : false; }
			    public String getColumnName(int column) {return columnNames[column];}
			    public Object getValueAt(int row, int column) {return data[row][column];}
			    public void setValueAt(Object value, int row, int col) {data[row][col] = value; fireTableCellUpdated(row, col); 
			    	C.CR.Tabela[0][row*col] = (Object) data[row][col];}
			};
			tableDew.setModel(dataModel);
			return true;
		}
		
		/**
		 * Writes the edited table into the ini, then marks correction flaga[typ] as available and
		 * the other one (1 and 2 swap) as unavailable. typ 1 reads only tableKal and typ 2 only
		 * tableDew.
		 */
		public boolean putCorrection(JTable tableKal, JTable tableDew, int typ) {
			//Funkcja zapisuje tablicę korekcji w odpowiednich miejscach pliku Ini
			//typ: 1 - korekcja loga, 2 - dewiacja kompasu
			//Pobranie z tabel(JBox) zawartości i wpisywanie do pliku ze zmianami aktualnych ustawów
			boolean fla = false;
			if(typ== 1) { //1-korekcja logu(kalibracja)
				// Stored column-major as TK[column][row], the reverse of getValueAt(row, column).
				TK = new String[tableKal.getColumnCount()][tableKal.getRowCount()]; //dane do kolumny X - indeks wiersza Y
				//Zapisanie wprowadzonych zmian do kalibracji
				for(int j=0; j<tableKal.getColumnCount();j++) {
					for(int i=0;i<tableKal.getRowCount(); i++) {
						TK[j][i] = tableKal.getValueAt(i,j)+"";
					}
				}
					int m =0, n=0;
					// Each c element i takes one angle/value pair. With 12 rows, i 0..11 reads
					// columns 0 and 1; at i=12, m jumps to 2, so i=13 reads columns 2 and 3 of row
					// n=1. Only one jump is made here, so at most two column pairs are written.
					for(int i=0;i<tableKal.getColumnCount()/2*tableKal.getRowCount(); i++) {
						if(i==tableKal.getRowCount()) { m=2;n=0; }
						String zapytanie = "*/"+"LOG"+"/"+"param"+"[@"+"type"+"='"+"correction"+
								"' and @"+"name"+"='"+flaga[typ]+"']/"+
								"c"+"[@"+"name"+"='"+i+"']";
						String[][] attr = new String[2][2];
						attr[0][0] = "var"; 			attr[0][1] = "var2";
						attr[1][0] = TK[m][n];//nr wiersza
						attr[1][1] = TK[m+1][n];
						fla = Xi.zapis(1, zapytanie, attr);
						// A failed write is reported only when wyd[1] is set and does not stop the
						// loop, so the remaining elements are still written.
						if(!fla)if(wyd[1])System.out.println("Błędny Zapis tablicy korekcji logu do pliku ini");
						n++;
					}
			}
			if(typ== 2) { //2-korekcja kompasu(dewicja)
				TD = new String[tableDew.getColumnCount()][tableDew.getRowCount()];
				//Zapisanie wprowadzonych zmian do kalibracji
				for(int j=0; j<tableDew.getColumnCount();j++) {
					for(int i=0;i<tableDew.getRowCount(); i++) {
						TD[j][i] = tableDew.getValueAt(i,j)+"";
					}
				}
					int m =0, n=0;
					for(int i=0;i<tableDew.getColumnCount()/2*tableDew.getRowCount(); i++) {
						// Three pairs are written: i=12 switches to columns 2/3 and i=24 to
						// columns 4/5, giving 36 c elements for a 12-row table.
						if(i==tableDew.getRowCount()) { m=2;n=0; }
						if(i==2*tableDew.getRowCount()) { m=4;n=0; }
						String zapytanie = "*/"+"COMPASS"+"/"+"param"+"[@"+"type"+"='"+"correction"+
								"' and @"+"name"+"='"+flaga[typ]+"']/"+
								"c"+"[@"+"name"+"='"+i+"']";
						String[][] attr = new String[2][2];
						attr[0][0] = "var"; 			attr[0][1] = "var2";
						attr[1][0] = TD[m][n];//nr wiersza
						attr[1][1] = TD[m+1][n];
						fla = Xi.zapis(1, zapytanie, attr);
						if(!fla)if(wyd[1])System.out.println("Błędny Zapis tablicy dewiacji kompasu do pliku ini");
						n++;
					}
			}
			String TAG = "";
			if(typ== 1) { TAG = "LOG"; }
			if(typ== 2) { TAG = "COMPASS"; }
			//Ustaw funkcję dla wybranego a będzie wałdna/obowiązować ona korekcje
			String zapytanie = "*/"+TAG+"/"+"param"+"[@"+"type"+"='"+"correction"+
					"' and @"+"name"+"='"+flaga[typ]+"']";
			String[][] attr = new String[2][1];
			attr[0][0] = "available"; 	attr[1][0] = "true";
			fla = Xi.zapis(1, zapytanie, attr);
			//Druga korekcja nie będzie używana
			int nr = 1;
			// With flaga[typ] outside 1..2, correction 1 is the one marked unavailable.
			if(flaga[typ] == 1) nr = 2;
			if(flaga[typ] == 2) nr = 1;
			zapytanie = "*/"+TAG+"/"+"param"+"[@"+"type"+"='"+"correction"+
					"' and @"+"name"+"='"+nr+"']";
			attr = new String[2][1];
			attr[0][0] = "available"; 	attr[1][0] = "false";
			fla = Xi.zapis(1, zapytanie, attr);
			// Only the result of this last write is returned, so earlier failed writes do not
			// change the return value.
			return fla;
		}
		
	}
	
}
