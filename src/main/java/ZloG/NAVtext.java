/*
 * Builds, by string concatenation, an XML document in XMI 2.0 form that holds two LOG blocks named
 * 1 and 2, whose numeric attributes all start at 0.0. The only state is the package-visible text
 * field. The constructor fills it, so the finished document can be read from that field as soon as
 * an instance exists.
 */
package ZloG;

/**
 * Fixed XMI template for the nav file, built in full in the constructor. The class has no other
 * behaviour.
 */
class NAVtext {

       /**
        * Starts empty, and the constructor's first statement overwrites it rather than appending,
        * so every new instance holds exactly one copy of the template.
        */
       String text="";

           public NAVtext(){

// Only this statement uses = instead of +=, so the XML declaration always comes first. Every later
// piece is appended and followed by its own newline.
text="<?xml version=\"1.0\" encoding=\"UTF-8\"?>";text+="\n";
text+="<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmi:version=\"2.0\">";text+="\n";
text+="<xmi:Documentation>";text+="\n";
// The exporter and exporterVersion elements are joined by eight spaces with no newline, so they
// share one line of the output.
text+="<exporter>XMI DOM Serialize ZloG ini file</exporter>"+
      "        <exporterVersion>0.5</exporterVersion>";text+="\n";
text+="</xmi:Documentation>";text+="\n";

// First LOG block, marked available, with empty timestamp and timestampM attributes. Its children
// carry xmi:id values 1.1 to 1.8 under the block's id 1.
text+="<LOG available=\"true\" name=\"1\" timestamp=\"\" timestampM=\"\" xmi:id=\"1\">";text+="\n";

// The four distance elements have the same ten dst attributes, all 0.0, and differ only in element
// name and xmi:id.
text+="<ldistance dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.1\"/>";text+="\n";
text+="<ldistanceC dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.2\"/>";text+="\n";
text+="<cdistance dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.3\"/>";text+="\n";
text+="<cdistanceC dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.4\"/>";text+="\n";
// lnavi has the largest set, 18 attributes besides xmi:id, and only it has dstXY2, k1, k2, u1 and
// u2.
text+="<lnavi dstTXY=\"0.0\" dstXY=\"0.0\" dstXY2=\"0.0\" hdgD=\"0.0\" hdgK=\"0.0\" hdgM=\"0.0\" hdgT=\"0.0\" hdgW=\"0.0\" k1=\"0.0\" k2=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" u1=\"0.0\" u2=\"0.0\" xmi:id=\"1.5\"/>";text+="\n";
// lnaviC keeps only the hdgD and hdgW headings, plus the six spd attributes.
text+="<lnaviC hdgD=\"0.0\" hdgW=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" xmi:id=\"1.6\"/>";text+="\n";
text+="<cnavi hdgD=\"0.0\" hdgK=\"0.0\" hdgM=\"0.0\" hdgT=\"0.0\" hdgW=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" xmi:id=\"1.7\"/>";text+="\n";

// cnaviC has the attributes of cnavi plus betaR and betaS.
text+="<cnaviC betaR=\"0.0\" betaS=\"0.0\" hdgD=\"0.0\" hdgK=\"0.0\" hdgM=\"0.0\" hdgT=\"0.0\" hdgW=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" xmi:id=\"1.8\"/>";text+="\n";

// gdistance and gnavi carry no xmi:id, unlike the other children.
text+="<gdistance dstTXY=\"0.0\" dstXY=\"0.0\"/>";text+="\n";
// In gnavi, ll and yy hold comma-separated triples of zeros, four attributes are empty, and utc is
// the literal text null rather than an absent attribute.
text+="<gnavi all=\"\" ayy=\"\" hgh=\"\" hghJ=\"\" ll=\"0,0,0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" utc=\"null\" yy=\"0,0,0.0\"/>";text+="\n";

text+="</LOG>";text+="\n";

// The second LOG block starts with available false. Apart from name and available, it repeats the
// first block's attributes and xmi:id values exactly.
text+="<LOG available=\"false\" name=\"2\" timestamp=\"\" timestampM=\"\" xmi:id=\"1\">";text+="\n";
text+="<ldistance dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.1\"/>";text+="\n";
text+="<ldistanceC dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.2\"/>";text+="\n";
text+="<cdistance dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.3\"/>";text+="\n";
text+="<cdistanceC dstP=\"0.0\" dstS=\"0.0\" dstTP=\"0.0\" dstTS=\"0.0\" dstTX=\"0.0\" dstTXY=\"0.0\" dstTY=\"0.0\" dstX=\"0.0\" dstXY=\"0.0\" dstY=\"0.0\" xmi:id=\"1.4\"/>";text+="\n";
text+="<lnavi dstTXY=\"0.0\" dstXY=\"0.0\" dstXY2=\"0.0\" hdgD=\"0.0\" hdgK=\"0.0\" hdgM=\"0.0\" hdgT=\"0.0\" hdgW=\"0.0\" k1=\"0.0\" k2=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" u1=\"0.0\" u2=\"0.0\" xmi:id=\"1.5\"/>";text+="\n";
text+="<lnaviC hdgD=\"0.0\" hdgW=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" xmi:id=\"1.6\"/>";text+="\n";
text+="<cnavi hdgD=\"0.0\" hdgK=\"0.0\" hdgM=\"0.0\" hdgT=\"0.0\" hdgW=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" xmi:id=\"1.7\"/>";text+="\n";
text+="<cnaviC betaR=\"0.0\" betaS=\"0.0\" hdgD=\"0.0\" hdgK=\"0.0\" hdgM=\"0.0\" hdgT=\"0.0\" hdgW=\"0.0\" spdXK=\"0.0\" spdXN=\"0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" spdYK=\"0.0\" spdYN=\"0.0\" xmi:id=\"1.8\"/>";text+="\n";
text+="<gdistance dstTXY=\"0.0\" dstXY=\"0.0\"/>";text+="\n";
text+="<gnavi all=\"\" ayy=\"\" hgh=\"\" hghJ=\"\" ll=\"0,0,0.0\" spdXYK=\"0.0\" spdXYN=\"0.0\" utc=\"null\" yy=\"0,0,0.0\"/>";text+="\n";
text+="</LOG>";text+="\n";

// The closing root tag also gets a newline, so the text ends with a line break.
text+="</xmi:XMI>";text+="\n";

           }

}
