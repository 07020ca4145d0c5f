package ZloG;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class ZloG_XML_gen {
	
	
	// tryb = 1 ini 
	// tryb = 2 nav
	// tryb = 3 log01
	// tryb = 4 log02
	// tryb = 5 log03
	// tryb = 6 log04
	// tryb = 7 trace
	//
	// wyd[0] - podstawowe 
	// wyd[1] - pliki
	//
	public boolean wyd[] = {true,false,false};
	
	public String plikINIS;
	public File plikINI;
	
	private INItext INItext = new INItext();
	private NAVtext NAVtext= new NAVtext();
	private TRCtext TRCtext= new TRCtext();
	private LOG01text LOG01text= new LOG01text();
	private LOG02text LOG02text= new LOG02text();
	private LOG03text LOG03text= new LOG03text();
	private LOG04text LOG04text= new LOG04text();
	  
	  
	  
	public ZloG_XML_gen() {
	}
	
	/**
	 * Creates or replaces a file, first copying an existing one to a ".old" backup, then writes
	 * the template text selected by tryb.
	 */
	public boolean CreateFILE(int tryb, String nazwapliku) {
		File file1=null;
		boolean zwrot=false;
		try {
		  file1 = new File(nazwapliku);
		  boolean ok = file1.createNewFile();  
			  
		    if (ok) {
		    	if(wyd[0]) System.out.println("Tworzenie nowego pliku: "  + nazwapliku);
		    	zwrot=true;
		    	}
		    else {
		    	if(wyd[0]) System.out.println("Zastepowanie pliku: "  + nazwapliku);
		    	zwrot=true;
		    	// a file name with no '.' gets ".old" appended; a folder gets no backup name
		    	String nazwaplikuBak=file1.isFile() ? nazwapliku+".old" : "";
		    	int flaga=0;
		    	// backup name: everything up to the last '.' of the file name followed by "old"
		    	for (int i = nazwapliku.length(); i>0;i--){
		    		 String wycinek=nazwapliku.substring(i-1, i);
		    		 // Scanning from the end with flaga means only the last '.' is used, so
		    		 // "a.b.ini" becomes "a.b.old"; the scan stops at the folder, so a '.' there is none.
		    		 if(wycinek.equals("/") || wycinek.equals(File.separator)) flaga=1;
		    		 if(wycinek.equals(".") && flaga==0){
		    			 nazwaplikuBak=null;
		    			 nazwaplikuBak=nazwapliku.substring(0, i);
		    			 nazwaplikuBak+="old";
		    			 if(wyd[0]) System.out.println(nazwaplikuBak);
		    			 flaga=1;
		    		 }
		    	}
		    	File file2 = new File(nazwaplikuBak);
		    	ok = file2.createNewFile();
		    	BufferedWriter outB =
		          new BufferedWriter(new FileWriter(nazwaplikuBak));
		    	
		    	// The copy must finish before the original is reopened for writing below, because
		    	// that FileWriter truncates it.
		    	try{
		    		//Open the file
		    		FileInputStream fstream = new FileInputStream(nazwapliku);
		    		//Get the object of DataInputStream
		    		DataInputStream in = new DataInputStream(fstream);
		    		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		    		String strLine;
		    		//Read File Line By Line
		    		while ((strLine = br.readLine()) != null)   {
		    			// Lines are rewritten with "\n", so the backup's line endings can differ
		    			// from the original's.
		    			outB.write(strLine);
		    			outB.write("\n");
		    		}
		    		//Close the input stream
		    		in.close();
		    		outB.close();
		    	}catch (Exception e){//Catch exception if any
		    		System.err.println("Blad w czasie tworzenia starej wersji pliku:"+ nazwapliku +" "+e.getMessage());
		    		zwrot=false;
		    	}
		    }
		  
		 
		  } catch (IOException e) {
		    System.out.println("Blad w czasie generowania pliku:" + nazwapliku);
		    zwrot=false;
		  }
		// zwrot is false when createNewFile threw or the backup failed; then the file is left as it
		// was, and plikINI and plikINIS keep their previous values.
		if(zwrot){
			plikINI=file1;
			plikINIS=nazwapliku;
			
	        try {
	        	BufferedWriter out = new BufferedWriter(new FileWriter(plikINIS));
	            
	            // Exactly one tryb branch writes; any other value leaves the target truncated to
	            // an empty file.
	            if (tryb == 1) {
	            out.write(INItext.text);
	            if(wyd[1]) System.out.println("Udany tworzenie pliku ini");
	            }
	            if (tryb == 2) {
		        out.write(NAVtext.text);
		        if(wyd[1]) System.out.println("Udany tworzenie pliku nav");
		        }
		        if (tryb == 3) {
			    out.write(LOG01text.text);
			    if(wyd[1]) System.out.println("Udany tworzenie pliku log01");
			    }
			    if (tryb == 4) {
				out.write(LOG02text.text);
				if(wyd[1]) System.out.println("Udany tworzenie pliku log02");
				}
				if (tryb == 5) {
				out.write(LOG03text.text);
				if(wyd[1]) System.out.println("Udany tworzenie pliku log03");
				}
				if (tryb == 6) {
				out.write(LOG04text.text);
				if(wyd[1]) System.out.println("Udany tworzenie pliku log04");
				}
				if (tryb == 7) {
				out.write(TRCtext.text);
				if(wyd[1]) System.out.println("Udany tworzenie pliku trace");
				}
	            out.close();
	        } catch (IOException e) {}
			
		}
		// Always returns true, even when creation or writing failed.
		return true;
	}
	
	public static void main(String[] args) {
		ZloG_XML_gen MAC= new ZloG_XML_gen();
	}

}
