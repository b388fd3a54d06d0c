/*
 * Builds the ATM window as a bank-name title above a card stack of menu, parameter and result
 * panels, which the panels step through themselves. Every font and inset comes from the ATM's size
 * fields, so one scale factor sizes the whole dialog.
 */
package bankapp.atm;

import java.awt.CardLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/** Represents a dialog for an ATM. */
public class ATMDialog extends JDialog {
  /**
   * Constructs a dialog for the specified ATM.
   *
   * @param atm the ATM the dialog is for.
   */
  public ATMDialog(ATM atm) {
    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    // set default font
    Font font = new Font(Font.DIALOG, Font.BOLD, atm.medium);
    // These defaults must be set before the panels below are built, because Swing components take
    // their UIManager font when created; they are global, so other Swing components created later
    // get them too.
    UIManager.put("Button.font", font);
    UIManager.put("ComboBox.font", font);
    UIManager.put("Label.font", font);
    UIManager.put("PasswordField.font", font);
    UIManager.put("TextField.font", font);

    JLabel titleLabel = new JLabel(atm.getBankName());
    titleLabel.setFont(new Font(Font.DIALOG, Font.BOLD, atm.large));
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.insets = new Insets(atm.large, atm.medium, 0, atm.medium);
    getContentPane().add(titleLabel, gbc);

    JPanel topPanel = new JPanel();
    CardLayout layout = new CardLayout();
    topPanel.setLayout(layout);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.insets = new Insets(atm.medium, 0, atm.large, 0);
    getContentPane().add(topPanel, gbc);

    // add panels
    JPanel menuPanel = new MenuPanel(atm);
    // The order of these adds fixes the card order: the menu first (shown at start), then
    // parameters, then result.
    topPanel.add(menuPanel, "menuPanel");
    JPanel parameterPanel = new ParameterPanel(atm);
    topPanel.add(parameterPanel, "parameterPanel");
    JPanel responsePanel = new ResultPanel(atm);
    topPanel.add(responsePanel, "responsePanel");

    // pack must come first, because setLocationRelativeTo(null) uses the packed size to center the
    // dialog on the screen.
    pack();
    setResizable(false);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setLocationRelativeTo(null);
  }
}
