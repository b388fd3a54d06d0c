package bankapp.atm;

import bankapp.bank.Bank;

import java.awt.Toolkit;

/** Models an Automatic Teller Machine (ATM). */
public class ATM {
  /** Types of transactions. */
  protected enum TransactionType {
    GET_BALANCE, DEPOSIT, WITHDRAW
  }

  private Bank bank;
  protected TransactionType transaction;
  protected int nr;
  protected String pin;
  protected double amount;
  protected String message;
  protected int scaleFactor;
  protected int small;
  protected int medium;
  protected int large;
  protected int huge;

  /**
   * Creates an ATM for the specified bank.
   *
   * @param bank the bank the ATM belongs to.
   */
  public ATM(Bank bank) {
    // Derives the scale from screen density, e.g. 96 dpi / 12 gives 8 (integer division drops any
    // remainder).
    this(bank, Toolkit.getDefaultToolkit().getScreenResolution() / 12);
  }

  /**
   * Creates an ATM for the specified bank, with the specified scale factor.
   *
   * @param bank the bank the ATM belongs to.
   * @param scaleFactor the scale factor for the user interface.
   */
  public ATM(Bank bank, int scaleFactor) {
    this.bank = bank;
    // Each size doubles the previous one, so a factor of 8 gives 8, 16, 32 and 64.
    small = scaleFactor;
    medium = 2 * scaleFactor;
    large = 4 * scaleFactor;
    huge = 8 * scaleFactor;

    // set up GUI
    ATMDialog dialog = new ATMDialog(this);
    dialog.setVisible(true);
  }

  /**
   * Gets the name of the bank.
   *
   * @return the name of the bank.
   */
  public String getBankName() {
    return bank.getName();
  }

  /** Executes a transaction. */
  protected void execute() {
    // This default stays when the bank returns null or false, so every failed call shows the same
    // text.
    message = "An error occurred";
    // Switching on a null transaction throws NullPointerException, so the menu must set it before
    // this runs.
    switch (transaction) {
      case GET_BALANCE:
        Double balance = bank.getBalance(nr, pin);
        if (balance != null) {
          // The + flag always prints a sign, e.g. "+12.50".
          message = String.format("Balance: %+.2f%n", balance);
        }
        break;
      case DEPOSIT:
        // Deposit is the only call made without the PIN.
        if (bank.deposit(nr, amount)) {
          message = "Amount deposited";
        }
        break;
      case WITHDRAW:
        if (bank.withdraw(nr, pin, amount)) {
          message = "Amount withdrawn";
        }
        break;
    }
  }
}
