/*
 * Collects the account number, PIN and amount for the chosen transaction, copies them into the
 * shared ATM fields and runs the transaction. Each time the panel appears, it clears its fields
 * and shows only the inputs that the stored transaction type needs. Ok validates the input, calls
 * execute and moves on to the result card; Cancel goes back to the menu.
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
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** Represents the parameter panel of an ATM. */
public class ParameterPanel extends JPanel implements ActionListener, ComponentListener {
  private ATM atm;
  private JLabel typeLabel;
  private JLabel nrLabel;
  private JTextField nrField;
  private JLabel pinLabel;
  private JPasswordField pinField;
  private JLabel amountLabel;
  private JTextField amountField;
  private JButton okButton;
  private JButton cancelButton;

  /**
   * Constructs a parameter panel for the specified ATM.
   *
   * @param atm the ATM the panel is for.
   */
  public ParameterPanel(ATM atm) {
    this.atm = atm;
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.WEST;
    nrLabel = new JLabel("Account Nr:");
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.insets = new Insets(atm.large, atm.large, atm.small, atm.small);
    add(nrLabel, gbc);

    nrField = new JTextField(10);
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.insets = new Insets(atm.large, atm.small, atm.small, atm.large);
    add(nrField, gbc);

    pinLabel = new JLabel("PIN:");
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.insets = new Insets(atm.small, atm.large, atm.small, atm.small);
    add(pinLabel, gbc);

    pinField = new JPasswordField(10);
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.insets = new Insets(atm.small, atm.small, atm.small, atm.large);
    add(pinField, gbc);

    amountLabel = new JLabel("Amount:");
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.insets = new Insets(atm.small, atm.large, atm.small, atm.small);
    add(amountLabel, gbc);

    amountField = new JTextField(10);
    gbc.gridx = 1;
    gbc.gridy = 2;
    gbc.insets = new Insets(atm.small, atm.small, atm.small, atm.large);
    add(amountField, gbc);

    okButton = new JButton("Ok");
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.insets = new Insets(atm.large, atm.large, atm.medium, atm.small);
    add(okButton, gbc);
    okButton.addActionListener(this);

    cancelButton = new JButton("Cancel");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridx = 1;
    gbc.gridy = 3;
    gbc.insets = new Insets(atm.large, atm.small, atm.medium, atm.large);
    add(cancelButton, gbc);
    cancelButton.addActionListener(this);

    // Listening to its own component events lets componentShown reset the form each time the card
    // stack switches to this panel.
    addComponentListener(this);
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    if (source == cancelButton) {
      Container parent = getParent();
      CardLayout layout = (CardLayout)(parent.getLayout());
      // From this second card, previous goes back to the menu without changing the ATM's state.
      layout.previous(parent);
    } else {
      try {
        // Integer.parseInt does not trim, so input like " 42" or "12a" fails. The field is then
        // cleared and focused and the method returns, so the panel stays open and nothing is
        // executed.
        atm.nr = Integer.parseInt(nrField.getText());
      } catch (NumberFormatException nfe) {
        nrField.setText("");
        nrField.requestFocus();
        return;
      }
      // Deposits skip the PIN and balance queries skip the amount, so for those types atm.pin or
      // atm.amount keeps its earlier value; execute does not read it for those types.
      if (atm.transaction != ATM.TransactionType.DEPOSIT) {
        if (pinField.getPassword().length == 0) {
          pinField.requestFocus();
          return;
        }
        atm.pin = new String(pinField.getPassword());
      }
      if (atm.transaction != ATM.TransactionType.GET_BALANCE) {
        try {
          // Unlike parseInt, parseDouble accepts surrounding spaces and forms such as "1e3", which
          // gives 1000.0.
          atm.amount = Double.parseDouble(amountField.getText());
        } catch (NumberFormatException nfe) {
          amountField.setText("");
          amountField.requestFocus();
          return;
        }
      }
      // execute must run before the flip, because it sets atm.message, which ResultPanel reads
      // when it is shown.
      atm.execute();
      Container parent = getParent();
      CardLayout layout = (CardLayout)(parent.getLayout());
      layout.next(parent);
    }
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
    // clear fields
    nrField.setText("");
    pinField.setText("");
    amountField.setText("");

    // show/hide components
    pinLabel.setVisible(atm.transaction != ATM.TransactionType.DEPOSIT);
    pinField.setVisible(atm.transaction != ATM.TransactionType.DEPOSIT);
    amountLabel.setVisible(atm.transaction == ATM.TransactionType.DEPOSIT || atm.transaction == ATM.TransactionType.WITHDRAW);
    amountField.setVisible(atm.transaction == ATM.TransactionType.DEPOSIT || atm.transaction == ATM.TransactionType.WITHDRAW);

    // set focus
    nrField.requestFocus();
  }
}
