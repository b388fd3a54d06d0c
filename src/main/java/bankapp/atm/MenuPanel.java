/*
 * Offers the three transaction types as lettered buttons next to labels. A click stores the chosen
 * type in the shared ATM object and moves the card stack forward to the parameter panel, which
 * reads that type when it appears.
 */
package bankapp.atm;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Represents the menu panel of an ATM. */
public class MenuPanel extends JPanel implements ActionListener {
  private ATM atm;
  private JButton balanceButton;
  private JButton depositButton;
  private JButton withdrawButton;

  /**
   * Constructs a menu panel for the specified ATM.
   *
   * @param atm the ATM the panel is for.
   */
  public MenuPanel(ATM atm) {
    this.atm = atm;
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    // The same constraints object is reused for every cell, so this west anchor carries over to
    // all of them and only the insets change.
    gbc.anchor = GridBagConstraints.WEST;
    balanceButton = new JButton("A");
    gbc.gridx = 0;
    gbc.gridy = 1;
    // Outer edges get the large inset (left for buttons, right for labels, bottom for the last
    // row) and inner gaps get the small one.
    gbc.insets = new Insets(atm.small, atm.large, atm.small, atm.small);
    add(balanceButton, gbc);
    balanceButton.addActionListener(this);

    JLabel balanceLabel = new JLabel("Get balance");
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.insets = new Insets(atm.small, atm.small, atm.small, atm.large);
    add(balanceLabel, gbc);

    depositButton = new JButton("B");
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.insets = new Insets(atm.small, atm.large, atm.small, atm.small);
    add(depositButton, gbc);
    depositButton.addActionListener(this);

    JLabel depositLabel = new JLabel("Deposit");
    gbc.gridx = 1;
    gbc.gridy = 2;
    gbc.insets = new Insets(atm.small, atm.small, atm.small, atm.large);
    add(depositLabel, gbc);

    withdrawButton = new JButton("C");
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.insets = new Insets(atm.small, atm.large, atm.large, atm.small);
    add(withdrawButton, gbc);
    withdrawButton.addActionListener(this);

    JLabel withdrawLabel = new JLabel("Withdraw");
    gbc.gridx = 1;
    gbc.gridy = 3;
    gbc.insets = new Insets(atm.small, atm.small, atm.large, atm.large);
    add(withdrawLabel, gbc);
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    if (source == balanceButton) {
      atm.transaction = ATM.TransactionType.GET_BALANCE;
    } else if (source == depositButton) {
      atm.transaction = ATM.TransactionType.DEPOSIT;
    } else if (source == withdrawButton) {
      atm.transaction = ATM.TransactionType.WITHDRAW;
    }
    // The transaction must be stored before the flip, because ParameterPanel's componentShown uses
    // it to choose which fields to show. The cast assumes this panel sits in the CardLayout stack
    // built by ATMDialog.
    Container parent = getParent();
    CardLayout layout = (CardLayout) (parent.getLayout());
    layout.next(parent);
  }
}
