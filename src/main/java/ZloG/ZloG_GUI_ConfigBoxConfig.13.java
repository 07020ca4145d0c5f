package ZloG;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Joins the config box to the ini document Xi and the nav document Xi2. wyd[0] turns on trace
 * output and wyd[1] turns on error messages.
 */
public class ZloG_GUI_ConfigBoxConfig  {
    
    private ZloG_GUI_ConfigBox CB;
    private ZloG_XML_ini Xi;
    private ZloG_XML_ini Xi2;
    public correct CR;
    public boolean wyd[] = {false,true,false};

    class correct{
        private ZloG_GUI_ConfigBoxConfig C;
        private ZloG_GUI_ConfigBox CB;
        
        /**
         * Index 0 is never read here. The offset of type t sits at t+2, so the log uses 3 and the
         * compass uses 4.
         */
        public int flaga[]={0,0,0,0,0};  //1-2: wybrana korekcja logu/kompasu, 3-4: wybrany offset logu/kompasu
        public String TK1[][];
        public String TK2[][];
        public String TD1[][];
        public String TD2[][];
        
        // funkcja zapisuje domyślny OFFSET danego dziennika
        public boolean putOffset(int typ){
            // 1-log, 2-kompas
            
            boolean fla=false;
            
            // The Integer is unboxed, so this is a plain int comparison.
            if (typ == Integer.valueOf("1")){
                // flaga[typ+2] must already hold the chosen offset number, or the query matches no
                // param.
                String zapytanie="*/LOG"+"/param[@"+"type"+"='offset' and @"+"name"+"='"+flaga[typ+2]+"']/c[@"+"name"+"='0']";
                String atrybuty[][]=new String[2][2];
                atrybuty[0][0]="var";   atrybuty[0][1]="var2";
                atrybuty[1][0]="0";     atrybuty[1][1]=CB.jTextField1.getText();
                
                fla=C.Xi.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis offsetu logu do pliku ini");
 
// PLIK NAV USTAWIENIE AKTYWNEGO LOGU
                zapytanie="*/"+"LOG"+"[@"+"name"+"='"+1+"']";
                // Both nav logs are set to false before the chosen one is set to true. In this
                // order exactly the chosen log ends up active, and reversing it could leave none
                // active.
                atrybuty=new String[2][1];
                atrybuty[0][0]="available";
                atrybuty[1][0]="false";
                fla=C.Xi2.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis Ustawienia FALSE logu nr 1 do pliku nav");

                zapytanie="*/"+"LOG"+"[@"+"name"+"='"+2+"']";
                atrybuty=new String[2][1];
                atrybuty[0][0]="available";
                atrybuty[1][0]="false";
                fla=C.Xi2.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis Ustawienia FALSE logu nr 2 do pliku nav");

                zapytanie="*/"+"LOG"+"[@"+"name"+"='"+flaga[typ+2]+"']";
                atrybuty=new String[2][1];
                atrybuty[0][0]="available";
                atrybuty[1][0]="true";
                fla=C.Xi2.zapis(1, zapytanie, atrybuty);
                if(wyd[0])System.out.println("NAV flaga[typ+2]:"+flaga[typ+2]);
                if(wyd[0])System.out.println("ZAPIS DO NAV aktywnego logu");
                // Only Xi2 is written to disk in this method. The ini changes stay in Xi.
                C.Xi2.zapisDoXML();
                // ZAPIS DO XML NA DYSK            

            }     

            if (typ == Integer.valueOf("2")){
                String zapytanie="*/COMPASS"+"/param[@"+"type"+"='offset' and @"+"name"+"='"+flaga[typ+2]+"']/c[@"+"name"+"='0']";
                String atrybuty[][]=new String[2][2];
                atrybuty[0][0]="var";   atrybuty[0][1]="var2";
                atrybuty[1][0]="0";     atrybuty[1][1]=CB.jTextField21.getText();
                
                // The compass path changes only the ini document and leaves the nav file alone.
                fla=C.Xi.zapis(1, zapytanie, atrybuty);
                if(fla==false && wyd[1])System.out.println("B\u0142\u0119dny Zapis tablicy deklinacji kompasu do pliku ini");
            
            }     

            
// PLIK INI USTAWIENIE PRZYCISKU WYBRANEGO
            String TAG="";
            // A typ other than 1 or 2 leaves TAG empty, so the queries below lose their tag.
            if (typ == Integer.valueOf("1"))TAG="LOG";
            if (typ == Integer.valueOf("2"))TAG="COMPASS";
            
            String zapytanie="*/"+TAG+"/param[@"+"type"+"='offset' and @"+"name"+"='"+flaga[typ+2]+"']";
            String atrybuty[][]=new String[2][1];
            atrybuty[0][0]="available";
            atrybuty[1][0]="true";
            fla=C.Xi.zapis(1, zapytanie, atrybuty);
            
            // drugi offset oznaczany jako nieaktywny
            int nr = 1;
            // nr starts at 1, so any value other than 1 or 2 still marks offset 1 inactive.
            if(flaga[typ+2]==Integer.valueOf("1"))nr=Integer.valueOf("2");
            if(flaga[typ+2]==Integer.valueOf("2"))nr=Integer.valueOf("1");
            
            zapytanie="*/"+TAG+"/param[@"+"type"+"='offset' and @"+"name"+"='"+nr+"']";
            atrybuty=new String[2][1];
            atrybuty[0][0]="available";
            atrybuty[1][0]="false";
            fla=C.Xi.zapis(1, zapytanie, atrybuty);
            
            
            // Only the result of the last write is returned. Earlier failures show up only in the
            // printed messages.
            return fla;
        }
        
