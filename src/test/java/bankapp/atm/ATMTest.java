/*
 * Drives the ATM's dialog through Swing as a user would, then checks the message it shows and the
 * balances left in the bank. Each test gets a new bank whose account 1 has PIN 1234 and balance
 * 100, plus the showing ATM dialog found among the open windows; the dialog is disposed after each
 * test. The helpers find buttons, text fields and labels by walking the dialog's component tree in
 * order. They run every click and edit on the event dispatch thread through invokeAndWait, so each
 * assertion sees the effects.
 */
package bankapp.atm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bankapp.bank.Bank;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Tests each job of the ATM as a user works its dialog. */
class ATMTest {
  /**
   * Indexes into the dialog's text fields in the order components returns them; hidden fields are
   * still counted, so the PIN field stays at index 1 even while it is not showing.
   */
  private static final int NR = 0;
  private static final int PIN = 1;
  private static final int AMOUNT = 2;

  private Bank bank;
  private Window dialog;

  @BeforeEach
  void openDialog() {
    bank = new Bank("Test Bank");
    bank.openAccount("1234", 100);
    new ATM(bank, 8);
    // If more than one ATMDialog is showing, the last one in the window list is kept.
    for (Window window : Window.getWindows()) {
      if (window instanceof ATMDialog && window.isShowing()) {
        dialog = window;
      }
    }
  }

  @AfterEach
  void closeDialog() throws Exception {
    SwingUtilities.invokeAndWait(dialog::dispose);
  }

  @Test
  void getBalance() throws Exception {
    assertEquals("Test Bank", components(JLabel.class, dialog).get(0).getText());
    click("A");
    type(NR, "1");
    type(PIN, "1234");
    click("Ok");
    assertEquals("Balance: +100.00", message());
    click("Ok");
    click("A");
    type(NR, "1");
    type(PIN, "9999");
    click("Ok");
    assertEquals("An error occurred", message());
  }

  @Test
  void deposit() throws Exception {
    click("B");
    assertFalse(field(PIN).isShowing());
    type(NR, "1");
    type(AMOUNT, "25.50");
    click("Ok");
    assertEquals("Amount deposited", message());
    assertEquals(125.50, bank.getBalance(1, "1234"));
  }

  @Test
  void withdraw() throws Exception {
    click("C");
    type(NR, "1");
    type(PIN, "1234");
    type(AMOUNT, "30");
    click("Ok");
    assertEquals("Amount withdrawn", message());
    click("Ok");
    click("C");
    type(NR, "1");
    type(PIN, "1234");
    type(AMOUNT, "70.01");
    click("Ok");
    assertEquals("An error occurred", message());
    // After 30 is taken the balance is 70, so asking for 70.01 is refused and nothing changes.
    assertEquals(70, bank.getBalance(1, "1234"));
  }

  @Test
  void mistakesKeepTheParameterCard() throws Exception {
    click("C");
    type(NR, "one");
    click("Ok");
    // A number that cannot be parsed clears the field and keeps the same card, so the PIN field
    // appears only once a valid number is given.
    assertEquals("", field(NR).getText());
    type(NR, "1");
    click("Ok");
    assertTrue(field(PIN).isShowing());
    type(PIN, "1234");
    type(AMOUNT, "ten");
    click("Ok");
    assertEquals("", field(AMOUNT).getText());
    assertEquals("1", field(NR).getText());
    click("Cancel");
    assertTrue(button("A").isShowing());
    assertEquals(100, bank.getBalance(1, "1234"));
  }

  /** Clicks the showing button with the text, then lets the card that it shows run componentShown. */
  private void click(String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> button(text).doClick());
    // This empty task returns only after the events that the click queued ahead of it have run.
    SwingUtilities.invokeAndWait(() -> { });
  }

  private void type(int index, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> field(index).setText(text));
  }

  private AbstractButton button(String text) {
    for (AbstractButton button : components(AbstractButton.class, dialog)) {
      if (button.isShowing() && button.getText().equals(text)) {
        return button;
      }
    }
    throw new AssertionError("no button " + text + " is showing");
  }

  /** The account number, PIN and amount fields, in that order. */
  private JTextField field(int index) {
    return components(JTextField.class, dialog).get(index);
  }

  private String message() {
    Container resultPanel = components(ResultPanel.class, dialog).get(0);
    // Trimming lets the message be compared without any space around it.
    return components(JLabel.class, resultPanel).get(0).getText().trim();
  }

  /** Finds the components of the type in the container and below it, in order. */
  private static <T> List<T> components(Class<T> type, Container container) {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) {
        found.add(type.cast(component));
      }
      // A matching component that is also a container is still searched, so the list is in
      // depth-first order.
      if (component instanceof Container) {
        found.addAll(components(type, (Container) component));
      }
    }
    return found;
  }
}
