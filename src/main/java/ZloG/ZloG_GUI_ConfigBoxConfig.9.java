package ZloG;

public class ZloG_GUI_ConfigBoxConfig {
    //zmienne systemowe
    public boolean[] wyd     = {false,true,false}; // [0]-calog [1]-błędy

    /**
     * Starts as null and stays null until assigned, yet viewpanel.set writes through it.
     */
    private ZloG_XML_ini Xi = null;              // obsługa pliku xml ini

    //wewnętrzna klasa zapisująca ustawienia widoku
    class viewpanel {
        /**
         * Outer configuration whose Xi performs every write, so both C and C.Xi must be assigned
         * before set is called.
         */
        private ZloG_GUI_ConfigBoxConfig C;

        // tablica konfiguracyjna parametrów poszczególnych przyrządów
        public String[][][] ViewParam = new String[15][15][10];

        /**
         * co picks the instrument and the first ViewParam index: 0 is LOG at row 5, 1 is COMPASS
         * at row 6, 2 is GPS at row 7. tryb is the second index and selects the type at that same
         * position in A_L_TYPEV, A_C_TYPEV or A_P_TYPEV. Slots never filled in ViewParam are still
         * null and are passed to zapis as null.
         */
        public boolean set(int co, int tryb){
            String zapytanie="",atrrmatrix[][];

            if(co==0){ //LOG view
                if(tryb==0){// tryb [0] typ view =A_L_TYPEV[0] zależnie od parametru co
                    //logview,logspd,logdst
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[0]+"']";
                    // Row 0 of atrrmatrix holds attribute names and row 1 their values, column by
                    // column. Column i always takes ViewParam[row][tryb][i], so reordering the
                    // names without the values writes values under the wrong attributes. For co=0,
                    // tryb=4 the columns are logview, logdst1 and logdst2, taken from
                    // ViewParam[5][4][0], [1] and [2].
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][0][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][0][1];
                    atrrmatrix[0][2]="logdst";atrrmatrix[1][2]=ViewParam[5][0][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[0]+" logu");
                };

                if(tryb==1){// tryb [1] typ view =A_L_TYPEV[1] zależnie od parametru co
                    //logview,logspd
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[1]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][1][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][1][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[1]+" logu");
                };

                if(tryb==2){// tryb [2] typ view =A_L_TYPEV[2] zależnie od parametru co
                    //logview,logspd,compview
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[2]+"']";
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][2][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][2][1];
                    atrrmatrix[0][2]="compview";atrrmatrix[1][2]=ViewParam[5][2][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[2]+" logu");
                };

                if(tryb==3){// tryb [3] typ view =A_L_TYPEV[3] zależnie od parametru co
                    //logview,logspd
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[3]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][3][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[5][3][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[3]+" logu");
                };

                if(tryb==4){// tryb [4] typ view =A_L_TYPEV[4] zależnie od parametru co
                    //logview,logdst1,logdst2
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[4]+"']";
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[5][4][0];
                    atrrmatrix[0][1]="logdst1";atrrmatrix[1][1]=ViewParam[5][4][1];
                    atrrmatrix[0][2]="logdst2";atrrmatrix[1][2]=ViewParam[5][4][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[4]+" logu");
                };

