package bankapp;

import bankapp.atm.ATM;
import bankapp.bank.Bank;

/** Starts the ATM program. */
public class Main {
  /**
   * Opens a bank with two accounts and shows an ATM for it.
   *
   * @param args not used.
   */
  public static void main(String[] args) {
    Bank bank = new Bank("Java Bank");
    // Opened first, so this is account 1; the next one opened is account 2.
    bank.openAccount("1234", 100.00);
    bank.openAccount("5678", 0);
    new ATM(bank);
  }
}
