/*
 * A dialog shows an icon, eight fixed text lines about the program and an OK button that closes
 * it. The constructor sets dispose-on-close and then runs jbInit, which loads the icon, sizes and
 * places the labels, and nests the panels into the content pane. The dialog registers itself as
 * the button's listener, so a click on OK reaches actionPerformed.
 */
package ZloG;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ZloG_GUI_AboutBox extends JDialog implements ActionListener {

    JPanel panel1 = new JPanel();
    JPanel panel2 = new JPanel();
    JPanel insetsPanel1 = new JPanel();
    JPanel insetsPanel2 = new JPanel();
    JPanel insetsPanel3 = new JPanel();
    JButton button1 = new JButton();
    JLabel imageLabel = new JLabel();
    JLabel label1 = new JLabel();
    JLabel label2 = new JLabel();
    JLabel label3 = new JLabel();
    JLabel label4 = new JLabel();
    JLabel label5 = new JLabel();
    JLabel label6 = new JLabel();
    JLabel label7 = new JLabel();
    JLabel label8 = new JLabel();
    ImageIcon image1 = new ImageIcon();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    FlowLayout flowLayout1 = new FlowLayout();
    String product = "ZloG - Nawigacja Zliczeniowa version 0.01 Copyright 2008 by Jan Kowalski";
    String version = "Program służący do akwizycji, przetwarzania, zobrazowania i prowadzenia nawigacji zliczeniowej,";
    String copyright = "na podstawie danych z logu elektromagnetycznego, kompasu typu fluxgate i odbiornika GPS.";
    String comments = "Zrealizowany w Katedrze Systemów Elektroniki Morskiej Wydziału ETI Politechniki Gdańskiej,";
    String comments2 = "w ramach pracy dyplomowej: \"Dwuskładnikowy log elektromagnetyczny z przetwarzaniem sygnałów";
    String comments3 = "i zobrazowaniem na komputerze przenośnym – część programowa.\" zrealizowanej przez Jana Kowalskiego.";
    String author = "O autorze: rocznik '82, student Wydziału Elektroniki, Telekomunikacji i Informatyki Politechniki Gdańskiej w";
    String author2 = "latach 2001-2007. Absolwent specjalności Systemów Elektroniki Morskiej i Systemów Informacji Przestrzennej.";

    /**
     * Any exception thrown in jbInit is only printed, so the constructor still returns a dialog,
     * though possibly with only part of its layout built.
     */
    public ZloG_GUI_AboutBox(Frame parent) {
        super(parent);
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Passing null leaves the dialog with no owner frame.
     */
    public ZloG_GUI_AboutBox() {
        this(null);
    }

    private void jbInit()
            throws Exception {
        // The icon is looked up as a classpath resource relative to the ZloG_GUI class, not this
        // one.
        image1 = new ImageIcon(ZloG_GUI.class.getResource("aboutL.png"));
        imageLabel.setMaximumSize(new Dimension(36, 36));
        imageLabel.setMinimumSize(new Dimension(36, 36));
        imageLabel.setPreferredSize(new Dimension(36, 36));
        imageLabel.setIcon(image1);

        this.setTitle("O programie");
        panel1.setLayout(borderLayout1);
        panel2.setLayout(borderLayout2);
        // One FlowLayout serves both panels; FlowLayout keeps no per-container state, so sharing
        // it is harmless.
        insetsPanel1.setLayout(flowLayout1);
        insetsPanel2.setLayout(flowLayout1);
        insetsPanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        label1.setFont(new Font("Tahoma", Font.BOLD, 13));
        label1.setMaximumSize(new Dimension(590, 14));
        label1.setMinimumSize(new Dimension(590, 14));
        label1.setPreferredSize(new Dimension(590, 14));
        label1.setText(product);
        // Explicit bounds are what position the labels, because insetsPanel3 uses a null layout.
        // Their y values (10, 35, 50, 75, 90, 105, 130, 145) step by 15 within a group and by 25
        // between groups.
        label1.setBounds(new Rectangle(0, 10, 590, 14));

        label2.setMaximumSize(new Dimension(590, 14));
        label2.setMinimumSize(new Dimension(590, 14));
        label2.setPreferredSize(new Dimension(590, 14));
        label2.setText(version);
        label2.setBounds(new Rectangle(0, 35, 590, 14));
        label3.setMaximumSize(new Dimension(590, 14));
        label3.setMinimumSize(new Dimension(590, 14));
        label3.setPreferredSize(new Dimension(590, 14));
        label3.setText(copyright);
        label3.setBounds(new Rectangle(0, 50, 590, 14));

        label4.setText(comments);
        label4.setBounds(new Rectangle(0, 75, 590, 17));
        label5.setText(comments2);
        label5.setBounds(new Rectangle(0, 90, 590, 14));
        label6.setText(comments3);
        label6.setBounds(new Rectangle(0, 105, 590, 14));
        label7.setText(author);
        label7.setBounds(new Rectangle(0, 130, 590, 14));
        label8.setText(author2);
        label8.setBounds(new Rectangle(0, 145, 590, 14));

        // With no layout manager, children appear only where their bounds put them, and the empty
        // border's insets do not shift them.
        insetsPanel3.setLayout(null);
        insetsPanel3.setBorder(BorderFactory.createEmptyBorder(10, 60, 10, 10));
        button1.setText("OK");
        button1.addActionListener(this);
        // The 600x200 size leaves room for the 590-pixel-wide labels and for the last label, which
        // ends at y 159.
        panel1.setMinimumSize(new Dimension(600, 200));
        panel1.setPreferredSize(new Dimension(600, 200));
        // BorderLayout treats a null constraint as CENTER, so panel1 fills the content pane.
        this.getContentPane().add(panel1, null);
        // The order of adding does not matter here: label4 is added first but still sits at y 75
        // because of its bounds.
        insetsPanel3.add(label4, null);
        insetsPanel3.add(label1, null);
        insetsPanel3.add(label2, null);
        insetsPanel3.add(label3, null);
        insetsPanel3.add(label5, null);
        insetsPanel3.add(label6, null);
        insetsPanel3.add(label7, null);
        insetsPanel3.add(label8, null);
        panel2.add(insetsPanel2, BorderLayout.WEST);
        insetsPanel2.add(imageLabel, null);
        panel2.add(insetsPanel3, BorderLayout.CENTER);
        insetsPanel1.add(button1, null);
        panel1.add(panel2, BorderLayout.CENTER);
        panel1.add(insetsPanel1, BorderLayout.SOUTH);
        this.setResizable(true);
    }

    /**
     * Checking the source means only the OK button closes the dialog. dispose releases the
     * window's resources, matching the close operation set in the constructor.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getSource() == button1) {
            dispose();
        }
    }
}
