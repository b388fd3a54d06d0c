/*
 * Checks the bank's account rules directly: numbering from 1, PIN checks on reading and
 * withdrawing, and the limits on amounts. Each test starts from a new bank whose account 1, with
 * PIN 1234, holds 100. A refused call returns false or null and leaves the balance as it was.
 */
package bankapp.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Tests the rules of the bank's accounts. */
class BankTest {
  private Bank bank;

  @BeforeEach
  void openAccount() {
    bank = new Bank("Test Bank");
    assertEquals(1, bank.openAccount("1234", 100));
  }

  @Test
  void balanceIsReadOnlyWithTheAccountsPin() {
    assertEquals(2, bank.openAccount("5678", 0));
    assertEquals(100, bank.getBalance(1, "1234"));
    assertEquals(0, bank.getBalance(2, "5678"));
    assertNull(bank.getBalance(1, "5678"));
    // Number 3 is past the two opened accounts, so the lookup fails even though 1234 is a real
    // PIN.
    assertNull(bank.getBalance(3, "1234"));
  }

  @Test
  void depositAddsAmountsAboveZeroToAKnownAccount() {
    assertTrue(bank.deposit(1, 50));
    assertEquals(150, bank.getBalance(1, "1234"));
    assertFalse(bank.deposit(2, 50));
    assertFalse(bank.deposit(1, 0));
    assertFalse(bank.deposit(1, -5));
    assertEquals(150, bank.getBalance(1, "1234"));
  }

  @Test
  void withdrawTakesAmountsAboveZeroUpToTheBalance() {
    assertTrue(bank.withdraw(1, "1234", 30));
    assertEquals(70, bank.getBalance(1, "1234"));
    assertFalse(bank.withdraw(1, "0000", 30));
    // The balance is 70 here, so 70.01 is more than it holds, while exactly 70 is allowed further
    // down.
    assertFalse(bank.withdraw(1, "1234", 70.01));
    assertFalse(bank.withdraw(1, "1234", 0));
    assertFalse(bank.withdraw(1, "1234", -5));
    assertEquals(70, bank.getBalance(1, "1234"));
    assertTrue(bank.withdraw(1, "1234", 70));
    assertEquals(0, bank.getBalance(1, "1234"));
  }
}
