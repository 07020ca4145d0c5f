/*
 * Shows the program's notices and prompts in two ways. Two of the constructors raise modal
 * JOptionPane boxes directly and leave the JDialog itself unused. The single-int constructor
 * instead builds a small fixed-layout dialog with two labels and an OK button, and nothing here
 * makes that dialog visible. The int-array variant is a retry prompt whose chosen button is stored
 * in klawisz for the caller to read. A click on OK reaches jButton1_mouseClicked through a
 * separate adapter class, and that handler disposes the dialog.
 */
package ZloG;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class ZloG_GUI_Alert extends JDialog implements ActionListener {

    /**
     * Only wyd[0] is read here, to gate the console trace when OK is clicked; all three entries
     * start true.
     */
    public boolean[] wyd = new boolean[]     {true,true,true};

    /**
     * Holds the retry prompt's answer: OK_OPTION, CANCEL_OPTION, or CLOSED_OPTION if the box is
     * closed. It stays 0, which equals OK_OPTION, when tryb is not 1.
     */
    public int klawisz;


    /**
     * Each tryb from 1 to 4 picks one informational message, and any other value shows nothing.
     * showConfirmDialog is modal, so construction returns only after the user dismisses the box;
     * its return value is discarded.
     */
    public ZloG_GUI_Alert(int tryb, Component parent) {

         if (tryb==1) {JOptionPane.showConfirmDialog(parent, "Udane wygenerowanie ustawień konfiguracyjnych.", "Powiadomienie",
                    JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE);}

         if (tryb==2) {JOptionPane.showConfirmDialog(parent, "Udane zapis ustawień konfiguracyjnych do pliku:.", "Powiadomienie",
                   JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE);}

         if (tryb==3) {
           String napis="ZloG - Nawigacja Zliczeniowa ver 0.01";
                  napis+="\n";
                  napis+="Program służący do prowadzenia nawigacji zliczeniowej na podstawie danych z kompasu i logu";
                  napis+="\n";
                  napis+="Zrealizowany w ramach pracy dyplomowej: \"Dwuskładnikowy log elektromagnetyczny z przetwarzaniem sygnałów i zobrazowaniem na komputerze przenośnym – część programowa";

                  JOptionPane.showConfirmDialog(parent, "ZloG - Nawigacja Zliczeniowa ver 0.01 \n Copyright (c) 2008 by Jan Kowalski \n Program służący do prowadzenia nawigacji zliczeniowej na podstawie danych z kompasu i logu", "Powiadomienie",
                   JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE);}

         if (tryb==4) {JOptionPane.showConfirmDialog(parent, "Udane wczytanie plików konfiguracyjnych z pliku sav.", "Powiadomienie",
                   JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE);}

    }

     /**
      * x[0] supplies the attempt count shown in the text, so x must be non-null and non-empty when
      * tryb is 1; later elements are ignored.
      */
     public ZloG_GUI_Alert(int tryb, Component parent,int[] x) {
      if (tryb==1) { klawisz=JOptionPane.showConfirmDialog(parent, "Proba otworzenia portu nie powiodla sie po raz:"+x[0]+". Ponowic próbę?", "Błąd",
       JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);}
     }

    /**
     * tryb 1 and 2 lay out the same dialog with different label text, and other values leave it
     * empty. Layout exceptions are printed, not rethrown, so the caller still gets an instance.
     */
    public ZloG_GUI_Alert(int tryb) {
    try {
      if (tryb==1) {jbInit();}
      if (tryb==2) {jbInit2();}

    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization

  private void jbInit() throws Exception  {
    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    this.setResizable(false);
    this.setTitle("Powiadomienie");
    this.setUndecorated(false);
    // XYLayout places each child at the absolute XYConstraints passed to add; the width and height
    // below give a preferred content size of 221 by 151.
    this.getContentPane().setLayout( xYLayout1 );
    jLabel2.setFont(new java.awt.Font("Tahoma", 0, 16));
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setIcon(null);
    jLabel2.setText( "Udane wygenerowanie" );
    xYLayout1.setWidth( 221 );
    xYLayout1.setHeight( 151 );
    jButton1.setText( "OK" );
    // Dismissal is wired through mouse clicks via the adapter; this object is not registered as
    // the button's ActionListener.
    jButton1.addMouseListener(new ZloG_GUI_Alert_jButton1_mouseAdapter(this));
    jLabel3.setFont(new java.awt.Font("Tahoma", 0, 16));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    // The button sits at x 85 with width 52, so its centre is near 111, about half of the 221
    // layout width.
    this.getContentPane().add( jButton1, new XYConstraints(85, 112, 52, 29 ) );
    this.getContentPane().add( jLabel3, new XYConstraints(6, 69, 209, 39 ) );
    this.getContentPane().add( jLabel2, new XYConstraints(15, 21, 198, 42 ) );
    jLabel3.setText("plików konfiguracyjnych.");
  }
 /**
  * Uses the same layout and positions as jbInit, with only the two label texts different, so a
  * position change must be made in both methods.
  */
 private void jbInit2() throws Exception  {
    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    this.setResizable(false);
    this.setTitle("Powiadomienie");
    this.setUndecorated(false);
    this.getContentPane().setLayout( xYLayout1 );
    jLabel2.setFont(new java.awt.Font("Tahoma", 0, 16));
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setIcon(null);
    jLabel2.setText( "Udany zapis ustawien" );
    xYLayout1.setWidth( 221 );
    xYLayout1.setHeight( 151 );
    jButton1.setText( "OK" );
    jButton1.addMouseListener(new ZloG_GUI_Alert_jButton1_mouseAdapter(this));
    jLabel3.setFont(new java.awt.Font("Tahoma", 0, 16));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    this.getContentPane().add( jButton1, new XYConstraints(85, 112, 52, 29 ) );
    this.getContentPane().add( jLabel3, new XYConstraints(6, 69, 209, 39 ) );
    this.getContentPane().add( jLabel2, new XYConstraints(15, 21, 198, 42 ) );
    jLabel3.setText("do pliku: ");
 }

 public void actionPerformed(ActionEvent e) {

}

   /**
    * Field initializers run before any constructor body, so these components already exist when
    * jbInit or jbInit2 uses them, even though they are declared further down.
    */
   JLabel jLabel2 = new JLabel();
   XYLayout xYLayout1 = new XYLayout();
   JLabel jLabel3 = new JLabel();
   JButton jButton1 = new JButton();

   /**
    * dispose hides the dialog and releases its window resources; fields such as klawisz can still
    * be read afterward.
    */
   public void jButton1_mouseClicked(MouseEvent e) {
     if (wyd[0]) {System.out.println("Mouse clicked");}
     this.dispose();
   }
}