                if(tryb==5){// tryb [5] typ view =A_L_TYPEV[5] zależnie od parametru co
                    //logspd,logdst
                    zapytanie="*/LOG[@name='view']/param[@type='"+ZloG_XML_ini.A_L_TYPEV[5]+"']";
                    // This type has no logview column, so ViewParam[5][5][0] is the speed value,
                    // not a view flag.
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logspd";atrrmatrix[1][0]=ViewParam[5][5][0];
                    atrrmatrix[0][1]="logdst";atrrmatrix[1][1]=ViewParam[5][5][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_L_TYPEV[5]+" logu");
                };
            };

            if(co==1){ //COMPASS view
                if(tryb==0){// tryb [0] typ view =A_C_TYPEV[0] zależnie od parametru co
                    //compview
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[0]+"']";
                    // COMPASS types 0 and 2 write a single column, compview, from
                    // ViewParam[6][tryb][0].
                    atrrmatrix=new String[2][1];atrrmatrix[0][0]="compview";atrrmatrix[1][0]=ViewParam[6][0][0];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[0]+" kompasu");
                };

                if(tryb==1){// tryb [1] typ view =A_C_TYPEV[1] zależnie od parametru co
                    //logview,logspd
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[1]+"']";
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[6][1][0];
                    atrrmatrix[0][1]="logspd";atrrmatrix[1][1]=ViewParam[6][1][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[1]+" kompasu");
                };

                if(tryb==2){// tryb [2] typ view =A_C_TYPEV[2] zależnie od parametru co
                    //compview
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[2]+"']";
                    atrrmatrix=new String[2][1];atrrmatrix[0][0]="compview";atrrmatrix[1][0]=ViewParam[6][2][0];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[2]+" kompasu");
                };

                if(tryb==3){// tryb [3] typ view =A_C_TYPEV[3] zależnie od parametru co
                    //logview,logdst1,logdst2

                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[3]+"']";
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logview";atrrmatrix[1][0]=ViewParam[6][3][0];
                    atrrmatrix[0][1]="logdst1";atrrmatrix[1][1]=ViewParam[6][3][1];
                    atrrmatrix[0][2]="logdst2";atrrmatrix[1][2]=ViewParam[6][3][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[3]+" kompasu");
                };

                if(tryb==4){// tryb [4] typ view =A_C_TYPEV[4] zależnie od parametru co
                    //logspd,logdst
                    zapytanie="*/COMPASS[@name='view']/param[@type='"+ZloG_XML_ini.A_C_TYPEV[4]+"']";
                    // Same layout as LOG type 5: ViewParam[6][4][0] is written as logspd and [1]
                    // as logdst.
                    atrrmatrix=new String[2][2];atrrmatrix[0][0]="logspd";atrrmatrix[1][0]=ViewParam[6][4][0];
                    atrrmatrix[0][1]="logdst";atrrmatrix[1][1]=ViewParam[6][4][1];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_C_TYPEV[4]+" kompasu");
                };
            };

            // For GPS only tryb 3 is written; any other tryb leaves the file untouched.
            if(co==2){ //GPS view
                if(tryb==3){// A_P_TYPEV[3] - zakres wysokości
                    // Printed only when wyd[0] is set and before the write, so the values appear
                    // even if the write then fails.
                    if (wyd[0])System.out.println("W ViewParam[7][3][0]: "+ViewParam[7][3][0]+ " ViewParam[7][3][1]:"+ViewParam[7][3][1]+ " ViewParam[7][3][2]:"+ViewParam[7][3][2]);
                    //logspd,logdst,hgh
                    zapytanie="*/GPS[@name='view']/param[@type='"+ZloG_XML_ini.A_P_TYPEV[3]+"']";
                    atrrmatrix=new String[2][3];atrrmatrix[0][0]="logspd";atrrmatrix[1][0]=ViewParam[7][3][0];
                    atrrmatrix[0][1]="logdst";atrrmatrix[1][1]=ViewParam[7][3][1];
                    atrrmatrix[0][2]="hgh";atrrmatrix[1][2]=ViewParam[7][3][2];

                    boolean fla=C.Xi.zapis(1,zapytanie,atrrmatrix);
                    if (!fla && wyd[1])System.out.println("B\u0142\u0119dny Zapis ustawie\u0144 widoku"+ZloG_XML_ini.A_P_TYPEV[3]+" logu");
                };
            };
        // The result is always true. A failed write, or a co or tryb value that matches no branch,
        // still returns true. A failed write shows only as a printed message, and only when wyd[1]
        // is set.
        return true;
        }; // end set(viewpanel)

    }; //end class viewpanel

}
