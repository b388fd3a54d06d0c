package bankapp.bank;

/** Holds the PIN and the balance of an account of a bank. */
class Account {
  final String pin;
  /**
   * Not final: Bank's deposit and withdraw change it in place.
   */
  double balance;

  Account(String pin, double balance) {
    this.pin = pin;
    this.balance = balance;
  }
}
