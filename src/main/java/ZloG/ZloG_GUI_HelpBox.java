/*
 * Builds a help dialog with an icon, a bold title line, a scrolling block of usage tips and an OK
 * button. The constructor sets dispose-on-close and then calls jbInit, which loads the icon, sizes
 * the components and nests the panels. panel1 holds panel2 in its centre and the button row at the
 * bottom, while panel2 puts the icon on the left and a panel without a layout manager in the
 * centre. The dialog registers itself as the OK button's action listener and disposes itself when
 * that button fires.
 */
package ZloG;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/*=============================================================================
 class ZloG_GUI_HelpBox
 - okno pomocy z informacjami o programie
=============================================================================*/

public class ZloG_GUI_HelpBox extends JDialog implements ActionListener {

  /**
   * Outermost panel, added straight to the content pane and given borderLayout1 with a 600 by 350
   * minimum and preferred size.
   */
  JPanel panel1 = new JPanel();
  JPanel panel2 = new JPanel();
  /**
   * Bottom row that holds the OK button.
   */
  JPanel insetsPanel1 = new JPanel();
  /**
   * Left column for the icon, padded by a 10-pixel empty border on every side.
   */
  JPanel insetsPanel2 = new JPanel();
  /**
   * Has a null layout, so label1 and the scroll pane appear only where their setBounds rectangles
   * put them.
   */
  JPanel insetsPanel3 = new JPanel();
  JButton button1 = new JButton();
  JLabel imageLabel = new JLabel();
  JLabel label1 = new JLabel();
  JLabel label2 = new JLabel();
  JLabel label3 = new JLabel();
  /**
   * Empty placeholder until jbInit replaces it with the icon loaded from helpL.png.
   */
  ImageIcon image1 = new ImageIcon();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Shared by insetsPanel1 and insetsPanel2.
   */
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Set as label1's text in jbInit.
   */
  String product = "ZloG - Nawigacja Zliczeniowa version 0.01 Copyright 2008 by Jan Kowalski";
  String comments = "Zrealizowany w Katedrze Systemów Elektroniki Morskiej Wydziału ETI Politechniki Gdańskiej,";
  String comments2 = "w ramach pracy dyplomowej: \"Dwuskładnikowy log elektromagnetyczny z przetwarzaniem sygnałów";
  String comments3 = "i zobrazowaniem na komputerze przenośnym – część programowa.\" zrealizowanej przez Jana Kowalskiego.";
  String author = "O autorze: rocznik '82, student Wydziału Elektroniki, Telekomunikacji i Informatyki Politechniki Gdańskiej w";
  String author2 = "latach 2001-2007. Absolwent specjalności Systemów Elektroniki Morskiej i Systemów Informacji Przestrzennej.";
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1 = new JTextArea();

  //Construct the dialog
  public ZloG_GUI_HelpBox(Frame parent) {
    // The parent may be null, which is what the no-argument constructor passes.
    super(parent);
    try {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      // Runs after the close operation is set; any exception it throws is only printed, leaving
      // the dialog with whatever components were added before the failure.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Construct the dialog
  public ZloG_GUI_HelpBox() {
    this(null);
  }

  //Component initialization
  private void jbInit() throws Exception  {
    // Looked up through ZloG_GUI's class, relative to package ZloG.
    image1 = new ImageIcon(ZloG_GUI.class.getResource("helpL.png"));
    // Equal minimum, maximum and preferred sizes pin the icon label at 36 by 36 pixels.
    imageLabel.setMaximumSize(new Dimension(36, 36));
    imageLabel.setMinimumSize(new Dimension(36, 36));
    imageLabel.setPreferredSize(new Dimension(36, 36));
    imageLabel.setIcon(image1);
    this.setTitle("Pomoc");
    panel1.setLayout(borderLayout1);
    panel2.setLayout(borderLayout2);
    insetsPanel1.setLayout(flowLayout1);
    insetsPanel2.setLayout(flowLayout1);
    insetsPanel2.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    label1.setFont(new java.awt.Font("Tahoma", 1, 13));
    label1.setMaximumSize(new Dimension(590, 14));
    label1.setMinimumSize(new Dimension(590, 14));
    label1.setPreferredSize(new Dimension(590, 14));
    label1.setText(product);
    // Needed because insetsPanel3 has no layout manager; without explicit bounds the label would
    // have zero size and not show.
    label1.setBounds(new Rectangle(0, 10, 590, 14));
    insetsPanel3.setLayout(null);
    insetsPanel3.setBorder(BorderFactory.createEmptyBorder(10, 60, 10, 10));
    button1.setText("OK");
    button1.addActionListener(this);
    panel1.setMinimumSize(new Dimension(600, 350));
    panel1.setPreferredSize(new Dimension(600, 350));
    // Places the scroll pane at y 34, ten pixels under label1, which spans y 10 to 24.
    jScrollPane1.setBounds(new Rectangle(3, 34, 500, 280));
    // Takes the current look and feel's menu bar background for the text area.
    jTextArea1.setBackground(UIManager.getColor("MenuBar.background"));
    jTextArea1.setFont(new java.awt.Font("Dialog", 0, 11));
    jTextArea1.setForeground(Color.darkGray);
    jTextArea1.setAlignmentX((float) 0.0);
    jTextArea1.setAlignmentY((float) 0.0);
    jTextArea1.setBorder(null);
    jTextArea1.setMargin(new Insets(5, 5, 5, 5));
    jTextArea1.setText("1) W celu konfiguracji programu należy wcisnąc NARZĘDZIA->OPCJE \n2) Gdy w czasie uzytkowania programu pojawiają się błędy wskazane jest wgrac ustawieni domyslne poprzez PLIK-GENERUJ");
    // Word wrapping keeps each tip inside the 500-pixel-wide viewport instead of one long line.
    jTextArea1.setLineWrap(true);
    jTextArea1.setRows(10);
    jTextArea1.setWrapStyleWord(true);
    getContentPane().add(panel1, null);
    insetsPanel3.add(label1, null);
    insetsPanel3.add(jScrollPane1);
    // The text area becomes the viewport's view, so the scroll pane scrolls it when the text
    // outgrows the 280-pixel height.
    jScrollPane1.getViewport().add(jTextArea1);
    panel2.add(insetsPanel2, BorderLayout.WEST);
    insetsPanel2.add(imageLabel, null);
    panel2.add(insetsPanel3, BorderLayout.CENTER);
    insetsPanel1.add(button1, null);
    panel1.add(panel2, BorderLayout.CENTER);
    panel1.add(insetsPanel1, BorderLayout.SOUTH);
    setResizable(true);
  }

  public void actionPerformed(ActionEvent e) {

      // Events from any other source are ignored.
      if(e.getSource() == button1)
        dispose();

  }

}