        /**
         * Returns rows of name, var and var2 for the chosen correction. If no param matches, it
         * returns a 0x0 array and leaves flaga unchanged.
         */
        public String[][] getCorrection(int flag,int tryb){
            // FLAG 1-LOG 2-KOMPAS
            // TRYB 0-AKTYWNA KOREKCJA, >0 KOREKCJA WG flaga[flag]
            
            String corect[][]= new String[0][0];
            Node node2=null;
            String TAG="";
            if (flag==1)TAG="LOG";
            if (flag==2)TAG="COMPASS";
            
            // STRING DO WYBRANIA ELEMENTU NA PODSTAWIE FLAGI AKTYWNOSCI
            String zapytanie2="";
            
            if(tryb==0)zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"available"+"='"+"true"+"']";
            if(tryb>0) zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"name"+"='"+flaga[flag]+"']";
            
            node2 = (Node) C.Xi.odczyt(1, zapytanie2);
            if (node2!=null){
                // In mode 0 this records which correction is active.
                flaga[flag]=Integer.valueOf(node2.getAttributes().getNamedItem("name").getNodeValue());

                // tworzy tablicę korekcji
                corect=new String[node2.getChildNodes().getLength()][3];                    
                int k=0;

                // wczytuj korekcję
                for( int i =1; i <node2.getChildNodes().getLength(); i=i+2){

                    // Each child must carry name, var and var2. A missing one makes getNamedItem
                    // return null and this line throws.
                    corect[k][0] = node2.getChildNodes().item(i).getAttributes().getNamedItem("name").getNodeValue();
                    corect[k][1] = node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                    corect[k][2] = node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                    k++;
                  }                 
            }     
            
            // wczytuje drugą tablicę korekcji
            
            if (tryb==0){
                if(flaga[flag]==Integer.valueOf("1")){
                    zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"name"+"='"+"2"+"']";
                    node2 = (Node) C.Xi.odczyt(1, zapytanie2);    

                    if (node2!=null){
                        // Halving fits the alternating layout: 7 nodes give 3 rows for 3 elements.
                        if (flag==1)C.CR.TK2 = new String[node2.getChildNodes().getLength()/2][3];
                        if (flag==2)C.CR.TD2 = new String[node2.getChildNodes().getLength()/2][3];

                        int k=0;
                        for( int i =1; i <node2.getChildNodes().getLength(); i=i+2){
                                if (flag==1){
                                            C.CR.TK2[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                            C.CR.TK2[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                                }
                                if (flag==2){
                                            C.CR.TD2[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                            C.CR.TD2[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                                }

                            k++;
                            }
                    }
                }
                if(flaga[flag]==Integer.valueOf("2")){
                    zapytanie2="*/"+TAG+"/param[@"+"type"+"='"+"correction"+"' and @"+"name"+"='"+"1"+"']";
                    node2 = (Node) C.Xi.odczyt(1, zapytanie2);

                    if (node2!=null){
                        
                        if (flag==1)C.CR.TK1 = new String[node2.getChildNodes().getLength()/2][3];
                        if (flag==2)C.CR.TD1 = new String[node2.getChildNodes().getLength()/2][3];

                        int k=0;
                        for( int i =1; i <node2.getChildNodes().getLength(); i=i+2){
                            if (flag==Integer.valueOf("1")){
                                C.CR.TK1[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                C.CR.TK1[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            }
                            if (flag==Integer.valueOf("2")){
                                C.CR.TD1[k][1] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var").getNodeValue();
                                C.CR.TD1[k][2] = ""+node2.getChildNodes().item(i).getAttributes().getNamedItem("var2").getNodeValue();
                            }
                                k++;
                        }
                    }
                }
            }
            
            return corect;
        } 
    }

}
