/*
 * Displays the message that the last execute call left in the shared ATM, refreshing it each time
 * the panel becomes visible. Its Ok button moves on to the next card.
 */
package bankapp.atm;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Represents the result panel of an ATM. */
public class ResultPanel extends JPanel implements ActionListener, ComponentListener {
  private ATM atm;
  private JLabel messageLabel;
  private JButton okButton;

  /**
   * Constructs a result panel for the specified ATM.
   *
   * @param atm the ATM the panel is for.
   */
  public ResultPanel(ATM atm) {
    this.atm = atm;
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    messageLabel = new JLabel("", JLabel.CENTER);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.insets = new Insets(atm.large, atm.large, atm.large, atm.large);
    add(messageLabel, gbc);

    okButton = new JButton("Ok");
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.insets = new Insets(atm.large, atm.large, atm.large, atm.large);
    add(okButton, gbc);
    okButton.addActionListener(this);

    addComponentListener(this);
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    Container parent = getParent();
    CardLayout layout = (CardLayout)(parent.getLayout());
    // This is the last card, so next wraps around to the first one, the menu, ready for a new
    // transaction.
    layout.next(parent);
  }

  @Override
  public void componentHidden(ComponentEvent event) {
  }

  @Override
  public void componentMoved(ComponentEvent event) {
  }

  @Override
  public void componentResized(ComponentEvent event) {
  }

  @Override
  public void componentShown(ComponentEvent event) {
    // Reading the message at show time rather than in the constructor picks up the result of the
    // transaction just run, for example "Amount withdrawn", or the default error text when the
    // bank call fails.
    messageLabel.setText(atm.message);
  }
}
