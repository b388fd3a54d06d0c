package bankapp.bank;

import java.util.ArrayList;
import java.util.List;

/** Models a bank that keeps its accounts in memory. */
public class Bank {
  private String name;
  // The account numbered nr stands at index nr - 1.
  private List<Account> accounts = new ArrayList<>();

  /**
   * Creates a bank with the specified name and no accounts.
   *
   * @param name the name of the bank.
   */
  public Bank(String name) {
    this.name = name;
  }

  /**
   * Gets the name of the bank.
   *
   * @return the name of the bank.
   */
  public String getName() {
    return name;
  }

  /**
   * Opens an account.
   *
   * @param pin the PIN of the account.
   * @param balance the opening balance of the account.
   * @return the number of the account: accounts are numbered 1, 2, 3 and so on, in order.
   */
  public int openAccount(String pin, double balance) {
    accounts.add(new Account(pin, balance));
    // The number is the list size after adding, so removing or reordering accounts would make
    // every later number point at another account.
    return accounts.size();
  }

  /**
   * Gets the balance of an account.
   *
   * @param nr the number of the account.
   * @param pin the PIN of the account.
   * @return the balance, or null if no account has that number or the PIN is wrong.
   */
  public Double getBalance(int nr, String pin) {
    Account account = find(nr, pin);
    // Null stands for both an unknown number and a wrong PIN, so callers cannot tell them apart.
    return account == null ? null : account.balance;
  }

  /**
   * Deposits an amount into an account.
   *
   * @param nr the number of the account.
   * @param amount the amount to deposit.
   * @return true if the amount was deposited, false if no account has that number or the amount is
   *     not above zero.
   */
  public boolean deposit(int nr, double amount) {
    // No PIN is checked here, unlike getBalance and withdraw.
    Account account = find(nr);
    // Written as !(amount > 0) so that NaN is refused too; amount <= 0 would let NaN through.
    if (account == null || !(amount > 0)) {
      return false;
    }
    account.balance += amount;
    return true;
  }

  /**
   * Withdraws an amount from an account.
   *
   * @param nr the number of the account.
   * @param pin the PIN of the account.
   * @param amount the amount to withdraw.
   * @return true if the amount was withdrawn, false if no account has that number, the PIN is
   *     wrong, the amount is not above zero or it is more than the balance.
   */
  public boolean withdraw(int nr, String pin, double amount) {
    Account account = find(nr, pin);
    // An amount equal to the balance passes, leaving zero: 70 from 70 leaves 0.
    if (account == null || !(amount > 0) || amount > account.balance) {
      return false;
    }
    account.balance -= amount;
    return true;
  }

  private Account find(int nr) {
    // Numbers outside 1 to size, including zero and negatives, give null instead of an
    // IndexOutOfBoundsException.
    return nr >= 1 && nr <= accounts.size() ? accounts.get(nr - 1) : null;
  }

  private Account find(int nr, String pin) {
    Account account = find(nr);
    // String.equals(null) is false, so a null PIN never finds an account.
    return account != null && account.pin.equals(pin) ? account : null;
  }
}
