/*
 * Builds a fixed XMI 2.0 document with one empty TRACE element named trc01 and keeps it in the
 * package-visible text field. Unlike the nav template, this text has no trailing newline.
 */
package ZloG;

class TRCtext {

       String text="";

           public TRCtext(){

text="<?xml version=\"1.0\" encoding=\"UTF-8\"?>";text+="\n";
text+="<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmi:version=\"2.0\">";text+="\n";
text+="<xmi:Documentation>";text+="\n";
text+="<exporter>XMI DOM Serialize ZloG trc file</exporter>"+
      "        <exporterVersion>0.5</exporterVersion>";text+="\n";
text+="</xmi:Documentation>";text+="\n";

text+="<TRACE available=\"true\" name=\"trc01\" timestamp=\"\" timestampM=\"\" xmi:id=\"1\">";text+="\n";

text+="</TRACE>";text+="\n";
text+="</xmi:XMI>";

           }

}
